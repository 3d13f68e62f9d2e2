/*
 * Collects one production-cooking record and submits it through ProduceCookInfoPresenter. The
 * launching screen passes the ProduceModel items in the intent extra "outStore", and they are
 * shown in a list. Five drop-down pop-ups (product, unit, warehouse, maker and shelf-life unit)
 * store their choices in code fields that the commit button reads later. initData starts five
 * presenter requests, each tracked by a loading flag that its finish callback clears, and
 * finishLoad hides the loading indicator once every flag is down. The commit checks the fields in
 * a fixed order, builds a string map with a packed DetailList, and on success posts a tag-40
 * MessageEvent before closing.
 */
package com.tang.fx2023.old_yc.view.shengchan;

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
import com.tang.fx2023.old_yc.adapter.BaseStringAdapter;
import com.tang.fx2023.old_yc.adapter.CookingFoodAdapter;
import com.tang.fx2023.old_yc.adapter.EmployeeSingleAdapter;
import com.tang.fx2023.old_yc.adapter.ProduceInfoAdapter;
import com.tang.fx2023.old_yc.adapter.UnitAdapter;
import com.tang.fx2023.old_yc.adapter.WarehouseAdapter;
import com.tang.fx2023.old_yc.contract.IProduceCookInfoView;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.model.CookingFoodModel;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.UnitModel;
import com.tang.fx2023.old_yc.model.WarehouseModel;
import com.tang.fx2023.old_yc.presenter.ProduceCookInfoPresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the presenter, the click listener for the form and the item click
 * listener for every pop-up list, so onItemClick has to tell the lists apart by its type argument.
 */
public class ProduceCookInfoActivity extends BaseMvpActivity<ProduceCookInfoPresenter> implements IProduceCookInfoView, View.OnClickListener, MRecyclerItemClickListener {

    private ImageView backImg;
    private TextView titleText;
    private Button commitBtn;

    /**
     * Read once in initView and shown in mRecyclerView; on commit each item adds its FEntry and
     * AddNumber to DetailList.
     */
    private List<ProduceModel> produceModelList;

    private LinearLayout nameView;
    private TextView nameTx;
    private View nameLine;

    private LinearLayout productionDateView;
    private TextView productionDateTx;
    /**
     * Holds the shelf-life amount; only emptiness is checked before it is sent as LifeNumber, next
     * to the unit text in shelfLifeUnitTx.
     */
    private EditText shelfLifeDateEdit;
    private TextView shelfLifeUnitTx;
    private View shelfLifeDateLine;
    /**
     * ed_no is sent as MFID without any check, so an empty box sends an empty string.
     */
    private EditText countEdit, specificationEdit,ed_no;
    private LinearLayout unitView;
    private TextView unitTx;
    private View unitLine;
    private LinearLayout depotView;
    private TextView depotTx;
    private View depotLine;

    private LinearLayout employerView;
    private TextView employerTx;
    private View employerLine;
    private EditText remarkEdit;
    private TextView orderNumberTx;
    private TextView makeUserTx;
    private TextView makeTimeTx;

    private RecyclerView mRecyclerView;
    private ProduceInfoAdapter mAdapter;
    private RecyclerView shelfLifeUnitRecyclerView;
    private RecyclerView cookingFoodRecyclerView;
    private RecyclerView unitRecyclerView;
    private RecyclerView warehouseRecyclerView;
    private RecyclerView employeeRecyclerView;
    private BaseStringAdapter shelfLifeUnitAdapter;
    private CookingFoodAdapter cookingFoodAdapter;
    private UnitAdapter unitAdapter;
    private WarehouseAdapter warehouseAdapter;
    private EmployeeSingleAdapter employeeAdapter;

    private CustomPopWindow popShelfLifeUnitWindow;
    private CustomPopWindow popCookingFoodWindow;
    private CustomPopWindow popUnitWindow;
    private CustomPopWindow popWarehouseWindow;
    private CustomPopWindow popEmployeeWindow;


