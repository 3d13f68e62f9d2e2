/*
 * Hosts a two-tab pager screen whose tabs are the fixed titles 未整改 and 已整改, both opened for one
 * department id. init fills the titles and resolves the department id from the launching intent,
 * falling back to the department id held in the app's user info when the extra is empty. initView
 * then hands both to the pager adapter and builds the tab strip. The strip and pager are linked
 * both ways: tapping a title moves the pager, and pager scrolling drives the title colors and the
 * sliding underline.
 */
package com.tang.fx2023.ui.activity.jianguan;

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
import com.tang.fx2023.adpter.viewpage.WeiGuiViewPageAdapter;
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

public class WeiGuiActivity extends BaseActivity {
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
    private WeiGuiViewPageAdapter adapter;
    /**
     * 下划线颜色
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private LinePagerIndicator indicator;
    /**
     * Tab labels in page order; both the pager adapter and the navigator receive this list, so its
     * size sets the tab count.
     */
    private List<String> titles;
    private String depId;

    @Override
    protected void init() {
        titles = new ArrayList<>();
        titles.add("未整改");
        titles.add("已整改");
        // An intent extra wins; a null or empty extra falls back to the stored user info's
        // department id.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_jing);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("预警信息");

        // Uses titles and depId, so init must have run before initView; titles.size() below would
        // throw otherwise.
        adapter = new WeiGuiViewPageAdapter(getSupportFragmentManager(), titles, depId);
        viewPage.setAdapter(adapter);
        // A limit equal to the page count (2 here) keeps both pages alive, so switching tabs does
        // not rebuild them.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    @Override
    protected void initViewModel() {

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list reports zero tabs instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new HomeTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ContextCompat.getColor(WeiGuiActivity.this, R.color.hint_9));
                titleView.setSelectedColor(ContextCompat.getColor(WeiGuiActivity.this, R.color.hint_3));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the page with no smooth-scroll
                        // animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Stored in a field; each call replaces the previously stored instance.
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than the
                // title width; the accelerate start and decelerate end make the line's two ends
                // move at different speeds while sliding.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection callbacks to the indicator so the underline and
        // title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
