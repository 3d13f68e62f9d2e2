/*
 * Screen for writing a post made of text plus either photos or a single video, which it then
 * publishes through CircleViewModel. The chosen media sit in the shared list of Uris, and the
 * isHaveVideo flag picks one of two layouts: a video thumbnail or a three-column photo grid. Media
 * come in from the launching intent, and later from the picker or camera screen through
 * onActivityResult. They leave through adapter callbacks or bus events, and each change is
 * followed by a redraw. Publishing first uploads any media, then calls the matching addCircle
 * overload, which on success posts a refresh event and closes the screen.
 */
package com.tang.fx2023.ui.activity.work;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.DeleteVideoEventBus;
import com.tang.fx2023.event_bus.RefreshCircleEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MediaFile;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.tools.file.FileManager;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.file.VideoUploadListen;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;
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

public class IssuePhotoActivity extends BaseActivity implements LifecycleOwner {

    /**
     * Grid adapter over list. It is only created when the photo layout is drawn, so it stays null
     * while only the video layout has been shown.
     */
    private CirclePhotoAdapter adapter;
    /**
     * Selected media Uris, passed to the grid adapter, the upload code and the preview screens. In
     * video mode only the first entry is shown and uploaded.
     */
    private ArrayList<Uri> list;
    private FileManager fileManager;
    private UriToBaseTools uriToBaseTools;
    private CircleViewModel circleViewModel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.circle_et)
    EditText circleEt;
    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.video_ly)
    RelativeLayout videoLy;
    /**
     * Chooses between the video layout and the photo grid, and between the video and photo upload
     * paths. It is set from the intent, from each activity result and from the delete-video event.
     */
    private boolean isHaveVideo = false;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.company_name_text)
    TextView companyNameText;
    /**
     * Forwarded unchanged to the camera screen. It is true unless the launching intent says
     * otherwise.
     */
    private boolean isNeedChangeCamera = true;

    @Override
    protected void init() {
        // Later steps read list directly. If the intent lacks the URIS extra,
        // getParcelableArrayListExtra returns null.
        list = getIntent().getParcelableArrayListExtra(URIS);
        isHaveVideo = getIntent().getBooleanExtra(IS_HAVE_VIDEO, false);
        fileManager = new FileManager(this);
        isNeedChangeCamera = getIntent().getBooleanExtra(IS_NEED_CHANGE_CAMERA,true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_photo);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        // ViewModel scoped to this activity. Its LiveData results are observed below with this
        // activity as lifecycle owner, so observers stop when the screen is destroyed.
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
    }

    public static final String URIS = "URIS";
    public static final String IS_HAVE_VIDEO = "IS_HAVE_VIDEO";

    public static final String IS_NEED_CHANGE_CAMERA = "IS_NEED_CHANGE_CAMERA";

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("发布动态");
        issueText.setVisibility(View.VISIBLE);
        // Prefers the located address from AppInfo, shown as province + area + address. When that
        // address is empty it falls back to the address on the stored user profile. The text shown
        // here is what gets sent as the post's location.
        if(TextUtils.isEmpty(AppInfo.getInstance().getAddress())){
            locationText.setText(AppInfo.getInstance().getUserInfoEntity().address);
        }else {
            locationText.setText(AppInfo.getInstance().getProvince() + AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        }
        companyNameText.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        // initView also runs again after every media result, so the title, location and media
        // views are rebuilt each time.
        initVideoPicView();
    }

    private void initVideoPicView(){
        if (isHaveVideo) {
            videoLy.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Only the first Uri is loaded as the thumbnail. Memory and disk caches are both
            // skipped, so each load decodes from the Uri again.
            Glide.with(this).load(list.get(0)).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(videoImage);
        } else {
            videoLy.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Creates a new layout manager and adapter on every call, so a redraw replaces any
            // earlier grid state.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            adapter = new CirclePhotoAdapter(this, list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
                @Override
                public void deleteOnclick(View view, int position) {
                    // Removes the entry in place, then redraws the whole grid, using the position
                    // the adapter reports.
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void addOnclick(View view, int position) {
                    // With nothing selected, a video may still be chosen: the camera gets
                    // CAN_VIDEO true and the picker allows all media types. Once anything is held,
                    // the second branch limits additions to images.
                    if (list.size() < 1) {
                        ChoosePhotoDialogFragment fragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(false);
                        fragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                            @Override
                            public void openCamera() {
                                // Request code 1002 is matched in onActivityResult, which reads
                                // IS_HAVE_VIDEO and URIS back from the returned intent.
                                startActivityForResult(new Intent(IssuePhotoActivity.this, CirclePhotoActivity.class)
                                        .putExtra("CAN_VIDEO", true).putExtra(IS_NEED_CHANGE_CAMERA,isNeedChangeCamera), 1002);
                            }

                            @Override
                            public void openPhoto() {
                                Matisse.setCropX(200);
                                Matisse.setCropY(113);
                                // Each pick gets a fresh random .jpg target under the shared
                                // bitmap folder, so earlier crop outputs are not overwritten.
                                Uri destination = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                                UCrop.Options options = new UCrop.Options();
                                // setCircleDimmedLayer is called twice on these options; the later
                                // false call is the value in effect.
                                options.setCircleDimmedLayer(true);
                                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE,
                                        UCropActivity.SCALE);
                                options.setToolbarColor(ContextCompat.getColor(IssuePhotoActivity.this, R.color.app_color));
                                options.setStatusBarColor(ContextCompat.getColor(IssuePhotoActivity.this, R.color.app_color));
                                options.setCircleDimmedLayer(false);
                                options.setShowCropGrid(true);
                                options.setShowCropFrame(true);
                                options.setHideBottomControls(true);
                                options.setFreeStyleCropEnabled(false);
                                // The true argument to choose keeps images and videos from being
                                // mixed in one pick. maxSelectablePerMediaType then allows up to 9
                                // images or 1 video. The filter's second argument works out to 50
                                // × 1024 × 1024 = 52,428,800. The result comes back under
                                // REQUEST_CODE_CHOOSE.
                                Matisse.from(IssuePhotoActivity.this)
                                        .choose(MimeType.ofAll(), true)
                                        .countable(true)
                                        .capture(false)
                                        .crop(false)
                                        .theme(R.style.Matisse_Zhihu)
                                        .cropOptions(options)
                                        .cropUri(destination)
                                        .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                        .maxSelectablePerMediaType(9, 1)
                                        .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                        .gridExpectedSize(getResources()
                                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .forResult(Tools.REQUEST_CODE_CHOOSE);
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "CHOOSE_VIDEO");
                    } else {
                        ChoosePhotoDialogFragment fragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                        fragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                            @Override
                            public void openCamera() {
                                // Photos are already held, so the camera screen is told not to
                                // offer video.
                                startActivityForResult(new Intent(IssuePhotoActivity.this, CirclePhotoActivity.class)
                                        .putExtra("CAN_VIDEO", false).putExtra(IS_NEED_CHANGE_CAMERA,isNeedChangeCamera), 1002);
                            }

                            @Override
                            public void openPhoto() {
                                Matisse.setCropX(200);
                                Matisse.setCropY(113);
                                Uri destination = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                                UCrop.Options options = new UCrop.Options();
                                options.setCircleDimmedLayer(true);
                                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE,
                                        UCropActivity.SCALE);
                                options.setToolbarColor(ContextCompat.getColor(IssuePhotoActivity.this, R.color.app_color));
                                options.setStatusBarColor(ContextCompat.getColor(IssuePhotoActivity.this, R.color.app_color));
                                options.setCircleDimmedLayer(false);
                                options.setShowCropGrid(true);
                                options.setShowCropFrame(true);
                                options.setHideBottomControls(true);
                                options.setFreeStyleCropEnabled(false);
                                // Images only. The cap is what remains of nine: with 4 photos
                                // held, maxSelectable(9 - 4) allows 5 more.
                                Matisse.from(IssuePhotoActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .capture(false)
                                        .crop(false)
                                        .theme(R.style.Matisse_Zhihu)
                                        .cropOptions(options)
                                        .cropUri(destination)
                                        .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                        .maxSelectable(9 - list.size())
                                        .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                        .gridExpectedSize(getResources()
                                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .forResult(Tools.REQUEST_CODE_CHOOSE);
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
                    }
                }

                @Override
                public void itemClick(View view, int position) {
                    // Opens the photo preview at the tapped position, passing the whole list.
                    startActivity(new Intent(IssuePhotoActivity.this, CirclePhotoPlayerActivity.class)
                            .putExtra("DATA", list).putExtra("POSITION", position));
                }
            });
        }
    }

    /**
     * Single click handler for the three bound views, switching on the clicked view's id.
     */
    @OnClick({R.id.back_btn, R.id.video_ly, R.id.issue_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.issue_text:
                // The loading dialog opened here must be closed on every failure path below, or by
                // addCircle once the request finishes.
                showDialog();
                // Three paths follow: upload a video, upload photos, or publish text only when no
                // media is held.
                if (list.size() > 0) {
                    if (isHaveVideo) {
                        // Fetches an upload signature first. The video upload starts only on
                        // SUCCESS with non-null data, so a LOADING emission does nothing.
                        circleViewModel.upLoadVideoSign().observe(this, resource -> {
                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                // Uploads the first Uri only. On completion, the returned address
                                // and cover go to the video overload of addCircle, which closes
                                // the dialog.
                                fileManager.uploadVideo(resource.data, list.get(0), new VideoUploadListen() {
                                    @Override
                                    public void error(String msg) {
                                        // An upload failure closes the dialog and shows the
                                        // message from the upload code.
                                        dialogDismiss();
                                        CustomToast.showToast(msg);
                                    }

                                    @Override
                                    public void progress(int percent) {
                                        //上传进度
                                    }

                                    @Override
                                    public void complete(String videoUrl, String videoCover) {
                                        //上传成功后发布动态
                                        addCircle(videoUrl, videoCover);
                                    }
                                });
                            }

                            // A signature failure closes the dialog without any message of its
                            // own.
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });

                    } else {
                        // Photos are uploaded and their addresses sent as one
                        // comma-separated value.
                        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
                            // Only SUCCESS and ERROR are acted on; any other status leaves the
                            // dialog open.
                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                StringBuffer sb = new StringBuffer();
                                // Appends each address followed by a comma. For example, [a, b]
                                // builds "a,b,", and deleteCharAt then cuts the last comma to give
                                // "a,b".
                                for (int i = 0; i < resource.data.size(); i++) {
                                    sb.append(resource.data.get(i));
                                    sb.append(",");
                                }
                                sb.deleteCharAt(sb.length() - 1);
                                addCircle(sb.toString());
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("图片解析失败");
                            }
                        });
                    }
                } else {
                    // Text-only post; the empty-text check happens inside this overload.
                    addCircle();
                }
                break;
            case R.id.video_ly:
                // Opens the full-screen player with the whole list. This case has no break and
                // falls into the empty default.
                startActivity(new Intent(this, CircleVideoPlayActivity.class).putParcelableArrayListExtra("DATA", list));
            default:
        }
    }

    /**
     * Text-only post. Only this overload refuses blank text: it shows a toast and closes the
     * dialog opened by onViewClicked. Trimmed text and location are sent, with empty strings for
     * images, video address and cover.
     */
    private void addCircle() {
        if (TextUtils.isEmpty(circleEt.getText().toString().trim())) {
            CustomToast.showToast("动态内容不能为空");
            dialogDismiss();
            return;
        }
        circleViewModel.addCircle(circleEt.getText().toString().trim(), locationText.getText().toString().trim(), "", "", "").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                CustomToast.showToast("发布成功");
                // Notifies RefreshCircleEventBus subscribers before the dialog closes and the
                // screen finishes.
                EventBus.getDefault().post(new RefreshCircleEventBus());
                dialogDismiss();
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Photo post: images holds the comma-joined photo addresses.
     */
    private void addCircle(String images) {
        // Same request with the joined addresses in the third slot. Unlike the text-only overload,
        // blank text is not checked here.
        circleViewModel.addCircle(circleEt.getText().toString().trim(), locationText.getText().toString().trim(), images, "", "").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                CustomToast.showToast("发布成功");
                EventBus.getDefault().post(new RefreshCircleEventBus());
                dialogDismiss();
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Video post: the uploaded address and cover fill the last two slots, and images stays empty.
     * Success and error handling match the other overloads.
     */
    final void addCircle(String videoUrl, String videoCover) {
        circleViewModel.addCircle(circleEt.getText().toString().trim(), locationText.getText().toString().trim(), "", videoUrl, videoCover).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                CustomToast.showToast("发布成功");
                EventBus.getDefault().post(new RefreshCircleEventBus());
                dialogDismiss();
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Left empty because the ViewModel is obtained in onCreate instead.
     */
    @Override
    protected void initViewModel() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: video mode is decided from the first returned path alone. The picked Uris
        // are then appended to those already held.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> tempList = Matisse.obtainPathResult(data);
            isHaveVideo = MediaFile.isVideoFileType(tempList.get(0));
            list.addAll(Matisse.obtainResult(data));
            // Redraws everything, choosing the layout from the updated flag.
            initView();
        }
        // Camera screen result: the flag is taken from the returned intent and its Uris are
        // appended. requireNonNull throws if URIS is missing.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            isHaveVideo = data.getBooleanExtra(IS_HAVE_VIDEO,false);
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra(URIS)));
            initView();
        }
    }


    /**
     * Delivered on the main thread because it redraws views. Clearing the list turns the screen
     * back into an empty photo grid, where a video may be chosen again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteVideoEventBus bus) {
        list.clear();
        isHaveVideo = false;
        initVideoPicView();
    }

    /**
     * Overrides a handler declared in the base class. It removes the photo at the posted position
     * and redraws through adapter, which exists only once the photo layout has been drawn.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus bus) {
        list.remove(bus.getPosition());
        adapter.notifyDataSetChanged();
    }
}
