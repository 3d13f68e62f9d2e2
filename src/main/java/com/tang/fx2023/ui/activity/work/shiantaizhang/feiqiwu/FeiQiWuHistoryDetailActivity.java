/*
 * Shows one stored waste-disposal record and lets the user delete it. onCreate inflates the
 * layout, binds the views, obtains the WorkViewModel and calls initView. initView sets up the
 * header and then calls initViewModel, which loads the record by id and keyId and fills the fields
 * once the load succeeds. The header's right text opens a confirmation dialog, and confirming
 * deletes the record by id. After a successful delete it posts a RefreshHistoryEventBus event and
 * closes the screen.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Resource;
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

/**
 * 废弃物管理处理历史详情
 */
public class FeiQiWuHistoryDetailActivity extends BaseActivity {
    /**
     * Assigned in onCreate before initView runs, because initViewModel and the delete path both
     * call it.
     */
    private WorkViewModel workViewModel;
    /**
     * Intent extra key for the record id, which both the history load and the delete request use.
     */
    public static final String ID = "ID";
    private String id;
    /**
     * Intent extra key for a second identifier that only the history load uses.
     */
    public static final String KEY_ID = "KEY_ID";
    private String keyId;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be touched before that
     * call.
     */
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
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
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
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    @Override
    protected void init() {
        // Either extra is null when the starting intent does not carry it, and the value is passed
        // on as it is.
        id = getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        // The delete action is shown by default and hidden below for some user permission values.
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // When userPurview is "2" or "7", the delete text is hidden, so for those users the delete
        // dialog cannot be reached through it.
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The progress dialog closes on ERROR or SUCCESS; no data leaves the fields unfilled.
        showDialog();
        // Observing with this activity as lifecycle owner ties the callbacks to the screen, so
        // updates stop arriving after it is destroyed.
        workViewModel.feiQiWuHistory(id,keyId).observe(this, new Observer<Resource<CanJuEntity>>() {
            @Override
            public void onChanged(Resource<CanJuEntity> canJuEntityResource) {
                if (canJuEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    if (canJuEntityResource.data != null) {
                        CanJuEntity data = canJuEntityResource.data;

                        // photoPath holds comma-separated image URLs, so "a.jpg,b.jpg" becomes a
                        // two-item list that both feeds the grid and is passed to the full-screen
                        // player.
                        ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                        NineGridImageViewAdapter<String> o = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                // Each grid cell loads its own URL through the shared MoHuGlide
                                // helper.
                                MoHuGlide.getInstance().glideImg(FeiQiWuHistoryDetailActivity.this,s,imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                                // Opens the player with the full URL list under "DATA" and the
                                // tapped cell's index under "POSITION", so the player can start on
                                // the tapped image.
                                startActivity(new Intent(FeiQiWuHistoryDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA",list).putExtra("POSITION",index));

                            }
                        };
                        nvPhoto.setAdapter(o);
                        nvPhoto.setImagesData(list);
                        // makeDate is turned into a date string by TimeChange before it is shown.
                        time.setText("处理日期："+TimeChange.timeStamp2Date(data.makeDate));
                        name.setText("处理人："+data.userName);
                        company.setText("所属机构："+data.ctext);
                        feiQiWuName.setText("废弃物名称："+data.wasteName);
                        // The weight is shown with a kilogram suffix, so a wasteNumber of 12
                        // displays as "废弃物重量：12千克".
                        feiQiWuNumber.setText("废弃物重量："+data.wasteNumber+"千克");
                        // A disposalType of "1" means self-destruction; any other value is shown
                        // as third-party recycling.
                        if(data.disposalType.equals("1")){
                            feiQiWuType.setText("处理方式：自行销毁");
                        }else {
                            feiQiWuType.setText("处理方式：第三方回收");
                        }
                        // The three partner fields are shown and filled only for third-party
                        // recycling, and are hidden when disposalType is "1".
                        if(data.disposalType.equals("1")){
                            thirdCompany.setVisibility(View.GONE);
                            thirdLianXiRen.setVisibility(View.GONE);
                            thirdPhone.setVisibility(View.GONE);
                        }else {
                            thirdCompany.setVisibility(View.VISIBLE);
                            thirdLianXiRen.setVisibility(View.VISIBLE);
                            thirdPhone.setVisibility(View.VISIBLE);
                            thirdCompany.setText("回收单位名称："+data.partnerName);
                            thirdLianXiRen.setText("联系人："+data.partnerContact);
                            thirdPhone.setText("联系人电话："+data.partnerTele);
                        }
                        // Empty or null remarks show a "none" placeholder instead of an empty
                        // label.
                        if(!TextUtils.isEmpty(data.remarks)){
                            marks.setText("备注："+data.remarks);
                        }else {
                            marks.setText("备注：无");
                        }
                        // The signature block is shown only when a signature image path exists.
                        if(!TextUtils.isEmpty(data.signPhotoPath)) {
                            clSignShow.setVisibility(View.VISIBLE);
                            MoHuGlide.getInstance().glideImg(FeiQiWuHistoryDetailActivity.this, data.signPhotoPath, ivSignShow);
                            // A tap on the signature opens the photo viewer at position 0 with a
                            // one-item list that holds the signature labeled "签名".
                            ivSignShow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(FeiQiWuHistoryDetailActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("position", 0);
                                    List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                                    imageBaseList.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
                                    intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                                    startActivity(intent);
                                }
                            });
                        }else {
                            clSignShow.setVisibility(View.GONE);
                        }
                    }
                }
                // ERROR also closes the dialog, so a failed load leaves the screen open with its
                // unfilled fields.
                if (canJuEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    /**
     * Handles the back button and the header delete text, which is the only path to deleting this
     * record.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Builds the confirmation dialog text; onClickEnsuer below is the callback that
                // performs the delete.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                // The listener is attached after show, on the same dialog instance that is shown.
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // The delete uses only id, not keyId, and a progress dialog covers the
                        // request.
                        showDialog();
                        workViewModel.deleteFeiQiWu(id).observe(FeiQiWuHistoryDetailActivity.this, new Observer<Resource>() {
                            @Override
                            public void onChanged(Resource resource) {
                                if (resource.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    CustomToast.showToast("操作成功");
                                    // Other screens can listen for this event to refresh their
                                    // history lists; finish runs only after a successful delete.
                                    EventBus.getDefault().post(new RefreshHistoryEventBus());
                                    finish();
                                }
                                // On failure the progress dialog closes and the record screen
                                // stays open.
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before binding, and the view model must exist
        // before initView triggers the load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_qi_wu_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }
}
