/*
 * Shows one finished-product exit record to its reviewer and, when the screen is opened with
 * status 2, lets the reviewer send an anti-audit (反审核) request. initData reads ExitNumber, status
 * and TableName from the intent and asks the presenter for the exit record and, unless status is
 * 1, for its check record. The presenter answers through the view callbacks: successData fills the
 * item list and header fields, and setCheckInfoList fills the review section. The shared selectPos
 * is set from the check record's SendAprvd code and by taps on the option grid, and the commit
 * button calls antiAuditFood only when selectPos is 2 and the exit record has arrived. On success
 * a SendCheckBean carrying the status is posted on EventBus and the screen closes.
 */
package com.tang.fx2023.old_yc.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.CpOutSotresSQRDetailAdapter1;
import com.tang.fx2023.old_yc.adapter.PFAdapter;
import com.tang.fx2023.old_yc.contract.ICpStoresOutDetailsView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitAuditInfoBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedWhereList;
import com.tang.fx2023.old_yc.model.GetAppOutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBean;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBean;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBean;
import com.tang.fx2023.old_yc.model.GetCheckInfoByFidBean;
import com.tang.fx2023.old_yc.model.SendCheckBean;
import com.tang.fx2023.old_yc.presenter.CpStoresSQRDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 成品 出库管理:出库管理审核人
 */
