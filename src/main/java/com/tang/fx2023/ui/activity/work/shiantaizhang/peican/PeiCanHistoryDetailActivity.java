/*
 * Shows one history record and lets the user delete it. init() copies the ID and KEY_ID extras
 * into fields. initViewModel() passes them to WorkViewModel.peiCanHistory and, on success, fills
 * the text views, the photo grid and the optional signature block. The delete action first asks
 * for confirmation in a dialog. It then calls deletePeiCan with the same id, posts
 * RefreshHistoryEventBus on success and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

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

public class PeiCanHistoryDetailActivity extends BaseActivity {

    /**
     * Extra key for the record id. The value is used both to load the record and to delete it.
     */
    public static final String ID = "ID";
    private String id;
    /**
     * Extra key for a second identifier. It is sent only with the history query, never with the
     * delete call.
     */
    public static final String KEY_ID = "KEY_ID";
    private String keyId;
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
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.pei_can_ren)
    TextView peiCanRen;
    @BindView(R.id.cai_pin)
    TextView caiPin;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        // A missing extra leaves the field null, and that null is passed unchanged to the
        // view-model calls.
        id = getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_can_history_detail);
        // Binding must happen after setContentView and before initView, because initView
        // immediately uses includeHead and includeTitle.
        ButterKnife.bind(this);
        // The provider scopes the view model to this activity, so one instance serves both the
        // load and the delete calls.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        // The delete action is shown by default and hidden just below for users whose userPurview
        // is "2" or "7".
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")|| AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The loading dialog opened here is closed only inside the observer, on SUCCESS or ERROR.
        showDialog();
        // The observer can fire more than once. The loading dialog closes on ERROR or SUCCESS; no
        // data leaves the fields unfilled.
        workViewModel.peiCanHistory(id, keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null) {
                    CanJuEntity data = resource.data;
                    // photoPath is split on commas into the list used by the grid and the player.
                    // For example, "a.jpg,b.jpg" gives two cells in that order.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                    // 九宫格图片适配器
                    NineGridImageViewAdapter<String> o = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(
                                Context context,
                                ImageView imageView,
                                String o) {
                            // Each grid cell loads its own path string through MoHuGlide.
                            MoHuGlide.getInstance().glideImg(PeiCanHistoryDetailActivity.this,o,imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }
                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> images) {
                            // The player receives the whole list built above plus the tapped
                            // cell's index. For example, tapping the second of two photos sends
                            // POSITION 1.
                            startActivity(new Intent(PeiCanHistoryDetailActivity.this,NetPhotoPlayerActivity.class)
                                    .putExtra("DATA",list)
                                    .putExtra("POSITION",index));
                        }
                    };
                    nvPhoto.setAdapter(o);
                    nvPhoto.setImagesData(list);
                    // makeDate goes through TimeChange.timeStamp2Date before being shown after the
                    // label.
                    time.setText("记录日期：" + TimeChange.timeStamp2Date(data.makeDate));
                    name.setText("记录人：" + data.userName);
                    company.setText("所属机构：" + data.ctext);
                    peiCanRen.setText("陪餐人：" + data.dinnerCompany);
                    caiPin.setText("陪餐菜品：" + data.foodName);
                    // TextUtils.isEmpty covers both null and "", so either one shows "无".
                    marks.setText(TextUtils.isEmpty(data.studentRemarks) ? "无" : data.studentRemarks);
                    //显示签名
                    if (!TextUtils.isEmpty(data.signPhotoPath)){
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this,data.signPhotoPath,ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The viewer gets a one-item list holding the signature path and
                                // opens at position 0. The list is an ArrayList, which is why the
                                // Serializable cast succeeds.
                                Intent intent = new Intent(PeiCanHistoryDetailActivity.this, PhotoViewActivity.class);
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
            // On ERROR the dialog closes and no message is shown here. The views keep whatever
            // they held before.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * One handler serves both header buttons, chosen by view id.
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
                // The dialog is built from the ToastDate settings and shown under the tag
                // "DELETE_HISTORY".
                ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(date);
                dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // Each confirmation starts a new observation of deletePeiCan with the
                        // record's id. The loading dialog stays up until SUCCESS or ERROR.
                        workViewModel.deletePeiCan(id).observe(PeiCanHistoryDetailActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                // The event is posted before finish(), so any
                                // RefreshHistoryEventBus subscriber hears about the deletion as
                                // this screen closes.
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
}
