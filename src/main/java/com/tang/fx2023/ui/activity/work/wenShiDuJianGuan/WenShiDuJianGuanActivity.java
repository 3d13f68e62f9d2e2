/*
 * Records a temperature and humidity check for the signed-in user's department and posts it
 * through WorkViewModel. Two dictionary lookups fill the four range grids, and each tap writes the
 * chosen id into the shared request object. The camera screen is reached through the permission
 * dispatcher and appends photo Uris to list. A clock timer refreshes the time label every second
 * until onDestroy stops it. On submit the signature bitmap is stored and uploaded, then apply()
 * uploads the photos and sends request, so request and list carry the state through every step.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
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
 * Screen for recording a temperature and humidity check. It has four single-choice grids
 * (temperature and humidity, before and after), up to 9 photos, a required signature and a remark.
 * Submitting uploads the signature first, then the photos, and only then posts the request.
 */
public class WenShiDuJianGuanActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recycler_view_4)
    RecyclerView recyclerView4;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Photo Uris in the order they were taken. The camera button only acts while this holds fewer
     * than 9, and apply() joins the upload addresses in this same order.
     */
    private ArrayList<Uri> list;//添加的照片视频路径

    /**
     * Each grid has its own list even though before and after are filled from one dictionary
     * response, so checking an item in one grid never changes the other.
     */
    private List<WorkTypeEntity> beforeTempList;
    private List<WorkTypeEntity> beforeHumList;
    private List<WorkTypeEntity> afterTempList;
    private List<WorkTypeEntity> afterHumList;
    private WorkTypeAdapter beforeTempAdapter,beforeHumAdapter,afterTempAdapter,afterHumAdapter;
    private UriToBaseTools uriToBaseTools;

    private WorkViewModel workViewModel;

    //刷新时间的定时器
    private Timer mBroadcastTimer;
    /**
     * Kept so that stopTimer can cancel the task as well as the timer.
     */
    private BroadcastTimerTask mBroadcastTimerTask;
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentView;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;
    private View contentFindView;
    private ImageView sign_find_content;
    /**
     * Built up across the screen's steps. Grid taps set the four range ids, the signature upload
     * sets signPhotoPath, and apply() adds photoPath and remark before posting it.
     */
    private CanJuEntity request;
    /**
     * Null means no signature yet. Submit refuses to start while it is null, and the clear button
     * resets it to null.
     */
    private Bitmap bitmapSign = null;

    @Override
    protected void init() {
        // These lists and request must exist before initView. The adapters are built over these
        // same list objects, which are later filled in place rather than replaced.
        list = new ArrayList<>();
        beforeTempList = new ArrayList<>();
        beforeHumList = new ArrayList<>();
        afterTempList = new ArrayList<>();
        afterHumList = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wen_shi_du_jian_guan);
        ButterKnife.bind(this);

        uriToBaseTools = new UriToBaseTools(this,this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        // initView also starts the dictionary lookups through initViewModel, so the grids fill in
        // once those return.
        initView();

        // The labels were already set in initView from whatever AppInfo held; this callback
        // rewrites them once a location fix arrives.
        startLocation(() -> {
            jingWeiText.setText("东经"+ AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea()+AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("温湿度监管");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");

        // The coordinates and address shown here can be stale until the startLocation callback in
        // onCreate updates them.
        jingWeiText.setText("东经"+ AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
        workPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea()+AppInfo.getInstance().getAddress());

        // The time label stays empty for about the first second, because the timer's first run is
        // delayed by 1000 ms.
        startTimer();

        //设置布局管理器
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        //设置适配器
        beforeTempAdapter = new WorkTypeAdapter(this, beforeTempList);
        // Single choice: the loop unchecks every item except the tapped one, and
        // request.beforeTempRangeId takes the tapped item's id. The other three grids repeat this
        // pattern for their own list and field.
        beforeTempAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < beforeTempList.size(); i++) {
                beforeTempList.get(i).isCheck = i == position;
                request.beforeTempRangeId = beforeTempList.get(position).id;
            }
            // The whole grid is redrawn because the previously checked item and the tapped one
            // both change state.
            beforeTempAdapter.notifyDataSetChanged();
        });
        recyclerView1.setAdapter(beforeTempAdapter);

        //设置布局管理器
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        //设置适配器
        beforeHumAdapter = new WorkTypeAdapter(this, beforeHumList);
        beforeHumAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < beforeHumList.size(); i++) {
                beforeHumList.get(i).isCheck = i == position;
                request.beforeHumRangeId = beforeHumList.get(position).id;
            }
            beforeHumAdapter.notifyDataSetChanged();
        });
        recyclerView2.setAdapter(beforeHumAdapter);

        //设置布局管理器
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        //设置适配器
        afterTempAdapter = new WorkTypeAdapter(this, afterTempList);
        afterTempAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < afterTempList.size(); i++) {
                afterTempList.get(i).isCheck = i == position;
                request.afterTempRangeId = afterTempList.get(position).id;
            }
            afterTempAdapter.notifyDataSetChanged();
        });
        recyclerView3.setAdapter(afterTempAdapter);

        //设置布局管理器
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        //设置适配器
        afterHumAdapter = new WorkTypeAdapter(this, afterHumList);
        afterHumAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < afterHumList.size(); i++) {
                afterHumList.get(i).isCheck = i == position;
                request.afterHumRangeId = afterHumList.get(position).id;
            }
            afterHumAdapter.notifyDataSetChanged();
        });
        recyclerView4.setAdapter(afterHumAdapter);

        // The scroll view is made focusable so a touch anywhere in it pulls focus out of the
        // remark field. The listener returns false so scrolling still handles the event.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check. It
        // stops the now-focusable scroll view from drawing a focus highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Both temperature grids are filled from this one lookup. The first item is checked and
        // its id stored, so the request has a value even if the user never taps. For example, a
        // response of three ranges fills both grids with the same three, each with the first
        // selected. An empty or failed response leaves the grids and ids unchanged.
        workViewModel.dictionarySearch("库内温度").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS&& listResource.data != null&& listResource.data.size() > 0) {
                beforeTempList.clear();
                beforeTempList.addAll(listResource.data);
                beforeTempList.get(0).isCheck = true;
                request.beforeTempRangeId = beforeTempList.get(0).id;
                beforeTempAdapter.notifyDataSetChanged();

                afterTempList.clear();
                afterTempList.addAll(listResource.data);
                afterTempList.get(0).isCheck = true;
                request.afterTempRangeId = afterTempList.get(0).id;
                afterTempAdapter.notifyDataSetChanged();
            }
        });
        // Works the same way as the temperature lookup, for the two humidity grids and their ids.
        workViewModel.dictionarySearch("相对湿度").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS&& listResource.data != null&& listResource.data.size() > 0) {
                beforeHumList.clear();
                beforeHumList.addAll(listResource.data);
                beforeHumList.get(0).isCheck = true;
                request.beforeHumRangeId = beforeHumList.get(0).id;
                beforeHumAdapter.notifyDataSetChanged();

                afterHumList.clear();
                afterHumList.addAll(listResource.data);
                afterHumList.get(0).isCheck = true;
                request.afterHumRangeId = afterHumList.get(0).id;
                afterHumAdapter.notifyDataSetChanged();
            }
        });
    }

    //启动定时器
    private void startTimer() {
        // The null check stops a second call from starting another timer.
        if (mBroadcastTimer == null) {
            //守护线程的定时器，不会阻止进程退出
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            //延迟1秒后每秒执行一次
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    //停止定时器
    private void stopTimer() {
        // Cancelling the timer ends its thread. Without this the task would keep posting time
        // updates to this activity's views after it is destroyed.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * Ticks once a second and writes the current time from TimeChange into workTime.
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            // run() executes on the Timer's own thread, so the label update is posted to the UI
            // thread, the only thread allowed to touch views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.iv_sign_content,  R.id.photo_number_text,
            R.id.sign_clear, R.id.submit_btn, R.id.tv_sign_content, R.id.show_image, R.id.place_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.place_image:
            case R.id.photo_number_text:
                // With 9 or more photos the tap does nothing. Below that, the dispatcher checks
                // permissions before openCamera runs.
                if (list.size()<9){
                    WenShiDuJianGuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // show_image is only visible while list has photos, so the player opens at the
                // last index; for example, 4 photos start at position 3.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size()-1));
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Passes the user's department id to the history screen under the key depId.
                startActivity(new Intent(this,WenShiDuJianGuanHistoryListActivity.class)
                        .putExtra("depId",AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.sign_clear:
                // Clearing swaps the image back to the prompt text and drops the bitmap, so submit
                // refuses until a new signature is drawn.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // At least one photo and a signature are required before any upload starts.
                if (list.size()<1){
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (bitmapSign==null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }

                showDialog();
                // MediaStore.insertImage writes the signature bitmap to the gallery so UriToUrl
                // gets a content Uri to read. Each submit tap inserts a new image named by the
                // current millis, deleted once read.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // The photos are uploaded in apply() only after signPhotoPath is set, so the
                // request never goes out without a signature.
                uriToBaseTools.UriToUrl(uri).observe(this, signUrl -> {
                    // Both branches delete the gallery copy, so the temporary image is removed
                    // whether the upload succeeds or fails. Any other status leaves the dialog
                    // showing and waits for the next update.
                    if (signUrl.status == Status.SUCCESS && signUrl.data != null) {
                        getContentResolver().delete(uri, null, null);
                        request.signPhotoPath = signUrl.data;
                        apply();
                    }
                    if (signUrl.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            case R.id.iv_sign_content:
                // The viewer is rebuilt on every tap so that it shows the current bitmapSign.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView,Gravity.CENTER,0, 0);
                break;
            case R.id.tv_sign_content:
                // Each tap inflates a fresh pad, so earlier strokes are not kept. The result only
                // replaces bitmapSign when OK is pressed.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView,Gravity.CENTER,0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Called only from the signature upload's success path, so signPhotoPath is already set. It
     * uploads every photo in list, joins their addresses into photoPath, copies the trimmed
     * remark, and posts request. The loading dialog closes on success or error of either step.
     * Only a photo upload error shows a toast.
     */
    private void apply() {
        uriToBaseTools.ListUriToUrl(list).observe(this, photoUrls -> {
            if (photoUrls.status == Status.SUCCESS && photoUrls.data != null) {
                StringBuilder paths = new StringBuilder();

                for (int i = 0; i < photoUrls.data.size(); i++) {
                    paths.append(photoUrls.data.get(i));
                    paths.append(",");
                }
                // Removes the trailing comma, e.g. "a," "b," "c," becomes "a,b,c". The addresses
                // are joined in the same order as list.
                paths.deleteCharAt(paths.length()-1);

                request.photoPath = paths.toString();
                request.remark = marksEdit.getText().toString().trim();

                // On success the success dialog replaces the loading one; an error only closes the
                // loading dialog.
                workViewModel.addWenShiDu(request).observe(this, result -> {
                    if (result.status == Status.SUCCESS){
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (result.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            if (photoUrls.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            // If the pad returns no bitmap, the prompt text is shown again in place of the image.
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
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad is two thirds of the screen height; for example, 1920 px gives 2 * 1920 / 3 =
        // 1280 px. Multiplying before dividing keeps integer division from losing more than a
        // fraction.
        layoutParams.height = 2 * getResources().getDisplayMetrics().heightPixels / 3;
        sign_content.setLayoutParams(layoutParams);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        // Uses the same two-thirds screen height as the signing pad.
        layoutParams.height = 2 * getResources().getDisplayMetrics().heightPixels / 3;
        sign_find_content.setLayoutParams(layoutParams);
        // The viewer stays empty when no signature has been drawn.
        if (bitmapSign!=null){
            sign_find_content.setImageBitmap(bitmapSign);
        }

        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super.onDestroy so the once-per-second updates end along
        // with the activity.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code openCamera uses. All returned Uris are appended, the preview
        // shows the newest one, and after three photos the counter reads 继续拍(3/9). If the URIS
        // extra is missing, requireNonNull throws.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    //删除一张图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes the photo at the event's position, then shows the newest remaining photo. Once
        // list is empty, the camera placeholder comes back and the counter is hidden.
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

    /**
     * Only reached through the dispatcher once the permissions are held. It passes the CAN_VIDEO,
     * IS_NEED_CHANGE_CAMERA and IS_NEED_SHUI_YIN flags, and the result comes back to
     * onActivityResult under 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false)
                .putExtra("IS_NEED_CHANGE_CAMERA", false)
                .putExtra("IS_NEED_SHUI_YIN", true), 1002);
    }

    /**
     * Called when the permissions are denied but the system would still show a rationale, so a
     * later tap can ask again.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when the permissions are denied and the system will not show a rationale, so asking
     * again from the app brings up no prompt. The dialog's confirm action opens the permission
     * settings through XXPermissions, while cancel only shows a toast. A toast with the same text
     * as the dialog is also shown at once.
     */
    void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(date);
        dialogFragment.show(getSupportFragmentManager(), "");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(WenShiDuJianGuanActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交由权限分发类处理授权结果
        WenShiDuJianGuanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
