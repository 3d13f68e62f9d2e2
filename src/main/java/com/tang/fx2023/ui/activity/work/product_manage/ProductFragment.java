/*
 * Shows one tab of products for a given id in a pull-to-refresh list, and lets the user take a
 * product down, delete it or reopen it for editing. createProductFragment stores a tab label and
 * id as arguments; onCreateView maps the label to type "1" or "2", which both the adapter and each
 * editProductList request use. Loading starts only when the fragment first becomes visible, and
 * that is also when it registers with EventBus. A confirmed delete or take-down posts
 * AddProductSuccessEventBus, and each registered subscriber, this fragment included, reloads in
 * response.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ProductAdapter;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddProductSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.ProductEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Argument keys written by createProductFragment and read back in onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String ID = "ID";
    /**
     * Tab filter for the request: "1" for the label "出售中", "2" for any other label.
     */
    private String type;
    private String id;
    private List<ProductEntity> list;
    private ProductAdapter adapter;

    /**
     * Next page for loadMore. initData resets it to 1, and it is incremented only after a full
     * page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private WorkViewModel workViewModel;

    @Override
    public void init() {
        list=new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registering here means a tab that is never shown never subscribes and never reloads on
        // events. onDestroy undoes this.
        EventBus.getDefault().register(this);
        fragmentShowDialog();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       Bundle bundle= getArguments();
       if(bundle!=null){
           id=bundle.getString(ID);
           // type must be set before initView, because the adapter is built with it.
           if(bundle.getString(TYPE).equals("出售中")){
               type="1";
           }else{
               type="2";
           }
       }
       View view=inflater.inflate(R.layout.fragment_product,container,false);
        ButterKnife.bind(this,view);
        // The view model is ready before initView, but the first load is left to
        // onFragmentFirstVisible.
        workViewModel= ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView(){
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            fragmentShowDialog();
            initData();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new ProductAdapter(getContext(),list,type);
        adapter.setOnItemClickListen(new ProductAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void addAgain(View view, int position) {
                // Opens AddProductActivity with the product under DATA and COME_IN "2", where
                // ProductActivity passes "1".
                startActivity(new Intent(getContext(), AddProductActivity.class).putExtra("DATA",(Serializable)list.get(position)).putExtra("COME_IN","2"));
            }

            @Override
            public void delete(View view, int position) {
                // Shows a confirmation dialog through the child fragment manager. Only
                // onClickEnsuer sends a request.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该商品");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getChildFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getChildFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        // Cancelling sends no request and only dismisses the fragment's loading
                        // dialog.
                        fragmentDialogDismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        fragmentShowDialog();
                        // position is read when the user confirms, so the product at that index at
                        // that moment is the one deleted. "2" is passed as the second argument.
                        workViewModel.deleteProduct(list.get(position).id,"2").observe(ProductFragment.this,result->{
                            if(result.status== Status.SUCCESS){
                                fragmentDialogDismiss();
                               // The row is not removed locally; the event makes onMessageEvent
                               // reload page 1 here and in any other registered subscriber.
                               EventBus.getDefault().post(new AddProductSuccessEventBus());
                            }
                            if(result.status==Status.ERROR){
                                fragmentDialogDismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void down(View view, int position) {
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否下架该商品");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getChildFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getChildFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        fragmentDialogDismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        fragmentShowDialog();
                        // Same flow as delete, but calls updateProduct with the row's id and "2".
                        workViewModel.updateProduct(list.get(position).id,"2").observe(ProductFragment.this,result->{
                            if(result.status== Status.SUCCESS){
                                fragmentDialogDismiss();
                                EventBus.getDefault().post(new AddProductSuccessEventBus());
                            }
                            if(result.status==Status.ERROR){
                                fragmentDialogDismiss();
                            }
                        });
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initData(){
        // Reset so that a refresh, the first load and each event reload start from page 1.
        pageIndex=1;
        workViewModel.editProductList(type,id,pageIndex,pageSize).observe(this,result->{
            if(result.status==Status.SUCCESS){
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();

                // Reads the records of the paged result. With pageSize 10, 10 records enable
                // load-more and set pageIndex to 2, while 6 records disable it.
                if(result.data!=null&&result.data.records.size()>0){
                    list.clear();
                    list.addAll(result.data.records);
                    adapter.setNoData(false);
                    if(list.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else{
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else{
                    // A null result or no records clears the tab and shows the adapter's empty
                    // state.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if(result.status==Status.ERROR){
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page at pageIndex. It is reachable only while a full previous page has enabled
     * load-more.
     */
    private void loadMore(){
        fragmentShowDialog();
        workViewModel.editProductList(type,id,pageIndex,pageSize).observe(this,result->{
            if(result.status==Status.SUCCESS){
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

                if(result.data!=null&&result.data.records.size()>0){
                    list.addAll(result.data.records);

                    // The test is on this page's size. For example, page 2 returning 3 records
                    // ends paging, while 10 records move pageIndex to 3.
                    if(result.data.records.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else{
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else{
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            // On error, pageIndex and the load-more switch are left unchanged, so pulling up again
            // retries the same page.
            if(result.status==Status.ERROR){
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Use this factory instead of the constructor, so that TYPE and ID reach the arguments read in
     * onCreateView.
     */
    public static ProductFragment createProductFragment(String type,String id){
        ProductFragment productFragment=new ProductFragment();
        Bundle bundle=new Bundle();
        bundle.putString(TYPE,type);
        bundle.putString(ID,id);
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onFragmentFirstVisible.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddProductSuccessEventBus eventBus){
        initData();
    }
}
