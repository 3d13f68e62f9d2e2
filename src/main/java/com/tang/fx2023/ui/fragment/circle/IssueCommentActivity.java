/*
 * Lets a user write a comment or a reply on a circle post, optionally with attached images or a
 * video, and then submits it. The launching intent supplies the mode and the target ids. init
 * reads them, and initView sets the title and, in comment mode, the attachment area. Picks from
 * the gallery or the camera screen come back through onActivityResult, which appends to the shared
 * list, sets isHaveVideo and redraws. Tapping the send text uploads any attachment first. One of
 * three addComment overloads then posts the comment, broadcasts RefreshCommentEventBus and closes
 * the screen on success.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.tang.fx2023.event_bus.RefreshCommentEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.tools.MediaFile;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.tools.file.FileManager;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.file.VideoUploadListen;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.CircleVideoPlayActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is passed as the lifecycle owner to every LiveData observe call below, so those
 * callbacks are removed when it is destroyed.
 */
public class IssueCommentActivity extends BaseActivity implements LifecycleOwner {

    /**
     * These are intent extra keys. init reads the first five from the launching intent, and
     * onActivityResult reads IS_HAVE_VIDEO and URIS from the camera screen's result.
     */
    public static final String OBJECT_ID = "OBJECT_ID";
    public static final String COME_IN = "COME_IN";  // 1为评论，否则为回复
    public static final String DID = "DID";
    public static final String NAME = "NAME";
    public static final String REPAY_DEID = "RepayDEID";
    public static final String IS_HAVE_VIDEO = "IS_HAVE_VIDEO";
    public static final String URIS = "URIS";

