/*
 * Binds ChooseFromActivity's header and form views from a root view into the activity's fields.
 * Clicks on both form rows, the yuluru button, the back button and the header's right text go to
 * the activity's onClick through debouncing listeners. Binding happens entirely in the
 * constructor. unbind reverses it once, nulling the fields and detaching each of those five
 * listeners through the View references kept here.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChooseFromActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, after which it signals that the bindings are already gone.
   */
  private ChooseFromActivity target;

  /**
   * Each stored clickable view is kept only so unbind can clear its listener later.
   */
  private View view2131362905;

  private View view2131362906;

  private View view2131365576;

  private View view2131363085;

  private View view2131362027;

  public ChooseFromActivity_ViewBinding(ChooseFromActivity target) {
    // The decor view is searched, so this constructor needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFromActivity_ViewBinding(final ChooseFromActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here with the given field description,
    // rather than leaving a null field for later use.
    view = Utils.findRequiredView(source, R.id.form_1, "field 'form1' and method 'onClick'");
    target.form1 = Utils.castView(view, R.id.form_1, "field 'form1'", RelativeLayout.class);
    view2131362905 = view;
    // Repeated clicks inside the debounce window are dropped. onClick then dispatches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_2, "field 'form2' and method 'onClick'");
    target.form2 = Utils.castView(view, R.id.form_2, "field 'form2'", RelativeLayout.class);
    view2131362906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuluru_btn, "field 'yuluruBtn' and method 'onClick'");
    target.yuluruBtn = Utils.castView(view, R.id.yuluru_btn, "field 'yuluruBtn'", TextView.class);
    view2131365576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuluruBtnLy = Utils.findRequiredViewAsType(source, R.id.yuluru_btn_ly, "field 'yuluruBtnLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onClick'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view2131363085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseFromActivity target = this.target;
    // Throws on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form1 = null;
    target.form2 = null;
    target.yuluruBtn = null;
    target.yuluruBtnLy = null;
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;

    // Removing the listeners breaks the references from the views to listeners that capture the
    // activity.
    view2131362905.setOnClickListener(null);
    view2131362905 = null;
    view2131362906.setOnClickListener(null);
    view2131362906 = null;
    view2131365576.setOnClickListener(null);
    view2131365576 = null;
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131363085.setOnClickListener(null);
    view2131363085 = null;
  }
}
