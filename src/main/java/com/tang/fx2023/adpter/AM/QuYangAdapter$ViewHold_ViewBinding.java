/*
 * Binds the eight views of a QuYangAdapter row by resource id, including the delete button layout,
 * the piHaoLy block and the shuLiangEt input, and nulls each of them on unbind. The quoted field
 * names only feed the exception thrown when a view is missing or of the wrong class. The
 * constructor must run on the UI thread with the inflated row, and unbind is valid once.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Bind增强类
 */

public class QuYangAdapter$ViewHold_ViewBinding implements Unbinder {
    private QuYangAdapter.ViewHold target;

    @UiThread
    public QuYangAdapter$ViewHold_ViewBinding(QuYangAdapter.ViewHold target, View source) {
        this.target = target;

        target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
        target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", TextView.class);
        // deleteBtn and piHaoLy are looked up as layouts, not text views, so their ids must point
        // at a LinearLayout and a RelativeLayout respectively.
        target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", LinearLayout.class);
        target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
        target.piHaoText = Utils.findRequiredViewAsType(source, R.id.pi_hao_text, "field 'piHaoText'", TextView.class);
        target.piHaoLy = Utils.findRequiredViewAsType(source, R.id.pi_hao_ly, "field 'piHaoLy'", RelativeLayout.class);
        target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
        target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuYangAdapter.ViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind throw instead of touching
        // the holder again.
        this.target = null;

        target.place3 = null;
        target.chanPinMingChengEt = null;
        target.deleteBtn = null;
        target.place11 = null;
        target.piHaoText = null;
        target.piHaoLy = null;
        target.place9 = null;
        target.shuLiangEt = null;
    }
}
