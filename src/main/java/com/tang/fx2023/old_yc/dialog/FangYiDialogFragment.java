/*
 * Shows a centred, frameless dialog from dialog_fang_yi with cancel and submit buttons. onCreate
 * sets the style, onCreateView inflates the layout and wires both buttons to onClick, and onStart
 * resizes the window, which exists only by then. Cancel dismisses the dialog. Submit only calls
 * the listener set through setOnSubmitClickListen, so the caller decides whether to dismiss.
 */
package com.tang.fx2023.old_yc.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpDialogFragment;
import com.tang.fx2023.old_yc.BasePresenter;

public class FangYiDialogFragment extends BaseMvpDialogFragment
  implements View.OnClickListener {
    /**
     * May stay null; onClick checks for null before calling it.
     */
    private onSubmitClickListen onSubmitClickListen;
    private TextView cancelText;
    private TextView submitText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout params are dropped; onStart sets
        // the window size instead.
        View view = inflater.inflate(R.layout.dialog_fang_yi, null);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the frameless style and
        // MyMiddleDialogStyle to apply.
        setStyle(STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns the dialog by onStart, so its window can be changed here.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置窗口背景
        DisplayMetrics dm = new DisplayMetrics(); //获取屏幕信息（宽高）
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // MATCH_PARENT spans the full width, and WRAP_CONTENT makes the height follow the layout's
        // content.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; //布局的高度自适应
        window.setAttributes(layoutParams);
    }

    private void initView(View view) {
        cancelText = view.findViewById(R.id.cancel_btn);
        submitText = view.findViewById(R.id.submit_btn);
        cancelText.setOnClickListener(this);
        submitText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares against the stored button references, so only these two views trigger an
        // action.
        if(cancelText.equals(v)) {
            dismiss();
        } else if(submitText.equals(v)) {
            // Submit does not dismiss the dialog. Without a listener, tapping it does nothing.
            if(onSubmitClickListen != null) {
                onSubmitClickListen.onSubmitClick();
            }
        }
    }

    public void setOnSubmitClickListen(FangYiDialogFragment.onSubmitClickListen listen) {
        onSubmitClickListen = listen;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since this dialog only relays button clicks.
        return null;
    }

    public interface onSubmitClickListen {
        void onSubmitClick();
    }
}
