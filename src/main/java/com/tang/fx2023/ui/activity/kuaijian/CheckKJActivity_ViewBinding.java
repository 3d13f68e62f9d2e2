/*
 * Connects a CheckKJActivity's views to its fields and sends taps on seven of them to the
 * activity's single onClick method, then undoes all of that on request. The constructor looks up
 * each view by resource id under a root view, casts it to the field's widget type and stores it on
 * the activity. Views that take clicks are also kept in this object's own fields, so their
 * listeners can be removed later. unbind is meant to run once after construction: it clears the
 * activity's view fields and detaches the listeners, and a second call throws.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CheckKJActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CheckKJActivity target;

  /**
   * Each of these view fields holds the raw view that got a click listener, so unbind can detach
   * it after the matching activity field has already been set to null.
   */
  private View backBtnView;

  private View signClearView;

  private View tvSignContentView;

  private View ivSignContentView;

  private View submitBtnView;

  private View timeLyView;

  private View typeLyView;

  /**
   * Searches the activity's whole window via its decor view, so the content view must already be
   * set or the required lookups will fail.
   */
  public CheckKJActivity_ViewBinding(CheckKJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, or its view has a different widget type, the Utils lookup
   * throws, and the quoted description in the message names the failing field.
   */
  public CheckKJActivity_ViewBinding(final CheckKJActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is first found without a type, then cast for
    // the field, then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so the activity must tell the tapped views
        // apart from the passed view, for example by its id.
        target.onClick(p0);
      }
    });
    // Fields without a click handler need only a typed lookup and nothing kept here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.mingChengText = Utils.findRequiredViewAsType(source, R.id.ming_cheng_text, "field 'mingChengText'", TextView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view_2, "field 'recycleView2'", RecyclerView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onClick'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onClick'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onClick'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shangPinName = Utils.findRequiredViewAsType(source, R.id.shang_pin_name, "field 'shangPinName'", TextView.class);
    target.jianCeRiQi = Utils.findRequiredViewAsType(source, R.id.jian_ce_ri_qi, "field 'jianCeRiQi'", TextView.class);
    target.jianCeXiangMu = Utils.findRequiredViewAsType(source, R.id.jian_ce_xiang_mu, "field 'jianCeXiangMu'", TextView.class);
    target.biaoZhunZhi = Utils.findRequiredViewAsType(source, R.id.biao_zhun_zhi, "field 'biaoZhunZhi'", TextView.class);
    target.jianCeJieGuo = Utils.findRequiredViewAsType(source, R.id.jian_ce_jie_guo, "field 'jianCeJieGuo'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onClick'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chuLiEt = Utils.findRequiredViewAsType(source, R.id.chu_li_et, "field 'chuLiEt'", EditText.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_ly, "field 'typeLy' and method 'onClick'");
    target.typeLy = Utils.castView(view, R.id.type_ly, "field 'typeLy'", LinearLayout.class);
    typeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckKJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step makes every later call fail at the check above.
    this.target = null;

    // Nulling these fields drops the activity's references into the view hierarchy, so code that
    // reads them after unbind gets null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.mingChengText = null;
    target.recycleView2 = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;
    target.shangPinName = null;
    target.jianCeRiQi = null;
    target.jianCeXiangMu = null;
    target.biaoZhunZhi = null;
    target.jianCeJieGuo = null;
    target.time = null;
    target.timeLy = null;
    target.chuLiEt = null;
    target.typeText = null;
    target.typeLy = null;

    // The anonymous listeners capture target, so they are removed through the saved views to stop
    // the views from keeping the activity referenced.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    signClearView.setOnClickListener(null);
    signClearView = null;
    tvSignContentView.setOnClickListener(null);
    tvSignContentView = null;
    ivSignContentView.setOnClickListener(null);
    ivSignContentView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
    typeLyView.setOnClickListener(null);
    typeLyView = null;
  }
}
