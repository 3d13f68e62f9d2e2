/*
 * Connects the list and refresh layout of a ZiJinShenPiFragment using the ButterKnife Unbinder
 * pattern. The constructor looks both views up under source and fails if either is missing or of
 * the wrong type; unbind nulls them again.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ZiJinShenPiFragment_ViewBinding implements Unbinder {
    private ZiJinShenPiFragment target;

    public ZiJinShenPiFragment_ViewBinding(ZiJinShenPiFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZiJinShenPiFragment target = this.target;
        // unbind runs at most once: after the first call target is null, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLy = null;
    }
}
