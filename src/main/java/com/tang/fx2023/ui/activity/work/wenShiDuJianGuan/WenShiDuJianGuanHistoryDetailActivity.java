/*
 * Shows one stored record, found by the id passed under the ID extra. It loads the record through
 * WorkViewModel.wenShiDuDetail, shows its comma-separated photos in a nine-image grid and turns
 * before and after temperature and humidity range ids into names with two dictionary lookups. It
 * also shows the remark and, if present, a signature image that opens full screen. It reuses the
 * activity_fei_qi_wu_history_detail layout, relabelling or hiding its rows. The header's right
 * text asks for confirmation, deletes the record, posts RefreshHistoryEventBus and closes the
 * screen. The id must be set before onCreate reaches initViewModel.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.tang.fx2023.model.work.WorkTypeEntity;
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
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WenShiDuJianGuanHistoryDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which callers pass the record id as a String.
     */
    public static final String ID = "ID";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.fei_qi_wu_type)
    TextView feiQiWuType;
    @BindView(R.id.fei_qi_wu_name)
    TextView feiQiWuName;
    @BindView(R.id.third_company)
    TextView thirdCompany;
    @BindView(R.id.third_lian_xi_ren)
    TextView thirdLianXiRen;
    @BindView(R.id.third_phone)
    TextView thirdPhone;
    @BindView(R.id.fei_qi_wu_number)
    TextView feiQiWuNumber;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;

    //View模型
    private WorkViewModel workViewModel;
    /**
     * Record id used by both the detail request and the delete request; it is null if the extra
     * was absent.
     */
    private String id;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_qi_wu_history_detail);
        // Must run before initView, which writes to the bound fields at once.
        ButterKnife.bind(this);
        // Scoped to this activity, so observers registered with this as owner stop receiving
        // updates once it is destroyed.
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

        //权限为 2 或 7 的用户不显示删除
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViewModel() {
        // The progress dialog stays up until either a SUCCESS that carries data or an ERROR
        // arrives.
        showDialog();
        //请求网络
        workViewModel.wenShiDuDetail(id).observe(this, (it) -> {
            if (it.status == Status.SUCCESS && it.data != null) {
                dialogDismiss();
                CanJuEntity data = it.data;

                // Splitting on commas turns "a.jpg,b.jpg" into two grid entries. The result is
                // copied into an ArrayList, which the photo-player extra below casts to.
                List<String> imgList = new ArrayList<String>(Arrays.asList(data.photoPath.split(",")));

                nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                    // Each grid cell loads its URL through MoHuGlide with this activity as
                    // context.
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(WenShiDuJianGuanHistoryDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    // Opens the player with the full URL list and the tapped index; tapping the
                    // third image passes POSITION 2.
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                        startActivity(new Intent(WenShiDuJianGuanHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", (ArrayList) imgList).putExtra("POSITION", index));
                    }
                });
                nvPhoto.setImagesData(imgList);

                // Lookups start only after the detail arrives, because they compare against that
                // record's range ids.
                workViewModel.dictionarySearch("库内温度").observe(this, (it2) -> {
                    if (it2.status == Status.SUCCESS && it2.data != null) {
                        List<WorkTypeEntity> list = new ArrayList<>();
                        list.addAll((Collection<? extends WorkTypeEntity>) it2.data);
                        // Linear scan: the entry matching beforeTempRangeId fills the time row and
                        // the one matching afterTempRangeId fills the feiQiWuName row. Both checks
                        // run on every entry, so equal before and after ids fill both rows from
                        // one entry. An unmatched id leaves that row's layout text as it is.
                        for (int i = 0; i < list.size(); i++) {
                            if (data.beforeTempRangeId.equals(list.get(i).id)) {
                                time.setText("库内温度：" + list.get(i).name);
                            }
                            if (data.afterTempRangeId.equals(list.get(i).id)) {
                                feiQiWuName.setText("库内温度：" + list.get(i).name);
                            }
                        }
                    }

                });

                workViewModel.dictionarySearch("相对湿度").observe(this, (it2) -> {
                    if (it2.status == Status.SUCCESS && it2.data != null) {
                        List<WorkTypeEntity> list = new ArrayList<>();
                        list.addAll((Collection<? extends WorkTypeEntity>) it2.data);
                        for (int i = 0; i < list.size(); i++) {
                            // Same scan for humidity: the before match goes to the name row and
                            // the after match goes to the feiQiWuNumber row.
                            if (data.beforeHumRangeId.equals(list.get(i).id)) {
                                name.setText("相对湿度：" + list.get(i).name);
                            }
                            if (data.afterHumRangeId.equals(list.get(i).id)) {
                                feiQiWuNumber.setText("相对湿度：" + list.get(i).name);
                            }
                        }
                    }

                });

                // The first pair (time, name) stands under the layout's "采取措施前" header; the
                // company field becomes the bold "采取措施后" section header. The type and
                // third-party rows do not apply here, so they are hidden.
                findViewById(R.id.before_title).setVisibility(View.VISIBLE);
                company.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                company.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                company.setText("采取措施后");
                feiQiWuType.setVisibility(View.GONE);
                thirdCompany.setVisibility(View.GONE);
                thirdLianXiRen.setVisibility(View.GONE);
                thirdPhone.setVisibility(View.GONE);
                // TextUtils.isEmpty treats null and "" alike, so both show "备注：无".
                marks.setText(!TextUtils.isEmpty(data.remark) ? "备注：" + data.remark : "备注：无");

                // The signature block and its tap-to-enlarge listener exist only when a signature
                // path is present; otherwise the block is hidden.
                if (!TextUtils.isEmpty(data.signPhotoPath)){
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this,data.signPhotoPath,ivSignShow);
                    //已签名的才可查看大图
                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WenShiDuJianGuanHistoryDetailActivity.this, PhotoViewActivity.class);
                            // The viewer gets a single-item list captioned "签名", so it starts at
                            // position 0.
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                            imageBaseList.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
                            // Cast so putExtra stores the ArrayList as a Serializable extra.
                            intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                            startActivity(intent);
                        }
                    });
                }else {
                    clSignShow.setVisibility(View.GONE);
                }
            }

            // On failure the dialog is only closed; the screen keeps its layout placeholders.
            if (it.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Handles back (finish) and the header's delete text; other ids do nothing.
     */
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
                // The listener is attached after show; the confirm callback is what sends the
                // delete request.
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(),"DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // On success the event is posted before finishing, so any subscriber, such
                        // as a history list, can reload without this record.
                        workViewModel.deleteWenShiDu(id).observe(WenShiDuJianGuanHistoryDetailActivity.this, (it)->{
                            if (it.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }

                            // A failed delete only closes the dialog; the screen stays open and
                            // the record is shown unchanged.
                            if (it.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });

            default:
                break;
        }
    }
}
