/*
 * Binds the three TextView fields of HistoryAdapter.ChenJianViewHold (time, name and checkName) to
 * views in its row, and nulls them in unbind. ButterKnife.bind in the holder's constructor reaches
 * this class by name.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class HistoryAdapter$ChenJianViewHold_ViewBinding implements Unbinder {
    private HistoryAdapter.ChenJianViewHold target;

    public HistoryAdapter$ChenJianViewHold_ViewBinding(HistoryAdapter.ChenJianViewHold target, View source) {
        this.target = target;

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // check_name is bound only for this holder, so the chen_jian_item layout must carry it
        // alongside time and name.
        target.checkName = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'checkName'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.ChenJianViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.name = null;
        target.checkName = null;
    }
}
