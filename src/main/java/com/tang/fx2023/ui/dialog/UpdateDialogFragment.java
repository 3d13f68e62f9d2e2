/*
 * Shows an app update prompt for the AppUpdateEntity that setToastMessage stores in the fragment
 * arguments, with the version label and a scrollable change log. The back key and outside taps do
 * not close it, and the close icon appears only when updateFlg is 0. Tapping the action text goes
 * through UpdateDialogFragmentPermissionsDispatcher, which calls needPermission once every
 * permission is granted. The download from appUrl then reports its state in that same text view.
 * When the download completes, InstallUtil.install is called and isNeedUpdate makes later taps
 * install directly. Refused permissions lead to openPermission or deniedPermission, which offer a
 * path to the system settings.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.UploadDismissEventBus;
import com.tang.fx2023.model.AppUpdateEntity;
import com.tang.fx2023.utils.DownloadFile;
import com.tang.fx2023.utils.InstallUtil;

import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

public class UpdateDialogFragment extends DialogFragment {

    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Argument key under which setToastMessage stores the update entity and onCreateDialogView
     * reads it back.
     */
    private static final String Sbundle = "ToastMessage";
    private View view;
    private OnClickListener onClickListener;
    /**
     * Update details read from the arguments; they supply the change log, the version label, the
     * close rule and the download URL.
     */
    private AppUpdateEntity date;
    public static InstallUtil mInstallUtil;
    /**
     * Set only when a download completes; after that, a tap on the action text installs instead of
     * downloading again.
     */
    private boolean isNeedUpdate = false;
    NumberFormat numberFormat = NumberFormat.getInstance();


    public static void setmInstallUtil(InstallUtil mInstallUtil) {
        UpdateDialogFragment.mInstallUtil = mInstallUtil;
    }

    /**
     * Runs after onCreateDialog, so the full-screen width and height set here replace the width
     * chosen there, and the transparent window background leaves only the inflated layout drawn.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 从 Fragment 中获取 Window 对象
        Window window = getDialog().getWindow();
        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取屏幕宽高
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置居中显示
        wlp.gravity = Gravity.CENTER;
        // 设置弹窗宽度与屏幕宽度一致
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置弹窗高度与屏幕高度一致
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 应用属性
        window.setAttributes(wlp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, otherwise Android rejects the
        // feature request, so the order of the next two calls matters.
        final Dialog dialog = new Dialog(getContext());
        // 设置dialog无title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局文件
        dialog.setContentView(onCreateDialogView());
        // 设置点击外部区域不隐藏
        dialog.setCanceledOnTouchOutside(false);
        // 设置返回键不隐藏
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog is not cancelled; every other
                // key returns false and keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // Screen width minus 20 dp in pixels, e.g. 1080 px at density 3 gives 1080 - 60 = 1020 px.
        wl.width = (int) (getResources().getDisplayMetrics().widthPixels -
                20 * getResources().getDisplayMetrics().density);
        dialog.getWindow().setAttributes(wl);
        return dialog;
    }

    /**
     * 创建view
     */
    public View onCreateDialogView() {
        // Arguments are expected from setToastMessage; the entity has to be present because its
        // fields are read below without a check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            date = bundle.getParcelable(Sbundle);
        }
        view = LayoutInflater.from(getContext()).inflate(R.layout.update_dialog_fragment_toast, null);
        // Binding has to happen after inflation and before the fields below are used; ButterKnife
        // fills tvLog, tvProgress, tvTitle and imgClose from this view and wires their clicks to
        // onViewClicked.
        ButterKnife.bind(this, view);
        if (date != null) {
            // updateFlg 0 shows the close icon; any other value hides it, and with back and
            // outside taps blocked the dialog then offers only the update action.
            if (date.updateFlg == 0) {
                imgClose.setVisibility(View.VISIBLE);
            } else {
                imgClose.setVisibility(View.GONE);
            }
        }
        // The pattern matches a backslash followed by the letter n, so escaped breaks in the
        // received text become real ones, e.g. the four characters a\nb become a, a line break and
        // b.
        String replacedContent = date.updateContent.replaceAll("\\\\n", "\n");
        tvLog.setText(replacedContent);
        tvLog.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvProgress.setTextSize(18);
        tvProgress.setText("立即升级");
        tvTitle.setText("版本更新(" + date.appMark + ")");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public static UpdateDialogFragment setToastMessage(AppUpdateEntity toastDate) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Sbundle, toastDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Before a finished download the action text starts the permission check, which leads to the
     * download; after one it runs the installer again.
     */
    @OnClick({R.id.tv_progress, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_progress:
                if (isNeedUpdate) {
                    InstallUtil.install();
                } else {
                    UpdateDialogFragmentPermissionsDispatcher.needPermissionWithPermissionCheck(UpdateDialogFragment.this);
                }
                break;
            case R.id.img_close:
                // Subscribers are notified of the close before the dialog is dismissed.
                EventBus.getDefault().post(new UploadDismissEventBus());
                dismiss();
                break;
            default:
        }
    }


    /**
     * 点击回调
     */
    public interface OnClickListener {

        void onClickCancle();

        void onClickEnsuer();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 下载安装包
    private void onClickEnsure() {
        // The action text and close icon are disabled first, so a second tap cannot start another
        // download or close the dialog mid-download.
        tvProgress.setEnabled(false);
        tvProgress.setText("等待下载");
        imgClose.setEnabled(false);
        new DownloadFile().downLoad(date.appUrl, new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes,
                                   long totalBytes) {
                if (tvProgress != null) {
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setText("等待下载");
                    tvProgress.setTextSize(18);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes,
                                    long totalBytes) {
                tvProgress.setTextSize(15);
                if (tvProgress != null) {
                    // Integer percentage, multiplied before dividing to keep precision: 512 of
                    // 2048 bytes gives 51200 / 2048 = 25, shown as 25%. A total of 0 or less shows
                    // the text without a number.
                    tvProgress.setText(totalBytes > 0 ? "正在下载" + String.valueOf(soFarBytes * 100 / totalBytes) + "%" : "正在下载");
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Installation starts right away. The text then switches to an install prompt, and
                // isNeedUpdate makes the next tap call install again instead of downloading.
                InstallUtil.install();
                tvProgress.setText("点击安装");
                tvProgress.setTextSize(18);
                tvProgress.setEnabled(true);
                isNeedUpdate = true;
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // On failure the action text is re-enabled, so the next tap runs the permission
                // check and the download again.
                if (tvProgress != null) {
                    tvProgress.setText("点击继续更新");
                    tvProgress.setTextSize(18);
                    tvProgress.setEnabled(true);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
    }

    public void needPermission() {
        onClickEnsure();
    }

    /**
     * Called when a permission was refused and no rationale should be shown. It shows a toast and
     * a ToastDialogFragment whose ensure callback opens the app's permission settings.
     */
    public void openPermission() {
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getChildFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getChildFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法更新应用");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(getContext());
            }
        });

    }

    /**
     * Called when a permission was refused but the rationale may still be shown; it offers the
     * same toast and settings dialog as openPermission.
     */
    public void deniedPermission() {
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getChildFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getChildFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法更新应用");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(getContext());
            }
        });
    }

    /**
     * Forwards the result to the dispatcher, which matches the request code; without this,
     * granting the permissions would never start the download.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UpdateDialogFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
