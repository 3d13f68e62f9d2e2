/*
 * Shows a centered, full-width dialog with a product name field and a quantity field, and hands
 * both values to a caller-supplied listener on submit. It checks only that each trimmed value is
 * non-empty; the quantity stays a string and is never parsed here. The dialog does not dismiss
 * itself after submitting, so the caller decides when to close it, while the close button always
 * dismisses it.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;

public class AddQuYangDialog extends AbstractCustomNoTouchDialogFragment {
    @BindView(R.id.close_dialog_btn)
    ImageView closeDialogBtn;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.chan_pin_ming_cheng_et)
    EditText chanPinMingChengEt;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.shu_liang_et)
    EditText shuLiangEt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    private String name = "";
    /**
     * Set through setOnClickListen. If it is null, submit passes validation and then does nothing.
     */
    private onClickListen onClickListen;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is assumed non-null here. A transparent background and MATCH_PARENT width
        // with WRAP_CONTENT height give a full-width, content-tall window.
        Window window = this.getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_qu_yang, null);
        ButterKnife.bind(this, view);
        // The filters run in array order on each edit: DecimalDigitsInputFilter with argument 2
        // first, then a LengthFilter that caps the text at 11 characters, so "12345678901" is the
        // longest accepted input.
        shuLiangEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        return view;
    }

    @OnClick({R.id.close_dialog_btn, R.id.submit_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dialog_btn:
                dismiss();
                break;
            case R.id.submit_btn:
                // The name is checked before the quantity, and the first empty field shows its
                // toast and returns.
                if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("商品名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shuLiangEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                    return;
                }
                if (onClickListen != null) {
                    // Both values are trimmed again here, so the listener receives exactly what
                    // passed validation.
                    onClickListen.onClick(chanPinMingChengEt.getText().toString().trim(), shuLiangEt.getText().toString().trim());
                }
                break;
        }
    }

    public void setOnClickListen(AddQuYangDialog.onClickListen listen) {
        this.onClickListen = listen;
    }

    /**
     * Both parameters arrive trimmed and non-empty, and sum is the raw text limited by the filters
     * in onCreateDialogView.
     */
    public interface onClickListen {
        /**
         * @param name 商品名称
         * @param sum  数量
         */
        void onClick(String name, String sum);
    }
}
