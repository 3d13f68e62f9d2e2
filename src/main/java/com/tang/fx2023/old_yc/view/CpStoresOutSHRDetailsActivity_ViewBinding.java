/*
 * Wires the views of a details screen into an activity's fields and click handling, and later
 * undoes that wiring. The constructor looks up each view by resource id under a source view, casts
 * it to the field's type and stores it on the target activity. The back icon and the commit button
 * also get debounced click listeners that forward to the activity's onViewClicked. unbind clears
 * every field and both listeners, and it can run only once for each binding object.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.Button;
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

/**
 * Holds the bound activity plus the two clickable views, so unbind can still reach those views
 * after it has nulled the activity's own fields.
 */
public class CpStoresOutSHRDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared, which is how a second unbind is detected.
   */
  private CpStoresOutSHRDetailsActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the activity field before it detaches this
   * view's click listener.
   */
  private View ivBackView;

  private View btnCommitView;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched across the whole
   * activity window.
   */
  public CpStoresOutSHRDetailsActivity_ViewBinding(CpStoresOutSHRDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must be an ancestor of every listed id. Each lookup is required, so a missing id or
   * a view of the wrong class throws an exception naming the field and stops the binding part way
   * through.
   */
  public CpStoresOutSHRDetailsActivity_ViewBinding(CpStoresOutSHRDetailsActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field name if the layout
    // declares some other class for this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // finished dispatching, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvScList = Utils.findRequiredViewAsType(source, R.id.rv_sc_list, "field 'rvScList'", RecyclerView.class);
    target.tvInputOri = Utils.findRequiredViewAsType(source, R.id.tv_input_ori, "field 'tvInputOri'", TextView.class);
    target.tvGetName = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'tvGetName'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvInputGetName = Utils.findRequiredViewAsType(source, R.id.tv_input_get_name, "field 'tvInputGetName'", TextView.class);
    target.tvInputRemark = Utils.findRequiredViewAsType(source, R.id.tv_input_remark, "field 'tvInputRemark'", TextView.class);
    target.etInputRemark = Utils.findRequiredViewAsType(source, R.id.et_input_remark, "field 'etInputRemark'", EditText.class);
    target.tvGetPos = Utils.findRequiredViewAsType(source, R.id.tv_get_pos, "field 'tvGetPos'", TextView.class);
    target.tvGetPos1 = Utils.findRequiredViewAsType(source, R.id.tv_get_pos1, "field 'tvGetPos1'", TextView.class);
    target.tvSendPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_phone_title, "field 'tvSendPhoneTitle'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvGetAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_get_add_title, "field 'tvGetAddTitle'", TextView.class);
    target.tvGetAdd = Utils.findRequiredViewAsType(source, R.id.tv_get_add, "field 'tvGetAdd'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendName1 = Utils.findRequiredViewAsType(source, R.id.tv_send_name1, "field 'tvSendName1'", TextView.class);
    target.tvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tv_delivery_phone, "field 'tvDeliveryPhone'", TextView.class);
    target.tvDeliveryCode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_code, "field 'tvDeliveryCode'", TextView.class);
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvShLevel = Utils.findRequiredViewAsType(source, R.id.tv_sh_level, "field 'tvShLevel'", TextView.class);
    target.tvInputRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_input_remark1, "field 'tvInputRemark1'", TextView.class);
    target.etPfContent = Utils.findRequiredViewAsType(source, R.id.et_pf_content, "field 'etPfContent'", EditText.class);
    target.rvYj = Utils.findRequiredViewAsType(source, R.id.rv_yj, "field 'rvYj'", RecyclerView.class);
    target.tvShName = Utils.findRequiredViewAsType(source, R.id.tv_sh_name, "field 'tvShName'", TextView.class);
    target.tvShTime = Utils.findRequiredViewAsType(source, R.id.tv_sh_time, "field 'tvShTime'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    // Reuses the local variable; the back icon is already saved in ivBackView, so overwriting it
    // here loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the fields above, this one has no click handling and is only stored on the activity.
    target.rl_sh_status = Utils.findRequiredViewAsType(source, R.id.rl_sh_status, "field 'rl_sh_status'", RelativeLayout.class);
  }

  /**
   * Reads and nulls target before anything else, so a second call fails the null check and throws
   * instead of clearing a released activity again.
   */
  @Override
  public void unbind() {
    CpStoresOutSHRDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvMore = null;
    target.ivSearch = null;
    target.tvOrderNumTitle = null;
    target.tvOrderNum = null;
    target.tvStatus = null;
    target.rvScList = null;
    target.tvInputOri = null;
    target.tvGetName = null;
    target.tvOutTime = null;
    target.tvInputGetName = null;
    target.tvInputRemark = null;
    target.etInputRemark = null;
    target.tvGetPos = null;
    target.tvGetPos1 = null;
    target.tvSendPhoneTitle = null;
    target.tvSendPhone = null;
    target.tvGetAddTitle = null;
    target.tvGetAdd = null;
    target.tvSendName = null;
    target.tvSendName1 = null;
    target.tvDeliveryPhone = null;
    target.tvDeliveryCode = null;
    target.llYs = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvShLevel = null;
    target.tvInputRemark1 = null;
    target.etPfContent = null;
    target.rvYj = null;
    target.tvShName = null;
    target.tvShTime = null;
    target.llLevel = null;
    target.btnCommit = null;
    target.rl_sh_status = null;

    // Listeners are removed through the saved views because the matching activity fields are
    // already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
