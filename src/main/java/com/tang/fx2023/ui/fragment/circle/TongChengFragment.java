/*
 * Shows a city-scoped circle screen with a row of tab titles that drives a ViewPager of child
 * pages, a current-location label and a city picker. init fills the hot-city list and the located
 * city from AppInfo, and the first time the fragment becomes visible initView builds the titles,
 * the pager adapter and the indicator. Picking a city updates the label and area, then posts a
 * CircleChangeCityEventBus carrying the new city name. A LoginSuccessEventBus delivered on the
 * main thread rebuilds the tabs, but only once the first visible pass has set isShow.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.CircleChildViewPageAdapter;
import com.tang.fx2023.event_bus.CircleChangeCityEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.ui.BaseFragment;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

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

public class TongChengFragment extends BaseFragment {

    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.location_ly)
    RelativeLayout locationLy;
    @BindView(R.id.search_ly)
    CardView searchLy;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private CircleChildViewPageAdapter adapter;
    /**
     * Tab labels read by both the pager adapter and the indicator adapter. initView clears and
     * refills this one list, so both see the same count.
     */
    private List<String> titles;
    private LinePagerIndicator indicator;
    private int scrollLineColor = Color.argb(255, 33, 216, 170);//动画条颜色
    /**
     * Set on first visibility and never reset. It keeps the login handler from calling initView
     * before the views and titles have been set up.
     */
    private boolean isShow = false;

    @Override
    public void init() {
        titles = new ArrayList<>();

        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        // Read only once here, so later changes to AppInfo's area do not update the picker's
        // located entry.
        locatedCity = new LocatedCity(AppInfo.getInstance().getArea(), AppInfo.getInstance().getProvince(), AppInfo.getInstance().getAreaCode());
    }

    @Override
    protected void onFragmentFirstVisible() {
        isShow = true;
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tong_cheng, container, false);
        // Binding must happen before initView runs, because initView writes to cityText, viewPage
        // and magicIndicator.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Current location handed to the picker. The picker's callback replaces it, and initView
     * resets it to AppInfo's area.
     */
    private String nowCity = "";

    private void initView() {
        area = AppInfo.getInstance().getArea();
        // Both area and nowCity restart from AppInfo's area, so a rebuild after login drops any
        // city picked earlier.
        nowCity = AppInfo.getInstance().getArea();

        // Without the clear, every login rebuild would append the tab labels again, doubling the
        // tab row.
        titles.clear();
        titles.add("全部动态");
        titles.add("商户");
        titles.add("监管");
        // The fourth tab is added only when the last chosen type is "1" and the user's purview is
        // "2" or "9". Both AppInfo values are dereferenced here, so they must be non-null.
        if (AppInfo.getInstance().getLastChooseType().equals("1") && (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9"))) {
            titles.add("四员");
        }
        cityText.setText("当前位置：" + AppInfo.getInstance().getArea());
        adapter = new CircleChildViewPageAdapter(getChildFragmentManager(), titles, "2", area);
        viewPage.setAdapter(adapter);
        // The offscreen limit equals the tab count. With 4 tabs the pager keeps up to 4 pages on
        // each side, so every page stays alive once loaded.
        viewPage.setOffscreenPageLimit(titles.size());//预加载
        initMagicIndicator();
    }

    /**
     * City name given to the pager adapter and posted when the user picks a new city.
     */
    private String area;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their own width and the row can scroll instead of
        // stretching across the screen.
        commonNavigator.setAdjustMode(false); // 关闭自适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 18, 16);
                simplePagerTitleView.setText(titles.get(index));
                // requireNonNull throws if the title views are built while the fragment has no
                // context.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the tapped page without the
                        // smooth-scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Each call replaces the indicator field with a fresh instance.
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and line position in step with pager scrolls and
        // page changes.
        ViewPagerHelper.bind(magicIndicator, viewPage);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.location_ly, R.id.search_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_ly:
                changeCity();
                break;
            case R.id.search_ly:
                startActivity(new Intent(getContext(), CircleSearchActivity.class));
                break;
        }
    }

    //城市切换选择
    private void changeCity() {
        // setNowLocation receives the label's full text, prefix included, together with nowCity.
        CityPicker.from(this)
                .setLocatedCity(locatedCity)
                .setHotCities(hotCities)
                .setNowLocation(cityText.getText().toString(), nowCity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city, String nowCity) {
                        cityText.setText("当前位置：" + city.getName());
                        area = city.getName();
                        // The callback parameter shadows the field, so the outer instance is named
                        // explicitly.
                        TongChengFragment.this.nowCity = nowCity;

                        // Only the name is sent. Province and code from the picked City are not
                        // passed on.
                        EventBus.getDefault().post(new CircleChangeCityEventBus(area));
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onLocate() {
                    }
                })
                .show();
    }

    //用户登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus event) {
        // Logins that arrive before the fragment was first shown are ignored. The first-visible
        // pass builds the tabs from the current AppInfo anyway.
        if (isShow) {
            initView();
        }
    }
}
