/*
 * Shows a menu screen with a back button and three rows, each of which opens another activity when
 * tapped. The activity is the click listener for all four views and tells them apart by reference
 * in onClick.
 */
package com.tang.fx2023.old_yc.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;

public class SellPathActivity extends BaseActivity implements View.OnClickListener{

    private TextView tv_title;
    private ImageView iv_back;
    private RelativeLayout rel_ck,rel_cksq,rel_cksh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_path);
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
        // Looks up views from the layout set in onCreate, so it must run after setContentView.
        iv_back = (ImageView) findViewById(R.id.titleUI_backButton);
        tv_title = (TextView) findViewById(R.id.titleUI_titleTx);
        rel_ck = (RelativeLayout) findViewById(R.id.rel_ck);
        rel_cksq = (RelativeLayout) findViewById(R.id.rel_cksq);
        rel_cksh = (RelativeLayout) findViewById(R.id.rel_cksh);

        tv_title.setText("销售去向");
        iv_back.setOnClickListener(this);
        rel_ck.setOnClickListener(this);
        rel_cksq.setOnClickListener(this);
        rel_cksh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == iv_back){
            finish();
        }else if(v == rel_ck){
            doActivity(StoreOutProductListActivity.class);
        }else if(v == rel_cksq){
            // Only this row passes an extra: the current user's deptId under the key deptID.
            // getUserInfoEntity must return non-null here, or reading deptId throws
            // NullPointerException.
            doActivity(CPOutSoresSQListActivity.class,"deptID", AppInfo.getInstance().getUserInfoEntity().deptId);
        }else if(v == rel_cksh){
            doActivity(CPOutSoresSHRListActivity.class);
        }
    }
}
