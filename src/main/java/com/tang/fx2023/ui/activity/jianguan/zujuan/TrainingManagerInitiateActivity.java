/*
 * Screen for creating or editing a training session: it gathers a name, trainee types, a range of
 * tree nodes, a date, start and end times, a duration, a teacher and aims, and hands them to the
 * presenter as one string map. Intent extras pick the mode, and initData starts the presenter
 * loads. Their results come back through the view callbacks, which fill the type popup, the range
 * tree and, when editing, the form. Date and time picks arrive later as EventBus MessageEvents
 * filtered by this class's name. Each start or end change recomputes the duration field.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.EmployeeMultipleAdapter;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.ui.activity.jianguan.zujuan.treeview.Node;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingRangeModel;
import com.tang.fx2023.ui.dialog.JianGuanDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainingManagerInitiateActivity extends BaseMvpActivity<TrainingInitiatePresenter>
        implements ITrainingInitiateView, View.OnClickListener, MRecyclerItemClickListener {

    /**
     * Tag that Event treats as a picked start time, not a range result.
     */
    public static final int REQUEST_TRAINING_RANGE = 101;

    private TextView titleTx;
    private ImageView backImg;
    private LinearLayout typeLayout;
    private LinearLayout dateLayout;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private TextView typeTx;
    private View typeLine;
    private EditText nameEdit;
    private Button chooseBtn;
    private TextView chooseTx;
    private TextView dateTx;
    private TextView startTimeTx;
    private TextView endTimeTx;
    private EditText timeLengthEdit;
    private EditText teacherEdit;
    private EditText aimsEdit;
    private Button commitBtn;
    private RecyclerView employeeRecyclerView;

    /**
     * Set from the "isUpdate" extra, sent as IsUpdate, and also decides whether the existing
     * record is loaded and the commit button shown.
     */
    private int isUpdate = 0; //0:新建 1：编辑
    /**
     * Passed through unchanged as InitiateSort in the commit map; defaults to 1 when the extra is
     * absent.
     */
    private int initiateSort = 1;
    private String trainingID;

    private EmployeeMultipleAdapter employeeAdapter;
    private CustomPopWindow popEmployeeWindow;

    /**
     * Guards initData so the loads are requested once until a finish callback resets it; create
     * mode resets it on trainee types, edit mode on the record load.
     */
    private boolean isLoading = false;

    /**
     * Raw range tree as received; getTreeData flattens it into list.
     */
    private List<TrainingRangeModel> trainingRangeModelList;
    /**
     * Flattened range nodes offered to the range dialog; rangeList holds the ones actually chosen
     * and posted as Limits.
     */
    private ArrayList<Node> list;
    private List<Node> rangeList;
    private TrainingManagerInfoModel trainingManagerInfoModel;

    /**
     * Re-entrancy guard for the duration watcher, because setText inside onTextChanged fires the
     * watcher again.
     */
    boolean flag = false;
    /**
     * Ensures setUpdateEmployer marks the loaded types only once, whichever of the two loads
     * finishes last.
     */
    boolean isUpdateEmployee = false;//是不是已经更新过了
    private Date dateSelect;
    private Date startTime;
    private Date endTime;
    /**
     * When editing, commit stays hidden unless this extra is true.
     */
    private boolean hasSave;

    @Override
    protected TrainingInitiatePresenter createPresenter() {
        return new TrainingInitiatePresenter(this);
    }



    @Override
    protected void init() {
        trainingRangeModelList = new ArrayList<>();
        list = new ArrayList<>();
        rangeList = new ArrayList<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_manager_initiate;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Extras must be read before the button visibility and initData depend on them.
        isUpdate = getIntent().getIntExtra("isUpdate",0);
        initiateSort = getIntent().getIntExtra("initiateSort",1);
        trainingID = getIntent().getStringExtra("trainingID");
        hasSave = getIntent().getBooleanExtra("hasSave",false);
        titleTx = (TextView) findViewById(R.id.titleUI_titleTx);
        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleTx.setText("云课堂");
        typeLayout = (LinearLayout) findViewById(R.id.trainingManagerInitiateUI_typeLayout);
        typeTx = (TextView) findViewById(R.id.trainingManagerInitiateUI_typeTx);
        typeLine = findViewById(R.id.trainingManagerInitiateUI_typeLine);
        nameEdit = (EditText) findViewById(R.id.trainingManagerInitiateUI_nameEdit);
        chooseBtn = (Button) findViewById(R.id.trainingManagerInitiateUI_chooseBtn);
        chooseTx = (TextView) findViewById(R.id.trainingManagerInitiateUI_chooseTx);
        dateLayout = (LinearLayout) findViewById(R.id.trainingManagerInitiateUI_dateView);
        dateTx = (TextView) findViewById(R.id.trainingManagerInitiateUI_dateTx);
        startTimeLayout = (LinearLayout)findViewById(R.id.trainingManagerInitiateUI_startTimeView);
        startTimeTx = (TextView) findViewById(R.id.trainingManagerInitiateUI_startTimeTx);
        endTimeLayout = (LinearLayout) findViewById(R.id.trainingManagerInitiateUI_endTimeView);
        endTimeTx = (TextView) findViewById(R.id.trainingManagerInitiateUI_endTimeTx);
        timeLengthEdit = (EditText) findViewById(R.id.trainingManagerInitiateUI_timeLengthEdit);
        teacherEdit = (EditText) findViewById(R.id.trainingManagerInitiateUI_teacherEdit);
        aimsEdit = (EditText) findViewById(R.id.trainingManagerInitiateUI_aimsEdit);
        commitBtn = (Button) findViewById(R.id.trainingManagerInitiateUI_commitBtn);
        if(isUpdate == 1 && !hasSave)
        {
            commitBtn.setVisibility(View.GONE);
        }
        else
        {
            commitBtn.setVisibility(View.VISIBLE);
        }

        backImg.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        chooseBtn.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        commitBtn.setOnClickListener(this);

        // The popup and its adapter must exist before any load callback calls employeeAdapter.
        createEmployeePop();

        timeLengthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Skips the nested call triggered by the setText below.
                if(flag)
                {
                    return;
                }
                flag = true;
                String strTimeLength = timeLengthEdit.getText().toString();
                int timeLength = 0;
                // Empty or non-numeric text leaves timeLength at 0, so it is never clamped.
                try {
                    timeLength = Integer.parseInt(strTimeLength);
                } catch (Exception e) {
                }
                // Uses whatever startTime and endTime hold now; in edit mode they are set before
                // the loaded duration text triggers this.
                int timeDuration = TimePickerUtils.getMinuteDuration(startTime,endTime);

                // the learning duration may not exceed the span between start and end time
                if(timeLength > timeDuration)
                {
                    // Example: if the span is 90 and the user types 120, the text becomes "90" and
                    // the cursor moves to index 2, the end of the text.
                    timeLengthEdit.setText("" + timeDuration);
                    timeLengthEdit.setSelection(String.valueOf(timeDuration).length());
                }
                flag = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Three independent requests: trainee types, the stored record in edit mode, and the range
        // tree. Their callbacks may come back in any order.
        if (!isLoading) {
            isLoading = true;
            presenter.getTraineeTypeValue(false);
            if(isUpdate == 1)
            {
                presenter.getInitiateTrainingInfoBy(trainingID);
            }
            presenter.GetLimitsTreeInfo();
        }
    }

    private void createEmployeePop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        // Focusable and outside-touchable so a tap elsewhere closes the type list.
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        employeeRecyclerView = (RecyclerView) popView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager layoutManager_measure = new LinearLayoutManager(context);
        employeeRecyclerView.setLayoutManager(layoutManager_measure);
        employeeAdapter = new EmployeeMultipleAdapter(context);
        // Row taps come back through onItemClick with tag 201, matching the tag given to setDatas.
        employeeAdapter.setMClickListener(this);
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.trainingManagerInitiateUI_commitBtn:
                StringBuffer buffer = new StringBuffer();
                // Joins the keys of selected trainee types with commas, e.g. keys 1 and 3 give
                // "1,3"; no selection skips all other checks and shows the choose-object toast.
                for(int i = 0; i < employeeAdapter.getDatas().size(); i++)
                {
                    EmployeeModel model = employeeAdapter.getDatas().get(i);
                    if(model.isSelected())
                    {
                        buffer.append(model.getKey());
                        buffer.append(",");
                    }
                }

                if(buffer.length() > 0)
                {
                    // Drops the trailing comma left by the loop.
                    buffer.deleteCharAt(buffer.length() - 1);
                    // Checks run in a fixed order (name, range, date, start, end, duration) and
                    // stop at the first failure with its own toast.
                    String name = nameEdit.getText().toString();
                    if(TextUtils.isEmpty(name))
                    {
                        showtoast("请输入培训名称");
                        return;
                    }
                    if(rangeList == null || rangeList.size() == 0)
                    {
                        showtoast("请设置培训范围");
                        return;
                    }
                    if(dateSelect == null)
                    {
                        showtoast("请选择培训日期");
                        return;
                    }
                    if(startTime == null)
                    {
                        showtoast("请选择开始时间");
                        return;
                    }
                    if(endTime == null)
                    {
                        showtoast("请选择结束时间");
                        return;
                    }
                    String strTimeLength = timeLengthEdit.getText().toString();
                    int timeLength = 0;
                    try {
                        timeLength = Integer.parseInt(strTimeLength);
                    } catch (Exception e) {
                    }
                    // Catches both unparsable and zero durations; note the raw text, not the
                    // parsed number, is what gets posted.
                    if(timeLength == 0)
                    {
                        showtoast("请输入学时");
                        return;
                    }
                    String teacher = teacherEdit.getText().toString();
                    String aims = aimsEdit.getText().toString();
                    String date = dateTx.getText().toString();
                    // These locals shadow the Date fields and hold the displayed HH:mm text that
                    // is sent.
                    String startTime = startTimeTx.getText().toString();
                    String endTime = endTimeTx.getText().toString();
                    StringBuffer buffer_range = new StringBuffer();
                    // Range node ids are comma-joined the same way as the type keys.
                    for(int i = 0; i < rangeList.size(); i++)
                    {
                        buffer_range.append(rangeList.get(i).getId());
                        buffer_range.append(",");
                    }
                    if(buffer_range.length() > 0)
                    {
                        buffer_range.deleteCharAt(buffer_range.length() - 1);
                    }
                    Map<String, String> postMap = new HashMap<>();
                    if(isUpdate == 1)
                    {
                        // ID is sent only in edit mode and only once the stored record has loaded.
                        if(trainingManagerInfoModel != null)
                        {
                            postMap.put("ID", trainingManagerInfoModel.getID());
                        }
                    }
                    postMap.put("IsUpdate", "" + isUpdate);
                    postMap.put("InitiateSort", "" + initiateSort);
                    postMap.put("Sort", buffer.toString());
                    postMap.put("Limits", buffer_range.toString());
                    postMap.put("TrainingDate", date);
                    postMap.put("StartTime", startTime);
                    postMap.put("EndTime", endTime);
                    postMap.put("LearningDuration", strTimeLength);
                    postMap.put("Author", teacher);
                    postMap.put("Remarks", aims);
                    postMap.put("TrainingName", name);
                    // The presenter answers through saveOrUpdate on success or errorSaveOrUpdate
                    // on failure.
                    presenter.addOrUpdateInitiateTrainingInfo(postMap);
                }
                else
                {
                    showtoast("请选择培训对象");
                }
                break;
            case R.id.trainingManagerInitiateUI_typeLayout:
                if(popEmployeeWindow != null)
                {
                    // Anchors the type list just below the type row's divider.
                    popEmployeeWindow.showAsDropDown(typeLine);
                }
               break;
            case R.id.trainingManagerInitiateUI_dateView:
                // The class name passed here comes back as the event code that Event checks.
                TimePickerUtils.showDate(TrainingManagerInitiateActivity.this, 0, context.getClass().getName());
                break;
            case R.id.trainingManagerInitiateUI_startTimeView:
                TimePickerUtils.showTimeSimple(TrainingManagerInitiateActivity.this, 0, context.getClass().getName());
                break;
            case R.id.trainingManagerInitiateUI_endTimeView:
                TimePickerUtils.showTimeSimple(TrainingManagerInitiateActivity.this, 1, context.getClass().getName());
                break;
            case R.id.trainingManagerInitiateUI_chooseBtn:
                showJianGuanDialog();
                break;
        }
    }

    @Override
    public void onItemClick(int position, int tag, View... v) {
        // Row 0 of the popup is an extra leading row, so tapping it only closes the popup.
        if(tag == 201)
        {
            if(position == 0)
            {
                if(popEmployeeWindow != null)
                {
                    popEmployeeWindow.dissmiss();
                }
            }
            else
            {
                // Data index is one less than the adapter position; tapping position 3 toggles
                // data item 2, and position 3 is the row redrawn.
                EmployeeModel model = employeeAdapter.getDatas().get(position - 1);
                if(model.isSelected())
                {
                    model.setSelected(false);
                }
                else
                {
                    model.setSelected(true);
                }
                employeeAdapter.notifyItemChanged(position);
                // Refreshes the summary text after every toggle.
                setEmployerTx();
            }
        }
    }

    /**
     * 设置选中的对象名称
     */
    private void setEmployerTx() {
        // Joins selected names with "、" and trims the last separator; with none selected the row
        // reverts to the "请选择" prompt.
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < employeeAdapter.getDatas().size(); i++)
        {
            EmployeeModel model = employeeAdapter.getDatas().get(i);
            if(model.isSelected())
            {
                buffer.append(model.getName());
                buffer.append("、");
            }
        }

        if(buffer.length() > 0)
        {
            buffer.deleteCharAt(buffer.length() - 1);
            typeTx.setText(buffer.toString());
        }
        else
        {
            typeTx.setText("请选择");
        }
    }


    /**
     * 编辑情况下，设置已选对象
     */
    private synchronized void setUpdateEmployer()
    {
        //手动改变选中的对象
        if(!isUpdateEmployee && isUpdate == 1 && trainingManagerInfoModel != null && employeeAdapter.getDatas().size() > 0)
        {
            isUpdateEmployee = true;
            // Marks every adapter item whose key equals a stored trainee type key; it only sets
            // selections, never clears them.
            for(int i = 0; i < employeeAdapter.getDatas().size(); i++)
            {
                EmployeeModel model = employeeAdapter.getDatas().get(i);
                for(int g = 0; g < trainingManagerInfoModel.getTraineeType().size(); g++)
                {
                    EmployeeModel updateModel = trainingManagerInfoModel.getTraineeType().get(g);
                    Log.e("bbbbb","key:" + updateModel.getKey());
                    if(updateModel.getKey().equals(model.getKey()))
                    {
                        model.setSelected(true);
                    }
                }
            }
            employeeAdapter.notifyDataSetChanged();
            setEmployerTx(); //对象样式回显
        }
    }

    @Override
    public void setTraineeTypeValue(List<EmployeeModel> list) {

        // Tag 201 is the value onItemClick checks.
        employeeAdapter.setDatas(list,201);
        setUpdateEmployer();
    }

    @Override
    public void finishTraineeTypeValueLoad() {
        // In edit mode the loading state is cleared by finishInitiateTrainingInfoByLoad instead.
        if (isUpdate==0)
        {
            isLoading = false;
            hideLoading();
        }
    }

    @Override
    public void setInitiateTrainingInfoBy(List<TrainingManagerInfoModel> list) {
        // An empty result leaves the form untouched.
        if(list.size() > 0)
        {
            trainingManagerInfoModel = list.get(0);
            setUpdateEmployer();
            String date = trainingManagerInfoModel.getTrainingDate();
            String sTime = trainingManagerInfoModel.getStartTime();
            String eTime = trainingManagerInfoModel.getEndTime();
            // Dates are rebuilt by appending seconds, e.g. start "09:30" is parsed as the record
            // date plus " 09:30:00".
            dateSelect = TimePickerUtils.getDate(date + " 00:00:00");
            startTime = TimePickerUtils.getDate(date + " " + sTime + ":00");
            endTime = TimePickerUtils.getDate(date + " " + eTime + ":00");
            nameEdit.setText(trainingManagerInfoModel.getTrainingName());
            dateTx.setText(date);
            startTimeTx.setText(sTime);
            endTimeTx.setText(eTime);
            // Setting this after startTime and endTime lets the watcher clamp the stored duration
            // against the loaded span.
            timeLengthEdit.setText(trainingManagerInfoModel.getLearningDuration());
            teacherEdit.setText(trainingManagerInfoModel.getAuthor());
            aimsEdit.setText(trainingManagerInfoModel.getRemarks());

            // Rebuilds the chosen range from the record's limits, replacing any earlier choice.
            rangeList.clear();
            getSelectTreeData(trainingManagerInfoModel.getLimits());
            StringBuffer buffer = new StringBuffer();
            // With no stored limits, chooseTx keeps its previous text.
            if(rangeList != null && rangeList.size() > 0)
            {
                for(int i = 0; i < rangeList.size(); i++)
                {
                    buffer.append(rangeList.get(i).getName());
                    buffer.append(",");
                }
                if(buffer.length() > 0)
                {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                chooseTx.setText(buffer.toString());
            }
        }
    }

    @Override
    public void finishInitiateTrainingInfoByLoad() {
        // Ends the edit-mode load started in initData.
        isLoading = false;
        hideLoading();
    }

    @Override
    public void saveOrUpdate() {
        isLoading = false;
        if(isUpdate == 1)
        {
            // Only edits announce success with tag 201 before the screen closes.
            EventBus.getDefault().post(new MessageEvent(201,""));
        }
        finish();
    }

    @Override
    public void errorSaveOrUpdate(String msg) {
        // Clears the flag so the user can resubmit after the error toast.
        isLoading = false;
        showtoast(msg);
    }

    @Override
    public void GetLimitsTreeInfo(List<TrainingRangeModel> list) {
        // The parameter shadows the list field, so the clear below empties the caller's list after
        // it has been copied.
        trainingRangeModelList.clear();
        trainingRangeModelList.addAll(list);
        list.clear();
        // Appends to the field list; that field is not cleared here.
        getTreeData(trainingRangeModelList);
    }

    private void getTreeData(List<TrainingRangeModel> models) {
        for (int i = 0; i < models.size(); i++) {
            // Depth-first flattening: models of type "H" are left out, but their children are
            // still visited. Children is read on every model, so it must not be null.
            if (!"H".equals(models.get(i).IpType))
                list.add(new Node(models.get(i).ID, models.get(i).ParentID, models.get(i).MenuName));
            if (models.get(i).Children.size() > 0)
                getTreeData(models.get(i).Children);
        }
    }

    private void getSelectTreeData(List<TrainingRangeModel> models) {
        for (int i = 0; i < models.size(); i++) {
            // Stored limits are flat, so each node gets parent "0"; "H" entries are skipped.
            if (!"H".equals(models.get(i).rangeType))
                rangeList.add(new Node(models.get(i).rangeID, "0", models.get(i).rangeName));
        }
    }

    private void showJianGuanDialog() {
        // Without a loaded range tree there is nothing to choose, so only a toast is shown.
        if(list.size() < 1)
        {
            CustomToast.showToast("暂无培训范围");
            return;
        }
        JianGuanDialogFragment jianGuanDialogFragment = JianGuanDialogFragment.createJianGuanDialogFragment(list);
        // The dialog returns the picked nodes, which replace rangeList and are shown comma-joined.
        jianGuanDialogFragment.setOnClickListen((List<Node> list) ->
        {
            jianGuanDialogFragment.dismiss();

            rangeList.clear();
            rangeList.addAll(list);
            StringBuffer buffer = new StringBuffer();
            for(int i = 0; i < rangeList.size(); i++) {
                buffer.append(rangeList.get(i).getName());
                buffer.append(",");
            }
            if(buffer.length() > 0) {
                buffer.deleteCharAt(buffer.length() - 1);
            }
            chooseTx.setText(buffer.toString());
        });
        jianGuanDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Runs on the main thread; each branch accepts only events whose code is this class name,
        // so picks started elsewhere are ignored.
        if (messageEvent.getTag() == 99 && messageEvent.getCode().equals(context.getClass().getName())) {
            dateSelect = messageEvent.getDate();
            dateTx.setText(TimePickerUtils.dateToString(dateSelect, "yyyy-MM-dd"));
        }
        else if (messageEvent.getTag() == REQUEST_TRAINING_RANGE && messageEvent.getCode().equals(context.getClass().getName())) {
            //开始时间
            if(endTime != null)
            {
                // Rejects a new start unless compareMinute accepts it against the current end; the
                // value and display stay unchanged.
                if(!TimePickerUtils.compareMinute(messageEvent.getDate(),endTime))
                {
                    showtoast("开始时间不能比结束时间还要更早");
                    return;
                }
            }
            startTime = messageEvent.getDate();
            startTimeTx.setText(TimePickerUtils.dateToString(startTime, "HH:mm"));
            // With endTime still null the span is whatever the helper returns for a missing end.
            timeLengthEdit.setText("" + TimePickerUtils.getMinuteDuration(startTime,endTime));
        }
        else if (messageEvent.getTag() == 102 && messageEvent.getCode().equals(context.getClass().getName())) {
            //结束时间
            if(startTime != null)
            {
                // Same ordering check as the start branch, with the arguments in start, end order.
                if(!TimePickerUtils.compareMinute(startTime,messageEvent.getDate()))
                {
                    showtoast("开始时间不能比结束时间还要更早");
                    return;
                }
            }
            endTime = messageEvent.getDate();
            endTimeTx.setText(TimePickerUtils.dateToString(endTime, "HH:mm"));
            // Recomputing overwrites any duration the user typed, and the watcher then sees the
            // new text.
            timeLengthEdit.setText("" + TimePickerUtils.getMinuteDuration(startTime,endTime));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void gotoWebForResult(String url, int action){

    }
}
