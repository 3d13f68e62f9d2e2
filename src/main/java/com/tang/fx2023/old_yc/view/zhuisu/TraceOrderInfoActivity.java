/*
 * Shows the trace timeline of one exit order. initData asks the presenter for the order's product
 * records, and setTraceOrderInfoList fills a pop-up product picker and selects the first record.
 * initDataSource turns the selected record's non-empty dates, plus its supplier list, into
 * timeline rows. The activity is the click listener of both adapters: onItemClick tells a picker
 * choice (action 11) from a timeline tap (action 10), and sends a tap by row type either to
 * another screen or to a presenter request whose first result opens a TraceSimpleDialog. Every
 * handler reads the shared traceOrderList and selectModelPostion.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.TraceOrderInfoProduceAdapter;
import com.tang.fx2023.old_yc.adapter.TraceProcessAdapter;
import com.tang.fx2023.old_yc.contract.zhuisu.ITraceOrderInfoView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessChildBean;
import com.tang.fx2023.old_yc.model.zhuisu.OutStoreInfoModel;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerModel;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderInfoModel;
import com.tang.fx2023.old_yc.presenter.zhuisu.TraceOrderInfoPresenter;
import com.tang.fx2023.old_yc.view.yunshuqianshou.SignInfoActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TraceOrderInfoActivity extends BaseMvpActivity<TraceOrderInfoPresenter> implements ITraceOrderInfoView, View.OnClickListener, MRecyclerItemClickListener, MRecyclerChildItemClickListener {
    private ImageView backImg;//返回
    private TextView titleTx;//标题
    private LinearLayout commodityLayout;//选择产品布局

    private TextView commodityTx;//名字

    private RecyclerView mRecyclerView;
    private TraceProcessAdapter mAdapter;
    //Pop
    private CustomPopWindow popProduceWindow;
    private RecyclerView produceRecyclerView;
    private TraceOrderInfoProduceAdapter produceAdapter;

    /**
     * Records from the presenter, and also the picker's data, so a picker position indexes this
     * list directly.
     */
    private List<TraceOrderInfoModel> traceOrderList;//产品类
    /**
     * Index into traceOrderList of the record drawn in the timeline; it stays -1 until a non-empty
     * list arrives, and action 10 taps are ignored while it is -1.
     */
    private int selectModelPostion=-1;//选择的产品

    private String exitNumber;
    /**
     * Source flag from the launching intent; "2" hides the product picker and changes which ids
     * onItemClick sends for each step.
     */
    private String whereOut;
    private String deptId;
    /**
     * Set only by initTraceOrderInfoList and cleared by each finish callback, so a second list
     * request is skipped while one is pending.
     */
    private boolean isLoading;//是否加载

    @Override
    protected TraceOrderInfoPresenter createPresenter() {
        return new TraceOrderInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trace_order_info;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // WhereOut must be present in the intent, because equals is called on it just below.
        exitNumber = getIntent().getStringExtra("ExitNumber");
        whereOut = getIntent().getStringExtra("WhereOut");
        deptId=getIntent().getStringExtra("deptID");
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        titleTx.setText("产品追溯");
        commodityLayout = findViewById(R.id.traceOrderInfoUI_commodityLayout);
        if (whereOut.equals("2")) {
            commodityLayout.setVisibility(View.GONE);
        }

        commodityTx = findViewById(R.id.traceOrderInfoUI_commodityTx);
        mRecyclerView = findViewById(R.id.traceOrderInfoUI_recyclerView);

        mAdapter = new TraceProcessAdapter(TraceOrderInfoActivity.this);
        mAdapter.setMClickListener(this);
        mAdapter.setMChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        backImg.setOnClickListener(this);
        commodityLayout.setOnClickListener(this);
        // Built here once so the picker adapter exists before setTraceOrderInfoList feeds it.
        createProducePop();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initData() {
        super.initData();
        initTraceOrderInfoList();
    }

    @Override
    protected void init() {

    }

    /**
     * Inflates the picker layout into a focusable pop-up that closes on an outside touch, and
     * registers this activity as its item listener so a choice reaches onItemClick.
     */
    private void createProducePop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popProduceWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true).create();
        produceRecyclerView = (RecyclerView) view.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        produceRecyclerView.setLayoutManager(manager);
        produceAdapter = new TraceOrderInfoProduceAdapter(context);
        produceAdapter.setMClickListener(this);
        produceRecyclerView.setAdapter(produceAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Replaces the record list and the picker data. With at least one record, the first is
     * selected and drawn; with an empty list, the name label, the selection and the timeline are
     * left as they were.
     */
    @Override
    public void setTraceOrderInfoList(List<TraceOrderInfoModel> traceOrderList) {
        this.traceOrderList = traceOrderList;
        produceAdapter.setDatas(traceOrderList);
        if (traceOrderList.size() > 0) {
            commodityTx.setText(traceOrderList.get(0).getFinishFoodName());
            selectModelPostion = 0;
            initDataSource();
        }
    }

    /**
     * Only ends the loading state; the records themselves arrive through setTraceOrderInfoList.
     */
    @Override
    public void finishTraceInfoListLoad() {
        isLoading = false;
        hideLoading();
    }

    /**
     * Only the first entry is shown, with mode 1 here and mode 2 from setProductOutStoreInfoList;
     * an empty list opens nothing.
     */
    @Override
    public void setFoodOutStoreInfoList(List<OutStoreInfoModel> list) {
        if (list.size() > 0) {
            Log.e("TTTT","whereOut:"+whereOut);
            TraceSimpleDialog.newInstance(list.get(0), whereOut, 1).show(getSupportFragmentManager(), "traceFoodSimpleDialog");
        }
    }

    @Override
    public void finishFoodOutStoreInfoListLoad() {
        isLoading = false;
        hideLoading();
    }

    @Override
    public void setProductOutStoreInfoList(List<OutStoreInfoModel> list) {
        if (list.size() > 0) {
            TraceSimpleDialog.newInstance(list.get(0), whereOut, 2).show(getSupportFragmentManager(), "traceProductSimpleDialog");
        }
    }

    @Override
    public void finishProductOutStoreInfoListLoad() {
        isLoading = false;
        hideLoading();
    }

    /**
     * Builds rows from the selected record, newest step first: types 6 down to 1, each added only
     * when its date is non-empty, then one supplier group of type -1 last. For example, a record
     * with only a production date and a purchase-in date gives rows [type 3, type 1], followed by
     * the group if partners exist. These type values are the keys onItemClick switches on.
     */
    private void initDataSource() {
        TraceOrderInfoModel model = traceOrderList.get(selectModelPostion);
        List<ProcessBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getSignForDate())) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("运输签收");
            bean.setTime(model.getSignForDate());
            bean.setType(6);
            list.add(bean);
        }
        if (!TextUtils.isEmpty(model.getOutDateMake())) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("成品出库");
            bean.setTime(model.getOutDateMake());
            bean.setType(5);
            list.add(bean);
        }
        if (!TextUtils.isEmpty(model.getCheckDate())) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("成品检验");
            bean.setTime(model.getCheckDate());
            bean.setType(4);
            list.add(bean);
        }
        if (!TextUtils.isEmpty(model.getProductionDate())) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("生产制作");
            bean.setTime(model.getProductionDate());
            bean.setType(3);
            list.add(bean);
        }
        if (!TextUtils.isEmpty(model.getDateOut())) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("领料出库");
            bean.setTime(model.getDateOut());
            bean.setType(2);
            list.add(bean);
        }
        if (!TextUtils.isEmpty(model.getDateIn())) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("采购入库");
            bean.setTime(model.getDateIn());
            bean.setType(1);
            list.add(bean);
        }

        // Children are added in partner-array order, so a child position in this group is also an
        // index into getPartnerArray; onChildItemClick relies on this.
        if (model.getPartnerArray()!=null&&model.getPartnerArray().size() > 0) {
            ProcessBean bean = new ProcessBean();
            bean.setTitle("原材料");
            bean.setTime("供应商");
            List<ProcessChildBean> list1 = new ArrayList<>();
            for (int i = 0; i < model.getPartnerArray().size(); i++) {
                PartnerModel model1 = model.getPartnerArray().get(i);
                ProcessChildBean bean1 = new ProcessChildBean();
                bean1.setContents(model1.getComdtyName());
                bean1.setTitle(model1.getCompanyName());
                bean1.setComdtyFID(model1.getComdtyFID());
                list1.add(bean1);
            }
            bean.setChlidProcess(list1);
            // Type -1 matches no case in onItemClick's switch, so tapping the group row opens
            // nothing; only its children respond.
            bean.setType(-1);
            list.add(bean);
        }
        mAdapter.setDatas(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            // The picker hangs below the product row. That row is GONE when WhereOut is "2", so no
            // picker opens then.
            case R.id.traceOrderInfoUI_commodityLayout:
                if (popProduceWindow != null) {
                    popProduceWindow.showAsDropDown(commodityLayout);
                }
                break;
        }
    }

    /**
     * Only code 31 taps on a child of the supplier group open a partner dialog, and only when that
     * child carries a commodity id. The dialog gets the PartnerModel at the same child index of
     * the selected record.
     */
    @Override
    public void onChildItemClick(int groupPosition, int childPosition, int code, View... views) {
        if (code == 31) {
            ProcessBean bean = mAdapter.getDatas().get(groupPosition);
            ProcessChildBean bean1 = bean.getChlidProcess().get(childPosition);
            if (bean.getType() == -1) {
                if (!TextUtils.isEmpty(bean1.getComdtyFID())) {
                    ParnterDialog.newInstance(traceOrderList.get(selectModelPostion).getPartnerArray().get(childPosition)).show(getSupportFragmentManager(), "parnterDialog");
                }
            }
        }
    }

    /**
     * Action 11 comes from the picker: it closes the pop-up, selects the record at that position
     * and rebuilds the timeline. Action 10 comes from a timeline row and acts on that row's type
     * for the selected record.
     */
    @Override
    public void onItemClick(int position, int action, View... views) {
        if (action == 11) {
            if (popProduceWindow != null) {
                popProduceWindow.dissmiss();
            }
            commodityTx.setText(traceOrderList.get(position).getFinishFoodName());
            selectModelPostion = position;
            initDataSource();
        } else if (action == 10) {
            int type = mAdapter.getDatas().get(position).getType();
            if (selectModelPostion != -1) {
                TraceOrderInfoModel model = traceOrderList.get(selectModelPostion);
                String exitNumber = model.getExitNumber();
                String tableName = model.getTableName();
                //curFID 01的话是model.getFID() 02的话是model.getExitNumber()
                String curFID = null;
                String comdyFID = null;
                // With no partners, comdyFID stays null in this branch, so a purchase-in tap then
                // does nothing.
                if (whereOut.equals("2")) {
                    curFID = model.getExitNumber();
                    //comdyFID   01的话是model.getComdtyDetailFID() 02的话是model.getPartnerArray().get(0).getComdtyFID()
                    if (model.getPartnerArray() != null && model.getPartnerArray().size() > 0) {
                        comdyFID = model.getPartnerArray().get(0).getComdtyFID();
                    }
                } else {
                    curFID = model.getFID();
                    comdyFID = model.getComdtyDetailFID();
                }
                switch (type) {
                    case 1:
                        // Only this step checks its id; steps 3 and 4 pass curFID on as it is.
                        if (!TextUtils.isEmpty(comdyFID)) {
                            doActivity(TraceWarehouseInfoActivity.class, "FID", comdyFID);
                        }
                        break;
                    case 2:
                        // The reply comes back through setFoodOutStoreInfoList and
                        // finishFoodOutStoreInfoListLoad.
                        presenter.getFoodOutStoreInfoList(whereOut, curFID);
                        break;
                    case 3:
                        doActivity(ProduceActivity.class, "FID", curFID);
                        break;
                    case 4:
                        doActivity(TranceListDetailCheckActivity.class, "FID", curFID, "deptID", deptId);
                        break;
                    case 5:
                        // this.exitNumber is the exit number from the intent, while the local
                        // exitNumber used by step 6 is the selected record's own. The reply lands
                        // in setProductOutStoreInfoList.
                        presenter.getProductOutStoreInfo(this.exitNumber, curFID);
                        break;
                    case 6:
                        // Uses the seven-argument doActivity so that signTransportMode goes in as
                        // an int extra.
                        doActivity(SignInfoActivity.class, "ExitNumber", exitNumber, "TableName", tableName, "signTransportMode", 11);
                        break;
                }
            }
        }
    }

    /**
     * Sends the order number and WhereOut taken from the intent.
     */
    private void initTraceOrderInfoList() {
        if (!isLoading) {
            isLoading = true;
            presenter.getTraceOrderInfoList(exitNumber, whereOut);
        }
    }

    /**
     * Same as the five-argument form, plus a third extra stored as an int.
     */
    public void doActivity(Class<?> cl, String param1, String param1Value, String param2, String param2Value, String param3, int param3Value) {
        Intent inten = new Intent(this, cl);
        inten.putExtra(param1, param1Value);
        inten.putExtra(param2, param2Value);
        inten.putExtra(param3, param3Value);
        startActivity(inten);
    }

    public void doActivity(Class<?> cl, String param1, String param1Value, String param2, String param2Value) {
        Intent inten = new Intent(this, cl);
        inten.putExtra(param1, param1Value);
        inten.putExtra(param2, param2Value);
        startActivity(inten);
    }
}
