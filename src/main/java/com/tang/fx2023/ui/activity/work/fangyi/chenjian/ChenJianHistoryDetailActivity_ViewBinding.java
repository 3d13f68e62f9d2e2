/*
 * Connects a ChenJianHistoryDetailActivity to the views of its layout. The constructor looks up
 * each required view under a root, casts it to the field's type and stores it on the activity. It
 * also routes clicks on the back button and on the right-hand header text to the activity's
 * onViewClicked. unbind reverses this by nulling those fields and detaching the two listeners, so
 * the binding must be made after the layout is set and unbound at most once. The two clickable
 * views are also kept in this object's own fields, because unbind still needs them after the
 * activity's fields are cleared.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

/**
 * Holds the activity as target until unbind; a null target marks the binding as already cleared.
 */
public class ChenJianHistoryDetailActivity_ViewBinding implements Unbinder {
  private ChenJianHistoryDetailActivity target;

  /**
   * The back button view, kept so unbind can remove its click listener.
   */
  private View view7f0a00eb;

  /**
   * The right-hand header text view, kept for the same reason as the back button.
   */
  private View view7f0a050d;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the lookups below fail.
   */
  public ChenJianHistoryDetailActivity_ViewBinding(ChenJianHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is found, cast, stored and given its listener before the next lookup. A
   * missing id, or a view of the wrong class, makes the Utils calls throw, with the quoted field
   * name in the message.
   */
  public ChenJianHistoryDetailActivity_ViewBinding(final ChenJianHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns the plain View, so it can be cast into the field and also kept
    // untyped for removing the listener later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap on back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // Same pattern as the back button: both clicks land in the one onViewClicked, which must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // NineGridImageView comes from the ninegridimageview library, not the platform; the layout
    // must inflate that class at this id or the cast fails.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.checkPeopleText = Utils.findRequiredViewAsType(source, R.id.check_people_text, "field 'checkPeopleText'", TextView.class);
    target.jiGouText = Utils.findRequiredViewAsType(source, R.id.ji_gou_text, "field 'jiGouText'", TextView.class);
    // The radio buttons come in numbered groups, the first with three buttons and the rest with
    // two. Each button is bound as its own field, so a button added to the layout also needs a
    // field and a line here.
    target.radioOne1 = Utils.findRequiredViewAsType(source, R.id.radio_one_1, "field 'radioOne1'", RadioButton.class);
    target.radioOne2 = Utils.findRequiredViewAsType(source, R.id.radio_one_2, "field 'radioOne2'", RadioButton.class);
    target.radioOne3 = Utils.findRequiredViewAsType(source, R.id.radio_one_3, "field 'radioOne3'", RadioButton.class);
    target.radioTwo1 = Utils.findRequiredViewAsType(source, R.id.radio_two_1, "field 'radioTwo1'", RadioButton.class);
    target.radioTwo2 = Utils.findRequiredViewAsType(source, R.id.radio_two_2, "field 'radioTwo2'", RadioButton.class);
    target.radioThree1 = Utils.findRequiredViewAsType(source, R.id.radio_three_1, "field 'radioThree1'", RadioButton.class);
    target.radioThree2 = Utils.findRequiredViewAsType(source, R.id.radio_three_2, "field 'radioThree2'", RadioButton.class);
    target.radioFour1 = Utils.findRequiredViewAsType(source, R.id.radio_four_1, "field 'radioFour1'", RadioButton.class);
    target.radioFour2 = Utils.findRequiredViewAsType(source, R.id.radio_four_2, "field 'radioFour2'", RadioButton.class);
    target.radioFive1 = Utils.findRequiredViewAsType(source, R.id.radio_five_1, "field 'radioFive1'", RadioButton.class);
    target.radioFive2 = Utils.findRequiredViewAsType(source, R.id.radio_five_2, "field 'radioFive2'", RadioButton.class);
    target.radioSix1 = Utils.findRequiredViewAsType(source, R.id.radio_six_1, "field 'radioSix1'", RadioButton.class);
    target.radioSix2 = Utils.findRequiredViewAsType(source, R.id.radio_six_2, "field 'radioSix2'", RadioButton.class);
    // The jichu and geren groups follow the same two-button pattern, each bound as its own field.
    target.jichuOne1 = Utils.findRequiredViewAsType(source, R.id.jichu_one_1, "field 'jichuOne1'", RadioButton.class);
    target.jichuOne2 = Utils.findRequiredViewAsType(source, R.id.jichu_one_2, "field 'jichuOne2'", RadioButton.class);
    target.jichuTwo1 = Utils.findRequiredViewAsType(source, R.id.jichu_two_1, "field 'jichuTwo1'", RadioButton.class);
    target.jichuTwo2 = Utils.findRequiredViewAsType(source, R.id.jichu_two_2, "field 'jichuTwo2'", RadioButton.class);
    target.jichuThree1 = Utils.findRequiredViewAsType(source, R.id.jichu_three_1, "field 'jichuThree1'", RadioButton.class);
    target.jichuThree2 = Utils.findRequiredViewAsType(source, R.id.jichu_three_2, "field 'jichuThree2'", RadioButton.class);
    target.jichuFour1 = Utils.findRequiredViewAsType(source, R.id.jichu_four_1, "field 'jichuFour1'", RadioButton.class);
    target.jichuFour2 = Utils.findRequiredViewAsType(source, R.id.jichu_four_2, "field 'jichuFour2'", RadioButton.class);
    target.jichuFive1 = Utils.findRequiredViewAsType(source, R.id.jichu_five_1, "field 'jichuFive1'", RadioButton.class);
    target.jichuFive2 = Utils.findRequiredViewAsType(source, R.id.jichu_five_2, "field 'jichuFive2'", RadioButton.class);
    target.gerenOne1 = Utils.findRequiredViewAsType(source, R.id.geren_one_1, "field 'gerenOne1'", RadioButton.class);
    target.gerenOne2 = Utils.findRequiredViewAsType(source, R.id.geren_one_2, "field 'gerenOne2'", RadioButton.class);
    target.gerenTwo1 = Utils.findRequiredViewAsType(source, R.id.geren_two_1, "field 'gerenTwo1'", RadioButton.class);
    target.gerenTwo2 = Utils.findRequiredViewAsType(source, R.id.geren_two_2, "field 'gerenTwo2'", RadioButton.class);
    target.gerenThree1 = Utils.findRequiredViewAsType(source, R.id.geren_three_1, "field 'gerenThree1'", RadioButton.class);
    target.gerenThree2 = Utils.findRequiredViewAsType(source, R.id.geren_three_2, "field 'gerenThree2'", RadioButton.class);
    target.gerenFour1 = Utils.findRequiredViewAsType(source, R.id.geren_four_1, "field 'gerenFour1'", RadioButton.class);
    target.gerenFour2 = Utils.findRequiredViewAsType(source, R.id.geren_four_2, "field 'gerenFour2'", RadioButton.class);
    // The remaining views are display-only and get no listeners, so unbind only nulls their
    // fields.
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the field can be cleared before the views are released.
    ChenJianHistoryDetailActivity target = this.target;
    // A second unbind finds target null and throws, rather than touching views that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object outlives its
    // window.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.checkPeopleText = null;
    target.jiGouText = null;
    target.radioOne1 = null;
    target.radioOne2 = null;
    target.radioOne3 = null;
    target.radioTwo1 = null;
    target.radioTwo2 = null;
    target.radioThree1 = null;
    target.radioThree2 = null;
    target.radioFour1 = null;
    target.radioFour2 = null;
    target.radioFive1 = null;
    target.radioFive2 = null;
    target.radioSix1 = null;
    target.radioSix2 = null;
    target.jichuOne1 = null;
    target.jichuOne2 = null;
    target.jichuTwo1 = null;
    target.jichuTwo2 = null;
    target.jichuThree1 = null;
    target.jichuThree2 = null;
    target.jichuFour1 = null;
    target.jichuFour2 = null;
    target.jichuFive1 = null;
    target.jichuFive2 = null;
    target.gerenOne1 = null;
    target.gerenOne2 = null;
    target.gerenTwo1 = null;
    target.gerenTwo2 = null;
    target.gerenThree1 = null;
    target.gerenThree2 = null;
    target.gerenFour1 = null;
    target.gerenFour2 = null;
    target.marks = null;
    target.scrollView = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Listeners are removed last, from the views saved in this object, because the anonymous
    // listeners still hold the activity; the saved references are then dropped too.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
