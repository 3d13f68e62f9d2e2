/*
 * Binds the view fields of JYRWaitCheckActivity to views found by id under a root view, and clears
 * them again on unbind. The constructor looks each id up with Utils, which rejects an id that is
 * absent or whose view is not of the requested type. The back icon and the agree button both
 * forward clicks to target.onViewClicked through a DebouncingOnClickListener, and the binding
 * keeps those two views so unbind can detach their listeners. Call unbind at most once: it clears
 * target first and throws on any later call.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JYRWaitCheckActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind uses it as its guard and sets it to null
     * first.
     */
    private JYRWaitCheckActivity target;

    /**
     * Held only so unbind can remove the click listener attached to the back icon.
     */
    private View viewIvBack;

    /**
     * Held only so unbind can remove the click listener attached to the agree button.
     */
    private View viewBtnAgree;

    /**
     * Uses the window's decor view as the search root, so every id is searched across the whole
     * activity layout; the layout must already be set, or the required lookups find nothing.
     */
    public JYRWaitCheckActivity_ViewBinding(JYRWaitCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JYRWaitCheckActivity_ViewBinding(final JYRWaitCheckActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up and cast in two steps because the plain View is needed twice, once for the
        // typed field and once for attaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores a click that arrives too soon after the previous one, so
        // a double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, so onViewClicked can tell the back icon from the
                // agree button by its id.
                target.onViewClicked(v);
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
        // Same two-step lookup as the back icon, because the agree button also needs both a typed
        // field and a click listener.
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
        target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
        viewBtnAgree = view;
        // The agree button shares the debounced onViewClicked handler with the back icon.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the fields only receive references and get no listeners, so unbind just
        // sets them to null.
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_mfid = Utils.findRequiredViewAsType(source, R.id.tv_mfid, "field 'tv_mfid'", TextView.class);
        target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
        target.iv_back_p = Utils.findRequiredViewAsType(source, R.id.iv_back_p, "field 'iv_back_p'", ImageView.class);
        target.rel_back_im = Utils.findRequiredViewAsType(source, R.id.rel_back_im, "field 'rel_back_im'", RelativeLayout.class);
        target.iv_back_del = Utils.findRequiredViewAsType(source, R.id.iv_back_del, "field 'iv_back_del'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the field can be cleared before the views are released; a
        // repeated call then sees null and stops at the next line.
        JYRWaitCheckActivity target = this.target;
        // A second unbind ends here with IllegalStateException instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so the activity no longer holds
        // views after unbind.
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
        target.rel_back = null;
        target.iv_back_p = null;
        target.rel_back_im = null;
        target.iv_back_del = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable through their listeners.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnAgree.setOnClickListener(null);
        viewBtnAgree = null;
    }
}
