/*
 * Serves as the purchase-stock-in entry screen, offering four tiles that start different purchase
 * flows. Clicks on the tiles and on the back button all go to onViewClicked. The tiles either open
 * an activity directly or start a barcode scan. A scan result comes back through onActivityResult,
 * which reports it in a toast and then opens the add-purchase screen.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;

public class CaiGouRuKuActivity extends BaseActivity {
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
    @BindView(R.id.cai_gou_2)
    RelativeLayout caiGou2;
    @BindView(R.id.cai_gou_3)
    RelativeLayout caiGou3;
    @BindView(R.id.cai_gou_4)
    RelativeLayout caiGou4;

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Order matters here: setContentView must come before ButterKnife.bind so the views exist to
     * be found, and initView must come after bind because it uses includeHead and includeTitle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_gou);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");
    }

    //扫码之后 返回到这里 接住二维码返回的内容
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when requestCode does not belong to the scanner, and
        // that case is handed on to super unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A non-null result with null contents is how a cancelled scan is reported.
            if (result.getContents() == null) {
                CustomToast.showToast("取消扫描");
            } else {
                //处理内容
                CustomToast.showToast("扫描内容" + result.getContents());
                startActivity(new Intent(CaiGouRuKuActivity.this, AddCaiGouActivity.class));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @OnClick({R.id.back_btn, R.id.cai_gou_1, R.id.cai_gou_2, R.id.cai_gou_3, R.id.cai_gou_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:    //点击返回按钮
                finish();
                break;
            case R.id.cai_gou_1:    //点击新增采购
                startActivity(new Intent(CaiGouRuKuActivity.this, AddCaiGouActivity.class));
                break;
            case R.id.cai_gou_2:    //点击扫码采购
                // Launches the scanner activity. Its result arrives asynchronously in
                // onActivityResult, not here.
                IntentIntegrator intent = new IntentIntegrator(this);
                intent.initiateScan();
                break;
            case R.id.cai_gou_3:    //已录入列表，类型1
                // TYPE is put as a String ("1" here, "2" for cai_gou_4), so the receiving activity
                // must read it with getStringExtra. depId is read from the current user info each
                // time the tile is clicked.
                startActivity(new Intent(CaiGouRuKuActivity.this, CaiGouYiLuRuActivity.class)
                        .putExtra("TYPE", "1").putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.cai_gou_4:    //已录入列表，类型2
                startActivity(new Intent(CaiGouRuKuActivity.this, CaiGouYiLuRuActivity.class)
                        .putExtra("TYPE", "2").putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            default:
                break;
        }
    }
}
