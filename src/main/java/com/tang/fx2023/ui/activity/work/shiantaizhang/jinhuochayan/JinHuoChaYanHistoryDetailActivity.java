/*
 * Shows one stored record read-only and lets the user delete it. init reads the record id from the
 * ID extra. onCreate binds views and obtains WorkViewModel, then initView sets up the header,
 * disables the radio buttons and calls initViewModel. initViewModel observes
 * jinHuoChaYanHistory(id) and fills the text, the photo grid, the paired radio buttons and the
 * optional signature image from the first returned entity. The header's right text opens a
 * confirmation dialog. Its confirm path observes deleteJinHuoChaYan(id), and on success it posts
 * RefreshHistoryEventBus and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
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

import org.greenrobot.eventbus.EventBus;

public class JinHuoChaYanHistoryDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the record id, which both the load request and the delete request use.
     */
    public static final String ID = "ID";
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.chan_pin_name)
    TextView chanPinName;
    @BindView(R.id.gui_ge_text)
    TextView guiGeText;
    @BindView(R.id.number_text)
    TextView numberText;
    @BindView(R.id.xue_ke_zheng_radio)
    RadioButton xueKeZhengRadio;
    @BindView(R.id.ying_ye_zhi_zhao_radio)
    RadioButton yingYeZhiZhaoRadio;
    @BindView(R.id.jian_yan_bao_gao_radio)
    RadioButton jianYanBaoGaoRadio;
    @BindView(R.id.qi_ta_pin_zheng_radio)
    RadioButton qiTaPinZhengRadio;
    @BindView(R.id.ru_ku_jian_cha_radio)
    RadioButton ruKuJianChaRadio;
    @BindView(R.id.shi_fou_zai_yong_radio)
    RadioButton shiFouZaiYongRadio;
    /**
     * Each check item has two buttons: the plain one is checked when the entity flag is true, and
     * the one ending in 2 when it is false.
     */
    @BindView(R.id.xue_ke_zheng_radio2)
    RadioButton xueKeZhengRadio2;
    @BindView(R.id.ying_ye_zhi_zhao_radio2)
    RadioButton yingYeZhiZhaoRadio2;
    @BindView(R.id.jian_yan_bao_gao_radio2)
    RadioButton jianYanBaoGaoRadio2;
    @BindView(R.id.qi_ta_pin_zheng_radio2)
    RadioButton qiTaPinZhengRadio2;
    @BindView(R.id.ru_ku_jian_cha_radio2)
    RadioButton ruKuJianChaRadio2;
    @BindView(R.id.shi_fou_zai_yong_radio2)
    RadioButton shiFouZaiYongRadio2;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;



    private WorkViewModel workViewModel;
    /**
     * Set in init from the ID extra. It is null if the caller left the extra out, and then it is
     * passed as-is to both view-model calls.
     */
    private String id;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_huo_cha_yan_history_detail);
        ButterKnife.bind(this);
        // The ViewModel must exist before initView runs, because initView calls initViewModel,
        // which reads workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);

        // Clickability is turned off so the user cannot change the recorded answers; the buttons
        // only reflect the loaded flags.
        xueKeZhengRadio.setClickable(false);
        xueKeZhengRadio2.setClickable(false);
        yingYeZhiZhaoRadio.setClickable(false);
        yingYeZhiZhaoRadio2.setClickable(false);
        jianYanBaoGaoRadio.setClickable(false);
        jianYanBaoGaoRadio2.setClickable(false);
        qiTaPinZhengRadio.setClickable(false);
        qiTaPinZhengRadio2.setClickable(false);
        ruKuJianChaRadio.setClickable(false);
        ruKuJianChaRadio2.setClickable(false);
        shiFouZaiYongRadio.setClickable(false);
        shiFouZaiYongRadio2.setClickable(false);

        initViewModel();
        // For the purview strings "2" and "7", the delete text made visible above is hidden again.
        // Any other value keeps it visible.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") ){
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The loading dialog is dismissed on ERROR or SUCCESS; no row leaves the fields unfilled.
        showDialog();
        workViewModel.jinHuoChaYanHistory(id).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null && resource.data.size() > 0) {
                    // Only the first entity is shown; any later entries in resource.data are
                    // ignored.
                    CanJuEntity entity = resource.data.get(0);
                    // photoPath holds comma-separated paths, so "a.jpg,b.jpg" gives a two-item
                    // list. An empty string still yields one empty entry. The ArrayList is what
                    // goes to NetPhotoPlayerActivity under DATA.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(entity.photoPath.split(",")));
                    //初始化控件
                    nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String path) {
                            MoHuGlide.getInstance().glideImg(JinHuoChaYanHistoryDetailActivity.this, path, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            // The viewer receives the whole list and the tapped index. For
                            // example, tapping the second image sends POSITION 1 into DATA.
                            startActivity(new Intent(JinHuoChaYanHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list)
                                    .putExtra("POSITION", index));
                        }
                    });
                    nvPhoto.setImagesData(list);

                    // makeDate is a timestamp that TimeChange turns into a date string.
                    time.setText("查验日期：" + TimeChange.timeStamp2Date(entity.makeDate));
                    name.setText("查验人：" + entity.MakeName);
                    company.setText("所属机构：" + entity.ctext);
                    chanPinName.setText("产品名称：" + entity.ProductName);
                    guiGeText.setText("规格：" + entity.Specifications);
                    numberText.setText("数量：" + entity.Number);
                    // Worked case: Licence true checks xueKeZhengRadio, and false checks
                    // xueKeZhengRadio2. The same pattern repeats for the other five flags, so one
                    // button of each pair is checked here.
                    if (entity.Licence) {
                        xueKeZhengRadio.setChecked(true);
                    } else {
                        xueKeZhengRadio2.setChecked(true);
                    }
                    if (entity.Business) {
                        yingYeZhiZhaoRadio.setChecked(true);
                    } else {
                        yingYeZhiZhaoRadio2.setChecked(true);
                    }
                    if (entity.InspectionReport) {
                        jianYanBaoGaoRadio.setChecked(true);
                    } else {
                        jianYanBaoGaoRadio2.setChecked(true);
                    }
                    if (entity.Other) {
                        qiTaPinZhengRadio.setChecked(true);
                    } else {
                        qiTaPinZhengRadio2.setChecked(true);
                    }
                    if (entity.WarehousingInspection) {
                        ruKuJianChaRadio.setChecked(true);
                    } else {
                        ruKuJianChaRadio2.setChecked(true);
                    }
                    if (entity.InUse) {
                        shiFouZaiYongRadio.setChecked(true);
                    } else {
                        shiFouZaiYongRadio2.setChecked(true);
                    }

                    // Null or empty remarks show a fixed placeholder after the label instead of a
                    // bare label.
                    marks.setText(!TextUtils.isEmpty(entity.remarks) ? "备注：" + entity.remarks : "备注：无");
                    // The signature block appears only when a signature path is present. Otherwise
                    // it is set to GONE, so it takes no layout space.
                    if (!TextUtils.isEmpty(entity.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this,entity.signPhotoPath,ivSignShow);
                        // Tapping the signature opens PhotoViewActivity with a one-item list,
                        // which is why position is 0.
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(JinHuoChaYanHistoryDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                                imageBaseList.add(new ImageBaseItemBean(entity.signPhotoPath, "签名"));
                                intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * One handler serves both header views, told apart by view id.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // The confirmation dialog is tagged DELETE_HISTORY. Deletion runs only from
                // onClickEnsuer; onClickCancle just calls dimiss.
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
                        // On success the event is posted before finish, so any subscriber to
                        // RefreshHistoryEventBus can reload after this screen closes. On error
                        // only the loading dialog is closed and the screen stays open.
                        workViewModel.deleteJinHuoChaYan(id).observe(JinHuoChaYanHistoryDetailActivity.this, booleanResource -> {
                            if (booleanResource.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (booleanResource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
