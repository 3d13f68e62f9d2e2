/*
 * Home grid of six tiles in two columns that open training and exam screens by tile position.
 * Three permission flags start true, go to the adapter through setAuthority, and for three tiles
 * go to the opened screen as intent extras. The view method setAuthority scans permission models
 * by module id, sets a flag to true when all four rights read "True", and sends the flags to the
 * adapter again. finishAuthorityLoad clears isLoading and hides the loading view.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingManagerTabActivity extends BaseMvpActivity<TrainingManagerTabPresenter> implements ITrainingManagerTabView,
        View.OnClickListener, MRecyclerItemClickListener{

    private boolean isLoading;

    private ImageView backImg;

    private TextView titleTx;

    private RecyclerView mRecyclerView;

    private TrainingManagerTabAdapter mAdapter;


    /**
     * Sent to TrainingManagerListActivity, ExamManagerPaperListActivity and
     * ExamManagerExamListActivity as the extras "isCloudClass", "isAutoPaper" and "isStartExam".
     */
    boolean isStartExam=true;
    boolean isCloudClass=true;
    boolean isAutoPaper=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_manager_tab;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected TrainingManagerTabPresenter createPresenter() {
        return new TrainingManagerTabPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        titleTx=findViewById(R.id.titleUI_titleTx);
        backImg=findViewById(R.id.titleUI_backButton);
        titleTx.setText("智能组卷");

        mRecyclerView=findViewById(R.id.trainingManagerTabUI_baseRecyclerView);
        /*网格布局*/
        GridLayoutManager manager = new GridLayoutManager(context,2);
        //直接传入我们设置的列数
        mRecyclerView.setLayoutManager(manager);
        mAdapter=new TrainingManagerTabAdapter(context);
        mAdapter.setMClickListener(this);
        mRecyclerView.setAdapter(mAdapter);


        backImg.setOnClickListener(this);


        // The order of this list fixes the positions handled in onItemClick, 0 to 5, so reordering
        // tiles here means changing that method too.
        List<TrainingManagerTabModel> datas=new ArrayList<>();
        TrainingManagerTabModel cloudClassTile=new TrainingManagerTabModel("云课堂",R.mipmap.ic_training_01);
        TrainingManagerTabModel cloudClassHistoryTile=new TrainingManagerTabModel("云课堂历史",R.mipmap.ic_training_02);
        TrainingManagerTabModel autoPaperTile=new TrainingManagerTabModel("智能组卷",R.mipmap.ic_training_03);
        TrainingManagerTabModel startExamTile=new TrainingManagerTabModel("发起考试",R.mipmap.ic_training_04);
        TrainingManagerTabModel proctorRecordTile = new TrainingManagerTabModel("监考记录",R.mipmap.ic_training_05);
        TrainingManagerTabModel dataAnalysisTile = new TrainingManagerTabModel("数据分析",R.mipmap.ic_training_06);
        datas.add(cloudClassTile);
        datas.add(cloudClassHistoryTile);
        datas.add(autoPaperTile);
        datas.add(startExamTile);
        datas.add(proctorRecordTile);
        datas.add(dataAnalysisTile);
        mAdapter.setDatas(datas);

        // Sends the starting flags, so the adapter has them before any permission data arrives.
        mAdapter.setAuthority(isStartExam,isCloudClass,isAutoPaper);

    }



    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    public void onItemClick(int position, int viewID, View... itemViews) {
        // Only the whole-row code 10 opens a screen; other codes, and positions above 5, do
        // nothing.
        if (viewID == 10) {
            if(position==0){
                //发起培训
                doActivity(TrainingManagerInitiateActivity.class);
            } else if(position==1){
                //云课堂历史
                doActivity(TrainingManagerListActivity.class,"isCloudClass",isCloudClass);
            } else if(position==2){
                //智能组卷
                doActivity(ExamManagerPaperListActivity.class,"isAutoPaper",isAutoPaper);
            } else if(position==3){
                //考试管理
                doActivity(ExamManagerExamListActivity.class,"isStartExam",isStartExam);
            } else if(position==4){
                //列表监控
                doActivity(ExamManagerProctorListActivity.class);
            } else if(position==5){
                // Position 5 opens no screen and only shows a toast.
                showtoast("正在施工中...");
            }
        }
    }

    @Override
    public void setAuthority(List<ExamAuthorityModel> datas) {
        // Module ids are matched exactly, and a flag is set only when added, modify, search and
        // del are all exactly "True", so "true" or null does not match; models with other ids are
        // skipped.
        for (ExamAuthorityModel model : datas) {
            if("frmStartExam".equals(model.getMId())){
                //考试管理
                String added=model.getAdded();
                String modify=model.getModify();
                String search=model.getSearch();
                String del=model.getDel();

                if("True".equals(added)&&"True".equals(modify)&&"True".equals(search)&&"True".equals(del)){
                    isStartExam=true;
                }

            } else if("frmCloudClass".equals(model.getMId())){
                //云课堂管理
                String added=model.getAdded();
                String modify=model.getModify();
                String search=model.getSearch();
                String del=model.getDel();

                if("True".equals(added)&&"True".equals(modify)&&"True".equals(search)&&"True".equals(del)){
                    isCloudClass=true;
                }
            } else if("frmAutoPaper".equals(model.getMId())){
                //智能组卷管理
                String added=model.getAdded();
                String modify=model.getModify();
                String search=model.getSearch();
                String del=model.getDel();

                if("True".equals(added)&&"True".equals(modify)&&"True".equals(search)&&"True".equals(del)){
                    isAutoPaper=true;
                }
            }

        }

        // Sends the flags again after the scan so the adapter shows the updated permissions.
        mAdapter.setAuthority(isStartExam,isCloudClass,isAutoPaper);
    }

    @Override
    public void finishAuthorityLoad() {
        isLoading=false;
        hideLoading();
    }
}
