/*
 * Shows a paged, date-filtered list of stock records for the user's department, lets the user set
 * an out quantity on each row, and hands the chosen rows to StoreOutInfoActivity. initView wires
 * the date pickers, search box, swipe refresh and scroll listener, and each of them ends in
 * initOutStoreList, which reads the current filter text and asks the presenter for page currPage.
 * The view callbacks setOutStoreList and finishOutStoreListLoad then fill the adapter and clear
 * the isLoading and isRefresh flags that keep requests from overlapping. Quantities live in each
 * row's addNumber, changed by button clicks in onItemClick and by typing in onTextChanged.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.StoreOutAdapter;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreView;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.StorePresenter;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.canyin.caigou.CYChuKuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:领料出库--出库列表页
 */

public class StoreOutListActivity extends BaseMvpActivity<StorePresenter> implements IStoreView,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener,
        MTextWatcher {

    private ImageView backImg;
    private RelativeLayout startTimeLy;
    private TextView startTimeText;
    private RelativeLayout endTimeLy;
    private TextView endTimeText;

    private EditText queryEdit;
    private ImageView querySearchBtn;
    private Button outStoreBtn;

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private MyScrollListener myScrollListener;
    private StoreOutAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Next page to request; reset to 1 by refresh or reload and advanced only when a page comes
     * back non-empty.
     */
    private int currPage = 1;
    private int pageCount = 20;
    /**
     * Set just before a request and cleared only in finishOutStoreListLoad; while it is true every
     * further request is dropped, so that callback must run after each request.
     */
    private boolean isLoading;
    /**
     * True from a pull or reload until the load finishes, so a second refresh cannot reset
     * currPage mid-request.
     */
    private boolean isRefresh = false;

    //参数
    private String searchStr = "";
    private String startData = "";
    private String endData = "";

    private RelativeLayout includeHead;
    private TextView includeTitle;
    private TextView includeRightText;

    /**
     * Re-entry guard for onTextChanged, so a setText made inside that handler does not run the
     * handler again.
     */
    private boolean flag = false;

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_out_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myScrollListener = new MyScrollListener();

        backImg = (ImageView) findViewById(R.id.back_btn);
        startTimeLy = (RelativeLayout) findViewById(R.id.start_time_ly);
        startTimeLy.setVisibility(View.VISIBLE);
        startTimeLy.setOnClickListener(this);
        startTimeText = (TextView) findViewById(R.id.start_time_text);
        endTimeLy = (RelativeLayout) findViewById(R.id.end_time_ly);
        endTimeLy.setVisibility(View.VISIBLE);
        endTimeLy.setOnClickListener(this);
        endTimeText = (TextView) findViewById(R.id.end_time_text);

        includeTitle = (TextView) findViewById(R.id.include_title);
        includeHead = (RelativeLayout) findViewById(R.id.include_head);
        includeRightText = (TextView) findViewById(R.id.include_right_text);
        //自适应头部
        setBarMargin(includeHead);
        includeTitle.setText("领料出库");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        includeRightText.setOnClickListener(this);


        // The start date defaults to three days before today: today's text is parsed as yyyy-MM-dd
        // and shifted by -3, and the empty format argument makes getOldDateByDay use yyyy-MM-dd.
        startTimeText.setText(getOldDateByDay(TimeChange.parseServerTime(TimeChange.SystemTimeToData3(),"yyyy-MM-dd"),-3,""));
        endTimeText.setText(TimeChange.SystemTimeToData3());
        queryEdit = (EditText) findViewById(R.id.storeOutListUI_queryEdit);
        querySearchBtn = (ImageView) findViewById(R.id.storeOutListUI_searchBtn);
        outStoreBtn = (Button) findViewById(R.id.storeOutListUI_outStoreBtn);
        //刷新
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.baseRefreshUI_recyclerView);
        //设置刷新
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        mAdapter = new StoreOutAdapter(this);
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

        // The IME search key reloads from page 1; other actions return false so their default
        // handling still runs.
        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {//对输入法“搜索”键盘的响应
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
        // The first load passes isAnim true, while pull-to-refresh passes false.
        initOutStoreList(true);
    }


    @Override
    public void onItemClick(int position, int isWhat, View... view) {
        // isWhat -10 is ignored; 1 decrements, 2 increments and 5 fills the row to its available
        // stock; any other value changes nothing.
        if (isWhat == -10) {
            return;
        }
        CYChuKuListEntity.RecordsBean model = mAdapter.getDatas().get(position);
        float stockNum = model.availableStockNum;
        float outNum = model.addNumber;
        if (isWhat == 1) {
            // The decrement is skipped at zero or below.
            if (outNum > 0) {
                model.addNumber--;
                mAdapter.notifyItemChanged(position);
            }
        } else if (isWhat == 2) {
            // Increment is allowed only while one more still fits in availableStockNum.
            if (outNum + 1 <= stockNum) {
                // With availableStockNum 5, addNumber can go from 4 to 5, but at 5 the check 6 <=
                // 5 fails and it stays.
                model.addNumber++;
                mAdapter.notifyItemChanged(position);
            }
        } else if (isWhat == 5) {
            // model is the same object as getDatas().get(position), so the next line sets this
            // row's quantity to its whole available stock.
            model.isAddBtn = true;
            mAdapter.getDatas().get(position).addNumber = model.availableStockNum;
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text://历史记录
                startActivity(new Intent(this, CYChuKuHistoryListActivity.class));
                break;
            case R.id.start_time_ly:
                chooseTime(1);
                break;
            case R.id.end_time_ly:
                chooseTime(2);
                break;
            case R.id.storeOutListUI_searchBtn:
                onReload();
                break;
            case R.id.storeOutListUI_outStoreBtn:
                // Collects every row with a positive quantity; with none selected a toast is shown
                // and the screen stays open.
                List<CYChuKuListEntity.RecordsBean> outStore = new ArrayList<>();
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    CYChuKuListEntity.RecordsBean model = mAdapter.getDatas().get(i);
                    if (model.addNumber > 0) {
                        outStore.add(model);
                    }
                }
                if (outStore.size() == 0) {
                    showtoast("请选择出库数量");
                    return;
                }
                Intent intent = new Intent(context, StoreOutInfoActivity.class);
                // The selected rows go to StoreOutInfoActivity and this screen finishes, so going
                // back does not return to the edited list.
                intent.putExtra("outStore", (Serializable) outStore);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull while a load is running is ignored; the spinner stays until
        // finishOutStoreListLoad turns it off.
        if (!isRefresh && !isLoading) {
            isRefresh = true;
            currPage = 1;
            initOutStoreList(false);
        }
    }

    /**
     * Same as onRefresh but with isAnim true; used by the search button, the IME search key and
     * both date picks.
     */
    private void onReload() {
        if (!isRefresh && !isLoading) {
            isRefresh = true;
            currPage = 1;
            initOutStoreList(true);
        }
    }

    /**
     * Filters are read from the views on every call, so a later page uses whatever text is in the
     * box now. The fields are overwritten even when the request is then dropped because isLoading
     * is set.
     */
    private void initOutStoreList(boolean isAnim) {
        searchStr = queryEdit.getText().toString();
        startData = startTimeText.getText().toString().trim();
        endData = endTimeText.getText().toString().trim();
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        if (!isLoading) {
            isLoading = true;
            presenter.getOutStoreList(deptId, currPage, pageCount, searchStr, startData, endData, isAnim);
        }
    }

    /**
     * type 1 edits the start date and any other value the end date; the other date's text is
     * passed to the picker with the current one, and a pick reloads from page 1.
     */
    private void chooseTime(int type) {
        if (type == 1) {
            PickviewUtils.getInstance().addStartDayTimePick(this,
                    endTimeText.getText().toString().trim(),
                    startTimeText.getText().toString().trim(),
                    s -> {
                        startTimeText.setText(s);
                        onReload();
                    });
        } else {
            PickviewUtils.getInstance().addEndDayTimePick(this,
                    startTimeText.getText().toString().trim(),
                    endTimeText.getText().toString().trim(),
                    s -> {
                        endTimeText.setText(s);
                        onReload();
                    });
        }
    }

    @Override
    public void setOutStoreList(List<CYChuKuListEntity.RecordsBean> mData) {
        // Page 1 replaces the adapter data and later pages append to it.
        if (currPage == 1) {
            mAdapter.setDatas(mData);
        } else {
            mAdapter.addDatas(mData);
        }
        // currPage advances only on a non-empty page; an empty later page shows a toast and leaves
        // currPage alone, so the next scroll to the bottom asks for the same page again.
        if (mData.size() > 0) {
            currPage++;
        } else {
            if (currPage > 1) {
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void AMSetOutStoreList(List<OutStoreModel> models) {

    }

    /**
     * Runs after each request ends; clears both flags so new loads are accepted, stops the swipe
     * spinner and calls hideLoading.
     */
    @Override
    public void finishOutStoreListLoad() {
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void onTextChanged(int position, EditText editText, TextView numText, ImageView deleteBtn) {
        if (flag) {
            return;
        }
        flag = true;
        CYChuKuListEntity.RecordsBean model = mAdapter.getDatas().get(position);
        float stockNum = model.availableStockNum;
        // Empty or unparseable text counts as 0.
        float outNum = 0f;
        try {
            outNum = Float.parseFloat(editText.getText().toString());
        } catch (Exception e) {
        }
        // Input above the stock is clamped: with stock 5 and 7 typed, the field is rewritten to
        // "5.0" and the cursor is put after it.
        if (outNum > stockNum) {
            editText.setText("" + stockNum);
            editText.setSelection(String.valueOf(stockNum).length());
            outNum = stockNum;
        }
        // The delete icon uses the pre image only when the quantity is positive.
        if (outNum > 0) {
            deleteBtn.setImageResource(R.mipmap.btn_delete_pre);
        } else {
            deleteBtn.setImageResource(R.mipmap.btn_delete_dis);
        }
        // The quantity is stored without notifyItemChanged, so the row being typed in is not
        // rebound.
        mAdapter.getDatas().get(position).addNumber = outNum;

        flag = false;
    }

    /**
     * Loads the next page when scrolling stops at the last item after a downward move.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // isSlidingToLast requires the last move to have been downward, so an upward scroll
            // that ends with the last item visible does not load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE //滚动停止
                    && mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1//无论如何都要保证是滚动到最后一条
                    && isSlidingToLast) {
                // currPage is not reset here, so this asks for the next page; it is dropped while
                // isLoading is true.
                initOutStoreList(true);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                //大于0表示向下滑动
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }


    /**
     * 获取指定日期的前n天或后n天
     */
    public static String getOldDateByDay(Date date, int num, String dateFormat) {
        // A null or empty format falls back to yyyy-MM-dd.
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd";
        }

        SimpleDateFormat dft = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();//得到一个Calendar的实例
        calendar.setTime(date); //设置时间为指定日期
        // Calendar is lenient here, so setting DATE to 1 + (-3) = -2 rolls back three days into
        // the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + num);//偏移n天
        date = null;
        try {
            // Formatting and parsing again cuts the time down to what the pattern holds before it
            // is formatted for return.
            date = dft.parse(dft.format(calendar.getTime())); //偏移n天后的时间
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dft.format(date);
    }
}
