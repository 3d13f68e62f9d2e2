/*
 * Shows the work modules available for one supervised shop as a three-column icon grid, and sends
 * each tapped icon to its matching screen with the shop's deptId passed as "depId". The shop
 * arrives as a serialized ShopDetailEntity under DATA and is read in init, along with the shared
 * module list. onCreate binds the views and obtains WorkViewModel, then initView builds the grid
 * and calls initViewModel. initViewModel loads the modules permitted for that deptId into the list
 * the adapter reads. Two fixed cards open on-site inspection, which is refused for userPurview
 * "7", or the shop's camera view, where the viewer class is chosen from the first camera's brand
 * type.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.WorkIconAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.WorkIconEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.shop.GBJianKongActivity;
import com.tang.fx2023.shop.VideoInfoJianKongActivity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.chufangjianguan.ChuFangJianGuanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.MRFYActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MeiRiPaiChaHistoryListActivity;
import com.tang.fx2023.ui.activity.work.gongyinshang.GongYingShangActivity;
import com.tang.fx2023.ui.activity.work.jianchajilu.JianChaJiLuActivity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListActivity;
import com.tang.fx2023.ui.activity.work.she_bei_dang_an.SpecailDangAnListActivity;
import com.tang.fx2023.ui.activity.work.shengchan.ShengChanActivity;
import com.tang.fx2023.ui.activity.work.shiMingGouYao.ShiMingGouYaoHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangActivity;
import com.tang.fx2023.ui.activity.work.shouYingjianGuan.ShouYingJianGuanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.staff.StaffListActivity;
import com.tang.fx2023.ui.activity.work.store_info.StoreInfoActivity;
import com.tang.fx2023.ui.activity.work.store_info.YPStoreInfoActivity;
import com.tang.fx2023.ui.activity.work.wenShiDuJianGuan.WenShiDuJianGuanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.yaoPinWeiHu.YaoPinWeiHuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.yaoXueFuWu.YaoXueFuWuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.yp_manage.YPManageActivity;
import com.tang.fx2023.ui.activity.work.yujing.YuJingActivity;
import com.tang.fx2023.ui.activity.work.zai_gang_jian_ce.ZaiGangListActivity;
import com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan.ZhiYaoShiJianGuanHistotyListActivity;
import com.tang.fx2023.ui.activity.work.zijianzicha.ZiJianZiChaHistoryListActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class JianGuanShopWorkActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.xun_cha_ly_1)
    CardView xunChaLy1;
    @BindView(R.id.xun_cha_ly_2)
    CardView xunChaLy2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The shop being viewed, read from the DATA extra in init. Its deptId keys the module request
     * and the camera request, and it is passed to every screen launched from here.
     */
    private ShopDetailEntity entity;

    private WorkViewModel workViewModel;

    // 数据列表
    private List<WorkIconEntity> list;

    private WorkIconAdapter adapter;

    /**
     * Intent extra key under which callers must put the ShopDetailEntity for this screen.
     */
    public static final String DATA = "DATA";


    @Override
    protected void init() {
        list = new ArrayList<>();
        // Both the click handler and initViewModel dereference entity, so this extra must be
        // present.
        entity = (ShopDetailEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_guan_shop_work);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(backBtn);
        // Icons are laid out three per row and scroll vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new WorkIconAdapter(this, list);
        // Dispatch is by the tapped item's moduleCode. A code with no matching case falls through
        // the switch and does nothing, because there is no default branch.
        adapter.setOnItemClickListen((view, position) -> {
            Intent intent;
            switch (list.get(position).moduleCode){
                case "frmDailyEpidemic":
                    intent = new Intent(this, MRFYActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "frmAccount":
                    // frmAccount and produceAccount open the same screen and differ only in
                    // COME_IN, which is "1" here and "2" in the next case.
                    intent = new Intent(this, ShiAnTaiZhangActivity.class).putExtra("depId", entity.deptId).putExtra("COME_IN", "1");
                    startActivity(intent);
                    break;
                case "produceAccount":
                    intent = new Intent(this, ShiAnTaiZhangActivity.class).putExtra("depId", entity.deptId).putExtra("COME_IN", "2");
                    startActivity(intent);
                    break;
                case "frmDrugWarning":
                // All three warning codes lead to the same YuJingActivity. The self-check and
                // check-record groups below group their codes the same way.
                case "frmEarlyWarning":
                case "frmSpecialWarning":
                    intent = new Intent(this, YuJingActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "frmDrugSelfChecking":
                case "frmSelfChecking":
                case "frmSpecialSafety":
                    intent = new Intent(this, ZiJianZiChaHistoryListActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "frmDrugSbuCheckRecord":
                case "frmLawCheck":
                case "frmSpecialSubCheckRecord":
                    intent = new Intent(this, JianChaJiLuActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "frmCleanProduce":
                    intent = new Intent(this, ShengChanActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                // Like the other cases, this passes the viewed shop's deptId.
                case "frmDrugMyShopInfo":
                case "frmSpecialMyShopInfo":
                    intent = new Intent(this, YPStoreInfoActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "drugManagement":
                    intent = new Intent(this, YPManageActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "frmArchivalInfo":
                    // The destination depends on the last chosen type: "2" opens
                    // YPStoreInfoActivity and any other value opens StoreInfoActivity, both with
                    // the same depId.
                    if (AppInfo.getInstance().getLastChooseType().equals("2")) {
                        Intent intent1 = new Intent(this, YPStoreInfoActivity.class).putExtra("depId", entity.deptId);
                        startActivity(intent1);
                    }else{
                        Intent intent1 = new Intent(this, StoreInfoActivity.class).putExtra("depId", entity.deptId);
                        startActivity(intent1);
                    }
                    break;
                case "frmDrugPartner":
                case "frmSupplier":
                    intent = new Intent(this, GongYingShangActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "frmDrugStaff":
                case "employee":
                case "frmSpecialStaff":
                    intent = new Intent(this, StaffListActivity.class).putExtra("depId", entity.deptId);
                    startActivity(intent);
                    break;
                case "prescriptionSupervision":
                    startActivity(
                            new Intent(this, ChuFangJianGuanHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "drugRealPurchase":
                    startActivity(
                            new Intent(this, ShiMingGouYaoHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "tempHumSupervise":
                    startActivity(
                            new Intent(this, WenShiDuJianGuanHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "firstpipe":
                    startActivity(
                            new Intent(this, ShouYingJianGuanHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "drugService":
                    startActivity(
                            new Intent(this, YaoXueFuWuHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "drugMaintain":
                    startActivity(
                            new Intent(this, YaoPinWeiHuHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "drugPharmSign":
                    startActivity(
                            new Intent(this, ZhiYaoShiJianGuanHistotyListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "frmSpecialArchive":
                    startActivity(
                            new Intent(this, SpecailDangAnListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "frmSpecialWitnessCompare":
                    startActivity(
                            new Intent(this, RenZhengListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                case "frmSpeciaJobInspect":
                    startActivity(
                            new Intent(this, ZaiGangListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;
                // The server does not send this code. initViewModel adds it itself when the last
                // chosen type is "1" or "4".
                case "MR_PAI_CHA":
                    startActivity(
                            new Intent(this, MeiRiPaiChaHistoryListActivity.class)
                                    .putExtra("depId", entity.deptId));
                    break;

            }


        });
        recyclerView.setAdapter(adapter);

        // Loading starts only after the adapter is attached, so the SUCCESS callback always has an
        // adapter to notify.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The progress dialog closes on SUCCESS or ERROR. Any other status leaves it showing.
        showDialog();
        workViewModel.jianGuanWorkList(entity.deptId).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null) {
                    // Clearing first means each SUCCESS emission rebuilds the list instead of
                    // appending a second copy.
                    list.clear();
                        // The locally built "每日任务" tile is added before the server modules, so for
                        // types "1" and "4" it is always the first icon.
                        if(AppInfo.getInstance().getLastChooseType().equals("1")||AppInfo.getInstance().getLastChooseType().equals("4")){
                            list.add(new WorkIconEntity("gongyingshang_4","MR_PAI_CHA","每日任务"));
                        }

                    list.addAll(listResource.data.perms);
                    // For last chosen type "5", frmAccount entries are removed, so that tile is
                    // hidden even when the server grants it.
                    if (AppInfo.getInstance().getLastChooseType().equals("5")){
                    // 类型 5 不显示 frmAccount 入口
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).moduleCode.equals("frmAccount")){
                            list.remove(list.get(i));
                        }
                    }
                    }
                    // A full refresh is used because the list may have been cleared, had an item
                    // prepended and had items removed in one pass.
                    adapter.notifyDataSetChanged();
                }
            }
            // On error only the dialog is closed. The grid keeps whatever it showed before.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }


    @OnClick({R.id.back_btn, R.id.xun_cha_ly_1, R.id.xun_cha_ly_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.xun_cha_ly_1:
                // A user whose userPurview is "7" gets a "no permission" toast and no navigation.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
                    CustomToast.showToast("没有操作权限");
                    return;
                }
                // The inspection screen gets both the deptId and the whole shop entity.
                startActivity(new Intent(this,XianChangXunChaActivity.class).putExtra("depId", entity.deptId)
                        .putExtra("entity",entity));
                break;
            case R.id.xun_cha_ly_2:
                goVideo();
                break;
        }
    }

    private void goVideo() {
        showDialog();
        // The second argument to shopJianKongList is passed as an empty string.
        workViewModel.shopJianKongList(entity.deptId,"").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                // A null or empty camera list shows "暂无可用监控" instead of opening a viewer.
                if (listResource.data != null && listResource.data.size() > 0) {
                    Intent intent = null;
                    VideoPlayModel playModel = listResource.data.get(0);
                    // Only the first camera decides the viewer. A brandType starting with "GB"
                    // opens GBJianKongActivity, and anything else opens VideoInfoJianKongActivity.
                    if(playModel.brandType.startsWith("GB")) {
                        intent = new Intent(this, GBJianKongActivity.class);
                    }else {
                        intent = new Intent(this, VideoInfoJianKongActivity.class);
                    }
                    // This local variable shadows the field. The viewer receives a fresh
                    // ShopDetailEntity with empty HTel, Lat and Lng as "data", while KeyId below
                    // still comes from the real shop through this.entity.
                    ShopDetailEntity entity = new ShopDetailEntity();
                    entity.HTel = "";
                    entity.Lat = "";
                    entity.Lng = "";
                    intent.putExtra("KeyId", this.entity.deptId);
                    intent.putExtra("data", entity);
                    // The viewer is opened with isInspect and IsJianGuan set to true and an empty
                    // industryType.
                    intent.putExtra("isInspect", true);
                    intent.putExtra("industryType", "");
                    intent.putExtra("IsJianGuan", true);
                    startActivity(intent);
                }else {
                    CustomToast.showToast("暂无可用监控");
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }
}
