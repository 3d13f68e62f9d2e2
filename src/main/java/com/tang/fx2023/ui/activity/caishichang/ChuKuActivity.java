/*
 * Lists stock items that can be taken out of store, loaded page by page through StorePresenter for
 * the user's department and the search text. The user sets an out-quantity per row with minus and
 * plus buttons, an edit action or direct typing, and each is kept between 0 and the row's
 * quantity. Pull-to-refresh, the search button and the keyboard search action restart from page 1;
 * scrolling up to the last row requests the next page. The isLoading, isRefresh and pendingRefresh
 * flags keep one request in flight and defer a refresh that arrives mid-load until
 * finishOutStoreListLoad. The out-store button passes the rows with a positive quantity to
 * ChuKuSecondActivity.
 */
package com.tang.fx2023.ui.activity.caishichang;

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
import com.tang.fx2023.adpter.AM.AMStoreOutAdapter;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreView;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.StorePresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//此类是出库界面的activity 类、通过请求(网络)获取出库列表，可以选择出库列表
public class ChuKuActivity extends BaseMvpActivity<StorePresenter> implements IStoreView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener, MTextWatcher {

    /**
     * Next page to request. It is raised only after a non-empty page arrives and reset to 1 by
     * refresh or reload, with pageCount rows asked for per page.
     */
    private int currPage = 1;
    private int pageCount = 20;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private Button outStoreBtn;

    private ImageView backImg;
    private EditText queryEdit;
    private ImageView querySearchBtn;
    /**
     * isLoading is true from sending a request until finishOutStoreListLoad. isRefresh is true
     * while a page-1 restart runs, and pendingRefresh records a restart asked for during another
     * load.
     */
    private boolean isLoading;
    private boolean isRefresh = false;//记录刷新状态
    private boolean pendingRefresh = false;

    private String searchStr = "";
    private LinearLayoutManager mLayoutManager;
    private AMStoreOutAdapter mAdapter;

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Assigned here because the field is declared further down; it is attached to the
        // RecyclerView below.
        myScrollListener = new MyScrollListener();
        backImg = findViewById(R.id.storeOutListUI_backButton);
        queryEdit = findViewById(R.id.storeOutListUI_queryEdit);
        querySearchBtn = findViewById(R.id.storeOutListUI_searchBtn);
        outStoreBtn = findViewById(R.id.storeOutListUI_outStoreBtn);
        mRefresh = findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = findViewById(R.id.baseRefreshUI_recyclerView);

        mRefresh.setColorSchemeResources(R.color.themeColor);//设置下拉刷新圈颜色
        mRefresh.setOnRefreshListener(this);

        mAdapter = new AMStoreOutAdapter(this);
        mAdapter.setMClickListener(this);
        mAdapter.setMTextWatcher(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
        querySearchBtn.setOnClickListener(this);
        outStoreBtn.setOnClickListener(this);

        // The keyboard's search action hides the keyboard and reloads from page 1, the same as the
        // search button.
        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
        // First load of page 1 with the loading indicator. It calls the request directly, so
        // isRefresh stays false.
        initOutStoreList(true);
    }

    private MyScrollListener myScrollListener;

