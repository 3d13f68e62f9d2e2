/*
 * Shows one stored record, fetched by an id passed in the intent, and lets permitted users delete
 * it. onCreate binds the views, gets a WorkViewModel scoped to this activity and calls initView,
 * which sets up the header and starts the detail request in initViewModel. The detail result fills
 * a photo grid, the sale date, the handler, the department, the remark and an optional signature
 * image, and it hides the fields of the layout that this record does not use. Delete asks for
 * confirmation first. On success it posts a RefreshHistoryEventBus and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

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

public class ChuFangJianGuanDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the record id as a string.
     */
    public final static String ID = "ID";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.fei_qi_wu_name)
    TextView feiQiWuName;
    @BindView(R.id.fei_qi_wu_number)
    TextView feiQiWuNumber;
    @BindView(R.id.fei_qi_wu_type)
    TextView feiQiWuType;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.third_company)
    TextView thirdCompany;
    @BindView(R.id.third_phone)
    TextView thirdPhone;
    @BindView(R.id.third_lian_xi_ren)
    TextView thirdLianXiRen;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;

    private WorkViewModel workViewModel;
    /**
     * Record id read in init; it stays null if the extra is missing and is passed as is to both
     * the detail and the delete request.
     */
    private String id;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is activity_fei_qi_wu_history_detail, and fields it has that this record does
        // not use are hidden in initViewModel.
        setContentView(R.layout.activity_fei_qi_wu_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        // The header's right-hand text becomes the delete action ("删除") and is shown by default.
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // Users whose userPurview is "2" or "7" lose the delete action; the check runs after the
        // detail request has started but only affects the header.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The loading dialog stays up until a SUCCESS result that carries data, or an ERROR
        // result.
        showDialog();
        // The observer is tied to this activity's lifecycle and runs for every emitted status;
        // only SUCCESS and ERROR are acted on.
        workViewModel.chuFangJianGuanDetail(id).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    CanJuEntity data = resource.data;
                    // photoPath holds comma-separated paths: "a.jpg,b.jpg" gives two grid entries,
                    // and an empty string gives one empty entry. The list is an ArrayList so it
                    // can be put in the intent as a Serializable extra.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                    nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(ChuFangJianGuanDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            // Keeps the library's default image view for each cell.
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            // Opens NetPhotoPlayerActivity with the whole list under "DATA" and
                            // the tapped cell index under "POSITION".
                            startActivity(new Intent(ChuFangJianGuanDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list)
                                    .putExtra("POSITION", index));
                        }
                    });
                    nvPhoto.setImagesData(list);
                    // saleDate is turned into display text by TimeChange.timeStamp2Date.
                    time.setText("销售日期：" + TimeChange.timeStamp2Date(data.saleDate));
                    company.setText("经办人：" + data.createUser);
                    feiQiWuName.setText("所属机构：" + data.deptName);
                    // These six fields of the shared layout are hidden because this record has no
                    // data for them.
                    name.setVisibility(View.GONE);
                    feiQiWuNumber.setVisibility(View.GONE);
                    feiQiWuType.setVisibility(View.GONE);
                    thirdCompany.setVisibility(View.GONE);
                    thirdLianXiRen.setVisibility(View.GONE);
                    thirdPhone.setVisibility(View.GONE);
                    // A null or empty remark shows "备注：无" instead of an empty label.
                    marks.setText(TextUtils.isEmpty(data.remark) ? "备注：无" : "备注：" + data.remark);

                    // The signature block is shown only when signPhotoPath is non-empty; otherwise
                    // it is hidden.
                    if (!TextUtils.isEmpty(data.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //查看大图
                                Intent intent = new Intent(ChuFangJianGuanDetailActivity.this, PhotoViewActivity.class);
                                // PhotoViewActivity gets a one-item list holding the signature
                                // path labelled "签名", opened at position 0.
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> imageBaseItemBeanList = new ArrayList<ImageBaseItemBean>();
                                imageBaseItemBeanList.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
                                // The cast picks the Serializable overload of putExtra; the
                                // ArrayList behind the List variable is what makes it
                                // serializable.
                                intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeanList);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            // On ERROR the dialog is closed and the screen stays as it was.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * One handler for the back button and the header delete text, told apart by view id.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // ToastDate holds the dialog's title and button texts, and
                // ToastDialogFragment.setToastMessage builds the dialog from it.
                ToastDate hour = new ToastDate();
                hour.setTitle("是否删除该条记录");
                hour.setCancelText("确定");
                hour.setPointText("取消");
                hour.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(hour);
                // The dialog is shown under the tag "DELETE_HISTORY".
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        // This callback only closes the dialog through dimiss and sends no
                        // request.
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // The delete result is observed on this activity. On SUCCESS it posts
                        // RefreshHistoryEventBus so subscribers can reload their lists, then
                        // finishes.
                        workViewModel.deleteChuFangJianGuan(id).observe(ChuFangJianGuanDetailActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            // On ERROR only the loading dialog is closed, and the record screen
                            // stays open.
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
