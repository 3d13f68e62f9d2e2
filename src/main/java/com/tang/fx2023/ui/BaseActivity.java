/*
 * Provides the shared setup and services for the app's screens. onCreate sets up the window and
 * status bar, registers the screen with EventBus, the app-wide Agora listener and ActivityStack,
 * removes restored fragments and then calls the subclass's init. Agora call and invitation
 * callbacks reach every live screen, but only the one that checkActIsTop reports as top acts on
 * them. A Bluetooth scale path runs blueStart, then blueOnCreate, then discovery, then
 * ConnectBlueTask, then ReadThread, then mHandler, which shows the weight in a BluDialog on the
 * top screen. The class also wraps PermissionsDispatcher checks, runs one-shot AMap location fixes
 * into AppInfo, manages loading dialogs and tracks the soft keyboard.
 */
package com.tang.fx2023.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.agora.AgEventListener;
import com.tang.fx2023.agora.AgVideoCallActivity;
import com.tang.fx2023.agora.AgWorkerThread;
import com.tang.fx2023.blue.BleBroadcastReceiver;
import com.tang.fx2023.blue.BluDialog;
import com.tang.fx2023.control.ActivityStack;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.LoginOutEventBus;
import com.tang.fx2023.event_bus.NetChangeEventBus;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.activity.caishichang.ChuKuSecondActivity;
import com.tang.fx2023.ui.activity.main.SplashActivity;
import com.tang.fx2023.ui.activity.user.LoginActivity;
import com.tang.fx2023.ui.dialog.LoadingDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.WonderLoadingDialog;
import com.tang.fx2023.utils.InstallUtil;
import com.tang.fx2023.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class BaseActivity extends SwipeBackActivity implements AgEventListener, BleBroadcastReceiver.BluetoothReceiverMessage {
    private static final String TAG = "BaseActivityBle";
    /**
     * Assigned only in blueOnCreate. doDiscovry and mReceiver's state-on branch dereference it, so
     * they need blueOnCreate to have run first.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Epoch milliseconds of the last isFastClick call. It starts at 0, so the first call returns
     * true.
     */
    private long lastClickTime;
    /**
     * Read only in onResume, so enableKeyboardStateListener takes effect at the next resume;
     * setting it from init covers the first one.
     */
    private boolean mEnableListenKeyboardState = false;
    /**
     * Main-thread handler that runs the delayed loading-dialog dismissal. onDestroy drops anything
     * still queued on it.
     */
    private Handler handler = new Handler();
    /**
     * Refers to this activity; the anonymous classes below use it as their Context for intents and
     * toasts.
     */
    public Context context = this;
    /**
     * Current LoadingDialog, or null after dismissal. It is replaced only when the previous dialog
     * is no longer showing.
     */
    private LoadingDialog dialog;
    private long dialogCreateTime; // 显示dialog的时间
    private WonderLoadingDialog wonderLoadingDialog;
    WindowManager.LayoutParams mLayoutParams;
    WindowManager mWindowManager;
    TextView tipText;
    /**
     * finish removes this view through mWindowManager while it still has a parent.
     */
    View mTipView;
    public static int DEVICE_MODEL;
    public static int module_flag;
    /**
     * Weight dialog for scale readings. It is reused while showing, so a new reading updates it
     * instead of opening a second one.
     */
    private BluDialog bluDialog;
    /**
     * Registered in blueStart; it hands found or pairing devices to setMessage.
     */
    private BleBroadcastReceiver bleBroadcastReceiver;
    /**
     * Receives scale readings (what == 1) from ReadThread. It is created in blueOnCreate with the
     * no-argument Handler constructor, so it runs on the looper of the thread that calls
     * blueOnCreate.
     */
    private Handler mHandler;
    /**
     * Built in blueStart but registered in blueOnCreate, so blueStart must run first. It reacts to
     * found devices and to the adapter switching on.
     */
    private BroadcastReceiver mReceiver;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * 距离键盘底部的距离
     *
     * @param status 是否显示,preHeight：键盘高度
     */
    public void onKeyboardStateChanged(boolean status, int preHeight) {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Does the first half of the scale setup. It registers BleBroadcastReceiver for found-device
     * and pairing-request broadcasts with this screen as its listener, and builds mReceiver
     * without registering it. blueOnCreate then registers mReceiver and starts discovery.
     */
    public void blueStart() {
        // 创建意图过滤器，用于过滤接收广播
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // 启动关于发现蓝牙设备的过滤器
        filter.addAction("android.bluetooth.device.action.FOUND");
        // 启动关于配对请求的过滤器
        filter.setPriority(1000);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // This receiver and mReceiver both listen for found devices, so one discovery can lead to
        // two connection paths: setMessage and the bonded-address check below.
        bleBroadcastReceiver = new BleBroadcastReceiver();
        registerReceiver(bleBroadcastReceiver, filter);
        bleBroadcastReceiver.setReceiverMessageListener(this);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // All registrations made in blueOnCreate arrive here. The discovery-finished
                // action matches no branch and is ignored.
                String action = intent.getAction();
                Log.e("ywq", action);
                if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only a device already paired with the phone and carrying the fixed hardware
                    // address qualifies. A new ConnectBlueTask starts each time discovery reports
                    // it.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        if (device.getAddress().equals("64:46:0B:07:1C:08")) {
                            //连接蓝牙设备
                            new ConnectBlueTask().execute(device);
                        }
                    }
                } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)
                        && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                    // Pairs with the enable() call in blueOnCreate. Discovery is started again
                    // once the adapter reports STATE_ON.
                    mBluetoothAdapter.startDiscovery();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 only, a translucent or floating theme has its manifest orientation cleared by
        // fixOrientation before super.onCreate reads it. setRequestedOrientation ignores requests
        // in the same case.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // Runs before any registration. When it redirects to SplashActivity, this onCreate still
        // continues through init.
        checkAppStatus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // From API 27 up, autofill is excluded for the whole window, descendants included.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        // Undone in onDestroy. Through this registration the screen receives NetChangeEventBus and
        // DeletePicEventBus events.
        EventBus.getDefault().register(this);
        // Every screen hears the Agora answers (calls, invitations, re-login); the top one acts on them.
        getAgWorkerThread().getEventListener().addEventListener(this);
        // The order of ActivityStack entries matters: checkActIsTop, needReLogin and the scale
        // handler all treat its last entry as the top screen.
        ActivityStack.getInstance().addActivity(this);
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBar.transparencyBar(this);
        StatusBar.setStatusBarLightMode(this);
        // Removes fragments the system restored from saved state before init runs, so a subclass
        // that adds its fragments in init does not end up with duplicates.
        clearAllFragmentExistBeforeCreate();
        init();
        // Runs after init, so the pan soft-input mode replaces any mode a subclass set in init.
        dimiss();
    }

    /**
     * Does the second half of the scale setup. It builds mHandler, registers mReceiver for found
     * devices, discovery end and adapter state, switches Bluetooth on if needed and starts
     * discovery. mReceiver comes from blueStart, which must run before this.
     */
    public void blueOnCreate() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A reading is shown only to a logged-in user whose trueUserPurview is exactly
                    // "13"; in every case it is also logged.
                    case 1:
                        String str = String.valueOf(msg.obj);
                        if (AppInfo.getInstance().isLogin() && !TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().trueUserPurview) && AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13")) {
                            // The dialog gets type "2" when the top screen is ChuKuSecondActivity
                            // and "1" on any other screen. In both cases a dialog that is already
                            // showing receives the new value through changeWight.
                            if (ActivityStack.getInstance().activities.size() > 0 && ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 1) instanceof ChuKuSecondActivity) {
                                if (bluDialog != null && bluDialog.getDialog() != null && bluDialog.getDialog().isShowing()) {
                                    bluDialog.changeWight(str);
                                } else {
                                    bluDialog = BluDialog.createBluDialog("2", str);
                                    // The dialog is shown on the top screen's fragment manager
                                    // rather than this screen's, which is why the top entry is
                                    // cast to BaseActivity.
                                    bluDialog.show(((BaseActivity) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 1)).getSupportFragmentManager(), "BLUE_ADD");
                                }
                            } else {
                                if (bluDialog != null && bluDialog.getDialog() != null && bluDialog.getDialog().isShowing()) {
                                    bluDialog.changeWight(str);
                                } else {
                                    bluDialog = BluDialog.createBluDialog("1", str);
                                    bluDialog.show(((BaseActivity) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 1)).getSupportFragmentManager(), "BLUE_ADD");
                                }
                            }
                        }
                        Log.i("TAGRES", str);
                        break;
                }
            }
        };
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 注册接收查找到设备action接收器
        IntentFilter foundFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mReceiver, foundFilter);
        // 注册查找结束action接收器
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mReceiver, filter);
        // enable() is asynchronous, so discovery requested while the adapter is still switching on
        // fails; mReceiver starts it again once the adapter reports it is on.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        mBluetoothAdapter.startDiscovery();
    }

    //重建fragment碰撞的处理
    public void clearAllFragmentExistBeforeCreate() {
        // Uses the support fragment manager only; fragments nested inside these are removed with
        // their parents.
        List<Fragment> fragmentExistList = getSupportFragmentManager().getFragments();
        if (fragmentExistList.size() == 0) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentExistList) {
            transaction.remove(fragment);
        }
        // commitNow applies the removal at once, so init starts with an empty fragment manager.
        transaction.commitNow();
    }


    // 获取statusBar高度
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. If the resource id is not
        // found, the result stays 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached only when enabled. Its isCurrentActive state survives pause and
        // resume, so no duplicate change is reported on return.
        if (mEnableListenKeyboardState) {
            addKeyboardStateListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs whether or not the listener was added; removing a listener that is not present
        // leaves the observer unchanged.
        removeKeyBoardStateListener();
    }

    @Override
    protected void onDestroy() {
        // Removed first so that checkActIsTop and the scale dialog in other screens stop treating
        // this one as a candidate.
        ActivityStack.getInstance().removeActivity(this);
        // Drops a pending delayed dismissal of the loading dialog so it cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        getAgWorkerThread().getEventListener().removeEventListener(this);
        // Closing the scale's socket ends its read thread and a connect still under way.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * 设置透明状态栏.
     *
     */
    public void setStatusBarTransparent() {
        // From API 21, content is laid out behind a transparent status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void hideNavigationBar() {
        // Sticky immersive mode: bars revealed by a swipe show only briefly and then hide again
        // without the app resetting these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void enableKeyboardStateListener(boolean enable) {
        mEnableListenKeyboardState = enable;
    }

    /**
     * 判断是否需要全屏,默认不全屏
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 是否监听登出广播的发送，默认监听
     */
    public boolean isObserveLogout() {
        return true;
    }

    private void addKeyboardStateListener() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardStateChangedListener);
    }

    private void removeKeyBoardStateListener() {
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onKeyboardStateChangedListener);
    }

    /**
     * Detects the soft keyboard by comparing the bottom of the visible window area with the
     * display height. The previous state is kept, so onKeyboardStateChanged fires only on a
     * change, not on every layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onKeyboardStateChangedListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        int mScreenHeight = 0;  //应用的高度
        boolean isCurrentActive = false;    //是否为激活状态

        //这里判断是Windows的高度
        private int getScreenHeight() {
            // The display height is read once and cached for the listener's lifetime.
            if (mScreenHeight > 0) {
                return mScreenHeight;
            }

            Point screenSize = new Point();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
            mScreenHeight = screenSize.y;
            return mScreenHeight;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getScreenHeight();
            // Example: with a 2000 px display and a visible bottom at 1200, the difference is 800.
            // That is above the 500 px quarter, so the keyboard counts as shown and 800 is passed
            // as its height.
            int heightDifference = screenHeight - r.bottom;

            boolean isActive = Math.abs(heightDifference) > screenHeight / 4;   //阙值为窗口的1/4
            if (isCurrentActive != isActive) {
                isCurrentActive = isActive;
                onKeyboardStateChanged(isActive, heightDifference);
            }
        }
    };

    /**
     * 尝试着弹起输入法
     */
    public static void showSoftInput(final Context context, final EditText editText) {
        // Waits 200 ms on a Timer thread, then focuses the field and requests the keyboard on the
        // UI thread. The context must be an Activity because of the cast.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                    }
                });
            }

        }, 200);
    }

    public void closeKeybord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so it hides the keyboard whichever field in this
            // window has focus.
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView()
                            .getWindowToken(),
                    0);
        }
    }

    public void dimiss() {
        // Pan mode moves the window up so the focused field stays visible above the keyboard,
        // without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//键盘弹出时平移窗口
    }

    /***
     * 输入框的点击事件中传递当前焦点并隐藏键盘
     */
    public void textDismiss(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 判断当前主题是否为透明或浮动窗口
     */
    private boolean isTranslucentOrFloating() {
        // Reads a hidden platform check through reflection: the internal Window styleable array
        // and ActivityInfo.isTranslucentOrFloating. Any reflection failure is logged and returns
        // false, which leaves both orientation workarounds off.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Sets screenOrientation in the private mActivityInfo to -1, the value of
            // SCREEN_ORIENTATION_UNSPECIFIED, which drops the manifest orientation for this
            // instance. Returns false when reflection fails.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same condition as in onCreate. Orientation requests are dropped silently for translucent
        // or floating screens on API 26.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 显示Toast
     *
     * @param msgId
     */
    public void showToast(int msgId) {
        // Resolves the string resource and goes through the same ToastUtils path as the String
        // overload.
        showToast(getString(msgId));
    }

    /**
     * 注册登出消息接收器
     */
    private void registerLogoutBoardcast() {
        // Listens for the same action string that sendLogoutNotify broadcasts; on receipt the
        // screen finishes.
        IntentFilter logoutFilter = new IntentFilter("com.rong.im.action.logout");
        registerReceiver(logoutRecevier, logoutFilter);
    }

    /**
     * 取消登出消息接收器
     */
    private void unRegisterLogoutBroadcast() {
        unregisterReceiver(logoutRecevier);
    }

    /**
     * 发送登出消息广播，让所有相关界面进行finish
     */
    public void sendLogoutNotify() {
        // Every screen with a registered logoutRecevier finishes itself, this one included.
        Intent logoutIntent = new Intent("com.rong.im.action.logout");
        sendBroadcast(logoutIntent);
    }

    /**
     * 接收退出消息 广播接收器
     */
    private BroadcastReceiver logoutRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public void showLoadingDialog(String message) {
        // A new dialog is created only when none exists or the existing one is not showing. While
        // one shows, the call changes nothing, not even the message. The creation time feeds the
        // minimum-display rule in dismissLoadingDialog.
        if (dialog == null || (dialog != null && dialog.getDialog() != null && !dialog.getDialog().isShowing())) {
            dialogCreateTime = System.currentTimeMillis();
            dialog = new LoadingDialog();
            dialog.setLoadingInformation(message);
            dialog.show(getSupportFragmentManager(), "loading_dialog");
        }
    }

    public void showLoadingDialog(int messageId) {
        showLoadingDialog(getString(messageId));
    }

    public void dismissLoadingDialog() {
        dismissLoadingDialog(null);
    }

    /**
     * Keeps a dialog that just appeared from flashing. If it has shown for under 500 ms, it is
     * dismissed 1000 ms later with the callback run first; otherwise it is dismissed at once and
     * the callback runs after. Example: shown at 0 ms and dismissed at 300 ms, it disappears at
     * 1300 ms. When no dialog is showing, the callback never runs.
     */
    public void dismissLoadingDialog(final Runnable callback) {
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            long currrentTime = System.currentTimeMillis();
            long difference = currrentTime - dialogCreateTime;
            if (difference < 500) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.run();
                        // Covers a dismissal that already cleared the field during the delay.
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }, 1000);
            } else {
                dialog.dismiss();
                dialog = null;
                if (callback != null)
                    callback.run();
            }
        }
    }

    /**
     * Returns true when at least 1000 ms passed since the previous call, and every call resets the
     * time. Example: calls at t, t+600 and t+1500 return true, false, false, since the last gap is
     * only 900 ms.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean result = time - lastClickTime >= 1000;
        lastClickTime = time;
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the unknown-sources settings screen retries the install whatever the
        // result code.
        if (requestCode == InstallUtil.UNKNOWN_CODE) {
            InstallUtil.install();
        }
    }

    protected abstract void initViewModel();

    /**
     * 由子类来进行方法的调用
     */
    protected abstract void init();

    protected abstract void initView();

    /**
     * One WonderLoadingDialog is kept per screen; showing it again reuses the same instance.
     */
    public void showDialog() {
        if (wonderLoadingDialog == null) {
            wonderLoadingDialog = new WonderLoadingDialog(this);
            wonderLoadingDialog.show();
        } else {
            wonderLoadingDialog.show();
        }
    }

    /**
     * Dismissal is posted to the UI thread, so this can be called from a worker thread. Any
     * exception from dismiss is swallowed.
     */
    public void dialogDismiss() {
        if (wonderLoadingDialog != null && wonderLoadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        wonderLoadingDialog.dismiss();
                    } catch (Exception e) {

                    }

                }
            });
        }
    }

    /**
     * A WonderLoadingDialog still showing when the screen comes back to the front is closed.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        dialogDismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and drops the reference. The tip view is removed only while
        // attached, because removeView throws for a view the window manager does not hold.
        if (wonderLoadingDialog != null && wonderLoadingDialog.isShowing()) {
            wonderLoadingDialog.dismiss();
            wonderLoadingDialog = null;
        }
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    /**
     * @param messageEvent_tabOne
     * @Subscribe(threadMode = ThreadMode.MAIN)指的是在主线程中运行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetChangeEventBus messageEvent_tabOne) {
        // Keeps AppInfo's closeNet flag in step with connectivity. It is set when the network is
        // lost and cleared on the first event that finds the network back.
        if (AppInfo.getInstance().isHaveNet()) {
            if (AppInfo.getInstance().isCloseNet()) {
                //显示网络已恢复
                AppInfo.getInstance().setCloseNet(false);
            }
        } else {
            AppInfo.getInstance().setCloseNet(true);
        }
    }

    /**
     * 删除本地已下载图片的通知
     *
     * @param event
     * @Subscribe(threadMode = ThreadMode.MAIN)指的是在主线程中运行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {

    }

    /**
     * 设置标题栏的高度
     *
     * @param view
     */
    public void setBarMargin(View view) {
        // Gives the view a top margin equal to the status bar height stored in AppInfo, so it sits
        // below the transparent bar.
        Tools.setViewMargin(view, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
    }

    /**
     * 页面跳转
     *
     * @param activity 跳转到的页面
     */
    public void doActivity(Class<?> activity) {
        // Starts the target screen with no extras and without finishing this one; the overloads
        // below add one String or boolean extra.
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * 对字符串进行传值
     *
     * @param activity activity
     * @param key      key
     * @param value    value
     */
    public void doActivity(Class<?> activity, String key, String value) {
        Intent intent = new Intent(this, activity);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * 对boolean进行传值
     *
     * @param activity activity
     * @param key      key
     * @param value    value
     */
    public void doActivity(Class<?> activity, String key, boolean value) {
        Intent intent = new Intent(this, activity);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /***
     *
     * @param text 进行的toast提示
     */
    public void showtoast(String text) {
        try {
            // Shows a platform toast directly instead of through ToastUtils. Any exception from
            // creating or showing it is swallowed.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * @param view 隐藏键盘
     */
    protected void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        if (null != manager) {
            // Uses the token of the given view, so that view must be attached to a window for the
            // keyboard to close.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //声网音视频
    public RtcEngine getRtcEngine() {
        return getAgWorkerThread().getRtcEngine();
    }

    public AgWorkerThread getAgWorkerThread() {
        // The worker thread lives on the Application, so every screen shares one engine and one
        // listener list.
        return YCApp.getApplication().getAgWorkerThread();
    }

    @Override
    public void onExtraCallback(int type, Object... datas) {
        // Only the top screen reacts. Type 20 triggers needReLogin, and other types are ignored.
        if (checkActIsTop()) {
            if (20 == type) {
                needReLogin();
            }
        }
    }

    @Override
    public synchronized void onPeerOnlineStatus(String peerId, boolean isOnline) {
        if (checkActIsTop()) {
            if (isOnline) {
                // When the peer is online, a local invitation is sent with the content
                // "<ownUserId>|<peerId>"; otherwise a toast tells the user the callee is offline.
                getAgWorkerThread().sendLocalCall(peerId, AppInfo.getInstance().getUserInfoEntity().userId + "|"
                        + peerId);
            } else {
                CustomToast.showToast("您当前呼叫的用户未在线");
            }
        }
    }

    // RTM
    @Override
    public void onLoginSuccess(String peerId) {
    }

    @Override
    public void onLoginFailure(String peerId, ErrorInfo errorInfo) {
    }

    @Override
    public synchronized void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        // Opens AgVideoCallActivity with call type 2, the invitation's channel and the callee ID
        // under the " " key. The start is posted to the UI thread.
        if (checkActIsTop()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, AgVideoCallActivity.class);
                    intent.putExtra("AG_Action_CallType", 2);
                    intent.putExtra("AG_Action_ChannelID", localInvitation.getChannelId());
                    intent.putExtra(" ", localInvitation.getCalleeId());
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
    }

    @Override
    public synchronized void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        if (checkActIsTop()) {
            // While the engine config already holds an invitation, a new one is ignored. Otherwise
            // it is stored there and the call screen opens with type 1 and the caller ID under the
            // " " key.
            if (getAgWorkerThread().getEngineConfig().remoteInvitation != null) {
            } else {
                getAgWorkerThread().getEngineConfig().remoteInvitation = remoteInvitation;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(context, AgVideoCallActivity.class);
                        intent.putExtra("AG_Action_CallType", 1);
                        intent.putExtra("AG_Action_ChannelID", remoteInvitation.getChannelId());
                        intent.putExtra(" ", remoteInvitation.getCallerId());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {

    }

    // RTC
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {

    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    public boolean checkActIsTop() {
        // Compares class names of the last ActivityStack entry and this screen, so every instance
        // of the top screen's class counts as top. The cast requires the top entry to be a
        // BaseActivity.
        BaseActivity activityTop = (BaseActivity) ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 1);
        return activityTop.getClass().getName().equals(this.getClass().getName());
    }

    /**
     * Forced logout, run on the UI thread. It shows a toast, posts LoginOutEventBus, clears the
     * login state in AppInfo, logs out of Tencent IM without acting on the result, and opens
     * LoginActivity unless it is already on top.
     */
    public final void needReLogin() {
        //用户在另外设备登录，强制退出

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showToast("用户在另外设备登录，已强制退出！");
                //通知退出
                EventBus.getDefault().post(new LoginOutEventBus());
                AppInfo.getInstance().loginOut();
                //退出腾讯通讯
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                if (!(ActivityStack.getInstance().activities.size() > 0 && ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 1) instanceof LoginActivity)) {
                    Intent intent = new Intent(YCApp.getApplication(), LoginActivity.class);
                    // The intent is started from the Application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP removes the screens above an existing
                    // LoginActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    YCApp.getApplication().startActivity(intent);
                }
            }
        });
    }

    // 字体缩放不随系统设置变化
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A font-size change is answered by calling getResources, which resets fontScale before
        // the superclass processes the new configuration.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources()//重写getResource方法，防止系统字体大小影响应用
    {
        // Whenever fontScale is not 1, the whole configuration is replaced with defaults, which
        // sets fontScale back to 1 so text ignores the system font size.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    // 应用被回收后重新从启动页进入
    private void checkAppStatus() {
        // Status 0 sends the user through SplashActivity in a new task, and the clear-task flag
        // removes the current screens.
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * 显示提交回调成功的弹窗
     */
    public void showSuccessDialog() {
        //直接返回关闭页面
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("提交成功");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate, false);
        dialogFragment.show(getSupportFragmentManager(), "SUBMIT_SUCCESS");
        // Both buttons do the same thing: restore the pan input mode and close the screen.
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                dimiss();
                finish();
            }

            @Override
            public void onClickEnsuer() {
                dimiss();
                finish();
            }
        });
    }

    public void permissionLocation(locationCallBack callBack) {
        // When fine location is already granted, the callback runs directly. Otherwise
        // PermissionsDispatcher asks the user, then calls getLocation on grant, getLocationWrong
        // on denial, or locationAskAgain when asking is no longer allowed.
        BaseActivityPermissionsDispatcher.getLocationWithPermissionCheck(this, callBack);
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    void getLocation(locationCallBack back) {
        back.location();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION})
    void getLocationWrong() {
        CustomToast.showToast("获取权限失败，可能无法获取位置信息");
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION})
    public void locationAskAgain() {
        // Offers a jump to this app's system details page; the left button only closes the dialog.
        CustomToast.showToastDialog(getSupportFragmentManager(), "拒绝权限部分功能将不能使用，请去设置打开权限", "去设置", "取消", new CustomToast.onToastCallBack() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {//去设置
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    public void permissionLocalPic(localPicCallBack back) {
        // Storage write permission follows the same flow; the callback runs only once the
        // permission is granted.
        BaseActivityPermissionsDispatcher.openLocalPicWithPermissionCheck(this, back);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openLocalPic(localPicCallBack back) {
        back.localPic();
    }

    public void permissionCamera(cameraCallBack back) {
        // Camera permission follows the same flow. A denial shows a toast, and a never-ask state
        // offers the settings page.
        BaseActivityPermissionsDispatcher.openCameraWithPermissionCheck(this, back);
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    void openCamera(cameraCallBack back) {
        back.camera();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void baseAskCameraAgain() {
        CustomToast.showToastDialog(getSupportFragmentManager(), "拒绝权限部分功能将不能使用，请去设置打开权限", "去设置", "取消", new CustomToast.onToastCallBack() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {//去设置
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    public void permissionCall(callCallBack callBack) {
        // Phone-call permission follows the same flow: the callback on grant, a toast on denial,
        // and the settings dialog on never-ask.
        BaseActivityPermissionsDispatcher.baseCallWithPermissionCheck(this, callBack);
    }

    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void baseCall(callCallBack back) {
        back.call();
    }

    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    void baseCallWrong() {
        CustomToast.showToast("获取权限失败，可能无法拨打电话");
    }

    @OnNeverAskAgain({Manifest.permission.CALL_PHONE})
    void baseAskAgain() {
        CustomToast.showToastDialog(getSupportFragmentManager(), "拒绝权限部分功能将不能使用，请去设置打开权限", "去设置", "取消", new CustomToast.onToastCallBack() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {//去设置
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the generated dispatcher, which chooses between the granted method,
        // the denial handler and the never-ask handler.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Turns the scale's byte stream into weight strings delivered to mHandler.
     */
    private class ReadThread extends Thread {

        @Override
        public void run() {
            // The loop runs on its own thread and reads the socket left by the last successful
            // ConnectBlueTask. mIsRunning is checked again after the blocking read. It ends when
            // the socket reaches end of stream or fails (the scale disconnected); mIsRunning stays
            // set, so the thread of a later connection reads again.
            while (mIsRunning) {
                // A fresh 1024-byte buffer keeps zero bytes after the data read. new String
                // decodes the whole buffer, and trim then strips those zeros along with
                // surrounding whitespace.
                byte[] buffer = new byte[1024];
                InputStream mmInStream = null;
                try {
                    mmInStream = socket.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (mmInStream != null && (mmInStream.read(buffer) > 0)) {
                        if (mIsRunning) {
                            String str = new String(buffer);
                            str = str.trim();
                            str = str.replace("\n", "");
                            // Chunks accumulate in strMsg until one contains "kg", which marks a
                            // complete reading. Example: "+12.50" followed by "kg" builds
                            // "+12.50kg", sent as "12.50" after "kg", "+" and "-" are removed.
                            strMsg += str;
                            if (strMsg.contains("kg")) {
                                Message msg = mHandler.obtainMessage();
                                msg.what = 1;
                                strMsg = strMsg.replace("kg", "");
                                strMsg = strMsg.replace("+", "");
                                strMsg = strMsg.replace("-", "");
                                msg.obj = strMsg;
                                // mHandler must exist by now, so blueOnCreate has to run before
                                // any connection succeeds.
                                mHandler.sendMessage(msg);
                                strMsg = "";
                            }
                        }
                    } else {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    @Override
    public void setMessage(BluetoothDevice bluetoothDevice) {
        // Callback from BleBroadcastReceiver. It toggles discovery through doDiscovry, then starts
        // a connection to the device passed in.
        if (bluetoothDevice != null) {
            doDiscovry();
            //连接蓝牙设备
            new ConnectBlueTask().execute(bluetoothDevice);
        }
    }

    public void doDiscovry() {
        // 判断是否在搜索,如果在搜索，就取消搜索
        if (mBluetoothAdapter.isDiscovering()) {
            // Toggles rather than restarts: a running discovery is cancelled, and otherwise a new
            // one is started.
            mBluetoothAdapter.cancelDiscovery();
        } else {
            // 开始搜索
            mBluetoothAdapter.startDiscovery();
        }
    }

    //异步连接蓝牙设备，失败时重试
    public class ConnectBlueTask extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {
        //bluetoothDevice  从外面传进来的远程设备。根据具体的 UUID 创建并返回 BluetoothSocket，可以安全地从 UI 线程调用此方法。
        private BluetoothDevice bluetoothDevice;

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... bluetoothDevices) {
            //获取到 bluetoothDevice 对象
            bluetoothDevice = bluetoothDevices[0];
            // The shared socket is reset before each attempt, then holds this attempt's socket for
            // ReadThread and onDestroy.
            socket = null;
            try {
                Log.d(TAG, "开始连接socket,uuid:" + UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                socket = bluetoothDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                if (socket != null && !socket.isConnected()) {
                    // connect blocks this background thread until the link is up or fails with an
                    // IOException.
                    socket.connect();
                }
            } catch (IOException e) {
                Log.e(TAG, "socket连接失败");
                try {
                    // On a connect failure the socket is closed but still returned. onPostExecute
                    // then sees it as not connected. A socket that could not be created stays null.
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Log.e(TAG, "socket关闭失败");
                }
            }
            return socket;
        }

        /**
         * 在子线程执行之前被调用
         */
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "开始连接");
        }

        @Override
        protected void onPostExecute(BluetoothSocket sc) {
            // Success starts a new ReadThread that reads from the shared socket.
            if (sc != null && sc.isConnected()) {
                Log.d(TAG, "连接成功");
                CustomToast.showToast("连接成功");
                //进行连接成功后的操作
                ReadThread readThread = new ReadThread();
                readThread.start();
            } else {
                //进行连接失败后的操作
                Log.d(TAG, "连接失败");
                CustomToast.showToast("连接失败");
                // A failed attempt starts a new task for the same device while the screen lives, so
                // attempts repeat until a connection succeeds. Without a socket (Bluetooth off) none
                // is started; discovery finds the scale again once Bluetooth is on.
                if (sc != null && !isDestroyed()) {
                    new ConnectBlueTask().execute(bluetoothDevice);
                }
            }
        }
    }

    /**
     * Written by ConnectBlueTask in the background, read by ReadThread and closed in onDestroy.
     */
    BluetoothSocket socket = null;
    private boolean mIsRunning = true;
    /**
     * Holds the partial reading text between reads until a chunk containing "kg" completes it.
     */
    private String strMsg = "";

    /**
     * Callbacks that the permission wrappers run once the matching permission is granted.
     */
    public interface locationCallBack {
        void location();
    }

    public interface localPicCallBack {
        void localPic();
    }

    public interface cameraCallBack {
        void camera();
    }

    public interface callCallBack {
        void call();
    }

    /**
     * Set by startLocation and called by mLocationListener after a successful fix.
     */
    private locationSuccessCallBack locationSuccessCallBack;

    public interface locationSuccessCallBack {
        void locationSuccess();
    }

    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mLocationClient;

    public void startLocation(locationSuccessCallBack successCallBack) {
        // this::getLocation binds the no-argument getLocation as the locationCallBack, so a
        // granted permission starts an AMap fix. The success callback is stored for
        // mLocationListener.
        permissionLocation(this::getLocation);
        locationSuccessCallBack = successCallBack;
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // Only error code 0 counts; a failed fix leaves AppInfo untouched and skips the
                // callback. On success, city, province, coordinates, area code and AOI name are
                // written as both the chosen and the current location, and the same point goes to
                // AreaUtils as both the last and the own position.
                if (location.getErrorCode() == 0) {
                    AppInfo.getInstance().setChooseArea(location.getCity());
                    AppInfo.getInstance().setChooseProvince(location.getProvince());
                    AppInfo.getInstance().setChooseLat(String.valueOf(location.getLatitude()));//定位获取到的纬度
                    AppInfo.getInstance().setChooseLng(String.valueOf(location.getLongitude()));//定位获取到的经度
                    AppInfo.getInstance().setArea(location.getCity());
                    AppInfo.getInstance().setProvince(location.getProvince());
                    AppInfo.getInstance().setAreaCode(location.getAdCode());
                    AppInfo.getInstance().setAddress(location.getAoiName());
                    AppInfo.getInstance().setLat(String.valueOf(location.getLatitude()));//定位获取到的纬度
                    AppInfo.getInstance().setLng(String.valueOf(location.getLongitude()));//定位获取到的经度
                    AreaUtils.setLastLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    AreaUtils.setLocLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    locationSuccessCallBack.locationSuccess();
                }
            }
        }
    };

    public void getLocation() {
        // Each call builds a new client for one high-accuracy fix, with address lookup on and mock
        // locations disallowed. The result arrives in mLocationListener.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//定位请求是否同时解析出地址
        mLocationOption.setOnceLocation(true);//单次定位
        mLocationOption.setMockEnable(false);//设置是否允许模拟的位置
        mLocationClient.setLocationOption(mLocationOption);//初始化定位参数
        mLocationClient.startLocation();//启动定位
    }
}
