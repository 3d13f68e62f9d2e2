/*
 * Lets the user pick questions for a paper from a randomly fetched list, and returns the picks to
 * the screen that opened it. It reads a filter map and a comma-joined id string from the launching
 * Intent, and the ids seed the adapter's selection list. initData asks
 * ExamManagerTopicListPresenter for a random list, and the presenter answers through setTopicList
 * and finishTopicListLoad. Tapping a row adds or removes its id and refreshes a count badge. The
 * preview screen receives the joined ids and its result replaces the selection, while back returns
 * the joined ids plus the map's "QuestionType".
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 组题 选题
 */
public class ExamManagerTopicActivity extends BaseMvpActivity<ExamManagerTopicListPresenter> implements IExamManagerTopicListView, View.OnClickListener, MRecyclerItemClickListener {

    /**
     * Request code passed to startActivityForResult when opening the preview screen, and matched
     * again in onActivityResult.
     */
    public static final int REQUEST_MINE_CHOOSE = 601;

    private ImageView backImg;
    private TextView titleTx;

    private LinearLayout exchangeTopLayout, exchangeLayout;
    private RelativeLayout mineTopicLayout;
    private TextView mineTopicCountTx;

    private RecyclerView mRecyclerView;
    private ExamTopicAdapter mAdapter;

    /**
     * Set in initTopicList and cleared only in finishTopicListLoad, so repeated taps on the
     * exchange area start no second request while one is running.
     */
    private boolean isLoading;

    /**
     * Filter passed unchanged to every random-list request; finishMine also reads its
     * "QuestionType" entry, so the launching Intent is expected to supply this map.
     */
    private Map<String, String> valueMap;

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
        // The cast is unchecked; the extra must have been stored as a serializable Map of String
        // to String.
        valueMap = (Map<String, String>) getIntent().getSerializableExtra("valueMap");
        String codeBuffer = getIntent().getStringExtra("codeBuffer");
        List<String> currentIds;
        // An empty or missing string gives no preselected ids; "12,15" splits to ["12","15"]. The
        // copy into an ArrayList matters because Arrays.asList alone returns a fixed-size list,
        // and the selection later gets add and remove calls.
        if (TextUtils.isEmpty(codeBuffer)) {
            currentIds = new ArrayList<>();
        } else {
            currentIds = new ArrayList<>(Arrays.asList(codeBuffer.split(",")));
        }
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        titleTx.setText("选择试题");

        exchangeTopLayout = findViewById(R.id.examTopicUI_exchangeTopLayout);
        exchangeLayout = findViewById(R.id.examTopicUI_exchangeLayout);
        mineTopicLayout = findViewById(R.id.examTopicUI_mineTopicLayout);
        mineTopicCountTx = findViewById(R.id.examTopicUI_mineTopicCountTx);
        // The preview screen inflates the same layout without making these two areas visible, so
        // this screen turns them on itself.
        exchangeTopLayout.setVisibility(View.VISIBLE);
        mineTopicLayout.setVisibility(View.VISIBLE);

        mRecyclerView = findViewById(R.id.baseRecyclerView);
        // Mode 0 with the preselected ids; the preview screen builds the same adapter with mode 1
        // and no id list.
        mAdapter = new ExamTopicAdapter(this, 0, currentIds);
        mAdapter.setMClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
        exchangeLayout.setOnClickListener(this);
        mineTopicLayout.setOnClickListener(this);

