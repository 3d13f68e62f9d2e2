/*
 * Shows a paged, searchable list of stock items that the user can mark for outbound issue, and
 * hands the picked items to DrugStoreOutInfoActivity. initData loads page 1 through the presenter,
 * which answers through setOutStoreList and finishOutStoreListLoad. Pull-to-refresh, the search
 * button, the keyboard search action and scrolling to the bottom all go through initOutStoreList.
 * The isLoading and isRefresh flags stop overlapping requests. Per-row quantity changes come back
 * through onItemClick (step buttons) and onTextChanged (typed value), and both write addNumber on
 * the adapter's own items.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.DrugStoreOutAdapter;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.DrugStorePresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrugStoreOutListActivity extends BaseMvpActivity<DrugStorePresenter> implements IDrugStoreView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener, MTextWatcher {

    private ImageView backImg;
    private EditText queryEdit;
    private ImageView querySearchBtn;
    private Button outStoreBtn;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;
    private DrugStoreOutAdapter mAdapter;
    /**
     * Next page to request; setOutStoreList raises it only after a non-empty page, so an empty
     * reply makes the next scroll ask for the same page again.
     */
    private int currPage = 1;
    private int pageCount = 20;
    /**
     * Set when a request starts and cleared in finishOutStoreListLoad; while set, refresh, reload
     * and scroll paging do nothing.
     */
    private boolean isLoading;
    private boolean isRefresh = false;

    /**
     * Set from the query field on every request, so a page fetched by scrolling uses whatever text
     * is in the field at that moment.
     */
    private String searchStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_out_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myScrollListener = new MyScrollListener();
        backImg = findViewById(R.id.back_btn);
        queryEdit = (EditText)findViewById(R.id.storeOutListUI_queryEdit);
        querySearchBtn = (ImageView) findViewById(R.id.storeOutListUI_searchBtn);
        outStoreBtn = (Button)findViewById(R.id.storeOutListUI_outStoreBtn);
        mRefresh = (SwipeRefreshLayout)findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.baseRefreshUI_recyclerView);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        mAdapter = new DrugStoreOutAdapter(this);
        mAdapter.setMClickListener(this);
        mAdapter.setMTextWatcher(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);
        backImg.setOnClickListener(this);
        querySearchBtn.setOnClickListener(this);
        outStoreBtn.setOnClickListener(this);
        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(queryEdit);
                    onReload();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initOutStoreList(true);
    }

    /**
     * type -10 is ignored. Type 1 lowers addNumber by one but never below zero. Type 2 raises it
     * by one only while one more still fits in invalidNumber. Type 5 sets it straight to invalidNumber.
     */
    @Override
    public void onItemClick(int position, int type, View... view) {
        if (type == -10) {
            return;
        }
        // position indexes the adapter's list, so the change is made on the same object that the
        // adapter draws.
        DrugOutStore outStore = mAdapter.getDatas().get(position);
        float invalidNumber = outStore.getInvalidNumber();
        float addNumber = outStore.getAddNumber();
        if (type == 1) {
            if (addNumber > 0) {
                outStore.setAddNumber(addNumber - 1);
                mAdapter.notifyItemChanged(position);
            }
        } else if (type == 2) {
            // Fractional limits are respected: with addNumber 2 and invalidNumber 2.5, 3 > 2.5 so
            // the step is refused.
            if (addNumber + 1 <= invalidNumber) {
                outStore.setAddNumber(addNumber + 1);
                mAdapter.notifyItemChanged(position);
            }
        } else if (type == 5) {
            outStore.setAddBtn(true);
            // Fills the row to the largest allowed quantity and sets the add-button flag on the
            // same item.
            mAdapter.getDatas().get(position).setAddNumber(outStore.getInvalidNumber());
            mAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.storeOutListUI_searchBtn:
                onReload();
                break;
            case R.id.storeOutListUI_outStoreBtn:
                // Only rows with a positive addNumber are sent on; rows left at zero are dropped.
                List<DrugOutStore> selectList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    DrugOutStore outStore = mAdapter.getDatas().get(i);
                    if (outStore.getAddNumber() > 0) {
                        selectList.add(outStore);
                    }
                }
                if (selectList.size() == 0) {
                    showtoast("请选择出库数量");
                    return;
                }
                Intent intent = new Intent(context, DrugStoreOutInfoActivity.class);
                // The list goes into the Intent as a Serializable, so each DrugOutStore must be
                // serializable too. This screen then closes and does not come back when the next
                // screen finishes.
                intent.putExtra("outStore", (Serializable) selectList);
                intent.putExtra("deptId", AppInfo.getInstance().getUserInfoEntity().deptId);
                startActivity(intent);
                this.finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a load or refresh is already running. Unlike onReload, it asks the
        // presenter for no loading dialog, because the swipe spinner already shows progress.
        if (!isRefresh && !isLoading) {
            isRefresh = true;
            currPage = 1;
            initOutStoreList(false);
        }
    }

    private void onReload() {
        if (!isRefresh && !isLoading) {
            isRefresh = true;
            currPage = 1;
            // Same reset to page 1 as onRefresh, but with the dialog shown, for searches.
            initOutStoreList(true);
        }
    }


    private void initOutStoreList(boolean isShowDialog) {
        searchStr = queryEdit.getText().toString();
        // The list is always scoped to the logged-in user's department.
        String deptId =  AppInfo.getInstance().getUserInfoEntity().deptId;
        if (!isLoading) {
            isLoading = true;
            presenter.getOutStoreList(deptId,currPage, pageCount, searchStr, isShowDialog);
        }
    }

    @Override
    public void setOutStoreList(List<DrugOutStore> outStoreList) {
        // Page 1 replaces the rows, which clears any quantities entered before; later pages are
        // appended.
        if (currPage == 1) {
            mAdapter.setDatas(outStoreList);
        } else {
            mAdapter.addDatas(outStoreList);
        }
        if (outStoreList.size() > 0) {
            currPage ++;
        } else {
            // An empty first page just leaves the list empty; the no-more toast appears only when
            // paging past page 1.
            if (currPage > 1) {
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishOutStoreListLoad() {
        // Clearing both flags here is what allows the next refresh, search or scroll load to go
        // ahead.
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
        hideLoading();
    }

    /**
     * Loads the next page when scrolling stops with the last row fully visible, but only if the
     * last movement was toward the end of the list.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止且已到底部时加载下一页
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItem == mLayoutManager.getItemCount() - 1) {
                    if (isSlidingToLast) {
                        initOutStoreList(true);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                isSlidingToLast = true;//大于0表示上滑
            } else {
                isSlidingToLast = false;//小于等于0 表示停止或下滑
            }
        }
    }
    @Override
    protected DrugStorePresenter createPresenter() {
        return new DrugStorePresenter(this);
    }

    /**
     * Blocks nested calls while this one runs, such as any caused by the setText call below.
     */
    private boolean flag=false;
    @Override
    public void onTextChanged(int postion, EditText s, TextView number, ImageView deleteImg) {
        if(flag){
            return;
        }
        flag=true;
        DrugOutStore outStore = mAdapter.getDatas().get(postion);

        float invalidNumber = outStore.getInvalidNumber();
        float value = 0;
        try {
            // Empty or unparsable text counts as 0.
            value = Float.parseFloat(s.getText().toString());
        }catch (Exception e){

        }
        // Example: invalidNumber 3.0 and typed "5" gives text "3.0", the cursor after its 3
        // characters, and a stored value of 3.0.
        if(value>invalidNumber){
            s.setText(invalidNumber+"");
            s.setSelection(String.valueOf(invalidNumber).length());
            value=invalidNumber;
        }
        if(value>0){
            deleteImg.setImageResource(R.mipmap.btn_delete_pre);
        }else{
            deleteImg.setImageResource(R.mipmap.btn_delete_dis);
        }

        // Stored without notifyItemChanged, so the row being typed in is not rebound.
        mAdapter.getDatas().get(postion).setAddNumber(value);

        flag=false;
    }
}
