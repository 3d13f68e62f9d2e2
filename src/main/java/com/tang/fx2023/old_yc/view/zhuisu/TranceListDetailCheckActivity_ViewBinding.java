/*
 * Connects the views of TranceListDetailCheckActivity's layout to its fields and routes clicks on
 * the back icon and the agree button to onViewClicked. The constructor looks up every field by id
 * inside the given root view and fails on the first id that is missing or of the wrong type.
 * unbind reverses this by nulling the fields and removing both click listeners. The two clickable
 * views are kept in their own fields because unbind still needs them after the activity's fields
 * are cleared.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class TranceListDetailCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks this binding as already released.
   */
  private TranceListDetailCheckActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View ivBackView;

  private View btnAgreeView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window; the content view must already be set when this runs.
   */
  public TranceListDetailCheckActivity_ViewBinding(TranceListDetailCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TranceListDetailCheckActivity_ViewBinding(final TranceListDetailCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not of the given class, so a layout lacking any of these ids stops binding at
    // that point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its pending reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductNickname = Utils.findRequiredViewAsType(source, R.id.tv_product_nickname, "field 'tvProductNickname'", TextView.class);
    target.tvProductOutName = Utils.findRequiredViewAsType(source, R.id.tv_product_out_name, "field 'tvProductOutName'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.tvCheckMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_method_title, "field 'tvCheckMethodTitle'", TextView.class);
    target.etCheckMethod = Utils.findRequiredViewAsType(source, R.id.et_check_method, "field 'etCheckMethod'", EditText.class);
    target.rvCheckTop = Utils.findRequiredViewAsType(source, R.id.rv_check_top, "field 'rvCheckTop'", RecyclerView.class);
    target.rvCheckBottom = Utils.findRequiredViewAsType(source, R.id.rv_check_bottom, "field 'rvCheckBottom'", RecyclerView.class);
    target.tvCheckResultTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_check_result_title2, "field 'tvCheckResultTitle2'", TextView.class);
    target.rbCheckHg = Utils.findRequiredViewAsType(source, R.id.rb_check_hg, "field 'rbCheckHg'", RadioButton.class);
    target.rbCheckBhg = Utils.findRequiredViewAsType(source, R.id.rb_check_bhg, "field 'rbCheckBhg'", RadioButton.class);
    target.rgCheckResult = Utils.findRequiredViewAsType(source, R.id.rg_check_result, "field 'rgCheckResult'", RadioGroup.class);
    target.etInputAllResult = Utils.findRequiredViewAsType(source, R.id.et_input_all_result, "field 'etInputAllResult'", EditText.class);
    target.tvCheckPeopleTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_people_title, "field 'tvCheckPeopleTitle'", TextView.class);
    target.tvCheckPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_people, "field 'tvCheckPeople'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Same pattern as the back icon: cast into btnAgree, kept in btnAgreeView and wired to
    // onViewClicked, which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    TranceListDetailCheckActivity target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views; any later use of these
    // fields in the activity meets null.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvMore = null;
    target.tvProductName = null;
    target.tvProductCount = null;
    target.tvProductUnit = null;
    target.tvProductTime = null;
    target.tvProductNum = null;
    target.tvProductNickname = null;
    target.tvProductOutName = null;
    target.tvCheckNum = null;
    target.tvCheckMethodTitle = null;
    target.etCheckMethod = null;
    target.rvCheckTop = null;
    target.rvCheckBottom = null;
    target.tvCheckResultTitle2 = null;
    target.rbCheckHg = null;
    target.rbCheckBhg = null;
    target.rgCheckResult = null;
    target.etInputAllResult = null;
    target.tvCheckPeopleTitle = null;
    target.tvCheckPeople = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.btnAgree = null;
    target.tv_unit = null;

    // Removes the listeners, whose anonymous classes capture the activity as target, so the views
    // stop referencing it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
