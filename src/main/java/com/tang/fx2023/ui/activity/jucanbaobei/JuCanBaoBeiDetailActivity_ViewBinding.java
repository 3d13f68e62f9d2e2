/*
 * Connects the detail activity's Java fields to views in its inflated layout and sends taps on
 * nine of those views to the activity's single onClick(View) method. The constructor looks up each
 * view by resource id under a root view, checks its type, and writes it into a field on the
 * activity. For each clickable view, it also keeps the view in a private field here so the
 * listener can be removed later. unbind() reverses both steps: it nulls every activity field, then
 * detaches and forgets the nine listeners. Build the binding once the layout is in place, and call
 * unbind() at most once.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

/**
 * Unbinder implementation whose only state is the activity being bound plus one View field per
 * clickable view. The activity reads the bound fields after construction; this object only writes
 * them, and clears them again in unbind().
 */
public class JuCanBaoBeiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled by the constructor. It is non-null from construction until
   * unbind(), which sets it to null and uses that as its "already unbound" marker.
   */
  private JuCanBaoBeiDetailActivity target;

  /**
   * Views that get a click listener are also kept in fields like this one, so unbind() can call
   * setOnClickListener(null) on exactly those views without another id lookup.
   */
  private View backBtnView;

  private View ruleLyView;

  private View signClearView;

  private View tvSignContentView;

  private View ivSignContentView;

  private View submitBtnView;

  private View closeDialogView;

  private View closeDialog2View;

  private View xianChangBiaoBtnView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content layout
   * must already be set; otherwise the required lookups below fail.
   */
  public JuCanBaoBeiDetailActivity_ViewBinding(JuCanBaoBeiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in source order, and every lookup is required. If an id is absent,
   * or its view has the wrong class, ButterKnife throws IllegalStateException and the constructor
   * stops partway, leaving later fields unset and later listeners unattached.
   */
  public JuCanBaoBeiDetailActivity_ViewBinding(final JuCanBaoBeiDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.back_btn is missing,
    // and it names both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    // castView checks that the found view is an ImageView before the field is assigned, so a
    // layout that changes the widget's class fails here rather than later with a
    // ClassCastException at use.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept so unbind() can remove the listener set on the next line.
    backBtnView = view;
    // DebouncingOnClickListener skips a click that arrives before its re-enable callback has run
    // on the main thread, so a quick double tap reaches onClick once. The anonymous listener
    // captures the final target parameter, which is why unbind() removes it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that need a field but no listener, so no View reference is kept here for them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // Any View can take a click listener, so this RelativeLayout is wired the same way as the back
    // button and shares the same onClick(View) entry point. The activity must tell the senders
    // apart by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.rule_ly, "field 'ruleLy' and method 'onClick'");
    target.ruleLy = Utils.castView(view, R.id.rule_ly, "field 'ruleLy'", RelativeLayout.class);
    ruleLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    target.lianXiRen = Utils.findRequiredViewAsType(source, R.id.lian_xi_ren, "field 'lianXiRen'", TextView.class);
    target.lianXiFangShi = Utils.findRequiredViewAsType(source, R.id.lian_xi_fang_shi, "field 'lianXiFangShi'", TextView.class);
    target.diZhi = Utils.findRequiredViewAsType(source, R.id.di_zhi, "field 'diZhi'", TextView.class);
    target.chuShiRecycle = Utils.findRequiredViewAsType(source, R.id.chu_shi_recycle, "field 'chuShiRecycle'", RecyclerView.class);
    target.jiaZhuXingMing = Utils.findRequiredViewAsType(source, R.id.jia_zhu_xing_ming, "field 'jiaZhuXingMing'", TextView.class);
    target.jiaZhuPhone = Utils.findRequiredViewAsType(source, R.id.jia_zhu_phone, "field 'jiaZhuPhone'", TextView.class);
    target.suoShuJu = Utils.findRequiredViewAsType(source, R.id.suo_shu_ju, "field 'suoShuJu'", TextView.class);
    target.jiaZhuDiZhi = Utils.findRequiredViewAsType(source, R.id.jia_zhu_di_zhi, "field 'jiaZhuDiZhi'", TextView.class);
    target.juBanShiYou = Utils.findRequiredViewAsType(source, R.id.ju_ban_shi_you, "field 'juBanShiYou'", TextView.class);
    target.juBanShiJian = Utils.findRequiredViewAsType(source, R.id.ju_ban_shi_jian, "field 'juBanShiJian'", TextView.class);
    target.zhuoShu = Utils.findRequiredViewAsType(source, R.id.zhuo_shu, "field 'zhuoShu'", TextView.class);
    target.caiPinMingCheng = Utils.findRequiredViewAsType(source, R.id.cai_pin_ming_cheng, "field 'caiPinMingCheng'", TextView.class);
    // nvPhoto1 to nvPhoto7 are bound one after another as NineGridImageView instances from the
    // ninegridimageview library; nvPhoto8 is bound separately near the end of the constructor.
    target.nvPhoto1 = Utils.findRequiredViewAsType(source, R.id.nv_photo_1, "field 'nvPhoto1'", NineGridImageView.class);
    target.nvPhoto2 = Utils.findRequiredViewAsType(source, R.id.nv_photo_2, "field 'nvPhoto2'", NineGridImageView.class);
    target.nvPhoto3 = Utils.findRequiredViewAsType(source, R.id.nv_photo_3, "field 'nvPhoto3'", NineGridImageView.class);
    target.nvPhoto4 = Utils.findRequiredViewAsType(source, R.id.nv_photo_4, "field 'nvPhoto4'", NineGridImageView.class);
    target.nvPhoto5 = Utils.findRequiredViewAsType(source, R.id.nv_photo_5, "field 'nvPhoto5'", NineGridImageView.class);
    target.nvPhoto6 = Utils.findRequiredViewAsType(source, R.id.nv_photo_6, "field 'nvPhoto6'", NineGridImageView.class);
    target.nvPhoto7 = Utils.findRequiredViewAsType(source, R.id.nv_photo_7, "field 'nvPhoto7'", NineGridImageView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_2, "field 'signInfoUISignNewTitleLayout2'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    // rb1 and rb2 are only bound, with no listener here, so any reaction to their checked state
    // has to be set up by the activity itself.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.yiJianEt = Utils.findRequiredViewAsType(source, R.id.yi_jian_et, "field 'yiJianEt'", EditText.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    // signClear is one of four sign-related views here that send clicks to onClick: signClear,
    // tvSignContent, ivSignContent and submitBtn.
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onClick'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // The TextView and the ImageView for sign content each get their own listener and their own
    // stored View, so either one can be tapped.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onClick'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onClick'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    // Like the other clickable views, submitBtn is cast to TextView before assignment, so its
    // layout element must be a TextView or one of its subclasses.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView and renShu are plain lookups; if either id is missing, the constructor throws
    // before the close-dialog listeners below are attached.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.renShu = Utils.findRequiredViewAsType(source, R.id.ren_shu, "field 'renShu'", TextView.class);
    // The found view is assigned to closeDialog with no castView call, so no type check is made
    // here and any View class in the layout is accepted.
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = view;
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // closeDialog2, unlike closeDialog, goes through castView and must be a TextView.
    view = Utils.findRequiredView(source, R.id.close_dialog_2, "field 'closeDialog2' and method 'onClick'");
    target.closeDialog2 = Utils.castView(view, R.id.close_dialog_2, "field 'closeDialog2'", TextView.class);
    closeDialog2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The yse/no/three radio buttons and biaoEt edit texts are bound without listeners. Because
    // each lookup is independent, their order affects only which missing id gets reported first,
    // not which values end up bound.
    target.yse11 = Utils.findRequiredViewAsType(source, R.id.yse_1_1, "field 'yse11'", RadioButton.class);
    target.biaoEt1 = Utils.findRequiredViewAsType(source, R.id.biao_et_1, "field 'biaoEt1'", EditText.class);
    target.no11 = Utils.findRequiredViewAsType(source, R.id.no_1_1, "field 'no11'", RadioButton.class);
    target.yse21 = Utils.findRequiredViewAsType(source, R.id.yse_2_1, "field 'yse21'", RadioButton.class);
    target.no21 = Utils.findRequiredViewAsType(source, R.id.no_2_1, "field 'no21'", RadioButton.class);
    target.biaoEt2 = Utils.findRequiredViewAsType(source, R.id.biao_et_2, "field 'biaoEt2'", EditText.class);
    target.yse22 = Utils.findRequiredViewAsType(source, R.id.yse_2_2, "field 'yse22'", RadioButton.class);
    target.no22 = Utils.findRequiredViewAsType(source, R.id.no_2_2, "field 'no22'", RadioButton.class);
    target.biaoEt3 = Utils.findRequiredViewAsType(source, R.id.biao_et_3, "field 'biaoEt3'", EditText.class);
    target.yse31 = Utils.findRequiredViewAsType(source, R.id.yse_3_1, "field 'yse31'", RadioButton.class);
    target.no31 = Utils.findRequiredViewAsType(source, R.id.no_3_1, "field 'no31'", RadioButton.class);
    target.yse32 = Utils.findRequiredViewAsType(source, R.id.yse_3_2, "field 'yse32'", RadioButton.class);
    target.no32 = Utils.findRequiredViewAsType(source, R.id.no_3_2, "field 'no32'", RadioButton.class);
    target.yse41 = Utils.findRequiredViewAsType(source, R.id.yse_4_1, "field 'yse41'", RadioButton.class);
    target.no41 = Utils.findRequiredViewAsType(source, R.id.no_4_1, "field 'no41'", RadioButton.class);
    target.three41 = Utils.findRequiredViewAsType(source, R.id.three_4_1, "field 'three41'", RadioButton.class);
    target.yse42 = Utils.findRequiredViewAsType(source, R.id.yse_4_2, "field 'yse42'", RadioButton.class);
    target.no42 = Utils.findRequiredViewAsType(source, R.id.no_4_2, "field 'no42'", RadioButton.class);
    target.yse51 = Utils.findRequiredViewAsType(source, R.id.yse_5_1, "field 'yse51'", RadioButton.class);
    target.no51 = Utils.findRequiredViewAsType(source, R.id.no_5_1, "field 'no51'", RadioButton.class);
    target.yse61 = Utils.findRequiredViewAsType(source, R.id.yse_6_1, "field 'yse61'", RadioButton.class);
    target.no61 = Utils.findRequiredViewAsType(source, R.id.no_6_1, "field 'no61'", RadioButton.class);
    target.yse71 = Utils.findRequiredViewAsType(source, R.id.yse_7_1, "field 'yse71'", RadioButton.class);
    target.no71 = Utils.findRequiredViewAsType(source, R.id.no_7_1, "field 'no71'", RadioButton.class);
    target.yse81 = Utils.findRequiredViewAsType(source, R.id.yse_8_1, "field 'yse81'", RadioButton.class);
    target.no81 = Utils.findRequiredViewAsType(source, R.id.no_8_1, "field 'no81'", RadioButton.class);
    target.yse91 = Utils.findRequiredViewAsType(source, R.id.yse_9_1, "field 'yse91'", RadioButton.class);
    target.no91 = Utils.findRequiredViewAsType(source, R.id.no_9_1, "field 'no91'", RadioButton.class);
    target.yse101 = Utils.findRequiredViewAsType(source, R.id.yse_10_1, "field 'yse101'", RadioButton.class);
    target.no101 = Utils.findRequiredViewAsType(source, R.id.no_10_1, "field 'no101'", RadioButton.class);
    target.yse111 = Utils.findRequiredViewAsType(source, R.id.yse_11_1, "field 'yse111'", RadioButton.class);
    target.no111 = Utils.findRequiredViewAsType(source, R.id.no_11_1, "field 'no111'", RadioButton.class);
    target.yse121 = Utils.findRequiredViewAsType(source, R.id.yse_12_1, "field 'yse121'", RadioButton.class);
    target.no121 = Utils.findRequiredViewAsType(source, R.id.no_12_1, "field 'no121'", RadioButton.class);
    target.yse131 = Utils.findRequiredViewAsType(source, R.id.yse_13_1, "field 'yse131'", RadioButton.class);
    target.no131 = Utils.findRequiredViewAsType(source, R.id.no_13_1, "field 'no131'", RadioButton.class);
    target.yse132 = Utils.findRequiredViewAsType(source, R.id.yse_13_2, "field 'yse132'", RadioButton.class);
    target.no132 = Utils.findRequiredViewAsType(source, R.id.no_13_2, "field 'no132'", RadioButton.class);
    target.yse141 = Utils.findRequiredViewAsType(source, R.id.yse_14_1, "field 'yse141'", RadioButton.class);
    target.no141 = Utils.findRequiredViewAsType(source, R.id.no_14_1, "field 'no141'", RadioButton.class);
    target.yse151 = Utils.findRequiredViewAsType(source, R.id.yse_15_1, "field 'yse151'", RadioButton.class);
    target.no151 = Utils.findRequiredViewAsType(source, R.id.no_15_1, "field 'no151'", RadioButton.class);
    // biaoEt4 and biaoDialogLy come after all the radio buttons, so a missing radio button id
    // stops binding before these two fields are set.
    target.biaoEt4 = Utils.findRequiredViewAsType(source, R.id.biao_et_4, "field 'biaoEt4'", EditText.class);
    target.biaoDialogLy = Utils.findRequiredViewAsType(source, R.id.biao_dialog_ly, "field 'biaoDialogLy'", LinearLayout.class);
    // This is the last of the nine clickable views; its stored View is the last one cleared in
    // unbind().
    view = Utils.findRequiredView(source, R.id.xian_chang_biao_btn, "field 'xianChangBiaoBtn' and method 'onClick'");
    target.xianChangBiaoBtn = Utils.castView(view, R.id.xian_chang_biao_btn, "field 'xianChangBiaoBtn'", TextView.class);
    xianChangBiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView is a second RecyclerView field, bound separately from chuShiRecycle, which is
    // bound near the top of the constructor.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xianChangPhotoLy = Utils.findRequiredViewAsType(source, R.id.xian_chang_photo_ly, "field 'xianChangPhotoLy'", LinearLayout.class);
    // nvPhoto8 completes the set of eight NineGridImageView fields.
    target.nvPhoto8 = Utils.findRequiredViewAsType(source, R.id.nv_photo_8, "field 'nvPhoto8'", NineGridImageView.class);
    // The fields ending in 3 repeat the sign-display group bound earlier (tvSignTitleShow,
    // signInfoUISignNewTitleLayout2, ivSignShow, clSignShow) for a separate set of ids.
    target.tvSignTitleShow3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show_3, "field 'tvSignTitleShow3'", TextView.class);
    target.signInfoUISignNewTitleLayout3 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_3, "field 'signInfoUISignNewTitleLayout3'", LinearLayout.class);
    target.ivSignShow3 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_3, "field 'ivSignShow3'", ImageView.class);
    target.clSignShow3 = Utils.findRequiredViewAsType(source, R.id.cl_sign_show_3, "field 'clSignShow3'", ConstraintLayout.class);
    // findRequiredView with no type argument assigns a plain View, so biaoPlaceLy gets no type
    // check, as with closeDialog.
    target.biaoPlaceLy = Utils.findRequiredView(source, R.id.biao_place_ly, "field 'biaoPlaceLy'");
  }

  /**
   * Clears all bindings made by the constructor. It must follow a constructor call that finished,
   * and it may be called only once per instance.
   */
  @Override
  public void unbind() {
    JuCanBaoBeiDetailActivity target = this.target;
    // A second call finds target already null and throws, which makes a repeated unbind a reported
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field is cleared, so the guard above fails on every later call,
    // even if this call throws partway through.
    this.target = null;

    // Nulling the activity's view fields stops it from reaching views that may be detached or
    // destroyed, and removes its references to them.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.ruleLy = null;
    target.storeName = null;
    target.noticeText = null;
    target.lianXiRen = null;
    target.lianXiFangShi = null;
    target.diZhi = null;
    target.chuShiRecycle = null;
    target.jiaZhuXingMing = null;
    target.jiaZhuPhone = null;
    target.suoShuJu = null;
    target.jiaZhuDiZhi = null;
    target.juBanShiYou = null;
    target.juBanShiJian = null;
    target.zhuoShu = null;
    target.caiPinMingCheng = null;
    target.nvPhoto1 = null;
    target.nvPhoto2 = null;
    target.nvPhoto3 = null;
    target.nvPhoto4 = null;
    target.nvPhoto5 = null;
    target.nvPhoto6 = null;
    target.nvPhoto7 = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout2 = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.rb1 = null;
    target.rb2 = null;
    target.yiJianEt = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.renShu = null;
    target.closeDialog = null;
    target.closeDialog2 = null;
    target.yse11 = null;
    target.biaoEt1 = null;
    target.no11 = null;
    target.yse21 = null;
    target.no21 = null;
    target.biaoEt2 = null;
    target.yse22 = null;
    target.no22 = null;
    target.biaoEt3 = null;
    target.yse31 = null;
    target.no31 = null;
    target.yse32 = null;
    target.no32 = null;
    target.yse41 = null;
    target.no41 = null;
    target.three41 = null;
    target.yse42 = null;
    target.no42 = null;
    target.yse51 = null;
    target.no51 = null;
    target.yse61 = null;
    target.no61 = null;
    target.yse71 = null;
    target.no71 = null;
    target.yse81 = null;
    target.no81 = null;
    target.yse91 = null;
    target.no91 = null;
    target.yse101 = null;
    target.no101 = null;
    target.yse111 = null;
    target.no111 = null;
    target.yse121 = null;
    target.no121 = null;
    target.yse131 = null;
    target.no131 = null;
    target.yse132 = null;
    target.no132 = null;
    target.yse141 = null;
    target.no141 = null;
    target.yse151 = null;
    target.no151 = null;
    target.biaoEt4 = null;
    target.biaoDialogLy = null;
    target.xianChangBiaoBtn = null;
    target.recyclerView = null;
    target.xianChangPhotoLy = null;
    target.nvPhoto8 = null;
    target.tvSignTitleShow3 = null;
    target.signInfoUISignNewTitleLayout3 = null;
    target.ivSignShow3 = null;
    target.clSignShow3 = null;
    target.biaoPlaceLy = null;

    // Each listener holds the activity through its captured target, so clearing listeners on the
    // stored views breaks the view-to-activity reference; the stored View field is then dropped as
    // well.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ruleLyView.setOnClickListener(null);
    ruleLyView = null;
    signClearView.setOnClickListener(null);
    signClearView = null;
    tvSignContentView.setOnClickListener(null);
    tvSignContentView = null;
    ivSignContentView.setOnClickListener(null);
    ivSignContentView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    // closeDialogView is stored as a plain View, matching the uncast closeDialog field, and is
    // cleared the same way as the others.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    closeDialog2View.setOnClickListener(null);
    closeDialog2View = null;
    // After this final pair, every field this class set on the activity, and every View reference
    // kept here, has been released.
    xianChangBiaoBtnView.setOnClickListener(null);
    xianChangBiaoBtnView = null;
  }
}
