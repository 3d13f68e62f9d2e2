/*
 * Shows out-store records for a department in tabs, one StoreOutRecordFragment per status. The
 * department id comes from the "deptID" extra or falls back to the logged-in user's department,
 * and loadType tells each fragment which case applied. Users with userPurview "2" or "7" get a
 * single page for status "3" with the tab bar hidden; all others get four tabs for statuses "0" to
 * "3".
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

/**
 * Description:领料出库--出库记录页
 */

public class StoreOutRecordActivity extends BaseActivity implements View.OnClickListener{

    private TextView titleTx;
    private ImageView backImg;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PageAdapter pageAdapter;

    private StoreOutRecordFragment childFragment01,childFragment02,childFragment03,childFragment04;
    private List<Fragment> childFragments;
    private String[] childTitles;
    private String deptID;

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tab);

        // loadType stays 0 when the extra is missing or empty and becomes 1 when a department id
        // is passed in.
        int loadType = 0;//0:当前用户部门 1:传入的部门
        deptID = getIntent().getStringExtra("deptID");
        if (TextUtils.isEmpty(deptID)){
            deptID = AppInfo.getInstance().getUserInfoEntity().deptId;
        }else {
            loadType = 1;
        }

        titleTx = (TextView) findViewById(R.id.titleUI_titleTx);
        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleTx.setText("出库记录");

        tabLayout = (TabLayout) findViewById(R.id.item_tabManagerUI_tabLayout);
        viewPager = (ViewPager) findViewById(R.id.item_tabManagerUI_viewpager);
        childFragments = new ArrayList<>();
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            tabLayout.setVisibility(View.GONE);
            // Titles and fragments are given to PageAdapter separately, so they must stay the same
            // length and in the same order.
            childTitles = new String[]{"已通过"};
            childFragment04 = StoreOutRecordFragment.newInstance("3",deptID,loadType);
            childFragments.add(childFragment04);
        }else {
            tabLayout.setVisibility(View.VISIBLE);
            childTitles = new String[]{"未发送", "未审核", "未通过", "已通过"};
            childFragment01 = StoreOutRecordFragment.newInstance("0",deptID,loadType);
            childFragment02 = StoreOutRecordFragment.newInstance("1",deptID,loadType);
            childFragment03 = StoreOutRecordFragment.newInstance("2",deptID,loadType);
            childFragment04 = StoreOutRecordFragment.newInstance("3",deptID,loadType);
            childFragments.add(childFragment01);
            childFragments.add(childFragment02);
            childFragments.add(childFragment03);
            childFragments.add(childFragment04);
        }


        pageAdapter = new PageAdapter(getSupportFragmentManager());
        pageAdapter.setFragmentPage(childFragments);
        pageAdapter.setTitles(childTitles);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // An offscreen limit equal to the tab count keeps every page alive, so switching tabs does
        // not rebuild the fragments.
        viewPager.setOffscreenPageLimit(childTitles.length);
        viewPager.setCurrentItem(0);

        // Only the back button is wired to onClick, which finishes the activity.
        backImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.titleUI_backButton:
                finish();
                break;
        }
    }
}
