/*
 * Connects the view with id iv_cancel in the given layout to ParnterDialog.onClick() through a
 * debouncing listener. unbind clears both the target and that listener.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ParnterDialog_ViewBinding implements Unbinder {
    private ParnterDialog target;

    private View view7f090176;

    public ParnterDialog_ViewBinding(final ParnterDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the anonymous listener's hold on the dialog.
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
    }
}
