/*
 * Base fragment that subclasses build on. It provides a lazily created loading dialog, visibility
 * callbacks, permission-gated actions and a one-shot AMap location lookup. Visibility is tracked
 * through flags that initVariable resets: onViewCreated and setUserVisibleHint together raise
 * first-visible and visibility-change events. Each permission helper passes a callback to
 * BaseFragmentPermissionsDispatcher, and onRequestPermissionsResult forwards results to that
 * dispatcher. startLocation combines both parts: once location permission is held, it starts the
 * location lookup, whose listener copies the result into AppInfo and AreaUtils.
 */
package com.tang.fx2023.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.ui.dialog.WonderLoadingDialog;

/**
 * Fragment基础类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Created on first use by fragmentShowDialog. onDestroyView releases it only if it is showing
     * at that moment.
     */
    protected WonderLoadingDialog dialog;

    /**
     * 第一次是否可见
     */
    private boolean isFirstVisible;
    /**
     * Fragment是否可见
     */
    private boolean isFragmentVisible;
    /**
     * 是否重用view
     */
    private boolean isReuseView;
    /**
     * 根布局
     */
    private View rootView;

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space. A null
     * view is ignored.
     */
    public void viewIsShow(View v, boolean isShow) {
        if (v != null) {
            if (isShow) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reuses one dialog instance across calls. It is built from getContext(), so it should be
     * called while the fragment is attached.
     */
    public void fragmentShowDialog() {
        if (dialog == null) {
            dialog = new WonderLoadingDialog(getContext());
            dialog.show();
        } else {
            dialog.show();
        }
    }

    public void fragmentDialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     * isReuseView : 是否重用 view
     */
    protected void reuseView(boolean isReuseView) {
        this.isReuseView = isReuseView;
    }

    /**
     * 该Fragment是否处于显示状态
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * fragment 可见时为 true，不可见时为 false
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated stores rootView, only the hint is recorded by super. onViewCreated
        // then reads it back with getUserVisibleHint and fires the events there.
        if (rootView == null) {
            //并未初始化
            return;
        }
        // The first-visible event fires once per lifetime, until initVariable sets isFirstVisible
        // back to true.
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // onFragmentVisibleChange(true) fires on every visible hint, even if the fragment was
        // already marked visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // A hidden hint reports false only after a visible state, so repeated hidden hints produce
        // no events.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 第一次可见
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * Fragment 的可见状态发生变化
     * isVisible : 可见为 true，不可见为 false
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before initVariable, so any flag set inside init is overwritten. For example,
        // reuseView(false) called in init becomes true again.
        init();
        initVariable();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the first view after a reset is kept. If the fragment is visible then, it gets the
        // first-visible event and a visible event at once.
        if (rootView == null) {
            rootView = view;
            //当前Fragment可见状态
            if (getUserVisibleHint()) {
                if (getUserVisibleHint()) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on (the default), super receives the stored rootView. After a later view
        // recreation this is the first view, not the new one.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // A dialog that is not showing is kept and reused. A showing one is dismissed and dropped
        // along with the view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Resets the flags so a reused instance starts over with a first-visible event and no
        // stored view.
        initVariable();
        super.onDestroy();
    }

    /**
     * 初始化一些变量
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /**
     * Camera权限验证
     */
    public void permissionCamera(BaseFragment.cameraCallBack cameraCallBack) {
        // If the permissions are granted, the dispatcher is expected to call back into openCamera,
        // which simply runs the callback.
        BaseFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this, cameraCallBack);
    }

    void openCamera(BaseFragment.cameraCallBack cameraCallBack) {
        cameraCallBack.camera();
    }

    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    void baseAskCameraAgain() {
        // The right button opens this app's system settings page, where a permission that can no
        // longer be requested by dialog can be turned on.
        CustomToast.showToastDialog(getChildFragmentManager(), "拒绝权限部分功能将不能使用，请去设置打开权限", "去设置", "取消", new CustomToast.onToastCallBack() {
            @Override
            public void rightClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:<app package name>" Uri, which selects this app on the
                // settings details screen.
                intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            }

            @Override
            public void leftClick() {

            }
        });
    }

    public interface cameraCallBack {
        void camera();
    }

    /**
     * OpenLocalPic权限验证
     */
    public void permissionLocalPic(BaseFragment.localPicCallBack localPicCallBack) {
        BaseFragmentPermissionsDispatcher.openLocalPicWithPermissionCheck(this, localPicCallBack);
    }

    void openLocalPic(BaseFragment.localPicCallBack localPicCallBack) {
        localPicCallBack.localPic();
    }


    public interface localPicCallBack {
        void localPic();
    }

    /**
     * GetLocation权限验证
     */
    public void permissionLocation(BaseFragment.locationCallBack locationCallBack) {
        BaseFragmentPermissionsDispatcher.getLocationWithPermissionCheck(this, locationCallBack);
    }

    void getLocation(BaseFragment.locationCallBack locationCallBack) {
        locationCallBack.location();
    }

    void getLocationWrong() {
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }

    public void locationAskAgain() {
        CustomToast.showToastDialog(getChildFragmentManager(), "拒绝权限部分功能将不能使用，请去设置打开权限", "去设置", "取消", new CustomToast.onToastCallBack() {
            @Override
            public void rightClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            }

            @Override
            public void leftClick() {

            }
        });
    }

    public interface locationCallBack {
        void location();
    }

    /**
     * BaseCall权限验证
     */
    public void permissionCall(BaseFragment.callCallBack callCallBack) {
        BaseFragmentPermissionsDispatcher.baseCallWithPermissionCheck(this, callCallBack);
    }

    void baseCall(BaseFragment.callCallBack callCallBack) {
        callCallBack.call();
    }

    void baseCallWrong() {
        CustomToast.showToast("获取权限失败，可能无法拨打电话");
    }

    void baseAskAgain() {
        CustomToast.showToastDialog(getChildFragmentManager(), "拒绝权限部分功能将不能使用，请去设置打开权限", "去设置", "取消", new CustomToast.onToastCallBack() {
            @Override
            public void rightClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            }

            @Override
            public void leftClick() {

            }
        });
    }

    public interface callCallBack {
        void call();
    }


    //----------------------------------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, the dispatcher never learns the result and the deferred action
        // never runs.
        BaseFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void startLocation() {
        // The method reference resolves to the no-argument getLocation(), which matches
        // locationCallBack.location(). So permission is checked first, then the AMap lookup
        // starts.
        permissionLocation(this::getLocation);
    }

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * This is a public field, so subclasses can replace it before getLocation registers it with a
     * new client.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // AMap reports success with error code 0. Any other code leaves every stored value
                // unchanged.
                if (aMapLocation.getErrorCode() == 0) {
                    AppInfo.getInstance().setChooseArea(aMapLocation.getCity());
                    AppInfo.getInstance().setChooseProvince(aMapLocation.getProvince());
                    // Coordinates are stored as text. For example, a latitude of 31.23 is saved as
                    // "31.23".
                    AppInfo.getInstance().setChooseLat(String.valueOf(aMapLocation.getLatitude()));
                    AppInfo.getInstance().setChooseLng(String.valueOf(aMapLocation.getLongitude()));
                    AppInfo.getInstance().setArea(aMapLocation.getCity());
                    AppInfo.getInstance().setProvince(aMapLocation.getProvince());
                    AppInfo.getInstance().setAreaCode(aMapLocation.getAdCode());
                    AppInfo.getInstance().setAddress(aMapLocation.getAoiName()); //地址
                    AppInfo.getInstance().setLat(String.valueOf(aMapLocation.getLatitude()));
                    AppInfo.getInstance().setLng(String.valueOf(aMapLocation.getLongitude()));
                    // Both the last and the current position in AreaUtils are set to the same fix.
                    AreaUtils.setLastLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    AreaUtils.setLocLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }
            }
        }
    };

    public void getLocation() {
        // Each call builds a new client and replaces the field. Any earlier client is no longer
        // referenced from here.
        mLocationClient = new AMapLocationClient(getContext());//初始化AMapLocationClient
        mLocationClient.setLocationListener(mLocationListener);//设置定位监听
        mLocationOption = new AMapLocationClientOption();//初始化AMapLocationClientOption对象
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy高精度模式。
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息
        // With one-shot mode, the listener receives a single fix per startLocation.
        mLocationOption.setOnceLocation(true);//设置是否只定位一次
        mLocationOption.setMockEnable(false);//关闭模拟定位开关
        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mLocationClient.startLocation();//启动定位
    }
}
