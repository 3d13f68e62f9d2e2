/*
 * Wires RenZhengDetailActivity's fields to views in its layout through ButterKnife and sends
 * clicks on eight of those views to the activity's single onViewClicked method. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor looks
 * up each id, checks its type and stores the view on the activity. For each clickable view it also
 * keeps the view here, so that unbind can later detach its listener. unbind may run only once: it
 * nulls every bound field and listener, and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class RenZhengDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private RenZhengDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other *View fields below serve
   * the same purpose for their views.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View image1View;

  private View image2View;

  private View submitBtnView;

  private View notice1View;

  private View notice2View;

  private View notice3View;

  public RenZhengDetailActivity_ViewBinding(RenZhengDetailActivity target) {
    // Searches the whole window, so every required id must exist somewhere in the activity's
    // current content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengDetailActivity_ViewBinding(final RenZhengDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, and the description string names the field
    // and the handler in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of view type fails
    // here rather than later.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The anonymous listener captures target, and all eight clickable views share onViewClicked,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check; it is used for views that get
    // no click handler.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // On this screen the right-hand header text is clickable, unlike on the list screen's binding.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image_1, "field 'image1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image_2, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeImage = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'placeImage'", ImageView.class);
    target.noDataImageImage = Utils.findRequiredViewAsType(source, R.id.no_data_image_image, "field 'noDataImageImage'", ImageView.class);
    target.xingMingText = Utils.findRequiredViewAsType(source, R.id.xing_ming_text, "field 'xingMingText'", TextView.class);
    target.sexyText = Utils.findRequiredViewAsType(source, R.id.sexy_text, "field 'sexyText'", TextView.class);
    target.idCardText = Utils.findRequiredViewAsType(source, R.id.id_card_text, "field 'idCardText'", TextView.class);
    target.zhengJianLy = Utils.findRequiredViewAsType(source, R.id.zheng_jian_ly, "field 'zhengJianLy'", LinearLayout.class);
    target.jieLunText = Utils.findRequiredViewAsType(source, R.id.jie_lun_text, "field 'jieLunText'", TextView.class);
    target.chuLiTimeText = Utils.findRequiredViewAsType(source, R.id.chu_li_time_text, "field 'chuLiTimeText'", TextView.class);
    target.chuLiRenText = Utils.findRequiredViewAsType(source, R.id.chu_li_ren_text, "field 'chuLiRenText'", TextView.class);
    // Bound as an EditText, so the activity can read text the user types into it.
    target.chuLiEt = Utils.findRequiredViewAsType(source, R.id.chu_li_et, "field 'chuLiEt'", EditText.class);
    target.zhengGaiLy = Utils.findRequiredViewAsType(source, R.id.zheng_gai_ly, "field 'zhengGaiLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chuLiImage = Utils.findRequiredViewAsType(source, R.id.chu_li_image, "field 'chuLiImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notice_1, "field 'notice1' and method 'onViewClicked'");
    target.notice1 = Utils.castView(view, R.id.notice_1, "field 'notice1'", TextView.class);
    notice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_2, "field 'notice2' and method 'onViewClicked'");
    target.notice2 = Utils.castView(view, R.id.notice_2, "field 'notice2'", TextView.class);
    notice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_3, "field 'notice3' and method 'onViewClicked'");
    target.notice3 = Utils.castView(view, R.id.notice_3, "field 'notice3'", TextView.class);
    notice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiXingLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_ly, "field 'tiXingLy'", LinearLayout.class);
    // The RecyclerView is only attached here; its layout manager and adapter must be set by the
    // activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tiXingParentLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_parent_ly, "field 'tiXingParentLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenZhengDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the released state even if a step below fails.
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the view tree.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.image1 = null;
    target.image2 = null;
    target.placeImage = null;
    target.noDataImageImage = null;
    target.xingMingText = null;
    target.sexyText = null;
    target.idCardText = null;
    target.zhengJianLy = null;
    target.jieLunText = null;
    target.chuLiTimeText = null;
    target.chuLiRenText = null;
    target.chuLiEt = null;
    target.zhengGaiLy = null;
    target.submitBtn = null;
    target.chuLiImage = null;
    target.notice1 = null;
    target.notice2 = null;
    target.notice3 = null;
    target.tiXingLy = null;
    target.recyclerView = null;
    target.tiXingParentLy = null;

    // Removing each listener breaks the view-to-listener-to-activity chain created by the captured
    // target, so the views no longer keep the activity reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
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
