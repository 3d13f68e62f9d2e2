/*
 * Shows the string given to createCodeDialogFragment as a QR code. The factory stores the string
 * in the fragment arguments. onCreateDialogView reads it back and draws it with EncodingHandler.
 * The close button dismisses the dialog.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.EncodingHandler;

/**
 * 入市码：把给定的内容画成二维码，供市场扫码核验。
 */
public class AMCodeDialogFragment extends AbstractCustomDialogFragment {
    public static final String DATA = "DATA";

    @Override
    public View onCreateDialogView() {
        // If the arguments are missing or have no DATA key, the default below is used instead of
        // null.
        String data = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString(DATA, "");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_am_code, null);
        ImageView image = view.findViewById(R.id.image);
        try {
            // The side is 200dp converted to pixels, so the code keeps the same on-screen size
            // across densities. If encoding throws WriterException, the image stays empty, a toast
            // asks the user to reopen, and the dialog still shows.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(data, DpUtil.dp2px(200));
            image.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            CustomToast.showToast("生成二维码失败，请重新打开页面");
        }
        view.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Keeping the data in the arguments rather than a field lets it survive the system recreating
     * the fragment.
     */
    public static AMCodeDialogFragment createCodeDialogFragment(String data) {
        AMCodeDialogFragment fragment = new AMCodeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }
}
