/*
 * Binds the six view fields of HistoryAdapter.CaiGouRuKuViewHold to views looked up by id in the
 * row, and clears them again in unbind. Five of the fields are TextViews and one is the nested
 * RecyclerView. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary name plus _ViewBinding, so the two names must stay matched.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class HistoryAdapter$CaiGouRuKuViewHold_ViewBinding implements Unbinder {
    private HistoryAdapter.CaiGouRuKuViewHold target;

    public HistoryAdapter$CaiGouRuKuViewHold_ViewBinding(HistoryAdapter.CaiGouRuKuViewHold target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type. The
        // c_g_r_k_item layout inflated for this holder must therefore hold all six ids, recycler
        // among them.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.watchMore = Utils.findRequiredViewAsType(source, R.id.watch_more, "field 'watchMore'", TextView.class);
        target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
        target.xiaoDuType = Utils.findRequiredViewAsType(source, R.id.xiao_du_type, "field 'xiaoDuType'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.CaiGouRuKuViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.name = null;
        target.watchMore = null;
        target.xiaoDuTime = null;
        target.xiaoDuType = null;
        target.recycler = null;
    }
}
