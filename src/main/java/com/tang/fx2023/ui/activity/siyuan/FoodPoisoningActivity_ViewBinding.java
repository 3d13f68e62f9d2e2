/*
 * Connects a FoodPoisoningActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the declared widget type and stores it in a field of the
 * target. For six of those views it also installs a debouncing click listener that forwards to the
 * target's onViewClicked(v). Those six views are also kept in this object's own fields so that
 * unbind can later detach their listeners. unbind reverses the whole binding once, nulling every
 * target field and listener, and a second call throws.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FoodPoisoningActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private FoodPoisoningActivity target;

    /**
     * Views that received a click listener. They are kept here so unbind can remove each listener
     * after the target's matching fields have already been nulled.
     */
    private View viewBackButton;
    private View viewSelectSgTime;
    private View viewSelectJsTime;
    private View viewOk;
    private View viewOtherTx;
    private View viewSearchUnit;

    /**
     * Binds against the activity's window decor view, so every id is searched for in the whole
     * window. The activity's content must already be set, or the required lookups throw.
     */
    public FoodPoisoningActivity_ViewBinding(FoodPoisoningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds using an explicit root view. Every lookup is required: if an id is absent from source
     * or the view has another type, ButterKnife's Utils throws an IllegalStateException whose
     * message quotes the description string. Fields assigned before the failing id stay assigned.
     */
    public FoodPoisoningActivity_ViewBinding(final FoodPoisoningActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use the two-step form. findRequiredView returns a plain View, which is
        // cast into the target field and also kept locally for the listener. The description names
        // both the field and the method, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.titleUI_backButton, "field 'titleUIBackButton' and method 'onViewClicked'");
        target.titleUIBackButton = Utils.castView(view, R.id.titleUI_backButton, "field 'titleUIBackButton'", ImageView.class);
        viewBackButton = view;
        // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap reaches
        // onViewClicked once. All six listeners call the same handler, which must tell them apart
        // by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable views use findRequiredViewAsType, which does the lookup and the checked
        // cast in one call and keeps no extra reference in this object.
        target.titleUITitleTx = Utils.findRequiredViewAsType(source, R.id.titleUI_titleTx, "field 'titleUITitleTx'", TextView.class);
        target.edSgUnit = Utils.findRequiredViewAsType(source, R.id.ed_sg_unit, "field 'edSgUnit'", EditText.class);
        target.edSgAddress = Utils.findRequiredViewAsType(source, R.id.ed_sg_address, "field 'edSgAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_sg_time, "field 'tvSelectSgTime' and method 'onViewClicked'");
        target.tvSelectSgTime = Utils.castView(view, R.id.tv_select_sg_time, "field 'tvSelectSgTime'", TextView.class);
        viewSelectSgTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edOtherQuestion = Utils.findRequiredViewAsType(source, R.id.ed_other_question, "field 'edOtherQuestion'", EditText.class);
        target.edCureNum = Utils.findRequiredViewAsType(source, R.id.ed_cure_num, "field 'edCureNum'", EditText.class);
        target.edHospitalName = Utils.findRequiredViewAsType(source, R.id.ed_hospital_name, "field 'edHospitalName'", EditText.class);
        target.edIllnessNum = Utils.findRequiredViewAsType(source, R.id.ed_illness_num, "field 'edIllnessNum'", EditText.class);
        target.edDieNum = Utils.findRequiredViewAsType(source, R.id.ed_die_num, "field 'edDieNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_js_time, "field 'tvSelectJsTime' and method 'onViewClicked'");
        target.tvSelectJsTime = Utils.castView(view, R.id.tv_select_js_time, "field 'tvSelectJsTime'", TextView.class);
        viewSelectJsTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edJsAddress = Utils.findRequiredViewAsType(source, R.id.ed_js_address, "field 'edJsAddress'", EditText.class);
        target.edJsPerson = Utils.findRequiredViewAsType(source, R.id.ed_js_person, "field 'edJsPerson'", EditText.class);
        target.edPoisoningFood = Utils.findRequiredViewAsType(source, R.id.ed_poisoning_food, "field 'edPoisoningFood'", EditText.class);
        target.tvReportPerson = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tvReportPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleUI_otherTx, "field 'titleUIOtherTx' and method 'onViewClicked'");
        target.titleUIOtherTx = Utils.castView(view, R.id.titleUI_otherTx, "field 'titleUIOtherTx'", TextView.class);
        viewOtherTx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleUIDatePickerBtn = Utils.findRequiredViewAsType(source, R.id.titleUI_datePickerBtn, "field 'titleUIDatePickerBtn'", ImageView.class);
        target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
        target.tvSgUnit = Utils.findRequiredViewAsType(source, R.id.tv_sg_unit, "field 'tvSgUnit'", TextView.class);
        // Divider views are bound as plain View, so no cast or type check is done for them.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.tvSgAddress = Utils.findRequiredViewAsType(source, R.id.tv_sg_address, "field 'tvSgAddress'", TextView.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.tvSgTime = Utils.findRequiredViewAsType(source, R.id.tv_sg_time, "field 'tvSgTime'", TextView.class);
        target.clPart1 = Utils.findRequiredViewAsType(source, R.id.cl_part_1, "field 'clPart1'", ConstraintLayout.class);
        target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.linCb1 = Utils.findRequiredViewAsType(source, R.id.lin_cb_1, "field 'linCb1'", LinearLayout.class);
        target.linCb2 = Utils.findRequiredViewAsType(source, R.id.lin_cb_2, "field 'linCb2'", LinearLayout.class);
        target.linCb3 = Utils.findRequiredViewAsType(source, R.id.lin_cb_3, "field 'linCb3'", LinearLayout.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.tvCureNum = Utils.findRequiredViewAsType(source, R.id.tv_cure_num, "field 'tvCureNum'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvIllnessNum = Utils.findRequiredViewAsType(source, R.id.tv_illness_num, "field 'tvIllnessNum'", TextView.class);
        target.tvDieNum = Utils.findRequiredViewAsType(source, R.id.tv_die_num, "field 'tvDieNum'", TextView.class);
        target.clPart2 = Utils.findRequiredViewAsType(source, R.id.cl_part_2, "field 'clPart2'", ConstraintLayout.class);
        target.tvJsTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_js_time_address, "field 'tvJsTimeAddress'", TextView.class);
        target.tvJsTime = Utils.findRequiredViewAsType(source, R.id.tv_js_time, "field 'tvJsTime'", TextView.class);
        target.viewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
        target.tvJsAddress = Utils.findRequiredViewAsType(source, R.id.tv_js_address, "field 'tvJsAddress'", TextView.class);
        target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
        target.tvJsPerson = Utils.findRequiredViewAsType(source, R.id.tv_js_person, "field 'tvJsPerson'", TextView.class);
        target.tvPoisoningFood = Utils.findRequiredViewAsType(source, R.id.tv_poisoning_food, "field 'tvPoisoningFood'", TextView.class);
        target.clPart3 = Utils.findRequiredViewAsType(source, R.id.cl_part_3, "field 'clPart3'", ConstraintLayout.class);
        // The eleven checkboxes cb1 to cb11 are bound in numeric order, after the lin_cb_1 to
        // lin_cb_3 containers above.
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
        target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
        target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
        target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'cb5'", CheckBox.class);
        target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb_6, "field 'cb6'", CheckBox.class);
        target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb_7, "field 'cb7'", CheckBox.class);
        target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb_8, "field 'cb8'", CheckBox.class);
        target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb_9, "field 'cb9'", CheckBox.class);
        target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb_10, "field 'cb10'", CheckBox.class);
        target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb_11, "field 'cb11'", CheckBox.class);
        // Sixth and last clickable view. It routes to the same onViewClicked handler as the back,
        // time, confirm and title text views above.
        view = Utils.findRequiredView(source, R.id.iv_search_unit, "field 'ivSearchUnit' and method 'onViewClicked'");
        target.ivSearchUnit = Utils.castView(view, R.id.iv_search_unit, "field 'ivSearchUnit'", ImageView.class);
        viewSearchUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the activity's view references and click listeners so the views no longer point
     * back to the activity. It may be called only once per binding.
     */
    @Override
    public void unbind() {
        FoodPoisoningActivity target = this.target;
        // A null target means unbind already ran. The exception makes a double unbind visible
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy keeps the activity reachable for the nulling below.
        this.target = null;

        // Every field assigned in the constructor is nulled here, including the six clickable
        // ones, in the same order as they were bound.
        target.titleUIBackButton = null;
        target.titleUITitleTx = null;
        target.edSgUnit = null;
        target.edSgAddress = null;
        target.tvSelectSgTime = null;
        target.edOtherQuestion = null;
        target.edCureNum = null;
        target.edHospitalName = null;
        target.edIllnessNum = null;
        target.edDieNum = null;
        target.tvSelectJsTime = null;
        target.edJsAddress = null;
        target.edJsPerson = null;
        target.edPoisoningFood = null;
        target.tvReportPerson = null;
        target.btnOk = null;
        target.titleUIOtherTx = null;
        target.titleUIDatePickerBtn = null;
        target.tvEvent = null;
        target.tvSgUnit = null;
        target.viewLine1 = null;
        target.tvSgAddress = null;
        target.viewLine2 = null;
        target.tvSgTime = null;
        target.clPart1 = null;
        target.tvLc = null;
        target.tvHint = null;
        target.linCb1 = null;
        target.linCb2 = null;
        target.linCb3 = null;
        target.tvOther = null;
        target.tvCureNum = null;
        target.tvHospitalName = null;
        target.tvIllnessNum = null;
        target.tvDieNum = null;
        target.clPart2 = null;
        target.tvJsTimeAddress = null;
        target.tvJsTime = null;
        target.viewLine3 = null;
        target.tvJsAddress = null;
        target.viewLine4 = null;
        target.tvJsPerson = null;
        target.tvPoisoningFood = null;
        target.clPart3 = null;
        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;
        target.cb4 = null;
        target.cb5 = null;
        target.cb6 = null;
        target.cb7 = null;
        target.cb8 = null;
        target.cb9 = null;
        target.cb10 = null;
        target.cb11 = null;
        target.ivSearchUnit = null;

        // Listeners are removed through this object's own references, because the target fields
        // were just set to null. Removing them drops the anonymous listeners, which each hold the
        // target.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewSelectSgTime.setOnClickListener(null);
        viewSelectSgTime = null;
        viewSelectJsTime.setOnClickListener(null);
        viewSelectJsTime = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewOtherTx.setOnClickListener(null);
        viewOtherTx = null;
        viewSearchUnit.setOnClickListener(null);
        viewSearchUnit = null;
    }
}
