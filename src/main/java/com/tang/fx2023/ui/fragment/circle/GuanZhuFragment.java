/*
 * Shows a horizontal strip of flow entries loaded through CircleViewModel.flowList, and a
 * ViewPager of child pages with a MagicIndicator tab strip built from the titles list.
 * onCreateView binds the views, registers with EventBus and creates the ViewModel; the real setup
 * in initView waits until onFragmentFirstVisible sets isShow. The list field is shared by
 * FlowAdapter, its click handler and the watch-more launch, so every reload refills it in place. A
 * login event rebuilds the whole view, and a flow-change event reloads only the strip.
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
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.adpter.recycle.FlowAdapter;
import com.tang.fx2023.adpter.viewpage.CircleChildViewPageAdapter;
import com.tang.fx2023.event_bus.FlowChangeEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;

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

public class GuanZhuFragment extends BaseFragment {

    /**
     * Passed to FlowAdapter as its backing list, so reloads clear and refill this same instance
     * and then call notifyDataSetChanged instead of replacing it.
     */
    ArrayList<CircleEntity> list;

    /**
     * Read by both CircleChildViewPageAdapter and the navigator's getCount, so it is cleared and
     * refilled in place when initView runs again.
     */
    private List<String> titles;

    @BindView(R.id.watch_more)
    RelativeLayout watchMore;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private LinePagerIndicator indicator;
    /**
     * Fully opaque (alpha 0xff) color applied to the indicator line in getIndicator.
     */
    private int scrollLineColor = Color.argb(0xff, 0x21, 0xd8, 0xaa);
    private CircleChildViewPageAdapter adapter;
    private CircleViewModel circleViewModel;
    private FlowAdapter flowAdapter;
    /**
     * pageIndex and pageSize are not changed anywhere in this class, so each request asks for page
     * 1 with 10 entries.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void init() {
        titles = new ArrayList<>();
        list=new ArrayList<>();
    }

    /**
     * Stays false until first visibility; the event handlers check it because flowAdapter and the
     * tabs do not exist before initView has run, so an early FlowChangeEventBus would otherwise
     * reach a null adapter.
     */
    private boolean isShow = false;
    @Override
    protected void onFragmentFirstVisible() {
        isShow = true;
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which reads the bound views; the EventBus
        // registration here is matched by the unregister in onDestroy.
        View root = inflater.inflate(R.layout.fragment_guan_zhu, container, false);
        ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        return root;
    }

    private void initView() {
        // Clearing first keeps a second call, made after a login event, from duplicating the tab
        // titles.
        titles.clear();
        titles.add("全部动态");
        titles.add("商户");
        titles.add("监管");
        // Adds a fourth tab only when the last chosen type is "1" and the user's purview is "2" or
        // "9"; for example type "1" with purview "2" gives four titles, and any other combination
        // gives three.
        if (AppInfo.getInstance().getLastChooseType().equals("1") && (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9"))) {
            titles.add("四员");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        flowAdapter = new FlowAdapter(getContext(), list, "1");
        flowAdapter.setOnItemClickListen(new FlowAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                // Only entries whose AttendAttribute is "1" open ShopMainActivity, which receives
                // the whole entity as "DATA" and its IndustryType; clicks on any other entry do
                // nothing.
                if (list.get(position).AttendAttribute.equals("1")) {
                    startActivity(new Intent(getContext(), ShopMainActivity.class).putExtra("DATA", list.get(position)).putExtra("INDUSTRY_TYPE", list.get(position).IndustryType));
                }
            }

            @Override
            public void deleteFlow(View view, int position) {

            }
        });
        recyclerView.setAdapter(flowAdapter);
        adapter = new CircleChildViewPageAdapter(getChildFragmentManager(), titles, "3", "");
        viewPage.setAdapter(adapter);
        // Uses the title count (3 or 4) as the limit so that every child page stays alive while
        // the user switches tabs.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
        // On SUCCESS with non-null data the list contents are replaced; this observer can only
        // show watchMore, while hiding it is handled by the FlowChangeEventBus handler.
        circleViewModel.flowList("", "", pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    list.clear();
                    list.addAll(resource.data);
                    if (list.size() > 0) {
                        watchMore.setVisibility(View.VISIBLE);
                    }
                    flowAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Tab titles come from titles; a tap on a title jumps straight to that page, and the line
     * indicator follows the pager through ViewPagerHelper.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their own width and the strip can scroll, instead of
        // sharing the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new HomeTitleView(context, 18, 16);
                titleView.setText(titles.get(index));
                // requireNonNull throws if the fragment is no longer attached when the title is
                // built.
                titleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_9));
                titleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.hint_3));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false switches pages without the smooth-scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));

                // Different interpolators for the start and end of the line make its two ends move
                // at different rates during a swipe, so the line stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @Override
    public void onDestroy() {
        // Without this call the bus would keep delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus loginSuccessEventBus) {
        if (isShow) {
            initView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowChangeEventBus flowChangeEventBus) {
        if (isShow) {
            circleViewModel.flowList("", "", pageIndex, pageSize).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                        list.clear();
                        list.addAll(resource.data);
                        if (list.size() > 0) {
                            watchMore.setVisibility(View.VISIBLE);
                        } else {
                            watchMore.setVisibility(View.GONE);
                        }
                        flowAdapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        watchMore.setVisibility(View.GONE);
                        flowAdapter.notifyDataSetChanged();
                    }
                }
                if (resource.status == Status.ERROR) {
                    list.clear();
                    watchMore.setVisibility(View.GONE);
                    flowAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick(R.id.watch_more)
    public void onViewClicked() {
        // The whole current list goes to CircleFlowActivity as a parcelable list extra, so
        // CircleEntity must be Parcelable.
        startActivity(new Intent(getContext(), CircleFlowActivity.class).putParcelableArrayListExtra("DATA", list));
    }
}
