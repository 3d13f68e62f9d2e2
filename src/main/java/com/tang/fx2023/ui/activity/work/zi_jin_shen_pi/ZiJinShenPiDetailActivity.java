/*
 * Shows one fund-approval request and lets the current user act on it. The list row passed in the
 * intent decides which action buttons appear, then a single detail request fills in the item list,
 * the approval history, the applicant fields, and the pictures and attachments. Approve and reject
 * go through shenPi; send, withdraw and delete go through onClick. Every successful action posts
 * RefreshShenPiEventBus and closes the screen. The intent extras mid and level are copied
 * unchanged into every request the screen sends.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.web.officeWeb.TbsReaderActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 资金审批详情页面
public class ZiJinShenPiDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.shen_qing_bu_men_ly)
    RelativeLayout shenQingBuMenLy;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;
    @BindView(R.id.shen_pi_yi_jian_ly)
    RelativeLayout shenPiYiJianLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.shen_qing_ren_text)
    TextView shenQingRenText;
    @BindView(R.id.shen_qing_bu_men_text)
    TextView shenQingBuMenText;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.marks_et)
    TextView marksEt;
    @BindView(R.id.shen_pi_ji_lu_ly)
    LinearLayout shenPiJiLuLy;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.shen_pi_recycle)
    RecyclerView shenPiRecycle;
    @BindView(R.id.fu_jian_recycle)
    RecyclerView fuJianRecycle;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.place_16)
    TextView place16;
    @BindView(R.id.tong_guo_btn)
    TextView tongGuoBtn;
    @BindView(R.id.ju_jue_btn)
    TextView juJueBtn;
    @BindView(R.id.shen_pi_marks_et)
    EditText shenPiMarksEt;
    @BindView(R.id.fa_song_btn)
    TextView faSongBtn;
    @BindView(R.id.che_xiao_btn)
    TextView cheXiaoBtn;
    @BindView(R.id.self_ly)
    LinearLayout selfLy;
    @BindView(R.id.shan_chu_btn)
    TextView shanChuBtn;
    @BindView(R.id.check_ly)
    LinearLayout checkLy;

    /**
     * List row passed in the intent under "data". It supplies the record id and the status flags
     * that initViewModel uses to choose which buttons to show, so it must be set before
     * initViewModel runs.
     */
    private ShenHeListEntity entity;

    private WorkViewModel workViewModel;

    /**
     * Full record returned by shenPiInfo. It stays null until the first successful response
     * arrives.
     */
    private AddZiJinShenPiRequest detailInfo;

    /**
     * The three adapters share the lists below by reference, so each refresh clears a list,
     * refills it in place and then notifies the adapter.
     */
    private DetailShenPiAdapter adapter;// 申请 物品列表
    private AuditAdapter auditAdapter;// 审批 列表
    private FuJianAdapter fuJianAdapter;// 申请附件列表

    private List<AddZiJinShenPiRequest.FundApplyDetailTbListBean> orderList;// 物品列表
    private List<AddZiJinShenPiRequest.FundAuditProcessVoListBean> shenPiList;// 审批列表
    /**
     * Holds only non-image attachments as full URLs; image paths go to the nine-grid view instead.
     */
    private List<String> fuJianList;// 附件列表

    /**
     * Both values come straight from the intent and are passed through as is to the detail,
     * change, delete, audit and item-view requests.
     */
    private String mid;
    private String level;

    /**
     * Allocates the lists before initView hands them to the adapters, and reads the intent extras
     * that the later requests depend on.
     */
    @Override
    protected void init() {
        fuJianList = new ArrayList<>();
        orderList = new ArrayList<>();
        shenPiList = new ArrayList<>();
        mid = getIntent().getStringExtra("mid");
        level = getIntent().getStringExtra("level");
        entity = (ShenHeListEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjsp_detail);
        ButterKnife.bind(this);
        // The view model must exist before initView, because initView ends by calling
        // initViewModel, which starts the first request.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("审批详情");

        // With FOCUS_BEFORE_DESCENDANTS the ScrollView takes focus ahead of its children, so the
        // remark EditText does not grab focus and scroll the page to itself when the screen opens.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Any touch on the scroll area moves focus to the ScrollView and away from the EditText.
        // Returning false leaves the touch unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                return false;
            }
        });

        // 物品列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new DetailShenPiAdapter(this, orderList);
        adapter.setOnClickListen(new DetailShenPiAdapter.onClickListen() {
            // Rows exist only after a successful detail response has filled orderList, so
            // detailInfo is already set whenever this handler can run. pos indexes the same
            // orderList that the adapter displays.
            @Override
            public void watchGood(View view, int pos) {
                WatchChooseGoodDialog
                        .createWatchChooseGoodDialog(
                                detailInfo.keyId,
                                mid,
                                level,
                                orderList.get(pos).id,
                                null)
                        .show(getSupportFragmentManager(), "WATCH_GOOD");
            }
        });
        recyclerView.setAdapter(adapter);

        // 审批列表
        LinearLayoutManager shenPiLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        shenPiRecycle.setLayoutManager(shenPiLayoutManager);
        shenPiRecycle.setHasFixedSize(true);
        shenPiRecycle.setNestedScrollingEnabled(false);
        auditAdapter = new AuditAdapter(this, shenPiList);
        shenPiRecycle.setAdapter(auditAdapter);

        // 申请附件列表
        GridLayoutManager fuJianLayoutManager = new GridLayoutManager(
                this,
                3,
                GridLayoutManager.VERTICAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fuJianRecycle.setLayoutManager(fuJianLayoutManager);
        fuJianRecycle.setHasFixedSize(true);
        fuJianRecycle.setNestedScrollingEnabled(false);
        fuJianAdapter = new FuJianAdapter(this, fuJianList);
        fuJianAdapter.setOnItemClickListen((view, pos) -> {
            startActivity(new Intent(this, TbsReaderActivity.class)
                    .putExtra("URL", fuJianList.get(pos))
            );
        });
        fuJianRecycle.setAdapter(fuJianAdapter);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Every action panel is hidden first, so only the branch chosen below shows anything.
        checkLy.setVisibility(View.GONE);
        selfLy.setVisibility(View.GONE);
        shanChuBtn.setVisibility(View.GONE);
        faSongBtn.setVisibility(View.GONE);
        cheXiaoBtn.setVisibility(View.GONE);

        // Auditor check comes first. For example, isNeedAudit "1" with auditStatus "1" shows
        // approve/reject and the remark box even when the user is also the applicant, because the
        // applicant branch is an else-if.
        if (entity.isNeedAudit.equals("1") && entity.auditStatus.equals("1")) {
            checkLy.setVisibility(View.VISIBLE);
            shenPiYiJianLy.setVisibility(View.VISIBLE);
        } else if (entity.applyUserId.equals(AppInfo.getInstance().getUserInfoEntity().userId)) {// 如果是申请人
            selfLy.setVisibility(View.VISIBLE);
            if (entity.auditStatus.equals("0")) {
                shanChuBtn.setVisibility(View.VISIBLE);
                faSongBtn.setVisibility(View.VISIBLE);
            }
            if (entity.auditStatus.equals("1")) {
                cheXiaoBtn.setVisibility(View.VISIBLE);
            }
        }

        showDialog();
        IdRequest idRequest = new IdRequest();
        idRequest.id = entity.id;
        // keyId is the user's department id and not the record id.
        idRequest.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        idRequest.mid = mid;
        idRequest.level = level;
        // The observer runs on every status change. Only SUCCESS and ERROR dismiss the progress
        // dialog, and a SUCCESS with null data leaves the screen empty.
        workViewModel.shenPiInfo(idRequest).observe(this, resource -> {
            if (resource.status == SUCCESS) {
                dialogDismiss();
                if (resource.data != null) {
                    detailInfo = resource.data;

                    orderList.clear();
                    orderList.addAll(detailInfo.fundApplyDetailTbList);
                    adapter.notifyDataSetChanged();
                    // The history block is shown only when the response holds at least one audit
                    // step; a null or empty list hides it.
                    if (detailInfo.fundAuditProcessVoList != null && detailInfo.fundAuditProcessVoList.size() > 0) {
                        shenPiJiLuLy.setVisibility(View.VISIBLE);
                        shenPiList.clear();
                        shenPiList.addAll(detailInfo.fundAuditProcessVoList);
                        auditAdapter.notifyDataSetChanged();
                    } else {
                        shenPiJiLuLy.setVisibility(View.GONE);
                    }

                    shenQingRenText.setText(detailInfo.applyUserIdName);// 申请人名字
                    shenQingBuMenText.setText(detailInfo.applyDepartName);// 申请人部门
                    shengChanRiQiText.setText(TimeChange.timeStamp2Date(detailInfo.applyDate));// 申请日期
                    marksEt.setText(TextUtils.isEmpty(detailInfo.applyRemarks) ? "无" : detailInfo.applyRemarks);//申请备注

                    // Splits the comma-separated appendix string. For example, ",a.png,b.doc,"
                    // gives "", "a.png" and "b.doc", because split drops trailing empty parts but
                    // keeps leading ones. The loop below skips the empty entry.
                    ArrayList<String> picList = new ArrayList(Arrays.asList(detailInfo.appendix.split(",")));// 申请附件列表

                    ArrayList<String> list = new ArrayList<>();// 显示附件图片列表
                    fuJianList.clear();
                    for (String s : picList) {
                        if (TextUtils.isEmpty(s)) {
                            continue;
                        }
                        // The suffix test is case-sensitive, so "A.PNG" counts as an attachment
                        // and not as an image. Image paths are kept as they are, while attachment
                        // paths get the server base prepended.
                        if (s.endsWith("png") || s.endsWith("jpg") || s.endsWith("jpeg")) {
                            list.add(s);
                        } else {
                            fuJianList.add("http://203.0.113.10:11004" + s);// 如果不是图片则添加在附件列表里面
                        }
                    }
                    fuJianAdapter.notifyDataSetChanged();
                    // The local name adapter hides the item-list field inside this block; only the
                    // nine-grid adapter is meant here.
                    NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(ZiJinShenPiDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        // Opens the photo viewer with the whole image list and the tapped index,
                        // so the viewer starts at the picture that was tapped.
                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            startActivity(new Intent(ZiJinShenPiDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list)
                                    .putExtra("POSITION", index)
                            );
                        }
                    };
                    nvPhoto.setAdapter(adapter);
                    nvPhoto.setImagesData(list);
                }
            }
            if (resource.status == ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Dispatches every action button on the screen. Approve and reject share shenPi, while send
     * and withdraw both use changeShenPi with different auditStatus values.
     */
    @OnClick({R.id.fa_song_btn, R.id.che_xiao_btn, R.id.shan_chu_btn, R.id.tong_guo_btn, R.id.ju_jue_btn, R.id.back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Approve sends audit flag "1" and reject sends "2", both through shenPi.
            case R.id.tong_guo_btn:
                shenPi("1");
                break;
            case R.id.ju_jue_btn:
                shenPi("2");
                break;
            case R.id.fa_song_btn:
                // Send moves a draft (status "0") to under review by requesting auditStatus "1"
                // for the same id, department, mid and level used by the detail request.
                IdRequest idRequest = new IdRequest();
                idRequest.id = entity.id;
                idRequest.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
                idRequest.mid = mid;
                idRequest.level = level;
                idRequest.auditStatus = "1";//发送审核 自已状态为零时
                // On success, the refresh event tells other screens listening on the bus to reload
                // before this one closes. On error, the dialog is dismissed and the screen stays
                // open.
                workViewModel.changeShenPi(idRequest).observe(this, resource -> {
                    if (resource.status == SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("操作成功");
                        EventBus.getDefault().post(new RefreshShenPiEventBus());
                        finish();
                    }
                    if (resource.status == ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.shan_chu_btn:
                // Asks for confirmation first. The delete request is built and sent only from
                // onClickEnsuer, and that path shows the progress dialog before calling the
                // server.
                ToastDate date = new ToastDate();
                date.setTitle("是否删除审批?");
                date.setCancelText("确定");
                date.setPointText("取消");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                fragment.show(getSupportFragmentManager(), "CANCEL_ORDER");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        fragment.dismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        IdRequest idRequest1 = new IdRequest();
                        idRequest1.id = entity.id;
                        idRequest1.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
                        idRequest1.mid = mid;
                        idRequest1.level = level;
                        // The observer is tied to this activity's lifecycle rather than to the
                        // dialog fragment, so the result is still handled after the dialog goes
                        // away.
                        workViewModel.deleteShenPi(idRequest1).observe(ZiJinShenPiDetailActivity.this, resource -> {
                            if (resource.status == SUCCESS) {
                                dialogDismiss();
                                CustomToast.showToast("操作成功");
                                EventBus.getDefault().post(new RefreshShenPiEventBus());
                                finish();
                            }
                            if (resource.status == ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.che_xiao_btn:
                // Withdraw uses the same confirmation flow as delete, but sends changeShenPi with
                // auditStatus "4" instead of a delete.
                ToastDate date1 = new ToastDate();
                date1.setTitle("是否撤销审批?");
                date1.setCancelText("确定");
                date1.setPointText("取消");
                date1.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment1 = ToastDialogFragment.setToastMessage(date1);
                fragment1.show(getSupportFragmentManager(), "CANCEL_ORDER");
                fragment1.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        fragment1.dismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        IdRequest idRequest1 = new IdRequest();
                        idRequest1.id = entity.id;
                        idRequest1.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
                        idRequest1.mid = mid;
                        idRequest1.level = level;
                        idRequest1.auditStatus = "4";//撤销
                        workViewModel.changeShenPi(idRequest1).observe(ZiJinShenPiDetailActivity.this, resource -> {
                            if (resource.status == SUCCESS) {
                                dialogDismiss();
                                CustomToast.showToast("操作成功");
                                EventBus.getDefault().post(new RefreshShenPiEventBus());
                                finish();
                            }
                            if (resource.status == ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * Builds the audit request with its own field set: fid holds the record id, auditUserId holds
     * the current user, and auditLevel holds level. shenPiStatus becomes auditFlg, "1" from
     * approve or "2" from reject.
     */
    private void shenPi(String shenPiStatus) {
        IdRequest idRequest = new IdRequest();
        idRequest.fid = entity.id;
        idRequest.auditUserId = AppInfo.getInstance().getUserInfoEntity().userId;
        idRequest.mid = mid;
        idRequest.auditLevel = level;
        idRequest.auditFlg = shenPiStatus;
        // The remark is trimmed, so whitespace-only input is sent as an empty string.
        idRequest.remarks = shenPiMarksEt.getText().toString().trim();
        // Success and error handling matches the other actions: dismiss the dialog, then on
        // success show a toast, post the refresh event and finish.
        workViewModel.shenHeShenPi(idRequest).observe(this, resource -> {
            if (resource.status == SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("操作成功");
                EventBus.getDefault().post(new RefreshShenPiEventBus());
                finish();
            }
            if (resource.status == ERROR) {
                dialogDismiss();
            }
        });
    }
}
