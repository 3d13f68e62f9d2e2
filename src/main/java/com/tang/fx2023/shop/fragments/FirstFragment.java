/*
 * onCreateView reads the ShopDetailEntity from the arguments set by createFirstFragment and builds
 * a bare RecyclerView. Its FoodAdapter reports count changes to the holding activity. Loading
 * waits until the fragment is first visible: it asks WorkViewModel for the shop's products, hands
 * the result to BaseUtils and shows the list BaseUtils returns. A progress dialog covers the
 * request and is dismissed on success or on error.
 */
package com.tang.fx2023.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.model.Status;
import com.tang.fx2023.shop.Views.AddWidget;
import com.tang.fx2023.shop.adapters.FoodAdapter;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.shop.utils.BaseUtils;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

/**
 * The shop page's goods tab: the shop's goods by kind (GetShoppingDetailInfo, flattened by BaseUtils), each added to
 * the cart through the holding activity's AddWidget.OnAddClick.
 */
public class FirstFragment extends BaseFragment {

    private static final String DATA = "DATA";

    private ShopDetailEntity entity;
    private FoodAdapter adapter;
    private WorkViewModel workViewModel;

    @Override
    public void init() {
    }

    @Override
    protected void onFragmentFirstVisible() {
        fragmentShowDialog();
        // Only SUCCESS and ERROR are handled; any other status leaves the dialog showing.
        workViewModel.shopProductList(entity.KeyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                if (resource.data != null) {
                    // BaseUtils is fed first and read back through getDatas second, so the adapter
                    // shows the list built from this response.
                    BaseUtils.setData(resource.data, entity.KeyId);
                    adapter.setNewData(BaseUtils.getDatas());
                }
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        entity = (ShopDetailEntity) getArguments().getSerializable(DATA);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The holding activity is cast to AddWidget.OnAddClick, so the fragment must be hosted by
        // an activity that implements it; otherwise the cast throws ClassCastException.
        adapter = new FoodAdapter(null, (AddWidget.OnAddClick) getActivity());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Binds the goods again, so each shows its count in the cart.
     */
    public void showCounts() {
        // adapter is null until onCreateView runs, so calls made earlier do nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static FirstFragment createFirstFragment(ShopDetailEntity entity) {
        FirstFragment fragment = new FirstFragment();
        Bundle b = new Bundle();
        b.putSerializable(DATA, entity);
        fragment.setArguments(b);
        return fragment;
    }
}
