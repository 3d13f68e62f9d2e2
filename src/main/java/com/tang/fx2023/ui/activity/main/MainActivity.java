/*
 * Runs the app's main screen: a pager of seven fragment pages driven by a five-button bottom bar,
 * where each tap resets every tab to its grey look, then highlights one tab and jumps to its page.
 * Which page the third button opens, and which buttons stay visible after a LoginSuccessEventBus
 * event, depend on the logged-in user's userPurview string read from the AppInfo singleton. After
 * login, the entries from userViewModel.daHuaInfo() are stored in AppInfo and logged in through
 * IDpsdkCore on a worker thread, and onDestroy logs out and destroys those sessions. It also
 * chains dialogs: a default-password prompt, then a sign calendar whose EventBus tag 1000 leads to
 * the FangYi reminder. Picked media is forwarded to IssuePhotoActivity, a TRTCLiveRoom login runs
 * on resume, and a quick second back press sends the app to the home screen.
 */
package com.tang.fx2023.ui.activity.main;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Login_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.MainFragmentAdapter;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.NoScrollViewPager;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.LoginOutEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.liveroom.model.TRTCLiveRoom;
import com.tang.fx2023.liveroom.model.TRTCLiveRoomCallback;
import com.tang.fx2023.liveroom.model.TRTCLiveRoomDef;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.city.AreaEntity;
import com.tang.fx2023.model.city.CityEntity;
import com.tang.fx2023.model.city.ProvinceEntity;
import com.tang.fx2023.model.user.DaHuaEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.dialog.FangYiDialogFragment;
import com.tang.fx2023.old_yc.dialog.SignCalendarFragment;
import com.tang.fx2023.tools.MediaFile;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.text.LinearGradientFontSpan2;
import com.tang.fx2023.trtc_login_model.ProfileManager;
import com.tang.fx2023.trtc_login_model.UserModel;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.user.AlertUserInfoActivity;
import com.tang.fx2023.ui.activity.user.ChangePasswordActivity;
import com.tang.fx2023.ui.activity.user.LoginActivity;
import com.tang.fx2023.ui.activity.work.IssuePhotoActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.ui.activity.work.staff.StaffListActivity;
import com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan.LocationChangeListenManager;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.VideoDialogFragment;
import com.tang.fx2023.ui.dialog.VipDialogFragment;
import com.tang.fx2023.ui.fragment.CircleFragment;
import com.tang.fx2023.ui.fragment.JianGuanWorkFragment;
import com.tang.fx2023.ui.fragment.MineFragment;
import com.tang.fx2023.ui.fragment.ProductHomeFragment;
import com.tang.fx2023.ui.fragment.SiYuanWorkFragment;
import com.tang.fx2023.ui.fragment.WorkFragment;
import com.tang.fx2023.ui.fragment.news.NewsFragment;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 主界面对应的Activity
 */

public class MainActivity extends BaseActivity {



    /**
     * Both view models come from ViewModelProviders scoped to this activity in onCreate;
     * userViewModel supplies the device list, the sign-in tasks and the FangYi data observed
     * below.
     */
    private UserViewModel userViewModel;
    private WorkViewModel workViewModel;
    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
    @BindView(R.id.view_page)
    NoScrollViewPager viewPage;
    /**
     * Each bottom button is a LinearLayout (btn_1 to btn_5) holding an icon and a label; the click
     * methods and initBottomIcon swap the icon between its _select and _unselect mipmap and
     * recolour the label.
     */
    @BindView(R.id.btn_1_image)
    ImageView btn1Image;
    @BindView(R.id.btn_1_text)
    TextView btn1Text;
    @BindView(R.id.btn_1)
    LinearLayout btn1;
    @BindView(R.id.btn_2_image)
    ImageView btn2Image;
    @BindView(R.id.btn_2_text)
    TextView btn2Text;
    @BindView(R.id.btn_2)
    LinearLayout btn2;
    @BindView(R.id.btn_3_image)
    ImageView btn3Image;
    @BindView(R.id.btn_3_text)
    TextView btn3Text;
    @BindView(R.id.btn_3)
    LinearLayout btn3;
    @BindView(R.id.btn_4_image)
    ImageView btn4Image;
    @BindView(R.id.btn_4_text)
    TextView btn4Text;
    @BindView(R.id.btn_4)
    LinearLayout btn4;
    @BindView(R.id.btn_5_image)
    ImageView btn5Image;
    @BindView(R.id.btn_5_text)
    TextView btn5Text;
    @BindView(R.id.btn_5)
    LinearLayout btn5;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    /**
     * 退出时间
     */
    private long exitTime = 0;



