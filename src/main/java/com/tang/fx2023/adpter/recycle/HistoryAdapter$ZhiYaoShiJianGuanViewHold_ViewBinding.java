/*
 * Binds the four TextView fields of HistoryAdapter.ZhiYaoShiJianGuanViewHold to views found by id
 * in its row, and nulls them in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus _ViewBinding, so the names must stay matched.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class HistoryAdapter$ZhiYaoShiJianGuanViewHold_ViewBinding implements Unbinder {
    private HistoryAdapter.ZhiYaoShiJianGuanViewHold target;

    public HistoryAdapter$ZhiYaoShiJianGuanViewHold_ViewBinding(HistoryAdapter.ZhiYaoShiJianGuanViewHold target,
            View source) {
        this.target = target;

        // Every lookup is required and typed: a missing id, or one whose view is not a TextView,
        // makes this constructor throw.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
        target.xiaoDuType = Utils.findRequiredViewAsType(source, R.id.xiao_du_type, "field 'xiaoDuType'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.ZhiYaoShiJianGuanViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.name = null;
        target.xiaoDuTime = null;
        target.xiaoDuType = null;
    }
}
