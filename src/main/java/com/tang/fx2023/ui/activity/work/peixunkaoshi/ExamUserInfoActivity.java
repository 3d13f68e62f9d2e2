/*
 * Collects and confirms the user's details before an exam, then hands off to the face-check exam
 * screen. On creation it loads the user's exam record through WorkViewModel, fills the name,
 * department and ID-card fields, and shows the exam duration, pass score and remark. A head photo
 * can come from the gallery picker, the camera or the crop screen; each result goes through
 * UriToBaseTools.UriToUrl, and the returned path is stored in the shared request. Committing
 * checks the fields, sends updateUserExamInfo, copies the values into the AppInfo user entity, and
 * starts ArcFaceTopicActivity. The isLoading flag keeps the load and the submit from being started
 * twice.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.request.UserExamInfoRequest;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ExamUserInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final int TAKE_PHOTO_CODE = 150;

    private TextView titleTx;
    private ImageView backImg;
    private EditText nameEdit, companyEdit, idCardEdit;
    private TextView remarkTx, timeLengthTx, minScoreTx;
    private Button commitBtn;

    private FrameLayout headerAddLayout;
    private ImageView headerImg;

    private WorkViewModel workViewModel;

    /**
     * Current head photo path, either from the loaded record or from an upload. A commit is
     * refused while it is empty.
     */
    private String headImgPath;

    /**
     * One request object serves the whole screen: the load and the uploads set headPhotoPath, and
     * the commit fills in the remaining fields.
     */
    private UserExamInfoRequest request;
    /**
     * Stops a second load or submit while one is pending. It is cleared by finishUserExamInfoLoad,
     * finishUpload, saveOrUpdate and errorSaveOrUpdate.
     */
    private boolean isLoading;

    /**
     * pagerID comes from aiExamId and must be non-empty to commit. hasExamTime comes from
     * remainDuration and is parsed in saveOrUpdate.
     */
    private String pagerID, hasExamTime, pagerName;
    private ChooseCameraDialog dialog;

    private String examCreateID;

    UriToBaseTools uriToBaseTools;

    @Override
    protected void init() {
        request = new UserExamInfoRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_user);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        // Read from the launching intent and forwarded unchanged to the next screen; it stays null
        // if the extra is absent.
        examCreateID = getIntent().getStringExtra("examCreateID");
        titleTx = findViewById(R.id.titleUI_titleTx);
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx.setText("考试信息确认");

        nameEdit = findViewById(R.id.examUserUI_nameEdit);
        companyEdit = findViewById(R.id.examUserUI_companyEdit);
        idCardEdit = findViewById(R.id.examUserUI_idCardEdit);

        timeLengthTx = findViewById(R.id.examUserUI_timeLengthTx);
        minScoreTx = findViewById(R.id.examUserUI_minScoreTx);
        remarkTx = findViewById(R.id.examUserUI_remarkTx);

        commitBtn = findViewById(R.id.examUserUI_commitBtn);

        headerAddLayout = findViewById(R.id.examUserUI_headAddLayout);
        headerImg = findViewById(R.id.examUserUI_headImg);

        // The department cannot be typed, so it must come from the loaded record. If deptName is
        // empty, the commit check keeps failing with the toast.
        companyEdit.setEnabled(false);
        backImg.setOnClickListener(this);
        headerAddLayout.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        if (!isLoading) {
            isLoading = true;
            showDialog();
            // Only SUCCESS and ERROR clear the flag and dismiss the dialog, so any other status
            // leaves the progress dialog showing.
            workViewModel.getUserExamInfo().observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    finishUserExamInfoLoad();
                    // With null data the fields stay empty and pagerID stays null, so the commit
                    // stops at the first check.
                    if (resource.data != null) {
                        setUserExamInfo(resource.data);
                        setExamInfo(resource.data);
                    }
                }
                if (resource.status == Status.ERROR) {
                    finishUserExamInfoLoad();
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.examUserUI_headAddLayout:
                showCameraDialog();
                break;
            case R.id.examUserUI_commitBtn:
                if (TextUtils.isEmpty(pagerID)) {
                    CustomToast.showToast("未获取到试卷信息");
                    return;
                }
                String userName = nameEdit.getText().toString();
                String deptName = companyEdit.getText().toString();
                String cards = idCardEdit.getText().toString();
                // TextUtils.isEmpty checks only for null or zero length, so whitespace-only input
                // counts as filled.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(deptName) || TextUtils.isEmpty(cards) || TextUtils.isEmpty(headImgPath)) {
                    CustomToast.showToast("请完善用户信息");
                    return;
                }
                if (!isLoading) {
                    isLoading = true;
                    request.cards = cards;
                    request.userName = userName;
                    request.deptName = deptName;
                    // The user id comes from the globally cached user entity, not from a field on
                    // this screen.
                    request.userId = AppInfo.getInstance().getUserInfoEntity().userId;

                    showDialog();
                    workViewModel.updateUserExamInfo(request).observe(this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            UserInfoEntity userInfoEntity = AppInfo.getInstance().getUserInfoEntity();
                            // request.headPhotoPath holds either the loaded path or the newly
                            // uploaded one, so the cached entity stays in step with what was
                            // submitted.
                            userInfoEntity.headPhotoPath = request.headPhotoPath;
                            userInfoEntity.userName = request.userName;
                            userInfoEntity.deptName = request.deptName;
                            userInfoEntity.cards = request.cards;

                            AppInfo.getInstance().setUserInfoEntity(userInfoEntity);
                            // This clears isLoading, opens the exam screen and closes this one, so
                            // returning skips this screen.
                            saveOrUpdate();
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                            errorSaveOrUpdate();
                        }
                    });
                }
                break;
        }
    }

    private void showCameraDialog() {
        // A fresh dialog is built on each tap. Both choices run their action through
        // permissionCamera, and the dialog is dismissed at once, without waiting for that action.
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                permissionCamera(() -> openCamera());
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                permissionCamera(() -> addIdeaBackImage());
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    private void setUserExamInfo(ExamUserModel model) {
        if (model != null) {
            // Seeding the request with the loaded path means a commit without a new photo still
            // sends the existing one.
            request.headPhotoPath = model.headPhotoPath;

            nameEdit.setText(model.userName);
            companyEdit.setText(model.deptName);
            idCardEdit.setText(model.cards);

            this.headImgPath = model.headPhotoPath;
            if (!TextUtils.isEmpty(headImgPath)) {
                // Relative paths starting with "/upload" get a fixed server base prefixed; any
                // other path is loaded as given.
                Glide.with(this)
                        .load(headImgPath.startsWith("/upload") ? "http://203.0.113.10:11004" + headImgPath : headImgPath)
                        .error(R.mipmap.place_head_icon)
                        .placeholder(R.mipmap.place_head_icon)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(headerImg);
            }
        }
    }

    private void finishUserExamInfoLoad() {
        isLoading = false;
        dialogDismiss();
    }

    /**
     * Besides the labels, this sets pagerID, hasExamTime and pagerName, which are the values the
     * commit checks and passes on.
     */
    private void setExamInfo(ExamUserModel model) {
        if (model != null) {
            pagerID = model.aiExamId;
            hasExamTime = model.remainDuration;
            pagerName = model.examPaperName;
            timeLengthTx.setText(model.examDuration + "分钟");
            minScoreTx.setText(model.passScore + "分");

            remarkTx.setText(model.remark);
        }
    }

    /**
     * Takes the value produced by UriToUrl and uses it as both the displayed image and the
     * submitted headPhotoPath. An empty value leaves the previous photo in place and shows a
     * toast.
     */
    private void uploadSuccess(String headerPath) {
        if (!TextUtils.isEmpty(headerPath)) {
            this.headImgPath = headerPath;
            request.headPhotoPath = headImgPath;
            if (!TextUtils.isEmpty(headImgPath)) {
                Glide.with(this)
                        .load(headImgPath.startsWith("/upload") ? "http://203.0.113.10:11004" + headImgPath : headImgPath)
                        .error(R.mipmap.ic_default_image)
                        .placeholder(R.mipmap.ic_default_image)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(headerImg);
            }
        } else {
            CustomToast.showToast("上传图片失败");
        }
    }

    /**
     * Runs after a successful conversion to clear the flag and the progress dialog before the
     * returned path is applied.
     */
    private void finishUpload() {
        isLoading = false;
        dialogDismiss();
    }

    private void saveOrUpdate() {
        isLoading = false;
        // Stays 0 when hasExamTime is null or not an integer. For example, "45" becomes 45 * 60 =
        // 2700, which is sent as the timeLength extra.
        int timeLength = 0;
        try {
            timeLength = Integer.parseInt(hasExamTime) * 60;
        } catch (Exception e) {
        }
        Intent intent = new Intent(this, ArcFaceTopicActivity.class);
        intent.putExtra("pagerID", pagerID);
        intent.putExtra("examCreateID", examCreateID);
        intent.putExtra("pagerName", pagerName);
        intent.putExtra("timeLength", timeLength);
        startActivity(intent);
        finish();
    }

    /**
     * The caller has already dismissed the dialog; clearing the flag lets the user tap commit
     * again.
     */
    private void errorSaveOrUpdate() {
        isLoading = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            // The picker is limited to one image, so only the first Uri is used.
            uploadImage(uriList.get(0));
        }
        // result of the camera capture
        if (resultCode == RESULT_OK && requestCode == 9) {
            uploadImage(ImgUtil.imageUri);
        }
        // result of the crop screen
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            uploadImage(UCrop.getOutput(data));
        }
    }

    /**
     * All three photo sources end here. A SUCCESS with null data only closes the dialog, and ERROR
     * keeps the previous photo and shows a toast.
     */
    private void uploadImage(Uri uri) {
        showDialog();
        uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                finishUpload();
                if (resource.data != null) {
                    uploadSuccess(resource.data);
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }


    private void addIdeaBackImage() {
        // A random UUID file name gives each call its own output file under SHARE_BITMAP_PATH.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // Opens a single-image gallery picker with capture turned off. The choice comes back in
        // onActivityResult under Tools.REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)                             // 是否裁减
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)                 // 设置裁减图片保存路径
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * 打开相机
     */
    void openCamera() {
        ImgUtil.openCamera(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
