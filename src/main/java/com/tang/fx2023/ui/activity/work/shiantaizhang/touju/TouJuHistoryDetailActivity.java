/*
 * Loads one stored record by the id passed in the intent and shows its photos, date, recorder,
 * organisation, reason, count, disposal state, remarks and signature; permitted users can also
 * delete it. onCreate binds the views, gets WorkViewModel and calls initView, which sets up the
 * read-only header and radios and starts the load in initViewModel. Deleting goes through a
 * confirmation dialog. A successful delete posts RefreshHistoryEventBus so subscribed list screens
 * reload, then closes this screen.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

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

public class TouJuHistoryDetailActivity extends BaseActivity {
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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.an_zhi_radio)
    RadioButton anZhiRadio;
    @BindView(R.id.an_zhi_radio2)
    RadioButton anZhiRadio2;
    @BindView(R.id.marks)
    TextView marks;
    /**
     * Intent extra key for the record id. init reads it, and the load and the delete both use that
     * same value.
     */
    public static final String ID = "ID";
    private String id;
    private WorkViewModel workViewModel;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_ju_history_detail);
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
        // The radios only display the stored disposal state, so taps must not change them.
        anZhiRadio.setClickable(false);
        anZhiRadio2.setClickable(false);
        initViewModel();
        // Users whose userPurview is "2" or "7" get no delete action; for everyone else the header
        // text set above stays visible.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        showDialog();
        workViewModel.touJuHistory(id).observe(this, listResource -> {
            // Only the first record of a non-empty result is shown; any other entries are ignored.
            if (listResource.status== Status.SUCCESS && listResource.data!=null&&listResource.data.size()>0){
                dialogDismiss();
                CanJuEntity canJuEntity = listResource.data.get(0);
                // photoPath holds comma-separated paths, so "a.jpg,b.jpg" becomes two grid cells
                // in that order.
                ArrayList<String> list = new ArrayList<>(Arrays.asList(canJuEntity.photoPath.split(",")));
                nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(TouJuHistoryDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                        // The viewer gets the whole path list plus the tapped index, so it can
                        // open on that photo and page through the rest.
                        startActivity(new Intent(TouJuHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", list)
                                .putExtra("POSITION", index));
                    }
                });
                nvPhoto.setImagesData(list);
                time.setText("记录日期：" + TimeChange.timeStamp2Date(canJuEntity.makeDate));
                name.setText("记录人：" + canJuEntity.MakeUserName);
                company.setText("所属机构：" + canJuEntity.ctext);
                reason.setText(canJuEntity.Reason);
                number.setText("患病人数：" + canJuEntity.Number);
                // IsDisposed checks exactly one radio: the first when true, the second when false.
                if (canJuEntity.IsDisposed) {
                    anZhiRadio.setChecked(true);
                } else {
                    anZhiRadio2.setChecked(true);
                }
                marks.setText(!TextUtils.isEmpty(canJuEntity.remarks) ? canJuEntity.remarks : "无");
                // The signature block appears only when a signature path exists. Tapping it opens
                // the photo viewer with that one image at position 0, captioned with the label
                // string.
                if (!TextUtils.isEmpty(canJuEntity.signPhotoPath)) {
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this, canJuEntity.signPhotoPath, ivSignShow);
                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TouJuHistoryDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                            imageBaseList.add(new ImageBaseItemBean(canJuEntity.signPhotoPath, "签名"));
                            intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                            startActivity(intent);
                        }
                    });
                } else {
                    clSignShow.setVisibility(View.GONE);
                }
            }
            // Covers the outcomes the success branch skips, so the loading dialog does not stay
            // open on an error or an empty result.
            if (listResource.status==Status.ERROR || (listResource.status==Status.SUCCESS
                    && (listResource.data==null || listResource.data.isEmpty()))){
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
                        // This choice sends no request; it only calls dimiss().
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // The result is observed with this activity as lifecycle owner, so it is
                        // handled only while the screen is alive.
                        workViewModel.deleteTouJu(id).observe(TouJuHistoryDetailActivity.this, listResource -> {
                            if (listResource.status==Status.SUCCESS){
                                dialogDismiss();
                                // Posted before finish so a list screen can refresh itself; on
                                // error nothing is posted and the screen stays open.
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (listResource.status==Status.ERROR){
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
