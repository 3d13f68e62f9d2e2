/*
 * Binds the views of ZhengJianYuJingActivity's layout onto that activity's fields, and wires seven
 * of them to its onViewClicked handler. The constructor finds each view by resource id under the
 * source view, casts it to the field's declared type and stores it on the target. For the
 * clickable views it also keeps the view in a field of this class. unbind later nulls every target
 * field and detaches those kept listeners, so it may run at most once; after it runs, the
 * activity's view fields are null.
 */
package com.tang.fx2023.ui.activity.work.yujing;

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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ZhengJianYuJingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null once unbind has run, which is how a second unbind call
   * is detected.
   */
  private ZhengJianYuJingActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener; each of the six View
   * fields below serves the same purpose for its own view.
   */
  private View backBtnView;

  private View chooseTimeLyView;

  private View storePicView;

  private View submitBtnView;

  private View notice1View;

  private View notice2View;

  private View notice3View;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's window. Call this only after the content view is set; otherwise the lookups find
   * nothing and throw.
   */
  public ZhengJianYuJingActivity_ViewBinding(ZhengJianYuJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is missing from the source view, or the view is not of the
   * field's type, the ButterKnife helper throws an IllegalStateException whose message includes
   * the quoted description. A layout change that drops or retypes one of these views therefore
   * fails here, when the screen starts.
   */
  public ZhengJianYuJingActivity_ViewBinding(final ZhengJianYuJingActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw view is also needed for backBtnView and for the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener instances share one enabled flag and re-enable it by posting to
    // the main thread, so a second click delivered before that post runs is dropped. The handler
    // receives the clicked view and must tell the seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.qiYeZhengJianText = Utils.findRequiredViewAsType(source, R.id.qi_ye_zheng_jian_text, "field 'qiYeZhengJianText'", TextView.class);
    target.qiYeGuoQiTimeText = Utils.findRequiredViewAsType(source, R.id.qi_ye_guo_qi_time_text, "field 'qiYeGuoQiTimeText'", TextView.class);
    target.qiYeZhengJianLy = Utils.findRequiredViewAsType(source, R.id.qi_ye_zheng_jian_ly, "field 'qiYeZhengJianLy'", LinearLayout.class);
    target.yuanGongZhengJianText = Utils.findRequiredViewAsType(source, R.id.yuan_gong_zheng_jian_text, "field 'yuanGongZhengJianText'", TextView.class);
    target.yuanGongGuoQiTimeText = Utils.findRequiredViewAsType(source, R.id.yuan_gong_guo_qi_time_text, "field 'yuanGongGuoQiTimeText'", TextView.class);
    target.xingMingText = Utils.findRequiredViewAsType(source, R.id.xing_ming_text, "field 'xingMingText'", TextView.class);
    target.xingBieText = Utils.findRequiredViewAsType(source, R.id.xing_bie_text, "field 'xingBieText'", TextView.class);
    target.shenFenZhengText = Utils.findRequiredViewAsType(source, R.id.shen_fen_zheng_text, "field 'shenFenZhengText'", TextView.class);
    target.yuanGongZhengJianLy = Utils.findRequiredViewAsType(source, R.id.yuan_gong_zheng_jian_ly, "field 'yuanGongZhengJianLy'", LinearLayout.class);
    target.chuLiRiQiTimeText = Utils.findRequiredViewAsType(source, R.id.chu_li_ri_qi_time_text, "field 'chuLiRiQiTimeText'", TextView.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    target.chooseTimeText = Utils.findRequiredViewAsType(source, R.id.choose_time_text, "field 'chooseTimeText'", TextView.class);
    // chooseTimeLy is a RelativeLayout, not a button; setting a click listener on it also makes it
    // clickable.
    view = Utils.findRequiredView(source, R.id.choose_time_ly, "field 'chooseTimeLy' and method 'onViewClicked'");
    target.chooseTimeLy = Utils.castView(view, R.id.choose_time_ly, "field 'chooseTimeLy'", RelativeLayout.class);
    chooseTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.chuLiRenText = Utils.findRequiredViewAsType(source, R.id.chu_li_ren_text, "field 'chuLiRenText'", TextView.class);
    // storePic is an ImageView that is made clickable in the same way.
    view = Utils.findRequiredView(source, R.id.store_pic, "field 'storePic' and method 'onViewClicked'");
    target.storePic = Utils.castView(view, R.id.store_pic, "field 'storePic'", ImageView.class);
    storePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.storePicMarks = Utils.findRequiredViewAsType(source, R.id.store_pic_marks, "field 'storePicMarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.timeRightIcon = Utils.findRequiredViewAsType(source, R.id.time_right_icon, "field 'timeRightIcon'", ImageView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.chuLiParentLy = Utils.findRequiredViewAsType(source, R.id.chu_li_parent_ly, "field 'chuLiParentLy'", LinearLayout.class);
    // Each of the three notice views gets its own listener instance, but all three call the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.notice_1, "field 'notice1' and method 'onViewClicked'");
    target.notice1 = Utils.castView(view, R.id.notice_1, "field 'notice1'", TextView.class);
    notice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_2, "field 'notice2' and method 'onViewClicked'");
    target.notice2 = Utils.castView(view, R.id.notice_2, "field 'notice2'", TextView.class);
    notice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_3, "field 'notice3' and method 'onViewClicked'");
    target.notice3 = Utils.castView(view, R.id.notice_3, "field 'notice3'", TextView.class);
    notice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tiXingLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_ly, "field 'tiXingLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tiXingParentLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_parent_ly, "field 'tiXingParentLy'", LinearLayout.class);
    target.qiYeZhengJianTitle = Utils.findRequiredViewAsType(source, R.id.qi_ye_zheng_jian_title, "field 'qiYeZhengJianTitle'", TextView.class);
    target.onePicLy = Utils.findRequiredViewAsType(source, R.id.one_pic_ly, "field 'onePicLy'", LinearLayout.class);
    target.ninePicLy = Utils.findRequiredViewAsType(source, R.id.nine_pic_ly, "field 'ninePicLy'", LinearLayout.class);
    // NineGridImageView comes from an external library; the cast requires nv_photo in the layout
    // to be that class or a subclass of it.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.nvPhotoLy = Utils.findRequiredViewAsType(source, R.id.nv_photo_ly, "field 'nvPhotoLy'", RelativeLayout.class);
    target.gysPicLy = Utils.findRequiredViewAsType(source, R.id.gys_pic_ly, "field 'gysPicLy'", LinearLayout.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler_view, "field 'picRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears in a fixed order: first the target reference, so a repeated call throws "Bindings
   * already cleared."; then each view field on the activity; then the click listeners on the seven
   * stored views. Any activity code that touches those fields afterwards meets null.
   */
  @Override
  public void unbind() {
    ZhengJianYuJingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.qiYeZhengJianText = null;
    target.qiYeGuoQiTimeText = null;
    target.qiYeZhengJianLy = null;
    target.yuanGongZhengJianText = null;
    target.yuanGongGuoQiTimeText = null;
    target.xingMingText = null;
    target.xingBieText = null;
    target.shenFenZhengText = null;
    target.yuanGongZhengJianLy = null;
    target.chuLiRiQiTimeText = null;
    target.place1 = null;
    target.chooseTimeText = null;
    target.chooseTimeLy = null;
    target.chuLiRenText = null;
    target.storePic = null;
    target.storePicMarks = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.timeRightIcon = null;
    target.issueText = null;
    target.chuLiParentLy = null;
    target.notice1 = null;
    target.notice2 = null;
    target.notice3 = null;
    target.tiXingLy = null;
    target.recyclerView = null;
    target.tiXingParentLy = null;
    target.qiYeZhengJianTitle = null;
    target.onePicLy = null;
    target.ninePicLy = null;
    target.nvPhoto = null;
    target.nvPhotoLy = null;
    target.gysPicLy = null;
    target.picRecyclerView = null;

    // Each anonymous listener captures the activity, so removing it stops the detached view from
    // keeping the activity reachable through that listener.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    chooseTimeLyView.setOnClickListener(null);
    chooseTimeLyView = null;
    storePicView.setOnClickListener(null);
    storePicView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    notice1View.setOnClickListener(null);
    notice1View = null;
    notice2View.setOnClickListener(null);
    notice2View = null;
    notice3View.setOnClickListener(null);
    notice3View = null;
  }
}
