/*
 * Binds OneActivity's fields to views in its layout using ButterKnife. The constructor looks up
 * every view by id under a root view, casts it to the field's declared type and stores it in the
 * activity. Nine of the views also get a debouncing click listener that forwards to
 * OneActivity.onClick, which must then tell them apart by id. unbind reverses this by nulling the
 * activity's fields and removing the click listeners, and throws if called a second time.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class OneActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; a null value means the bindings have been cleared.
   */
  private OneActivity target;

  /**
   * One field per clickable view, held only so unbind can detach its listener.
   */
  private View backBtnClick;
  private View includeRightTextClick;
  private View histotyBtnClick;
  private View searchButtonClick;
  private View addButtonClick;
  private View nextBtnClick;
  private View closeDialogClick;
  private View closeDialogBtnClick;
  private View submitBtnClick;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view.
   */
  public OneActivity_ViewBinding(OneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run top to bottom; if a required id is missing or has another type, the constructor
   * throws at that point and the fields after it are never set.
   */
  public OneActivity_ViewBinding(final OneActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast, recorded in its click field and given a listener;
    // the description names both the field and onClick so a lookup failure says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClick = view;
    // All nine listeners pass the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one step.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onClick'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    // place1 must be a CardView and place2 a LinearLayout in the layout, or the cast fails.
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", CardView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storePhone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'storePhone'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", LinearLayout.class);
    target.jingYingLeiXing = Utils.findRequiredViewAsType(source, R.id.jing_ying_lei_xing, "field 'jingYingLeiXing'", TextView.class);
    target.lianXiRen = Utils.findRequiredViewAsType(source, R.id.lian_xi_ren, "field 'lianXiRen'", TextView.class);
    target.yingYeZhuangTai = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhuang_tai, "field 'yingYeZhuangTai'", TextView.class);
    target.tanWeiHao = Utils.findRequiredViewAsType(source, R.id.tan_wei_hao, "field 'tanWeiHao'", TextView.class);
    // leftRecycle, recyclerview and fromRecycle are three separate RecyclerViews bound from the
    // same layout.
    target.leftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'leftRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.histoty_btn, "field 'histotyBtn' and method 'onClick'");
    target.histotyBtn = Utils.castView(view, R.id.histoty_btn, "field 'histotyBtn'", TextView.class);
    histotyBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // search_button only triggers onClick; the text itself is read from searchEt by the activity.
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onClick'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    searchButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", TextView.class);
    addButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.chooseNumber = Utils.findRequiredViewAsType(source, R.id.choose_number, "field 'chooseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // closeDialog is declared as a plain View, so it is assigned without a cast and any view type
    // in the layout is accepted.
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = view;
    closeDialogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog_btn, "field 'closeDialogBtn' and method 'onClick'");
    // close_dialog_btn is a separate ImageView; taps on it and on close_dialog both go to the same
    // onClick.
    target.closeDialogBtn = Utils.castView(view, R.id.close_dialog_btn, "field 'closeDialogBtn'", ImageView.class);
    closeDialogBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.fromRecycle = Utils.findRequiredViewAsType(source, R.id.from_recycle, "field 'fromRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last binding has no click handler.
    target.dialogLy = Utils.findRequiredViewAsType(source, R.id.dialog_ly, "field 'dialogLy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OneActivity target = this.target;
    // Reading and nulling target up front means a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field in OneActivity is null, so the activity must not use them after
    // unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.headImage = null;
    target.place1 = null;
    target.storeName = null;
    target.storePhone = null;
    target.place2 = null;
    target.jingYingLeiXing = null;
    target.lianXiRen = null;
    target.yingYeZhuangTai = null;
    target.tanWeiHao = null;
    target.leftRecycle = null;
    target.histotyBtn = null;
    target.searchEt = null;
    target.searchButton = null;
    target.addButton = null;
    target.recyclerview = null;
    target.smartRefreshLy = null;
    target.chooseNumber = null;
    target.nextBtn = null;
    target.closeDialog = null;
    target.closeDialogBtn = null;
    target.fromRecycle = null;
    target.submitBtn = null;
    target.dialogLy = null;

    // Listeners come off the stored click views rather than the activity fields, which are already
    // null at this point.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    includeRightTextClick.setOnClickListener(null);
    includeRightTextClick = null;
    histotyBtnClick.setOnClickListener(null);
    histotyBtnClick = null;
    searchButtonClick.setOnClickListener(null);
    searchButtonClick = null;
    addButtonClick.setOnClickListener(null);
    addButtonClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
    // closeDialogClick refers to the same view that target.closeDialog held, so this still
    // detaches that view's listener after the field was cleared.
    closeDialogClick.setOnClickListener(null);
    closeDialogClick = null;
    closeDialogBtnClick.setOnClickListener(null);
    closeDialogBtnClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
  }
}
