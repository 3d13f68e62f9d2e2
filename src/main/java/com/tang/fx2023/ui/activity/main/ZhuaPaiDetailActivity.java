/*
 * Shows one AI capture record and lets the user mark it as handled. The record id and department
 * come from the launching Intent, and WorkViewModel loads the detail. The comma-separated photo
 * paths fill a nine-image grid, and tapping a photo opens NetPhotoPlayerActivity at that position.
 * An unhandled record shows a waiting icon, while a handled one shows who handled it, when, and
 * the remark. Submitting a remark sends it with the same id, reloads the detail and posts
 * ZhuaPaiRefreshEventBus so that subscribed screens reload their lists.
 */
package com.tang.fx2023.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.tang.fx2023.event_bus.ZhuaPaiRefreshEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 抓拍详情
 */
public class ZhuaPaiDetailActivity extends BaseActivity {

    /**
     * Intent extra keys. ID selects the record to load and handle. DEP_ID is the capture's
     * department, which is compared with the user's own department to decide whether the handling
     * panel appears.
     */
    public static final String ID = "ID";
    public static final String DEP_ID = "DEP_ID";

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
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.xiao_du_time)
    TextView xiaoDuTime;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.xiao_du_can_ju)
    TextView xiaoDuCanJu;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.chu_li_image)
    ImageView chuLiImage;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.chu_li_ly)
    LinearLayout chuLiLy;
    @BindView(R.id.marks_edit)
    EditText marksEdit;

    private WorkViewModel workViewModel;
    private String id;
    /**
     * Department of the capture as sent by the caller, or the current user's department when the
     * caller leaves it out.
     */
    private String depId;

    @Override
    protected void init() {
        id = getIntent().getStringExtra(ID);
        depId = getIntent().getStringExtra(DEP_ID);
        // getStringExtra gives null when the extra is absent. With the fallback, depId then equals
        // the user's own department, so an unhandled record opened this way always shows the
        // handling panel.
        if(TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhua_pai_detail);
        ButterKnife.bind(this);
        // The ViewModel is created after binding and before initView, because initView ends in
        // initViewModel, which uses it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("抓拍详情");
        includeRightText.setVisibility(View.GONE);
        // The signature block starts hidden and nothing in this screen shows it again.
        clSignShow.setVisibility(View.GONE);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog shown here is dismissed by the observer on a successful response with data,
        // or on an error.
        showDialog();
        workViewModel.zhuaPaiDetail(id).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                ZhuaPaiDetailEntity entity = resource.data;

                // For example, picpath "a.jpg,b.jpg" gives two entries. The same list object goes
                // to the grid and to the photo player, so a tapped index points at the same path
                // in both.
                ArrayList<String> list = new ArrayList<String>(Arrays.asList(entity.picpath.split(",")));

                NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {

                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(ZhuaPaiDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                        // Passes the whole path list and the tapped index, so the player can open
                        // at that photo and page through the rest.
                        startActivity(new Intent(ZhuaPaiDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", index));
                    }
                };
                nvPhoto.setAdapter(mAdapter);
                nvPhoto.setImagesData(list);

                time.setText("抓拍时间：" + TimeChange.timeStamp2Date(entity.savetime));
                name.setText("抓拍场所：" + entity.channelname);
                company.setText("所属机构：" + entity.ctext);
                xiaoDuCanJu.setText("违规信息：" + entity.allanalysisconclusion);

                // A null resolve record means the capture is still unhandled. The waiting icon is
                // shown and the handler, time and remark rows are hidden.
                if (entity.humanDetectResolveTb == null) {
                    chuLiImage.setImageResource(R.mipmap.zhua_pai_wait);
                    xiaoDuTime.setVisibility(View.GONE);
                    type.setVisibility(View.GONE);
                    marks.setVisibility(View.GONE);

                    // The handling panel appears only when the user's department is the
                    // capture's department.
                    String userDeptId = AppInfo.getInstance().getUserInfoEntity().deptId;
                    if(userDeptId.equals(depId)) {
                        chuLiLy.setVisibility(View.VISIBLE);
                    }else{
                        chuLiLy.setVisibility(View.GONE);
                    }
                } else {
                    // A handled record never shows the handling panel, whatever the department, so
                    // it cannot be submitted a second time from here.
                    chuLiLy.setVisibility(View.GONE);
                    chuLiImage.setImageResource(R.mipmap.zhua_pai_success);
                    xiaoDuTime.setVisibility(View.VISIBLE);
                    xiaoDuTime.setText("处理人：" + entity.humanDetectResolveTb.resolveUserName);
                    type.setVisibility(View.VISIBLE);
                    type.setText("处理时间：" + TimeChange.timeStamp2Date(entity.humanDetectResolveTb.resolveDate));
                    marks.setVisibility(View.VISIBLE);
                    // A null or empty remark is shown as "无".
                    marks.setText("备注：" + (TextUtils.isEmpty(entity.humanDetectResolveTb.remarks) ? "无" : entity.humanDetectResolveTb.remarks));
                }


            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                break;
            case R.id.submit_btn:
                // The submit button is reachable only while the handling panel is visible.
                chuLi();
                break;
        }
    }

    /**
     * Sends the remark trimmed, so "  ok " is sent as "ok". On success the detail is reloaded; the
     * record now has a resolve record, so the panel hides and the handled rows appear.
     */
    private void chuLi() {
        showDialog();
        workViewModel.chuLiZhuaPai(id, marksEdit.getText().toString().trim()).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                initViewModel();
                // Lets subscribed screens, such as the capture list, reload their first page so
                // that the handled state shows there too.
                EventBus.getDefault().post(new ZhuaPaiRefreshEventBus());
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }
}
