/*
 * Shows a menu of four cards: morning check, tableware disinfection, environment disinfection and
 * company epidemic info. For users whose permission level is "2" or "7", the first three cards
 * open history lists for a department. For everyone else they open the entry screens, and the
 * fourth card opens the company info screen for all users.
 */
package com.tang.fx2023.ui.activity.work.fangyi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuHistoryListActivity;

public class MRFYActivity extends BaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.fangyi_1_ly)
    CardView fangyi1Ly;
    @BindView(R.id.fangyi_2_ly)
    CardView fangyi2Ly;
    @BindView(R.id.fangyi_3_ly)
    CardView fangyi3Ly;
    @BindView(R.id.fangyi_4_ly)
    CardView fangyi4Ly;
    /**
     * Department id passed to the history lists; it stays empty until init fills it.
     */
    private String depId = "";

    @Override
    protected void init() {
        // Prefers a department id from the caller. A null or empty extra falls back to the
        // logged-in user's own deptId.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrfy);
        // bind must follow setContentView so the annotated views exist, and initView then uses
        // includeHead.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
    }

    @Override
    protected void initViewModel() {

    }


    @OnClick({R.id.back_btn, R.id.fangyi_1_ly, R.id.fangyi_2_ly, R.id.fangyi_3_ly, R.id.fangyi_4_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();

                break;
            case R.id.fangyi_1_ly://成员晨检
                // userPurview is compared as a string. For example, "7" with no depId extra opens
                // the history list for the user's own deptId, while "3" opens the entry form with
                // no department passed.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                        || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    startActivity(new Intent(this, ChenJianHistoryListActivity.class).putExtra("depId", depId));
                } else
                    startActivity(new Intent(this, ChenJianActivity.class));
                break;
            case R.id.fangyi_2_ly://餐具消毒
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                        || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    startActivity(new Intent(this, CanJuXiaoDuHistoryListActivity.class).putExtra("depId", depId));
                } else
                    startActivity(new Intent(this, CanJuXiaoDuActivity.class));

                break;
            case R.id.fangyi_3_ly://环境消毒
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                        || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    startActivity(new Intent(this, HuanJingXiaoDuHistoryListActivity.class).putExtra("depId", depId));
                } else
                    startActivity(new Intent(this, HuanJingXiaoDuActivity.class).putExtra("COME_IN", "HUAN_JING_XIAO_DU"));
                break;
            case R.id.fangyi_4_ly://企业防疫信息
                // No permission-level check here, so every user reaches the same screen.
                startActivity(new Intent(this, CompanyFangYiInfoActivity.class));
                break;
        }
    }
}
