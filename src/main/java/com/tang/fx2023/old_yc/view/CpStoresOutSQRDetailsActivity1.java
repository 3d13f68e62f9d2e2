/*
 * Shows one finished-product exit order with its audit state and lets the user reverse the audit
 * when the order was rejected. initData reads the department, order number, table name and status
 * from the launching intent, then asks the presenter for the order details and, unless the status
 * is 1, for the audit record. The presenter answers through successData and setCheckInfoList,
 * which fill the item list, the order and transfer fields, and the highlighted audit option. The
 * commit button calls antiAuditFood, and antiAuditFoodSuccess posts a SendCheckBean on the default
 * EventBus and closes the screen; the other view callbacks here are empty.
 */
package com.tang.fx2023.old_yc.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class CpStoresOutSQRDetailsActivity1 extends BaseMvpActivity<CpStoresSQRDetailsPresenter>  implements ICpStoresOutDetailsView{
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
    @BindView(R.id.tv_input_ori)
    TextView tvInputOri;

    /**
     * Labels of the audit options shown in rvYj, taken from the presenter; for any status other
     * than 2 the third entry is removed before the adapter is built.
     */
    private List<String> pf;
    private String depId;
    private String exitNumber;
    /**
     * Status code from the intent, or -1 when the extra is missing; 0 to 4 follow the mapping
     * documented on setCheckInfoList.
     */
    private int statas;
    private String table;

    private CpOutSotresSQRDetailAdapter1 sotresItemListAdapter;
    private List<GetAppFinishedProductExitAuditInfoBean.ArrayListBean> arrayListBeanList = new ArrayList<>();
    private PFAdapter pfAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index into pf that is highlighted, starting at 0; set from the audit record or by a tap, and
     * the commit button acts only when it equals 2.
     */
    private int selectPos;
    /**
     * Null until successData runs; while it is null the commit button shows a message instead of
     * sending the request.
     */
    private GetAppFinishedProductExitAuditInfoBean getAppFinishedProductExitAuditInfoBean;
    @Override
    protected CpStoresSQRDetailsPresenter createPresenter() {
        return new CpStoresSQRDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_out_stores_sqr_details1;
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
    public void setAppTransportPersonList(List<GetAppTransportPersonListBean> list) {

    }

    @Override public void upSuccess()
    {

    }


    @Override
    public void initData(){
        super.initData();
        tvTitle.setText("详情");
        // A null or empty department id in the intent falls back to the logged-in user's
        // department from AppInfo.
        depId =getIntent().getStringExtra("deptID");
        if (TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        exitNumber =getIntent().getStringExtra("ExitNumber");
        table =getIntent().getStringExtra("TableName");
        // With -1 or any value outside 0 to 4, no branch matches and the status label is set to an
        // empty string.
        statas =getIntent().getIntExtra("status",-1);
        String states="";
        if (statas==0){
            states="未审核";
        }else if (statas==1){
            states="审核中";
        }else if(statas==2){
            states="审核未通过";
        }else if(statas==3){
            states="审核已通过";
        }else if (statas==4){
            states="反审核";
        }
        tvStatus.setText(states);
        // Both requests are sent before the adapters below exist, yet successData and
        // setCheckInfoList use those adapters, so the replies must arrive after initData returns.
        presenter.getAppFinishedProductExitAuditInfo(depId,exitNumber);
        //获取审核评价意见、等级、
        if (statas==1){
            llLevel.setVisibility(View.GONE);
        }else {
            presenter.getCheckInfoByFid(exitNumber);
        }
        //初始化pf数据
        pf= presenter.getPF();
        //审核数据
        if (statas==2){
            //审核未通过
            gridLayoutManager = new GridLayoutManager(context,3);
            // Only status 2 shows the reverse-audit button and keeps every pf entry, laid out in
            // three columns.
            btnCommit.setText("反审核");
            btnCommit.setVisibility(View.VISIBLE);
        }else {
            // Every other status drops the entry at index 2 and uses two columns; pf must hold at
            // least three entries here or remove throws.
            pf.remove(2);
            gridLayoutManager = new GridLayoutManager(context,2);
        }

        sotresItemListAdapter = new CpOutSotresSQRDetailAdapter1(arrayListBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvScList.setLayoutManager(manager);
        rvScList.addItemDecoration(new SpacesItemDecoration(20));
        rvScList.setAdapter(sotresItemListAdapter);
        // Deleting a row changes only the list shown on screen; no presenter call is made.
        sotresItemListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_delete){
                // i is the adapter position, so removing that index and calling notifyItemRemoved
                // keeps the list and the RecyclerView in step.
                arrayListBeanList.remove(i);
                sotresItemListAdapter.notifyItemRemoved(i);
            }
        });
        pfAdapter = new PFAdapter(pf);
        rvYj.setLayoutManager(gridLayoutManager);
        rvYj.setAdapter(pfAdapter);
        // Taps count only for status 2, and positions 0 and 1 are ignored; for example tapping
        // item 2 sets selectPos to 2, which is what the commit button requires, while tapping item
        // 0 leaves it unchanged.
        pfAdapter.setOnItemClickListener(((adapter, view, i) -> {
            if (statas==2){//点击状态
                if ( i!=1&& i!=0) {
                    selectPos = i;
                    pfAdapter.setSelectPos(selectPos);
                }
            }
        }));
        // Setting this listener replaces whatever click handling the button had before, so every
        // press passes through these checks.
        btnCommit.setOnClickListener(view -> {
            if (selectPos!=2){
                showToast("请选中反审核状态");
                return;
            }
            // Sends the exit number and the table name from the intent; the loaded bean only gates
            // the call and is not passed on.
            if (getAppFinishedProductExitAuditInfoBean!=null){
                presenter.antiAuditFood(exitNumber,table);
            }else {
                showToast("暂无反审核数据");
            }
        });
        // The back icon simply finishes the activity, with no confirmation and no result set.
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void noData() {

    }

    @Override
    public void sendSHSuccess() {

    }

    @Override
    public void setAppOutStoreCodeAndTime(GetAppOutStoreCodeAndTimeBean getAppOutStoreCodeAndTimeBean) {

    }

    @Override
    public void setAppOutStoreWhereList(List<GetAppFinishedWhereList> list) {

    }

    @Override
    public void setAppEmployeeList(List<EmployeeModel> receivedList) {

    }

    @Override
    public void setAppEmployeeByOutWhere(List<EmployeeModel> list) {

    }

    @Override
    public void setAppReceivePartyList(List<GetAppReceivePartyListBean> list) {

    }

    @Override
    public void setAppReceivePartyInfo(GetAppReceivePartyInfoByIdBean getAppReceivePartyInfoByIdBean) {

    }

    @Override
    public void setAppTransportPersonInfo(GetAppTransportPersonInfoByIdBean appTransportPersonInfoById) {

    }

    /**
     * Refills the existing list in place rather than replacing the field, since the item adapter
     * was built with this list object. presenter.getString wraps each value before it is shown.
     */
    @Override
    public void successData(GetAppFinishedProductExitAuditInfoBean getAppFinishedProductExitAuditInfoBean) {
        this.getAppFinishedProductExitAuditInfoBean = getAppFinishedProductExitAuditInfoBean;
        arrayListBeanList.clear();
        arrayListBeanList.addAll(getAppFinishedProductExitAuditInfoBean.getArrayList());
        sotresItemListAdapter.notifyDataSetChanged();
        tvOrderNum.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getExitNumber()));
        tvOutTime.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getDateOut()) );
        tvInputGetName.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getOutUserName()));
        etInputRemark.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRemarks()));
        tvOrderName.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getMakeUserName()));
        tvOrderTime.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getDateMake()));
        //1是移送
        if (TextUtils.equals(getAppFinishedProductExitAuditInfoBean.getWhereOutId(),"1")){
            llYs.setVisibility(View.VISIBLE);
            tvGetPos.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getReceiviName()));
            tvSendPhone.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRTelePhone()));
            tvGetAdd.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRAddress()));

            tvSendName.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getTransPerName()));
            tvDeliveryPhone .setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getRTelePhone()));
            tvDeliveryCode.setText(presenter.getString(getAppFinishedProductExitAuditInfoBean.getTLicenPlateNum()));

        }else {
            llYs.setVisibility(View.GONE);
        }
        // Filled after the branch, so the source text is set whether or not the transfer block is
        // visible.
        tvInputOri.setText(getAppFinishedProductExitAuditInfoBean.getWhereOut());
    }

    /**
     * 审核状态：0=未审核，1=审核中，2=审核未通过，3=审核已通过，4=反审核
     */
    @Override
    public void setCheckInfoList(List<GetCheckInfoByFidBean> list) {
        // Reads only the first record, so the list must hold at least one entry or get throws.
        GetCheckInfoByFidBean checkInfoByFidBean = list.get(0);
              String  shState = "";
        // Maps the audit code to a label and to the pf index to highlight: "3" gives 0, "2" gives
        // 1 and "4" gives 2. For "0", "1" or anything else selectPos keeps its previous value; for
        // example "4" selects index 2, which would also pass the commit check.
        if (TextUtils.equals(checkInfoByFidBean.getSendAprvd(),"0")) {
            shState = "未审核";
        }else if (TextUtils.equals(checkInfoByFidBean.getSendAprvd(),"1")) {
            shState="审核中";
        }else if (TextUtils.equals(checkInfoByFidBean.getSendAprvd(),"2")) {
            selectPos =1;
            shState = "审核未通过";
        }else if (TextUtils.equals(checkInfoByFidBean.getSendAprvd(),"3")) {
            selectPos =0;
            shState = "审核已通过";
        }else if (TextUtils.equals(checkInfoByFidBean.getSendAprvd(),"4")) {
            selectPos =2;
            shState = "反审核";
        }
        // Overwrites the status label that initData set from the intent extra.
        tvStatus.setText(shState);
        etPfContent.setText(presenter.getString(checkInfoByFidBean.getReply()));
        tvShName.setText(presenter.getString(checkInfoByFidBean.getCheckName()));
        tvShTime.setText(presenter.getString(checkInfoByFidBean.getAppDate()));
        // Pushes the chosen index to the adapter last, after all text fields are filled.
        pfAdapter.setSelectPos(selectPos);
    }

    @Override
    public void setCheckFaile() {

    }

    @Override
    public void antiAuditFoodSuccess() {
        CustomToast.showToast("反审核成功");
        // Posts an empty string with the status received from the intent, then closes the screen.
        EventBus.getDefault().post(new SendCheckBean("",statas));
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate; each field is looked up in the activity
        // window, so the layout from getLayoutId must already be set by then.
        ButterKnife.bind(this);
    }
}
