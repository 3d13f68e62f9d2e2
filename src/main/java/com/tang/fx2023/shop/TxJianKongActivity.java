/*
 * Shows one shop's cameras and plays the chosen camera as a Tencent live stream, next to a
 * month-filtered, paged list of capture records, phone and video calling, driving navigation to
 * the shop, and an inspection-finishing flow. init reads the intent extras that initView relies
 * on. initView sets visibility by user purview, builds the player and both adapters, sizes the
 * video for the current orientation, and then initViewModel loads the camera and call lists.
 * onViewClicked, onItemClick and onStop share playback state through videoPlayModel,
 * isRealPlayAndPause and playState, and item taps and onStop drive playback by simulating a tap on
 * the play button. When a stream first begins, a snapshot is saved for that device after a delay
 * and is shown as the placeholder image on later visits.
 */
package com.tang.fx2023.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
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
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.VideoCallEntity;
import com.tang.fx2023.model.work.WatchTimeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiBaseEntity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiDetailActivity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiListEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.VideoCallDialogFragment;
import com.tang.fx2023.ui.dialog.XunChaDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions makes PermissionsDispatcher generate TxJianKongActivityPermissionsDispatcher,
 * whose callWithPermissionCheck runs call once CALL_PHONE is granted and callWrong if it is
 * denied.
 */
