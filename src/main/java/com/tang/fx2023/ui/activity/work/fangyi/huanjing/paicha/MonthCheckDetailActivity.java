/*
 * Shows one monthly check record as a read-only page, loaded through WorkViewModel.mrpcHistory
 * with the id and keyId taken from the launching Intent. onCreate binds the views and gets the
 * ViewModel, then initView sets the captions, scrolling and list, and ends by calling
 * initViewModel. initViewModel shows a progress dialog and observes the LiveData result, filling
 * the check-item list, the text fields, the radio pairs, a nine-grid photo view and up to four
 * signature images. baoBiaoList is shared with the list adapter and is refilled in place. The
 * header's right text opens a delete confirmation dialog.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every bound field is a TextView, RadioButton, image or layout that is only written from the
 * response, and no method here reads values back out of them.
 */
public class MonthCheckDetailActivity extends BaseActivity {
    /**
     * Record identifier read from the ID extra; passed as the first argument to mrpcHistory.
     */
    private String id;
    /**
     * Read from the KEY_ID extra; passed as the second argument to mrpcHistory.
     */
    private String keyId;
    /**
     * Meeting-type radios: the one matching meetingType "1", "2" or "3" is checked, and an empty
     * or other value leaves all three unchecked.
     */
    @BindView(R.id.hui_yi_radio_1)
    RadioButton huiYiRadio1;
    @BindView(R.id.hui_yi_radio_2)
    RadioButton huiYiRadio2;
    @BindView(R.id.hui_yi_radio_3)
    RadioButton huiYiRadio3;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.month_recycle_view)
    RecyclerView monthRecycleView;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.hui_yi_day_text)
    TextView huiYiDayText;
    @BindView(R.id.zhu_chi_ren_edit)
    TextView zhuChiRenEdit;
    @BindView(R.id.hui_yi_address_edit)
    TextView huiYiAddressEdit;
    @BindView(R.id.rgk_number)
    TextView rgkNumber;
    @BindView(R.id.zpc_number)
    TextView zpcNumber;
    @BindView(R.id.remark_edit)
    TextView remarkEdit;
    /**
     * The rgk pair mirrors checkDayFinished, the zpc pair mirrors checkWeekFinished and the jwwtxz
     * pair mirrors writeOffSituation, with radio 1 for true and radio 2 for false.
     */
    @BindView(R.id.rgk_radio_1)
    RadioButton rgkRadio1;
    @BindView(R.id.rgk_radio_2)
    RadioButton rgkRadio2;
    @BindView(R.id.zpc_radio_1)
    RadioButton zpcRadio1;
    @BindView(R.id.zpc_radio_2)
    RadioButton zpcRadio2;
    @BindView(R.id.jwwtxz_radio_1)
    RadioButton jwwtxzRadio1;
    @BindView(R.id.jwwtxz_radio_2)
    RadioButton jwwtxzRadio2;
    @BindView(R.id.next_month_check_et)
    TextView nextMonthCheckEt;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.place_hui_yi)
    TextView placeHuiYi;
    @BindView(R.id.place_hui_yi_day)
    TextView placeHuiYiDay;
    /**
     * Grid of meeting photos built from the comma-separated photoPath.
     */
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.jian_cha_ping_jia_edit)
    TextView jianChaPingJiaEdit;
    @BindView(R.id.hui_yi_time_ly)
    RelativeLayout huiYiTimeLy;
    @BindView(R.id.hui_yi_time_text)
    TextView huiYiTimeText;
    @BindView(R.id.hui_yi_day_ly)
    RelativeLayout huiYiDayLy;


    /**
     * Four signature blocks follow; each container is shown only when its matching sign photo path
     * is non-empty, otherwise it is set to GONE.
     */
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;

    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show_2)
    ConstraintLayout clSignShow2;
    @BindView(R.id.signInfoUI_signNewTitleLayout_2)
    LinearLayout signInfoUISignNewTitleLayout2;
    @BindView(R.id.tv_sign_title_show_2)
    TextView tvSignTitleShow2;
    @BindView(R.id.iv_sign_show_2)
    ImageView ivSignShow2;

    @BindView(R.id.cl_sign_show_3)
    ConstraintLayout clSignShow3;

    @BindView(R.id.signInfoUI_signNewTitleLayout_3)
    LinearLayout signInfoUISignNewTitleLayout3;
    @BindView(R.id.tv_sign_title_show_3)
    TextView tvSignTitleShow3;
    @BindView(R.id.iv_sign_show_3)
    ImageView ivSignShow3;

    @BindView(R.id.tv_sign_title_show_4)
    TextView tvSignTitleShow4;
    @BindView(R.id.cl_sign_show_4)
    ConstraintLayout clSignShow4;

    @BindView(R.id.signInfoUI_signNewTitleLayout_4)
    LinearLayout signInfoUISignNewTitleLayout4;
    @BindView(R.id.iv_sign_show_4)
    ImageView ivSignShow4;



    private WorkViewModel workViewModel;

    /**
     * The same instance is handed to the adapter, so the observer changes its contents in place
     * and then notifies. Replacing the field with a new list would leave the adapter showing the
     * old one.
     */
    private List<CheckBaoBiaoEntity> baoBiaoList;
    private FX_dclAdapter adapter;

    /**
     * Intent extra keys that callers must set; a missing extra makes the matching field null.
     */
    public static final String KEY_ID = "KEY_ID";
    public static final String ID = "ID";

    /**
     * Reads the Intent extras and creates the row list, which initView later passes to the
     * adapter.
     */
    @Override
    protected void init() {
        baoBiaoList = new ArrayList<>();
        id = getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the inflated layout. The ViewModel must exist before initView, because initView ends by
        // calling initViewModel, which uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        // setBarMargin is given the header layout.
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        tvSignTitleShow.setText("食品安全总监签名");
        tvSignTitleShow2.setText("主要负责人签名");
        tvSignTitleShow3.setText("食品安全员签名");
        tvSignTitleShow4.setText("其他参加人员签名");



        // Users whose userPurview is "2" or "7" do not see the delete entry in the header.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }
        // The ScrollView takes focus before its children and requests focus on every touch, so
        // tapping the page moves focus off any child view. onTouch returns false, so the scroll
        // view still handles the touch and scrolls.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // Vertical scrolling is disabled on the list and nested scrolling is turned off, so the
        // outer ScrollView scrolls the whole page and the RecyclerView does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        monthRecycleView.setLayoutManager(layoutManager);
        monthRecycleView.setHasFixedSize(true);
        monthRecycleView.setNestedScrollingEnabled(false);

        adapter = new FX_dclAdapter(context, baoBiaoList, "2");
        // Tapping a row opens the network photo player with a one-item list holding that row's
        // checkPhotoPath, starting at position 0.
        adapter.setOnItemClickListen((view, position) -> {
            List<String> imageList = new ArrayList<>();
            imageList.add(baoBiaoList.get(position).checkPhotoPath);
            startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", (Serializable) imageList).putExtra("POSITION",0));
        });
        monthRecycleView.setAdapter(adapter);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The progress dialog stays up until a SUCCESS result with non-null data or an ERROR
        // result arrives. Any other status leaves it showing.
        showDialog();
        workViewModel.mrpcHistory(id, keyId, "3").observe(this, result -> {
            // The observer can fire more than once, and each qualifying SUCCESS repaints every
            // field from the new data.
            if (result.status == Status.SUCCESS && result.data != null){
                dialogDismiss();
                MRPCDetailEntity data = result.data;
                // A non-empty detailVoList clears the list, notifies, refills it and notifies
                // again at the end. An empty one clears the list and switches the adapter to its
                // no-data state. For example, three rows followed by an empty response leave zero
                // rows and the no-data view.
                if (result.data.detailVoList.size()>0){
                    adapter.setNoData(false);
                    baoBiaoList.clear();
                    adapter.notifyDataSetChanged();
                    baoBiaoList.addAll(result.data.detailVoList);
                }else {
                    baoBiaoList.clear();
                    adapter.setNoData(true);
                }
                adapter.notifyDataSetChanged();

                // meetingTime and meetingDate both arrive as timestamps and are turned into
                // display strings by TimeChange.timeStamp2Date.
                huiYiTimeText.setText(TimeChange.timeStamp2Date(data.mainDutyMonthCheckVo.meetingTime));
                huiYiDayText.setText(TimeChange.timeStamp2Date(data.mainDutyMonthCheckVo.meetingDate));
                // Empty free-text values are shown as the placeholder "暂无". The same rule is
                // applied below to address, supplementary content, appraisal and measure.
                zhuChiRenEdit.setText(TextUtils.isEmpty(data.mainDutyMonthCheckVo.meetingHost)?"暂无":data.mainDutyMonthCheckVo.meetingHost);
                huiYiAddressEdit.setText(TextUtils.isEmpty(data.mainDutyMonthCheckVo.meetingAddress)?"暂无":data.mainDutyMonthCheckVo.meetingAddress);

                if (!TextUtils.isEmpty(data.mainDutyMonthCheckVo.meetingType)){
                    switch (data.mainDutyMonthCheckVo.meetingType){
                        case "1":
                            huiYiRadio1.setChecked(true);
                            break;
                        case "2":
                            huiYiRadio2.setChecked(true);
                            break;
                        case "3":
                            huiYiRadio3.setChecked(true);
                            break;
                    }
                }
                // The day and week submission counts are shown as returned, with no placeholder.
                rgkNumber.setText(data.dayCheckSubmitNum);
                zpcNumber.setText(data.weekCheckSubmitNum);
                remarkEdit.setText(TextUtils.isEmpty(data.mainDutyMonthCheckVo.supplementaryContent)?"暂无":data.mainDutyMonthCheckVo.supplementaryContent);
                jianChaPingJiaEdit.setText(TextUtils.isEmpty(data.mainDutyMonthCheckVo.checkAppraise)?"暂无":data.mainDutyMonthCheckVo.checkAppraise);

                // Each boolean decides which radio of its pair is checked. Checking one radio does
                // not uncheck the other here, so the pair depends on the layout's grouping.
                if (data.mainDutyMonthCheckVo.checkDayFinished){
                    rgkRadio1.setChecked(true);
                }else {
                    rgkRadio2.setChecked(true);
                }
                if (data.mainDutyMonthCheckVo.checkWeekFinished){
                    zpcRadio1.setChecked(true);
                }else {
                    zpcRadio2.setChecked(true);
                }
                if (data.mainDutyMonthCheckVo.writeOffSituation){
                    jwwtxzRadio1.setChecked(true);
                }else {
                    jwwtxzRadio2.setChecked(true);
                }
                nextMonthCheckEt.setText(TextUtils.isEmpty(data.mainDutyMonthCheckVo.measure)?"暂无":data.mainDutyMonthCheckVo.measure);

                // A photoPath of "a.jpg,b.jpg" gives two grid images, and an empty or null path
                // gives an empty list and no images.
                List<String> imgList = new ArrayList<>();
                if (!TextUtils.isEmpty(data.mainDutyMonthCheckVo.photoPath)) {
                    imgList.addAll(Arrays.asList(data.mainDutyMonthCheckVo.photoPath.split(",")));
                }
                nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        // Each grid cell loads its URL through MoHuGlide, using the activity as
                        // context.
                        MoHuGlide.getInstance().glideImg(MonthCheckDetailActivity.this, s, imageView);

                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                        // Opens the player with the whole photo list and the tapped index, so
                        // viewing starts at the image the user touched.
                        startActivity(new Intent(MonthCheckDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", (Serializable) imgList).putExtra("POSITION",index));

                    }
                });
                nvPhoto.setImagesData(imgList);

                // The chief signature is loaded into its image view. Tapping it opens
                // PhotoViewActivity with a one-item list captioned "签名" at position 0.
                if (!TextUtils.isEmpty(data.mainDutyMonthCheckVo.chiefSignPhotoPath)){
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(MonthCheckDetailActivity.this, data.mainDutyMonthCheckVo.chiefSignPhotoPath, ivSignShow);
                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MonthCheckDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> baseItemBeans = new ArrayList<>();
                            baseItemBeans.add(new ImageBaseItemBean(data.mainDutyMonthCheckVo.chiefSignPhotoPath,"签名"));
                            intent.putExtra("imageBaseList", (Serializable) baseItemBeans);
                            startActivity(intent);

                        }
                    });
                }else {
                    clSignShow.setVisibility(View.GONE);
                }

                // Manager signature, handled the same way as the chief signature above.
                if (!TextUtils.isEmpty(data.mainDutyMonthCheckVo.managerSignPhotoPath)){
                    clSignShow2.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(MonthCheckDetailActivity.this, data.mainDutyMonthCheckVo.managerSignPhotoPath, ivSignShow2);
                    ivSignShow2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MonthCheckDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> baseItemBeans = new ArrayList<>();
                            baseItemBeans.add(new ImageBaseItemBean(data.mainDutyMonthCheckVo.managerSignPhotoPath,"签名"));
                            intent.putExtra("imageBaseList", (Serializable) baseItemBeans);
                            startActivity(intent);
                        }
                    });
                }else {
                    clSignShow2.setVisibility(View.GONE);
                }

                // Officer signature, handled the same way as the chief signature above.
                if ( !TextUtils.isEmpty(data.mainDutyMonthCheckVo.officerSignPhotoPath)){
                    clSignShow3.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(MonthCheckDetailActivity.this, data.mainDutyMonthCheckVo.officerSignPhotoPath, ivSignShow3);
                    ivSignShow3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MonthCheckDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> baseItemBeans = new ArrayList<>();
                            baseItemBeans.add(new ImageBaseItemBean(data.mainDutyMonthCheckVo.officerSignPhotoPath,"签名"));
                            intent.putExtra("imageBaseList", (Serializable) baseItemBeans);
                            startActivity(intent);
                        }
                    });
                }else {
                    clSignShow3.setVisibility(View.GONE);
                }
                // Other participants' signature, handled the same way as the chief signature
                // above.
                if (!TextUtils.isEmpty(data.mainDutyMonthCheckVo.otherSignPhotoPath)){
                    clSignShow4.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(MonthCheckDetailActivity.this, data.mainDutyMonthCheckVo.otherSignPhotoPath, ivSignShow4);
                    ivSignShow4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(MonthCheckDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> baseItemBeans = new ArrayList<>();
                            baseItemBeans.add(new ImageBaseItemBean(data.mainDutyMonthCheckVo.otherSignPhotoPath,"签名"));
                            intent.putExtra("imageBaseList", (Serializable) baseItemBeans);
                            startActivity(intent);
                        }
                    });
                }else {
                    clSignShow4.setVisibility(View.GONE);
                }
            }
            // On ERROR only the dialog is closed, and views keep whatever they showed before.
            if (result.status == Status.ERROR){
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // ToastDate carries the title, the two button labels and the fragment manager into
                // ToastDialogFragment.setToastMessage.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                // The listener is attached after show(). onClickCancle calls dimiss, and
                // onClickEnsuer calls only showDialog.
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                    }
                });
                break;
        }
    }
}
