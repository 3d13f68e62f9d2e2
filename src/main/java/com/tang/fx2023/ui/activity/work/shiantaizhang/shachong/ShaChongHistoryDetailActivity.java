/*
 * Shows one saved record from the history list in read-only form and lets permitted users delete
 * it. The record id arrives in the intent under ID and is read by init. onCreate binds the views,
 * obtains the WorkViewModel and calls initView, which sets up the header and starts the load in
 * initViewModel. The loaded entity fills the photo grid, the text rows and, if present, the
 * signature image, and tapping an image opens a full-screen viewer. Deleting goes through a
 * confirmation dialog and then deleteShaChong; on success an event is posted so history screens
 * can refresh, and the screen closes.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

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

public class ShaChongHistoryDetailActivity extends BaseActivity {
    private WorkViewModel workViewModel;
    /**
     * Intent extra key under which callers pass the record id; the same id is used for both the
     * load and the delete request.
     */
    public static final String ID = "ID";
    private String id;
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
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.sha_chong_ji)
    TextView shaChongJi;
    @BindView(R.id.qu_yu)
    TextView quYu;
    @BindView(R.id.fang_shi)
    TextView fangShi;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.nong_du)
    TextView nongDu;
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

    /**
     * Reads the record id from the launching intent; it stays null if the extra is absent, and
     * both requests below use it as is.
     */
    @Override
    protected void init() {
        id = this.getIntent().getStringExtra(ID);
    }

    /**
     * setContentView must precede ButterKnife.bind, and the view model must exist before initView,
     * because initViewModel calls it immediately.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sha_chong_history_detail);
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
        // The delete action is shown first and then hidden again when the user's userPurview is
        // "2" or "7", so those users can view but not delete.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    /**
     * A progress dialog is shown before observing and dismissed on each final outcome: success
     * with data in the first branch, error or empty success in the second. Other statuses leave it
     * up.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        workViewModel.shaChongHistory(id).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                dialogDismiss();ArrayList<String> list;
                // Only the first entity in the result is displayed, even if several are returned.
                CanJuEntity entity = listResource.data.get(0);
                // photoPath holds comma-separated paths. For "a.jpg,b.jpg" the grid gets two
                // images, and tapping the second opens the player with the full list and POSITION
                // 1.
                String[] ary = entity.photoPath.split(",");
                list = new ArrayList<>(Arrays.asList(ary));
                // The adapter loads each cell through MoHuGlide and keeps the library's default
                // image view.
                NineGridImageViewAdapter<String> o = new NineGridImageViewAdapter<String>() {

                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(ShaChongHistoryDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                        // The whole list is passed rather than imageList, so the player can page
                        // across all photos starting at the tapped index.
                        startActivity(new Intent(ShaChongHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", list)
                                .putExtra("POSITION", index));
                    }
                };
                nvPhoto.setAdapter(o);
                nvPhoto.setImagesData(list);
                // makeDate is converted by TimeChange before display; each row is a fixed label
                // followed by the raw entity value.
                time.setText("操作日期：" + TimeChange.timeStamp2Date(entity.makeDate));
                name.setText("操作人：" + entity.MakeUserName);
                company.setText("所属机构：" + entity.ctext);
                shaChongJi.setText("有害物质名称：" + entity.ToxicName);
                quYu.setText("使用区域：" + entity.UseArea);
                fangShi.setText("使用方式：" + entity.UsageMode);
                number.setText("数量：" + entity.Number);
                // UseConcentration is shown with a percent sign appended, so a value of 5 shows as
                // 5%.
                nongDu.setText("浓度：" + entity.UseConcentration + "%");
                // An empty or null remark shows the label with a fixed placeholder instead of an
                // empty value.
                marks.setText(!TextUtils.isEmpty(entity.remarks) ? "备注：" + entity.remarks : "备注：无");

                // The signature block is visible only when a signature path exists; tapping the
                // image opens the photo viewer with a one-item list starting at position 0.
                if(!TextUtils.isEmpty(entity.signPhotoPath)){
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this, entity.signPhotoPath, ivSignShow);

                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ShaChongHistoryDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                            imageBaseList.add(new ImageBaseItemBean(entity.signPhotoPath, "签名"));
                            intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                            startActivity(intent);
                        }
                    });
                }else{
                    clSignShow.setVisibility(View.GONE);
                }
            }
            // Covers the failure and empty-result cases, where the screen keeps its layout
            // defaults and only the dialog is closed.
            if(listResource.status == Status.ERROR || (listResource.status == Status.SUCCESS
                    && (listResource.data == null || listResource.data.size() == 0))){
                dialogDismiss();
            }
        });
    }

    /**
     * back_btn closes the screen; include_right_text opens a confirmation dialog tagged
     * DELETE_HISTORY before any delete request is sent.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                ToastDate date = new ToastDate();
                date.setTitle("是否删除该条记录");
                date.setCancelText("确定");
                date.setPointText("取消");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                fragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {

                        // This choice calls dimiss and sends no delete request, so the record is
                        // left untouched.
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // The delete runs only after confirmation. On success the dialog closes,
                        // RefreshHistoryEventBus is posted to any subscribers and the screen
                        // finishes. On error only the dialog closes and the user stays here.
                        showDialog();
                        workViewModel.deleteShaChong(id).observe(ShaChongHistoryDetailActivity.this, stringResource -> {
                            if (stringResource.status == Status.SUCCESS) {
                                dialogDismiss();
                                //通知历史记录刷新
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }

                            if(stringResource.status == Status.ERROR){
                                dialogDismiss();
                            }

                        });
                    }
                });
                break;
        }
    }
}
