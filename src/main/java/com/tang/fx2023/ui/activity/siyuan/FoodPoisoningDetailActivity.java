/*
 * Shows one food poisoning report read-only. The report id arrives as an intent extra, every input
 * and checkbox is disabled, and the record is fetched through WorkViewModel and copied into the
 * views. onCreate inflates the layout, binds views with ButterKnife, obtains the view model and
 * calls initView. initView disables the widgets and then calls initViewModel, which starts the
 * request. A loading dialog stays up until the observed result reports success or error, and empty
 * fields are filled with a placeholder or "0".
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.FoodPoisoningEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

public class FoodPoisoningDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the report id; init reads it.
     */
    public static final String ID="ID";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.ed_sg_unit)
    EditText edSgUnit;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.ed_sg_address)
    EditText edSgAddress;
    @BindView(R.id.tv_select_sg_time)
    TextView tvSelectSgTime;
    @BindView(R.id.cl_part_1)
    ConstraintLayout clPart1;
    @BindView(R.id.ed_other_question)
    EditText edOtherQuestion;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.lin_cb_1)
    LinearLayout linCb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.lin_cb_2)
    LinearLayout linCb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.lin_cb_3)
    LinearLayout linCb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.cb_5)
    CheckBox cb5;
    @BindView(R.id.cb_6)
    CheckBox cb6;
    @BindView(R.id.cb_7)
    CheckBox cb7;
    @BindView(R.id.cb_8)
    CheckBox cb8;
    @BindView(R.id.cb_9)
    CheckBox cb9;
    @BindView(R.id.cb_10)
    CheckBox cb10;
    @BindView(R.id.cb_11)
    CheckBox cb11;
    @BindView(R.id.ed_cure_num)
    EditText edCureNum;
    @BindView(R.id.ed_hospital_name)
    EditText edHospitalName;
    @BindView(R.id.ed_illness_num)
    EditText edIllnessNum;
    @BindView(R.id.ed_die_num)
    EditText edDieNum;
    @BindView(R.id.tv_select_js_time)
    TextView tvSelectJsTime;
    @BindView(R.id.ed_js_address)
    EditText edJsAddress;
    @BindView(R.id.ed_js_person)
    EditText edJsPerson;
    @BindView(R.id.ed_poisoning_food)
    EditText edPoisoningFood;
    @BindView(R.id.tv_report_person)
    TextView tvReportPerson;
    @BindView(R.id.cl_part_2)
    ConstraintLayout clPart2;
    @BindView(R.id.tv_sg_unit)
    TextView tvSgUnit;
    @BindView(R.id.tv_sg_time)
    TextView tvSgTime;
    @BindView(R.id.tv_sg_address)
    TextView tvSgAddress;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_js_time_address)
    TextView tvJsTimeAddress;
    @BindView(R.id.tv_js_time)
    TextView tvJsTime;
    @BindView(R.id.view_line_3)
    View viewLine3;
    @BindView(R.id.tv_js_address)
    TextView tvJsAddress;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.tv_js_person)
    TextView tvJsPerson;
    @BindView(R.id.cl_part_3)
    ConstraintLayout clPart3;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_cure_num)
    TextView tvCureNum;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_illness_num)
    TextView tvIllnessNum;
    @BindView(R.id.tv_die_num)
    TextView tvDieNum;
    @BindView(R.id.tv_poisoning_food)
    TextView tvPoisoningFood;
    @BindView(R.id.iv_search_unit)
    ImageView ivSearchUnit;

    /**
     * Activity-scoped view model created in onCreate. initViewModel needs it to be set before
     * initView runs.
     */
    private WorkViewModel workViewModel;
    /**
     * Report id taken from the intent. It is null if the extra is missing, and it is passed
     * unchanged to foodPoisonDetail.
     */
    private String id;

    /**
     * Only reads the id. initViewModel sends whatever this field holds, so this must have run
     * before initView is reached from onCreate.
     */
    @Override
    protected void init() {
        id=getIntent().getStringExtra(ID);
    }

    /**
     * The order of steps matters. ButterKnife.bind needs the inflated layout to find its views,
     * and initView uses both the bound views and the view model, so both must come first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_poisoning_detail);
        ButterKnife.bind(this);
        workViewModel= ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("食安直报");

        // Disabling every input turns the form layout into a display: the loaded values can be
        // read but not edited.
        edSgUnit.setEnabled(false);
        edSgAddress.setEnabled(false);
        tvSelectSgTime.setEnabled(false);
        edOtherQuestion.setEnabled(false);
        edCureNum.setEnabled(false);
        edHospitalName.setEnabled(false);
        edIllnessNum.setEnabled(false);
        edDieNum.setEnabled(false);
        tvSelectJsTime.setEnabled(false);
        edJsAddress.setEnabled(false);
        edJsPerson.setEnabled(false);
        edPoisoningFood.setEnabled(false);

        // Checkboxes are disabled too, so only the result callback below changes their checked
        // state.
        cb1.setEnabled(false);
        cb2.setEnabled(false);
        cb3.setEnabled(false);
        cb4.setEnabled(false);
        cb5.setEnabled(false);
        cb6.setEnabled(false);
        cb7.setEnabled(false);
        cb8.setEnabled(false);
        cb9.setEnabled(false);
        cb10.setEnabled(false);
        cb11.setEnabled(false);

        // The request starts only after the widgets are disabled, so loaded values never appear in
        // an editable field.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog is dismissed only on a SUCCESS or ERROR result, so any other status leaves it
        // showing.
        showDialog();
        // Observed with the activity as lifecycle owner, so results are delivered only while it is
        // active, and the observer is removed when the activity is destroyed.
        workViewModel.foodPoisonDetail(id).observe(this, result -> {
            if(result.status== Status.SUCCESS){
                dialogDismiss();
                // A null data list leaves all views at their layout defaults, with the dialog
                // already dismissed.
                if (result.data != null) {
                    // Only the first record of the list is shown. Example: ClinicalFeature "1,0,1"
                    // becomes "1,0,1,,,,,,,,,," after padding, which splits into thirteen parts.
                    // Parts 0 and 2 are "1", so cb1 and cb3 are checked and the others stay clear.
                    FoodPoisoningEntity foodPoisoningEntity=result.data.get(0);
                    // comma-separated "1"/"0" flags, one per clinical feature checkbox
                    String[] parts = ((foodPoisoningEntity.ClinicalFeature == null ? "" : foodPoisoningEntity.ClinicalFeature) + ",,,,,,,,,,").split(",", -1);
                    // A null or short ClinicalFeature is padded with empty entries, so there are
                    // always at least eleven parts and missing flags leave their boxes unchecked.
                    // Only ever checks boxes: a "0" leaves a box as it
                    // already was.
                    if(parts[0].equals("1")){
                        cb1.setChecked(true);
                    }
                    if(parts[1].equals("1")){
                        cb2.setChecked(true);
                    }
                    if(parts[2].equals("1")){
                        cb3.setChecked(true);
                    }
                    if(parts[3].equals("1")){
                        cb4.setChecked(true);
                    }
                    if(parts[4].equals("1")){
                        cb5.setChecked(true);
                    }
                    if(parts[5].equals("1")){
                        cb6.setChecked(true);
                    }
                    if(parts[6].equals("1")){
                        cb7.setChecked(true);
                    }
                    if(parts[7].equals("1")){
                        cb8.setChecked(true);
                    }
                    if(parts[8].equals("1")){
                        cb9.setChecked(true);
                    }
                    if(parts[9].equals("1")){
                        cb10.setChecked(true);
                    }
                    if(parts[10].equals("1")){
                        cb11.setChecked(true);
                    }

                    // TextUtils.isEmpty treats null and "" alike, so a missing text value is shown
                    // as a fixed placeholder instead of a blank field.
                    edSgUnit.setText(TextUtils.isEmpty(foodPoisoningEntity.Ctext)?"无":foodPoisoningEntity.Ctext);
                    edSgAddress.setText(TextUtils.isEmpty(foodPoisoningEntity.Address)?"无":foodPoisoningEntity.Address);
                    tvSelectSgTime.setText(TextUtils.isEmpty(foodPoisoningEntity.HappenTime)?"无":foodPoisoningEntity.HappenTime);
                    edOtherQuestion.setText(TextUtils.isEmpty(foodPoisoningEntity.OtherSymptoms)?"无":foodPoisoningEntity.OtherSymptoms);
                    // Count fields (in-hospital, ICU, deaths and people who ate) fall back to "0"
                    // instead of the text placeholder.
                    edCureNum.setText(TextUtils.isEmpty(foodPoisoningEntity.InHospitalPersonCount)?"0":foodPoisoningEntity.InHospitalPersonCount);
                    edHospitalName.setText(TextUtils.isEmpty(foodPoisoningEntity.HospitalName)?"无":foodPoisoningEntity.HospitalName);
                    edIllnessNum.setText(TextUtils.isEmpty(foodPoisoningEntity.ICUPersonCount)?"0":foodPoisoningEntity.ICUPersonCount);
                    edDieNum.setText(TextUtils.isEmpty(foodPoisoningEntity.DeathToll)?"0":foodPoisoningEntity.DeathToll);
                    tvSelectJsTime.setText(TextUtils.isEmpty(foodPoisoningEntity.TakeFoodTime)?"无":foodPoisoningEntity.TakeFoodTime);
                    edJsAddress.setText(TextUtils.isEmpty(foodPoisoningEntity.TakeFoodAddr)?"无":foodPoisoningEntity.TakeFoodAddr);
                    edJsPerson.setText(TextUtils.isEmpty(foodPoisoningEntity.TakeFoodPersonCount)?"0":foodPoisoningEntity.TakeFoodPersonCount);
                    edPoisoningFood.setText(TextUtils.isEmpty(foodPoisoningEntity.SuspectedToxicFood)?"无":foodPoisoningEntity.SuspectedToxicFood);
                    // tvReportPerson is the one filled view that initView does not disable.
                    tvReportPerson.setText(TextUtils.isEmpty(foodPoisoningEntity.UserName)?"无":foodPoisoningEntity.UserName);
                }

            }
            // On error the dialog is closed and nothing is filled in, leaving the disabled form at
            // its layout defaults.
            if(result.status==Status.ERROR){
                dialogDismiss();
            }
        });
    }

    /**
     * The back arrow in the header closes the screen without setting a result.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
