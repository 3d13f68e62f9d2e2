/*
 * Drives an Android form that turns a list of stock records, passed in through the launching
 * intent, into a stock-out request and submits it through StoreInfoPresenter. The user picks a
 * destination from one popup list and picks people from a second popup list. That second list is
 * reused for different roles, and each role is told apart by the tag given to the adapter. Each
 * selection writes straight into the shared request field, while row quantities are capped at
 * available stock as they are typed. Presenter callbacks fill the popup data and clear per-load
 * flags that finishLoad checks before hiding the loading indicator.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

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
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.EmployeeSingleAdapter;
import com.tang.fx2023.old_yc.adapter.OutStoreWhereAdapter;
import com.tang.fx2023.old_yc.adapter.StoreOutInfoAdapter;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreInfoView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.StoreInfoPresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ConfirmDialog;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOutInfoActivity extends BaseMvpActivity<StoreInfoPresenter>
        implements IStoreInfoView, View.OnClickListener,
        MRecyclerItemClickListener, MRecyclerChildItemClickListener, MTextWatcher {

    /**
     * A value of 1 hides the commit button, giving a read-only view; any other value, including
     * the default 0, allows submitting.
     */
    private int viewMode;
    private int typeMode;
    private String outStoreId;
    private List<CYChuKuListEntity.RecordsBean> outStoreModelList;

    private ImageView backImg;
    private TextView titleText;
    private Button commitBtn;

    private LinearLayout statusLayout;
    private TextView codeTx, statusTx;
    private View statusLine;

    private LinearLayout employerView;
    private TextView employerTx;
    private View employerLine;

    private LinearLayout outDateView;
    private TextView outDateTx;
    private View outDateLine;

    private LinearLayout outDatePersonView;
    private TextView outDatePersonTx;
    private View outDatePersonLine;

    private EditText outDateRemarkEdit;

    private LinearLayout receiverLayout;
    private LinearLayout receiverPersonLayout;
    private View receiverLine;
    private TextView receiverTx;
    private TextView receiverPhoneTx;
    private TextView receiverAddressTx;

    private LinearLayout deliveryLayout;
    private LinearLayout deliveryPersonLayout;
    private TextView deliveryTx;
    private TextView deliveryPhoneTx;
    private TextView deliveryCarTx;

    private TextView makeUserTx;
    private TextView makeTimeTx;

    private RecyclerView mRecyclerView;
    private StoreOutInfoAdapter mAdapter;

    private OutStoreCodeAndTimeModel codeAndTimeModel;

    private CustomPopWindow popOutWhereWindow;
    private RecyclerView outWhereRecyclerView;
    private OutStoreWhereAdapter outWhereAdapter;

    private List<EmployeeModel> employeeList;
    private CustomPopWindow popEmployeeWindow;
    private RecyclerView employeeRecyclerView;
    private EmployeeSingleAdapter employeeAdapter;
    private List<EmployeeModel> receiverList;
    private List<EmployeeModel> deliveryList;
    /**
     * Id of the chosen destination. It stays null until a row is picked in the destination popup.
     * It gates the collar-user picker and submission, and the values "1", "2" and "3" decide which
     * person sections are shown.
     */
    private String statusCode;

    /**
     * True while a submit is in flight, so repeated taps do not send the request twice. It is
     * cleared only by the success and error callbacks, and it also keeps finishLoad from hiding
     * the indicator.
     */
    private boolean isLoading;
    private boolean isDeptIsAuditLoading;
    private boolean isOutStoreWhereLoading;
    private boolean isEmployeeListLoading;
    private boolean isReceivePersonListLoading;
    private boolean isTransportPersonListLoading;
    private boolean isCodeAndTimeLoading;
    private boolean isOutStoreAuditInfoLoading;

    private String auditMode;

    /**
     * Holds the current datetime from initView onward, so the date check in submission passes even
     * if the user never opens the picker.
     */
    private String selectDateStr = "";

    /**
     * Request built up step by step: whereOutId, collarUserId and outUserId are set on popup
     * selection, and outDate, remark and detailDtoList are set at submit time.
     */
    CyAddChuKuRequest request = new CyAddChuKuRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_out_info;
    }

    @Override
    protected void init() {

    }

    @Override
    protected StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * The dialog is built once and reused; later calls only replace its text and position before
     * showing it. Confirming dismisses it and runs initCommit, so the isLoading guard still
     * applies.
     */
    private void openConfirmDialog(String contentA, String contentB, String contentC, int position) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setCancelable(false);
            confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(int position) {
                    confirmDialog.dismiss();
                    initCommit();
                }

                @Override
                public void doCancel(int position) {
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.setContentTx(contentA, contentB, contentC, position);
        confirmDialog.show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        employeeList = new ArrayList<>();
        receiverList = new ArrayList<>();
        deliveryList = new ArrayList<>();

        // Missing extras give a null list and default modes of 0.
        outStoreModelList = (List<CYChuKuListEntity.RecordsBean>) getIntent().getSerializableExtra("outStore");
        outStoreId = getIntent().getStringExtra("outStoreId");
        typeMode = getIntent().getIntExtra("typeMode", 0);
        viewMode = getIntent().getIntExtra("viewMode", 0);

        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        commitBtn = findViewById(R.id.storeOutInfoUI_commitBtn);

        titleText.setText("领料出库");

        statusLayout = findViewById(R.id.storeOutInfoUI_statusLayout);
        codeTx = findViewById(R.id.storeOutInfoUI_codeTx);
        statusTx = findViewById(R.id.storeOutInfoUI_statusTx);
        statusLine = findViewById(R.id.storeOutInfoUI_statusLine);

        employerView = findViewById(R.id.storeOutInfoUI_employerView);
        employerTx = findViewById(R.id.storeOutInfoUI_employerTx);
        employerLine = findViewById(R.id.storeOutInfoUI_employerLine);

        outDateView = findViewById(R.id.storeOutInfoUI_outDateView);
        outDateTx = findViewById(R.id.storeOutInfoUI_outDateTx);
        outDateLine = findViewById(R.id.storeOutInfoUI_outDateLine);

        outDatePersonView = findViewById(R.id.storeOutInfoUI_outDatePersonView);
        outDatePersonTx = findViewById(R.id.storeOutInfoUI_outDatePersonTx);
        outDatePersonLine = findViewById(R.id.storeOutInfoUI_outDatePersonLine);

        outDateRemarkEdit = findViewById(R.id.storeOutInfoUI_outDateRemarkEdit);
        //下面是领料人
        receiverLayout = findViewById(R.id.storeOutInfoUI_receiverLayout);
        receiverPersonLayout = findViewById(R.id.storeOutInfoUI_receiverPersonLayout);
        receiverLine = findViewById(R.id.storeOutInfoUI_receiverLine);
        receiverTx = findViewById(R.id.storeOutInfoUI_receiverTx);
        receiverPhoneTx = findViewById(R.id.storeOutInfoUI_receiverPhoneTx);
        receiverAddressTx = findViewById(R.id.storeOutInfoUI_receiverAddressTx);
        //运输人
        deliveryLayout = findViewById(R.id.storeOutInfoUI_deliveryLayout);
        deliveryPersonLayout = findViewById(R.id.storeOutInfoUI_deliveryPersonLayout);
        deliveryTx = findViewById(R.id.storeOutInfoUI_deliveryTx);
        deliveryPhoneTx = findViewById(R.id.storeOutInfoUI_deliveryPhoneTx);
        deliveryCarTx = findViewById(R.id.storeOutInfoUI_deliveryCarTx);

        makeUserTx = findViewById(R.id.storeOutInfoUI_makeUserTx);
        makeTimeTx = findViewById(R.id.storeOutInfoUI_makeTimeTx);

        mRecyclerView = findViewById(R.id.storeOutInfoUI_recyclerView);
        mAdapter = new StoreOutInfoAdapter(this);
        mAdapter.setMClickListener(this);
        //item里面的按钮
        mAdapter.setMChildClickListener(this);
        //代表item的编辑框
        mAdapter.setMTextWatcher(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The same formatted datetime is both displayed and kept in selectDateStr, which is what
        // gets submitted.
        outDateTx.setText(DateUtil.currentDatetime());
        selectDateStr = DateUtil.currentDatetime();

        backImg.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
        employerView.setOnClickListener(this);
        outDateView.setOnClickListener(this);
        outDatePersonView.setOnClickListener(this);
        receiverPersonLayout.setOnClickListener(this);
        deliveryPersonLayout.setOnClickListener(this);

        // Both popups must exist before any click handler runs, because onItemClick and onClick
        // read their adapters directly.
        createOutWherePop();
        createEmployeePop();

        if (viewMode == 1) {
            //查看模式不能提交
            commitBtn.setVisibility(View.GONE);
        } else {
            //可以提交
            commitBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        super.initData();


        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;

        // statusCode is only set by a destination selection, so unless one has already happened,
        // the adapter starts here with no status and is updated later through setStatusCode.
        mAdapter.setDatas(outStoreModelList, statusCode);


        // The flag is raised before the request so that finishLoad, run from
        // finishedOutStoreWhereListLoad, keeps the indicator up until the destination and helper
        // lists have arrived through setOutStoreWhereList.
        isOutStoreWhereLoading = true;
        presenter.getOutStoreWhereList();

    }

    /**
     * Both popups inflate the same pop_recycler_view layout and differ only in their adapter. They
     * are focusable and outside-touchable, so a tap outside closes them.
     */
    private void createOutWherePop() {
        //1 加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        //2 创建pop
        popOutWhereWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        //3 处理popuwindow 显示内容

        outWhereRecyclerView = view.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        outWhereRecyclerView.setLayoutManager(layoutManager);
        //监听点击哪行item
        outWhereAdapter = new OutStoreWhereAdapter(context, 0);
        // Row taps come back to onItemClick with tag 10, which is how a destination selection is
        // told apart from the employee selections.
        outWhereAdapter.setMClickListener(this);
        outWhereRecyclerView.setAdapter(outWhereAdapter);
    }

    private void createEmployeePop() {
        //1 加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        //2 创建pop
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        //3 处理popuwindow 显示内容
        employeeRecyclerView = view.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        employeeRecyclerView.setLayoutManager(layoutManager);

        // One adapter serves every person picker. onClick reloads it with a list and a tag (100,
        // 105 or 107) just before showing, and that tag comes back in onItemClick to decide which
        // field the selection fills.
        employeeAdapter = new EmployeeSingleAdapter(context);
        employeeAdapter.setMClickListener(this);
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    @Override
    public void onChildItemClick(int position, int msg, int tag, View... view) {
        // Tag 11 comes from a button inside a stock row: msg 0 passes "1" to the adapter and any
        // other msg passes "0", for the row at that position.
        if (tag == 11) {
            if (msg == 0) {
                mAdapter.dissCleanWindow(position, "1");
            } else {
                mAdapter.dissCleanWindow(position, "0");
            }
        }
    }

    @Override
    public void onItemClick(int position, int tag, View... view) {
        if (tag == 10) {
            if (popOutWhereWindow != null) {
                popOutWhereWindow.dissmiss();
            }
            // Changing the destination clears the chosen collar user, so submission is blocked
            // until a person is picked again for the new destination.
            employerPersonCode = null;
            employerTx.setText("请选择");

            //2 获取并设置status状态
            OutStoreWhereModel.ListBean outWhere = outWhereAdapter.getDatas().get(position);
            // The adapter row at the tapped position supplies both the stored id and the displayed
            // name. For example, picking a row whose id is "3" makes the receiver section visible
            // and hides the delivery section.
            statusCode = outWhere.id;
            statusTx.setText(outWhere.name);

            request.whereOutId = outWhere.id;

            //3 判断是否需要显示 领用人和领料人
            if ("3".equals(statusCode)) {
                receiverLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.GONE);
            } else if ("2".equals(statusCode)) {
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
            } else if ("1".equals(statusCode)) {
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
            }

            // The row adapter gets the new status and a full redraw, so every stock row is redrawn
            // for the chosen destination.
            mAdapter.setStatusCode(statusCode);
            mAdapter.notifyDataSetChanged();

        } else if (tag == 5) {
            //Item的点击事件，类型是5
            mAdapter.getDatas().remove(position);
            mAdapter.notifyDataSetChanged();

        } else if (tag == 100) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            // The position indexes the list the adapter was last loaded with, which for tag 100 is
            // receiverList. The value goes only into receiverPersonCode and the receiver text
            // views, not into the request.
            EmployeeModel model = employeeAdapter.getDatas().get(position);
            receiverPersonCode = model.getReceiviId();
            receiverTx.setText(model.getReceiviName());
            receiverPhoneTx.setText(model.getMobilePhone());
            receiverAddressTx.setText(model.getAddress());

        } else if (tag == 105) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(position);
            //关键点，employerPersonCode为request里面的collarUserId字段
            employerPersonCode = model.getHelperId();
            employerTx.setText(model.getHelperName());
            request.collarUserId = employerPersonCode;
        } else if (tag == 106) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(position);
            // This branch fills employerPersonCode from the model's id card and shows the delivery
            // section with that person's name, phone and plate, but it does not touch the request.
            employerPersonCode = model.getIdCard();

            employerTx.setText(model.getTransPerName());
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryTx.setText(model.getTransPerName());
            deliveryPhoneTx.setText(model.getMobilePhone());
            deliveryCarTx.setText(model.getLicenPlateNum());
        } else if (tag == 107) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(position);
            // Sets both the null-checked outDatePersonCode and request.outUserId.
            outDatePersonCode = model.getHelperId();
            outDatePersonTx.setText(model.getHelperName());
            request.outUserId = outDatePersonCode;
        }
    }

    /**
     * These are null until the matching popup row is picked. employerPersonCode and
     * outDatePersonCode are the values checked before submitting.
     */
    private String employerPersonCode;
    private String outDatePersonCode;
    private String receiverPersonCode;
    private ConfirmDialog confirmDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton://返回按钮
                finish();
                break;
            case R.id.storeOutInfoUI_statusLayout://出库去向
                if (popOutWhereWindow != null) {
                    popOutWhereWindow.showAsDropDown(statusLine);
                }
                break;
            case R.id.storeOutInfoUI_employerView://领用人
                if (TextUtils.isEmpty(statusCode)) {
                    showtoast("请选择出库去向");
                    return;
                }
                // The collar-user picker and the out-person picker (tag 107) both show
                // employeeList, which is built from the helper list in setOutStoreWhereList.
                employeeAdapter.setDatas(employeeList, 105);

                popEmployeeWindow.showAsDropDown(employerLine);
                break;
            case R.id.storeOutInfoUI_outDateView://出库时间
                // The picked date does not come back here; it arrives later in Event as a
                // MessageEvent with tag 20.
                TimePickerUtil.seletTime(this);
                break;
            case R.id.storeOutInfoUI_outDatePersonView://出库人
                if (popEmployeeWindow != null) {
                    employeeAdapter.setDatas(employeeList, 107);
                    popEmployeeWindow.showAsDropDown(outDatePersonLine);
                }
                break;
            case R.id.storeOutInfoUI_receiverPersonLayout://领料人
                if (popEmployeeWindow != null) {
                    employeeAdapter.setDatas(receiverList, 100);

                    popEmployeeWindow.showAsDropDown(receiverLine);
                }
                break;
            case R.id.storeOutInfoUI_deliveryPersonLayout://运输人
                showtoast("选择运输去向，领用人即运输人，无需再次选择");
                break;
            case R.id.storeOutInfoUI_commitBtn://提交
                //1 如果没有选择去向返回
                if (TextUtils.isEmpty(statusCode)) {
                    showtoast("请选择出库去向");
                    return;
                }
                // 2 如果申领单无数据
                if (mAdapter.getDatas().size() == 0) {
                    showtoast("暂无食材");
                    return;
                }
                //3 如果没有设置领用人
                if (employerPersonCode == null) {
                    showtoast("请选择领用人");
                    return;
                }
                //4 出库日期
                if (TextUtils.isEmpty(selectDateStr)) {
                    showtoast("请选择出库日期");
                    return;
                }
                //5 出库人
                if (outDatePersonCode == null) {
                    showtoast("请选择出库人");
                    return;
                }
                //6 提交
                //出库时间
                request.outDate = selectDateStr;
                //备注
                request.remark = outDateRemarkEdit.getText().toString().trim();
                initCommit();
                break;
            default:
                break;
        }
    }

    /**
     * 申领单提交事件
     */
    private void initCommit() {
        // A second call while a submit is pending does nothing until a callback resets isLoading.
        if (!isLoading) {
            isLoading = true;

            //提交之前，重新创建明细列表
            request.detailDtoList = new ArrayList<>();
            //循环并赋值
            for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                CYChuKuListEntity.RecordsBean entity = mAdapter.getDatas().get(i);
                CyAddChuKuRequest.DetailDtoListBean bean = new CyAddChuKuRequest.DetailDtoListBean();
                bean.productId = entity.productId;
                // The quantity is sent as the text form of a float, so an amount of 3 becomes
                // "3.0".
                bean.outStockNum = String.valueOf(entity.addNumber);
                bean.purchaseId = entity.purchaseId;

                //赋值request
                request.detailDtoList.add(bean);
            }

            //提交
            presenter.updateOutStoreInfo(request);
        }
    }

    /**
     * Re-entrancy guard for onTextChanged. Calling setText inside the watcher fires it again, and
     * this flag makes that nested call return at once.
     */
    private boolean flag = false;

    @Override
    public void onTextChanged(int tag, EditText editText, TextView unitTx, ImageView imageView) {
        if (flag) {
            return;
        }
        flag = true;

        //1 取得对应行的数据
        CYChuKuListEntity.RecordsBean entity = mAdapter.getDatas().get(tag);

        //2 输入的数量
        float add = 0;
        //基数，最大库存数量，输入数量最大为它
        float availableStockNum = entity.availableStockNum;
        //3 解析输入的数值
        try {
            // Empty or non-numeric input fails to parse, so add stays 0 and the row's amount
            // becomes 0.
            add = Float.parseFloat(editText.getText().toString());
        } catch (Exception e) {
        }

        //超过库存时，上限为库存数量
        if (add > availableStockNum) {

            editText.setText(availableStockNum + "");
            //保证光标在最后
            editText.setSelection(String.valueOf(availableStockNum).length());
        } else {
            //正常情况下,设置输入数量等于给定的add
            availableStockNum = add;
        }

        mAdapter.getDatas().get(tag).addNumber = availableStockNum;
        flag = false;
    }

    /**
     * 是否需要审核
     *
     * @param auditMode
     */
    @Override
    public void setDeptIsAudit(String auditMode) {
        this.auditMode = auditMode;
    }

    @Override
    public void finishDeptIsAuditLoad() {
        isDeptIsAuditLoading = false;
        finishLoad();
    }


    /**
     * 去向　领料　借用
     *
     * @param bean
     */
    @Override
    public void setOutStoreWhereList(OutStoreWhereModel bean) {
        //处理Status列表
        outWhereAdapter.setDatas(bean.pickList);
        //人员
        employeeList.clear();
        for (OutStoreWhereModel.ListBean entity : bean.helperList) {
            EmployeeModel model = new EmployeeModel();
            model.setHelperId(entity.id);
            model.setHelperName(entity.name);
            employeeList.add(model);
        }

        deliveryList.clear();
        for (OutStoreWhereModel.ListBean entity : bean.helperList) {
            EmployeeModel model = new EmployeeModel();
            model.setHelperId(entity.id);
            model.setHelperName(entity.name);
            deliveryList.add(model);
        }

        //设置制单人
        makeUserTx.setText("制单人：" + bean.makeUserName);
    }

    @Override
    public void finishedOutStoreWhereListLoad() {
        isOutStoreWhereLoading = false;
        finishLoad();
    }

    @Override
    public void finishedEmployeeListLoad() {
        isEmployeeListLoading = false;
        finishLoad();
    }

    @Override
    public void setReceivePersonList(List<EmployeeModel> employeeList) {
        // Replaces the list reference rather than copying it, so the receiver picker (tag 100)
        // shows the presenter's list from then on.
        this.receiverList = employeeList;
    }

    @Override
    public void finishedReceivePersonListLoad() {
        isReceivePersonListLoading = false;
        finishLoad();
    }

    @Override
    public void setTransportPersonList(List<EmployeeModel> transportList) {
        // Replaces the deliveryList built in setOutStoreWhereList; whichever callback runs last
        // decides its contents.
        this.deliveryList = transportList;
    }

    @Override
    public void finishedTransportPersonListLoad() {
        isTransportPersonListLoading = false;
        finishLoad();
    }

    /**
     * 编号与日期
     *
     * @param codeAndTimeModel
     */
    @Override
    public void setOutStoreCodeAndTime(OutStoreCodeAndTimeModel codeAndTimeModel) {
        // A null model is still stored, but then the code, time and maker views keep their earlier
        // text.
        this.codeAndTimeModel = codeAndTimeModel;
        if (codeAndTimeModel != null) {
            codeTx.setText(codeAndTimeModel.getCode());
            makeTimeTx.setText(codeAndTimeModel.getTime());
            //显示用户名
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
        // Clears the submit guard before closing the screen after a successful submit.
        isLoading = false;
        CustomToast.showToast("出库成功");
        finish();
    }

    @Override
    public void errorOutStoreInfo(String error) {
        // Unlike the success path, the screen stays open, so the user can change the form and
        // submit again.
        isLoading = false;
        showtoast(error);
    }

    @Override
    public void setEmployeeList(List<EmployeeModel> list) {

    }

    @Override
    public void setOutStoreAuditInfo(OutStoreAuditInfoModel model) {

    }

    @Override
    public void finisheOutStoreAuditInfoLoad() {
        isOutStoreAuditInfoLoading = false;
        finishLoad();
    }

    /**
     * The indicator is hidden only when every load flag and the submit flag are all false. Each
     * finished callback clears its own flag and then calls this, so the last load to finish is the
     * one that hides it.
     */
    private synchronized void finishLoad() {
        if (!isCodeAndTimeLoading
                && !isDeptIsAuditLoading
                && !isOutStoreWhereLoading
                && !isEmployeeListLoading
                && !isReceivePersonListLoading
                && !isTransportPersonListLoading
                && !isOutStoreAuditInfoLoading
                && !isLoading
        ) {

            hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs on the main thread, so the date view can be updated here directly. Events with any tag
     * other than 20 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        //选择的出库日期
        if (messageEvent.getTag() == 20) {
            // The chosen date replaces the default from initView and is what the submit step
            // copies into request.outDate.
            selectDateStr = messageEvent.getMessage();
            outDateTx.setText(selectDateStr);
        }
    }


}
