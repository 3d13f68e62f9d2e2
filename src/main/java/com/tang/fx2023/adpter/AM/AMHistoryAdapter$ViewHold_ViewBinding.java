/*
 * Connects the fields of an AMHistoryAdapter.ViewHold to the views found by id in the row, and
 * nulls them again on unbind so the holder drops those references.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMHistoryAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMHistoryAdapter.ViewHold target;

  @UiThread
  public AMHistoryAdapter$ViewHold_ViewBinding(AMHistoryAdapter.ViewHold target, View source) {
    this.target = target;

    // If an id is missing from the row, the lookup throws with the field named in the message.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // recyclerviewParent is looked up without a type check because the field is a plain View;
    // every other lookup also checks the class.
    target.recyclerviewParent = Utils.findRequiredView(source, R.id.recyclerview_parent, "field 'recyclerviewParent'");
    target.cardLy = Utils.findRequiredViewAsType(source, R.id.card_ly, "field 'cardLy'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMHistoryAdapter.ViewHold target = this.target;
    // Clearing target before nulling the fields means a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.recyclerview = null;
    target.recyclerviewParent = null;
    target.cardLy = null;
  }
}
