/*
 * Shows a centered dialog, sized to its content, that holds a QR code built from the string given
 * to createSiYuanLearnDialogFragment. onCreateDialogView reads that string from the arguments,
 * binds the views and calls initView to draw the code. The close button dismisses the dialog, and
 * onDismiss forwards dismissals to the listener set through setOnDismissListen.
 */
package com.tang.fx2023.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.EncodingHandler;

public class SiYuanLearnDialogFragment extends AbstractCustomDialogFragment {

    private static final String DATA = "DATA";
    private String data;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.close_dialog)
    ImageView closeDialog;
    @BindView(R.id.code_ly)
    CardView codeLy;

    private onDismissListen onDismissListen;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width follows the content rather than the screen, so the QR card sets how wide the
        // dialog is.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.data = bundle.getString(DATA);
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_si_yuan_learn, null);
        // initView writes into the bound image field, so binding must come first.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView(){

        try {
            // The requested bitmap size is 180 dp passed through DpUtil.dp2px.
            Bitmap QRCode = EncodingHandler.createQRCode(data, DpUtil.dp2px(180));
            image.setImageBitmap(QRCode);
        } catch (WriterException e) {
            e.printStackTrace();
            CustomToast.showToast("生成二维码失败，请重新打开页面");
        }

    }

    public interface onDismissListen{
        void onDismiss();
    }


    public static SiYuanLearnDialogFragment createSiYuanLearnDialogFragment(String data){
        SiYuanLearnDialogFragment siYuanLearnDialogFragment = new SiYuanLearnDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA,data);
        siYuanLearnDialogFragment.setArguments(bundle);
        return siYuanLearnDialogFragment;
    }

    /**
     * Runs whenever the dialog is dismissed, not only after the close button, and tells the
     * listener before super finishes the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

        Log.d("DIALOG_DISMISS","=======>DISMISS_SUCCESS");

        if (onDismissListen != null){
            onDismissListen.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.close_dialog)
    public void onClick() {
        dismiss();
    }


    public void setOnDismissListen(onDismissListen onDismissListen) {
        this.onDismissListen = onDismissListen;
    }
}
