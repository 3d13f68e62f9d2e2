/*
 * Shows a list of processing stages for one record, built from a ProductionProcessModel that the
 * presenter fetches. newInstance packs fid, exit number and table name into the arguments, and
 * onCreate copies them into fields. onViewCreated builds the RecyclerView and adapter, then
 * onActivityCreated either restores the adapter's list from saved state or asks the presenter for
 * data. The presenter answers through setProductionProcessInfo, which turns the model into
 * ProcessBean entries and hands them to the adapter. Only the adapter list survives recreation
 * through the saved state; the three argument fields are reread from the arguments whenever
 * onCreate runs.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.ProductionProcessAdapter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.IProductionProcessView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessChildBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProductionProcessModel;
import com.tang.fx2023.old_yc.presenter.yunshuqianshou.ProductionProcessPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductionProcessFragment extends BaseMvpFragment<ProductionProcessPresenter> implements IProductionProcessView {
    private RecyclerView mRecyclerView;
    private ProductionProcessAdapter mAdapter;
    /**
     * Bundle keys shared by newInstance and onCreate; only these constants tie the two sides
     * together, so a value stored under any other key would read back as null.
     */
    private static final String ARG_FID = "fid";
    private static final String ARG_EXITNUMBER = "extraNum";
    private static final String ARG_TABLENAME = "tableName";
    /**
     * Copies of the arguments, filled in onCreate and passed to the presenter when there is no
     * saved state; they stay null if the fragment has no arguments.
     */
    private String fidStr;
    private String exitNumberStr;
    private String tableNameStr;

    public ProductionProcessFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with the given fid, exit number and table name.
     */
    public static ProductionProcessFragment newInstance(String fid, String exitNumber, String tableName) {
        // The values go into the arguments bundle rather than into fields, so a fragment the
        // framework recreates through the empty constructor still gets the same fid, exit number
        // and table name.
        ProductionProcessFragment fragment = new ProductionProcessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FID, fid);
        args.putString(ARG_EXITNUMBER,exitNumber);
        args.putString(ARG_TABLENAME,tableName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ProductionProcessPresenter createPresenter() {
        return new ProductionProcessPresenter(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when only the plain constructor was used, the three
        // fields stay null and reach the presenter as null.
        if (getArguments() != null) {
            fidStr = getArguments().getString(ARG_FID);
            exitNumberStr = getArguments().getString(ARG_EXITNUMBER);
            tableNameStr = getArguments().getString(ARG_TABLENAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_recycler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current adapter list under "dataList" so onActivityCreated can restore it
        // without a new request. The cast only succeeds if the list object the adapter returns
        // implements Serializable; the list built in setProductionProcessInfo is an ArrayList.
        outState.putSerializable("dataList", (Serializable) mAdapter.getDatas());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so mAdapter already exists here. A saved bundle restores
        // the list from "dataList", and only a fresh start sends a presenter request.
        if (savedInstanceState != null) {
            List<ProcessBean> dataList = (List<ProcessBean>) savedInstanceState.getSerializable("dataList");
            mAdapter.setDatas(dataList);
        } else {
            // The presenter takes the table name before the exit number, the reverse of
            // newInstance, so the argument order here must follow the presenter's signature.
            presenter.getProductionProcessInfo(fidStr, tableNameStr,exitNumberStr);
        }
    }

    /**
     * Builds a vertical list. It is called from onViewCreated, so each new view hierarchy gets its
     * own adapter.
     */
    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.baseRecyclerView);
        mAdapter = new ProductionProcessAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Converts the model into one ProcessBean for each stage that has data. The single-date stages
     * come first; each is added only when its date string is non-empty, with that date as the time
     * and a person name as the contents. The four list stages follow; each is added only when its
     * list is non-null and non-empty, with one ProcessChildBean per item. The list keeps the order
     * of the checks below. For example, a model with only a sign-for date and a two-item buy list
     * gives two entries: the sign-for entry, then the purchase entry with two children.
     */
    @Override
    public void setProductionProcessInfo(ProductionProcessModel data) {
        // A null model leaves the adapter showing what it already had. A non-null model with no
        // data replaces the contents with an empty list.
        if (data != null) {
            List<ProcessBean> arrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getSignForDate())) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("签收");
                processBean.setTime(data.getSignForDate());
                processBean.setContents(data.getReceiviName());
                arrayList.add(processBean);
            }
            if (!TextUtils.isEmpty(data.getDateMake())) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("运输");
                processBean.setTime(data.getDateMake());
                processBean.setContents(data.getTransPerName());
                arrayList.add(processBean);
            }
            if (!TextUtils.isEmpty(data.getDateOut())) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("成品出库");
                processBean.setTime(data.getDateOut());
                processBean.setContents(data.getOutUserName());
                arrayList.add(processBean);
            }
            if (!TextUtils.isEmpty(data.getProductionDate())) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("生产制作");
                processBean.setTime(data.getProductionDate());
                processBean.setContents(data.getMakeFoodName());
                arrayList.add(processBean);
            }
            if (!TextUtils.isEmpty(data.getInWardDate())) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("入成品库");
                processBean.setTime(data.getInWardDate());
                processBean.setContents(data.getInWardName());
                arrayList.add(processBean);
            }
            // For each item, the child title is the commodity name, the contents a person name,
            // and the time the item's own date.
            if (data.getCleanList() != null && data.getCleanList().size() > 0) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("清洗");
                List<ProcessChildBean> arrayList1 = new ArrayList<>();
                for (int i = 0; i < data.getCleanList().size(); i++) {
                    ProcessChildBean processChildBean = new ProcessChildBean();
                    processChildBean.setTitle(data.getCleanList().get(i).getComdtyName());
                    processChildBean.setContents(data.getCleanList().get(i).getCleanName());
                    String time = data.getCleanList().get(i).getCleaningTime();
                    processChildBean.setTime(time);
                    arrayList1.add(processChildBean);
                }
                processBean.setChlidProcess(arrayList1);
                arrayList.add(processBean);
            }
            if (data.getLingList() != null && data.getLingList().size() > 0) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("领料出库");
                List<ProcessChildBean> arrayList1 = new ArrayList<>();
                for (int i = 0; i < data.getLingList().size(); i++) {
                    ProcessChildBean processChildBean = new ProcessChildBean();
                    processChildBean.setTitle(data.getLingList().get(i).getComdtyName());
                    processChildBean.setContents(data.getLingList().get(i).getLingOutUserName());
                    String time = data.getLingList().get(i).getLingDate();
                    processChildBean.setTime(time);
                    arrayList1.add(processChildBean);
                }
                processBean.setChlidProcess(arrayList1);
                arrayList.add(processBean);
            }
            if (data.getBuyList() != null && data.getBuyList().size() > 0) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("采购入库");
                List<ProcessChildBean> arrayList1 = new ArrayList<>();
                for (int i = 0; i < data.getBuyList().size(); i++) {
                    ProcessChildBean processChildBean = new ProcessChildBean();
                    processChildBean.setTitle(data.getBuyList().get(i).getComdtyName());
                    processChildBean.setContents(data.getBuyList().get(i).getBuyName());
                    String time = data.getBuyList().get(i).getDateIn();
                    processChildBean.setTime(time);
                    arrayList1.add(processChildBean);
                }
                processBean.setChlidProcess(arrayList1);
                arrayList.add(processBean);
            }
            // Supplier items carry no time, and this is the only entry given type -1; every other
            // entry keeps ProcessBean's default type.
            if (data.getCompanyList() != null && data.getCompanyList().size() > 0) {
                ProcessBean processBean = new ProcessBean();
                processBean.setTitle("供应商");
                List<ProcessChildBean> arrayList1 = new ArrayList<>();
                for (int i = 0; i < data.getCompanyList().size(); i++) {
                    ProcessChildBean processChildBean = new ProcessChildBean();
                    processChildBean.setTitle(data.getCompanyList().get(i).getComdtyName());
                    processChildBean.setContents(data.getCompanyList().get(i).getCompanyName());
                    arrayList1.add(processChildBean);
                }
                processBean.setChlidProcess(arrayList1);
                processBean.setType(-1);
                arrayList.add(processBean);
            }
            mAdapter.setDatas(arrayList);
        }
    }

    @Override
    public void finishProductionProcess() {

    }
}
