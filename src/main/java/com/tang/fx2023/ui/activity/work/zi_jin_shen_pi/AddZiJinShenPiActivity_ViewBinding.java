/*
 * Looks up the views of the fund-request screen inside a root view, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's single onClick method. The
 * constructor must run after the activity's layout is in place, because each lookup throws if its
 * id is missing or the view has the wrong type. unbind reverses this: it clears every field the
 * constructor filled and detaches the five listeners. It may be called only once.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddZiJinShenPiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been released.
   */
  private AddZiJinShenPiActivity target;

  /**
   * Each clickable view is also kept here, so unbind can remove its listener after the activity's
   * own field for it has been nulled.
   */
  private View backBtnView;

  private View addBtnView;

  private View shenQingBuMenLyView;

  private View shengChanRiQiLyView;

  private View submitBtnView;

  /**
   * Uses the decor view as the search root, so ids anywhere in the activity's content are found.
   */
  public AddZiJinShenPiActivity_ViewBinding(AddZiJinShenPiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddZiJinShenPiActivity_ViewBinding(final AddZiJinShenPiActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing; it
    // names both the field and the click method this view feeds.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing wrapper drops a quick second tap before it reaches onClick. onClick receives
    // the clicked view and must tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in a single call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.shenQingRenText = Utils.findRequiredViewAsType(source, R.id.shen_qing_ren_text, "field 'shenQingRenText'", TextView.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.shenQingBuMenText = Utils.findRequiredViewAsType(source, R.id.shen_qing_bu_men_text, "field 'shenQingBuMenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shen_qing_bu_men_ly, "field 'shenQingBuMenLy' and method 'onClick'");
    target.shenQingBuMenLy = Utils.castView(view, R.id.shen_qing_bu_men_ly, "field 'shenQingBuMenLy'", RelativeLayout.class);
    shenQingBuMenLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy' and method 'onClick'");
    target.shengChanRiQiLy = Utils.castView(view, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
    shengChanRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.fjRecyclerView = Utils.findRequiredViewAsType(source, R.id.fj_recycler_view, "field 'fjRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddZiJinShenPiActivity target = this.target;
    // Checked before anything else, so a second call fails at once instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this screen.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.addBtn = null;
    target.place2 = null;
    target.shenQingRenText = null;
    target.place4 = null;
    target.shenQingBuMenText = null;
    target.shenQingBuMenLy = null;
    target.place13 = null;
    target.shengChanRiQiText = null;
    target.shengChanRiQiLy = null;
    target.place15 = null;
    target.marksEt = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.fjRecyclerView = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds. The saved View fields are used because the activity's fields were
    // nulled above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    shenQingBuMenLyView.setOnClickListener(null);
    shenQingBuMenLyView = null;
    shengChanRiQiLyView.setOnClickListener(null);
    shengChanRiQiLyView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
