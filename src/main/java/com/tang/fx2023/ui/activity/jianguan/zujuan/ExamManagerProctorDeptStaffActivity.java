/*
 * Shows the staff list for one exam and one department key passed in the launching Intent, with
 * counts of passed and failed people. initData starts a single request through the presenter. The
 * presenter answers with finishExamDeptStaffListLoad and then setExamDeptStaffList. The isLoading
 * flag stops a second request from starting until the first has finished. Tapping a staff row
 * opens that person's exam record for the same exam.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamRecordTopicActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

public class ExamManagerProctorDeptStaffActivity extends BaseMvpActivity<ExamManagerProctorDeptStaffPresenter> implements IExamManagerProctorStaffDeptView, View.OnClickListener, MRecyclerItemClickListener {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ExamProctorDeptStaffAdapter mAdapter;
    /**
     * True from the moment a request is sent until finishExamDeptStaffListLoad runs, whether the
     * request succeeded or failed.
     */
    private boolean isLoading;
    private ImageView backImg;
    private TextView titleTx;
    private TextView qualifiedCountTx;
    private TextView enQualifiedCountTx;
    private TextView examNameTx;
    /**
     * Department key from the Intent extra keyID, sent as the first request argument; examCreateID
     * identifies the exam and is also forwarded to the record screen.
     */
    private String keyID;
    private String examCreateID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_proctor_dept_staff;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra yields null, which is passed on to the views and to the request as is.
        examCreateID=getIntent().getStringExtra("examCreateID");
        String examName=getIntent().getStringExtra("examName");
        keyID=getIntent().getStringExtra("keyID");
        String keyName=getIntent().getStringExtra("keyName");
        backImg=findViewById(R.id.titleUI_backButton);
        titleTx=findViewById(R.id.titleUI_titleTx);
        titleTx.setText(keyName);
        examNameTx=findViewById(R.id.examProctorDeptStaffUI_examTitleTx);
        qualifiedCountTx=findViewById(R.id.examProctorDeptStaffUI_qualifiedCountTx);
        enQualifiedCountTx=findViewById(R.id.examProctorDeptStaffUI_enQualifiedCountTx);
        examNameTx.setText(examName);
        mRecyclerView=findViewById(R.id.examProctorDeptStaffUI_recyclerView);
        mAdapter=new ExamProctorDeptStaffAdapter(this);
        //根据ID判断监听那个Holder
        mAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        backImg.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initData() {
        super.initData();
        initList(true);
    }

    private void initList(boolean isshow){
        if(!isLoading){
            isLoading=true;
            // isshow is handed through to the presenter's observer; initData passes true.
            presenter.getSUBTrainLiveInfoByDepId(keyID,examCreateID,isshow);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.titleUI_backButton://返回
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position, int clickType, View... view) {
        // Only clickType 10 is handled; the user id is read from the adapter row at position, and
        // viewModel is fixed at 1 for the record screen.
        if(clickType==10){
            //考试记录
            Intent mIntent=new Intent(context, ExamRecordTopicActivity.class);
            mIntent.putExtra("examCreateID",examCreateID);
            mIntent.putExtra("userID",mAdapter.getDatas().get(position).getUserId());
            mIntent.putExtra("viewModel",1);
            startActivity(mIntent);
        }
    }

    @Override
    public void setExamDeptStaffList(List<ExamDeptStaffModel> list) {
        mAdapter.setDatas(list);
        // A row whose result equals the literal 合格 counts as qualified; every other row, including
        // one with a null result, counts as not qualified. For results 合格, 不合格 and null the labels
        // show 1人 and 2人.
        int qualifiedCount=0; //合格
        int enQualifiedCount=0; //不合格
        for (int i = 0; i <list.size() ; i++) {
            if("合格".equals(list.get(i).getResult())){
                qualifiedCount++;
            }else{
                enQualifiedCount++;
            }
        }
        qualifiedCountTx.setText(""+qualifiedCount+"人");
        enQualifiedCountTx.setText(""+enQualifiedCount+"人");
    }

    @Override
    public void finishExamDeptStaffListLoad() {
        isLoading=false;
        // Loading is hidden here rather than in setExamDeptStaffList so that an error reply, which
        // skips the list call, also clears it.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ExamManagerProctorDeptStaffPresenter createPresenter() {
        return new ExamManagerProctorDeptStaffPresenter(this);
    }
}
