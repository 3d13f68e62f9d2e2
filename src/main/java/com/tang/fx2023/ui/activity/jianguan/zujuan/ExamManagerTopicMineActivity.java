/*
 * Previews the chosen questions and lets the user delete some before returning. It reads a
 * comma-joined id string "valueIDs" and an optional int "modeType" from the Intent, then asks
 * ExamManagerTopicListPresenter for the questions with those ids. The presenter fills the adapter
 * through setMineTopicList and clears the loading flag through finishMineTopicListLoad. On back,
 * the ids of the rows still shown are joined and returned as "mineTopic", with "modeType" added as
 * text only when it was supplied. The random-list callbacks of the shared view interface are left
 * empty.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

/**
 * 预览列表
 */
public class ExamManagerTopicMineActivity extends BaseMvpActivity<ExamManagerTopicListPresenter> implements IExamManagerTopicListView, View.OnClickListener, MRecyclerItemClickListener {

    private ImageView backImg;
    private TextView titleTx;
    private LinearLayout exchangeLayout;

    private RecyclerView mRecyclerView;
    private ExamTopicAdapter mAdapter;

    private boolean isLoading;

    /**
     * The comma-joined ids received from the opener, sent unchanged to the by-id request.
     */
    private String valueIDs;
    /**
     * Stays -1 when the Intent has no int "modeType"; the picker screen opens this one without
     * that extra.
     */
    private int modeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_topic_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ExamManagerTopicListPresenter createPresenter() {
        return new ExamManagerTopicListPresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        valueIDs = getIntent().getStringExtra("valueIDs");
        modeType = getIntent().getIntExtra("modeType", -1);
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        titleTx.setText("已选试题");

        exchangeLayout = findViewById(R.id.examTopicUI_exchangeLayout);

        mRecyclerView = findViewById(R.id.baseRecyclerView);
        // Mode 1 with no preselected id list; the rows come only from the by-id request.
        mAdapter = new ExamTopicAdapter(this, 1, null);
        mAdapter.setMClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // Loads the preview rows once, with the loading dialog shown.
        initMineTopicList(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finishMine();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                finishMine();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void finishMine() {
        StringBuffer stringBuffer = new StringBuffer();
        // The returned ids come from the rows still present, in display order, so rows deleted
        // here drop out: rows with ids 4 and 9 give "4,9".
        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            stringBuffer.append(mAdapter.getDatas().get(i).id);
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("mineTopic", stringBuffer.toString());
        // Leaves modeType out entirely when none was supplied; when present it is sent as text,
        // e.g. 2 becomes "2".
        if (modeType != -1) {
            intent.putExtra("modeType", modeType + "");
        }
        // Always reports RESULT_OK, so the opener replaces its selection with whatever rows
        // remain.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(int itemPosition, int click_type, View... views) {
        // Only type 19 removes a row, by its position. notifyDataSetChanged redraws every row, so
        // the rows after it bind to their shifted positions.
        if (click_type == 19) {//删除
            mAdapter.getDatas().remove(itemPosition);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取我的试题列表
     * @param showDialog
     */
    private void initMineTopicList(boolean showDialog) {
        // Guards against a second by-id request while one is running; finishMineTopicListLoad
        // clears the flag.
        if (!isLoading) {
            isLoading = true;
            presenter.getExaminationListByID(valueIDs, showDialog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setMineTopicList(List<ExamTopicModel> testModelList) {
        //预览接收
        mAdapter.setDatas(testModelList);
    }

    @Override
    public void finishMineTopicListLoad() {
        // Cleared on success and on error, so the flag never stays set after a response.
        isLoading = false;
        hideLoading();
    }

    /**
     * Empty because this screen makes only the by-id request.
     */
    @Override
    public void setTopicList(List<ExamTopicModel> testModelList) {

    }

    @Override
    public void finishTopicListLoad() {
    }

}