@RuntimePermissions
public class TxJianKongActivity extends BaseActivity implements ITXLivePlayListener, MRecyclerItemClickListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    /**
     * These sizes are stored in portrait terms whatever the current orientation: width is the
     * short side, and landscape reuses them with width and height swapped.
     */
    private int portScreenWidth;
    private int portVideoHeight;
    private int portScreenHeight;
    @BindView(R.id.txLiveInfoUI_TXCloudVideoView)
    TXCloudVideoView txLiveInfoUITXCloudVideoView;
    /**
     * Created in initView, driven by the play button handler, and released in onDestroy.
     */
    private TXLivePlayer txLivePlayer;
    @BindView(R.id.txLiveInfoUI_tickerView)
    TickerView txLiveInfoUITickerView;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.jian_kong_text)
    TextView jianKongText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txLiveInfoUI_settingBtn)
    ImageView txLiveInfoUISettingBtn;
    @BindView(R.id.txLiveInfoUI_realAndPauseBtn)
    ImageView txLiveInfoUIRealAndPauseBtn;
    @BindView(R.id.txLiveInfoUI_fullScreenBtn)
    ImageView txLiveInfoUIFullScreenBtn;
    @BindView(R.id.txLiveInfoUI_gestureLayout)
    RelativeLayout txLiveInfoUIGestureLayout;
    @BindView(R.id.txLiveInfoUI_surfaceBtnView)
    RelativeLayout txLiveInfoUISurfaceBtnView;
    @BindView(R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn)
    ImageView txLiveInfoUIGestureLayoutRealAndPauseBtn;
    @BindView(R.id.txLiveInfoUI_gestureLayout_fullScreenBtn)
    ImageView txLiveInfoUIGestureLayoutFullScreenBtn;
    @BindView(R.id.txLiveInfoUI_videoLayout)
    ConstraintLayout txLiveInfoUIVideoLayout;
    @BindView(R.id.txLiveInfoUI_surfaceImage)
    ImageView txLiveInfoUISurfaceImage;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.call_ly)
    LinearLayout callLy;
    @BindView(R.id.play_back_btn)
    TextView playBackBtn;
    @BindView(R.id.phone_ly)
    LinearLayout phoneLy;

    @BindView(R.id.navi_ly)
    LinearLayout naviLy;
    @BindView(R.id.video_ly)
    LinearLayout videoLy;

    @BindView(R.id.over_xun_cha)
    TextView overXunCha;

    @BindView(R.id.zhua_pai_ly)
    LinearLayout zhuaPaiLy;
    @BindView(R.id.zhua_pai_recycle)
    RecyclerView zhuaPaiRecycle;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;


    /**
     * Horizontal camera strip; mHandler tells it to redraw after a snapshot file has been written.
     */
    private VideoGroupAdapter mAdapter;
    private WorkViewModel workViewModel;
    private ShopDetailEntity entity;
    /**
     * While true, the back button, the back key and the inspection button open the
     * finish-inspection dialog instead of leaving. It comes from the extra or is set by tapping
     * the start button.
     */
    private boolean isInspect;
    /**
     * Read only in initView, where "1" together with purview "2" lets a user who is not inspecting
     * start an inspection.
     */
    private String IsCheck;
    private String deptId;
    /**
     * init overwrites this default with the industryType extra. getStringExtra gives null rather
     * than this value when the extra is absent.
     */
    private String industryType = "1";

    /**
     * False until the first play tap starts the current stream. It is reset to false when a
     * different online camera is picked, so the next tap starts that stream instead of toggling
     * pause.
     */
    private boolean isRealPlayAndPause;
    /**
     * The camera the player streams and that play taps act on. It changes only to an online
     * camera.
     */
    private VideoPlayModel videoPlayModel;
    /**
     * The camera last loaded or tapped, even an offline one. The playback button opens this model.
     */
    private VideoPlayModel nowModel;
    private boolean isStandardLive;
    /**
     * 手机视频拨打模块
     */
    private ArrayList<VideoCallEntity> list;

    /**
     * -1 means not started, 0 playing and 1 paused. onStop and the toggle branch read it to decide
     * between pause and resume.
     */
    private short playState = -1;

    /**
     * Together with a match on the user's own deptId, decides whether the capture list and month
     * picker are shown and loaded.
     */
    private boolean isJianGuan = false;

    private List<ZhuaPaiListEntity> zhuaPaiList;
    private ZhuaPaiAdapter adapter;
    /**
     * Next page to request. It advances only after a full page of pageSize records, so a short or
     * failed page is not skipped past.
     */
    private int pageIndex=1;
    private int pageSize=10;
    public static final int HANDLE_MESSAGE_SCREEN_PIC = 200;
    /**
     * Limits the watch-time query in onPlayEvent to once per activity instance.
     */
    private boolean isFirst=true;
    /**
     * App-specific external files directory. Snapshots are kept there as TxLive_<deviceId>.jpg.
     */
    private String absolutePath;
    /**
     * The no-argument Handler binds to the Looper of the thread creating the activity, which is
     * the main thread, so the snapshot callback can ask for an adapter refresh from there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case HANDLE_MESSAGE_SCREEN_PIC:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    @Override
    protected void init() {
        // Shop id used as the key for every list request and compared with the user's own deptId.
        deptId = getIntent().getStringExtra("KeyId");
        industryType = getIntent().getStringExtra("industryType");
        isInspect = getIntent().getBooleanExtra("isInspect", false);
        IsCheck=getIntent().getStringExtra("IsCheck");
        // Supplies the phone number, coordinates and address, its KeyId is checked in onPlayEvent,
        // and it is handed to the inspection result dialog.
        entity = (ShopDetailEntity) getIntent().getSerializableExtra("data");
        list = new ArrayList<>();
        isJianGuan = getIntent().getBooleanExtra("IsJianGuan", false);
        zhuaPaiList=new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_kong_tx);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Resolved before initView, because the camera list result builds snapshot paths from it.
        absolutePath = context.getExternalFilesDir(null).getAbsolutePath();
        setSwipeBackEnable(false);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("实时监控");
        // Call and inspection controls appear only when the user's last chosen type equals this
        // shop's industryType. Otherwise both are hidden outright.
        if (!AppInfo.getInstance().getLastChooseType().equals(industryType)) {
            overXunCha.setVisibility(View.GONE);
            callLy.setVisibility(View.GONE);
        } else {
            // Purview "2" or "7" may call. The same test gates loading the video-call list in
            // initViewModel.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                callLy.setVisibility(View.VISIBLE);
            } else {
                callLy.setVisibility(View.GONE);
            }

            // An inspection already in progress keeps the button with its layout text. Otherwise
            // only purview "2" with IsCheck "1" gets it, relabelled to start one.
            if (isInspect) {
                overXunCha.setVisibility(View.VISIBLE);
            } else {
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")&&IsCheck.equals("1")) {
                    overXunCha.setVisibility(View.VISIBLE);
                    overXunCha.setText("开始巡查");
                } else {
                    overXunCha.setVisibility(View.GONE);
                }
            }

        }
        // The player renders into the cloud video view and reports events to onPlayEvent and
        // onNetStatus on this activity.
        txLivePlayer = new TXLivePlayer(context);
        txLivePlayer.setPlayerView(txLiveInfoUITXCloudVideoView);
        txLivePlayer.setRenderMode(1);
        txLivePlayer.setRenderRotation(0);
        txLivePlayer.setPlayListener(this);
        // Taps on camera items come back through onItemClick.
        mAdapter = new VideoGroupAdapter(this, 1, deptId);
        mAdapter.setMClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Dimensions are taken so that width is always the short side. For example, portrait
        // 1080x2340 and landscape 2340x1080 both give portScreenWidth 1080 and portScreenHeight
        // 2340. Integer division gives portVideoHeight 1080/16 = 67, then 67*9 = 603.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            portVideoHeight = portScreenWidth / 16 * 9;
            setPortraitModel();
        } else {
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 9;
            setLandscapeModel();
        }
        // A digits-only character list lets the viewer count roll as numbers.
        txLiveInfoUITickerView.setCharacterLists(TickerUtils.provideNumberList());
        txLiveInfoUITickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        // Only isJianGuan users, or users whose deptId equals this shop's, see the capture list.
        // For everyone else it is never loaded.
        if (!isJianGuan&&!AppInfo.getInstance().getUserInfoEntity().deptId.equals(deptId)){
            zhuaPaiLy.setVisibility(View.GONE);
            timeLy.setVisibility(View.GONE);
        }else {
            zhuaPaiLy.setVisibility(View.VISIBLE);
            timeLy.setVisibility(View.VISIBLE);
            // Starts at the current year-month text, which initZhuaPaiList sends as the month
            // filter.
            time.setText(TimeChange.SystemYearMonthToData());
            zhuaPaiRecycle.setLayoutManager(new LinearLayoutManager(this));
            adapter=new ZhuaPaiAdapter(this,zhuaPaiList);
            // Opens the record's detail page, passing its fid and deptid.
            adapter.setOmItemClickListen((v, position) -> {
                startActivity(new Intent(this,ZhuaPaiDetailActivity.class)
                        .putExtra("ID",zhuaPaiList.get(position).fid)
                        .putExtra("DEP_ID",zhuaPaiList.get(position).deptid));
            });
            zhuaPaiRecycle.setAdapter(adapter);
            // Pull-to-refresh stays off. Load-more stays off until initZhuaPaiList receives a full
            // first page.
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
     * Reloads from page 1 and replaces the list. Each call observes a fresh LiveData from
     * zhuaPaiList. With pageSize 10, a first page of 10 records turns load-more on and moves
     * pageIndex to 2. A page of 7 turns it off and leaves pageIndex at 1.
     */
    private void initZhuaPaiList(){
        pageIndex=1;
        LiveData <Resource<ZhuaPaiBaseEntity>>zhuaPaiData=workViewModel.zhuaPaiList(deptId,time.getText().toString().trim(),pageIndex,pageSize);
        zhuaPaiData.observe(this,result->{
            if (result.status == Status.SUCCESS){
                smartRefreshLy.finishRefresh();
                if (result.data!=null&&result.data.records.size()>0){
                    zhuaPaiList.clear();
                    zhuaPaiList.addAll(result.data.records);
                    adapter.setNoData(false);
                    if (zhuaPaiList.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else {
                    // No records for the month clears old rows and lets the adapter show its empty
                    // state.
                    zhuaPaiList.clear();
                    adapter.setNoData(true);
                   smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On failure the old rows stay on screen, but load-more is turned off.
            if (result.status == Status.ERROR) {
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page at pageIndex, with a loading dialog. For example, a page 2 of 10 records
     * moves pageIndex to 3, and a page of 4 ends load-more. A failed request leaves pageIndex
     * unchanged, so the next load asks for the same page again.
     */
    private void loadMore() {
        showDialog();
        LiveData <Resource<ZhuaPaiBaseEntity>>zhuaPaiData=workViewModel.zhuaPaiList(deptId,time.getText().toString().trim(),pageIndex,pageSize);
        zhuaPaiData.observe(this,result->{
            if (result.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (result.data!=null&&result.data.records.size()>0) {
                    zhuaPaiList.addAll(result.data.records);
                    // Uses this page's size, not the list total, to detect the last page.
                    if (result.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (result.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Starts two requests. The video-call list is fetched only for purview "2" or "7". Only the
     * camera list result dismisses the loading dialog.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")|| AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            LiveData<Resource<List<VideoCallEntity>>> shopData = workViewModel.videoCallList(deptId,industryType);
            shopData.observe(this, result -> {
                if (result.status == Status.SUCCESS) {
                    // An empty or failed call list leaves list as it was. Starting empty, video_ly
                    // then shows its no-device toast.
                    if (result.data != null && result.data.size() > 0) {
                        list.clear();
                        list.addAll(result.data);
                    }
                }
            });
        }




        LiveData<Resource<List<VideoPlayModel>>> listData = workViewModel.shopJianKongList(deptId,industryType);
        listData.observe(this, result -> {
            if (result.status == Status.SUCCESS) {
                dialogDismiss();
                if (result.data != null && result.data.size() > 0) {

                    // Cameras are shown but nothing plays yet; the first play tap starts
                    // videoPlayModel.
                    mAdapter.setDatas(result.data);


                    // Setting "0" first makes the ticker roll up from zero to the first camera's
                    // count.
                    txLiveInfoUITickerView.setText("0");
                    txLiveInfoUITickerView.setText(result.data.get(0).lookCount);
                    jianKongText.setText("监控列表（" + result.data.size() + "）");

                    videoPlayModel = result.data.get(0);
                    txLiveInfoUIRealAndPauseBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUISettingBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUIFullScreenBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUIGestureLayoutFullScreenBtn.setVisibility(View.VISIBLE);
                    nowModel=result.data.get(0);
                    // The playback button needs an online camera, a logged-in user and a non-null
                    // purview other than "4". setPortraitModel and onItemClick repeat this test.
                    if (result.data.get(0).getIsState().equals("1") && AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().userPurview != null && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                        playBackBtn.setVisibility(View.VISIBLE);
                    } else {
                        playBackBtn.setVisibility(View.GONE);
                    }



                    // Same naming as getPicture, so a snapshot saved on an earlier visit to this
                    // device becomes the placeholder image.
                    String fileName="TxLive_"+videoPlayModel.getDeviceId()+".jpg";
                    String filePath = absolutePath + "/" + fileName;
                    Log.e("TTTTOOOO","fileName:"+fileName);
                    Log.e("TTTTOOOO","filePath:"+filePath);

                    isStandardLive = videoPlayModel.isStandardLive();

                    // Any failure while loading the cached image is ignored, and the placeholder
                    // simply stays empty.
                    try {
                        File file = new File(filePath);

                        if (file.exists()) {


                            Glide.with(context).load(filePath).dontAnimate()
                                    .skipMemoryCache(false)
                                    .into(txLiveInfoUISurfaceImage);


                        }
                    } catch (Exception e) {

                    }
                } else {
                    // With no cameras, the play, settings and fullscreen controls on both overlays
                    // are hidden. The ERROR branch below does the same.
                    txLiveInfoUIRealAndPauseBtn.setVisibility(View.GONE);
                    txLiveInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                    txLiveInfoUISettingBtn.setVisibility(View.GONE);
                    txLiveInfoUIFullScreenBtn.setVisibility(View.GONE);
                    txLiveInfoUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
                }
            }
            if (result.status == Status.ERROR) {
                dialogDismiss();
                txLiveInfoUIRealAndPauseBtn.setVisibility(View.GONE);
                txLiveInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                txLiveInfoUISettingBtn.setVisibility(View.GONE);
                txLiveInfoUIFullScreenBtn.setVisibility(View.GONE);
                txLiveInfoUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The portrait-shaped sizes measured in initView serve both orientations, so nothing is
     * measured again here.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitModel();
        } else {
            setLandscapeModel();
        }
    }

    /**
     * Leaves fullscreen and sizes the video to full width by 16:9 height, for example 1080x603. It
     * also restores the header, bottom panel and inline buttons and hides the gesture overlay. The
     * playback button is re-evaluated from nowModel because landscape hid it.
     */
    private void setPortraitModel() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = txLiveInfoUITXCloudVideoView.getLayoutParams();
        layoutParams.width = portScreenWidth;
        layoutParams.height = portVideoHeight;
        txLiveInfoUITXCloudVideoView.setLayoutParams(layoutParams);

        playBackBtn.setVisibility(nowModel != null && "1".equals(nowModel.getIsState()) && AppInfo.getInstance().isLogin()
                && AppInfo.getInstance().getUserInfoEntity().userPurview != null
                && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") ? View.VISIBLE : View.GONE);
        includeHead.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        txLiveInfoUISurfaceBtnView.setVisibility(View.VISIBLE);
        txLiveInfoUIGestureLayout.setVisibility(View.GONE);
    }

    /**
     * Enters fullscreen with the video filling the rotated screen, portScreenHeight by
     * portScreenWidth, for example 2340x1080. The gesture overlay's buttons replace the inline
     * ones.
     */
    private void setLandscapeModel() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = txLiveInfoUITXCloudVideoView.getLayoutParams();
        layoutParams.width = portScreenHeight;
        layoutParams.height = portScreenWidth;
        txLiveInfoUITXCloudVideoView.setLayoutParams(layoutParams);
        playBackBtn.setVisibility(View.GONE);
        includeHead.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        txLiveInfoUISurfaceBtnView.setVisibility(View.GONE);
        txLiveInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.back_btn, R.id.txLiveInfoUI_settingBtn, R.id.txLiveInfoUI_realAndPauseBtn, R.id.txLiveInfoUI_fullScreenBtn, R.id.over_xun_cha, R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn, R.id.txLiveInfoUI_gestureLayout_fullScreenBtn, R.id.video_ly, R.id.navi_ly, R.id.call_ly, R.id.play_back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // During an inspection, leaving goes through the finish-inspection dialog.
                if (isInspect) {
                    overXunCha();
                } else {
                    finish();
                }
                break;
            case R.id.play_back_btn:
                if (nowModel == null) return;
                startActivity(new Intent(this, RtmpPlayBackActivity.class).putExtra("model", nowModel));
                break;
            case R.id.call_ly:
                // Without a phone number, nothing is requested and the toast explains why.
                if (entity.HTel == null || TextUtils.isEmpty(entity.HTel)) {
                    CustomToast.showToast("当前商户没有联系方式");
                    return;
                }
                // "1" selects the phone dial branch in call, and "2" selects the video-call
                // dialog.
                TxJianKongActivityPermissionsDispatcher.callWithPermissionCheck(this, "1");
                break;
            case R.id.video_ly:
                if (list.size() < 1) {
                    CustomToast.showToast("当前商户没有通话设备");
                    return;
                }
                TxJianKongActivityPermissionsDispatcher.callWithPermissionCheck(this, "2");
                break;
            case R.id.navi_ly:
                // Navigation needs the user's current location, and leaves with a toast if none is
                // available.
                LatLng myLatLng = AreaUtils.getLocLatLng();
                if (myLatLng == null) {
                    CustomToast.showToast("无法获取到您当前的位置,请先打开位置服务");
                    return;
                }
                // Text that does not parse leaves the value at 0, so the check below treats it
                // like a missing coordinate.
                double lat = 0;
                try {
                    lat = Double.parseDouble(entity.Lat);
                } catch (Exception e) {

                }
                double lng = 0;
                try {
                    lng = Double.parseDouble(entity.Lng);
                } catch (Exception e) {

                }
                // A coordinate of exactly 0 on either axis counts as missing.
                if (lat == 0 || lng == 0) {
                    CustomToast.showToast("当前机构没有位置信息");
                    return;
                }
                Poi startPoi = new Poi("我的位置", myLatLng, "");
                LatLng lngLat = new LatLng(lat, lng);
                // The shop's coordinates are converted from Baidu coordinates to AMap's own system
                // before they become the route end point.
                CoordinateConverter converter = new CoordinateConverter(this);
                converter.from(CoordinateConverter.CoordType.BAIDU);
                converter.coord(lngLat);
                LatLng desLatLng = converter.convert();
                Poi endPoi = new Poi(entity.HAddress, desLatLng, "");
                // Opens AMap's driving navigation page from the user's location to the shop, with
                // no waypoints.
                AmapNaviPage.getInstance().showRouteActivity(this, new AmapNaviParams(startPoi, null, endPoi, AmapNaviType.DRIVER, AmapPageType.NAVI), null);
                break;
            case R.id.over_xun_cha:
                // While not inspecting, the first tap only switches into inspection mode and
                // relabels the button. Taps after that open the finish dialog.
                if (isInspect) {
                    overXunCha();
                }else {
                    isInspect = true;
                    overXunCha.setText("结束巡查");
                }
                break;
            case R.id.time_ly:
                chooseTime();
                break;

            case R.id.txLiveInfoUI_fullScreenBtn:
            case R.id.txLiveInfoUI_gestureLayout_fullScreenBtn:
                // Only the requested orientation is changed here. onConfigurationChanged then
                // applies the matching layout.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;

            case R.id.txLiveInfoUI_realAndPauseBtn:
            case R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn:
                // Only an online camera ("1") can play. The first tap starts the stream, and later
                // taps alternate pause (playState 0 to 1) and resume (1 to 0), keeping both button
                // sets' icons in step.
                if (videoPlayModel != null && "1".equals(videoPlayModel.getIsState())) {
                    if (videoPlayModel != null && !"2".equals(videoPlayModel.getIsState())) {
                        if (!isRealPlayAndPause) {
                            isRealPlayAndPause = true;
                            txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            playState = 0;
                            openLive();
                        } else {
                            if (playState == 0) {
                                playState = 1;
                                txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                                txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                                txLivePlayer.pause();
                            } else {
                                playState = 0;
                                txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                                txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                                txLivePlayer.resume();
                            }
                        }
                    } else {
                        showtoast("当前通道已关闭");
                    }
                } else {
                    showtoast("当前设备不在线");
                }
                break;
        }
    }


    /**
     * A picked year-month replaces the filter text and reloads the capture list from page 1.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(this, result -> {
            time.setText(result);
            initZhuaPaiList();
        });
    }

    /**
     * Hides the cached placeholder and plays using the model's video device id as the play
     * address. The snapshot key uses getDeviceId instead.
     */
    private void openLive() {
        txLiveInfoUISurfaceImage.setVisibility(View.GONE);
        txLivePlayer.startPlay(videoPlayModel.getVideoDeviceId(), 0);
    }









    @Override
    protected void onStop() {
        super.onStop();
        // If a stream is playing (playState 0), a simulated tap pauses it, moving playState to 1. Coming
        // back needs another tap to resume.
        if (videoPlayModel != null && "1".equals(videoPlayModel.getIsState())) {
            if (isRealPlayAndPause&&playState==0) {
                txLiveInfoUIRealAndPauseBtn.callOnClick();
            }
        }


    }

    /**
     * stopPlay(true) also clears the last frame. Pending snapshot-refresh messages are removed so
     * the adapter is not notified after teardown.
     */
    @Override
    protected void onDestroy() {
        txLivePlayer.stopPlay(true);
        txLiveInfoUITXCloudVideoView.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores key-repeat events while the button is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // In landscape, back first returns to portrait and consumes the event. During an
            // inspection, it opens the finish dialog instead.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true; //是否阻止这次事件。
            }else if (isInspect){
                overXunCha();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only PLAY_EVT_PLAY_BEGIN is handled, and only once a camera list has loaded.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (videoPlayModel == null) return;
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {

            // The watch-time query runs once, for users from another department with purview "3"
            // or "4" and no endTime. Its count, or "0" when empty or failed, is written into the
            // shared user info and announced with RefreshUserInfoEventBus.
            if (!AppInfo.getInstance().getUserInfoEntity().deptId.equals(entity.KeyId) && (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")
                    || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) && (AppInfo.getInstance().getUserInfoEntity().endTime == null || TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().endTime))&&isFirst){
                isFirst=false;
                LiveData<Resource<List<WatchTimeEntity>>> shopData = workViewModel.watchTime();
                shopData.observe(this, result -> {
                    if (result.status == Status.SUCCESS) {
                        if (result.data != null && result.data.size() > 0) {

                            AppInfo.getInstance().getUserInfoEntity().ExperienceTimes=result.data.get(0).Count;
                        }else {
                            AppInfo.getInstance().getUserInfoEntity().ExperienceTimes="0";

                        }
                        EventBus.getDefault().post(new RefreshUserInfoEventBus());
                    }
                    if (result.status == Status.ERROR) {
                        AppInfo.getInstance().getUserInfoEntity().ExperienceTimes="0";
                        EventBus.getDefault().post(new RefreshUserInfoEventBus());
                    }
                });
            }

            // The flag lives on the model object, so each camera in the loaded list is snapshotted
            // at most once per load, even if its stream begins again.
            if (!videoPlayModel.isSnapshot()) {
                videoPlayModel.setSnapshot(true);
                getPicture(videoPlayModel.getDeviceId());

            }

        }
    }


    /**
     * A background thread waits 3 seconds so frames are rendering, then takes a snapshot through
     * the player. The callback saves it as TxLive_<deviceId>.jpg and posts
     * HANDLE_MESSAGE_SCREEN_PIC so mHandler refreshes the strip.
     */
    public void getPicture(final String deviceId) {
        new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                }
                String fileName="TxLive_"+deviceId+".jpg";
                final String filePath = absolutePath + "/" + fileName;
                Log.e("TTTTOOOO","save FileName:"+fileName);
                // If the user switched to another camera during the wait, no snapshot is taken.
                // That keeps another stream's frame from being saved under this device's name.
                if (deviceId.equals(videoPlayModel.getDeviceId())) {
                    Log.e("TTTTOOOO","save equals");

                    txLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bmp) {
                            if (bmp != null) {
                                saveBitmap(bmp, filePath);
                                android.os.Message message = mHandler.obtainMessage();
                                message.what = HANDLE_MESSAGE_SCREEN_PIC;
                                mHandler.sendMessage(message);
                            }
                        }
                    });
                }

            }
        }.start();
    }

    /**
     * Replaces any existing file at bitName with the bitmap encoded as PNG. A null bitmap writes
     * nothing. I/O errors are only printed, and the stream is closed again in finally whatever
     * happened.
     */
    public static void saveBitmap(Bitmap bitmap, String bitName) {
        if (bitmap == null) {
            return;
        }
        File file = new File(bitName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Required by ITXLivePlayListener. Network status updates are ignored.
     */
    @Override
    public void onNetStatus(Bundle status) {

    }

    /**
     * Type 20 item taps act only after a camera has loaded. For an online camera different from
     * the current one, the old stream is stopped and the state reset, so the simulated tap starts
     * the new stream. Tapping the camera already playing instead toggles pause or resume.
     */
    @Override
    public void onItemClick(int position, int type, View... views) {
        if (type == 20 && videoPlayModel != null) {
            VideoPlayModel model = mAdapter.getDatas().get(position);
            nowModel=model;
            if ("1".equals(model.getIsState())) {
                if (!videoPlayModel.equals(model)) {//不一致时更换视频流
                    if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().userPurview != null && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                        playBackBtn.setVisibility(View.VISIBLE);
                    } else {
                        playBackBtn.setVisibility(View.GONE);
                    }
                    videoPlayModel = model;

                    isRealPlayAndPause = false;
                    playState = -1;
                    txLivePlayer.stopPlay(true);
                }
                txLiveInfoUIRealAndPauseBtn.callOnClick();
            } else if ("0".equals(model.getIsState())) {
                playBackBtn.setVisibility(View.GONE);
                CustomToast.showToast("当前设备不在线");
            } else {
                playBackBtn.setVisibility(View.GONE);
                CustomToast.showToast("当前通道已关闭");

            }
        }
    }

    /**
     * onClickEnsuer moves on to the inspection result dialog. onClickCancle dismisses and leaves
     * the screen without submitting anything.
     */
    private void overXunCha(){
        ToastDate date = new ToastDate();
        date.setTitle("是否结束巡查");
        date.setCancelText("结束巡查");
        date.setPointText("随便看看");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "DELETE_ADDRESS");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                xunChaResult();
            }

            @Override
            public void onClickCancle() {
                dimiss();
                finish();
            }
        });
    }

    /**
     * The dialog's result and remark are sent with addVideoXunCha. Success posts
     * XunChaOverEventBus and closes the screen. An error only hides the loading dialog and keeps
     * the activity open.
     */
    private void xunChaResult(){
        XunChaDialogFragment fragment=XunChaDialogFragment.createXunChaDialogFragment(entity);
        fragment.setOnClickListen((result, remark) -> {
            showDialog();
            LiveData<Resource<Object>> shopData = workViewModel.addVideoXunCha(deptId,result,remark);
            shopData.observe(this, shopResult -> {
                if (shopResult.status == Status.SUCCESS) {
                    EventBus.getDefault().post(new XunChaOverEventBus());
                    dialogDismiss();
                    CustomToast.showToast("操作成功");
                    finish();
                }
                if (shopResult.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        });
        fragment.show(getSupportFragmentManager(),"XUN_CHA_DIALOG");
    }

    /**
     * Reached only through the dispatcher after CALL_PHONE is granted. "1" asks to confirm a phone
     * dial. Any other value lists the call devices, and picking one asks the app's worker thread
     * for that user's online status.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void call(String type) {
        if(type.equals("1")) {
            callService();
        }else {
            VideoCallDialogFragment fragment = VideoCallDialogFragment.createVideoCallDialogFragment(list);
            fragment.setOnClickListen(entity -> {
                fragment.dismiss();
                YCApp.getApplication().getAgWorkerThread().queryPeerOnlineStatus(entity.UserId);
            });
            fragment.show(getSupportFragmentManager(), "VIDEO_CALL_DIALOG");
        }
    }

    /**
     * Permission denial path; no call is started.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void callWrong() {
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }

    /**
     * onClickEnsuer opens this app's details page in system settings through a package: URI, where
     * the permission can be granted by hand.
     */
    public void askAgain(){

        ToastDate date=new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment= ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(),"");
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


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then invokes call or callWrong.
        TxJianKongActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * After confirmation, ACTION_DIAL opens the dialer with the shop number filled in, leaving the
     * user to place the call.
     */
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
     * Reloads the capture list from page 1 on the main thread, keeping the current month filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ZhuaPaiRefreshEventBus eventBus){
        initZhuaPaiList();
    }

}
