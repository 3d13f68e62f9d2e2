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

import java.util.ArrayList;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IssuePhotoActivityTest {

    /** A text-only post is published to the stand-in and then lists among the user's own posts. */
    @Test
    public void publishTextPost() {
        loginAs("unit01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssuePhotoActivity.class)
                .putParcelableArrayListExtra(IssuePhotoActivity.URIS, new ArrayList<Uri>());
        IssuePhotoActivity issue = Robolectric.buildActivity(IssuePhotoActivity.class, intent).setup().visible().get();
        ((EditText) issue.findViewById(R.id.circle_et)).setText("后厨消毒完成");
        tap(issue, R.id.issue_text);
        waitFor("post published", issue::isFinishing);
        String mine = post("GetDynamicRecordList?UserId=u3&page=1&pageSize=10", BackendStandIn.tokenFor("unit01"), "{}").toString();
        assertTrue(mine, mine.contains("后厨消毒完成"));
    }
}
