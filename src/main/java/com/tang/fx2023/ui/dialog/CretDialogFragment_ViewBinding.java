/*
 * Connects the views of a CretDialogFragment to its fields and sends clicks on the close and
 * download views to its onClick, then undoes all of that in unbind. The constructor looks up each
 * view in source by id, casts it to the field's widget type, and keeps the two clickable views in
 * fields so unbind can later detach their listeners. Each binding can be unbound once; a second
 * unbind throws because target has already been cleared.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CretDialogFragment_ViewBinding implements Unbinder {
  private CretDialogFragment target;

  /**
   * Held only so unbind can remove the click listener from the close view.
   */
  private View view2131362024;

  private View view2131361914;

  public CretDialogFragment_ViewBinding(final CretDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if source has no view with the id, so a layout
    // missing any bound view fails while binding instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = Utils.castView(view, R.id.close_dialog, "field 'closeDialog'", ImageView.class);
    view2131362024 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one is
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in this
    // class.
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", ImageView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.zhengShuHaoText = Utils.findRequiredViewAsType(source, R.id.zheng_shu_hao_text, "field 'zhengShuHaoText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.companyText = Utils.findRequiredViewAsType(source, R.id.company_text, "field 'companyText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.certUIStampImg = Utils.findRequiredViewAsType(source, R.id.certUI_stampImg, "field 'certUIStampImg'", ImageView.class);
    target.cretLy = Utils.findRequiredViewAsType(source, R.id.cret_ly, "field 'cretLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    // Kept so unbind can detach the download view's listener.
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CretDialogFragment target = this.target;
    // Clearing target before anything else means a repeated unbind stops here instead of working
    // on fields it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.place1 = null;
    target.place2 = null;
    target.zhengShuHaoText = null;
    target.content = null;
    target.companyText = null;
    target.timeText = null;
    target.certUIStampImg = null;
    target.cretLy = null;
    target.download = null;

    // Removing the listeners drops the anonymous classes' hold on target, so these views no longer
    // keep the fragment reachable.
    view2131362024.setOnClickListener(null);
    view2131362024 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
