/*
 * Shows one capture record, loaded by the id passed in the intent, in one of two modes chosen by
 * the "isWeiGui" extra. In that mode the record comes from renZhengInfo and its violation list
 * fills a non-scrolling RecyclerView beside a notice panel; otherwise it comes from renZhengDetail
 * and the panel is hidden. The first record is kept in entity, which the click handlers for the
 * image viewer, notices, handling submit and phone call read; most of them do nothing until a load
 * has succeeded. Submitting handling text or adding a notice calls initViewModel again, so the
 * page is redrawn from fresh data. Dialing goes through
 * RenZhengDetailActivityPermissionsDispatcher, which calls back into call, callWrong or
 * callAskAgain.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RenZhengDetailActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ti_xing_ly)
    LinearLayout tiXingLy;
    @BindView(R.id.notice_1)
    TextView notice1;
    @BindView(R.id.notice_2)
    TextView notice2;
    @BindView(R.id.notice_3)
    TextView notice3;
    @BindView(R.id.ti_xing_parent_ly)
    LinearLayout tiXingParentLy;
    @BindView(R.id.image_2)
    ImageView image2;
    @BindView(R.id.xing_ming_text)
    TextView xingMingText;
    @BindView(R.id.sexy_text)
    TextView sexyText;
    @BindView(R.id.id_card_text)
    TextView idCardText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.no_data_image_image)
    ImageView noDataImageImage;
    @BindView(R.id.place_image)
    ImageView placeImage;
    @BindView(R.id.jie_lun_text)
    TextView jieLunText;
    @BindView(R.id.chu_li_image)
    ImageView chuLiImage;
    @BindView(R.id.chu_li_et)
    EditText chuLiEt;
    @BindView(R.id.chu_li_time_text)
    TextView chuLiTimeText;
    @BindView(R.id.chu_li_ren_text)
    TextView chuLiRenText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.zheng_gai_ly)
    LinearLayout zhengGaiLy;

    /**
     * Created only in initView's isWeiGui branch, so it stays null in the other mode; only the
     * isWeiGui observer calls notifyDataSetChanged on it.
     */
    private NoticeAdapter noticeAdapter;
    /**
     * The same instance is handed to the adapter, so loads clear and refill it in place rather
     * than replacing it.
     */
    private List<YuJingEntity.Violation> list;
    private WorkViewModel workViewModel;
    /**
     * id keys every request this screen makes (load, delete, handle); depId falls back to the
     * logged-in user's deptId when the extra is missing.
     */
    private String id, depId;
    public static final String IS_CHECK = "IS_CHECK";
    public static final String ID = "ID";
    public static final String DEP_ID = "DEP_ID";
    /**
     * Null until the first successful load, and replaced on every reload; the image, notice and
     * call handlers check it before use.
     */
    private RenZhengListEntity entity = null;
    /**
     * Only consulted in isWeiGui mode for users whose userPurview is "2", where true hides the
     * notice buttons.
     */
    private boolean isCheck;
    @BindView(R.id.zheng_jian_ly)
    LinearLayout zhengJianLy;
    private boolean isWeiGui = false;

    @Override
    protected void init() {
        // This extra is read by a literal key, while ID, DEP_ID and IS_CHECK use the public
        // constants above.
        isWeiGui = getIntent().getBooleanExtra("isWeiGui", false);
        id = getIntent().getStringExtra(ID);
        depId = getIntent().getStringExtra(DEP_ID);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so both take
        // the user's deptId.
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        // initView hands this list to the adapter and reads isWeiGui, so init must have run before
        // initView does.
        list = new ArrayList<>();
        isCheck = getIntent().getBooleanExtra(IS_CHECK, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_zheng_detail);
        // Binding must happen before initView, which touches the bound views right away.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("抓拍详情");
        if (isWeiGui) {
            // Refusing vertical scroll makes the list lay out every row inside the page's own
            // scrolling, together with setNestedScrollingEnabled(false) below.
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
            // For any userPurview other than "2", tiXingLy keeps whatever visibility the layout
            // gives it; for "2", IS_CHECK true hides it and false shows it.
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
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The progress dialog is dismissed either on a SUCCESS that carries at least one record or
        // on ERROR.
        showDialog();
        if (isWeiGui) {
            // Each call observes a new LiveData from the view model; only data.get(0) is rendered
            // even if more records come back.
            workViewModel.renZhengInfo(id).observe(this, listResource -> {
                if (listResource.status == Status.SUCCESS && null != listResource.data && listResource.data.size() > 0) {
                    dialogDismiss();
                    entity = listResource.data.get(0);
                    list.clear();
                    // Replacing the contents in place and then notifying keeps the adapter, which
                    // holds this same list, in sync.
                    list.addAll(entity.ViolationList);
                    noticeAdapter.notifyDataSetChanged();

                    MoHuGlide.getInstance().glideImg(this, entity.PicPath, image1);

                    // With no head photo, the placeholder image replaces the comparison photo
                    // area.
                    if (TextUtils.isEmpty(entity.HeadPhotoPath)) {
                        noDataImageImage.setVisibility(View.VISIBLE);
                        placeImage.setVisibility(View.GONE);
                    } else {
                        MoHuGlide.getInstance().glideImg(this, entity.HeadPhotoPath, image2);
                        noDataImageImage.setVisibility(View.GONE);
                        placeImage.setVisibility(View.VISIBLE);
                    }
                    // The ID block (name, sex, card number) is shown only when a name came back;
                    // otherwise the whole block is hidden.
                    if (!TextUtils.isEmpty(entity.Name)) {
                        zhengJianLy.setVisibility(View.VISIBLE);
                        xingMingText.setText(entity.Name);
                        sexyText.setText(entity.Sex);
                        idCardText.setText(entity.CardNo);
                    } else {
                        zhengJianLy.setVisibility(View.GONE);
                    }
                    jieLunText.setText(entity.AnalysisText);
                    // Three display states follow. IsAbnormal "0" hides the handling area and
                    // submit button. Any other value shows the area; then an empty entity.ID means
                    // no handling is stored yet, and only userPurview "3" gets an editable box
                    // pre-filled with the current time and their user name, while other users see
                    // the area hidden again. A non-empty ID shows the stored ResolveTime,
                    // ResolveName and ResolveContext read-only.
                    if (entity.IsAbnormal.equals("0")) {
                        chuLiImage.setImageResource(R.mipmap.zheng_chang);
                        zhengGaiLy.setVisibility(View.GONE);
                        submitBtn.setVisibility(View.GONE);
                    } else {
                        zhengGaiLy.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(entity.ID)) {
                            chuLiImage.setImageResource(R.mipmap.yi_chang);
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                                chuLiEt.setEnabled(true);
                                chuLiTimeText.setText(TimeChange.SystemTimeToData3());
                                chuLiRenText.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                                submitBtn.setVisibility(View.VISIBLE);
                            } else {
                                zhengGaiLy.setVisibility(View.GONE);
                                submitBtn.setVisibility(View.GONE);
                            }
                        } else {
                            chuLiImage.setImageResource(R.mipmap.yi_chu_li);
                            chuLiEt.setEnabled(false);
                            chuLiTimeText.setText(entity.ResolveTime);
                            chuLiRenText.setText(entity.ResolveName);
                            chuLiEt.setText(entity.ResolveContext);
                            submitBtn.setVisibility(View.GONE);
                        }
                    }
                }
                if (listResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        } else {
            // Same rendering as the isWeiGui branch except that there is no violation list or
            // adapter update, so a change to the display rules has to be made in both branches.
            workViewModel.renZhengDetail(id).observe(this, listResource -> {
                if (listResource.status == Status.SUCCESS && null != listResource.data && listResource.data.size() > 0) {
                    dialogDismiss();
                    entity = listResource.data.get(0);
                    MoHuGlide.getInstance().glideImg(this, entity.PicPath, image1);
                    if (TextUtils.isEmpty(entity.HeadPhotoPath)) {
                        noDataImageImage.setVisibility(View.VISIBLE);
                        placeImage.setVisibility(View.GONE);
                    } else {
                        MoHuGlide.getInstance().glideImg(this, entity.HeadPhotoPath, image2);
                        noDataImageImage.setVisibility(View.GONE);
                        placeImage.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(entity.Name)) {
                        zhengJianLy.setVisibility(View.VISIBLE);
                        xingMingText.setText(entity.Name);
                        sexyText.setText(entity.Sex);
                        idCardText.setText(entity.CardNo);
                    } else {
                        zhengJianLy.setVisibility(View.GONE);
                    }
                    jieLunText.setText(entity.AnalysisText);
                    if (entity.IsAbnormal.equals("0")) {
                        chuLiImage.setImageResource(R.mipmap.zheng_chang);
                        zhengGaiLy.setVisibility(View.GONE);
                        submitBtn.setVisibility(View.GONE);
                    } else {
                        zhengGaiLy.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(entity.ID)) {
                            chuLiImage.setImageResource(R.mipmap.yi_chang);
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                                chuLiEt.setEnabled(true);
                                chuLiTimeText.setText(TimeChange.SystemTimeToData3());
                                chuLiRenText.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                                submitBtn.setVisibility(View.VISIBLE);
                            } else {
                                zhengGaiLy.setVisibility(View.GONE);
                                submitBtn.setVisibility(View.GONE);
                            }
                        } else {
                            chuLiImage.setImageResource(R.mipmap.yi_chu_li);
                            chuLiEt.setEnabled(false);
                            chuLiTimeText.setText(entity.ResolveTime);
                            chuLiRenText.setText(entity.ResolveName);
                            chuLiEt.setText(entity.ResolveContext);
                            submitBtn.setVisibility(View.GONE);
                        }
                    }
                }
                if (listResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        }
    }


    @OnClick({R.id.back_btn, R.id.notice_2, R.id.notice_3, R.id.notice_1, R.id.include_right_text, R.id.submit_btn
            , R.id.image_1, R.id.image_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_1:
                // The photo viewer gets a one-element list and starts at position 0; a click
                // before loading or with no path does nothing.
                if (entity != null && !TextUtils.isEmpty(entity.PicPath)) {
                    ArrayList<String> imgUrl = new ArrayList<>();
                    imgUrl.clear();
                    imgUrl.add(entity.PicPath);
                    startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", imgUrl).putExtra("POSITION", 0));
                }
                break;
            case R.id.image_2:
                if (entity != null && !TextUtils.isEmpty(entity.HeadPhotoPath)) {
                    ArrayList<String> imgUrl = new ArrayList<>();
                    imgUrl.clear();
                    imgUrl.add(entity.HeadPhotoPath);
                    startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", imgUrl).putExtra("POSITION", 0));
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            // A confirm dialog comes first; its onClickEnsuer deletes this id, and on success
            // posts RefreshHistoryEventBus so list screens can reload before this screen closes.
            case R.id.include_right_text:
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        workViewModel.deleteZiJianZiCha(id).observe(RenZhengDetailActivity.this, listResource -> {
                            if (listResource.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (listResource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.submit_btn:
                // The text is trimmed before both the empty check and sending, so whitespace-only
                // input is rejected with a toast and no request is made.
                if (TextUtils.isEmpty(chuLiEt.getText().toString().trim())) {
                    CustomToast.showToast("处理内容不能为空");
                } else {
                    showDialog();
                    // On success the refresh event is posted and initViewModel reloads the record;
                    // if the server then returns a non-empty ID, the handling area switches to its
                    // read-only state.
                    workViewModel.chuLiRenZheng(id, chuLiEt.getText().toString().trim()).observe(this, listResource -> {
                        if (listResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new RefreshHistoryEventBus());
                            initViewModel();
                        }
                        if (listResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
                break;
            // notice_1 and notice_2 send notices of type "1" and "2" directly; type "3" is sent
            // only through the call confirmation in callService.
            case R.id.notice_1:
                addNotice("1");
                break;
            case R.id.notice_2:
                addNotice("2");
                break;
            case R.id.notice_3:
                // Nothing has loaded yet, so there is no Mobile number to dial.
                if (entity == null) {
                    break;
                }
                if (!TextUtils.isEmpty(entity.Mobile)) {
                    // The dispatcher calls call(phone) at once when CALL_PHONE is already granted;
                    // otherwise it asks for the permission and replays the call after a grant.
                    RenZhengDetailActivityPermissionsDispatcher.callWithPermissionCheck(this, entity.Mobile);
                } else {
                    CustomToast.showToast("当前店铺没有联系方式");
                }

                break;
        }
    }

    /**
     * Sends a notice of the given type for the loaded entity and reloads the page on success, for
     * example addNotice("1") after a notice_1 tap; it is a no-op when entity is null.
     */
    private void addNotice(String type) {
        if (entity == null) {
            return;
        }
        showDialog();
        workViewModel.addNotice(entity, type).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // Type "3" is sent silently because it goes with dialing, where a success toast
                // would add nothing.
                if (!type.equals("3")) {
                    CustomToast.showToast("提醒成功");
                }
                dialogDismiss();
                initViewModel();
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Shows a confirm dialog for the number; on confirm it records a type "3" notice, opens the
     * dialer and dismisses the dialog, while cancel runs no code of its own.
     */
    public void callService(String phone) {
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("确认拨打" + phone + "？");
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
                addNotice("3");
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                toastDialogFragment.dismiss();
            }
        });
    }

    // Runs once the CALL_PHONE permission is granted
    void call(String phone) {
        callService(phone);
    }

    /**
     * Reached from the dispatcher when the permission is denied but the system would still show a
     * rationale, or when a pending request is cancelled.
     */
    void callWrong() {
        CustomToast.showToast("获取权限失败，可能拨打电话失败");
    }

    /**
     * Reached when the permission is denied and the system no longer offers a rationale, so asking
     * again cannot show the prompt; confirming opens this app's details page in system settings,
     * built from getPackageName().
     */
    public void callAskAgain() {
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
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets the dispatcher match REQUEST_CALL and finish or drop the pending
        // call; other request codes are ignored there.
        RenZhengDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
