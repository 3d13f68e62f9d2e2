/*
 * Collects a reimbursement form and sends it as one AddZiJinShenPiRequest through WorkViewModel.
 * The row list, the two dictionary lists, request and picUri are created in init and shared by
 * every handler below. Expense rows are added from ChooseGoodDialog, then edited through adapter
 * callbacks and chooseXiangMu, while picUri grows from the picker, the camera or another screen's
 * result and shrinks through the grid or a DeletePicEventBus. The submit click validates the form,
 * copies the rows into request and calls apply, which uploads images first and sends the request
 * second.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for a fund request. Department, date, expense rows, remarks and attached images are
 * gathered into one AddZiJinShenPiRequest, and it is sent only after all images have been
 * uploaded.
 */
public class AddZiJinShenPiActivity extends BaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.shen_qing_ren_text)
    TextView shenQingRenText;
    @BindView(R.id.shen_qing_bu_men_text)
    TextView shenQingBuMenText;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.marks_et)
    EditText marksEt;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.shen_qing_bu_men_ly)
    RelativeLayout shenQingBuMenLy;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;
    @BindView(R.id.fj_recycler_view)
    RecyclerView fjRecyclerView;
    /**
     * Adapter for the expense rows; it is built over the same list object as the field below, so
     * changes to list need notifyDataSetChanged to show.
     */
    private AddShenPiAdapter adapter;
    //部门
    private List<WorkTypeEntity> buMenList;
    //申请项目
    private List<WorkTypeEntity> xiangMuList;
    private WorkViewModel workViewModel;
    /**
     * Filled in stages: department and date when picked, rows, remarks and keyId on submit, and
     * appendix only after the images are uploaded.
     */
    private AddZiJinShenPiRequest request;
    /**
     * One AddShenPiList per expense row, each holding the orders it covers in showList; the
     * add_btn handler is the only place rows are created.
     */
    private List<AddShenPiList> list;
    /**
     * Attached image Uris in display order; the grid adapter, the photo viewer and the uploader
     * all read this same list, so positions from delete callbacks and events index into it.
     */
    private ArrayList<Uri> picUri;
    private CirclePhotoAdapter circlePhotoAdapter;
    /**
     * Turns local image Uris into uploaded addresses for apply; it needs this activity as both
     * context and lifecycle owner.
     */
    private UriToBaseTools uriToBaseTools;

    //从上个页面传入的 mid 和 level
    private String mid, level;

    @Override
    protected void init() {
        // Every collection starts empty, so the pickers and submit checks see no data until the
        // user or the dictionary load adds some.
        list = new ArrayList<>();
        mid = getIntent().getStringExtra("mid");
        level = getIntent().getStringExtra("level");
        buMenList = new ArrayList<>();
        xiangMuList = new ArrayList<>();
        request = new AddZiJinShenPiRequest();
        picUri = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zi_jin_shen_pi);
        ButterKnife.bind(this);
        // The view model must exist before initView, because initView ends by calling
        // initViewModel, which observes its dictionary queries.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("报销申请");
        // The ScrollView takes focus ahead of its children, so the remarks EditText does not grab
        // focus when the screen opens. Touching the scroll area then pulls focus back from the
        // field. Returning false from the listener lets the touch still scroll.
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

        // Vertical scrolling is turned off so the row list lays out all of its items inside the
        // ScrollView, and only the outer view scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new AddShenPiAdapter(this, list);
        adapter.setOnClickListen(new AddShenPiAdapter.onClickListen() {
            @Override
            public void watchGood(View v, int position) {
                // The cast holds because each row's showList is created as an ArrayList in the
                // add_btn handler.
                WatchChooseGoodDialog.createWatchChooseGoodDialog(AppInfo.getInstance().getUserInfoEntity().deptId,
                        mid, level, "", (ArrayList<OrderEntity>) list.get(position).showList).show(getSupportFragmentManager(), "WATCH_GOOD");
            }

            @Override
            public void onDelete(View v, final int position) {
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条数据");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_CAI_GOU_ITEM");
                // Only the ensure callback removes the row, using the position captured when the
                // delete icon was tapped.
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void xiangMuChoose(View v, int position) {
                chooseXiangMu(position);
            }
        });
        recyclerView.setAdapter(adapter);

        //附件列表
        fjRecyclerView.setHasFixedSize(true);
        fjRecyclerView.setNestedScrollingEnabled(false);
        // Three images per row; the grid never scrolls on its own, for the same reason as the row
        // list.
        fjRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        circlePhotoAdapter = new CirclePhotoAdapter(this, picUri);
        fjRecyclerView.setAdapter(circlePhotoAdapter);
        circlePhotoAdapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // The index comes from the adapter, which shows picUri directly, so it maps
                // one-to-one onto this list.
                picUri.remove(position);
                circlePhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {
                ChoosePhotoDialogFragment choosePhotoDialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                choosePhotoDialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        ImgUtil.openCamera(AddZiJinShenPiActivity.this);
                    }

                    @Override
                    public void openPhoto() {
                        // These crop sizes and UCrop options go to the picker together with a
                        // fresh random file name under Tools.SHARE_BITMAP_PATH, so separate crops
                        // never overwrite each other.
                        Matisse.setCropX(200);
                        Matisse.setCropY(113);
                        //自定义图片裁剪后保存到本地的路径
                        Uri cropUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                        // 设置裁剪的属性
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(1, 1, 1);
                        options.setToolbarColor(ContextCompat.getColor(AddZiJinShenPiActivity.this, R.color.app_color));
                        options.setStatusBarColor(ContextCompat.getColor(AddZiJinShenPiActivity.this, R.color.app_color));
                        options.setCircleDimmedLayer(false);
                        options.setShowCropGrid(true);
                        options.setShowCropFrame(true);
                        options.setHideBottomControls(true);
                        //是否可以自由裁剪
                        options.setFreeStyleCropEnabled(false);
                        // The picker returns through onActivityResult with
                        // Tools.REQUEST_CODE_CHOOSE. maxSelectable is 9 minus the images already
                        // attached, so with 4 attached at most 5 more can be chosen.
                        Matisse.from(AddZiJinShenPiActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .crop(false)
                                .theme(R.style.Matisse_Zhihu)
                                .cropOptions(options)
                                .cropUri(cropUri)
                                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectable(9 - picUri.size())
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                .gridExpectedSize(AddZiJinShenPiActivity.this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                choosePhotoDialogFragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
            }

            @Override
            public void itemClick(View view, int position) {
                // The viewer receives the whole list plus the tapped index, so it can start at
                // that image.
                startActivity(new Intent(AddZiJinShenPiActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", picUri).putExtra("POSITION", position));
            }
        });
        // Shows the applicant name only; it is not written into request here.
        shenQingRenText.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The list is refilled in place, so a picker opened later shows the latest data. On an
        // error or null data the earlier contents stay, and a picker opened before loading
        // finishes shows an empty list.
        workViewModel.dictionarySearch("申请部门").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    buMenList.clear();
                    buMenList.addAll(listResource.data);
                }
            }
        });

        workViewModel.dictionarySearch("申请项目").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    xiangMuList.clear();
                    xiangMuList.addAll(listResource.data);
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.add_btn, R.id.submit_btn, R.id.shen_qing_bu_men_ly, R.id.sheng_chan_ri_qi_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_btn:
                //添加报销项目
                ArrayList<OrderEntity> choosed = new ArrayList<>();
                //收集已选中的单据，传给选择弹窗
                for (int i = 0; i < list.size(); i++) {
                    choosed.addAll(list.get(i).showList);
                }
                ChooseGoodDialog chooseGoodDialog = ChooseGoodDialog.createChooseGoodDialog(mid, level, "", choosed);
                // Each confirmed selection becomes one new row with empty cost, remarks and ids.
                // Its orders are flagged isUse before they are copied into showList.
                chooseGoodDialog.setChoosePeopleListen(selected -> {
                    AddShenPiList addShenPiList = new AddShenPiList();
                    addShenPiList.remarks = "";
                    addShenPiList.applyCost = "";
                    addShenPiList.id = "";
                    addShenPiList.fid = "";
                    addShenPiList.showList = new ArrayList<>();
                    for (OrderEntity item : selected) {
                        item.isUse = true;
                    }
                    addShenPiList.showList.addAll(selected);
                    list.add(addShenPiList);
                    adapter.notifyDataSetChanged();
                });
                chooseGoodDialog.show(getSupportFragmentManager(), "CHOOSE_GOOD");
                break;
            case R.id.submit_btn:
                // A fresh list on every submit keeps earlier rejected taps from leaving duplicate
                // beans in request.
                request.fundApplyDetailTbList = new ArrayList<>();
                //点击确定，校验
                if (TextUtils.isEmpty(shenQingBuMenText.getText().toString().trim())) {
                    CustomToast.showToast("请先选择申请部门");
                    return;
                }
                if (TextUtils.isEmpty(shengChanRiQiText.getText().toString().trim())) {
                    CustomToast.showToast("请先选择申请时间");
                    return;
                }
                if (list.size() < 1) {
                    CustomToast.showToast("报销选项最少一条");
                    return;
                }
                // The checks run in this order: department, date, at least one row, then cost and
                // item for all rows, and images last. Beans are built for every row even when a
                // flag turns false, and they are only thrown away on the next submit.
                boolean canApplyCost = true;
                boolean canApplyId = true;
                for (int i = 0; i < list.size(); i++) {
                    //费用金额为空的情况
                    if (TextUtils.isEmpty(list.get(i).applyCost)) {
                        canApplyCost = false;
                    }
                    if (TextUtils.isEmpty(list.get(i).applyItemId)) {
                        canApplyId = false;
                    }
                    //项目申请参数
                    AddZiJinShenPiRequest.FundApplyDetailTbListBean bean = new AddZiJinShenPiRequest.FundApplyDetailTbListBean();
                    bean.applyCost = list.get(i).applyCost;
                    bean.applyItemId = list.get(i).applyItemId;
                    bean.applyItemName = list.get(i).applyItemName;
                    // The fids of a row's orders are joined with commas and the trailing comma is
                    // dropped. For example, fids a and b give "a,b", and a row with no orders
                    // gives an empty string.
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < list.get(i).showList.size(); j++) {
                        sb.append(list.get(i).showList.get(j).fid);
                        sb.append(",");
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    bean.linkOrders = sb.toString().trim();
                    bean.orderCost = list.get(i).orderCost;
                    bean.remarks = list.get(i).remarks;
                    request.fundApplyDetailTbList.add(bean);
                }
                if (!canApplyCost) {
                    CustomToast.showToast("请完善费用金额");
                    return;
                }
                if (!canApplyId) {
                    CustomToast.showToast("请选择报销项目");
                    return;
                }
                //备注
                request.applyRemarks = marksEt.getText().toString().trim();
                // keyId is the logged-in user's deptId and is separate from the department picked
                // in chooseBuMen.
                request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
                //附件
                if (picUri.size() < 1) {
                    CustomToast.showToast("附件图片最少一张");
                    return;
                }
                apply();
                break;
            case R.id.shen_qing_bu_men_ly:
                chooseBuMen();
                break;
            case R.id.sheng_chan_ri_qi_ly:
                // The picked day is stored in request and shown in the label, and submit checks
                // that label's text.
                PickviewUtils.getInstance().addDayPick(AddZiJinShenPiActivity.this, time -> {
                    request.applyDate = time;
                    shengChanRiQiText.setText(time);
                });
                break;
        }
    }

    /**
     * Shows the progress dialog, uploads picUri, and only then submits the
     * request. The appendix is the uploaded addresses joined by commas. Success dismisses the dialog,
     * posts RefreshShenPiEventBus and closes the screen. An error in either step dismisses the
     * dialog, but only the image step shows a toast.
     */
    private void apply() {
        showDialog();
        //先通过 UriToBaseTools 上传图片
        uriToBaseTools.ListUriToUrl(picUri).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < listResource.data.size(); i++) {
                        sb.append(listResource.data.get(i));
                        sb.append(",");
                    }
                    // The uploaded addresses are joined with commas and the trailing comma
                    // removed, so u1 and u2 become "u1,u2".
                    request.appendix = sb.deleteCharAt(sb.length() - 1).toString();
                    //图片上传成功，接着提交单据
                    workViewModel.addShenPi(request).observe(AddZiJinShenPiActivity.this, listResource1 -> {
                        if (listResource1.status == Status.SUCCESS) {
                            dialogDismiss();
                            CustomToast.showToast("操作成功");
                            EventBus.getDefault().post(new RefreshShenPiEventBus());
                            finish();
                        }
                        if (listResource1.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });

    }

    private void chooseXiangMu(final int position) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        list.get(position).applyItemId = xiangMuList.get(options1).id;
                        list.get(position).applyItemName = xiangMuList.get(options1).name;
                        adapter.notifyDataSetChanged();
                    }
                }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("申请项目")
                .isCenterLabel(true)
                .build();
        pickerView.setPicker(xiangMuList);
        // The keyboard is closed first so it does not cover the picker that is about to show.
        closeKeybord();
        pickerView.show();
    }

    private void chooseBuMen() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        request.applyDepartId = buMenList.get(options1).id;
                        request.applyDepartName = buMenList.get(options1).name;
                        shenQingBuMenText.setText(buMenList.get(options1).name);
                    }
                }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("申请部门")
                .isCenterLabel(true)
                .build();
        pickerView.setPicker(buMenList);
        closeKeybord();
        pickerView.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three result checks run independently, and each one appends to picUri and refreshes
        // the grid.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            picUri.addAll(Matisse.obtainResult(data));
            circlePhotoAdapter.notifyDataSetChanged();

        }
        //拍照
        if (resultCode == RESULT_OK && requestCode == 9) {
            // For this request code the image is read from ImgUtil.imageUri, not from the result
            // intent.
            picUri.add(ImgUtil.imageUri);
            circlePhotoAdapter.notifyDataSetChanged();
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Here the Uris come from the URIS extra of the result. requireNonNull throws if that
            // extra is missing.
            picUri.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            circlePhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus message) {
        // The event carries a position into picUri, which is removed the same way as the grid's
        // delete callback. ThreadMode.MAIN keeps the list and adapter changes on the UI thread.
        picUri.remove(message.getPosition());
        circlePhotoAdapter.notifyDataSetChanged();
    }
}
