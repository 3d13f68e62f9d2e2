/*
 * Shows the products of one work type on two swipeable tabs, with a tab strip above the pager. The
 * launching intent supplies a WorkTypeEntity under DATA. init fills the tab titles and reads that
 * entity. onCreate sets the layout, binds the annotated fields, then calls initView. initView
 * titles the header with the entity's name and builds the pager adapter from the titles and the
 * entity id. It then builds the tab strip and links it to the pager so that swipes and tab taps
 * stay in step. initView reads data and titles, so init must have run before it.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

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
import com.tang.fx2023.adpter.viewpage.ProductManageViewPageAdapter;
import com.tang.fx2023.model.work.WorkTypeEntity;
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

public class ProductManageChildActivity extends BaseActivity {
    /**
     * Intent extra key; the caller must put a Serializable WorkTypeEntity under it.
     */
    public static final String DATA = "DATA";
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
     * Fully opaque colour (alpha 255) for the sliding line under the selected tab.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private LinePagerIndicator indicator;
    private List<String> titles;
    private ProductManageViewPageAdapter adapter;
    private WorkTypeEntity data;

    @Override
    protected void init() {
        titles = new ArrayList<>();
        titles.clear();
        // List order is page order: "on sale" is page 0 and "taken down" is page 1. The adapter
        // receives this same list.
        titles.add("出售中");
        titles.add("已下架");
        // If the extra is missing, the cast result is null and initView fails at data.name.
        data = (WorkTypeEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_manage_child);
        // Binding must come before initView, which uses includeHead, includeTitle, viewPage and
        // magicIndicator.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        this.includeTitle.setText(data.name);
        // The adapter gets the fragment manager, the two titles and the work type id.
        adapter = new ProductManageViewPageAdapter(getSupportFragmentManager(), titles, data.id);
        viewPage.setAdapter(adapter);
        // With a limit equal to the tab count (2 here), each page's fragment stays alive when the
        // user switches tabs.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the strip's width evenly between the two titles instead of making
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tolerates titles being null, which yields an empty strip.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new HomeTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ContextCompat.getColor(ProductManageChildActivity.this, R.color.hint_9));
                titleView.setSelectedColor(ContextCompat.getColor(ProductManageChildActivity.this, R.color.hint_3));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // false jumps straight to the tapped page without the smooth-scroll
                        // animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Each call replaces the field, so indicator always refers to the most recently
                // created line.
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 30dp line instead of matching the title width. The
                // 3dp radius is half the 6dp height, so the ends are fully round.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The leading edge speeds up and the trailing edge slows down, so the line
                // stretches and then shrinks during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the line and title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
