/*
 * Shows the circle tab: a search card that opens CircleSearchActivity and a ViewPager of child
 * pages with a scrollable title strip. onCreateView builds no pages. onFragmentFirstVisible sets
 * isShow and calls initView, which refills the titles, adds a fourth tab for some users, builds a
 * new adapter and rebinds the strip. The fragment joins EventBus when its view is created and
 * leaves it in onDestroy. A login-success event rebuilds the pages, but only after the first build
 * has happened.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.CircleChildViewPageAdapter;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FanQuanFragment extends BaseFragment {

    @BindView(R.id.search_ly)
    CardView searchLy;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Allocated in init and refilled in place by initView. The pager adapter gets this list and
     * the title strip's adapter reads it, so both always use the same titles.
     */
    private List<String> titles;

    private CircleChildViewPageAdapter adapter;
    /**
     * Fully opaque colour for the sliding line under the selected title.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private LinePagerIndicator indicator;

    /**
     * Becomes true on first visibility, so login events that arrive earlier do not build pages
     * before the view is shown.
     */
    private boolean isShow = false;

    @Override
    protected void onFragmentFirstVisible() {
        isShow = true;
        initView();
    }

    @Override
    public void init() {
        titles = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fan_quan, container, false);
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {
        // Cleared first so that a rebuild after login does not append duplicate titles.
        titles.clear();
        titles.add("全部动态");
        titles.add("商户");
        titles.add("监管");

        // The fourth tab appears only when the last chosen type is "1" and the user's purview is
        // "2" or "9". For example, type "1" with purview "9" gives four tabs, while purview "3"
        // gives three.
        if (AppInfo.getInstance().getLastChooseType().equals("1")
                && (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")
        )
        ) {
            titles.add("四员");
        }

        // A new adapter replaces any earlier one on each rebuild, so the pages match the current
        // title list.
        adapter = new CircleChildViewPageAdapter(getChildFragmentManager(), titles, "1", "");
        viewPage.setAdapter(adapter);
        // The limit equals the tab count, so once a page is created, every other page stays alive
        // as well; with four tabs none are destroyed when switching.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their natural width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero while titles is null, so the strip shows no tabs rather than
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 18, 16);
                simplePagerTitleView.setText(titles.get(index));
                // requireNonNull makes a detached fragment fail here. The next line can then reuse
                // getContext without a check.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps straight to the tapped page without a scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator field is replaced each time the navigator asks for an indicator.
                indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // With MODE_EXACTLY the line has a fixed size of 6dp tall and 30dp wide. A 3dp
                // radius is half the height, which gives fully rounded ends.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and page changes to the strip, so the indicator follows swipes as
        // well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.search_ly)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), CircleSearchActivity.class));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus event) {
        // Rebuilds only after the first build, because before that the titles and views have not
        // been set up by initView.
        if (isShow) initView();
    }

}