    /**
     * Each flag marks one initData request still outstanding; it is set before the request and
     * cleared by the matching finish...Load callback.
     */
    private boolean isEmployeeLoading;
    private boolean isUnitLoading;
    private boolean isCookingFoodLoading;
    private boolean isWarehouseLoading;
    private boolean isCodeAndTimeLoading;

    /**
     * True while saveCookingFood is in flight; it blocks repeat commits and is cleared by
     * updateCommitSave or errorCommitSave.
     */
    private boolean isLoading;

    /**
     * Codes filled by onItemClick; commit refuses to submit while foodCode, unitCode,
     * wareHouseCode, wareHouseType or employerPersonCode is empty.
     */
    private String foodCode;
    /**
     * Starts empty, but initView sets it to the current datetime, so the date check passes unless
     * a tag-20 event brings an empty string.
     */
    private String selectDateStr = "";
    private String unitCode;
    private String wareHouseCode;
    private String wareHouseType;
    private String employerPersonCode;
    /**
     * Supplies FID and DateMake for the commit; it stays null until setCookCodeAndTime delivers
     * one, and commit is refused while it is null.
     */
    private OutStoreCodeAndTimeModel codeAndTimeModel;

    @Override
    protected ProduceCookInfoPresenter createPresenter() {
        // The presenter gets this activity as its IProduceCookInfoView, and the set... and
        // finish... methods below are where its results arrive.
        return new ProduceCookInfoPresenter(this);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_produce_cooking_info;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class runs first, before any view lookups.
        super.initView(savedInstanceState);

        // Unchecked cast of the serialized extra; the list object is handed straight to mAdapter
        // and later walked by the commit.
        produceModelList = (List<ProduceModel>) getIntent().getSerializableExtra("outStore");

        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleText = (TextView) findViewById(R.id.titleUI_titleTx);
        commitBtn = (Button) findViewById(R.id.produceCookInfoUI_commitBtn);
        ed_no = (EditText) findViewById(R.id.ed_no);
        titleText.setText("生产制作");

        nameView = (LinearLayout) findViewById(R.id.produceCookInfoUI_nameView);
        nameTx = (TextView) findViewById(R.id.produceCookInfoUI_nameTx);
        nameLine = findViewById(R.id.produceCookInfoUI_nameLine);

        productionDateView = (LinearLayout) findViewById(R.id.produceCookInfoUI_productionDateView);
        productionDateTx = (TextView) findViewById(R.id.produceCookInfoUI_productionDateTx);
        // Shows the current datetime as the default production date, then copies the label text so
        // selectDateStr and the label agree from the start.
        productionDateTx.setText(DateUtil.currentDatetime());
        selectDateStr = productionDateTx.getText().toString();
        shelfLifeDateEdit = (EditText) findViewById(R.id.produceCookInfoUI_shelfLifeDateEdit);
        shelfLifeUnitTx = (TextView) findViewById(R.id.produceCookInfoUI_shelfLifeUnitTx);
        shelfLifeDateLine = findViewById(R.id.produceCookInfoUI_shelfLifeDateLine);

        countEdit = (EditText) findViewById(R.id.produceCookInfoUI_countEdit);
        unitView = (LinearLayout) findViewById(R.id.produceCookInfoUI_unitView);
        unitTx = (TextView) findViewById(R.id.produceCookInfoUI_unitTx);
        unitLine = findViewById(R.id.produceCookInfoUI_unitLine);

        specificationEdit = (EditText) findViewById(R.id.produceCookInfoUI_specificationEdit);

        depotView = (LinearLayout) findViewById(R.id.produceCookInfoUI_depotView);
        depotTx = (TextView) findViewById(R.id.produceCookInfoUI_depotTx);
        depotLine = findViewById(R.id.produceCookInfoUI_depotLine);

        employerView = (LinearLayout) findViewById(R.id.produceCookInfoUI_cookPersonView);
        employerTx = (TextView) findViewById(R.id.produceCookInfoUI_cookPersonTx);
        employerLine = findViewById(R.id.produceCookInfoUI_cookPersonLine);
        remarkEdit = (EditText) findViewById(R.id.produceCookInfoUI_remarkEdit);
        orderNumberTx = (TextView) findViewById(R.id.produceCookInfoUI_orderNumberTx);
        makeUserTx = (TextView) findViewById(R.id.produceCookInfoUI_makeUserTx);
        makeTimeTx = (TextView) findViewById(R.id.produceCookInfoUI_makeTimeTx);

        mRecyclerView = (RecyclerView) findViewById(R.id.produceCookInfoUI_commodityRecyclerView);
        mAdapter = new ProduceInfoAdapter(this);
        // The adapter gets the same list reference that the commit later walks for DetailList.
        mAdapter.setDatas(produceModelList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // This activity handles every click and branches on the view id in onClick.
        backImg.setOnClickListener(this);
        commitBtn.setOnClickListener(this);

        nameView.setOnClickListener(this);
        productionDateView.setOnClickListener(this);
        shelfLifeUnitTx.setOnClickListener(this);
        unitView.setOnClickListener(this);
        depotView.setOnClickListener(this);
        employerView.setOnClickListener(this);

        // Each pop-up is built once here; except for the shelf-life one, their adapters stay empty
        // until the presenter callbacks fill them, so a pop-up opened early shows no rows.
        createWarehousePop();
        createShelfLifeUnitPop();
        createCookingFoodPop();
        createUnitPop();
        createEmployeePop();

    }

    @Override
    public void initData() {
        super.initData();

        // Every presenter request is keyed by the logged-in user's department.
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;

        // With no deptId, no request goes out and the product list stays empty, so commit cannot
        // pass its first check because foodCode can only come from that list.
        if (!TextUtils.isEmpty(deptId)) {
            // All flags go up before any request starts, so a callback that returns early still
            // finds the others set, and finishLoad does not hide the indicator too soon.
            isEmployeeLoading = true;
            isUnitLoading = true;
            isCookingFoodLoading = true;
            isWarehouseLoading = true;
            isCodeAndTimeLoading = true;

            presenter.getEmployeeList(deptId);
            presenter.getUnitList();
            presenter.getCookingFoodList(deptId);
            presenter.getWarehouseList(deptId);
            presenter.getCookProductCodeAndTime();
        }
    }

    private void createWarehousePop() {
        // The content view is inflated with no parent because the pop-up window, not the activity
        // layout, owns it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        // Full width and only as tall as its rows, shown under an anchor view by onClick.
        popWarehouseWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();

        // All five pop-ups share the pop_recycler_view layout, so each finds its RecyclerView
        // under the same id inside its own inflated copy.
        warehouseRecyclerView = (RecyclerView) contentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        warehouseRecyclerView.setLayoutManager(manager);
        warehouseAdapter = new WarehouseAdapter(context);
        warehouseAdapter.setMClickListener(this);
        warehouseRecyclerView.setAdapter(warehouseAdapter);
    }

    /**
     * The only pop-up whose rows are fixed here rather than loaded from the presenter.
     */
    private void createShelfLifeUnitPop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popShelfLifeUnitWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();

        shelfLifeUnitRecyclerView = (RecyclerView) contentView.findViewById(R.id.popUI_recyclerView);

        // Two fixed choices, month and day; the picked text itself becomes LifeType.
        List<String> list = new ArrayList<>();
        list.add("月");
        list.add("天");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        shelfLifeUnitRecyclerView.setLayoutManager(manager);

        // The 50 given here is the same value onItemClick tests for the shelf-life branch.
        shelfLifeUnitAdapter = new BaseStringAdapter(context, 50);
        shelfLifeUnitAdapter.setMClickListener(this);
        shelfLifeUnitRecyclerView.setAdapter(shelfLifeUnitAdapter);
        shelfLifeUnitAdapter.setDatas(list);

    }

