/*
 * Binds the four text views of a SiYuanBaoBiaoAdapter row, text1 to text4, from the row view by
 * id, and sets them back to null on unbind.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SiYuanBaoBiaoAdapter$ViewHold_ViewBinding implements Unbinder {
  private SiYuanBaoBiaoAdapter.ViewHold target;

  /**
   * Each lookup is required. ButterKnife throws, naming the quoted field, if an id is absent from
   * source or is not a TextView.
   */
  public SiYuanBaoBiaoAdapter$ViewHold_ViewBinding(SiYuanBaoBiaoAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
  }

  @Override
  public void unbind() {
    SiYuanBaoBiaoAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are nulled makes a second unbind throw at the check above.
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
  }
}
