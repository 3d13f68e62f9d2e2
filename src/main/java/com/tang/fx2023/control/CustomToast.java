/*
 * Shows short text messages through a Toast with a custom layout, and shows two-button
 * confirmation dialogs. makeText builds each toast from the application context, cancels the toast
 * made before it and records the new one in a static field. show then posts a task to a
 * main-thread handler that cancels that recorded toast three seconds later. showToast moves the
 * work onto the UI thread when called from another thread. showToastDialog fills a ToastDate,
 * shows a ToastDialogFragment with the title as its tag and forwards its two clicks to an
 * onToastCallBack.
 */
package com.tang.fx2023.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;

public class CustomToast extends Toast {
    private static final String TAG = "MoHuToast";
    /**
     * The most recently made toast, shared by all calls; it is cancelled when the next one is made
     * and cleared by mCancelToastTask.
     */
    private static CustomToast sLastToast = null;
    private Context context;
    /**
     * Created lazily on the first show and bound to the main looper, so the cancel task runs on
     * the UI thread.
     */
    private static Handler mHandler;

    /**
     * Reads sLastToast when it runs, so it cancels whichever toast is latest at that moment, not
     * necessarily the one whose show posted it.
     */
    private static Runnable mCancelToastTask = new Runnable() {
        @Override
        public void run() {
            if (sLastToast != null) {
                sLastToast.cancel();
                sLastToast = null;
            }
        }
    };

    public CustomToast(Context context) {
        super(context);
        this.context = context;
    }

    public static Toast makeText(Context context, String text, int duration) {
        return makeText(context, text, duration, Gravity.CENTER);
    }

    /**
     * The context argument is not used here; the toast is built from YCApp's application context,
     * which is why showToast can pass null.
     */
    public static Toast makeText(Context context, String text, int duration, int gravity) {
        if (sLastToast != null) {
            sLastToast.cancel();
        }

        Context applicationContext = YCApp.getApplication();
        CustomToast toast = new CustomToast(applicationContext);
        LayoutInflater inflate = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout's first child must be a TextView, because the cast below relies on
        // it.
        ViewGroup customView = (ViewGroup) inflate.inflate(R.layout.custom_toast, null);
        //设置toast的文字
        TextView textView = (TextView) customView.getChildAt(0);
        textView.setText(text);
        textView.setGravity(gravity);
        toast.setView(customView);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 0);
        // Recorded before it is shown, so a later makeText cancels it even if show was never
        // called.
        sLastToast = toast;
        return toast;
    }

    public static Toast makeText(Context context, int messageId, int duration) {
        return makeText(context, messageId, duration, Gravity.CENTER);
    }

    /**
     * Unlike the String overloads, this one calls context.getString, so context must not be null.
     */
    public static Toast makeText(Context context, int messageId, int duration, int gravity) {
        return makeText(context, context.getString(messageId), duration, gravity);
    }

    @Override
    public void show() {
        super.show();

        if (null == mHandler) {
            mHandler = new Handler(Looper.getMainLooper());
        } else {
            // Dropping the pending task restarts the three-second window each time a toast is
            // shown.
            mHandler.removeCallbacks(mCancelToastTask);
        }
        mHandler.postDelayed(mCancelToastTask, 3 * 1000);
    }

    public static void showToast(String msg) {
        if (ThreadManager.getInstance().isInMainThread()) {
            makeText(null, msg, Toast.LENGTH_SHORT, Gravity.CENTER).show();
        } else {
            ThreadManager.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    makeText(null, msg, Toast.LENGTH_SHORT, Gravity.CENTER).show();
                }
            });
        }


    }

    public static void showToast(final int msgId) {
    }

    public interface onToastCallBack {
        public void leftClick();

        public void rightClick();
    }

    public static void showToastDialog(FragmentManager fragmentManager, String title, onToastCallBack toastCallBack) {
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle(title);
        toastDate.setCancelText("确认");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(fragmentManager);
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        //以标题作为tag显示
        toastDialogFragment.show(fragmentManager, title);
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                toastCallBack.leftClick();
            }

            @Override
            public void onClickEnsuer() {
                toastCallBack.rightClick();
            }
        });
    }

    /**
     * Null or empty button texts fall back to the same defaults that the three-argument overload
     * uses.
     */
    public static void showToastDialog(FragmentManager fragmentManager, String title, String cancle, String enuser, onToastCallBack toastCallBack) {
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle(title);
        toastDate.setCancelText(TextUtils.isEmpty(cancle) ? "确认" : cancle);
        toastDate.setPointText(TextUtils.isEmpty(enuser) ? "取消" : enuser);
        toastDate.setFragmentManager(fragmentManager);
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        //以标题作为tag显示
        toastDialogFragment.show(fragmentManager, title);
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                toastCallBack.leftClick();
            }

            @Override
            public void onClickEnsuer() {
                toastCallBack.rightClick();
            }
        });
    }

}
