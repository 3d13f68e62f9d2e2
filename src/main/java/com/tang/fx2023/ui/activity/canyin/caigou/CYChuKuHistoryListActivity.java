/*
 * Shows a pull-to-refresh, paged list of stock-out records filtered by search text and a start/end
 * date range, and opens a detail screen for a tapped record. initView seeds the range from three
 * days before today to today and runs the first query. initViewModel reloads page 1 and refills
 * the shared list, while loadMore appends the page held in pageIndex. Both callbacks advance
 * pageIndex and toggle load-more depending on whether the returned page was full, and the adapter
 * renders the same list instance they change. Search, date picks and pull-to-refresh all restart
 * from page 1.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CYChuKuHistoryAdapter;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CYChuKuHistoryListActivity extends BaseActivity {

    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.storeOutListUI_queryEdit)
    EditText storeOutListUIQueryEdit;
    @BindView(R.id.storeOutListUI_searchBtn)
    ImageView storeOutListUISearchBtn;
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.start_time_ly)
    RelativeLayout startTimeLy;
    @BindView(R.id.end_time_text)
    TextView endTimeText;
    @BindView(R.id.end_time_ly)
    RelativeLayout endTimeLy;
    private WorkViewModel workViewModel;
    private CYChuKuHistoryAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CYChuKuListEntity.RecordsBean> list;
    /**
     * The page loadMore will request next; it starts at 1 and advances only after a page comes
     * back full.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void init() {
        // Must run before initView, because the adapter built there keeps this exact list
        // instance.
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_chu_ku_history_list);
        // Binding must happen before initView, which reads the bound fields. workViewModel must
        // also be assigned first, because initView ends with the first query.
        ButterKnife.bind(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("出库记录");

        // Today's date string from TimeChange is parsed back to a Date and moved back three days,
        // and the empty format falls back to yyyy-MM-dd. With today at day D, the range covers D-3
        // to D.
        startTimeText.setText(getOldDateByDay(TimeChange.parseServerTime(TimeChange.SystemTimeToData3(),"yyyy-MM-dd"),-3,""));
        endTimeText.setText(TimeChange.SystemTimeToData3());

        smartRefreshLy.setEnableRefresh(true);
        // Load more stays off until a page-1 query returns a full page.
        smartRefreshLy.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CYChuKuHistoryAdapter(this, list);
        // The click position indexes the shared list directly, which matches the adapter because
        // both hold the same instance; the record id goes to the detail screen under the "ID"
        // extra.
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(this, CYChuKuHistoryDetailActivity.class)
                    .putExtra("ID", list.get(position).id));
        });
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh reruns the page-1 query rather than reloading the current page.
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog is dismissed only on SUCCESS or ERROR; any other status leaves it showing.
        showDialog();
        // Requests page 1 with the current search text and date range, whatever pageIndex holds.
        workViewModel.cyChuKuHistoryList(storeOutListUIQueryEdit.getText().toString().trim(),
                startTimeText.getText().toString().trim(),
                endTimeText.getText().toString().trim(), 1, pageSize).observe(this, resource -> {
            if (resource.status == com.tang.fx2023.model.Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // Resetting here makes the next loadMore continue from this new query instead of
                // an older paging sequence.
                pageIndex = 1;
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);

                    // A short page means there is no more data. With pageSize 10, 7 rows turn load
                    // more off, while 10 rows turn it on and move pageIndex from 1 to 2 for the
                    // next loadMore.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or missing result still clears the old rows, so records from a
                    // previous filter do not stay under the no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (resource.status == com.tang.fx2023.model.Status.ERROR) {
                dialogDismiss();
                // On error the list keeps its old contents and pageIndex is unchanged.
                smartRefreshLy.finishRefresh();
            }
        });
    }

    private void loadMore() {
        showDialog();
        workViewModel.cyChuKuHistoryList(storeOutListUIQueryEdit.getText().toString().trim(),
                startTimeText.getText().toString().trim(),
                endTimeText.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == com.tang.fx2023.model.Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    // Appends rather than replaces. After a full first page pageIndex is 2; a full
                    // second page brings the list to 20 rows and pageIndex to 3.
                    list.addAll(resource.data.records);
                    if (resource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page turns load more off without advancing pageIndex.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (resource.status == com.tang.fx2023.model.Status.ERROR) {
                dialogDismiss();
                // A failed load leaves pageIndex unchanged, so the next load-more attempt asks for
                // the same page again.
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.end_time_ly, R.id.start_time_ly, R.id.storeOutListUI_searchBtn})
    public void onClick(View view) {
        // The four bound ids share this handler; the search button reruns the page-1 query with
        // the current text.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.end_time_ly:
                chooseTime(2);
                break;
            case R.id.start_time_ly:
                chooseTime(1);
                break;
            case R.id.storeOutListUI_searchBtn:
                initViewModel();
                break;
        }
    }


    /**
     * A code of 1 edits the start date, and any other value edits the end date. Each picker gets
     * the opposite bound and the field's current value. A chosen date is written back to its field
     * and triggers a page-1 reload.
     */
    private void chooseTime(int code) {
        if (code == 1) {
            PickviewUtils.getInstance().addStartDayTimePick(this, endTimeText.getText().toString().trim(), startTimeText.getText().toString().trim(),
                    time -> {
                        startTimeText.setText(time);
                        initViewModel();
                    });
        } else {
            PickviewUtils.getInstance().addEndDayTimePick(this, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(),
                    time -> {
                        endTimeText.setText(time);
                        initViewModel();
                    });
        }
    }

    /**
     * 获取指定日期加上previousDays天后的日期，按formatstyle格式化（为空时用yyyy-MM-dd）
     */
    public static String getOldDateByDay(Date theDate, int previousDays, String formatstyle) {
        if(formatstyle == null || formatstyle.isEmpty()){
            formatstyle = "yyyy-MM-dd";
        }

        // Built on every call, using the default locale.
        SimpleDateFormat fmt = new SimpleDateFormat(formatstyle);
        Calendar theCa = Calendar.getInstance();
        theCa.setTime(theDate);

        // Calendar is lenient by default, so a negative day count that passes the start of a month
        // rolls into the previous month instead of failing. For example, day 2 minus 3 days
        // becomes the second-to-last day of the previous month.
        theCa.set(Calendar.DATE, theCa.get(Calendar.DATE) + previousDays);
        Date dateFini = null;
        try {
            // Formatting and parsing back drops every field the pattern does not carry, such as
            // the time of day under yyyy-MM-dd; the result is then formatted once more for return.
            dateFini = fmt.parse(fmt.format(theCa.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fmt.format(dateFini);
    }
}
