/*
 * Shows the signed-in user's profile and settings, and lets the user change avatar, sex, name,
 * phone, password and identity, toggle a front-camera flag, check for a new version, and log out.
 * Profile values are read from the AppInfo singleton in initView and read again whenever
 * initViewModel's fetch succeeds. The avatar flow runs from the choice dialog through
 * SettingActivityPermissionsDispatcher to the Matisse picker or the system camera.
 * onActivityResult then picks up the result and uploadImage sends it to the server. Successful sex
 * or avatar changes post RefreshUserInfoEventBus, and onMessageEvent answers that event by calling
 * initViewModel.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.LoginOutEventBus;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.liveroom.model.TRTCLiveRoom;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.MD5Util;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ActionSheet;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.UpdateDialogFragment;
import com.tang.fx2023.utils.InstallUtil;
import com.tang.fx2023.viewmodel.MainViewModel;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.user_head_ly)
    CardView userHeadLy;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_head)
    ImageView userHead;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex_ly)
    RelativeLayout sexLy;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.phone_ly)
    RelativeLayout phoneLy;
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.update_ly)
    RelativeLayout updateLy;
    @BindView(R.id.login_out)
    LinearLayout loginOut;
    @BindView(R.id.user_name_ly)
    RelativeLayout userNameLy;
    private UserViewModel userViewModel;
    private MainViewModel mainViewModel;
    @BindView(R.id.password_ly)
    RelativeLayout passwordLy;
    private ActionSheet actionSheet;
    private UpdateDialogFragment updateDialogFragment;
    /**
     * Converts a picked image Uri into the value that uploadImage passes to changeHead.
     */
    UriToBaseTools uriToBaseTools;
    private ChooseCameraDialog dialog;

    /**
     * Holds the image chosen or captured for the avatar; uploadImage only reads element 0, so each
     * onActivityResult branch fills it before calling uploadImage.
     */
    private List<Uri> storeUri;
    @BindView(R.id.camera_error_switch)
    Switch cameraErrorSwitch;
    @BindView(R.id.shen_fen_ly)
    RelativeLayout shenFenLy;
    @BindView(R.id.shen_fen_text)
    TextView shenFenText;
    @BindView(R.id.shen_fen_line)
    View shenFenLine;


    @Override
    protected void init() {
        // Starts as an empty list so that storeUri is never null before the first image result
        // arrives.
        storeUri = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView so that every @BindView field resolves before initView
        // uses it.
        ButterKnife.bind(this);
        userViewModel =
                ViewModelProviders.of(this).get(UserViewModel.class);
        mainViewModel =
                ViewModelProviders.of(this).get(MainViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("设置");
        versionText.setText("1.0.4");
        userName.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        sexText.setText(AppInfo.getInstance().getUserInfoEntity().sex);
        // An empty mobile number shows a prompt to bind a phone instead of a blank field.
        phoneText.setText(TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Mobile) ? "去绑定" : AppInfo.getInstance().getUserInfoEntity().Mobile);
        MoHuGlide.getInstance().glideHeadImg(this, AppInfo.getInstance().getUserInfoEntity().headPhotoPath, userHead);
        // The identity row appears for any userPurview other than "4"; when no TrainObjectName is
        // set, it shows a prompt to set one.
        if (!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
            shenFenLy.setVisibility(View.VISIBLE);
            shenFenLine.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().TrainObjectName)) {
                shenFenText.setText("去设置");
            } else {
                shenFenText.setText(AppInfo.getInstance().getUserInfoEntity().TrainObjectName);
            }
        } else {
            shenFenLy.setVisibility(View.GONE);
            shenFenLine.setVisibility(View.GONE);
        }
        // The stored flag is "1" for on. setChecked runs before the listener is attached, so
        // setting the initial state does not write the flag back.
        cameraErrorSwitch.setChecked(AppInfo.getInstance().getCameraFrontError().equals("1"));
        // Every toggle is saved at once as "1" or "0"; there is no separate save step.
        cameraErrorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppInfo.getInstance().setCameraFrontError(isChecked ? "1" : "0");
        });
    }

    @Override
    protected void initViewModel() {
        // On a successful fetch with data, the profile is stored into AppInfo and the same views
        // initView sets are filled again. Null data or a non-success status leaves the screen
        // unchanged.
        userViewModel.getUserInfo().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    AppInfo.getInstance().setUserInfoEntity(resource.data);
                    userName.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                    phoneText.setText(TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Mobile) ? "去绑定" : AppInfo.getInstance().getUserInfoEntity().Mobile);
                    sexText.setText(AppInfo.getInstance().getUserInfoEntity().sex);
                    versionText.setText("1.0.4");
                    // Keeps the live-room profile's name and avatar in step with the refreshed
                    // user info; no completion callback is given.
                    TRTCLiveRoom.sharedInstance(this).setSelfProfile(AppInfo.getInstance().getUserInfoEntity().userName, AppInfo.getInstance().getUserInfoEntity().headPhotoPath, null);
                    if (!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                        shenFenLy.setVisibility(View.VISIBLE);
                        shenFenLine.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().TrainObjectName)) {
                            shenFenText.setText("去设置");
                        } else {
                            shenFenText.setText(AppInfo.getInstance().getUserInfoEntity().TrainObjectName);
                        }
                    } else {
                        shenFenLy.setVisibility(View.GONE);
                        shenFenLine.setVisibility(View.GONE);
                    }
                }

            }

        });
    }

    @OnClick({R.id.back_btn, R.id.login_out, R.id.password_ly, R.id.update_ly, R.id.sex_ly, R.id.phone_ly, R.id.user_head_ly, R.id.user_name_ly, R.id.shen_fen_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.login_out:
                showDialog();
                // Local login state is cleared before the IM logout is requested, so it is gone
                // whatever the IM result. onError and onSuccess do the same steps: close the
                // progress dialog, broadcast LoginOutEventBus, open LoginActivity and finish this
                // screen.
                AppInfo.getInstance().loginOut();
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        dialogDismiss();
                        EventBus.getDefault().post(new LoginOutEventBus());
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onSuccess() {
                        dialogDismiss();
                        EventBus.getDefault().post(new LoginOutEventBus());
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        finish();
                    }
                });
                break;
            case R.id.password_ly:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.update_ly:
                checkUpdate();
                break;
            case R.id.sex_ly:
                chooseSex();
                break;
            case R.id.phone_ly:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.user_head_ly:
                showCameraDialog();
                break;
            case R.id.user_name_ly:
                startActivity(new Intent(this, ChangeNameActivity.class));
                break;
            case R.id.shen_fen_ly:
                // Passes type "1" so that AlertUserInfoActivity opens for the identity setting.
                startActivity(new Intent(this, AlertUserInfoActivity.class).putExtra("type", "1"));
                break;
        }
    }


    private void chooseSex() {
        // The option handlers refer to the actionSheet field, which is assigned before any of them
        // can run. Each option saves its label as the new sex and dismisses the sheet.
        actionSheet = new ActionSheet.DialogBuilder(this)
                .setCancel("取消")
                .setTitle("选择性别")
                .setSheetTextSize(15)
                .setTitleTextSize(17)
                .addSheet("男", view -> {
                    changeSexy("男");
                    actionSheet.dismiss();
                }).addSheet("女", view -> {
                    changeSexy("女");
                    actionSheet.dismiss();
                })
                .addCancelListener(view -> {
                    actionSheet.dismiss();
                })
                .create();
    }


    /**
     * On success the label shows the value that was sent, not a value read from the server, and a
     * refresh event is posted. On error the progress dialog is only closed; any other status keeps
     * it open.
     */
    private void changeSexy(String sexy) {
        showDialog();
        userViewModel.changeSex(sexy).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                sexText.setText(sexy);
                EventBus.getDefault().post(new RefreshUserInfoEventBus());
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }


    /**
     * Any appMark that differs from the hard-coded current version string opens the update dialog,
     * whether it is newer or not. A successful result with null data, handled below, counts as
     * already up to date.
     */
    private void checkUpdate() {
        showDialog();
        mainViewModel.checkVersion().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    if (!"1.0.4".equals(resource.data.appMark)) {
                        dialogDismiss();
                        // The APK file name is the MD5 of the download URL plus ".apk", stored in
                        // the app's external Downloads directory, so the same URL always maps to
                        // the same file.
                        InstallUtil mInstallUtil = InstallUtil.getInstance(this, YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + MD5Util.encrypt(resource.data.appUrl) + ".apk");
                        updateDialogFragment = UpdateDialogFragment.setToastMessage(resource.data);
                        // The installer is handed to UpdateDialogFragment through a static setter,
                        // not through the instance shown on the next line.
                        UpdateDialogFragment.setmInstallUtil(mInstallUtil);
                        updateDialogFragment.show(getSupportFragmentManager(), "");
                    } else {
                        dialogDismiss();
                        CustomToast.showToast("当前已是最新版本了");
                    }
                }
            }
            if (resource.status == Status.SUCCESS && resource.data == null) {
                dialogDismiss();
                CustomToast.showToast("当前已是最新版本了");
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("检查更新失败，请稍后重试");
            }
        });
    }


    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        // Each choice starts its own permission-checked path and closes the dialog; when
        // permission is missing, the path continues in onRequestPermissionsResult.
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                headOpenCamera();
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                updateHead();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    /**
     * 从相册选择头像
     */
    private void updateHead() {
        // Opens the picker at once if permissions are already granted; otherwise the dispatcher
        // asks for them and calls addIdeaBackImage after they are granted.
        SettingActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(SettingActivity.this);

    }

    void addIdeaBackImage() {
        // A random UUID file name under Tools.SHARE_BITMAP_PATH gives each crop output a unique
        // path.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(SettingActivity.this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(SettingActivity.this, R.color.app_color));
        options.setCircleDimmedLayer(false);//设置是否为圆形裁剪框
        options.setShowCropGrid(true);//设置是否显示裁剪网格
        options.setShowCropFrame(true);//设置是否显示裁剪边框(true为方形边框)
        options.setHideBottomControls(true);//设置是否隐藏底部容器，包含缩放拖动
        options.setFreeStyleCropEnabled(false);//裁剪框是否可拉伸
        // Allows only one image, with camera capture turned off inside the picker. The result
        // comes back to onActivityResult under Tools.REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(
                        new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);

    }


    private void headOpenCamera() {
        // Goes through the same permission set as the picker, then calls openCamera.
        SettingActivityPermissionsDispatcher.openCameraWithPermissionCheck(SettingActivity.this);
    }

    /**
     * 调用系统相机
     */
    void openCamera() {
        // The captured photo is returned to onActivityResult with request code 9, and that branch
        // reads its Uri from ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }


    /**
     * The dispatcher calls this for either request when permission is denied but the system may
     * still ask again.
     */
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    /**
     * The dispatcher calls this when permission is denied and the system will not ask again. The
     * confirm callback opens the app's permission settings through XXPermissions; the cancel
     * callback only shows a toast.
     */
    public void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(SettingActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on so the dispatcher can match its own request codes and resume
        // the picker or camera path.
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(SettingActivity.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks below are separate ifs, not else-ifs; each one matches only its own
        // request code. Each shows the new image in the avatar view right away, before the upload
        // finishes.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // With maxSelectable(1), this list holds the single picked image.
            storeUri = Matisse.obtainResult(data);
            MoHuGlide.getInstance().glideImg(this, storeUri.get(0).toString(), userHead);
            uploadImage();
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 9) {//相机拍摄返回的照片
            storeUri = new ArrayList<>();
            // The camera result is read from the static ImgUtil.imageUri, not from the returned
            // Intent.
            storeUri.add(ImgUtil.imageUri);
            MoHuGlide.getInstance().glideImg(this, storeUri.get(0).toString(), userHead);
            uploadImage();

        }

        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {//照片裁剪返回的
            storeUri = new ArrayList<>();
            storeUri.add(UCrop.getOutput(data));
            MoHuGlide.getInstance().glideImg(this, storeUri.get(0).toString(), userHead);
            uploadImage();
        }

    }

    /**
     * The image is uploaded first and its address then sent. The progress dialog stays up until the
     * server answers or the upload fails. A successful upload that yields null data leaves
     * it showing.
     */
    private void uploadImage() {
        showDialog();
        // The converted value is passed straight to changeHead. Only a successful changeHead posts
        // the refresh event, so the header is reloaded from the server then.
        uriToBaseTools.UriToUrl(storeUri.get(0)).observe(this, imageBitmapUri -> {
            if (imageBitmapUri.status == Status.SUCCESS) {
                if (imageBitmapUri.data != null) {
                    userViewModel.changeHead(imageBitmapUri.data).observe(this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new RefreshUserInfoEventBus());
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }

            }
            if (imageBitmapUri.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUserInfoEventBus event) {
        initViewModel();
    }

}
