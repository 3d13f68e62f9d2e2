/*
 * Shows KuaiJianListEntity rows chosen by a type string passed in through createKuaiJianFragment.
 * The type "汇总" loads from kuaiJianHuiZongList, and any other type loads kuaiJianList with a code
 * derived from the type. Results are cleared and refilled in place in a list shared with
 * KuaiJianAdapter. Tapping a row opens KuaiJianDetailActivity with that row's entity as the DATA
 * extra.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.KuaiJianAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.KuaiJianListEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class KuaiJianFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WorkViewModel workViewModel;
    private static final String TYPE = "TYPE";

    /**
     * onCreateView sets this to "1" only when type equals "合格" and to "0" otherwise, including a
     * null type. For example, type "汇总" gives "0", but that value goes unused because that type
     * calls kuaiJianHuiZongList.
     */
    private String NetType = "1";

    private KuaiJianAdapter adapter;
    /**
     * initData calls type.equals, so the fragment needs arguments that contain TYPE.
     */
    private String type;
    private List<KuaiJianListEntity> list;

    public KuaiJianFragment() {
        // Required empty public constructor
    }

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            // The null check comes first, so a missing TYPE entry falls to "0" instead of throwing
            // here.
            if (type != null && type.equals("合格")) {
                NetType = "1";
            } else {
                NetType = "0";
            }
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kuai_jian, container, false);
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new KuaiJianAdapter(getContext(), type, list);
        adapter.setOnItemClickListen((view, position) -> {
            // position indexes list directly, the same object the adapter was built with, so both
            // see the same rows.
            startActivity(new Intent(getContext(), KuaiJianDetailActivity.class).putExtra(KuaiJianDetailActivity.DATA, list.get(position)));
        });
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        if (type.equals("汇总")) {
            // getViewLifecycleOwner ties the observer to the fragment's view, so it stops
            // receiving updates once that view is destroyed.
            workViewModel.kuaiJianHuiZongList().observe(getViewLifecycleOwner(), listResource -> {
                if (listResource.status == Status.SUCCESS) {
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
                // An error turns on the empty state but keeps the list contents, which the adapter
                // may still hold.
                if (listResource.status == Status.ERROR) {
                    adapter.setNoData(true);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            workViewModel.kuaiJianList(NetType).observe(getViewLifecycleOwner(), listResource -> {
                if (listResource.status == Status.SUCCESS) {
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
                if (listResource.status == Status.ERROR) {
                    adapter.setNoData(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Storing type in the arguments bundle keeps it available when the fragment is recreated.
     */
    public static KuaiJianFragment createKuaiJianFragment(String type) {
        KuaiJianFragment fragment = new KuaiJianFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