    /**
     * Records the direction of the last scroll, so reaching the bottom loads more only when the
     * user was moving toward it.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Loads more only when scrolling stops with the last row fully shown, e.g. with 20
            // rows, last visible position 19 equals 20 - 1. A downward last scroll leaves
            // isSlidingToLast false, so nothing loads.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
                if (isSlidingToLast) {
                    //加载更多功能的代码
                    initOutStoreList(true);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //大于0表示正在向上滑动，小于等于0表示停止或向下滑动
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }

    @Override
    public void onItemClick(int position, int type, View... views) {
        // Type -10 is ignored. The handled types change the row's out-quantity and redraw only
        // that row.
        if (type != -10) {
            OutStoreModel model = mAdapter.getDatas().get(position);
            float quantity = model.quantity;
            float addNumber = model.getAddNumber();
            if (type == 1) {
                // Minus lowers the amount by 1 but never below 0, e.g. 0.5 becomes 0.
                if (addNumber > 0) {
                    model.setAddNumber(Math.max(0, addNumber - 1));
                    mAdapter.notifyItemChanged(position);
                }
            } else if (type == 2) {
                // Plus raises the amount by 1 but not past quantity, e.g. quantity 2.5 and current
                // 2 gives 2.5.
                if (addNumber < quantity) {
                    model.setAddNumber(Math.min(quantity, addNumber + 1));
                    mAdapter.notifyItemChanged(position);
                }
            } else if (type == 5) {//编辑
                // Edit marks the row and fills in its whole quantity; outStoreModel is the same
                // list element as model.
                model.setAddBtn(true);
            OutStoreModel outStoreModel = mAdapter.getDatas().get(position);
                outStoreModel.setAddNumber(model.quantity);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.storeOutListUI_backButton:
                finish();
                break;
            case R.id.storeOutListUI_searchBtn:
                onReload();
                break;
            case R.id.storeOutListUI_outStoreBtn:
                // Only rows with a positive out-quantity are sent on. With none, the user is asked
                // to choose a quantity and stays on this screen.
                List<OutStoreModel> modelList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    OutStoreModel model = mAdapter.getDatas().get(i);
                    if (model.getAddNumber() > 0) {
                        modelList.add(model);
                    }
                }
                if (modelList.size() == 0) {
                    showtoast("请选择出库数量");
                    return;
                }
                Intent intent2 = new Intent(context, ChuKuSecondActivity.class);
                // The list goes across as a Serializable extra, so its elements must be
                // serializable as well. This screen closes after starting the next one.
                intent2.putExtra("outStore", (Serializable) modelList);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a restart runs. During any other load the request is deferred through
        // pendingRefresh instead of dropped, and the restart fetches page 1 passing false for
        // showLoading.
        if (!isRefresh) {
            if (isLoading) {
                pendingRefresh = true;
                return;
            }
            isRefresh = true;
            currPage = 1;
            initOutStoreList(false);
        }
    }

    /**
     * Same as onRefresh but passes true for showLoading. A reload deferred here is later run
     * through onRefresh, so it then passes false.
     */
    private void onReload() {
        if (!isRefresh) {
            if (isLoading) {
                pendingRefresh = true;
                return;
            }
            isRefresh = true;
            currPage = 1;
            initOutStoreList(true);
        }
    }

    /**
     * 初始化出库列表请求
     */
    private void initOutStoreList(boolean showLoading) {
        // The search text and department id are read at every request, so later pages use whatever
        // is typed now.
        searchStr = queryEdit.getText().toString();
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;

        // A call made while a request is in flight is dropped; only finishOutStoreListLoad clears
        // isLoading.
        if (!isLoading) {
            isLoading = true;
            presenter.getKuCunList(deptId, currPage, pageCount, searchStr, showLoading);
        }
    }

    @Override
    public void AMSetOutStoreList(List<OutStoreModel> lists) {
        // Copies foodPrice into sPrice on each row before it is shown.
        for (OutStoreModel model : lists) {
            model.setsPrice(model.foodPrice);
        }
        // Page 1 replaces the rows, and any later page appends to them.
        if (currPage == 1) {
            mAdapter.setDatas(lists);
        } else {
            mAdapter.addDatas(lists);
        }
        // Only a non-empty page advances currPage, so an empty page is asked for again on the next
        // scroll. An empty page past the first shows a no-more toast.
        if (lists.size() > 0) {
            currPage++;
        } else {
            if (currPage > 1) {
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishOutStoreListLoad() {
        // Both flags are cleared before any deferred refresh runs, since onRefresh returns early
        // while either is set.
        isLoading = false;
        isRefresh = false;
        if (pendingRefresh) {
            // Posted, so the page that just ended is set (at its own page) before the refresh
            // resets currPage to 1.
            pendingRefresh = false;
            mRefresh.post(this::onRefresh);
        } else {
            // The refresh circle is stopped only when no deferred refresh follows.
            mRefresh.setRefreshing(false);
        }
        hideLoading();
    }

    /**
     * Re-entry guard: setText below changes the same EditText, and while this flag is set any
     * nested call returns at once.
     */
    private boolean flag = false;
    @Override
    public void onTextChanged(int position, EditText view, TextView dView, ImageView iView) {
        if (flag) return;
        flag = true;

        float quantity = mAdapter.getDatas().get(position).quantity;
        float number = 0;
        // Empty or non-numeric text leaves number at 0.
        try {
            number = Float.parseFloat(view.getText().toString());
        } catch (Exception e) {
        }
        // A typed value above quantity is clamped and written back with the cursor at the end. For
        // example, quantity 5 and typed 8 gives the text "5.0" and selection 3.
        if (number > quantity) {
            number = quantity;
            view.setText("" + number);
            view.setSelection(String.valueOf(number).length());
        }
        // The delete icon shows its active image only for a positive amount.
        if (number > 0) {
            iView.setImageResource(R.mipmap.btn_delete_pre);
        } else {
            iView.setImageResource(R.mipmap.btn_delete_dis);
        }
        // The parsed or clamped value is stored on the row, so the out-store button sees typed
        // amounts.
        mAdapter.getDatas().get(position).setAddNumber(number);
        flag = false;
    }

    @Override
    public void setOutStoreList(List<CYChuKuListEntity.RecordsBean> lists) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.am_activity_store_out_list;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {

    }
}
