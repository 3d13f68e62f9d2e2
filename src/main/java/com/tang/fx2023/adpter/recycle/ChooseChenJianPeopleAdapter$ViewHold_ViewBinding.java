/*
 * Binds the image and name views of one person row into its holder and releases them. The
 * constructor looks both up by id in the row layout, and unbind clears the target before nulling
 * the two fields.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChooseChenJianPeopleAdapter$ViewHold_ViewBinding implements Unbinder {
  private ChooseChenJianPeopleAdapter.ViewHold target;

  @UiThread
  public ChooseChenJianPeopleAdapter$ViewHold_ViewBinding(
      ChooseChenJianPeopleAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseChenJianPeopleAdapter.ViewHold target = this.target;
    // A second unbind call throws, as the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
