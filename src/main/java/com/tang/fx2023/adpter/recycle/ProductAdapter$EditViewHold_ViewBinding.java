/*
 * Fills the eleven view fields of a ProductAdapter.EditViewHold from its row view and clears them
 * on unbind. The constructor looks up each view by its R.id and casts it to the declared widget
 * type. unbind nulls the same eleven fields and drops the holder reference.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ProductAdapter$EditViewHold_ViewBinding implements Unbinder {
  private ProductAdapter.EditViewHold target;

  @UiThread
  public ProductAdapter$EditViewHold_ViewBinding(ProductAdapter.EditViewHold target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type makes
    // findRequiredViewAsType throw, and the quoted string names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    target.kuCun = Utils.findRequiredViewAsType(source, R.id.ku_cun, "field 'kuCun'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.xiaJiaLy = Utils.findRequiredViewAsType(source, R.id.xia_jia_ly, "field 'xiaJiaLy'", LinearLayout.class);
    target.addAgain = Utils.findRequiredViewAsType(source, R.id.add_again, "field 'addAgain'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.shangJiaLy = Utils.findRequiredViewAsType(source, R.id.shang_jia_ly, "field 'shangJiaLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.EditViewHold target = this.target;
    // A repeated unbind sees the already-cleared target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row views be released while the holder object itself may still
    // be referenced.
    target.image = null;
    target.title = null;
    target.price = null;
    target.danWeiText = null;
    target.kuCun = null;
    target.time = null;
    target.down = null;
    target.xiaJiaLy = null;
    target.addAgain = null;
    target.delete = null;
    target.shangJiaLy = null;
  }
}
