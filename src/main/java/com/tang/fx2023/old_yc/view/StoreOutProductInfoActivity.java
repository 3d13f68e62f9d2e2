/*
 * Records an outbound shipment of finished products. It either starts from a product list passed
 * in the launching Intent (typeMode 1) or loads an existing record by outStoreId (typeMode 0). In
 * both cases it fetches the destination, employee, receiver and transporter lists through the
 * presenter. Each request sets a loading flag before the call, and its matching finished callback
 * clears the flag and calls finishLoad, which hides the loading indicator once no flag is set. Two
 * popups feed picks back through onItemClick, picked dates arrive as EventBus messages, and the
 * commit button validates the form before initCommit posts a field map to the presenter.
 */
package com.tang.fx2023.old_yc.view;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.EmployeeSingleAdapter;
import com.tang.fx2023.old_yc.adapter.OutStoreWhereAdapter;
import com.tang.fx2023.old_yc.adapter.StoreOutProductInfoAdapter;
import com.tang.fx2023.old_yc.contract.IStoreProductInfoView;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.OutStoreProductAuditInfoModel;
import com.tang.fx2023.old_yc.model.OutStoreProductModel;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.presenter.StoreProductInfoPresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ConfirmDialog;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance receives every event for the screen. It is the presenter's view callback, the click
 * listener for the header rows, the item listener for both popups and the product list, and the
 * quantity watcher for product rows.
 */
