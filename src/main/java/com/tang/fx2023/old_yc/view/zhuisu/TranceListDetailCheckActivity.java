/*
 * Shows the lab check details of one finished product. It reads a department id and a record id
 * from the launching Intent and asks the presenter for the product info and the check results,
 * then fills the screen as the presenter calls back. successData fills the product fields from the
 * first element of its list. setAppFinishedLabReslutsData fills the check fields, the pass/fail
 * radio pair and the item list, and noData shows a toast. checkBeanTopList is shared with the top
 * list's adapter, so rows added to it appear once the adapter is notified.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.TranceListDetailCheckAdapter;
import com.tang.fx2023.old_yc.contract.zhuisu.ITranceListDetailCheckView;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppFinishedLabReslutsBean;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppLabFinishedProductInfoByFid;
import com.tang.fx2023.old_yc.presenter.zhuisu.TranceListDetailCheckPresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is built by createPresenter with this activity as its view, and it answers through
 * the ITranceListDetailCheckView methods at the end of the class.
 */
public class TranceListDetailCheckActivity extends BaseMvpActivity<TranceListDetailCheckPresenter> implements ITranceListDetailCheckView {
    /**
     * Backing list owned here and handed by reference to rvCheckTopAdapter; it is only ever
     * appended to, in setAppFinishedLabReslutsData.
     */
    List<GetDeptAppFinishedLabReslutsBean.ArrayListBean> checkBeanTopList = new ArrayList<>();
    TranceListDetailCheckAdapter rvCheckTopAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_nickname)
    TextView tvProductNickname;
    @BindView(R.id.tv_product_out_name)
    TextView tvProductOutName;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_check_method_title)
    TextView tvCheckMethodTitle;
    @BindView(R.id.et_check_method)
    EditText etCheckMethod;
    @BindView(R.id.rv_check_top)
    RecyclerView rvCheckTop;
    @BindView(R.id.rv_check_bottom)
    RecyclerView rvCheckBottom;
    @BindView(R.id.tv_check_result_title2)
    TextView tvCheckResultTitle2;
    @BindView(R.id.rb_check_hg)
    RadioButton rbCheckHg;
    @BindView(R.id.rb_check_bhg)
    RadioButton rbCheckBhg;
    @BindView(R.id.rg_check_result)
    RadioGroup rgCheckResult;
    @BindView(R.id.et_input_all_result)
    EditText etInputAllResult;
    @BindView(R.id.tv_check_people_title)
    TextView tvCheckPeopleTitle;
    @BindView(R.id.tv_check_people)
    TextView tvCheckPeople;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    /**
     * Record id read from the FID extra in initData and sent with both presenter requests.
     */
    private String fid;
    /**
     * Read from the deptID extra in initView(Bundle); initData sends it with both requests, so it
     * is still null there unless that override has already run.
     */
    private String deptId;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trance_list_detail_check;
    }

    @Override
    protected void init() {

    }

    @Override
    protected TranceListDetailCheckPresenter createPresenter() {
        return new TranceListDetailCheckPresenter(this);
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
        deptId = getIntent().getStringExtra("deptID");
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("检验详情");
        fid = getIntent().getStringExtra("FID");
        // Both requests go out before the adapter is built below; setAppFinishedLabReslutsData
        // uses rvCheckTopAdapter, so the adapter must exist by the time that result is delivered.
        presenter.getDeptAppLabFinishedProductInfoByFid(fid, deptId);
        presenter.getDeptAppFinishedLabResluts(fid, deptId);
        //检验项填充
        rvCheckTopAdapter = new TranceListDetailCheckAdapter(checkBeanTopList);
        // Vertical scrolling is switched off so this list does not take scroll gestures itself.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCheckTop.setLayoutManager(mLinearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // re-measuring itself on updates.
        rvCheckTop.setHasFixedSize(true);
        rvCheckTop.setAdapter(rvCheckTopAdapter);

        //默认显示填写人
        tvCheckPeople.setText(SPUtil.getMakeUserId());
        tvTime.setText(DateUtil.currentTime());

    }

    @Override
    public void noData(int type) {
        // Types 0 and 1 both show the same toast; any other type shows nothing.
        if (type == 0) {
            CustomToast.showToast("暂无数据");
        } else if (type == 1) {
            CustomToast.showToast("暂无数据");
        }
    }

    @Override
    public void successData(List<GetDeptAppLabFinishedProductInfoByFid> data) {
        // Only the first element is used and the rest of the list is ignored; each value is
        // written through the presenter's setTextContent helper.
        GetDeptAppLabFinishedProductInfoByFid dataBean = data.get(0);
        presenter.setTextContent(dataBean.getFoodName(), tvProductName);
        presenter.setTextContent(dataBean.getProductNumber(), tvProductCount);
        presenter.setTextContent(dataBean.getUnit(), tvProductUnit);
        presenter.setTextContent(dataBean.getSpecifi(), tv_unit);
        presenter.setTextContent(dataBean.getProductionDate(), tvProductTime);
        presenter.setTextContent(dataBean.getFID(), tvProductNum);
        presenter.setTextContent(dataBean.getWareName(), tvProductNickname);
        presenter.setTextContent(dataBean.getMakeFoodName(), tvProductOutName);

    }

    @OnClick({R.id.iv_back, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_agree:
                // The button checks only that the overall result text is not empty and shows a
                // toast when it is; with text present the click does nothing further here.
                if (TextUtils.isEmpty(etInputAllResult.getText().toString())) {
                    CustomToast.showToast("请输入检验结果");
                }

                break;
        }
    }

    @Override
    public void setAppFinishedLabReslutsData(GetDeptAppFinishedLabReslutsBean data) {
        presenter.setTextContent(data.getFID(), tvCheckNum);
        presenter.setTextContent(data.getCheckStandard(), etCheckMethod);
        presenter.setTextContent(data.getCheckerName(), tvCheckPeople);
        presenter.setTextContent(data.getCheckDate(), tvTime);
        presenter.setTextContent(data.getCheckVerdict(), etInputAllResult);
        // Tests sendAprvd, not checkVerdict, against the fixed label. Any other value, null
        // included, checks the second button: for example null gives rbCheckHg false and
        // rbCheckBhg true. Both buttons are set explicitly so exactly one ends up checked.
        if ("合格".equals(data.getSendAprvd())) {
            rbCheckHg.setChecked(true);
            rbCheckBhg.setChecked(false);
        } else {
            rbCheckHg.setChecked(false);
            rbCheckBhg.setChecked(true);
        }
        // Rows are appended, never replaced, so a second delivery of results adds the same items
        // again; notifyDataSetChanged then redraws the whole list.
        if (!ListUtil.isListEmpty(data.getArrayList())) {
            checkBeanTopList.addAll(data.getArrayList());
            rvCheckTopAdapter.notifyDataSetChanged();
        }
    }


}