    private void createCookingFoodPop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popCookingFoodWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();

        cookingFoodRecyclerView = (RecyclerView) contentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        cookingFoodRecyclerView.setLayoutManager(manager);
        cookingFoodAdapter = new CookingFoodAdapter(context);
        cookingFoodAdapter.setMClickListener(this);
        cookingFoodRecyclerView.setAdapter(cookingFoodAdapter);
    }

    private void createUnitPop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popUnitWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();

        unitRecyclerView = (RecyclerView) contentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        unitRecyclerView.setLayoutManager(manager);
        unitAdapter = new UnitAdapter(context);
        unitAdapter.setMClickListener(this);
        unitRecyclerView.setAdapter(unitAdapter);
    }

    /**
     * The employee rows come from setEmployeeList, which passes 105 along with the list, matching
     * the branch value in onItemClick.
     */
    private void createEmployeePop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();

        employeeRecyclerView = (RecyclerView) contentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        employeeRecyclerView.setLayoutManager(manager);
        employeeAdapter = new EmployeeSingleAdapter(context);
        employeeAdapter.setMClickListener(this);
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    // type tells which pop-up list the clicked item belongs to
    @Override
    public void onItemClick(int position, int type, View... views) {
        // This branch reads warehouseAdapter, so type 30 is the warehouse list; every branch first
        // closes its pop-up, then reads the row at position from that adapter's current data.
        if (type == 30) {
            if (popWarehouseWindow != null) {
                popWarehouseWindow.dissmiss();
            }

            WarehouseModel model = warehouseAdapter.getDatas().get(position);
            // Both the id and the type are kept because the commit requires both and sends them as
            // WareId and WareType.
            wareHouseCode = model.getWareId();
            wareHouseType = model.getWareType();
            depotTx.setText(model.getWareName());
        } else if (type == 31) {
            if (popCookingFoodWindow != null) {
                popCookingFoodWindow.dissmiss();
            }

            CookingFoodModel model = cookingFoodAdapter.getDatas().get(position);
            // The code goes to the request and the name only to the label; clearing one does not
            // clear the other.
            foodCode = model.getFoodCode();
            nameTx.setText(model.getFoodName());
        } else if (type == 32) {
            if (popUnitWindow != null) {
                popUnitWindow.dissmiss();
            }

            UnitModel model = unitAdapter.getDatas().get(position);
            // getUnit is sent as Unit and getUnitName is only displayed.
            unitCode = model.getUnit();
            unitTx.setText(model.getUnitName());
        } else if (type == 105) {
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }

            EmployeeModel model = employeeAdapter.getDatas().get(position);
            // getHelperId becomes MakeFoodId in the commit map.
            employerPersonCode = model.getHelperId();
            employerTx.setText(model.getHelperName());
        } else if (type == 50) {
            if (popShelfLifeUnitWindow != null) {
                popShelfLifeUnitWindow.dissmiss();
            }

            // The chosen text is the stored value. The commit reads it back from this view as
            // LifeType. If nothing is picked, LifeType is what the layout shows at first (天).
            shelfLifeUnitTx.setText((CharSequence) shelfLifeUnitAdapter.getDatas().get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // Each field row opens its pop-up under that row's divider line, so the list drops down
        // just below the field it fills.
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.produceCookInfoUI_nameView:
                if (popCookingFoodWindow != null) {
                    popCookingFoodWindow.showAsDropDown(nameLine);
                }

                break;
            case R.id.produceCookInfoUI_productionDateView:

                // Nothing is returned here; the picked date reaches selectDateStr and the label
                // only through the tag-20 case in Event.
                TimePickerUtil.seletTime(this);
                break;
            case R.id.produceCookInfoUI_shelfLifeUnitTx:
                if (popShelfLifeUnitWindow != null) {
                    popShelfLifeUnitWindow.showAsDropDown(shelfLifeDateLine);
                }
                break;
            case R.id.produceCookInfoUI_unitView:
                if (popUnitWindow != null) {
                    popUnitWindow.showAsDropDown(unitLine);
                }
                break;
            case R.id.produceCookInfoUI_depotView:
                if (popWarehouseWindow != null) {
                    popWarehouseWindow.showAsDropDown(depotLine);
                }
                break;
            case R.id.produceCookInfoUI_cookPersonView:
                if (popEmployeeWindow != null) {
                    popEmployeeWindow.showAsDropDown(employerLine);
                }
                break;
            case R.id.produceCookInfoUI_commitBtn:
                // The checks run in screen order and stop at the first failure with a toast;
                // specification, remarks and MFID are never checked.
                if (TextUtils.isEmpty(foodCode)) {
                    showtoast("请选择产品名称");
                    return;
                }

                if (TextUtils.isEmpty(selectDateStr)) {
                    showtoast("请选择生产日期");
                    return;
                }

                String shelfLifeNumber = shelfLifeDateEdit.getText().toString();
                if (TextUtils.isEmpty(shelfLifeNumber)) {
                    showtoast("请输入保质期");
                    return;
                }

                // Like the shelf-life amount, the count is only checked for emptiness and is sent
                // as typed.
                String countNumber = countEdit.getText().toString();
                if (TextUtils.isEmpty(countNumber)) {
                    showtoast("请输入生产数据量");
                    return;
                }

                if (TextUtils.isEmpty(unitCode)) {
                    showtoast("请选择单位");
                    return;
                }

                // A warehouse counts as chosen only when both its id and its type were stored by
                // onItemClick.
                if (TextUtils.isEmpty(wareHouseCode) || TextUtils.isEmpty(wareHouseType)) {
                    showtoast("请选择仓库");
                    return;
                }

                if (TextUtils.isEmpty(employerPersonCode)) {
                    showtoast("请选择制作人");
                    return;
                }

                // Without a server-issued order number there is no FID or DateMake to send, so the
                // commit is stopped.
                if(codeAndTimeModel == null) {
                    showtoast("未生成单号，请重新选择制作");
                    return;
                }

                String mfid = ed_no.getText().toString();

                // User and department are read again at commit time; if either is empty, the form
                // is not sent and a login prompt is shown instead.
                String userId = AppInfo.getInstance().getUserInfoEntity().userId;
                String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(deptId)) {

                    // All values go over as strings under the server's field names.
                    Map<String, String> map = new HashMap<>();
                    map.put("FID", codeAndTimeModel.getFID());
                    map.put("MFID", mfid);
                    map.put("ProductCode", foodCode);
                    map.put("ProductionDate", selectDateStr);
                    map.put("LifeNumber", shelfLifeNumber);
                    map.put("LifeType", shelfLifeUnitTx.getText().toString());
                    map.put("ProductNumber", countNumber);
                    map.put("Unit", unitCode);
                    map.put("Specifi", specificationEdit.getText().toString());
                    map.put("WareId", wareHouseCode);
                    map.put("WareType", wareHouseType);
                    map.put("MakeFoodId", employerPersonCode);
                    map.put("Remarks", remarkEdit.getText().toString());
                    map.put("MakeUserId", userId);
                    // DateMake is the make time issued with the order number, not the time of
                    // pressing commit.
                    map.put("DateMake", codeAndTimeModel.getDateMake());
                    map.put("DeptId", deptId);

                    // entries joined as "entry,number|entry,number"
                    StringBuffer buffer = new StringBuffer();

                    // Example: items with FEntry 11 and AddNumber 2, then FEntry 12 and AddNumber
                    // 5, build "11,2|12,5|", and the trim below leaves "11,2|12,5".
                    for(int i = 0; i < produceModelList.size(); i++) {
                        ProduceModel model = produceModelList.get(i);

                        buffer.append(model.getFEntry());
                        buffer.append(",");
                        buffer.append(model.getAddNumber());
                        buffer.append("|");

                    }

                    // Removes only the trailing "|"; an empty list leaves the buffer empty, so
                    // DetailList is sent as "".
                    if(buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }

                    map.put("DetailList", buffer.toString());

                    // A second tap while a save is pending does nothing.
                    if(!isLoading) {
                        isLoading = true;
                        presenter.saveCookingFood(map);
                    }
                } else {
                    showtoast("请您先登录");
                }
                break;
        }
    }

    /**
     * Hides the loading indicator only when all five list requests and any pending save have
     * finished; synchronized so the flag reads happen under one lock.
     */
    private synchronized void finishLoad() {
        if (!isEmployeeLoading && !isUnitLoading && !isCookingFoodLoading && !isWarehouseLoading && !isCodeAndTimeLoading && !isLoading) {
            hideLoading();
        }
    }

    @Override
    public void setEmployeeList(List<EmployeeModel> list) {
        // The 105 passed with the list is the value onItemClick later tests for employee rows.
        employeeAdapter.setDatas(list, 105);
    }

    @Override
    public void finishEmployeeListLoad() {
        isEmployeeLoading = false;
        finishLoad();
    }

    @Override
    public void setUnitList(List<UnitModel> list) {
        unitAdapter.setDatas(list);
    }

    @Override
    public void finishUnitListLoad() {
        isUnitLoading = false;
        finishLoad();
    }

    @Override
    public void setCookingFoodList(List<CookingFoodModel> list) {
        cookingFoodAdapter.setDatas(list);
    }

    @Override
    public void finishCookingFoodListLoad() {
        isCookingFoodLoading = false;
        finishLoad();
    }

    @Override
    public void setWarehouseList(List<WarehouseModel> list) {
        warehouseAdapter.setDatas(list);
    }

    @Override
    public void finishWarehouseListLoad() {
        isWarehouseLoading = false;
        finishLoad();
    }

    @Override
    public void setCookCodeAndTime(OutStoreCodeAndTimeModel codeAndTimeModel) {
        // Stored even when null, which keeps the commit blocked by the order-number check.
        this.codeAndTimeModel = codeAndTimeModel;
        if (codeAndTimeModel != null) {
            orderNumberTx.setText(codeAndTimeModel.getFID());
            makeTimeTx.setText(codeAndTimeModel.getDateMake());
            // The maker label uses the logged-in user's name, not the maker picked in the employee
            // pop-up.
            makeUserTx.setText("制单人：" + AppInfo.getInstance().getUserInfoEntity().userName);
        }
    }

    @Override
    public void finishedCookCodeAndTimeLoad() {
        isCodeAndTimeLoading = false;
        finishLoad();
    }

    @Override
    public void updateCommitSave(BaseModel objModel) {
        // Clears the guard, posts tag 40 so subscribed screens can react to the new record, then
        // closes this screen.
        isLoading = false;
        EventBus.getDefault().post(new MessageEvent(40, ""));
        finish();
    }

    @Override
    public void errorCommitSave(String msg) {
        // The screen stays open with its inputs kept, and clearing the guard lets the user commit
        // again.
        isLoading = false;
        showtoast(msg);
    }

    @Override
    protected void onDestroy() {
        // Only the base class cleanup runs; nothing here is released or unregistered.
        super.onDestroy();
    }

    // tag 20 carries the picked production date
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        // Delivered on the main thread, so the label can be set directly; any tag other than 20 is
        // ignored.
        switch (message.getTag()) {
            case 20: {
                selectDateStr = message.getMessage();
                productionDateTx.setText(selectDateStr);
            }
            break;
        }
    }
}