    private ComponentName componentName;
    private DevicePolicyManager dpm;
    MainFragmentAdapter adapter;
    /**
     * The order here fixes the pager indices used by the click methods: 0 ProductHomeFragment, 1
     * CircleFragment, 2 WorkFragment, 3 MineFragment, 4 NewsFragment, 5 JianGuanWorkFragment, 6
     * SiYuanWorkFragment.
     */
    List<Fragment> fragments;





    private List<ProvinceEntity> provinceList;
    private List<List<CityEntity>> cityList;
    private List<List<List<AreaEntity>>> areaList;

    /**
     * Created at most once, by the first successful getSign emission; Event only acts on tag 1000
     * while this is non-null.
     */
    private SignCalendarFragment mSignCalendarFragment;


    /**
     * Creates the lists; fragments must already exist when initView runs, since initView clears it
     * and initViewModel fills it.
     */
    @Override
    protected void init() {
        fragments = new ArrayList<>();
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        // ButterKnife binding has to come before initView, which hides btn1, and both view models
        // must exist before initViewModel observes userViewModel.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        initViewModel();


        // A logged-in user still on the initial password gets a dialog whose confirm button opens
        // ChangePasswordActivity; cancel does nothing here. onNewIntent repeats the same check.
        if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity() .isDefaultPwd) {

            ToastDate toastDate = new ToastDate();
            toastDate.setCancelQuestion("当前密码为初始密码，为了账号安全，请尽快修改密码");
            toastDate.setCancelText("去修改");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment refesh = ToastDialogFragment.setToastMessage(toastDate);

            refesh.show(getSupportFragmentManager(),"");
            refesh.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickEnsuer() {
                    startActivity(new Intent(MainActivity.this,ChangePasswordActivity.class));
                }

                @Override
                public void onClickCancle() {

                }
            });
        }
    }

    @Override
    protected void initView() {
        fragments.clear();

        if(AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity()!=null && !TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userPurview)){
            if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")){

            }
        }


        // btn1 is hidden for every user, here and again after each login event, so page 0 is shown
        // only when click1 is called from code.
        btn1.setVisibility(View.GONE);



        locationChangeListenManager=new LocationChangeListenManager(this);

    }

    @Override
    protected void initViewModel() {
        ProductHomeFragment productHomeFragment = new ProductHomeFragment();
        CircleFragment circleFragment = new CircleFragment();
        WorkFragment workFragment = new WorkFragment();
        MineFragment mineFragment = new MineFragment();
        NewsFragment newsFragment = new NewsFragment();
        JianGuanWorkFragment guanWorkFragment =new JianGuanWorkFragment();
        SiYuanWorkFragment siYuanWorkFragment =new SiYuanWorkFragment();
        fragments.add(productHomeFragment);
        fragments.add(circleFragment);
        fragments.add(workFragment);
        fragments.add(mineFragment);
        fragments.add(newsFragment);
        fragments.add(guanWorkFragment);
        fragments.add(siYuanWorkFragment);
        // The adapter receives the same list instance, so its pages follow the order listed at the
        // fragments field.
        adapter = new MainFragmentAdapter(getSupportFragmentManager(),fragments);
        viewPage.setAdapter(adapter);
        // A limit equal to the page count (7) keeps every page alive once it is created, so
        // switching tabs does not rebuild fragments.
        viewPage.setOffscreenPageLimit(fragments.size());
        viewPage.setScanScroll(false);

        showVideoDialog();

        // Users with purview "2", "3", "4", "6", "7" or "9" open on the third tab's page instead
        // of page 0; "4" and "6" also load today's sign-in tasks. These checks need a non-null
        // userPurview once logged in.
        if(AppInfo.getInstance().isLogin()){
            if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")
            ){
                click3();
                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")
                        ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")
                ){
                   getSign();
                }

            }

            // Observed for the life of the activity: each successful, non-null emission replaces
            // the list in AppInfo and starts a new login pass.
            userViewModel.daHuaInfo().observe(this, new Observer<Resource<List<DaHuaEntity>>>() {
                @Override
                public void onChanged(Resource<List<DaHuaEntity>> listResource) {
                    if(listResource.status == Status.SUCCESS && listResource.data!=null){
                        for (int i=0;i<listResource.data.size();i++){
                            // Every entry gets a fresh Return_Value_Info_t first, because
                            // DPSDK_Create writes the handle into it, and logout and destroy in
                            // onDestroy later read nReturnValue from it.
                            listResource.data.get(i).login_ReValue = new Return_Value_Info_t();
                        }
                        AppInfo.getInstance().setDaHuaEntityList(listResource.data);
                        // The SDK calls block for up to their timeout values, so login runs on
                        // ThreadManager's worker thread rather than the main thread.
                        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                login();
                            }
                        });
                    }
                }
            });
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse picker result: only the first selected path decides IS_HAVE_VIDEO, and all
        // chosen URIs are copied into a new list for IssuePhotoActivity.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            boolean isVideo = MediaFile.isVideoFileType(Matisse.obtainPathResult(data).get(0));
            ArrayList<Uri> dataList = new ArrayList<>(Matisse.obtainResult(data));
            startActivity(new Intent(MainActivity.this, IssuePhotoActivity.class)
                    .putParcelableArrayListExtra("URIS", dataList).putExtra("IS_HAVE_VIDEO", isVideo).putExtra("IS_NEED_CHANGE_CAMERA",false));
        }
        // Request 1002 carries URIS and IS_HAVE_VIDEO in the result intent itself; both are passed
        // on unchanged, with IS_HAVE_VIDEO defaulting to false.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            ArrayList<Uri> dataList = new ArrayList<>(data.getParcelableArrayListExtra("URIS"));
            boolean isVideo = data.getBooleanExtra("IS_HAVE_VIDEO",false);
            startActivity(new Intent(MainActivity.this, IssuePhotoActivity.class)
                    .putParcelableArrayListExtra("URIS", dataList).putExtra("IS_HAVE_VIDEO", isVideo).putExtra("IS_NEED_CHANGE_CAMERA",false));
        }

    }

    /**
     * btn_1, btn_2, btn_4 and btn_5 lead to pages 0, 1, 3 and 4; btn_3 picks its page from
     * userPurview.
     */
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                click1();
                break;
            case R.id.btn_2:
                click2();
                break;
            case R.id.btn_3:
                click3();
                break;
            case R.id.btn_4:
                click4();
                break;
            case R.id.btn_5:
                click5();
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern as each tab: reset all five tabs, set this tab's selected icon and #21D8AA
     * label, and jump without animation since the second argument is false.
     */
    private void click1() {
        initBottomIcon();
        btn1Image.setImageResource(R.mipmap.home_icon_1_select);
        viewPage.setCurrentItem(0, false);
        btn1Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_1), "#21D8AA", "#21D8AA"));
    }

    private void click2() {
        initBottomIcon();
        btn2Image.setImageResource(R.mipmap.home_icon_2_select);
        viewPage.setCurrentItem(1, false);
        btn2Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_2), "#21D8AA", "#21D8AA"));
    }

    /**
     * A logged-in user with purview "10" gets no tab change: with non-empty Cards and a
     * TrainingObject other than "-1", TrainingTabActivity opens, otherwise AlertUserInfoActivity
     * with type "0".
     */
    private void click3() {
        if(AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("10")){
            if(!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Cards)&& !AppInfo.getInstance().getUserInfoEntity().TrainingObject.equals("-1")){
                startActivity(new Intent(MainActivity.this, TrainingTabActivity.class));
            }else {
                startActivity(new Intent(MainActivity.this, AlertUserInfoActivity.class).putExtra("type","0"));
            }

        }else {
            initBottomIcon();
            btn3Image.setImageResource(R.mipmap.home_icon_3_select);
            btn3Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_3), "#21D8AA", "#21D8AA"));

            // Page by purview: "3", "4", "6", "9" go to page 2 (WorkFragment); "2", "7" to page 5
            // (JianGuanWorkFragment); "8" to page 6 (SiYuanWorkFragment). Any other value, e.g.
            // "5", highlights the tab but leaves the current page as it was.
            if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")
                    ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")
            ){
                viewPage.setCurrentItem(2, false);
            }else {
                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                        ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")
                ){
                    viewPage.setCurrentItem(5, false);
                }else {
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("8")){
                        viewPage.setCurrentItem(6, false);
                    }
                }
            }

        }

    }
    private void click4() {

        // The fourth tab (page 3, MineFragment) needs a login; without one, LoginActivity opens
        // and the bottom bar is left unchanged.
        if(AppInfo.getInstance().isLogin()){
            initBottomIcon();
            btn4Image.setImageResource(R.mipmap.home_icon_4_select);
            viewPage.setCurrentItem(3, false);
            btn4Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_4), "#21D8AA", "#21D8AA"));
        }
        else {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }

    }
    private void click5() {
        initBottomIcon();
        btn5Image.setImageResource(R.mipmap.home_icon_5_select);
        viewPage.setCurrentItem(4, false);
        btn5Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_5), "#21D8AA", "#21D8AA"));
    }

    /**
     * Resets all five tabs to the unselected icon and a #AEAEAE label; each click method calls it
     * first, so only the tapped tab ends up highlighted.
     */
    private void initBottomIcon() {
        btn1Image.setImageResource(R.mipmap.home_icon_1_unselect);
        btn2Image.setImageResource(R.mipmap.home_icon_2_unselect);
        btn3Image.setImageResource(R.mipmap.home_icon_3_unselect);
        btn4Image.setImageResource(R.mipmap.home_icon_4_unselect);
        btn5Image.setImageResource(R.mipmap.home_icon_5_unselect);
        btn1Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_1), "#AEAEAE", "#AEAEAE"));
        btn2Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_2), "#AEAEAE", "#AEAEAE"));
        btn3Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_3), "#AEAEAE", "#AEAEAE"));
        btn4Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_4), "#AEAEAE", "#AEAEAE"));
        btn5Text.setText(MainActivity.getGradientSpan(getString(R.string.home_title_5), "#AEAEAE", "#AEAEAE"));
    }

    //设置字体的颜色：2种颜色的渐变效果
    public static SpannableStringBuilder getGradientSpan(String str, String colorFrom, String colorTo) {
        // The span covers the whole text, from 0 to its length; passing the same colour twice, as
        // every caller here does, gives a solid colour.
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading #.
        int startColor = Color.parseColor(colorFrom);
        int endColor = Color.parseColor(colorTo);
        LinearGradientFontSpan2 mSpan = new LinearGradientFontSpan2(startColor, endColor, str);
        builder.setSpan(mSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().getUserInfoEntity().isDefaultPwd) {

            ToastDate toastDate = new ToastDate();
            toastDate.setCancelQuestion("当前密码为初始密码，为了账号安全，请尽快修改密码");
            toastDate.setCancelText("去修改");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment refesh = ToastDialogFragment.setToastMessage(toastDate);

            refesh.show(getSupportFragmentManager(),"");
            refesh.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickEnsuer() {
                    startActivity(new Intent(MainActivity.this,ChangePasswordActivity.class));
                }

                @Override
                public void onClickCancle() {

                }
            });
        }

        // An incoming intent with exit=true closes this activity; the password prompt above is
        // checked before this.
        if (intent != null) {
            if (intent.getBooleanExtra("exit",false)) {
                finish();
            }
        }
    }


    /**
     * Runs on the main thread after a login elsewhere and rebuilds the bottom bar for the new
     * user's purview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus eventUpdateBean) {

        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")){

        }
        btn1.setVisibility(View.GONE);

        // btn5 stays visible only for purview "2", "4" or "7"; no call in this handler makes it
        // visible again once hidden.
        if(!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4") && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                && !AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            btn5.setVisibility(View.GONE);
        }


        // Same purview set as initViewModel: those users land on the third tab, everyone else on
        // page 0 through click1.
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")
                ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")
                ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")
                ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")
                ||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")
        ){
            click3();
        }
        else click1();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEventBus eventUpdateBean) {

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // exitTime starts at 0, so the first back press always shows the toast and records the
        // time, e.g. 10,000 ms. A press at 11,500 ms is 1,500 ms later, within 2,000, so the home
        // screen is launched instead, without finishing this activity. Returning true consumes the
        // key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
                launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launcherIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(launcherIntent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The live-room login is repeated on every resume while both the app login flag and the IM
        // login flag are set.
        if (AppInfo.getInstance().isLogin() && AppInfo.getInstance().isLoginIM()) {
            initLiveRoom();
        }
    }

    /**
     * Reads use_cdn_play from SPUtils (false if unset) for the room config and logs in with the
     * stored userId and userSig. Only on code 0 does it push the user's name and head photo as the
     * room profile; the result of that call is ignored.
     */
    private void initLiveRoom() {
        UserModel userModel = ProfileManager.getInstance().getUserModel();
        mTRTCLiveRoom = TRTCLiveRoom.sharedInstance(this);
        boolean useCdnPlay = SPUtils.getInstance().getBoolean("use_cdn_play", false);
        TRTCLiveRoomDef.TRTCLiveRoomConfig config = new TRTCLiveRoomDef.TRTCLiveRoomConfig(useCdnPlay, "请替换成您的业务服务器地址");
        mTRTCLiveRoom.login(SDK_APP_ID, userModel.userId, userModel.userSig, config, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {//登录成功
                    //登录直播间成功之后，设置下自己的用户信息
                    mTRTCLiveRoom.setSelfProfile(AppInfo.getInstance().getUserInfoEntity().userName, AppInfo.getInstance().getUserInfoEntity().headPhotoPath, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                        }
                    });
                }
            }
        });

    }
    // TRTC SDKAppID of the application
    private static final int SDK_APP_ID = 0;
    /**
     * Shared instance from TRTCLiveRoom.sharedInstance, reassigned on each initLiveRoom call.
     */
    private TRTCLiveRoom mTRTCLiveRoom;


    @Override
    protected void onDestroy() {



        // In login(), a non-zero DaHua7016LoginId is logged as a failure code, so here only
        // entries holding 0 get DPSDK_Logout, and a successful logout marks the id -1.
        // DPSDK_Destroy then runs for every entry, logged in or not, on the handle in
        // login_ReValue.
        if(AppInfo.getInstance().getDaHuaEntityList()!=null && AppInfo.getInstance().getDaHuaEntityList().size()>0){
            for (int i=0;i<AppInfo.getInstance().getDaHuaEntityList().size();i++){
                if(AppInfo.getInstance().getDaHuaEntityList().get(i).DaHua7016LoginId != 0) {

                } else {
                    int result = IDpsdkCore.DPSDK_Logout(AppInfo.getInstance().getDaHuaEntityList().get(i).login_ReValue.nReturnValue,4000);
                    if(result == 0) {
                        AppInfo.getInstance().getDaHuaEntityList().get(i).DaHua7016LoginId =-1;
                        Log.e("TAG","登出设备成功");
                    } else {
                        Log.e("TAG","登出设备失败，错误码：" + result);
                    }
                }
                IDpsdkCore.DPSDK_Destroy(AppInfo.getInstance().getDaHuaEntityList().get(i).login_ReValue.nReturnValue);
            }
        }


        super.onDestroy();

    }

    /**
     * Shows FangYiDialogFragment when the first entry's IsInoculate is true; its submit opens
     * StaffListActivity for the user's deptId (extra depId) and then dismisses the dialog.
     */
    private void getFangYi(){
        userViewModel.isShowFangYiDialog().observe(this, listResource->{
            if(listResource.status == Status.SUCCESS && listResource.data !=null && listResource.data.size()>0){
                // Only the first entry is read; an empty list shows no reminder.
                if(listResource.data.get(0).IsInoculate){
                    FangYiDialogFragment fragment =new FangYiDialogFragment();
                    fragment.setOnSubmitClickListen(()->{
                        startActivity(new Intent(this, StaffListActivity.class)
                                .putExtra("depId",AppInfo.getInstance().getUserInfoEntity().deptId));
                        fragment.dismiss();
                    });
                    fragment.show(getSupportFragmentManager(),"FANG_YI_DIALOG");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        // Tag 1000 closes the sign calendar and moves on to the FangYi reminder; if no calendar
        // was ever created (getSign runs only for purview "4" or "6", and needs data) the event is
        // ignored.
        if(event.getTag() == 1000){
            if(mSignCalendarFragment!=null){
                mSignCalendarFragment.dismiss();
                getFangYi();
            }
        }
    }

    /**
     * Runs off the main thread. For each entry, DPSDK_Create fills login_ReValue with a handle,
     * and the login info is built from ipAddress, realport parsed to int, userName and uPassWord,
     * with nProtocol 2. DPSDK_Login's result is stored in DaHua7016LoginId for onDestroy.
     */
    final void login() {
        Login_Info_t tmpInfo = null;


        for (int i = 0; i < AppInfo.getInstance().getDaHuaEntityList().size(); i++) {
            // Any exception for one entry, e.g. a NumberFormatException from a non-numeric
            // realport, is caught, so the loop continues with the next entry.
            try {
                IDpsdkCore.DPSDK_Create(1, AppInfo.getInstance().getDaHuaEntityList().get(i).login_ReValue);
                tmpInfo = new Login_Info_t();
                tmpInfo.szIp = AppInfo.getInstance().getDaHuaEntityList().get(i).ipAddress.getBytes();
                tmpInfo.nPort = Integer.parseInt(AppInfo.getInstance().getDaHuaEntityList().get(i).realport);

                tmpInfo.szUsername = AppInfo.getInstance().getDaHuaEntityList().get(i).userName.getBytes();
                tmpInfo.szPassword = AppInfo.getInstance().getDaHuaEntityList().get(i).uPassWord.getBytes();
                tmpInfo.nProtocol = 2;
                Log.e("TAG", "SZIP："+new String(tmpInfo.szIp));
                Log.e("TAG", "nPort："+tmpInfo.nPort);
                Log.e("TAG", "szUsername："+new String(tmpInfo.szUsername));
                AppInfo.getInstance().getDaHuaEntityList().get(i).DaHua7016LoginId = IDpsdkCore.DPSDK_Login(AppInfo.getInstance().getDaHuaEntityList().get(i).login_ReValue.nReturnValue, tmpInfo, 4000);
                Return_Value_Info_t returnValueInfoT = new Return_Value_Info_t();
                // Group info is loaded right after the login call into a new Return_Value_Info_t,
                // whatever the login result was.
                IDpsdkCore.DPSDK_LoadDGroupInfo(AppInfo.getInstance().getDaHuaEntityList().get(i).login_ReValue.nReturnValue, returnValueInfoT, 10000);
                if (AppInfo.getInstance().getDaHuaEntityList().get(i).DaHua7016LoginId != 0) {
                    Log.e("TAG", "登录失败，错误码："+ AppInfo.getInstance().getDaHuaEntityList().get(i).DaHua7016LoginId);
                }


            } catch (Exception e) {

            }
        }
    }

    private void activeManager() {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
        // 描述(additional explanation)
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "一键锁屏");
        startActivity(intent);
    }




    private LocationChangeListenManager locationChangeListenManager;

    /**
     * The VideoDialogFragment shows only for a logged-in user with purview "8" whose last chosen
     * type is "1".
     */
    private void showVideoDialog(){
        if(AppInfo.getInstance().isLogin()) {
            if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("8")
                    && AppInfo.getInstance().getLastChooseType().equals("1")){
                VideoDialogFragment vipDialogFragment  =new VideoDialogFragment();
                vipDialogFragment.show(
                        getSupportFragmentManager(), "VIDEO_DIALOG");
            }
        }
    }

    private VipDialogFragment vipDialogFragment=null;
    /**
     * Today's sign-in and tasks of the unit (GetAppIntegralTaskFromTop): the sign calendar opens with the first entry; its
     * close (event 1000) leads on to the vaccination reminder.
     */
    private void getSign() {
        // The mSignCalendarFragment == null check limits the calendar to one showing per activity,
        // even if the LiveData emits again.
        userViewModel.getAppIntegralTaskFromTop().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0
                    && mSignCalendarFragment == null) {
                mSignCalendarFragment = SignCalendarFragment.newInstance(listResource.data.get(0));
                mSignCalendarFragment.show(getSupportFragmentManager(), "SIGN_CALENDAR");
            }
        });
    }

}