        // Shows the badge for any ids passed in before the first list has loaded.
        setTopicCount();

    }

    @Override
    public void initData() {
        super.initData();
        // The first fetch shows the loading dialog.
        initTopicList(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finishMine();
                break;
            case R.id.examTopicUI_exchangeLayout:
                // Fetches another random list with the same filter; the isLoading guard ignores
                // the tap while a request is running.
                initTopicList(true);
                break;
            case R.id.examTopicUI_mineTopicLayout:
                // The adapter's selection list is read live, so this reflects every add and remove
                // made in onItemClick.
                List<String> optionIDs = mAdapter.getTopicList();
                if (optionIDs.size() == 0) {
                    showtoast("您还没有选择题目");
                    break;
                }
                // Joins ids with commas and then drops the trailing one: ["3","7"] becomes "3,7,"
                // and then "3,7".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < optionIDs.size(); i++) {
                    stringBuffer.append(optionIDs.get(i));
                    stringBuffer.append(",");
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                Intent intent = new Intent(this, ExamManagerTopicMineActivity.class);
                intent.putExtra("valueIDs", stringBuffer.toString());
                // The preview screen's result comes back in onActivityResult under
                // REQUEST_MINE_CHOOSE.
                startActivityForResult(intent, REQUEST_MINE_CHOOSE);

                break;
        }
    }

    @Override
    public void onItemClick(int itemPosition, int click_type, View... views) {
        // Type -10 carries no selection change and is ignored before the row is looked up.
        if (click_type == -10) {
            return;
        }
        // The click position indexes the adapter's current rows, so it must match the list last
        // passed to setTopicList.
        String tempID = mAdapter.getDatas().get(itemPosition).id;
        if (click_type == 19) {//删除
            // remove(Object) drops only the first matching id; notifyItemChanged redraws just this
            // row so its selected state updates.
            mAdapter.getTopicList().remove(tempID);
            mAdapter.notifyItemChanged(itemPosition);

            setTopicCount();
        } else if (click_type == 20) {//添加
            // Appends the row's id to the selection; the same row is then redrawn and the badge
            // recounted.
            mAdapter.getTopicList().add(tempID);
            mAdapter.notifyItemChanged(itemPosition);

            setTopicCount();
        }
    }

    /**
     * Hides the badge when nothing is picked; otherwise shows the count as text, e.g. 3 picks show
     * "3".
     */
    private void setTopicCount() {
        if (mAdapter.getTopicList().size() == 0) {
            mineTopicCountTx.setVisibility(View.GONE);
        } else {
            mineTopicCountTx.setVisibility(View.VISIBLE);
            mineTopicCountTx.setText(mAdapter.getTopicList().size() + "");
        }
    }

    /**
     * 获取选题列表
     *
     * @param showDialog
     */
    private void initTopicList(boolean showDialog) {
        // Only one request at a time; the flag is cleared by finishTopicListLoad on both success
        // and error.
        if (!isLoading) {
            isLoading = true;
            presenter.getRandomExaminationList(valueMap, showDialog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setTopicList(List<ExamTopicModel> testModelList) {
        // Replaces the displayed rows with the newly fetched random list.
        mAdapter.setDatas(testModelList);
    }

    @Override
    public void setMineTopicList(List<ExamTopicModel> testModelList) {

    }

    @Override
    public void finishTopicListLoad() {
        // Called by the presenter before the rows are set, on success and on error alike, so the
        // exchange area works again after a failed fetch.
        isLoading = false;
        hideLoading();
    }

    @Override
    public void finishMineTopicListLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer from the preview screen changes the selection; the preview
        // screen sets RESULT_OK whenever it closes through its own finishMine.
        if (requestCode == REQUEST_MINE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                String mineTopic = data.getStringExtra("mineTopic");
                // An empty result clears every pick; otherwise the returned ids replace the
                // selection, so rows deleted in the preview become unselected here.
                if (TextUtils.isEmpty(mineTopic)) {
                    mAdapter.setTopicList(new ArrayList<String>());
                } else {
                    mAdapter.setTopicList(new ArrayList<>(Arrays.asList(mineTopic.split(","))));
                }
                setTopicCount();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event of a held back key finishes with a result; repeats fall
        // through. super.onKeyDown still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                finishMine();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Joins the current selection the same way as the preview launch, e.g. ["3","7"] gives "3,7",
     * and returns it as "mineTopic" together with the filter's "QuestionType" as "modeType".
     */
    private void finishMine() {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> optionIDs = mAdapter.getTopicList();
        for (int i = 0; i < optionIDs.size(); i++) {
            stringBuffer.append(optionIDs.get(i));
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("mineTopic", stringBuffer.toString());
        intent.putExtra("modeType", valueMap.get("QuestionType"));
        setResult(RESULT_OK, intent);
        finish();
    }

}
