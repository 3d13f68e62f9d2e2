/*
 * Connects MRQYGoodActivity's annotated fields to the views of its layout and routes clicks on
 * five of those views to its onClick. The one-argument constructor looks views up under the
 * activity window's decor view, and the two-argument one looks them up under any given root. Each
 * clickable view is kept in its own field so that unbind can detach its listener later. unbind may
 * run only once, and after it the activity's view fields are null.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class MRQYGoodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private MRQYGoodActivity target;

  /**
   * Kept only for the views that get click listeners, so unbind can remove those listeners.
   */
  private View backBtnView;
  private View includeRightTextView;
  private View searchBtnView;
  private View nextBtnView;
  private View addQuYangView;

  public MRQYGoodActivity_ViewBinding(MRQYGoodActivity target) {
    // Uses the decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MRQYGoodActivity_ViewBinding(final MRQYGoodActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: an id missing from the layout fails at once with an exception naming the
    // field, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has moved on, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onClick'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.chooseNumber = Utils.findRequiredViewAsType(source, R.id.choose_number, "field 'chooseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_qu_yang, "field 'addQuYang' and method 'onClick'");
    target.addQuYang = Utils.castView(view, R.id.add_qu_yang, "field 'addQuYang'", CardView.class);
    addQuYangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MRQYGoodActivity target = this.target;
    // A second unbind fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field of the activity, so the activity stops holding its views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.searchLy = null;
    target.recyclerview = null;
    target.smartRefreshLy = null;
    target.chooseNumber = null;
    target.nextBtn = null;
    target.addQuYang = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    addQuYangView.setOnClickListener(null);
    addQuYangView = null;
  }
}
