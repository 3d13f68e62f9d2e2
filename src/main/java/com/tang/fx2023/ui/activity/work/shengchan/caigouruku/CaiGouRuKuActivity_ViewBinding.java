/*
 * Binds the header and the four tile views of CaiGouRuKuActivity to the activity's fields. It
 * sends clicks on the four tiles and on the back button to the activity's onViewClicked. The
 * constructor resolves each view under a root view, assigns it to the activity, and saves the five
 * clickable views in this object's fields. unbind(), called once, reverses this: it nulls the
 * activity's fields, then uses the saved views to detach the listeners.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Its lifetime runs from the constructor to one call of unbind(); target being null marks the
 * unbound state.
 */
public class CaiGouRuKuActivity_ViewBinding implements Unbinder {
  private CaiGouRuKuActivity target;

  /**
   * These five fields keep the clickable views so unbind() can remove their listeners after the
   * matching activity fields are nulled.
   */
  private View view7f0a0185;

  private View view7f0a0186;

  private View view7f0a0187;

  private View view7f0a0188;

  private View view7f0a00eb;

  /**
   * Searches from the window's decor view, so it has to run after the activity's content view is
   * set; otherwise every required lookup throws.
   */
  public CaiGouRuKuActivity_ViewBinding(CaiGouRuKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view type throws IllegalStateException naming the field, which
   * stops binding partway through.
   */
  public CaiGouRuKuActivity_ViewBinding(final CaiGouRuKuActivity target, View source) {
    this.target = target;

    View view;
    // All five clickable views share one handler, so onViewClicked tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.cai_gou_1, "field 'caiGou1' and method 'onViewClicked'");
    target.caiGou1 = Utils.castView(view, R.id.cai_gou_1, "field 'caiGou1'", RelativeLayout.class);
    view7f0a0185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cai_gou_2, "field 'caiGou2' and method 'onViewClicked'");
    target.caiGou2 = Utils.castView(view, R.id.cai_gou_2, "field 'caiGou2'", RelativeLayout.class);
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cai_gou_3, "field 'caiGou3' and method 'onViewClicked'");
    target.caiGou3 = Utils.castView(view, R.id.cai_gou_3, "field 'caiGou3'", RelativeLayout.class);
    view7f0a0187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cai_gou_4, "field 'caiGou4' and method 'onViewClicked'");
    target.caiGou4 = Utils.castView(view, R.id.cai_gou_4, "field 'caiGou4'", RelativeLayout.class);
    view7f0a0188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header views have no click handler, so one typed lookup per field is enough.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
  }

  /**
   * Throws on a second call; target is cleared up front so that check holds.
   */
  @Override
  public void unbind() {
    CaiGouRuKuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
    target.caiGou1 = null;
    target.caiGou2 = null;
    target.caiGou3 = null;
    target.caiGou4 = null;
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;

    // Clearing the listeners removes the views' references to the activity, which the anonymous
    // listeners hold through the captured target.
    view7f0a0185.setOnClickListener(null);
    view7f0a0185 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
    view7f0a0187.setOnClickListener(null);
    view7f0a0187 = null;
    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