public class StoreOutProductInfoActivity extends BaseMvpActivity<StoreProductInfoPresenter> implements IStoreProductInfoView, View.OnClickListener, MRecyclerItemClickListener, MTextWatcher {
    private ImageView backImg;
    private LinearLayout statusLayout, outDateView, outDatePersonView, receiverPersonLayout, deliveryPersonLayout;
    private TextView titleText, statusTx, codeTx, outDateTx, outDatePersonTx, receiverTx, receiverPhoneTx, receiverAddressTx, deliveryTx, deliveryPhoneTx, deliveryCarTx, makeUserTx, makeTimeTx;
    private EditText outDateRemarkEdit;
    private LinearLayout deliveryLayout, receiverLayout, employerLayout;
    private View statusLine, outDateLine, outDatePersonLine, receiverLine, deliveryLine, employerLine;
    /**
     * Products passed in the Intent under "outStore". They are shown only when typeMode is 1.
     */
    private List<OutStoreProductModel> outStoreModelList;
    private RecyclerView mRecyclerView;
    /**
     * 1 creates a new outbound record, and is the default when the Intent omits the extra. 0 loads
     * an existing record by outStoreId. The value is also sent as the "state" field on commit.
     */
    private int typeMode;
    private Button commitBtn;
    private RecyclerView outWhereRecyclerView, employeeRecyclerView;
    private OutStoreWhereAdapter outWhereAdapter;
    private EmployeeSingleAdapter employeeAdapter;
    /**
     * Candidate lists for the outbound-person, receiver and transporter pickers. All three share
     * one popup and one adapter, and the matching list is swapped in on each click.
     */
    private List<EmployeeModel> employeeList, receiverList, deliveryList;
    /**
     * One flag per outstanding presenter request. isLoading instead covers a submission in flight,
     * and it also blocks a second submit until the presenter answers.
     */
    private boolean isDeptIsAuditLoading, isOutStoreWhereLoading, isEmployeeListLoading, isReceivePersonListLoading,
            isTransportPersonListLoading, isCodeAndTimeLoading, isOutStoreAuditInfoLoading, isLoading;
    /**
     * Order number and making time issued by the server for a new record. Commit is refused in
     * typeMode 1 while this is null.
     */
    private OutStoreCodeAndTimeModel codeAndTimeModel;
    /**
     * Selected date and codes that are sent on commit. For typeMode 0, the update* values come
     * from the stored record and replace the server-issued ones. auditMode decides whether a
     * confirm dialog appears before submission.
     */
    private String selectDateStr = "", outDatePersonCode, receiverPersonCode, deliveryPersonCode, statusCode,
            updateOrderCode, updateMakeUser, updateMakeTime, outStoreId, auditMode;
    private CustomPopWindow popOutWhereWindow, popEmployeeWindow;
    private StoreOutProductInfoAdapter mAdapter;
    private ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_out_info;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }


    @Override
    protected StoreProductInfoPresenter createPresenter() {
        return new StoreProductInfoPresenter(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The unchecked cast expects a list of OutStoreProductModel. The list is only used when
        // typeMode is 1.
        outStoreModelList = (List<OutStoreProductModel>) getIntent().getSerializableExtra("outStore");
        outStoreId = getIntent().getStringExtra("outStoreId");
        typeMode = getIntent().getIntExtra("typeMode", 1);

        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        commitBtn = findViewById(R.id.storeOutInfoUI_commitBtn);

        titleText.setText("成品出库");

        statusLayout = findViewById(R.id.storeOutInfoUI_statusLayout);
        codeTx = findViewById(R.id.storeOutInfoUI_codeTx);
        statusTx = findViewById(R.id.storeOutInfoUI_statusTx);
        statusLine = findViewById(R.id.storeOutInfoUI_statusLine);

        employerLayout = findViewById(R.id.storeOutInfoUI_employerView);
        employerLine = findViewById(R.id.storeOutInfoUI_employerLine);

        outDateView = findViewById(R.id.storeOutInfoUI_outDateView);
        outDateTx = findViewById(R.id.storeOutInfoUI_outDateTx);
        outDateTx.setText(DateUtil.currentDatetime());
        selectDateStr = outDateTx.getText().toString();
        outDateLine = findViewById(R.id.storeOutInfoUI_outDateLine);
        outDatePersonView = findViewById(R.id.storeOutInfoUI_outDatePersonView);
        outDatePersonTx = findViewById(R.id.storeOutInfoUI_outDatePersonTx);
        outDatePersonLine = findViewById(R.id.storeOutInfoUI_outDatePersonLine);
        outDateRemarkEdit = findViewById(R.id.storeOutInfoUI_outDateRemarkEdit);

        // The employer row is always hidden on this screen.
        employerLayout.setVisibility(View.GONE);
        employerLine.setVisibility(View.GONE);

        receiverLayout = findViewById(R.id.storeOutInfoUI_receiverLayout);
        receiverPersonLayout = findViewById(R.id.storeOutInfoUI_receiverPersonLayout);
        receiverLine = findViewById(R.id.storeOutInfoUI_receiverLine);
        receiverTx = findViewById(R.id.storeOutInfoUI_receiverTx);
        receiverPhoneTx = findViewById(R.id.storeOutInfoUI_receiverPhoneTx);
        receiverAddressTx = findViewById(R.id.storeOutInfoUI_receiverAddressTx);

        deliveryLayout = findViewById(R.id.storeOutInfoUI_deliveryLayout);
        deliveryPersonLayout = findViewById(R.id.storeOutInfoUI_deliveryPersonLayout);
        deliveryLine = findViewById(R.id.storeOutInfoUI_deliveryLine);
        deliveryTx = findViewById(R.id.storeOutInfoUI_deliveryTx);
        deliveryPhoneTx = findViewById(R.id.storeOutInfoUI_deliveryPhoneTx);
        deliveryCarTx = findViewById(R.id.storeOutInfoUI_deliveryCarTx);

        makeUserTx = findViewById(R.id.storeOutInfoUI_makeUserTx);
        makeTimeTx = findViewById(R.id.storeOutInfoUI_makeTimeTx);

        mRecyclerView = findViewById(R.id.storeOutInfoUI_recyclerView);
        // The product adapter reports row deletions to onItemClick and quantity edits to
        // onTextChanged.
        mAdapter = new StoreOutProductInfoAdapter(this);
        mAdapter.setMClickListener(this);
        mAdapter.setMTextWatcher(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off, so the list scrolls with the enclosing layout instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
        outDateView.setOnClickListener(this);
        outDatePersonView.setOnClickListener(this);
        receiverPersonLayout.setOnClickListener(this);
        deliveryPersonLayout.setOnClickListener(this);

        // Both popups are built once here and are only refilled and shown on later clicks.
        createOutWherePop();
        createEmployeePop();
    }


    @Override
    public void initData() {
        super.initData();
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        if (typeMode == 1) {
            mAdapter.setDatas(outStoreModelList);
            isCodeAndTimeLoading = true;
            presenter.getOutStoreCodeAndTime();
            isDeptIsAuditLoading = true;
            presenter.getDeptIsAudit(deptId);
        } else if (typeMode == 0) {
            isOutStoreAuditInfoLoading = true;
            presenter.getOutStoreAuditInfo(deptId, outStoreId);
        }
        isOutStoreWhereLoading = true;
        presenter.getOutStoreWhereList();
        isEmployeeListLoading = true;
        presenter.getEmployeeList(deptId);
        isReceivePersonListLoading = true;
        presenter.getReceivePersonList(deptId);
        isTransportPersonListLoading = true;
        presenter.getTransportPersonList(deptId);
    }

    /**
     * Builds the destination popup once: a focusable window that closes on an outside touch, full
     * width and as tall as its content. Its picks are handled in onItemClick's m == 10 branch,
     * which reads from this adapter.
     */
    private void createOutWherePop() {
        View popContentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popOutWhereWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popContentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        outWhereRecyclerView = popContentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        outWhereRecyclerView.setLayoutManager(layoutManager);
        outWhereAdapter = new OutStoreWhereAdapter(context, 1);
        outWhereAdapter.setMClickListener(this);
        outWhereRecyclerView.setAdapter(outWhereAdapter);
    }

    /**
     * Builds the single popup reused for receiver, transporter and outbound-person picks. Before
     * each show, onClick loads the matching list and mode into employeeAdapter.
     */
    private void createEmployeePop() {
        View popContentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popContentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        employeeRecyclerView = popContentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        employeeRecyclerView.setLayoutManager(layoutManager);
        employeeAdapter = new EmployeeSingleAdapter(context);
        employeeAdapter.setMClickListener(this);
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    @Override
    public void onItemClick(int p, int m, View... views) {
        if (m == 10) {
            if (popOutWhereWindow != null) {
                popOutWhereWindow.dissmiss();
            }

            OutStoreWhereModel.ListBean bean = outWhereAdapter.getDatas().get(p);
            statusCode = bean.id;
            statusTx.setText(bean.name);
            // Destination "1" needs receiver and transport details, so it shows those sections,
            // and "2" hides them. Any other id leaves their visibility unchanged.
            if ("1".equals(statusCode)) {
                receiverLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(statusCode)) {
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
            }
        } else if (m == 5) {
            // A removed row also drops out of the next commit, because initCommit rebuilds outList
            // from the adapter data.
            mAdapter.getDatas().remove(p);
            mAdapter.notifyDataSetChanged();
        } else if (m == 100) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(p);
            // Each person branch copies a different id field from the same model type: the
            // receiver id here, the ID card for the transporter and the helper id for the outbound
            // person.
            receiverPersonCode = model.getReceiviId();
            receiverTx.setText(model.getReceiviName());
            receiverPhoneTx.setText(model.getMobilePhone());
            receiverAddressTx.setText(model.getAddress());
        } else if (m == 101) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(p);
            deliveryPersonCode = model.getIdCard();
            deliveryTx.setText(model.getTransPerName());
            deliveryPhoneTx.setText(model.getMobilePhone());
            deliveryCarTx.setText(model.getLicenPlateNum());
        } else if (m == 107) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(p);
            outDatePersonCode = model.getHelperId();
            outDatePersonTx.setText(model.getHelperName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.storeOutInfoUI_statusLayout:
                if (null != popOutWhereWindow) {
                    popOutWhereWindow.showAsDropDown(statusLine);
                }
                break;
            case R.id.storeOutInfoUI_receiverPersonLayout:
                if (popEmployeeWindow != null) {
                    // The shared adapter gets the list plus a mode, and onItemClick later uses
                    // that mode to tell which role the pick fills.
                    employeeAdapter.setDatas(receiverList, 100);
                    popEmployeeWindow.showAsDropDown(receiverLine);
                }
                break;
            case R.id.storeOutInfoUI_deliveryPersonLayout:
                if (popEmployeeWindow != null) {
                    employeeAdapter.setDatas(deliveryList, 101);
                    popEmployeeWindow.showAsDropDown(deliveryLine);
                }
                break;
            case R.id.storeOutInfoUI_outDatePersonView:
                if (popEmployeeWindow != null) {
                    employeeAdapter.setDatas(employeeList, 107);
                    popEmployeeWindow.showAsDropDown(outDatePersonLine);
                }
                break;
            case R.id.storeOutInfoUI_outDateView:
                // The picked date comes back later as an EventBus message handled by Event, not as
                // a return value here.
                TimePickerUtil.seletTime(this);
                break;
            case R.id.storeOutInfoUI_commitBtn:
                String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
                String userId = AppInfo.getInstance().getUserInfoEntity().userId;
                // The validation order decides which single message is shown. The checks run as
                // login, then order info (new records only), destination, products, date and
                // outbound person. Receiver and transporter are checked last, and only for
                // destination "1".
                if (TextUtils.isEmpty(deptId) || TextUtils.isEmpty(userId)) {
                    showtoast("请您先登录");
                } else {
                    if (typeMode == 1 && codeAndTimeModel == null) {
                        showtoast("商品无订单信息");
                    } else if (TextUtils.isEmpty(statusCode)) {
                        showtoast("请选择出库去向");
                    } else if (mAdapter.getDatas().size() == 0) {
                        showtoast("暂无食材");
                    } else if (TextUtils.isEmpty(selectDateStr)) {
                        showtoast("请选择出库日期");
                    } else if (outDatePersonCode == null) {
                        showtoast("请选择出库人");
                    } else if ("1".equals(statusCode) && receiverPersonCode == null) {
                        showtoast("请选择收货人");
                    } else if ("1".equals(statusCode) && deliveryPersonCode == null) {
                        showtoast("请选择运输人");
                    } else {
                        // An audit setting of "0" asks for confirmation first. A null or any other
                        // value submits at once.
                        if (!TextUtils.isEmpty(auditMode) && auditMode.equals("0")) {
                            openConfirmDialog("是否确认提交", "取消", "确定", 1);
                        } else {
                            initCommit();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request map and calls updateOutStoreInfo. isLoading stays true until
     * updateOutStoreInfo or errorOutStoreInfo clears it, so repeated taps send nothing while a
     * submission is pending.
     */
    private void initCommit() {
        if (!isLoading) {
            isLoading = true;
            String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            String userId = AppInfo.getInstance().getUserInfoEntity().userId;
            if (TextUtils.isEmpty(deptId) || TextUtils.isEmpty(userId)) {
                showtoast("请您先登录");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("state", String.valueOf(typeMode));
                map.put("dateOut", selectDateStr);
                map.put("outUserId", outDatePersonCode);
                map.put("whereOut", statusCode);
                // Receiver and transporter ids are sent only for destination "1", which matches
                // the sections onItemClick shows.
                if ("1".equals(statusCode)) {
                    map.put("receiviId", receiverPersonCode);
                    map.put("transPerId", deliveryPersonCode);
                }
                map.put("remarks", outDateRemarkEdit.getText().toString());
                // New records use the server-issued order number and making time, with the current
                // user as maker. Existing records resend the values stored by
                // setOutStoreAuditInfo.
                if (typeMode == 1) {
                    map.put("deptId", deptId);
                    map.put("exitNumber", codeAndTimeModel.getExitNumber());
                    map.put("makeUserId", userId);
                    map.put("dateMake", codeAndTimeModel.getDateMake());
                } else {
                    map.put("deptId", deptId);
                    map.put("exitNumber", updateOrderCode);
                    map.put("makeUserId", updateMakeUser);
                    map.put("dateMake", updateMakeTime);
                }

                // outList encodes each row as FID,quantity, with rows joined by "|". For example,
                // rows (A, 3) and (B, 2) give "A,3|B,2" and OutCount 5. The trailing separator is
                // removed, and with no rows the string stays empty.
                StringBuffer productIds = new StringBuffer();
                int count = 0;
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    OutStoreProductModel model = mAdapter.getDatas().get(i);
                    count += model.getAddNumber();
                    productIds.append(model.getFID()).append(",").append(model.getAddNumber()).append("|");
                }
                if (productIds.length() > 0) {
                    productIds.deleteCharAt(productIds.length() - 1);
                }

                map.put("outList", productIds.toString());
                map.put("OutCount", count + "");
                presenter.updateOutStoreInfo(map);

            }
        }

    }

    /**
     * Re-entry guard for onTextChanged, needed because its own setText call on the EditText fires
     * the watcher again.
     */
    private boolean flag = false;

    @Override
    public void onTextChanged(int f, EditText editText, TextView unitTx, ImageView errorImg) {
        if (flag) {
            return;
        }
        flag = true;
        int number = mAdapter.getDatas().get(f).getNumber();
        int addNumber = 0;
        try {
            addNumber = Integer.parseInt(editText.getText().toString());
        } catch (Exception e) {

        }
        // Cap the entered amount at the available number
        if (addNumber > number) {
            editText.setText(number + "");
            editText.setSelection(String.valueOf(number).length());
            addNumber = number;
        }
        mAdapter.getDatas().get(f).setAddNumber(addNumber);
        flag = false;
    }


    @Override
    public void setDeptIsAudit(String audit) {
        auditMode = audit;
    }

    @Override
    public void finishDeptIsAuditLoad() {
        isDeptIsAuditLoading = false;
        finishLoad();
    }

    @Override
    public void setOutStoreWhereList(List<OutStoreWhereModel> list) {
        outWhereAdapter.setDatas(list.get(0).pickList);
    }

    @Override
    public void finishedOutStoreWhereListLoad() {
        isOutStoreWhereLoading = false;
        finishLoad();
    }

    @Override
    public void setEmployeeList(List<EmployeeModel> list) {
        employeeList = list;
    }

    @Override
    public void finishedEmployeeListLoad() {
        isEmployeeListLoading = false;
        finishLoad();
    }

    @Override
    public void setReceivePersonList(List<EmployeeModel> list) {
        receiverList = list;
    }

    @Override
    public void finishedReceivePersonListLoad() {
        isReceivePersonListLoading = false;
        finishLoad();
    }

    @Override
    public void setTransportPersonList(List<EmployeeModel> list) {
        deliveryList = list;
    }

    @Override
    public void finishedTransportPersonListLoad() {
        isTransportPersonListLoading = false;
        finishLoad();
    }

    @Override
    public void setOutStoreCodeAndTime(OutStoreCodeAndTimeModel model) {
        codeAndTimeModel = model;
        if (codeAndTimeModel != null) {
            codeTx.setText(codeAndTimeModel.getExitNumber());
            makeTimeTx.setText(codeAndTimeModel.getDateMake());
            // The maker shown is the logged-in user, who is also sent as makeUserId on commit.
            makeUserTx.setText("制单人：" + AppInfo.getInstance().getUserInfoEntity().userName);
        }
    }

    @Override
    public void finishedOutStoreCodeAndTimeLoad() {
        isCodeAndTimeLoading = false;
        finishLoad();
    }

    @Override
    public void updateOutStoreInfo(BaseModel model) {
        isLoading = false;
        finish();
    }

    @Override
    public void errorOutStoreInfo(String error) {
        isLoading = false;
        showtoast(error);
    }

    @Override
    public void setOutStoreAuditInfo(OutStoreProductAuditInfoModel model) {
        if (model != null) {
            // The destination code is restored first, so the visibility check at the end and
            // onClick's validation both see the stored choice.
            statusCode = model.getWhereOutId();

            List<OutStoreProductModel> list = model.getArrayList();
            for (int i = 0; i < list.size(); i++) {
                String number = list.get(i).getInvalidNumber();
                String addNumber = list.get(i).getCount();
                Double dn = Double.parseDouble(number);
                Double ds = Double.parseDouble(addNumber);
                list.get(i).setAddNumber(ds.intValue());
                list.get(i).setNumber(dn.intValue());
            }
            mAdapter.setDatas(list);

            // These values are kept for initCommit's existing-record branch.
            updateOrderCode = model.getExitNumber();
            selectDateStr = model.getDateOut();
            codeTx.setText(model.getExitNumber());
            statusTx.setText(model.getWhereOut());
            outDatePersonCode = model.getOutUserId();
            receiverPersonCode = model.getReceiviId();
            deliveryPersonCode = model.getTransPerId();
            outDateTx.setText(model.getDateOut());
            outDatePersonTx.setText(model.getOutUserName());
            outDateRemarkEdit.setText(model.getRemarks());
            receiverTx.setText(model.getReceiviName());
            receiverPhoneTx.setText(model.getReceiviName());
            receiverAddressTx.setText(model.getRAddress());
            deliveryTx.setText(model.getTransPerName());
            deliveryPhoneTx.setText(model.getTMobilePhone());
            deliveryCarTx.setText(model.getTLicenPlateNum());
            updateMakeUser = model.getMakeUserId();
            updateMakeTime = model.getDateMake();

            makeUserTx.setText("制单人：" + model.getMakeUserName());
            makeTimeTx.setText(model.getDateMake());

            // Applies the same destination visibility rule as onItemClick.
            if ("1".equals(statusCode)) {
                receiverLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(statusCode)) {
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void finisheOutStoreAuditInfoLoad() {
        isOutStoreAuditInfoLoading = false;
        finishLoad();
    }

    /**
     * Hides the loading indicator only when no flag remains set. Flags for requests the current
     * typeMode never starts stay false, so they do not hold it back. Including isLoading keeps the
     * indicator up while a submission is pending.
     */
    private synchronized void finishLoad() {
        if (isCodeAndTimeLoading || isDeptIsAuditLoading || isOutStoreWhereLoading || isEmployeeListLoading
                || isReceivePersonListLoading || isTransportPersonListLoading || isOutStoreAuditInfoLoading || isLoading) {

        } else {
            hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        int event = messageEvent.getTag();
        if (event == 20) {
            selectDateStr = messageEvent.getMessage();
            outDateTx.setText(selectDateStr);
        }

    }

    /**
     * Creates the dialog once and reuses it, updating only the text and type on later calls.
     * Confirming dismisses it and submits through initCommit, while cancelling only dismisses it.
     * The dialog is made non-cancelable, so the user must press one of its two buttons.
     */
    private void openConfirmDialog(String msg, String rightBtn, String leftBtn, int type) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setCancelable(false);
            confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(int type) {
                    confirmDialog.dismiss();
                    initCommit();

                }

                @Override
                public void doCancel(int type) {
                    confirmDialog.dismiss();

                }
            });
        }
        confirmDialog.setContentTx(msg, rightBtn, leftBtn, type);
        confirmDialog.show();
    }
}
