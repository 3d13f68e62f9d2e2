/*
 * Detail screen for one check, identified by the ID and TIME extras. It loads records through
 * WorkViewModel.zaiGangDetail, fills the header from the first record and lists all records with
 * ZaiGangAdapter. When the isWeiGui extra is true it also shows notices from zaiGangInfo plus
 * notice buttons: notice_1 and notice_2 post a notice, while notice_3 asks for CALL_PHONE via the
 * dispatcher, confirms, posts a type "3" notice and opens the dialer. No notice can be posted
 * until the first record has loaded into entity.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在岗检测详情页
 */

public class ZaiGangDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in init. ID is also the key under which a record's FID is passed to
     * ChuLiActivity.
     */
    public static final String TIME = "TIME";
    public static final String ID = "ID";
    public static final String IS_CHECK = "IS_CHECK";//为true时隐藏提醒按钮
    /**
     * Only takes effect when isWeiGui is true and userPurview is "2".
     */
    private boolean isCheck;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gang_wei_text)
    TextView gangWeiText;
    @BindView(R.id.time0)
    TextView time0;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sign_status)
    TextView signStatus;
    @BindView(R.id.notice_1)
    TextView notice1;
    @BindView(R.id.notice_2)
    TextView notice2;
    @BindView(R.id.notice_3)
    TextView notice3;
    @BindView(R.id.sign_button)
    LinearLayout signButton;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.ti_xing_parent_ly)
    LinearLayout tiXingParentLy;
    @BindView(R.id.ti_xing_ly)
    LinearLayout tiXingLy;

    /**
     * Created only when isWeiGui is true, so every use of it is guarded by that same flag.
     */
    private NoticeAdapter noticeAdapter;
    private List<YuJingEntity.Violation> list;
    private String id;
    private String time;
    private WorkViewModel workViewModel;
    /**
     * First record of the latest successful detail load. While it is null, addNotice does nothing
     * and the call button shows a toast.
     */
    private RenZhengListEntity entity;

    /**
     * Shared with ZaiGangAdapter, so it must be changed in place and never reassigned.
     */
    private List<RenZhengListEntity> signList;
    private ZaiGangAdapter adapter;

    private boolean isWeiGui = false;

    @Override
    protected void init() {
        // Extras and lists set here are read by initView and initViewModel. Both lists must exist
        // before the adapters are built over them.
        isCheck = getIntent().getBooleanExtra(IS_CHECK, false);
        isWeiGui = getIntent().getBooleanExtra("isWeiGui", false);
        id = getIntent().getStringExtra(ID);
        time = getIntent().getStringExtra(TIME);

        signList = new ArrayList<>();
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zai_gang_detail);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // Must be assigned before initView, because initView ends by calling initViewModel, which
        // uses it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("智慧监测");

        if (isWeiGui) {
            // The list never scrolls vertically on its own and takes no part in nested scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(linearLayoutManager);
            noticeAdapter = new NoticeAdapter(this, list);
            recyclerView.setAdapter(noticeAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            tiXingParentLy.setVisibility(View.VISIBLE);
            // tiXingLy changes only for userPurview "2": it is hidden when isCheck is true and
            // shown otherwise. Other purview values keep the layout's own visibility.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                if (isCheck)
                    tiXingLy.setVisibility(View.GONE);
                else
                    tiXingLy.setVisibility(View.VISIBLE);
            }

        } else {
            tiXingParentLy.setVisibility(View.GONE);
        }

        // Same no-scroll setup, applied to the list of check records.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        // The callbacks below index signList with the adapter position, which is valid because the
        // adapter shows this exact list.
        adapter = new ZaiGangAdapter(this, signList);
        adapter.setOnItemClickListen(new ZaiGangAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                //点击图片，查看大图
                if (!TextUtils.isEmpty(signList.get(position).PicPath)) {
                    Intent intent = new Intent(ZaiGangDetailActivity.this, PhotoViewActivity.class);
                    intent.putExtra("position", 0);
                    List<ImageBaseItemBean> list = new ArrayList<>();
                    list.add(new ImageBaseItemBean(signList.get(position).PicPath, "签到照片"));
                    intent.putExtra("imageBaseList", (Serializable) list);
                    startActivity(intent);
                }
            }

            @Override
            public void chuliClick(View view, int position) {
                //点击按钮，跳转处理
                startActivity(new Intent(ZaiGangDetailActivity.this, ChuLiActivity.class)
                        .putExtra(ID, signList.get(position).FID)
                        .putExtra("COME_IN", "1"));
            }

            @Override
            public void watchChuliClick(View view, int position) {
                //点击按钮，跳转处理记录
                startActivity(new Intent(ZaiGangDetailActivity.this, ChuLiActivity.class)
                        .putExtra("DATA", (Serializable) signList.get(position).ResolveList)
                        .putExtra("COME_IN", "2"));
            }
        });
        recycleView.setAdapter(adapter);

        // Runs last so both adapters exist before any data arrives.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog closes on SUCCESS or ERROR; any other status leaves it showing.
        showDialog();
        //在岗详情及签到记录
        workViewModel.zaiGangDetail(id, time).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null) {
                    // entity is the same object as signList.get(0) after the copy below.
                    entity = listResource.data.get(0);

                    signButton.setVisibility(View.VISIBLE);
                    // Refilled in place because the adapter holds this list object.
                    signList.clear();
                    signList.addAll(listResource.data);
                    adapter.notifyDataSetChanged();
                    name.setText(signList.get(0).HelperName);
                    gangWeiText.setText(signList.get(0).Position);
                    // For a 19-character SaveTime, time0 gets characters 0–3 and time1 gets
                    // substring(5, 11), the part between those and the last 8 characters.
                    time0.setText(signList.get(0).SaveTime.substring(0, 4));
                    time1.setText(signList.get(0).SaveTime.substring(5, signList.get(0).SaveTime.length() - 8));
                    time2.setText(signList.get(0).BusinessTime);
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });

        // Starts as soon as the detail observer is registered, without waiting for it, so both
        // requests run at once.
        initNoticeData();
    }

    private void initNoticeData() {
        //提醒记录
        if (isWeiGui)
            workViewModel.zaiGangInfo(id, time).observe(this, listResource -> {
                if (listResource.status == Status.SUCCESS) {
                    if (listResource.data != null) {
                        // Refilled in place because noticeAdapter shares this list.
                        list.clear();
                        list.addAll(listResource.data);
                        noticeAdapter.notifyDataSetChanged();
                    }
                }
            });
    }

    @OnClick({R.id.back_btn, R.id.notice_1, R.id.notice_2, R.id.notice_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.notice_1:
                addNotice("1");
                break;
            case R.id.notice_2:
                addNotice("2");
                break;
            case R.id.notice_3:
                // Needs a loaded record that has a non-empty Mobile. The permission check decides
                // whether call runs now or after the system prompt.
                if (entity != null && !TextUtils.isEmpty(entity.Mobile))
                    ZaiGangDetailActivityPermissionsDispatcher.callWithPermissionCheck(this, entity.Mobile);
                else
                    CustomToast.showToast("当前店铺没有联系方式");
                break;
        }
    }

    /**
     * 通知刷新
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        // Reloads both the detail records and the notices on the main thread.
        initViewModel();
    }

    private void addNotice(String type) {
        // Nothing to attach the notice to before the first successful load.
        if (entity == null)
            return;
        showDialog();
        // FID becomes id and time joined by a comma; for example, id "12" and time "T" give
        // "12,T". Because entity is signList.get(0), this also changes that row's FID.
        entity.FID = id + "," + time;
        workViewModel.addNotice(entity, type).observe(this, status -> {
            if (status.status == Status.SUCCESS) {
                // Type "3" comes from the call confirmation, so no success toast is shown for it.
                if (!type.equals("3"))
                    CustomToast.showToast("提醒成功");
                dialogDismiss();
                // Reloads the notice list so the new notice appears.
                initNoticeData();
            }
            if (status.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    //确认后拨打电话
    public void callService(String string) {
        // Confirmation dialog shown before dialing. Its button texts are set through setCancelText
        // and setPointText.
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("确认拨打" + string + "？");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {

            }

            @Override
            public void onClickEnsuer() {
                // Records a type "3" notice first, then opens the dialer with the number filled
                // in. ACTION_DIAL does not place the call itself.
                addNotice("3");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + string));
                startActivity(intent);
                // The dialog is closed here explicitly after dialing; the cancel callback leaves
                // closing to the dialog itself.
                toastDialogFragment.dismiss();
            }
        });
    }

    //权限已获得
    void call(final String phone) {
        // Reached from the dispatcher once CALL_PHONE is held; it only shows the confirmation.
        callService(phone);
    }

    //权限被拒绝
    void callWrong() {
        // Reached when the request was denied but the system may still prompt again.
        CustomToast.showToast("获取权限失败，可能拨打电话失败");
    }

    //权限被拒绝且不再提示，引导去设置
    public void callAskAgain() {
        // Reached when the request was denied and no rationale should be shown. It offers a jump
        // to the app's settings page.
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
                CustomToast.showToast("您已拒绝了相应权限，拨打电话失败");
            }

            @Override
            public void onClickEnsuer() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI with this app's name opens its own details page.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards every result; the dispatcher acts only on its own request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZaiGangDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
