package com.tang.fx2023.ui.fragment.circle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IssueCommentActivityTest {

    /** 回复 on a post's comment opens the composer; the sent reply is stored under that comment and shows in the comment list. */
    @Test
    public void replyToComment() {
        loginAs("yaodian01");
        CircleSearchActivity search = start(CircleSearchActivity.class);
        EditText field = search.findViewById(R.id.edit_search);
        field.setText("卤牛肉");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "今日新品卤牛肉上架");
        tap(search, R.id.ping_lun_number);
        waitForText(search, "看起来不错");
        ShadowDialog.getLatestDialog().findViewById(R.id.hui_fu).performClick();
        Activity reply = next(search);
        type(reply, R.id.circle_et, "谢谢支持");
        tap(reply, R.id.issue_text);
        waitFor("reply sent", reply::isFinishing);
        waitForText(search, "yaodian01：谢谢支持");
    }

    /** A comment with a video taken by the camera uploads it after the signature and stores the comment with its path. */
    @Test
    public void commentWithVideo() throws Exception {
        loginAs("yaodian01");
        Activity comment = start(IssueCommentActivity.class, "COME_IN", "1", "DID", "5101", "RepayDEID", "", "NAME", "", "OBJECT_ID", "1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor("the add cell", () -> comment.findViewById(R.id.add_idea_back_image) != null);
        tap(comment, R.id.add_idea_back_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_ly).performClick();
        idle();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reply.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(video));
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("URIS", uris).putExtra("IS_HAVE_VIDEO", true));
        type(comment, R.id.circle_et, "看看现场");
        tap(comment, R.id.issue_text);
        waitFor("comment sent", comment::isFinishing);
        String stored = post("GetDynamicEvalRecordList?DID=5101", BackendStandIn.tokenFor("yaodian01"), "{}").toString();
        assertTrue(stored, stored.matches(".*看看现场\",\"PhotoFilePath\":\"/upload/[^\"]*reply.mp4.*"));
    }
}
