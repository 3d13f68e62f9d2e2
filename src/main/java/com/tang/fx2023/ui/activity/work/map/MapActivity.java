/*
 * Shows shops on a map around the user and pairs each shop marker with a page in a bottom card
 * gallery. The first location fix starts a geocode chain that moves the camera to the user's area
 * and only then registers the camera listener. Each camera stop far enough from the last load
 * center sends the visible bounding box to the presenter, and setMarkers rebuilds the markers on
 * the main thread before a handler message hands the list to the adapter. markerList, deptPoiList
 * and the adapter pages share one index. prevMarkerIndex tracks the highlighted marker, and
 * isLoading blocks clicks, page changes and new requests while data is being replaced.
 */
package com.tang.fx2023.ui.activity.work.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.BottomViewPagerAdapter;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.activity.jianguan.JianGuanShopWorkActivity;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for its own map, geocoder, gallery and item
 * events, so every callback works on the same fields below; the presenter reports back through
 * setMarkers and finishLoad.
 */
public class MapActivity extends BaseMvpActivity<MapPresenter> implements IMapView, View.OnClickListener, MRecyclerItemClickListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, AMap.OnMapClickListener, AMap.OnMapTouchListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener {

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
    @BindView(R.id.mapLocAct_mapView)
    MapView mapView;
    @BindView(R.id.mapLocAct_locButton)
    ImageView mapLocActLocButton;
    @BindView(R.id.mapLocAct_modeButton)
    ImageView mapLocActModeButton;
    @BindView(R.id.mapLocAct_centerPointImg)
    ImageView mapLocActCenterPointImg;
    @BindView(R.id.mapBottomGalleryUI_viewPager)
    ViewPager mapBottomGalleryUIViewPager;
    @BindView(R.id.mapBottomGalleryUI_parentView)
    ConstraintLayout mapBottomGalleryUIParentView;

