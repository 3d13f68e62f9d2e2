/*
 * Links the views of MRQuYangActivity's layout to the activity's fields and sends taps on the back
 * button, the right header text and the search button to the activity's onClick. The constructor
 * looks up each id with Utils.findRequiredView, which throws when an id is missing, so the content
 * view must be set before binding. unbind clears every bound field and detaches the three click
 * listeners, and it can run only once.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MRQuYangActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields; unbind sets it back to null to mark the
   * bindings as cleared.
   */
  private MRQuYangActivity target;

  /**
   * The three clickable views are kept in fields so that unbind can remove their listeners after
   * the activity's own references are gone.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View searchBtnView;

  public MRQuYangActivity_ViewBinding(MRQuYangActivity target) {
    // Searches the window's decor view, so any id anywhere in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MRQuYangActivity_ViewBinding(final MRQuYangActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the exception raised when
    // R.id.back_btn is not found.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onClick'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", RelativeLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    MRQuYangActivity target = this.target;
    // A second unbind call lands here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.searchLy = null;
    target.viewPage = null;
    target.magicIndicator = null;

    // Removes the listener through the kept view, because target.backBtn was already nulled above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
