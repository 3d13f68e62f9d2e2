/*
 * Plays one training or cloud-classroom video with the Tencent SuperPlayer and shows its study
 * hours and training purpose below the player. onCreate builds the view model, then initView reads
 * the intent extras, picks the title, applies the global player settings, installs the player
 * callback and starts initViewModel. initViewModel fetches the video record and hands a successful
 * result to setLiveTrainVideoAddress, which builds the player model and starts playback. The back
 * key and the pause, resume and destroy steps each behave differently depending on the player
 * mode: window (1), full screen (2) or float window (3).
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * 腾讯云视频播放
 */
public class ArcFaceVideoNoneActivity extends BaseActivity implements View.OnClickListener {

    private SuperPlayerView superPlayerView;
    private RelativeLayout titleLayout;
    private ImageView backImg;
    private TextView titleTx;
    private LinearLayout bottomLayout;
    private TextView studyTotalTimeTx;
    private TextView remarkTx;

    private WorkViewModel workViewModel;
    /**
     * Set while an address request is in flight so a second call to initViewModel does not start a
     * duplicate request; cleared only by finishLiveTrainVideoAddressLoad.
     */
    private boolean isLoading=false;
    private String videoID;
    private String videoAddress;
    private String videoState;
    private int isPlayBack;
    private int portScreenWidth;//竖屏时屏幕宽高
    private int portScreenHeight;
    private int portVideoHeight;//竖屏时视频窗口高度
    /**
     * Last successful result, kept after setLiveTrainVideoAddress has used it to fill the player
     * and texts.
     */
    private CloudAndDataEntity cloudAndDataEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_arcface_video_none);
        //屏蔽左滑关闭
        setSwipeBackEnable(false);
        // Must be created before initView, because initView ends by calling initViewModel, which
        // uses this field.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // Both videoID and videoState are passed unchanged to the address request; videoState also
        // picks the title when isPlayBack is not 0.
        videoID=getIntent().getStringExtra("videoID");
        videoAddress=getIntent().getStringExtra("videoAddress");
        videoState=getIntent().getStringExtra("videoState");
        isPlayBack=getIntent().getIntExtra("isPlayBack",0);

        titleLayout = findViewById(R.id.arcFaceVideoUI_titleLayout);
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        // isPlayBack defaults to 0 when the extra is absent, so a missing flag gives the live
        // title.
        if (isPlayBack==0){//不是云课堂回放
            titleTx.setText("云课堂直播");
        }else {
            if ("0".equals(videoState)){//云课堂回放
                titleTx.setText("云课堂回放");
            }else {//知识培训
                titleTx.setText("知识培训");
            }
        }

        superPlayerView = findViewById(R.id.arcFaceVideoUI_superPlayerView);
        bottomLayout = findViewById(R.id.arcFaceVideoUI_bottomLayout);
        studyTotalTimeTx = findViewById(R.id.arcFaceVideoUI_studyTotalTimeTx);
        remarkTx = findViewById(R.id.arcFaceVideoUI_remarkTx);
        // Global settings are applied before the callback is set and before any model is played,
        // so playback picks them up.
        setPlayerConfig();
        setPlayerView();

        backImg.setOnClickListener(this);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        if (!isLoading){
            isLoading=true;
            showDialog();
            // The observer acts only on SUCCESS and ERROR; any other status leaves the dialog
            // showing and the loading flag set.
            workViewModel.getLiveTrainVideoAddress(videoID,videoState).observe(this, new Observer<Resource<CloudAndDataEntity>>() {
                @Override
                public void onChanged(Resource<CloudAndDataEntity> cloudAndDataEntityResource) {
                    if (cloudAndDataEntityResource.status== Status.SUCCESS){
                        finishLiveTrainVideoAddressLoad();
                        // A SUCCESS with null data still dismisses the dialog, but nothing is
                        // played and the texts stay empty.
                        if (cloudAndDataEntityResource.data!=null){
                            setLiveTrainVideoAddress(cloudAndDataEntityResource.data);
                        }
                    }
                    if (cloudAndDataEntityResource.status== Status.ERROR){
                        finishLiveTrainVideoAddressLoad();
                    }
                }
            });
        }
    }

    private void setPlayerView() {
        // The three port values always describe the portrait layout, whichever way the device is
        // held at startup; in landscape, height and width are swapped to get them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(this);
            portScreenHeight = ScreenUtils.getScreenHeight(this);
            // Integer division runs first, so the result is rounded down to a multiple of 9: a
            // width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603, not 607.5.
            portVideoHeight = (portScreenWidth / 16 * 9);
        } else {
            portScreenWidth = ScreenUtils.getScreenHeight(this);
            portScreenHeight = ScreenUtils.getScreenWidth(this);
            portVideoHeight = (portScreenWidth / 16 * 9);
        }

        //设置视频回调
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                //进入全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = superPlayerView.getLayoutParams();
                // In full screen the device is in landscape, so the portrait height becomes the
                // width and the portrait width becomes the height.
                layoutParams.width = portScreenHeight;
                layoutParams.height = portScreenWidth;
                superPlayerView.setLayoutParams(layoutParams);
                // 隐藏其他元素
                titleLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onStopFullScreenPlay() {
                //退出全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = superPlayerView.getLayoutParams();
                // Restores the 16:9 portrait window size computed in setPlayerView.
                layoutParams.width = portScreenWidth;
                layoutParams.height = portVideoHeight;
                superPlayerView.setLayoutParams(layoutParams);
                titleLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickFloatCloseBtn() {
                //点击悬浮窗关闭按钮：悬浮窗模式(3)切回窗口模式(1)
                if (superPlayerView.getPlayMode()==3){
                    superPlayerView.requestPlayMode(1);
                }
                // Pauses in every mode, not only after leaving the float window.
                superPlayerView.onPause();
            }

            @Override
            public void onClickSmallReturnBtn() {
                //点击小窗口返回按钮

            }

            @Override
            public void onStartFloatWindowPlay() {
                //开始悬浮窗播放
            }
        });
    }

    private void setPlayerConfig() {
        // These settings are written to a shared singleton, so every player that reads it sees the
        // same values.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        //开启悬浮窗播放
        prefs.enableFloatWindow = true;
        //设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        // The float window starts at the top-left corner at 960 by 540, a 16:9 size.
        rect.width = 960;
        rect.height = 540;
        prefs.floatViewRect = rect;
        //设置播放器缓存策略
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        //渲染模式
        prefs.renderMode = 1;
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button is handled; clicks from any other view do nothing.
        switch (v.getId()){
            case R.id.titleUI_backButton:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat events from a held back key, so one press does
        // only one step.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //全屏模式(2)时退出全屏，回到窗口模式(1)
            if (superPlayerView != null && superPlayerView.getPlayMode() == 2) {
                // The first back press in full screen only returns to window mode; the press is
                // consumed so the activity stays open.
                superPlayerView.requestPlayMode(1);
                return true;
            } else {
                // In any other mode the press closes the activity and is consumed, so the default
                // back handling never runs.
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //播放状态(1)时恢复播放，悬浮窗模式(3)切回窗口模式(1)
        if (superPlayerView.getPlayState() == 1){
            superPlayerView.onResume();
            if (superPlayerView.getPlayMode()==3){
                superPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //非悬浮窗模式时暂停
        if (superPlayerView.getPlayMode()!=3){
            superPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first, then reset only when it is not floating, so a float window
        // is not reset here.
        superPlayerView.release();
        if (superPlayerView.getPlayMode()!=3){
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    private void setLiveTrainVideoAddress(CloudAndDataEntity cloudAndDataEntity) {
        this.cloudAndDataEntity=cloudAndDataEntity;
        // Read before playback and shown after it, once the trailing ".00" has been trimmed.
        String learnDuration = this.cloudAndDataEntity.uploadTrainMaterialsVo.learnDuration;

        SuperPlayerModel model = new SuperPlayerModel();
        model.title = this.cloudAndDataEntity.uploadTrainMaterialsVo.fileName;
        // Paths under "/upload" are relative and get a fixed host prefix; any other path is used
        // as the full URL.
        if (this.cloudAndDataEntity.uploadTrainMaterialsVo.filePath.startsWith("/upload")){
            model.url = "http://203.0.113.10:11004"+this.cloudAndDataEntity.uploadTrainMaterialsVo.filePath;
        }else {
            model.url = this.cloudAndDataEntity.uploadTrainMaterialsVo.filePath;
        }
        //腾讯云点播 appId
        model.appId = 0;
        superPlayerView.playWithModel(model);
        // Trims a whole-number value for display: "45.00" becomes "45" and the label reads "学时
        // 45分钟"; "45.50" is shown unchanged.
        if (learnDuration.endsWith(".00")){
            learnDuration = learnDuration.replace(".00", "");
        }
        remarkTx.setText(this.cloudAndDataEntity.uploadTrainMaterialsVo.fileTarget);
        studyTotalTimeTx.setText("学时 "+learnDuration+"分钟");

    }

    private void finishLiveTrainVideoAddressLoad() {
        // Called on both SUCCESS and ERROR, so a failed request can be retried with a new
        // initViewModel call.
        isLoading=false;
        dialogDismiss();
    }
}
