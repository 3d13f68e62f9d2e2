/*
 * Shows the daily-sampling start screen: a three-tab ViewPager with a MagicIndicator tab bar above
 * it, a search box, and a link to the sampling history. init fills the tab titles. onCreate binds
 * the views and calls initView, which sets up the header and calls initViewModel to build the
 * pager adapter and then the indicator. A search does not rebuild the pages; it posts the trimmed
 * term on the default EventBus as an MRQYEventBus.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.MRQuYangViewPageAdapter;
import com.tang.fx2023.event_bus.MRQYEventBus;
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

import org.greenrobot.eventbus.EventBus;

//每日取样 产品列表
public class MRQuYangActivity extends BaseActivity {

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
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_ly)
    RelativeLayout searchLy;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Tab labels in page order. Their count sets the number of pages, the number of indicator
     * titles and the offscreen limit.
     */
    private List<String> titles;
    private MRQuYangViewPageAdapter adapter;
    /**
     * Handed to the pager adapter once, when the adapter is built and this is still empty. Later
     * terms reach the pages only through the posted event.
     */
    private String searchString = "";
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    /**
     * Replaced each time the navigator asks for its indicator.
     */
    private LinePagerIndicator indicator;

    @Override
    protected void init() {
        // Must be filled before initViewModel, which reads titles for the adapter, the offscreen
        // limit and the navigator.
        titles = new ArrayList<>();

        titles.add("昨日抽检");
        titles.add("市场商家");
        titles.add("30天以上未检");


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr_qu_yang);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("每日取样");
        // The right header text is shown on this screen and opens the history screen.
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("取样记录");
        initViewModel();
    }

    @Override
    protected void initViewModel() {

        // The adapter receives the term as a String value, so changing searchString afterwards
        // does not change what the adapter holds.
        adapter = new MRQuYangViewPageAdapter(getSupportFragmentManager(), titles, searchString);
        viewPage.setAdapter(adapter);
        // With the limit equal to the tab count (3), every page stays alive next to the current
        // one, so no page is torn down and rebuilt when switching tabs.
        viewPage.setOffscreenPageLimit(titles.size());

        initMagicIndicator();

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the width of the bar instead of letting the
        // bar scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports no tabs if titles is null.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 16, 16);
                simplePagerTitleView.setText(titles.get(index));

                // A title shows in hint_9 when idle and in hint_3 when its page is selected.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MRQuYangActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MRQuYangActivity.this, R.color.hint_3));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Jumps straight to the page without the smooth-scroll animation. The
                        // indicator follows through the binding made below.
                        viewPage.setCurrentItem(index, false);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6D));
                indicator.setLineWidth(UIUtil.dip2px(context, 20D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                indicator.setYOffset(UIUtil.dip2px(context, 2D));
                // The line's leading edge speeds up while its trailing edge slows down, so the
                // line stretches and then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                //设置滚动线的颜色
                indicator.setColors(scrollLineColor);

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager's scroll and selection events to the indicator, so it follows swipes as
        // well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }



    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text://取样记录
                // Opens the history screen on top, leaving this screen on the back stack.
                startActivity(new Intent(this, MRQuYangHistoryActivity.class));
                break;
            case R.id.search_btn://查询
                // The trimmed term goes out as an MRQYEventBus on the default bus, and the pages
                // are not rebuilt. An empty box posts an empty string.
                searchString = gongYingShangEt.getText().toString().trim();

                EventBus.getDefault().post(new MRQYEventBus(searchString));

                break;
        }
    }


}
