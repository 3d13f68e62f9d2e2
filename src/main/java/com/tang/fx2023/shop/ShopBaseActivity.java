/*
 * Base activity for the shop screens: it inflates the subclass layout, styles the status bar,
 * registers with the default EventBus for the activity's lifetime, and manages one reused loading
 * dialog.
 */
package com.tang.fx2023.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.ui.StatusBar;
import com.tang.fx2023.ui.dialog.WonderLoadingDialog;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 的基类
 */
public abstract class ShopBaseActivity extends SwipeBackActivity {

    protected Context mContext = this;

    private WonderLoadingDialog wonderLoadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLayoutId is called here, so subclasses must return a valid layout resource before
        // their own onCreate code touches views.
        setContentView(getLayoutId());
        StatusBar.transparencyBar(this);
        StatusBar.setStatusBarLightMode(this);

        // Paired with unregister in onDestroy; EventBus rejects registering a class without a
        // @Subscribe method, and onMessageEvent provides one.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread; does nothing unless a subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {

    }

    /**
     * 关闭页面
     */
    public void close(View v) {
        finish();
    }


    /**
     * 显示Loading
     */
    public void showDialog() {
        // The dialog is created once, on first use, and reused on every later call.
        if (wonderLoadingDialog == null) {
            wonderLoadingDialog = new WonderLoadingDialog(this);
            wonderLoadingDialog.show();
        } else {
            wonderLoadingDialog.show();
        }
    }

    /**
     * 隐藏Loading对话框
     */
    public void dialogDismiss() {
        if (wonderLoadingDialog != null && wonderLoadingDialog.isShowing())
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        wonderLoadingDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            });
    }


    public void goAccount(View view) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();

        // Keeps the dialog from outliving the finished activity; the reference is cleared only
        // when it was showing, so a hidden dialog stays cached.
        if (wonderLoadingDialog != null && wonderLoadingDialog.isShowing()) {
            wonderLoadingDialog.dismiss();
            wonderLoadingDialog = null;
        }

        // Replaces the default exit animation with a fade; it must run right after finish to take
        // effect.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

}
