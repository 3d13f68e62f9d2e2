/*
 * Shows a grid of work modules for the logged-in user, opens a matching screen when one is tapped,
 * and for some kinds of user shows a header with point totals. initData asks UserViewModel for the
 * modules the user may use, rebuilds the shared list by adding or dropping entries according to
 * userPurview and trueUserPurview from AppInfo, and then refreshes the adapter. The click listener
 * switches on each entry's moduleCode to pick an activity and its extras; two codes first query
 * WorkViewModel before navigating. The header is shown, and its points loaded by getSignTaskInfo,
 * only when userPurview is "4", "3", "6" or "9"; the same check runs on visibility change,
 * pull-to-refresh and resume. Login and sign-in events delivered through EventBus re-run these
 * loads.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.WorkIconAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.event_bus.SignSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.WorkIconEntity;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.GBJianKongActivity;
import com.tang.fx2023.shop.VideoInfoJianKongActivity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.baobiao.BaoBiaoParentActivity;
import com.tang.fx2023.ui.activity.caishichang.AMHistoryActivity;
import com.tang.fx2023.ui.activity.caishichang.ChuKuActivity;
import com.tang.fx2023.ui.activity.caishichang.ChuKuHistoryActivity;
import com.tang.fx2023.ui.activity.caishichang.OneActivity;
import com.tang.fx2023.ui.activity.caishichang.RuShiChaYanActivity;
import com.tang.fx2023.ui.activity.caishichang.ShopListActivity;
import com.tang.fx2023.ui.activity.caishichang.YuRuKuActivity;
import com.tang.fx2023.ui.activity.kuaijian.KjGoodListActivity;
import com.tang.fx2023.ui.activity.kuaijian.MRQuYangActivity;
import com.tang.fx2023.ui.activity.kuaijian.UnQualifiedListActivity;
import com.tang.fx2023.ui.activity.order.OrderManagerActivity;
import com.tang.fx2023.ui.activity.work.chufangjianguan.ChuFangJianGuanActivity;
import com.tang.fx2023.ui.activity.work.fangyi.MRFYActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MeiRiPaiChaActivity;
import com.tang.fx2023.ui.activity.work.gongyinshang.GongYingShangActivity;
import com.tang.fx2023.ui.activity.work.jianchajilu.JianChaJiLuActivity;
import com.tang.fx2023.ui.activity.work.jiankong.JianKongManageActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.ui.activity.work.product_manage.ProductManageActivity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListActivity;
import com.tang.fx2023.ui.activity.work.she_bei_dang_an.SpecailDangAnListActivity;
import com.tang.fx2023.ui.activity.work.shengchan.ShengChanActivity;
import com.tang.fx2023.ui.activity.work.shiMingGouYao.ShiMingGouYaoActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangActivity;
import com.tang.fx2023.ui.activity.work.shouYingjianGuan.ShouYingJianGuanActivity;
import com.tang.fx2023.ui.activity.work.staff.StaffListActivity;
import com.tang.fx2023.ui.activity.work.store_info.StoreInfoActivity;
import com.tang.fx2023.ui.activity.work.store_info.YPStoreInfoActivity;
import com.tang.fx2023.ui.activity.work.suggest_product.AddSuggestProductActivity;
import com.tang.fx2023.ui.activity.work.wenShiDuJianGuan.WenShiDuJianGuanActivity;
import com.tang.fx2023.ui.activity.work.yaoPinWeiHu.YaoPinWeiHuActivity;
import com.tang.fx2023.ui.activity.work.yaoXueFuWu.YaoXueFuWuActivity;
import com.tang.fx2023.ui.activity.work.yp_manage.YPManageActivity;
import com.tang.fx2023.ui.activity.work.yujing.YuJingActivity;
import com.tang.fx2023.ui.activity.work.zai_gang_jian_ce.ZaiGangListActivity;
import com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan.ZhiYaoShiJianGuanActivity;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.ZiJinShenPiListActivity;
import com.tang.fx2023.ui.activity.work.zijianzicha.ZiJianZiChaActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends BaseFragment {

    /**
     * Grid of module icons, laid out in three columns by initView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_current_title)
    TextView tvCurrentTitle;
    @BindView(R.id.tv_current_integral)
    TextView tvCurrentIntegral;
    @BindView(R.id.tv_today_title)
    TextView tvTodayTitle;
    @BindView(R.id.tv_today_integral)
    TextView tvTodayIntegral;
    @BindView(R.id.jin_ri_shi)
    TextView jinRiShi;
    @BindView(R.id.tv_isSign)
    TextView tvIsSign;
    @BindView(R.id.wei_wan_cheng)
    TextView weiWanCheng;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    /**
     * Used only for pull-to-refresh, since initView switches load-more off; both the success and
     * the error branch in initData call finishRefresh, so the spinner stops either way.
     */
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * Header that holds the point views; it is made VISIBLE only for userPurview "4", "3", "6" or
     * "9" and set to GONE in every other case.
     */
    @BindView(R.id.shop_head)
    FrameLayout shopHead;
    /**
     * Each time the header is shown, the top margin of this layout is set again from AppInfo's
     * status-bar value.
     */
    @BindView(R.id.shop_parent_ly)
    RelativeLayout shopParentLy;


    /**
     * Scoped to this fragment through ViewModelProviders in onCreateView; it serves the module
     * permissions in initData and the point data in getSignTaskInfo.
     */
    private UserViewModel userViewModel;


    /**
     * Serves the store check in checkIsShop and the monitoring-device list in goVideo.
     */
    private WorkViewModel workViewModel;

    private WorkIconAdapter adapter;
    /**
     * Backing data for the grid. initData clears and refills this same instance, and the click
     * listener looks entries up in it by the clicked position, so its order has to match what the
     * adapter shows.
     */
    private List<WorkIconEntity> list;

    /**
     * Last visibility reported to onFragmentVisibleChange; onResume reads it so that the header is
     * refreshed only while the fragment was last reported visible.
     */
    private boolean isShow = false;

    @Override
    public void init() {
        // Created here so the same list can be handed to WorkIconAdapter in initView and refilled
        // later without replacing the reference.
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Loads the module grid when the fragment first becomes visible; later reloads come from
        // pull-to-refresh and from the login event.
        initData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Stored so that onResume can repeat this header check only while the fragment counts as
        // visible.
        isShow = isVisible;
        if (isShow) {
            // All three AppInfo conditions must hold before userPurview is compared, so a
            // logged-out user, a null user entity or an empty userPurview hides the header instead
            // of reaching equals.
            if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity() != null && !TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userPurview)) {
                // For example, userPurview "6" shows the header and fetches points, while "5" or
                // any other value hides it.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")) {
                    shopHead.setVisibility(View.VISIBLE);
                    /**
                     * 重置距离顶部距离
                     */
                    Tools.setViewMargin(shopParentLy, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
                    // Points are fetched again on each visible change rather than cached, so the
                    // header shows the latest totals.
                    getSignTaskInfo();
                } else {
                    shopHead.setVisibility(View.GONE);
                }
            } else {
                shopHead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated without being attached, because the fragment machinery attaches the
        // returned root.
        View rootView = inflater.inflate(R.layout.fragment_work, container, false);

        // Binding must happen before initView, which sets up smartRefreshLy and recyclerView
        // through the bound fields.
        ButterKnife.bind(this, rootView);
        // This registration is paired with the unregister call in onDestroy; the two @Subscribe
        // methods below receive login and sign-in events on the main thread.
        EventBus.getDefault().register(this);


        // Both view models must exist before any load runs: initData and getSignTaskInfo read
        // userViewModel, and the click paths read workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        initView();
        return rootView;
    }

    private void initView() {

        smartRefreshLy.setEnableLoadMore(false);
        // Pulling down reloads the module grid and repeats the same header check as
        // onFragmentVisibleChange, so the points refresh along with the grid.
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initData();
            if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity() != null && !TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userPurview)) {
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")) {
                    shopHead.setVisibility(View.VISIBLE);
                    /**
                     * 重置距离顶部距离
                     */
                    Tools.setViewMargin(shopParentLy, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
                    getSignTaskInfo();
                } else {
                    shopHead.setVisibility(View.GONE);
                }
            } else {
                shopHead.setVisibility(View.GONE);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));

        adapter = new WorkIconAdapter(getContext(), list);

        // Routes a tap by the entry's moduleCode. Several codes from different lines of work share
        // one screen by falling through, and a code with no case does nothing. Most cases pass the
        // user's deptId as the "depId" extra.
        adapter.setOnItemClickListen((v, position) -> {
            switch (list.get(position).moduleCode) {
                case "frmDailyEpidemic":  //每日防疫
                    startActivity(new Intent(getContext(), MRFYActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                // ShiAnTaiZhangActivity serves two modules, which are told apart by COME_IN: "1"
                // here and "2" for produceAccount.
                case "frmAccount": //食安台账
                    startActivity(new Intent(getContext(), ShiAnTaiZhangActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                            .putExtra("COME_IN", "1"));
                    break;
                case "produceAccount": //生产台账
                    startActivity(new Intent(getContext(), ShiAnTaiZhangActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                            .putExtra("COME_IN", "2"));
                    break;
                // All three warning codes open YuJingActivity with the same depId extra.
                case "frmEarlyWarning": //预警
                case "frmDrugWarning":
                case "frmSpecialWarning":
                    startActivity(new Intent(getContext(), YuJingActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                // All three training codes open TrainingTabActivity with no extras.
                case "trainExam":
                case "frmDrugTrainTest": //药品 培训考试
                case "frmSpecialTrainTest": //特种设备 培训考试
                    startActivity(new Intent(getContext(), TrainingTabActivity.class));
                    break;
                case "frmSelfChecking":
                case "frmDrugSelfChecking": //药品 自检自查
                case "frmSpecialSafety":  //特种设备 安全管理
                    //菜食场 自检自查
                    startActivity(new Intent(getContext(), ZiJianZiChaActivity.class));
                    break;
                case "frmLawCheck":
                case "frmDrugSbuCheckRecord"://药品 日常巡检
                case "frmSpecialSubCheckRecord"://特种设备巡检
                    startActivity(new Intent(getContext(), JianChaJiLuActivity.class));
                    break;
                case "frmCleanProduce": //今日生产
                    startActivity(new Intent(getContext(), ShengChanActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "frmDrugMyShopInfo": //药品我的经营信息
                case "frmSpecialMyShopInfo": //特种设备 门店备案
                    startActivity(new Intent(getContext(), YPStoreInfoActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                // A user whose userPurview is "6" gets YPStoreInfoActivity, the same screen the
                // drug and special-equipment store codes use; every other user gets
                // StoreInfoActivity.
                case "frmArchivalInfo": //门店信息
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                        startActivity(new Intent(getContext(), YPStoreInfoActivity.class)
                                .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    } else {
                        startActivity(new Intent(getContext(), StoreInfoActivity.class)
                                .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    }
                    break;
                case "frmSupplier":
                case "frmDrugPartner": //合作商
                    startActivity(new Intent(getContext(), GongYingShangActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "employee":
                case "frmDrugStaff": //药品人员管理
                case "frmSpecialStaff": //特种设备人员管理
                    startActivity(new Intent(getContext(), StaffListActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                // Navigation waits for checkIsShop, which opens ProductManageActivity only after
                // the server reports complete store details.
                case "frmProductManage": //商品管理 需先检查单位信息是否完善
                    checkIsShop();
                    break;
                case "frmDeviceManage":
                case "frmDrugMonitorConfig": //药品 监控设备管理
                case "frmSpecialMonitorConfig": //特种设备监控配置
                    startActivity(new Intent(getContext(), JianKongManageActivity.class));
                    break;
                // COME_IN is "1" when userPurview is "6" and "2" otherwise; POSITION is sent as 0
                // in both cases.
                case "frmOrderManage": //订单管理
                    startActivity(new Intent(getContext(), OrderManagerActivity.class)
                            .putExtra("COME_IN", AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") ? "1" : "2")
                            .putExtra("POSITION", 0));
                    break;
                case "frmMyReport": //我的报表
                    startActivity(new Intent(getContext(), BaoBiaoParentActivity.class)
                            .putExtra("COME_IN", "0"));
                    break;
                case "frmRecommendPro": //推荐商品
                    startActivity(new Intent(getContext(), AddSuggestProductActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                            .putExtra("comeIn", "0"));
                    break;
                case "prescriptionSupervision": //处方监管
                    startActivity(new Intent(getContext(), ChuFangJianGuanActivity.class));
                    break;
                case "drugRealPurchase": //实名购药
                    startActivity(new Intent(getContext(), ShiMingGouYaoActivity.class));
                    break;
                case "tempHumSupervise": //温湿度监管
                    startActivity(new Intent(getContext(), WenShiDuJianGuanActivity.class));
                    break;
                // No screen opens directly here; goVideo first fetches the device list to choose
                // which player activity to open.
                case "frmDevice": //实时监控
                    goVideo();
                    break;
                case "firstpipe": //首营监管
                    startActivity(new Intent(getContext(), ShouYingJianGuanActivity.class));
                    break;
                case "drugService": //用药服务
                    startActivity(new Intent(getContext(), YaoXueFuWuActivity.class));
                    break;
                case "drugMaintain": //药品维护
                    startActivity(new Intent(getContext(), YaoPinWeiHuActivity.class));
                    break;
                case "drugManagement":   //药品管理
                    startActivity(new Intent(getContext(), YPManageActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "drugPharmSign": //执业药师监管
                    startActivity(new Intent(getContext(), ZhiYaoShiJianGuanActivity.class));
                    break;
                case "frmSpecialArchive": //特种设备档案
                    startActivity(new Intent(getContext(), SpecailDangAnListActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "frmSpecialWitnessCompare": //特种设备人员
                    startActivity(new Intent(getContext(), RenZhengListActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "frmSpeciaJobInspect": //特种设备在岗检测
                    startActivity(new Intent(getContext(), ZaiGangListActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "frmFundApproval": //资金审批
                    // The "id" extra carries moduleCode, which in this case is always
                    // "frmFundApproval".
                    startActivity(new Intent(getContext(), ZiJinShenPiListActivity.class).putExtra("id", list.get(position).moduleCode));
                    break;
                case "MR_PAI_CHA":  //供应商每日任务
                    startActivity(new Intent(getContext(), MeiRiPaiChaActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "frmEntryInspection":  //入市检验
                    startActivity(new Intent(getContext(), RuShiChaYanActivity.class));
                    break;
                case "frmEntryManagement":  //入市管理
                    startActivity(new Intent(getContext(), ShopListActivity.class));
                    break;
                // comeIn is "2" only when trueUserPurview is "15", and "1" otherwise.
                case "frmUnqualifiedRecord":  //不合格记录
                    startActivity(new Intent(getContext(), UnQualifiedListActivity.class)
                            .putExtra("comeIn", AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("15") ? "2" : "1"));
                    break;
                case "frmPurchaseManage":  //采购管理
                    startActivity(new Intent(getContext(), AMHistoryActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                // Builds a shop entity from the logged-in user so that YuRuKuActivity works on the
                // user's own unit; ctext is taken from Ctext here, whereas frmPreRegistration uses
                // deptName.
                case "frmEntryVerification": //预入库
                    AMShopListEntity preStorageShop = new AMShopListEntity();
                    preStorageShop.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
                    preStorageShop.ctext = AppInfo.getInstance().getUserInfoEntity().Ctext;
                    preStorageShop.htel = AppInfo.getInstance().getUserInfoEntity().Mobile;
                    startActivity(new Intent(getContext(), YuRuKuActivity.class)
                            .putExtra("ENTITY", preStorageShop));
                    break;
                // Uses the same entity shape as frmEntryVerification, passed to OneActivity as
                // "DATA" together with COME_IN "1".
                case "frmPreRegistration":  // 预登记
                    AMShopListEntity preRegistrationShop = new AMShopListEntity();
                    preRegistrationShop.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
                    preRegistrationShop.ctext = AppInfo.getInstance().getUserInfoEntity().deptName;
                    preRegistrationShop.htel = AppInfo.getInstance().getUserInfoEntity().Mobile;
                    startActivity(new Intent(getContext(), OneActivity.class)
                            .putExtra("DATA", preRegistrationShop).putExtra("COME_IN", "1"));
                    break;
                case "frmDailySampling": // 每日取样
                    startActivity(new Intent(getContext(), MRQuYangActivity.class));
                    break;
                case "frmQuickEntryInspect": // 快捷入市
                    startActivity(new Intent(getContext(), KjGoodListActivity.class));
                    break;
                case "frmMerchantOutbound": // 商户出库
                    startActivity(new Intent(getContext(), ChuKuActivity.class));
                    break;
                case "frmOutboundRecords": // 出库记录
                    startActivity(new Intent(getContext(), ChuKuHistoryActivity.class));
                    break;
            }
        });
        // The adapter is attached only after its click listener is set, so taps are routed from
        // the first layout onward.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog and then observes WorkViewModel.checkIsShop; only the SUCCESS and
     * ERROR statuses dismiss the dialog, so any other status leaves it showing.
     */
    private void checkIsShop() {
        fragmentShowDialog();
        workViewModel.checkIsShop().observe(this, storeInfoEntityResource -> {
            if (storeInfoEntityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                // ProductManageActivity opens only when data is present, isShop equals "1" and
                // accountDays is non-empty; for example, isShop "1" with an empty accountDays
                // still leads to the prompt.
                if (storeInfoEntityResource.data != null && storeInfoEntityResource.data.isShop.equals("1") && !TextUtils.isEmpty(storeInfoEntityResource.data.accountDays)) {
                    startActivity(new Intent(getContext(), ProductManageActivity.class));
                } else {
                    ToastDate date = new ToastDate();
                    date.setTitle("商品信息未完善，请先完善单位信息");
                    date.setCancelText("确定");
                    date.setPointText("取消");
                    date.setFragmentManager(getChildFragmentManager());
                    // The prompt is shown on the child fragment manager with the tag "AUTH_STORE".
                    ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                    fragment.show(getChildFragmentManager(), "AUTH_STORE");
                    fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                        @Override
                        public void onClickEnsuer() {
                            // onClickEnsuer sends the user to StoreInfoActivity for their deptId
                            // so the details can be filled in; onClickCancle does nothing.
                            startActivity(new Intent(getContext(), StoreInfoActivity.class)
                                    .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                        }

                        @Override
                        public void onClickCancle() {

                        }
                    });

                }
            }
            if (storeInfoEntityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
            }
        });
    }

    /**
     * Fetches the monitoring devices for the user's deptId, passing an empty second argument, and
     * on success opens a player for them; the loading dialog follows the same SUCCESS and ERROR
     * rule as in checkIsShop.
     */
    private void goVideo() {
        fragmentShowDialog();
        workViewModel.shopJianKongList(AppInfo.getInstance().getUserInfoEntity().deptId, "").observe(this, videoList -> {
            if (videoList.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                if (videoList.data != null && videoList.data.size() > 0) {
                    // Only the first device decides the player: a brandType starting with "GB"
                    // selects GBJianKongActivity, and any other value selects
                    // VideoInfoJianKongActivity.
                    Class aClass = videoList.data.get(0).brandType.startsWith("GB") ? GBJianKongActivity.class : VideoInfoJianKongActivity.class;
                    // The player receives a ShopDetailEntity with empty HTel, Lat and Lng, plus
                    // fixed extras: isInspect false, IsCheck "2", an empty industryType and
                    // IsJianGuan false.
                    ShopDetailEntity shopInfo = new ShopDetailEntity();
                    shopInfo.HTel = "";
                    shopInfo.Lat = "";
                    shopInfo.Lng = "";
                    startActivity(new Intent(getContext(), aClass)
                            .putExtra("KeyId", AppInfo.getInstance().getUserInfoEntity().deptId)
                            .putExtra("isInspect", false)
                            .putExtra("data", shopInfo).putExtra("IsCheck", "2")
                            .putExtra("industryType", "")
                            .putExtra("IsJianGuan", false)
                    );
                } else {
                    // A null or empty device list shows a toast instead of navigating.
                    CustomToast.showToast("暂无可用监控");
                }
            }
            if (videoList.status == Status.ERROR) {
                fragmentDialogDismiss();
            }
        });
    }

    /**
     * Rebuilds the module list from UserViewModel.userJurisdiction. On SUCCESS or ERROR it stops
     * the refresh animation and dismisses the dialog, and only a SUCCESS with non-null data
     * changes the list.
     */
    private void initData() {
        fragmentShowDialog();
        userViewModel.userJurisdiction().observe(this, hashMapResource -> {
            if (hashMapResource.status == Status.SUCCESS) {
                smartRefreshLy.finishRefresh();
                fragmentDialogDismiss();
                if (hashMapResource.data != null) {
                    // Clearing first keeps repeated loads, from refresh or the login event, from
                    // stacking duplicate icons.
                    list.clear();
                    // A local MR_PAI_CHA entry is placed first when userPurview is "4" and
                    // trueUserPurview is none of "12", "13" or "15"; for example, "4" with "14"
                    // gets the entry, and "4" with "15" does not.
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") &&
                            !AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("12") &&
                            !AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13") &&
                            !AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("15")
                    ) {
                        list.add(new WorkIconEntity("gongyingshang_4", "MR_PAI_CHA", "每日任务"));
                    }
                    // The modules granted by the server follow, in the order of perms.
                    list.addAll(hashMapResource.data.perms);

                    // For userPurview "3", entries whose moduleCode is "frmAccount" are removed
                    // after the server list has been appended.
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                        //过滤食安台账模块
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).moduleCode.equals("frmAccount")) {
                                list.remove(list.get(i));
                            }
                        }
                    }
                    // A single notify after all edits redraws the grid once with the final list.
                    adapter.notifyDataSetChanged();
                }
            }
            if (hashMapResource.status == Status.ERROR) {
                smartRefreshLy.finishRefresh();
                fragmentDialogDismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber that onCreateView registered, so events stop reaching this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus event) {
        // After a login, the modules are reloaded only for userPurview "4", "6", "3" or "9"; a
        // missing user entity or an empty userPurview returns early. The header itself is not
        // touched here.
        if (AppInfo.getInstance().isLogin()) {
            if (AppInfo.getInstance().getUserInfoEntity() == null || TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userPurview))
                return;
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")) {
                initData();
            }
        }
    }

    /**
     * 签到成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignSuccessEventBus event) {
        // After a sign-in, the points are fetched again so the header totals update.
        getSignTaskInfo();
    }

    /**
     * Both lin_top and tv_isSign are bound to this handler, but the switch has a case only for
     * tv_isSign, which shows a toast.
     */
    @OnClick({R.id.lin_top, R.id.tv_isSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_isSign:
                CustomToast.showToast("功能暂未开放～");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again when returning from a launched screen: if the fragment was last reported
        // visible, the header check and the points fetch are repeated.
        if (isShow) {
            if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity() != null && !TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userPurview)) {
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")) {
                    shopHead.setVisibility(View.VISIBLE);
                    /**
                     * 重置距离顶部距离
                     */
                    Tools.setViewMargin(shopParentLy, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
                    getSignTaskInfo();
                } else {
                    shopHead.setVisibility(View.GONE);
                }
            } else {
                shopHead.setVisibility(View.GONE);
            }
        }
    }


    /****************************签到模块*********************************/
    private void getSignTaskInfo() {
        // the unit's points (GetAppIntegralTaskFromTop): today's and all
        userViewModel.getAppIntegralTaskFromTop().observe(this, listResource -> {
            // Only a successful, non-empty result updates the texts; otherwise the previous values
            // stay. Both the today value and the total value come from the first element.
            if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                tvTodayIntegral.setText(listResource.data.get(0).getTodayGrade());
                tvCurrentIntegral.setText(listResource.data.get(0).getToTalGrade());
            }
        });
    }
}
