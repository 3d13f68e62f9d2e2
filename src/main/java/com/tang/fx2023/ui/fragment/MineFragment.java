/*
 * Drives the "mine" tab: it shows the logged-in user's profile and counts, and opens the screens
 * behind each menu row. onCreateView binds the views, registers for EventBus and sets up the
 * pull-to-refresh. Data first loads on first visibility, and loads again on a manual refresh, a
 * login-success event or a refresh-user-info event. initData copies the fetched user into the
 * AppInfo singleton, which the click handlers read later. The customer-service row goes through
 * MineFragmentPermissionsDispatcher, which calls back into call, callWrong or askAgain once the
 * call-phone permission state is known.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.EditUserInfoEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.address.AddressManageActivity;
import com.tang.fx2023.ui.activity.main.MessageActivity;
import com.tang.fx2023.ui.activity.order.OrderManagerActivity;
import com.tang.fx2023.ui.activity.store_auth.StoreAuthActivity;
import com.tang.fx2023.ui.activity.user.FansActivity;
import com.tang.fx2023.ui.activity.user.SettingActivity;
import com.tang.fx2023.ui.activity.user.VipActivity;
import com.tang.fx2023.ui.activity.user.code.MyVCodeActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    @BindView(R.id.head_ly)
    RelativeLayout headLy;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.message_number)
    TextView messageNumber;
    @BindView(R.id.vip_bg)
    ImageView vipBg;
    @BindView(R.id.vip_place)
    LinearLayout vipPlace;
    @BindView(R.id.user_head)
    ImageView userHead;
    @BindView(R.id.over_time_text)
    TextView overTimeText;
    @BindView(R.id.vip_head_icon)
    ImageView vipHeadIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.flow_num)
    TextView flowNum;
    @BindView(R.id.flow_ly)
    LinearLayout flowLy;
    @BindView(R.id.fans_num)
    TextView fansNum;
    @BindView(R.id.fans_ly)
    LinearLayout fansLy;
    @BindView(R.id.mine_vip)
    TextView mineVip;
    @BindView(R.id.vip_time_text)
    TextView vipTimeText;
    @BindView(R.id.vip_head_bg)
    View vipHeadBg;
    @BindView(R.id.vip_ly)
    RelativeLayout vipLy;
    @BindView(R.id.mine_0_ly)
    RelativeLayout mine0Ly;
    @BindView(R.id.order_1_ly)
    LinearLayout order1Ly;
    @BindView(R.id.order_2_ly)
    LinearLayout order2Ly;
    @BindView(R.id.order_3_ly)
    LinearLayout order3Ly;
    @BindView(R.id.order_ly)
    LinearLayout orderLy;
    @BindView(R.id.mine_1_ly)
    RelativeLayout mine1Ly;
    @BindView(R.id.mine_2_ly)
    RelativeLayout mine2Ly;
    @BindView(R.id.mine_3_ly)
    RelativeLayout mine3Ly;
    @BindView(R.id.mine_4_ly)
    RelativeLayout mine4Ly;
    @BindView(R.id.mine_5_ly)
    RelativeLayout mine5Ly;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Updated on every visibility change; onResume reads it so that returning to the app refreshes
     * only while this tab is the one on screen.
     */
    private boolean isShow = false;//fragement 是否显示
    private WorkViewModel workViewModel;
    /**
     * Set once the first-visible hook has run, so a later login-success event knows the views were
     * already set up and can be set up again.
     */
    private boolean isFirstShow = false;
    private UserViewModel userViewModel;
    @Override
    public void init() {

    }

    /**
     * Visibility hook from BaseFragment; when the tab appears, logged-in users get a message
     * refresh, and otherwise the message icon and badge are hidden.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            if (AppInfo.getInstance().isLogin()) {
                refreshMessage();
            } else {
                messageIcon.setVisibility(View.GONE);
                messageNumber.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Loads the user data lazily, on first display, rather than in onCreateView.
     */
    @Override
    protected void onFragmentFirstVisible() {
        isFirstShow = true;
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must precede initView, which dereferences the bound views; EventBus registration
        // here is balanced by the unregister in onDestroy.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    /**
     * Hides the order section and the address row, turns off load-more, and makes a pull-down
     * re-run initData.
     */
    private void initView() {

            orderLy.setVisibility(View.GONE);

            orderLy.setVisibility(View.GONE);

        mine2Ly.setVisibility(View.GONE);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * Observes the user-info LiveData from UserViewModel, scoped to this fragment's lifecycle.
     */
    private void initData() {
        userViewModel.getUserInfo()
                .observe(this, userInfoEntityResource -> {
                    // Only a SUCCESS with non-null data updates the screen; SUCCESS with null data
                    // leaves the refresh spinner running, and other statuses are ignored except
                    // ERROR below.
                    if (userInfoEntityResource.status == Status.SUCCESS) {
                        if (userInfoEntityResource.data != null) {
                            smartRefreshLy.finishRefresh();
                            // Caching the entity in AppInfo lets the click handlers read
                            // Entrystatus, deptId and IndustryType without another fetch.
                            AppInfo.getInstance().setUserInfoEntity(userInfoEntityResource.data);
                            AppInfo.getInstance().getUserInfoEntity();
                            vipHeadIcon.setVisibility(View.GONE);
                            vipHeadBg.setVisibility(View.GONE);
                            vipLy.setVisibility(View.GONE);
                            mine1Ly.setVisibility(View.GONE);
                            mine5Ly.setVisibility(View.GONE);
                            // The QR-code row is shown only when userPurview is exactly "4"; for
                            // example, "3" hides it.
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")){
                                mine0Ly.setVisibility(View.VISIBLE);
                            }else {
                                mine0Ly.setVisibility(View.GONE);
                            }
                            MoHuGlide.getInstance().glideHeadImg(getContext(), AppInfo.getInstance().getUserInfoEntity().headPhotoPath, userHead);
                            userName.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                            // Empty or null counts show as "0"; for example, FollowCount null
                            // gives "0", and "12" gives "12".
                            flowNum.setText(TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().FollowCount)?"0":AppInfo.getInstance().getUserInfoEntity().FollowCount);
                            fansNum.setText(TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().FansCount)?"0":AppInfo.getInstance().getUserInfoEntity().FansCount);
                        }
                    }
                    // Ends the pull-to-refresh animation on failure too, so the spinner does not
                    // hang.
                    if (userInfoEntityResource.status==Status.ERROR){
                        smartRefreshLy.finishRefresh();
                    }
                });
    }

    /**
     * One handler for every clickable row; the switch on the view id picks the target screen.
     */
    @OnClick({R.id.message_icon, R.id.message_number, R.id.mine_vip, R.id.order_1_ly, R.id.order_2_ly, R.id.order_3_ly, R.id.mine_1_ly, R.id.mine_2_ly, R.id.mine_3_ly, R.id.mine_4_ly, R.id.mine_5_ly, R.id.flow_ly, R.id.fans_ly, R.id.mine_0_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_0_ly:
                //我的二维码
                startActivity(new Intent(getContext(), MyVCodeActivity.class));
                break;
            case R.id.mine_vip:
                //会员中心
                startActivity(new Intent(getContext(), VipActivity.class));
                break;
            case R.id.message_icon:
            case R.id.message_number:
                //消息提示
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            // All three order rows open OrderManagerActivity with COME_IN "2" and differ only in
            // POSITION: 0 for all orders, 2 for awaiting review, 3 for after-sales.
            case R.id.order_1_ly:
                //全部订单
                startActivity(new Intent(getContext(), OrderManagerActivity.class)
                        .putExtra("COME_IN", "2")
                        .putExtra("POSITION", 0));
                break;
            case R.id.order_2_ly:
                //待评价
                startActivity(new Intent(getContext(), OrderManagerActivity.class)
                        .putExtra("COME_IN", "2")
                        .putExtra("POSITION", 2));
                break;
            case R.id.order_3_ly:
                //售后
                startActivity(new Intent(getContext(), OrderManagerActivity.class)
                        .putExtra("COME_IN", "2")
                        .putExtra("POSITION", 3));
                break;
            // Reads Entrystatus from the entity that initData cached in AppInfo, so this row
            // relies on a successful load having happened.
            case R.id.mine_1_ly:
                //店铺认证
                startActivity(new Intent(getContext(), StoreAuthActivity.class)
                        .putExtra("AUTH_TYPE", AppInfo.getInstance().getUserInfoEntity().Entrystatus));
                break;
            case R.id.mine_2_ly:
                //地址管理
                startActivity(new Intent(getContext(), AddressManageActivity.class));
                break;
            case R.id.mine_3_ly:
                //系统设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            // Does not call directly; the dispatcher checks the call-phone permission and then
            // routes to call, askAgain or callWrong.
            case R.id.mine_4_ly:
                //客服中心
                MineFragmentPermissionsDispatcher.callWithPermissionCheck(MineFragment.this);
                break;
            case R.id.mine_5_ly:
                //我的店铺
                startActivity(new Intent(getContext(), ShopMainActivity.class)
                        .putExtra("DATA", AppInfo.getInstance().getUserInfoEntity().deptId)
                        .putExtra("INDUSTRY_TYPE", AppInfo.getInstance().getUserInfoEntity().IndustryType));
                break;
            case R.id.flow_ly:
                //关注
                break;
            case R.id.fans_ly:
                //粉丝
                startActivity(new Intent(getContext(), FansActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Mirrors the visibility hook, so returning from another activity refreshes messages when the
     * tab is visible and the user is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            if (AppInfo.getInstance().isLogin()) {
                refreshMessage();
            }
        }
    }

    private void refreshMessage() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditUserInfoEventBus event) {
        AppInfo.getInstance().getUserInfoEntity();
    }

    /**
     * After login the views are reinitialised only if the first-visible hook already ran, and then
     * the user data is reloaded either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus event) {
        if (isFirstShow) {
            initView();
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUserInfoEventBus event) {
        initData();
    }
    /**
     * Shows a confirmation dialog first; only the confirm callback leaves the app.
     */
    public void callService(){
        ToastDate date=new ToastDate();
        date.setTitle("确认拨打4001234567？");
        date.setCancelText("确定");
        date.setPointText("取消");
        date.setFragmentManager(getChildFragmentManager());
        final ToastDialogFragment fragment=ToastDialogFragment.setToastMessage(date);
        fragment.show(getChildFragmentManager(),"DELETE_HISTORY");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
            }
            @Override
            public void onClickEnsuer() {
                // ACTION_DIAL opens the dialer with the number pre-filled and places no call
                // itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                startActivity(intent);
                fragment.dismiss();
            }
        });
    }
    /**
     * Entry point used by the dispatcher once the call-phone permission is held, either already or
     * just granted.
     */
    void call(){
        callService();
    }
    /**
     * Used when the permission was denied but the system may still ask again.
     */
    void callWrong(){
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }
    /**
     * Used when the permission was denied and no rationale should be shown, so asking again in the
     * app would not prompt; instead it offers the app's system settings page.
     */
    public void askAgain(){
        ToastDate date=new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getChildFragmentManager());
        final ToastDialogFragment fragment=ToastDialogFragment.setToastMessage(date);
        fragment.show(getChildFragmentManager(),"");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，拨打电话失败");
            }
            @Override
            public void onClickEnsuer() {
                //跳转到app设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the settings screen at this app's own details page.
                intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            }
        });
    }
    /**
     * Forwards the grant results to the dispatcher, which acts only on its own request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
