/*
 * Loads and edits one finished-product inbound inspection record, identified by the "FID" intent
 * extra, and submits the edited quantity, unit fields and warehouse. initData starts two requests:
 * one for the record and one for the warehouse list, which come back through the view callbacks
 * below. The screen shares the loaded record, the warehouse list with its parallel name array, and
 * WareId. WareId starts as the record's warehouse and is replaced when a SelectBean event reports
 * a choice from the bottom dialog. On submit, four fields are checked in order before
 * updateAppFinishedProduct runs; sendSHSuccess then posts a SendCheckBean and closes the screen.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.contract.IRkjySQRDetailsView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBean;
import com.tang.fx2023.old_yc.model.GetAppWarehouseDropDownList;
import com.tang.fx2023.old_yc.model.GetAppWarehouseDropDownListModel;
import com.tang.fx2023.old_yc.model.SelectBean;
import com.tang.fx2023.old_yc.model.SendCheckBean;
import com.tang.fx2023.old_yc.presenter.RkjySQRDetailsPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RkjySQRDetailsActivity1 extends BaseMvpActivity<RkjySQRDetailsPresenter> implements IRkjySQRDetailsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_order_num_title)
    TextView tvOrderNumTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_save_time)
    TextView tvSaveTime;
    @BindView(R.id.tv_count)
    EditText tvCount;
    @BindView(R.id.tv_spci)
    EditText tvSpci;
    @BindView(R.id.tv_unit)
    EditText tvUnit;
    @BindView(R.id.tv_ck_name)
    TextView tv_ck_name;
    @BindView(R.id.tv_mfid)
    TextView tv_mfid;
    @BindView(R.id.tv_make_name)
    TextView tvMakeName;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_input_remark)
    TextView tvInputRemark;
    @BindView(R.id.et_input_remark)
    EditText etInputRemark;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private String fid;
    /**
     * Set from the first element in successData; the commit falls back to its warehouse id.
     */
    private GetAppFinishedProductInfoByFidBean getAppFinishedProductInfoByFidBean;
    private List<GetAppWarehouseDropDownList> getAppWarehouseDropDownLists;
    /**
     * Index i holds the name of warehouse i in getAppWarehouseDropDownLists, so a position chosen
     * in the dialog also indexes that list.
     */
    private String[] ckNames;
    /**
     * Warehouse id sent on commit; seeded from the loaded record and overwritten by getSelectPos.
     */
    private String WareId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_rkjy_sqr_details1;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected RkjySQRDetailsPresenter createPresenter() {
        return new RkjySQRDetailsPresenter(this);
    }

    @Override
    protected void initViewModel() {

    }

    @Subscribe
    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("入库检验");
        fid = getIntent().getStringExtra("FID");
        // Both requests start together, so successData and setAppWarehouseDropDownList may arrive
        // in either order.
        presenter.getAppFinishedProductInfoByFid(fid);
        presenter.getAppWarehouseDropDownList();
        btnCommit.setVisibility(View.VISIBLE);
        tvStatus.setText("未发送检验");
    }

    @Override
    public void noData() {
        CustomToast.showToast("暂无数据");
    }

    @Override
    public void successData(List<GetAppFinishedProductInfoByFidBean> list) {
        // Only the first record is shown; an empty list would throw IndexOutOfBoundsException
        // here.
        getAppFinishedProductInfoByFidBean = list.get(0);
        tvOrderNum.setText(getAppFinishedProductInfoByFidBean.getFID());
        tvCpName.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getFoodName()));
        tvProductTime.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getProductionDate()));
        // The life number and life type are joined with no separator, e.g. "12" and a type text
        // give "12" followed directly by that text.
        tvSaveTime.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getLifeNumber()) + getAppFinishedProductInfoByFidBean.getLifeType());
        tvCount.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getProductNumber()));
        // tvSpci receives the units value and tvUnit the specification value; the commit sends
        // each one from the same field.
        tvSpci.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getUnits()));
        tvUnit.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getSpecifi()));
        tv_ck_name.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getWareName()));
        tvMakeName.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getMakeFoodName()));
        tvOrderName.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getMakeUserName()));
        tvOrderTime.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getDateMake()));
        etInputRemark.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getRemarks()));
        tv_mfid.setText(presenter.getString(getAppFinishedProductInfoByFidBean.getMFID()));
        // Seeding WareId here lets a commit go through even if the user never opens the warehouse
        // dialog.
        WareId = getAppFinishedProductInfoByFidBean.getWareId();
    }

    @Override
    public void sendSHSuccess() {
        // Notifies other subscribers with an empty string and 1 before this screen closes.
        EventBus.getDefault().post(new SendCheckBean("", 1));
        finish();
    }

    @Override
    public void setAppWarehouseDropDownList(GetAppWarehouseDropDownListModel model) {
        getAppWarehouseDropDownLists = model.getData();
        // The array is sized to the list so the two stay aligned by index; an empty list yields an
        // empty array.
        ckNames = new String[getAppWarehouseDropDownLists.size()];
        for (int i = 0; i < getAppWarehouseDropDownLists.size(); i++) {
            ckNames[i] = getAppWarehouseDropDownLists.get(i).getWareName();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_commit, R.id.tv_ck_name})
    public void onViewClicked(View view) {
        String[] ckNames1;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Fields are checked in this order, and the first empty one shows its toast and
                // leaves the switch without submitting.
                if (presenter.isEmpty(tvCount)) {
                    CustomToast.showToast("请输入数量");
                    break;
                } else if (presenter.isEmpty(tvSpci)) {
                    CustomToast.showToast("请输入单位");
                    break;
                } else if (presenter.isEmpty(tvUnit)) {
                    CustomToast.showToast("请输入规格");
                    break;
                } else if (presenter.isEmpty(tv_ck_name)) {
                    CustomToast.showToast("请选择仓库名称");
                    break;
                }
                // TextUtils.isEmpty is true for null or "", so in either case the record's own
                // warehouse id is sent.
                presenter.updateAppFinishedProduct(tvCount.getText().toString(), fid, tvSpci.getText().toString(), tvUnit.getText().toString(), TextUtils.isEmpty(WareId) ? getAppFinishedProductInfoByFidBean.getWareId() : WareId);
                break;
            case R.id.tv_ck_name:
                // If the warehouse list has not arrived yet, tapping asks for it again, and a
                // later tap shows the dialog; an empty list shows nothing.
                if ((ckNames1 = ckNames) == null) {
                    presenter.getAppWarehouseDropDownList();
                    break;
                } else {
                    if (ckNames1.length > 0) presenter.bottomDialog(this, ckNames, "请选择仓库名称");
                    break;
                }
        }
    }

    @Subscribe
    public void getSelectPos(SelectBean bean) {
        // Relies on getPos being an index into ckNames, which matches the same index in
        // getAppWarehouseDropDownLists.
        WareId = getAppWarehouseDropDownLists.get(bean.getPos()).getWareId();
        tv_ck_name.setText(presenter.getString(bean.getContent()));
    }

}
