/*
 * Drives a form that records a disinfection task. It shows the user's location, name, phone,
 * department and a live clock. It collects up to nine photos from a camera screen, a duration
 * chosen from a server dictionary, a place name, remarks and a hand-drawn signature. Submitting
 * runs as a fixed chain: the signature bitmap is written to the media store and uploaded, then
 * apply uploads the photos and saves the filled CanJuEntity through WorkViewModel. The photo list
 * is shared by the camera result, delete events from the photo viewer and the submit path. The
 * duration grid writes its selection into the same request object that the submit chain completes.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.WorkTypeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * init must have run before initView, because initView reads comeIn and builds the adapter around
 * timeList.
 */
public class HuanJingXiaoDuActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.chang_suo_et)
    EditText changSuoEt;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.place_title)
    TextView placeTitle;
    @BindView(R.id.chang_suo_ly)
    LinearLayout changSuoLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * The timer and its task are created together in startTimer and cancelled together in
     * stopTimer.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private CustomPopWindow signCustomPopWindow; //创建签名自定义弹出窗口
    private CustomPopWindow signFindCustomPopWindow; //创签名查找自定义弹出窗口

    /**
     * Photo URIs in capture order; the newest is the last element, which the preview and the
     * viewer position rely on.
     */
    private ArrayList<Uri> list;
    /**
     * Must be non-null when initView runs, since initView calls equals on it.
     */
    private String comeIn;
    /**
     * Backs the duration grid; the click handler and the dictionary result keep exactly one entry
     * with isCheck set.
     */
    private List<WorkTypeEntity> timeList;
    private WorkTypeAdapter timeAdapter;
    /**
     * Filled step by step: dateRun from the grid, signPhotoPath after the signature upload, then
     * place, photoPath and remarks in apply just before saving.
     */
    private CanJuEntity request;
    private WorkViewModel workViewModel;
    private UriToBaseTools uriToBaseTools;

    //签字控件
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    private Button btn_sign_ok; //签名ok按钮
    private ImageView sign_find_content; //签名查找内容
    private NetworkSignatureView sign_content; //签名内容
    /**
     * The find and sign views are re-inflated on every tap, so these always point at the most
     * recent popup's views.
     */
    private View contentFindView;
    private View contentView;
    //获取到的签字输入照片
    private Bitmap bitmapSign = null;

    public static final String KONG_QI_XIAO_DU = "KONG_QI_XIAO_DU";
    public static final String HUAN_JING_XIAO_DU = "HUAN_JING_XIAO_DU";
    /**
     * Intent extra key read in init; the value HUAN_JING_XIAO_DU selects the daily title in
     * initView, any other value the plain title.
     */
    public static final String COME_IN = "COME_IN";


    @Override
    protected void init() {
        list = new ArrayList<>();
        timeList = new ArrayList<>();
        request = new CanJuEntity();
        Intent intent = getIntent();
        comeIn = intent.getStringExtra(COME_IN);
    }

    /**
     * Binding has to come before initView because initView touches the bound views, and the view
     * model has to exist first because initView ends by calling initViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // initView first shows the cached coordinates and address; this callback rewrites both
        // when startLocation reports back.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        if (comeIn.equals(HUAN_JING_XIAO_DU)) {
            includeTitle.setText("每日环境消毒");
        } else {
            includeTitle.setText("环境消毒");
        }
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("消毒人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());

        // The clock text is refreshed once a second, beginning one second after this call.
        startTimer();

        // Three-column grid of duration choices.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        timeAdapter = new WorkTypeAdapter(this, timeList);
        // Checks only the tapped item and stores its id as the duration; for example, tapping
        // position 2 of four items clears items 0, 1 and 3.
        timeAdapter.setOnItemClickListen((v, position) -> {
            for (int i = 0; i < timeList.size(); i++) {
                timeList.get(i).isCheck = i == position;
                request.dateRun = timeList.get(position).id;
            }
            timeAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(timeAdapter);

        // The scroll view takes focus ahead of its children, so no EditText grabs focus when the
        // screen opens.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // A touch moves focus onto the scroll view, taking it off any focused EditText; returning
        // false leaves scrolling and clicks working as usual.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // On success with a non-empty list, the grid contents are replaced and the first entry is
        // preselected, so dateRun is set without any tap; an empty or failed result leaves both
        // the list and dateRun as they were.
        workViewModel.dictionarySearch("消毒时长").observe(this, new Observer<Resource<List<WorkTypeEntity>>>() {
            @Override
            public void onChanged(Resource<List<WorkTypeEntity>> resource) {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null && resource.data.size() > 0) {
                        timeList.clear();
                        timeList.addAll(resource.data);
                        timeList.get(0).isCheck = true;
                        request.dateRun = timeList.get(0).id;
                        timeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * The null check keeps repeated calls from starting a second timer. The daemon timer thread
     * does not keep the process alive.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Called from onDestroy so the task stops posting clock updates to a destroyed screen.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.place_image, R.id.show_image, R.id.photo_number_text, R.id.submit_btn, R.id.iv_sign_content, R.id.tv_sign_content, R.id.sign_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, HuanJingXiaoDuHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.show_image:
                // Opens the viewer on the newest photo; with three photos it passes position 2.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                // Once nine photos are held, further taps do nothing. Below that, the dispatcher
                // checks permissions before opening the camera.
                if (list.size() < 9) {
                    HuanJingXiaoDuActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.iv_sign_content:
                // The popup is rebuilt on each tap, so it shows whatever bitmapSign holds at that
                // moment.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content:
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Restores the sign prompt and drops the bitmap, so a later submit is rejected
                // until a new signature is drawn.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                // 获取到的签字输入照片置空
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // Checks run in order: photos, then place name, then signature. The first failure
                // shows a toast and returns before the loading dialog appears.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(changSuoEt.getText().toString().trim())) {
                    CustomToast.showToast("消毒场所名称不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The loading dialog is open from here on; the error branches below and the save
                // result in apply are what close it.
                showDialog();
                // 处理签名图片
                @SuppressLint("MissingPermission") String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // The temporary media entry is deleted once the upload succeeds or fails. On
                // success with a URL, the chain continues into apply with signPhotoPath already
                // set.
                uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        getContentResolver().delete(uri, null, null);
                        if (resource.data != null) {
                            request.signPhotoPath = resource.data;
                            apply();
                        }
                    }
                    if (resource.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Uploads every photo and joins the addresses with commas before saving. Example: ["a", "b",
     * "c"] becomes "a,b,c", because deleteCharAt removes the trailing comma. This needs at least
     * one uploaded photo, and the submit check makes sure the list is non-empty.
     */
    private void apply() {
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < resource.data.size(); i++) {
                        stringBuilder.append(resource.data.get(i));
                        stringBuilder.append(",");
                    }
                    // The form fields are read only after every photo upload has succeeded, so
                    // edits made during the upload are included.
                    request.place = changSuoEt.getText().toString().trim();
                    request.photoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                    request.remarks = marksEdit.getText().toString().trim();
                    // Posts the completed request; its outcome is the last step of the submit
                    // chain.
                    workViewModel.addKongQi(request).observe(this, new Observer<Resource<Object>>() {
                        @Override
                        public void onChanged(Resource<Object> addResource) {
                            if (addResource.status == Status.SUCCESS) {
                                dialogDismiss();
                                showSuccessDialog();
                            }
                            // A failed save closes the dialog and shows a message.
                            if (addResource.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("保存失败，请重试");
                            }
                        }
                    });
                }
            }
            // A photo upload failure ends the chain here without saving anything.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }


    /**
     * Builds a fresh signature pad each time it opens. Its OK button copies a non-null bitmap into
     * both the preview and bitmapSign. A null bitmap only restores the prompt and leaves any
     * earlier bitmapSign in place.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            if (sign_content.getSignatureBitmap() != null) {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            } else {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow.dissmiss();
        });
        // The cast requires the pad's parent in the popup layout to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        // The pad is sized to two thirds of the screen height; on a 1920-pixel screen, 2 * 1920 /
        // 3 gives 1280.
        lp.height = 2 * height / 3;
        sign_content.setLayoutParams(lp);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    //签字内容展示弹出框
    private void findSignDialog() {
        // Shows the stored signature at the same two-thirds height. With no signature, the image
        // keeps whatever the layout defines.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        lp.height = 2 * height / 3;
        sign_find_content.setLayoutParams(lp);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    @Override
    public void onDestroy() {
        // Stops the clock before the superclass tears the screen down.
        stopTimer();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code that openCamera passes to the camera screen; other results are
        // ignored.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // New URIs are appended after the existing ones. requireNonNull throws if the URIS
            // extra is missing.
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            // The counter shows the total against the limit, for example (3/9) after three photos.
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // The position comes from the viewer and indexes this same list. Removing the last photo
        // resets the screen to the camera placeholder with the counter hidden; otherwise the
        // newest remaining photo is shown.
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }


    void openCamera() {
        // Uses request code 1002, which onActivityResult matches, and asks the camera screen for
        // photos only.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false).putExtra("COME_IN", "2"), 1002);
    }

    /**
     * Called by the dispatcher when the permission is refused but the system may still ask again.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when the permission is refused and the system will not ask again. It shows a dialog
     * whose confirm callback opens the app's permission settings, plus a toast with the same
     * message.
     */
    void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(HuanJingXiaoDuActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is forwarded so the dispatcher can finish an openCamera request it
        // started.
        HuanJingXiaoDuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Runs on the timer's background thread and posts the clock update to the UI thread, because
     * views may only be changed there.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }
}
