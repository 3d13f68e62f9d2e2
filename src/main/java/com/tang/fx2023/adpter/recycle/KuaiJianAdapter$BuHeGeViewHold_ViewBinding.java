/*
 * Wires a KuaiJianAdapter.BuHeGeViewHold to its row. The constructor looks up the title TextView
 * and the nested RecyclerView by id and stores them in the holder, and unbind() drops both
 * references again.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KuaiJianAdapter$BuHeGeViewHold_ViewBinding implements Unbinder {
  private KuaiJianAdapter.BuHeGeViewHold target;

  public KuaiJianAdapter$BuHeGeViewHold_ViewBinding(KuaiJianAdapter.BuHeGeViewHold target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KuaiJianAdapter.BuHeGeViewHold target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycleView = null;
  }
}
