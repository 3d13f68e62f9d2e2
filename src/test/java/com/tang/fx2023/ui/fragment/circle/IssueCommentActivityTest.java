package com.tang.fx2023.ui.fragment.circle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IssueCommentActivityTest {

    /** A comment with a video taken by the camera uploads it after the signature and stores the comment with its path. */
    @Test
    public void commentWithVideo() throws Exception {
        loginAs("yaodian01");
        // Extras go in as key/value pairs; here COME_IN is 1 and RepayDEID is empty, where the
        // reply test below passes 2 and 1.
        Activity comment = start(IssueCommentActivity.class, "COME_IN", "1", "DID", "5101", "RepayDEID", "", "NAME", "", "OBJECT_ID", "1001");
        // Granted before the add cell is tapped, so the camera option starts its activity and no
        // permission request comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor("the add cell", () -> comment.findViewById(R.id.add_idea_back_image) != null);
        tap(comment, R.id.add_idea_back_image);
        // The latest dialog is the one the add cell opened; its camera option starts an activity
        // for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_ly).performClick();
        idle();
        // A real file in the cache, so the URI handed back points at bytes that can be uploaded.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reply.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(video));
        // Answers the activity the camera option started, with the URIS list and IS_HAVE_VIDEO set
        // as the screen reads them.
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("URIS", uris).putExtra("IS_HAVE_VIDEO", true));
        type(comment, R.id.circle_et, "看看现场");
        tap(comment, R.id.issue_text);
        // The screen finishing is taken as the sign that the comment was sent.
        waitFor("comment sent", comment::isFinishing);
        String stored = post("GetDynamicEvalRecordList?DID=5101", BackendStandIn.tokenFor("yaodian01"), "{}").toString();
        // The pattern needs the text directly followed by PhotoFilePath, so the stored field order
        // matters as well as the uploaded name.
        assertTrue(stored, stored.matches(".*看看现场\",\"PhotoFilePath\":\"http://203.0.113.10:11004/upload/[^\"]*reply.mp4.*"));
        // signed with the commenter's unit, as the seeded comments are
        assertTrue(stored, stored.matches(".*看看现场\",\"PhotoFilePath\":\"[^\"]*\",\"MenuName\":\"康宁大药房\".*"));
    }

    /** A reply holds no video, so its form shows no 播放视频 box (tapping the empty one crashed the player). */
    @Test
    public void replyShowsNoVideoBox() {
        loginAs("unit01");
        Activity reply = start(IssueCommentActivity.class, "COME_IN", "2", "DID", "5101", "RepayDEID", "1", "NAME", "城关小厨餐厅", "OBJECT_ID", "1001");
        // shows looks only for the visible text, so the box counts as absent when it is hidden or
        // never added.
        assertFalse(shows(reply, "播放视频"));
    }
}
