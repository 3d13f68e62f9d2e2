/*
 * Shows a centered, full-width confirmation dialog built from a ToastDate parcelable: an optional
 * title, a question text and two tappable rows. setToastMessage puts the ToastDate, and optionally
 * the GONE_ENSURE flag, into the arguments. onCreateDialogView reads them, inflates
 * dialog_fragment_toast, finds the views through init and fills them. A tap on either row notifies
 * the listener from setOnClickListener, if one is set, and then dismisses the dialog.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;

public class ToastDialogFragment extends AbstractCustomDialogFragment {

    private ToastDate date;
    private View view;
    private static final String Sbundle = "ToastMessage";
    private static final String GONE_ENSURE = "GONE_ENSURE";
    /**
     * Stays true unless the arguments carry GONE_ENSURE, so the one-argument factory leaves
     * orderCancelLy visible.
     */
    private boolean goneEnsure = true;
    private TextView orderCancelTv;         //记分
    private LinearLayout orderCancelLy;
    private TextView pointErrorTv;          //取消
    private LinearLayout pointErrorLy;
    private TextView dialogTitle;
    private TextView cancelQuestionTv;
    private RelativeLayout titleLy;

    /**
     * Optional; without it, both rows still dismiss the dialog.
     */
    private OnClickListener onClickListener;
    private void init(View view) {
        cancelQuestionTv = (TextView) view.findViewById(R.id.cancel_question_tv);

        orderCancelTv = (TextView) view.findViewById(R.id.order_cancel_tv);
        orderCancelLy = (LinearLayout) view.findViewById(R.id.order_cancel_ly);
        pointErrorTv = (TextView) view.findViewById(R.id.point_error_tv);
        pointErrorLy = (LinearLayout) view.findViewById(R.id.point_error_ly);
        dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        titleLy = (RelativeLayout) view.findViewById(R.id.title_ly);
        // Listeners are attached right after lookup, so they are in place before the view is
        // returned and shown.
        initClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    @Override
    public View onCreateDialogView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // date has to come from one of the factories, because the text setup below calls its
            // getters directly.
            date = bundle.getParcelable(Sbundle);
            if (bundle.containsKey(GONE_ENSURE)) {
                goneEnsure = bundle.getBoolean(GONE_ENSURE);
            }
        }
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_toast, null);
        init(view);
        // A null or empty title hides the whole title row; any other title is shown in it.
        if (date.getTitle() != null && !date.getTitle().equals("")) {
            titleLy.setVisibility(View.VISIBLE);
            dialogTitle.setText(date.getTitle());
        } else {
            titleLy.setVisibility(View.GONE);
        }
        cancelQuestionTv.setText(date.getCancelQuestion());
        // The pairing crosses names: orderCancelTv shows getPointText and pointErrorTv shows
        // getCancelText.
        orderCancelTv.setText(date.getPointText());
        pointErrorTv.setText(date.getCancelText());
        // true shows orderCancelLy and false hides it. For example, setToastMessage(date, false)
        // leaves only the pointErrorLy row to tap.
        if (goneEnsure)
            orderCancelLy.setVisibility(View.VISIBLE);
        else
            orderCancelLy.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    private void initClick() {
        // orderCancelLy reports onClickCancle and pointErrorLy reports onClickEnsuer; in both rows
        // the listener runs before dismiss.
        orderCancelLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickCancle();
                }
                dismiss();
            }
        });

        pointErrorLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickEnsuer();
                }
                dismiss();
            }
        });
    }


    public static ToastDialogFragment setToastMessage(ToastDate date) {
        ToastDialogFragment dialogFragment = new ToastDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Sbundle, date);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * This factory always puts the key, so containsKey succeeds and the given value replaces the
     * default true.
     */
    public static ToastDialogFragment setToastMessage(ToastDate date, boolean goneEnsure) {
        ToastDialogFragment dialogFragment = new ToastDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Sbundle, date);
        bundle.putBoolean(GONE_ENSURE, goneEnsure);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onClickCancle();

        void onClickEnsuer();
    }
}
