/*
 * Connects CheckActivity's annotated fields and click handler to the views of its layout, and
 * undoes that link on unbind. The constructor looks up each bound view by resource id inside a
 * source view and assigns it to the matching activity field. It also attaches listeners to the
 * back icon and the agree button that forward to onViewClicked. unbind clears the fields, detaches
 * both listeners and drops its own references, and it may succeed only once.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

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

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  /**
   * Kept separately because unbind nulls target.ivBack before it detaches this view's listener.
   */
  private View ivBackView;

  private View btnAgreeView;

  /**
   * Uses the activity window's decor view as the root, so any view in the whole window can be
   * found.
   */
  public CheckActivity_ViewBinding(CheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if the id is missing from the
   * source view, so a layout change that drops a view fails here at bind time rather than later at
   * first use.
   */
  public CheckActivity_ViewBinding(final CheckActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Found as a plain View first so that the same reference can be cast into the field, kept for
    // unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so onViewClicked is not run twice for one double tap.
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
    // Same steps as for the back icon, and both click routes end in the same onViewClicked switch
    // on view id.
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
    target.tv_mfid = Utils.findRequiredViewAsType(source, R.id.tv_mfid, "field 'tv_mfid'", TextView.class);
    target.tv_no_photo = Utils.findRequiredViewAsType(source, R.id.tv_no_photo, "field 'tv_no_photo'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  /**
   * Must be called at most once per binding; a second call throws instead of clearing silently.
   */
  @Override
  public void unbind() {
    CheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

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
    target.tv_mfid = null;
    target.tv_no_photo = null;
    target.iv_photo = null;

    // Removing the listeners drops the anonymous classes that capture the activity, and the stored
    // views are then released as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
