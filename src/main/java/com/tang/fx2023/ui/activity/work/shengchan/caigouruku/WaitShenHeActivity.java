/*
 * Shows one purchase-inbound record for review and sends back an approve or reject decision. init
 * reads the record id and table name from the launching intent. onCreate binds the views, gets the
 * WorkViewModel and calls initView, which fills the header, reviewer name and current time, then
 * calls initViewModel. initViewModel starts two requests: one works out whether this is the last
 * review step, the other fills the detail fields. The agree and un_agree buttons go through
 * sendShenHe, which on success posts RefreshHistoryEventBus so that subscribed lists reload, then
 * closes the screen.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName : WaitShenHeActivity
 * @Description : 采购入库审核
 **/
public class WaitShenHeActivity extends BaseActivity {

    /**
     * Intent extra keys; YiLuRuFragment uses the same constants when it opens this screen and the
     * other detail screens.
     */
    public static final String FID = "FID";
    public static final String TABLE_NAME = "TABLE_NAME";
    private String fid;
    private String TableName;
    private WorkViewModel workViewModel;

    private CaiGouLuRuEntity request;
    /**
     * Sent with every decision; stays "1" unless the level request succeeds with data before the
     * user taps a button.
     */
    private String IsLastCheck="1";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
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
    @BindView(R.id.shen_he_level)
    TextView shenHeLevel;
    @BindView(R.id.pi_fu_et)
    EditText piFuEt;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.un_agree)
    TextView unAgree;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.shen_he_time)
    TextView shenHeTime;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;



    @Override
    protected void init() {
        // fid must be set before initViewModel runs, because the detail request and sendShenHe
        // both pass it.
        fid = getIntent().getStringExtra(WaitShenHeActivity.FID);
        TableName = getIntent().getStringExtra(WaitShenHeActivity.TABLE_NAME);
        request=new CaiGouLuRuEntity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_shen_he);
        ButterKnife.bind(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");
        // Lets the scroll view take focus itself and request it on every touch, so tapping outside
        // the comment box pulls focus off the EditText; returning false leaves the touch to the
        // normal scroll handling.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        userName.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        shenHeTime.setText(TimeChange.SystemTimeToData());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Only the first level entry is read: if its Serial equals SurrentSerial, the review is
        // flagged as the last one ("1"), otherwise "0".
        workViewModel.getShenHeLevel().observe(this,listResource -> {
            if (listResource.status==Status.SUCCESS){
                if (listResource.data!=null){
                    if (listResource.data.get(0).Serial.equals(listResource.data.get(0).SurrentSerial)){
                        IsLastCheck="1";
                    }else {
                        IsLastCheck="0";
                    }
                }
            }
        });
        // The dialog is dismissed only on success with data or on error; a success with null data
        // leaves it showing.
        showDialog();
        workViewModel.caiGouInfo(fid).observe(this,entityResource -> {
            if (entityResource.status==Status.SUCCESS){
                if (entityResource.data!=null){
                    dialogDismiss();
                    // The fields read below come from request after this call, which fills it from
                    // the response, so the call must come first.
                    CaiGouDetailActivity.fromPurchase(request, entityResource.data);
                    name.setText(request.ComdtyName);
                    // Quantity and unit are joined with no separator, so "5" and "kg" show as
                    // "5kg"; the shelf life below is built the same way.
                    number.setText(request.ComdtyNumber+request.Unit);
                    guiGe.setText(request.Specifi);
                    shengChanTime.setText(request.DateProdction);
                    baoZhiQiText.setText(request.LifeNumber+request.LifeType);
                    caiGouTime.setText(request.DateIn);
                    danWeiHuoGeRenText.setText(request.CompanyName);
                    gouJinRenText.setText(request.Buyer);
                    yanShouRenText.setText(request.Checker);
                }
            }
            if (entityResource.status==Status.ERROR){
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.agree, R.id.un_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.agree:
                // The codes "3" (agree) and "2" (reject) are the same state codes that
                // YiLuRuFragment uses as filters for approved and rejected lists.
                sendShenHe("3");
                break;
            case R.id.un_agree:
                sendShenHe("2");
                break;
        }
    }

    private void sendShenHe(String shenHeState) {
        showDialog();
        // The comment text is trimmed before sending; a decision with an empty comment is still
        // sent.
        workViewModel.shenHe(fid,shenHeState,piFuEt.getText().toString().trim(),IsLastCheck,TableName).observe(this,requestResource -> {
            if (requestResource.status==Status.SUCCESS){
                dialogDismiss();
                // YiLuRuFragment subscribes to this event and reloads its first page, so the
                // reviewed record moves out of the pending list.
                EventBus.getDefault().post(new RefreshHistoryEventBus());
                finish();
            }
            if (requestResource.status==Status.ERROR){
                dialogDismiss();
            }
        });
    }
}
