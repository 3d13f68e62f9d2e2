/*
 * Displays one history record, looked up by the id passed in the intent, and offers a delete
 * action. initView sets the header text and starts the record query. It also hides the delete
 * button for users whose purview is "2" or "7". The query's observer fills the photo grid, the
 * text fields and the optional signature image from the first returned row. Deleting goes through
 * a confirmation dialog and then a second query; on success it posts RefreshHistoryEventBus and
 * closes the page. A loading dialog is shown before each query and closed when that query reports
 * SUCCESS or ERROR.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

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
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class DingQiXiaoXiHistoryDetailActivity extends BaseActivity {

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
    @BindView(R.id.xiao_xi_time)
    TextView xiaoXiTime;
    @BindView(R.id.xiao_xi_she_bei)
    TextView xiaoXiSheBei;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.issue_text)
    TextView issueText;

    /**
     * Set in onCreate; both the detail query and the delete query go through it.
     */
    private WorkViewModel workViewModel;
    /**
     * The record id; the same value is used for loading and for deleting.
     */
    private String id;

    /**
     * 传递过来的id
     */
    public final static String ID = "ID";


    @Override
    protected void init() {
        // getStringExtra returns null when the caller sent no ID extra, and that null would then
        // be passed to both queries.
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi_history_detail);
        // Must come after setContentView so the @BindView ids can be found; initView uses the
        // bound fields straight afterwards.
        ButterKnife.bind(this);
        // ViewModelProviders.of(this) gives back the same WorkViewModel for this activity across
        // configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // initView also starts the detail query, so workViewModel must be assigned before this
        // call.
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();

        // Purview codes "2" and "7" hide the delete action; any other code leaves it visible.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The dialog is closed when a row arrives, when no row arrives, or on ERROR.
        showDialog();
        // The observer is tied to this activity's lifecycle. Only SUCCESS and ERROR change the
        // page; any other status leaves both the page and the loading dialog as they are.
        workViewModel.xiaoXiHistory(id)
                .observe(this, responseResource -> {
                    // Only the first row is shown; any further rows in data are ignored.
                    if (responseResource.status == Status.SUCCESS && responseResource.data != null && responseResource.data.size() > 0) {
                        dialogDismiss();
                        //显示数据
                        CanJuEntity canJuEntity = responseResource.data.get(0);
                        //照片
                        String[] split = canJuEntity.photoPath.split(",");
                        //转换集合
                        ArrayList list = new ArrayList(Arrays.asList(split));
                        //设置适配器
                        NineGridPhotoAdapter nineGridImageViewAdapter = new NineGridPhotoAdapter(this, list);
                        // photoPath holds comma-separated paths, so "a.jpg,b.jpg" becomes a
                        // two-element list. The same list object goes to the adapter, which passes
                        // it to the photo viewer, and to the grid, which draws one cell per entry.
                        nvPhoto.setAdapter(nineGridImageViewAdapter);
                        nvPhoto.setImagesData(list);
                        //时间
                        this.time.setText("消洗日期：" + TimeChange.timeStamp2Date(canJuEntity.makeDate));
                        //消洗人
                        name.setText("消洗人：" + canJuEntity.MakeUserName);
                        //机构
                        company.setText("所属机构：" + canJuEntity.ctext);
                        //消洗时间
                        xiaoXiTime.setText("消洗时间：" + canJuEntity.dsName);
                        //消洗设备名称
                        xiaoXiSheBei.setText("消洗设备：" + canJuEntity.TablewareName);
                        //备注
                        marks.setText(!TextUtils.isEmpty(canJuEntity.remarks) ? "备注：" + canJuEntity.remarks : "备注：无");

                        // The signature block only appears when signPhotoPath has text; otherwise
                        // it is hidden.
                        if (!TextUtils.isEmpty(canJuEntity.signPhotoPath)) {
                            clSignShow.setVisibility(View.VISIBLE);
                            MoHuGlide.getInstance().glideImg(this, canJuEntity.signPhotoPath, ivSignShow);
                            // Tapping the signature opens it full screen through
                            // SignPhotoClickListener.
                            ivSignShow.setOnClickListener(new SignPhotoClickListener(this, canJuEntity));
                        } else {
                            clSignShow.setVisibility(View.GONE);
                        }
                    }

                    // On error or an empty result the page stays open with its fields unfilled.
                    if (responseResource.status == Status.ERROR
                            || (responseResource.status == Status.SUCCESS
                            && (responseResource.data == null || responseResource.data.size() == 0))) {
                        dialogDismiss();
                    }
                });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        // Handles both header buttons; back only closes the page and changes nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                //删除
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                // The dialog is shown under the tag DELETE_HISTORY; the delete request is only
                // sent from onClickEnsuer.
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        // Backing out leaves the record in place; no request is sent.
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        //删除
                        showDialog();
                        // Observed with the activity as owner, because the anonymous dialog
                        // listener is not a lifecycle owner. The request uses the same id that
                        // loaded the record.
                        workViewModel.deleteXiaoXi(id)
                                .observe(DingQiXiaoXiHistoryDetailActivity.this, responseResource -> {
                                    if (responseResource.status == Status.SUCCESS) {
                                        dialogDismiss();
                                        // The event is posted before finish, so subscribers are
                                        // told about the deletion before this page closes.
                                        EventBus.getDefault().post(new RefreshHistoryEventBus());
                                        finish();
                                    }

                                    // On ERROR only the loading dialog closes; the page stays open
                                    // with the record still shown, so the user can try again.
                                    if (responseResource.status == Status.ERROR) {
                                        dialogDismiss();
                                    }
                                });
                    }
                });

                break;
        }
    }
}
