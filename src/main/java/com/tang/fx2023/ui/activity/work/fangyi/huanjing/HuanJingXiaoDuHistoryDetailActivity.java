/*
 * Shows one saved disinfection record, identified by the ID and KEY_ID intent extras, and lets
 * users with enough rights delete it. After binding its views, it loads the record through
 * WorkViewModel and fills a photo grid, text rows and an optional signature image from the result.
 * Tapping a grid photo or the signature opens a full-screen viewer. Deleting asks for
 * confirmation, calls the view model, and on success posts a RefreshHistoryEventBus event and
 * closes the screen.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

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

public class HuanJingXiaoDuHistoryDetailActivity extends BaseActivity {
    /**
     * Intent extra names that callers must use when starting this screen; both values are passed
     * unchanged to the history query.
     */
    public static final String KEY_ID="KEY_ID";
    public static final String ID="ID";

    private WorkViewModel workViewModel;



    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    private String id;
    private String keyId;


    @Override
    protected void init() {
        // Only ID is used by the delete call, while the load in initViewModel needs both id and
        // keyId, so these must be read before that load starts.
        id=getIntent().getStringExtra(ID);
        keyId=getIntent().getStringExtra(KEY_ID);

    }

    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.xiao_du_chang_suo)
    TextView xiaoDuChangSuo;
    @BindView(R.id.xiao_du_time)
    TextView xiaoDuTime;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_detail);
        ButterKnife.bind(this);
        // The view model is tied to this activity, so results from the load and the delete are
        // delivered only while the screen is in an active lifecycle state.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

    }

    /**
     * Handles only the back arrow and the header's right text, which this screen labels as delete.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Builds the confirmation dialog; the listener below decides which callback
                // deletes the record.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialogFragment=ToastDialogFragment.setToastMessage(toastDate);
                dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        // Closes the dialog without deleting anything.
                        dimiss();

                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // Only SUCCESS and ERROR change the screen; any other status is ignored
                        // and the progress dialog stays up.
                        workViewModel.deleteKongQi(id).observe(HuanJingXiaoDuHistoryDetailActivity.this,resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                //更新历史记录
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
        }
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // Users whose userPurview is "2" or "7" never see the delete action, even though it was
        // made visible a few lines above.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Starts the load as soon as the view is set up; the progress dialog is closed only on
        // ERROR or on SUCCESS with non-null data.
        workViewModel.kongQiHistory(id,keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    CanJuEntity data = resource.data;
                    // photoPath holds comma-separated URLs: "a.jpg,b.jpg" gives two grid cells,
                    // while an empty string gives one empty entry.
                    ArrayList<String> urls = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                    NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(HuanJingXiaoDuHistoryDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        // Opens the full list of URLs in a swipeable player, starting at the photo
                        // that was tapped.
                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                            startActivity(new Intent(HuanJingXiaoDuHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", urls)
                                    .putExtra("POSITION", index));
                        }
                    };
                    nvPhoto.setAdapter(mAdapter);
                    nvPhoto.setImagesData(urls);
                    // Two rows share the same label text: this one formats the makeDate timestamp,
                    // and the next shows dateRunName as given.
                    time.setText("消毒时间：" + TimeChange.timeStamp2Date(data.makeDate));
                    name.setText("消毒人：" + data.userName);
                    company.setText("所属机构：" + data.ctext);
                    xiaoDuChangSuo.setText("消毒场所：" + data.place);
                    xiaoDuTime.setText("消毒时间：" + data.dateRunName);
                    // When remarks is null or empty, the row shows the fallback text 无 instead.
                    marks.setText(!TextUtils.isEmpty(data.remarks) ? "备注：" + data.remarks : "备注：" + "无");

                    // The signature area appears only when a signature path exists; otherwise it
                    // is hidden, so no empty frame is left.
                    if (!TextUtils.isEmpty(data.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this,data.signPhotoPath, ivSignShow);

                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The viewer takes a list, so the single signature is wrapped in a
                                // one-item list labelled 签名, opened at position 0.
                                Intent intent=new Intent(HuanJingXiaoDuHistoryDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position",0);
                                List<ImageBaseItemBean> imageBaseItemBeans=new ArrayList<>();
                                imageBaseItemBeans.add(new ImageBaseItemBean(data.signPhotoPath,"签名"));
                                intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeans);
                                startActivity(intent);
                            }
                        });
                    }else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            // On ERROR the progress dialog is closed, but the rows keep their layout defaults.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }

        });


    }

    /**
     * These views are bound by ButterKnife.bind in onCreate like the ones declared above; where
     * they appear in the class makes no difference.
     */
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
}
