/*
 * Generated ButterKnife binding for the adapter's row holder. The constructor fills image and
 * title from the row view and throws if either id is missing. unbind nulls them, and because it
 * clears target first, a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ShiAnTaiZhangAdapter$ViewHold_ViewBinding implements Unbinder {
    private ShiAnTaiZhangAdapter.ViewHold target;

    public ShiAnTaiZhangAdapter$ViewHold_ViewBinding(ShiAnTaiZhangAdapter.ViewHold target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ShiAnTaiZhangAdapter.ViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
    }
}
