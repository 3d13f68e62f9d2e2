/*
 * Lets the user pick an address on a map and hands it back to the caller as a LocationBean under
 * the "address" extra with RESULT_OK. Once location permission is held, a one-shot location fix
 * does three things: it centres the map, sets the city and starts an empty-keyword POI search in
 * that city. After that, each finished camera move reverse-geocodes the map centre and refills the
 * nearby list with the POIs around it. Typing in the search box runs a separate keyword POI search
 * into a second list, and picking a city runs a keyword search there. The async callbacks share
 * and rewrite lat, lng, userDPoint and locationCity, and they clear and refill both lists in
 * place.
 */
package com.tang.fx2023.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.LocationAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.city.LocationBean;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//地址位置选择活动
public class ChooseLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener,
        AMapLocationListener {

    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cancel_text)
    TextView cancelText;
    @BindView(R.id.search_btn)
    LinearLayout searchBtn;

    /**
     * Both city labels show the same name and both open the city picker; every place that changes
     * the city writes to both of them.
     */
    @BindView(R.id.search_city_text)
    TextView searchCityText;
    @BindView(R.id.city_text)
    TextView cityText;

    /**
     * search_recycle shows searchLocationBeanList (keyword results) and show_recycle shows
     * showLocationBeanList (nearby results); tapping an entry in either one returns that entry.
     */
    @BindView(R.id.search_recycle)
    RecyclerView searchRecycle;

    @BindView(R.id.show_recycle)
    RecyclerView showRecycle;
    /**
     * Search panel, shown by search_btn and hidden by cancel_text.
     */
    @BindView(R.id.search_ly)
    LinearLayout searchLy;

    private AMap aMap;
    @BindView(R.id.map)
    MapView mapView;
    private MyLocationStyle myLocationStyle;


    /**
     * Replaced on each initSearch call; the results arrive in this class's onPoiSearched.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;

    /**
     * Created in startSingleLocate, which runs only after the location permission check passes;
     * null before that.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mapLocationClientOption;

    /**
     * Reverse-geocodes the centres sent from onCameraChangeFinish; the results come to
     * onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Each adapter holds the list instance created in init, which is why both lists are only
     * cleared and refilled and are never reassigned.
     */
    private LocationAdapter showAdapter, searchAdapter;
    private List<LocationBean> showLocationBeanList;
    @BindView(R.id.edit_location)
    EditText editLocation;

    private List<LocationBean> searchLocationBeanList;

    @Override
    protected void initViewModel() {

    }

    /**
     * Fills the hot cities given to the city picker and creates the two result lists; the lists
     * must exist before initView builds the adapters on them.
     */
    @Override
    protected void init() {
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        showLocationBeanList = new ArrayList<>();
        searchLocationBeanList = new ArrayList<>();
    }

    /**
     * Set at the location fix and in onRegeocodeSearched. Every distance shown in both lists is
     * measured from this point.
     */
    private DPoint userDPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不开启左滑
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);
        // The map view needs the host's lifecycle calls, here and in onResume, onPause and
        // onDestroy below, and this one comes before initView calls getMap.
        mapView.onCreate(savedInstanceState);
        initView();
        initViewModel();
    }

    private UiSettings uiSettings;// UiSettings是高德地图用于控制地图 UI 手势的类
    /**
     * Centre pin added once the map has loaded. It is fixed to the map view's centre pixel, so it
     * stays still while the map pans under it, marking the point that onCameraChangeFinish
     * reverse-geocodes.
     */
    private Marker mPositionMark;

    /**
     * Map centre kept as strings. Written by initPoint, by onCameraChangeFinish and by
     * onRegeocodeSearched, and parsed back into userDPoint there.
     */
    private String lat, lng;

    /**
     * Sets up both lists, the map and the geocoder, then starts the permission check that leads to
     * the first location fix, and attaches the text watcher last.
     */
    @Override
    protected void initView() {

        setBarMargin(includeHead);

        includeTitle.setText("选择地址");

        this.showRecycle.setLayoutManager(new LinearLayoutManager(this));
        showAdapter = new LocationAdapter(this, showLocationBeanList);
        showRecycle.setAdapter(showAdapter);
        // Returns the tapped nearby entry to the caller under "address" and closes the screen; the
        // search list below does the same with its own list.
        showAdapter.setOnItemClickListen(new LocationAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("address", showLocationBeanList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        this.searchRecycle.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new LocationAdapter(this, searchLocationBeanList);
        searchRecycle.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListen(new LocationAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("address", searchLocationBeanList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // The style, the pin and the load listener are set up only while aMap is still null.
        if (aMap == null) {
            aMap = mapView.getMap();

            //设置定位蓝点样式
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
            myLocationStyle.interval(2000);
            myLocationStyle.myLocationType(6);
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

            uiSettings = aMap.getUiSettings();

            // The pin's view is inflated now but becomes a marker icon only in onMapLoaded.
            final View markerView = LayoutInflater.from(this).inflate(R.layout.map_user_icon, null);
            ImageView userIcon = markerView.findViewById(R.id.user_icon);
            userIcon.setImageResource(R.mipmap.map_center_point);

            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    final MarkerOptions options = new MarkerOptions();
                    options.setFlat(true);
                    options.anchor(0.5f, 0.5f); //必须有这个设置 牵扯到定位点定位中心
                    options.position(new LatLng(0.0d, 0.0d));
                    options.icon(BitmapDescriptorFactory.fromView(markerView));
                    mPositionMark = aMap.addMarker(options);
                    mPositionMark.showInfoWindow();
                    // Placing the marker by pixels anchors it to the middle of the map view on
                    // screen, replacing the (0,0) coordinate given in the options.
                    mPositionMark.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
                }
            });

        }


//设置地理反查回调接口，通过回调监听地理反查数据
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // If both location permissions are already held, showMap runs at once; otherwise they are
        // requested and the answer arrives in onRequestPermissionsResult.
        ChooseLocationActivityPermissionsDispatcher.showMapWithPermissionCheck(ChooseLocationActivity.this);

        // Attached after both adapters exist, because every keystroke refills
        // searchLocationBeanList through searchAdapter.
        editListen();
    }

    /**
     * Starts an async POI search for keyword s in locationCity with an empty type. Its results go
     * to this class's onPoiSearched and fill the nearby list, not the search list. An empty
     * keyword is sent after a location fix and a fixed keyword after a city pick.
     */
    private void initSearch(String s) {
        query = new PoiSearch.Query(s, "", locationCity);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Runs on every text change. It sends a new keyword search in locationCity for page 0 with up
     * to 20 results, and its own listener writes only to the search list.
     */
    private void textChangeSearch(CharSequence text) {
        String keyWord = text.toString().trim();
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", locationCity);
        query.setPageNum(0);
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int i) {
                if (i == 1000) {  // 回调成功
                    if (result != null && result.getQuery() != null) {
                        // Cleared only on a successful, non-null result, so a failed search leaves
                        // the previous results shown.
                        searchLocationBeanList.clear();
                        // 取得第一页的poiitem数据，页数从数字0开始
                        List<PoiItem> pois = result.getPois();
                        // Each POI becomes a bean whose short address is the district name and
                        // whose full address is province, city, district and title joined with no
                        // separator.
                        for (PoiItem p : pois) {
                            LatLonPoint latLonPoint = p.getLatLonPoint();
                            double lon = latLonPoint.getLongitude();
                            double lat = latLonPoint.getLatitude();
                            String name = p.getTitle();
                            String address = p.getAdName();
                            DPoint dPoint = new DPoint(lat, lon);
                            String addressAll = p.getProvinceName() + p.getCityName() + p.getAdName() + p.getTitle();
                            float distance = CoordinateConverter.calculateLineDistance(userDPoint, dPoint);
                            // Converts metres to kilometres and rounds half-up to two places; for
                            // example, a line distance of 1236 m gives 1.236, which is stored as
                            // 1.24.
                            BigDecimal b = new BigDecimal(distance / 1000);
                            float ds = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            searchLocationBeanList.add(new LocationBean(lon, lat, name, address, ds, addressAll,
                                    p.getProvinceName(), p.getCityName(), p.getAdName()));
                        }
                        // Ordered by LocationBean's own compareTo, then scrolled back to the first
                        // item.
                        Collections.sort(searchLocationBeanList);
                        searchAdapter.notifyDataSetChanged();
                        searchRecycle.smoothScrollToPosition(0);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 展示地图  在onCreate中调用，onRequestPermissionResult中已经判断了权限
     */
    void showMap() {
        //请求定位  获取地址信息  详情在 onLocationChanged
        startSingleLocate();
    }


    /**
     * 展示地图 获取权限失败情况
     */
    void showMapWrong() {
        // Reached when the request was denied but the system may still ask again later.
        CustomToast.showToast("获取权限失败，可能无法正常展示地图");
    }

    /**
     * Called when the request was denied and the system will not ask again. onClickEnsuer opens
     * the app's own settings page; onClickCancle only shows a toast.
     */
    public void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，地图展示失败");
            }

            @Override
            public void onClickEnsuer() {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher map the outcome for its request code to showMap, askAgain or
        // showMapWrong.
        ChooseLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Built from the last successful fix and handed to the city picker as the located city; it
     * stays null until a fix succeeds.
     */
    private LocatedCity locatedCity;

    /**
     * 获取定位信息
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is only logged; the map, the city labels and both lists keep their
        // previous state.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                //设置地图位置
                initPoint(latLng);
                locatedCity = new LocatedCity(
                        aMapLocation.getCity(),
                        aMapLocation.getProvince(),
                        aMapLocation.getAdCode());

                cityText.setText(aMapLocation.getCity());
                searchCityText.setText(aMapLocation.getCity());

                // Must be set before initSearch below, which reads it as the search city.
                locationCity = aMapLocation.getCity();
                // The search's results may come back before any reverse geocode; they are measured from the fix.
                userDPoint = new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // The empty keyword lists POIs in the fix's city through onPoiSearched, which then
                // re-centres the map on the first sorted result.
                initSearch("");

                // Animates to the same point and zoom that initPoint already moved to. The camera
                // listener registered there reverse-geocodes the centre once the move finishes,
                // which sets userDPoint again.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
        GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
        LatLonPoint llp = geocodeAddress.getLatLonPoint();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        String name = regeocodeResult != null ? regeocodeResult.getRegeocodeAddress().getFormatAddress() : null;

        // Only a success code with a non-null result rebuilds the list; otherwise the list, the
        // labels and locationCity stay unchanged.
        if (i == 1000 && regeocodeResult != null) {
            String city, province, address, longNameAddress, area, landmark;

            province = regeocodeResult.getRegeocodeAddress().getProvince();
            city = regeocodeResult.getRegeocodeAddress().getCity();
            // From here on, keyword searches run in the city under the map centre rather than the
            // city of the device fix.
            locationCity = regeocodeResult.getRegeocodeAddress().getCity();
            area = regeocodeResult.getRegeocodeAddress().getDistrict();
            address = province + city + area;
            longNameAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            regeocodeResult.getRegeocodeAddress().getBusinessAreas();
            landmark = regeocodeResult.getRegeocodeAddress().getNeighborhood();
            List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();

            // lat and lng are non-null here because onCameraChangeFinish, the only place that
            // sends a reverse-geocode query, writes them before sending it.
            userDPoint = new DPoint(Double.parseDouble(lat), Double.parseDouble(lng));
            showLocationBeanList.clear();
            for (PoiItem p : poiItems) {
                LatLonPoint latLonPoint = p.getLatLonPoint();
                double lon = latLonPoint.getLongitude();
                double lat = latLonPoint.getLatitude();
                String poiName = p.getTitle();
                String poiAddress = p.getSnippet();
                DPoint dPoint = new DPoint(lat, lon);
                // For example, province A, city B, district C and POI title D give the full
                // address ABCD; the district also becomes the bean's short address.
                String addressAll = province + city + area + p.getTitle();
                float distance = CoordinateConverter.calculateLineDistance(userDPoint, dPoint);
                BigDecimal b = new BigDecimal(distance / 1000);
                // Same kilometre rounding as the keyword search, measured from the map centre.
                float ds = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                showLocationBeanList.add(new LocationBean(lon, lat, poiName, area, ds, addressAll,
                        province, city, area));
            }
            Collections.sort(showLocationBeanList);

            showAdapter.notifyDataSetChanged();
            showRecycle.smoothScrollToPosition(0);
            // Both labels follow the reverse-geocoded city, so they can change just by panning the
            // map.
            cityText.setText(city);
            searchCityText.setText(city);

            // The first sorted entry is kept in lat and lng until the next finished camera move
            // stores its centre there.
            if (!showLocationBeanList.isEmpty()) {
                lat = String.valueOf(showLocationBeanList.get(0).getLat());
                lng = String.valueOf(showLocationBeanList.get(0).getLon());
            }

        }
    }

    /**
     * Only onTextChanged acts. It searches on every change, including deletions and a box emptied
     * by setText.
     */
    private void editListen() {
        editLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangeSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives only initSearch results, because textChangeSearch uses its own listener; each
     * nearby bean takes the POI's direction text as its short address.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == 1000) {  // 回调成功
            if (poiResult != null && poiResult.getQuery() != null) {
                showLocationBeanList.clear();
                // 取得第一页的poiitem数据，页数从数字0开始
                List<PoiItem> pois = poiResult.getPois();
                for (PoiItem p : pois) {
                    LatLonPoint latLonPoint = p.getLatLonPoint();
                    double lon = latLonPoint.getLongitude();
                    double lat = latLonPoint.getLatitude();
                    String name = p.getTitle();
                    String address = p.getDirection();
                    DPoint dPoint = new DPoint(lat, lon);
                    String addressAll = p.getProvinceName() + p.getCityName() + p.getAdName() + p.getTitle();
                    float distance = CoordinateConverter.calculateLineDistance(userDPoint, dPoint);
                    BigDecimal b = new BigDecimal(distance / 1000);
                    float ds = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    // Distance uses the same kilometre rounding, measured from userDPoint.
                    showLocationBeanList.add(new LocationBean(lon, lat, name, address, ds, addressAll
                            , p.getProvinceName(), p.getCityName(), p.getAdName()));
                }
                Collections.sort(showLocationBeanList);

                showAdapter.notifyDataSetChanged();
                showRecycle.smoothScrollToPosition(0);
                // Re-centres the map on the first sorted entry and re-registers the camera
                // listener that reverse-geocodes the centre after a move.
                if (!showLocationBeanList.isEmpty()) {
                    initPoint(new LatLng(showLocationBeanList.get(0).getLat(), showLocationBeanList.get(0).getLon()));
                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 获取定位信息
     */
    public void startSingleLocate() {
        // The fix, whether good or bad, arrives in onLocationChanged.
        mLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置为高精度定位模式
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式,可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mOption.setOnceLocation(true);
        // The options given to the client ask for a single high-accuracy fix.
        mLocationClient.setLocationOption(mOption);
        mLocationClient.startLocation();

    }

    /**
     * City used by both POI searches; set by a location fix, a reverse geocode or a city pick.
     */
    private String locationCity = "";

    /**
     * 设置地图位置
     *
     * @param latLon
     */
    private void initPoint(LatLng latLon) {

        // Stored before the camera moves, so lat and lng already hold this point before any camera
        // callback overwrites them.
        lat = String.valueOf(latLon.latitude);
        lng = String.valueOf(latLon.longitude);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLon, 15));

        // A set call keeps one listener, so each initPoint call replaces the previous listener
        // rather than adding another.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng target = cameraPosition.target;
                // The centre asked about is the one onRegeocodeSearched measures distances from.
                lat = String.valueOf(target.latitude);
                lng = String.valueOf(target.longitude);
                LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
                // Asks for the address and POIs within a radius of 200 around the centre, with the
                // point given in the map's own AMAP coordinate type.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
                ChooseLocationActivity.this.geocoderSearch.getFromLocationAsyn(query);
            }
        });

        aMap.setMinZoomLevel(7F);  // 设置最小缩放等级
        uiSettings.setScrollGesturesEnabled(true);  // 设置地图是否可以手势滑动
        uiSettings.setRotateGesturesEnabled(false);  // 设置地图是否可以手势旋转
        uiSettings.setTiltGesturesEnabled(false);  // 设置地图是否可以倾斜
        uiSettings.setZoomGesturesEnabled(true);  // 设置地图是否可以手势缩放
        uiSettings.setZoomControlsEnabled(false);
    }


    /**
     * Cancel hides the search panel and the keyboard but leaves the search text and results in
     * place.
     */
    @OnClick({R.id.back_btn, R.id.cancel_text, R.id.search_btn, R.id.search_city_text, R.id.city_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_text:
                searchLy.setVisibility(View.GONE);
                closeKeybord();
                break;
            case R.id.search_btn:
                searchLy.setVisibility(View.VISIBLE);
                break;
            case R.id.search_city_text:
            case R.id.city_text:
                changeCity();
                break;
        }
    }

    private List<HotCity> hotCities;

    /**
     * Opens the picker with the located city (null before a good fix), the city currently shown
     * and the hot cities from init.
     */
    private void changeCity() {

        CityPicker.from(ChooseLocationActivity.this)
                .setLocatedCity(locatedCity)
                .setNowLocation(cityText.getText().toString(), "")
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data, String ci) {


                        cityText.setText(data.getName());
                        searchCityText.setText(data.getName());
                        editLocation.setText("");

                        // Set before initSearch, which reads it, so the keyword search runs in the
                        // picked city and fills the nearby list.
                        locationCity = data.getName();
                        initSearch("住宅");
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
}
