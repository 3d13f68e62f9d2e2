/*
 * Shows the not-yet-cleaned produce items for the logged-in user's department. The user ticks
 * items, picks one or more employees from a popup and sets a clean time, then submits everything
 * as one record through ProduceCleanPresenter. The presenter reports back through the
 * IProduceCleanView callbacks: setProduceList, finishProduceListLoad, setEmployeeList,
 * updateCommitSave and errorCommitSave. List loading and saving share the isLoading flag, so this
 * class starts only one of those requests at a time. The clean time arrives as an EventBus event,
 * and a successful save reloads the list and posts two more events.
 */
package com.tang.fx2023.old_yc.view.shengchan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.EmployeeMultipleAdapter;
import com.tang.fx2023.old_yc.adapter.ProduceOperateCleanAdapter;
import com.tang.fx2023.old_yc.contract.IProduceCleanView;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.presenter.ProduceCleanPresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProduceCleanFragment extends BaseMvpFragment<ProduceCleanPresenter> implements IProduceCleanView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {
    /**
     * Bundle key that newInstance writes modeType under and onCreate reads it back from.
     */
    private final static String PARAMS = "modeType";
    private int modeType;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private ProduceOperateCleanAdapter produceAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set while a list fetch or save started here is pending; initHttpList and the commit branch
     * start nothing while it is true, and finishProduceListLoad, updateCommitSave and
     * errorCommitSave clear it.
     */
    private boolean isLoading;
    /**
     * Set from the start of a pull-to-refresh or onReload until finishProduceListLoad; while true,
     * onReload is ignored and onRefresh leaves the spinner running.
     */
    private boolean isRefresh = false;
    private ImageView allCheckImg;
    private LinearLayout allCheckBtn;
    private Button commitBtn;
    private LinearLayout employerView;
    private TextView employerTx;
    private LinearLayout cleanDateView;
    private TextView cleanDateTx;
    private View employerLine;
    private RecyclerView employeeRecyclerView;

    /**
     * Employee picker built once in createEmployeePop and dropped down under employerLine when the
     * employer row is tapped.
     */
    private CustomPopWindow popEmployeeWindow;
    private EmployeeMultipleAdapter employeeAdapter;
    private TextView makeUserTx;
    private TextView makeTimeTx;
    /**
     * Sent as CleanTime; defaults to the make time on first creation, is replaced by tag-20
     * events, and an empty value blocks the commit.
     */
    private String selectDateStr = "";
    /**
     * Sent as DateMake; set to the current time on first creation and on every onReload, and
     * restored from saved state otherwise.
     */
    private String makeDateStr = "";

    /**
     * Passes modeType through the fragment arguments so it is available again in onCreate when the
     * system recreates the fragment.
     */
    public static ProduceCleanFragment newInstance(int modeType) {
        ProduceCleanFragment myFragment = new ProduceCleanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS, modeType);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void init() {

    }

    @Override
    protected ProduceCleanPresenter createPresenter() {
        return new ProduceCleanPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so Event receives posts
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            modeType = getArguments().getInt(PARAMS);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_produce_clean_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates produceAdapter, the labels and the employee popup; onActivityCreated
        // runs after this and uses all of them.
        initView(view);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The three keys written here are read back under the same names in onActivityCreated.
        outState.putSerializable("dataList", (Serializable) produceAdapter.getDatas());
        outState.putString("makeDateStr", makeDateStr);
        outState.putString("selectDateStr", selectDateStr);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On restore the produce list and both date strings come back from the state, and the
        // employee list and make user are reloaded.
        if (savedInstanceState != null) {
            List<ProduceModel> dataList = (List<ProduceModel>) savedInstanceState.getSerializable("dataList");
            produceAdapter.setDatas(dataList);
            makeDateStr = savedInstanceState.getString("makeDateStr", "");
            selectDateStr = savedInstanceState.getString("selectDateStr", "");
            makeTimeTx.setText(makeDateStr);
            cleanDateTx.setText(selectDateStr);
            String restoreDeptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            if (!TextUtils.isEmpty(restoreDeptId)) {
                makeUserTx.setText("制单人：" + AppInfo.getInstance().getUserInfoEntity().userName);
                presenter.getEmployeeList(restoreDeptId);
            }
        } else {
            // On first creation, nothing is filled in and no request starts unless a department id
            // exists; without one the labels keep their layout defaults.
            String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            if (!TextUtils.isEmpty(deptId)) {
                makeUserTx.setText("制单人：" + AppInfo.getInstance().getUserInfoEntity().userName);
                makeDateStr = DateUtil.currentDatetime();
                makeTimeTx.setText(makeDateStr);
                // Starting the clean time equal to the make time lets a commit pass the date check
                // without opening the picker.
                selectDateStr = makeDateStr;
                cleanDateTx.setText(selectDateStr);
                initHttpList(false);
                presenter.getEmployeeList(deptId);
            }
        }
    }

    private void initView(View view) {
        commitBtn = view.findViewById(R.id.produceCleanListUI_commitBtn);
        allCheckBtn = view.findViewById(R.id.produceCleanListUI_allCheckBtn);
        allCheckImg = view.findViewById(R.id.produceCleanListUI_allCheckImg);
        mRefresh = view.findViewById(R.id.produceCleanListUI_refreshLayout);
        mRecyclerView = view.findViewById(R.id.produceCleanListUI_recyclerView);
        employerView = view.findViewById(R.id.produceCleanListUI_employerView);
        employerTx = view.findViewById(R.id.produceCleanListUI_employerTx);
        employerLine = view.findViewById(R.id.produceCleanListUI_employerLine);
        cleanDateView = view.findViewById(R.id.produceCleanListUI_cleanDateView);
        cleanDateTx = view.findViewById(R.id.produceCleanListUI_cleanDateTx);
        makeUserTx = view.findViewById(R.id.produceCleanListUI_makeUserTx);
        makeTimeTx = view.findViewById(R.id.produceCleanListUI_makeTimeTx);

        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        produceAdapter = new ProduceOperateCleanAdapter(getContext());
        // Produce-row clicks come back to onItemClick, whose itemType 10 branch indexes this
        // adapter's list directly by position.
        produceAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(produceAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        commitBtn.setOnClickListener(this);
        allCheckBtn.setOnClickListener(this);
        employerView.setOnClickListener(this);
        cleanDateView.setOnClickListener(this);
        createEmployeePop();
    }

    private void createEmployeePop() {
        // Inflated with no parent because the popup window, not a view group, hosts this layout.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_recycler_view, null);
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        employeeRecyclerView = popView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        employeeRecyclerView.setLayoutManager(linearLayoutManager);
        employeeAdapter = new EmployeeMultipleAdapter(getContext());
        // Employee rows report to the same onItemClick; there, position 0 is treated as the cancel
        // row and employees are offset by one.
        employeeAdapter.setMClickListener(this);
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    @Override
    public void setProduceList(List<ProduceModel> producesList) {
        // A new list always resets the select-all icon to off, whatever flags the incoming items
        // carry.
        allCheckImg.setImageResource(R.mipmap.ic_check_off);
        produceAdapter.setDatas(producesList);
    }

    @Override
    public void finishProduceListLoad() {
        // Clears both flags and stops the spinner; initHttpList also calls this when no department
        // id is available, so a pull-to-refresh cannot stay stuck.
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
    }

    @Override
    public void finishEmployeeListLoad() {

    }

    @Override
    public void setEmployeeList(List<EmployeeModel> employeesList) {
        // The 200 passed here is the same value onItemClick matches for employee-row clicks.
        employeeAdapter.setDatas(employeesList, 200);
    }

    @Override
    public void updateCommitSave(BaseModel result) {
        // isLoading must be cleared before onReload, otherwise initHttpList would still see the
        // save as pending and skip the fetch.
        isLoading = false;
        onReload();
        // Events tagged 28 and 40 are posted for other subscribers once the saved items have been
        // requested again.
        EventBus.getDefault().post(new MessageEvent(28, ""));
        EventBus.getDefault().post(new MessageEvent(40, ""));
    }

    @Override
    public void errorCommitSave(String infoStr) {
        isLoading = false;
        CustomToast.showToast(infoStr);
    }

    @Override
    public void onRefresh() {
        // A refresh starts only when nothing is loading; if a save or fetch is pending and no
        // refresh is running, the spinner is stopped at once; if a refresh is already running it
        // is left alone.
        if (!isRefresh && !isLoading) {
            isRefresh = true;
            initHttpList(false);
        } else if (!isRefresh) {
            mRefresh.setRefreshing(false);
        }
    }

    /**
     * Fetches again with isClear true and stamps a fresh make time; a call made while isRefresh is
     * still set does nothing.
     */
    public void onReload() {
        if (!isRefresh) {
            isRefresh = true;
            makeDateStr = DateUtil.currentDatetime();
            makeTimeTx.setText(makeDateStr);
            initHttpList(true);
        }
    }

    @Override
    public void onItemClick(int position, int itemType, View... itemViews) {
        // Tapping a produce row flips its addBtn flag, which is what the commit branch reads to
        // choose items; the select-all icon is then recomputed by scanning every item.
        if (itemType == 10) {
            ProduceModel produceModel = produceAdapter.getDatas().get(position);
            if (produceModel.isAddBtn()) {
                produceModel.setAddBtn(false);
            } else {
                produceModel.setAddBtn(true);
            }
            if (isAllCheck()) {
                allCheckImg.setImageResource(R.mipmap.ic_check_on);
            } else {
                allCheckImg.setImageResource(R.mipmap.ic_check_off);
            }
            produceAdapter.notifyItemChanged(position);
        } else if (itemType == 200) {
            if (position == 0) {//取消
                if (popEmployeeWindow != null) {
                    popEmployeeWindow.dissmiss();
                }
            } else {//选中
                // Adapter position is one past the data index because row 0 is cancel: tapping
                // position 3 toggles employee index 2, while notifyItemChanged still takes the
                // unshifted position.
                EmployeeModel employeeModel = employeeAdapter.getDatas().get(position - 1);
                if (employeeModel.isSelected()) {
                    employeeModel.setSelected(false);
                } else {
                    employeeModel.setSelected(true);
                }
                employeeAdapter.notifyItemChanged(position);
                setEmployerTx();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.produceCleanListUI_allCheckBtn://全选
                // If every item is already ticked all are unticked, otherwise all are ticked; with
                // 3 of 5 ticked, all 5 become ticked and the icon turns on.
                boolean isAllCheck = isAllCheck();
                for (int i = 0; i < produceAdapter.getDatas().size(); i++) {
                    produceAdapter.getDatas().get(i).setAddBtn(!isAllCheck);
                }
                if (isAllCheck) {
                    allCheckImg.setImageResource(R.mipmap.ic_check_off);
                } else {
                    allCheckImg.setImageResource(R.mipmap.ic_check_on);
                }
                produceAdapter.notifyDataSetChanged();
                break;
            case R.id.produceCleanListUI_employerView://预加工人
                if (popEmployeeWindow != null) {
                    popEmployeeWindow.showAsDropDown(employerLine);
                }
                break;
            case R.id.produceCleanListUI_cleanDateView://预加工时间
                TimePickerUtil.seletTime(getContext());
                break;
            case R.id.produceCleanListUI_commitBtn://提交数据
                // Collects the helper ids of the selected employees, each followed by a comma;
                // none selected leaves the buffer empty and stops with a toast.
                StringBuffer helperIdBuffer = new StringBuffer();
                for (int i = 0; i < employeeAdapter.getDatas().size(); i++) {
                    EmployeeModel employeeModel = employeeAdapter.getDatas().get(i);
                    if (employeeModel.isSelected()) {
                        helperIdBuffer.append(employeeModel.getHelperId());
                        helperIdBuffer.append(",");
                    }
                }
                if (helperIdBuffer.length() <= 0) {
                    CustomToast.showToast("请选择预加工人");
                    return;
                }
                // Drops the trailing comma, so ids 7 and 9 give "7,9," and then "7,9".
                helperIdBuffer.deleteCharAt(helperIdBuffer.length() - 1);

                // The checks run in order (employees, clean time, items, user id), and the first
                // one that fails shows its toast and returns.
                if (TextUtils.isEmpty(selectDateStr)) {
                    CustomToast.showToast("请选择预加工时间");
                    return;
                }
                // Each ticked item adds "FEntry,ComdtyNumber|" after an opening bracket.
                StringBuffer entryIdBuffer = new StringBuffer();
                entryIdBuffer.append("[");
                for (int i = 0; i < produceAdapter.getDatas().size(); i++) {
                    ProduceModel produceModel = produceAdapter.getDatas().get(i);
                    if (produceModel.isAddBtn()) {
                        entryIdBuffer.append(produceModel.getFEntry());
                        entryIdBuffer.append(",");
                        entryIdBuffer.append(produceModel.getComdtyNumber());
                        entryIdBuffer.append("|");
                    }
                }
                // A length of 1 means only the "[" was written, i.e. no item is ticked.
                if (entryIdBuffer.length() <= 1) {
                    CustomToast.showToast("未选择需要预加工的商品");
                    return;
                }
                // Replaces the final "|" with "]", so "[101,A1|102,B2|" becomes "[101,A1|102,B2]".
                entryIdBuffer.deleteCharAt(entryIdBuffer.length() - 1);
                entryIdBuffer.append("]");
                String cleanUserId = AppInfo.getInstance().getUserInfoEntity().userId;
                if (TextUtils.isEmpty(cleanUserId)) {
                    CustomToast.showToast("请您先登录");
                    return;
                }
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("CleanPeopleID", helperIdBuffer.toString());
                paramMap.put("CleanTime", selectDateStr);
                paramMap.put("MakeUserId", cleanUserId);
                paramMap.put("DateMake", makeDateStr);
                paramMap.put("FEntryList", entryIdBuffer.toString());
                // All validation runs even while a request is pending, but a second tap then sends
                // nothing until isLoading is cleared by a callback.
                if (!isLoading) {
                    isLoading = true;
                    presenter.saveCleanFood(paramMap);
                }
                break;
        }
    }

    /**
     * Joins the selected employee names with "、" after removing the last separator, or shows the
     * placeholder text when none is selected.
     */
    private void setEmployerTx() {
        StringBuffer nameBuffer = new StringBuffer();
        for (int i = 0; i < employeeAdapter.getDatas().size(); i++) {
            EmployeeModel employeeModel = employeeAdapter.getDatas().get(i);
            if (employeeModel.isSelected()) {
                nameBuffer.append(employeeModel.getHelperName());
                nameBuffer.append("、");
            }
        }
        if (nameBuffer.length() > 0) {
            nameBuffer.deleteCharAt(nameBuffer.length() - 1);
            employerTx.setText(nameBuffer.toString());
        } else {
            employerTx.setText("请选择");
        }
    }

    /**
     * Returns true for an empty list, so the select-all button on an empty list shows the off icon
     * and changes no item.
     */
    private boolean isAllCheck() {
        for (int i = 0; i < produceAdapter.getDatas().size(); i++) {
            if (!produceAdapter.getDatas().get(i).isAddBtn()) {
                return false;
            }
        }
        return true;
    }

    /**
     * isClear is only forwarded to the presenter; without a department id a toast is shown and the
     * load is finished at once so the flags and spinner reset.
     */
    private void initHttpList(boolean isClear) {
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        if (TextUtils.isEmpty(deptId)) {
            CustomToast.showToast("请您先登录");
            finishProduceListLoad();
            return;
        }
        // While a save or another fetch is pending, the request is dropped silently; isRefresh, if
        // set by the caller, stays set until finishProduceListLoad.
        if (!isLoading) {
            isLoading = true;
            presenter.getUncleanedFoodList(deptId, isClear);
        }
    }

    /**
     * Runs on the main thread so the label can be updated directly; only tag 20 is handled, and
     * its message becomes the clean time sent on commit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getTag() == 20) {
            selectDateStr = event.getMessage();
            cleanDateTx.setText(selectDateStr);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further posts from reaching a fragment that
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
