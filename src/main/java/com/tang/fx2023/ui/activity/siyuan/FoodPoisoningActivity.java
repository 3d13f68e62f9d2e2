/*
 * Screen for filing a food poisoning report. The user types a unit name and taps search, and the
 * presenter's results arrive in setBusinessMessage, which shows them in a dropdown under the unit
 * field. Picking a result fills the unit name and address and sets deptId. The two time fields are
 * filled by MessageEvent posts tagged 31 and 32. On submit, every field, the eleven symptom
 * checkboxes and a timestamp go into one string map for the presenter, and submitSuccess closes
 * the screen. The dropdown built in initView must exist before results are shown, or they are
 * dropped.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodPoisoningActivity extends BaseMvpActivity<FoodPoisoningPresenter> implements IFoodPoisoningView {
    @BindView(R.id.titleUI_backButton)
    ImageView titleUIBackButton;
    @BindView(R.id.titleUI_titleTx)
    TextView titleUITitleTx;
    @BindView(R.id.titleUI_otherTx)
    TextView titleUIOtherTx;
    @BindView(R.id.titleUI_datePickerBtn)
    ImageView titleUIDatePickerBtn;
    @BindView(R.id.tv_report_person)
    TextView tvReportPerson;
    @BindView(R.id.ed_sg_unit)
    EditText edSgUnit;
    @BindView(R.id.iv_search_unit)
    ImageView ivSearchUnit;
    @BindView(R.id.tv_sg_address)
    TextView tvSgAddress;
    @BindView(R.id.ed_sg_address)
    EditText edSgAddress;
    @BindView(R.id.tv_sg_time)
    TextView tvSgTime;
    @BindView(R.id.tv_select_sg_time)
    TextView tvSelectSgTime;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.cl_part_1)
    ConstraintLayout clPart1;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.tv_sg_unit)
    TextView tvSgUnit;
    @BindView(R.id.view_line_3)
    View viewLine3;
    @BindView(R.id.tv_poisoning_food)
    TextView tvPoisoningFood;
    @BindView(R.id.ed_poisoning_food)
    EditText edPoisoningFood;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.ed_hospital_name)
    EditText edHospitalName;
    @BindView(R.id.tv_illness_num)
    TextView tvIllnessNum;
    @BindView(R.id.ed_illness_num)
    EditText edIllnessNum;
    @BindView(R.id.tv_die_num)
    TextView tvDieNum;
    @BindView(R.id.ed_die_num)
    EditText edDieNum;
    @BindView(R.id.tv_js_time)
    TextView tvJsTime;
    @BindView(R.id.tv_select_js_time)
    TextView tvSelectJsTime;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.cl_part_3)
    ConstraintLayout clPart3;
    @BindView(R.id.tv_js_time_address)
    TextView tvJsTimeAddress;
    @BindView(R.id.tv_js_address)
    TextView tvJsAddress;
    @BindView(R.id.ed_js_address)
    EditText edJsAddress;
    @BindView(R.id.tv_js_person)
    TextView tvJsPerson;
    @BindView(R.id.ed_js_person)
    EditText edJsPerson;
    @BindView(R.id.cl_part_2)
    ConstraintLayout clPart2;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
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
    @BindView(R.id.lin_cb_1)
    LinearLayout linCb1;
    @BindView(R.id.lin_cb_2)
    LinearLayout linCb2;
    @BindView(R.id.lin_cb_3)
    LinearLayout linCb3;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ed_other_question)
    EditText edOtherQuestion;
    @BindView(R.id.tv_cure_num)
    TextView tvCureNum;
    @BindView(R.id.ed_cure_num)
    EditText edCureNum;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private List<BusinessBean> businessBeanList;
    /**
     * Built once by createBureauPop during initView and reused for every search; the adapter and
     * recycler view below belong to it.
     */
    private CustomPopWindow popbusinessMessageWindow;//单位名称弹出框
    private RecyclerView businessMessageRecyclerView;
    private BusinessMessageAdapter businessMessageAdapter;
    /**
     * Empty until a dropdown item is picked, and then holds that item's KeyId. Later edits to the
     * unit text do not change it, so submit sends whatever was last picked.
     */
    private String deptId = "";

    @Override
    protected FoodPoisoningPresenter createPresenter() {
        return new FoodPoisoningPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_poisoning;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        titleUIOtherTx.setVisibility(View.VISIBLE);
        titleUIOtherTx.setText("历史记录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the title ("food safety information submission") and shows the logged-in user's name as
     * reporter. It then builds the unit dropdown so later search results have somewhere to go.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleUITitleTx.setText("食安信息报送");
        tvReportPerson.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        createBureauPop();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * One handler for all clickable views, dispatched on view id.
     */
    @OnClick({R.id.titleUI_backButton, R.id.titleUI_otherTx, R.id.iv_search_unit, R.id.tv_select_sg_time, R.id.tv_select_js_time, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.iv_search_unit:
                // Searches with whatever is typed in the unit field, even if it is empty; matches
                // come back through setBusinessMessage.
                presenter.searchStore(edSgUnit.getText().toString());
                break;
            case R.id.titleUI_otherTx:
                startActivity(new Intent(this, FoodPoisoningListActivity.class));
                break;
            case R.id.btn_ok:
                submit();
                break;
            case R.id.tv_select_sg_time:
                // Hides the soft keyboard first so it does not stay over the picker. The second
                // argument, 0 here and 1 below, is the only thing that tells the two time pickers
                // apart.
                closeKeybord();
                TimePickerUtil.seletTimeFood(FoodPoisoningActivity.this, 0);
                break;
            case R.id.tv_select_js_time:
                closeKeybord();
                TimePickerUtil.seletTimeFood(FoodPoisoningActivity.this, 1);
                break;
        }
    }

    /**
     * Builds the report only from current view state, with no checks here. Blank fields are sent
     * as empty strings, and counts are sent as the typed text, not parsed numbers.
     */
    private void submit() {
        String SGUnit = edSgUnit.getText().toString();
        String SGAddress = edSgAddress.getText().toString();
        String SGTime = tvSelectSgTime.getText().toString();
        String ClinicalFeature;
        // One slot per checkbox: cbN maps to index N-1, "1" if checked and "0" otherwise, so the
        // array always has all eleven entries.
        String[] ClinicalFeatureArray = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
        if (cb1.isChecked()) {
            ClinicalFeatureArray[0] = "1";
        }
        if (cb2.isChecked()) {
            ClinicalFeatureArray[1] = "1";
        }
        if (cb3.isChecked()) {
            ClinicalFeatureArray[2] = "1";
        }
        if (cb4.isChecked()) {
            ClinicalFeatureArray[3] = "1";
        }
        if (cb5.isChecked()) {
            ClinicalFeatureArray[4] = "1";
        }
        if (cb6.isChecked()) {
            ClinicalFeatureArray[5] = "1";
        }
        if (cb7.isChecked()) {
            ClinicalFeatureArray[6] = "1";
        }
        if (cb8.isChecked()) {
            ClinicalFeatureArray[7] = "1";
        }
        if (cb9.isChecked()) {
            ClinicalFeatureArray[8] = "1";
        }
        if (cb10.isChecked()) {
            ClinicalFeatureArray[9] = "1";
        }
        if (cb11.isChecked()) {
            ClinicalFeatureArray[10] = "1";
        }
        // Joins the eleven flags with commas and no trailing comma. For example, with only cb1 and
        // cb3 checked the result is "1,0,1,0,0,0,0,0,0,0,0".
        ClinicalFeature = "";
        for (int i = 0 ; i < ClinicalFeatureArray.length; i ++){
            if(i == 0){
                ClinicalFeature += ClinicalFeatureArray[i];
            }else {
                ClinicalFeature += ","+ClinicalFeatureArray[i];
            }
        }
        String OtherSymptoms = edOtherQuestion.getText().toString();
        // The field names and keys do not line up one-to-one: edCureNum feeds
        // InHospitalPersonCount and edIllnessNum feeds ICUPersonCount. Keep these pairs together
        // when renaming.
        String InHospitalPersonCount = edCureNum.getText().toString();
        String HospitalName = edHospitalName.getText().toString();
        String ICUPersonCount = edIllnessNum.getText().toString();
        String DeathToll = edDieNum.getText().toString();
        String TakeFoodTime = tvSelectJsTime.getText().toString();
        String TakeFoodAddr = edJsAddress.getText().toString();
        String TakeFoodPersonCount = edJsPerson.getText().toString();
        String SuspectedToxicFood = edPoisoningFood.getText().toString();
        // Keys are the request field names. Ctext carries the unit name and DeptId carries the
        // picked id, and the two can disagree if the text was edited after picking.
        Map<String, String> map = new HashMap<>();
        map.put("DeptId", deptId);
        map.put("Ctext", SGUnit);
        map.put("Address", SGAddress);
        map.put("HappenTime", SGTime);
        map.put("ClinicalFeature", ClinicalFeature);
        map.put("OtherSymptoms", OtherSymptoms);
        map.put("InHospitalPersonCount", InHospitalPersonCount);
        map.put("HospitalName", HospitalName);
        map.put("ICUPersonCount", ICUPersonCount);
        map.put("DeathToll", DeathToll);
        map.put("TakeFoodTime", TakeFoodTime);
        map.put("TakeFoodAddr", TakeFoodAddr);
        map.put("TakeFoodPersonCount", TakeFoodPersonCount);
        map.put("SuspectedToxicFood",SuspectedToxicFood);
        // DataMake is stamped at submit time from the system clock, not from any field on the
        // screen.
        map.put("DataMake", TimeChange.SystemTimeToData2());
        // Each tap of the submit button sends a new insert; this screen does not disable the
        // button while a request is pending.
        presenter.insertFoodPoisoningRecord(map);
    }
    /**
     * Runs on the main thread because it writes to TextViews. Tag 31 fills the occurrence time and
     * tag 32 the eating time, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)public void MessageEvent(MessageEvent event){
        if(event.getTag()==31){
            tvSelectSgTime.setText(event.getMessage());
        }else if(event.getTag()==32){
            tvSelectJsTime.setText(event.getMessage());
        }
    }


    /**
     * Shows search results. If the popup was never built, the results are dropped silently.
     */
    @Override
    public void setBusinessMessage(List<BusinessBean> businessBeans) {
        if (popbusinessMessageWindow != null) {
            // replaceData swaps the adapter's list, so item positions in the click listener refer
            // to this latest result set.
            businessMessageAdapter.replaceData(businessBeans);
            businessMessageAdapter.notifyDataSetChanged();
            // Anchored under the unit field. Calling it again while the popup is already open only
            // refreshes the shown list.
            popbusinessMessageWindow.showAsDropDown(edSgUnit);
            // Keeps the unit field editable by touch so the user can refine the query and search
            // again while the popup is up.
            edSgUnit.setFocusable(true);
            edSgUnit.setFocusableInTouchMode(true);
    }
}

    /**
     * Confirms with a "submitted successfully" toast and closes the screen, which discards the
     * form.
     */
    @Override
    public void submitSuccess() {
        showtoast("提交成功");
        finish();

    }

    /**
     * Builds the unit dropdown. It is made non-focusable so the unit EditText keeps focus and the
     * keyboard while results are shown.
     */
    private void createBureauPop() {
        //----------------------业务消息下拉框--------------
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        //处理弹窗显示内容
        popbusinessMessageWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .setOutsideTouchable(true)//设置非PopupWindow区域可触摸
                .create();
        // The recycler view is looked up in the inflated popup layout, not the activity layout,
        // because it lives inside the popup.
        businessMessageRecyclerView = contentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        businessMessageRecyclerView.setLayoutManager(linearLayoutManager1);
        // Starts from businessBeanList, which is never assigned here; the real data always arrives
        // through replaceData.
        businessMessageAdapter = new BusinessMessageAdapter(businessBeanList);
        businessMessageRecyclerView.setAdapter(businessMessageAdapter);
        // A tap on a result copies its Ctext into the unit field and its HAddress into the address
        // field. It stores its KeyId as deptId for the next submit, then closes the popup.
        businessMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                edSgUnit.setText(businessMessageAdapter.getData().get(position).getCtext());
                edSgAddress.setText(businessMessageAdapter.getData().get(position).getHAddress());
                deptId = businessMessageAdapter.getData().get(position).getKeyId();
                // The null check only guards the dismiss; the popup is assigned before this
                // listener can run.
                if (popbusinessMessageWindow != null) {
                    popbusinessMessageWindow.dissmiss();
                }
            }
        });
    }
}
