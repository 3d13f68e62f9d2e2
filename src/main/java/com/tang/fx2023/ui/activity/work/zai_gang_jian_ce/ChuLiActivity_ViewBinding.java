/*
 * Binds ChuLiActivity's layout views onto its fields and routes clicks on the back and submit
 * views to its onClick method, which tells them apart by id. The constructor throws an
 * IllegalStateException if any id is absent or has the wrong type. unbind clears the activity's
 * fields and both listeners, and it may be called only once.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChuLiActivity_ViewBinding implements Unbinder {
  private ChuLiActivity target;

  private View backBtnView;

  private View submitBtnView;

  /**
   * Searches the whole window's decor view, so the content view must already be set.
   */
  public ChuLiActivity_ViewBinding(ChuLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuLiActivity_ViewBinding(final ChuLiActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a raw view so it can also be stored in backBtnView and given a listener; the
    // description names both the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The shared debounce flag drops a click delivered before the previous click's re-enable post
    // has run. A fast double tap on submit therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.chuLiTimeText = Utils.findRequiredViewAsType(source, R.id.chu_li_time_text, "field 'chuLiTimeText'", TextView.class);
    target.chuLiRenText = Utils.findRequiredViewAsType(source, R.id.chu_li_ren_text, "field 'chuLiRenText'", TextView.class);
    target.chuLiEt = Utils.findRequiredViewAsType(source, R.id.chu_li_et, "field 'chuLiEt'", EditText.class);
    target.zhengGaiLy = Utils.findRequiredViewAsType(source, R.id.zheng_gai_ly, "field 'zhengGaiLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChuLiActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.chuLiTimeText = null;
    target.chuLiRenText = null;
    target.chuLiEt = null;
    target.zhengGaiLy = null;
    target.submitBtn = null;

    // The anonymous listeners capture the activity; removing them lets the detached views stop
    // referencing it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
