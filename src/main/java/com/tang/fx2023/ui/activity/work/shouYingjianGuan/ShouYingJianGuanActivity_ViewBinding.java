/*
 * Binds the views of one activity screen. The constructor looks up each required view under a root
 * view, checks its widget type and stores it in a field of the target activity. For the fourteen
 * clickable views it also adds a debounced click listener that forwards to the activity's single
 * onViewClicked method, and keeps each of those views in a field of its own. unbind later clears
 * the activity fields and these listeners. The constructor can only succeed once the layout that
 * holds all these views is attached under the root, and unbind may run only once per instance.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.view.View;
import android.widget.CheckBox;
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
 * Implements Unbinder, so the activity can hold this object and later release every view reference
 * through one unbind call.
 */
public class ShouYingJianGuanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. A null value means the bindings have
   * already been cleared, and unbind checks for exactly that state.
   */
  private ShouYingJianGuanActivity target;

  /**
   * Each field of this kind keeps one view that has a click listener. No other code reads them;
   * they exist so unbind can reach the view again and remove its listener.
   */
  private View view7f0a02fd;

  private View view7f0a03b7;

  private View view7f0a00e5;

  private View view7f0a013d;

  private View view7f09031c;

  private View view7f0902a8;

  private View view7f0901c1;

  private View view7f0902cf;

  private View view7f09032e;

  private View view7f0902cd;

  private View view7f0902ff;

  private View view7f0902cb;

  private View view7f0902ce;

  private View view7f09029a;

  /**
   * Uses the window's decor view as the search root, so the lookup covers the whole window,
   * including the content view. The activity must already have set its content layout before this
   * runs, or the required lookups below fail.
   */
  public ShouYingJianGuanActivity_ViewBinding(ShouYingJianGuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every binding follows the same order: find the view, cast and assign it, keep it if it is
   * clickable, then add the listener. target is final because each anonymous listener captures it.
   */
  public ShouYingJianGuanActivity_ViewBinding(final ShouYingJianGuanActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view. It is reassigned before each listener
    // is added, so each listener sees only its own view as clickedView.
    View view;
    // findRequiredView fails with an exception when no view with this id exists under source. The
    // description string goes into that error message, and it names both the field and the click
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView, or a subclass of it, and fails with the
    // field description if it is not. Changing the widget in the layout therefore needs a matching
    // change here and in the activity's field type.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept so that unbind can later call setOnClickListener(null) on this view.
    view7f0a02fd = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click has been fully
    // handled. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fourteen listeners call this same method. onViewClicked has to tell the views apart
        // by clickedView, for example by its id, so adding a new clickable view also means adding
        // a case there.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no listener, so no extra field is kept for them here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a03b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views bound from here through workAddress are display-only TextViews and layouts. No
    // listener is attached to any of them.
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A missing id here stops the whole constructor with an exception. Every view after this point
    // then stays unassigned, so the layout must contain all of these ids.
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These EditText fields hold input that the activity reads. Binding them adds no listeners, so
    // the activity has to watch or read their text itself.
    target.yaoPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.yao_pin_ming_cheng_et, "field 'yaoPinMingChengEt'", EditText.class);
    target.tongYongMingEt = Utils.findRequiredViewAsType(source, R.id.tong_yong_ming_et, "field 'tongYongMingEt'", EditText.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dan_wei_ly, "field 'danWeiLy' and method 'onViewClicked'");
    target.danWeiLy = Utils.castView(view, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.guiGeEt = Utils.findRequiredViewAsType(source, R.id.gui_ge_et, "field 'guiGeEt'", EditText.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.youXiaoQiText = Utils.findRequiredViewAsType(source, R.id.you_xiao_qi_text, "field 'youXiaoQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.you_xiao_qi_ly, "field 'youXiaoQiLy' and method 'onViewClicked'");
    target.youXiaoQiLy = Utils.castView(view, R.id.you_xiao_qi_ly, "field 'youXiaoQiLy'", RelativeLayout.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cunChuTiaoJianEt = Utils.findRequiredViewAsType(source, R.id.cun_chu_tiao_jian_et, "field 'cunChuTiaoJianEt'", EditText.class);
    target.piZhunWenHaoEt = Utils.findRequiredViewAsType(source, R.id.pi_zhun_wen_hao_et, "field 'piZhunWenHaoEt'", EditText.class);
    target.zhiLiangBiaoZhunEt = Utils.findRequiredViewAsType(source, R.id.zhi_liang_biao_zhun_et, "field 'zhiLiangBiaoZhunEt'", EditText.class);
    target.zhengShuHaoEt = Utils.findRequiredViewAsType(source, R.id.zheng_shu_hao_et, "field 'zhengShuHaoEt'", EditText.class);
    // The four RadioButtons are bound one by one. Any grouping or mutual exclusion between them
    // comes from the layout or the activity, not from this class.
    target.radioOne1 = Utils.findRequiredViewAsType(source, R.id.radio_one_1, "field 'radioOne1'", RadioButton.class);
    target.radioOne2 = Utils.findRequiredViewAsType(source, R.id.radio_one_2, "field 'radioOne2'", RadioButton.class);
    target.radioTwo1 = Utils.findRequiredViewAsType(source, R.id.radio_two_1, "field 'radioTwo1'", RadioButton.class);
    target.radioTwo2 = Utils.findRequiredViewAsType(source, R.id.radio_two_2, "field 'radioTwo2'", RadioButton.class);
    target.shengChanChangShangEt = Utils.findRequiredViewAsType(source, R.id.sheng_chan_chang_shang_et, "field 'shengChanChangShangEt'", EditText.class);
    target.shengChanChangJiaPhoneEt = Utils.findRequiredViewAsType(source, R.id.sheng_chan_chang_jia_phone_et, "field 'shengChanChangJiaPhoneEt'", EditText.class);
    target.piFaJiaEt = Utils.findRequiredViewAsType(source, R.id.pi_fa_jia_et, "field 'piFaJiaEt'", EditText.class);
    target.guoLingJiaEt = Utils.findRequiredViewAsType(source, R.id.guo_ling_jia_et, "field 'guoLingJiaEt'", EditText.class);
    target.shiShouJiaEt = Utils.findRequiredViewAsType(source, R.id.shi_shou_jia_et, "field 'shiShouJiaEt'", EditText.class);
    target.placeDanWeiHuoGeRen = Utils.findRequiredViewAsType(source, R.id.place_dan_wei_huo_ge_ren, "field 'placeDanWeiHuoGeRen'", TextView.class);
    target.danWeiHuoGeRenText = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_text, "field 'danWeiHuoGeRenText'", TextView.class);
    // Like the other clickable rows, this layout is cast as a RelativeLayout, so the whole row
    // responds to a tap rather than only its inner text.
    view = Utils.findRequiredView(source, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy' and method 'onViewClicked'");
    target.danWeiHuoGeRenLy = Utils.castView(view, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy'", RelativeLayout.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lianXiDianHua = Utils.findRequiredViewAsType(source, R.id.lian_xi_dian_hua, "field 'lianXiDianHua'", TextView.class);
    target.lianXiShouJi = Utils.findRequiredViewAsType(source, R.id.lian_xi_shou_ji, "field 'lianXiShouJi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    // These three fields are typed CheckBox even though their names say radio. castView only
    // accepts a CheckBox or a subclass, so a RadioButton in the layout at these ids would make
    // binding fail.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", CheckBox.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", CheckBox.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
    target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
    target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views from here through clSign belong to the signature area. Three of them (signClear,
    // tvSignContent and ivSignContent) get click listeners.
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    // The submit button gets the same debounced forwarding as the others. This keeps a quick
    // second tap from starting a second submission through onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // scrollView is bound last and has no listener. If any earlier required lookup fails, the
    // constructor stops before it and this field stays unassigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so the clearing below can keep working on the activity
    // after this.target is set to null.
    ShouYingJianGuanActivity target = this.target;
    // A second call to unbind throws instead of doing nothing, so callers must make sure it runs
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent. Any later call then fails at the
    // check above.
    this.target = null;

    // Nulling each activity field drops the activity's references to its views. Any activity code
    // that touches these fields after unbind will get a NullPointerException.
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
    target.tongYongMingEt = null;
    target.place10 = null;
    target.danWeiText = null;
    target.danWeiLy = null;
    target.guiGeEt = null;
    target.place13 = null;
    target.youXiaoQiText = null;
    target.youXiaoQiLy = null;
    target.cunChuTiaoJianEt = null;
    target.piZhunWenHaoEt = null;
    target.zhiLiangBiaoZhunEt = null;
    target.zhengShuHaoEt = null;
    target.radioOne1 = null;
    target.radioOne2 = null;
    target.radioTwo1 = null;
    target.radioTwo2 = null;
    target.shengChanChangShangEt = null;
    target.shengChanChangJiaPhoneEt = null;
    target.piFaJiaEt = null;
    target.guoLingJiaEt = null;
    target.shiShouJiaEt = null;
    target.placeDanWeiHuoGeRen = null;
    target.danWeiHuoGeRenText = null;
    target.danWeiHuoGeRenLy = null;
    target.lianXiDianHua = null;
    target.lianXiShouJi = null;
    target.dizhi = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.yingYeZhiZhaoPic = null;
    target.xuKeZhengPic = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Removing the listener matters because each anonymous listener captured target. While a view
    // still holds one, that view keeps the activity reachable.
    view7f0a02fd.setOnClickListener(null);
    view7f0a02fd = null;
    view7f0a03b7.setOnClickListener(null);
    view7f0a03b7 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    // The last clickable view is released like the others. Each view was kept in its own field
    // because the activity fields above are already null by this point.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
  }
}
