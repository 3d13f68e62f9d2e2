/*
 * Looks up each view id under a root view, casts it to the declared class and stores it in the
 * matching field of JinHuoChaYanHistoryDetailActivity. The constructors must run after the
 * activity's layout is set, because every lookup is required and fails if an id is missing. Two of
 * the views also get click listeners that call the activity's onViewClicked, and this object keeps
 * references to them. unbind() later nulls every field it filled and detaches those listeners, and
 * it may be called only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

/**
 * Binds the detail screen's views into the activity's fields and routes clicks on back_btn and
 * include_right_text to onViewClicked. unbind() reverses all of it.
 */
public class JinHuoChaYanHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that to tell a second call from the first.
   */
  private JinHuoChaYanHistoryDetailActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View backBtnView;

  private View includeRightTextView;

  public JinHuoChaYanHistoryDetailActivity_ViewBinding(JinHuoChaYanHistoryDetailActivity target) {
    // Searches from the window's decor view, so this constructor only works once setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public JinHuoChaYanHistoryDetailActivity_ViewBinding(final JinHuoChaYanHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field description, if the id is absent or the
    // view is not of the given class.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.chanPinName = Utils.findRequiredViewAsType(source, R.id.chan_pin_name, "field 'chanPinName'", TextView.class);
    target.guiGeText = Utils.findRequiredViewAsType(source, R.id.gui_ge_text, "field 'guiGeText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    target.xueKeZhengRadio = Utils.findRequiredViewAsType(source, R.id.xue_ke_zheng_radio, "field 'xueKeZhengRadio'", RadioButton.class);
    target.yingYeZhiZhaoRadio = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_radio, "field 'yingYeZhiZhaoRadio'", RadioButton.class);
    target.jianYanBaoGaoRadio = Utils.findRequiredViewAsType(source, R.id.jian_yan_bao_gao_radio, "field 'jianYanBaoGaoRadio'", RadioButton.class);
    target.qiTaPinZhengRadio = Utils.findRequiredViewAsType(source, R.id.qi_ta_pin_zheng_radio, "field 'qiTaPinZhengRadio'", RadioButton.class);
    target.ruKuJianChaRadio = Utils.findRequiredViewAsType(source, R.id.ru_ku_jian_cha_radio, "field 'ruKuJianChaRadio'", RadioButton.class);
    target.shiFouZaiYongRadio = Utils.findRequiredViewAsType(source, R.id.shi_fou_zai_yong_radio, "field 'shiFouZaiYongRadio'", RadioButton.class);
    target.xueKeZhengRadio2 = Utils.findRequiredViewAsType(source, R.id.xue_ke_zheng_radio2, "field 'xueKeZhengRadio2'", RadioButton.class);
    target.yingYeZhiZhaoRadio2 = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_radio2, "field 'yingYeZhiZhaoRadio2'", RadioButton.class);
    target.jianYanBaoGaoRadio2 = Utils.findRequiredViewAsType(source, R.id.jian_yan_bao_gao_radio2, "field 'jianYanBaoGaoRadio2'", RadioButton.class);
    target.qiTaPinZhengRadio2 = Utils.findRequiredViewAsType(source, R.id.qi_ta_pin_zheng_radio2, "field 'qiTaPinZhengRadio2'", RadioButton.class);
    target.ruKuJianChaRadio2 = Utils.findRequiredViewAsType(source, R.id.ru_ku_jian_cha_radio2, "field 'ruKuJianChaRadio2'", RadioButton.class);
    target.shiFouZaiYongRadio2 = Utils.findRequiredViewAsType(source, R.id.shi_fou_zai_yong_radio2, "field 'shiFouZaiYongRadio2'", RadioButton.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // listener; the description names both so a missing-id error mentions each.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so the activity must switch on p0's id to tell the
        // right text from the back button.
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Same debounced forwarding as include_right_text; only the view passed as p0 differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    JinHuoChaYanHistoryDetailActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.chanPinName = null;
    target.guiGeText = null;
    target.numberText = null;
    target.xueKeZhengRadio = null;
    target.yingYeZhiZhaoRadio = null;
    target.jianYanBaoGaoRadio = null;
    target.qiTaPinZhengRadio = null;
    target.ruKuJianChaRadio = null;
    target.shiFouZaiYongRadio = null;
    target.xueKeZhengRadio2 = null;
    target.yingYeZhiZhaoRadio2 = null;
    target.jianYanBaoGaoRadio2 = null;
    target.qiTaPinZhengRadio2 = null;
    target.ruKuJianChaRadio2 = null;
    target.shiFouZaiYongRadio2 = null;
    target.marks = null;
    target.issueText = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.includeTitle = null;
    target.backBtn = null;
    target.tvSignTitleShow = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.signInfoUISignNewTitleLayout = null;

    // The anonymous listeners capture the activity, so leaving them attached would keep it
    // reachable from these views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
