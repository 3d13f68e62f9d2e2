/*
 * Shows business points on an AMap map and lets the user open an inspection screen for one of
 * them. The first location fix saves the position and geocodes either the stored user area or the
 * current point. After a successful area geocode, the camera listener is installed. Each time the
 * camera settles more than 500 m from the last queried center, the visible rectangle is requested
 * through the presenter. setMarkers2 then rebuilds the markers, the three counters and the bottom
 * pager. markerList, deptPoiList and the pager pages share indexes, and isLoading blocks taps,
 * swipes and new requests while a load or marker swap is running.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;
import com.tang.fx2023.ui.activity.siyuan.NetworkSearchAddNewActivity;
import com.tang.fx2023.ui.activity.work.map.AnimatorUtils;
import com.tang.fx2023.ui.activity.work.map.IMapView;
import com.tang.fx2023.ui.activity.work.map.LoopTransformer;
import com.tang.fx2023.ui.activity.work.map.MapPresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class SiYuanMapActivity extends BaseMvpActivity<MapPresenter> implements
        IMapView, View.OnClickListener,
        MRecyclerItemClickListener, AMap.OnMyLocationChangeListener,
        AMap.OnCameraChangeListener, AMap.OnMapClickListener,
        AMap.OnMapTouchListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.mapLocAct_mapView)
    MapView mapView;
    @BindView(R.id.mapLocAct_centerPointImg)
    ImageView mapLocActCenterPointImg;
    @BindView(R.id.mapLocAct_locButton)
    ImageView mapLocActLocButton;
    @BindView(R.id.mapLocAct_modeButton)
    ImageView mapLocActModeButton;
    @BindView(R.id.mapBottomGalleryUI_viewPager)
    ViewPager mapBottomGalleryUIViewPager;
    @BindView(R.id.mapBottomGalleryUI_parentView)
    ConstraintLayout mapBottomGalleryUIParentView;



    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;


    /**
     * Alpha is 0, so the accuracy circle's stroke and fill are invisible and only the location
     * icon is drawn.
     */
    private static final int STROKE_COLOR = Color.argb(0, 0, 0, 0);
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * Shown as a toast when a region request is dropped because a load is still in progress.
     */
    private static final String NO_LOADED = "数据加载中，请您稍后";


    private AMap aMap;
    /**
     * Only the first location fix saves the last position and starts geocoding; later fixes just
     * update locLatLng.
     */
    private boolean isFirstLoc = true;

    /**
     * True while the bottom panel is slid up; showExLayout and dismissal only animate when this
     * actually changes.
     */
    private boolean isExpansion = false;
    /**
     * These two flags make the panel's start and end positions get measured only once, on its
     * first show and first dismissal.
     */
    private boolean isShowed;
    private boolean isDissed;

    /**
     * Stays null until the first fix, and the locate button does nothing until then.
     */
    private LatLng locLatLng;
    private CoordinateConverter converter;

    /**
     * Screen center at the last region request; new centers are measured against it to decide
     * whether to reload.
     */
    private LatLng centerLatLng;
    private float buttonX, show_buttonY, show_startY, diss_buttonY, diss_startY;
    private int viewHeight;

    private GeocodeSearch geocodeSearch;
    private MyLocationStyle myLocationStyle;

    /**
     * Kept in step with deptPoiList: both are cleared together and filled together, so index i is
     * the same point in both lists and on pager page i.
     */
    private List<Marker> markerList;
    private List<BusinessBean> deptPoiList;
    private SiYuanBottomViewPage bottomViewPagerAdapter;

    /**
     * Ensures the camera listener is registered only once, on the first successful area geocode.
     */
    private boolean isSetCameraChange;
    /**
     * Set during a region request, a marker rebuild or a marker highlight swap; marker taps, page
     * swipes and new requests are ignored while it is set.
     */
    private boolean isLoading;
    /**
     * Index of the marker currently drawn with the selected icon, or -1 when none is.
     */
    private int prevMarkerIndex = -1;

    /**
     * Called only from onGeocodeSearched, so region loading begins only after an area geocode
     * succeeds.
     */
    private void initCameraChangeListener() {
        aMap.setOnCameraChangeListener(this);
    }


    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_yuan_map);
        ButterKnife.bind(this);
        // The MapView must get onCreate before initView calls getMap and configures it, so this
        // stays ahead of initView.
        mapView.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_si_yuan_map;
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("四员地图");
        initMaps();
        bottomViewPagerAdapter = new SiYuanBottomViewPage(this);
        bottomViewPagerAdapter.setMClickListener(this);
        // The pager starts with an empty list and has no pages until the first setMarkers2 result
        // arrives.
        bottomViewPagerAdapter.setDeptPoiList(null, new ArrayList<>());
        mapBottomGalleryUIViewPager.setAdapter(bottomViewPagerAdapter);
        mapBottomGalleryUIViewPager.setOffscreenPageLimit(3);
        mapBottomGalleryUIViewPager.setPageTransformer(false, new LoopTransformer());
        mapBottomGalleryUIViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Skipped while loading: markerList may be half rebuilt then. This check also
                // swallows the callback fired by setMarkerChange's own setCurrentItem call, which
                // would otherwise re-enter it.
                if (!isLoading) {
                    setMarkerChange(markerList.get(i));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initViewModel() {

    }

    private void initMaps() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 优先移动到上次保存的位置
        LatLng lastLatLng = AreaUtils.getLastLatLng();
        if (lastLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, 14));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(true);
        aMap.getUiSettings().setLogoBottomMargin(-50);
        // Enables AMap's own location layer; fixes arrive in onMyLocationChange using the style
        // set below.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapTouchListener(this);
        setLocationStyle();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Created here because onDestroy and the marker code assume both lists are non-null.
        markerList = new ArrayList<>();
        deptPoiList = new ArrayList<>();
    }


    // 注意：地图生命周期控制
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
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
        for (Marker marker : markerList) {
            marker.destroy();// 调用destroy()，不需要的对象
        }
        markerList.clear();
        markerList = null;
        deptPoiList.clear();
        deptPoiList = null;
        mapView.onDestroy();
        // Drops any pending counter update so the handler does not touch views after the activity
        // is destroyed.
        mHandler.removeMessages(1);
        super.onDestroy();
    }

    private void setLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // Type 4 is the mode the locate button restores; fixes are requested every 1000 ms.
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(this);
    }


    @Override
    @OnClick({R.id.back_btn, R.id.mapLocAct_locButton, R.id.mapLocAct_modeButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Hides the panel, switches back to location type 4, and reverse-geocodes the current
            // fix to refresh the stored city name; skipped before the first fix or during a load.
            case R.id.mapLocAct_locButton:
                dissExLayout();
                if (locLatLng != null && !isLoading) {
                    setLoacationMode(0);
                    searchReGeo(new LatLonPoint(locLatLng.latitude, locLatLng.longitude));
                }
                break;
        }
    }


    private int mapMode = 0;

    /**
     * Position 0 selects type 4 with the highlighted button icon, and position 1 selects type 5
     * with the plain icon. The style is re-applied only when the type really changes, which
     * matters because onTouch calls this on every touch event. Other positions do nothing.
     */
    private void setLoacationMode(int position) {
        if (position == 0 && myLocationStyle.getMyLocationType() != 4) {
            mapLocActLocButton.setImageResource(R.mipmap.ic_map_loc_s);
            myLocationStyle.myLocationType(4);
            aMap.setMyLocationStyle(myLocationStyle);
        } else if (position == 1 && myLocationStyle.getMyLocationType() != 5) {
            mapLocActLocButton.setImageResource(R.mipmap.ic_map_loc);
            myLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            locLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Each fix is published to AreaUtils, not only the first one.
            AreaUtils.setLocLatLng(locLatLng);
            if (isFirstLoc) {
                isFirstLoc = false;
                AreaUtils.saveLastLatLng(locLatLng, this);
                String userArea = AreaUtils.getUserArea();
                // With no stored user area, the current point is reverse-geocoded for its city;
                // otherwise the area string is forward-geocoded and the camera moves there.
                if (TextUtils.isEmpty(userArea)) {
                    searchReGeo(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                } else {
                    searchGeo(userArea);
                }
            }
        }
    }

    /**
     * 逆地理编码
     */
    private void searchReGeo(LatLonPoint latLonPoint) {
        // Search radius is 200 m, with coordinates in AMap's own system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            // Only the city is kept, and only when a result and an address are present.
            AreaUtils.setLocAreaName(regeocodeResult.getRegeocodeAddress().getCity());
        }
    }


    /**
     * 地理编码 通过区划编码移动到指定位置
     *
     * @param areaCode 区划编码
     */
    private void searchGeo(String areaCode) {
        // The same string is passed both as the place name and as the city to search in.
        GeocodeQuery query = new GeocodeQuery(areaCode, areaCode);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
            // Only the first match is used, and the camera pans to it over 550 ms after switching
            // to location type 5.
            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
            double latitude = geocodeAddress.getLatLonPoint().getLatitude();
            double longitude = geocodeAddress.getLatLonPoint().getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            setLoacationMode(1);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 550, null);
            if (!isSetCameraChange) {
                isSetCameraChange = true;
                initCameraChangeListener();
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Uses the point under the screen centre from MapUtils rather than cameraPosition.target.
        LatLng latLng = MapUtils.getMapCenterPoint(mapView, aMap);
        Log.e("RetrofitUtilsTTT","onCameraChangeFinish");
        // The first settle always loads. After that, a 300 m pan keeps the current data, and a 600
        // m pan triggers a new request. centerLatLng is updated before initHttpDept runs, whether
        // or not that call sends a request.
        if (centerLatLng == null || AMapUtils.calculateLineDistance(centerLatLng, latLng) > 500) {
            centerLatLng = latLng;
            jumpAnimation();
            initHttpDept();
        }
    }

    private void jumpAnimation() {
        // The pin starts 0.6 of its height above its resting place and bounces down over 800 ms; a
        // 50 px pin starts 30 px up. setFillAfter keeps it at the end position.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0, -(int) (0.6 * mapLocActCenterPointImg.getHeight()), 0);
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setInterpolator(new BounceInterpolator());
        mTranslateAnimation.setDuration(800);
        mapLocActCenterPointImg.startAnimation(mTranslateAnimation);
    }

    @Override
    public void setMarkers(List<ShopDetailEntity> poiModelList) {

    }

    @Override
    public void finishLoad() {
        // Clears the loading flag that initHttpDept set before calling the presenter.
        isLoading = false;
    }

    /**
     * Rebuilds all markers and counters on the main thread. isLoading is set before the rebuild
     * starts, and the handler clears it after the UI update, so clicks and page swipes are ignored
     * in between.
     */
    @Override
    public void setMarkers2(List<BusinessBean> poiModelList) {
        isLoading = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Old markers are removed from the map and both lists emptied, so new indexes
                // start at 0 and no marker counts as highlighted.
                for (Marker marker : markerList) {
                    marker.destroy();
                }
                markerList.clear();
                deptPoiList.clear();
                prevMarkerIndex = -1;
                allNumber = 0;
                checkNubmer=0;
                NoCheckNumber=0;

                for (BusinessBean poiModel : poiModelList) {
                    // Points with an empty lat or lng are left out of the markers, the list and
                    // all counters, which keeps markerList and deptPoiList aligned.
                    if (!TextUtils.isEmpty(poiModel.getLat()) && !TextUtils.isEmpty(poiModel.getLng())) {
                        double lat = Double.parseDouble(poiModel.getLat());
                        double lng = Double.parseDouble(poiModel.getLng());
                        LatLng latLng = new LatLng(lat, lng);
                        addMarkerAnim(latLng, getMarkerResourse(poiModel.getIsCheck()));
                        // Only "1" counts as checked, and every other value counts as unchecked.
                        // The icon choice tests for "0" instead, and a null isCheck throws here.
                        if (poiModel.getIsCheck().equals("1")) {
                            checkNubmer++;
                        } else {
                            NoCheckNumber++;
                        }
                        allNumber++;
                        deptPoiList.add(poiModel);
                    }
                }
                // Counters and pager data are applied through the handler after the loop, and the
                // handler clears isLoading.
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    private int allNumber = 0;
    private int checkNubmer = 0;
    private int NoCheckNumber = 0;

    /**
     * Built on the main thread at construction, so its messages run there. Message 1 is its only
     * case: it shows the total, checked and unchecked counts, hands the new list and location to
     * the pager, and ends the loading state.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                text1.setText(String.valueOf(allNumber));
                text2.setText(String.valueOf(checkNubmer));
                text3.setText(String.valueOf(NoCheckNumber));
                bottomViewPagerAdapter.setDeptPoiList(locLatLng, deptPoiList);
                isLoading = false;
            }
        }
    };

    private int getMarkerResourse(String key) {
        // "0" gets the pending icon; any other value gets the other icon, and a null key throws.
        if (key.equals("0")) {//待巡查0
            return R.mipmap.si_yuan_dai_xun_cha;
        }
        return R.mipmap.si_yuan_yi_xun_cha;
    }

    /**
     * The marker's icon is swapped by adding a new marker at the same index with its status icon.
     * The caller must destroy the old marker first, or both stay on the map.
     */
    private void changeMarkerPrev(int clearIndex, LatLng latLng) {
        BusinessBean businessBean = deptPoiList.get(clearIndex);
        Marker marker = aMap.addMarker(setMarkerViewOptions(latLng, getMarkerResourse(businessBean.getIsCheck())));
        marker.setObject(latLng);
        markerList.set(clearIndex, marker);
    }

    /**
     * Same replacement as changeMarkerPrev, but with the selected icon; the list slot keeps its
     * index, so pager and data stay aligned.
     */
    private void changeMarkerNow(int clearIndex, LatLng latLng) {
        Marker marker = aMap.addMarker(setMarkerViewOptions(latLng, R.mipmap.ic_map_marker_s));
        marker.setObject(latLng);
        markerList.set(clearIndex, marker);
    }

    /**
     * The marker scales from 0 to full size over 350 ms. Each marker stores its own LatLng as its
     * attached object.
     */
    private void addMarkerAnim(LatLng latLng, int icon) {
        Marker marker = aMap.addMarker(setMarkerViewOptions(latLng, icon));
        marker.setObject(latLng);
        markerList.add(marker);
        Animation markerAnim = new ScaleAnimation(0, 1, 0, 1);
        markerAnim.setDuration(350);
        markerAnim.setInterpolator(new LinearInterpolator());
        //设置动画
        marker.setAnimation(markerAnim);
        marker.startAnimation();
    }

    private MarkerOptions setMarkerViewOptions(LatLng latLng, int markerResourseId) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(false);
        // The bitmap is decoded again for every marker. setFlat(false) keeps the icon upright on
        // screen instead of lying on the map surface.
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), markerResourseId);
        options.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
        options.setFlat(false);
        return options;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch on the map switches to location type 5, so a drag is not pulled back to the
        // user's position.
        setLoacationMode(1);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        dissExLayout();
    }

    /**
     * Sets isLoading so the pager callback fired by setCurrentItem is ignored. Tapping the already
     * highlighted marker only re-shows the panel. Otherwise, with marker 2 highlighted and marker
     * 5 tapped: marker 2 is rebuilt with its status icon, the pager moves to page 5, marker 5 is
     * rebuilt with the selected icon, and prevMarkerIndex becomes 5. A marker not found in the
     * list highlights nothing, but the panel still opens.
     */
    private void setMarkerChange(Marker marker) {
        isLoading = true;
        if (prevMarkerIndex == -1 || !marker.equals(markerList.get(prevMarkerIndex))) {
            if (prevMarkerIndex != -1) {
                Marker prevMarker = markerList.get(prevMarkerIndex);
                LatLng prevPosition = new LatLng(prevMarker.getPosition().latitude, prevMarker.getPosition().longitude);
                prevMarker.destroy();// 调用destroy()，不需要的对象
                changeMarkerPrev(prevMarkerIndex, prevPosition);
            }

            for (int i = 0; i < markerList.size(); i++) {
                Marker currentMarker = markerList.get(i);
                if (marker.equals(currentMarker)) {
                    mapBottomGalleryUIViewPager.setCurrentItem(i);
                    LatLng selectedPosition = new LatLng(currentMarker.getPosition().latitude, currentMarker.getPosition().longitude);
                    currentMarker.destroy();// 调用destroy()，不需要的对象
                    changeMarkerNow(i, selectedPosition);
                    prevMarkerIndex = i;
                    break;
                }
            }
        }
        isLoading = false;
        showExLayout();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!isLoading) {
            setMarkerChange(marker);
        }
        // Returning true consumes the tap, so AMap runs none of its default marker handling.
        return true;
    }

    private void initHttpDept() {
        dissExLayout();
        // With no user id, all markers and data are cleared and no request is made.
        if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userId)) {
            for (Marker marker : markerList) {
                marker.destroy();// 调用destroy()，不需要的对象
            }
            markerList.clear();
            deptPoiList.clear();
            prevMarkerIndex = -1;
            bottomViewPagerAdapter.notifyDataSetChanged();
            return;
        }

        if (isLoading) {
            showtoast(NO_LOADED);
            return;
        }

        // The rectangle is sent as "lng,lat" strings, bottom-left first, then top-right, such as
        // "116.3,39.9". isLoading stays set until finishLoad or the handler clears it.
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        LatLng farRight = visibleRegion.farRight;
        LatLng nearLeft = visibleRegion.nearLeft;
        String farRightStr = farRight.longitude + "," + farRight.latitude;
        String nearLeftStr = nearLeft.longitude + "," + nearLeft.latitude;
        isLoading = true;
        presenter.getDept2(AppInfo.getInstance().getUserInfoEntity().userId, nearLeftStr, farRightStr);
    }


    /**
     * The first show records the panel's x, height and y. Each show slides it up by its own height
     * over 150 ms, so y 1800 with height 400 animates from 1800 to 1400.
     */
    private synchronized void showExLayout() {
        if (!isExpansion) {
            isExpansion = true;
            if (!isShowed) {
                isShowed = true;
                buttonX = mapBottomGalleryUIParentView.getX();
                viewHeight = mapBottomGalleryUIParentView.getHeight();
                show_buttonY = mapBottomGalleryUIParentView.getY();
                show_startY = show_buttonY - viewHeight;
            }

            AnimatorUtils.translate(mapBottomGalleryUIParentView,
                    buttonX,
                    buttonX,
                    show_buttonY,
                    show_startY, 150);
        }
    }

    /**
     * The first dismissal records the raised y and a target one height lower, such as 1400 to
     * 1800. viewHeight is always set by then, because isExpansion is true only after showExLayout
     * has run.
     */
    private synchronized void dissExLayout() {
        if (isExpansion) {
            isExpansion = false;
            if (!isDissed) {
                isDissed = true;
                diss_buttonY = mapBottomGalleryUIParentView.getY();
                diss_startY = diss_buttonY + viewHeight;
            }

            AnimatorUtils.translate(mapBottomGalleryUIParentView,
                    buttonX,
                    buttonX,
                    diss_buttonY,
                    diss_startY, 150);
        }
    }

    @Override
    public void onItemClick(int position, int type, View... sharedElements) {
        // position indexes the adapter's list, and only type 20 is handled.
        BusinessBean poiModel = bottomViewPagerAdapter.getDeptPoiList().get(position);
        if (type == 20) {
            // An unchecked point opens the form with blank ID, TableSort and CheckGrade plus the
            // whole bean. A checked point opens it with its ID, TableSort and CheckGrade and
            // comeIn "1", but only when TableSort is non-empty.
            if (poiModel.getIsCheck().equals("0")) {
                Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                intent.putExtra("ID", "");
                intent.putExtra("TableSort", "");
                intent.putExtra("CheckGrade", "");
                intent.putExtra("reply", "0");
                intent.putExtra("BusinessBean", poiModel);
                startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(poiModel.getTableSort())) {

                    Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                    intent.putExtra("ID", poiModel.getID());
                    intent.putExtra("TableSort", poiModel.getTableSort());
                    intent.putExtra("CheckGrade", poiModel.getCheckGrade());
                    intent.putExtra("reply", "0");
                    intent.putExtra("comeIn", "1");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Parses the strings and converts the point from Baidu coordinates to AMap coordinates. The
     * converter is created once and reused, and a non-numeric string throws NumberFormatException.
     */
    private LatLng converterGPS(String lat, String lng) {
        double startGoodsLatitude = Double.parseDouble(lat);
        double startGoodsLongitude = Double.parseDouble(lng);
        LatLng latLng = new LatLng(startGoodsLatitude, startGoodsLongitude);
        if (converter == null) {
            converter = new CoordinateConverter(this);
            converter.from(CoordinateConverter.CoordType.BAIDU);
        }
        converter.coord(latLng);
        return converter.convert();
    }

}
