/*
 * Binds the four TextView fields of HistoryAdapter.YaoPinYangHuViewHold to views found by id in
 * its row, and nulls them in unbind. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary name plus _ViewBinding.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class HistoryAdapter$YaoPinYangHuViewHold_ViewBinding implements Unbinder {
    private HistoryAdapter.YaoPinYangHuViewHold target;

    public HistoryAdapter$YaoPinYangHuViewHold_ViewBinding(HistoryAdapter.YaoPinYangHuViewHold target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or is not a TextView, so the shared
        // layout must carry all four ids.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
        target.xiaoDuType = Utils.findRequiredViewAsType(source, R.id.xiao_du_type, "field 'xiaoDuType'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.YaoPinYangHuViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.name = null;
        target.xiaoDuTime = null;
        target.xiaoDuType = null;
    }
}
