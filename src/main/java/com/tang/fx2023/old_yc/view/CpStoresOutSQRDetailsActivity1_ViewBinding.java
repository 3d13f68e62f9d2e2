/*
 * Finds each view of a CpStoresOutSQRDetailsActivity1 screen under a root view and stores it in
 * the matching field of that activity, then clears those fields again on unbind. The constructor
 * resolves all thirty-five views at once, so every field is set before code on the target reads
 * them. unbind reverses this and may run only once per binding.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view field it was given
 * through a single unbind call.
 */
public class CpStoresOutSQRDetailsActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind also uses it to tell whether it has already
   * run.
   */
  private CpStoresOutSQRDetailsActivity1 target;

  /**
   * Searches from the window's decor view, so the activity must already have its content view set,
   * or the lookups below fail.
   */
  public CpStoresOutSQRDetailsActivity1_ViewBinding(CpStoresOutSQRDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that contains these
   * ids.
   */
  public CpStoresOutSQRDetailsActivity1_ViewBinding(CpStoresOutSQRDetailsActivity1 target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the field if the id is absent
    // from source or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore breaks binding at once instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // rvScList and rvYj are only fetched here. Binding sets no adapter or layout manager on either
    // RecyclerView.
    target.rvScList = Utils.findRequiredViewAsType(source, R.id.rv_sc_list, "field 'rvScList'", RecyclerView.class);
    target.tvInputOri = Utils.findRequiredViewAsType(source, R.id.tv_input_ori, "field 'tvInputOri'", TextView.class);
    target.tvGetName = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'tvGetName'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvInputGetName = Utils.findRequiredViewAsType(source, R.id.tv_input_get_name, "field 'tvInputGetName'", TextView.class);
    target.tvInputRemark = Utils.findRequiredViewAsType(source, R.id.tv_input_remark, "field 'tvInputRemark'", TextView.class);
    // etInputRemark and etPfContent are bound as EditText, so the layout must declare an EditText,
    // or a subclass of it, for these ids.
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
    // Fields are assigned in order, so a failed lookup on an earlier id leaves every later field
    // unassigned, this one included.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity while a second call sees null.
    CpStoresOutSQRDetailsActivity1 target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity drops its view references. Any
    // field added to the constructor must also be cleared here.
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
  }
}
