/*
 * Hosts a three-page ViewPager of circle feeds with a tab strip, a header menu popup and a live
 * button. init() creates the page and title lists, and onCreateView binds views through
 * ButterKnife. The first time the fragment becomes visible, initView fills the pager, builds the
 * tab strip and creates the popup, so menu clicks depend on that order. The popup's first item
 * opens a camera-or-gallery chooser whose result comes back in onActivityResult and is passed on
 * to IssuePhotoActivity. The live button goes through CircleFragmentPermissionsDispatcher, which
 * calls startLive only once all requested permissions are held.
 */
package com.tang.fx2023.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.CircleViewPageAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.liveroom.ui.anchor.TCCameraAnchorActivity;
import com.tang.fx2023.liveroom.ui.liveroomlist.LiveRoomActivity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.CircleTitleView;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.MediaFile;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.IssuePhotoActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.ui.dialog.CirclePopWindow;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.fragment.circle.CircleManageActivity;
import com.tang.fx2023.ui.fragment.circle.FanQuanFragment;
import com.tang.fx2023.ui.fragment.circle.GuanZhuFragment;
import com.tang.fx2023.ui.fragment.circle.TongChengFragment;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CircleFragment extends BaseFragment {
    /**
     * Child pages, filled in initView; their count sets the pager's offscreen limit and the number
     * of tabs.
     */
    private List<Fragment> fragments;
    private CircleViewPageAdapter viewPageAdapter;
    /**
     * Tab labels, matched by index to fragments: entry 0 labels TongChengFragment, 1 labels
     * FanQuanFragment and 2 labels GuanZhuFragment.
     */
    private List<String> titles;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.head_ly)
    RelativeLayout headLy;
    @BindView(R.id.live_btn)
    ImageView liveBtn;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Menu popup, created in initPop and null until initView has run.
     */
    private CirclePopWindow popWindow;


    @Override
    public void init() {
        // Both lists must exist before initView and the tab adapter read them; titles is filled
        // here, while fragments stays empty until initView.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.clear();
        titles.add("同城");
        titles.add("饭圈");
        titles.add("关注");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        // Fills the @BindView fields from the inflated layout and wires clicks on the menu and
        // live buttons to onViewClicked.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The pager, tabs and popup are built here rather than in onCreateView, so showPop must
        // not run before this callback.
        initView();
    }


    private void initView() {
        // Offsets headLy by the status bar height taken from AppInfo.
        Tools.setViewMargin(headLy, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
        // Clearing first keeps exactly three pages if this setup runs again.
        fragments.clear();
        fragments.add(new TongChengFragment());
        fragments.add(new FanQuanFragment());
        fragments.add(new GuanZhuFragment());
        // Uses the child fragment manager so the pages are owned by this fragment rather than the
        // host activity.
        viewPageAdapter = new CircleViewPageAdapter(getChildFragmentManager(), fragments);
        viewPage.setAdapter(viewPageAdapter);
        // The limit equals the page count (3), so ViewPager keeps every page alive when tabs
        // change instead of destroying and recreating them.
        viewPage.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();
        initPop();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new CircleTitleView(context);
                // titles must hold at least as many entries as fragments, or get(index) throws.
                simplePagerTitleView.setText(titles.get(index));
                // requireNonNull throws if the fragment has no context; unselected titles use
                // trans_white and the selected title uses white.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.trans_white));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps to the tapped page without a scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so only the title colours mark the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the title colours
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }


    @OnClick({R.id.menu_btn, R.id.live_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_btn:
                showPop();
                break;
            case R.id.live_btn:
                // Runs startLive at once if all five permissions are held; otherwise it requests
                // them, and onRequestPermissionsResult resumes startLive only when every one is
                // granted.
                CircleFragmentPermissionsDispatcher.startLiveWithPermissionCheck(this);
                break;
            default:
                break;
        }
    }

    private void showPop() {
        // Making the popup focusable lets its content take focus, which the focus listener set in
        // initPop needs in order to dismiss it when focus leaves.
        popWindow.setFocusable(true);
        // Zero offsets anchor the popup directly under the menu button.
        popWindow.showAsDropDown(menuBtn, 0, 0);
        popWindow.update();
    }

    /**
     * 菜单弹窗
     */
    private void initPop() {
        // Both popup dimensions are given in dp and converted to pixels.
        popWindow = new CirclePopWindow(getActivity(), DpUtil.dp2px(110), DpUtil.dp2px(150));
        popWindow.setOnPopClickListen(new CirclePopWindow.onPopClickListen() {
            @Override
            public void popOneClick() {
                ChoosePhotoDialogFragment choosePhotoDialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(false);
                choosePhotoDialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        // Request code 1002 is matched in onActivityResult, which expects
                        // CirclePhotoActivity to return URIS and IS_HAVE_VIDEO extras.
                        startActivityForResult(new Intent(getContext(), CirclePhotoActivity.class)
                                .putExtra("CAN_VIDEO", true)
                                .putExtra("IS_NEED_CHANGE_CAMERA", false), 1002);
                    }

                    @Override
                    public void openPhoto() {
                        Matisse.setCropX(200);
                        Matisse.setCropY(113);
                        // A random UUID file name gives each pick its own crop output file under
                        // SHARE_BITMAP_PATH.
                        Uri cropUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg")); // 裁剪后图片的绝对路径
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(1, 1, 1);
                        options.setToolbarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.app_color)); // TopBar颜色
                        options.setStatusBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.app_color)); // SystemBar颜色
                        options.setCircleDimmedLayer(false); // 是否为椭圆
                        options.setShowCropGrid(true);
                        options.setShowCropFrame(true);
                        options.setHideBottomControls(true);
                        options.setFreeStyleCropEnabled(false);
                        // choose(..., true) makes images and videos mutually exclusive, so a pick
                        // holds up to nine images or one video. Cropping and in-picker capture are
                        // off, VideoSizeFilter gets a byte limit of 50 * 1024 * 1024 = 52,428,800,
                        // and the result returns under Tools.REQUEST_CODE_CHOOSE.
                        Matisse.from(getActivity())
                                .choose(MimeType.ofAll(), true)
                                .countable(true)
                                .capture(false)
                                .crop(false)
                                .theme(R.style.Matisse_Zhihu)
                                .cropOptions(options)
                                .cropUri(cropUri)
                                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectablePerMediaType(9, 1)//最多9张图片，1个视频
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))//视频限制规则
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//统一设置尺寸大小
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                // The popup is dismissed right after the chooser dialog is shown.
                choosePhotoDialogFragment.show(getChildFragmentManager(), "CHOOSE_PHOTO");
                popWindow.dismiss();
            }

            @Override
            public void popTwoClick() {
                startActivity(new Intent(getContext(), CircleManageActivity.class));
                popWindow.dismiss();
            }

            @Override
            public void popThreeClick() {
                popWindow.dismiss();
                Intent intent = new Intent(getContext(), TCCameraAnchorActivity.class);
                startActivity(intent);
            }

        });
        // Dismisses the popup when its content loses focus, which relies on the focusable setting
        // made in showPop.
        popWindow.getContentView().setOnFocusChangeListener((view, b) -> {
            if (!b) {
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because choose(..., true) keeps media types exclusive, the first path alone decides
        // whether the whole pick is video; the path list must be non-empty for get(0).
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> obtainPathResult = Matisse.obtainPathResult(data);
            boolean videoFileType = MediaFile.isVideoFileType(obtainPathResult.get(0));
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
            ArrayList<Uri> selectedUris = new ArrayList<>(Matisse.obtainResult(data));
            // Both result branches give IssuePhotoActivity the same three extras, with
            // IS_NEED_CHANGE_CAMERA set to false.
            startActivity(new Intent(getContext(), IssuePhotoActivity.class)
                    .putParcelableArrayListExtra("URIS", selectedUris)
                    .putExtra("IS_HAVE_VIDEO", videoFileType)
                    .putExtra("IS_NEED_CHANGE_CAMERA", false)
            );
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // data must carry a URIS list, or the ArrayList copy throws; a missing IS_HAVE_VIDEO
            // defaults to false.
            ArrayList<Uri> selectedUris = new ArrayList<>(data.getParcelableArrayListExtra("URIS"));
            boolean videoFileType = data.getBooleanExtra("IS_HAVE_VIDEO", false);
            startActivity(new Intent(getContext(), IssuePhotoActivity.class)
                    .putParcelableArrayListExtra("URIS", selectedUris)
                    .putExtra("IS_HAVE_VIDEO", videoFileType)
                    .putExtra("IS_NEED_CHANGE_CAMERA", false)
            );
        }
    }

    /**
     * Reached through the dispatcher, only when the five permissions are already held or have all
     * just been granted.
     */
    void startLive() {
        startActivity(new Intent(getContext(), LiveRoomActivity.class));

    }

    /**
     * Closes any open dialog through fragmentDialogDismiss, then shows a toast saying the
     * permissions were not obtained so live cannot start.
     */
    void addIdeaBackImageWrong() {
        fragmentDialogDismiss();
        CustomToast.showToast("获取权限失败，无法开始直播");
    }

    /**
     * Builds a prompt saying that refused permissions disable some features. Its ensure callback
     * opens the app's permission settings through XXPermissions, and its cancel callback only
     * shows a toast.
     */
    public void askAgain() {
        fragmentDialogDismiss();
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getChildFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(date);
        dialogFragment.show(getChildFragmentManager(), "");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，直播失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(getContext());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so a matching request code resumes the method that was waiting;
        // unmatched codes have no effect.
        CircleFragmentPermissionsDispatcher.onRequestPermissionsResult(CircleFragment.this, requestCode, grantResults);
    }
}
