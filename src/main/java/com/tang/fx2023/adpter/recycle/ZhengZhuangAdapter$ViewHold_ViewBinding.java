/*
 * Looks up the image ImageView and name TextView in a row view for a ZhengZhuangAdapter.ViewHold
 * and clears them on unbind; ButterKnife.bind in ViewHold reaches this class by name.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ZhengZhuangAdapter$ViewHold_ViewBinding implements Unbinder {
    private ZhengZhuangAdapter.ViewHold target;

    public ZhengZhuangAdapter$ViewHold_ViewBinding(ZhengZhuangAdapter.ViewHold target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhengZhuangAdapter.ViewHold target = this.target;
        // A second unbind throws here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
    }
}
