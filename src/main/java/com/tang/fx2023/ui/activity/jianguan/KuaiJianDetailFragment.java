/*
 * Lists detail rows for one KuaiJianListEntity filtered by a type string, both read from fragment
 * arguments set by createKuaiJianDetailFragment. onCreateView reads the arguments, binds the
 * views, gets a WorkViewModel and calls initView, which attaches KuaiJianDetailAdapter over the
 * list and loads data. Pull-to-refresh repeats the load. Each load shows a dialog and observes
 * kuaiJianDetailList; success replaces the list contents in place so the adapter keeps the same
 * list object, and both success and error close the dialog and end the refresh.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.KuaiJianDetailAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.KuaiJianDetailEntity;
import com.tang.fx2023.model.work.KuaiJianListEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class KuaiJianDetailFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private WorkViewModel workViewModel;
    private static final String TYPE = "TYPE";
    private static final String DATA = "DATA";

    /**
     * Stays "" when there are no arguments, and becomes null when arguments exist without a TYPE
     * entry.
     */
    private String type = "";
    private KuaiJianListEntity entity;
    private KuaiJianDetailAdapter adapter;
    private List<KuaiJianDetailEntity> list;

    public KuaiJianDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void init() {
        // initView hands this list to the adapter, so init must have run before onCreateView.
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            entity = (KuaiJianListEntity) bundle.getSerializable(DATA);
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kuai_jian_detail, container, false);
        ButterKnife.bind(this, view);
        // ViewModelProviders.of(this) scopes the view model to this fragment instance.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new KuaiJianDetailAdapter(getContext(), list, type);
        recycleView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Only pull-down refresh is enabled, and every refresh reloads the whole list.
        smartRefreshLy.setEnableLoadMore(false);
        //刷新
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        initData();
    }

    private void initData() {
        fragmentShowDialog();
        // Requires the DATA argument, because entity.KeyId throws NullPointerException when entity
        // is null.
        workViewModel.kuaiJianDetailList(entity.KeyId, type).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // Null or empty data clears the list and switches the adapter to its no-data
                // state, so rows from an earlier load do not stay visible.
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                } else {
                    list.clear();
                    adapter.setNoData(true);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list keeps its previous contents, and only the dialog and the refresh
            // indicator are closed.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
            }
        });
    }

    /**
     * Passing values through setArguments lets them survive the fragment being recreated, which
     * plain constructor fields would not.
     */
    public static KuaiJianDetailFragment createKuaiJianDetailFragment(String type, KuaiJianListEntity entity) {
        KuaiJianDetailFragment fragment = new KuaiJianDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putSerializable(DATA, entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
