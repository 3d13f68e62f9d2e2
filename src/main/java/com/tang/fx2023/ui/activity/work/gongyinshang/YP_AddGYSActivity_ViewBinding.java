/*
 * Looks up a fixed set of views in an activity's layout, casts each to its expected widget type
 * and stores it in a field of that activity. For fourteen of those views it also installs a
 * debouncing click listener that forwards to the activity's single onViewClicked handler. Each of
 * those fourteen views is also kept in a private field here, so that unbind can later detach its
 * listener. The call order is: construct once, after the layout is set, then call unbind once.
 * Unbind clears every injected field and every listener, and a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

/**
 * One instance binds one activity; the activity holds the instance and calls unbind on it when its
 * views should be released.
 */
public class YP_AddGYSActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so that unbind can null its fields. Null after unbind, and unbind
   * uses that to detect a repeated call.
   */
  private YP_AddGYSActivity target;

  /**
   * This and the thirteen fields below hold the clickable views, so that unbind can clear their
   * listeners without looking them up again or going through the activity's fields, which it has
   * already nulled by then.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View searchBtnView;

  private View selfEditBtnView;

  private View shiFouHeZuoLyView;

  private View yingYeZhiZhaoPicView;

  private View applyAuthBtnView;

  private View xuKeZhengPicView;

  private View shiFouKeYongLyView;

  private View zlrzzsTimeLyView;

  private View jyxkzyxqTimeLyView;

  private View zlbzxyyxqTimeLyView;

  private View zlrzzsPicView;

  private View wtqxTimeLyView;

  /**
   * Binds against the whole window, so every id below must be present somewhere in the activity's
   * inflated view tree when this runs.
   */
  public YP_AddGYSActivity_ViewBinding(YP_AddGYSActivity target) {
    // The decor view is the window's root, so the lookups below search the content set by
    // setContentView as well.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are resolved in the order they appear. If any lookup or cast fails, the exception stops
   * the constructor, and the fields assigned before it stay set.
   */
  public YP_AddGYSActivity_ViewBinding(final YP_AddGYSActivity target, View source) {
    this.target = target;

    // Reused temporary holding each clickable view between lookup, cast, caching and listener
    // setup.
    View view;
    // Clickable views are found as plain View first, so the same reference can be cast for the
    // activity field and cached here for unbind. The description string names both the field and
    // the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView fails if the layout's view is not an ImageView, so changing the widget type in the
    // layout requires changing this class and the activity field together.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Cached before the listener is set. Unbind relies on this field being non-null for every
    // clickable view.
    backBtnView = view;
    // Each listener passes the clicked view itself, so onViewClicked has to tell the fourteen
    // sources apart by the view's id. The debouncing base class suppresses rapid repeat taps
    // before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use the one-step lookup-and-cast and are not cached here,
    // because unbind only needs to null the activity's field for them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // The title bar's right-hand text is clickable and shares the same handler as the back button.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the search button, display and input views are bound without listeners. The two
    // EditText fields are read by the activity, not here.
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.searchXinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.search_xin_yong_dai_ma_et, "field 'searchXinYongDaiMaEt'", EditText.class);
    target.searchXuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.search_xu_ke_zheng_et, "field 'searchXuKeZhengEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clickable like the search button; both route to the same handler, which must branch on the
    // id.
    view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onViewClicked'");
    target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
    selfEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The block of label and input pairs below is bound as plain fields. None of them gets a
    // listener, so taps on them are not seen by onViewClicked.
    target.noticeMarks = Utils.findRequiredViewAsType(source, R.id.notice_marks, "field 'noticeMarks'", TextView.class);
    target.gongYingShangAddLy = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_add_ly, "field 'gongYingShangAddLy'", LinearLayout.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", EditText.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.lianxirenEdit = Utils.findRequiredViewAsType(source, R.id.lianxiren_edit, "field 'lianxirenEdit'", EditText.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    target.xinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.xin_yong_dai_ma_et, "field 'xinYongDaiMaEt'", EditText.class);
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.shiFouHeZuoText = Utils.findRequiredViewAsType(source, R.id.shi_fou_he_zuo_text, "field 'shiFouHeZuoText'", TextView.class);
    // The surrounding RelativeLayout is the click target, not the text view above it, so the whole
    // row responds to taps.
    view = Utils.findRequiredView(source, R.id.shi_fou_he_zuo_ly, "field 'shiFouHeZuoLy' and method 'onViewClicked'");
    target.shiFouHeZuoLy = Utils.castView(view, R.id.shi_fou_he_zuo_ly, "field 'shiFouHeZuoLy'", RelativeLayout.class);
    shiFouHeZuoLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.xuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_et, "field 'xuKeZhengEt'", EditText.class);
    // An image view that is clickable; its click goes to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
    target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    yingYeZhiZhaoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clickable; routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.apply_auth_btn, "field 'applyAuthBtn' and method 'onViewClicked'");
    target.applyAuthBtn = Utils.castView(view, R.id.apply_auth_btn, "field 'applyAuthBtn'", TextView.class);
    applyAuthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Kept as a plain View with no cast, so any widget type in the layout satisfies this binding.
    target.placeLy = Utils.findRequiredView(source, R.id.place_ly, "field 'placeLy'");
    // The result container and the two status layouts that follow are bound only for the activity
    // to show or hide; they get no listener. In particular, the auth-again button is bound without
    // a click listener.
    target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", FrameLayout.class);
    target.authWaitLy = Utils.findRequiredViewAsType(source, R.id.auth_wait_ly, "field 'authWaitLy'", RelativeLayout.class);
    target.authAgainBtn = Utils.findRequiredViewAsType(source, R.id.auth_again_btn, "field 'authAgainBtn'", TextView.class);
    target.authErrorLy = Utils.findRequiredViewAsType(source, R.id.auth_error_ly, "field 'authErrorLy'", RelativeLayout.class);
    // Second clickable image, handled by the same onViewClicked as the first.
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
    target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    xuKeZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeBianHao = Utils.findRequiredViewAsType(source, R.id.place_bian_hao, "field 'placeBianHao'", TextView.class);
    target.bianHaoText = Utils.findRequiredViewAsType(source, R.id.bian_hao_text, "field 'bianHaoText'", TextView.class);
    target.placeFaRenDaiBiao = Utils.findRequiredViewAsType(source, R.id.place_fa_ren_dai_biao, "field 'placeFaRenDaiBiao'", TextView.class);
    target.faRenDaiBiaoEt = Utils.findRequiredViewAsType(source, R.id.fa_ren_dai_biao_et, "field 'faRenDaiBiaoEt'", EditText.class);
    target.placeKeYong = Utils.findRequiredViewAsType(source, R.id.place_ke_yong, "field 'placeKeYong'", TextView.class);
    target.shiFouKeYongText = Utils.findRequiredViewAsType(source, R.id.shi_fou_ke_yong_text, "field 'shiFouKeYongText'", TextView.class);
    // Row-level click target for the second selectable value, mirroring the earlier selectable
    // row.
    view = Utils.findRequiredView(source, R.id.shi_fou_ke_yong_ly, "field 'shiFouKeYongLy' and method 'onViewClicked'");
    target.shiFouKeYongLy = Utils.castView(view, R.id.shi_fou_ke_yong_ly, "field 'shiFouKeYongLy'", RelativeLayout.class);
    shiFouKeYongLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeFzjg = Utils.findRequiredViewAsType(source, R.id.place_fzjg, "field 'placeFzjg'", TextView.class);
    target.fzjgEt = Utils.findRequiredViewAsType(source, R.id.fzjg_et, "field 'fzjgEt'", EditText.class);
    target.placeZlrzzsTime = Utils.findRequiredViewAsType(source, R.id.place_zlrzzs_time, "field 'placeZlrzzsTime'", TextView.class);
    target.zlrzzsTimeText = Utils.findRequiredViewAsType(source, R.id.zlrzzs_time_text, "field 'zlrzzsTimeText'", TextView.class);
    // This and the next three RelativeLayout rows (the one ending in wtqx below) are each
    // clickable rows whose adjacent TextView shows the chosen value. All of them route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.zlrzzs_time_ly, "field 'zlrzzsTimeLy' and method 'onViewClicked'");
    target.zlrzzsTimeLy = Utils.castView(view, R.id.zlrzzs_time_ly, "field 'zlrzzsTimeLy'", RelativeLayout.class);
    zlrzzsTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeJyxkzyxqTime = Utils.findRequiredViewAsType(source, R.id.place_jyxkzyxq_time, "field 'placeJyxkzyxqTime'", TextView.class);
    target.jyxkzyxqTimeText = Utils.findRequiredViewAsType(source, R.id.jyxkzyxq_time_text, "field 'jyxkzyxqTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jyxkzyxq_time_ly, "field 'jyxkzyxqTimeLy' and method 'onViewClicked'");
    target.jyxkzyxqTimeLy = Utils.castView(view, R.id.jyxkzyxq_time_ly, "field 'jyxkzyxqTimeLy'", RelativeLayout.class);
    jyxkzyxqTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeZlbzxyyxqTime = Utils.findRequiredViewAsType(source, R.id.place_zlbzxyyxq_time, "field 'placeZlbzxyyxqTime'", TextView.class);
    target.zlbzxyyxqTimeText = Utils.findRequiredViewAsType(source, R.id.zlbzxyyxq_time_text, "field 'zlbzxyyxqTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zlbzxyyxq_time_ly, "field 'zlbzxyyxqTimeLy' and method 'onViewClicked'");
    target.zlbzxyyxqTimeLy = Utils.castView(view, R.id.zlbzxyyxq_time_ly, "field 'zlbzxyyxqTimeLy'", RelativeLayout.class);
    zlbzxyyxqTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third clickable image; its handler is shared with the other image views.
    view = Utils.findRequiredView(source, R.id.zlrzzs_pic, "field 'zlrzzsPic' and method 'onViewClicked'");
    target.zlrzzsPic = Utils.castView(view, R.id.zlrzzs_pic, "field 'zlrzzsPic'", ImageView.class);
    zlrzzsPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two RecyclerViews are bound by reference only; adapters and layout managers are left to the
    // activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.placeWtqxTime = Utils.findRequiredViewAsType(source, R.id.place_wtqx_time, "field 'placeWtqxTime'", TextView.class);
    target.wtqxTimeText = Utils.findRequiredViewAsType(source, R.id.wtqx_time_text, "field 'wtqxTimeText'", TextView.class);
    // Last clickable view bound. Together with the thirteen before it, this makes fourteen
    // listeners for unbind to remove.
    view = Utils.findRequiredView(source, R.id.wtqx_time_ly, "field 'wtqxTimeLy' and method 'onViewClicked'");
    target.wtqxTimeLy = Utils.castView(view, R.id.wtqx_time_ly, "field 'wtqxTimeLy'", RelativeLayout.class);
    wtqxTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Image grid views from the NineGridImageView library and their container layouts, bound
    // without listeners.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.nvPhotoLy = Utils.findRequiredViewAsType(source, R.id.nv_photo_ly, "field 'nvPhotoLy'", RelativeLayout.class);
    target.nvPhoto2 = Utils.findRequiredViewAsType(source, R.id.nv_photo_2, "field 'nvPhoto2'", NineGridImageView.class);
    target.nvPhoto2Ly = Utils.findRequiredViewAsType(source, R.id.nv_photo_2_ly, "field 'nvPhoto2Ly'", RelativeLayout.class);
    // Five image views bound by reference only; no listener is attached here.
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right_1, "field 'right1'", ImageView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right_2, "field 'right2'", ImageView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right_3, "field 'right3'", ImageView.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right_4, "field 'right4'", ImageView.class);
    target.right5 = Utils.findRequiredViewAsType(source, R.id.right_5, "field 'right5'", ImageView.class);
  }

  /**
   * Releases the activity's view references so that the views and their context are not retained
   * through the fields, then detaches every listener this class installed.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared before the activity's fields are cleared.
    YP_AddGYSActivity target = this.target;
    // A null target means unbind already ran; repeated calls fail fast instead of dereferencing
    // views that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the next call sees the bindings as cleared.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // must also be added to this list, or the activity keeps that view reference after unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.searchXinYongDaiMaEt = null;
    target.searchXuKeZhengEt = null;
    target.searchBtn = null;
    target.selfEditBtn = null;
    target.noticeMarks = null;
    target.gongYingShangAddLy = null;
    target.place1 = null;
    target.storeName = null;
    target.place3 = null;
    target.detailAddress = null;
    target.place4 = null;
    target.lianxirenEdit = null;
    target.place5 = null;
    target.phoneEdit = null;
    target.place6 = null;
    target.xinYongDaiMaEt = null;
    target.place7 = null;
    target.shiFouHeZuoText = null;
    target.shiFouHeZuoLy = null;
    target.place8 = null;
    target.xuKeZhengEt = null;
    target.yingYeZhiZhaoPic = null;
    target.applyAuthBtn = null;
    target.placeLy = null;
    target.searchResultLy = null;
    target.authWaitLy = null;
    target.authAgainBtn = null;
    target.authErrorLy = null;
    target.xuKeZhengPic = null;
    target.placeBianHao = null;
    target.bianHaoText = null;
    target.placeFaRenDaiBiao = null;
    target.faRenDaiBiaoEt = null;
    target.placeKeYong = null;
    target.shiFouKeYongText = null;
    target.shiFouKeYongLy = null;
    target.placeFzjg = null;
    target.fzjgEt = null;
    target.placeZlrzzsTime = null;
    target.zlrzzsTimeText = null;
    target.zlrzzsTimeLy = null;
    target.placeJyxkzyxqTime = null;
    target.jyxkzyxqTimeText = null;
    target.jyxkzyxqTimeLy = null;
    target.placeZlbzxyyxqTime = null;
    target.zlbzxyyxqTimeText = null;
    target.zlbzxyyxqTimeLy = null;
    target.zlrzzsPic = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.placeWtqxTime = null;
    target.wtqxTimeText = null;
    target.wtqxTimeLy = null;
    target.nvPhoto = null;
    target.nvPhotoLy = null;
    target.nvPhoto2 = null;
    target.nvPhoto2Ly = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.right4 = null;
    target.right5 = null;

    // Listeners are removed through the cached views because the activity's fields were nulled
    // just above. Each anonymous listener holds the activity, so clearing them drops that
    // reference from the views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selfEditBtnView.setOnClickListener(null);
    selfEditBtnView = null;
    shiFouHeZuoLyView.setOnClickListener(null);
    shiFouHeZuoLyView = null;
    yingYeZhiZhaoPicView.setOnClickListener(null);
    yingYeZhiZhaoPicView = null;
    applyAuthBtnView.setOnClickListener(null);
    applyAuthBtnView = null;
    xuKeZhengPicView.setOnClickListener(null);
    xuKeZhengPicView = null;
    shiFouKeYongLyView.setOnClickListener(null);
    shiFouKeYongLyView = null;
    zlrzzsTimeLyView.setOnClickListener(null);
    zlrzzsTimeLyView = null;
    jyxkzyxqTimeLyView.setOnClickListener(null);
    jyxkzyxqTimeLyView = null;
    zlbzxyyxqTimeLyView.setOnClickListener(null);
    zlbzxyyxqTimeLyView = null;
    zlrzzsPicView.setOnClickListener(null);
    zlrzzsPicView = null;
    // Last of the fourteen clickable views. The set cleared here must match exactly the set given
    // listeners in the constructor.
    wtqxTimeLyView.setOnClickListener(null);
    wtqxTimeLyView = null;
  }
}
