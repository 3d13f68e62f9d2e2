/*
 * Shows one outbound record's header, line items and review history, and lets the user approve,
 * reject or reverse-review it. initView reads the outStoreId, sendAprvd, tableName and viewMode
 * extras and wires every view and click. initData then asks for the detail, and also for the check
 * list when sendAprvd is "2", "3" or "4". setStoreOutRecordInfo fills the fields and reveals
 * action controls based on the returned status, only when viewMode is 0. Approve and reject go
 * through initCommit to createFoodCheckInfo, and reverse review goes through antiAuditFood. The
 * isLoading flag lets one such request run at a time. On success the screen posts event 55 so the
 * record list reloads, then closes.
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
import com.tang.fx2023.old_yc.adapter.StoreOutRecordCheckAdapter;
import com.tang.fx2023.old_yc.adapter.StoreOutRecordInfoAdapter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreOutRecordInfoView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordInfoModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.StoreOutRecordInfoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StoreOutRecordInfoActivity extends BaseMvpActivity<StoreOutRecordInfoPresenter> implements IStoreOutRecordInfoView, View.OnClickListener {
    //加载
    private boolean isLoading;
    private String outStoreId;
    private String sendAprvd;
    private String tableName;
    private int viewMode;//视图模式
    /**
     * Taken from getWhereOutId on the detail. It is passed to the item adapter and decides whether
     * the receiver and delivery sections are shown.
     */
    private String statusCode;
    private ImageView backImg;
    private TextView titleText;

    private Button reviewBtn;
    private LinearLayout agreeLayout;
    private Button agreeBtn;
    private Button agreeNotBtn;

    private TextView codeTx;//单号
    private TextView statusTx;//状态
    private TextView whereTx;//出库地点
    private TextView employerTx;//领用人
    private TextView outDateTx;//出库日期
    private TextView outDatePersonTx;//出库处理人
    private EditText outDateRemarkEdit;//备注信息

    //收货人信息
    private LinearLayout receiverLayout;//收货人
    private TextView receiverTx;
    private TextView receiverPhoneTx;
    private TextView receiverAddressTx;
    //配送人信息
    private LinearLayout deliveryLayout;//配送人
    private TextView deliveryTx;
    private TextView deliveryPhoneTx;
    private TextView deliveryCarTx;

    private TextView makeUserTx;
    private TextView makeTimeTx;


    //审核记录
    private StoreOutRecordCheckAdapter checkAdapter;
    private LinearLayout checkLayout;//审核信息
    private TextView checkNameTx;//审核等级
    private EditText checkRemarkEdit;//审核备注
    //列表
    private RecyclerView checkRecyclerView;
    private RecyclerView mRecyclerView;
    private StoreOutRecordInfoAdapter mAdapter;

    @Override
    protected StoreOutRecordInfoPresenter createPresenter() {
        return new StoreOutRecordInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_record_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        outStoreId = getIntent().getStringExtra("outStoreId");
        sendAprvd = getIntent().getStringExtra("sendAprvd");
        tableName = getIntent().getStringExtra("tableName");
        // viewMode defaults to 0 when the extra is missing. Mode 0 is the only mode in which
        // setStoreOutRecordInfo reveals review or approval controls.
        viewMode = getIntent().getIntExtra("viewMode", 0);
        //基础
        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleText = (TextView) findViewById(R.id.titleUI_titleTx);

        reviewBtn = (Button) findViewById(R.id.storeOutRecordInfoUI_reviewBtn);
        agreeLayout = (LinearLayout) findViewById(R.id.storeOutRecordInfoUI_agreeLayout);
        agreeBtn = (Button) findViewById(R.id.storeOutRecordInfoUI_agreeBtn);
        agreeNotBtn = (Button) findViewById(R.id.storeOutRecordInfoUI_agreeNotBtn);


        //页面初始化
        titleText.setText("出库详情");

        codeTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_codeTx);
        statusTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_statusTx);
        whereTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_whereTx);
        employerTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_employerTx);
        outDateTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_outDateTx);
        outDatePersonTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_outDatePersonTx);
        outDateRemarkEdit = (EditText) findViewById(R.id.storeOutRecordInfoUI_outDateRemarkEdit);

        receiverLayout = (LinearLayout) findViewById(R.id.storeOutRecordInfoUI_receiverLayout);
        receiverTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_receiverTx);
        receiverPhoneTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_receiverPhoneTx);
        receiverAddressTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_receiverAddressTx);

        deliveryLayout = (LinearLayout) findViewById(R.id.storeOutRecordInfoUI_deliveryLayout);
        deliveryTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_deliveryTx);
        deliveryPhoneTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_deliveryPhoneTx);
        deliveryCarTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_deliveryCarTx);

        makeUserTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_makeUserTx);
        makeTimeTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_makeTimeTx);


        checkLayout = (LinearLayout) findViewById(R.id.storeOutRecordInfoUI_checkLayout);
        checkNameTx = (TextView) findViewById(R.id.storeOutRecordInfoUI_checkNameTx);
        checkRemarkEdit = (EditText) findViewById(R.id.storeOutRecordInfoUI_checkRemarkEdit);


        mRecyclerView = (RecyclerView) findViewById(R.id.storeOutRecordInfoUI_recyclerView);
        checkRecyclerView = (RecyclerView) findViewById(R.id.storeOutRecordInfoUI_checkRecyclerView);


        mAdapter = new StoreOutRecordInfoAdapter(this);
        checkAdapter = new StoreOutRecordCheckAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecyclerView.setLayoutManager(linearLayoutManager1);
        checkRecyclerView.setAdapter(checkAdapter);

        // Turning off nested scrolling on the items list keeps it from running its own nested
        // scroll handling.
        mRecyclerView.setNestedScrollingEnabled(false);

        //点击事件
        backImg.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        agreeNotBtn.setOnClickListener(this);
        reviewBtn.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // isLoading stays set until finishStoreOutRecordInfoLoad clears it. The check-list request
        // is not tracked by this flag, so its completion does not reopen the buttons.
        if (!isLoading) {
            isLoading = true;
            presenter.getOutStoreInfo(outStoreId,true);
            if ("2".equals(sendAprvd) || "3".equals(sendAprvd) || "4".equals(sendAprvd)) {
                presenter.getOutStoreCheckList(outStoreId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.storeOutRecordInfoUI_agreeBtn:
                // Approve sends SendAprvd "3" and accepts an empty remark. Reject sends "2" and
                // requires a remark.
                initCommit(checkRemarkEdit.getText().toString(), "3");
                break;
            case R.id.storeOutRecordInfoUI_agreeNotBtn:
                String remark = checkRemarkEdit.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    showtoast("请输入批复内容");
                } else {
                    initCommit(remark, "2");
                }
                break;
            case R.id.storeOutRecordInfoUI_reviewBtn:
                // Reverse review needs both outStoreId and tableName. isLoading is cleared by
                // setReCommitRecord or finishReCommitRecordLoad.
                if (!isLoading) {
                    isLoading = true;
                    presenter.antiAuditFood(outStoreId,tableName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the review submission for this record. The reviewer comes from the logged-in user,
     * and IsOutStore, IsLastCheck and mid are fixed values. The call is skipped while another
     * request runs, and isLoading is cleared by setCommitRecord or finishCommitRecordLoad.
     */
    private void initCommit(String remark, String status) {
        if (!isLoading) {
            isLoading = true;
            Map m = new HashMap<String, String>();
            m.put("Fid", outStoreId);
            m.put("SendAprvd", status);
            m.put("Reply", remark);
            m.put("UserId", AppInfo.getInstance().getUserInfoEntity().userId);
            m.put("IsOutStore", "1");
            m.put("IsLastCheck", "1");
            m.put("Table", tableName);//大表名
            m.put("mid", "frmCleanProduce");
            presenter.createFoodCheckInfo(m);
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setStoreOutRecordInfo(OutStoreRecordInfoModel model) {
        // A null detail leaves every field and control as the layout defined it.
        if (model != null) {
            statusCode = model.getWhereOutId();
            List<OutStoreModel> list = model.getArrayList();
            // Each item's quantity strings are parsed into floats before the adapter sees them.
            // For example, maxNumber "12.5" becomes number 12.5f, and comdtyNumber "3" becomes
            // addNumber 3.0f. A null or non-numeric string makes Float.parseFloat throw, which
            // aborts filling the whole screen.
            for (int i = 0; i < list.size(); i++) {
                String number = list.get(i).getMaxNumber();
                String comdtyNumber = list.get(i).getComdtyNumber();
                Float maxValue = Float.parseFloat(number);
                Float addValue = Float.parseFloat(comdtyNumber);
                list.get(i).setAddNumber(addValue);
                list.get(i).setNumber(maxValue);
            }
            // The adapter receives statusCode together with the items, so rows can render
            // according to the detail's getWhereOutId value.
            mAdapter.setDatas(list, statusCode);

            codeTx.setText(model.getOutStoreId());
            whereTx.setText(model.getWhereOut());
            employerTx.setText(model.getCollarUserName());
            outDateTx.setText(model.getDateOut());
            outDatePersonTx.setText(model.getOutUserName());
            outDateRemarkEdit.setText(model.getRemarks());

            receiverTx.setText(model.getReceiviName());
            receiverPhoneTx.setText(model.getReceiveiMobilePhone());
            receiverAddressTx.setText(model.getAddress());

            deliveryTx.setText(model.getCollarUserName());
            deliveryPhoneTx.setText(model.getTransPerMobilePhone());
            deliveryCarTx.setText(model.getLicenPlateNum());

            makeUserTx.setText("制单人：" + model.getMakeUserName());
            makeTimeTx.setText(model.getDateMake());

            String SendAprvd = model.getSendAprvd();
            // "1" (pending) and "4" (reverse-reviewed) show the remark box and approve/reject
            // buttons. "2" (rejected) shows the reverse-review button, and "3" shows only the
            // label. Controls are only ever made visible here, so their hidden default comes from
            // the layout. Any other code leaves the status text unset.
            if ("1".equals(SendAprvd)) {
                statusTx.setText("待审核");
                if (viewMode == 0) {
                    checkLayout.setVisibility(View.VISIBLE);
                    agreeLayout.setVisibility(View.VISIBLE);
                }
            } else if ("2".equals(SendAprvd)) {
                statusTx.setText("未通过审核");
                if (viewMode == 0) {
                    reviewBtn.setVisibility(View.VISIBLE);
                }
            } else if ("3".equals(SendAprvd)) {
                statusTx.setText("已通过审核");
            } else if ("4".equals(SendAprvd)) {
                statusTx.setText("反审核");
                if (viewMode == 0) {
                    checkLayout.setVisibility(View.VISIBLE);
                    agreeLayout.setVisibility(View.VISIBLE);
                }
            }

            // Only statusCode "1" shows the receiver and delivery sections. "2" and "3" hide them,
            // and any other value keeps the layout's default visibility.
            if ("1".equals(statusCode)) {
                receiverLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(statusCode) || "3".equals(statusCode)) {
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void finishStoreOutRecordInfoLoad() {
        // This runs when the detail request ends. It reopens the action buttons and hides the
        // loading indicator.
        isLoading = false;
        hideLoading();
    }


    @Override
    public void setOutStoreRecordCheckList(List<OutStoreRecordCheckModel> list) {
        checkAdapter.setDatas(list);
        // The next review level is the count of existing records plus one. For example, two past
        // checks give "第3级审核", and an empty list gives level 1.
        checkNameTx.setText("第" + (list.size() + 1) + "级审核");
    }

    @Override
    public void finishOutStoreRecordCheckListLoad() {

    }

    @Override
    public void setCommitRecord() {
        isLoading = false;
        // Event 55 makes the list fragment reload from page 1 before this screen closes, so the
        // changed status appears right away.
        EventBus.getDefault().post(new MessageEvent(55, ""));
        finish();
    }

    @Override
    public void finishCommitRecordLoad() {
        // On a failed or finished submit the screen stays open, and clearing the flag lets the
        // user press approve or reject again.
        isLoading = false;
    }

    @Override
    public void setReCommitRecord() {
        isLoading = false;
        // Reverse review ends the same way as a normal review: the list is refreshed and the
        // screen closes.
        EventBus.getDefault().post(new MessageEvent(55, ""));
        finish();
    }

    @Override
    public void finishReCommitRecordLoad() {
        // Clears the busy flag when the reverse-review request ends, so the review button works
        // again if the screen is still open.
        isLoading = false;
    }

    @Override
    protected void initViewModel() {

    }
}
