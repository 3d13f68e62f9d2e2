/*
 * Records a self-inspection: the user picks one of three assessment levels, can fill in a
 * checklist loaded for their department, takes up to nine photos and submits them together.
 * onCreate binds the views and calls initView, which sets up both lists, starts a once-per-second
 * clock and loads the checklist through initViewModel. Each CheckBaoBiaoEventBus recounts the
 * checklist answers and rebuilds CheckInfo, and camera results and DeletePicEventBus events add or
 * remove photo URIs in list. The shared CanJuEntity request collects these values, and submitting
 * uploads the photos before the request is sent.
 */
package com.tang.fx2023.ui.activity.work.zijianzicha;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CheckBaoBiaoAdapter;
import com.tang.fx2023.adpter.recycle.WorkTypeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.CheckBaoBiaoEventBus;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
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
 * 类说明(自检自查)
 */
public class ZiJianZiChaActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.chang_suo_et)
    EditText changSuoEt;
    @BindView(R.id.chang_suo_ly)
    LinearLayout changSuoLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.is_show_biao_biao)
    TextView isShowBiaoBiao;
    @BindView(R.id.check_text_1)
    TextView checkText1;
    @BindView(R.id.check_text_2)
    TextView checkText2;
    @BindView(R.id.check_text_3)
    TextView checkText3;
    @BindView(R.id.bao_biao_view)
    RelativeLayout baoBiaoView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.place_title)
    TextView placeTitle;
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
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.biao_recycler_view)
    RecyclerView biaoRecyclerView;
    @BindView(R.id.biao_ly)
    LinearLayout biaoLy;
    private WorkViewModel workViewModel;

    /**
     * Adapter for the three assessment choices; its click handler marks only the tapped option as
     * checked.
     */
    private WorkTypeAdapter assessAdapter;
    /**
     * The three assessment options that init fills, with the first one checked.
     */
    private List<WorkTypeEntity> assessList;
    private CheckBaoBiaoAdapter baoBiaoAdapter;
    /**
     * Checklist entries grouped into runs that share a checkItemName; each inner list is one group
     * shown by baoBiaoAdapter.
     */
    private List<List<CheckBaoBiaoEntity>> baoBiaoList;
    /**
     * Submission payload filled step by step: checkType, assess and checkAddress in initView, mid
     * when the checklist loads, the rest at submit time.
     */
    private CanJuEntity request;
    /**
     * Photo URIs in capture order; the preview always shows the last one and the counter shows its
     * size out of 9.
     */
    private ArrayList<Uri> list;
    //是否显示报表
    private boolean isShowBiao = false;
    /**
     * Checklist answers as "id,type" pairs joined by "/", rebuilt on each CheckBaoBiaoEventBus and
     * sent only while the checklist is shown.
     */
    private String CheckInfo = "";
    /**
     * Turns the photo URIs into uploaded addresses during submit.
     */
    private UriToBaseTools uriToBaseTools;

    /**
     * Daemon timer that drives BroadcastTimerTask so workTime shows the current time.
     */
    private Timer mBroadcastTimer; //定时更新时间显示
    private BroadcastTimerTask mBroadcastTimerTask;

    @Override
    protected void init() {
        baoBiaoList = new ArrayList<>();
        list = new ArrayList<>();
        assessList = new ArrayList<>();
        request = new CanJuEntity();
        // The ids "1" to "3" are what request.assess receives; "1" is also its default in
        // initView.
        assessList.add(new WorkTypeEntity("1", "合格", true));
        assessList.add(new WorkTypeEntity("2", "基本合格", false));
        assessList.add(new WorkTypeEntity("3", "不合格", false));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jian_zi_cha);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The callback rewrites the coordinates and address once a location is obtained, replacing
        // the values initView wrote from AppInfo before the fix.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("自检自查");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        changSuoLy.setVisibility(View.GONE);
        placeTitle.setText("检查结果");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("检查人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());

        // The first tick comes one second after start, so workTime is only filled after that
        // delay.
        startTimer();
        GridLayoutManager assessLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(assessLayoutManager);
        assessAdapter = new WorkTypeAdapter(this, assessList);
        // Tapping an option unchecks every other one and stores the tapped option's id as the
        // assessment, so exactly one stays selected.
        assessAdapter.setOnItemClickListen((view1, position) -> {
            for (int i = 0; i < assessList.size(); i++) {
                assessList.get(i).isCheck = i == position;
                request.assess = assessList.get(position).id;
            }
            assessAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(assessAdapter);
        // Defaults match the pre-checked first option, so submitting without a tap still sends a
        // valid assessment.
        request.checkType = "1";
        request.assess = assessList.get(0).id;
        request.checkAddress = AppInfo.getInstance().getUserInfoEntity().address;
        //自动滚到到最顶端
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //关闭获取焦点时的默认高亮
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returning false leaves the touch for the child views after focus moves, so the tap still
        // reaches the EditText.
        scrollView.setOnTouchListener((v, event) -> {
            //防止点击edittext 键盘需要点击两次才能掉出的问题
            v.requestFocusFromTouch();
            return false;
        });
        //巡查表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        biaoRecyclerView.setLayoutManager(mLayoutManager);
        biaoRecyclerView.setHasFixedSize(true);
        biaoRecyclerView.setNestedScrollingEnabled(false);
        // The adapter holds the same baoBiaoList instance, so groups added in initViewModel show
        // after notifyDataSetChanged.
        baoBiaoAdapter = new CheckBaoBiaoAdapter(context, baoBiaoList, "1");
        biaoRecyclerView.setAdapter(baoBiaoAdapter);

        // Summary texts start at zero; check_info_1 takes one count and the other two take three
        // (total, type 1, type 2).
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), "0")));
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), "0", "0", "0")));
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), "0", "0", "0")));
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Loads the checklist for the user's department; only a successful, non-null result is
        // handled, and a load error leaves the checklist hidden.
        workViewModel.checkBaoBiao(AppInfo.getInstance().getUserInfoEntity().deptId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    //处理检查表
                    if (resource.data.foodSafetyCheckMouldDetailTbs.size() <= 0) {
                        return;
                    }
                    biaoLy.setVisibility(View.VISIBLE);
                    request.mid = resource.data.id;
                    List<CheckBaoBiaoEntity> list = new ArrayList<>();
                    // Splits entries into runs of consecutive equal checkItemName, comparing
                    // against the first entry of the current run. Names A, A, B, A give [[A, A],
                    // [B], [A]]; the last run is added when i reaches the final index. Groups are
                    // appended to the existing baoBiaoList.
                    for (int i = 0; i < resource.data.foodSafetyCheckMouldDetailTbs.size(); i++) {
                        if (resource.data.foodSafetyCheckMouldDetailTbs.get(i).checkItemContent.contains("★")) {
                            resource.data.foodSafetyCheckMouldDetailTbs.get(i).point = "1"; //带★的检查项为1，其余为2
                        } else {
                            resource.data.foodSafetyCheckMouldDetailTbs.get(i).point = "2";
                        }
                        if (list.size() > 0) {
                            if (list.get(0).checkItemName.equals(resource.data.foodSafetyCheckMouldDetailTbs.get(i).checkItemName)) {
                                list.add(resource.data.foodSafetyCheckMouldDetailTbs.get(i));
                            } else {
                                baoBiaoList.add(list);
                                list = new ArrayList<>();
                                list.add(resource.data.foodSafetyCheckMouldDetailTbs.get(i));
                            }
                        } else {
                            list.add(resource.data.foodSafetyCheckMouldDetailTbs.get(i));
                        }
                        if (i == resource.data.foodSafetyCheckMouldDetailTbs.size() - 1) {
                            baoBiaoList.add(list);
                        }
                    }
                    baoBiaoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //启动定时器，每秒刷新当前时间
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels the task and the timer so no more UI updates are posted after the activity is
     * destroyed.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.is_show_biao_biao, R.id.show_image, R.id.place_image, R.id.photo_number_text, R.id.submit_btn, R.id.include_right_text})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text: //历史记录
                startActivity(new Intent(this, ZiJianZiChaHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.show_image: //照片
                // Opens the photo viewer on the last captured photo, matching the preview image.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.is_show_biao_biao: //开关巡查表
                // Toggles the checklist panel; the flag also decides whether CheckInfo is sent on
                // submit.
                if (isShowBiao) {
                    isShowBiaoBiao.setBackgroundResource(R.drawable.radius_20_color_border);
                    isShowBiaoBiao.setText("开启巡查表");
                    isShowBiao = false;
                    baoBiaoView.setVisibility(View.GONE);
                } else {
                    isShowBiaoBiao.setBackgroundResource(R.drawable.radius_20_hit_trans_border);
                    isShowBiaoBiao.setText("关闭巡查表");
                    isShowBiao = true;
                    baoBiaoView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.photo_number_text: //照片数量
            case R.id.place_image: //照片
                // Capture is offered only while fewer than nine photos are held; the dispatcher
                // checks permissions before the camera opens.
                if (list.size() < 9)
                    ZiJianZiChaActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                break;
            case R.id.submit_btn: //点击保存
                // request.mid is set only after a non-empty checklist loads, so without one
                // nothing can be submitted.
                if (TextUtils.isEmpty(request.mid)) {
                    CustomToast.showToast("未配置检查表，请先配置检查表");
                    return;
                }
                // At least one photo is required before the slow upload starts.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                // The progress dialog is dismissed on the error branches and on the save result; a
                // SUCCESS upload with null data leaves it open.
                showDialog();
                // Two steps in order: the photos are uploaded first, and the record is sent only
                // after every URI has an address.
                uriToBaseTools.ListUriToUrl(list).observe(this, resource1 -> {
                    if (resource1.status == Status.SUCCESS) {
                        if (resource1.data != null) {
                            // The photo addresses are joined with commas, and the trailing comma is
                            // removed after the loop. For example, three photos give "b1,b2,b3".
                            StringBuilder imageStr = new StringBuilder();
                            for (int xx = 0; xx < resource1.data.size(); xx++) {
                                imageStr.append(resource1.data.get(xx)).append(",");
                            }
                            request.photoPath = imageStr.deleteCharAt(imageStr.length() - 1).toString();
                            request.assessText = marksEdit.getText().toString().trim();
                            // Answers picked while the panel is hidden are not sent; an empty
                            // string goes instead.
                            request.checkJson = isShowBiao ? CheckInfo : "";
                            request.checkDate = TimeChange.SystemTimeToData2();
                            // A successful save closes the progress dialog and shows the success
                            // dialog; an error only closes the progress dialog.
                            workViewModel.addZiJianZiCha(request).observe(this, resource -> {
                                if (resource.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    showSuccessDialog();
                                }
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            });
                        }
                    }
                    if (resource1.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super.onDestroy so its tasks stop posting to views that are
        // going away.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1002 is the request code openCamera uses; any other code is ignored.
            case 1002: //拍照结果
                if (resultCode == Activity.RESULT_OK) {
                    // The camera screen returns the new URIs under "URIS"; they are appended, so
                    // earlier photos stay.
                    list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                    MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
                    placeImage.setVisibility(View.GONE);
                    showImage.setVisibility(View.VISIBLE);
                    photoNumberText.setVisibility(View.VISIBLE);
                    photoNumberText.setText("继续拍(" + list.size() + "/9)");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull CheckBaoBiaoEventBus result) {
        int pointNumber = 0;
        int pointOneNumber = 0;
        int pointTwoNumber = 0;
        int errNumber = 0;
        int errOneNumber = 0;
        int errTwoNumber = 0;
        //拼接检查结果                    ///报表处理
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < baoBiaoList.size(); i++) {
            for (int j = 0; j < baoBiaoList.get(i).size(); j++) {
                // Entries with an empty type are treated as unanswered and are left out of both
                // the counts and CheckInfo.
                if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).type)) {
                    // Entries with point "1" count in the first group, all others in the second,
                    // each split by type "1" or "2". Example: point-1 entries with types 1 and 2
                    // plus a point-2 entry with type 2 give a total of 3, first group 2 (1, 1),
                    // second group 1 (0, 1).
                    if (baoBiaoList.get(i).get(j).point.equals("1")) {
                        pointNumber++;
                        if (baoBiaoList.get(i).get(j).type.equals("2")) {
                            pointTwoNumber++;
                        } else if (baoBiaoList.get(i).get(j).type.equals("1")) {
                            pointOneNumber++;
                        }
                    } else {
                        errNumber++;
                        if (baoBiaoList.get(i).get(j).type.equals("2")) {
                            errTwoNumber++;
                        } else if (baoBiaoList.get(i).get(j).type.equals("1")) {
                            errOneNumber++;
                        }
                    }
                    // Example: entry 5 with type 1 and entry 7 with type 2 give "5,1/7,2/" here,
                    // and the trailing "/" is removed below.
                    sb.append(baoBiaoList.get(i).get(j).id).append(",").append(baoBiaoList.get(i).get(j).type).append("/");
                }
            }
        }
        // When no entry is answered, CheckInfo is not overwritten and keeps its previous value.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            CheckInfo = sb.toString();
        }
        int totalNumber = pointNumber + errNumber;
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), String.valueOf(totalNumber))));
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), String.valueOf(pointNumber), String.valueOf(pointOneNumber), String.valueOf(pointTwoNumber))));
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), String.valueOf(errNumber), String.valueOf(errOneNumber), String.valueOf(errTwoNumber))));
    }

    @Override //删除图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull DeletePicEventBus result) {
        // Removes by position, so the event's index must refer to the current order of list.
        list.remove(result.getPosition());
        // If photos remain, the preview moves to the new last one; otherwise the camera
        // placeholder comes back and the counter is hidden.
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

    //启动拍照界面
    void openCamera() {
        // Video is turned off; the result returns through onActivityResult with code 1002.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    //没有成功获取权限
    void openCameraWrong() {
        // Called by the dispatcher when permission is denied but the system may still ask again.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    //拒绝相机权限
    void askAgain() {
        // Called when permission is denied and the system will not ask again, so the dialog offers
        // the app's settings screen instead.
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
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                // onClickEnsuer opens the system permission settings for this activity through
                // XXPermissions.
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ZiJianZiChaActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes only the request code and results on; the dispatcher picks the follow-up action.
        ZiJianZiChaActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the timer's background thread, so the view update is posted to the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }
}
