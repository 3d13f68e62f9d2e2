/*
 * Shows one saved drug-maintenance record, fetched by the id passed in the intent, in read-only
 * form, and lets users with permission delete it. onCreate inflates and binds the layout, creates
 * a WorkViewModel scoped to this activity, and calls initView, which labels the header and starts
 * the detail request. The detail observer fills the text rows, the photo grid and the optional
 * signature image. Delete asks for confirmation first; on success it posts RefreshHistoryEventBus
 * and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YaoPinWeiHuHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.fei_qi_wu_name)
    TextView feiQiWuName;
    @BindView(R.id.fei_qi_wu_number)
    TextView feiQiWuNumber;
    @BindView(R.id.fei_qi_wu_type)
    TextView feiQiWuType;
    @BindView(R.id.third_company)
    TextView thirdCompany;
    @BindView(R.id.third_lian_xi_ren)
    TextView thirdLianXiRen;
    @BindView(R.id.third_phone)
    TextView thirdPhone;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    /**
     * Intent extra key under which callers pass the record id.
     */
    public static final String ID = "ID";
    private String id;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        // getStringExtra returns null when the extra is absent, and that null id is then passed to
        // both the detail request and the delete request.
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows in this layout have generic ids; initViewModel gives them drug-record labels
        // and hides the rows this record does not use.
        setContentView(R.layout.activity_fei_qi_wu_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // Users whose userPurview is "2" or "7" never see the delete option, because it is hidden
        // right after it is made visible.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The progress dialog is dismissed only on SUCCESS with data or on ERROR; other statuses
        // leave it showing.
        showDialog();
        workViewModel.yaoPinWeiHuDetail(id).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                dialogDismiss();
                CanJuEntity data = listResource.data;
                String string = data.photoPath;
                // photoPath is comma-separated; for example "a.jpg,b.jpg" becomes two grid
                // entries. The list is copied into an ArrayList so that it can be sent as an
                // intent extra.
                ArrayList<String> strings = new ArrayList<>(Arrays.asList(string.split(",")));
                nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(YaoPinWeiHuHistoryDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }
                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                        // Opens the full-screen player with every photo URL and the tapped index,
                        // under the keys DATA and POSITION.
                        startActivity(new Intent(YaoPinWeiHuHistoryDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", strings).putExtra("POSITION",index));
                    }
                });
                nvPhoto.setImagesData(strings);
                time.setText("药品名称："+data.drugName);
                company.setText("养护类型："+data.cureTypeName);
                // Only "1" counts as yes; any other value shows 否. qualityStatus follows the same
                // rule, with "1" meaning 有异常.
                feiQiWuName.setText("停售复检："+(data.isRecheck.equals("1")?"是":"否"));
                // Rows that have no counterpart in a drug record are hidden, not left blank.
                name.setVisibility(View.GONE);
                feiQiWuNumber.setText("养护措施："+data.maintainMeasures);
                feiQiWuType.setText("处理意见："+data.handleOpinions);
                thirdCompany.setText("质量状况："+(data.qualityStatus.equals("1")?"有异常":"无异常"));
                thirdLianXiRen.setVisibility(View.GONE);
                thirdPhone.setVisibility(View.GONE);
                // An empty or null remark is shown as "备注：无".
                marks.setText(!TextUtils.isEmpty(data.remark) ? "备注：" + data.remark : "备注：无");
                // The signature block appears only when a signature path exists; tapping it opens
                // the photo viewer with a one-item list starting at position 0.
                if (!TextUtils.isEmpty(data.signPhotoPath)) {
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(YaoPinWeiHuHistoryDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> beanList = new ArrayList<>();
                            beanList.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
                            // The list is passed through the Serializable overload of putExtra,
                            // which works because ArrayList is serializable.
                            intent.putExtra("imageBaseList", (Serializable) beanList);
                            startActivity(intent);
                        }
                    });
                } else {
                    clSignShow.setVisibility(View.GONE);
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Back closes the screen; the right-hand header text starts the delete confirmation.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                ToastDate toastDateDelete = new ToastDate();
                toastDateDelete.setTitle("是否删除该条记录");
                toastDateDelete.setCancelText("确定");
                toastDateDelete.setPointText("取消");
                toastDateDelete.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialogFragmentDelete = ToastDialogFragment.setToastMessage(toastDateDelete);
                dialogFragmentDelete.show(getSupportFragmentManager(), "DELETE_HISTORY");
                dialogFragmentDelete.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // The record is deleted only after confirmation. On success, subscribers
                        // to RefreshHistoryEventBus are told to reload before this screen
                        // finishes; on error the dialog closes and the screen stays open.
                        showDialog();
                        workViewModel.deleteYaoPinWeiHu(id).observe(YaoPinWeiHuHistoryDetailActivity.this, listResource -> {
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
        }
    }


}
