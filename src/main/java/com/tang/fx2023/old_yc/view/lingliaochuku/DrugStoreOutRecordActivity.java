/*
 * Builds the outbound-record screen as four tabs over a ViewPager, each holding a
 * DrugStoreOutRecordFragment that is given a state code from "0" to "3" in the same order as the
 * tab titles. A "deptID" extra picks whose records are shown. If the extra is present, viewMode 1
 * is passed to every fragment. If it is absent, the logged-in user's department is used with
 * viewMode 0.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.PageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrugStoreOutRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleTx;
    private ImageView backImg;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Tab order must match the state codes passed to newInstance below: the title at index i is
     * paired with state code i.
     */
    private String[] childTitles = new String[]{"未发送", "未审核", "未通过", "已通过"};
    private List<Fragment> childFragments;
    private PageAdapter pageAdapter;
    private DrugStoreOutRecordFragment childFragment01;
    private DrugStoreOutRecordFragment childFragment02;
    private DrugStoreOutRecordFragment childFragment03;
    private DrugStoreOutRecordFragment childFragment04;
    private String deptID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tab);


        deptID = getIntent().getStringExtra("deptID");
        int viewMode = 0;
        // An empty extra is treated the same as a missing one.
        if (TextUtils.isEmpty(deptID)) {
            deptID = AppInfo.getInstance().getUserInfoEntity().deptId;
        } else {
            viewMode = 1;
        }
        titleTx = findViewById(R.id.titleUI_titleTx);
        backImg = findViewById(R.id.titleUI_backButton);

        titleTx.setText("出库记录");

        tabLayout = findViewById(R.id.item_tabManagerUI_tabLayout);
        viewPager = findViewById(R.id.item_tabManagerUI_viewpager);

        childFragments = new ArrayList<>();
        childFragment01 = DrugStoreOutRecordFragment.newInstance("0", deptID, viewMode);
        childFragment02 = DrugStoreOutRecordFragment.newInstance("1", deptID, viewMode);
        childFragment03 = DrugStoreOutRecordFragment.newInstance("2", deptID, viewMode);
        childFragment04 = DrugStoreOutRecordFragment.newInstance("3", deptID, viewMode);

        childFragments.add(childFragment01);
        childFragments.add(childFragment02);
        childFragments.add(childFragment03);
        childFragments.add(childFragment04);

        pageAdapter = new PageAdapter(getSupportFragmentManager());
        pageAdapter.setFragmentPage(childFragments);
        pageAdapter.setTitles(childTitles);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them and reload their lists.
        viewPager.setOffscreenPageLimit(childTitles.length);
        viewPager.setCurrentItem(0);

        backImg.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleUI_backButton:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

    }
}
