/*
 * Connects the views of StoreAuthActivity's layout to its fields and routes their clicks. The
 * constructor finds each view by resource ID under a root view, checks its class and writes it
 * into a field of the activity; thirteen of the views also get a click listener that forwards to
 * the activity's single onViewClicked(View). The binding keeps the activity and those thirteen
 * views so that unbind can later null every field and detach every listener. Construct it once the
 * layout is in place, then call unbind at most once when the views are no longer needed.
 */
package com.tang.fx2023.ui.activity.store_auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

/**
 * Implements the library's Unbinder, so the activity can hold this object and release all its
 * views through the one unbind call.
 */
public class StoreAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StoreAuthActivity target;

  /**
   * This and the twelve fields after it keep the clickable views, read only in unbind to detach
   * their listeners; the activity's own fields cannot serve for that, because unbind has already
   * nulled them by then.
   */
  private View backBtnView;

  private View searchBtnView;

  private View selfEditBtnView;

  private View areaLyView;

  private View storeTypeLyView;

  private View yingYeZhiZhaoTimeLyView;

  private View xuKeZhengTimeLyView;

  private View yingYeZhiZhaoPicView;

  private View xuKeZhengPicView;

  private View codeTimeTextView;

  private View applyAuthBtnView;

  private View jianGuanJuLyView;

  private View authAgainBtnView;

  /**
   * Binds against the window's decor view, so the lookups search the activity's whole view tree,
   * including the content set with setContentView.
   */
  public StoreAuthActivity_ViewBinding(StoreAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in order; a missing ID or a view of the wrong class makes the library
   * throw, with the quoted field and method names in the message, and fields assigned before that
   * point stay set.
   */
  public StoreAuthActivity_ViewBinding(final StoreAuthActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: the untyped view is found first so the same object can be
    // stored locally and given a listener, then castView checks its class and assigns it to the
    // typed field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The library debounces these clicks, so a rapid double tap reaches onViewClicked once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the thirteen
        // sources apart by that view or its ID.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are found and type-checked in one call and are not kept in this
    // class, since unbind only needs to null the activity field.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.searchXinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.search_xin_yong_dai_ma_et, "field 'searchXinYongDaiMaEt'", EditText.class);
    target.searchXuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.search_xu_ke_zheng_et, "field 'searchXuKeZhengEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onViewClicked'");
    target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
    selfEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeMarks = Utils.findRequiredViewAsType(source, R.id.notice_marks, "field 'noticeMarks'", TextView.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", EditText.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    // The whole row layout takes the click; areaText above is bound separately with no listener,
    // so only the row forwards taps.
    view = Utils.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onViewClicked'");
    target.areaLy = Utils.castView(view, R.id.area_ly, "field 'areaLy'", RelativeLayout.class);
    areaLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.storeTypeText = Utils.findRequiredViewAsType(source, R.id.store_type_text, "field 'storeTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_type_ly, "field 'storeTypeLy' and method 'onViewClicked'");
    target.storeTypeLy = Utils.castView(view, R.id.store_type_ly, "field 'storeTypeLy'", RelativeLayout.class);
    storeTypeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.farenEdit = Utils.findRequiredViewAsType(source, R.id.faren_edit, "field 'farenEdit'", EditText.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    target.xinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.xin_yong_dai_ma_et, "field 'xinYongDaiMaEt'", EditText.class);
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.yingYeZhiZhaoTimeText = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_time_text, "field 'yingYeZhiZhaoTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_time_ly, "field 'yingYeZhiZhaoTimeLy' and method 'onViewClicked'");
    target.yingYeZhiZhaoTimeLy = Utils.castView(view, R.id.ying_ye_zhi_zhao_time_ly, "field 'yingYeZhiZhaoTimeLy'", RelativeLayout.class);
    yingYeZhiZhaoTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.xuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_et, "field 'xuKeZhengEt'", EditText.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.xuKeZhengTimeText = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_time_text, "field 'xuKeZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_time_ly, "field 'xuKeZhengTimeLy' and method 'onViewClicked'");
    target.xuKeZhengTimeLy = Utils.castView(view, R.id.xu_ke_zheng_time_ly, "field 'xuKeZhengTimeLy'", RelativeLayout.class);
    xuKeZhengTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
    target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    yingYeZhiZhaoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
    target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    xuKeZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // codeTimeText is a TextView yet clickable, so it gets the same two-step binding as the
    // buttons and is kept in codeTimeTextView for unbind.
    view = Utils.findRequiredView(source, R.id.code_time_text, "field 'codeTimeText' and method 'onViewClicked'");
    target.codeTimeText = Utils.castView(view, R.id.code_time_text, "field 'codeTimeText'", TextView.class);
    codeTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_auth_btn, "field 'applyAuthBtn' and method 'onViewClicked'");
    target.applyAuthBtn = Utils.castView(view, R.id.apply_auth_btn, "field 'applyAuthBtn'", TextView.class);
    applyAuthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", LinearLayout.class);
    target.jianGuanJuText = Utils.findRequiredViewAsType(source, R.id.jian_guan_ju_text, "field 'jianGuanJuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian_guan_ju_ly, "field 'jianGuanJuLy' and method 'onViewClicked'");
    target.jianGuanJuLy = Utils.castView(view, R.id.jian_guan_ju_ly, "field 'jianGuanJuLy'", RelativeLayout.class);
    jianGuanJuLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authWaitLy = Utils.findRequiredViewAsType(source, R.id.auth_wait_ly, "field 'authWaitLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.auth_again_btn, "field 'authAgainBtn' and method 'onViewClicked'");
    target.authAgainBtn = Utils.castView(view, R.id.auth_again_btn, "field 'authAgainBtn'", TextView.class);
    authAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authErrorLy = Utils.findRequiredViewAsType(source, R.id.auth_error_ly, "field 'authErrorLy'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    // Each lookup still checks the class, so swapping the RecyclerView or the SmartRefreshLayout
    // for another widget in the layout needs the matching class change here.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  /**
   * Releases everything the constructor set up; it may run at most once per binding, and the check
   * below turns a second call into an IllegalStateException instead of a null dereference.
   */
  @Override
  public void unbind() {
    StoreAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object lives on;
    // activity code that reads these fields after unbind gets null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.searchXinYongDaiMaEt = null;
    target.searchXuKeZhengEt = null;
    target.searchBtn = null;
    target.selfEditBtn = null;
    target.noticeMarks = null;
    target.place1 = null;
    target.storeName = null;
    target.place2 = null;
    target.areaText = null;
    target.areaLy = null;
    target.place3 = null;
    target.detailAddress = null;
    target.place4 = null;
    target.storeTypeText = null;
    target.storeTypeLy = null;
    target.place5 = null;
    target.farenEdit = null;
    target.place6 = null;
    target.xinYongDaiMaEt = null;
    target.place7 = null;
    target.yingYeZhiZhaoTimeText = null;
    target.yingYeZhiZhaoTimeLy = null;
    target.place8 = null;
    target.xuKeZhengEt = null;
    target.place9 = null;
    target.xuKeZhengTimeText = null;
    target.xuKeZhengTimeLy = null;
    target.place10 = null;
    target.yingYeZhiZhaoPic = null;
    target.xuKeZhengPic = null;
    target.phoneText = null;
    target.codeEt = null;
    target.codeTimeText = null;
    target.applyAuthBtn = null;
    target.searchResultLy = null;
    target.jianGuanJuText = null;
    target.jianGuanJuLy = null;
    target.authWaitLy = null;
    target.authAgainBtn = null;
    target.authErrorLy = null;
    target.scrollView = null;
    target.issueText = null;
    target.recycleView = null;
    target.smartRefreshLy = null;

    // Each anonymous listener captures target, so removing it drops that reference from the view
    // and stops a late click from calling onViewClicked after the fields above are null.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selfEditBtnView.setOnClickListener(null);
    selfEditBtnView = null;
    areaLyView.setOnClickListener(null);
    areaLyView = null;
    storeTypeLyView.setOnClickListener(null);
    storeTypeLyView = null;
    yingYeZhiZhaoTimeLyView.setOnClickListener(null);
    yingYeZhiZhaoTimeLyView = null;
    xuKeZhengTimeLyView.setOnClickListener(null);
    xuKeZhengTimeLyView = null;
    yingYeZhiZhaoPicView.setOnClickListener(null);
    yingYeZhiZhaoPicView = null;
    xuKeZhengPicView.setOnClickListener(null);
    xuKeZhengPicView = null;
    codeTimeTextView.setOnClickListener(null);
    codeTimeTextView = null;
    applyAuthBtnView.setOnClickListener(null);
    applyAuthBtnView = null;
    jianGuanJuLyView.setOnClickListener(null);
    jianGuanJuLyView = null;
    // authAgainBtn is the last of the thirteen; a clickable view added to the constructor needs a
    // matching pair of lines here, or its listener stays attached after unbind.
    authAgainBtnView.setOnClickListener(null);
    authAgainBtnView = null;
  }
}
