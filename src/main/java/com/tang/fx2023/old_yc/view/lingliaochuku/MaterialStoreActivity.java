/*
 * Entry menu for the outbound material screens, with one row for making a new outbound record and
 * one for viewing past records. initView binds the rows and reads the signed-in user's industry
 * type, keeping "1" when it is empty. Each click then opens the food list for type 1 or the drug
 * list for type 2.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;

public class MaterialStoreActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tv_title;
    private RelativeLayout rel_ck, rel_ckjl;//出库，出库记录
    /**
     * Defaults to "1" and is replaced in initView by the user's IndustryType when that is not
     * empty.
     */
    private String sort = "1";//用户行业类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_store);
        // Called here directly to build the screen right after the layout is set.
        initView();
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.titleUI_backButton);
        tv_title = findViewById(R.id.titleUI_titleTx);
        rel_ck = findViewById(R.id.rel_ck);
        rel_ckjl = findViewById(R.id.rel_ckjl);
        tv_title.setText("领料出库");
        iv_back.setOnClickListener(this);
        rel_ck.setOnClickListener(this);
        rel_ckjl.setOnClickListener(this);

        if (!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().IndustryType)) {
            sort = AppInfo.getInstance().getUserInfoEntity().IndustryType;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_back) {
            finish();
        } else if (v == rel_ck) {//出库
            if (sort.equals("1")) {//食品
                doActivity(StoreOutListActivity.class);
            } else if (sort.equals("2")) {//药品
                doActivity(DrugStoreOutListActivity.class);
            }

        } else if (v == rel_ckjl) {//出库记录
            if (sort.equals("1")) {//食品
                doActivity(StoreOutRecordActivity.class);
            } else if (sort.equals("2")) {//药品
                doActivity(DrugStoreOutRecordActivity.class);
            }
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }
}