    /**
     * True when list holds a video. The video is then list.get(0), and the grid is swapped for a
     * single preview. It is reset to false by init and by a video delete event.
     */
    private boolean isHaveVideo = false;
    private String comeIn;
    private String did;
    private String repayDeid;
    private String name;
    private String objectId;
    /**
     * The selection of attachment URIs, shared by the grid adapter, the preview, the viewers and
     * both upload paths. Any removal from it must be followed by notifyDataSetChanged so the grid
     * stays in step.
     */
    private ArrayList<Uri> list;
    /**
     * Rebuilt on each call to initVideoPicView in image mode. It therefore exists only after the
     * grid has been drawn at least once.
     */
    private CirclePhotoAdapter adapter;
    private CircleViewModel circleViewModel;
    private UriToBaseTools uriToBaseTools;
    private FileManager fileManager;
    /**
     * Only ever set to false in this class, and passed unchanged to the camera screen as
     * IS_NEED_CHANGE_CAMERA.
     */
    private boolean isNeedChangeCamera = false;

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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.video_ly)
    RelativeLayout videoLy;

    /**
     * Resets the selection state and reads the launch extras. initView dereferences comeIn and
     * uses name, so this must have run before initView.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        isHaveVideo = false;
        fileManager = new FileManager(this);
        isNeedChangeCamera = false;

        comeIn = getIntent().getStringExtra(COME_IN);
        did = getIntent().getStringExtra(DID);
        repayDeid = getIntent().getStringExtra(REPAY_DEID);
        name = getIntent().getStringExtra(NAME);
        objectId =
                getIntent().getStringExtra(OBJECT_ID);
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Binding must happen before initView, because initView writes to the bound views.
     * circleViewModel is created here as well, so it exists before any click can reach
     * onViewClicked.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_comment);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteVideoEventBus eventBus) {
        list.clear();
        isHaveVideo = false;
        initVideoPicView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus eventBus) {
        list.remove(eventBus.getPosition());
        adapter.notifyDataSetChanged();
    }

    /**
     * Also called again after each pick to redraw the screen. The title, hint and send button are
     * set anew each time, and the attachment area is rebuilt.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // COME_IN must be present, because equals is called on it directly. Only mode "1" sets up
        // the attachment views. Reply mode therefore keeps the list empty and always goes through
        // the text-only addComment, with the video box hidden.
        if (comeIn.equals("1")) {
            includeTitle.setText("发表评论");
            circleEt.setHint("说点什么...");
            initVideoPicView();
        } else {
            includeTitle.setText("回复评论");
            circleEt.setHint("回复 " + name + "：");
            videoLy.setVisibility(View.GONE);
        }
        // The send text is shown in both modes, and its click is routed to onViewClicked.
        issueText.setVisibility(View.VISIBLE);
        issueText.setText("评论");
    }

    /**
     * Chooses one of two layouts from isHaveVideo. With a video, it shows a preview of the first
     * URI and hides the grid. Otherwise, it shows a 3-column grid over list whose add tile opens
     * the pickers.
     */
    private void initVideoPicView() {

        if (isHaveVideo) {
            videoLy.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();

            // If loading throws here, the preview falls back to the bitmap_white placeholder
            // rather than staying empty.
            try {
                Glide.with(this)
                        .load(list.get(0))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(videoImage);

            } catch (Exception e) {
                videoImage.setImageResource(R.mipmap.bitmap_white);
                e.printStackTrace();
            }

        } else {

            videoLy.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

            // The adapter wraps the same list instance, so later edits to list appear after
            // notifyDataSetChanged without building a new adapter.
            adapter = new CirclePhotoAdapter(this, list);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
                @Override
                public void deleteOnclick(View view, int position) {
                    // Removes the tapped image straight from list, then refreshes the whole grid
                    // so the remaining tiles' positions match list again.
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void addOnclick(View view, int position) {

                    // With nothing attached yet, the chooser allows a video as well as images.
                    // Once anything is attached, this branch is skipped and the other one offers
                    // images only, so later additions are pictures.
                    if (list.size() < 1) {

                        //初次查看 可能是拍照也可能是相册
                        ChoosePhotoDialogFragment choosePhotoDialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(false);
                        choosePhotoDialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {

                            // Opens the in-app camera with request code 1002, which
                            // onActivityResult matches. CAN_VIDEO is true here, so the first
                            // capture may be a video.
                            @Override
                            public void openCamera() {
                                //打开相机
                                startActivityForResult(new Intent(IssueCommentActivity.this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", true).putExtra("IS_NEED_CHANGE_CAMERA", isNeedChangeCamera), 1002);
                            }

                            @Override
                            public void openPhoto() {
                                // This sets up the gallery request that follows. All media types
                                // are offered, and the exclusive flag makes one pick return only
                                // images or only videos. The limit is 9 images or 1 video per
                                // media type, and results come back with
                                // Tools.REQUEST_CODE_CHOOSE.
                                Matisse.setCropX(200);
                                Matisse.setCropY(113);

                                //添加UCORP功能
                                Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                                UCrop.Options options = new UCrop.Options();
                                options.setCircleDimmedLayer(true);//是否是圆形截图、默认：false
                                options.setAllowedGestures(1, 1, 1); //手势
                                options.setToolbarColor(ContextCompat.getColor(IssueCommentActivity.this, R.color.app_color));//标题颜色
                                options.setStatusBarColor(ContextCompat.getColor(IssueCommentActivity.this, R.color.app_color));//状态颜色
                                options.setCircleDimmedLayer(false);//是否圆形截取
                                options.setShowCropGrid(true);//是否有九宫格、默认：true
                                options.setShowCropFrame(true);//是否有边框、默认：true
                                options.setHideBottomControls(true);//隐藏工具栏
                                options.setFreeStyleCropEnabled(false);//裁剪框是否可以拖动
                                //进入相册
                                Matisse.from(IssueCommentActivity.this)
                                        .choose(MimeType.ofAll(), true)
                                        .countable(true)
                                        .capture(false) //拍摄照片
                                        .crop(false) //是否裁剪
                                        .theme(R.style.Matisse_Zhihu)
                                        .cropOptions(options)
                                        .cropUri(destinationUri)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                        .maxSelectablePerMediaType(9, 1)
                                        .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                        .gridExpectedSize(
                                                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .forResult(Tools.REQUEST_CODE_CHOOSE);
                            }
                        });
                        choosePhotoDialogFragment.show(getSupportFragmentManager(), "CHOOSE_VIDEO");
                    } else {
                        //只能拍照或者相册 可筛选 不能录制视频
                        ChoosePhotoDialogFragment choosePhotoDialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                        choosePhotoDialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                            // Uses the same camera request code 1002, but sends CAN_VIDEO as false
                            // because something is already attached.
                            @Override
                            public void openCamera() {
                                //打开相机
                                startActivityForResult(new Intent(IssueCommentActivity.this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false).putExtra("IS_NEED_CHANGE_CAMERA", isNeedChangeCamera), 1002);
                            }

                            @Override
                            public void openPhoto() {
                                // Images only, with a limit equal to what remains of nine. For
                                // example, with 3 images attached the picker allows 6 more, so
                                // this path keeps the total at 9 or fewer.
                                Matisse.setCropX(200);
                                Matisse.setCropY(113);

                                //添加UCORP功能
                                Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                                UCrop.Options options = new UCrop.Options();
                                options.setCircleDimmedLayer(true);//是否是圆形截图、默认：false
                                options.setAllowedGestures(1, 1, 1); //手势
                                options.setToolbarColor(ContextCompat.getColor(IssueCommentActivity.this, R.color.app_color));//标题颜色
                                options.setStatusBarColor(ContextCompat.getColor(IssueCommentActivity.this, R.color.app_color));//状态颜色
                                options.setCircleDimmedLayer(false);//是否圆形截取
                                options.setShowCropGrid(true);//是否有九宫格、默认：true
                                options.setShowCropFrame(true);//是否有边框、默认：true
                                options.setHideBottomControls(true);//隐藏工具栏
                                options.setFreeStyleCropEnabled(false);//裁剪框是否可以拖动
                                //进入相册
                                Matisse.from(IssueCommentActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .capture(false) //拍摄照片
                                        .crop(false) //是否裁剪
                                        .theme(R.style.Matisse_Zhihu)
                                        .cropOptions(options)
                                        .cropUri(destinationUri)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                        .maxSelectable(9 - list.size())
                                        .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                        .gridExpectedSize(
                                                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .forResult(Tools.REQUEST_CODE_CHOOSE);
                            }
                        });
                        choosePhotoDialogFragment.show(getSupportFragmentManager(), "CHOOSE_PIC");

                    }
                }

                @Override
                public void itemClick(View view, int position) {
                    // Opens the full-screen viewer on the tapped image, handing over the whole
                    // list and the starting position.
                    startActivity(new Intent(IssueCommentActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", position));
                }
            });
        }
    }

    @OnClick({R.id.back_btn, R.id.issue_text, R.id.video_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.issue_text:

                // The progress dialog is shown before any path runs. Each ERROR status, the upload
                // error callback, the blank-text rejection and each successful post call
                // dialogDismiss.
                showDialog();

                // There are three paths. A video is uploaded first and its URL is posted. Images
                // are uploaded and posted together. With no attachment, only the text
                // is posted.
                if (list.size() > 0) {
                    if (isHaveVideo) {
                        // Fetches an upload signature first. Only a SUCCESS that carries data
                        // starts the upload of list.get(0).
                        circleViewModel.upLoadVideoSign().observe(this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                if (resource.data != null) {
                                    // The signature data is handed to the uploader. On complete,
                                    // content becomes the videoUrl argument of the two-string
                                    // addComment.
                                    fileManager.uploadVideo(resource.data, list.get(0), new VideoUploadListen() {
                                        @Override
                                        public void progress(int progress) {
                                        }

                                        @Override
                                        public void error(String error) {
                                            dialogDismiss();
                                            CustomToast.showToast(error);
                                        }

                                        @Override
                                        public void complete(String content, String originPath) {
                                            addComment(content, originPath);
                                        }
                                    });
                                }
                            }
                            // An ERROR from the signature request only closes the dialog, with no
                            // message to the user.
                            if (resource.status == Status.ERROR) dialogDismiss();
                        });

                    } else {
                        // Converts every URI in list to a remote address. The SUCCESS data is a
                        // list of those addresses.
                        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
                            if (resource.status == Status.SUCCESS)
                                if (resource.data != null) {
                                    // Joins the image addresses with commas and then cuts the
                                    // trailing one, so ["a", "b"] becomes "a,b".
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < resource.data.size(); i++) {
                                        buffer.append(resource.data.get(i));
                                        buffer.append(",");
                                    }
                                    buffer.deleteCharAt(buffer.length() - 1);
                                    addComment(buffer.toString());
                                }
                            // If conversion fails, the dialog closes and a toast reports that the
                            // images could not be read.
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("图片解析失败");
                            }
                        });
                    }
                } else {
                    // With no attachment, the text-only overload validates the text and posts it.
                    addComment();
                }
                break;
            case R.id.video_ly:
                // Opens the video player with the whole list, whose first entry is the video.
                startActivity(new Intent(this, CircleVideoPlayActivity.class).putParcelableArrayListExtra("DATA", list));
                break;
            default:
        }
    }

    /**
     * Text-only post. Only this overload rejects blank text, so comments with images or a video
     * can be sent with empty text.
     */
    private void addComment() {
        if (TextUtils.isEmpty(circleEt.getText().toString().trim())) {
            CustomToast.showToast("动态内容不能为空");
            dialogDismiss();
            return;
        }

        // History recording runs alongside the post. Its result is observed but ignored, so it
        // neither delays nor blocks the comment.
        circleViewModel.addRecordHistory(objectId).observe(this, resource -> {

        });

        // The arguments are the target id, the trimmed text, the reply target id, the image
        // addresses and the video address; the last two are empty here. On SUCCESS, the comment
        // list is told to refresh and the screen closes. On ERROR, only the dialog closes, so the
        // typed text stays for another try.
        circleViewModel.addComment(did, circleEt.getText().toString().trim(), repayDeid, "", "")
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        EventBus.getDefault().post(new RefreshCommentEventBus());
                        dialogDismiss();
                        finish();
                    }
                    if (resource.status == Status.ERROR) dialogDismiss();
                });

    }

    /**
     * Image post. imageUrls is the comma-joined address string built in onViewClicked, for example
     * "a,b", and it fills the image argument while the video argument stays empty.
     */
    private void addComment(String imageUrls) {

        circleViewModel.addRecordHistory(objectId).observe(this, resource -> {

        });

        circleViewModel.addComment(did, circleEt.getText().toString().trim(), repayDeid, imageUrls, "")
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        EventBus.getDefault().post(new RefreshCommentEventBus());
                        dialogDismiss();
                        finish();
                    }
                    if (resource.status == Status.ERROR) dialogDismiss();
                });
    }

    /**
     * Video post. videoUrl fills the last argument of addComment, and the image argument is empty.
     * The success and error handling matches the other overloads.
     */
    final void addComment(String videoUrl, String videoBase) {
        circleViewModel.addRecordHistory(objectId).observe(this, resource -> {

        });
        circleViewModel.addComment(did, circleEt.getText().toString().trim(), repayDeid, "", videoUrl)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        EventBus.getDefault().post(new RefreshCommentEventBus());
                        dialogDismiss();
                        finish();
                    }
                    if (resource.status == Status.ERROR) dialogDismiss();
                });
    }

    /**
     * Both pick paths require RESULT_OK, append to list and call initView, which rebuilds the
     * layout for the new selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts, so cancelled picks leave the list unchanged.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The type of the whole pick is taken from its first path. The first gallery pick is
            // type-exclusive and later ones are images only, so a single entry is enough to
            // decide.
            isHaveVideo = MediaFile.isVideoFileType(Matisse.obtainPathResult(data).get(0).toString());
            // Appends rather than replaces, so successive picks add up in the same list.
            list.addAll(Matisse.obtainResult(data));
            initView();
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The camera screen reports whether it recorded a video. URIS must be present, or
            // requireNonNull throws.
            isHaveVideo = data.getBooleanExtra(IS_HAVE_VIDEO, false);
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra(URIS)));
            initView();
        }
    }
}
