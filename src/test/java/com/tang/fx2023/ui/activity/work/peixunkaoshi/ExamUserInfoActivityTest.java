package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ExamUserInfoActivityTest {

    /**
     * The training home's exam (status 2) opens the identity check: the stored details and the
     * exam's terms show, a head photo is picked and uploaded, and 提交 starts the exam. No face
     * engine or camera is present, so no face warning interrupts it: the three questions are
     * answered (the judge one wrongly) and handed in, and the caller's record holds the marks.
     */
    @Test
    public void confirmsIdentityAndTakesExam() {
        loginAs("kaoshi01");
        Activity info = start(ExamUserInfoActivity.class, "examCreateID", "7101");
        waitForText(info, "30分钟");
        waitForText(info, "60分");
        waitForText(info, "闭卷作答，共3题，交卷后即出成绩");
        assertEquals("340101199001011619", ((TextView) info.findViewById(R.id.examUserUI_idCardEdit)).getText().toString());

        pickHeadPhoto(info);
        shadowOf(info).getNextStartedActivity();
        // until the photo's upload is in, 提交 asks to complete the details instead
        waitFor("the exam to start", () -> {
            tap(info, R.id.examUserUI_commitBtn);
            return shadowOf(info).peekNextStartedActivity() != null;
        });
        Activity exam = next(info);
        assertEquals(ArcFaceTopicActivity.class, exam.getClass());
        assertEquals("7201", exam.getIntent().getStringExtra("pagerID"));

        waitForText(exam, "冷藏食品的贮存温度应为");
        tapText(exam, "0℃～8℃");
        tap(exam, R.id.examTopicArcUI_nextBtn);
        waitForText(exam, "从业人员上岗前应当");
        tapText(exam, "取得健康证明");
        tapText(exam, "洗手消毒");
        tap(exam, R.id.examTopicArcUI_nextBtn);
        waitForText(exam, "生熟食品可以混放");
        tapText(exam, "正确");
        waitForText(exam, "去交卷");
        tap(exam, R.id.examTopicArcUI_nextBtn);
        Activity result = next(exam);
        assertEquals(ExamRecordTopicActivity.class, result.getClass());
        String records = post("AiMonitorTrainRecordTb/selectExamRecord", "kaoshi01", "{}").toString();
        assertTrue(records, records.contains("\"score\":\"70\"") && records.contains("\"examAnswer\":\"A,C\""));
    }

    /** Once the picked head photo is uploaded the loading dialog closes, so a finger reaches 开始考试 again. */
    @Test
    public void headPhotoUploadClosesTheLoadingDialog() {
        loginAs("kaoshi01");
        Activity info = start(ExamUserInfoActivity.class, "examCreateID", "7101");
        waitForText(info, "30分钟");
        pickHeadPhoto(info);
        assertNotNull(ShadowDialog.getLatestDialog());
        waitFor("the upload's loading dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The name and ID card confirmed on the identity check are the account's: the passed exam's certificate reads them. */
    @Test
    public void certificateReadsTheConfirmedIdCard() {
        loginAs("kaoshi01");
        Activity info = start(ExamUserInfoActivity.class, "examCreateID", "7101");
        waitForText(info, "30分钟");
        type(info, R.id.examUserUI_nameEdit, "孙小考");
        type(info, R.id.examUserUI_idCardEdit, "340104199208150420");
        pickHeadPhoto(info);
        shadowOf(info).getNextStartedActivity();
        try {
            waitFor("the exam to start", () -> {
                tap(info, R.id.examUserUI_commitBtn);
                return shadowOf(info).peekNextStartedActivity() != null;
            });
            // every answer right: the exam's row reads 100分
            post("AiMonitorTrainRecordTb/submitExamPaper", "kaoshi01", "{\"businessId\":\"7101\",\"answerDtoList\":["
                    + "{\"questionId\":\"7211\",\"examAnswer\":\"B\"},{\"questionId\":\"7212\",\"examAnswer\":\"A,C\"},"
                    + "{\"questionId\":\"7213\",\"examAnswer\":\"B\"}]}");
            Activity records = start(ExamRecordActivity.class);
            tapText(records, "100分");
            waitForText(records, "孙小考同志，身份证号:340104199208150420");
        } finally {
            // the seeded account's name and card, which the other exam tests read
            post("user/editAppUserData", "kaoshi01", "{\"userName\":\"kaoshi01\",\"cards\":\"340101199001011619\"}");
        }
    }

    /** The camera permission was refused for good: 去设置 opens the app's own settings page, where it can be granted. */
    @Test
    public void refusedCameraPermissionLeadsToTheAppSettings() {
        loginAs("kaoshi01");
        Activity info = start(ExamUserInfoActivity.class, "examCreateID", "7101");
        waitForText(info, "30分钟");
        tap(info, R.id.examUserUI_headAddLayout);
        ((DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("CHOOSE_CAMERA"))
                .getDialog().findViewById(R.id.pic_btn).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        tapText(info, "去设置");
        Intent settings = shadowOf(info).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + info.getPackageName(), settings.getDataString());
    }

    /** Taps the head-photo slot, takes 拍照 and hands a gallery picture back. */
    private static void pickHeadPhoto(Activity info) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info, R.id.examUserUI_headAddLayout);
        ((DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("CHOOSE_CAMERA"))
                .getDialog().findViewById(R.id.pic_btn).performClick();
        idle();
        handBackPhoto(info, "extra_result_selection", new Intent());
    }
}
