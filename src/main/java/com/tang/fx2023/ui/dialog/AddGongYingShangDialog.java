/*
 * Shows a centered, full-width dialog that collects a supplier's name, phone, contact person,
 * optional address and optional picture, then submits them through WorkViewModel. Tapping the
 * picture opens a chooser whose camera or gallery action is gated by
 * AddGongYingShangDialogPermissionsDispatcher. The chosen image does not come back as a direct
 * result; it arrives as a GongYingShangPicEventBus event, which is why the dialog registers with
 * EventBus in onCreateDialogView and unregisters in onDestroy. On submit, any picture is uploaded
 * first and its URL is passed to apply. A successful add posts AddGYSSuccessEventBus carrying the
 * first returned entity and the position this dialog was created with.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddGYSSuccessEventBus;
import com.tang.fx2023.event_bus.GongYingShangPicEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

public class AddGongYingShangDialog extends AbstractCustomNoTouchDialogFragment {
    @BindView(R.id.close_dialog_btn)
    ImageView closeDialogBtn;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.gong_ying_shang_phone)
    EditText gongYingShangPhone;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.gong_ying_shang_lian_xi_ren)
    EditText gongYingShangLianXiRen;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.gong_ying_shang_di_zhi)
    EditText gongYingShangDiZhi;
    @BindView(R.id.gong_ying_shang_image)
    ImageView gongYingShangImage;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Holds at most one picked image Uri, because onMessageEvent clears the list before adding.
     * Submit reads only get(0), and an empty list means no picture.
     */
    private ArrayList<Uri> list;
    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * Comes from the "ID" argument and is passed as the last argument of AMAddGongYingShang. It
     * stays null if the dialog was built without arguments.
     */
    private String id;
    /**
     * Comes from the "POSITION" argument and is not read here except to send it back inside
     * AddGYSSuccessEventBus. It defaults to 0 when there are no arguments.
     */
    private int position;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is assumed non-null here. The transparent background removes the window's
        // default dialog background.
        Window window = this.getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Together with the centered gravity, these make the window span the screen width and be
        // as tall as its content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateDialogView() {
        // The arguments are written by createAddGongYingShangDialog. Constructing the class
        // directly leaves id null and position 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("ID");
            position = bundle.getInt("POSITION");
        }
        list = new ArrayList<>();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_gong_ying_shang, null);
        ButterKnife.bind(this, view);
        // This registration must stay paired with the unregister in onDestroy; otherwise picture
        // events keep reaching a destroyed dialog.
        EventBus.getDefault().register(this);
        // requireNonNull throws if the fragment has no context at this point. The helper receives
        // this fragment, and its UriToUrl LiveData is observed with this fragment as owner.
        uriToBaseTools = new UriToBaseTools(this, Objects.requireNonNull(getContext()));
        // The ViewModel is scoped to this dialog, so it is not shared with the host activity.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        return view;
    }

    /**
     * The values go into fragment arguments rather than fields, so they are restored when the
     * system recreates the fragment.
     */
    public static AddGongYingShangDialog createAddGongYingShangDialog(String id, int position) {
        AddGongYingShangDialog addGongYingShangDialog = new AddGongYingShangDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putInt("POSITION", position);
        addGongYingShangDialog.setArguments(bundle);
        return addGongYingShangDialog;
    }

    @OnClick({R.id.close_dialog_btn, R.id.gong_ying_shang_image, R.id.submit_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dialog_btn:
                dismiss();
                break;
            case R.id.gong_ying_shang_image:
                showCameraDialog();
                break;
            case R.id.submit_btn:
                // The checks run in the order name, phone, contact person, and the first empty
                // trimmed value shows its toast and stops the submit. For example, a name of "  "
                // trims to "" and is rejected. Address and picture are optional.
                if (TextUtils.isEmpty(gongYingShangEt.getText().toString().trim())) {
                    CustomToast.showToast("请输入供应商名称");
                    return;
                }
                if (TextUtils.isEmpty(gongYingShangPhone.getText().toString().trim())) {
                    CustomToast.showToast("请输入供应商联系方式");
                    return;
                }
                if (TextUtils.isEmpty(gongYingShangLianXiRen.getText().toString().trim())) {
                    CustomToast.showToast("请输入联系人");
                    return;
                }
                // This runs only after validation passes. The fragmentDialogDismiss calls on the
                // result paths below, and in apply, are its counterparts.
                fragmentShowDialog();
                // With a picture, it is uploaded first and submission waits for
                // SUCCESS. Without one, the image argument is an empty string.
                if (list.size() > 0) {
                    uriToBaseTools.UriToUrl(list.get(0)).observe(this, new Observer<Resource<String>>() {
                        @Override
                        public void onChanged(Resource<String> stringResource) {
                            // Only a SUCCESS with a non-null URL goes on to apply. Any status
                            // other than SUCCESS or ERROR is ignored.
                            if (stringResource.status == Status.SUCCESS) {
                                if (stringResource.data != null)
                                    apply(stringResource.data);
                            }
                            // A failed upload hides the progress and shows an upload-failure
                            // toast. The form stays filled, so the user can tap submit again.
                            if (stringResource.status == Status.ERROR) {
                                fragmentDialogDismiss();
                                CustomToast.showToast("供应商证件图片上传失败，请重试");
                            }
                        }
                    });
                } else {
                    apply("");
                }
                break;
        }
    }

    /**
     * The arguments go to AMAddGongYingShang in the order name, contact, phone, image URL,
     * address, id, which differs from the field order on screen. Keep this order if the signature
     * changes. The image URL is "" when no picture was chosen.
     */
    private void apply(String iamgeUrl) {
        workViewModel.AMAddGongYingShang(gongYingShangEt.getText().toString().trim(),
                gongYingShangLianXiRen.getText().toString().trim(),
                gongYingShangPhone.getText().toString().trim(),
                iamgeUrl,
                gongYingShangDiZhi.getText().toString().trim(),
                id)
                .observe(this, new Observer<Resource<List<AMShopEntity>>>() {
                    @Override
                    public void onChanged(Resource<List<AMShopEntity>> listResource) {
                        // SUCCESS always hides the progress, but the dialog closes only when the
                        // returned list is non-empty. A null or empty list leaves the dialog open
                        // with no toast.
                        if (listResource.status == Status.SUCCESS) {
                            fragmentDialogDismiss();
                            if (listResource.data != null) {
                                if (listResource.data.size() > 0) {
                                    CustomToast.showToast("添加成功");
                                    // Only the first returned entity is sent, together with the
                                    // position from the arguments, so a subscriber can tell which
                                    // caller's entry was added.
                                    EventBus.getDefault().post(new AddGYSSuccessEventBus(listResource.data.get(0), position));
                                    dismiss();
                                }
                            }
                        }
                        // ERROR only hides the progress here, and no message is shown by this
                        // dialog.
                        if (listResource.status == Status.ERROR) {
                            fragmentDialogDismiss();
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread so the ImageView can be updated directly. A second pick
     * replaces the first, keeping the list at size 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GongYingShangPicEventBus event) {
        list.clear();
        list.add(event.uri);
        MoHuGlide.getInstance().glideImg(getContext(), event.uri, gongYingShangImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than on dismiss keeps the dialog receiving picture
        // events while the picker or camera screen covers it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Kept as a field so the anonymous callbacks can dismiss the chooser after starting the
     * permission check.
     */
    private ChooseCameraDialog dialog;

    /**
     * The chooser is shown in the child fragment manager. The camera choice goes through
     * openCameraOrPhotoWithPermissionCheck and the picture choice through
     * addIdeaBackImageWithPermissionCheck. The chooser is dismissed right after the check starts,
     * whether or not a permission request follows.
     */
    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                AddGongYingShangDialogPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(AddGongYingShangDialog.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                AddGongYingShangDialogPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(AddGongYingShangDialog.this);
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "CHOOSE_CAMERA");
    }

    /**
     * Runs only once the dispatcher has confirmed or received all of its permissions. The crop
     * destination gets a fresh UUID file name under Tools.SHARE_BITMAP_PATH, so repeated picks
     * never overwrite an earlier file.
     */
    void addIdeaBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        Uri desUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.app_color));
        // This second setCircleDimmedLayer call, with false, is the one in effect, since it
        // overwrites the earlier true.
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // The picker is started from the activity, so Tools.REQUEST_CODE_CHOOSE arrives in the
        // activity's onActivityResult, not in this dialog. It allows one image, with capture and
        // crop both switched off in the picker itself.
        Matisse.from(getActivity()).choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(desUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * Reached only with all four PERMISSION_OPENCAMERAORPHOTO permissions granted. requireNonNull
     * throws if the dialog is detached from its activity.
     */
    void openCameraOrPhoto() {
        ImgUtil.openCamera(Objects.requireNonNull(getActivity()));
    }

    /**
     * Called when the camera permissions are denied but the system would still show a rationale,
     * so the user can be asked again later.
     */
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片");
    }

    /**
     * Called when the camera permissions are denied and no rationale would be shown. It offers a
     * prompt whose confirm callback opens the app's permission settings through XXPermissions, and
     * a toast is also shown at once, independent of the prompt.
     */
    void askAgain() {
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
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(getActivity()));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a request made by the dispatcher would never continue to the
        // picker or camera after the user grants it.
        AddGongYingShangDialogPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
