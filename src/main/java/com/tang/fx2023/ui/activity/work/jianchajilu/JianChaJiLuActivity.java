/*
 * Shows a screen with a tab strip above a ViewPager of three record lists (all, pending, handled),
 * each page built by JianChaViewPageAdapter for one department id. init reads the department id
 * from the intent, falls back to the logged-in user's deptId when it is absent, and fills the tab
 * titles. onCreate then binds the views and calls initView, which needs titles and depId to be set
 * already. initMagicIndicator builds the tab strip from the same titles list. ViewPagerHelper
 * keeps strip and pager in step: a swipe moves the indicator, and a title click moves the pager.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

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
import com.tang.fx2023.adpter.viewpage.JianChaViewPageAdapter;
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

public class JianChaJiLuActivity extends BaseActivity {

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
    private List<String> titles;
    private JianChaViewPageAdapter adapter;
    /**
     * Opaque ARGB colour for the sliding line under the selected tab.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    /**
     * Set again each time the navigator asks for an indicator, so it holds the most recent
     * instance.
     */
    private LinePagerIndicator indicator;

    private String depId;//用户所在部门

    @Override
    protected void init() {
        // TextUtils.isEmpty treats a missing extra (null) and an empty one alike, so both fall
        // back to the user's own department.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)){
            //没有区分部门
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        // This order fixes the tab positions: 0 is all, 1 is pending, 2 is handled. The same list
        // feeds the pager adapter and the navigator, so the two stay aligned.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待处理");
        titles.add("已处理");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_cha_ji_lu);
        // Binding must come after setContentView so the ids can be found; initView then uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        //状态栏
        setBarMargin(includeHead);
        includeTitle.setText("检查记录");
        //加载分类页面
        adapter = new JianChaViewPageAdapter(getSupportFragmentManager(), titles, depId);
        viewPage.setAdapter(adapter);
        //缓存的个数为分类的数量
        viewPage.setOffscreenPageLimit(titles.size());
        //加载滚动的View
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs if titles has not been built, instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title switches from the hint_9 colour to hint_3 when its page is selected.
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(JianChaJiLuActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(JianChaJiLuActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the tapped page without a smooth-scroll
                        // animation; index is this title's position.
                        viewPage.setCurrentItem(index,false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // In exact mode the line keeps the set 20dp width whatever the title width; a 3dp
                // radius is half the 6dp height, which gives rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The two interpolators move the line's ends at different rates during a swipe, so
                // the line stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator so that pager scrolls reach the navigator that was just
        // installed.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
