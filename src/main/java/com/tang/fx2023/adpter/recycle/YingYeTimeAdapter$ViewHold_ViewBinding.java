/*
 * Looks up the title TextView and check_image ImageView in a row view and stores them on a
 * YingYeTimeAdapter.ViewHold, then nulls them again on unbind; ButterKnife.bind in ViewHold finds
 * this class by its name.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class YingYeTimeAdapter$ViewHold_ViewBinding implements Unbinder {
    private YingYeTimeAdapter.ViewHold target;

    public YingYeTimeAdapter$ViewHold_ViewBinding(YingYeTimeAdapter.ViewHold target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found has a different
        // type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        YingYeTimeAdapter.ViewHold target = this.target;
        // A second unbind call throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.checkImage = null;
    }
}
