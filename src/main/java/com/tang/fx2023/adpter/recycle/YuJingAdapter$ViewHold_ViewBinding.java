/*
 * Fills the title, status, content and time TextViews of a YuJingAdapter.ViewHold from a row view
 * and nulls them on unbind; ButterKnife.bind in ViewHold looks up this class by name and calls the
 * constructor.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class YuJingAdapter$ViewHold_ViewBinding implements Unbinder {
    private YuJingAdapter.ViewHold target;

    public YuJingAdapter$ViewHold_ViewBinding(YuJingAdapter.ViewHold target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or names a view that is not a
        // TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        YuJingAdapter.ViewHold target = this.target;
        // Because target is nulled just below, a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.status = null;
        target.content = null;
        target.time = null;
    }
}
