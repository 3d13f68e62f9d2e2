/*
 * Fills AddSuggestProductActivity's fields with thirteen views found under a root view. Five of
 * those views (back, save, add image, add product image, add button) are also given listeners.
 * Each of the five listeners calls the one target.onClick(View). The five clickable views are also
 * kept in this object's own fields, so unbind() can detach their listeners after it has nulled the
 * target's fields. Binding needs the layout to be set already. unbind() may run only once.
 */
package com.tang.fx2023.ui.activity.work.suggest_product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Connects AddSuggestProductActivity to its layout: each bound view is looked up by id into its field, and the
 * clickable views call the target's click handler. unbind() undoes both.
 */
public class AddSuggestProductActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(). A second unbind() detects that null and throws
   * IllegalStateException.
   */
  private AddSuggestProductActivity target;

  /**
   * Kept apart from target.backBtn so its listener can still be removed after the target's fields
   * are nulled. The other four View fields below do the same job.
   */
  private View backBtnView;

  private View addImageView;

  private View saveBtnView;

  private View addBtnView;

  private View addChanPinImageView;

  /**
   * Searches the window's decor view, so it only works after setContentView. Called earlier, the
   * required lookups throw.
   */
  public AddSuggestProductActivity_ViewBinding(AddSuggestProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root that contains every id below. If an id is missing, Utils throws
   * IllegalStateException with the quoted description in the message. A view of the wrong class
   * fails in castView the same way.
   */
  public AddSuggestProductActivity_ViewBinding(final AddSuggestProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // All five listeners call the same target.onClick(View), so that method must tell the views
    // apart by the clicked view. The debouncing listener ignores taps that come before its posted
    // re-enable runs, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onClick'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chanPinXinXiEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_xin_xi_et, "field 'chanPinXinXiEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_chan_pin_image, "field 'addChanPinImage' and method 'onClick'");
    target.addChanPinImage = Utils.castView(view, R.id.add_chan_pin_image, "field 'addChanPinImage'", ImageView.class);
    addChanPinImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", EditText.class);
    target.chanPinJieShaoEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_jie_shao_et, "field 'chanPinJieShaoEt'", EditText.class);
    target.addCardView = Utils.findRequiredViewAsType(source, R.id.add_card_view, "field 'addCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled through
    // it.
    AddSuggestProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.saveBtn = null;
    target.includeHead = null;
    target.scrollView = null;
    target.recycleView = null;
    target.addImage = null;
    target.chanPinXinXiEt = null;
    target.addChanPinImage = null;
    target.chanPinMingChengEt = null;
    target.chanPinJieShaoEt = null;
    target.addCardView = null;
    target.addBtn = null;

    // Each anonymous listener holds the target activity. Removing the listeners from the views
    // stops the views from keeping the activity reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    addChanPinImageView.setOnClickListener(null);
    addChanPinImageView = null;
  }
}
