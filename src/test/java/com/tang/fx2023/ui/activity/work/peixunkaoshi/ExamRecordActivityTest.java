package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ExamRecordActivityTest {

    /** The records count the user's exams and answers; a passed exam's row shows its certificate. */
    @Test
    public void recordsShowCountsAndCertificate() {
        loginAs("unit01");
        Activity records = start(ExamRecordActivity.class);
        waitForText(records, "20道");
        tapText(records, "85分");
        waitForText(records, "证书编号:PX2026100001");
    }

    /** An exam just passed (two of the three answers right: 70 of 100) shows its certificate. */
    @Test
    public void passedExamShowsItsCertificate() {
        post("AiMonitorTrainRecordTb/submitExamPaper", "kaoshi01", "{\"businessId\":\"7101\",\"answerDtoList\":["
                + "{\"questionId\":\"7211\",\"examAnswer\":\"B\"},{\"questionId\":\"7212\",\"examAnswer\":\"A,C\"}]}");
        loginAs("kaoshi01");
        Activity records = start(ExamRecordActivity.class);
        tapText(records, "70分");
        waitForText(records, "身份证号:340101199001011619");
    }

    /** Scrolled to the end, the list asks for the next page, which holds no more: the one record is listed once. */
    @Test
    public void loadMoreDoesNotRepeatTheRecords() throws Exception {
        loginAs("unit01");
        ExamRecordActivity records = start(ExamRecordActivity.class);
        waitForText(records, "20道");
        RecyclerView list = records.findViewById(R.id.baseRefreshUI_recyclerView);
        Field field = ExamRecordActivity.class.getDeclaredField("myScrollListener");
        field.setAccessible(true);
        RecyclerView.OnScrollListener scroll = (RecyclerView.OnScrollListener) field.get(records);
        scroll.onScrolled(list, 0, 10);
        scroll.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        waitForAnswers();
        waitForLoading("the next page");
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
