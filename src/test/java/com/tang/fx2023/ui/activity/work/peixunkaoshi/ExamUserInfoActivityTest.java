package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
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
        assertEquals("340101199001011616", ((TextView) info.findViewById(R.id.examUserUI_idCardEdit)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info, R.id.examUserUI_headAddLayout);
        ((DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("CHOOSE_CAMERA"))
                .getDialog().findViewById(R.id.pic_btn).performClick();
        idle();
        handBackPhoto(info, "extra_result_selection", new Intent());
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
}
