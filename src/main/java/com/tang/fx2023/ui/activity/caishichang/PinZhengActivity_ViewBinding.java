/*
 * Connects each PinZhengActivity view field to the view with the matching id under a root view.
 * Clicks on the back and submit buttons are forwarded to target.onClick through debouncing
 * listeners. unbind reverses this by nulling every field and detaching both listeners. A second
 * unbind is rejected.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class PinZhengActivity_ViewBinding implements Unbinder {
  private PinZhengActivity target;

  /**
   * Both clickable views are kept so unbind can clear their listeners after the target fields are
   * nulled.
   */
  private View backBtnView;

  private View submitBtnView;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's whole view tree.
   */
  public PinZhengActivity_ViewBinding(PinZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinZhengActivity_ViewBinding(final PinZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from the description string when the id is
    // absent. castView fails if the view is not the requested class.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.dingDanBianHaoText = Utils.findRequiredViewAsType(source, R.id.ding_dan_bian_hao_text, "field 'dingDanBianHaoText'", TextView.class);
    target.tiJiaoShiJian = Utils.findRequiredViewAsType(source, R.id.ti_jiao_shi_jian, "field 'tiJiaoShiJian'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
    target.saveLy = Utils.findRequiredViewAsType(source, R.id.save_ly, "field 'saveLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PinZhengActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.price = null;
    target.dingDanBianHaoText = null;
    target.tiJiaoShiJian = null;
    target.recycleView = null;
    target.codeImage = null;
    target.saveLy = null;
    target.submitBtn = null;

    // Removing the listeners stops a late click from reaching the released activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
