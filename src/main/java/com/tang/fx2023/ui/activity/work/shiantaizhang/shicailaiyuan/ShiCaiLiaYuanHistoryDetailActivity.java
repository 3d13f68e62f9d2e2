/*
 * Shows one stored food-source record, fetched by the id passed in the launching Intent, and lets
 * permitted users delete it. onCreate inflates the layout, binds views, obtains the WorkViewModel
 * and calls initView, which sets up the title bar and then calls initViewModel to load the record.
 * The loaded entity fills the photo grid, the text rows and an optional signature image, and taps
 * on a photo or the signature open full-screen viewers. Deletion goes through a confirm dialog and
 * then deleteLaiYuan; on success it posts a RefreshHistoryEventBus and closes the screen. The id
 * field is shared by both the load and the delete call.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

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

public class ShiCaiLiaYuanHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.shi_cai)
    TextView shiCai;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.sheng_chan_time)
    TextView shengChanTime;
    @BindView(R.id.cai_gou_time)
    TextView caiGouTime;
    @BindView(R.id.gong_ying_shang_text)
    TextView gongYingShangText;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;

    /**
     * Intent extra key under which callers pass the record id; init reads it back into id.
     */
    public static final String ID = "ID";

    private WorkViewModel workViewModel;
    /**
     * Record id used by both laiYuanHistory and deleteLaiYuan; getStringExtra leaves it null if
     * the extra was not supplied.
     */
    private String id;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lai_yuan_history_detail);
        ButterKnife.bind(this);
        // The ViewModel must exist before initView runs, because initView calls initViewModel,
        // which starts observing through it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        // The delete action is shown here by default and the purview check below may hide it
        // again, so this order must stay.
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // Users with purview 2 or 7 may not delete records
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The progress dialog is closed on ERROR or SUCCESS; no record leaves the fields unfilled.
        showDialog();
        // The LiveData is observed with this activity as lifecycle owner, so updates stop once the
        // screen is destroyed.
        workViewModel.laiYuanHistory(id).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null && listResource.data.size() > 0) {
                    // Only the first element of the returned list is displayed; any further
                    // entries are ignored.
                    CanJuEntity entity = listResource.data.get(0);
                    // photoPath holds comma-separated image paths; for example "a.jpg,b.jpg"
                    // yields two grid cells, while an empty string yields one empty entry.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(entity.photoPath.split(",")));
                    NineGridImageViewAdapter<String> o = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(ShiCaiLiaYuanHistoryDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            // The viewer receives the whole path list plus the tapped index, so
                            // tapping the third image sends POSITION 2 and the viewer can page
                            // through the rest.
                            startActivity(new Intent(ShiCaiLiaYuanHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list)
                                    .putExtra("POSITION", index));
                        }
                    };
                    // The adapter is set before the data, since the grid uses it to create and
                    // load each cell.
                    nvPhoto.setAdapter(o);
                    nvPhoto.setImagesData(list);
                    // Only makeDate goes through TimeChange.timeStamp2Date; ProductDate and DateIn
                    // are shown exactly as received.
                    time.setText("记录日期：" + TimeChange.timeStamp2Date(entity.makeDate));
                    name.setText("记录人：" + entity.MakeUserName);
                    company.setText("所属机构：" + entity.ctext);
                    shiCai.setText("食材名称：" + entity.foodName);
                    number.setText("食材数量：" + entity.Number);
                    shengChanTime.setText("生产日期：" + entity.ProductDate);
                    caiGouTime.setText("采购日期：" + entity.DateIn);
                    gongYingShangText.setText("供应商信息：" + entity.CompanyName);
                    // An empty or null remark shows the placeholder 无 instead of a blank row.
                    marks.setText(TextUtils.isEmpty(entity.remarks) ? "无" : entity.remarks);
                    // The signature block is hidden when there is no signature path, so no empty
                    // image frame is left on screen.
                    if (!TextUtils.isEmpty(entity.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, entity.signPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(v -> {
                            Intent intent = new Intent(ShiCaiLiaYuanHistoryDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                            imageBaseList.add(new ImageBaseItemBean(entity.signPhotoPath, "签名"));
                            // The cast makes putExtra pick the Serializable overload; the
                            // ArrayList is serializable, and each ImageBaseItemBean must be too
                            // for the extra to be written.
                            intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                            startActivity(intent);
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        // Both ids reach this method through the binding class, which forwards each click here.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // The confirm dialog takes its title, button labels and fragment manager from a
                // ToastDate; ToastDialogFragment is built from it and shown under the tag
                // DELETE_HISTORY.
                ToastDate toastMessage = new ToastDate();
                toastMessage.setTitle("是否删除该条记录");
                toastMessage.setCancelText("确定");
                toastMessage.setPointText("取消");
                toastMessage.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialog = ToastDialogFragment.setToastMessage(toastMessage);
                toastDialog.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // The progress dialog stays up until the delete call reports SUCCESS or
                        // ERROR.
                        showDialog();
                        workViewModel.deleteLaiYuan(id).observe(ShiCaiLiaYuanHistoryDetailActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                // The refresh event is posted before finish so any list subscribed
                                // to it can reload without the deleted record.
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }
}
