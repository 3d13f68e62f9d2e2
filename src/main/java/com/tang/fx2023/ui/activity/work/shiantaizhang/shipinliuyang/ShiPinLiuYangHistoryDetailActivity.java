/*
 * Shows one food-sample record fetched by id and key id. The record is shown as a nine-grid of
 * photos, the sampler, the date, the organization, a dish or product name, the sample length in
 * hours, the weight in grams, remarks and an optional signature image. init reads the intent
 * extras, and onCreate inflates and binds the layout. initView then sets up the header and calls
 * initViewModel, whose observer fills the views once the lookup succeeds. The header's right text
 * deletes the record after a confirmation dialog, posts a RefreshHistoryEventBus event and closes
 * the screen. Users with purview 2 or 7 have that action hidden.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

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

public class ShiPinLiuYangHistoryDetailActivity extends BaseActivity {

    /**
     * These are the intent extra keys. ID and KEY_ID are both passed to the history lookup, only
     * ID goes to the delete call, and COME_IN chooses the name label.
     */
    public static final String KEY_ID = "KEY_ID";
    public static final String ID = "ID";
    public static final String COME_IN = "COME_IN";
    private String id, keyId;
    /**
     * "1" labels the name as a dish, and any other value labels it as a product.
     */
    private String comeIn = "1";
    private WorkViewModel workViewModel;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.cai_pin)
    TextView caiPin;
    @BindView(R.id.liu_yang_time)
    TextView liuYangTime;
    @BindView(R.id.liu_yang_ke_shu)
    TextView liuYangKeShu;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
        comeIn = getIntent().getStringExtra(COME_IN);
        // A missing or empty COME_IN extra falls back to "1", so the label choice never reads
        // null.
        if (TextUtils.isEmpty(comeIn)) {
            comeIn = "1";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, and binding must run before initView,
        // because initView writes to the bound header views.
        setContentView(R.layout.activity_liu_yang_history_detail);
        ButterKnife.bind(this);
        // ViewModelProviders.of scopes the WorkViewModel to this activity.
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
        // Purview "2" or "7" hides the delete action that was just made visible. The data load has
        // already started either way.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The loading dialog is dismissed on ERROR or SUCCESS; no data leaves the fields unfilled.
        showDialog();
        // The observer uses this activity as its lifecycle owner, so updates arrive only while it
        // is started. Each status change runs both checks below.
        workViewModel.liuYangHistory(id, keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                CanJuEntity data = resource.data;

                // photoPath holds comma-separated image paths; for example "a.jpg,b.jpg" gives two
                // grid cells. The same list feeds the grid and the full-screen viewer.
                final ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(ShiPinLiuYangHistoryDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    // Opens the viewer with the whole path list and the tapped index. For example,
                    // tapping the second image starts it at POSITION 1.
                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                        startActivity(new Intent(ShiPinLiuYangHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", list)
                                .putExtra("POSITION", index)
                        );
                    }
                };
                nvPhoto.setAdapter(adapter);
                nvPhoto.setImagesData(list);

                name.setText("留样人：" + data.userName);
                time.setText("留样日期：" + TimeChange.timeStamp3Date(data.makeDate));
                company.setText("所属机构：" + data.ctext);
                // When comeIn is "1" the label names a sample dish; otherwise it names a sample
                // product.
                caiPin.setText(comeIn.equals("1") ? "留样菜品：" + data.foodName : "留样产品：" + data.foodName);
                liuYangTime.setText("留样时长：" + data.sampleLen + "小时");
                liuYangKeShu.setText("留样克数：" + data.sampleNumber + "克");
                // Null or empty remarks show a fixed "none" text after the label.
                marks.setText(!TextUtils.isEmpty(data.remarks) ? "备注：" + data.remarks : "备注：无");

                // The signature block is shown only when a signature path exists. Tapping it opens
                // the photo viewer with a one-item list at position 0, titled as the signature.
                if (!TextUtils.isEmpty(data.signPhotoPath)) {
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                    ivSignShow.setOnClickListener(view -> {
                        Intent intent = new Intent(ShiPinLiuYangHistoryDetailActivity.this, PhotoViewActivity.class);
                        intent.putExtra("position", 0);
                        List<ImageBaseItemBean> mPhotoBeanList = new ArrayList<>();
                        mPhotoBeanList.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
                        intent.putExtra("imageBaseList", (Serializable) mPhotoBeanList);
                        startActivity(intent);
                    });
                } else {
                    clSignShow.setVisibility(View.GONE);
                }
            }
            // Success with no data takes this branch too, so the dialog closes in that case.
            // Statuses other than SUCCESS and ERROR leave it open.
            if (resource.status == Status.ERROR || (resource.status == Status.SUCCESS && resource.data == null)) {
                dialogDismiss();
            }
        });
    }


    /**
     * Back closes the screen. The right header text asks for confirmation before deleting.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                ToastDate toastMessage = new ToastDate();
                toastMessage.setTitle("是否删除该条记录");
                toastMessage.setCancelText("确定");
                toastMessage.setPointText("取消");
                toastMessage.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialog = ToastDialogFragment.setToastMessage(toastMessage);
                toastDialog.show(getSupportFragmentManager(), "DELETE_HISTORY");
                // The listener is attached right after show, and only the confirm callback starts
                // the delete.
                toastDialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // Deletes by ID alone. On success it dismisses the loading dialog, posts
                        // the refresh event and finishes. On error it only dismisses the dialog
                        // and keeps the screen open.
                        showDialog();
                        workViewModel.deleteLiuYang(id).observe(ShiPinLiuYangHistoryDetailActivity.this, Resource -> {
                            if (Resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (Resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }

}
