/*
 * Shows an outbound history screen with two swipeable tabs: a ViewPager fed by
 * ChuKuViewPageAdapter and a MagicIndicator tab strip, both built from the same titles list. init
 * fills titles. onCreate inflates the layout, binds the views with ButterKnife and calls initView,
 * which sets the header, attaches the adapter and then builds the indicator. Both the adapter and
 * the navigator read titles, so it must be filled before initView runs, or titles.size() there
 * throws. Tapping a tab jumps the pager straight to that page, ViewPagerHelper keeps the strip in
 * step with swipes, and the back button closes the activity.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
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

public class ChuKuHistoryActivity extends BaseActivity {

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
    /**
     * Tab labels in page order: entry i labels pager page i and indicator title i.
     */
    private List<String> titles;
    private ChuKuViewPageAdapter adapter;
    /**
     * Reassigned each time the navigator asks for an indicator; only the latest instance is kept.
     */
    private LinePagerIndicator indicator;
    /**
     * Fully opaque green used for the moving underline.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);

    @Override
    protected void init() {
        titles = new ArrayList<>();
        titles.add("商家出库");
        titles.add("扫码出库");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_cha_ji_lu);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout, and must come before initView, which dereferences them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("出库历史");
        adapter = new ChuKuViewPageAdapter(getSupportFragmentManager(), titles);
        viewPage.setAdapter(adapter);
        // The limit equals the tab count (2 here), so both pages stay alive while switching
        // instead of being destroyed and rebuilt.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full strip width instead of making it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports 0 tabs if titles was never filled, instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(ChuKuHistoryActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ChuKuHistoryActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false switches pages without a smooth scroll; the pager binding
                        // then moves the underline to the tapped tab.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                // A radius of 3dp is half the 6dp line height, so both ends are fully rounded.
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The two edges use different interpolators, so the line stretches and then
                // contracts as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so it tracks swipes
        // as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }
    @Override
    protected void initViewModel() {

    }

    /**
     * Reached through the click listener set up in the binding class.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
