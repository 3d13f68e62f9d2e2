/*
 * Lists check items awaiting handling, lets the user attach a photo to any item and submits all
 * items back. Data comes from WorkViewModel.fxDaiChuLiList into the list field, which
 * FX_dclAdapter holds by reference, so each reload refills that list in place. Tapping a photo
 * stores the row in P_position and opens a camera-or-gallery dialog. The chosen image returns
 * through onActivityResult into storeUri, and uploadImage writes the resulting path onto
 * list.get(P_position). Submit checks that every handled item has a photo, copies the items into
 * MRPCRequest, sends it with continueMRPC and reloads on success.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HistoryDaiChuLiActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WorkViewModel workViewModel;
    private List<CheckBaoBiaoEntity> list;
    private FX_dclAdapter adapter;
    private List<Uri> storeUri;
    private UriToBaseTools uriToBaseTools;
    /**
     * It is read only when the upload finishes, so it must still hold the tapped row at that
     * point.
     */
    private int P_position = 0;//暂存Adapter中的position
    private ChooseCameraDialog dialog;
    private MRPCRequest request;

    @Override
    protected void init() {
        // These collections are created here, and the adapter built in initView keeps this same
        // list instance, so list must not be replaced afterwards.
        list = new ArrayList<>();
        storeUri = new ArrayList<>();
        request = new MRPCRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_chu_li_list);
        // Binding must happen before initView, which reads the bound views, and the view model
        // must exist before initView because initView ends by loading data through it.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("风险排查问题");
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        // Pulling down repeats the full load in initViewModel; load-more stays off.
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new FX_dclAdapter(this, list);
        adapter.setOnItemClickListen((v, postion) -> {
            P_position = postion;
            showCameraDialog();
        });
        // Stable ids come from the adapter's getItemId, which returns the position.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        initViewModel();
    }

    private void showCameraDialog() {
        // A new dialog is built on each tap; each choice first asks for the matching permission,
        // passing the picker as the action to run, and then dismisses the dialog.
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                permissionCamera(() -> openCamera2());
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                permissionLocalPic(() -> addIdeaBackImage());
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    @Override
    protected void initViewModel() {
        // Each call shows the progress dialog and attaches a new observer; both SUCCESS and ERROR
        // close the dialog and end the refresh animation.
        showDialog();
        workViewModel.fxDaiChuLiList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    adapter.setNoData(false);
                    // On success the list is cleared and refilled in place rather than replaced,
                    // because the adapter reads the same object; e.g. 5 returned items replace
                    // whatever rows were shown before.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    list.addAll(resource.data);
                } else {
                    // A null or empty result empties the list and switches the adapter to its
                    // no-data state; an ERROR leaves the current rows untouched.
                    list.clear();
                    adapter.setNoData(true);
                }
                adapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                smartRefreshLy.finishRefresh();
                dialogDismiss();
            }
        });
    }

    private void uploadImage() {
        showDialog();
        // Only the first URI is uploaded, so storeUri needs at least one entry before this call.
        uriToBaseTools.UriToUrl(storeUri.get(0)).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null) {
                    // The returned path is written to the row held in P_position, and the whole
                    // adapter redraws to show the photo; on ERROR the row keeps its old path.
                    list.get(P_position).checkPhotoPath = resource.data;
                    adapter.notifyDataSetChanged();
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the three result paths rebuilds storeUri: the gallery picker's selection,
        // ImgUtil.imageUri for request code 9, and the cropped file from UCrop. Any result other
        // than RESULT_OK is ignored.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            storeUri = Matisse.obtainResult(data);
            uploadImage();
        }
        if (resultCode == RESULT_OK && requestCode == 9) {
            storeUri = new ArrayList<>();
            storeUri.add(ImgUtil.imageUri);
            uploadImage();
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            storeUri = new ArrayList<>();
            storeUri.add(UCrop.getOutput(data));
            uploadImage();
        }
    }

    void openCamera2() {
        ImgUtil.openCamera(this);
    }

    void addIdeaBackImage() {
        // A random UUID file name under Tools.SHARE_BITMAP_PATH gives each crop its own
        // destination, so earlier files are not overwritten. The picker allows one image and
        // reports back under Tools.REQUEST_CODE_CHOOSE, which onActivityResult matches.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + fileName));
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
        //选择图片
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    @OnClick({R.id.back_btn, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                boolean isQuestionNotFill = true;//判断需处理的条目是否都已上传照片
                // The flag starts true and turns false when any item has isHandle true but no
                // photo path; e.g. items [handled with photo, handled without photo] stop with a
                // toast, while an unhandled item without a photo passes.
                for (int info = 0; info < list.size(); info++) {
                    if (list.get(info).isHandle && TextUtils.isEmpty(list.get(info).checkPhotoPath)) {
                        isQuestionNotFill = false;
                    }
                }
                if (!isQuestionNotFill) {
                    CustomToast.showToast("请完善风险管控清单不符合的详细内容");
                    return;
                }
                // Each submit builds a fresh detail list that replaces the previous one, so
                // retries do not duplicate entries; the request object itself is reused.
                request.mainDutyCheckDetailDtoList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MRPCRequest.MainDutyCheckDetailDtoListBean detailDtoListBean = new MRPCRequest.MainDutyCheckDetailDtoListBean();
                    detailDtoListBean.checkMouldDetailId = list.get(i).checkMouldDetailId;
                    detailDtoListBean.checkMouldId = list.get(i).checkMouldId;
                    detailDtoListBean.checkPhotoPath = list.get(i).checkPhotoPath;
                    detailDtoListBean.content = list.get(i).content;
                    detailDtoListBean.isHandle = list.get(i).isHandle;
                    detailDtoListBean.judgeType = list.get(i).judgeType;
                    request.mainDutyCheckDetailDtoList.add(detailDtoListBean);
                }
                showDialog();
                workViewModel.continueMRPC(request).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("提交成功");
                        // After success the list is reloaded through initViewModel; on ERROR only
                        // the progress dialog closes, and the edits stay in list.
                        initViewModel();
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            default:
                break;
        }
    }
}
