/*
 * Shows one stored record read-only: init reads the two intent extras, onCreate binds the views
 * and builds the view model, and initView sets up the screen and ends by calling initViewModel to
 * fetch the record. On success the observer groups the returned detail rows into baoBiaoList,
 * which is the same list the table adapter was given, and then fills the counters, the problem
 * summary, the radio selections, the photo grid and two signature images. Rows are ranked as key
 * or general by a "★" in their content, and counted only when their judgeType is set. A header
 * button opens a delete confirmation dialog; users with purview "2" or "7" never see that button.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.tang.fx2023.adpter.recycle.CheckBaoBiaoAdapter;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 每日排查历史记录详情
 */
public class MeiRiPaiChaHistoryDetailActivity extends BaseActivity {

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
    @BindView(R.id.biao_ly)
    LinearLayout biaoLy;
    @BindView(R.id.biao_recycler_view)
    RecyclerView biaoRecyclerView;
    @BindView(R.id.check_text_1)
    TextView checkText1;
    @BindView(R.id.check_text_2)
    TextView checkText2;
    @BindView(R.id.check_text_3)
    TextView checkText3;
    @BindView(R.id.wen_ti_edit)
    TextView wenTiEdit;
    @BindView(R.id.xz_radio_1)
    RadioButton xzRadio1;
    @BindView(R.id.xz_radio_2)
    RadioButton xzRadio2;
    @BindView(R.id.xz_radio_3)
    RadioButton xzRadio3;
    @BindView(R.id.lx_radio_1)
    RadioButton lxRadio1;
    @BindView(R.id.lx_radio_2)
    RadioButton lxRadio2;
    @BindView(R.id.lx_radio_3)
    RadioButton lxRadio3;
    @BindView(R.id.yi_jian_edit)
    TextView yiJianEdit;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.iv_sign_show_2)
    ImageView ivSignShow2;
    @BindView(R.id.tv_sign_title_show_2)
    TextView tvSignTitleShow2;
    @BindView(R.id.signInfoUI_signNewTitleLayout_2)
    LinearLayout signInfoUISignNewTitleLayout2;
    @BindView(R.id.cl_sign_show_2)
    ConstraintLayout clSignShow2;

    /**
     * Intent extra keys read in init; a launching screen must put the record's identifiers under
     * these names, otherwise id and keyId are null when the request is made.
     */
    public static final String ID = "ID";
    public static final String KEY_ID = "KEY_ID";

    private String id;
    private String keyId;

    private WorkViewModel workViewModel;
    private CheckBaoBiaoAdapter baoBiaoAdapter;

    /**
     * Each inner list is one run of consecutive detail rows that share a checkItemName. The
     * adapter holds this same reference, so the observer changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private List<List<CheckBaoBiaoEntity>> baoBiaoList;

    @Override
    protected void init() {
        // Must be created here, before initView passes it to the adapter; a null list at that
        // point would break the adapter.
        baoBiaoList = new ArrayList<>();
        id = getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_r_p_c_history_detail);
        // Binding has to come before initView, because initView dereferences the bound views right
        // away.
        ButterKnife.bind(this);
        // Scoped to this activity, so the request's LiveData is tied to its lifecycle through
        // observe(this, ...).
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        tvSignTitleShow.setText("食品安全总监/主要负责人");
        tvSignTitleShow2.setText("检查人员签名");

        // The header's right-hand text is the delete trigger handled in onViewClicked; hiding it
        // for these two purview values means those users cannot reach the confirmation dialog.
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }

        //设置ScrollView里面嵌套RecyclerView失去焦点
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Touching anywhere moves focus to the ScrollView, so the nested RecyclerView cannot take
        // focus and pull the scroll position. Returning false leaves the touch unconsumed, so
        // normal scrolling still happens.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

        // Vertical scrolling is turned off in the manager so the outer ScrollView alone scrolls
        // the page, and the table moves with the rest of the form.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        biaoRecyclerView.setLayoutManager(manager);
        biaoRecyclerView.setHasFixedSize(true);
        biaoRecyclerView.setNestedScrollingEnabled(false);
        baoBiaoAdapter = new CheckBaoBiaoAdapter(context, baoBiaoList, "2", "2");
        // The callback gives a group index and an item index inside that group; only that one
        // item's photo is sent to the player, as a one-element list opened at position 0.
        baoBiaoAdapter.setOnItemClickListen((view, pos, index) -> {
            List<String> temp = new ArrayList<>();
            temp.add(baoBiaoList.get(pos).get(index).checkPhotoPath);
            startActivity(new Intent(MeiRiPaiChaHistoryDetailActivity.this, NetPhotoPlayerActivity.class).
                    putExtra("DATA", (Serializable) temp).
                    putExtra("POSITION", 0));
        });
        biaoRecyclerView.setAdapter(baoBiaoAdapter);


        // Fills the three counters with zeros so they read sensibly before data arrives;
        // check_info_1 takes one value and the other two take three, matching the calls in the
        // observer.
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), "0")));
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), "0", "0", "0")));
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), "0", "0", "0")));

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The loading dialog is closed in the success branch only when data is non-null, and in
        // the error branch; any other status leaves it open.
        showDialog();
        workViewModel.mrpcHistory(id, keyId, "1").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    MRPCDetailEntity data = resource.data;
                    List<CheckBaoBiaoEntity> temp = new ArrayList<>();
                    // Consecutive rows with an equal checkItemName go into the same group, and a
                    // change of name closes the group. Names A, A, B, A give three groups [A, A],
                    // [B], [A], not two. The open group is added at the last index, so an empty
                    // detailVoList adds no group at all.
                    for (int i = 0; i < resource.data.detailVoList.size(); i++) {
                        // This mark is the only thing that decides between key and general; the
                        // counting loop below reads the point value set here.
                        if (resource.data.detailVoList.get(i).checkItemContent.contains("★"))
                            resource.data.detailVoList.get(i).point = "1"; // 关键
                        else resource.data.detailVoList.get(i).point = "2"; //一般

                        if (temp.size() > 0) {
                            if (temp.get(0).checkItemName.equals(resource.data.detailVoList.get(i).checkItemName)) {
                                temp.add(resource.data.detailVoList.get(i));
                            } else {
                                baoBiaoList.add(temp);
                                temp = new ArrayList<>();
                                temp.add(resource.data.detailVoList.get(i));
                            }
                        } else {
                            temp.add(resource.data.detailVoList.get(i));
                        }

                        if (i == resource.data.detailVoList.size() - 1) {
                            baoBiaoList.add(temp);
                        }
                    }
                    baoBiaoAdapter.notifyDataSetChanged();


                    //填充点位信息
                    StringBuilder stringBuffer = new StringBuilder();
                    // A row counts only when its judgeType is non-empty. Its point value picks the
                    // key or general total, and judgeType "1" or "2" also raises the matching
                    // sub-count. Three key rows typed 1, 2 and 3 give keyNum 3, keyNum1 1 and
                    // keyNum2 1, so the sub-counts need not add up to the total.
                    int keyNum = 0, keyNum1 = 0, keyNum2 = 0, generalNum = 0, generalNum1 = 0, generalNum2 = 0;

                    for (int i = 0; i < baoBiaoList.size(); i++) {
                        for (int j = 0; j < baoBiaoList.get(i).size(); j++) {
                            if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).judgeType)) {
                                if (baoBiaoList.get(i).get(j).point.equals("1")) {
                                    keyNum++;
                                    if (baoBiaoList.get(i).get(j).judgeType.equals("2")) {
                                        keyNum2++;
                                    } else if (baoBiaoList.get(i).get(j).judgeType.equals("1")) {
                                        keyNum1++;
                                    }
                                } else {
                                    generalNum++;
                                    if (baoBiaoList.get(i).get(j).judgeType.equals("2")) {
                                        generalNum2++;
                                    } else if (baoBiaoList.get(i).get(j).judgeType.equals("1")) {
                                        generalNum1++;
                                    }
                                }
                                // Appends one "id,judgeType/" entry per counted row, so two rows
                                // give "a,1/b,2/" before the trailing slash is removed below.
                                stringBuffer.append(baoBiaoList.get(i).get(j).id).append(",").append(baoBiaoList.get(i).get(j).judgeType).append("/");
                            }
                        }
                    }

                    // Removes only the final separator, and only when at least one row was
                    // counted, so an empty builder is left as it is.
                    if (stringBuffer.length() > 0) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    // Counts only rows that have a judgeType, because rows without one never
                    // reached either total.
                    int totalNum = generalNum + keyNum;
                    checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), String.valueOf(totalNum))));
                    checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), String.valueOf(keyNum), String.valueOf(keyNum1), String.valueOf(keyNum2))));
                    checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), String.valueOf(generalNum), String.valueOf(generalNum1), String.valueOf(generalNum2))));


                    //文本整理
                    StringBuilder infoString = new StringBuilder();
                    // Numbering runs across all groups instead of restarting in each one. Only
                    // judgeType "1" rows are listed, and a group's name is written once, just
                    // before its first such row. A group with rows x(1), y(2), z(1) gives its
                    // name, then "1.x" and "2.z". The label depends only on whether checkPhotoPath
                    // is empty.
                    int size = 1;
                    for (int i = 0; i < baoBiaoList.size(); i++) {
                        boolean isFirst = true;
                        for (int j = 0; j < baoBiaoList.get(i).size(); j++) {
                            if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).judgeType) && baoBiaoList.get(i).get(j).judgeType.equals("1")) {
                                if (isFirst) {
                                    infoString.append(baoBiaoList.get(i).get(j).checkItemName).append("\n");
                                    isFirst = false;
                                }
                                String value = TextUtils.isEmpty(baoBiaoList.get(i).get(j).checkPhotoPath) ? "(未处理)" : "(已处理)";
                                infoString.append(" ").append(size).append(".").append(baoBiaoList.get(i).get(j).checkItemContent).append(" ").append(value).append("\n");
                                size++;
                            }
                        }
                    }
                    wenTiEdit.setText(infoString.toString());


                    //问题类型
                    if (!TextUtils.isEmpty(data.mainDutyCheckVo.problemType)) {
                        // A code other than "1", "2" or "3" leaves all three type radios
                        // unchecked, and so does an empty value.
                        switch (data.mainDutyCheckVo.problemType) {
                            case "1":
                                lxRadio1.setChecked(true);
                                break;
                            case "2":
                                lxRadio2.setChecked(true);
                                break;
                            case "3":
                                lxRadio3.setChecked(true);
                                break;
                        }
                    }

                    //问题性质
                    if (!TextUtils.isEmpty(data.mainDutyCheckVo.problemProperties)) {
                        // Uses the same rule as the type radios: an unknown or empty code leaves
                        // every property radio unchecked.
                        switch (data.mainDutyCheckVo.problemProperties) {
                            case "1":
                                xzRadio1.setChecked(true);
                                break;
                            case "2":
                                xzRadio2.setChecked(true);
                                break;
                            case "3":
                                xzRadio3.setChecked(true);
                                break;
                        }
                    }

                    //整改意见
                    yiJianEdit.setText(TextUtils.isEmpty(data.mainDutyCheckVo.rectifyContent)?"暂无":data.mainDutyCheckVo.rectifyContent);

                    //图片
                    List<String> photoList = TextUtils.isEmpty(data.mainDutyCheckVo.photoPath) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(data.mainDutyCheckVo.photoPath.split(",")));
                    // Each grid cell loads its path through MoHuGlide, and a tap opens the player
                    // with the whole photoList starting at the tapped index.
                    NineGridImageViewAdapter<String> iconImgAdapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(MeiRiPaiChaHistoryDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                            startActivity(new Intent(MeiRiPaiChaHistoryDetailActivity.this, NetPhotoPlayerActivity.class).
                                    putExtra("DATA", (Serializable) photoList).
                                    putExtra("POSITION", index));
                        }
                    };

                    nvPhoto.setAdapter(iconImgAdapter);
                    nvPhoto.setImagesData(photoList);


                    //主要负责人签名
                    if (!TextUtils.isEmpty(data.mainDutyCheckVo.chiefSignPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.mainDutyCheckVo.chiefSignPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MeiRiPaiChaHistoryDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> imageBaseItemBeansList = new ArrayList<>();
                                imageBaseItemBeansList.add(new ImageBaseItemBean(data.mainDutyCheckVo.chiefSignPhotoPath, "签名"));
                                intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeansList);
                                startActivity(intent);
                            }
                        });
                    }else{
                        clSignShow.setVisibility(View.GONE);
                    }

                    //检查人员签名
                    if (!TextUtils.isEmpty(data.mainDutyCheckVo.checkerSignPhotoPath)) {
                        clSignShow2.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.mainDutyCheckVo.checkerSignPhotoPath, ivSignShow2);
                        ivSignShow2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MeiRiPaiChaHistoryDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> imageBaseItemBeansList = new ArrayList<>();
                                imageBaseItemBeansList.add(new ImageBaseItemBean(data.mainDutyCheckVo.checkerSignPhotoPath, "签名"));
                                intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeansList);
                                startActivity(intent);
                            }
                        });
                    }else{
                        clSignShow2.setVisibility(View.GONE);
                    }


                }
            }
            // On error the loading dialog is closed and nothing else changes, so the counters keep
            // their zero placeholders and the table stays empty.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }

        });
    }


    /**
     * Handles both header buttons: back closes the screen, and the right-hand text opens the
     * delete confirmation.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // The dialog's texts and fragment manager are set through this ToastDate object
                // before the fragment is built from it and shown under the tag "DELETE_HISTORY".
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");

                // The listener is attached after show is called. Cancel calls dimiss(), and
                // confirm only calls showDialog().
                dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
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
