/*
 * Wires the four TextViews of an adapter row holder to views looked up by id in the row layout,
 * and nulls them again on unbind. The constructor fills the holder's fields, and unbind may run
 * only once.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SpecailDangAnAdapter$ViewHold_ViewBinding implements Unbinder {
    private SpecailDangAnAdapter.ViewHold target;

    public SpecailDangAnAdapter$ViewHold_ViewBinding(SpecailDangAnAdapter.ViewHold target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
        // row layout lacking any of these ids fails when the holder is created.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecailDangAnAdapter.ViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.sex = null;
        target.workType = null;
    }
}
