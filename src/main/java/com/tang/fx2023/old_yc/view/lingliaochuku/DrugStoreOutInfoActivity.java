/*
 * Shows and edits one material outbound order. In create mode (typeMode 1) the item list comes
 * from the intent; in edit mode (typeMode 0) an existing order is loaded through the presenter.
 * Both modes also fetch the destination options and three person lists. Each presenter fetch sets
 * its loading flag before the call and clears it in a matching finished callback, and finishLoad
 * hides the loading indicator once every flag is false. Picks come back through onItemClick from
 * two reused popups, quantity edits through onTextChanged, and the date through an EventBus event.
 * onClick validates the collected codes, then initCommit packs them into a string map with a
 * comma-joined item list for presenter.updateOutStoreInfo.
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
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.DrugStoreOutInfoAdapter;
import com.tang.fx2023.old_yc.adapter.EmployeeSingleAdapter;
import com.tang.fx2023.old_yc.adapter.OutStoreWhereAdapter;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreInfoView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.DrugStoreInfoPresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ConfirmDialog;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrugStoreOutInfoActivity extends BaseMvpActivity<DrugStoreInfoPresenter> implements IDrugStoreInfoView, View.OnClickListener,
        MRecyclerItemClickListener, MRecyclerChildItemClickListener, MTextWatcher {

    private ImageView backImg;
    private Button commitBtn;
    private TextView titleText;
    private TextView codeTx;
    private TextView statusTx;
    private LinearLayout statusLayout;
    private LinearLayout employerView;
    private TextView employerTx;
    private LinearLayout outDateView;
    private TextView outDateTx;
    private LinearLayout outDatePersonView;
    private TextView outDatePersonTx;
    private EditText outDateRemarkEdit;
    private LinearLayout receiverLayout;
    private LinearLayout receiverPersonLayout;
    private LinearLayout deliveryLayout;
    private LinearLayout deliveryPersonLayout;
    private TextView receiverTx;
    private TextView receiverPhoneTx;
    private TextView receiverAddressTx;
    private TextView deliveryTx;
    private TextView deliveryPhoneTx;
    private TextView deliveryCarTx;
    private TextView makeUserTx;
    private TextView makeTimeTx;
    private View statusLine;
    private View employerLine;
    private View outDateLine;
    private View outDatePersonLine;
    private View receiverLine;
    private RecyclerView mRecyclerView;
    private DrugStoreOutInfoAdapter mAdapter;
    private EmployeeSingleAdapter employeeAdapter;
    private RecyclerView outWhereRecyclerView;            //去向list
    private OutStoreWhereAdapter outWhereAdapter;
    /**
     * Both popups are built once in initView and kept for the life of the screen.
     */
    private CustomPopWindow popOutWhereWindow;
    /**
     * One popup serves four pickers: receiver, collar person, transport person and outbound
     * person. Its adapter is refilled with a list and a type code just before each show.
     */
    private CustomPopWindow popEmployeeWindow;
    private RecyclerView employeeRecyclerView;

    /**
     * Each of these flags is set true right before its presenter call and cleared in the matching
     * finished callback. finishLoad reads all of them together.
     */
    private boolean isCodeAndTimeLoading;                 //code和时间是异步获取
    private boolean isDeptIsAuditLoading;                 //是否需要审核
    private boolean isOutStoreWhereLoading;               //出库去向
    private boolean isEmployeeListLoading;                //领用人
    private boolean isReceivePersonListLoading;           //收货人
    private boolean isTransportPersonListLoading;         //运送人
    private boolean isOutStoreAuditInfoLoading;           //出库信息
    /**
     * Blocks a second submit while one is in flight. Only updateOutStoreInfo or errorOutStoreInfo
     * set it back to false.
     */
    private boolean isLoading;

    /**
     * Only "1", "2" and "3" change the layout. "1" shows the receiver section and makes a receiver
     * mandatory on submit; "2" and "3" hide it.
     */
    private String statusCode;                            //选择出库去向的Code
    /**
     * Starts as the current datetime from initView. It is replaced by a tag 20 event or by the
     * date of a loaded order.
     */
    private String selectDateStr = "";                    //选择的时间
    /**
     * Holds the helper id when the destination is "2" or "3", and the IdCard of the chosen
     * transport person when it is "1". It is set back to null whenever the destination changes, so
     * submit forces a fresh pick.
     */
    private String employerPersonCode;                    //领用人Code
    /**
     * Re-entry guard for onTextChanged, which may itself change the EditText text.
     */
    private boolean flag = false;

    private List<EmployeeModel> employeeList;             //领用
    private List<EmployeeModel> receiverList;             //收货
    private List<EmployeeModel> deliveryList;             //运输
    /**
     * Filled only in create mode. Submit refuses to run in create mode while it is null, because
     * ExitNo and DateMake are read from it.
     */
    private OutStoreCodeAndTimeModel codeAndTimeModel;
    /**
     * Only the value "0" routes submit through the confirm dialog. A null value or any other value
     * submits directly.
     */
    private String auditMode;                              //是否需要审核，0不需要
    /**
     * Department from the intent. It is used only to load an existing order; the option and person
     * lists use the logged-in user's department.
     */
    private String deptId;

    private ConfirmDialog confirmDialog;
    private List<DrugOutStore> outStoreModelList;         //出库信息
    private String outStoreId;
    /**
     * Defaults to 1 when the extra is missing. It is sent as the "State" field on submit.
     */
    private int typeMode;                                 //修改 or 添加
    /**
     * A value of 1 hides the commit button, so the screen can only be viewed.
     */
    private int viewMode;                                 //是否只能查看
    private String receiverPersonCode;                    //收货Code
    private String outDatePersonCode;                     //出库人Code

    //修改编辑时的信息
    private String updateOrderCode;
    /**
     * Maker and make time of a loaded order. They are sent back unchanged in edit mode instead of
     * the current user and time.
     */
    private String updateMakeUser;
    private String updateMakeTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_out_info;
    }

    @Override
    protected DrugStoreInfoPresenter createPresenter() {
        return new DrugStoreInfoPresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Unchecked cast of the serialized extra. In create mode this list goes straight into the
        // adapter as the rows to submit.
        outStoreModelList = (List<DrugOutStore>) getIntent().getSerializableExtra("outStore");
        outStoreId = getIntent().getStringExtra("outStoreId");
        typeMode = getIntent().getIntExtra("typeMode",1);
        viewMode = getIntent().getIntExtra("viewMode",0);
        deptId = getIntent().getStringExtra("deptId");

        backImg =  findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        commitBtn = findViewById(R.id.storeOutInfoUI_commitBtn);
        
        titleText.setText("领料出库");

        statusLayout = findViewById(R.id.storeOutInfoUI_statusLayout);       //出库去向选择
        codeTx = findViewById(R.id.storeOutInfoUI_codeTx);
        statusTx = findViewById(R.id.storeOutInfoUI_statusTx);               //出库去向选择
        statusLine = findViewById(R.id.storeOutInfoUI_statusLine);
        employerView = findViewById(R.id.storeOutInfoUI_employerView);       //领用人选择
        employerTx = findViewById(R.id.storeOutInfoUI_employerTx);           //领用人选择
        employerLine = findViewById(R.id.storeOutInfoUI_employerLine);
        outDateView = findViewById(R.id.storeOutInfoUI_outDateView);         //时间选择
        outDateTx = findViewById(R.id.storeOutInfoUI_outDateTx);             //时间选择
        outDateLine  = findViewById(R.id.storeOutInfoUI_outDateLine);
        outDatePersonView = findViewById(R.id.storeOutInfoUI_outDatePersonView);   //出库人
        outDatePersonTx = findViewById(R.id.storeOutInfoUI_outDatePersonTx);
        outDatePersonLine = findViewById(R.id.storeOutInfoUI_outDatePersonLine);
        outDateRemarkEdit = findViewById(R.id.storeOutInfoUI_outDateRemarkEdit);   //备注
        receiverLayout = findViewById(R.id.storeOutInfoUI_receiverLayout);   //收货人信息
        receiverPersonLayout = findViewById(R.id.storeOutInfoUI_receiverPersonLayout); //选择收货人
        receiverLine = findViewById(R.id.storeOutInfoUI_receiverLine);
        receiverTx = findViewById(R.id.storeOutInfoUI_receiverTx);           //收货人
        receiverPhoneTx = findViewById(R.id.storeOutInfoUI_receiverPhoneTx); //收货人联系方式
        receiverAddressTx = findViewById(R.id.storeOutInfoUI_receiverAddressTx);    //收货人地址
        deliveryLayout = findViewById(R.id.storeOutInfoUI_deliveryLayout);   //运送人信息
        deliveryPersonLayout = findViewById(R.id.storeOutInfoUI_deliveryPersonLayout); //运送人
        deliveryTx = findViewById(R.id.storeOutInfoUI_deliveryTx);           //运送人
        deliveryPhoneTx = findViewById(R.id.storeOutInfoUI_deliveryPhoneTx);  //运送人联系方式
        deliveryCarTx = findViewById(R.id.storeOutInfoUI_deliveryCarTx);      //运送车牌
        makeUserTx = findViewById(R.id.storeOutInfoUI_makeUserTx);            //制单人
        makeTimeTx = findViewById(R.id.storeOutInfoUI_makeTimeTx);
        mRecyclerView = findViewById(R.id.storeOutInfoUI_recyclerView);      //主list
        mAdapter = new DrugStoreOutInfoAdapter(this);
        mAdapter.setMClickListener(this);
        mAdapter.setMChildClickListener(this);
        mAdapter.setMTextWatcher(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off, so this list does not run its own nested scroll inside
        // the page.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The date defaults to now, so a date is already set even if the picker is never opened.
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

        // Popups must exist before any click handler runs, because onClick only shows them when
        // they are non-null.
        createOutWherePop();
        createEmployeePop();
        // viewMode 1 removes the commit button, leaving the validation and submit path in onClick
        // unreachable from the UI.
        if(viewMode == 1){
            commitBtn.setVisibility(View.GONE);
        }else{
            commitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // This local shadows the field of the same name. The lists are fetched for the user's
        // department, while the order itself is loaded with the intent's department.
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        // statusCode is still null here, so the adapter first renders the rows without a
        // destination.
        if(typeMode == 1) {              //新建
            mAdapter.setDatas(outStoreModelList, statusCode);
            isCodeAndTimeLoading = true;
            presenter.getOutStoreCodeAndTime();
            isDeptIsAuditLoading = true;
            presenter.getDeptIsAudit(deptId);
        }else if(typeMode == 0){         //修改
            isOutStoreAuditInfoLoading = true;
            presenter.getOutStoreAuditInfo(outStoreId,this.deptId);
        }
        // These four lookups run in both modes, each paired with its loading flag.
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
     * The popup is focusable and touchable outside, so tapping elsewhere closes it. Its selection
     * is handled by the type 10 branch of onItemClick.
     */
    private void createOutWherePop(){
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popOutWhereWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        outWhereRecyclerView = popView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager managerQuick = new LinearLayoutManager(context);
        outWhereRecyclerView.setLayoutManager(managerQuick);
        outWhereAdapter = new OutStoreWhereAdapter(context,0);
        outWhereAdapter.setMClickListener(this);
        outWhereRecyclerView.setAdapter(outWhereAdapter);
    }

    /**
     * Same popup layout as the destination list. The type code passed to employeeAdapter.setDatas
     * (100, 105, 106 or 107) matches the onItemClick branch that reads the picked row.
     */
    private void createEmployeePop(){
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        employeeRecyclerView = popView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager managerQuick = new LinearLayoutManager(context);
        employeeRecyclerView.setLayoutManager(managerQuick);
        employeeAdapter = new EmployeeSingleAdapter(context);
        employeeAdapter.setMClickListener(this);
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    //子项点击回调
    @Override
    public void onChildItemClick(int position, int type, int mode, View... views) {
        // Only mode 11 is acted on. Type 0 passes "1" to dissCleanWindow for that row, and any
        // other type passes "0".
        if(mode == 11) {
            if (type == 0) {
                mAdapter.dissCleanWindow(position,"1");
            }else{
                mAdapter.dissCleanWindow(position,"0");
            }
        }
    }

    @Override
    public void onItemClick(int position, int type, View... view) {   //点击事件回调
        // Changing the destination clears the collar person, because the list offered for that
        // pick depends on the destination.
        if (type == 10) {                    //出库去向
            if (popOutWhereWindow != null) {
                popOutWhereWindow.dissmiss();
            }

            employerPersonCode = null;
            employerTx.setText("请选择");
            OutStoreWhereModel.ListBean bean = outWhereAdapter.getDatas().get(position);
            statusCode = bean.id;
            statusTx.setText(bean.name);
            // For "1" the delivery section stays hidden until a transport person is picked through
            // the 106 branch.
            if ("1".equals(statusCode)){
                receiverLayout.setVisibility(View.VISIBLE);
                deliveryLayout.setVisibility(View.GONE);
            } else if ("2".equals(statusCode)){
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
                // "2" marks every row's isClean as "1", and "3" marks every row as "0". Any other
                // code leaves row flags and section visibility as they were.
                for(int i = 0; i < mAdapter.getDatas().size(); i ++){
                   mAdapter.getDatas().get(i).setIsClean("1");
                }
            } else if ("3".equals(statusCode)){
                receiverLayout.setVisibility(View.GONE);
                deliveryLayout.setVisibility(View.GONE);
                for(int i = 0; i < mAdapter.getDatas().size(); i ++){
                    mAdapter.getDatas().get(i).setIsClean("0");
                }
            }
            // The adapter gets the new code first, then the whole list is redrawn so rows can
            // reflect the destination.
            mAdapter.setStatusCode(statusCode);
            mAdapter.notifyDataSetChanged();

        } else if (type == 5) {              //删除食材
            // Removes the row from the adapter's own list. If the last row goes, submit stops with
            // the empty-items toast.
            mAdapter.getDatas().remove(position);
            mAdapter.notifyDataSetChanged();

        } else if (type == 100){             //选择收货人
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }
            // position indexes into whatever list the shared adapter holds now. The receiver
            // picker loads receiverList under type 100.
            EmployeeModel model = employeeAdapter.getDatas().get(position);
            receiverPersonCode = model.getReceiviId();
            receiverTx.setText(model.getReceiviName());
            receiverPhoneTx.setText(model.getMobilePhone());     //联系方式
            receiverAddressTx.setText(model.getAddress());       //地址

        } else if (type == 105){             //选择领用人
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }
            EmployeeModel model = employeeAdapter.getDatas().get(position);
            employerPersonCode = model.getHelperId();
            employerTx.setText(model.getHelperName());

        } else if (type == 106){             //选择运送人
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }
            // The collar code comes from IdCard here, not from a helper id. The same pick also
            // fills and shows the delivery section.
            EmployeeModel model = employeeAdapter.getDatas().get(position);
            employerPersonCode = model.getIdCard();
            employerTx.setText(model.getTransPerName());

            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryTx.setText(model.getTransPerName());    //运送人
            deliveryPhoneTx.setText(model.getMobilePhone());   //联系方式
            deliveryCarTx.setText(model.getLicenPlateNum());   //车牌号

        } else if (type == 107){             //选择出库人
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }
            // The outbound person is picked from employeeList, the same list used for the collar
            // person under "2" and "3".
            EmployeeModel model = employeeAdapter.getDatas().get(position);
            outDatePersonCode = model.getHelperId();
            outDatePersonTx.setText(model.getHelperName());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.storeOutInfoUI_commitBtn:{
                String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
                String userId = AppInfo.getInstance().getUserInfoEntity().userId;
                // The checks run in a fixed order, and the first failure shows its toast and
                // returns. Each tap therefore reports one problem at most.
                if (TextUtils.isEmpty(deptId) || TextUtils.isEmpty(userId)) {
                    showtoast("请您先登录");
                    return;
                }
                // Only create mode needs the fetched order code and time. Edit mode uses the
                // values restored from the loaded order.
                if (typeMode == 1 && codeAndTimeModel == null){
                    showtoast("商品无订单信息");
                    return;
                }
                if (TextUtils.isEmpty(statusCode)) {
                    showtoast("请选择出库去向");
                    return;
                }
                if (mAdapter.getDatas().size() == 0) {
                    showtoast("暂无食材");
                    return;
                }
                // These checks test for null, not for empty text. Any code set by a pick or by a
                // loaded order passes.
                if (employerPersonCode == null) {
                    showtoast("请选择领用人");
                    return;
                }
                if(TextUtils.isEmpty(selectDateStr)){
                    showtoast("请选择出库日期");
                    return;
                }
                if(outDatePersonCode == null){
                    showtoast("请选择出库人");
                    return;
                }
                // A receiver is required only when the destination is "1".
                if("1".equals(statusCode) && receiverPersonCode == null){
                    showtoast("请选择收货人");
                    return;
                }

                // Example: auditMode "0" opens the dialog, and its confirm button later calls
                // initCommit. A null auditMode, as in edit mode where it is never fetched, submits
                // at once.
                if(!TextUtils.isEmpty(auditMode) && auditMode.equals("0")){     //不需要审核
                    openConfirmDialog("是否确认提交","取消","确定",1);
                }else{
                    initCommit();
                }
                break;
            }
            case R.id.storeOutInfoUI_statusLayout:                  //出库去向
                if (popOutWhereWindow != null) {
                    popOutWhereWindow.showAsDropDown(statusLine);
                }
                break;
            case R.id.storeOutInfoUI_employerView:                  //领用人
                // The collar picker needs a destination because the list it shows depends on it.
                if(TextUtils.isEmpty(statusCode)){
                    showtoast("请选择出库去向");
                    return;
                }
                // "2" and "3" offer employeeList with type 105, and "1" offers deliveryList with
                // type 106. Any other code shows nothing.
                if("2".equals(statusCode) || "3".equals(statusCode)) {
                    if(popEmployeeWindow != null) {
                        employeeAdapter.setDatas(employeeList, 105);
                        popEmployeeWindow.showAsDropDown(employerLine);
                    }
                }else if("1".equals(statusCode)){
                    if (popEmployeeWindow != null) {
                        employeeAdapter.setDatas(deliveryList, 106);
                        popEmployeeWindow.showAsDropDown(employerLine);
                    }
                }
                break;
            case R.id.storeOutInfoUI_outDateView:
                // The picked time does not come back here. It arrives later in Event as a tag 20
                // message.
                TimePickerUtil.seletTime(this); // 打开时间选择器
                break;
            case R.id.storeOutInfoUI_outDatePersonView:                  //出库人
                if (popEmployeeWindow != null) {
                    employeeAdapter.setDatas(employeeList, 107);
                    popEmployeeWindow.showAsDropDown(outDatePersonLine);
                }
                break;
            case R.id.storeOutInfoUI_receiverPersonLayout:                //收货人
                if (popEmployeeWindow != null) {
                    employeeAdapter.setDatas(receiverList, 100);
                    popEmployeeWindow.showAsDropDown(receiverLine);
                }
                break;
            case R.id.storeOutInfoUI_deliveryPersonLayout:                //运输人
                // Under destination "1" the transport person is chosen through the collar person
                // field, so this row only shows a hint.
                showtoast("选择运输去向，领用人即运输人，无需再次选择");
                break;
            default:
                break;
        }
    }

    private void initCommit() {
        // isLoading is set before the map is built. It stays true until the presenter reports
        // success or error.
        if (isLoading) {
            return;
        }
        isLoading = true;
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        String userId = AppInfo.getInstance().getUserInfoEntity().userId;
        if (!TextUtils.isEmpty(deptId) && !TextUtils.isEmpty(userId)) {
            Map<String, String> basicMap = new HashMap<>();
            // "1" for create and "0" for edit, taken straight from typeMode.
            basicMap.put("State",String.valueOf(typeMode));                //新建时为1
            basicMap.put("EDate",selectDateStr);                           //出库日期
            basicMap.put("ExitID",outDatePersonCode);                      //出库人Code
            basicMap.put("WhereOutId",statusCode);                         //出库去向Code
            basicMap.put("Remarks",outDateRemarkEdit.getText().toString());   //备注

            // In create mode the number and time come from the fetched model and the maker is the
            // current user. In edit mode all three are the stored values from the loaded order.
            if(typeMode == 1) {
                basicMap.put("DeptId", deptId);
                basicMap.put("ExitNo", codeAndTimeModel.getCode());            //code号
                basicMap.put("MakeUserId", userId);
                basicMap.put("DateMake", codeAndTimeModel.getTime());
            }else {
                basicMap.put("DeptId", deptId);
                basicMap.put("ExitNo", updateOrderCode);
                basicMap.put("MakeUserId", updateMakeUser);
                basicMap.put("DateMake", updateMakeTime);
            }

            // CollarUserId is sent for destinations "1", "2" and "3"; ReceiveId only for "1". Any
            // other code sends neither.
            if ("2".equals(statusCode)|| "3".equals(statusCode)) {
                basicMap.put("CollarUserId",employerPersonCode);               //领用人Code
            }else if("1".equals(statusCode)){
                basicMap.put("CollarUserId",employerPersonCode);               //领用人Code
                basicMap.put("ReceiveId",receiverPersonCode);                  //收货人Code
            }

            // Each row appends PFID, DrugFID, price and AddNumber, each followed by a comma, then
            // an empty field and another comma. Rows with values a1..a4 and b1..b4 give
            // "a1,a2,a3,a4,,b1,b2,b3,b4,," before the trim.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                DrugOutStore model = mAdapter.getDatas().get(i);
                stringBuffer.append(model.getPFID()).append(",").append(model.getDrugFID()).append(",")
                        .append(model.getPrice()).append(",").append(model.getAddNumber()).append(",").append("").append(",");
            }
            // Removes only the final comma, giving "a1,a2,a3,a4,,b1,b2,b3,b4,". An empty list
            // would leave an empty string, but onClick blocks that case.
            if (stringBuffer.length() > 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            basicMap.put("outList", stringBuffer.toString());
            presenter.updateOutStoreInfo(basicMap);
        } else {
            showtoast("请您先登录");
        }
    }

    @Override
    public void onTextChanged(int mode, EditText editText, TextView textView, ImageView deleteImg) {  //编辑填写物品数量实时监听
        // The setText below may trigger this callback again. The guard makes that nested call
        // return at once.
        if (flag) {
            return;
        }
        flag = true;
        // mode is the row index in the adapter's list, not a mode code.
        DrugOutStore model = mAdapter.getDatas().get(mode);
        float limitNumber = model.getInvalidNumber();
        float currentNumber = 0;
        try {
            // Text that does not parse, such as "" or ".", counts as 0 rather than failing.
            currentNumber = Float.parseFloat(editText.getText().toString());
        } catch (Exception e){
            currentNumber = 0;
        }
        // Only the upper bound is checked. Example: limit 5.0 and typed "8" sets the text to
        // "5.0", moves the cursor to position 3 and stores 5.0 as AddNumber.
        if(currentNumber > limitNumber){             //输入的数量大于记录值
            editText.setText("" + limitNumber);
            editText.setSelection(String.valueOf(limitNumber).length());
            currentNumber = limitNumber;
        }
        mAdapter.getDatas().get(mode).setAddNumber(currentNumber);
        flag = false;
    }

    @Override
    public void setDeptIsAudit(String auditMode) {
        // Stored only; it is read when the commit button is pressed.
        this.auditMode = auditMode;
    }

    @Override
    public void finishDeptIsAuditLoad() {
        isDeptIsAuditLoading = false;
        finishLoad();
    }

    @Override
    public void setOutStoreWhereList(List<OutStoreWhereModel> whereList) {
        // Expects at least one element, and shows only the first element's pickList.
        outWhereAdapter.setDatas(whereList.get(0).pickList);
    }
    //出库去向
    @Override
    public void finishedOutStoreWhereListLoad() {
        isOutStoreWhereLoading = false;
        finishLoad();
    }

    @Override
    public void setEmployeeList(List<EmployeeModel> list) {
        employeeList = list;
    }
    //领用人
    @Override
    public void finishedEmployeeListLoad() {
        isEmployeeListLoading = false;
        finishLoad();
    }

    @Override
    public void setReceivePersonList(List<EmployeeModel> list) {
        receiverList = list;
    }
    //收货人
    @Override
    public void finishedReceivePersonListLoad() {
        isReceivePersonListLoading =false;
        finishLoad();
    }

    @Override
    public void setTransportPersonList(List<EmployeeModel> list) {
        deliveryList = list;
    }
    //运输人
    @Override
    public void finishedTransportPersonListLoad() {
        isTransportPersonListLoading = false;
        finishLoad();
    }

    @Override
    public void setOutStoreCodeAndTime(OutStoreCodeAndTimeModel model) {
        // The model is stored even when null, so the create-mode submit check can catch a failed
        // fetch. The labels are filled only for a non-null model.
        codeAndTimeModel = model;
        if(model != null){
            codeTx.setText(codeAndTimeModel.getCode());
            makeTimeTx.setText(codeAndTimeModel.getTime());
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
        // On success the guard is cleared and the screen closes.
        isLoading = false;
        finish();
    }

    @Override
    public void errorOutStoreInfo(String msg) {
        // On failure the guard is cleared, so the user can submit again after reading the message.
        isLoading = false;
        showtoast(msg);
    }

    @Override
    public void setOutStoreAuditInfo(DrugOutStoreAuditInfoModel infoModel) {
        if(infoModel != null) {
            // Restores every code that submit validates, so an unchanged edit passes the checks in
            // onClick.
            statusCode = infoModel.getWhereOutId();                  //去向Code
            List<DrugOutStore> itemList = infoModel.getArrayList();
            for(int i = 0; i < itemList.size(); i ++){
                // The input quantity starts at the quantity already recorded on the order.
                itemList.get(i).setAddNumber(itemList.get(i).getOutNumber());         //输入数量取出库数量
                itemList.get(i).setInvalidNumber(itemList.get(i).getInvalidNumber());  //数量上限
            }
            // Here, unlike create mode, the adapter receives the destination together with the
            // rows.
            mAdapter.setDatas(itemList,statusCode);
            updateOrderCode = infoModel.getExitNo();
            // The saved order number and date are reused on submit, in place of the picker
            // default.
            selectDateStr = infoModel.getEDate();                     //保存单号和时间

            codeTx.setText(infoModel.getExitNo());
            statusTx.setText(infoModel.getWhereOut());
            employerPersonCode = infoModel.getCollarUserId();         //领用人
            outDatePersonCode = infoModel.getExitID();                //出库人
            receiverPersonCode = infoModel.getReceiveId();            //收货人
            receiverTx.setText(infoModel.getReceiviName());
            employerTx.setText(infoModel.getCollarUserName());        //领用人
            outDateTx.setText(infoModel.getEDate());                  //时间
            outDateRemarkEdit.setText(infoModel.getRemarks());        //备注
            outDatePersonTx.setText(infoModel.getHelperName());       //出库人
            // The delivery name shows the collar user, matching the create flow where, under "1",
            // the collar person is the transport person.
            deliveryTx.setText(infoModel.getCollarUserName());
            updateMakeUser = infoModel.getMakeUserId();
            updateMakeTime = infoModel.getDateMake();
            makeUserTx.setText("制单人：" + infoModel.getMakeUserName());
            makeTimeTx.setText(infoModel.getDateMake());
            // "1" shows both receiver and delivery sections. A null infoModel leaves the screen
            // unchanged.
            if ("1".equals(statusCode)) {
                receiverLayout.setVisibility(View.VISIBLE);           //收货人
                deliveryLayout.setVisibility(View.VISIBLE);           //运输人
            } else if ("2".equals(statusCode) || "3".equals(statusCode)) {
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
     * Runs after every finished callback. Example: in create mode six flags are raised, and the
     * audit-info flag is never set, so the indicator hides after the sixth of those callbacks
     * returns.
     */
    private synchronized void finishLoad() {
        if (!isCodeAndTimeLoading && !isDeptIsAuditLoading && !isOutStoreWhereLoading && !isEmployeeListLoading &&
                !isReceivePersonListLoading && !isTransportPersonListLoading && !isOutStoreAuditInfoLoading && !isLoading) {
            hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //时间选择事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Tag 20 carries the picked time string. With ThreadMode.MAIN the event arrives on the
        // main thread, where the text view can be updated.
        if (event.getTag() == 20) {
            selectDateStr = event.getMessage();
            outDateTx.setText(selectDateStr);
        }
    }

    private void openConfirmDialog(String content,String cancelStr,String confirmStr,int mode) {
        // The dialog and its listener are created on the first call only. Later calls just update
        // the text and mode and show it again. The listener ignores the mode value it receives.
        if(confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setCancelable(false);
            confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(int mode) {
                    // The dialog is dismissed before submitting; initCommit's own guard still
                    // blocks a repeat confirm while a request is pending.
                    confirmDialog.dismiss();
                    initCommit();
                }

                @Override
                public void doCancel(int mode) {
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.setContentTx(content,cancelStr,confirmStr,mode);
        confirmDialog.show();
    }

    @Override
    protected void initView() {

    }
}
