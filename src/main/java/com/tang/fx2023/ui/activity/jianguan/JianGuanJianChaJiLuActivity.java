/*
 * Shows a two-tab screen where each tab is a pager page holding a list fragment, with a tab strip
 * and sliding underline kept in step with the pager. init builds the label list, and initView
 * hands that same list to the pager adapter and the strip's adapter. The labels therefore set both
 * the page count and the filter each page requests. Tapping a title jumps the pager, and swiping
 * the pager moves the highlight through ViewPagerHelper.
 */
package com.tang.fx2023.ui.activity.jianguan;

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

/**
 * 检查记录
 */
public class JianGuanJianChaJiLuActivity extends BaseActivity {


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

    private JianGuanJianChaJiLuViewPageAdapter adapter;
    /**
     * Reassigned each time the navigator asks for an indicator, so it holds the most recently
     * built one.
     */
    private LinePagerIndicator indicator;

    private List<String> titles;
    /**
     * Fully opaque colour (alpha 255) for the sliding underline.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void init() {

        titles = new ArrayList<>();
        titles.clear();
        // Each label is passed verbatim to a page fragment, which maps it to a request filter.
        // These strings must match the fragment's switch cases exactly, or that page falls back to
        // an empty filter.
        titles.add("全部");
        titles.add("未反馈");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_guan_jian_cha_ji_lu);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("检查记录");
        // Needs titles already filled by init. The adapter keeps this same list rather than a
        // copy, so later edits to titles change the page count.
        adapter = new JianGuanJianChaJiLuViewPageAdapter(getSupportFragmentManager(), titles);
        viewPage.setAdapter(adapter);
        // The limit counts pages on each side of the current one. With two labels it is 2, so
        // neither page's fragment is torn down when switching, and each keeps its list and paging
        // state.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(JianGuanJianChaJiLuActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(JianGuanJianChaJiLuActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false skips the smooth-scroll animation, so the page changes at
                        // once; the underline still follows through the helper bound below.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set next, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 2));

                // Accelerating the leading edge and decelerating the trailing edge makes the line
                // stretch and then shrink as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator and forwards the pager's scroll and selection callbacks to the
        // indicator, so the highlight tracks swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
