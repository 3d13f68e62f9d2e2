/*
 * Connects RkjySQRDetailsActivity1's fields to views looked up by id, in the way Butter Knife
 * does. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor fills every field and attaches debouncing click listeners to iv_back, tv_ck_name and
 * btn_commit, all calling target.onViewClicked. These three clickable views are also kept in their
 * own fields, so unbind can still detach their listeners after nulling the activity's fields.
 * unbind can run only once per binding.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Binds the detail screen's views and routes the back, commit and warehouse clicks to
 * onViewClicked; unbind undoes both.
 */
public class RkjySQRDetailsActivity1_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, which nulls it. A null value is how a second unbind is
     * detected.
     */
    private RkjySQRDetailsActivity1 target;

    /**
     * Kept apart from the target's fields, because unbind clears those first and still needs these
     * views to remove their listeners.
     */
    private View viewIvBack;
    private View viewBtnCommit;
    private View viewTvCkName;

    public RkjySQRDetailsActivity1_ViewBinding(RkjySQRDetailsActivity1 target) {
        // The decor view spans the whole window, so any id in the content view resolves. The
        // layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RkjySQRDetailsActivity1_ViewBinding(final RkjySQRDetailsActivity1 target, View source) {
        this.target = target;

        // view is reused for each clickable view: it is found once, cast into the field, saved and
        // given its listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description text only appears in the error raised when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // handled, then passes the clicked view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
        target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
        target.tvSaveTime = Utils.findRequiredViewAsType(source, R.id.tv_save_time, "field 'tvSaveTime'", TextView.class);
        // tvCount, tvSpci and tvUnit are cast to EditText despite their tv prefix, so the layout
        // must keep EditText widgets at these ids.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
        target.tvSpci = Utils.findRequiredViewAsType(source, R.id.tv_spci, "field 'tvSpci'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", EditText.class);
        // All three listeners call the same onViewClicked with the clicked view, so the target has
        // to tell them apart by that view.
        view = Utils.findRequiredView(source, R.id.tv_ck_name, "field 'tv_ck_name' and method 'onViewClicked'");
        target.tv_ck_name = Utils.castView(view, R.id.tv_ck_name, "field 'tv_ck_name'", TextView.class);
        viewTvCkName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_mfid = Utils.findRequiredViewAsType(source, R.id.tv_mfid, "field 'tv_mfid'", TextView.class);
        target.tvMakeName = Utils.findRequiredViewAsType(source, R.id.tv_make_name, "field 'tvMakeName'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvInputRemark = Utils.findRequiredViewAsType(source, R.id.tv_input_remark, "field 'tvInputRemark'", TextView.class);
        // The remark label (tvInputRemark, a TextView) and the remark input (etInputRemark, an
        // EditText) are separate views.
        target.etInputRemark = Utils.findRequiredViewAsType(source, R.id.et_input_remark, "field 'etInputRemark'", EditText.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        RkjySQRDetailsActivity1 target = this.target;
        // On a second call, target is already null, and this throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field is set to null, so any use of these views by the activity after unbind
        // throws NullPointerException.
        target.tvTitle = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.tvMore = null;
        target.tvOrderNumTitle = null;
        target.tvOrderNum = null;
        target.tvCpName = null;
        target.tvProductTime = null;
        target.tvSaveTime = null;
        target.tvCount = null;
        target.tvSpci = null;
        target.tvUnit = null;
        target.tv_ck_name = null;
        target.tv_mfid = null;
        target.tvMakeName = null;
        target.tvOrderName = null;
        target.tvOrderTime = null;
        target.tvInputRemark = null;
        target.etInputRemark = null;
        target.tvStatus = null;
        target.btnCommit = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null. Without this step, each view would keep a reference to the activity through its
        // listener.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewTvCkName.setOnClickListener(null);
        viewTvCkName = null;
    }
}
