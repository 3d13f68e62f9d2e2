/*
 * Shows one saved record of this service and lets some users delete it. The record id arrives as
 * an Intent extra, and WorkViewModel uses it for both the detail request and the delete request.
 * Each request shows a loading dialog and observes a LiveData of resources, reacting only to
 * SUCCESS and ERROR. The detail result fills a reused layout whose rows are relabelled, plus a
 * nine-grid of photos and an optional signature image. A confirmed delete posts a
 * RefreshHistoryEventBus event and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YaoXueFuWuHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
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
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    /**
     * Intent extra key under which callers pass the id of the record to show.
     */
    public static final String ID = "ID";
    private String id;
    private WorkViewModel workViewModel;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;

    /**
     * The id read here is the only input to both yaoXueFuWuDetail and deleteYaoXueFuWu; if the
     * extra is absent it stays null.
     */
    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with another history screen; initViewModel relabels its TextViews
        // and hides the rows this record has no data for.
        setContentView(R.layout.activity_fei_qi_wu_history_detail);
        // Binding must follow setContentView, or the @BindView lookups find no views.
        ButterKnife.bind(this);
        // The ViewModel has to exist before initView, because initView calls initViewModel, which
        // uses it right away.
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
        // Users whose userPurview is "2" or "7" do not see the delete action.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // This dialog is dismissed on ERROR, or on SUCCESS with non-null data; other statuses
        // leave it showing.
        showDialog();
        workViewModel.yaoXueFuWuDetail(id).observe(YaoXueFuWuHistoryDetailActivity.this, canJuEntityResource -> {
            if (canJuEntityResource.status == Status.SUCCESS) {
                if (canJuEntityResource.data != null) {
                    dialogDismiss();
                    CanJuEntity data = canJuEntityResource.data;
                    // photoPath is a comma-separated list: "a.jpg,b.jpg" gives two grid items,
                    // while an empty string gives one empty entry.
                    ArrayList list = new ArrayList(Arrays.asList(data.photoPath.split(",")));
                    NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(YaoXueFuWuHistoryDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            // The whole list and the tapped index travel as the "DATA" and
                            // "POSITION" extras, so the viewer can open at the tapped photo.
                            startActivity(new Intent(YaoXueFuWuHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list)
                                    .putExtra("POSITION", index));
                        }
                    };
                    nvPhoto.setAdapter(adapter);
                    nvPhoto.setImagesData(list);
                    // The rows are repurposed: time shows the name, company the sex, and the
                    // fei_qi_wu rows show the drug, instructor and content; name and the three
                    // third-party rows are hidden.
                    time.setText("姓名：" + data.userName);
                    company.setText("性别：" + data.sex);
                    feiQiWuName.setText("药品名称：" + data.drugName);
                    name.setVisibility(View.GONE);
                    feiQiWuNumber.setText("指导药师：" + data.instructor);
                    feiQiWuType.setText("指导内容：" + data.content);
                    thirdCompany.setVisibility(View.GONE);
                    thirdLianXiRen.setVisibility(View.GONE);
                    thirdPhone.setVisibility(View.GONE);
                    // A null or empty remark is shown as "无" rather than left blank.
                    marks.setText(!TextUtils.isEmpty(data.remark) ? "备注：" + data.remark : "备注：无");
                    // The signature block appears only when signPhotoPath is non-empty, and
                    // tapping it opens a viewer.
                    if (!TextUtils.isEmpty(data.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The viewer gets a one-item list holding the signature, titled
                                // "签名", and starts at position 0.
                                Intent intent = new Intent(YaoXueFuWuHistoryDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> list = new ArrayList<>();
                                list.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
                                intent.putExtra("imageBaseList", (Serializable) list);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            // ERROR only closes the loading dialog, so the fields keep their layout defaults.
            if (canJuEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Only the back button and the right-hand header text are wired here; the view id picks the
     * action.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Deletion always goes through a confirmation dialog; the request is sent only from
            // onClickEnsuer.
            case R.id.include_right_text:
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        // Cancelling just closes the dialog and leaves the record unchanged.
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // On success, subscribers to RefreshHistoryEventBus are told to reload
                        // before this screen finishes; on error the loading dialog closes and the
                        // screen stays open.
                        showDialog();
                        workViewModel.deleteYaoXueFuWu(id).observe(YaoXueFuWuHistoryDetailActivity.this, canJuEntityResource -> {
                            if (canJuEntityResource.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (canJuEntityResource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
