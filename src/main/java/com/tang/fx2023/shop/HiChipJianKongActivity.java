/*
 * Shows live video from a shop's HiChip cameras and drives their pan, zoom and focus, alongside a
 * paged ZhuaPai record list, phone and video call entry points, navigation to the shop and the
 * XunCha flow. The intent extras read in init feed initView, which sets visibility by the user's
 * purview, sizes the video for the orientation and ends in initViewModel. That loads the camera
 * list, builds one HiCamera per entry in the horizontal adapter and connects them all on a
 * background thread. SDK session and play-state callbacks are packed into Messages for mHandler,
 * which refreshes rows, reconnects and requests pictures. mHiCamera, videoPlayModel and nowModel
 * track the selected camera, playState and isRealPlayAndPause track its stream, and onDestroy
 * stops the stream, disconnects every camera, clears the handler and releases the SDK.
 */
package com.tang.fx2023.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.callback.ICameraPlayStateCallback;
import com.hichip.control.HiCamera;
import com.hichip.control.HiGLMonitor;
import com.nelson.circlelayout.CircleLayout;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.adpter.recycle.ZhuaPaiAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.event_bus.XunChaOverEventBus;
import com.tang.fx2023.event_bus.ZhuaPaiRefreshEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.VideoCallEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.realplay.HichipUtils;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiDetailActivity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiListEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.VideoCallDialogFragment;
import com.tang.fx2023.ui.dialog.XunChaDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HiChipJianKongActivity extends BaseActivity implements MRecyclerItemClickListener, ICameraIOSessionCallback, ICameraPlayStateCallback, View.OnTouchListener {

    /**
     * Message what codes handled by mHandler: session-state and play-state callbacks are posted
     * under the first two, and the third only triggers a full adapter refresh.
     */
    public static final int CALLBACK_SESSION_STATE = 100;
    public static final int HANDLE_MESSAGE_PLAY_STATE = 101;
    public static final int CALLBACK_SCREEN_PIC = 200;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.hiChipUI_hiGLMonitorView)
    HiGLMonitor hiChipUIHiGLMonitorView;
    @BindView(R.id.hiChipUI_realAndPauseBtn)
    ImageView hiChipUIRealAndPauseBtn;
    @BindView(R.id.play_back_btn)
    TextView playBackBtn;
    @BindView(R.id.hiChipUI_settingBtn)
    ImageView hiChipUISettingBtn;
    @BindView(R.id.hiChipUI_fullScreenBtn)
    ImageView hiChipUIFullScreenBtn;
    @BindView(R.id.hiChipUI_surfaceBtnView)
    RelativeLayout hiChipUISurfaceBtnView;
    @BindView(R.id.videoInfoUI_controlView)
    ConstraintLayout videoInfoUIControlView;
    @BindView(R.id.over_xun_cha)
    TextView overXunCha;
    @BindView(R.id.videoControlUI_circleLayout)
    CircleLayout videoControlUICircleLayout;
    @BindView(R.id.videoControlUI_leftTopBtn)
    ImageView videoControlUILeftTopBtn;
    @BindView(R.id.videoControlUI_topBtn)
    ImageView videoControlUITopBtn;
    @BindView(R.id.videoControlUI_rightTopBtn)
    ImageView videoControlUIRightTopBtn;
    @BindView(R.id.videoControlUI_rightBtn)
    ImageView videoControlUIRightBtn;
    @BindView(R.id.videoControlUI_leftBtn)
    ImageView videoControlUILeftBtn;
    @BindView(R.id.videoControlUI_bottomBtn)
    ImageView videoControlUIBottomBtn;
    @BindView(R.id.videoControlUI_leftBottomBtn)
    ImageView videoControlUILeftBottomBtn;
    @BindView(R.id.videoControlUI_rightBottomBtn)
    ImageView videoControlUIRightBottomBtn;
    @BindView(R.id.videoControlUI_centerBtn)
    TextView videoControlUICenterBtn;
    @BindView(R.id.videoControlUI_zoom_leftBtn)
    ImageView videoControlUIZoomLeftBtn;
    @BindView(R.id.videoControlUI_zoom_rightBtn)
    ImageView videoControlUIZoomRightBtn;
    @BindView(R.id.videoControlUI_focus_leftBtn)
    ImageView videoControlUIFocusLeftBtn;
    @BindView(R.id.videoControlUI_focus_rightBtn)
    ImageView videoControlUIFocusRightBtn;
    @BindView(R.id.videoControlUI_aperture_leftBtn)
    ImageView videoControlUIApertureLeftBtn;
    @BindView(R.id.videoControlUI_aperture_rightBtn)
    ImageView videoControlUIApertureRightBtn;
    @BindView(R.id.videoControlUI_focusTx)
    TextView videoControlUIFocusTx;
    @BindView(R.id.videoControlUI_focusLayout)
    LinearLayout videoControlUIFocusLayout;
    @BindView(R.id.videoControlUI_apertureTx)
    TextView videoControlUIApertureTx;
    @BindView(R.id.videoControlUI_apertureLayout)
    LinearLayout videoControlUIApertureLayout;
    @BindView(R.id.hiChipUI_videoLayout)
    ConstraintLayout hiChipUIVideoLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.hiChipUI_gestureLayout_realAndPauseBtn)
    ImageView hiChipUIGestureLayoutRealAndPauseBtn;
    @BindView(R.id.hiChipUI_gestureLayout_fullScreenBtn)
    ImageView hiChipUIGestureLayoutFullScreenBtn;
    @BindView(R.id.hiChipUI_tickerView)
    TickerView hiChipUITickerView;
    @BindView(R.id.hiChipUI_gestureLayout)
    RelativeLayout hiChipUIGestureLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.zhua_pai_recycle)
    RecyclerView zhuaPaiRecycle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.zhua_pai_ly)
    LinearLayout zhuaPaiLy;
    @BindView(R.id.jian_kong_text)
    TextView jianKongText;
    @BindView(R.id.video_ly)
    LinearLayout videoLy;
    @BindView(R.id.call_ly)
    LinearLayout callLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.navi_ly)
    LinearLayout naviLy;
    @BindView(R.id.phone_ly)
    LinearLayout phoneLy;
    private WorkViewModel workViewModel;
    /**
     * Selected camera: set to the adapter's first camera once the list loads, and replaced in
     * onItemClick when a different connected camera is tapped.
     */
    private HiCamera mHiCamera;
    /**
     * Stream state of mHiCamera: -1 before any stream is started or right after switching cameras,
     * 0 while playing and 1 while paused; pauseOrPlay receives it, and openControlPTZ only sends
     * commands at 0.
     */
    private short playState = -1;
    /**
     * Whether the PTZ control panel is showing; the settings and center buttons flip it together
     * with the panel's visibility.
     */
    private boolean isControlShow;
    /**
     * Whether live view has been started for mHiCamera: false means the next play press starts the
     * stream through registerPlayStateListener, true means it toggles pause and play instead.
     */
    private boolean isRealPlayAndPause;
    private HiChipAdapter mAdapter;
    /**
     * Set when the user taps a camera whose connect state is 0, so the next session-state message
     * dismisses the progress dialog shown for that connect attempt.
     */
    private boolean isClickConnect;
    private String deptId;
    private String industryType = "1";
    private VideoPlayModel videoPlayModel;
    private HichipUtils hichipUtils;
    private boolean isInspect;
    private String IsCheck;//巡查按钮是否显示 1 巡查
    private ShopDetailEntity entity;
    private ArrayList<VideoCallEntity> list;
    /**
     * Model of the camera last tapped in the list, used by the playback button; videoPlayModel
     * changes only when the streaming camera itself changes, and the play button checks that one
     * instead.
     */
    private VideoPlayModel nowModel;
    /**
     * Lets the watch-time refresh in mHandler run at most once per activity instance, on the first
     * play-state 0 that meets its conditions.
     */
    private boolean isFirst = true;
    private List<ZhuaPaiListEntity> zhuaPaiList;
    private ZhuaPaiAdapter adapter;
    private boolean isJianGuan = false;
    /**
     * Screen size and video height in portrait terms, fixed once in initView and reused by both
     * layout methods on every orientation change.
     */
    private int portScreenWidth;
    private int portScreenHeight;
    private int portVideoHeight;
    /**
     * Parallel to the adapter's HiCamera list: both are built from the same response in the same
     * order, so one row position indexes both.
     */
    private List<VideoPlayModel> resultList;

    @Override
    protected void init() {
        // deptId keys every request made on this screen and is compared with the user's own deptId
        // to decide who may see ZhuaPai records and steer the cameras.
        deptId = getIntent().getStringExtra("KeyId");
        industryType = getIntent().getStringExtra("industryType");
        isInspect = getIntent().getBooleanExtra("isInspect", false);
        IsCheck = getIntent().getStringExtra("IsCheck");
        entity = (ShopDetailEntity) getIntent().getSerializableExtra("data");
        list = new ArrayList<>();
        resultList = new ArrayList<>();
        isJianGuan = getIntent().getBooleanExtra("IsJianGuan", false);
        zhuaPaiList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_kong_hichip);
        ButterKnife.bind(this);
        // The ViewModel has to exist before initView runs, because initView loads the ZhuaPai list
        // and ends in initViewModel, which both go through it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        setSwipeBackEnable(false);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("实时监控");

        // Call and XunCha controls are offered only when the user's last chosen type matches
        // industryType; within that, the call layout needs purview "2" or "7", and the XunCha
        // button shows while isInspect is set or, for purview "2", when IsCheck is "1".
        if (AppInfo.getInstance().getLastChooseType().equals(industryType)) {
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                callLy.setVisibility(View.VISIBLE);
            } else {
                callLy.setVisibility(View.GONE);
            }
            if (isInspect) {
                overXunCha.setVisibility(View.VISIBLE);
            } else {
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                    if (IsCheck.equals("1")) {
                        overXunCha.setVisibility(View.VISIBLE);
                        overXunCha.setText("开始巡查");
                    } else {
                        overXunCha.setVisibility(View.GONE);
                    }
                } else {
                    overXunCha.setVisibility(View.GONE);
                }
            }
        } else {
            overXunCha.setVisibility(View.GONE);
            callLy.setVisibility(View.GONE);
        }

        // The SDK is initialised here and handed mHandler; HiChipAdapter reports row taps back to
        // this activity through onItemClick.
        hichipUtils = new HichipUtils(context, mHandler);
        hichipUtils.initSDK();
        mAdapter = new HiChipAdapter(this);
        mAdapter.setMClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // Example: a 1080-pixel-wide portrait screen gives 1080 / 16 = 67 in integer division,
        // then 67 * 10 = 670 pixels of video height, slightly under the exact 675 for 16:10.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            /**
             * 视频比例16 : 10
             */
            portVideoHeight = portScreenWidth / 16 * 10;
            setPortraitModel();
        } else {
            // When the activity starts in landscape the two readings are swapped, so the port*
            // fields hold portrait-oriented sizes either way and both layout methods can use them
            // after any later rotation.
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            /**
             * 视频比例16 : 10
             */
            portVideoHeight = portScreenWidth / 16 * 10;
            setLandscapeModel();
        }
        // The ticker is limited to digit characters and may scroll in either direction when the
        // viewer count changes.
        hiChipUITickerView.setCharacterLists(TickerUtils.provideNumberList());
        hiChipUITickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        // The gesture layout only becomes visible in landscape, so swipe-to-pan through onTouch
        // works only in full screen.
        hiChipUIGestureLayout.setOnTouchListener(this);

        // The ZhuaPai list and its month picker are shown only to JianGuan users or when the
        // user's own deptId equals deptId; otherwise both are hidden and the list adapter is not
        // created here.
        if (!isJianGuan && !AppInfo.getInstance().getUserInfoEntity().deptId.equals(deptId)) {
            zhuaPaiLy.setVisibility(View.GONE);
            timeLy.setVisibility(View.GONE);
        } else {
            zhuaPaiLy.setVisibility(View.VISIBLE);
            timeLy.setVisibility(View.VISIBLE);
            time.setText(TimeChange.SystemYearMonthToData());
            zhuaPaiRecycle.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ZhuaPaiAdapter(this, zhuaPaiList);
            adapter.setOmItemClickListen((view, position) -> {
                startActivity(new Intent(this, ZhuaPaiDetailActivity.class).putExtra("ID", zhuaPaiList.get(position).fid)
                        .putExtra("DEP_ID", zhuaPaiList.get(position).deptid));
            });
            zhuaPaiRecycle.setAdapter(adapter);

            // Pull-to-refresh stays off; load-more starts disabled and is switched on by
            // initZhuaPaiList only when a full page arrives.
            smartRefreshLy.setEnableRefresh(false);
            smartRefreshLy.setEnableLoadMore(false);
            smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
                loadMore();
            });

            initZhuaPaiList();
        }

        initViewModel();
    }

    /**
     * pageIndex is the next page to request: reset to 1 for a fresh load and advanced only after a
     * full page, so a short page ends paging.
     */
    private int pageIndex = 1, pageSize = 10;

    private void initZhuaPaiList() {
        pageIndex = 1;
        workViewModel.zhuaPaiList(deptId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.records.size() > 0) {
                    zhuaPaiList.clear();
                    zhuaPaiList.addAll(listResource.data.records);
                    adapter.setNoData(false);
                    // Example with pageSize 10: 10 records enable load-more and move pageIndex to
                    // 2, while 7 records disable it and leave pageIndex at 1. A null or empty
                    // result clears the list and switches the adapter to its no-data state.
                    if (zhuaPaiList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    zhuaPaiList.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (listResource.status == Status.ERROR) {
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page at pageIndex to the existing list; a page shorter than pageSize, or an
     * empty one, turns load-more off. On error the index is unchanged, so the next load-more asks
     * for the same page again.
     */
    private void loadMore() {
        showDialog();
        workViewModel.zhuaPaiList(deptId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.records.size() > 0) {
                    zhuaPaiList.addAll(listResource.data.records);
                    if (listResource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Video-call contacts are fetched only for purview "2" or "7"; for anyone else list stays
        // empty and the video button reports that there is no call device.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            workViewModel.videoCallList(deptId, industryType).observe(this, arrayListResource -> {
                if (arrayListResource.status == Status.SUCCESS) {
                    if (arrayListResource.data != null && arrayListResource.data.size() > 0) {
                        list.clear();
                        list.addAll(arrayListResource.data);
                    }
                }
            });
        }
        // Only this camera-list request clears the progress dialog shown above; the contact
        // request never does.
        workViewModel.shopJianKongList(deptId, industryType).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null && listResource.data.size() > 0) {
                    resultList.clear();
                    resultList.addAll(listResource.data);
                    // Setting "0" first gives the ticker a starting value, so the viewer count of
                    // the first camera rolls up from zero.
                    hiChipUITickerView.setText("0");
                    hiChipUITickerView.setText(listResource.data.get(0).lookCount);
                    jianKongText.setText("监控列表（" + listResource.data.size() + "）");
                    // The first camera becomes the selection: videoPlayModel, nowModel and then
                    // mHiCamera all point at index 0, but nothing streams until the play button is
                    // pressed.
                    videoPlayModel = listResource.data.get(0);
                    hiChipUIRealAndPauseBtn.setVisibility(View.VISIBLE);
                    hiChipUIGestureLayoutRealAndPauseBtn.setVisibility(View.VISIBLE);
                    hiChipUISettingBtn.setVisibility(View.VISIBLE);
                    hiChipUIFullScreenBtn.setVisibility(View.VISIBLE);
                    hiChipUIGestureLayoutFullScreenBtn.setVisibility(View.VISIBLE);
                    nowModel = listResource.data.get(0);
                    // Playback is offered only when the first camera's isState is "1" and a
                    // logged-in user's purview is set and is not "4"; setPortraitModel applies the
                    // same rule.
                    if (listResource.data.get(0).getIsState().equals("1")) {
                        if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().userPurview != null) {
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                                playBackBtn.setVisibility(View.GONE);
                            } else {
                                playBackBtn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            playBackBtn.setVisibility(View.GONE);
                        }
                    } else {
                        playBackBtn.setVisibility(View.GONE);
                    }
                    // Builds one HiCamera per entry from its serial number, user name and
                    // password, in response order, which keeps adapter positions aligned with
                    // resultList.
                    List<HiCamera> list = new ArrayList<>();
                    for (int i = 0; i < listResource.data.size(); i++) {
                        list.add(new HiCamera(context, listResource.data.get(i).getSerialnum(), listResource.data.get(i).getUserName(), listResource.data.get(i).getUPassWord()));
                        mAdapter.setDatas(list);
                    }
                    // mHiCamera is set before registerIOSessionListener starts connecting, so
                    // later play, PTZ and picture calls already have a target.
                    mHiCamera = mAdapter.getDatas().get(0);
                    registerIOSessionListener();
                } else {
                    hiChipUIRealAndPauseBtn.setVisibility(View.GONE);
                    hiChipUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                    hiChipUISettingBtn.setVisibility(View.GONE);
                    hiChipUIFullScreenBtn.setVisibility(View.GONE);
                    hiChipUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
                }
            }
            // A failed load hides every playback control, the same as an empty list.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                hiChipUIRealAndPauseBtn.setVisibility(View.GONE);
                hiChipUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                hiChipUISettingBtn.setVisibility(View.GONE);
                hiChipUIFullScreenBtn.setVisibility(View.GONE);
                hiChipUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 注册CameraIOSessionListener监听，同时连接摄像机
     */
    private void registerIOSessionListener() {
        // 摄像机SessionState状态变化回调
        new Thread() {
            @Override
            public void run() {

                // Runs off the main thread: each camera is registered for session callbacks and
                // then connected, with a 100 ms pause between cameras; an interrupt is only logged
                // and the loop moves on to the next camera.
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    HiCamera hiCamera = mAdapter.getDatas().get(i);
                    hiCamera.registerIOSessionListener(HiChipJianKongActivity.this);
                    hichipUtils.connect(hiCamera);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Detaches and disconnects every camera in the adapter; onDestroy calls this after the live
     * stream has been stopped.
     */
    private void unregisterIOSessionListener() {
        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            HiCamera hiCamera = mAdapter.getDatas().get(i);
            hiCamera.unregisterIOSessionListener(HiChipJianKongActivity.this);
            hichipUtils.disconnect(hiCamera);
        }
    }

    /**
     * 注册PlayStateListener监听，同时获取实时画面
     */
    private void registerPlayStateListener() {
        // The play-state listener is registered before live view starts, so state changes of the
        // new stream reach callbackState.
        if (mHiCamera != null) {
            // 摄像机PlayState状态变化回调
            mHiCamera.registerPlayStateListener(this);

            // 获取摄像机实时画面
            hichipUtils.setLive(mHiCamera, hiChipUIHiGLMonitorView);
        }
    }

    /**
     * 不监听PlayStateListener，停止实时画面
     */
    private void unregisterPlayStateListener() {
        // Counterpart of registerPlayStateListener, used both when switching to another camera and
        // on destroy.
        if (mHiCamera != null) {
            mHiCamera.unregisterPlayStateListener(HiChipJianKongActivity.this);

            // 停止实时画面
            hichipUtils.stopLive(mHiCamera);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the layout for the new orientation from the sizes captured in initView; the
        // full-screen buttons only request an orientation and rely on this method for the actual
        // switch.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitModel();
        } else {
            setLandscapeModel();
        }
    }

    /**
     * Portrait: leaves full-screen mode, sizes the monitor to screen width by 16:10 height, and
     * shows the title bar, bottom bar and on-video buttons while hiding the landscape gesture
     * layer.
     */
    private void setPortraitModel() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ViewGroup.LayoutParams layoutParams = hiChipUIHiGLMonitorView.getLayoutParams();
        layoutParams.width = portScreenWidth;
        layoutParams.height = portVideoHeight;
        hiChipUIHiGLMonitorView.setLayoutParams(layoutParams);
        playBackBtn.setVisibility(nowModel != null && "1".equals(nowModel.getIsState()) && AppInfo.getInstance().isLogin()
                && AppInfo.getInstance().getUserInfoEntity().userPurview != null
                && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") ? View.VISIBLE : View.GONE);
        includeHead.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        hiChipUISurfaceBtnView.setVisibility(View.VISIBLE);
        hiChipUIGestureLayout.setVisibility(View.GONE);
    }

    /**
     * Landscape: the monitor covers the whole screen, with portScreenHeight as its width and
     * portScreenWidth as its height, and the title bar, bottom bar, playback and on-video buttons
     * are hidden in favour of the gesture layer.
     */
    private void setLandscapeModel() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams lp_video = hiChipUIHiGLMonitorView.getLayoutParams();
        lp_video.width = portScreenHeight;
        lp_video.height = portScreenWidth;
        hiChipUIHiGLMonitorView.setLayoutParams(lp_video);
        playBackBtn.setVisibility(View.GONE);
        includeHead.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        hiChipUISurfaceBtnView.setVisibility(View.GONE);
        hiChipUIGestureLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back_btn, R.id.hiChipUI_realAndPauseBtn, R.id.hiChipUI_fullScreenBtn, R.id.hiChipUI_settingBtn, R.id.videoControlUI_leftTopBtn, R.id.videoControlUI_topBtn,
            R.id.videoControlUI_rightTopBtn, R.id.videoControlUI_leftBtn, R.id.videoControlUI_rightBtn, R.id.videoControlUI_leftBottomBtn, R.id.videoControlUI_bottomBtn,
            R.id.videoControlUI_rightBottomBtn, R.id.videoControlUI_centerBtn, R.id.videoControlUI_zoom_leftBtn, R.id.videoControlUI_zoom_rightBtn, R.id.videoControlUI_focus_leftBtn,
            R.id.videoControlUI_focus_rightBtn, R.id.play_back_btn, R.id.over_xun_cha, R.id.call_ly, R.id.navi_ly, R.id.videoControlUI_aperture_leftBtn, R.id.videoControlUI_aperture_rightBtn,
            R.id.hiChipUI_gestureLayout_realAndPauseBtn, R.id.hiChipUI_gestureLayout_fullScreenBtn, R.id.video_ly, R.id.time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // While XunCha is active, the back button goes through the end dialog instead of
                // finishing straight away.
                if (isInspect) {
                    overXunCha();
                } else {
                    finish();
                }
                break;
            case R.id.over_xun_cha:
                // The first press only starts XunCha by setting isInspect and relabelling the
                // button; any later press opens the end dialog.
                if (isInspect) {
                    overXunCha();
                } else {
                    isInspect = true;
                    overXunCha.setText("结束巡查");
                }
                break;
            case R.id.call_ly:
                // The dispatcher checks CALL_PHONE and then runs call("1"); without a phone number
                // nothing is requested and only a toast appears.
                if (entity.HTel != null && !TextUtils.isEmpty(entity.HTel)) {
                    HiChipJianKongActivityPermissionsDispatcher.callWithPermissionCheck(this, "1");
                } else {
                    CustomToast.showToast("当前商户没有联系方式");
                }
                break;
            case R.id.navi_ly:
                //导航
                LatLng myLatLng = AreaUtils.getLocLatLng();
                if (myLatLng == null) {
                    CustomToast.showToast("无法获取到您当前的位置,请先打开位置服务");
                    return;
                }
                // A missing or unparsable coordinate becomes 0, and a 0 in either one stops
                // navigation with a toast.
                double lat = 0;
                try {
                    lat = Double.parseDouble(entity.Lat);
                } catch (Exception e) {
                    lat = 0;
                }
                double lng = 0;
                try {
                    lng = Double.parseDouble(entity.Lng);
                } catch (Exception e) {
                    lng = 0;
                }
                if (lat == 0 || lng == 0) {
                    CustomToast.showToast("当前机构没有位置信息");
                    return;
                }
                //起点
                Poi start = new Poi("我的位置", myLatLng, "");
                //终点
                LatLng myLatLng1 = new LatLng(lat, lng);
                // Only the destination is converted from Baidu coordinates into the AMap system;
                // the start comes from AreaUtils and is used unchanged. The route page opens in
                // driving navigation mode.
                CoordinateConverter converter1 = new CoordinateConverter(this);
                converter1.from(CoordinateConverter.CoordType.BAIDU);
                converter1.coord(myLatLng1);
                LatLng desLatLng = converter1.convert();
                Poi end = new Poi(entity.HAddress, desLatLng, "");
                //参数
                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
                AmapNaviPage.getInstance().showRouteActivity(this, params, null);
                break;
            case R.id.video_ly:
                //视频
                if (list.size() < 1) {
                    CustomToast.showToast("当前商户没有通话设备");
                    return;
                }
                // Same permission path as the phone call, but with type "2", so call opens the
                // video call picker instead.
                HiChipJianKongActivityPermissionsDispatcher.callWithPermissionCheck(this, "2");
                break;
            case R.id.hiChipUI_gestureLayout_realAndPauseBtn:
            case R.id.hiChipUI_realAndPauseBtn:

                // isState "0", or no model loaded yet, counts as offline and "2" as a closed
                // channel; in both cases nothing is started or toggled.
                if (videoPlayModel == null || "0".equals(videoPlayModel.getIsState())) {
                    showtoast("当前设备不在线");
                    return;
                }
                if (videoPlayModel != null && "2".equals(videoPlayModel.getIsState())) {
                    showtoast("当前通道已关闭");
                    return;
                }
                // The first press starts live view and shows the progress dialog, which the next
                // play-state message dismisses; later presses flip playState between 0 and 1, pass
                // it to pauseOrPlay and swap both play icons to match.
                if (!isRealPlayAndPause) {
                    showDialog();
                    isRealPlayAndPause = true;
                    hiChipUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                    hiChipUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);

                    playState = 0;

                    // 注册PlayStateListener监听，同时获取实时画面
                    registerPlayStateListener();
                } else {
                    if (playState == 0) {
                        playState = 1;
                        hiChipUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        hiChipUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);

                    } else {
                        playState = 0;
                        hiChipUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                        hiChipUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                    }
                    hichipUtils.pauseOrPlay(mHiCamera, playState);
                }
                break;
            case R.id.hiChipUI_fullScreenBtn:
            case R.id.hiChipUI_gestureLayout_fullScreenBtn:
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // 横屏显示
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    // 竖屏显示
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.hiChipUI_settingBtn:
            case R.id.videoControlUI_centerBtn:
                // The PTZ panel toggles only for a camera whose connect state is 4; with no camera
                // loaded the press is ignored.
                if (mHiCamera != null) {
                    // 4: 已连接
                    if (mHiCamera.getConnectState() != 4) {
                        showtoast("当前设备不在线");
                        return;
                    }
                    if (!isControlShow) {
                        isControlShow = true;
                        videoInfoUIControlView.setVisibility(View.VISIBLE);
                    } else {
                        isControlShow = false;
                        videoInfoUIControlView.setVisibility(View.GONE);
                    }
                }
                break;
            // The swipe handler in onTouch sends the same direction codes, so buttons and swipes
            // share one path through openControlPTZ and its checks.
            case R.id.videoControlUI_topBtn:// 向上
                openControlPTZ(3, 1);
                break;
            case R.id.videoControlUI_bottomBtn:// 向下
                openControlPTZ(4, 1);
                break;
            case R.id.videoControlUI_leftBtn:// 向左
                openControlPTZ(1, 1);
                break;
            case R.id.videoControlUI_rightBtn:// 向右
                openControlPTZ(2, 1);
                break;
            // Zoom and focus buttons use codes 9 to 12 and pass through the same permission and
            // playState checks as the direction buttons.
            case R.id.videoControlUI_zoom_leftBtn:
                openControlPTZ(10, 1);
                break;
            case R.id.videoControlUI_zoom_rightBtn:
                openControlPTZ(9, 1);
                break;
            case R.id.videoControlUI_focus_leftBtn:
                openControlPTZ(12, 1);
                break;
            case R.id.videoControlUI_focus_rightBtn:
                openControlPTZ(11, 1);
                break;
            case R.id.play_back_btn:
                //录像回放
                if (nowModel == null) {
                    return;
                }
                // Hands over nowModel, the camera last tapped in the list, which is not
                // necessarily the one currently streaming.
                Intent intent = new Intent(this, HikPlayBackActivity.class);
                intent.putExtra("model", nowModel);
                startActivity(intent);
                break;
            case R.id.time_ly:
                chooseTime();
                break;
        }
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void call(String type) {
        // Reached only after CALL_PHONE is granted: "1" opens the dial confirmation and any other
        // value the video call picker; picking a contact closes the picker and asks the
        // application's worker thread for that user's online status.
        if (type.equals("1")) {
            //电话
            callService();
        } else {
            //视频
            VideoCallDialogFragment dialogFragment = VideoCallDialogFragment.createVideoCallDialogFragment(list);
            dialogFragment.setOnClickListen(entity -> {
                //拨打
                dialogFragment.dismiss();
                YCApp.getApplication().getAgWorkerThread().queryPeerOnlineStatus(entity.UserId);
            });
            dialogFragment.show(getSupportFragmentManager(), "VIDEO_CALL_DIALOG");
        }
    }

    /**
     * The picked year-month replaces the shown month, and the ZhuaPai list is reloaded from page 1
     * for it.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(this, date -> {
            time.setText(date);
            initZhuaPaiList();
        });
    }

    /**
     * Touch coordinates saved at ACTION_DOWN and ACTION_UP, used to classify one swipe into a pan
     * direction.
     */
    float mSingleTouchStart_x = 0;
    float mSingleTouchStart_y = 0;
    float mSingleTouchEnd_x = 0;
    float mSingleTouchEnd_y = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                mSingleTouchStart_x = event.getX();
                mSingleTouchStart_y = event.getY();

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                mSingleTouchEnd_x = event.getX();
                mSingleTouchEnd_y = event.getY();

                // The slope is |dy / dx|. Example: dx 100 and dy 40 give 0.4, below 0.87, so a
                // right pan (2); dx 10 and dy -200 give 20, above 11.43, so an up pan (3). Slopes
                // between the two limits send nothing. With dx 0 the float division gives
                // infinity, which counts as vertical, and a tap with no movement gives NaN, which
                // fails every test.
                float value_x = mSingleTouchEnd_x - mSingleTouchStart_x;

                float value_y = mSingleTouchEnd_y - mSingleTouchStart_y;

                //斜率
                float area = Math.abs(value_y / value_x);

                if (value_x > 0 && area < 0.87) {//向右

                    openControlPTZ(2, 1);

                } else if (value_x < 0 && area < 0.87) {//向左

                    openControlPTZ(1, 1);

                } else if (value_y > 0 && area > 11.43) {//向下

                    openControlPTZ(4, 1);

                } else if (value_y < 0 && area > 11.43) {//向上

                    openControlPTZ(3, 1);
                }

                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Allowed only with a non-empty deptId, a selected camera, and either purview "2" or the
     * user's own deptId matching; otherwise a toast explains the refusal. Even when allowed, a
     * command goes out only while playState is 0. Every caller here passes value 1, so the speed
     * sent is 50.
     */
    private void openControlPTZ(int lntControl, int value) {
        //判断权限
        if (!TextUtils.isEmpty(deptId) && mHiCamera != null && ("2".equals(AppInfo.getInstance().getUserInfoEntity().userPurview) || AppInfo.getInstance().getUserInfoEntity().deptId.equals(deptId))) {
            if (playState == 0) {
                int speed = (value == 1 ? 50 : 10);
                hichipUtils.controlPTZ(mHiCamera, lntControl, (short) speed);
            }
        } else {
            showtoast("您无权限操作其他单位监控设备");
        }

    }

    /**
     * 记录HiCamera连接状态
     *
     * @param hiCamera
     * @param state
     */
    @Override
    public void receiveSessionState(HiCamera hiCamera, int state) {
        // Called by the camera SDK; the state and the camera's row index (-1 when it is not in the
        // adapter) are packed into a Message so the work happens in mHandler.handleMessage.
        Bundle bundle = new Bundle();
        bundle.putInt("status", state);
        bundle.putInt("indexCamera", compareHiCamera(hiCamera));

        Message msg = mHandler.obtainMessage();
        msg.what = CALLBACK_SESSION_STATE;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int avChannel, byte[] data, int type) {
    }

    @Override
    public void callbackState(HiCamera hiCamera, int state, int width, int height) {
        // Same hand-off for stream state changes, also carrying the camera's uid; the reported
        // width and height are not passed on.
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);

        bundle.putInt("indexCamera", compareHiCamera(hiCamera));
        bundle.putString("uid", hiCamera.getUid());

        Message msg = mHandler.obtainMessage();
        msg.what = HANDLE_MESSAGE_PLAY_STATE;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @Override
    public void callbackPlayUTC(HiCamera hiCamera, int utc) {
    }

    /**
     * Created along with the activity, so its messages are handled on the main thread, where views
     * and the adapter may be touched.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Keys a sender did not set read back as 0, or null for uid; each case uses only the
            // keys its own sender put in.
            Bundle bundle = msg.getData();
            int status = bundle.getInt("status");
            int state = bundle.getInt("state");
            int indexCamera = bundle.getInt("indexCamera");
            String uid = bundle.getString("uid");
            switch (msg.what) {
                case CALLBACK_SESSION_STATE:// SessionState状态变化回调

                    // Closes the dialog from a tapped connect attempt on the first session change,
                    // whatever state it reports.
                    if (isClickConnect) {
                        isClickConnect = false;
                        dialogDismiss();
                    }
                    // For a camera found in the adapter, every session change, whatever its state,
                    // refreshes that row and asks hichipUtils to connect it again.
                    if (indexCamera != -1) {
                        if (mAdapter != null) {
                            HiCamera hiCamera = mAdapter.getDatas().get(indexCamera);
                            mAdapter.notifyItemChanged(indexCamera);
                            hichipUtils.connect(hiCamera);
                        }

                    }
                    break;
                case HANDLE_MESSAGE_PLAY_STATE:// PlayState状态变化回调

                    dialogDismiss();
                    if (state == 0) {
                        // Refreshes the free viewing time once per screen, only for a purview "3"
                        // or "4" user whose deptId differs from entity.KeyId and who has no
                        // endTime; an empty result or an error sets ExperienceTimes to "0", and
                        // either way RefreshUserInfoEventBus tells listeners to update.
                        if (!AppInfo.getInstance().getUserInfoEntity().deptId.equals(entity.KeyId) && (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) && (AppInfo.getInstance().getUserInfoEntity().endTime == null || TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().endTime)) && isFirst) {
                            //刷新免费仅看时长
                            isFirst = false;
                            workViewModel.watchTime().observe(HiChipJianKongActivity.this, listResource -> {
                                if (listResource.status == Status.SUCCESS) {
                                    if (listResource.data != null && listResource.data.size() > 0) {
                                        AppInfo.getInstance().getUserInfoEntity().ExperienceTimes = listResource.data.get(0).Count;
                                    } else {
                                        AppInfo.getInstance().getUserInfoEntity().ExperienceTimes = "0";
                                    }
                                    EventBus.getDefault().post(new RefreshUserInfoEventBus());
                                }
                                if (listResource.status == Status.ERROR) {
                                    AppInfo.getInstance().getUserInfoEntity().ExperienceTimes = "0";
                                    EventBus.getDefault().post(new RefreshUserInfoEventBus());
                                }
                            });
                        }

                        // The picture request goes to mHiCamera; indexCamera only decides whether
                        // it is made.
                        if (indexCamera != -1) {
                            hichipUtils.getPicture(mHiCamera);
                        }
                    }
                    break;
                case CALLBACK_SCREEN_PIC:// 截取实时画面回调
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    };

    /**
     * Linear search by equals over the adapter list; returns -1 when the camera is not listed.
     */
    private int compareHiCamera(HiCamera hiCamera) {

        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            if (hiCamera.equals(mAdapter.getDatas().get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a connected, playing stream is paused this way; a paused or never-started stream is
        // left as it is.
        if (mHiCamera != null && mHiCamera.getConnectState() == 4) {
            if (isRealPlayAndPause && playState == 0) {
                // Simulating the button while playing switches playState to 1 and pauses the stream.
                // On return the user has to press play again.
                hiChipUIRealAndPauseBtn.callOnClick();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The stream is stopped before the cameras are disconnected, pending messages are dropped
        // so none reach mHandler after this point, and the SDK is released last.
        unregisterPlayStateListener();
        unregisterIOSessionListener();
        mHandler.removeCallbacksAndMessages(null);
        hichipUtils.uninitSDK();
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, int type, View... views) {
        // Only type 20 taps are handled, and only once the camera list has loaded and set
        // mHiCamera.
        if (type == 20) {
            if (mHiCamera != null) {
                HiCamera hiCamera = mAdapter.getDatas().get(position);
                nowModel = resultList.get(position);
                // For a connected camera, a different row first stops the current stream, resets
                // isRealPlayAndPause and playState and becomes the selection, so the simulated
                // play press starts its live view; tapping the already selected camera just
                // toggles pause and play.
                if (hiCamera.getConnectState() == 4) {
                    int index = compareHiCamera(mHiCamera);
                    if (index != position) {
                        if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().userPurview != null) {
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                                playBackBtn.setVisibility(View.GONE);
                            } else {
                                playBackBtn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            playBackBtn.setVisibility(View.GONE);
                        }
                        unregisterPlayStateListener();
                        isRealPlayAndPause = false;
                        playState = -1;
                        mHiCamera = mAdapter.getDatas().get(position);
                        videoPlayModel = resultList.get(position);
                    }
                    hiChipUIRealAndPauseBtn.callOnClick();
                } else if (hiCamera.getConnectState() == 0) {
                    // A camera in state 0 is connected directly and registered for session
                    // callbacks; isClickConnect lets the first session message close this dialog.
                    isClickConnect = true;
                    showDialog();
                    hiCamera.connect();
                    hiCamera.registerIOSessionListener(this);
                } else {
                    // Any other connect state is treated as offline, and playback is hidden.
                    playBackBtn.setVisibility(View.GONE);
                    showtoast("当前设备不在线");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down of a back press is handled here: in landscape it returns
                // to portrait, and during XunCha it opens the end dialog; in both cases the key is
                // consumed so the activity stays open.
                if (event.getRepeatCount() == 0) {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // 竖屏显示
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return true;
                    }
                    if (isInspect) {
                        overXunCha();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    //结束巡查
    private void overXunCha() {
        // The cancel-side callback ends XunCha by closing the screen without reporting a result,
        // while the ensure-side callback goes on to xunChaResult to submit one.
        ToastDate date = new ToastDate();
        date.setTitle("是否结束巡查");
        date.setCancelText("结束巡查");
        date.setPointText("随便看看");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(date);
        dialogFragment.show(getSupportFragmentManager(), "DELETE_ADDRESS");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                dimiss();
                finish();
            }

            @Override
            public void onClickEnsuer() {
                //巡查结果
                xunChaResult();
            }
        });

    }

    //巡查结果
    private void xunChaResult() {
        XunChaDialogFragment fragment1 = XunChaDialogFragment.createXunChaDialogFragment(entity);
        // The dialog returns the chosen result and a description, which are submitted for deptId;
        // only success posts XunChaOverEventBus and closes the screen, while an error just clears
        // the progress dialog so the user can submit again.
        fragment1.setOnClickListen((xuncha, des) -> {
            showDialog();
            workViewModel.addVideoXunCha(deptId, xuncha, des).observe(this, responseInfoResource -> {
                if (responseInfoResource.status == Status.SUCCESS) {
                    EventBus.getDefault().post(new XunChaOverEventBus());
                    dialogDismiss();
                    CustomToast.showToast("操作成功");
                    finish();
                }
                if (responseInfoResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        });
        fragment1.show(getSupportFragmentManager(), "XUN_CHA_DIALOG");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which then runs call or the matching
        // OnNeverAskAgain method.
        HiChipJianKongActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //打电话
    public void callService() {
        // Asks for confirmation before handing the number to the dialer; the cancel callback does
        // nothing.
        ToastDate date = new ToastDate();
        date.setTitle("确认拨打" + entity.HTel + "？");
        date.setCancelText("确定");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {

            }

            @Override
            public void onClickEnsuer() {
                // ACTION_DIAL opens the dialer with the number filled in, and the user still
                // places the call there.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.HTel));
                startActivity(intent);
                fragment.dismiss();
            }
        });
    }

    /**
     * Runs when CALL_PHONE was denied with "never ask again": the runtime prompt can no longer
     * appear, so the user is offered the app's system settings page instead.
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    public void askAgain() {
        ToastDate data = new ToastDate();
        data.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        data.setCancelText("去设置");
        data.setPointText("取消");
        data.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(data);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，拨打电话失败");
            }

            @Override
            public void onClickEnsuer() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    /**
     * Only shows a toast when the location permission was denied with "never ask again".
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    void callWrong() {
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ZhuaPaiRefreshEventBus event) {
        // Reloads the ZhuaPai list from page 1 for the month currently shown whenever a
        // ZhuaPaiRefreshEventBus event arrives on the main thread.
        initZhuaPaiList();
    }
}
