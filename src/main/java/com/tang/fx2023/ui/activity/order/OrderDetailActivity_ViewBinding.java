/*
 * Looks up every view the order detail screen uses in a given view hierarchy, stores each one in a
 * field of OrderDetailActivity, and gives fifteen of them a click listener that passes the clicked
 * view to the activity's single onViewClicked method. The constructors do all lookups and listener
 * wiring in one pass. unbind later reverses this: it sets the activity's fields to null, then
 * detaches the listeners through the fifteen view-prefixed fields that keep the clickable views.
 * unbind works once per instance; a second call throws.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Holds the bound activity and the clickable views from construction until unbind. An instance
 * binds exactly one activity and cannot be used again after unbind, because nothing sets target
 * back.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that it has
   * already run.
   */
  private OrderDetailActivity target;

  /**
   * Each view-prefixed field keeps one view that received a click listener. This lets unbind
   * detach the listener even after the matching activity field has been set to null.
   */
  private View view7f0a00eb;

  private View view7f0a04b4;

  private View view7f0a075a;

  private View view7f0a029f;

  private View view7f0a09b0;

  private View view7f0a09ab;

  private View view7f0a09a9;

  private View view7f0a09ad;

  private View view7f0a09af;

  private View view7f0a0181;

  private View view7f0a017a;

  private View view7f0a0179;

  private View view7f0a017d;

  private View view7f0a017e;

  private View view7f0a0178;

  /**
   * Binds against the whole window, since the decor view is the root of the window hierarchy. The
   * activity's content view must already be set, otherwise the required lookups find nothing and
   * throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. source is the root
   * searched for every id. Each lookup is required, so a missing id or a view of the wrong type
   * throws and leaves the fields assigned before it already set.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView followed by castView instead of findRequiredViewAsType,
    // so the untyped view can also be kept in a field and given a listener. The description string
    // names the field and the method for the exception message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // In ButterKnife, DebouncingOnClickListener ignores clicks that arrive before the previous
    // click's re-enable has run on the main thread, so a fast double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method with itself as the argument, so
        // onViewClicked has to tell the views apart. For example, it can compare v.getId() with
        // R.id.back_btn.
        target.onViewClicked(v);
      }
    });
    // Views that only display data use findRequiredViewAsType, which looks up and casts in one
    // call. No extra reference is kept for them because no listener needs removing later.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.peiSongName = Utils.findRequiredViewAsType(source, R.id.pei_song_name, "field 'peiSongName'", TextView.class);
    target.peiSongPhone = Utils.findRequiredViewAsType(source, R.id.pei_song_phone, "field 'peiSongPhone'", TextView.class);
    target.peiSongLy = Utils.findRequiredViewAsType(source, R.id.pei_song_ly, "field 'peiSongLy'", LinearLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set on it in
    // this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.allPriceText = Utils.findRequiredViewAsType(source, R.id.all_price_text, "field 'allPriceText'", TextView.class);
    target.peiSongFangShiText = Utils.findRequiredViewAsType(source, R.id.pei_song_fang_shi_text, "field 'peiSongFangShiText'", TextView.class);
    target.time1PlaceText = Utils.findRequiredViewAsType(source, R.id.time_1_place_text, "field 'time1PlaceText'", TextView.class);
    target.time1Text = Utils.findRequiredViewAsType(source, R.id.time_1_text, "field 'time1Text'", TextView.class);
    target.time2PlaceText = Utils.findRequiredViewAsType(source, R.id.time_2_place_text, "field 'time2PlaceText'", TextView.class);
    target.time2Text = Utils.findRequiredViewAsType(source, R.id.time_2_text, "field 'time2Text'", TextView.class);
    target.peiSongName2 = Utils.findRequiredViewAsType(source, R.id.pei_song_name_2, "field 'peiSongName2'", TextView.class);
    target.peiSongPhone2 = Utils.findRequiredViewAsType(source, R.id.pei_song_phone_2, "field 'peiSongPhone2'", TextView.class);
    target.peiSongInfoLy = Utils.findRequiredViewAsType(source, R.id.pei_song_info_ly, "field 'peiSongInfoLy'", LinearLayout.class);
    target.zhiFuFangShiText = Utils.findRequiredViewAsType(source, R.id.zhi_fu_fang_shi_text, "field 'zhiFuFangShiText'", TextView.class);
    // Besides the back button, two ImageViews are clickable: this one and payImage below. Both
    // forward to the same handler as every other clickable view.
    view = Utils.findRequiredView(source, R.id.he_tong_image, "field 'heTongImage' and method 'onViewClicked'");
    target.heTongImage = Utils.castView(view, R.id.he_tong_image, "field 'heTongImage'", ImageView.class);
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhangQiHeTongLy = Utils.findRequiredViewAsType(source, R.id.zhang_qi_he_tong_ly, "field 'zhangQiHeTongLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_image, "field 'payImage' and method 'onViewClicked'");
    target.payImage = Utils.castView(view, R.id.pay_image, "field 'payImage'", ImageView.class);
    view7f0a075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhiFuPingZhengLy = Utils.findRequiredViewAsType(source, R.id.zhi_fu_ping_zheng_ly, "field 'zhiFuPingZhengLy'", LinearLayout.class);
    target.dingDanBianHaoText = Utils.findRequiredViewAsType(source, R.id.ding_dan_bian_hao_text, "field 'dingDanBianHaoText'", TextView.class);
    target.chuangJianShiJianText = Utils.findRequiredViewAsType(source, R.id.chuang_jian_shi_jian_text, "field 'chuangJianShiJianText'", TextView.class);
    target.faHuoShiJianText = Utils.findRequiredViewAsType(source, R.id.fa_huo_shi_jian_text, "field 'faHuoShiJianText'", TextView.class);
    target.shouHuoShiJianText = Utils.findRequiredViewAsType(source, R.id.shou_huo_shi_jian_text, "field 'shouHuoShiJianText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // From here on, each clickable TextView follows the same three steps as the images: cast into
    // the activity field, keep the raw view in a view-prefixed field, then attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.sell_watch_fa_piao_btn, "field 'sellWatchFaPiaoBtn' and method 'onViewClicked'");
    target.sellWatchFaPiaoBtn = Utils.castView(view, R.id.sell_watch_fa_piao_btn, "field 'sellWatchFaPiaoBtn'", TextView.class);
    view7f0a09b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_kai_fa_piao_btn, "field 'sellKaiFaPiaoBtn' and method 'onViewClicked'");
    target.sellKaiFaPiaoBtn = Utils.castView(view, R.id.sell_kai_fa_piao_btn, "field 'sellKaiFaPiaoBtn'", TextView.class);
    view7f0a09ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_cancel_btn, "field 'sellCancelBtn' and method 'onViewClicked'");
    target.sellCancelBtn = Utils.castView(view, R.id.sell_cancel_btn, "field 'sellCancelBtn'", TextView.class);
    view7f0a09a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_send_btn, "field 'sellSendBtn' and method 'onViewClicked'");
    target.sellSendBtn = Utils.castView(view, R.id.sell_send_btn, "field 'sellSendBtn'", TextView.class);
    view7f0a09ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_tui_ku_btn, "field 'sellTuiKuBtn' and method 'onViewClicked'");
    target.sellTuiKuBtn = Utils.castView(view, R.id.sell_tui_ku_btn, "field 'sellTuiKuBtn'", TextView.class);
    view7f0a09af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sellLy is bound after the buttons listed before it. The order of lookups does not matter,
    // because every lookup searches the whole source tree rather than a parent found earlier.
    target.sellLy = Utils.findRequiredViewAsType(source, R.id.sell_ly, "field 'sellLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_watch_fa_piao_btn, "field 'buyWatchFaPiaoBtn' and method 'onViewClicked'");
    target.buyWatchFaPiaoBtn = Utils.castView(view, R.id.buy_watch_fa_piao_btn, "field 'buyWatchFaPiaoBtn'", TextView.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_ju_qian_btn, "field 'buyJuQianBtn' and method 'onViewClicked'");
    target.buyJuQianBtn = Utils.castView(view, R.id.buy_ju_qian_btn, "field 'buyJuQianBtn'", TextView.class);
    view7f0a017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_cancel_btn, "field 'buyCancelBtn' and method 'onViewClicked'");
    target.buyCancelBtn = Utils.castView(view, R.id.buy_cancel_btn, "field 'buyCancelBtn'", TextView.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pay_btn, "field 'buyPayBtn' and method 'onViewClicked'");
    target.buyPayBtn = Utils.castView(view, R.id.buy_pay_btn, "field 'buyPayBtn'", TextView.class);
    view7f0a017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_ru_ku_btn, "field 'buyRuKuBtn' and method 'onViewClicked'");
    target.buyRuKuBtn = Utils.castView(view, R.id.buy_ru_ku_btn, "field 'buyRuKuBtn'", TextView.class);
    view7f0a017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_affirm_take_btn, "field 'buyAffirmTakeBtn' and method 'onViewClicked'");
    target.buyAffirmTakeBtn = Utils.castView(view, R.id.buy_affirm_take_btn, "field 'buyAffirmTakeBtn'", TextView.class);
    view7f0a0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyLy = Utils.findRequiredViewAsType(source, R.id.buy_ly, "field 'buyLy'", LinearLayout.class);
    target.zhangQiShengYuText = Utils.findRequiredViewAsType(source, R.id.zhang_qi_sheng_yu_text, "field 'zhangQiShengYuText'", TextView.class);
    target.zhangQiShengYuLy = Utils.findRequiredViewAsType(source, R.id.zhang_qi_sheng_yu_ly, "field 'zhangQiShengYuLy'", LinearLayout.class);
    // cuiFuKuanBtn is bound last, while its holder field view7f0a029f sits in another position
    // among the declarations. Each holder is tied to its view by the assignment here, not by
    // declaration order.
    view = Utils.findRequiredView(source, R.id.cui_fu_kuan_btn, "field 'cuiFuKuanBtn' and method 'onViewClicked'");
    target.cuiFuKuanBtn = Utils.castView(view, R.id.cui_fu_kuan_btn, "field 'cuiFuKuanBtn'", TextView.class);
    view7f0a029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two stages: first the activity's view fields, then the listeners.
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied into a local so the clearing below can still reach the activity after this.target is
    // set to null.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call hits the check above, even if this call
    // throws part way through.
    this.target = null;

    // Setting the activity's fields to null lets the view objects be released if the activity
    // outlives them. Any later use of these fields then fails with NullPointerException instead of
    // touching views that are no longer bound.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.statusText = null;
    target.peiSongName = null;
    target.peiSongPhone = null;
    target.peiSongLy = null;
    target.areaText = null;
    target.detailAddress = null;
    target.name = null;
    target.phone = null;
    target.storeName = null;
    target.recyclerView = null;
    target.allPriceText = null;
    target.peiSongFangShiText = null;
    target.time1PlaceText = null;
    target.time1Text = null;
    target.time2PlaceText = null;
    target.time2Text = null;
    target.peiSongName2 = null;
    target.peiSongPhone2 = null;
    target.peiSongInfoLy = null;
    target.zhiFuFangShiText = null;
    target.heTongImage = null;
    target.zhangQiHeTongLy = null;
    target.payImage = null;
    target.zhiFuPingZhengLy = null;
    target.dingDanBianHaoText = null;
    target.chuangJianShiJianText = null;
    target.faHuoShiJianText = null;
    target.shouHuoShiJianText = null;
    target.scrollView = null;
    target.sellWatchFaPiaoBtn = null;
    target.sellKaiFaPiaoBtn = null;
    target.sellCancelBtn = null;
    target.sellSendBtn = null;
    target.sellTuiKuBtn = null;
    target.sellLy = null;
    target.buyWatchFaPiaoBtn = null;
    target.buyJuQianBtn = null;
    target.buyCancelBtn = null;
    target.buyPayBtn = null;
    target.buyRuKuBtn = null;
    target.buyAffirmTakeBtn = null;
    target.buyLy = null;
    target.zhangQiShengYuText = null;
    target.zhangQiShengYuLy = null;
    target.cuiFuKuanBtn = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners stops the views from keeping the activity reachable. These holders still point at
    // the views here because only the activity's fields were cleared above.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
    view7f0a075a.setOnClickListener(null);
    view7f0a075a = null;
    view7f0a09b0.setOnClickListener(null);
    view7f0a09b0 = null;
    view7f0a09ab.setOnClickListener(null);
    view7f0a09ab = null;
    view7f0a09a9.setOnClickListener(null);
    view7f0a09a9 = null;
    view7f0a09ad.setOnClickListener(null);
    view7f0a09ad = null;
    view7f0a09af.setOnClickListener(null);
    view7f0a09af = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a017d.setOnClickListener(null);
    view7f0a017d = null;
    view7f0a017e.setOnClickListener(null);
    view7f0a017e = null;
    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
    view7f0a029f.setOnClickListener(null);
    view7f0a029f = null;
  }
}
