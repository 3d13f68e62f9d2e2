/*
 * Shows a paged, pull-to-refresh list of produce items for the logged-in user's department, lets
 * the user set an amount for each item, and sends the items with a positive amount to
 * ProduceCookInfoActivity. initHttpList asks the presenter for page currPage. Results arrive
 * through setProduceList, and finishProduceListLoad ends the load. The fields currPage, isLoading,
 * isRefresh and refreshPending are shared by pull-to-refresh, scroll-to-end paging and a tag-40
 * EventBus message, so only one request runs at a time. Amounts changed by buttons or typing are
 * stored as each ProduceModel's addNumber, which is capped at its totalNumber.
 */
package com.tang.fx2023.old_yc.view.shengchan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.ProduceOperateCookAdapter;
import com.tang.fx2023.old_yc.contract.IProduceCookView;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.presenter.ProduceCookPresenter;
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProduceCookFragment extends BaseMvpFragment<ProduceCookPresenter>
        implements IProduceCookView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        MRecyclerItemClickListener, MTextWatcher {
    /**
     * Bundle key under which newInstance stores modeType and onCreate reads it back.
     */
    private static final String PARAMS = "modeType";

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int modeType;

    private Button commitBtn;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    private ProduceOperateCookAdapter produceAdapter;
    private MyScrollListener myScrollListener;

    /**
     * Next 1-based page to request. Page 1 replaces the list and later pages append to it. It
     * advances only when a non-empty page arrives.
     */
    private int currPage = 1;
    private int pageCount = 20;

    /**
     * True from a pull until its load ends; while set, further pulls are ignored.
     */
    private boolean isRefresh = false;
    /**
     * True while a request is in flight; initHttpList sends nothing else until
     * finishProduceListLoad clears it.
     */
    private boolean isLoading;
    /**
     * Records a refresh asked for while another load was running, so it can start once that load
     * finishes.
     */
    private boolean refreshPending = false;

    /**
     * Re-entrancy guard for onTextChanged; a nested call made while one is being handled returns
     * at once.
     */
    private boolean flag = false;

    public static ProduceCookFragment newInstance(int modeType) {
        ProduceCookFragment fragment = new ProduceCookFragment();
        Bundle args = new Bundle();
        args.putInt(PARAMS, modeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ProduceCookPresenter createPresenter() {
        return new ProduceCookPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            modeType = getArguments().getInt(PARAMS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_produce_cooking_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the shown list so that a restore can reuse it instead of reloading from the
        // network.
        outState.putSerializable("dataList", (Serializable) produceAdapter.getDatas());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so produceAdapter already exists here. With
        // no saved state, the first page loads only if a department id is set.
        if (savedInstanceState != null) {
            List<ProduceModel> dataList = (List<ProduceModel>) savedInstanceState.getSerializable("dataList");
            produceAdapter.setDatas(dataList);
        } else {
            if (!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().deptId)) {
                initHttpList(false);
            }
        }
    }

    @Override
    public void init() {
    }

    private void initView(View view) {
        myScrollListener = new MyScrollListener();
        commitBtn = (Button) view.findViewById(R.id.produceCookListUI_commitBtn);
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.baseRefreshUI_recyclerView);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);

        //adapter
        produceAdapter = new ProduceOperateCookAdapter(getContext());
        produceAdapter.setMClickListener(this);
        produceAdapter.setMTextWatcher(this);

        //recyclerView
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(produceAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);

        //commit
        commitBtn.setOnClickListener(this);
    }

    @Override
    public void setProduceList(List<ProduceModel> list) {
        // Parses each item's number text into totalNumber, which caps its amount; for example
        // "12.5" gives 12.5, and text that cannot be parsed gives 0.
        for (int i = 0; null != list && i < list.size(); i++) {
            ProduceModel temp = list.get(i);
            float totalNumber = 0;
            try {
                totalNumber = Float.parseFloat(temp.getNumber());
            } catch (Exception e) {
                totalNumber = 0;
            }
            temp.setTotalNumber(totalNumber);
        }
        // currPage is still 1 after a refresh or the first load, so the page replaces the list
        // instead of being appended.
        if (currPage == 1) {
            produceAdapter.setDatas(list);
        } else {
            produceAdapter.addDatas(list);
        }
        // An empty page leaves currPage unchanged, so the next scroll asks for the same page
        // again. Example: after two full pages currPage is 3; an empty page 3 shows the no-more
        // toast and keeps 3.
        if (list.size() > 0) {
            currPage += 1;
        } else {
            if (currPage > 1) {
                CustomToast.showToast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishProduceListLoad() {
        // When a refresh is pending, the spinner is left running and isRefresh stays true, so
        // pulls are still ignored until the restarted page-1 load finishes.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            // Posted: the presenter hands the late page to setProduceList after this call.
            mRecyclerView.post(() -> {
                currPage = 1;
                initHttpList(false);
            });
            return;
        }
        isRefresh = false;
        mRefresh.setRefreshing(false);
    }

    /**
     * SwipeRefreshLayout Refresh
     */
    @Override
    public void onRefresh() {
        // Ignores repeat pulls until the current load finishes. Resetting to page 1 makes the
        // result replace the list. A refresh asked for during another load starts when that
        // load finishes.
        if (!isRefresh) {
            isRefresh = true;
            if (isLoading) {
                refreshPending = true;
                return;
            }
            currPage = 1;
            initHttpList(false);
        }
    }

    /**
     * adapter item触发事件回调函数
     *
     * @param position
     * @param type
     * @param views
     */
    @Override
    public void onItemClick(int position, int type, View... views) {
        // Type -10 returns before the list is indexed.
        if (type == -10) {
            return;
        }
        ProduceModel dataChild = produceAdapter.getDatas().get(position);
        float totalNumber = dataChild.getTotalNumber();
        float addNumber = dataChild.getAddNumber();
        // "-" lowers the amount by one, but only when it is above zero.
        if (type == 1) {//-
            if (addNumber > 0) {
                dataChild.setAddNumber(addNumber - 1f);
                produceAdapter.notifyItemChanged(position);
            }
        } else if (type == 2) {//+
            // "+" raises the amount by one only while one more still fits in the item's total.
            if (addNumber + 1f <= totalNumber) {
                // Example: with a total of 3, an amount of 2.5 would become 3.5, which is above 3,
                // so nothing changes; an amount of 2 becomes 3.
                dataChild.setAddNumber(addNumber + 1f);
                produceAdapter.notifyItemChanged(position);
            }
        } else if (type == 5) {//加号
            // The add control marks the item as being added and fills its amount with the item's
            // whole number; if the text cannot be parsed, the amount is 0.
            dataChild.setAddBtn(true);
            float number = 0;
            try {
                number = Float.parseFloat(dataChild.getNumber());
                dataChild.setAddNumber(number);
            } catch (Exception ex) {
                dataChild.setAddNumber(number);
            }
            produceAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 页面点击事件回调函数
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Collects the items with a positive amount. If there are none, it shows a toast and
        // stops; otherwise it passes them to the next screen under "outStore".
        if (v.getId() == R.id.produceCookListUI_commitBtn) {//确定按钮
            List<ProduceModel> list = new ArrayList<>();
            for (int i = 0; i < produceAdapter.getDatas().size(); i++) {
                ProduceModel temp = produceAdapter.getDatas().get(i);
                if (temp.getAddNumber() > 0) {
                    list.add(temp);
                }
            }
            if (list.size() == 0) {
                CustomToast.showToast("请选择制作材料数量");
                return;
            }
            Intent intent = new Intent(getContext(), ProduceCookInfoActivity.class);
            intent.putExtra("outStore", (Serializable) list);
            startActivity(intent);
        }

    }


    /**
     * 分页查询列表数据
     */
    private void initHttpList(boolean isLoadMore) {
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        // Without a department id it shows the login toast and calls finishProduceListLoad, so the
        // spinner and any pending refresh are cleared instead of being left waiting.
        if (TextUtils.isEmpty(deptId)) {
            CustomToast.showToast("请您先登录");
            finishProduceListLoad();
            return;
        }
        // isLoadMore is passed through unchanged. currPage already points at the next page because
        // setProduceList advanced it.
        if (!isLoading) {
            isLoading = true;
            presenter.getOperatingFoodList(deptId, currPage, pageCount, isLoadMore);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        int tag = event.getTag();
        // Tag 40 goes through onRefresh, so it follows the same rules as a pull, including being
        // deferred while a load runs.
        if (tag == 40) {
            onRefresh();
        }
    }

    /**
     * 监听滑动事件
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * True when the most recent scroll moved the content downward (dy > 0).
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Loads the next page only when scrolling stops with the last item fully visible and
            // the last movement was downward, so a list that merely fits on screen does not page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition == mLayoutManager.getItemCount() - 1) {
                    if (isSlidingToLast) {
                        initHttpList(true);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSlidingToLast = dy > 0 ? true : false;
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy to match the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTextChanged(int pos, EditText editText, TextView nameTV, ImageView addIV) {
        if (flag) return;
        flag = true;
        // The item's totalNumber is the highest amount allowed for the typed value.
        float maxNum = produceAdapter.getDatas().get(pos).getTotalNumber();
        float num = 0;
        try {
            num = Float.parseFloat(editText.getText().toString());
        } catch (Exception ex) {
            num = 0;
        }
        // Clamps the typed value to the item's total. Example: with a maximum of 4, typing 9 sets
        // the text to "4.0" and puts the cursor at position 3. Empty or invalid text counts as 0.
        if (num > maxNum) {
            num = maxNum;
            editText.setText("" + num);
            editText.setSelection(String.valueOf(num).length());
        }
        // The icon shows whether the item currently has a positive amount.
        if (num > 0) {
            addIV.setImageResource(R.mipmap.btn_delete_pre);
        } else {
            addIV.setImageResource(R.mipmap.btn_delete_dis);
        }
        // Stores the amount on the model, which is where onClick reads it when collecting items to
        // commit.
        produceAdapter.getDatas().get(pos).setAddNumber(num);
        flag = false;
    }
}
