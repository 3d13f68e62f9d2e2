/*
 * Shows a centered, full-width rule dialog whose checkbox image tracks the boolean isCheck.
 * createRuleDialogFragment stores the data string and the starting check state in the arguments.
 * onCreateDialogView reads them, binds the views and sets the first image. onClick then flips
 * isCheck on each checkbox tap and reports the new value to the listener registered through
 * setOnRuleClickListen. When data is "2" the box starts checked and disabled, and the passed check
 * state is ignored.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;

public class RuleDialogFragment extends AbstractCustomDialogFragment {

    private static final String DATA = "DATA";
    private static final String IS_CHECK = "IS_CHECK";

    /**
     * Starts empty so the comparison with "2" has a value to test when no arguments were set.
     */
    private String data = "";
    private boolean isCheck ;

    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.rule_text)
    TextView ruleText;
    @BindView(R.id.close_dialog)
    ImageView closeDialog;

    private onRuleClickListen onRuleClickListen;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog fills the screen width and takes its height from its content; getDialog() is
        // available here because onStart runs after the dialog exists.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 当传入的值为 2 时默认选中且不可更改
     */
    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.data = bundle.getString(DATA);
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rule, null);
        // Binding has to come before the checkbox is used below, since the checkbox field stays
        // null until bind fills it.
        ButterKnife.bind(this,view);

        // For "2" the stored IS_CHECK is never read, and disabling the view keeps taps from
        // reaching onClick, so isCheck stays true.
        if (data.equals("2")){
            isCheck = true;
            checkbox.setImageResource(R.mipmap.rule_check);
            checkbox.setEnabled(false);
        } else{
            // Without arguments, isCheck keeps its default false and the checkbox keeps whatever
            // image the layout gives it.
            if (bundle != null) {
                isCheck = bundle.getBoolean(IS_CHECK);
                if (isCheck) {
                    checkbox.setImageResource(R.mipmap.rule_check);
                } else {
                    checkbox.setImageResource(R.mipmap.rule_un_check);
                }
            }
        }
        return view;
    }

    public static RuleDialogFragment createRuleDialogFragment(String data,boolean isCheck){
        RuleDialogFragment ruleDialogFragment = new RuleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA,data);
        bundle.putBoolean(IS_CHECK,isCheck);
        ruleDialogFragment.setArguments(bundle);
        return ruleDialogFragment;
    }

    @OnClick({R.id.checkbox, R.id.rule_text,R.id.close_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
                // Each tap toggles the state: true becomes false and shows rule_un_check, false
                // becomes true and shows rule_check. The listener below hears the value after the
                // flip.
                if (isCheck == true) {
                    isCheck = false;
                    checkbox.setImageResource(R.mipmap.rule_un_check);
                } else {
                    isCheck = true;
                    checkbox.setImageResource(R.mipmap.rule_check);
                }
                // The listener is optional; with none set, a tap only changes the image.
                if (onRuleClickListen != null){
                    onRuleClickListen.onRuleClick(isCheck);
                }
                break;
            case R.id.close_dialog:
                dismiss();
                break;
        }
    }

    public interface onRuleClickListen {
        void onRuleClick(boolean isCheck);
    }

    public void setOnRuleClickListen(onRuleClickListen onRuleClickListen) {
        this.onRuleClickListen = onRuleClickListen;
    }

}
