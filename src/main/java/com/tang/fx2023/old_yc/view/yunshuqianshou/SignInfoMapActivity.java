/*
 * Shows one transport order's details beside a gesture-locked map, and lets the user mark the
 * order delivered or accept or refuse it with a drawn signature. The presenter loads the order
 * through initData and hands it back in setTransportInfo, which branches on signTransportMode.
 * Mode 20 draws the receiver's converted position with a 500 m geofence, and the delivery button
 * is enabled only when a matching fence-entry broadcast arrives. Any other mode queries the
 * courier's track terminal, and the results come back as messages to mHandler, which moves the
 * courier marker or draws track polylines. The isLoading and isTransportInfoLoading flags stop
 * repeat requests until the presenter's finish callbacks clear them.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.SignInfoCommodityAdapter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ISignInfoView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportDetailInfoModel;
import com.tang.fx2023.old_yc.presenter.yunshuqianshou.SignInfoPresenter;
import com.tang.fx2023.old_yc.tool.PermissionUtils;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignInfoMapActivity extends BaseMvpActivity<SignInfoPresenter> implements ISignInfoView, View.OnClickListener, AMap.OnMyLocationChangeListener, GeoFenceListener {

    private static final String TAG = "TransportActivity";
    /**
     * Permission set requested by callPhone before it starts an ACTION_CALL intent.
     */
    private static final String[] permissionArrs  =new String[]{
            Manifest.permission.CALL_PHONE
    };
    /**
     * Alpha is 0 in both colours, so the accuracy circle around the location icon is drawn fully
     * transparent.
     */
    private static final int STROKE_COLOR = Color.argb(0, 0, 0, 0);
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);

    /**
     * Semi-transparent blue used for the 500 m circle drawn around the receiver in delivery mode.
     */
    private static final int ADDRESS_STROKE_COLOR = Color.argb(102, 0, 144, 255);
    private static final int ADDRESS_FILL_COLOR =  Color.argb(102, 143, 201, 233);

    /**
     * Passed as the service id of every QueryTerminalRequest built in queryTerminal.
     */
    private static final long TRACK_SERVICE_ID = 0L;//轨迹服务ID（占位）

    private String exitNumberStr;
    private String tableNameStr;
    private String t_status;
    private String transUserID;
    private long terminalId;
    /**
     * Read from the intent with a default of 20; 20 takes the delivery branch everywhere, and any
     * other value takes the signing and track branch, except the commodity detail button, which
     * needs exactly 10.
     */
    private int signTransportMode;

    /**
     * Set when a delivery or sign request is sent and cleared in finishUpdateInfo, so repeated
     * taps send at most one update at a time.
     */
    private boolean isLoading;
    /**
     * Guards presenter.getDetailInfo in initData; finishSignInfoLoad clears it.
     */
    private boolean isTransportInfoLoading;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private AMapTrackClient aMapTrackClient;
    private MyOnTrackListener myOnTrackListener;
    private CoordinateConverter converter;
    /**
     * Updated on every onMyLocationChange; the locate button does nothing while it is still null.
     */
    private LatLng locLatLng;//定位后LatLng
    /**
     * Receiver position after BAIDU-to-map conversion; null when the order's lat or lng is
     * missing, unparsable or zero.
     */
    private LatLng oneLatLng;//收货人位置
    /**
     * Every polyline drawn by drawTrackOnMap, kept so clearTracksOnMap and onDestroy can remove
     * them.
     */
    private List<Polyline> polylineList = new LinkedList<>();

    /**
     * 围栏部分
     */
    public GeoFenceClient mGeoFenceClient;//创建围栏对象
    /**
     * Set just before the receiver is registered, so onDestroy unregisters only a receiver that
     * was actually registered.
     */
    private boolean isRergister;//是否注册了广播
    /**
     * Parses both strings, treating a parse failure as 0.0; if either value ends up 0 the method
     * returns null instead of a point, e.g. lat "abc" and lng "116.4" give 0.0 and so null.
     */
    private LatLng converterGPS(String lat, String lng) {
        double latD = 0.0 ;
        try {
            latD = Double.parseDouble(lat);
        } catch (Exception e) {

        }
        double lngD = 0.0 ;
        try {
            lngD = Double.parseDouble(lng);
        } catch (Exception e) {

        }
        if (latD != 0 && lngD != 0) {
            LatLng curLatLng = new LatLng(latD, lngD);
            // The converter is built once with BAIDU as the source type and reused; each call only
            // sets a new source point before converting.
            if (converter == null) {
                converter = new CoordinateConverter(context);
                converter.from(CoordinateConverter.CoordType.BAIDU);//定义转换源坐标类型
            }
            converter.coord(curLatLng);//填源坐标
            return converter.convert(); //返回需要的坐标信息
        }
        return null;
    }
    /**
     * Action used both for the fence client's pending intent and for the receiver's filter, so the
     * two must stay the same string.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.ys.location.geofence.broadcast";//围栏广播地址
    /**
     * Created on the main thread, so track results are handled there and may touch the map and
     * views. Message 10 carries "itemLatLng" and "terminalId", message 20 carries "trackList", and
     * -1 only ends the loading state.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            String initStr = (String) msg.obj;//发送方传递过来的String
            Bundle dataBundle = msg.getData();//发送方传过来的值统一存储在data中
            switch (msg.what) {
                case 10://QueryTerminal监听的回调
                    //初始化手机位置
                    hideLoading();
                    LatLng itemLatLng = (LatLng) dataBundle.getParcelable("itemLatLng");
                    Log.e("TransportTag", "latitude:" + itemLatLng.latitude);
                    Log.e("TransportTag", "longitude:" + itemLatLng.longitude);

                    // While the location type is 4, which the locate button selects, the camera
                    // stays where it is; otherwise it pans to the courier in 550 ms.
                    if (myLocationStyle.getMyLocationType() != 4) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(itemLatLng), 550, null);
                    }

                    terminalId = dataBundle.getLong("terminalId");
                    // Reuses the single receiverMarker slot, so the courier marker replaces any
                    // earlier one and is centred on its point.
                    addMarkerAnim(itemLatLng, R.mipmap.ic_transport_courier, true);
                    break;

                case 20://历史监听的回调，在主线程更安全
                    hideLoading();
                    List<Track> trackList = (List<Track>) dataBundle.getSerializable("trackList");
                    // Stays true unless at least one track has a point, so only an empty result,
                    // or tracks that all lack points, shows the toast.
                    boolean trackListIsEmpty = true;
                    for (Track track : trackList) {
                        List<Point> trackPoints = track.getPoints();
                        if (trackPoints != null && trackPoints.size() > 0) {
                            trackListIsEmpty = false;
                            // Each track with points is drawn on its own, and each draw moves the
                            // camera, so with several tracks the view ends on the last one's
                            // bounds.
                            drawTrackOnMap(trackPoints);
                        }
                    }
                    if (trackListIsEmpty) {
                        showtoast("所有轨迹都无轨迹点");
                    }
                    break;
                case -1:
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };
    private ImageView mapLocBtn;
    private ImageView mapAimsBtn;
    private ImageView mapRouteBtn;
    /**
     * Only one marker is kept at a time: the receiver in delivery mode or the courier in the other
     * mode; addMarkerAnim destroys the old one before adding a new one.
     */
    private Marker receiverMarker;

    private MapView mapView;//地图
    private TextView orderNumberTx;
    private TextView pointTime01Tx;
    private TextView pointTime02Tx;
    private TextView pointTime03Tx;
    private TextView pointNode03Tx;
    private TextView receiverTx;
    private TextView receivePhoneTx;
    private TextView receiveAddressTx;
    private TextView commodityMoreBtn;
    private TextView courierTx;
    private TextView courierPhoneTx;
    private TextView courierCarNumber;
    private Button deliveryButton;

    private ImageView backImg;
    private TextView titleText;
    private TextView statusTx;

    private View signNewLayout;
    private TextView signNewClearBtn;
    private SignatureView signNewView;
    private EditText signRefuseEdit;
    private Button signButton;
    private Button signRefuseButton;

    private RecyclerView mRecyclerView;


    private TransportDetailInfoModel transportInfo;
    private SignInfoCommodityAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_info_map;
    }

    @Override
    protected SignInfoPresenter createPresenter() {
        return new SignInfoPresenter(this);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // ExitNumber and TableName identify the order for every presenter call and make up the
        // geofence customId.
        exitNumberStr = getIntent().getStringExtra("ExitNumber");
        tableNameStr = getIntent().getStringExtra("TableName");
        signTransportMode = getIntent().getIntExtra("signTransportMode", 20);
        t_status = getIntent().getStringExtra("t_status");

        mapView = findViewById(R.id.signInfoUI_mapView);
        // The map view gets onCreate before initMaps calls getMap. mapLocBtn and signTransportMode
        // must already be set at that point, because setLocationStyle changes the button image and
        // picks the icon by mode.
        mapView.onCreate(savedInstanceState);//在activity执行onCreate时执行mMapView.onCreate
        mapLocBtn = findViewById(R.id.signInfoUI_mapLocButton);
        mapAimsBtn = findViewById(R.id.signInfoUI_mapAimsButton);
        mapRouteBtn = findViewById(R.id.signInfoUI_mapRouteButton);

        initMaps();

        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        orderNumberTx = findViewById(R.id.signInfoUI_orderNumberTx);
        statusTx = findViewById(R.id.signInfoUI_statusTx);
        pointTime01Tx = findViewById(R.id.signInfoUI_pointTime01Tx);
        pointTime02Tx = findViewById(R.id.signInfoUI_pointTime02Tx);
        pointTime03Tx = findViewById(R.id.signInfoUI_pointTime03Tx);
        pointNode03Tx = findViewById(R.id.signInfoUI_pointNode03Tx);
        receiverTx = findViewById(R.id.signInfoUI_receiverTx);
        receivePhoneTx = findViewById(R.id.signInfoUI_receivePhoneTx);
        receiveAddressTx = findViewById(R.id.signInfoUI_receiveAddressTx);
        commodityMoreBtn = findViewById(R.id.signInfoUI_commodityMoreBtn);
        courierTx = findViewById(R.id.signInfoUI_courierTx);
        courierPhoneTx = findViewById(R.id.signInfoUI_courierPhoneTx);
        courierCarNumber = findViewById(R.id.signInfoUI_courierCarNumber);
        deliveryButton = findViewById(R.id.signInfoUI_deliveryButton);

        signNewLayout = findViewById(R.id.signInfoUI_signNewLayout);
        signNewClearBtn = findViewById(R.id.signInfoUI_signNewClearBtn);
        signNewView = findViewById(R.id.signInfoUI_signNewView);
        signRefuseEdit = findViewById(R.id.signInfoUI_signRefuseEdit);
        signButton = findViewById(R.id.signInfoUI_signButton);
        signRefuseButton = findViewById(R.id.signInfoUI_signRefuseButton);

        mRecyclerView = findViewById(R.id.signInfoUI_commodityRecyclerView);

        // Delivery mode shows only the delivery button, and any other mode shows only the
        // signature panel.
        if (signTransportMode == 20) {//运输已送达标签的显示
            deliveryButton.setVisibility(View.VISIBLE);
            signNewLayout.setVisibility(View.GONE);
        }else {
            deliveryButton.setVisibility(View.GONE);
            signNewLayout.setVisibility(View.VISIBLE);
        }
        // An order already in the delivered state hides the delivery button in every mode.
        if (t_status.equals("已送达")) {
            deliveryButton.setVisibility(View.GONE);
        }

        // The third node and its time stay hidden even though setTransportInfo later fills in the
        // time.
        pointNode03Tx.setVisibility(View.INVISIBLE);
        pointTime03Tx.setVisibility(View.INVISIBLE);

        titleText.setText("订单详情");
        pointNode03Tx.setText("");//置空
        mAdapter = new SignInfoCommodityAdapter(this);
        //初使化布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        //设置RecyclerView不响应滑动事件
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
        commodityMoreBtn.setOnClickListener(this);
        deliveryButton.setOnClickListener(this);

        mapLocBtn.setOnClickListener(this);
        mapAimsBtn.setOnClickListener(this);
        mapRouteBtn.setOnClickListener(this);

        signNewClearBtn.setOnClickListener(this);
        signButton.setOnClickListener(this);
        signRefuseButton.setOnClickListener(this);
        receivePhoneTx.setOnClickListener(this);
        courierPhoneTx.setOnClickListener(this);
    }


    @Override
    public void initData() {
        super.initData();
        // Starts at most one detail request; the result arrives through setTransportInfo and the
        // flag is cleared in finishSignInfoLoad.
        if (!isTransportInfoLoading) {
            isTransportInfoLoading = true;
            presenter.getDetailInfo(exitNumberStr,tableNameStr);
        }
    }

    @Override
    public void setTransportInfo(TransportDetailInfoModel info) {
        // The order is stored even when null, and the button handlers return silently while
        // transportInfo is null.
        this.transportInfo = info;
        if(info != null) {
            if (TextUtils.isEmpty(info.getExitNumber())) {
                orderNumberTx.setText("暂无");
            }else {
                orderNumberTx.setText(info.getExitNumber());
            }
            statusTx.setText(info.getState());
            pointTime01Tx.setText(info.getDateOut());
            pointTime02Tx.setText(info.getDateMake());
            pointTime03Tx.setText(info.getSignForDate());
            receiverTx.setText(info.getReceiviName());
            receivePhoneTx.setText(info.getRMobilePhone().trim());
            receiveAddressTx.setText(info.getRAddress());
            courierTx.setText(info.getTransPerName());
            courierPhoneTx.setText(info.getTMobilePhone().trim());
            if (TextUtils.isEmpty(info.getLicenPlateNum())) {
                courierCarNumber.setText("暂无");
            }else {
                courierCarNumber.setText(info.getLicenPlateNum());
            }
            if (info.getArrayList() != null) {
                mAdapter.setDatas(info.getArrayList());
            }

            // The detail button needs mode 10 and at least one commodity; with any other mode or
            // an empty list it is hidden.
            if (signTransportMode == 10 && mAdapter.getDatas().size() > 0) {
                commodityMoreBtn.setVisibility(View.VISIBLE);//运输签收的“查看明细”标签的显示
            }else {
                commodityMoreBtn.setVisibility(View.GONE);
            }

            if(signTransportMode == 20){//模式为送达时——定位和收货人结合
                mapAimsBtn.setVisibility(View.VISIBLE);
                mapRouteBtn.setVisibility(View.GONE);

                // Converted receiver position; e.g. lat "0" gives null, and the delivery button is
                // then enabled at once with no fence.
                oneLatLng = converterGPS(info.getLat(),info.getLng());//得到latlng坐标
                if (oneLatLng != null) {
                    // With a valid position, delivery stays disabled until mGeoFenceReceiver sees
                    // an entry into this order's fence.
                    deliveryButton.setEnabled(false);
                    deliveryButton.setText("尚未到达收货人区域");
                    // The drawn circle's 500 m radius matches the fence radius in addGeoFence, so
                    // the button unlocks at the visible edge.
                    aMap.addCircle(new CircleOptions().center(oneLatLng)
                            .radius(500)
                            .fillColor(ADDRESS_FILL_COLOR)
                            .strokeColor(ADDRESS_STROKE_COLOR)
                            .strokeWidth(5));
                    addMarkerAnim(oneLatLng, R.mipmap.ic_map_marker_s, false);

                    // For example, exit number A1, table T and mode 20 give "A1|T|20"; the
                    // receiver rebuilds the same string to recognise its own fence.
                    String customId = exitNumberStr + "|" + tableNameStr + "|"+ signTransportMode;//围栏的唯一标识符
                    initGeoFence(oneLatLng, customId);
                }else {
                    deliveryButton.setEnabled(true);
                    deliveryButton.setText("确认送达");
                }
            }else {//模式为签收时——定位和探测轨迹结合
                mapAimsBtn.setVisibility(View.VISIBLE);
                mapRouteBtn.setVisibility(View.VISIBLE);

                // The track client, terminal name and listener are set only here, so queryTerminal
                // returns early in delivery mode.
                aMapTrackClient = new AMapTrackClient(getApplicationContext());

                // Terminal name in the track service, built from the order's transport user id
                // with a "trans_" prefix.
                transUserID = "trans_" + info.getTransUserId();

                myOnTrackListener = new MyOnTrackListener(aMapTrackClient, mHandler);

                // Type 1 is the locate query, which ends in handler message 10 and puts the
                // courier marker on the map.
                queryTerminal(1);//无条件先调用——等价于定位函数
            }
        }
    }


    // 查找终端 queryTerminal
    private void queryTerminal(int type) {
        // Loading is shown before the guard, so the early return must hide it again; otherwise
        // hiding is left to the handler messages.
        showLoading();
        if(aMapTrackClient == null || myOnTrackListener == null || TextUtils.isEmpty(transUserID)){
            hideLoading();
            return;
        }
        // The listener is told which query this is before the request starts: 1 for locate, 2 for
        // track history.
        myOnTrackListener.setModeType(type);
        QueryTerminalRequest queryTerminalRequest = new QueryTerminalRequest(
                TRACK_SERVICE_ID,
                transUserID
        );
        aMapTrackClient.queryTerminal(queryTerminalRequest, myOnTrackListener);
    }

    /**
     * 围栏部分
     */
    public void initGeoFence( LatLng initloc, String customId) {//initloc为围栏位置 customId为围栏唯一标识
        // A new client is created on every call, and mGeoFenceClient keeps only the latest one for
        // removeAllGeoFence.
        mGeoFenceClient = new GeoFenceClient(context);//创建围栏对象
        // 设置希望侦测的围栏触发行为：只侦测用户进入围栏的行为
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN);
        addGeoFence(initloc, customId);//调用添加围栏
        mGeoFenceClient.setGeoFenceListener(this);//设置围栏事件回调
        // Fence events are delivered as broadcasts with this action, which the receiver registered
        // below listens for.
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);//注册广播

        isRergister = true;
        // 注册广播，用来接收围栏提醒
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        // The filter also admits connectivity broadcasts, but onReceive acts only on the fence
        // action and merely logs the others.
        ContextCompat.registerReceiver(this, mGeoFenceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    /**
     * 定义接收围栏的广播接收器
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive:" + intent.getAction());
            /*接收围栏广播，进入本单围栏时允许确认送达*/
            if (intent.getAction().equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                int status = bundle.getInt("event");
                // 这里的status是触发的状态

                if (status == GeoFenceClient.GEOFENCE_IN) {//进入围栏时，设置按钮可用
                    String customId = exitNumberStr + "|" + tableNameStr + "|" + signTransportMode;//围栏的唯一标识符
                    String receivedID = bundle.getString("customId");
                    String receivedFenceId = bundle.getString("fenceid");
                    GeoFence receivedGeoFence = bundle.getParcelable("fence");//接收广播中的数据

                    // The button is enabled only when the broadcast's customId matches this
                    // order's id and the event is an entry.
                    if(receivedID.equals(customId)){
                        deliveryButton.setEnabled(true);
                        deliveryButton.setText("确认送达");
                    }
                }
                Log.e(TAG, "触发围栏!!" + status);

            }
        }
    };

    /**
     * 添加围栏
     */
    public void addGeoFence(LatLng initloc, String customId) {//根据传入的initloc添加围栏
        Log.e(TAG, "添加GeoFence");
        DPoint centerPoint = new DPoint(); // 中心点
        centerPoint.setLatitude(initloc.latitude);
        centerPoint.setLongitude(initloc.longitude);
        // Must equal the 500 m circle radius in setTransportInfo so the fence and the drawn area
        // agree.
        float radius = 500f;//半径500米
        mGeoFenceClient.addGeoFence(centerPoint, radius, customId);
        Log.e(TAG, "添加GeoFence成功");
    }

    /**
     * 移除围栏
     */
    public void removeAllGeoFence() {
        // Null in any mode other than 20, or when the receiver position was invalid, because
        // initGeoFence then never ran.
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();
        }
        Log.e(TAG, "移除ALL-GeoFence成功");
    }

    /**
     * 添加覆盖物(优化动画)
     */
    private void addMarkerAnim(LatLng latLng, int imgIndex, boolean isAnchor) {
        // The previous marker is destroyed first so that only one receiverMarker exists on the
        // map.
        if (receiverMarker != null) {
            receiverMarker.destroy();
            receiverMarker = null;
        }
        receiverMarker = aMap.addMarker(setMarkerViewOptions(latLng, imgIndex));
        // The courier icon is centred on its point, while the receiver pin keeps the marker's
        // default anchor.
        if(isAnchor){
            receiverMarker.setAnchor(0.5f, 0.5f);// 设置图片的水平和垂直比，0.5f等同于中心
        }
        //设置Marker的动画
        Animation markerAnim = new ScaleAnimation(0f, 1f, 0f, 1f);
        // The marker grows from zero to full size on both axes over 350 ms at a constant rate.
        markerAnim.setDuration(350);
        markerAnim.setInterpolator(new LinearInterpolator());
        receiverMarker.setAnimation(markerAnim);
        receiverMarker.startAnimation();
    }

    /**
     * Builds a fixed, non-flat marker from a drawable resource id decoded into a bitmap.
     */
    private MarkerOptions setMarkerViewOptions(LatLng point1, int imgIndex) {
        MarkerOptions option = new MarkerOptions();
        option.position(point1);//新增坐标点
        option.draggable(false);//设置Marker不可拖动
        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imgIndex)));
        option.setFlat(false);//marker是否贴地
        return option;
    }

    // 绘制轨迹
    private void drawTrackOnMap(List<Point> points) {
        // Every point is added both to the line and to the bounds, so the camera frames the whole
        // track with 30 px padding; callers pass only non-empty lists, so the bounds are never
        // built from nothing.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions
                .color(ContextCompat.getColor(context, R.color.blue))
                .width(20);
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            LatLng latLng = new LatLng(p.getLat(),p.getLng());
            polylineOptions.add(latLng);
            boundsBuilder.include(latLng); // set map bounds
        }

        // Kept in polylineList so the next route query and onDestroy can remove it.
        Polyline polyline = aMap.addPolyline(polylineOptions);
        polylineList.add(polyline);

        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 30));//多个标记点
    }

    // 清空地图上的轨迹线
    private void clearTracksOnMap() {
        // Removes each line from the map and then empties the list, so the route button never
        // stacks old tracks under new ones.
        for (Polyline polyline : polylineList) {
            polyline.remove();
        }
        polylineList.clear();
    }

    @Override
    public void finishSignInfoLoad() {
        // Clears the flag so a later initData can request the details again.
        isTransportInfoLoading = false;
        hideLoading();
    }

    @Override
    public void setUpdateInfo(boolean success) {
        // Posts event code 50 and closes the screen on any result, since success is not checked.
        EventBus.getDefault().post(new MessageEvent(50, ""));
        finish();
    }

    @Override
    public void finishUpdateInfo() {
        // Presenter callback that ends an update; clearing the flag lets the next delivery or sign
        // tap send a request.
        isLoading = false;
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        // Login data is read on every click; the delivery, sign and refuse actions need both ids
        // and otherwise ask the user to log in.
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        String userId = AppInfo.getInstance().getUserInfoEntity().userId;
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.signInfoUI_commodityMoreBtn:
                if (signTransportMode == 10) {
                    TraceDialog.newInstance(mAdapter.getDatas(),exitNumberStr, tableNameStr).show(getSupportFragmentManager(), "traceDialog");
                }
                break;
            case R.id.signInfoUI_deliveryButton:
                if (!TextUtils.isEmpty(deptId) && !TextUtils.isEmpty(userId)) {
                    // While details have not loaded, the tap is ignored without a message.
                    if (transportInfo == null) {
                        return;
                    }
                    // Ignores further taps while an update is in flight.
                    if (!isLoading) {
                        isLoading = true;
                        presenter.updateTransportInfo(deptId, userId, exitNumberStr, tableNameStr);
                    }
                }else {
                    showtoast("请您先登录");
                }
                break;
            case R.id.signInfoUI_mapLocButton:
                // Needs at least one location fix; mode 0 switches to location type 4, which also
                // stops handler message 10 from moving the camera.
                if(locLatLng != null && myLocationStyle != null){
                    setLoacationMode(0);
                }
                break;
            case R.id.signInfoUI_mapAimsButton:
                // Delivery mode centres on the receiver; the other mode re-runs the courier locate
                // query, which in type 5 pans the camera again.
                if(signTransportMode == 20){//定位情况-送达
                    if(oneLatLng != null && myLocationStyle != null){
                        setLoacationMode(1);
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(oneLatLng), 550, null);
                    }else {
                        showtoast("当前收货人设置地图位置不准确！！！");
                    }
                }else {//定位情况-签收
                    setLoacationMode(1);
                    queryTerminal(1);//点击恢复定位模式——等价于定位函数
                }
                break;
            case R.id.signInfoUI_mapRouteButton://轨迹按钮
                // Old lines are cleared first, then type 2 asks for history, which arrives as
                // handler message 20.
                clearTracksOnMap();
                setLoacationMode(1);
                queryTerminal(2);//等价于查询轨迹函数
                break;

            case R.id.signInfoUI_receivePhoneTx:
                // The number dialled is the trimmed text shown in the view, and an empty field
                // does nothing.
                String receivePhone = receivePhoneTx.getText().toString();
                if(!TextUtils.isEmpty(receivePhone)) {
                    callPhone(receivePhone);
                }
                break;
            case R.id.signInfoUI_courierPhoneTx:
                String courierPhone = courierPhoneTx.getText().toString();
                if(!TextUtils.isEmpty(courierPhone)) {
                    callPhone(courierPhone);
                }
                break;

            case R.id.signInfoUI_signNewClearBtn:
                signNewView.clear();
                break;
            case R.id.signInfoUI_signButton:
                // Two checks: the view must report a signature, and its bitmap must encode to a
                // non-empty Base64 string.
                if(!signNewView.isSign()){
                    showtoast("您还没有签名");
                    return;
                }
                String confirmPicBase64 = PicToBase64.bitmapToString(signNewView.getSignatureBitmap());
                if (TextUtils.isEmpty(confirmPicBase64)) {
                    showtoast("您还没有签名");
                    return;
                }
                if (!TextUtils.isEmpty(deptId) && !TextUtils.isEmpty(userId)) {
                    if (transportInfo == null) {
                        return;
                    }
                    if (!isLoading) {
                        isLoading = true;
                        // Acceptance sends state "2" with the signature image and an empty reason.
                        presenter.updateReceiveInfo(deptId, userId, exitNumberStr, confirmPicBase64, tableNameStr, "2", "");
                    }
                }else {
                    showtoast("请您先登录");
                }
                break;
            case R.id.signInfoUI_signRefuseButton://拒签
                String reason = signRefuseEdit.getText().toString();
                // A refusal needs a reason, and it is sent as state "3" with an empty image.
                if(TextUtils.isEmpty(reason)){
                    showtoast("请输入拒签理由");
                    return;
                }
                if (!TextUtils.isEmpty(deptId) && !TextUtils.isEmpty(userId)) {
                    if (transportInfo == null) {
                        return;
                    }
                    if (!isLoading) {
                        isLoading = true;
                        presenter.updateReceiveInfo(deptId, userId, exitNumberStr, "", tableNameStr, "3", reason);
                    }
                }else {
                    showtoast("请您先登录");
                }
                break;
        }
    }

    private void callPhone(String phoneNum){
        // The call intent starts only after the CALL_PHONE permission is granted; a denial shows a
        // short toast.
        PermissionUtils.requestPermissionsResult(this, permissionArrs, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {//已获得拨打电话权限
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri uri = Uri.parse("tel:" + phoneNum);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(context, "确少必要权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMaps() {
        LatLng cachLatLng;
        // Reuses an existing map object and takes it from the view only the first time.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Opens at zoom 14 on the last cached position when there is one, otherwise keeps the
        // centre and sets zoom 14.
        cachLatLng = AreaUtils.getLastLatLng();
        if (cachLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cachLatLng, 14));  // 缩放级别
        }else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放控件 放大+ 缩小-

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏定位控件
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转手势
        // With scroll, zoom and rotate gestures off, the camera moves only through the code's
        // animateCamera and moveCamera calls.
        aMap.getUiSettings().setScrollGesturesEnabled(false);//禁止移动手势
        aMap.getUiSettings().setZoomGesturesEnabled(false);//禁止缩放手势
        // A negative margin pushes the map logo down past the bottom edge.
        aMap.getUiSettings().setLogoBottomMargin(-50);

        //显示定位 --只为了定位图标
        aMap.setMyLocationEnabled(true);
        // My-location must be enabled for the location icon to show and for onMyLocationChange to
        // fire.
        setLocationStyle();
    }

    private void setLocationStyle() {
        //初始化定位蓝点样式类

        mapLocBtn.setImageResource(R.mipmap.ic_map_loc_s);
        // Starts in type 4 with the selected button image, matching setLoacationMode(0), so
        // handler message 10 does not move the camera until another mode is chosen.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);

        // Delivery mode and the signing mode use different location icons.
        if(signTransportMode == 20){
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_trans));//设置自定义定位图标
        }else {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location));//设置自定义定位图标
        }
        // Updates every 1000 ms; each update reaches onMyLocationChange and refreshes locLatLng.
        myLocationStyle.interval(1000); //设置此方法控制 定位蓝点更新频率，成功回调onMyLocationChange方法

        myLocationStyle.strokeColor(STROKE_COLOR);//设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);//设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);//设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.setOnMyLocationChangeListener(this);//设置定位后回调监听函数，收到定位结果回调，

    }

    private void setLoacationMode(int loacationMode){//切换定位模式
        // Mode 0 selects type 4 and mode 1 type 5, swapping the button image; the style is set
        // again only when the type actually changes.
        if(loacationMode == 0 && myLocationStyle.getMyLocationType() != 4){
            mapLocBtn.setImageResource(R.mipmap.ic_map_loc_s);
            myLocationStyle.myLocationType(4);
            aMap.setMyLocationStyle(myLocationStyle);
        }else if(loacationMode == 1 && myLocationStyle.getMyLocationType() != 5){
            mapLocBtn.setImageResource(R.mipmap.ic_map_loc);
            myLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    /**
     * 定位回调，记录当前位置
     */
    @Override
    public void onMyLocationChange(Location location) {
        // A null location keeps the previous fix.
        if (location != null) {
            locLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();//在activity执行onResume时执行mMapView.onResume()
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();//在activity执行onPause时执行mMapView.onPause()
    }

    @Override
    public void onDestroy() {
        // The marker and track lines are released before mapView.onDestroy, while the map still
        // exists.
        if(receiverMarker != null){//删除该覆盖物防止内存泄漏
            receiverMarker.destroy();
        }
        clearTracksOnMap();//清除轨迹线

        // Unregisters only if initGeoFence ran, since unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (mGeoFenceReceiver != null && isRergister)//围栏广播的注销
            unregisterReceiver(mGeoFenceReceiver);
        removeAllGeoFence();

        mapView.onDestroy();//在activity执行onDestroy时执行mMapView.onDestroy()
        // Drops pending track messages so a late result cannot touch the destroyed map.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 围栏创建结果回调
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        // Only logs the result; a failed fence leaves the delivery button disabled because no
        // entry broadcast can arrive.
        if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {//判断围栏是否创建成功
            Log.e(TAG, "添加围栏成功!!" + customId);
        } else {
            Log.e(TAG, "添加围栏失败!!" + customId);
        }
    }
}
