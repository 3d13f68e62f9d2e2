/*
 * Binds the views of one activity screen to that activity's fields and sends taps on chosen views
 * to the activity's single click handler. The constructor looks up each view by resource id under
 * a root view, checks its class, and stores it in a field of the target. For 24 clickable views it
 * also keeps a reference in this object and attaches a listener that calls target.onViewClicked
 * with the tapped view. unbind reverses this work: it clears the target's fields, then detaches
 * each stored listener. The constructor must run after the layout is inflated, and unbind may run
 * only once.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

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

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder, so the owner can release every binding with one unbind call.
 * Each ...ClickView field below is the same view object as the matching target field. The binding
 * keeps its own copy because unbind nulls the target's fields before it detaches the listeners.
 */
public class MeiRiPaiChaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private MeiRiPaiChaActivity target;

  /**
   * Holds the view that has a click listener attached, so unbind can remove that listener. The
   * other ...ClickView fields follow the same pattern.
   */
  private View backBtnClickView;

  private View includeRightTextClickView;

  private View placeImageClickView;

  private View showImageClickView;

  private View photoNumberTextClickView;

  private View signClearClickView;

  private View tvSignContentClickView;

  private View ivSignContentClickView;

  private View submitBtnClickView;

  private View fxHistoryBtnClickView;

  private View zgType1ClickView;

  private View zgType2ClickView;

  private View zgType3ClickView;

  private View signClear2ClickView;

  private View tvSignContent2ClickView;

  private View ivSignContent2ClickView;

  private View huiYiTimeLyClickView;

  private View huiYiDayLyClickView;

  private View signClear3ClickView;

  private View tvSignContent3ClickView;

  private View ivSignContent3ClickView;

  private View signClear4ClickView;

  private View tvSignContent4ClickView;

  private View ivSignContent4ClickView;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity layout is searched.
   * setContentView must already have run, or the required lookups below throw
   * IllegalStateException.
   */
  public MeiRiPaiChaActivity_ViewBinding(MeiRiPaiChaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view may be given as the root, but every lookup here is required. If one id is missing or
   * has the wrong class, an exception stops construction and leaves the target only partly bound.
   */
  public MeiRiPaiChaActivity_ViewBinding(final MeiRiPaiChaActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: it is found once, cast into the target
    // field, remembered here, and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // text names the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView casts the view to the requested class and throws IllegalStateException if the
    // layout holds an incompatible type.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before a re-enable, posted to
    // the main thread, has run. This stops one double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view itself, so onViewClicked can tell its sources apart by id. All 24
        // listeners in this constructor call this same method.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that get no
    // listener. No reference is kept in this object for those views.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view and the header layout after it are only bound. Neither gets a listener.
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The layout must declare this id as a GifImageView or a subclass. An ordinary ImageView here
    // fails the cast at runtime.
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    placeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This image also routes clicks to the same handler, so onViewClicked must handle both image
    // ids.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This run of text views and the image container are read or written by the target. They get
    // no listener here.
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    // This count text is clickable and is routed to the shared handler like the buttons.
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    photoNumberTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the RecyclerView instance is bound. No adapter or layout manager is set in this file.
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'typeRecyclerView'", RecyclerView.class);
    // First signature block: a name label, a clear action, a title row, a text and an image
    // content view, and a ConstraintLayout container. The clear action and both content views are
    // clickable. Blocks 2, 3 and 4 below repeat this shape with _2, _3 and _4 ids.
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // The text and image content views each have their own listener. The handler therefore gets
    // different view ids for what may be the same signature area.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    // Bound as a TextView, but it acts as a button through the shared click handler.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The scroll container is only stored. Nothing here scrolls it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // A history action that, like the other taps, is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fx_history_btn, "field 'fxHistoryBtn' and method 'onViewClicked'");
    target.fxHistoryBtn = Utils.castView(view, R.id.fx_history_btn, "field 'fxHistoryBtn'", TextView.class);
    fxHistoryBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, like the other RecyclerViews in this constructor.
    target.biaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.biao_recycler_view, "field 'biaoRecyclerView'", RecyclerView.class);
    // The three check labels and the container after them get no listener here.
    target.checkText1 = Utils.findRequiredViewAsType(source, R.id.check_text_1, "field 'checkText1'", TextView.class);
    target.checkText2 = Utils.findRequiredViewAsType(source, R.id.check_text_2, "field 'checkText2'", TextView.class);
    target.checkText3 = Utils.findRequiredViewAsType(source, R.id.check_text_3, "field 'checkText3'", TextView.class);
    target.biaoLy = Utils.findRequiredViewAsType(source, R.id.biao_ly, "field 'biaoLy'", LinearLayout.class);
    // Cast only to TextView, so the layout may hold a TextView or any subclass such as EditText.
    // The target field must accept a TextView.
    target.wenTiEdit = Utils.findRequiredViewAsType(source, R.id.wen_ti_edit, "field 'wenTiEdit'", TextView.class);
    // Radio buttons get no click binding here. Any checked-state handling has to be set up by the
    // target itself.
    target.lxRadio1 = Utils.findRequiredViewAsType(source, R.id.lx_radio_1, "field 'lxRadio1'", RadioButton.class);
    target.lxRadio2 = Utils.findRequiredViewAsType(source, R.id.lx_radio_2, "field 'lxRadio2'", RadioButton.class);
    target.lxRadio3 = Utils.findRequiredViewAsType(source, R.id.lx_radio_3, "field 'lxRadio3'", RadioButton.class);
    target.xzRadio1 = Utils.findRequiredViewAsType(source, R.id.xz_radio_1, "field 'xzRadio1'", RadioButton.class);
    target.xzRadio2 = Utils.findRequiredViewAsType(source, R.id.xz_radio_2, "field 'xzRadio2'", RadioButton.class);
    target.xzRadio3 = Utils.findRequiredViewAsType(source, R.id.xz_radio_3, "field 'xzRadio3'", RadioButton.class);
    // The three type options are plain TextViews, each with its own listener. onViewClicked
    // receives the chosen one and has to tell the three ids apart.
    view = Utils.findRequiredView(source, R.id.zg_type_1, "field 'zgType1' and method 'onViewClicked'");
    target.zgType1 = Utils.castView(view, R.id.zg_type_1, "field 'zgType1'", TextView.class);
    zgType1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zg_type_2, "field 'zgType2' and method 'onViewClicked'");
    target.zgType2 = Utils.castView(view, R.id.zg_type_2, "field 'zgType2'", TextView.class);
    zgType2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zg_type_3, "field 'zgType3' and method 'onViewClicked'");
    target.zgType3 = Utils.castView(view, R.id.zg_type_3, "field 'zgType3'", TextView.class);
    zgType3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the field above, this field is checked as an EditText, so a plain TextView with this
    // id would fail the cast.
    target.yiJianEdit = Utils.findRequiredViewAsType(source, R.id.yi_jian_edit, "field 'yiJianEdit'", EditText.class);
    // Second signature block, the same shape as the first, using _2 ids and separate click-view
    // fields.
    target.tvSignName2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_name_2, "field 'tvSignName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear_2, "field 'signClear2' and method 'onViewClicked'");
    target.signClear2 = Utils.castView(view, R.id.sign_clear_2, "field 'signClear2'", TextView.class);
    signClear2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signInfoUISignNewTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_2, "field 'signInfoUISignNewTitleLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content_2, "field 'tvSignContent2' and method 'onViewClicked'");
    target.tvSignContent2 = Utils.castView(view, R.id.tv_sign_content_2, "field 'tvSignContent2'", TextView.class);
    tvSignContent2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content_2, "field 'ivSignContent2' and method 'onViewClicked'");
    target.ivSignContent2 = Utils.castView(view, R.id.iv_sign_content_2, "field 'ivSignContent2'", ImageView.class);
    ivSignContent2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clSign2 = Utils.findRequiredViewAsType(source, R.id.cl_sign_2, "field 'clSign2'", ConstraintLayout.class);
    // Day, week and month check sections are each bound as a LinearLayout container. Showing or
    // hiding them is left to the target.
    target.dayCheckLy = Utils.findRequiredViewAsType(source, R.id.day_check_ly, "field 'dayCheckLy'", LinearLayout.class);
    target.jianChaZhouQiText = Utils.findRequiredViewAsType(source, R.id.jian_cha_zhou_qi_text, "field 'jianChaZhouQiText'", TextView.class);
    // Several EditText fields for the weekly section are bound with no listeners. Their text is
    // read by the target.
    target.gangWeiEt = Utils.findRequiredViewAsType(source, R.id.gang_wei_et, "field 'gangWeiEt'", EditText.class);
    target.weekRecycleView = Utils.findRequiredViewAsType(source, R.id.week_recycle_view, "field 'weekRecycleView'", RecyclerView.class);
    target.cuoShiEt = Utils.findRequiredViewAsType(source, R.id.cuo_shi_et, "field 'cuoShiEt'", EditText.class);
    target.zhengGaiBuMenEt = Utils.findRequiredViewAsType(source, R.id.zheng_gai_bu_men_et, "field 'zhengGaiBuMenEt'", EditText.class);
    // Two weekly radio buttons, bound for state only, with no listener.
    target.weekRadio1 = Utils.findRequiredViewAsType(source, R.id.week_radio_1, "field 'weekRadio1'", RadioButton.class);
    target.weekRadio2 = Utils.findRequiredViewAsType(source, R.id.week_radio_2, "field 'weekRadio2'", RadioButton.class);
    target.zhengGaiPingLunEt = Utils.findRequiredViewAsType(source, R.id.zheng_gai_ping_lun_et, "field 'zhengGaiPingLunEt'", EditText.class);
    target.nextWeekCheckEt = Utils.findRequiredViewAsType(source, R.id.next_week_check_et, "field 'nextWeekCheckEt'", EditText.class);
    target.weekCheckLy = Utils.findRequiredViewAsType(source, R.id.week_check_ly, "field 'weekCheckLy'", LinearLayout.class);
    target.monthCheckLy = Utils.findRequiredViewAsType(source, R.id.month_check_ly, "field 'monthCheckLy'", LinearLayout.class);
    // The time text and its clickable row are separate views. The tap lands on the RelativeLayout
    // row, not on the text.
    target.huiYiTimeText = Utils.findRequiredViewAsType(source, R.id.hui_yi_time_text, "field 'huiYiTimeText'", TextView.class);
    // A RelativeLayout row made clickable. Its id reaches onViewClicked just like the button ids
    // do.
    view = Utils.findRequiredView(source, R.id.hui_yi_time_ly, "field 'huiYiTimeLy' and method 'onViewClicked'");
    target.huiYiTimeLy = Utils.castView(view, R.id.hui_yi_time_ly, "field 'huiYiTimeLy'", RelativeLayout.class);
    huiYiTimeLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.huiYiDayText = Utils.findRequiredViewAsType(source, R.id.hui_yi_day_text, "field 'huiYiDayText'", TextView.class);
    // A second clickable row, following the same pattern as the time row above.
    view = Utils.findRequiredView(source, R.id.hui_yi_day_ly, "field 'huiYiDayLy' and method 'onViewClicked'");
    target.huiYiDayLy = Utils.castView(view, R.id.hui_yi_day_ly, "field 'huiYiDayLy'", RelativeLayout.class);
    huiYiDayLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zhuChiRenEdit = Utils.findRequiredViewAsType(source, R.id.zhu_chi_ren_edit, "field 'zhuChiRenEdit'", EditText.class);
    target.huiYiAddressEdit = Utils.findRequiredViewAsType(source, R.id.hui_yi_address_edit, "field 'huiYiAddressEdit'", EditText.class);
    // The three-option radio set and the month list are bound for state only.
    target.huiYiRadio1 = Utils.findRequiredViewAsType(source, R.id.hui_yi_radio_1, "field 'huiYiRadio1'", RadioButton.class);
    target.huiYiRadio2 = Utils.findRequiredViewAsType(source, R.id.hui_yi_radio_2, "field 'huiYiRadio2'", RadioButton.class);
    target.huiYiRadio3 = Utils.findRequiredViewAsType(source, R.id.hui_yi_radio_3, "field 'huiYiRadio3'", RadioButton.class);
    target.monthRecycleView = Utils.findRequiredViewAsType(source, R.id.month_recycle_view, "field 'monthRecycleView'", RecyclerView.class);
    // Radio pairs bound without listeners. Any count or selection logic lives in the target.
    target.rgkRadio1 = Utils.findRequiredViewAsType(source, R.id.rgk_radio_1, "field 'rgkRadio1'", RadioButton.class);
    target.rgkRadio2 = Utils.findRequiredViewAsType(source, R.id.rgk_radio_2, "field 'rgkRadio2'", RadioButton.class);
    target.zpcRadio1 = Utils.findRequiredViewAsType(source, R.id.zpc_radio_1, "field 'zpcRadio1'", RadioButton.class);
    target.zpcRadio2 = Utils.findRequiredViewAsType(source, R.id.zpc_radio_2, "field 'zpcRadio2'", RadioButton.class);
    target.jwwtxzRadio1 = Utils.findRequiredViewAsType(source, R.id.jwwtxz_radio_1, "field 'jwwtxzRadio1'", RadioButton.class);
    target.jwwtxzRadio2 = Utils.findRequiredViewAsType(source, R.id.jwwtxz_radio_2, "field 'jwwtxzRadio2'", RadioButton.class);
    // Third signature block, the same pattern with _3 ids.
    target.tvSignName3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_name_3, "field 'tvSignName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear_3, "field 'signClear3' and method 'onViewClicked'");
    target.signClear3 = Utils.castView(view, R.id.sign_clear_3, "field 'signClear3'", TextView.class);
    signClear3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signInfoUISignNewTitleLayout3 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_3, "field 'signInfoUISignNewTitleLayout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content_3, "field 'tvSignContent3' and method 'onViewClicked'");
    target.tvSignContent3 = Utils.castView(view, R.id.tv_sign_content_3, "field 'tvSignContent3'", TextView.class);
    tvSignContent3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content_3, "field 'ivSignContent3' and method 'onViewClicked'");
    target.ivSignContent3 = Utils.castView(view, R.id.iv_sign_content_3, "field 'ivSignContent3'", ImageView.class);
    ivSignContent3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clSign3 = Utils.findRequiredViewAsType(source, R.id.cl_sign_3, "field 'clSign3'", ConstraintLayout.class);
    // Fourth signature block, the same pattern with _4 ids.
    target.tvSignName4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_name_4, "field 'tvSignName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear_4, "field 'signClear4' and method 'onViewClicked'");
    target.signClear4 = Utils.castView(view, R.id.sign_clear_4, "field 'signClear4'", TextView.class);
    signClear4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signInfoUISignNewTitleLayout4 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_4, "field 'signInfoUISignNewTitleLayout4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content_4, "field 'tvSignContent4' and method 'onViewClicked'");
    target.tvSignContent4 = Utils.castView(view, R.id.tv_sign_content_4, "field 'tvSignContent4'", TextView.class);
    tvSignContent4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content_4, "field 'ivSignContent4' and method 'onViewClicked'");
    target.ivSignContent4 = Utils.castView(view, R.id.iv_sign_content_4, "field 'ivSignContent4'", ImageView.class);
    ivSignContent4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clSign4 = Utils.findRequiredViewAsType(source, R.id.cl_sign_4, "field 'clSign4'", ConstraintLayout.class);
    // From here on, each view is lookup-only: a container, labels and edit fields with no click
    // handling.
    target.monthSignLy = Utils.findRequiredViewAsType(source, R.id.month_sign_ly, "field 'monthSignLy'", LinearLayout.class);
    target.placeHuiYi = Utils.findRequiredViewAsType(source, R.id.place_hui_yi, "field 'placeHuiYi'", TextView.class);
    target.placeHuiYiDay = Utils.findRequiredViewAsType(source, R.id.place_hui_yi_day, "field 'placeHuiYiDay'", TextView.class);
    target.rgkNumber = Utils.findRequiredViewAsType(source, R.id.rgk_number, "field 'rgkNumber'", TextView.class);
    target.zpcNumber = Utils.findRequiredViewAsType(source, R.id.zpc_number, "field 'zpcNumber'", TextView.class);
    target.jianChaPingJiaEdit = Utils.findRequiredViewAsType(source, R.id.jian_cha_ping_jia_edit, "field 'jianChaPingJiaEdit'", EditText.class);
    target.nextMonthCheckEt = Utils.findRequiredViewAsType(source, R.id.next_month_check_et, "field 'nextMonthCheckEt'", EditText.class);
    // This is the last lookup. Once the constructor returns normally, every bound target field and
    // every ...ClickView field is non-null.
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
  }

  /**
   * unbind must run at most once per binding, usually when the owner's views are torn down.
   */
  @Override
  public void unbind() {
    // Copies the target to a local, so the field can be nulled right away while the fields below
    // are still cleared.
    MeiRiPaiChaActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so the already-cleared state is recorded as early as
    // possible.
    this.target = null;

    // Clearing these fields keeps the target from holding views after unbind. Code in the target
    // that reads them afterwards will get null.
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
    target.typeRecyclerView = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.fxHistoryBtn = null;
    target.biaoRecyclerView = null;
    target.checkText1 = null;
    target.checkText2 = null;
    target.checkText3 = null;
    target.biaoLy = null;
    target.wenTiEdit = null;
    target.lxRadio1 = null;
    target.lxRadio2 = null;
    target.lxRadio3 = null;
    target.xzRadio1 = null;
    target.xzRadio2 = null;
    target.xzRadio3 = null;
    target.zgType1 = null;
    target.zgType2 = null;
    target.zgType3 = null;
    target.yiJianEdit = null;
    target.tvSignName2 = null;
    target.signClear2 = null;
    target.signInfoUISignNewTitleLayout2 = null;
    target.tvSignContent2 = null;
    target.ivSignContent2 = null;
    target.clSign2 = null;
    target.dayCheckLy = null;
    target.jianChaZhouQiText = null;
    target.gangWeiEt = null;
    target.weekRecycleView = null;
    target.cuoShiEt = null;
    target.zhengGaiBuMenEt = null;
    target.weekRadio1 = null;
    target.weekRadio2 = null;
    target.zhengGaiPingLunEt = null;
    target.nextWeekCheckEt = null;
    target.weekCheckLy = null;
    target.monthCheckLy = null;
    target.huiYiTimeText = null;
    target.huiYiTimeLy = null;
    target.huiYiDayText = null;
    target.huiYiDayLy = null;
    target.zhuChiRenEdit = null;
    target.huiYiAddressEdit = null;
    target.huiYiRadio1 = null;
    target.huiYiRadio2 = null;
    target.huiYiRadio3 = null;
    target.monthRecycleView = null;
    target.rgkRadio1 = null;
    target.rgkRadio2 = null;
    target.zpcRadio1 = null;
    target.zpcRadio2 = null;
    target.jwwtxzRadio1 = null;
    target.jwwtxzRadio2 = null;
    target.tvSignName3 = null;
    target.signClear3 = null;
    target.signInfoUISignNewTitleLayout3 = null;
    target.tvSignContent3 = null;
    target.ivSignContent3 = null;
    target.clSign3 = null;
    target.tvSignName4 = null;
    target.signClear4 = null;
    target.signInfoUISignNewTitleLayout4 = null;
    target.tvSignContent4 = null;
    target.ivSignContent4 = null;
    target.clSign4 = null;
    target.monthSignLy = null;
    target.placeHuiYi = null;
    target.placeHuiYiDay = null;
    target.rgkNumber = null;
    target.zpcNumber = null;
    target.jianChaPingJiaEdit = null;
    target.nextMonthCheckEt = null;
    target.remarkEdit = null;

    // Listeners are removed through the binding's own references, since the target's fields were
    // already nulled above. Each removed listener had captured the target, so removing it also
    // drops that reference from the view.
    backBtnClickView.setOnClickListener(null);
    // Nulling the stored reference frees the binding's hold on the view once its listener is gone.
    backBtnClickView = null;
    includeRightTextClickView.setOnClickListener(null);
    includeRightTextClickView = null;
    placeImageClickView.setOnClickListener(null);
    placeImageClickView = null;
    showImageClickView.setOnClickListener(null);
    showImageClickView = null;
    photoNumberTextClickView.setOnClickListener(null);
    photoNumberTextClickView = null;
    signClearClickView.setOnClickListener(null);
    signClearClickView = null;
    tvSignContentClickView.setOnClickListener(null);
    tvSignContentClickView = null;
    ivSignContentClickView.setOnClickListener(null);
    ivSignContentClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    fxHistoryBtnClickView.setOnClickListener(null);
    fxHistoryBtnClickView = null;
    zgType1ClickView.setOnClickListener(null);
    zgType1ClickView = null;
    zgType2ClickView.setOnClickListener(null);
    zgType2ClickView = null;
    zgType3ClickView.setOnClickListener(null);
    zgType3ClickView = null;
    signClear2ClickView.setOnClickListener(null);
    signClear2ClickView = null;
    tvSignContent2ClickView.setOnClickListener(null);
    tvSignContent2ClickView = null;
    ivSignContent2ClickView.setOnClickListener(null);
    ivSignContent2ClickView = null;
    huiYiTimeLyClickView.setOnClickListener(null);
    huiYiTimeLyClickView = null;
    huiYiDayLyClickView.setOnClickListener(null);
    huiYiDayLyClickView = null;
    signClear3ClickView.setOnClickListener(null);
    signClear3ClickView = null;
    tvSignContent3ClickView.setOnClickListener(null);
    tvSignContent3ClickView = null;
    ivSignContent3ClickView.setOnClickListener(null);
    ivSignContent3ClickView = null;
    signClear4ClickView.setOnClickListener(null);
    signClear4ClickView = null;
    tvSignContent4ClickView.setOnClickListener(null);
    tvSignContent4ClickView = null;
    // The last of the 24 listener removals. Each field declared with a listener in the constructor
    // is cleared here, one for one.
    ivSignContent4ClickView.setOnClickListener(null);
    ivSignContent4ClickView = null;
  }
}