    @Override
    protected MapPresenter createPresenter() {
        // The presenter receives this activity as its view, which is how setMarkers and finishLoad
        // get called.
        return new MapPresenter(this);
    }
    private AMap aMap;
    private MyLocationStyle myLocationStyle;                                            //定位样式设置
    /**
     * Shown as a toast when a new request is attempted while a previous one is still loading.
     */
    private final static String NO_LOADED = "数据加载中，请您稍后";
    /**
     * Only the first fix saves the position and starts the geocode chain; later fixes only refresh
     * locLatLng.
     */
    private boolean isFirstLoc = true;                                                  //首次定位
    /**
     * Latest device position; it stays null until the first fix, so the locate button does nothing
     * before then.
     */
    private LatLng locLatLng;                                                           //定位经纬度对象
    /**
     * Center at the last data request; camera stops within 500 m of it do not reload.
     */
    private LatLng centerLatLng;                                                        //地图中心经纬度对象
    /**
     * Index i here matches deptPoiList index i and gallery page i, because both lists are filled
     * in the same loop in setMarkers.
     */
    private List<Marker> markerList;                                                    //地图标注列表
    private GeocodeSearch geocodeSearch;                                                //逆地理编译
    private List<ShopDetailEntity> deptPoiList;                                                 //底部部门列表（设置后的部门列表）
    /**
     * Message 1 is posted at the end of the main-thread rebuild in setMarkers; handling it pushes
     * the rebuilt list to the adapter and ends the loading state.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The current device position is passed along with the list.
                    bottomViewPagerAdapter.setDeptPoiList(locLatLng, deptPoiList);             //设置底部部门列表数据
                    isLoading = false;
                    break;
            }
        }
    };

    private CoordinateConverter converter;
    private int mapMode = 0;                                                                //地图切换模式（普通模式）
    /**
     * Index into markerList of the marker drawn with the selected icon, or -1 for none; it is
     * reset whenever the lists are rebuilt, because old indexes no longer apply.
     */
    private int prevMarkerIndex = -1;                                                       //之前选择的标签（默认无选择）
    /**
     * Makes sure the camera listener is registered once, after the first successful geocode, so
     * the initial camera move in initMaps triggers no load.
     */
    private boolean isSetCameraChange;                                                      //是否设置过地图动作移动监听（用于监听地图移动方法）
    /**
     * Alpha 0 makes the accuracy circle's stroke and fill fully transparent, so only the location
     * icon is visible.
     */
    private static final int STROKE_COLOR = Color.argb(0, 0, 0, 0);
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    private BottomViewPagerAdapter bottomViewPagerAdapter;                                      //底部ViewPager的适配器
    /**
     * Whether the gallery panel is currently shown; showExLayout and dissExLayout check it so
     * repeated calls do not animate twice.
     */
    private boolean isExpansion = false;                                                    //展开数据的展示
    /**
     * These positions are measured once, on the first show and the first dismissal (guarded by
     * isShowed and isDissed), and reused for every later animation.
     */
    private float show_buttonY;
    private float show_startY;
    private float diss_buttonY;
    private float diss_startY;
    private float buttonX;                                                                  //横坐标值
    private int viewHeight;
    private boolean isDissed;
    /**
     * True from the start of a request until the adapter has the new list, and also briefly inside
     * setMarkerChange, so the page change it causes is not handled again.
     */
    private boolean isLoading;                                                              //是否正在加载
    private boolean isShowed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // The map view must receive onCreate before initView calls initMaps, which reads its map.
        mapView.onCreate(savedInstanceState);                                                   //创建地图
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("食安地图");
        initMaps();
        bottomViewPagerAdapter = new BottomViewPagerAdapter(this);
        bottomViewPagerAdapter.setMClickListener(this);
        // The adapter starts with an empty list and no position, so the ViewPager has valid data
        // before the first response.
        bottomViewPagerAdapter.setDeptPoiList(null, new ArrayList<ShopDetailEntity>());
        mapBottomGalleryUIViewPager.setAdapter(bottomViewPagerAdapter);                 //设置适配器
        mapBottomGalleryUIViewPager.setOffscreenPageLimit(3);                               //设置预加载页面数量
        mapBottomGalleryUIViewPager.setPageTransformer(false, new LoopTransformer());       //页面切换效果
        mapBottomGalleryUIViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes markerList directly, relying on the shared index; the
                // call is skipped while the list is being rebuilt or while setMarkerChange is
                // itself moving the page.
                if (!isLoading) {
                    setMarkerChange(markerList.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置地图移动监听
     */
    private void initCameraChangeListener() {
        // Called only from onGeocodeSearched, the first time a geocode succeeds.
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * 初始化地图
     */
    private void initMaps() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // The camera starts at the last saved position at zoom 14, or only sets zoom 14 when no
        // position was saved.
        LatLng latLng = AreaUtils.getLastLatLng();
        if (latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);                      //缩放显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);                  //定位按钮（此功能不添加）
        aMap.getUiSettings().setRotateGesturesEnabled(false);                    //旋转手势
        aMap.getUiSettings().setTiltGesturesEnabled(true);                       //倾斜手势

        aMap.getUiSettings().setLogoBottomMargin(-50);                           //去掉logo
        // Turning on the location layer produces the fixes that reach onMyLocationChange, whose
        // listener is registered in setLocationStyle.
        aMap.setMyLocationEnabled(true);                                               //设置定位显示
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapTouchListener(this);
        setLocationStyle();                                                            //设置定位样式
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The lists are created here, so setMarkers, initHttpDept and onDestroy depend on initMaps
        // having run first.
        markerList = new ArrayList<Marker>();
        deptPoiList = new ArrayList<ShopDetailEntity>();
    }

    /***
     * 设置定位样式
     */
    private void setLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // Starts in type 4, the same type that setLoacationMode(0) restores; fixes arrive every
        // 1000 ms.
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        myLocationStyle.strokeWidth(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(this);
    }

    /**
     * 设置定位模式
     *
     * @param mode 0-跟随定位（回到定位视图） 1-定位可移动模式（视图层中查找访问地点的中心位置）
     */
    private void setLoacationMode(int mode) {
        // Each branch acts only when the type actually differs, so repeated touches do not reset
        // the style; the button icon shows the current mode, and any mode other than 0 or 1 does
        // nothing.
        if (mode == 0 && myLocationStyle.getMyLocationType() != 4) {
            mapLocActLocButton.setImageResource(R.mipmap.ic_map_loc_s);
            myLocationStyle.myLocationType(4);
            aMap.setMyLocationStyle(myLocationStyle);
        } else if (mode == 1 && myLocationStyle.getMyLocationType() != 5) {
            mapLocActLocButton.setImageResource(R.mipmap.ic_map_loc);
            myLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    /**
     * 保存地图状态
     *
     * @param savedInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Forwarding this and the lifecycle calls below keeps the map view in step with the
        // activity.
        mapView.onSaveInstanceState(savedInstanceState);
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

    @Override
    public void onDestroy() {
        // Markers are destroyed before the map view, and the pending message 1 is removed so the
        // handler cannot pass the nulled list to the adapter after teardown.
        for (Marker marker : markerList) {
            marker.destroy();
        }
        markerList.clear();
        markerList = null;
        deptPoiList.clear();
        deptPoiList = null;
        mapView.onDestroy();
        mHandler.removeMessages(1);
        super.onDestroy();
    }

    @OnClick({R.id.back_btn, R.id.mapLocAct_locButton, R.id.include_right_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:                                                     //返回
                finish();
                break;
            case R.id.mapLocAct_locButton:                                          //获取定位
                dissExLayout();                                                     //关闭拓展框
                // Needs a fix and no load in progress; it switches to mode 0 and reverse geocodes
                // the device position, which runs the same chain as at startup, and
                // onGeocodeSearched then sets mode 1 again.
                if (locLatLng != null && !isLoading) {
                    setLoacationMode(0);
                    searchReGeo(new LatLonPoint(locLatLng.latitude, locLatLng.longitude));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 定位获取定位信息
     */
    @Override
    public void onMyLocationChange(Location location) {
        // A null location is ignored; every other fix updates locLatLng and the shared copy in
        // AreaUtils.
        if (location != null) {
            locLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            AreaUtils.setLocLatLng(locLatLng);
            if (isFirstLoc) {                                                    //首次定位
                isFirstLoc = false;
                AreaUtils.saveLastLatLng(locLatLng, this);                   //保存最后一个经纬度
                String userArea = AreaUtils.getUserArea();
                if (TextUtils.isEmpty(userArea)) {
                    // With no user area, the reverse geocode uses the lat and lng from the user
                    // profile, or the device fix when the profile has none.
                    String lat = AppInfo.getInstance().getUserInfoEntity().lat;
                    String lng = AppInfo.getInstance().getUserInfoEntity().lng;
                    searchReGeo(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) ? new LatLonPoint(location.getLatitude(), location.getLongitude()) : new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng)));
                } else {
                    // When a user area is set, its text is geocoded directly and the reverse step
                    // is skipped.
                    searchGeo(userArea);
                }
            }
        }
    }

    /**
     * 调用逆地址解析函数
     *
     * @param latLonPoint
     */
    private void searchReGeo(LatLonPoint latLonPoint) {
        // Looks up the address within 200 of the point; the result arrives asynchronously in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆地址信息返回结果
     *
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Without an address the chain stops here and the camera stays where it is.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        AreaUtils.setLocAreaName(regeocodeAddress.getCity());
        // The four address parts are joined without separators, for example "P", "C", "D" and "T"
        // give "PCDT", and that text is geocoded so the camera goes to the township-level point
        // rather than to the raw position.
        searchGeo(regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict() + regeocodeAddress.getTownship());
    }

    /**
     * 编码查询对象
     *
     * @param address 地址信息
     */
    private void searchGeo(String address) {
        // The same text is passed as both query arguments; the result arrives in
        // onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(address, address);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 编码地址信息返回结果
     *
     * @param geocodeResult
     * @param i
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                geocodeResult.getGeocodeAddressList().size() > 0) {
            // Only the first match is used.
            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
            double mLatitude = address.getLatLonPoint().getLatitude();
            double mLongitude = address.getLatLonPoint().getLongitude();
            LatLng latLng = new LatLng(mLatitude, mLongitude);
            // Mode 1 (movable, per setLoacationMode) keeps the view at the geocoded point instead
            // of the device fix.
            setLoacationMode(1);                                                                 //设置定位模式为移动状态
            // The 550 ms animation is asynchronous; the listener registered just below is already
            // in place when it finishes, so that stop reaches onCameraChangeFinish and starts the
            // first load.
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 550, null);
            if (!isSetCameraChange) {
                isSetCameraChange = true;
                initCameraChangeListener();                                                 //设置地图移动监听
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图移动完毕事件
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = MapUtils.getMapCenterPoint(mapView, aMap);
        Log.e("RetrofitUtilsTTT", "onCameraChangeFinish");
        // Reloads when there is no earlier center or the new center is more than 500 m away: a 300
        // m pan keeps the markers and a 600 m pan reloads. centerLatLng changes only on reload, so
        // small pans that add up to over 500 m from the last load center also reload.
        if (centerLatLng == null || AMapUtils.calculateLineDistance(centerLatLng, latLng) > 500) {
            centerLatLng = latLng;
            jumpAnimation();                                   //图标执行下跳动画
            initHttpDept();
        }
    }

    /**
     * 图标跳动执行的动画
     */
    private void jumpAnimation() {
        // The pin starts 60% of its height above its rest position and bounces down over 800 ms;
        // for a 50 px image it starts 30 px up, and fillAfter keeps it at rest afterwards.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -(int) ((mapLocActCenterPointImg.getHeight() * 0.6)), 0f);
        animation.setFillAfter(true);
        BounceInterpolator bi = new BounceInterpolator();
        animation.setInterpolator(bi);
        animation.setDuration(800);
        mapLocActCenterPointImg.startAnimation(animation);
    }

    /**
     * 获取地图数据结束
     */
    @Override
    public void finishLoad() {
        // Lets the presenter end the loading state without a marker update, so clicks and new
        // requests are accepted again.
        isLoading = false;
    }

    /**
     * 打点
     *
     * @param poiModelList
     */
    @Override
    public void setMarkers(final List<ShopDetailEntity> poiModelList) {
        isLoading = true;
        // The marker list is rebuilt on the main thread, and isLoading stays true until message 1
        // is handled. Page selection, marker clicks, the locate button and new requests are all
        // ignored until then.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Old markers are destroyed and both lists are cleared together, which keeps their
                // indexes aligned with each other.
                for (Marker marker : markerList) {
                    marker.destroy();
                }
                markerList.clear();
                deptPoiList.clear();
                prevMarkerIndex = -1;
                for (ShopDetailEntity poiModel : poiModelList) {
                    // Entries missing lat or lng are left out of both lists, so a response of five
                    // entries with one blank coordinate gives four markers and four pages.
                    if (!TextUtils.isEmpty(poiModel.lat) && !TextUtils.isEmpty(poiModel.lng)) {
                        double lat = Double.parseDouble(poiModel.lat);
                        double lng = Double.parseDouble(poiModel.lng);
                        LatLng latLng = new LatLng(lat, lng);
                        addMarkerAnim(latLng, getMarkerResourse(poiModel.classF, poiModel.isState));                           //添加并动画显示
                        deptPoiList.add(poiModel);
                    }
                }
                // The handler applies the adapter update and clears isLoading in a later
                // main-thread step, after all markers have been added.
                mHandler.sendEmptyMessage(1);
            }
        });

    }

    @Override
    public void setMarkers2(final List<BusinessBean> poiModelList) {

    }

    /**
     * 获取Marker的资源类（返回对应的资源ID）
     *
     * @param classType
     * @param state
     * @return
     */
    private int getMarkerResourse(String classType, String state) {
        // State "1" picks the online icons and any other state, null included, picks the offline
        // set; classes 2 and 7, 3 and 10, and 5 and 6 share an icon, and an unknown class falls
        // through to the default marker.
        if ("1".equals(state)) {                                                        //第一种状态：在线状态
            if ("1".equals(classType)) {                                                // 【核心数据-供货商】
                return R.mipmap.ic_map_marker_1;
            } else if ("2".equals(classType)) {                                         // 【核心数据-生产加工商】
                return R.mipmap.ic_map_marker_7;
            } else if ("3".equals(classType)) {                                         // 【核心数据-生满分新开单位】
                return R.mipmap.ic_map_marker_10;
            } else if ("4".equals(classType)) {                                         // 【核心数据-农贸】
                return R.mipmap.ic_map_marker_4;
            } else if ("5".equals(classType)) {                                         // 【核心数据-学校、托幼】
                return R.mipmap.ic_map_marker_6;
            } else if ("6".equals(classType)) {                                         // 【核心数据-集体用餐】
                return R.mipmap.ic_map_marker_6;
            } else if ("7".equals(classType)) {                                         // 【核心数据-流通】
                return R.mipmap.ic_map_marker_7;
            } else if ("8".equals(classType)) {                                         // 【核心数据-米面粮】
                return R.mipmap.ic_map_marker_8;
            } else if ("9".equals(classType)) {                                         // 【核心数据-庄园】
                return R.mipmap.ic_map_marker_9;
            } else if ("10".equals(classType)) {                                        // 【核心数据-小微】
                return R.mipmap.ic_map_marker_10;
            } else if ("11".equals(classType)) {                                        // 【核心数据-餐饮服务】
                return R.mipmap.ic_map_marker_11;
            }
        } else {                                                                         //第二种状态：离线状态
            if ("1".equals(classType)) {
                return R.mipmap.ic_off_marker_1;
            } else if ("2".equals(classType)) {
                return R.mipmap.ic_off_marker_7;
            } else if ("3".equals(classType)) {
                return R.mipmap.ic_off_marker_10;
            } else if ("4".equals(classType)) {
                return R.mipmap.ic_off_marker_4;
            } else if ("5".equals(classType)) {
                return R.mipmap.ic_off_marker_6;
            } else if ("6".equals(classType)) {
                return R.mipmap.ic_off_marker_6;
            } else if ("7".equals(classType)) {
                return R.mipmap.ic_off_marker_7;
            } else if ("8".equals(classType)) {
                return R.mipmap.ic_off_marker_8;
            } else if ("9".equals(classType)) {
                return R.mipmap.ic_off_marker_9;
            } else if ("10".equals(classType)) {
                return R.mipmap.ic_off_marker_10;
            } else if ("11".equals(classType)) {
                return R.mipmap.ic_off_marker_11;
            }
        }
        return R.mipmap.ic_map_marker;
    }

    /**
     * 改变原地图标注样式为原来样式（正常样式）
     *
     * @param index
     * @param prevMarkerLatLng
     */
    private void changeMarkerPrev(int index, LatLng prevMarkerLatLng) {
        // The destroyed marker is replaced at the same index by a new one with the entry's normal
        // icon; the Marker object changes, so markers must be compared against markerList rather
        // than against older references.
        Marker marker = aMap.addMarker(setMarkerViewOptions(prevMarkerLatLng, getMarkerResourse(deptPoiList.get(index).classF, deptPoiList.get(index).isState)));
        marker.setObject(prevMarkerLatLng);
        markerList.set(index, marker);
    }

    /**
     * 改变点击地图标注样式
     *
     * @param index
     * @param curMarkerLatLng
     */
    private void changeMarkerNow(int index, LatLng curMarkerLatLng) {
        // Same as changeMarkerPrev, but with the selected icon.
        Marker curmarker = aMap.addMarker(setMarkerViewOptions(curMarkerLatLng, R.mipmap.ic_map_marker_s));
        curmarker.setObject(curMarkerLatLng);
        markerList.set(index, curmarker);
    }


    /**
     * 地图标注并添加动画
     *
     * @param latLng
     * @param iconRes
     */
    private void addMarkerAnim(LatLng latLng, int iconRes) {
        // The position is stored as the marker's object, and the marker scales from 0 to full size
        // over 350 ms.
        Marker marker = aMap.addMarker(setMarkerViewOptions(latLng, iconRes));
        marker.setObject(latLng);
        markerList.add(marker);
        Animation animation = new ScaleAnimation(0f, 1.0f, 0, 1.0f);
        animation.setDuration(350);
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /***
     * 设置地图标注的样式（View类型）
     * @param latLng
     * @param iconRes
     * @return
     */
    private MarkerOptions setMarkerViewOptions(LatLng latLng, int iconRes) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(false);
        // The icon bitmap is decoded from the resource on every call.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), iconRes)));
        options.setFlat(false);
        return options;
    }


    /**
     * 触摸地图事件
     *
     * @param motionEvent
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch switches to mode 1, so the user can pan without the view returning to the
        // device position.
        setLoacationMode(1);
    }

    /**
     * 关闭底部扩展框
     *
     * @param latLng
     */
    @Override
    public void onMapClick(LatLng latLng) {
        dissExLayout();
    }

    /**
     * 设置地图标注的变化
     *
     * @param marker
     */
    private void setMarkerChange(Marker marker) {
        isLoading = true;
        // Clicking the marker that is already selected only shows the panel. Otherwise, for
        // example with prevMarkerIndex 2 and a click on index 5: marker 2 gets its normal icon
        // back, the gallery moves to page 5, marker 5 gets the selected icon, and prevMarkerIndex
        // becomes 5.
        if (prevMarkerIndex == -1 || !marker.equals(markerList.get(prevMarkerIndex))) {
            if (prevMarkerIndex != -1) {
                Marker prevMarker = markerList.get(prevMarkerIndex);
                LatLng prevMarkerLatLng = new LatLng(prevMarker.getPosition().latitude, prevMarker.getPosition().longitude);
                prevMarker.destroy();                                                                                       //销毁原来的Maker
                changeMarkerPrev(prevMarkerIndex, prevMarkerLatLng);                                                        //改变原地图标注样式为原来样式（正常样式）
            }
            for (int i = 0; i < markerList.size(); i++) {
                Marker mapMaker = markerList.get(i);
                if (marker.equals(mapMaker)) {
                    // setCurrentItem fires onPageSelected, which skips because isLoading is true
                    // here; that keeps setMarkerChange from running a second time.
                    mapBottomGalleryUIViewPager.setCurrentItem(i);
                    LatLng curMarkerLatLng = new LatLng(mapMaker.getPosition().latitude, mapMaker.getPosition().longitude);
                    mapMaker.destroy();                                                                                     //销毁原来的Maker
                    changeMarkerNow(i, curMarkerLatLng);                                                                    //改变当前标注为选中样式
                    prevMarkerIndex = i;
                    break;
                }
            }
        }
        isLoading = false;
        showExLayout();                                                                                                     //显示底部扩展框ViewPager
    }

    /**
     * 地图标注的点击事件
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!isLoading) {                                                                                                   //状态判断，若只要不是正在加载
            setMarkerChange(marker);                                                                                        //设置地图Marker点击后的效果和点击前的效果
        }
        // Returning true marks the click as consumed.
        return true;
    }

    /**
     * 请求Http，获取网络数据
     */
    private void initHttpDept() {
        dissExLayout();                                                                                                     //关闭底部扩展框ViewPager
        // With no userId, the markers, both lists and the selection are cleared and no request is
        // sent; centerLatLng has already been updated, so the next reload waits for another move
        // of over 500 m.
        if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userId)) {                                            //用户信息为空，则清空地图Marker
            for (Marker marker : markerList) {
                marker.destroy();
            }
            markerList.clear();
            deptPoiList.clear();
            prevMarkerIndex = -1;
            bottomViewPagerAdapter.notifyDataSetChanged();
            return;
        }
        if (isLoading) {                                                            //若地图数据正在加载，则提示信息并返回
            showtoast(NO_LOADED);
            return;
        }
        // The bounds sent are the top-right and bottom-left corners of the visible region, each
        // written as "longitude,latitude".
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();                                               //获取当前地图可视区域图形
        LatLng latLngRight = visibleRegion.farRight;                                                                        //可视区域右上经纬度对象
        LatLng latLngLeft = visibleRegion.nearLeft;                                                                         //可视区域左下经纬度对象
        String bbMax = latLngRight.longitude + "," + latLngRight.latitude;                                               //经度，纬度
        String bbMin = latLngLeft.longitude + "," + latLngLeft.latitude;
        // Set before the request; it is cleared either by message 1 after setMarkers or by
        // finishLoad.
        isLoading = true;
        presenter.getDept("", "2", AppInfo.getInstance().getUserInfoEntity().userId, bbMin, bbMax);                        //Http请求数据
    }


    /**
     * 展开底部扩展框
     */
    synchronized private void showExLayout() {
        // On the first show, the panel's current y and height are recorded and the target is one
        // height higher; for example, y 1800 and height 400 give 1400, and the panel moves between
        // them in 150 ms.
        if (!isExpansion) {
            isExpansion = true;
            if (!isShowed) {
                isShowed = true;
                buttonX = mapBottomGalleryUIParentView.getX();
                viewHeight = mapBottomGalleryUIParentView.getHeight();
                show_buttonY = mapBottomGalleryUIParentView.getY();
                show_startY = show_buttonY - viewHeight;
            }
            AnimatorUtils.translate(mapBottomGalleryUIParentView, buttonX, buttonX, show_buttonY, show_startY, 150);
        }
    }

    /**
     * 收起底部扩展框
     */
    synchronized private void dissExLayout() {
        // Only runs after a show, because isExpansion starts false, so viewHeight and buttonX are
        // already set; the first dismissal records the current y and a target one height lower,
        // for example 1400 to 1800.
        if (isExpansion) {
            isExpansion = false;
            if (!isDissed) {
                isDissed = true;
                diss_buttonY = mapBottomGalleryUIParentView.getY();
                diss_startY = diss_buttonY + viewHeight;
            }
            AnimatorUtils.translate(mapBottomGalleryUIParentView, buttonX, buttonX, diss_buttonY, diss_startY, 150);
        }
    }

    /**
     * 底部条目的点击事件
     *
     * @param id
     * @param type
     */
    @Override
    public void onItemClick(int id, int type, View... view) {
        // id is an index into the adapter's list; keyId is copied into deptId before the entry is
        // sent as the "DATA" extra, and only type 20 opens the detail screen.
        ShopDetailEntity deptPoiModel = bottomViewPagerAdapter.getDeptPoiList().get(id);
        deptPoiModel.deptId = deptPoiModel.keyId;
        switch (type) {
            case 20:
                startActivity(new Intent(this, JianGuanShopWorkActivity.class).putExtra("DATA", deptPoiModel));
                break;
            default:
                break;
        }
    }

    /**
     * 百度坐标转换为高德坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    private LatLng converterGPS(String lat, String lng) {
        double mLatitude = Double.parseDouble(lat);
        double mLongitude = Double.parseDouble(lng);
        LatLng latLngSource = new LatLng(mLatitude, mLongitude);
        // The converter is created once with BAIDU as the source type and reused; each call sets a
        // new coordinate and then converts it.
        if (converter == null) {
            converter = new CoordinateConverter(this);
            converter.from(CoordinateConverter.CoordType.BAIDU);
        }
        converter.coord(latLngSource);
        return converter.convert();
    }

}
