/*
 * Looks up the views of a ChenJianActivity screen by resource id, stores each one in a field of
 * the activity, and routes clicks on ten of them to the activity's single onViewClicked handler.
 * The constructor does all lookups at once and fails fast if any id is absent from the given view
 * tree or has the wrong widget type. Views that receive a listener are also kept in this object's
 * own fields, so that unbind can later detach those listeners after clearing every activity field.
 * Construction must come after the layout is in place, and unbind may run only once per instance.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

import android.view.View;
import android.widget.EditText;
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

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing Unbinder lets the owner release every binding through one unbind call without
 * knowing which fields were set.
 */
public class ChenJianActivity_ViewBinding implements Unbinder {
  /**
   * Needed so unbind can clear the activity's fields. Setting it to null in unbind also marks that
   * the bindings are gone.
   */
  private ChenJianActivity target;

  /**
   * Each field of this kind keeps one clickable view so that unbind can remove its listener. The
   * activity fields cannot be used for that, because unbind nulls them before it removes the
   * listeners.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a07ad;

  private View view7f0a0a22;

  private View view7f0a0776;

  private View view7f0a0b19;

  private View view7f0a0209;

  private View view7f0a0a5c;

  private View view7f0a0d26;

  private View view7f0a0565;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. If this
   * runs before the activity's content view is set, the ids are not yet in the tree and the first
   * required lookup throws.
   */
  public ChenJianActivity_ViewBinding(ChenJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup gets a description string naming the field (and the
   * method, where one is attached), so a missing id or a wrong type produces an exception message
   * that points at it.
   */
  public ChenJianActivity_ViewBinding(final ChenJianActivity target, View source) {
    this.target = target;

    // Reused by each clickable lookup: the assignment inside the castView call captures the raw
    // view, so it can be stored and given a listener on the next lines.
    View view;
    // findRequiredView throws if back_btn is not in the tree. castView then checks that the view
    // is an ImageView and throws on a mismatch.
    target.backBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'"), R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten listeners forward to this same method. The clicked view is the only argument, so
        // it is onViewClicked's only clue to which control was tapped.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one step and attaches nothing.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.castView(view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'"), R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // placeImage is typed as GifImageView from the gif library, so the layout element with this id
    // must be that class or a subclass for the cast to succeed.
    target.placeImage = Utils.castView(view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'"), R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.showImage = Utils.castView(view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'"), R.id.show_image, "field 'showImage'", ImageView.class);
    view7f0a0a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five work fields below are plain TextViews with no click handling.
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    target.photoNumberText = Utils.castView(view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'"), R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view7f0a0776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.choosePeopleText = Utils.castView(view = Utils.findRequiredView(source, R.id.choose_people_text, "field 'choosePeopleText' and method 'onViewClicked'"), R.id.choose_people_text, "field 'choosePeopleText'", TextView.class);
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.checkPeopleText = Utils.findRequiredViewAsType(source, R.id.check_people_text, "field 'checkPeopleText'", TextView.class);
    // Each radio button is bound on its own as a RadioButton. Nothing here groups them or listens
    // for checked changes; only the references are stored.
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
    // The jichu rows follow the same pairwise naming, with one field per button.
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
    // The geren rows are bound the same way: four pairs, each button a separate required
    // RadioButton.
    target.gerenOne1 = Utils.findRequiredViewAsType(source, R.id.geren_one_1, "field 'gerenOne1'", RadioButton.class);
    target.gerenOne2 = Utils.findRequiredViewAsType(source, R.id.geren_one_2, "field 'gerenOne2'", RadioButton.class);
    target.gerenTwo1 = Utils.findRequiredViewAsType(source, R.id.geren_two_1, "field 'gerenTwo1'", RadioButton.class);
    target.gerenTwo2 = Utils.findRequiredViewAsType(source, R.id.geren_two_2, "field 'gerenTwo2'", RadioButton.class);
    target.gerenThree1 = Utils.findRequiredViewAsType(source, R.id.geren_three_1, "field 'gerenThree1'", RadioButton.class);
    target.gerenThree2 = Utils.findRequiredViewAsType(source, R.id.geren_three_2, "field 'gerenThree2'", RadioButton.class);
    target.gerenFour1 = Utils.findRequiredViewAsType(source, R.id.geren_four_1, "field 'gerenFour1'", RadioButton.class);
    target.gerenFour2 = Utils.findRequiredViewAsType(source, R.id.geren_four_2, "field 'gerenFour2'", RadioButton.class);
    // marksEdit is the only EditText bound here.
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    // submitBtn is declared as a TextView, so the layout may use any TextView subclass, such as
    // Button, under this id.
    target.submitBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'"), R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    // signClear, tvSignContent and ivSignContent each get a listener, while tvSignName and the
    // surrounding layouts are bound without one.
    target.signClear = Utils.castView(view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'"), R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f0a0a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.tvSignContent = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'"), R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0a0d26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSignContent = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'"), R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // clSign needs ConstraintLayout from androidx; the cast fails if the layout uses a different
    // container under this id.
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  /**
   * Releases the references so the activity's views can be collected after it is destroyed.
   * Calling it a second time throws.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so it can be set to null at once while the rest of the
    // method still works on the activity.
    ChenJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first means a repeated call hits the check above and throws, instead of touching
    // views that were already released.
    this.target = null;

    // Every activity field assigned in the constructor is reset to null here. A field added to the
    // constructor needs a matching line in this block.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.placeImage = null;
    target.showImage = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.choosePeopleText = null;
    target.checkPeopleText = null;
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
    target.marksEdit = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.issueText = null;
    target.jingWeiText = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;

    // Listeners are removed through this object's own view fields, since the activity fields were
    // just nulled. Removing them stops the anonymous listeners, which hold the activity, from
    // keeping it reachable through the views.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a0a22.setOnClickListener(null);
    view7f0a0a22 = null;
    view7f0a0776.setOnClickListener(null);
    view7f0a0776 = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a0a5c.setOnClickListener(null);
    view7f0a0a5c = null;
    view7f0a0d26.setOnClickListener(null);
    view7f0a0d26 = null;
    // This is the last of the ten. Each view field is cleared right after its listener is removed,
    // so this object ends up holding no views.
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
  }
}
