/*
 * Builds a title bar and a tab strip over a ViewPager of three TransportFragment pages, all given
 * the same direction from the intent and each its own tab index as the mode string. The back
 * button is the only click handled, and onCreate does all the setup while the base class's init
 * hooks stay empty.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.PageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Transport lists of one direction ("transportMode" 0 delivers, 1 receives) in three tabs: waiting
 * (modeType "0", opened on the map), signed ("1") and refused ("2").
 */
public class TransportActivity extends BaseActivity implements View.OnClickListener {
    private String[] childTitles = {"待签收", "已签收", "已拒收"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        // A missing extra reads as 0, so the screen opens as the delivery list with the 送货签收
        // title.
        int transportMode = getIntent().getIntExtra("transportMode", 0);

        TextView titleTx = (TextView) findViewById(R.id.titleUI_titleTx);
        ImageView backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleTx.setText(transportMode == 0 ? "送货签收" : "收货签收");
        backImg.setOnClickListener(this);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.item_tabManagerUI_tabLayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.item_tabManagerUI_viewpager);
        List<Fragment> childFragments = new ArrayList<>();
        for (int i = 0; i < childTitles.length; i++) {
            // The tab index becomes the mode string, so page 0 gets "0", page 1 "1" and page 2
            // "2", matching the order of childTitles.
            childFragments.add(TransportFragment.newInstance(transportMode, String.valueOf(i)));
        }
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        pageAdapter.setFragmentPage(childFragments);
        pageAdapter.setTitles(childTitles);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With the limit equal to the page count, all three fragments stay alive once built, and
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(childTitles.length);
    }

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
    public void onClick(View v) {
        if (v.getId() == R.id.titleUI_backButton) {
            finish();
        }
    }
}
