/*
 * Builds an on-site patrol record and uploads it. The record holds photos, a pass, basic-pass or
 * fail assessment, an A/B/C grade, an interval in days that sets the next check date, remarks, a
 * handwritten signature and, optionally, checklist answers. init reads the department and shop
 * extras, onCreate binds the views and runs initView, which wires the pickers, starts a one-second
 * clock and loads the checklist template. On submit, the signature is uploaded first, then apply
 * uploads the photos and posts the record. Checklist answers arrive as CheckBaoBiaoEventBus
 * events, which rebuild CheckInfo and the summary counts.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.tang.fx2023.adpter.recycle.CheckBaoBiaoAdapter;
import com.tang.fx2023.adpter.recycle.WorkTypeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.CheckBaoBiaoEventBus;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.XunChaOverEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CheckBaoBiaoBaseEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class XianChangXunChaActivity extends BaseActivity {
    //返回键
    @BindView(R.id.back_btn)
    ImageView backBtn;
    //更多
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    //标题
    @BindView(R.id.include_title)
    TextView includeTitle;
    //头部
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    //蒙版
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    //图片选择器
    @BindView(R.id.place_image)
    GifImageView placeImage;
    //图片展示
    @BindView(R.id.show_image)
    ImageView showImage;
    //图片数量
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    //检查人
    @BindView(R.id.work_people)
    TextView workPeople;
    //电话
    @BindView(R.id.work_phone)
    TextView workPhone;
    //店名
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    //地址
    @BindView(R.id.work_address)
    TextView workAddress;
    //时间
    @BindView(R.id.work_time)
    TextView workTime;
    //签名栏
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    //签名
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    //签名图片展示
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    //签字按钮
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    //清除按钮
    @BindView(R.id.sign_clear)
    TextView signClear;
    //签字姓名
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    //经纬度提示
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    //二维列表
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //二维列表
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    //间隔提示
    @BindView(R.id.issue_text)
    TextView issueText;
    //下次检查日期
    @BindView(R.id.next_time)
    TextView nextTime;
    //间隔填写
    @BindView(R.id.jian_ge_et)
    EditText jianGeEt;
    //备注
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    //上传
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    //滚动
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    //检查表布局
    @BindView(R.id.biao_ly)
    LinearLayout biaoLy;
    //检查表
    @BindView(R.id.bao_biao_view)
    RelativeLayout baoBiaoView;
    //检查表是否展开
    @BindView(R.id.is_show_biao_biao)
    TextView isShowBiaoBiao;
    //检查表recyclerView
    @BindView(R.id.biao_recycler_view)
    RecyclerView biaoRecyclerView;
    //显示检查表隐患
    @BindView(R.id.check_text_1)
    TextView checkText1;
    @BindView(R.id.check_text_2)
    TextView checkText2;
    @BindView(R.id.check_text_3)
    TextView checkText3;
    /**
     * Daemon timer that refreshes workTime every second. It is created by startTimer and cancelled
     * in onDestroy.
     */
    private Timer mBroadcastTimer;
    private XianChangXunChaActivity.BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Photo URIs in the order they were taken. The preview always shows the last entry, and the
     * whole list is uploaded on submit.
     */
    private ArrayList<Uri> list;
    private WorkTypeAdapter assessAdapter;
    private WorkTypeAdapter gradeAdapter;
    private List<WorkTypeEntity> assessList;
    private List<WorkTypeEntity> gradeList;
    private ShopDetailEntity entity;
    private WorkViewModel workViewModel;
    /**
     * Starts as "1" to match the assessment item created as checked. Each click in the assessment
     * grid overwrites it.
     */
    private String Assess = "1";
    /**
     * Starts as "A" to match the grade item created as checked.
     */
    private String LawCheckGrade = "A";
    private String Photo = "";
    private String marks = "";
    /**
     * Department used to load the checklist template and sent with the record.
     */
    private String depId = "";
    /**
     * Id of the loaded checklist template. It stays empty if no template arrives and is still sent
     * with the record.
     */
    private String mid = "";
    
    /**
     * Reads "depId" from the intent and falls back to the user's deptId when it is null or empty.
     * initView passes baoBiaoList to its adapter, so the lists must exist before initView runs.
     */
    @Override
    protected void init() {
        baoBiaoList = new ArrayList<>();
        printList = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        
        list = new ArrayList<>();
        assessList = new ArrayList<>();
        assessList.add(new WorkTypeEntity("1", "合格", true));
        assessList.add(new WorkTypeEntity("2", "基本合格", false));
        assessList.add(new WorkTypeEntity("3", "不合格", false));
        
        gradeList = new ArrayList<>();
        gradeList.add(new WorkTypeEntity("A", "A", true));
        gradeList.add(new WorkTypeEntity("B", "B", false));
        gradeList.add(new WorkTypeEntity("C", "C", false));
        
        //简单字段
        entity = (ShopDetailEntity) getIntent().getSerializableExtra("entity");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView, which uses them. uriToBaseTools is created here so
        // submit can use it later.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian_chang_xun_cha);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // initView first shows the cached coordinates and address. This callback shows them again
        // once location is available.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }
    
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("现场巡查");
        includeRightText.setVisibility(View.GONE);
        tvSignName.setText("单位/巡查人签名");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("检查人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        //计时器
        startTimer();
    
        // Three-column grid. The click handler keeps one choice: only the clicked index gets
        // isCheck true, and Assess takes its id, so tapping index 2 sets "3".
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        assessAdapter = new WorkTypeAdapter(this, this.assessList);
        //单个监听
        assessAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < assessList.size(); i++) {
                assessList.get(i).isCheck = i == position;
                Assess = assessList.get(position).id;
            }
            assessAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(assessAdapter);
    
        // Same single-choice pattern for the grade. Tapping index 1 sets LawCheckGrade to "B".
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        gradeAdapter = new WorkTypeAdapter(this, this.gradeList);
        //单个监听
        gradeAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < gradeList.size(); i++) {
                gradeList.get(i).isCheck = i == position;
                LawCheckGrade = gradeList.get(position).id;
            }
            gradeAdapter.notifyDataSetChanged();
        });
        recyclerView2.setAdapter(gradeAdapter);
    
        //显示时间
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        //监听输入框
        jianGeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                // The next date is today plus the typed number of days. Empty or non-positive
                // input shows today, and typing 7 shows the date seven days ahead.
                Calendar Time = Calendar.getInstance();
                if (!TextUtils.isEmpty(s)) {
                    if (Integer.parseInt(s.toString()) > 0) {
                        Time.add(Calendar.DATE, Integer.parseInt(s.toString()));
                    }
                }
                nextTime.setText(sf.format(Time.getTime()));
            }
        });
    
        //滚动
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    
        // Vertical scrolling and nested scrolling are turned off so the checklist scrolls as part
        // of the outer ScrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        biaoRecyclerView.setLayoutManager(layoutManager);
        biaoRecyclerView.setHasFixedSize(true);
        biaoRecyclerView.setNestedScrollingEnabled(false);
        baoBiaoAdapter = new CheckBaoBiaoAdapter(context, baoBiaoList, "1");
        biaoRecyclerView.setAdapter(baoBiaoAdapter);
        // Summary lines start with zero counts until the first CheckBaoBiaoEventBus arrives.
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), "0")));
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), "0", "0", "0")));
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), "0", "0", "0")));
        initViewModel();
    }
    
    //开启计时器
    private void startTimer() {
        // The guard keeps a second timer from being created. The first tick comes after one
        // second, then one each second.
        if (mBroadcastTimer == null) {
            // 广播
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new XianChangXunChaActivity.BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }
    
    //关闭计时器
    private void stopTimer() {
        // Cancels both the task and the timer thread so no tick touches views after destroy.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }
    
    @Override
    protected void initViewModel() {
        // Acts only on SUCCESS with data. Items whose checkItemContent contains ★ get point "1"
        // (key), the others get "2".
        workViewModel.checkBaoBiao(depId).observe(this, checkBaoBiaoBaseEntityResource -> {
            if (checkBaoBiaoBaseEntityResource.status == Status.SUCCESS) {
                if (checkBaoBiaoBaseEntityResource.data != null) {
                    mid = checkBaoBiaoBaseEntityResource.data.id;
                    biaoLy.setVisibility(View.VISIBLE);
                    List<CheckBaoBiaoEntity> itemGroup = new ArrayList<>();
                    for (int i = 0; i < checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.size(); i++) {
                        if (checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i).checkItemContent.contains("★")) {
                            checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i).point = "1";
                        } else {
                            checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i).point = "2";
                        }
                        // Consecutive items are grouped while their checkItemName equals the first
                        // item of the current group. Names A, A, B, A give the groups [A,A], [B],
                        // [A].
                        if (itemGroup.size() > 0) {
                            if (itemGroup.get(0).checkItemName.equals(checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i).checkItemName)) {
                                itemGroup.add(checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i));
                            } else {
                                //一个大类结束
                                baoBiaoList.add(itemGroup);
                                itemGroup = new ArrayList<>();
                                itemGroup.add(checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i));
                            }
                        } else {
                            itemGroup.add(checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.get(i));
                        }
                        // The last group is added on the final index, because no later name change
                        // would close it. An empty detail list adds nothing.
                        if (i == checkBaoBiaoBaseEntityResource.data.foodSafetyCheckMouldDetailTbs.size() - 1) {
                            baoBiaoList.add(itemGroup);
                        }
                    }
                    baoBiaoAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    
    //记录timerTask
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
    
    //签名
    private ImageView sign_find_content;
    private NetworkSignatureView sign_content;
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private Button btn_sign_ok;
    private View contentView;
    
    //点击事件
    @OnClick({R.id.back_btn, R.id.sign_clear, R.id.iv_sign_content, R.id.tv_sign_content, R.id.show_image, R.id.place_image, R.id.photo_number_text, R.id.submit_btn, R.id.is_show_biao_biao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.iv_sign_content:
                //查看签名
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content:
                //创建手写屏
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                //清空签字
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                printBitmapSign = null;
                break;
            // Opens the player on the newest photo. Deletions there come back as
            // DeletePicEventBus.
            case R.id.show_image:
                //查看图片
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.place_image:
            case R.id.photo_number_text://添加图片
                // The camera opens only while fewer than nine photos are held. It goes through the
                // permission dispatcher, which leads to openCamera.
                if (list.size() < 9) {
                    XianChangXunChaActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.submit_btn:
                // Checks run in order: at least one photo, then a non-empty interval, then a
                // signature. The first failure shows a toast and stops.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(jianGeEt.getText().toString().trim())) {
                    CustomToast.showToast("间隔检查天数不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                showDialog();
                // 上传签名图片
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri SignUri = Uri.parse(insertPath);
                uriToBaseTools.UriToUrl(SignUri).observe(this, uriResource -> {
                    // The temporary media entry is deleted on both success and error. A successful
                    // upload continues with the signature URL in apply.
                    if (uriResource.status == Status.SUCCESS) {
                        getContentResolver().delete(SignUri, null, null);
                        if (uriResource.data != null) {
                            apply(uriResource.data);
                        }
                    }
                    if (uriResource.status == Status.ERROR) {
                        getContentResolver().delete(SignUri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            case R.id.is_show_biao_biao:
                // Toggles the checklist panel. isShowBiao also decides whether CheckInfo is sent
                // in apply.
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
            default:
                break;
        }
    }
    
    //上传所有信息
    private void apply(String sign) {
        //上传图片
        uriToBaseTools.ListUriToUrl(list).observe(this, photoUrls -> {
            if (photoUrls.status == Status.SUCCESS) {
                if (photoUrls.data != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < photoUrls.data.size(); i++) {
                        sb.append(photoUrls.data.get(i));
                        sb.append(",");
                    }
                    Photo = sb.deleteCharAt(sb.length() - 1).toString();
                    marks = marksEdit.getText().toString().trim();
                    //提交巡查
                    workViewModel.addXianChangXunCha(mid, depId, Assess, marks, Photo, sign, LawCheckGrade, jianGeEt.getText().toString().trim(), isShowBiao ? CheckInfo : "").observe(this, addEntity -> {
                        if (addEntity.status == Status.SUCCESS) {
                            EventBus.getDefault().post(new XunChaOverEventBus());
                            // 提示成功
                            dialogDismiss();
                            CustomToast.showToast("操作成功");
                            finish();
                        }
                        if (addEntity.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
            }
            if (photoUrls.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }
    
    
    //进行手写板选择
    private void createSignDialog() {
        // A new pad is built on every open, so an earlier drawing is not kept in it.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            //完成
            if (sign_content.getSignatureBitmap() != null) {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                printBitmapSign = sign_content.getSignatureBitmap384();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            } else {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow.dissmiss();
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenH = dm.heightPixels;
        // 设置为屏幕高度的2/3
        int signH = screenH * 2 / 3;
        params.height = signH;
        sign_content.setLayoutParams(params);
        
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }
    
    //核实签名
    private View contentFindView;
    private Bitmap bitmapSign = null;
    private Bitmap printBitmapSign = null;
    
    /**
     * Builds the viewer popup at two thirds of the screen height and shows the current signature
     * if there is one.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenH = dm.heightPixels;
        // 设置为屏幕高度的2/3
        int signH = screenH * 2 / 3;
        params.height = signH;
        sign_find_content.setLayoutParams(params);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }
    
    //图片器
    private UriToBaseTools uriToBaseTools;
    /**
     * Checklist items grouped by checkItemName, filled by initViewModel and read by the adapter
     * and by the answer handler.
     */
    private List<List<CheckBaoBiaoEntity>> baoBiaoList;
    private List<CheckBaoBiaoEntity> printList;
    private CheckBaoBiaoAdapter baoBiaoAdapter;
    private boolean isShowBiao = false;
    /**
     * Answers as "id,type" pairs joined by "/", rebuilt on each CheckBaoBiaoEventBus.
     */
    private String CheckInfo = "";
    
    
    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera. The returned "URIS" are appended, the
        // preview shows the newest, and the counter reads, for example, "继续拍(3/9)".
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckBaoBiaoEventBus event) {
        // Recomputes everything from scratch on each event. Only items with a non-empty type count
        // as answered.
        printList.clear();
        StringBuffer buffer = new StringBuffer();
        int keyType1Count = 0;//带★项中type为1的数量
        int keyType2Count = 0;//带★项中type为2的数量
        int normalTotal = 0;//不带★项的数量
        int normalType1Count = 0;//不带★项中type为1的数量
        int normalType2Count = 0;//不带★项中type为2的数量
        int keyTotal = 0;//带★项的数量
        for (int i = 0; i < baoBiaoList.size(); i++) {
            for (int j = 0; j < baoBiaoList.get(i).size(); j++) {
                if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).type)) {
                    printList.add(baoBiaoList.get(i).get(j));
                    // A point of "1" marks a key item, the others are normal. Types other than "1"
                    // or "2" count toward the totals but in neither type count.
                    if (baoBiaoList.get(i).get(j).point.equals("1")) {
                        keyTotal += 1;
                        if (baoBiaoList.get(i).get(j).type.equals("2")) {
                            keyType2Count += 1;
                        } else if (baoBiaoList.get(i).get(j).type.equals("1")) {
                            keyType1Count += 1;
                        }
                    } else {
                        normalTotal += 1;
                        if (baoBiaoList.get(i).get(j).type.equals("2")) {
                            normalType2Count += 1;
                        } else if (baoBiaoList.get(i).get(j).type.equals("1")) {
                            normalType1Count += 1;
                        }
                    }
                    // Items (id 5, type 1) and (id 8, type 2) produce "5,1/8,2" once the last "/"
                    // is dropped.
                    buffer.append(baoBiaoList.get(i).get(j).id);
                    buffer.append(",");
                    buffer.append(baoBiaoList.get(i).get(j).type);
                    buffer.append("/");
                }
            }
        }
        // When no item has a type, the buffer stays empty and CheckInfo keeps its earlier value.
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
            CheckInfo = buffer.toString();
        }
        
        int total = keyTotal + normalTotal;
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), String.valueOf(total))));
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), String.valueOf(keyTotal), String.valueOf(keyType1Count), String.valueOf(keyType2Count))));
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), String.valueOf(normalTotal), String.valueOf(normalType1Count), String.valueOf(normalType2Count))));
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes the photo at the position reported by the player. The preview falls back to the
        // newest remaining photo, or to the camera placeholder when none are left.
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
    
    //打开相机
    void openCamera() {
        // Photo-only capture (CAN_VIDEO false). The result comes back to onActivityResult under
        // 1002.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }
    
    //拒绝摄影
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }
    
    //不再询问时引导去设置
    void askAgain() {
        // Confirming the dialog opens the app's permission settings through XXPermissions.
        // Cancelling shows a toast.
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialog = ToastDialogFragment.setToastMessage(toastDate);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }
    
            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(XianChangXunChaActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to the dispatcher that was used to request openCamera.
        XianChangXunChaActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    
    
    @Override
    protected void onResume() {
        // Only calls through to the base class.
        super.onResume();
    }
}
