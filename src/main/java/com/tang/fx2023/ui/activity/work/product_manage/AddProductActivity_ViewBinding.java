/*
 * Binds AddProductActivity's layout views into the activity's fields and wires click handling,
 * then undoes both in unbind. The two-argument constructor looks up every view under the given
 * root and stores it on the target. It fails fast if an id is missing or has the wrong type. For
 * thirteen clickable views it installs a debouncing listener that forwards to
 * target.onViewClicked. Those thirteen views are also kept in this object's own fields so unbind
 * can detach their listeners. Construction must come before any use of the fields, and unbind may
 * be called only once.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  private AddProductActivity target;

  /**
   * Each view field from here down holds one clickable view, kept only so unbind can remove the
   * listener set on it; views without a listener are not kept here.
   */
  private View view7f0a00eb;

  private View view7f0a02ae;

  private View view7f0a0d82;

  private View view7f0a080e;

  private View view7f0a0a23;

  private View view7f0a0b36;

  private View view7f0a0a24;

  private View view7f0a0b37;

  private View view7f0a0a25;

  private View view7f0a0b38;

  private View view7f0a0b19;

  private View view7f0a09eb;

  private View view7f0a00f8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups throw.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it. They keep calling that
   * activity even after this.target is cleared, which is why unbind also removes them.
   */
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with the id exists under source,
    // and the quoted description goes into its message. Because this view is clickable, it is then
    // cast and also stored in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws IllegalStateException, naming the field, if the found view is not an
    // ImageView.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // finished being handled, so a quick double tap on this view or another such view reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to the same onViewClicked, which receives
        // the clicked view and must tell the thirteen sources apart by their ids.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no listener and so need no view field of their own.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    // The danWeiLy RelativeLayout takes the clicks, so a tap anywhere in it reaches onViewClicked;
    // danWeiText above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.dan_wei_ly, "field 'danWeiLy' and method 'onViewClicked'");
    target.danWeiLy = Utils.castView(view, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    view7f0a02ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding attaches no listeners to any of the EditText fields, so any text watching must
    // be added by the activity.
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    target.kuCunEt = Utils.findRequiredViewAsType(source, R.id.ku_cun_et, "field 'kuCunEt'", EditText.class);
    target.haveKuCunText = Utils.findRequiredViewAsType(source, R.id.have_ku_cun_text, "field 'haveKuCunText'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_ly, "field 'typeLy' and method 'onViewClicked'");
    target.typeLy = Utils.castView(view, R.id.type_ly, "field 'typeLy'", RelativeLayout.class);
    view7f0a0d82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chanDiEt = Utils.findRequiredViewAsType(source, R.id.chan_di_et, "field 'chanDiEt'", EditText.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    // The main product image is clickable on its own, separate from the three numbered photo slots
    // that follow.
    view = Utils.findRequiredView(source, R.id.product_image, "field 'productImage' and method 'onViewClicked'");
    target.productImage = Utils.castView(view, R.id.product_image, "field 'productImage'", ImageView.class);
    view7f0a080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slots 1 to 3 share one pattern: the preview ImageView and the take-photo LinearLayout are
    // both clickable, while the photo-number TextView between them is bound without a listener.
    view = Utils.findRequiredView(source, R.id.show_image_1, "field 'showImage1' and method 'onViewClicked'");
    target.showImage1 = Utils.castView(view, R.id.show_image_1, "field 'showImage1'", ImageView.class);
    view7f0a0a23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoNumberText1 = Utils.findRequiredViewAsType(source, R.id.photo_number_text_1, "field 'photoNumberText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_photo_Ly_1, "field 'takePhotoLy1' and method 'onViewClicked'");
    target.takePhotoLy1 = Utils.castView(view, R.id.take_photo_Ly_1, "field 'takePhotoLy1'", LinearLayout.class);
    view7f0a0b36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image_2, "field 'showImage2' and method 'onViewClicked'");
    target.showImage2 = Utils.castView(view, R.id.show_image_2, "field 'showImage2'", ImageView.class);
    view7f0a0a24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoNumberText2 = Utils.findRequiredViewAsType(source, R.id.photo_number_text_2, "field 'photoNumberText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_photo_Ly_2, "field 'takePhotoLy2' and method 'onViewClicked'");
    target.takePhotoLy2 = Utils.castView(view, R.id.take_photo_Ly_2, "field 'takePhotoLy2'", LinearLayout.class);
    view7f0a0b37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons and their group get no listener here, so changes to the checked state
    // are not reported through onViewClicked.
    target.radioOne1 = Utils.findRequiredViewAsType(source, R.id.radio_one_1, "field 'radioOne1'", RadioButton.class);
    target.radioOne2 = Utils.findRequiredViewAsType(source, R.id.radio_one_2, "field 'radioOne2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.show_image_3, "field 'showImage3' and method 'onViewClicked'");
    target.showImage3 = Utils.castView(view, R.id.show_image_3, "field 'showImage3'", ImageView.class);
    view7f0a0a25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoNumberText3 = Utils.findRequiredViewAsType(source, R.id.photo_number_text_3, "field 'photoNumberText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_photo_Ly_3, "field 'takePhotoLy3' and method 'onViewClicked'");
    target.takePhotoLy3 = Utils.castView(view, R.id.take_photo_Ly_3, "field 'takePhotoLy3'", LinearLayout.class);
    view7f0a0b38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhongBiaoLy is bound for the activity's use but gets no click handling in this binding.
    target.zhongBiaoLy = Utils.findRequiredViewAsType(source, R.id.zhong_biao_ly, "field 'zhongBiaoLy'", LinearLayout.class);
    // Submit goes through the same debounced path, so a rapid double tap does not reach
    // onViewClicked twice in a row.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView is bound without a listener; any scrolling done with it is left to the activity.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
    // The whole shengChanRiQiLy row is clickable, while shengChanRiQiText above is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy' and method 'onViewClicked'");
    target.shengChanRiQiLy = Utils.castView(view, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
    view7f0a09eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.baoZhiQiEt = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_et, "field 'baoZhiQiEt'", EditText.class);
    // Unlike the other text fields, baoZhiQiText is clickable. It is therefore looked up with
    // findRequiredView and kept for unbind, while baoZhiQiEt above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText' and method 'onViewClicked'");
    target.baoZhiQiText = Utils.castView(view, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below work on one value.
    AddProductActivity target = this.target;
    // A repeat unbind throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call is refused even if a later step throws.
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds views from the
    // bound layout.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.name = null;
    target.place12 = null;
    target.danWeiText = null;
    target.danWeiLy = null;
    target.priceEt = null;
    target.place1 = null;
    target.kuCunEt = null;
    target.haveKuCunText = null;
    target.place2 = null;
    target.typeText = null;
    target.typeLy = null;
    target.chanDiEt = null;
    target.marksEt = null;
    target.productImage = null;
    target.showImage1 = null;
    target.photoNumberText1 = null;
    target.takePhotoLy1 = null;
    target.showImage2 = null;
    target.photoNumberText2 = null;
    target.takePhotoLy2 = null;
    target.radioOne1 = null;
    target.radioOne2 = null;
    target.radioGroup = null;
    target.showImage3 = null;
    target.photoNumberText3 = null;
    target.takePhotoLy3 = null;
    target.zhongBiaoLy = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.place13 = null;
    target.shengChanRiQiText = null;
    target.shengChanRiQiLy = null;
    target.place14 = null;
    target.baoZhiQiEt = null;
    target.baoZhiQiText = null;

    // Removing each listener drops the view's reference to the captured target, and nulling each
    // view field then lets this object release the view too. The order of these thirteen pairs
    // does not matter.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a02ae.setOnClickListener(null);
    view7f0a02ae = null;
    view7f0a0d82.setOnClickListener(null);
    view7f0a0d82 = null;
    view7f0a080e.setOnClickListener(null);
    view7f0a080e = null;
    view7f0a0a23.setOnClickListener(null);
    view7f0a0a23 = null;
    view7f0a0b36.setOnClickListener(null);
    view7f0a0b36 = null;
    view7f0a0a24.setOnClickListener(null);
    view7f0a0a24 = null;
    view7f0a0b37.setOnClickListener(null);
    view7f0a0b37 = null;
    view7f0a0a25.setOnClickListener(null);
    view7f0a0a25 = null;
    view7f0a0b38.setOnClickListener(null);
    view7f0a0b38 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a09eb.setOnClickListener(null);
    view7f0a09eb = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
  }
}