public class CpStoresOutSHRDetailsActivity1 extends BaseMvpActivity<CpStoresSQRDetailsPresenter> implements ICpStoresOutDetailsView {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_order_num_title)
    TextView tvOrderNumTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_sc_list)
    RecyclerView rvScList;
    @BindView(R.id.tv_input_ori)
    TextView tvInputOri;
    @BindView(R.id.tv_get_name)
    TextView tvGetName;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.tv_input_get_name)
    TextView tvInputGetName;
    @BindView(R.id.tv_input_remark)
    TextView tvInputRemark;
    @BindView(R.id.et_input_remark)
    EditText etInputRemark;
    @BindView(R.id.tv_get_pos)
    TextView tvGetPos;
    @BindView(R.id.tv_get_pos1)
    TextView tvGetPos1;
    @BindView(R.id.tv_send_phone_title)
    TextView tvSendPhoneTitle;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_get_add_title)
    TextView tvGetAddTitle;
    @BindView(R.id.tv_get_add)
    TextView tvGetAdd;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_name1)
    TextView tvSendName1;
    @BindView(R.id.tv_delivery_phone)
    TextView tvDeliveryPhone;
    @BindView(R.id.tv_delivery_code)
    TextView tvDeliveryCode;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_sh_level)
    TextView tvShLevel;
    @BindView(R.id.tv_input_remark1)
    TextView tvInputRemark1;
    @BindView(R.id.et_pf_content)
    EditText etPfContent;
    @BindView(R.id.rv_yj)
    RecyclerView rvYj;
    @BindView(R.id.tv_sh_name)
    TextView tvShName;
    @BindView(R.id.tv_sh_time)
    TextView tvShTime;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private CpOutSotresSQRDetailAdapter1 sotresItemListAdapter;
    /**
     * Backing list shared by reference with sotresItemListAdapter; successData clears and refills
     * it, and the delete handler removes rows from it, so it must stay the same list object.
     */
    private List<GetAppFinishedProductExitAuditInfoBean.ArrayListBean> arrayListBeanList=new ArrayList<>();
    /**
     * Option labels from presenter.getPF(); the entry at index 2 is removed unless status is 2,
     * leaving a two-column grid.
     */
    private List<String> pf;
    private PFAdapter pfAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Highlighted option in the grid, -1 when none; commit goes ahead only when it is 2.
     */
    private int selectPos=-1;
    private String exitNumber;
    /**
     * Value of the intent extra "status", or -1 when the extra is absent; 1 hides the review
     * section and 2 enables the anti-audit button.
     */
    private int statas;
    /**
     * Value of the intent extra "TableName", passed unchanged to antiAuditFood.
     */
    private String table;
    @BindView(R.id.rl_sh_status)
    RelativeLayout rl_sh_status;
    /**
     * Last exit record from successData; commit refuses to send while it is still null.
     */
    private GetAppFinishedProductExitAuditInfoBean getAppFinishedProductExitAuditInfoBean;

    @Override
    protected CpStoresSQRDetailsPresenter createPresenter() {
        return new CpStoresSQRDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_out_stores_shr_details;
    }

    @Override
    protected void init() {

    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("详情");
        rl_sh_status.setVisibility(View.GONE);
        exitNumber=getIntent().getStringExtra("ExitNumber");
        statas = getIntent().getIntExtra("status", -1);
        table = getIntent().getStringExtra("TableName");
        // Requests the exit record using the logged-in user's deptId and the exit number; the
        // answer arrives later in successData.
        presenter.getAppFinishedProductExitAuditInfo(AppInfo.getInstance().getUserInfoEntity().deptId,exitNumber);
       // Status 1 hides llLevel and never requests the check record, so setCheckInfoList is not
       // triggered from here and selectPos stays -1.
       if (statas==1){
           llLevel.setVisibility(View.GONE);
       }else {
           presenter.getCheckInfoByFid(exitNumber);
       }
        pf=presenter.getPF();
        // Status 2 keeps all options in a three-column grid and shows the anti-audit button. Other
        // statuses drop index 2 and use two columns with the button hidden. pf.remove(2) needs at
        // least three entries, or it throws IndexOutOfBoundsException.
        if(statas==2){
            gridLayoutManager=new GridLayoutManager(context,3);
            btnCommit.setText("反审核");
            btnCommit.setVisibility(View.VISIBLE);
        }else {
            pf.remove(2);
            gridLayoutManager=new GridLayoutManager(context,2);
            btnCommit.setVisibility(View.GONE);
        }
        sotresItemListAdapter=new CpOutSotresSQRDetailAdapter1(arrayListBeanList);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScList.setLayoutManager(manager);
        rvScList.addItemDecoration(new SpacesItemDecoration(20));
        rvScList.setAdapter(sotresItemListAdapter);
        // Deleting a row changes only the local list and the adapter; nothing is sent to the
        // presenter.
        sotresItemListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if(view.getId()==R.id.tv_delete) {
                arrayListBeanList.remove(i);
                sotresItemListAdapter.notifyItemRemoved(i);
            }
        });
        pfAdapter=new PFAdapter(pf);
        rvYj.setLayoutManager(gridLayoutManager);
        rvYj.setAdapter(pfAdapter);
        ivBack.setOnClickListener(view -> {
            finish();
        });
        // Taps change the selection only when status is 2, and positions 0 and 1 are ignored. With
        // three options, only a tap on index 2 moves selectPos.
        pfAdapter.setOnItemClickListener((adapter, view, selectPos1) -> {
            if(statas==2) {
                if(selectPos1 == 1||selectPos1==0) {
                }
                else {
                    selectPos=selectPos1;
                pfAdapter.setSelectPos(selectPos);
                }
            }
        });
        // Example: a check record with SendAprvd "4" sets selectPos to 2, as does tapping the
        // third option. With selectPos 0 from code "3", the toast asks the reviewer to select the
        // anti-audit option.
        btnCommit.setOnClickListener(view -> {
            if(selectPos!=2) {
                CustomToast.showToast("请选中反审核状态");
                return;
            }
            if (getAppFinishedProductExitAuditInfoBean != null) {
               presenter.antiAuditFood(exitNumber,table);
            } else {
                CustomToast.showToast("暂无反审核数据");
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void successData(GetAppFinishedProductExitAuditInfoBean getAppFinishedProductExitAuditInfoBean) {
        // Stored so the commit handler can tell that the exit record has arrived.
        this.getAppFinishedProductExitAuditInfoBean=getAppFinishedProductExitAuditInfoBean;
        arrayListBeanList.clear();
        // ArrayList.addAll throws NullPointerException if getArrayList() returns null.
        arrayListBeanList.addAll(getAppFinishedProductExitAuditInfoBean.getArrayList());
        sotresItemListAdapter.notifyDataSetChanged();
        tvOrderNum.setText(presenter.getString( getAppFinishedProductExitAuditInfoBean.getExitNumber()));
        tvOutTime.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getDateOut()));
        tvInputGetName.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getOutUserName()));
        etInputRemark.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRemarks()));
        tvOrderName.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getMakeUserName()));
        tvOrderTime.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getDateMake()));
        // Only a whereOutId of "1" shows and fills the receiver and transport block; any other
        // value hides it and leaves those fields unchanged.
        if(TextUtils.equals(getAppFinishedProductExitAuditInfoBean.getWhereOutId(),"1")) {
            llYs.setVisibility(View.VISIBLE);
            tvGetPos.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getReceiviName()));
            tvSendPhone.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRTelePhone()));
            tvGetAdd.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRAddress()));
            tvSendName.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getTransPerName()));
            tvDeliveryPhone.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getTMobilePhone()));
            tvDeliveryCode.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getTLicenPlateNum()));
        }else {
            llYs.setVisibility(View.GONE);
        }
        // getWhereOut() is set directly, without passing through presenter.getString like the
        // other fields.
        tvInputOri.setText(getAppFinishedProductExitAuditInfoBean.getWhereOut());

    }

    @Override
    public void setAppTransportPersonInfo(GetAppTransportPersonInfoByIdBean getAppTransportPersonInfoByIdBeans) {

    }

    @Override
    public void setCheckInfoList(List<GetCheckInfoByFidBean> getCheckInfoByFidBeans) {
        // Only the first check record is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        GetCheckInfoByFidBean getCheckInfoByFidBean=getCheckInfoByFidBeans.get(0);

        // Codes "2", "3" and "4" also preset the grid: "2" selects 1, "3" selects 0 and "4"
        // selects 2. Codes "0" and "1" and unknown codes leave selectPos unchanged, and unknown
        // codes leave the label blank.
        String status="";
//        0未审核，1审核中，2审核未通过，3审核已通过，4.反审核
        if(TextUtils.equals(getCheckInfoByFidBean.getSendAprvd(),"0")) {
            status = "未审核";
        } else if (TextUtils.equals(getCheckInfoByFidBean.getSendAprvd(),"1")){
            status = "审核中";

        } else if (TextUtils.equals(getCheckInfoByFidBean.getSendAprvd(),"2")){
            status = "审核未通过";
            selectPos=1;

        } else if (TextUtils.equals(getCheckInfoByFidBean.getSendAprvd(),"3")){
            status = "审核已通过";
            selectPos=0;
        }else if (TextUtils.equals(getCheckInfoByFidBean.getSendAprvd(),"4")){
            status = "反审核";
            selectPos=2;
        }

        tvStatus.setText(status);
        etPfContent.setText(presenter.getString(getCheckInfoByFidBean.getReply()));
        tvShName.setText(presenter.getString(getCheckInfoByFidBean.getCheckName()));
        tvShTime.setText(presenter.getString(getCheckInfoByFidBean.getAppDate()));
        // Pushes the highlight to the grid, which stays -1 when no code above set selectPos.
        pfAdapter.setSelectPos(selectPos);
    }

    @Override
    public void antiAuditFoodSuccess() {
        CustomToast.showToast("反审核成功");
        // Posts a SendCheckBean with an empty first argument and the status this screen was opened
        // with, then closes the screen.
        EventBus.getDefault().post(new SendCheckBean("",statas));
        finish();
    }

    /**
     * These interface callbacks have empty bodies, so any data passed to them is ignored on this
     * screen.
     */
    @Override
    public void setAppTransportPersonList(List<GetAppTransportPersonListBean> getAppTransportPersonListBeans) {

    }

    @Override
    public void setAppReceivePartyInfo(GetAppReceivePartyInfoByIdBean getAppReceivePartyInfoByIdBean) {

    }

    @Override
    public void setAppEmployeeList(List<EmployeeModel> employeeModels) {

    }

    @Override
    public void setAppOutStoreWhereList(List<GetAppFinishedWhereList> getAppFinishedWhereLists) {

    }

    @Override
    public void setAppOutStoreCodeAndTime(GetAppOutStoreCodeAndTimeBean getAppOutStoreCodeAndTimeBean) {

    }

    @Override
    public void upSuccess() {

    }

    @Override
    public void sendSHSuccess() {

    }

    @Override
    public void setCheckFaile() {

    }

    @Override
    public void setAppEmployeeByOutWhere(List<EmployeeModel> employeeModels) {

    }

    @Override
    public void setAppReceivePartyList(List<GetAppReceivePartyListBean> getAppReceivePartyListBeans) {

    }

    @Override
    public void noData() {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
