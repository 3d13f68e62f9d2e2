/*
 * Runs the app's launch screen: once privacy consent is stored or given in a dialog, it loads the
 * initial industry data, checks for an app update, shows an optional advert with a skip countdown,
 * then restores the logged-in user and signs into the messaging and RTM services before opening
 * MainActivity. Each step is started from inside the previous step's LiveData observer, so the
 * order is fixed. AppInfo holds the results that later steps read. Every failure in the user stage
 * logs out and opens LoginActivity, while messaging login failures still open MainActivity.
 */
package com.tang.fx2023.ui.activity.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.UploadDismissEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.MD5Util;
import com.tang.fx2023.net.RetrofitClient;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.trtc_login_model.ProfileManager;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.user.LoginActivity;
import com.tang.fx2023.ui.dialog.UpdateDialogFragment;
import com.tang.fx2023.utils.InstallUtil;
import com.tang.fx2023.viewmodel.MainViewModel;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {


    /**
     * Consent dialog built in showPrivacy; it stays null until then, so onClickAgree depends on
     * showPrivacy having run.
     */
    Dialog dialog;
    @BindView(R.id.adv_image)
    ImageView advImage;
    @BindView(R.id.iv_splash_company)
    ImageView ivSplashCompany;
    @BindView(R.id.other_head_ly)
    LinearLayout otherHeadLy;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    @BindView(R.id.adv_text)
    TextView advText;
    @BindView(R.id.title)
    TextView title;
    private MainViewModel mainViewModel;
    private UserViewModel userViewModel;

    private UpdateDialogFragment updateDialogFragment;

    @Override
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, whose status check would otherwise send a new
        // process back to this screen a second time, and before the brought-to-front check, so
        // the status is recorded even when this instance finishes at once.
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task is being resumed, so this instance
        // closes and returns before binding views or starting any network step.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        otherHeadLy.setVisibility(View.VISIBLE);
        ivSplashCompany.setVisibility(View.GONE);

        // The switch matches its own literal, so this branch runs every time: the fixed title is
        // set and the company image replaces the header made visible just above.
        switch ("com.tang.yc2023") {
            case "com.tang.yc2023":
                title.setText("盈川智慧监管");
                otherHeadLy.setVisibility(View.GONE);
                ivSplashCompany.setVisibility(View.VISIBLE);
                break;
        }


        // Display.getSize gives the area available to the app window, which can be smaller than
        // the full panel height that getRealHeight reports.
        Display d = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        d.getSize(p); // x, y
        AppInfo.getInstance().setPhoneWidth(p.x);
        AppInfo.getInstance().setPhoneHeight(p.y);

        // Maps the stored choice to a zero-based host index ("1" to 0, "2" to 1, "3" to 2); any
        // other value leaves RetrofitClient's current host untouched.
        final String lastHostType = AppInfo.getInstance().getLastChooseType();
        switch (lastHostType) {
            case "1":
                RetrofitClient.setIndexForHost(0);
                break;
            case "2":
                RetrofitClient.setIndexForHost(1);
                break;
            case "3":
                RetrofitClient.setIndexForHost(2);
                break;
        }

        // Drives the skip label: each positive value is shown after the skip text, and the first
        // value at or below zero disables the label, stops the countdown and moves on to
        // getUserInfo, the same steps as a tap in onViewClicked.
        userViewModel.getCodeCountDown().observe(this, integer -> {
            if (integer > 0) {
                advText.setText("跳过 " + integer);
            } else {
                advText.setClickable(false);
                advText.setText("加载中...");
                userViewModel.stopCodeCountDown();
                getUserInfo();
            }
        });

        // The countdown observer is already registered here, before getAdv can start the countdown
        // later in the chain.
        PravicyCheck();
    }

    /**
     * Agree handler of the consent dialog. The stored AGREE flag makes PravicyCheck skip the
     * dialog on later launches.
     */
    public void onClickAgree(View v) {

        dialog.dismiss();
        SharedPreferences sp = getSharedPreferences("file", MODE_PRIVATE);
        sp.edit().putBoolean("AGREE", true).apply();
        YCApp.getApplication().readRuleBefore();
        checkLive();
    }

    /**
     * Refusing consent closes the splash and opens the home screen, so no network step runs.
     */
    public void onClickDisagree(View v) {
        finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Reads the asset text synchronously on the calling thread, then shows it in the consent
     * dialog.
     */
    public void showPrivacy(String rule) {
        String content = initAssets(rule);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText("隐私政策授权提示");
        TextView body = view.findViewById(R.id.tv_content);
        body.setText(content);
        dialog = new AlertDialog.Builder(this).setView(view).show();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The size comes from the display metrics: on a 1080 x 1920 display the dialog is 864 wide
        // (1080*4/5) and 1280 high (1920*2/3).
        params.width = dm.widthPixels * 4 / 5;
        params.height = dm.heightPixels * 2 / 3;
        // Not cancelable, so the back key cannot dismiss the dialog without an agree or disagree
        // choice.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Returns the asset's full text, or null when the asset cannot be opened; try-with-resources
     * closes the stream in both cases.
     */
    public String initAssets(String rule) {

        String ruleInfo = null;

        try {

            try (InputStream in = getAssets().open(rule)) {
                ruleInfo = getString(in);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return ruleInfo;
    }


    /**
     * Reads line by line and rejoins with \n, so "a\r\nb" becomes "a\nb\n": line endings are
     * normalised and a trailing newline is always added. A read error returns the text read so
     * far.
     */
    public static String getString(InputStream inputStream) {

        InputStreamReader inputStreamReader = null;

        try {

            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        BufferedReader reader = new BufferedReader(inputStreamReader);

        StringBuffer sb = new StringBuffer("");

        String line;

        try {

            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();

    }


    /**
     * Reads the consent flag from the private "file" preferences, defaulting to false, so a fresh
     * install always sees the dialog. Both branches reach checkLive, after readRuleBefore on the
     * application.
     */
    public void PravicyCheck() {
        SharedPreferences sp = getSharedPreferences("file", MODE_PRIVATE);
        Boolean isAgree = sp.getBoolean("AGREE", false);

        if (isAgree) {
            YCApp.getApplication().readRuleBefore();
            checkLive();
        } else {
            showPrivacy("privacy.txt");
        }
    }


    /**
     * Returns the full display height including system bars: getRealMetrics on API 17 and up,
     * getRawHeight through reflection on API 14 to 16 with getMetrics as the fallback, and 0 below
     * API 14.
     */
    public int getRealHeight() {
        int realHeight = 0;

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 新版本的实现方式
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);

            realHeight = metrics.heightPixels;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 反射的实现方式
            try {
                Method method = Display.class.getMethod("getRawHeight");
                realHeight = (int) method.invoke(display);

            } catch (Exception e) {
                // 使用原生API的方法兼容处理
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);

                realHeight = metrics.heightPixels;
            }
        }

        return realHeight;
    }


    /**
     * First network step: stores the industry init list in AppInfo and goes on to checkUpdate.
     * Only a success status is acted on; success without data shows a toast and closes the screen.
     */
    private void checkLive() {

        mainViewModel.systemInitData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {


                    AppInfo.getInstance().setHangYeInitList(resource.data);

                    checkUpdate();


                } else {
                    CustomToast.showToast("数据初始化失败，请检查网络，重新打开应用");
                    finish();
                }


            }
        });


    }


    /**
     * The update dialog appears only when the server's appMark differs from the literal mark and
     * updateFlg is 1, and the chain then stops here. Any other mark/flag pair, null data or an
     * error continues to getSystemNet.
     */
    private void checkUpdate() {
        mainViewModel.checkVersion().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    if (!"1.0.4".equals(resource.data.appMark) && resource.data.updateFlg == 1) {
                        // 弹出更新，
                        InstallUtil installUtil = InstallUtil.getInstance(this, YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + MD5Util.encrypt(resource.data.appUrl) + ".apk");
                        // The InstallUtil above targets the MD5 of the download URL plus .apk in
                        // the app's external downloads folder, so the same URL always maps to the
                        // same file.
                        updateDialogFragment = UpdateDialogFragment.setToastMessage(resource.data);
                        UpdateDialogFragment.setmInstallUtil(installUtil);
                        updateDialogFragment.show(getSupportFragmentManager(), "");
                    } else {
                        getSystemNet();
                    }
                }
                //没有版本信息时继续后续流程
                if (resource.status == Status.SUCCESS && resource.data == null) {
                    getSystemNet();
                }
            }
            if (resource.status == Status.ERROR) {
                getSystemNet();
            }
        });
    }


    private void getJurisdiction() {
    }

    private void getSystemNet() {
        getAdv();
    }


    /**
     * With at least one advert, the first entry's image is loaded and startCodeCountDown(4)
     * begins; the countdown observer set up in onCreate then calls getUserInfo. With no adverts or
     * an error, getUserInfo runs at once.
     */
    private void getAdv() {

        mainViewModel.advInfo().observe(this, resource -> {

            if (resource.status == Status.SUCCESS) {

                if (resource.data != null && resource.data.size() > 0) {

                    userViewModel.startCodeCountDown(4);
                    MoHuGlide.getInstance().loadGif(this, resource.data.get(0).photoPath, advImage);
                    advText.setVisibility(View.VISIBLE);
                    advText.setClickable(true);

                } else {

                    getUserInfo();
                }


            }

            if (resource.status == Status.ERROR) {
                getUserInfo();
            }
        });
    }


    /**
     * Without a saved login, goes straight to LoginActivity. Otherwise fetches the profile under a
     * progress dialog; a userPurview of "2" also requires a non-empty system list and then the
     * store type list for the last chosen id before getImSign.
     */
    private void getUserInfo() {
        if (AppInfo.getInstance().isLogin()) {
            showDialog();
            userViewModel.getUserInfo().observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                        AppInfo.getInstance().setUserInfoEntity(resource.data);
                        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                            mainViewModel.systemNet().observe(this, resource1 -> {
                                if (resource1.status == Status.SUCCESS) {
                                    if (resource1.data != null && resource1.data.size() > 0) {
                                        AppInfo.getInstance().setHangYeTypeEntityList(resource1.data);
                                        userViewModel.storeTypeList2(AppInfo.getInstance().getLastChooseId()).observe(this, resource2 -> {
                                            if (resource2.status == Status.SUCCESS) {
                                                dialogDismiss();
                                                // An empty type list is not an error: setFenLeiList
                                                // is skipped, so AppInfo keeps its previous list and
                                                // the flow continues to getImSign.
                                                if (resource2.data != null && resource2.data.size() > 0) {
                                                    AppInfo.getInstance().setFenLeiList(resource2.data);
                                                }
                                                dialogDismiss();
                                                getImSign();
                                            }

                                            if (resource2.status == Status.ERROR) {
                                                dialogDismiss();


                                                AppInfo.getInstance().loginOut();
                                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                                finish();
                                            }
                                        });
                                    } else {
                                        // An empty system list is handled the same as an error
                                        // response: logout and LoginActivity.
                                        dialogDismiss();
                                        CustomToast.showToast("暂未分配权限");
                                        AppInfo.getInstance().loginOut();
                                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                        finish();
                                    }

                                }

                                if (resource1.status == Status.ERROR) {
                                    dialogDismiss();
                                    CustomToast.showToast("暂未分配权限");
                                    AppInfo.getInstance().loginOut();
                                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                    finish();
                                }
                            });
                        } else {
                            dialogDismiss();
                            getImSign();
                        }

                    } else {
                        dialogDismiss();
                        AppInfo.getInstance().loginOut();
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                    AppInfo.getInstance().loginOut();
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            });
        } else {
            AppInfo.getInstance().loginOut();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }


    /**
     * Logs in through ProfileManager first; the messaging SDK login runs only on success. A
     * failure skips it but still connects RTM and opens MainActivity.
     */
    private void getImSign() {
        ProfileManager.getInstance().login(AppInfo.getInstance().getUserInfoEntity(), "", new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
                loginIM();
            }

            @Override
            public void onFailed(int code, String desc) { //登录失败不影响系统使用
                loginAgoraRtm();
                dialogDismiss();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Signs in with the profile's userId and userSig. Both outcomes connect RTM, hide the dialog
     * and open MainActivity; only success sets the loginIM flag in AppInfo.
     */
    private void loginIM() {
        V2TIMManager.getInstance().login(
                AppInfo.getInstance().getUserInfoEntity().userId, AppInfo.getInstance().getUserInfoEntity().userSig, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        // The error callback posts its work to the UI thread before hiding the
                        // dialog and starting an activity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loginAgoraRtm();

                                dialogDismiss();
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        AppInfo.getInstance().setLoginIM(true);
                        loginAgoraRtm();

                        dialogDismiss();
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
        );
    }


    /**
     * Connects the worker thread returned by getAgWorkerThread to RTM under the current userId, so
     * setUserInfoEntity must have run first.
     */
    private void loginAgoraRtm() {
        getAgWorkerThread().connectToRtmService(AppInfo.getInstance().getUserInfoEntity().userId);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initViewModel() {

    }


    /**
     * Skip tap runs the same steps as the countdown reaching zero; clearing clickable stops
     * further taps from starting getUserInfo again.
     */
    @OnClick({R.id.adv_text})
    public void onViewClicked() {

        advText.setClickable(false);
        advText.setText("加载中...");
        userViewModel.stopCodeCountDown();
        getUserInfo();
    }

    /**
     * Delivered on the main thread; restarts the chain at the advert step, the point where
     * checkUpdate stops when it shows the update dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadDismissEventBus uploadDismissEventBus) {
        getAdv();
    }
}
