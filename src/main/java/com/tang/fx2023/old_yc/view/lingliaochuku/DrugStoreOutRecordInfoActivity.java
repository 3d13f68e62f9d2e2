/*
 * Shows the details of one outbound stock record and lets the user approve it, reject it or
 * reverse its audit. initView reads the record id, audit status, table name, view mode and
 * department from the launching Intent, then binds the views and sets up two vertical lists.
 * initData asks the presenter for the record and, for some statuses, for its audit history. The
 * presenter answers through the view callbacks, which fill the screen and show audit controls
 * according to the server's status and the view mode. The shared isLoading flag blocks a new
 * record load or commit while an earlier one is still running.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.DrugStoreOutInfoAdapter;
import com.tang.fx2023.old_yc.adapter.StoreOutRecordCheckAdapter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreOutRecordInfoView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.DrugStoreOutRecordInfoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DrugStoreOutRecordInfoActivity extends BaseMvpActivity<DrugStoreOutRecordInfoPresenter> implements View.OnClickListener, IDrugStoreOutRecordInfoView {

    private LinearLayout agreeLayout;
    private Button agreeBtn;
    private Button agreeNotBtn;
    private Button reviewBtn;
    private ImageView backImg;
    private TextView titleText;

    private TextView codeTx;
    private TextView statusTx;
    private TextView whereTx;
    private TextView employerTx;
    private TextView outDateTx;
    private TextView outDatePersonTx;
    private EditText outDateRemarkEdit;

    private LinearLayout receiverLayout;
    private TextView receiverTx;
    private TextView receiverPhoneTx;
    private TextView receiverAddressTx;

    private LinearLayout deliveryLayout;
    private TextView deliveryTx;
    private TextView deliveryPhoneTx;
    private TextView deliveryCarTx;
    private TextView makeUserTx;
    private TextView makeTimeTx;

    private LinearLayout checkLayout;
    private EditText checkRemarkEdit;
    private TextView checkNameTx;

    private RecyclerView mRecyclerView;
    private DrugStoreOutInfoAdapter mAdapter;
    private RecyclerView checkRecyclerView;
    private StoreOutRecordCheckAdapter checkAdapter;

    private String outStoreId;
    /**
     * Audit status passed in by the caller. Only initData reads it; setStoreOutRecordInfo uses a
     * local of the same name taken from the server.
     */
    private String sendAprvd;
    /**
     * Holds the record's WhereOutId once it loads. It is handed to the item adapter and decides
     * whether the receiver and delivery sections show.
     */
    private String statusCode;
    private String tableName;
    private int viewMode;  //0时显示审核操作
    private String deptId;
    /**
     * Set before each record load, reverse audit or approve/reject request. It is cleared by
     * finishStoreOutRecordInfoLoad and by the commit and re-commit callbacks. The audit-history
     * load neither sets nor clears it.
     */
    private boolean isLoading;


    @Override
    protected DrugStoreOutRecordInfoPresenter createPresenter() {
        return new DrugStoreOutRecordInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_record_info;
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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        outStoreId=getIntent().getStringExtra("outStoreId");
        sendAprvd=getIntent().getStringExtra("sendAprvd");
        tableName=getIntent().getStringExtra("tableName");
        // A missing extra falls back to 0, which is the mode that shows the audit controls.
        viewMode=getIntent().getIntExtra("viewMode",0);
        deptId=getIntent().getStringExtra("deptId");

        backImg=(ImageView)findViewById(R.id.titleUI_backButton);
        titleText=(TextView)findViewById(R.id.titleUI_titleTx);
        reviewBtn=(Button)findViewById(R.id.storeOutRecordInfoUI_reviewBtn);
        agreeLayout=(LinearLayout)findViewById(R.id.storeOutRecordInfoUI_agreeLayout);
        agreeBtn=(Button)findViewById(R.id.storeOutRecordInfoUI_agreeBtn);
        agreeNotBtn=(Button)findViewById(R.id.storeOutRecordInfoUI_agreeNotBtn);

        titleText.setText("出库详情");

        codeTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_codeTx);
        statusTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_statusTx);
        whereTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_whereTx);
        employerTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_employerTx);
        outDateTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_outDateTx);
        outDatePersonTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_outDatePersonTx);
        outDateRemarkEdit=(EditText) findViewById(R.id.storeOutRecordInfoUI_outDateRemarkEdit);

        receiverLayout=(LinearLayout)findViewById(R.id.storeOutRecordInfoUI_receiverLayout);
        receiverTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_receiverTx);
        receiverPhoneTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_receiverPhoneTx);
        receiverAddressTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_receiverAddressTx);

        deliveryLayout=(LinearLayout)findViewById(R.id.storeOutRecordInfoUI_deliveryLayout);
        deliveryTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_deliveryTx);
        deliveryPhoneTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_deliveryPhoneTx);
        deliveryCarTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_deliveryCarTx);
        makeUserTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_makeUserTx);
        makeTimeTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_makeTimeTx);

        checkLayout=(LinearLayout)findViewById(R.id.storeOutRecordInfoUI_checkLayout);
        checkNameTx=(TextView)findViewById(R.id.storeOutRecordInfoUI_checkNameTx);
        checkRemarkEdit=(EditText) findViewById(R.id.storeOutRecordInfoUI_checkRemarkEdit);

        mRecyclerView=(RecyclerView)findViewById(R.id.storeOutRecordInfoUI_recyclerView);
        checkRecyclerView=(RecyclerView)findViewById(R.id.storeOutRecordInfoUI_checkRecyclerView);

        mAdapter=new DrugStoreOutInfoAdapter(this);
        checkAdapter=new StoreOutRecordCheckAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecyclerView.setLayoutManager(mManager);
        checkRecyclerView.setAdapter(checkAdapter);
        // Only the item list has nested scrolling turned off. The audit-history list keeps the
        // default.
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        agreeNotBtn.setOnClickListener(this);
        reviewBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Skips the load if a request is already pending, so a repeated call sends nothing until
        // finishStoreOutRecordInfoLoad resets the flag.
        if(!isLoading){
            isLoading=true;
            presenter.getOutStoreInfo(outStoreId,true,deptId);
            // Audit history is fetched only when the caller's status is 2, 3 or 4. For any other
            // value, including null, the history list stays empty.
            if("2".equals(sendAprvd)||"3".equals(sendAprvd)||"4".equals(sendAprvd)){
                presenter.getOutStoreCheckList(outStoreId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.storeOutRecordInfoUI_reviewBtn:   //反审核
                if(!isLoading){
                    isLoading=true;
                    // Sends the record id and table name to the presenter. The flag stays set
                    // until setReCommitRecord or finishReCommitRecordLoad runs.
                    presenter.antiAuditFood(outStoreId, tableName);
                }
                break;
            case R.id.storeOutRecordInfoUI_agreeBtn:    //同意
                // Approval sends status 3 and accepts an empty remark.
                String agreeReply=checkRemarkEdit.getText().toString();
                initCommit(agreeReply,"3");
                break;
            case R.id.storeOutRecordInfoUI_agreeNotBtn:     //驳回
                String agreeNotReply=checkRemarkEdit.getText().toString();
                // Rejection needs a remark. With empty text a toast asks for one and no request is
                // built.
                if(TextUtils.isEmpty(agreeNotReply)){
                    showtoast("请输入批复内容");
                    return;
                }
                initCommit(agreeNotReply,"2");
                break;
        }
    }

    /**
     * Builds and sends the audit request. Fid is the record id, SendAprvd the new status (3
     * approve, 2 reject), Reply the remark and UserId the signed-in user. IsOutStore, IsLastCheck
     * and mid are the same on every call. The click is dropped while another request is running.
     */
    private void initCommit(String reply,String status){
        if(!isLoading){
            isLoading=true;
            Map<String,String> params=new HashMap<>();
            params.put("Fid",outStoreId);
            params.put("SendAprvd",status);
            params.put("Reply",reply);
            params.put("UserId", AppInfo.getInstance().getUserInfoEntity().userId);
            params.put("IsOutStore","1");
            params.put("IsLastCheck","1");
            params.put("Table",tableName);
            params.put("mid","frmCleanProduce");
            presenter.createFoodCheckInfo(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setStoreOutRecordInfo(DrugOutStoreAuditInfoModel mRecordModel) {

        // A null model leaves every view as it was.
        if(mRecordModel!=null){

            statusCode=mRecordModel.getWhereOutId();

            List<DrugOutStore> mList=mRecordModel.getArrayList();
            // Each item's add number is set to its out number before the list and statusCode go to
            // the adapter.
            for(int i=0;i<mList.size();i++){
                mList.get(i).setAddNumber(mList.get(i).getOutNumber());
                mList.get(i).setInvalidNumber(mList.get(i).getInvalidNumber());
            }
            mAdapter.setDatas(mList,statusCode);

            codeTx.setText(mRecordModel.getExitNo());   //单号
            whereTx.setText(mRecordModel.getWhereOut());    //出库类型
            outDateRemarkEdit.setText(mRecordModel.getRemarks());  //出库备注
            employerTx.setText(mRecordModel.getCollarUserName());   //领用人
            outDateTx.setText(mRecordModel.getEDate()); //出库日期
            outDatePersonTx.setText(mRecordModel.getHelperName());  //出库人
            deliveryTx.setText(mRecordModel.getCollarUserName());
            deliveryPhoneTx.setText(mRecordModel.getTransPerMobilePhone());
            deliveryCarTx.setText(mRecordModel.getLicenPlateNum());
            receiverTx.setText(mRecordModel.getReceiviName());
            receiverPhoneTx.setText(mRecordModel.getReceiveiMobilePhone());
            receiverAddressTx.setText(mRecordModel.getAddress());
            makeUserTx.setText("制单人："+mRecordModel.getMakeUserName());
            makeTimeTx.setText(mRecordModel.getDateMake());

            // This local shadows the field, so the server's status drives the label and buttons.
            // For example, status 1 with viewMode 0 shows the remark box and the approve/reject
            // buttons. Status 2 with viewMode 0 shows only the reverse-audit button.
            String sendAprvd=mRecordModel.getSendAprvd();
            if("1".equals(sendAprvd)){         //待审核
                statusTx.setText("待审核");
                if(viewMode==0){
                    checkLayout.setVisibility(View.VISIBLE);
                    agreeLayout.setVisibility(View.VISIBLE);
                }
            }else if("2".equals(sendAprvd)){    //不通过
                statusTx.setText("未通过审核");
                if(viewMode==0){
                    reviewBtn.setVisibility(View.VISIBLE);
                }
            }else if("3".equals(sendAprvd)){        //通过
                statusTx.setText("已通过审核");
            }else if("4".equals(sendAprvd)){
                statusTx.setText("返审核");
                if(viewMode==0){
                    checkLayout.setVisibility(View.VISIBLE);
                    agreeLayout.setVisibility(View.VISIBLE);
                }
            }

            // WhereOutId 1 shows the receiver and delivery sections, and 2 or 3 hides them. Any
            // other value keeps whatever visibility the layout gives them.
            if("1".equals(statusCode)){
                receiverLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.VISIBLE);
            }else if("2".equals(statusCode)||"3".equals(statusCode)){
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void finishStoreOutRecordInfoLoad() {
        isLoading=false;
        hideLoading();
    }

    @Override
    public void setOutStoreRecordCheckList(List<OutStoreRecordCheckModel> mList) {
        checkAdapter.setDatas(mList);
        // The next audit level is one past the history size. For example, two earlier checks label
        // the form as level 3.
        checkNameTx.setText("第"+(mList.size()+1)+"级审核");
    }

    @Override
    public void finishOutStoreRecordCheckListLoad() {
    }

    @Override
    public void setCommitRecord() {
        isLoading=false;
        EventBus.getDefault().post(new MessageEvent(55,""));
        finish();
    }

    @Override
    public void finishCommitRecordLoad() {
        isLoading=false;
    }

    @Override
    public void setReCommitRecord() {
        isLoading=false;
        EventBus.getDefault().post(new MessageEvent(55,""));
        finish();
    }

    @Override
    public void finishReCommitRecordLoad() {
        // Clears the flag so the reverse-audit button works again.
        isLoading=false;
    }
}
