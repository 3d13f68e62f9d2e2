/*
 * Connects ChuKuHistoryDetailActivity's annotated fields to the views in its layout and sends
 * back-button taps to onClick; unbind clears every field and the listener. The one-argument
 * constructor searches the window's decor view, so setContentView must already have run. Every
 * lookup is required and checked against the field's type, so a missing id or a different view
 * class fails at bind time.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tang.fx2023.R;

public class ChuKuHistoryDetailActivity_ViewBinding implements Unbinder {
  private ChuKuHistoryDetailActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view7f0a00eb;

  public ChuKuHistoryDetailActivity_ViewBinding(ChuKuHistoryDetailActivity target) {
    // Uses the decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChuKuHistoryDetailActivity_ViewBinding(final ChuKuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if back_btn is absent; the text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.dingDanBianHaoText = Utils.findRequiredViewAsType(source, R.id.ding_dan_bian_hao_text, "field 'dingDanBianHaoText'", TextView.class);
    target.tiJiaoShiJian = Utils.findRequiredViewAsType(source, R.id.ti_jiao_shi_jian, "field 'tiJiaoShiJian'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.dataLy = Utils.findRequiredViewAsType(source, R.id.data_ly, "field 'dataLy'", LinearLayout.class);
    // The image view must be a SubsamplingScaleImageView, because the activity loads a large photo
    // into it.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    ChuKuHistoryDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.price = null;
    target.dingDanBianHaoText = null;
    target.tiJiaoShiJian = null;
    target.recycleView = null;
    target.dataLy = null;
    target.image = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
