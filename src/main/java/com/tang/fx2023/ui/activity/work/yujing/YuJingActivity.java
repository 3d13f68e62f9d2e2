/*
 * Builds a two-tab screen over a ViewPager. init creates the title list and resolves a department
 * id, taken from the intent or else from the logged-in user. onCreate inflates the layout, binds
 * the views and calls initView. initView creates a YuJingViewPageAdapter from the titles and the
 * id, then links a MagicIndicator tab strip to the pager. initView reads titles and depId, so init
 * must already have set them.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tang.fx2023.adpter.viewpage.YuJingViewPageAdapter;
import com.tang.fx2023.net.AppInfo;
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
 * 预警
 */
public class YuJingActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    //标题
    private List<String> titles;
    private String depId;
    /**
     * A fully opaque colour (alpha 255) used for the tab underline.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    //指示器
    private LinePagerIndicator indicator;
    /**
     * Built in initView from titles and depId, which the adapter then holds.
     */
    private YuJingViewPageAdapter adapter;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {
        // The list order fixes the page order: index 0 and index 1 mean the same page for both the
        // adapter and the tab strip.
        titles = new ArrayList<>();
        titles.add("待处理");
        titles.add("已处理");
        depId = getIntent().getStringExtra("depId");
        // isEmpty treats both a missing extra and an empty string as absent, and either one falls
        // back to the user's deptId.
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_jing);
        // Must follow setContentView, since binding looks up views in the inflated layout and
        // throws if one is missing.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("预警信息");
        adapter = new YuJingViewPageAdapter(getSupportFragmentManager(), titles,depId);
        viewPage.setAdapter(adapter);
        // The limit equals the page count, 2, so both pages stay alive and are not recreated when
        // switching tabs.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs if titles has not been created yet.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new HomeTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ContextCompat.getColor(YuJingActivity.this,
                        R.color.hint_9));
                titleView.setSelectedColor(ContextCompat.getColor(YuJingActivity.this,
                        R.color.hint_3));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the tapped page without a smooth-scroll
                        // animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // In exact mode the line is always lineWidth, 30dp, no matter how wide the title
                // is.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The leading edge accelerates and the trailing edge decelerates, so during a
                // swipe the line stretches and then contracts.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so swiping moves the
        // underline and the highlighted title.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
