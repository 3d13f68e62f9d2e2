/*
 * Publishes circle posts through IssuePhotoActivity. publish logs in, builds the screen with the
 * given URIs and video flag, types the text and taps publish. It then waits for the screen to
 * finish and reads unit01's own posts from the backend, which must contain the text. The video
 * test also checks that the stored post pairs the text with an uploaded file path ending in the
 * clip's name.
 */
package com.tang.fx2023.ui.activity.work;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IssuePhotoActivityTest {

    /** A text-only post is published to the stand-in and then lists among the user's own posts. */
    @Test
    public void publishTextPost() {
        publish(new ArrayList<>(), false, "后厨消毒完成");
    }

    /** A video post gets its upload signature, uploads the file and is stored with the uploaded video's address. */
    @Test
    public void publishVideoPost() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(video));
        String mine = publish(uris, true, "冷库巡查视频");
        // [^}]* cannot cross a closing brace, so Context and ContentFilePath must sit in the same
        // JSON object.
        assertTrue(mine, mine.matches(".*\"Context\":\"冷库巡查视频\"[^}]*\"ContentFilePath\":\"http://203.0.113.10:11004/upload/[^\"]*clip.mp4\".*"));
    }

    private static String publish(ArrayList<Uri> uris, boolean video, String text) {
        loginAs("unit01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssuePhotoActivity.class)
                .putParcelableArrayListExtra(IssuePhotoActivity.URIS, uris).putExtra(IssuePhotoActivity.IS_HAVE_VIDEO, video);
        // Built directly because the URIs and video flag have to travel in the launching intent.
        IssuePhotoActivity issue = Robolectric.buildActivity(IssuePhotoActivity.class, intent).setup().visible().get();
        ((EditText) issue.findViewById(R.id.circle_et)).setText(text);
        tap(issue, R.id.issue_text);
        waitFor("post published", issue::isFinishing);
        String mine = post("GetDynamicRecordList?UserId=u3&page=1&pageSize=10", BackendStandIn.tokenFor("unit01"), "{}").toString();
        // The returned string lets callers run further checks on the same list.
        assertTrue(mine, mine.contains(text));
        return mine;
    }
}
