/*
 * Shows a message with cancel and confirm buttons, and passes the type given with the texts back
 * to whichever listener callback is clicked. The texts and type are kept in fields, so
 * setContentTx works before or after onCreate; showTexts copies them onto the views only once
 * onCreate has found those views. Clicks do not dismiss the dialog here; the listener decides what
 * follows.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.tang.fx2023.R;

/**
 * 确认对话框：一句说明、取消和确定两个按钮。type 原样交回给点击回调。
 */
public class ConfirmDialog extends Dialog {

    /**
     * Both callbacks receive the type set by setContentTx, so one listener can tell apart several
     * uses of the dialog.
     */
    public interface ClickListenerInterface {
        void doConfirm(int type);

        void doCancel(int type);
    }

    /**
     * Null until setClicklistener is called; clicks are ignored until then.
     */
    private ClickListenerInterface clickListenerInterface;
    private TextView contentTx, cancelTx, confirmTx;
    private String content, cancel, confirm;
    private int type;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        contentTx = findViewById(R.id.confirmDialog_contentTx);
        cancelTx = findViewById(R.id.confirmDialog_cancelTx);
        confirmTx = findViewById(R.id.confirmDialog_confirmTx);
        // The listener is read at click time, so it can be set even after the dialog is shown.
        cancelTx.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel(type);
            }
        });
        confirmTx.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(type);
            }
        });
        // Applies texts that were set before the views existed.
        showTexts();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * May be called before or after show(); the texts are put on the views once they exist.
     */
    public void setContentTx(String content, String cancel, String confirm, int type) {
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
        // Read by the click handlers at click time, so calling this again changes the type the
        // next click reports.
        this.type = type;
        showTexts();
    }

    private void showTexts() {
        // Views are null before onCreate; the fields keep the texts, and the call at the end of
        // onCreate puts them on the views.
        if (contentTx == null) {
            return;
        }
        contentTx.setText(content);
        cancelTx.setText(cancel);
        confirmTx.setText(confirm);
    }
}
