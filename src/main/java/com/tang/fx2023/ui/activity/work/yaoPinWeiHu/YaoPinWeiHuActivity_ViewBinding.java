/*
 * Binds the fields of a YaoPinWeiHuActivity to views found by id under a root view, and routes
 * clicks on ten of those views to the activity's single onViewClicked handler. The constructor
 * looks up each view, checks its type, and stores it in the matching activity field. Every
 * clickable view is also kept in a private field of this class so that unbind can later detach its
 * listener. unbind clears the activity's fields and those listeners, and it may run only once; a
 * second call throws IllegalStateException.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class YaoPinWeiHuActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null to recognise that the bindings
   * were already cleared.
   */
  private YaoPinWeiHuActivity target;

  /**
   * This field and the nine below it hold the views that received click listeners, so that unbind
   * can remove the listeners without looking the views up again.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a07ad;

  private View view7f0a0776;

  private View view7f0a0a22;

  private View view7f0a0b19;

  private View view7f0a0e84;

  private View view7f0a0a5c;

  private View view7f0a0d26;

  private View view7f0a0565;

  @UiThread
  public YaoPinWeiHuActivity_ViewBinding(YaoPinWeiHuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoPinWeiHuActivity_ViewBinding(final YaoPinWeiHuActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it is needed both as the typed field and as a
    // plain View for the listener; the description string only appears in the exception raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // A debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, and the activity tells the sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one step, and no reference to
    // them is kept here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // The cast is checked against GifImageView, so the layout must declare that exact widget type
    // under this id.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view7f0a0a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view7f0a0776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText and RadioButton fields from here on get no listeners; the activity reads their
    // contents straight from its fields.
    target.yaoPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.yao_pin_ming_cheng_et, "field 'yaoPinMingChengEt'", EditText.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.yangHuLeiXingText = Utils.findRequiredViewAsType(source, R.id.yang_hu_lei_xing_text, "field 'yangHuLeiXingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yang_hu_lei_xing_ly, "field 'yangHuLeiXingLy' and method 'onViewClicked'");
    target.yangHuLeiXingLy = Utils.castView(view, R.id.yang_hu_lei_xing_ly, "field 'yangHuLeiXingLy'", RelativeLayout.class);
    view7f0a0e84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioTwo1 = Utils.findRequiredViewAsType(source, R.id.radio_two_1, "field 'radioTwo1'", RadioButton.class);
    target.radioTwo2 = Utils.findRequiredViewAsType(source, R.id.radio_two_2, "field 'radioTwo2'", RadioButton.class);
    target.yangHuCuoShiEt = Utils.findRequiredViewAsType(source, R.id.yang_hu_cuo_shi_et, "field 'yangHuCuoShiEt'", EditText.class);
    target.chuLiYiJianEt = Utils.findRequiredViewAsType(source, R.id.chu_li_yi_jian_et, "field 'chuLiYiJianEt'", EditText.class);
    target.radioThree1 = Utils.findRequiredViewAsType(source, R.id.radio_three_1, "field 'radioThree1'", RadioButton.class);
    target.radioThree2 = Utils.findRequiredViewAsType(source, R.id.radio_three_2, "field 'radioThree2'", RadioButton.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    // The sign-clear text and both sign-content views are clickable, so the signature area has
    // three separate tap targets that all reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f0a0a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0a0d26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is bound last but plainly, with no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoPinWeiHuActivity target = this.target;
    // Clearing target first makes any later call fail at this check instead of clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so nothing
    // reaches the views after unbinding.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.placeImage = null;
    target.showImage = null;
    target.jingWeiText = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.yaoPinMingChengEt = null;
    target.place10 = null;
    target.yangHuLeiXingText = null;
    target.yangHuLeiXingLy = null;
    target.radioTwo1 = null;
    target.radioTwo2 = null;
    target.yangHuCuoShiEt = null;
    target.chuLiYiJianEt = null;
    target.radioThree1 = null;
    target.radioThree2 = null;
    target.marksEdit = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Each anonymous listener captures the activity, so it is detached before the view reference
    // is dropped; otherwise the view would keep the activity reachable.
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
    view7f0a0e84.setOnClickListener(null);
    view7f0a0e84 = null;
    view7f0a0a5c.setOnClickListener(null);
    view7f0a0a5c = null;
    view7f0a0d26.setOnClickListener(null);
    view7f0a0d26 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
