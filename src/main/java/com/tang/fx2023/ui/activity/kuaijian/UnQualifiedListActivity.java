/*
 * Lists failed test records in a ViewPager with a MagicIndicator tab strip. init builds the tab
 * titles and reads depId and comeIn from the intent, using the logged-in user's deptId when depId
 * is empty. onCreate binds the views and calls initView. initView passes the titles, comeIn and
 * depId to UnQualifiedViewPageAdapter and builds the indicator, whose tab count follows the same
 * titles list. ViewPagerHelper.bind keeps the indicator in step with swipes, and tab clicks switch
 * pages.
 */
package com.tang.fx2023.ui.activity.kuaijian;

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
import com.tang.fx2023.event_bus.DoUnQualifiedSuccess;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnQualifiedListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private UnQualifiedViewPageAdapter viewPageAdapter;
    private List<String> titles;
    private LinePagerIndicator indicator;//指示线
    /**
     * Fully opaque RGB(33, 216, 170), applied to the indicator line.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private String depId = "";
    /**
     * Set from the "comeIn" extra in init and may be null there; it is passed unchanged to the
     * pager adapter.
     */
    private String comeIn = "";

    @Override
    protected void init() {
        titles = new ArrayList<>();
        // A single title, so the pager and the tab strip each get one entry.
        titles.add("本地推送");
        depId = getIntent().getStringExtra("depId");
        comeIn = getIntent().getStringExtra("comeIn");

        if (TextUtils.isEmpty(depId)) {
            // Empty or missing depId, e.g. null, falls back to the current user's department id.
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_qualified_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("不合格记录");

        // The titles list is shared with the navigator adapter below, so both see the same count.
        viewPageAdapter = new UnQualifiedViewPageAdapter(getSupportFragmentManager(), titles, comeIn, depId);
        viewPage.setAdapter(viewPageAdapter);
        // Keeps titles.size() pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
        initMagicIndicator();
    }

    /**
     * Builds a new navigator and attaches it, replacing any navigator set before.
     */
    private void initMagicIndicator() {
        //初始化tab指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);//自适应模式

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list yields zero tabs instead of an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 16, 16);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(UnQualifiedListActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(UnQualifiedListActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false switches pages without the smooth scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The field is replaced each time the navigator asks for an indicator.
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The leading edge accelerates and the trailing edge decelerates, so the line
                // stretches and then shrinks while sliding between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Links page scroll and selection events to the indicator so the line follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    /**
     * EventBus delivers DoUnQualifiedSuccess posts to this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DoUnQualifiedSuccess status) {
        initViewModel();
    }

    /**
     * Back button bound by ButterKnife; closes the list screen.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        //返回
        finish();
    }
}
