/*
 * Shows a finished exam's questions one at a time for review, without letting the user answer.
 * onCreate reads the starting index and paper name from the launching Intent and the question list
 * from ParamsUtils.getTopicList(), binds the views, then renders once. setTopicContent draws the
 * question at topicIndex, and ExamTopicEnableAdapter marks the options the user chose. The
 * previous and next buttons in onClick move topicIndex one step within the list and render again,
 * so topicIndex and topicModelList are state shared by all three methods.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.BaseActivity;

import java.util.List;

//考试结果查看
public class ExamRecordTopicViewActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backImg;
    private TextView titleTx;
    private TextView examTitleTx, examTopicCountTx;
    private TextView topicTagTx, topicTitleTx;
    private TextView rateTx, answerTx;
    private Button prevBtn, nextBtn;
    private RecyclerView mRecyclerView;
    private ExamTopicEnableAdapter mAdapter;
    private List<ExamTopicModel> topicModelList;
    /**
     * Zero-based position of the shown question in topicModelList; onClick changes it only by one
     * step at a time.
     */
    private int topicIndex;

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_topic_view);

        // Falls back to the first question when the extra is absent.
        topicIndex = getIntent().getIntExtra("topicIndex", 0);
        String pagerName = getIntent().getStringExtra("pagerName");
        // setTopicContent calls size() on this list with no null check, so the list is expected to
        // be non-null.
        topicModelList = ParamsUtils.getTopicList();

        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleTx = (TextView) findViewById(R.id.titleUI_titleTx);
        titleTx.setText("题目预览");

        examTitleTx = (TextView) findViewById(R.id.examRecordTopicViewUI_examTitleTx);
        examTopicCountTx = (TextView) findViewById(R.id.examRecordTopicViewUI_examTopicCountTx);
        examTitleTx.setText(pagerName);
        topicTagTx = (TextView) findViewById(R.id.examRecordTopicViewUI_topicTagTx);
        topicTitleTx = (TextView) findViewById(R.id.examRecordTopicViewUI_topicTitleTx);
        rateTx = (TextView) findViewById(R.id.examRecordTopicViewUI_rateTx);
        answerTx = (TextView) findViewById(R.id.examRecordTopicViewUI_answerTx);
        prevBtn = (Button) findViewById(R.id.examRecordTopicViewUI_prevBtn);
        nextBtn = (Button) findViewById(R.id.examRecordTopicViewUI_nextBtn);
        mRecyclerView = (RecyclerView) findViewById(R.id.examRecordTopicViewUI_recyclerView);

        // One adapter serves the whole screen; each render swaps its options and the user's answer
        // instead of creating a new adapter.
        mAdapter = new ExamTopicEnableAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        backImg.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        // Runs only after every view and listener is bound, because it writes to all of those
        // views.
        setTopicContent();
    }

    /**
     * Fills every question view from topicModelList.get(topicIndex); on an empty list nothing is
     * written and the layout's defaults stay. For example, index 2 in a list of 10 shows the
     * counter "3/10".
     */
    private void setTopicContent() {

        if (topicModelList.size() > 0) {

            ExamTopicModel topicModel = topicModelList.get(topicIndex);
            String questionChoiceType = topicModel.questionChoiceType;//题目类型 1-单选 2-多选 3-判断
            // Type codes are compared as strings; a code other than 1, 2 or 3 leaves the tag text
            // from the previously shown question.
            if ("1".equals(questionChoiceType)) {
                topicTagTx.setText("单选题");
            } else if ("2".equals(questionChoiceType)) {
                topicTagTx.setText("多选题");
            } else if ("3".equals(questionChoiceType)) {
                topicTagTx.setText("判断题");
            }
            // Passes the user's answer along with the options so the adapter can highlight the
            // chosen ones.
            mAdapter.setDatas(topicModel.questionDetailList, topicModel.examAnswer);
            topicTitleTx.setText(topicModel.title);
            examTopicCountTx.setText((topicIndex + 1) + "/" + topicModelList.size());

            //下一题按钮判断
            if (topicIndex == topicModelList.size() - 1) {
                nextBtn.setText("下一题");
            } else {
                nextBtn.setText("下一题");
            }

            // Both the rate and the correct answer are shown as raw strings from the model, with
            // no formatting.
            rateTx.setText(topicModel.examAnswerRightPercent);
            answerTx.setText(topicModel.answer);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Back closes the screen; prev and next re-render only when the move stays inside the
        // list.
        switch (viewId) {
            //返回按钮
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.examRecordTopicViewUI_prevBtn:
                // At the first question, prev does nothing.
                if (topicIndex != 0) {
                    topicIndex--;
                    setTopicContent();
                }
                break;
            case R.id.examRecordTopicViewUI_nextBtn:
                // At the last question, next does nothing; with 5 questions, index 4 stays at 4.
                if (topicIndex != topicModelList.size() - 1) {
                    topicIndex++;
                    setTopicContent();
                }
                break;
        }
    }

    /**
     * Left empty because all view binding happens in onCreate.
     */
    @Override
    protected void initView() {

    }
}
