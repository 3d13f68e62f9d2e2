/*
 * Lists products to take out of stock, lets the user choose a quantity per row, and passes the
 * chosen rows to StoreOutProductInfoActivity. Pages come from StoreProductPresenter, which reports
 * back through setOutStoreProductList and finishOutStoreProductListLoad. The fields currPage,
 * isLoading, isRefresh and reloadPending coordinate the first load, pull-to-refresh, search and
 * scroll paging, so at most one request runs at a time. Each row's chosen quantity is its model's
 * addNumber, changed by onItemClick actions and typed text in onTextChanged, and kept no higher
 * than the row's number.
 */
package com.tang.fx2023.old_yc.view;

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
import com.tang.fx2023.old_yc.adapter.StoreOutProductAdapter;
import com.tang.fx2023.old_yc.contract.IStoreProductView;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.model.OutStoreProductModel;
import com.tang.fx2023.old_yc.presenter.StoreProductPresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StoreOutProductListActivity extends BaseMvpActivity<StoreProductPresenter> implements IStoreProductView,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener, MTextWatcher{

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefresh;
    private StoreOutProductAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;
    private ImageView backImg;
    private EditText queryEdit;
    private ImageView querySearchBtn;
    private Button outStoreBtn;
    /**
     * Next page to request, counting from 1. It is reset to 1 before a reload and advanced only
     * when a page comes back non-empty.
     */
    private int currPage = 1;
    private int pageCount = 20;
    /**
     * True from the moment a request is sent until finishOutStoreProductListLoad. While it is set,
     * initOutStoreList sends nothing.
     */
    private boolean isLoading;
    /**
     * Set by onRefresh and onReload so repeated triggers are ignored. Cleared only when a load
     * finishes with no reload queued.
     */
    private boolean isRefresh = false;
    /**
     * Records a reload asked for while a request was running. reloadDialog keeps the dialog choice
     * of the latest such request.
     */
    private boolean reloadPending = false;
    private boolean reloadDialog = false;
    private String searchStr = "";

    @Override
    protected StoreProductPresenter createPresenter() {
        return new StoreProductPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_out_list;
    }

    @Override
    protected void initView() {

    }

    @Subscribe
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myScrollListener = new MyScrollListener();
        backImg = findViewById(R.id.back_btn);
        ((TextView) findViewById(R.id.include_title)).setText("成品出库"); // the shared layout reads 领料出库
        queryEdit = findViewById(R.id.storeOutListUI_queryEdit);
        querySearchBtn = findViewById(R.id.storeOutListUI_searchBtn);
        outStoreBtn = findViewById(R.id.storeOutListUI_outStoreBtn);
        mRefresh = findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = findViewById(R.id.baseRefreshUI_recyclerView);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        mAdapter = new StoreOutProductAdapter(this);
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action triggers a reload. Returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyboard(queryEdit);
                    onReload();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initData() {
        super.initData();
        // The first load shows the loading dialog and starts at currPage 1. It does not set
        // isRefresh, so a pull or search during it is queued through startReload.
        initOutStoreList(true);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onItemClick(int position, int action, View... views) {
        // Action -10 is ignored. Actions 1 and 2 step addNumber down or up within 0..number, and
        // action 5 marks the row and fills addNumber to number. Example: with number 5 and
        // addNumber 5, action 2 fails the addNumber < number check, so nothing changes.
        if (action != -10) {
            OutStoreProductModel model = mAdapter.getDatas().get(position);
            int number = model.getNumber();
            int addNumber = model.getAddNumber();
            if (action == 1) {
                if (addNumber > 0){
                    addNumber --;
                    model.setAddNumber(addNumber);
                    mAdapter.notifyItemChanged(position);
                }
            } else if (action == 2) {
                if (addNumber < number){
                    addNumber ++;
                    model.setAddNumber(addNumber);
                    mAdapter.notifyItemChanged(position);
                }
            } else if (action == 5) {
                model.setAddBtn(true);
                // Same list element as model, so this is model.setAddNumber(number).
                mAdapter.getDatas().get(position).setAddNumber(model.getNumber());
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.storeOutListUI_searchBtn:
                onReload();
                break;
            case R.id.storeOutListUI_outStoreBtn:
                // Rows with addNumber 0 are left out. If none remain, the user gets a toast and
                // stays on this screen.
                List<OutStoreProductModel> needOutProductList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    OutStoreProductModel model = mAdapter.getDatas().get(i);
                    if (model.getAddNumber() > 0)
                        needOutProductList.add(model);
                }
                if (needOutProductList.size() == 0) {
                    showtoast("请选择出库数量");
                    return;
                }
                Intent intent = new Intent(this, StoreOutProductInfoActivity.class);
                // The chosen rows go as a Serializable extra along with typeMode 1. This screen
                // then finishes, so it is removed from the back stack.
                intent.putExtra("outStore", (Serializable) needOutProductList);
                intent.putExtra("typeMode", 1);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads without the loading dialog. isRefresh makes further pulls no-ops
        // until the load ends.
        if(isRefresh == false){
            isRefresh = true;
            startReload(false);
        }
    }

    private void onReload(){
        // Search reloads with the dialog. It shares isRefresh with onRefresh, so whichever comes
        // first wins until the load ends.
        if(isRefresh == false){
            isRefresh = true;
            startReload(true);
        }
    }

    private void startReload(boolean isForLoadDialog){
        // A reload during a running request is deferred rather than dropped, and
        // finishOutStoreProductListLoad replays it. currPage is left alone here, so the page in
        // flight still lands as an append.
        if (isLoading) {
            reloadPending = true;
            reloadDialog = isForLoadDialog;
            return;
        }
        // Resetting to 1 makes setOutStoreProductList replace the adapter data instead of
        // appending to it.
        currPage = 1;
        initOutStoreList(isForLoadDialog);
    }

    private void initOutStoreList(boolean isForLoadDialog){
        // The search text is re-read on every request, next-page loads included, so editing the
        // box without searching changes the filter for later pages.
        searchStr = queryEdit.getText().toString();
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        // Calls made while a request is in flight are dropped; page-1 reloads wait in startReload.
        if (!isLoading) {
            isLoading = true;
            presenter.getOutStoreProductList(deptId, currPage, pageCount, searchStr, isForLoadDialog);
        }
    }

    @Override
    public void setOutStoreProductList(List<OutStoreProductModel> list) {
        // Example: with currPage 3, a 20-row page is appended and currPage becomes 4. An empty
        // page leaves it at 3 and shows the no-more toast, so scrolling again re-requests page 3.
        if (currPage == 1) {
            mAdapter.setDatas(list);
        } else {
            mAdapter.addDatas(list);
        }

        if (list.size() > 0)
            currPage++;
        else {
            if (currPage > 1)
                showtoast("已经没有更多了");
        }
    }

    @Override
    public void finishOutStoreProductListLoad() {
        // Cleared first so the deferred startReload, or a later scroll load, can send a request.
        isLoading = false;
        // Example: a pull during a page-3 load sets reloadPending. Here isRefresh and the spinner
        // stay as they are; page 3 is appended and currPage becomes 4. Then the posted startReload
        // resets currPage to 1 and replaces the list.
        if (reloadPending) {
            reloadPending = false;
            hideLoading();
            // Posted: the presenter hands the late page to setOutStoreProductList after this call.
            mRecyclerView.post(() -> startReload(reloadDialog));
            return;
        }
        // Reached only when nothing is queued, so refresh and search triggers are accepted again
        // and the swipe spinner stops.
        isRefresh = false;
        mRefresh.setRefreshing(false);
        hideLoading();
    }

    private boolean flag = false;
    @Override
    public void onTextChanged(int position, final EditText editText, final TextView parentScrollView, final ImageView iv) {
        // Blocks re-entry: if the setText below fires this callback again, the nested call returns
        // at once instead of recursing.
        if (flag)
            return;
        flag = true;
        int number = mAdapter.getDatas().get(position).getNumber();
        int dataInt = 0;
        // Empty or non-numeric text gives 0. Example: with number 12, typing 30 rewrites the box
        // to 12, puts the cursor after its 2 characters and stores addNumber 12, while typing 7
        // stores 7.
        try {
            dataInt = Integer.parseInt(editText.getText().toString());
        }catch (Exception e){
        }
        if (dataInt > number) {
            editText.setText(number + "");
            editText.setSelection(String.valueOf(number).length());
        } else {
            number = dataInt;
        }
        // The row's icon shows the enabled image only for a positive quantity.
        if (number > 0)
            iv.setImageResource(R.mipmap.btn_delete_pre);
        else
            iv.setImageResource(R.mipmap.btn_delete_dis);

        mAdapter.getDatas().get(position).setAddNumber(number);
        flag = false;
    }

    /**
     * Loads the next page when scrolling stops with the last item fully visible and the latest
     * scroll step moving down.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {

        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItemPosition == (mLayoutManager.getItemCount() - 1)) {
                    // initOutStoreList drops this call while a request is running. It does not
                    // reset currPage, so it fetches the page after the last non-empty one.
                    if (isSlidingToLast && mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
                        //加载下一页
                        initOutStoreList(true);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any non-positive dy, an upward scroll included, clears the flag, so reaching the end
            // by scrolling up loads nothing more.
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }
}
