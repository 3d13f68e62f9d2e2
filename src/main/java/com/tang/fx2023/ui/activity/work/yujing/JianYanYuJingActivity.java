/*
 * Shows one warning about an item's inspection date and lets the user act on it: send reminders,
 * call the contact number, pick a new date and submit. init reads the intent extras into fid,
 * isCheck, isWeiGui and request. onCreate binds the views and the WorkViewModel, then calls
 * initView, which sets what each mode shows and calls initViewModel to fill the fields. In check
 * mode the record is fetched by fid and replaces request; otherwise request is the entity passed
 * in the DATA extra. The call button goes through JianYanYuJingActivityPermissionsDispatcher,
 * which calls back into call, callWrong or callAskAgain.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.NoticeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshYuJingListEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JianYanYuJingActivity extends BaseActivity {
    /**
     * Intent extra keys. FID carries the record id used for server look-ups in check mode, DATA
     * carries a serialized YuJingEntity used outside check mode, and IS_CHECK chooses between the
     * two.
     */
    public static final String FID = "FID";
    public static final String DATA = "DATA";
    public static final String IS_CHECK = "IS_CHECK";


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
    @BindView(R.id.bian_hao_text)
    TextView bianHaoText;
    @BindView(R.id.ming_cheng_text)
    TextView mingChengText;
    @BindView(R.id.jian_cha_time)
    TextView jianChaTime;
    @BindView(R.id.bao_zhi_qi_sheng_yu_text)
    TextView baoZhiQiShengYuText;
    @BindView(R.id.notice_1)
    TextView notice1;
    @BindView(R.id.notice_2)
    TextView notice2;
    @BindView(R.id.notice_3)
    TextView notice3;
    @BindView(R.id.ti_xing_ly)
    LinearLayout tiXingLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ti_xing_parent_ly)
    LinearLayout tiXingParentLy;
    @BindView(R.id.chu_li_ri_qi_time_text)
    TextView chuLiRiQiTimeText;
    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.choose_time_text)
    TextView chooseTimeText;
    @BindView(R.id.time_right_icon)
    ImageView timeRightIcon;
    @BindView(R.id.choose_time_ly)
    RelativeLayout chooseTimeLy;
    @BindView(R.id.chu_li_ren_text)
    TextView chuLiRenText;
    @BindView(R.id.chu_li_parent_ly)
    LinearLayout chuLiParentLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;


    private WorkViewModel workViewModel;
    /**
     * Id from the FID extra; it is only read when isCheck is true.
     */
    private String fid;
    /**
     * True when a record is opened for viewing; it switches loading to the server and keeps the
     * date picker closed.
     */
    private boolean isCheck;


    /**
     * The entity shown and sent back. It comes from DATA, or starts as an empty placeholder in
     * check mode until the first successful load replaces it. The date picker sets its NExpire,
     * and its Mobile drives the call button.
     */
    private YuJingEntity request;
    /**
     * Backing list shared with NoticeAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<YuJingEntity.Violation> list;

    UriToBaseTools uriToBaseTools;


    private NoticeAdapter adapter;
    /**
     * Read from the "isWeiGui" extra. When true, the violation list and reminder section are
     * shown, and check mode fetches through weiGuiZhengJianOverInfo instead of jianYanOverInfo.
     */
    private boolean isWeiGui = false;
    private ChooseCameraDialog dialog;
    private List<Uri> storeUri;


    @Override
    protected void init() {
        list = new ArrayList<>();
        storeUri = new ArrayList<>();

        fid = getIntent().getStringExtra(FID);
        // Missing boolean extras default to false, so without IS_CHECK the screen works on the
        // DATA entity.
        isCheck = getIntent().getBooleanExtra(IS_CHECK, false);
        isWeiGui = getIntent().getBooleanExtra("isWeiGui", false);
        if (isCheck) {
            request = new YuJingEntity();
        } else {
            request = (YuJingEntity) getIntent().getSerializableExtra(DATA);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_cha_yu_jing);
        ButterKnife.bind(this);
        // The ViewModel is scoped to this activity, so each later observe call goes through the
        // same instance.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("检验预警");
        // The ScrollView takes focus before its children and requests focus on every touch, so
        // touching the scroll area moves focus off any focused child. Returning false leaves the
        // touch to scroll as usual.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip it. It
        // stops the now-focusable ScrollView from drawing a focus highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(
                (v, event) -> {
                    v.requestFocusFromTouch();
                    return false;
                });
        if (isWeiGui) {
            // Vertical scrolling is disabled here and nested scrolling is off below, so the list
            // lays out in full inside the ScrollView and the outer ScrollView does all the
            // scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new NoticeAdapter(this, list);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            tiXingParentLy.setVisibility(View.VISIBLE);
            // For users whose userPurview is "2", the reminder row shows only for a new warning,
            // not for a handled one; other purview values keep the row's layout visibility.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                if (isCheck) {
                    tiXingLy.setVisibility(View.GONE);
                } else {
                    tiXingLy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tiXingParentLy.setVisibility(View.GONE);
        }
        submitBtn.setVisibility(View.GONE);
        // A handled warning (check mode) shows its handling: the date, the new inspection date
        // and the handler that initViewModel loads into this section.
        chuLiParentLy.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        timeRightIcon.setVisibility(View.GONE);
        initViewModel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewModel() {
        // The loading dialog closes after a successful result with data or after ERROR; in the
        // local branch it closes at once.
        showDialog();
        if (isCheck) {
            if (isWeiGui) {
                // Violation records are fetched with an empty first argument and the fid. Only the
                // handling fields and the violation list are filled, not the item fields.
                workViewModel.weiGuiZhengJianOverInfo("", fid).observe(
                        this, it -> {
                            if (it.status == Status.SUCCESS) {
                                if (it.data != null) {
                                    dialogDismiss();
                                    // Only the first returned record is used; it replaces request,
                                    // so later reminders send the server's copy.
                                    request = it.data.get(0);
                                    chuLiRiQiTimeText.setText(request.UpdateTime);
                                    chooseTimeText.setText(request.NExpire);
                                    chuLiRenText.setText(request.UserName);
                                    list.clear();
                                    // clear then addAll keeps the list instance the adapter holds,
                                    // and notifyDataSetChanged then redraws every row.
                                    list.addAll(request.ViolationList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            if (it.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
            } else {
                workViewModel.jianYanOverInfo(fid).observe(
                        this, it -> {
                            if (it.status == Status.SUCCESS) {
                                if (it.data != null) {
                                    dialogDismiss();
                                    request = it.data.get(0);
                                    bianHaoText.setText(request.EquipNo);
                                    mingChengText.setText(request.EquipName);
                                    // A handled record shows its old expiry (OExpire) as the
                                    // inspection date, while the local branch below shows
                                    // NextInspectDate.
                                    jianChaTime.setText(request.OExpire);
                                    chuLiRiQiTimeText.setText(request.UpdateTime);
                                    chooseTimeText.setText(request.NExpire);
                                    chuLiRenText.setText(request.UserName);
                                }
                            }
                            if (it.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
            }
        } else {
            // Nothing is fetched outside check mode; the passed entity fills the item fields
            // directly.
            dialogDismiss();
            bianHaoText.setText(request.EquipNo);
            mingChengText.setText(request.EquipName);
            jianChaTime.setText(request.NextInspectDate);
        }
    }

    @OnClick({R.id.back_btn, R.id.notice_1, R.id.notice_2, R.id.notice_3, R.id.choose_time_ly, R.id.submit_btn})
    public void onViewClicked(View view) {
        // Every bound click lands here, and each case matches one id listed in @OnClick.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.notice_1:
                // Buttons 1 and 2 send reminder types "1" and "2"; type "3" is sent only after a
                // confirmed call in callService.
                addNotice("1");
                break;
            case R.id.notice_2:
                addNotice("2");
                break;
            case R.id.notice_3:
                // A null or empty Mobile shows a toast instead of starting the permission flow.
                if (!TextUtils.isEmpty(request.Mobile)) {
                    JianYanYuJingActivityPermissionsDispatcher.callWithPermissionCheck(this, request.Mobile);
                } else {
                    CustomToast.showToast("当前店铺没有联系方式");
                }
                break;
            case R.id.choose_time_ly:
                // The date is fixed in check mode, so the picker opens only for a new warning. The
                // picked string updates both the label and request.NExpire, which submit sends.
                if (!isCheck) {
                    PickviewUtils.getInstance().addDayTimePick(this, time -> {
                        chooseTimeText.setText(time);
                        request.NExpire = time;
                    });
                }
                break;
            case R.id.submit_btn:
                // The label text is checked rather than request.NExpire, so a date shown from a
                // loaded record also passes.
                if (TextUtils.isEmpty(chooseTimeText.getText().toString().trim())) {
                    CustomToast.showToast("新检查日期不能为空");
                    return;
                }
                showDialog();
                workViewModel.jianYanYuJingChuLi(request).observe(this,
                        it -> {
                            if (it.status == Status.SUCCESS) {
                                dialogDismiss();
                                CustomToast.showToast("操作成功");
                                // Posting RefreshYuJingListEventBus lets any registered warning
                                // list reload before this screen closes.
                                EventBus.getDefault().post(new RefreshYuJingListEventBus());
                                finish();
                            }
                            if (it.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Sends a reminder of the given type for request. On success it reruns initViewModel: check
     * mode reloads from the server, and otherwise the fields are refilled from request. Type "3"
     * shows no toast because the dialer opens right after it.
     */
    private void addNotice(String str) {
        showDialog();
        workViewModel.addNotice(request, str).observe(this,
                it -> {
                    if (it.status == Status.SUCCESS) {
                        if (!str.equals("3")) {
                            CustomToast.showToast("提醒成功");
                        }
                        dialogDismiss();
                        initViewModel();
                    }
                    if (it.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
    }

    /**
     * Reached through call once CALL_PHONE is available. It shows a confirm dialog for the number.
     * On confirm it records a type "3" reminder, opens the dialer with the number filled in
     * through ACTION_DIAL (which does not place the call itself), and then dismisses the dialog.
     */
    public void callService(final String phone) {
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("确认拨打" + phone + "？");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        final ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
        fragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {

            }

            // 拨打电话
            @Override
            public void onClickEnsuer() {
                addNotice("3");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                fragment.dismiss();
            }
        });
    }

    /**
     * 用onRequestPermissionsResult这个方法回调之后我们就知道用户有没有给我们权限了，是同意还是拒绝
     *
     * @param requestCode  唯一请求码
     * @param permissions  申请的权限
     * @param grantResults 是否授予了权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to the dispatcher
        JianYanYuJingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Entry point the dispatcher uses when CALL_PHONE is already held or has just been granted; it
     * only shows the confirm dialog.
     */
    void call(String phone) {
        callService(phone);
    }

    /**
     * Called by the dispatcher when the permission was denied but the system would still ask
     * again.
     */
    void callWrong() {
        CustomToast.showToast("获取权限失败，可能拨打电话失败");
    }

    /**
     * Called by the dispatcher when the app can no longer ask in-app. Its confirm action opens
     * this app's system settings page, built from the package name, where the permission can be
     * granted by hand.
     */
    public void callAskAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，拨打电话失败");
            }

            @Override
            public void onClickEnsuer() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }
}
