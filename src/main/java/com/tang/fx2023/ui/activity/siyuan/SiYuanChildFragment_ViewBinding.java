/*
 * Assigns the fragment's two @BindView fields from the inflated view and clears them again on
 * unbind. findRequiredViewAsType fails when a view is missing or has another type, so a layout
 * without recycler_view or smart_refresh_ly fails at bind time rather than later.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class SiYuanChildFragment_ViewBinding implements Unbinder {
    private SiYuanChildFragment target;

    public SiYuanChildFragment_ViewBinding(SiYuanChildFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    /**
     * The second call throws, because the first call sets target to null before clearing the
     * fragment's fields.
     */
    @Override
    public void unbind() {
        SiYuanChildFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLy = null;
    }
}
