/*
 * Runs a daily disinfection record form. It shows the user's details, location and a live clock,
 * offers a disinfection method and duration from server dictionary lists, and collects up to nine
 * photos, a name, a count, remarks and a drawn signature. Submitting checks the inputs and then
 * runs a fixed chain. The signature bitmap is saved to MediaStore and uploaded, apply() uploads
 * the photos, and addCanJu sends the filled request. The request entity is shared and filled in
 * stages. The photo list is changed by the capture result, by delete events and by the click
 * handler.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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

public class CanJuXiaoDuActivity extends BaseActivity {

    /**
     * Intent extra key for the mode. The same key and value are passed on to the history list.
     */
    public static final String COME_IN="COME_IN";
    /**
     * Starts as "1". init() replaces it with the intent extra when one is present. "1" and "2"
     * choose between the two sets of titles and field labels.
     */
    private String comeIn="1";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.text_place_1)
    TextView textPlace1;
    @BindView(R.id.can_ju_et)
    EditText canJuEt;
    @BindView(R.id.text_place_2)
    TextView textPlace2;
    @BindView(R.id.can_ju_number_et)
    EditText canJuNumberEt;
    @BindView(R.id.time_recycler_view)
    RecyclerView timeRecyclerView;
    @BindView(R.id.type_recycler_view)
    RecyclerView typeRecyclerView;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    private WorkViewModel workViewModel;
    private List<WorkTypeEntity> timeList;
    private List<WorkTypeEntity> typeList;
    private WorkTypeAdapter timeAdapter;
    private WorkTypeAdapter typeAdapter;
    /**
     * Filled in stages. The selection lists set dsType and dateRun, the signature upload sets
     * signPhotoPath, and apply() sets the name, count, photo paths and remarks.
     */
    private CanJuEntity request;
    /**
     * Photo Uris returned by the capture screen. The last entry is the one previewed and the one
     * the viewer opens on.
     */
    private ArrayList<Uri> list;
    private Timer mBroadcastTimer;// 刷新当前时间的定时器
    private BroadcastTimerTask mBroadcastTimerTask;// 刷新当前时间的定时器工作类
    private UriToBaseTools uriToBaseTools;
    //加签名
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentView;
    private View contentFindView;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;
    private ImageView sign_find_content;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;//电子签名图片
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;//点击添加签名按钮
    @BindView(R.id.sign_clear)
    TextView signClear;
    /**
     * Null means there is no signature. Submit refuses to go on while it is null, and sign_clear
     * sets it back to null.
     */
    private Bitmap bitmapSign=null;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;//签名文字布局
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;//签名人姓名

    @Override
    protected void init() {
        // Creates fresh collections and a fresh request, so no selections or photos carry over
        // between instances.
        list=new ArrayList<>();
        timeList=new ArrayList<>();
        typeList=new ArrayList<>();
        request=new CanJuEntity();
        comeIn=getIntent().getStringExtra(COME_IN);
        // A missing or empty extra falls back to mode "1".
        if (TextUtils.isEmpty(comeIn)){
            comeIn="1";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_ju_xiao_du);
        // Binds the @BindView fields. It must come before initView(), which would otherwise touch
        // null views.
        ButterKnife.bind(this);
        uriToBaseTools=new UriToBaseTools(this,this);
        // The ViewModel is scoped to this activity, so it survives configuration changes.
        workViewModel= ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The callback rewrites the coordinate and address text that initView() filled from
        // AppInfo, so the screen shows the values held when it runs.
        startLocation(() -> {
            jingWeiText.setText("东经"+AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea()+AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        //设置沉浸式时的边距
        setBarMargin(includeHead);
        // Only "1" gives the first title. Only "2" below replaces the field labels and hints.
        includeTitle.setText(comeIn.equals("1")?"每日餐具消毒":"每日设备消毒");
        if (comeIn.equals("2")){
            textPlace1.setText("消毒设备：");
            canJuEt.setHint("请输入消毒设备名称");
            textPlace2.setText("设备数量：");
            canJuNumberEt.setHint("请输入消毒设备数量");
        }
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        // Initial values come from the AppInfo singleton and may be replaced later by the location
        // callback.
        jingWeiText.setText("东经"+AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
        workPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea()+AppInfo.getInstance().getAddress());
        startTimer();
        // Both lists are three-column grids.
        timeRecyclerView.setLayoutManager(new GridLayoutManager(this,3,RecyclerView.VERTICAL,false));
        timeAdapter=new WorkTypeAdapter(this,timeList);
        // Single selection: only the tapped item is marked checked, and its id becomes
        // request.dateRun.
        timeAdapter.setOnItemClickListen((view, position) -> {
            for (int i=0;i<timeList.size();i++){
                timeList.get(i).isCheck=i==position;
                request.dateRun=timeList.get(position).id;
            }
            timeAdapter.notifyDataSetChanged();
        });
        timeRecyclerView.setAdapter(timeAdapter);
        typeRecyclerView.setLayoutManager(new GridLayoutManager(this,3,RecyclerView.VERTICAL,false));
        typeAdapter=new WorkTypeAdapter(this,typeList);
        // Same single-selection rule for the method list, which writes request.dsType.
        typeAdapter.setOnItemClickListen((view, position) -> {
            for (int i=0;i<typeList.size();i++){
                typeList.get(i).isCheck=i==position;
                request.dsType=typeList.get(position).id;
            }
            typeAdapter.notifyDataSetChanged();
        });
        typeRecyclerView.setAdapter(typeAdapter);
        // Lets the ScrollView take focus ahead of its children and request it on every touch.
        // Touching outside an EditText then moves focus away from it. Returning false leaves
        // scrolling to the normal touch handling.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so it is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // Runs after both adapters exist, because the observers call notifyDataSetChanged on them.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // On a non-empty success the list is replaced and the first item is preselected. Its id is
        // copied into the request, so a value is sent even if the user never taps. An empty or
        // failed result leaves the list and the request unchanged.
        workViewModel.dictionarySearch("消毒方式").observe(this, listResource -> {
            if (listResource.status== Status.SUCCESS&&listResource.data!=null){
                if (listResource.data.size()>0){
                    typeList.clear();
                    typeList.addAll(listResource.data);
                    typeList.get(0).isCheck=true;
                    request.dsType=typeList.get(0).id;
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Same handling for the duration list, which fills request.dateRun.
        workViewModel.dictionarySearch("消毒时长").observe(this, listResource -> {
            if (listResource.status==Status.SUCCESS&&listResource.data!=null){
                if (listResource.data.size()>0){
                    timeList.clear();
                    timeList.addAll(listResource.data);
                    timeList.get(0).isCheck=true;
                    request.dateRun=timeList.get(0).id;
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Daemon timer that updates the clock every 1000 ms after a 1000 ms delay. The null check
     * keeps a second timer from being created.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }
    /**
     * Cancels both the task and the timer. Called from onDestroy().
     */
    private void stopTimer(){
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.place_image,R.id.show_image,R.id.submit_btn,R.id.include_right_text,
            R.id.photo_number_text,R.id.tv_sign_content,R.id.iv_sign_content,R.id.sign_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Opens the history list for the user's department in the current mode.
                startActivity(new Intent(this,CanJuXiaoDuHistoryListActivity.class).putExtra("depId",AppInfo.getInstance().getUserInfoEntity().deptId)
                        .putExtra(COME_IN,comeIn));
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                    // A new capture is started only while fewer than 9 photos are held. The
                    // dispatcher calls openCamera() at once if the permissions are already
                    // granted.
                    if (list.size()<9){
                        CanJuXiaoDuActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                    }
                break;
            case R.id.show_image:
                // Opens the viewer on the last photo. For example, with 3 photos it opens at
                // position 2.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA",list).putExtra("POSITION",list.size()-1));
                break;
            // Hides the signature image, shows the add prompt again and drops the bitmap, so
            // submit will ask for a new signature.
            case R.id.sign_clear:
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // Checks run in order: photos, name, count, signature. The first failure shows a
                // toast and returns before the progress dialog appears.
                if (list.size()<1){
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(canJuEt.getText().toString().trim())) {
                   CustomToast.showToast(comeIn.equals("1")?"消毒餐具名称不能为空":"消毒设备名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(canJuNumberEt.getText().toString().trim())) {
                    CustomToast.showToast(comeIn.equals("1")?"消毒餐具数量不能为空":"消毒设备数量不能为空");
                    return;
                }
                if (bitmapSign==null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The progress dialog opened here is dismissed on every later success or error
                // path.
                showDialog();

                // The signature bitmap is written to MediaStore only to get a Uri that UriToUrl
                // can read. The photos and the rest of the form go out in apply() only after the
                // signature uploads successfully.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the image cannot be saved, so the dialog is closed
                // and the chain stops.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // On both success and error the temporary MediaStore entry is deleted. Only
                // success goes on to apply(), after storing the uploaded address.
                uriToBaseTools.UriToUrl(uri).observe(this, stringResource -> {
                    if (stringResource.status==Status.SUCCESS&&stringResource.data!=null){
                        getContentResolver().delete(uri, null, null);
                        this.request.signPhotoPath=stringResource.data;
                        apply();
                    }
                    if (stringResource.status==Status.ERROR){
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            case R.id.tv_sign_content:
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER,0,0);
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER,0,0);
                break;
            default:
        }
    }

    /**
     * Uploads all photos, then sends the form. Must run only after request.signPhotoPath is set.
     */
    private void apply(){
        uriToBaseTools.ListUriToUrl(list).observe(this, listResource -> {
            if (listResource.status==Status.SUCCESS&&listResource.data!=null){
                StringBuilder stringBuilder=new StringBuilder();
                // Joins the uploaded addresses with commas: ["a","b"] builds "a,b,", and the trailing
                // comma is dropped below to give "a,b". This relies on at least one entry, which
                // the photo check in submit ensures.
                for (int i=0;i<listResource.data.size();i++){
                    stringBuilder.append(listResource.data.get(i));
                    stringBuilder.append(",");
                }
                // Text fields are read only after the photo upload succeeds, so edits made during
                // the upload are included.
                request.dsName=canJuEt.getText().toString().trim();
                request.dsNumber=canJuNumberEt.getText().toString().trim();
                request.photoPath=stringBuilder.deleteCharAt(stringBuilder.length()-1).toString();
                request.remarks=marksEdit.getText().toString().trim();
                // On success the progress dialog closes and the success dialog opens. On error
                // only the progress dialog closes.
                workViewModel.addCanJu(request).observe(this, resource -> {
                    if (resource.status==Status.SUCCESS){
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (resource.status==Status.ERROR){
                        dialogDismiss();
                    }
                });
            }
            // A failed photo upload ends the chain. The signature is already uploaded, but the
            // form is not sent.
            if (listResource.status==Status.ERROR){
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    //加签名
    private void createSignDialog(){
        // Inflates a new drawing popup on each call. Its confirm button decides whether the
        // signature image or the add prompt is shown.
        contentView= LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout,null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        //点击完成
        btn_sign_ok.setOnClickListener(v -> {
            // When the drawing view returns no bitmap, the image is hidden and the add prompt is
            // shown again.
            if(sign_content.getSignatureBitmap()!=null)
            {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign=sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            }else
            {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow.dissmiss();
        });
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // Integer arithmetic: a 2400 px tall screen gives a drawing area of 1600 px.
        linearParams.height=getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(linearParams);//签名区高度为屏幕的三分之二
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    //查看签名
    private void findSignDialog(){
        // Builds a new read-only popup on each call, showing the current bitmapSign when it is not
        // null.
        contentFindView= LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout,null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        linearParams.height=getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(linearParams);//签名图高度为屏幕的三分之二
        if(bitmapSign!=null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    @Override
    public void onDestroy() {
        // Stops the clock before teardown, so the timer stops posting updates once the activity is
        // gone.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Runs on the timer's own thread and posts the text update through runOnUiThread, because
     * views may only be changed on the main thread.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera(). The returned "URIS" list is appended. The
        // newest photo is previewed, and the counter shows the total, for example "(4/9)".
        if (requestCode==1002&&resultCode== Activity.RESULT_OK){
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this,list.get(list.size()-1),showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍("+list.size()+"/9)");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes the photo at the event's position. When none remain, the camera placeholder
        // returns and the counter is hidden.
        list.remove(event.getPosition());
        if (list.size()>0){
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍("+list.size()+"/9)");
            MoHuGlide.getInstance().glideImg(this,list.get(list.size()-1),showImage);
        }else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    void openCamera(){
        // Starts the capture screen with video turned off. Its result arrives in
        // onActivityResult() under request code 1002.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false).putExtra("COME_IN", "3"), 1002);
    }

    /**
     * Called by the dispatcher when the permissions are denied and a rationale may still be shown.
     */
    void openCameraWrong(){
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when the permissions are denied and no rationale should be shown. It shows a dialog
     * with a button that opens the app's permission settings through XXPermissions, plus a toast.
     */
    void askAgain() {
        ToastDate toastDate=new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment=ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(CanJuXiaoDuActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which then calls openCamera(), askAgain() or
        // openCameraWrong().
        CanJuXiaoDuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
