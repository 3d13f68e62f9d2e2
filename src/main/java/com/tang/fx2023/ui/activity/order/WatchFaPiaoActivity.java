/*
 * Shows the invoice and courier details of one order passed in by intent, and lets the user
 * confirm the invoice. init reads the serialized OrderInfoEntity and the entry flag. onCreate
 * inflates the layout, binds views, gets WorkViewModel and calls initView, which fills the texts,
 * loads the courier photo and decides whether the confirm button shows. Confirming calls
 * affirmFaPiao with the order's fid, and on success posts RefreshOrderDetailEventBus and hides the
 * button. initView reads fields that only init assigns, so init must run before it.
 */
package com.tang.fx2023.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.RefreshOrderDetailEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderInfoEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WatchFaPiaoActivity extends BaseActivity {
    /**
     * Extra key for the OrderInfoEntity; callers must supply it, since initView reads its fields
     * with no null check.
     */
    public static final String DATA = "DATA";
    /**
     * Extra key for the entry flag; it must be present because initView calls equals on it, and
     * the value "1" always hides the confirm button.
     */
    public static final String COME_IN = "COME_IN";

    /**
     * 统一管理依赖的ViewModel
     **/
    private WorkViewModel workViewModel;

    private OrderInfoEntity entity;
    private String comeIn;

    /**
     * After initView this holds exactly one path, the courier photo, so the viewer opened from the
     * image starts at index 0.
     */
    private ArrayList<String> imageList;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.fa_piao_hao_text)
    TextView faPiaoHaoText;
    @BindView(R.id.kuai_di_name_text)
    TextView kuaiDiNameText;
    @BindView(R.id.kuai_di_dan_hao_text)
    TextView kuaiDiDanHaoText;
    @BindView(R.id.he_tong_text)
    TextView heTongText;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.submit_btn)
    TextView submitBtn;


    @Override
    protected void init() {
        imageList = new ArrayList<>();

        entity = (OrderInfoEntity) getIntent().getSerializableExtra(DATA);
        comeIn = getIntent().getStringExtra(COME_IN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_fa_piao);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        /*
         * 初始化统一依赖的ViewModel
         * **/
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        //middle title
        includeTitle.setText("发票详情");

        // The button shows only when the flag is not "1" and invoiceState is not "2"; for example
        // flag "0" with state "1" shows it, while flag "0" with state "2" hides it.
        if (comeIn.equals("1")) {
            submitBtn.setVisibility(View.GONE);
        } else {
            if (entity.invoiceState.equals("2")){
                submitBtn.setVisibility(View.GONE);
            }else {
                submitBtn.setVisibility(View.VISIBLE);
            }
        }

        //设置发票图片附件
        imageList.clear();
        // The list is cleared first, so calling initView again still leaves a single entry.
        imageList.add(entity.expressPhotoPath);

        faPiaoHaoText.setText(entity.invoiceNo);
        kuaiDiNameText.setText(entity.express);
        kuaiDiDanHaoText.setText(entity.expressNo);
        MoHuGlide.getInstance().glideImg(context, entity.expressPhotoPath, addImage);
    }

    @OnClick({R.id.back_btn, R.id.add_image, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn://返回
                finish();
                break;
            case R.id.submit_btn://确认
                // The progress dialog is dismissed only on SUCCESS or ERROR; any other status
                // leaves it showing.
                showDialog();
                // Observing with this activity as lifecycle owner stops updates once the activity
                // is destroyed.
                workViewModel.affirmFaPiao(entity.fid).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();

                        // Listeners of this event refresh order details; hiding the button
                        // afterwards stops a second confirmation from this screen.
                        EventBus.getDefault().post(new RefreshOrderDetailEventBus());
                        submitBtn.setVisibility(View.GONE);
                    }

                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.add_image://查看图片
                startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", imageList)
                        .putExtra("POSITION", 0));
                break;
        }
    }
}
