/*
 * Binds the four views of a group row in the inspection list into the holder's fields and clears
 * them again. The constructor looks each view up by id in the row layout and stores it on the
 * holder. unbind drops the holder reference first and then nulls every field, so a later call
 * finds no target.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CheckBaoBiaoAdapter$VieHold_ViewBinding implements Unbinder {
  private CheckBaoBiaoAdapter.VieHold target;

  @UiThread
  public CheckBaoBiaoAdapter$VieHold_ViewBinding(CheckBaoBiaoAdapter.VieHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.downImage = Utils.findRequiredViewAsType(source, R.id.down_image, "field 'downImage'", ImageView.class);
    target.titleLy = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'titleLy'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBaoBiaoAdapter.VieHold target = this.target;
    // A second unbind call throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.downImage = null;
    target.titleLy = null;
    target.recycleView = null;
  }
}
