package com.tang.fx2023.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.HomeViewPageAdapter;
import com.tang.fx2023.event_bus.HomeCityChangeEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.HomeSearchActivity;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.main.MessageActivity;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;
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

/**
 * Home screen: city picker, search entry, unread-message badge and a pager with one tab per store
 * type. It listens for geocode results so a picked city can be turned into coordinates.
 */
public class HomeFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.search_btn)
    LinearLayout searchBtn;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.head_ly)
    RelativeLayout headLy;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.message_number)
    TextView messageNumber;

    private UserViewModel userViewModel;
    private WorkViewModel workViewModel;
    private HomeViewPageAdapter adapter;
    private List<StoreTypeListEntity> titles;
    /**
     * Fully opaque, alpha 255.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private LinePagerIndicator indicator;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    /**
     * Follows the visibility callbacks. onResume uses it to refresh the badge only while this page
     * is showing.
     */
    private boolean isShow = false;
    private GeocodeSearch geocoderSearch;
    /**
     * Second location value handed to the picker. It is replaced by the nowLocation the picker
     * returns.
     */
    private String nowCity = "";

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        isShow = isVisible;
        if (isVisible) {
            // The badge and message entry show only for a logged-in user. Logged out, the count is
            // hidden but keeps its space.
            if (AppInfo.getInstance().isLogin()) {
                messageIcon.setVisibility(View.VISIBLE);
                refreshMessage();
            } else {
                messageIcon.setVisibility(View.GONE);
                messageNumber.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void init() {
        titles = new ArrayList<>();
        hotCities = new ArrayList<>();
        // A fixed hot-city list for the picker. The third values are passed through unchanged.
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        // Captured from AppInfo when init runs. Later area changes in AppInfo do not reach the
        // picker's located city.
        locatedCity = new LocatedCity(AppInfo.getInstance().getArea(), AppInfo.getInstance().getProvince(),
                AppInfo.getInstance().getAreaCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        // Top margin equals the status bar height, so the header sits below it.
        Tools.setViewMargin(headLy, false, 0, 0,
                AppInfo.getInstance().getStatusBar(), 0);
        cityText.setText(AppInfo.getInstance().getArea());
        nowCity = AppInfo.getInstance().getArea();
        geocoderSearch=new GeocodeSearch(getContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 初始化tab和ViewPage
     */
    private void initData() {
        fragmentShowDialog();
        userViewModel.storeTypeList1().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                // A null or empty type list leaves the pager as it was.
                if (resource.data != null && resource.data.size() > 0) {
                    titles.clear();
                    titles.addAll(resource.data);
                    // A local "推荐" tab with id "0" goes in at index 0, so tab positions are one
                    // ahead of the server list.
                    StoreTypeListEntity entity = new StoreTypeListEntity();
                    entity.classifyName = "推荐";
                    entity.id = "0";
                    titles.add(0, entity);
                    // The city is read from the label now. The pages get the value shown at the
                    // moment the adapter is built.
                    adapter = new HomeViewPageAdapter(getChildFragmentManager(), titles, cityText.getText().toString().trim());
                    //加载数据
                    viewPage.setAdapter(adapter);
                    //调大缓存区
                    viewPage.setOffscreenPageLimit(titles.size());
                    //加载提示器
                    initMagicIndicator();
                    adapter.notifyDataSetChanged();
                }
            }
            if (resource.status == Status.ERROR) {
                fragmentShowDialog();
            }
        });
    }

    //自定义指示器
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        //自动测量标题间距
        commonNavigator.setAdjustMode(true);
        //设置标题适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null-guarded, so the navigator can ask for a count before titles exist.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new HomeTitleView(context, 14, 14);
                titleView.setText(titles.get(index).classifyName);
                titleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_9));
                titleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.hint_3));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps to the page without the smooth-scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The bar is 6dp high and 20dp wide. A 3dp radius is half the height, which gives
                // fully rounded ends.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        //设置指示器
        magicIndicator.setNavigator(commonNavigator);
        //使用适配器与ViewPage(Indicator)进行绑定
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选择城市
     */
    private void changeCity() {
        // Opens the city picker. A pick saves the chosen area and province, then starts an
        // asynchronous geocode. The dialog shown here closes in onGeocodeSearched.
        CityPicker.from(this)
                .setLocatedCity(locatedCity)
                .setNowLocation(cityText.getText().toString(),nowCity)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city, String nowLocation) {
                        cityText.setText(city.getName());
                        nowCity = nowLocation;
                        AppInfo.getInstance().setChooseArea(city.getName());
                        AppInfo.getInstance().setChooseProvince(city.getProvince());
                        // The city name is the address to look up and the province narrows the
                        // search.
                        GeocodeQuery query = new GeocodeQuery(city.getName(), city.getProvince());
                        fragmentShowDialog();
                        geocoderSearch.getFromLocationNameAsyn(query);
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

    @OnClick({R.id.city_text, R.id.search_btn, R.id.message_icon, R.id.message_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_text:
                changeCity();
                break;
            case R.id.search_btn:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.message_icon:
            case R.id.message_number:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
        }
    }


    /**
     * 刷新消息
     */
    private void refreshMessage() {
        workViewModel.messageHome().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    // The badge shows the sum of both counts and hides when neither is above zero.
                    // For example, 3 interact and 2 system shows "5".
                    if (Integer.parseInt(resource.data.interactCount) <= 0 && Integer.parseInt(resource.data.systemCount) <= 0) {
                        messageNumber.setVisibility(View.GONE);
                    } else {
                        messageNumber.setVisibility(View.VISIBLE);
                        int number = Integer.parseInt(resource.data.interactCount) + Integer.parseInt(resource.data.systemCount);
                        messageNumber.setText(String.valueOf(number));
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen refreshes the count only while it is visible and the user is
        // logged in.
        if (isShow) {
            if (AppInfo.getInstance().isLogin()) {
                refreshMessage();
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // The dialog is dismissed before the result is checked, so it also closes when the search
        // fails.
        fragmentDialogDismiss();
        // 解析result获取地理编码结果（1000 表示成功）
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                // Only the first match is used. On failure or no match the stored coordinates stay
                // unchanged and no event is sent.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                AppInfo.getInstance().setChooseLat(String.valueOf(latLonPoint.getLatitude()));
                AppInfo.getInstance().setChooseLng(String.valueOf(latLonPoint.getLongitude()));
                Log.d("CHOOSE_LAT_LNG","LAT===>"+AppInfo.getInstance().getChooseLat()+"LNG===>"+AppInfo.getInstance().getChooseLng());
                // Each shown HomeChildFragment reloads its list on this event.
                EventBus.getDefault().post(new HomeCityChangeEventBus());
            }
        }
    }
}
