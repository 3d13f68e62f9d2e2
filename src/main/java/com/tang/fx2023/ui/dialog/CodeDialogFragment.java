/*
 * Shows a trace order as a centered dialog, with its exit number as the title and a QR code
 * generated from its H5 URL, and lets the user save the code card as an image.
 * createCodeDialogFragment puts the model into the arguments. onCreateDialogView reads it back,
 * inflates and binds the layout, then runs initView to fill the views, so binding must come before
 * initView. The download click hands codeLy to Tools.KeepBitmapBackPath and closes the dialog only
 * when the save callback reports success.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleModel;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.EncodingHandler;
import com.tang.fx2023.tools.SaveListen;
import com.tang.fx2023.tools.Tools;

public class CodeDialogFragment extends AbstractCustomDialogFragment {


    /**
     * Argument key shared by the factory, which stores the model, and onCreateDialogView, which
     * reads it back.
     */
    private static final String DATA = "DATA";
    private TraceOrderSimpleModel data;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.code_ly)
    CardView codeLy;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is centered and sized to its content; this is done in onStart, when the
        // dialog window already exists.
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置生效
        window.setAttributes(lp);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        // Without arguments data stays null, and initView dereferences it with no check, so the
        // fragment must be built through createCodeDialogFragment.
        if (bundle != null) {
            data = (TraceOrderSimpleModel) bundle.getSerializable(DATA);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_code_dialog, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        title.setText(data.getExitNumber());
        try {
            // The QR code's side length is 160 dp converted to pixels by DpUtil.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(data.getH5Url(), DpUtil.dp2px(160));
            image.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
            CustomToast.showToast("生成二维码失败，请重新打开页面");
        }
    }

    public static CodeDialogFragment createCodeDialogFragment(TraceOrderSimpleModel data) {
        CodeDialogFragment fragment = new CodeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.download)
    public void onViewClicked() {
        Tools.KeepBitmapBackPath(codeLy, getContext(), new SaveListen() {
            @Override
            public void saveSuccess() {
                CustomToast.showToast("保存成功");
                dismiss();
            }

            @Override
            public void saveError() {
                CustomToast.showToast("保存失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
