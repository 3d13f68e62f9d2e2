/*
 * Looks up the four text views of a PinZhengAdapter row by id and assigns them into the holder,
 * then nulls them on unbind. Each lookup throws with the quoted field name when its view is absent
 * or not a TextView. Unbind works once and throws on a repeat call.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Bind增强类
 */

public class PinZhengAdapter$ViewHold_ViewBinding implements Unbinder {
    private PinZhengAdapter.ViewHold target;

    @UiThread
    public PinZhengAdapter$ViewHold_ViewBinding(PinZhengAdapter.ViewHold target, View source) {
        this.target = target;

        target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PinZhengAdapter.ViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind hit the null check.
        this.target = null;

        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
    }
}
