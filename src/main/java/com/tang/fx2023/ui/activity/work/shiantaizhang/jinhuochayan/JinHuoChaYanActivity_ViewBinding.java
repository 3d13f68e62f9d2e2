/*
 * Connects JinHuoChaYanActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's matching field. For nine clickable views it also attaches a
 * debouncing listener that forwards to target.onViewClicked, so a single method receives every
 * click and tells the views apart by id. Each clickable view is also kept in a private field here,
 * so unbind can detach its listener later. The order of calls is fixed: construct once after the
 * layout is set, then call unbind at most once, because a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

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

public class JinHuoChaYanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private JinHuoChaYanActivity target;

  /**
   * Each *ClickView field holds the same view as the matching activity field. It is kept
   * separately because unbind nulls the activity fields before it detaches the listeners.
   */
  private View backBtnClickView;

  private View includeRightTextClickView;

  private View placeImageClickView;

  private View showImageClickView;

  private View photoNumberTextClickView;

  private View submitBtnClickView;

  private View signClearClickView;

  private View tvSignContentClickView;

  private View ivSignContentClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's full view tree. Call it after setContentView, or the required-view lookups fail.
   */
  public JinHuoChaYanActivity_ViewBinding(JinHuoChaYanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains these ids. findRequiredView throws
   * IllegalStateException when an id is absent and names the field from the description string, so
   * a layout missing any id fails at bind time rather than on first use.
   */
  public JinHuoChaYanActivity_ViewBinding(final JinHuoChaYanActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, findRequiredView and then castView, so the same View
    // reference can be stored in the field and also given the listener. castView throws if the
    // view is not of the stated class.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has run after an
    // earlier click, so a quick double tap reaches onViewClicked once. All nine listeners call the
    // same method with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    placeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    photoNumberTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.guiGeEt = Utils.findRequiredViewAsType(source, R.id.gui_ge_et, "field 'guiGeEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    // Six radio buttons are bound here, one per check item, whereas the history screen binds a
    // pair for each item.
    target.xueKeZhengRadio = Utils.findRequiredViewAsType(source, R.id.xue_ke_zheng_radio, "field 'xueKeZhengRadio'", RadioButton.class);
    target.yingYeZhiZhaoRadio = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_radio, "field 'yingYeZhiZhaoRadio'", RadioButton.class);
    target.jianYanBaoGaoRadio = Utils.findRequiredViewAsType(source, R.id.jian_yan_bao_gao_radio, "field 'jianYanBaoGaoRadio'", RadioButton.class);
    target.qiTaPinZhengRadio = Utils.findRequiredViewAsType(source, R.id.qi_ta_pin_zheng_radio, "field 'qiTaPinZhengRadio'", RadioButton.class);
    target.ruKuJianChaRadio = Utils.findRequiredViewAsType(source, R.id.ru_ku_jian_cha_radio, "field 'ruKuJianChaRadio'", RadioButton.class);
    target.shiFouZaiYongRadio = Utils.findRequiredViewAsType(source, R.id.shi_fou_zai_yong_radio, "field 'shiFouZaiYongRadio'", RadioButton.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  /**
   * Clears in a fixed order. Target goes first, so a second call throws. Then every bound activity
   * field is nulled, so the activity keeps no view references. Then each click listener is
   * removed, which also drops that listener's hold on the activity.
   */
  @Override
  public void unbind() {
    JinHuoChaYanActivity target = this.target;
    // A second call lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.nameEt = null;
    target.guiGeEt = null;
    target.numberEt = null;
    target.xueKeZhengRadio = null;
    target.yingYeZhiZhaoRadio = null;
    target.jianYanBaoGaoRadio = null;
    target.qiTaPinZhengRadio = null;
    target.ruKuJianChaRadio = null;
    target.shiFouZaiYongRadio = null;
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

    // Listeners are removed through the stored views rather than through the target fields, which
    // were nulled just above.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    includeRightTextClickView.setOnClickListener(null);
    includeRightTextClickView = null;
    placeImageClickView.setOnClickListener(null);
    placeImageClickView = null;
    showImageClickView.setOnClickListener(null);
    showImageClickView = null;
    photoNumberTextClickView.setOnClickListener(null);
    photoNumberTextClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    signClearClickView.setOnClickListener(null);
    signClearClickView = null;
    tvSignContentClickView.setOnClickListener(null);
    tvSignContentClickView = null;
    ivSignContentClickView.setOnClickListener(null);
    ivSignContentClickView = null;
  }
}
