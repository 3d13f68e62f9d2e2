/*
 * Shows one purchase-receipt record with its latest review result and lets the user revoke that
 * review. init reads fid and TableName from the intent. onCreate gets the WorkViewModel before
 * initView, because initView calls initViewModel, which starts two separate loads for fid: the
 * receipt detail and the review history. Pressing the revoke button sends fid and TableName to the
 * view model, and on success it broadcasts a refresh event and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.model.work.ShenHeInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FanShenHeActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    /**
     * 采购入库信息
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.cai_gou_time)
    TextView caiGouTime;
    @BindView(R.id.gui_ge)
    TextView guiGe;
    @BindView(R.id.sheng_chan_time)
    TextView shengChanTime;
    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    @BindView(R.id.gou_jin_ren_text)
    TextView gouJinRenText;
    @BindView(R.id.yan_shou_ren_text)
    TextView yanShouRenText;
    /**
     * 审核等级
     */
    @BindView(R.id.shen_he_level)
    TextView shenHeLevel;
    @BindView(R.id.pi_fu_et)
    TextView piFuEt;
    @BindView(R.id.shen_he_jie_guo)
    TextView shenHeJieGuo;
    @BindView(R.id.fan_shen_he)
    TextView fanShenHe;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.shen_he_time)
    TextView shenHeTime;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.shen_he_ly)
    LinearLayout shenHeLy;
    private String fid;
    private String TableName;
    public static final String FID = "FID";
    /**
     * Intent extra key for the table name that is sent along with fid when revoking.
     */
    public static final String TABLE_NAME = "TABLE_NAME";


    /**
     * Empty entity created in init and filled from the loaded detail before its fields are shown.
     * It must exist before the detail observer fires.
     */
    private CaiGouLuRuEntity request;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        fid = getIntent().getStringExtra(FID);
        TableName = getIntent().getStringExtra(TABLE_NAME);
        request = new CaiGouLuRuEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_shen_he);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initViewModel() {
        // The detail observer closes this loading dialog when data arrives or the load fails. The
        // review-history load does not touch it.
        showDialog();
        workViewModel.caiGouInfo(fid).observe(this, new Observer<Resource<CyCaiGouRuKuDetailEntity>>() {
            @Override
            public void onChanged(Resource<CyCaiGouRuKuDetailEntity> resource) {
                if (resource.status == SUCCESS) {
                    if (resource.data != null) {
                        dialogDismiss();
                        // fromPurchase receives request and the loaded detail, and every text
                        // below is read from request, not from resource.data.
                        CaiGouDetailActivity.fromPurchase(request, resource.data);
                        name.setText(request.ComdtyName);
                        // Amount and unit are joined with no separator, so "5" and "kg" show as
                        // "5kg". Life number and life type below are joined the same way.
                        number.setText(request.ComdtyNumber + request.Unit);
                        guiGe.setText(request.Specifi);
                        shengChanTime.setText(request.DateProdction);
                        baoZhiQiText.setText(request.LifeNumber + request.LifeType);
                        caiGouTime.setText(request.DateIn);
                        danWeiHuoGeRenText.setText(request.CompanyName);
                        gouJinRenText.setText(request.Buyer);
                        yanShouRenText.setText(request.Checker);
                    }
                }
                if (resource.status == ERROR) {
                    dialogDismiss();
                }

            }
        });

        workViewModel.shenHeInfo(fid).observe(this, new Observer<Resource<List<ShenHeInfo>>>() {
            @Override
            public void onChanged(Resource<List<ShenHeInfo>> resource) {
                if (resource.status == SUCCESS) {
                    // Only the first review record is shown, and the section becomes visible only
                    // when at least one record arrives.
                    if (resource.data != null && !resource.data.isEmpty()) {
                        shenHeLy.setVisibility(View.VISIBLE);
                        // A SendAprvd of "3" shows the agree text, and any other value shows the
                        // disagree text.
                        shenHeJieGuo.setText(resource.data.get(0).SendAprvd.equals("3") ? "同意" : "不同意");
                        piFuEt.setText(resource.data.get(0).Reply);
                        userName.setText(resource.data.get(0).CheckName);
                        shenHeTime.setText(resource.data.get(0).AppDate);
                    }
                }
            }
        });

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");

        initViewModel();

    }

    @OnClick({R.id.back_btn, R.id.fan_shen_he})
    public void onViewClicked(View view) {
        // The back and revoke buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.fan_shen_he:
                showDialog();
                // Each tap starts a new request and observer. On success, the
                // RefreshHistoryEventBus post lets subscribed screens reload before this one
                // finishes. On error, the dialog closes and the screen stays open.
                workViewModel.fanShenHe(fid, TableName).observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> resource) {
                        if (resource.status == SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new RefreshHistoryEventBus());
                            finish();
                        }
                        if (resource.status == ERROR) {
                            dialogDismiss();
                        }

                    }
                });

                break;
        }
    }
}
