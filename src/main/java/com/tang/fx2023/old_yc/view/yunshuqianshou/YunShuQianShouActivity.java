/*
 * Menu screen with two rows that each open TransportActivity, one with transportMode 0 and the
 * other with 1. The first row is hidden when the user's purview is "4". onCreate binds the views
 * with ButterKnife before initView uses them, and onViewClicked sends each click by view id.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;

public class YunShuQianShouActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.cai_gou_1)
    RelativeLayout caiGou1;
    @BindView(R.id.yun_shu_2)
    RelativeLayout yunShu2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_shu_qian_shou);
        // Must come before initView, which reads includeHead, includeTitle and caiGou1; those
        // fields are null until bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("\u8fd0\u8f93\u7b7e\u6536");
        // Visibility is set in both branches, so the row's state depends only on the current
        // purview.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4"))//权限为4时隐藏菜购入口
        {
            caiGou1.setVisibility(View.GONE);
        }else
        {
            caiGou1.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_btn, R.id.cai_gou_1, R.id.yun_shu_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.cai_gou_1:
                doTransportAct(TransportActivity.class, 0);
                break;
            case R.id.yun_shu_2:
                doTransportAct(TransportActivity.class, 1);
                break;
        }
    }
    /**
     * The extra key "transportMode" is the same key TransportMoreActivity reads from its intent.
     */
    private void doTransportAct(Class activity, int transportMode) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("transportMode", transportMode);
        startActivity(intent);
    }
}
