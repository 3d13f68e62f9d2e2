/*
 * Shows the cameras of one department with live play, pan-tilt-zoom control, a month-filtered
 * record list, phone and video calls, map routing and an inspection flow. initView prepares
 * NetSDK, the talk module, the lists and the screen size, then initViewModel loads the cameras.
 * The first camera becomes both the played model and the selected model, and a PlayUtils is built
 * for its device kind. Playback runs through PlayUtils, which reports back through mHandler.
 * playState and isRealPlayAndPause are shared by the play button, item clicks, onStop and the
 * handler. Dahua NVR cameras are also logged in by LoginTask, whose handle gates Dahua play-back.
 */
package com.tang.fx2023.shop;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bumptech.glide.Glide;
import com.company.NetSDK.CB_fDisConnect;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_PARAM;
import com.nelson.circlelayout.CircleLayout;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.adpter.recycle.ZhuaPaiAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.XunChaOverEventBus;
import com.tang.fx2023.event_bus.ZhuaPaiRefreshEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.VideoCallEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.realplay.PlayUtils;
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
import com.tencent.rtmp.TXLivePlayer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时监控
 */
public class VideoInfoJianKongActivity extends BaseActivity implements View.OnTouchListener, MRecyclerItemClickListener {


    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.videoInfoUI_fullScreenBtn)
    ImageView videoInfoUIFullScreenBtn;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    /**
     * PlayUtils draws into this surface, and its layout params are rewritten on every orientation
     * switch by setPortraitModel and setLandscapeModel.
     */
    @BindView(R.id.videoInfoUI_surfaceView)
    SurfaceView videoInfoUISurfaceView;
    @BindView(R.id.jian_kong_text)
    TextView jianKongText;

    @BindView(R.id.buttonStartTalk)
    Button buttonStartTalk;
    @BindView(R.id.call_ly)
    LinearLayout callLy;
    @BindView(R.id.navi_ly)
    LinearLayout naviLy;
    @BindView(R.id.videoInfoUI_realAndPauseBtn)
    ImageView videoInfoUIRealAndPauseBtn;
    /**
     * Shows the lookCount of the first camera once the camera list arrives.
     */
    @BindView(R.id.videoInfoUI_tickerView)
    TickerView videoInfoUITickerView;
    /**
     * Placeholder over the video that shows the last saved snapshot for the device; handler
     * message -3 hides it once live play starts.
     */
    @BindView(R.id.videoInfoUI_surfaceImage)
    ImageView videoInfoUISurfaceImage;
    @BindView(R.id.videoInfoUI_surfaceBtnView)
    RelativeLayout videoInfoUISurfaceBtnView;
    @BindView(R.id.videoControlUI_apertureLayout)
    LinearLayout videoControlUIApertureLayout;
    @BindView(R.id.videoControlUI_aperture_leftBtn)
    ImageView videoControlUIApertureLeftBtn;
    @BindView(R.id.videoControlUI_apertureTx)
    TextView videoControlUIApertureTx;
    @BindView(R.id.videoControlUI_aperture_rightBtn)
    ImageView videoControlUIApertureRightBtn;
    @BindView(R.id.videoControlUI_zoom_leftBtn)
    ImageView videoControlUIZoomLeftBtn;
    @BindView(R.id.videoControlUI_centerBtn)
    TextView videoControlUICenterBtn;
    @BindView(R.id.videoControlUI_zoom_rightBtn)
    ImageView videoControlUIZoomRightBtn;
    @BindView(R.id.videoControlUI_focusLayout)
    LinearLayout videoControlUIFocusLayout;
    @BindView(R.id.videoControlUI_focus_leftBtn)
    ImageView videoControlUIFocusLeftBtn;
    @BindView(R.id.videoControlUI_focusTx)
    TextView videoControlUIFocusTx;
    @BindView(R.id.videoControlUI_focus_rightBtn)
    ImageView videoControlUIFocusRightBtn;
    @BindView(R.id.videoInfoUI_gestureLayout_realAndPauseBtn)
    ImageView videoInfoUIGestureLayoutRealAndPauseBtn;
    @BindView(R.id.videoInfoUI_gestureLayout_fullScreenBtn)
    ImageView videoInfoUIGestureLayoutFullScreenBtn;
    /**
     * Visible only in landscape; its touches go to onTouch, so swipe and pinch camera control only
     * works full-screen.
     */
    @BindView(R.id.videoInfoUI_gestureLayout)
    RelativeLayout videoInfoUIGestureLayout;
    @BindView(R.id.videoControlUI_circleLayout)
    CircleLayout videoControlUICircleLayout;
    @BindView(R.id.videoControlUI_leftTopBtn)
    ImageView videoControlUILeftTopBtn;
    @BindView(R.id.videoControlUI_topBtn)
    ImageView videoControlUITopBtn;
    @BindView(R.id.videoControlUI_rightTopBtn)
    ImageView videoControlUIRightTopBtn;
    @BindView(R.id.videoControlUI_leftBtn)
    ImageView videoControlUILeftBtn;
    @BindView(R.id.videoControlUI_rightBtn)
    ImageView videoControlUIRightBtn;
    @BindView(R.id.videoControlUI_leftBottomBtn)
    ImageView videoControlUILeftBottomBtn;
    @BindView(R.id.videoControlUI_bottomBtn)
    ImageView videoControlUIBottomBtn;
    @BindView(R.id.videoControlUI_rightBottomBtn)
    ImageView videoControlUIRightBottomBtn;
    /**
     * The PTZ button panel; its visibility is toggled by the setting and centre buttons and
     * mirrored in isControlShow.
     */
    @BindView(R.id.videoInfoUI_controlView)
    ConstraintLayout videoInfoUIControlView;
    @BindView(R.id.phone_ly)
    LinearLayout phoneLy;
    @BindView(R.id.videoInfoUI_settingBtn)
    ImageView videoInfoUISettingBtn;
    @BindView(R.id.video_ly)
    LinearLayout videoLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.zhua_pai_recycle)
    RecyclerView zhuaPaiRecycle;
    @BindView(R.id.zhua_pai_ly)
    LinearLayout zhuaPaiLy;
    @BindView(R.id.play_back_btn)
    TextView playBackBtn;
    @BindView(R.id.videoInfoUI_videoLayout)
    ConstraintLayout videoInfoUIVideoLayout;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.over_xun_cha)
    TextView overXunCha;

    /**
     * Camera list adapter; onItemClick reads its data by position to switch cameras.
     */
    private VideoGroupAdapter mAdapter;
    private TXLivePlayer txLivePlayer;
    private WorkViewModel workViewModel;

    /**
     * Department whose cameras and records are loaded; it is sent with every request and compared
     * with the user's own deptId in openControlPTZ.
     */
    private String deptId;
    /**
     * Overwritten in init by the intent extra, which replaces this default with null when the
     * extra is absent.
     */
    private String industryType = "1";
    /**
     * These three always hold portrait measurements, whichever orientation the activity starts in,
     * so both layout modes can size the surface from them.
     */
    private int portScreenWidth;
    private int portScreenHeight;
    private int portVideoHeight;
    /**
     * App-specific external files directory, where initViewModel looks for a saved snapshot of the
     * first camera.
     */
    private String absolutePath;

    private IPLoginModule mLoginModule;
    private TalkModule mTalkModule;
    /**
     * videoPlayModel is the camera being played and changes only when an online camera is picked;
     * nowModel is the last picked camera of any state and drives play-back and LoginTask.
     */
    private VideoPlayModel videoPlayModel;
    private VideoPlayModel nowModel;

    private boolean isControlShow;
    private short playState = -1;//-1代表为初始状态（若此状态可正常播放，代表是直播播放的时候），0代表播放，1代表暂停

    private int modeType = -1; //0是大华设备 1是海康设备  2是DH7016设备
    private boolean isRealPlayAndPause;//是否是实时播放或暂停(手动去调用播放或暂停)
    private boolean isStandardLive;

    private boolean isJianGuan = false;//是否是监管查看数据
    private ShopDetailEntity entity;//接收的数据
    /**
     * Video-call targets, filled only for users whose purview is "2" or "7"; the video button
     * refuses to open the picker while it is empty.
     */
    private ArrayList<VideoCallEntity> list;
    /**
     * Also switched to true by the inspection button, after which back and the top back button ask
     * before leaving.
     */
    private boolean isInspect;//是否是巡查页面跳进来的
    /**
     * Mutated in place by initZhuaPaiList and loadMore and always followed by notifyDataSetChanged
     * on the adapter built over it.
     */
    private List<ZhuaPaiListEntity> zhuaPaiList;
    private ZhuaPaiAdapter adapter;
    /**
     * The next page number to request; the first-page load resets it to 1 and each full page
     * advances it by one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isFirst = true;
    /**
     * Stays null until the camera list loads with at least one entry, so play, PTZ and item clicks
     * depend on that load.
     */
    private PlayUtils playUtils;

    @Override
    protected void init() {
        // Intent extras: KeyId is the department to show, data the shop details used for routing,
        // phoning and the inspection dialog, and IsJianGuan opens the record list regardless of
        // department.
        deptId = getIntent().getStringExtra("KeyId");
        industryType = getIntent().getStringExtra("industryType");
        isInspect = getIntent().getBooleanExtra("isInspect", false);
        entity = (ShopDetailEntity) getIntent().getSerializableExtra("data");
        isJianGuan = getIntent().getBooleanExtra("IsJianGuan", false);
        list = new ArrayList<>();
        zhuaPaiList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_kong_video_info);
        ButterKnife.bind(this);
        // Each request returns LiveData observed with this activity as lifecycle owner, so no
        // callback runs after the activity is destroyed.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        setSwipeBackEnable(false);//不可滑动返回
        // Created before initView because LoginTask and the Dahua play-back branch both read its
        // handle and error code.
        mLoginModule = new IPLoginModule();
        initView();
    }


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("实时监控");
        // NetSDK is initialised here, before initViewModel can start the Dahua login through
        // LoginTask.
        initSDK();
        mTalkModule = new TalkModule(VideoInfoJianKongActivity.this);
        // Coming from an inspection the button keeps its layout text; otherwise only purview "2"
        // sees it, relabelled as the start action.
        if (isInspect) {
            overXunCha.setVisibility(View.VISIBLE);
        } else {
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                //管理员才拥有巡查功能
                overXunCha.setVisibility(View.VISIBLE);
                overXunCha.setText("开始巡查");
            } else {
                overXunCha.setVisibility(View.GONE);
            }
        }
        absolutePath = context.getExternalFilesDir(null).getAbsolutePath();
        // Camera clicks come back through onItemClick, which this activity implements.
        mAdapter = new VideoGroupAdapter(VideoInfoJianKongActivity.this, 0, deptId);
        mAdapter.setMClickListener(VideoInfoJianKongActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(VideoInfoJianKongActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // Example in portrait on a 1080-pixel-wide screen: 1080 / 16 is 67 in integer division,
        // times 9 gives 603, not 607.5. Starting in landscape swaps the two screen measures so the
        // fields still hold portrait values.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);//通过工具类设置了竖屏屏幕宽度
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            portVideoHeight = portScreenWidth / 16 * 9;//竖屏视频视图宽高比为16:9
            setPortraitModel();//设置竖屏状态
        } else {
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 9;
            setLandscapeModel();//设置横屏状态
        }

        // Only the landscape gesture layout listens, so swipes on the portrait video do nothing.
        videoInfoUIGestureLayout.setOnTouchListener(this);
        //设置数字View
        videoInfoUITickerView.setCharacterLists(TickerUtils.provideNumberList());
        videoInfoUITickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        // The record list appears for supervisors or for users of the shown department, and starts
        // at the current year-month.
        if (isJianGuan || AppInfo.getInstance().getUserInfoEntity().deptId.equals(deptId)) {
            zhuaPaiLy.setVisibility(View.VISIBLE);
            timeLy.setVisibility(View.VISIBLE);
            time.setText(TimeChange.SystemYearMonthToData());
            zhuaPaiRecycle.setLayoutManager(new LinearLayoutManager(VideoInfoJianKongActivity.this));
            adapter = new ZhuaPaiAdapter(VideoInfoJianKongActivity.this, zhuaPaiList);
            // Opens the detail page of the tapped record with its fid and deptid.
            adapter.setOmItemClickListen((view, position) -> {
                startActivity(new Intent(VideoInfoJianKongActivity.this, ZhuaPaiDetailActivity.class)
                        .putExtra("ID", zhuaPaiList.get(position).fid).putExtra("DEP_ID", zhuaPaiList.get(position).deptid));
            });
            zhuaPaiRecycle.setAdapter(adapter);
            // Pull-to-refresh stays off; the list reloads only from the month picker or a
            // ZhuaPaiRefreshEventBus event, and load-more is switched on only after a full page.
            smartRefreshLy.setEnableRefresh(false);
            smartRefreshLy.setEnableLoadMore(false);
            smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
                //加载更多
                loadMore();
            });
            initZhuaPaiList();
        } else {
            zhuaPaiLy.setVisibility(View.GONE);
            timeLy.setVisibility(View.GONE);
        }
        // Runs last so both adapters and the screen layout exist before any result arrives.
        initViewModel();
    }

    /**
     * Loads page 1 for the chosen month and replaces the list. With pageSize 10, a reply of 10
     * records turns load-more on and sets pageIndex to 2, while a reply of 7 turns it off and
     * leaves pageIndex at 1.
     */
    private void initZhuaPaiList() {
        pageIndex = 1;
        workViewModel.zhuaPaiList(deptId, time.getText().toString().trim(), pageIndex, pageSize).observe(VideoInfoJianKongActivity.this, resource -> {
            if (resource.status == Status.SUCCESS) {
                smartRefreshLy.finishRefresh();
                // A null or empty reply clears the list and switches the adapter to its no-data
                // state.
                if (resource.data != null && resource.data.records.size() > 0) {
                    zhuaPaiList.clear();
                    zhuaPaiList.addAll(resource.data.records);
                    adapter.setNoData(false);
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
            // On error the spinner stops and load-more is disabled, but the items already shown
            // are kept.
            if (resource.status == Status.ERROR) {
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page numbered pageIndex, which the previous full page advanced. After page 1 it
     * asks for page 2; a full page of 10 moves pageIndex to 3, and a reply of 4 turns load-more
     * off.
     */
    private void loadMore() {
        showDialog();
        workViewModel.zhuaPaiList(deptId, time.getText().toString().trim(), pageIndex, pageSize).observe(VideoInfoJianKongActivity.this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    zhuaPaiList.addAll(resource.data.records);
                    if (resource.data.records.size() < pageSize) {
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
            // On error pageIndex and load-more stay as they were, so the next pull retries the
            // same page.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Only the camera-list callback dismisses this dialog; the call-list request runs
        // alongside without touching it.
        showDialog();
        // Only purview "2" or "7" loads call targets; for others list stays empty and the video
        // button shows its no-device toast.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            workViewModel.videoCallList(deptId, industryType).observe(this, callResource -> {
                if (callResource.status == Status.SUCCESS && callResource.data != null && callResource.data.size() > 0) {
                    list.clear();
                    list.addAll(callResource.data);
                }
            });
        }
        workViewModel.shopJianKongList(deptId, industryType).observe(VideoInfoJianKongActivity.this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null && resource.data.size() > 0) {
                    mAdapter.setDatas(resource.data);
                    // The ticker is set to 0 first so the change to the real count starts from
                    // zero.
                    videoInfoUITickerView.setText("0");
                    videoInfoUITickerView.setText((resource.data.get(0)).lookCount);
                    jianKongText.setText("监控列表（" + resource.data.size() + "）");
                    // Both models point at the first camera until the user picks another in the
                    // list.
                    videoPlayModel = resource.data.get(0);
                    videoInfoUIRealAndPauseBtn.setVisibility(View.VISIBLE);
                    videoInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.VISIBLE);
                    videoInfoUIFullScreenBtn.setVisibility(View.VISIBLE);
                    videoInfoUIGestureLayoutFullScreenBtn.setVisibility(View.VISIBLE);
                    nowModel = resource.data.get(0);
                    // For Dahua NVRs the talk button is shown to purview "2" or "7" when isTalk is
                    // "1", and a device login starts in the background.
                    if ("DHNVR".equals(videoPlayModel.getCameraType())) {
                        if (videoPlayModel.isTalk.equals("1")) {
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                                buttonStartTalk.setVisibility(View.VISIBLE);
                            } else {
                                buttonStartTalk.setVisibility(View.GONE);
                            }
                        }
                        new LoginTask().execute();
                    }
                    // Same rule as canShowPlayBack: online camera, logged-in user, purview present
                    // and not "3".
                    if (resource.data.get(0).getIsState().equals("1")) {
                        if (AppInfo.getInstance().isLogin()) {
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview != null) {
                                if (!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                                    playBackBtn.setVisibility(View.VISIBLE);
                                } else {
                                    playBackBtn.setVisibility(View.GONE);
                                }
                            } else {
                                playBackBtn.setVisibility(View.GONE);
                            }
                        } else {
                            playBackBtn.setVisibility(View.GONE);
                        }
                    } else {
                        playBackBtn.setVisibility(View.GONE);
                    }
                    // With deviceId A1 the path is absolutePath + "/TxLive_A1.jpg".
                    String fileName = "TxLive_" + videoPlayModel.getDeviceId() + ".jpg";
                    String filePath = absolutePath + "/" + fileName;
                    Log.e("TTTTOOOO", "fileName:" + fileName);
                    Log.e("TTTTOOOO", "filePath:" + filePath);
                    isStandardLive = videoPlayModel.isStandardLive();
                    // A missing file leaves the placeholder empty, and any exception from the
                    // check or from Glide is ignored.
                    try {
                        File file = new File(filePath);
                        if (file.exists()) {
                            Glide.with(context).load(filePath).dontAnimate().skipMemoryCache(false).into(videoInfoUISurfaceImage);
                        }
                    } catch (Exception e) {

                    }

                    // Any other camera type keeps modeType at -1 and still gets a PlayUtils.
                    if ("DHNVR".equals(videoPlayModel.getCameraType())) {
                        modeType = 0;
                    } else if ("HKNVR".equals(videoPlayModel.getCameraType())) {
                        modeType = 1;
                    } else if ("DH7016".equals(videoPlayModel.getCameraType())) {
                        modeType = 2;
                    }
                    // PlayUtils receives mHandler, so its start, failure and refresh results come
                    // back as messages -3, -2 and -1.
                    playUtils = new PlayUtils(context, modeType, videoInfoUISurfaceView, mHandler);
                } else {
                    // With no cameras the play, setting and full-screen buttons are hidden and
                    // playUtils stays null.
                    videoInfoUIRealAndPauseBtn.setVisibility(View.GONE);
                    videoInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                    videoInfoUISettingBtn.setVisibility(View.GONE);
                    videoInfoUIFullScreenBtn.setVisibility(View.GONE);
                    videoInfoUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
                }
            }
            // A failed request hides the same controls as an empty list.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                videoInfoUIRealAndPauseBtn.setVisibility(View.GONE);
                videoInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                videoInfoUISettingBtn.setVisibility(View.GONE);
                videoInfoUIFullScreenBtn.setVisibility(View.GONE);
                videoInfoUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Only re-applies the layout; the stored portrait measures stay as initView computed them.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setPortraitModel();
        } else {//横屏
            setLandscapeModel();
        }
    }

    /**
     * 设置竖屏状态
     */
    private void setPortraitModel() {
        //取消全屏设置
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Restores the 16:9 box, e.g. 1080 by 603 on the example screen.
        ViewGroup.LayoutParams layoutParams = videoInfoUISurfaceView.getLayoutParams();
        layoutParams.width = portScreenWidth;
        layoutParams.height = portVideoHeight;
        videoInfoUISurfaceView.setLayoutParams(layoutParams);

        //设置与竖屏视频视图相关的响应变化
        includeHead.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        // Recomputed here because landscape mode always hides the play-back button.
        playBackBtn.setVisibility(canShowPlayBack() ? View.VISIBLE : View.GONE);
        videoInfoUISurfaceBtnView.setVisibility(View.VISIBLE);
        // In portrait the camera is steered with the panel buttons, not with gestures.
        videoInfoUIGestureLayout.setVisibility(View.GONE);
    }

    /**
     * True only when a camera is selected, it is online ("1"), the user is logged in and the
     * purview is present and not "3".
     */
    private boolean canShowPlayBack() {
        return nowModel != null && "1".equals(nowModel.getIsState()) && AppInfo.getInstance().isLogin()
                && AppInfo.getInstance().getUserInfoEntity().userPurview != null
                && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3");
    }

    /**
     * 设置横屏状态
     */
    private void setLandscapeModel() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Width and height are swapped to fill the landscape screen, e.g. a 1080 by 2340 portrait
        // screen gives a 2340 by 1080 surface.
        ViewGroup.LayoutParams layoutParams = videoInfoUISurfaceView.getLayoutParams();
        layoutParams.width = portScreenHeight;
        layoutParams.height = portScreenWidth;
        videoInfoUISurfaceView.setLayoutParams(layoutParams);

        //设置与横屏视频视图相关的响应变化
        includeHead.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        playBackBtn.setVisibility(View.GONE);
        videoInfoUISurfaceBtnView.setVisibility(View.GONE);
        // Showing the gesture layout is what lets swipes reach onTouch in full-screen.
        videoInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }

    //手势操作
    float mSingleTouchStart_x = 0;
    /**
     * The single fields track the first finger and the double fields the second; starts are taken
     * on down events and ends on moves.
     */
    float mSingleTouchStart_y = 0;
    float mSingleTouchEnd_x = 0;
    float mSingleTouchEnd_y = 0;
    float mDoubleTouchStart_x = 0;
    float mDoubleTouchStart_y = 0;
    float mDoubleTouchEnd_x = 0;
    float mDoubleTouchEnd_y = 0;
    private boolean mTouchType; //false单点 true双点


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The masked action's bits are a subset of the raw action, so the AND yields the masked
        // action and ACTION_POINTER_DOWN matches whichever finger index went down.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts as one finger with zero length.
                mTouchType = false;
                mSingleTouchStart_x = event.getX();
                mSingleTouchStart_y = event.getY();
                mSingleTouchEnd_x = mSingleTouchStart_x;
                mSingleTouchEnd_y = mSingleTouchStart_y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches the gesture to pinch mode and records that finger's
                // start.
                mTouchType = true;
                mDoubleTouchStart_x = event.getX(1);
                mDoubleTouchStart_y = event.getY(1);
                break;
            case MotionEvent.ACTION_MOVE:
                // The first finger's end always moves; the second finger's end updates only while
                // two pointers are down.
                mSingleTouchEnd_x = event.getX();
                mSingleTouchEnd_y = event.getY();
                if (mTouchType) {
                    if (event.getPointerCount() >= 2) {
                        mDoubleTouchEnd_x = event.getX(1);
                        mDoubleTouchEnd_y = event.getY(1);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //所有的手势均被归类为八个方向，不连续滑动
                if (!mTouchType) {  //单点操作
                    // The end coordinates start at the down point and are updated on ACTION_MOVE,
                    // so a touch with no move event measures a distance of zero.
                    float mDistanceX = mSingleTouchEnd_x - mSingleTouchStart_x;
                    float mDistanceY = mSingleTouchEnd_y - mSingleTouchStart_y;
                    // Example: dx 100 and dy 20 give a ratio of 0.2. dx 0 and dy 30 give Infinity.
                    // No movement gives 0/0, which is NaN, so every comparison below is false and
                    // no command is sent.
                    float result = Math.abs(mDistanceY / mDistanceX);
                    // A ratio below 0.87 counts as horizontal: rightward sends 2 and leftward
                    // sends 1, the same codes as the right and left panel buttons. The 0.2 example
                    // sends 2.
                    if (mDistanceX > 0 && result < 0.87) {
                        openControlPTZ(2);
                    } else if (mDistanceX < 0 && result < 0.87) {
                        openControlPTZ(1);
                    } else if (mDistanceY > 0 && result > 11.43) {
                        openControlPTZ(4);
                    } else if (mDistanceY < 0 && result > 11.43) {
                        openControlPTZ(3);
                    } else if (mDistanceX < 0 && mDistanceY < 0 && result <= 11.43 && result >= 0.87) {
                        openControlPTZ(5);
                    } else if (mDistanceX < 0 && mDistanceY > 0 && result <= 11.43 && result >= 0.87) {
                        openControlPTZ(6);
                    } else if (mDistanceX > 0 && mDistanceY < 0 && result <= 11.43 && result >= 0.87) {
                        openControlPTZ(7);
                    } else if (mDistanceX > 0 && mDistanceY > 0 && result <= 11.43 && result >= 0.87) {
                        openControlPTZ(8);
                    }
                } else {  //多点操作
                    Log.e("TRRT", "多点");
                    // Compares the gap between the two fingers at start and end. An offset of 3,4
                    // (gap 5) that ends at 6,8 (gap 10) sends 50, the zoom-right code, and a
                    // shrinking gap sends 51.
                    float mOldOffsetX = mDoubleTouchStart_x - mSingleTouchStart_x;
                    float mOldOffsetY = mDoubleTouchStart_y - mSingleTouchStart_y;
                    float mNewOffsetX = mDoubleTouchEnd_x - mSingleTouchEnd_x;
                    float mNewOffsetY = mDoubleTouchEnd_y - mSingleTouchEnd_y;
                    float mOldTouchRadius = (float) Math.sqrt(mOldOffsetX * mOldOffsetX + mOldOffsetY * mOldOffsetY);
                    float mNewTouchRadius = (float) Math.sqrt(mNewOffsetX * mNewOffsetX + mNewOffsetY * mNewOffsetY);
                    if (mNewTouchRadius > mOldTouchRadius) {
                        openControlPTZ(50);
                    } else if (mNewTouchRadius < mOldTouchRadius) {
                        openControlPTZ(51);
                    } else {
                        // An unchanged gap reports the event as not consumed.
                        return false;
                    }
                }
                break;

        }
        return true;
    }

    @OnClick({R.id.back_btn, R.id.videoInfoUI_realAndPauseBtn, R.id.videoInfoUI_gestureLayout_realAndPauseBtn, R.id.videoInfoUI_fullScreenBtn, R.id.videoInfoUI_gestureLayout_fullScreenBtn,
            R.id.videoInfoUI_settingBtn, R.id.videoControlUI_aperture_rightBtn,
            R.id.videoControlUI_aperture_leftBtn, R.id.videoControlUI_focus_rightBtn, R.id.videoControlUI_focus_leftBtn, R.id.videoControlUI_leftTopBtn, R.id.videoControlUI_topBtn,
            R.id.videoControlUI_leftBtn, R.id.videoControlUI_centerBtn, R.id.videoControlUI_rightBtn, R.id.videoControlUI_rightBottomBtn, R.id.videoControlUI_bottomBtn,
            R.id.videoControlUI_leftBottomBtn, R.id.videoControlUI_rightTopBtn, R.id.videoControlUI_zoom_rightBtn, R.id.videoControlUI_zoom_leftBtn, R.id.time_ly, R.id.call_ly, R.id.video_ly, R.id.play_back_btn, R.id.over_xun_cha, R.id.navi_ly, R.id.buttonStartTalk})
    public void onViewClicked(View view) {
        // The PTZ buttons only forward codes; openControlPTZ drops them unless the user may steer
        // this department's cameras and playState is 0.
        switch (view.getId()) {
            case R.id.back_btn:
                // While inspecting, leaving goes through the end-of-inspection prompt instead of
                // closing at once.
                if (isInspect) {
                    overXunCha();
                } else {
                    finish();
                }
                break;
            case R.id.buttonStartTalk:
                new TalkTask().execute();
                break;
            case R.id.over_xun_cha:
                // The first press enters inspection mode and relabels the button; a press while
                // inspecting opens the end prompt.
                if (isInspect) {
                    overXunCha();
                } else {
                    isInspect = true;
                    overXunCha.setText("结束巡查");
                }
                break;

            case R.id.video_ly:
                // Needs the call targets loaded in initViewModel; the "2" passed on reaches call,
                // which opens the video-call picker.
                if (list.size() < 1) {
                    CustomToast.showToast("当前商户没有通话设备");
                    return;
                }
                VideoInfoJianKongActivityPermissionsDispatcher.callWithPermissionCheck(VideoInfoJianKongActivity.this, "2");
                break;

            case R.id.play_back_btn:
                // Each camera type opens its own play-back screen; a null or other type does
                // nothing.
                if (nowModel != null && nowModel.getCameraType() != null) {
                    if ("DH7016".equals(nowModel.getCameraType())) {
                        List<VideoPlayModel> listModel = new ArrayList<>();
                        listModel.add(nowModel);
                        Intent intent = new Intent(VideoInfoJianKongActivity.this, PlayBackActivity.class);
                        intent.putExtra("channel_info_list", (Serializable) listModel);
                        startActivity(intent);
                    } else if ("DHNVR".equals(nowModel.getCameraType())) {
                        // A non-zero handle means LoginTask stored a successful Dahua login;
                        // otherwise the module's last error code is shown as text.
                        if (YCApp.getApplication().getLoginHandle() != 0) {
                            //登录成功
                            Intent intent = new Intent(VideoInfoJianKongActivity.this, DaHuaPlayBackActivity.class);
                            intent.putExtra("model", nowModel);
                            startActivity(intent);
                        } else {
                            //登录失败
                            CustomToast.showToast(getErrorCode(getResources(), mLoginModule.errorCode()));
                        }
                    } else if ("HKNVR".equals(nowModel.getCameraType())) {
                        Intent intent = new Intent(VideoInfoJianKongActivity.this, HikPlayBackActivity.class);
                        intent.putExtra("model", nowModel);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.navi_ly:
                //跳到地图导航页面进行路径导航选择
                LatLng start = AreaUtils.getLocLatLng();
                if (start == null) {
                    CustomToast.showToast("无法获取到您当前的位置,请先打开位置服务");
                    return;
                }
                // A coordinate that fails to parse stays 0, and 0 in either coordinate is treated
                // as no location.
                double mLat = 0;
                try {
                    mLat = Double.parseDouble(entity.Lat);
                } catch (Exception e) {

                }
                double mLng = 0;
                try {
                    mLng = Double.parseDouble(entity.Lng);
                } catch (Exception e) {

                }
                if (mLat != 0 && mLng != 0) {
                    Poi slat = new Poi("我的位置", start, "");
                    LatLng poi = new LatLng(mLat, mLng);
                    // The shop's point is converted from BAIDU coordinates for the AMap route
                    // page, while the start point is used as AreaUtils returns it.
                    CoordinateConverter converter = new CoordinateConverter(this);
                    converter.from(CoordinateConverter.CoordType.BAIDU);
                    converter.coord(poi);
                    LatLng desLatLng = converter.convert();
                    Poi elat = new Poi(entity.HAddress, desLatLng, "");
                    // Opens the AMap route page from the current position to the shop, without
                    // waypoints, as a driving navigation.
                    AmapNaviPage.getInstance().showRouteActivity(VideoInfoJianKongActivity.this
                            , new AmapNaviParams(slat, null, elat
                                    , AmapNaviType.DRIVER, AmapPageType.NAVI), null);
                } else {
                    CustomToast.showToast("当前机构没有位置信息");
                }
                break;
            case R.id.videoInfoUI_realAndPauseBtn:
            case R.id.videoInfoUI_gestureLayout_realAndPauseBtn:
                //摄像头实时播放
                if (videoPlayModel != null && "1".equals(videoPlayModel.getIsState())) {
                    if ("DHNVR".equals(videoPlayModel.getCameraType())
                            || "HKNVR".equals(videoPlayModel.getCameraType())
                            || "DH7016".equals(videoPlayModel.getCameraType())) {
                        if (!isRealPlayAndPause) {
                            isRealPlayAndPause = true;
                            videoInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            videoInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            playState = 0;
                            // The loading dialog opened here is closed by handler message -3 or
                            // -2.
                            openLive();
                        } else {
                            if (playState == 0) {
                                playState = 1;
                                videoInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                                videoInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                            } else {
                                playState = 0;
                                videoInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                                videoInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            }
                            // playState is passed already flipped: 1 asks for pause, 0 for play.
                            playUtils.pauseOrPlay(playState);
                        }
                    } else {
                        showtoast("当前设备不支持");
                    }
                } else {
                    showtoast("当前设备不在线");
                }
                break;
            case R.id.videoInfoUI_fullScreenBtn:
            case R.id.videoInfoUI_gestureLayout_fullScreenBtn:
                // Requests the opposite orientation; onConfigurationChanged then resizes the
                // surface.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.videoInfoUI_settingBtn:
                // Toggles the PTZ panel for online cameras of a supported type.
                if (videoPlayModel != null && "1".equals(videoPlayModel.getIsState())) {
                    if (videoPlayModel != null && !"2".equals(videoPlayModel.getIsState())) {
                        if ("DHNVR".equals(videoPlayModel.getCameraType())
                                || "HKNVR".equals(videoPlayModel.getCameraType())
                                || "DH7016".equals(videoPlayModel.getCameraType())) {
                            if (!isControlShow) {
                                isControlShow = true;
                                videoInfoUIControlView.setVisibility(View.VISIBLE);
                            } else {
                                isControlShow = false;
                                videoInfoUIControlView.setVisibility(View.GONE);
                            }
                        } else {
                            showtoast("当前设备不支持");
                        }
                    } else {
                        showtoast("当前通道已关闭");
                    }
                } else {
                    showtoast("当前设备不在线");
                }
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.call_ly:
                // A null or empty phone number stops here; "1" makes call open the dial
                // confirmation.
                if (entity.HTel == null) {
                    CustomToast.showToast("当前商户没有联系方式");
                    return;
                }
                if (TextUtils.isEmpty(entity.HTel)) {
                    CustomToast.showToast("当前商户没有联系方式");
                    return;
                }
                VideoInfoJianKongActivityPermissionsDispatcher.callWithPermissionCheck(VideoInfoJianKongActivity.this, "1");
                break;
            case R.id.videoControlUI_aperture_rightBtn:
                // Aperture sends 70 and 71, zoom 50 and 51, and focus 60 and 61, all through
                // openControlPTZ.
                openControlPTZ(70);
                break;
            case R.id.videoControlUI_aperture_leftBtn:
                openControlPTZ(71);
                break;
            case R.id.videoControlUI_zoom_rightBtn://Zoom +（放大）
                openControlPTZ(50);
                break;
            case R.id.videoControlUI_zoom_leftBtn://Zoom -
                openControlPTZ(51);
                break;
            case R.id.videoControlUI_focus_rightBtn:
                openControlPTZ(60);
                break;
            case R.id.videoControlUI_focus_leftBtn:
                openControlPTZ(61);
                break;
            case R.id.videoControlUI_leftTopBtn:
                // Direction buttons send the same codes that onTouch derives from swipes.
                openControlPTZ(5);
                break;
            case R.id.videoControlUI_topBtn:
                openControlPTZ(3);
                break;
            case R.id.videoControlUI_leftBtn:
                openControlPTZ(1);
                break;
            case R.id.videoControlUI_centerBtn:
                // The centre button toggles the PTZ panel with the same checks as the setting
                // button.
                if (videoPlayModel != null && "1".equals(videoPlayModel.getIsState())) {
                    if (videoPlayModel != null && !"2".equals(videoPlayModel.getIsState())) {
                        if ("DHNVR".equals(videoPlayModel.getCameraType())
                                || "HKNVR".equals(videoPlayModel.getCameraType())
                                || "DH7016".equals(videoPlayModel.getCameraType())) {
                            if (!isControlShow) {
                                isControlShow = true;
                                videoInfoUIControlView.setVisibility(View.VISIBLE);
                            } else {
                                isControlShow = false;
                                videoInfoUIControlView.setVisibility(View.GONE);
                            }
                        } else {
                            showtoast("当前设备不支持");
                        }
                    } else {
                        showtoast("当前通道已关闭");
                    }
                } else {
                    showtoast("当前设备不在线");
                }
                break;
            case R.id.videoControlUI_rightBtn:
                openControlPTZ(2);
                break;
            case R.id.videoControlUI_leftBottomBtn:
                openControlPTZ(6);
                break;
            case R.id.videoControlUI_bottomBtn:
                openControlPTZ(4);
                break;
            case R.id.videoControlUI_rightBottomBtn:
                openControlPTZ(8);
                break;
            case R.id.videoControlUI_rightTopBtn:
                openControlPTZ(7);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permission dispatcher so it can finish the pending
        // callWithPermissionCheck request.
        VideoInfoJianKongActivityPermissionsDispatcher.onRequestPermissionsResult(VideoInfoJianKongActivity.this, requestCode, grantResults);
    }

    //  时间选择的展开
    private void chooseTime() {
        // The picked month replaces the time text and the record list reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(this, date -> {
            time.setText(date);
            initZhuaPaiList();
        });
    }

    /**
     * 打开直播视频
     */
    private void openLive() {
        showDialog();
        // PlayUtils starts the stream for the current camera and answers through mHandler.
        playUtils.setLive(videoPlayModel);
    }

    /**
     * Message -3 means playing: it passes the bundle's address, port and channel to getPicture and
     * hides the placeholder. Message -2 with text resets to the initial state, so the next press
     * starts again. Message -1 redraws the camera list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case -3:  //播放
                {
                    dialogDismiss();
                    Bundle bundle = message.getData();
                    String mIpAddress = bundle.getString("ipAddress");
                    int mPortNum = bundle.getInt("portNum");
                    String mDeviceId = bundle.getString("channelNo");
                    playUtils.getPicture(mIpAddress, mPortNum, mDeviceId);
                    videoInfoUISurfaceImage.setVisibility(View.GONE);
                }
                break;
                case -2:
                    dialogDismiss();
                    String msg = (String) message.obj;
                    // An empty failure text only closes the loading dialog and keeps the play
                    // state.
                    if (!TextUtils.isEmpty(msg)) {
                        isRealPlayAndPause = false;
                        playState = -1;
                        videoInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        videoInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        showtoast(msg);
                    }
                    break;
                case -1:
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onStop() {
        super.onStop();
        // A stream that is playing is paused by simulating the play-button press, which moves
        // playState from 0 to 1; a stream that is paused or never started is left alone, and
        // nothing resumes it on return.
        if (videoPlayModel != null && "1".equals(videoPlayModel.getIsState())) {
            if (isRealPlayAndPause) {
                if (playState == 0) {
                    videoInfoUIRealAndPauseBtn.callOnClick();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Talk is stopped and its handle zeroed before the player and the device login are
        // released.
        mTalkModule.stopTalk();
        mTalkModule.mTalkHandle = 0;
        mTalkModule = null;
        if (playUtils != null) {
            playUtils.logout();
        }
        videoInfoUISurfaceView = null;
        // Drops pending PlayUtils messages so none reach views after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mLoginModule != null) {
            mLoginModule.logout();
            mLoginModule = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press counts: in landscape it returns to portrait, while inspecting
        // it opens the end prompt, and otherwise default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            } else {
                if (isInspect) {
                    overXunCha();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 底部监控列表点击，切换监控视图
     *
     * @param position 切换监控视图的位置
     * @param type     RecyclerView的holder类型
     * @param views    其他参数
     */
    @Override
    public void onItemClick(int position, int type, View... views) {
        // Type 20 is a camera item; videoPlayModel is non-null only after the list loaded.
        // nowModel follows every click, even on an offline camera.
        if (type == 20 && videoPlayModel != null) {
            VideoPlayModel model = mAdapter.getDatas().get(position);
            nowModel = model;
            if ("1".equals(model.getIsState())) {//监控设备在线
                if (AppInfo.getInstance().isLogin()) {
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview != null) {
                        if (!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                            playBackBtn.setVisibility(View.VISIBLE);
                        } else {
                            playBackBtn.setVisibility(View.GONE);
                        }
                    } else {
                        playBackBtn.setVisibility(View.GONE);
                    }
                } else {
                    playBackBtn.setVisibility(View.GONE);
                }
                // Picking a different camera stops the old stream and resets the state, so the
                // simulated press below starts the new one; picking the same camera just toggles
                // pause and play.
                if (!videoPlayModel.equals(model)) {
                    videoPlayModel = model;
                    isRealPlayAndPause = false;
                    playState = -1;
                    playUtils.stopLive();
                }
                videoInfoUIRealAndPauseBtn.callOnClick();
            } else if ("0".equals(model.getIsState())) {//监控设备不在线
                playBackBtn.setVisibility(View.GONE);
                showtoast("当前设备不在线");
            } else {
                playBackBtn.setVisibility(View.GONE);
                showtoast("当前通道已关闭");
            }
        }
    }

    /**
     * 云台操作控制
     *
     * @param PTZCommand SDK中的PTZ_ControlType值
     */
    private void openControlPTZ(int PTZCommand) {
        // Allowed for purview "2" or for users of the shown department, so purview "7" from
        // another department gets the refusal toast. Commands are sent only while playState is 0
        // and are otherwise dropped without a message.
        if (!TextUtils.isEmpty(deptId) && ("2".equals(AppInfo.getInstance().getUserInfoEntity().userPurview)
                || AppInfo.getInstance().getUserInfoEntity().deptId.equals(deptId))) {
            if (playState == 0) {//判断摄像头是否正在播放
                playUtils.controlPTZ(PTZCommand);
            }
        } else {
            showtoast("您无权限操作其他单位监控设备");
        }
    }

    private void overXunCha() {
        // Its confirm callback opens the inspection result dialog; its cancel callback closes the
        // prompt and leaves without submitting.
        ToastDate data = new ToastDate();
        data.setTitle("是否结束巡查");
        data.setCancelText("结束巡查");
        data.setPointText("随便看看");
        data.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(data);
        fragment.show(getSupportFragmentManager(), "DELETE_ADDRESS");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                xunChaResult();
            }

            @Override
            public void onClickCancle() {
                dimiss();//取消弹窗
                finish();
            }
        });
    }

    private void xunChaResult() {
        // Collects a result type and text for the shop and submits them with addVideoXunCha.
        XunChaDialogFragment fragment = XunChaDialogFragment.createXunChaDialogFragment(entity);
        fragment.setOnClickListen((type, content) -> {
            showDialog();
            workViewModel.addVideoXunCha(deptId, type, content).observe(VideoInfoJianKongActivity.this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    // On success the event lets listening pages refresh before this screen closes;
                    // on error only the loading dialog closes, so the user can submit again.
                    EventBus.getDefault().post(new XunChaOverEventBus());//巡查刷新列表
                    dialogDismiss();
                    CustomToast.showToast("操作成功");
                    finish();
                }
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        });
        fragment.show(getSupportFragmentManager(), "XUN_CHA_DIALOG");
    }

    void call(@NonNull String type) {
        // "1" confirms a phone call; any other value opens the video-call picker over list.
        if (type.equals("1")) {
            callService();
        } else {
            VideoCallDialogFragment fragment = VideoCallDialogFragment.createVideoCallDialogFragment(list);
            fragment.setOnClickListen(entity -> {
                fragment.dismiss();
                // Picking a target closes the picker and asks the app's worker thread for that
                // user's online status.
                YCApp.getApplication().getAgWorkerThread().queryPeerOnlineStatus(entity.UserId);
            });
            fragment.show(getSupportFragmentManager(), "VIDEO_CALL_DIALOG");
        }
    }

    void callWrong() {
        // Shown when the permission request behind the call buttons fails.
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }

    /**
     * Confirm opens this app's system settings page so the permission can be granted there; cancel
     * only shows a toast.
     */
    public void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }

            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，拨打电话失败");
            }
        });
    }

    public void callService() {
        ToastDate date = new ToastDate();
        date.setTitle("确认拨打" + entity.HTel + "？");
        date.setCancelText("确定");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.HTel));
                startActivity(intent);
                fragment.dismiss();
            }

            @Override
            public void onClickCancle() {

            }
        });
    }

    /**
     * Maps the Dahua login error codes to text; any other code gives the generic NET_ERROR string.
     * Used after a failed LoginTask and by the Dahua play-back button.
     */
    public static String getErrorCode(Resources resources, int errorCode) {
        switch (errorCode) {
            case -2147483548:
                return resources.getString(R.string.NET_LOGIN_ERROR_PASSWORD);
            case -2147483547:
                return resources.getString(R.string.NET_LOGIN_ERROR_USER);
            case -2147483546:
                return resources.getString(R.string.NET_LOGIN_ERROR_TIMEOUT);
            case -2147483545:
                return resources.getString(R.string.NET_LOGIN_ERROR_RELOGGIN);
            case -2147483544:
                return resources.getString(R.string.NET_LOGIN_ERROR_LOCKED);
            case -2147483543:
                return resources.getString(R.string.NET_LOGIN_ERROR_BLACKLIST);
            case -2147483542:
                return resources.getString(R.string.NET_LOGIN_ERROR_BUSY);
            case -2147483541:
                return resources.getString(R.string.NET_LOGIN_ERROR_CONNECT);
            case -2147483540:
                return resources.getString(R.string.NET_LOGIN_ERROR_NETWORK);
            case -2147483562:
                return resources.getString(R.string.NET_USER_FLASEPWD_TRYTIME);
            default:
                return resources.getString(R.string.NET_ERROR);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ZhuaPaiRefreshEventBus event) {
        initZhuaPaiList();
    }

    private class LoginTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Logs in with nowModel's address, proxy port and credentials off the main thread; in
            // initViewModel that is the first camera.
            return mLoginModule.login(nowModel.getIpAddress(), nowModel.getProxyPort(), nowModel.getUserName(),
                    nowModel.getUPassWord());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dialogDismiss();
            // On success the handle goes to the application object, where the Dahua play-back
            // check reads it. A null result throws while unboxing and is swallowed, so the dialog
            // closes without a toast.
            try {
                if (result) {
                    YCApp.getApplication().setLoginHandle(mLoginModule.getLoginHandle());
                } else {
                    CustomToast.showToast(getErrorCode(getResources(), mLoginModule.errorCode()));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Loads the NetSDK libraries, registers the disconnect callback, sets a 4000 ms connect time
     * with a count of 2, and sets 10000 ms connect, wait and record-search times.
     */
    public synchronized void initSDK() {
        DeviceDisConnect disConnect = new DeviceDisConnect();
        INetSDK.LoadLibrarys();
        INetSDK.Init(disConnect);
        INetSDK.SetConnectTime(4 * 1000, 2);
        NET_PARAM net_param = new NET_PARAM();
        net_param.nConnectTime = 10 * 1000;
        net_param.nWaittime = 10 * 1000;
        net_param.nSearchRecordTime = 10 * 1000;
        INetSDK.SetNetworkParam(net_param);
    }

    // 设备断线回调: 通过 INetSDK.Init设置该回调函数，当设备出现断线时，SDK会调用该函数
    public class DeviceDisConnect implements CB_fDisConnect {
        @Override
        public void invoke(long lLoginID, String pchDVRIP, int nDVRPort) {
        }
    }

    // 语音对讲
    boolean mTalkFlag = false; // 是否正在对讲

    /* 异步任务，用于启动和关闭语音对讲 */
    private class TalkTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // 如果是未开始语音对讲,则启动语音对讲
            if (!mTalkFlag) {
                // mTalkFlag picks the direction: start when no talk is running, stop otherwise.
                return mTalkModule.startTalk();
            } else {
                return mTalkModule.stopTalk();
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dialogDismiss();
            // The flag and button text change only when the module reports success; after a
            // failure the next press tries the same action again.
            if (result) {
                if (!mTalkFlag) {
                    mTalkFlag = true;
                    buttonStartTalk.setText(R.string.stop_talk);
                } else {
                    mTalkFlag = false;
                    buttonStartTalk.setText(R.string.start_talk);
                }
            }
        }
    }
}
