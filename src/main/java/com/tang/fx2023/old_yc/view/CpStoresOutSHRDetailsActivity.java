/*
 * Shows one finished-product exit record to a reviewer and sends the reviewer's approve or reject
 * decision. initData reads ExitNumber and TableName from the intent and asks the presenter for the
 * record. It also sets up the item list and a two-column grid of reply choices. The presenter
 * calls back successData to fill the form and setCheckInfoList to show an earlier check. Pressing
 * commit sends the decision through createFoodCheckInfo; sendSHSuccess then posts an event and
 * closes the screen. The field selectPos is shared by grid clicks, setCheckInfoList and commit.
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
import butterknife.OnClick;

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
import com.tang.fx2023.old_yc.tool.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CpStoresOutSHRDetailsActivity extends BaseMvpActivity<CpStoresSQRDetailsPresenter> implements ICpStoresOutDetailsView {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.tv_input_get_name)
    TextView tvInputGetName;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_get_pos)
    TextView tvGetPos;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_get_add)
    TextView tvGetAdd;
    @BindView(R.id.tv_input_ori)
    TextView tvInputOri;
    @BindView(R.id.tv_send_name1)
    TextView tvSendName1;
    @BindView(R.id.tv_delivery_phone)
    TextView tvDeliveryPhone;
    @BindView(R.id.tv_sh_name)
    TextView tvShName;
    @BindView(R.id.tv_sh_level)
    TextView tvShLevel;
    @BindView(R.id.tv_sh_time)
    TextView tvShTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_sc_list)
    RecyclerView rvScList;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_get_pos1)
    TextView tvGetPos1;
    @BindView(R.id.tv_get_name)
    TextView tvGetName;
    @BindView(R.id.tv_get_add_title)
    TextView tvGetAddTitle;
    @BindView(R.id.tv_delivery_code)
    TextView tvDeliveryCode;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_send_phone_title)
    TextView tvSendPhoneTitle;
    @BindView(R.id.tv_order_num_title)
    TextView tvOrderNumTitle;
    @BindView(R.id.rv_yj)
    RecyclerView rvYj;
    @BindView(R.id.rl_sh_status)
    RelativeLayout rl_sh_status;

    @BindView(R.id.tv_input_remark)
    TextView tvInputRemark;
    @BindView(R.id.tv_input_remark1)
    TextView tvInputRemark1;
    @BindView(R.id.et_input_remark)
    EditText etInputRemark;
    @BindView(R.id.et_pf_content)
    EditText etPfContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Backing list owned by the item adapter; successData clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private List<GetAppFinishedProductExitAuditInfoBean.ArrayListBean> arrayListBeanList = new ArrayList<>();
    private CpOutSotresSQRDetailAdapter1 sotresItemListAdapter;

    private List<String> pf;
    private PFAdapter pfAdapter;
    /**
     * Index of the chosen reply in pf; it starts at 0, so committing without touching the grid
     * sends result "3".
     */
    private int selectPos;

    /**
     * exitNumber and table come from the intent and go to createFoodCheckInfo; the other ids are
     * copied from the loaded record in successData.
     */
    private String outNameId, oriId, transPerId, receiviId, exitNumber, table;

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
    protected CpStoresSQRDetailsPresenter createPresenter() {

        return new CpStoresSQRDetailsPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("详情");
        rl_sh_status.setVisibility(View.GONE);
        exitNumber = getIntent().getStringExtra("ExitNumber");
        table = getIntent().getStringExtra("TableName");

        // successData uses sotresItemListAdapter, so the response must arrive after the rest of
        // this method has run.
        presenter.getAppFinishedProductExitAuditInfo(AppInfo.getInstance().getUserInfoEntity().deptId, exitNumber);

        sotresItemListAdapter = new CpOutSotresSQRDetailAdapter1(arrayListBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScList.setLayoutManager(manager);
        rvScList.addItemDecoration(new SpacesItemDecoration(20));
        rvScList.setAdapter(sotresItemListAdapter);
        // Deleting removes the row only from this screen's list. With three rows, deleting i=1
        // leaves the former rows 0 and 2 at positions 0 and 1, and only that row is animated out.
        sotresItemListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_delete) {
                arrayListBeanList.remove(i);
                sotresItemListAdapter.notifyItemRemoved(i);
            }
        });

        pf = presenter.getPF();
        // Removes the element at index 2 (the int overload), so the list from getPF needs at least
        // three entries.
        pf.remove(2);
        pfAdapter = new PFAdapter(pf);
        GridLayoutManager manager1 = new GridLayoutManager(context, 2);
        rvYj.setLayoutManager(manager1);
        rvYj.setAdapter(pfAdapter);
        // The lambda parameter hides the field, hence this.selectPos. A click at position 2 is
        // ignored and keeps the previous choice.
        pfAdapter.setOnItemClickListener((adapter, view, selectPos) -> {
            if (selectPos == 2) return;
            this.selectPos = selectPos;
            pfAdapter.setSelectPos(this.selectPos);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_out_stores_shr_details;
    }


    @Override
    public void successData(GetAppFinishedProductExitAuditInfoBean bean) {
        // Replaces the items rather than appending, so a repeated response does not duplicate
        // rows.
        arrayListBeanList.clear();
        arrayListBeanList.addAll(bean.getArrayList());
        sotresItemListAdapter.notifyDataSetChanged();

        tvOrderNum.setText(presenter.getString(bean.getExitNumber()));
        tvOutTime.setText(presenter.getString(bean.getDateOut()));
        tvInputGetName.setText(presenter.getString(bean.getOutUserName()));
        etInputRemark.setText(presenter.getString(bean.getRemarks()));
        tvOrderName.setText(presenter.getString(bean.getMakeUserName()));
        tvOrderTime.setText(presenter.getString(bean.getDateMake()));
        // Only WhereOutId "1" shows the transport block and fills its receiver and carrier fields.
        // Any other value hides it and leaves those fields as they were.
        if (TextUtils.equals(bean.getWhereOutId(), "1")) {
            llYs.setVisibility(View.VISIBLE);
            tvGetPos.setText(presenter.getString(bean.getReceiviName()));
            tvSendPhone.setText(presenter.getString(bean.getRTelePhone()));
            tvGetAdd.setText(presenter.getString(bean.getRAddress()));
            tvSendName.setText(presenter.getString(bean.getTransPerName()));
            tvDeliveryPhone.setText(presenter.getString(bean.getTMobilePhone()));
            tvDeliveryCode.setText(presenter.getString(bean.getTLicenPlateNum()));
        } else {
            llYs.setVisibility(View.GONE);
        }
        tvInputOri.setText(bean.getWhereOut());

        oriId = bean.getWhereOutId();
        receiviId = bean.getReceiviId();
        transPerId = bean.getTransPerId();
        outNameId = bean.getOutUserId();

        // The reviewer is the logged-in user, who audits now.
        tvShName.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        // Stamps the current time as the audit time; if setCheckInfoList runs, it replaces this
        // name and time with the stored ones.
        tvShTime.setText(DateUtil.currentDatetime());
    }

    @Override
    public void upSuccess() {

    }

    @Override
    public void setAppEmployeeList(List<EmployeeModel> appEmployeeList) {

    }

    @Override
    public void setAppReceivePartyList(List<GetAppReceivePartyListBean> appReceivePartyList) {

    }

    @Override
    public void setAppTransportPersonList(List<GetAppTransportPersonListBean> appTransportPersonList) {

    }

    @Override
    public void setAppOutStoreWhereList(List<GetAppFinishedWhereList> appOutStoreWhereList) {

    }

    @Override
    public void setAppEmployeeByOutWhere(List<EmployeeModel> appEmployeeList) {

    }

    @Override
    public void setAppReceivePartyInfo(GetAppReceivePartyInfoByIdBean appReceivePartyInfoById) {

    }

    @Override
    public void setAppTransportPersonInfo(GetAppTransportPersonInfoByIdBean appTransportPersonInfoById) {

    }

    @Override
    public void setAppOutStoreCodeAndTime(GetAppOutStoreCodeAndTimeBean appOutStoreCodeAndTime) {

    }

    @Override
    public void setCheckInfoList(List<GetCheckInfoByFidBean> getCheckInfoByFidList) {
        // Only the first check record is read; an empty list would throw here.
        GetCheckInfoByFidBean bean = getCheckInfoByFidList.get(0);
        String s = "";
        // Maps the stored status code to a label and a reply choice. 0 means not reviewed and 1
        // means in review; both leave selectPos alone. 2 (rejected) selects 1, 3 (approved)
        // selects 0, and 4 (reversed) selects 2. An unknown code shows an empty label.
        if (TextUtils.equals(bean.getSendAprvd(), "0")) {
            s = "未审核";
        } else if (TextUtils.equals(bean.getSendAprvd(), "1")) {
            s = "审核中";
        } else if (TextUtils.equals(bean.getSendAprvd(), "2")) {
            s = "审核未通过";
            selectPos = 1;
        } else if (TextUtils.equals(bean.getSendAprvd(), "3")) {
            s = "审核已通过";
            selectPos = 0;
        } else if (TextUtils.equals(bean.getSendAprvd(), "4")) {
            s = "反审核";
            selectPos = 2;
        }

        tvStatus.setText(s);
        etPfContent.setText(presenter.getString(bean.getReply()));
        tvShName.setText(presenter.getString(bean.getCheckName()));
        tvShTime.setText(presenter.getString(bean.getAppDate()));
        // Highlights the reply choice that matches the stored status.
        pfAdapter.setSelectPos(selectPos);
    }

    @Override
    public void sendSHSuccess() {
        // Posts a SendCheckBean built from an empty string and 2 on the default EventBus before
        // closing, so registered subscribers learn the check was sent.
        EventBus.getDefault().post(new SendCheckBean("", 2));
        finish();
    }


    @Override
    public void setCheckFaile() {
        CustomToast.showToast("审核失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void noData() {

    }

    @Override
    public void antiAuditFoodSuccess() {

    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Choices 1 and 2 are the rejecting ones and need reply text; choice 0 may be sent
                // without it.
                if (selectPos == 1 || selectPos == 2) {
                    if (TextUtils.isEmpty(etPfContent.getText().toString())) {
                        CustomToast.showToast("请输入批复内容");
                        return;
                    }
                }
                String appResult;
                // Result code mirrors setCheckInfoList: choice 0 sends "3" (approved), and choices
                // 1 or 2 send "2". For example, selectPos 1 with the text "ok" gives appResult
                // "2".
                if (selectPos == 1 || selectPos == 2) {
                    if (TextUtils.isEmpty(etPfContent.getText().toString())) {
                        CustomToast.showToast("请输入批复意见");
                        return;
                    } else {
                        appResult = "2";
                    }
                } else {
                    appResult = "3";
                }
                // The outcome comes back through sendSHSuccess or setCheckFaile; the two fixed "1"
                // arguments are sent unchanged on every commit.
                presenter.createFoodCheckInfo(exitNumber, appResult, etPfContent.getText().toString(), "1", "1", table);
                break;
        }
    }

}
