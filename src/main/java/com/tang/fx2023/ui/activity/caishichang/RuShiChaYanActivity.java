/*
 * Shows a paged, filterable list of records that WorkViewModel.AMhistoryList returns for the
 * logged-in user's department. initView sets up the date range, the refresh layout and the
 * adapter, then loads page 1. The search button, either date picker, the three status tabs,
 * pull-to-refresh and two EventBus events all go through initViewModel, which resets paging and
 * raises queryGeneration. loadMore appends the next page with the same filters. list, pageIndex
 * and queryGeneration are shared by both loaders, and each observer drops any response whose
 * generation is no longer current.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMHistoryAdapter;
import com.tang.fx2023.event_bus.AddSuccessEventBus;
import com.tang.fx2023.event_bus.RuShiSuccessEventbus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RuShiChaYanActivity extends BaseActivity {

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
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.start_time_ly)
    RelativeLayout startTimeLy;
    @BindView(R.id.end_time_text)
    TextView endTimeText;
    @BindView(R.id.end_time_ly)
    RelativeLayout endTimeLy;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_ly)
    RelativeLayout searchLy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.status_ly)
    LinearLayout statusLy;

    private WorkViewModel workViewModel;

    private AMHistoryAdapter adapter;

    /**
     * Backing list handed to the adapter; it is only assigned in init and is cleared or refilled
     * in place afterwards, so the adapter keeps seeing the same instance and only needs
     * notifyDataSetChanged.
     */
    private List<AMHistoryListEntity> list;

    /**
     * Filter text sent with every request; it changes only when the search button is pressed, so
     * typing alone does not alter later refreshes or pages.
     */
    private String searchString = "";

    /**
     * Rebuilt from the tapped record's detail entries on each row click.
     */
    private List<AMFoodListEntity> foodList;

    /**
     * Next page to request: initViewModel resets it to 1 and every full page advances it, so after
     * a first page of 10 records loadMore asks for page 2.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Status filter sent with every request; the three tabs set it to "0", "1" or "2", and it
     * starts at "0", the value the first tab sets.
     */
    private String status = "0";

    /**
     * Raised by every new query, so responses from an older query are ignored.
     */
    private int queryGeneration = 0;

    /**
     * Creates the two empty lists; list must exist before initView builds the adapter around it.
     */
    @Override
    protected void init() {
        foodList = new ArrayList<>();
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("入场查验");
        searchLy.setVisibility(View.VISIBLE);
        timeLy.setVisibility(View.VISIBLE);
        statusLy.setVisibility(View.VISIBLE);

        // Start defaults to today minus three days. parseLocalDate needs the yyyy-MM-dd text from
        // SystemTimeToData3, and Calendar rolls the day over month ends, so day 2 minus 3 gives
        // the second-to-last day of the previous month.
        startTimeText.setText(getOldDateByDay(parseLocalDate(TimeChange.SystemTimeToData3()),-3,""));
        endTimeText.setText(TimeChange.SystemTimeToData3());

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a full first page arrives.
        smartRefreshLy.setEnableLoadMore(false);

        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });

        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        adapter = new AMHistoryAdapter(this, list);
        adapter.setOnItemClickListen((view, position) -> {
            // foodList is cleared and refilled for the tapped record by copying each detail entry
            // field by field into a new AMFoodListEntity.
            foodList.clear();

            for (int i = 0; i < list.get(position).farmerPurchaseDetailVoList.size(); i++) {
                AMFoodListEntity amFoodListEntity = new AMFoodListEntity();
                amFoodListEntity.id = list.get(position).farmerPurchaseDetailVoList.get(i).id;
                amFoodListEntity.foodUnit = list.get(position).farmerPurchaseDetailVoList.get(i).foodUnit;
                amFoodListEntity.foodPrice = list.get(position).farmerPurchaseDetailVoList.get(i).foodPrice;
                amFoodListEntity.foodName = list.get(position).farmerPurchaseDetailVoList.get(i).foodName;
                amFoodListEntity.quantity = list.get(position).farmerPurchaseDetailVoList.get(i).quantity;
                amFoodListEntity.periodEndDate = list.get(position).farmerPurchaseDetailVoList.get(i).periodEndDate;
                amFoodListEntity.foodClass = list.get(position).farmerPurchaseDetailVoList.get(i).foodClass;
                amFoodListEntity.foodPlaceId = list.get(position).farmerPurchaseDetailVoList.get(i).foodPlaceId;
                amFoodListEntity.foodUnitName = list.get(position).farmerPurchaseDetailVoList.get(i).foodUnitName;
                amFoodListEntity.foodPlaceName = list.get(position).farmerPurchaseDetailVoList.get(i).foodPlaceName;
                amFoodListEntity.periodDays = list.get(position).farmerPurchaseDetailVoList.get(i).periodDays;
                amFoodListEntity.supplierId = list.get(position).farmerPurchaseDetailVoList.get(i).supplierId;
                foodList.add(amFoodListEntity);
            }

            // Status "1" opens AMDetailActivity with only the record id; any other status opens
            // CodeDetailActiity with id, keyId and activityComeIn "1".
            if (list.get(position).status.equals("1")) {
                startActivity(new Intent(this, AMDetailActivity.class)
                        .putExtra("ID", list.get(position).id));
            } else {

                startActivity(new Intent(this, CodeDetailActiity.class)
                        .putExtra("FID", list.get(position).id)
                        .putExtra("KEY_ID", list.get(position).keyId)
                        .putExtra("activityComeIn", "1")
                );
            }
        });
        recyclerview.setAdapter(adapter);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Resetting pageIndex and raising queryGeneration together start a fresh query. The
        // captured generation lets the observer drop a reply that arrives after a newer query,
        // e.g. a reply for generation 3 once a filter change has moved the counter to 4.
        pageIndex = 1;
        final int generation = ++queryGeneration;
        // The dates are read from the TextViews at call time, so the query always uses the range
        // currently shown.
        workViewModel.AMhistoryList(searchString, AppInfo.getInstance().getUserInfoEntity().deptId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize,status)
                .observe(this, resource -> {
                    if (generation != queryGeneration) {
                        return;
                    }
                    if (resource.status == Status.SUCCESS) {

                        dialogDismiss();
                        smartRefreshLy.finishRefresh();

                        if (resource.data != null) {
                            // A non-empty page replaces the list. A page shorter than pageSize
                            // (say 7 of 10) disables load-more. A full page of 10 enables
                            // load-more and moves pageIndex to 2.
                            if (resource.data.records.size() > 0) {
                                list.clear();
                                list.addAll(resource.data.records);
                                adapter.setNoData(false);
                                if (list.size() < pageSize) {
                                    smartRefreshLy.setEnableLoadMore(false);
                                } else {
                                    smartRefreshLy.setEnableLoadMore(true);
                                    pageIndex++;
                                }
                            } else {
                                // An empty page clears the list and switches the adapter to its
                                // no-data state, as does a null body below.
                                list.clear();
                                adapter.setNoData(true);
                                smartRefreshLy.setEnableLoadMore(false);
                            }
                        } else {
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }

                        // Needed because the list was mutated in place.
                        adapter.notifyDataSetChanged();
                    }

                    // On error the list is emptied and load-more disabled, so the no-data state
                    // replaces any older rows.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        list.clear();
                        adapter.notifyDataSetChanged();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                        smartRefreshLy.finishRefresh();
                    }
                });
    }

    /**
     * Appends the next page using the current filters. It captures queryGeneration without raising
     * it, so a pending page is discarded if a refresh or filter change starts first.
     */
    private void loadMore() {
        showDialog();
        final int generation = queryGeneration;
        workViewModel.AMhistoryList(searchString, AppInfo.getInstance().getUserInfoEntity().deptId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize,status)
                .observe(this, resource -> {
                    if (generation != queryGeneration) {
                        // A stale reply still ends the load-more gesture before it is dropped.
                        smartRefreshLy.finishLoadMore();
                        return;
                    }
                    if (resource.status == Status.SUCCESS) {

                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();

                        if (resource.data != null) {
                            if (resource.data.records.size() > 0) {
                                list.addAll(resource.data.records);
                                // Here the size of the fetched page decides whether more remains,
                                // not the list size: 10 loaded rows plus a 3-row page disables
                                // load-more and leaves pageIndex unchanged.
                                if (resource.data.records.size() < pageSize) {
                                    smartRefreshLy.setEnableLoadMore(false);
                                } else {
                                    smartRefreshLy.setEnableLoadMore(true);
                                    pageIndex++;
                                }
                            } else {
                                smartRefreshLy.setEnableLoadMore(false);
                            }
                        } else {
                            smartRefreshLy.setEnableLoadMore(false);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    // On error the loaded rows and pageIndex stay as they were, so the next
                    // load-more requests the same page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    @OnClick({R.id.back_btn, R.id.start_time_ly, R.id.end_time_ly, R.id.search_btn,R.id.text_1,R.id.text_2,R.id.text_3})
    public void onClick(View view) {
        // Every filter change goes through initViewModel, which restarts at page 1 with the new
        // value.
        switch (view.getId()) {
            case R.id.back_btn:
            finish();
                break;
            case R.id.start_time_ly:
                chooseTime(1);
                break;
            case R.id.end_time_ly:
                chooseTime(2);
                break;
            case R.id.search_btn:
                searchString = gongYingShangEt.getText().toString().trim();
                initViewModel();
                break;
            case R.id.text_1:
                // initBottom greys all three tabs first, then only the chosen tab is highlighted,
                // so exactly one tab looks selected.
                initBottom();
                text1.setTextColor(ContextCompat.getColor(this, R.color.white));
                text1.setBackgroundResource(R.color.app_color);
                status = "0";
                initViewModel();
                break;
            case R.id.text_2:
                initBottom();
                text2.setTextColor(ContextCompat.getColor(this, R.color.white));
                text2.setBackgroundResource(R.color.app_color);
                status = "1";
                initViewModel();
                break;
            case R.id.text_3:
                initBottom();
                text3.setTextColor(ContextCompat.getColor(this, R.color.white));
                text3.setBackgroundResource(R.color.app_color);
                status = "2";
                initViewModel();
                break;
            default:
                break;
        }
    }

    private void initBottom() {
        text1.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
        text1.setBackgroundResource(R.color.DCDCDC);
        text2.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
        text2.setBackgroundResource(R.color.DCDCDC);
        text3.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
        text3.setBackgroundResource(R.color.DCDCDC);
    }

    /**
     * Type 1 edits the start date and any other value edits the end date. The picker opens on the
     * current text, and choosing a value triggers a fresh query.
     */
    private void chooseTime(int type) {
        if (type == 1) {
            PickviewUtils.getInstance().addYearMonthPick2(startTimeText.getText().toString().trim(), this, time -> {
                startTimeText.setText(time);
                initViewModel();
            });
        } else {
            PickviewUtils.getInstance().addYearMonthPick2(endTimeText.getText().toString().trim(), this, time -> {
                endTimeText.setText(time);
                initViewModel();
            });
        }
    }

    /**
     * Both events reload page 1 on the main thread with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddSuccessEventBus event) {
        initViewModel();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RuShiSuccessEventbus event) {
        initViewModel();
    }


    /**
     * Parses yyyy-MM-dd text in the device time zone; unparseable input yields null.
     */
    private static Date parseLocalDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses serverTimeStr in the fixed GMT+8 zone rather than the device zone. The pattern
     * defaults to yyyy-MM-dd when format is null or empty, and a parse failure returns null.
     */
    public static Date parseServerTime(String serverTimeStr, String format) {
        String mFormat = format;
        if (format == null || format.isEmpty()) {
            mFormat = "yyyy-MM-dd";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(mFormat, Locale.CHINESE);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = formatter.parse(serverTimeStr);
        } catch (Exception e) {
            // unparseable input yields null
        }
        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getOldDateByDay(Date date,int day,String format) {

        String mFormat = format;
        if (format == null || format.isEmpty()) {
            mFormat = "yyyy-MM-dd";
        }
        SimpleDateFormat dft = new SimpleDateFormat(mFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int Day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, Day+ day);
        Date dateOk = null;
        try {
            // The format-then-parse round trip drops fields the pattern lacks, such as the time of
            // day under yyyy-MM-dd, before the final format.
            dateOk = dft.parse(dft.format(calendar.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dft.format(dateOk);
    }
}
