/*
 * Looks up each view the detail activity needs under the given root, casts it to the expected type
 * and stores it in the activity's fields. Two of those views, the back button and the right-hand
 * header text, also get click listeners that forward to the activity's onViewClicked. The
 * constructor must run after the layout is set so every id can be found. unbind reverses the work:
 * it nulls the fields, detaches both listeners, and can succeed only once per binding.
 */
package com.tang.fx2023.ui.activity.work.zijianzicha;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ZiJianZiChaHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value marks the binding as already released.
   */
  private ZiJianZiChaHistoryDetailActivity target;

  /**
   * The clickable view is kept here so unbind can remove its listener after the activity field has
   * been nulled.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  public ZiJianZiChaHistoryDetailActivity_ViewBinding(
      ZiJianZiChaHistoryDetailActivity target) {
    // Uses the window's decor view as the search root, so views are found anywhere in the window;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZiJianZiChaHistoryDetailActivity_ViewBinding(
      final ZiJianZiChaHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Combines lookup and cast; a missing view or a view of another class makes construction throw
    // instead of leaving a null field.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.jianChaJieGuo = Utils.findRequiredViewAsType(source, R.id.jian_cha_jie_guo, "field 'jianChaJieGuo'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.biaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.biao_recycler_view, "field 'biaoRecyclerView'", RecyclerView.class);
    target.checkText1 = Utils.findRequiredViewAsType(source, R.id.check_text_1, "field 'checkText1'", TextView.class);
    target.checkText2 = Utils.findRequiredViewAsType(source, R.id.check_text_2, "field 'checkText2'", TextView.class);
    target.checkText3 = Utils.findRequiredViewAsType(source, R.id.check_text_3, "field 'checkText3'", TextView.class);
    target.baoBiaoView = Utils.findRequiredViewAsType(source, R.id.bao_biao_view, "field 'baoBiaoView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZiJianZiChaHistoryDetailActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.jianChaJieGuo = null;
    target.marks = null;
    target.issueText = null;
    target.biaoRecyclerView = null;
    target.checkText1 = null;
    target.checkText2 = null;
    target.checkText3 = null;
    target.baoBiaoView = null;

    // Listeners are removed through the saved references, since the matching activity fields were
    // nulled just above.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
