/*
 * Shows one exam paper's questions grouped into single choice, multiple choice and judgement
 * sections. The paper ID and name come from the intent, and initData asks the presenter for the
 * paper with a loading indicator. The presenter then calls finishTopicListLoad, which hides the
 * indicator, and setTopicList, which fills each section's adapter and header. A section is shown
 * only when its list has rows, and a null model leaves every section as the layout defines it.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;

import java.util.List;

/**
 * @Description: 接管质量-组卷考试-试卷详情
 */

public class ExamManagerPaperInfoActivity extends BaseMvpActivity<ExamManagerPagerTopicViewPresenter> implements IExamManagerPagerTopicView,View.OnClickListener {

    /**
     * Title bar text, set to the paper name from the intent.
     */
    private TextView titleTx;
    private ImageView backImg;

    /**
     * Header row of the single choice section; hidden when that list is null or empty.
     */
    private LinearLayout singleChoiceTitleLayout;
    private TextView singleChoiceContentTx;
    private RecyclerView singleChoiceRecyclerView;
    /**
     * Each section has its own adapter so that the three lists keep separate data.
     */
    private ExamTopicViewAdapter singleChoiceAdapter;

    private LinearLayout multipleChoiceTitleLayout;
    private TextView multipleChoiceContentTx;
    private RecyclerView multipleChoiceRecyclerView;
    private ExamTopicViewAdapter multipleChoiceAdapter;

    private LinearLayout judgeChoiceTitleLayout;
    private TextView judgeChoiceContentTx;
    private RecyclerView judgeChoiceRecyclerView;
    private ExamTopicViewAdapter judgeChoiceAdapter;

    /**
     * ID from the "pagerID" extra; it is sent as is to the presenter, with no check for null here.
     */
    private String pagerID;

    /**
     * Set when the request is sent and cleared when it finishes.
     */
    private boolean isLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_paper_info;
    }

    @Override
    protected ExamManagerPagerTopicViewPresenter createPresenter() {
        return new ExamManagerPagerTopicViewPresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    /*布局初始化*/
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        pagerID = getIntent().getStringExtra("pagerID");
        // Null if the extra is absent, and then the title is set to null.
        String pagerName = getIntent().getStringExtra("pagerName");

        titleTx=(TextView) findViewById(R.id.titleUI_titleTx);
        backImg=(ImageView) findViewById(R.id.titleUI_backButton);
        titleTx.setText(pagerName);

        singleChoiceTitleLayout=(LinearLayout) findViewById(R.id.examManagerCreateUI_singleChoiceTitleLayout);
        multipleChoiceTitleLayout=(LinearLayout) findViewById(R.id.examManagerCreateUI_multipleChoiceTitleLayout);
        judgeChoiceTitleLayout=(LinearLayout) findViewById(R.id.examManagerCreateUI_judgeChoiceTitleLayout);
        singleChoiceContentTx=(TextView) findViewById(R.id.examPagerInfoUI_singleChoiceContentTx);
        multipleChoiceContentTx=(TextView) findViewById(R.id.examPagerInfoUI_multipleChoiceContentTx);
        judgeChoiceContentTx=(TextView) findViewById(R.id.examPagerInfoUI_judgeChoiceContentTx);
        singleChoiceRecyclerView=(RecyclerView) findViewById(R.id.examPagerInfoUI_singleChoiceRecyclerView);
        multipleChoiceRecyclerView=(RecyclerView) findViewById(R.id.examPagerInfoUI_multipleChoiceRecyclerView);
        judgeChoiceRecyclerView=(RecyclerView) findViewById(R.id.examPagerInfoUI_judgeChoiceRecyclerView);

        singleChoiceAdapter=new ExamTopicViewAdapter(this);
        multipleChoiceAdapter=new ExamTopicViewAdapter(this);
        judgeChoiceAdapter=new ExamTopicViewAdapter(this);

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager singleChoiceLayoutManager = new LinearLayoutManager(this);
        singleChoiceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        singleChoiceRecyclerView.setLayoutManager(singleChoiceLayoutManager);
        singleChoiceRecyclerView.setAdapter(singleChoiceAdapter);

        LinearLayoutManager multipleChoiceLayoutManager = new LinearLayoutManager(this);
        multipleChoiceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        multipleChoiceRecyclerView.setLayoutManager(multipleChoiceLayoutManager);
        multipleChoiceRecyclerView.setAdapter(multipleChoiceAdapter);

        LinearLayoutManager judgeChoiceLayoutManager = new LinearLayoutManager(this);
        judgeChoiceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        judgeChoiceRecyclerView.setLayoutManager(judgeChoiceLayoutManager);
        judgeChoiceRecyclerView.setAdapter(judgeChoiceAdapter);

        // The three lists are not nested scrolling children, so they do not take part in nested
        // scrolling with their parent.
        singleChoiceRecyclerView.setNestedScrollingEnabled(false);
        multipleChoiceRecyclerView.setNestedScrollingEnabled(false);
        judgeChoiceRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {

    }

    /*数据*/
    @Override
    public void initData() {
        super.initData();

        isLoading=true;
        // True asks the presenter to show a loading indicator, which finishTopicListLoad later
        // hides.
        presenter.getPaperOjbDetail(pagerID,true);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.titleUI_backButton){
            finish();

        }
    }

    /*设置试题列表*/
    @Override
    public void setTopicList(ExamPagerViewModel model) {
        // A null model changes nothing, so the sections keep the visibility set in the layout.
        if(model!=null){
            // Despite their names, gapList, paragraphList and programmeList hold the single,
            // multiple and judgement lists, in that order.
            List gapList=model.getSingle();
            List paragraphList=model.getMultiple();
            List programmeList=model.getJudgement();

            if(gapList!=null&&gapList.size()>0){
                singleChoiceTitleLayout.setVisibility(View.VISIBLE);
                // The header joins the count and the section score, so 5 questions worth 10 points
                // in total read "5道，共计10分".
                singleChoiceContentTx.setText(gapList.size()+"道，共计"+model.getSingleTotalScore()+"分");
                singleChoiceAdapter.setDatas(gapList);

            }
            else{
                // Hiding the header row alone leaves the RecyclerView in place, and its adapter
                // simply keeps no new rows.
                singleChoiceTitleLayout.setVisibility(View.GONE);
            }

            if(paragraphList!=null&&paragraphList.size()>0){
                multipleChoiceTitleLayout.setVisibility(View.VISIBLE);
                multipleChoiceContentTx.setText(paragraphList.size()+"道，共计"+model.getMultipleTotalScore()+"分");
                multipleChoiceAdapter.setDatas(paragraphList);

            }else{
                multipleChoiceTitleLayout.setVisibility(View.GONE);
            }

            // Judgement questions follow the same rule as the other two sections: the header and
            // rows show only when the list is non-empty.
            if(programmeList!=null&&programmeList.size()>0){
                judgeChoiceTitleLayout.setVisibility(View.VISIBLE);
                judgeChoiceContentTx.setText(programmeList.size()+"道，共计"+model.getJudgementTotalScore()+"分");
                judgeChoiceAdapter.setDatas(programmeList);

            }else{
                judgeChoiceTitleLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finishTopicListLoad() {
        // The presenter calls this before setTopicList on success and before showError on failure,
        // so the indicator is gone in both cases.
        isLoading=false;

        hideLoading();
    }

    /*销毁*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
