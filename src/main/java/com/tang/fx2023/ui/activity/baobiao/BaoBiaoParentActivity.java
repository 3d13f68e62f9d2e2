/*
 * Hosts a tabbed report screen: the launching intent's COME_IN string picks a set of three
 * report-period titles, and each title becomes one fragment page in a ViewPager whose adapter also
 * receives that COME_IN value. A MagicIndicator tab strip is built from the same title list and
 * bound to the pager, so tapping a tab and swiping stay in step. init must fill titles and comeIn
 * before initView runs, because the adapter, the offscreen limit and the tab count all read them.
 * The back button closes the activity.
 */
package com.tang.fx2023.ui.activity.baobiao;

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
import com.tang.fx2023.adpter.viewpage.BiaoBaoParentViewPageAdapter;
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

public class BaoBiaoParentActivity extends BaseActivity {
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

    private BiaoBaoParentViewPageAdapter adapter;
    /**
     * Entry mode read from the intent: "0" and "1" give daily, weekly and monthly tabs, while "2"
     * replaces monthly with quarterly.
     */
    private String comeIn = "0";
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private LinePagerIndicator indicator;
    public static final String COME_IN = "COME_IN";
    /**
     * Intent key for the tab index to open on; a missing extra means the first tab.
     */
    public static final String POSITION = "POSITION";
    public int position = 0;

    @Override
    protected void init() {
        // A COME_IN value other than "0", "1" or "2" matches no case, which leaves this list empty
        // and gives a pager and tab strip with no pages.
        titles = new ArrayList<>();
        comeIn = getIntent().getStringExtra(COME_IN);
        position = getIntent().getIntExtra(POSITION, 0);
        switch (comeIn) {
            case "0":
            case "1":
                titles.clear();
                titles.add("日报");
                titles.add("周报");
                titles.add("月报");
                break;
            case "2":
                titles.clear();
                titles.add("日报");
                titles.add("周报");
                titles.add("季报");
                break;
        }
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_biao_parent);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("报表");
        // The adapter gets comeIn as well as the titles, so its pages are built for the same entry
        // mode as the tabs.
        adapter = new BiaoBaoParentViewPageAdapter(getSupportFragmentManager(), titles, comeIn);
        viewPage.setAdapter(adapter);
        // Keeping as many offscreen pages as there are titles (three here) holds every report page
        // in memory, so a page's loaded list is not rebuilt when the user swipes away and back.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
        adapter.notifyDataSetChanged();
        // The pager already starts on page 0, so only a nonzero index needs a jump; for example,
        // POSITION 2 opens the third tab.
        if (position != 0) {
            viewPage.setCurrentItem(position);
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //是否要将自适应屏幕
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list so the navigator reports zero tabs instead of
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab reads its label from titles by index, so tab order matches the
                // adapter's page order.
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 16, 16);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(BaoBiaoParentActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(BaoBiaoParentActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false switches pages without the smooth scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than
                // stretching it to the title width; a 3dp radius on a 6dp-high line gives fully
                // rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // Accelerating the leading edge and decelerating the trailing edge makes the line
                // stretch while it travels between tabs and then settle.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so the
        // line follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
