/*
 * Shows a merchant's live monitoring screen. initViewModel loads the channel list into a
 * horizontal list, and tapping an online channel or pressing the play button streams that channel
 * through the super player view; isRealPlayAndPause and playState track the pause and resume
 * toggle. Each player snapshot is written to the app's external files folder under a name built
 * from the device id, and the next channel-list load shows that file as the preview image.
 * Rotation switches the player between a 16:9 portrait box and a full-screen landscape box, using
 * sizes measured once in initView. When the IsJianGuan extra is set or the user belongs to the
 * shown department, a paged, month-filtered snapshot-record list is added; other actions cover
 * dialing, video calls behind a runtime permission check, driving navigation, and an inspection
 * flow that submits a result and closes.
 */
package com.tang.fx2023.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.annotation.Nullable;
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
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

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
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class GBJianKongActivity extends BaseActivity implements MRecyclerItemClickListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.over_xun_cha)
    TextView overXunCha;
    @BindView(R.id.txLiveInfoUI_TXCloudVideoView)
    SuperPlayerView txLiveInfoUITXCloudVideoView;
    @BindView(R.id.txLiveInfoUI_videoLayout)
    ConstraintLayout txLiveInfoUIVideoLayout;
    @BindView(R.id.video_ly)
    LinearLayout videoLy;
    @BindView(R.id.phone_ly)
    LinearLayout phoneLy;
    @BindView(R.id.navi_ly)
    LinearLayout naviLy;
    @BindView(R.id.call_ly)
    LinearLayout callLy;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.jian_kong_text)
    TextView jianKongText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.txLiveInfoUI_fullScreenBtn)
    ImageView txLiveInfoUIFullScreenBtn;
    @BindView(R.id.txLiveInfoUI_surfaceImage)
    ImageView txLiveInfoUISurfaceImage;
    @BindView(R.id.txLiveInfoUI_realAndPauseBtn)
    ImageView txLiveInfoUIRealAndPauseBtn;
    @BindView(R.id.txLiveInfoUI_settingBtn)
    ImageView txLiveInfoUISettingBtn;
    @BindView(R.id.txLiveInfoUI_surfaceBtnView)
    RelativeLayout txLiveInfoUISurfaceBtnView;
    @BindView(R.id.txLiveInfoUI_tickerView)
    TickerView txLiveInfoUITickerView;
    @BindView(R.id.txLiveInfoUI_gestureLayout_fullScreenBtn)
    ImageView txLiveInfoUIGestureLayoutFullScreenBtn;
    @BindView(R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn)
    ImageView txLiveInfoUIGestureLayoutRealAndPauseBtn;
    @BindView(R.id.txLiveInfoUI_gestureLayout)
    RelativeLayout txLiveInfoUIGestureLayout;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.zhua_pai_recycle)
    RecyclerView zhuaPaiRecycle;
    @BindView(R.id.zhua_pai_ly)
    LinearLayout zhuaPaiLy;
    @BindView(R.id.play_back_btn)
    TextView playBackBtn;
    /**
     * Department id from the KeyId extra. It keys the channel list, the call list, the snapshot
     * records and the inspection submission, and initView compares it with the logged-in user's
     * deptId to decide whether the snapshot section is shown.
     */
    private String deptId;
    /**
     * True once the current channel has been started through openLive. onItemClick clears it when
     * a different channel is chosen, so the next button press starts a new stream instead of
     * toggling pause.
     */
    private boolean isRealPlayAndPause;
    /**
     * Channel list adapter; onItemClick reads the tapped channel from its data by position.
     */
    private VideoGroupAdapter mAdapter;
    private WorkViewModel workViewModel;
    private int portScreenWidth;//竖屏状态时的屏幕宽度

    private int portScreenHeight;//竖屏状态时的屏幕高度

    private int portVideoHeight;//竖屏状态时播放器视频的高度，是根据屏幕宽度和16:9的比例计算得出

    /**
     * init overwrites this default with the industryType extra before either list request uses it.
     */
    private String industryType = "1";
    private ShopDetailEntity entity;// 当前商户信息
    /**
     * Filled only for userPurview "2" or "7" in initViewModel; the video call button refuses with
     * a toast while it is empty.
     */
    private ArrayList<VideoCallEntity> list;//呼叫列表
    /**
     * videoPlayModel is the channel being played and is what the snapshot file name uses. nowModel
     * is the channel last picked in the list and is what the playback button uses.
     */
    private VideoPlayModel videoPlayModel, nowModel;
    /**
     * The start button in onViewClicked can also set this; while it is true, both the back button
     * and the back key open the end-inspection dialog instead of closing.
     */
    private boolean isInspect; //表示是否为巡查状态，巡查状态下结束巡查弹出巡查结果选择
    private ZhuaPaiAdapter adapter;
    private boolean isJianGuan = false;//是否是监管角色
    private String absolutePath;
    /**
     * pageIndex is the next page to request. initZhuaPaiList resets it to 1, and each full page of
     * pageSize records advances it, so after two full pages of 10 it is 3.
     */
    private int pageIndex = 1, pageSize = 10;
    private boolean isFirst = true;
    private List<ZhuaPaiListEntity> zhuaPaiList;
    private boolean isStandardLive;//是否普通直播

    private short playState = -1; // -1 初始状态  0 播放状态  1 暂停状态
    /**
     * Message code the snapshot listener sends once a snapshot file has been written.
     */
    public static final int HANDLE_MESSAGE_SCREEN_PIC = 200;

    /**
     * Created while the activity is constructed on the main thread, so the snapshot listener's
     * message is handled there before the channel adapter is told to redraw.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HANDLE_MESSAGE_SCREEN_PIC:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Reads the launch extras into fields and creates the empty lists that later observers clear
     * and refill.
     */
    @Override
    protected void init() {
        deptId = getIntent().getStringExtra("KeyId");
        industryType = getIntent().getStringExtra("industryType");
        isInspect = getIntent().getBooleanExtra("isInspect", false);
        entity = (ShopDetailEntity) getIntent().getSerializableExtra("data");
        list = new ArrayList<>();
        isJianGuan = getIntent().getBooleanExtra("IsJianGuan",false);
        zhuaPaiList = new ArrayList<>();
    }

    /**
     * Views are bound and the ViewModel created before initView, because initView and the
     * observers it starts use both; absolutePath is the folder that snapshot files are written to
     * and read from.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gb_jian_kong);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        absolutePath = context.getExternalFilesDir(null).getAbsolutePath();
        setSwipeBackEnable(false);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("实时监控");
        // Outside inspection, only userPurview "2" sees the button, labelled to start an
        // inspection that onViewClicked then turns into an end button; every other role sees no
        // button.
        if (isInspect){
            overXunCha.setVisibility(View.VISIBLE);
        }else{
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")){
                overXunCha.setVisibility(View.VISIBLE);
                overXunCha.setText("开始巡查");
            }else{
                overXunCha.setVisibility(View.GONE);
            }
        }

        // The full-screen callbacks reuse the portrait measurements from initView, swapping them
        // for full screen and restoring the 16:9 box when full screen ends.
        txLiveInfoUITXCloudVideoView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onClickFloatCloseBtn() {
                if (txLiveInfoUITXCloudVideoView.getPlayMode() == 3){
                    txLiveInfoUITXCloudVideoView.requestPlayMode(1);
                }
                txLiveInfoUITXCloudVideoView.onPause();
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFullScreenPlay() {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams params = txLiveInfoUITXCloudVideoView.getLayoutParams();
                // The stored sizes are portrait values, so swapping them gives a landscape box,
                // for example 2340 by 1080 on a 1080 by 2340 screen.
                params.width = portScreenHeight;
                params.height = portScreenWidth;
                txLiveInfoUITXCloudVideoView.setLayoutParams(params);
            }

            @Override
            public void onStopFullScreenPlay() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams params = txLiveInfoUITXCloudVideoView.getLayoutParams();
                params.width = portScreenWidth;
                params.height = portVideoHeight;
                txLiveInfoUITXCloudVideoView.setLayoutParams(params);
            }

            @Override
            public void onStartFloatWindowPlay() {

            }
        });

        txLiveInfoUITXCloudVideoView.setSnapshotListen(bitmap -> {
            // The name depends only on the device id of the channel being played, so a new
            // snapshot of a device replaces the earlier one, and initViewModel finds it by the
            // same name.
            String videoName = "TxLive_" + videoPlayModel.getDeviceId() + ".jpg";
            String livePath = absolutePath + "/" + videoName;
            if (bitmap != null){
                saveBitmap(bitmap,livePath);
                // The adapter refresh goes through mHandler and only follows a non-null bitmap.
                Message message = mHandler.obtainMessage();
                message.what = HANDLE_MESSAGE_SCREEN_PIC;
                mHandler.sendMessage(message);
            }
        });

        // Taps in the channel list come back to this activity through onItemClick.
        mAdapter = new VideoGroupAdapter(this,1,deptId);
        mAdapter.setMClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Whichever way the device is held at start, the fields end up holding portrait-oriented
        // values: the landscape branch swaps the two screen measurements.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            //获取屏幕的宽度和高度
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            // Integer division happens first: a width of 1080 gives 1080 / 16 = 67, then 67 * 9 =
            // 603 pixels.
            portVideoHeight = portScreenWidth / 16 * 9; //计算16:9的高度，如果你的播放窗口高度是其他比例，那么请更改该计算

            setPortraitModel();
        } else {
            //横屏
            //获取屏幕的宽度和高度
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 9; //计算16:9的高度，如果你的播放窗口高度是其他比例，那么请更改该计算

            setLandscapeModel();
        }

        // The ticker gets a digit character list before initViewModel writes the first channel's
        // lookCount into it.
        txLiveInfoUITickerView.setCharacterLists(TickerUtils.provideNumberList());
        txLiveInfoUITickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        // The snapshot section and the month picker are shown only for the IsJianGuan extra or for
        // a user whose deptId equals this screen's deptId; otherwise adapter stays unset and both
        // are hidden.
        if (isJianGuan || AppInfo.getInstance().getUserInfoEntity().deptId.equals(deptId)){
            zhuaPaiLy.setVisibility(View.VISIBLE);
            timeLy.setVisibility(View.VISIBLE);
            // The label starts at the current year-month, and both snapshot queries read it as
            // their filter.
            time.setText(TimeChange.SystemYearMonthToData());
            zhuaPaiRecycle.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ZhuaPaiAdapter(this, zhuaPaiList);
            // A tapped record opens its detail screen with that record's fid and deptid.
            adapter.setOmItemClickListen((view, position) -> {
                startActivity(new Intent(GBJianKongActivity.this, ZhuaPaiDetailActivity.class)
                        .putExtra("ID", zhuaPaiList.get(position).fid)
                        .putExtra("DEP_ID",zhuaPaiList.get(position).deptid)
                );
            });
            zhuaPaiRecycle.setAdapter(adapter);

            // Pull-to-refresh stays off. Load-more starts off, and initZhuaPaiList turns it on
            // only when the first page comes back full.
            smartRefreshLy.setEnableRefresh(false);
            smartRefreshLy.setEnableLoadMore(false);
            smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
            initZhuaPaiList();
        }else{
            zhuaPaiLy.setVisibility(View.GONE);
            timeLy.setVisibility(View.GONE);
        }

        initViewModel();
    }

    /**
     * Reloads page 1 for the month in the label and replaces the list. A full first page of 10
     * enables load-more and moves pageIndex to 2; a shorter page disables it; a null or empty
     * result clears the list and shows the adapter's no-data state. The month picker and the
     * refresh event call this as well.
     */
    private void initZhuaPaiList(){
        pageIndex = 1;
        workViewModel.zhuaPaiList(deptId,time.getText().toString().trim(),pageIndex,pageSize).observe(this,resource -> {
            if (resource.status == Status.SUCCESS){
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.records.size()>0){
                    zhuaPaiList.clear();
                    zhuaPaiList.addAll(resource.data.records);
                    adapter.setNoData(false);
                    if (zhuaPaiList.size() < pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else{
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else{
                    zhuaPaiList.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }

                adapter.notifyDataSetChanged();
            }
            // On error the refresh indicator stops and the list keeps its previous content;
            // load-more is turned off because pageIndex no longer follows that list.
            if (resource.status == Status.ERROR){
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page at pageIndex. Paging ends on a short or empty page: for 10, 10 and then 4
     * records, load-more is off afterward and pageIndex stays at 3. On error pageIndex is
     * unchanged, so the next load-more asks for the same page again.
     */
    private void loadMore(){
        showDialog();
        workViewModel.zhuaPaiList(deptId,time.getText().toString().trim(),pageIndex,pageSize).observe(this,resource -> {
            if (resource.status == Status.SUCCESS){
                // The loading dialog is removed only on success or error; other statuses leave it
                // showing.
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size()>0){
                    zhuaPaiList.addAll(resource.data.records);
                    // The size of this page decides whether paging continues, not the total list
                    // size as in initZhuaPaiList.
                    if (resource.data.records.size() < pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else{
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else{
                    smartRefreshLy.setEnableLoadMore(false);
                }

                adapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * 加载通道列表
     */
    @Override
    protected void initViewModel() {
        // One loading dialog covers this method and is dismissed only by the channel-list result,
        // never by the call-list result.
        showDialog();
        String deptid = deptId;
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")){
            deptid = deptId;
        }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            deptid = deptId;
        }
        // Only userPurview "2" and "7" request the video call list. For other roles list stays
        // empty, so the video call button only shows the no-device toast.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            workViewModel.videoCallList(deptid, industryType).observe(this, callResource -> {
                if (callResource.status == Status.SUCCESS && callResource.data != null && callResource.data.size() > 0) {
                    list.clear();
                    list.addAll(callResource.data);
                }
            });
        }
        // The channel list drives the list view, the view-count ticker, the title count and the
        // first selected channel.
        workViewModel.shopJianKongList(deptid, industryType).observe(this,resource -> {
            if (resource.status == Status.SUCCESS){
                dialogDismiss();
                if (resource.data != null && resource.data.size()>0){
                    mAdapter.setDatas(resource.data);
                    // Writing "0" first gives the ticker a zero starting value before it shows the
                    // first channel's lookCount.
                    txLiveInfoUITickerView.setText("0");
                    txLiveInfoUITickerView.setText(resource.data.get(0).lookCount);
                    // For example, 5 channels give the title 监控列表（5）.
                    jianKongText.setText("监控列表（"+resource.data.size()+"）");

                    // The first channel becomes both the playing and the chosen channel, but
                    // nothing streams until the play button is pressed.
                    videoPlayModel = resource.data.get(0);
                    txLiveInfoUIRealAndPauseBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUIFullScreenBtn.setVisibility(View.VISIBLE);
                    txLiveInfoUIGestureLayoutFullScreenBtn.setVisibility(View.VISIBLE);

                    //判断当前登录用户的权限
                    nowModel = resource.data.get(0);
                    // The playback button needs an online first channel (state "1"), a logged-in
                    // user and a non-null userPurview other than "3"; setPortraitModel and
                    // onItemClick apply the same rule.
                    if (resource.data.get(0).getIsState().equals("1") && AppInfo.getInstance().isLogin() &&
                            AppInfo.getInstance().getUserInfoEntity().userPurview!= null && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")){
                        playBackBtn.setVisibility(View.VISIBLE);
                    }else{
                        playBackBtn.setVisibility(View.GONE);
                    }

                    // Same name that the snapshot listener writes, so a snapshot from an earlier
                    // visit becomes the preview here.
                    String videoName = "TxLive_" + videoPlayModel.getDeviceId() + ".jpg";
                    String livePath = absolutePath + "/" + videoName;

                    Log.e("TTTTOOOO","fileName:"+videoName);
                    Log.e("TTTTOOOO","filePath:"+livePath);

                    isStandardLive = videoPlayModel.isStandardLive();

                    // Any exception while loading the preview is ignored, and the preview image
                    // keeps its current content.
                    try {
                        File mFile = new File(livePath);
                        if (mFile != null && mFile.exists()){
                            Glide.with(context).load(livePath).dontAnimate().skipMemoryCache(false).into(txLiveInfoUISurfaceImage);
                        }
                    }catch (Exception e) {}
                }else{
                    // With no channels, or on error below, the play, setting and full-screen
                    // controls are hidden, so no stream can be started.
                    txLiveInfoUIRealAndPauseBtn.setVisibility(View.GONE);
                    txLiveInfoUIGestureLayoutRealAndPauseBtn.setVisibility(View.GONE);
                    txLiveInfoUISettingBtn.setVisibility(View.GONE);
                    txLiveInfoUIFullScreenBtn.setVisibility(View.GONE);
                    txLiveInfoUIGestureLayoutFullScreenBtn.setVisibility(View.GONE);
                }
            }
            if (resource.status == Status.ERROR){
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
     * Applies the layout for the new orientation; the full-screen button and the back key only
     * request an orientation, and the matching layout is set here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitModel();
        } else {
            setLandscapeModel();
        }
    }

    /**
     * 设置竖屏模式
     */
    private void setPortraitModel() {
        // 退出全屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Restores the portrait box measured in initView, for example 1080 by 603.
        ViewGroup.LayoutParams params = txLiveInfoUITXCloudVideoView.getLayoutParams();
        params.width = portScreenWidth;
        params.height = portVideoHeight;
        txLiveInfoUITXCloudVideoView.setLayoutParams(params);
        // Rechecks the playback rule for nowModel, so the button comes back after landscape only
        // for an online chosen channel and an allowed role; before any channel has loaded,
        // nowModel is null and the button stays hidden.
        playBackBtn.setVisibility(nowModel != null && "1".equals(nowModel.getIsState()) && AppInfo.getInstance().isLogin()
                && AppInfo.getInstance().getUserInfoEntity().userPurview != null
                && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") ? View.VISIBLE : View.GONE);
        includeHead.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);

        // Portrait uses the surface overlay and landscape uses the gesture overlay. Each overlay
        // has its own play and full-screen buttons, so every icon change is applied to both.
        txLiveInfoUISurfaceBtnView.setVisibility(View.VISIBLE);
        txLiveInfoUIGestureLayout.setVisibility(View.GONE);

    }

    /**
     * 设置横屏模式
     */
    private void setLandscapeModel() {
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The portrait sizes are swapped so the player fills the landscape screen.
        ViewGroup.LayoutParams params = txLiveInfoUITXCloudVideoView.getLayoutParams();
        params.width = portScreenHeight;
        params.height = portScreenWidth;
        txLiveInfoUITXCloudVideoView.setLayoutParams(params);
        // The header, the bottom bar and the playback button are hidden in landscape, leaving only
        // the player.
        playBackBtn.setVisibility(View.GONE);
        includeHead.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        txLiveInfoUISurfaceBtnView.setVisibility(View.GONE);
        txLiveInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both overlays' play and full-screen buttons share one case each, so they behave the same
     * whichever overlay is showing.
     */
    @OnClick({R.id.back_btn, R.id.over_xun_cha, R.id.video_ly, R.id.phone_ly, R.id.navi_ly, R.id.call_ly, R.id.time_ly, R.id.txLiveInfoUI_fullScreenBtn, R.id.txLiveInfoUI_gestureLayout_fullScreenBtn, R.id.txLiveInfoUI_realAndPauseBtn, R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn,R.id.play_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // During inspection the back button asks whether to end the inspection instead of
                // closing.
                if (isInspect){
                    overXunCha();
                }else{
                    finish();
                }
                break;
            case R.id.over_xun_cha:
                if (isInspect){
                    overXunCha();
                }else{
                    // Starting only sets the flag and the label; nothing is sent until the end
                    // dialog's submit path in xunChaResult.
                    isInspect = true;
                    overXunCha.setText("结束巡查");
                }
                break;
            case R.id.video_ly:// 通信 call
                // A video call needs at least one entry from the call list loaded in
                // initViewModel.
                if (list.size() < 1) {
                    CustomToast.showToast("当前商户没有通话设备");
                    return;
                }
                // The PermissionsDispatcher-generated helper runs call("2") once CALL_PHONE,
                // RECORD_AUDIO, CAMERA and storage write are granted; otherwise callWrong or
                // askAgain runs.
                GBJianKongActivityPermissionsDispatcher.callWithPermissionCheck(GBJianKongActivity.this, "2");
                break;
            case R.id.call_ly://电话 phone
                // A merchant with no phone number is stopped here, before any permission request.
                if (entity.HTel == null || TextUtils.isEmpty(entity.HTel)) {
                    CustomToast.showToast("当前商户没有联系方式");
                    return;
                }
                GBJianKongActivityPermissionsDispatcher.callWithPermissionCheck(GBJianKongActivity.this, "1");
                break;
            case R.id.navi_ly://导航 navi
                // Navigation needs the device's current position from AreaUtils; without one it
                // stops with a prompt to enable location.
                LatLng currentLatLng = AreaUtils.getLocLatLng();
                if (currentLatLng == null) {
                    CustomToast.showToast("无法获取到您当前的位置,请先打开位置服务");
                    return;
                }
                // A missing or unparsable latitude or longitude becomes 0, and a 0 in either one
                // counts as no location for the merchant.
                double Lat = 0;
                try {
                    Lat = Double.parseDouble(entity.Lat);
                } catch (Exception e) {
                }
                double Lng = 0;
                try {
                    Lng = Double.parseDouble(entity.Lng);
                } catch (Exception e) {
                }
                if (Lat == 0 || Lng == 0) {
                    CustomToast.showToast("当前机构没有位置信息");
                    return;
                }
                Poi start = new Poi("我的位置", currentLatLng, "");
                LatLng sourceLatLng = new LatLng(Lat, Lng);
                // The merchant's stored coordinates are converted from the Baidu system into
                // AMap's before routing; the current position is used as it is.
                CoordinateConverter converter = new CoordinateConverter(this);
                converter.from(CoordinateConverter.CoordType.BAIDU);
                converter.coord(sourceLatLng);
                LatLng targetLatLng = converter.convert();
                Poi end = new Poi(entity.HAddress, targetLatLng, "");
                // Driving navigation with no waypoints, opened directly on the navigation page.
                AmapNaviParams naviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
                AmapNaviPage.getInstance().showRouteActivity(this, naviParams, null);
                break;
            case R.id.play_back_btn:
                // Playback opens nowModel, the channel last chosen in the list, which
                // GBPlayBackActivity receives as the model extra.
                if (nowModel == null){
                    return;
                }
                startActivity(new Intent(GBJianKongActivity.this,GBPlayBackActivity.class).putExtra("model",nowModel));
                break;
            case R.id.txLiveInfoUI_fullScreenBtn:
            case R.id.txLiveInfoUI_gestureLayout_fullScreenBtn:

                // 点击后，设置屏幕的横竖屏状态，底层监听到屏幕旋转的回调后，设置视频内容区域
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //更改为横屏
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //更改为竖屏
                }
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.txLiveInfoUI_realAndPauseBtn:
            case R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn:
                // The online check uses videoPlayModel, the channel that the button would start or
                // toggle.
                if (videoPlayModel == null || !"1".equals(videoPlayModel.getIsState())){
                    showtoast("当前设备不在线");
                    return;
                }
                if (!isRealPlayAndPause) {
                    //说明未进行实时播放
                    isRealPlayAndPause = true;
                    //然后更换图标的状态,从实时播放变成暂停按钮
                    txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                    txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);

                    // playState 0 marks live playback; openLive hands the channel to the player.
                    playState = 0;
                    openLive();
                } else { //正在暂停或实时监控
                    // After the first start, each press flips between pause (playState 1) and
                    // resume (playState 0) on the same stream, without reloading it.
                    if (playState == 0){
                        //正在进行实时播放
                        playState = 1;
                        txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        txLiveInfoUITXCloudVideoView.onPause();
                    }else{
                        playState = 0;
                        txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                        txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                        txLiveInfoUITXCloudVideoView.onResume();
                    }
                }
                break;
        }
    }

    /**
     * The picked year-month replaces the label that both snapshot queries read, and the list
     * reloads from page 1.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(this, time1 -> {
            time.setText(time1);
            initZhuaPaiList();
        });
    }

    /**
     * The preview image is hidden so the live picture shows through.
     */
    private void openLive(){
        txLiveInfoUISurfaceImage.setVisibility(View.GONE);

        SuperPlayerModel model = new SuperPlayerModel();
        model.title = videoPlayModel.getChannelName();
        // The channel's video device id is what the player receives as its URL.
        model.url = videoPlayModel.getVideoDeviceId();
        txLiveInfoUITXCloudVideoView.playWithModel(model);
    }

    /**
     * Nothing to pause unless a channel is set and online.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayModel == null){
            return;
        }
        if (!"1".equals(videoPlayModel.getIsState())){
            return;
        }

        // A running stream is paused through the button handler, so playState becomes 1 and both
        // icons switch to "play". onResume then does not restart it; the user has to press play
        // again.
        if (isRealPlayAndPause && playState == 0){
            txLiveInfoUIRealAndPauseBtn.callOnClick();
        }

    }

    /**
     * For player states 1 or 2, the icons and the player are resumed only when playState is 0. A
     * pause that reached only onPause leaves playState at 0 and is resumed here; after onStop,
     * playState is 1 and the stream stays paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (txLiveInfoUITXCloudVideoView.getPlayState() == 1 || txLiveInfoUITXCloudVideoView.getPlayState() == 2){
            if (playState == 0){
                txLiveInfoUIRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                txLiveInfoUIGestureLayoutRealAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                txLiveInfoUITXCloudVideoView.onResume();
            }
            if (txLiveInfoUITXCloudVideoView.getPlayMode() == 3){
                txLiveInfoUITXCloudVideoView.requestPlayMode(1);
            }
        }
        // In play mode 2 the system bars are hidden again: immersive sticky from KitKat on, plain
        // full screen and hidden navigation on the levels between Honeycomb and KitKat.
        if (txLiveInfoUITXCloudVideoView.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            final int MM_FB = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(MM_FB);
            }
        }
    }

    /**
     * The player is paused whenever the screen leaves the foreground, except in mode 3; onResume
     * reverses this only when playState is 0.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (txLiveInfoUITXCloudVideoView.getPlayMode() != 3){
            txLiveInfoUITXCloudVideoView.onPause();
        }
    }

    /**
     * The player is released before the activity is destroyed, and reset as well unless it is in
     * mode 3.
     */
    @Override
    protected void onDestroy() {
        txLiveInfoUITXCloudVideoView.release();
        if (txLiveInfoUITXCloudVideoView.getPlayMode() != 3) {
            txLiveInfoUITXCloudVideoView.resetPlayer();
        }
        // Pending snapshot messages are dropped so the handler does not redraw the adapter after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Back in landscape is consumed and only returns to portrait. Back in portrait during
     * inspection opens the end dialog. Every other case uses the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A held key's repeats are ignored, so one long press triggers this only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //更改为竖屏
                return true;
            }
            if (isInspect){
                overXunCha();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the bitmap to path with PNG compression and returns nothing; a null bitmap writes
     * nothing.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        // An existing file at the path is deleted first, so the new snapshot replaces it.
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut)) {
                fOut.flush();
                fOut.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Handles a channel-list tap. Only ClickType 20 is acted on, and only after initViewModel has
     * set videoPlayModel.
     */
    @Override
    public void onItemClick(int Position, int ClickType, View... views) {
        if (ClickType == 20 && videoPlayModel!= null){
            nowModel = mAdapter.getDatas().get(Position);
            if ("1".equals(nowModel.getIsState())){
                // Tapping a different online channel resets the play flags, so the simulated press
                // below starts a new stream. Tapping the channel already playing makes that same
                // press toggle pause and resume, or start it if it was never started.
                if (!videoPlayModel.equals(nowModel)){
                    //判断当前登录用户的权限
                    if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().userPurview!= null
                            && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")){
                        playBackBtn.setVisibility(View.VISIBLE);
                    }else{
                        playBackBtn.setVisibility(View.GONE);
                    }
                    videoPlayModel = nowModel;
                    isRealPlayAndPause =false;
                    playState = -1;
                }
                txLiveInfoUIRealAndPauseBtn.callOnClick();
            }else if ("0".equals(nowModel.getIsState())){
                playBackBtn.setVisibility(View.GONE);
                CustomToast.showToast("当前设备不在线");
            }else{
                playBackBtn.setVisibility(View.GONE);
                CustomToast.showToast("当前通道已关闭");
            }
        }
    }

    /**
     * Asks whether to end the inspection. onClickEnsuer leads to the result form and its
     * submission; onClickCancle closes the screen without submitting anything.
     */
    private void overXunCha() {
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("是否结束巡查");
        toastDate.setCancelText("结束巡查");
        toastDate.setPointText("随便看看");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment newInstance = ToastDialogFragment.setToastMessage(toastDate);
        newInstance.show(getSupportFragmentManager(), "DELETE_ADDRESS");
        // The listener is set after show; the callbacks depend only on it being set before a
        // button is pressed.
        newInstance.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                //提交巡查结果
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
     * The result form is built from the merchant entity; its callback sends the chosen result and
     * remark for deptId.
     */
    private void xunChaResult() {
        XunChaDialogFragment newInstance = XunChaDialogFragment.createXunChaDialogFragment(entity);
        newInstance.setOnClickListen((xunChaResult, remark) -> {
            showDialog();
            // On success XunChaOverEventBus is posted to EventBus subscribers before the screen
            // closes; on error only the loading dialog is removed and the screen stays open.
            workViewModel.addVideoXunCha(deptId,xunChaResult,remark).observe(GBJianKongActivity.this,resource -> {
                if (resource.status == Status.SUCCESS){
                    EventBus.getDefault().post(new XunChaOverEventBus());
                    dialogDismiss();
                    CustomToast.showToast("操作成功");
                    finish();
                }
                if (resource.status == Status.ERROR){
                    dialogDismiss();
                }
            });
        });
        newInstance.show(getSupportFragmentManager(), "XUN_CHA_DIALOG");
    }

    /**
     * @param type 1电话 2视频通话
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE,Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void call(String type) {
        // Type "1" leads to the dial confirmation. Any other value opens the video-call picker
        // over list.
        if (type.equals("1")){
            callService();
        }else{
            VideoCallDialogFragment dialog = VideoCallDialogFragment.createVideoCallDialogFragment(list);
            dialog.setOnClickListen(entityc -> {
                dialog.dismiss();
                // Choosing a contact closes the picker and asks the application's worker thread
                // object to query that user's online status; the call itself does not start here.
                YCApp.getApplication().getAgWorkerThread()
                        .queryPeerOnlineStatus(entityc.UserId);
            });
            dialog.show(getSupportFragmentManager(), "VIDEO_CALL_DIALOG");
        }
    }

    /**
     * Runs when the requested permissions are denied for this request; the call or dial does not
     * go ahead.
     */
    @OnPermissionDenied({Manifest.permission.CALL_PHONE,Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void callWrong() {
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }
    /**
     * 权限被永久拒绝时提示去设置
     */
    @OnNeverAskAgain({Manifest.permission.CALL_PHONE,Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment newInstance = ToastDialogFragment.setToastMessage(toastDate);
        newInstance.show(getSupportFragmentManager(), "");
        newInstance.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                // Opens the system settings page for this app's package so the user can grant the
                // permissions by hand.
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

    /**
     * Forwards the result to the generated dispatcher, which then runs call or one of the denial
     * handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GBJianKongActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * 显示拨打电话的弹窗
     */
    public void callService() {
        // Confirms the merchant's number before leaving the app; only onClickEnsuer dials.
        ToastDate date = new ToastDate();
        date.setTitle("确认拨打" + entity.HTel + "？");
        date.setCancelText("确定");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment newInstance = ToastDialogFragment.setToastMessage(date);
        newInstance.show(getSupportFragmentManager(), "DELETE_HISTORY");
        newInstance.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                //跳转拨打电话
                Intent intent = new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + entity.HTel)
                );
                // ACTION_DIAL opens the dialer with tel: plus HTel filled in; the user still
                // places the call there.
                startActivity(intent);
                newInstance.dismiss();
            }

            @Override
            public void onClickCancle() {

            }
        });
    }

    /**
     * Runs on the main thread whenever a ZhuaPaiRefreshEventBus is posted, reloading page 1 of the
     * snapshot records for the month in the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ZhuaPaiRefreshEventBus xunChaOverEventBus) {
        initZhuaPaiList();
    }
}
