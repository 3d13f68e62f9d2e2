/*
 * Hosts a two-tab pager that shows a CircleChildFragment and a LiveAndRecordFragment, with tab
 * names taken from titles. init creates the fragment list and the two titles, and onCreate binds
 * the views and calls initView. initView adds the fragments in title order, attaches the pager
 * adapter and then builds the MagicIndicator tab strip. ViewPagerHelper links the strip and the
 * pager, so a swipe moves the indicator and a tab tap switches the page.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.CircleViewPageAdapter;
import com.tang.fx2023.liveroom.ui.liveroomlist.LiveAndRecordFragment;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CircleManageActivity extends BaseActivity {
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
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private LinePagerIndicator indicator;
    /**
     * fragments and titles are index-aligned: tab i shows titles.get(i) over page
     * fragments.get(i).
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private CircleViewPageAdapter adapter;

    /**
     * Fully opaque colour for the indicator line.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);

    @Override
    protected void init() {
        fragments = new ArrayList<>();
        fragments.clear();
        titles = new ArrayList<>();
        titles.clear();
        titles.add("动态");
        titles.add("录播");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_manage);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("动态管理");
        // These adds must follow the order of titles, or tabs would label the wrong pages.
        fragments.add(CircleChildFragment.createCircleChildFragment("", "1"));
        fragments.add(LiveAndRecordFragment.createLiveAndRecordFragment("2", "1"));
        adapter = new CircleViewPageAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(adapter);
        // The limit equals the tab count (2), so both pages stay alive off screen instead of being
        // rebuilt on each switch.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    @Override
    protected void initViewModel() {

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 while titles is null, so the navigator asks for no title views.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CircleManageActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CircleManageActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps straight to the page without the smooth-scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a fixed 20dp line rather than one matching the title width;
                // every size is converted from dp to pixels for the device density.
                indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setYOffset(UIUtil.dip2px(context, 2.0));
                // The different interpolators for the line's start and end edges make it stretch
                // and then catch up during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Called after setNavigator so the helper forwards pager scroll events to the navigator
        // that is already set up.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
