/*
 * Shows a read-only inspection record for one finished product, identified by the "FID" intent
 * extra, and checks input on the agree button. initData resolves the department id and asks
 * CheckPresenter for two things: the product details and the lab results. The presenter delivers
 * them through the ICheckView callbacks successData and setAppFinishedLabReslutsData, which fill
 * the bound views. The lab-result callback also fills the item list shown by rvCheckTop and the
 * inspection photo, which opens full screen in PhotoViewActivity when tapped.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.RVCheckTopAdapter;
import com.tang.fx2023.old_yc.contract.ICheckView;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabResluts;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabReslutsModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBean;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.presenter.CheckPresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckActivity extends BaseMvpActivity<CheckPresenter> implements ICheckView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_check_method_title)
    TextView tvCheckMethodTitle;
    @BindView(R.id.et_check_method)
    EditText etCheckMethod;
    @BindView(R.id.rv_check_top)
    RecyclerView rvCheckTop;
    @BindView(R.id.rv_check_bottom)
    RecyclerView rvCheckBottom;
    @BindView(R.id.rb_check_hg)
    RadioButton rbCheckHg;
    @BindView(R.id.rb_check_bhg)
    RadioButton rbCheckBhg;
    @BindView(R.id.rg_check_result)
    RadioGroup rgCheckResult;
    @BindView(R.id.et_input_all_result)
    EditText etInputAllResult;

    @BindView(R.id.tv_check_people)
    TextView tvCheckPeople;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.btn_agree)
    Button btnAgree;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_mfid)
    TextView tv_mfid;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_photo)
    TextView tv_no_photo;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_check_people_title)
    TextView tvCheckPeopleTitle;
    @BindView(R.id.tv_check_result_title2)
    TextView tvCheckResultTitle2;

    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Built in initData over checkBeanTopList, so later changes to that list show up after a
     * notifyDataSetChanged call.
     */
    RVCheckTopAdapter rvCheckTopAdapter;
    /**
     * Product id read from the "FID" intent extra; both presenter requests are keyed by it.
     */
    private String fid;
    /**
     * Department id sent with both presenter requests; initData replaces this empty default.
     */
    private String depId = "";

    /**
     * Backing list shared with rvCheckTopAdapter; setAppFinishedLabReslutsData appends to it
     * rather than replacing it.
     */
    List<GetAppFinishedLabResluts.ArrayListBean> checkBeanTopList = new ArrayList<>();

    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected void init() {

    }

    @Override
    public void initData() {
        super.initData();
        // An explicit "depId" extra takes priority; when it is absent or empty the logged-in
        // user's deptId is used instead.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        tvTitle.setText("入库检验");
        fid = getIntent().getStringExtra("FID");
        // Both requests take the same fid and depId; their results come back through successData
        // and setAppFinishedLabReslutsData.
        presenter.getAppFinishedProductInfoByFid(fid, depId);
        presenter.getAppFinishedLabResluts(fid, depId);

        rvCheckTopAdapter = new RVCheckTopAdapter(checkBeanTopList);
        // Turning off vertical scrolling means rvCheckTop never scrolls on its own, so its rows
        // are laid out as one fixed block.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        rvCheckTop.setLayoutManager(manager);
        rvCheckTop.setAdapter(rvCheckTopAdapter);

        // Shows the locally stored user id as the inspector; setAppFinishedLabReslutsData writes
        // the server's checker name into the same view.
        tvCheckPeople.setText(SPUtil.getMakeUserId());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Receives clicks that CheckActivity_ViewBinding forwards from the back icon and the agree
     * button.
     */
    @OnClick({R.id.iv_back, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_agree:
                //  通过

                if (TextUtils.isEmpty(etInputAllResult.getText().toString())) {
                    CustomToast.showToast("请输入检验结果");
                    return;
                }
                break;
        }
    }

    @Override
    protected CheckPresenter createPresenter() {
        return new CheckPresenter(this);
    }

    @Override
    public void noData(int type) {

        // Type 0 and type 1 both show the same no-data toast; any other value shows nothing.
        if (type == 0) {
            CustomToast.showToast("暂无数据");
        } else if (type == 1) {
            CustomToast.showToast("暂无数据");
        }
    }

    @Override
    public void successData(List<GetAppFinishedProductInfoByFidBean> list) {
        // Only the first product in the returned list is shown; each field goes through
        // presenter.setTextContent into its view.
        GetAppFinishedProductInfoByFidBean baseModel = list.get(0);
        presenter.setTextContent(baseModel.getFoodName(), tvProductName);
        presenter.setTextContent(baseModel.getProductNumber(), tvProductCount);
        presenter.setTextContent(baseModel.getUnits(), tvProductUnit);
        presenter.setTextContent(baseModel.getSpecifi(), tv_unit);
        presenter.setTextContent(baseModel.getProductionDate(), tvProductTime);
        presenter.setTextContent(baseModel.getFID(), tvProductNum);
        presenter.setTextContent(baseModel.getWareName(), tvProductNickname);
        presenter.setTextContent(baseModel.getMakeUserName(), tvProductOutName);
        presenter.setTextContent(baseModel.getMFID(), tv_mfid);
    }

    @Override
    public void setAppFinishedLabReslutsData(GetAppFinishedLabReslutsModel baseModel) {
        // Every text field is read from the data object inside the lab-result model.
        presenter.setTextContent(baseModel.getData().getFID(), tvCheckNum);
        presenter.setTextContent(baseModel.getData().getCheckStandard(), etCheckMethod);
        presenter.setTextContent(baseModel.getData().getCheckerName(), tvCheckPeople);
        presenter.setTextContent(baseModel.getData().getCheckDate(), tvTime);
        presenter.setTextContent(baseModel.getData().getCheckVerdict(), etInputAllResult);
        // Only the exact string 合格 in the sendAprvd field selects the first radio button; any
        // other value, null included, selects the second.
        if ("合格".equals(baseModel.getData().getSendAprvd())) {
            rbCheckHg.setChecked(true);
            rbCheckBhg.setChecked(false);
        } else {
            rbCheckHg.setChecked(false);
            rbCheckBhg.setChecked(true);
        }
        // The items are appended to the shared list and the adapter is then told to redraw. When
        // the incoming list is empty, the current rows are left as they are.
        if (!ListUtil.isListEmpty(baseModel.getData().getArrayList())) {
            checkBeanTopList.addAll(baseModel.getData().getArrayList());
            rvCheckTopAdapter.notifyDataSetChanged();
        }
        // With no photo path, a no-photo label replaces the image; otherwise Glide loads the path
        // into iv_photo.
        if (TextUtils.isEmpty(baseModel.getData().getCheckPhotoPath())) {
            tv_no_photo.setVisibility(View.VISIBLE);
            iv_photo.setVisibility(View.GONE);
        } else {
            tv_no_photo.setVisibility(View.GONE);
            iv_photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(baseModel.getData().getCheckPhotoPath()).into(iv_photo);
            //点击查看大图
            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the photo wraps its single path in a one-item list and opens the
                    // viewer at index 0.
                    List<ImageBaseItemBean> imageList = new ArrayList<>();
                    ImageBaseItemBean bean = new ImageBaseItemBean();
                    bean.setImgPath(baseModel.getData().getCheckPhotoPath());
                    imageList.add(bean);
                    gotoPhotoViewActivity(0, imageList);
                }
            });

        }
    }

    /**
     * Starts PhotoViewActivity with the start index under "position" and the image list under
     * "imageBaseList".
     */
    private void gotoPhotoViewActivity(int position, List<ImageBaseItemBean> imgList) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("position", position);
        // The cast makes putExtra use its Serializable overload. It works because every caller in
        // this class passes an ArrayList.
        intent.putExtra("imageBaseList", (Serializable) imgList);
        startActivity(intent);
    }
}
