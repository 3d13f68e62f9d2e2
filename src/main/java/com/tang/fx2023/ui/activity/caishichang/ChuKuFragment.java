/*
 * Lists paged out-store history records for the user's department within a start and end date
 * range, with pull-to-refresh, load-more and date pickers. The type argument passed to
 * createChuKuFragment selects the netType code sent with every request. initViewModel fetches page
 * 1 and replaces the list, while loadMore appends the next page. Both share pageIndex, which
 * advances only when a full page arrives, and both fill the list that the AMHistoryAdapter
 * displays. Loading starts when the fragment first becomes visible, choosing either date reloads
 * from page 1, and tapping a row opens ChuKuHistoryDetailActivity for that record.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMHistoryAdapter;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ChuKuFragment extends BaseFragment {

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
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.status_ly)
    LinearLayout statusLy;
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

    /**
     * Key under which createChuKuFragment stores the type argument.
     */
    private static final String TYPE = "TYPE";
    /**
     * Used when there are no arguments; otherwise replaced by the argument value.
     */
    private String type = "商家出库";

    private WorkViewModel workViewModel;
    /**
     * Next page to request. It is reset to 1 on each reload and advanced after each full page, so
     * load-more asks for the page after the last one received.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private AMHistoryAdapter adapter;
    private List<AMHistoryListEntity> list;
    /**
     * Keeps "5" when the type argument matches neither case below.
     */
    private String netType = "5";
    /**
     * Read from the logged-in user's info, but only when arguments are present.
     */
    private String depId;



    @Override
    protected void onFragmentFirstVisible() {
        // The first request is made here, not in onCreateView.
        isShow = true;
        initViewModel();
    }

    private boolean isShow = false;


    @Override
    public void init() {
        // Creates the list that the adapter in initView holds by reference, so this must run
        // before initView.
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            depId= AppInfo.getInstance().getUserInfoEntity().deptId;
            // Each of the two type strings maps to its own netType; any other string keeps the
            // default.
            switch (type) {
                case "商家出库":
                    netType = "3";
                    break;
                case "扫码出库":
                    netType = "2";
                    break;
            }

        }

        View view = inflater.inflate(R.layout.fragment_chu_ku, container, false);
        ButterKnife.bind(this, view);
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        // default range: the last three days up to today
        startTimeText.setText(getOldDateByDay(new Date(), -3, ""));
        endTimeText.setText(TimeChange.SystemTimeToData3());
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a full first page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);

        adapter = new AMHistoryAdapter(getContext(), list, "2");
        adapter.setOnItemClickListen((view, position) -> {
            // Opens the detail screen with the tapped record as the "DATA" extra, taken from the
            // same list the adapter shows.
            startActivity(new Intent(getContext(), ChuKuHistoryDetailActivity.class).putExtra("DATA", list.get(position)));
        });
        recyclerview.setAdapter(adapter);
    }

    protected void initViewModel() {
        // Each call observes a new LiveData from chuKuHistoryList, owned by this fragment. The
        // dates are read from the two text views as currently shown.
        fragmentShowDialog();
        pageIndex = 1;

        workViewModel.chuKuHistoryList(depId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize, netType).observe(this, (@androidx.annotation.Nullable Resource<ListBaseEntity<AMHistoryListEntity>> listResource) -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();

                // A non-empty result replaces the list. With a pageSize of 10, a page of 7 means
                // no more data, so load-more is turned off; a full page of 10 turns it on and
                // moves pageIndex to 2.
                if (listResource.data != null && listResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data.records);
                    adapter.setNoData(false);
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {

                    // An empty result clears the list and switches the adapter to its no-data
                    // state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list is left unchanged; the dialog and the refresh indicator are closed,
            // and load-more is turned off because pageIndex no longer follows that list.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });

    }

    private void loadMore() {
        fragmentShowDialog();
        // Requests the page that pageIndex points to, which initViewModel or the previous loadMore
        // has already advanced.
        workViewModel.chuKuHistoryList(depId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize, netType).observe(this, (@androidx.annotation.Nullable Resource<ListBaseEntity<AMHistoryListEntity>> listResource) -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.records.size() > 0) {
                    list.addAll(listResource.data.records);
                    // Only the size of this batch decides whether paging continues; with a
                    // pageSize of 10, a batch of 4 ends it.
                    if (listResource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {

                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error, the list and pageIndex stay as they were and load-more is not switched
            // off, so the next pull requests the same page again.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });

    }

    /**
     * Stores the type in the arguments, where onCreateView reads it back.
     */
    public static ChuKuFragment createChuKuFragment(String type) {
        Bundle args = new Bundle();
        ChuKuFragment fragment = new ChuKuFragment();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.start_time_ly, R.id.end_time_ly})
    public void onClick(View view) {
        // Both date rows open a picker: 1 edits the start date and 2 edits the end date.
        switch (view.getId()) {
            case R.id.start_time_ly:
                chooseTime(1);
                break;
            case R.id.end_time_ly:
                chooseTime(2);
                break;

        }
    }

    private void chooseTime(int type) {

        if (type == 1) {
            // The picker opens at the date currently shown. Choosing a date updates the text and
            // reloads from page 1 with the new range.
            PickviewUtils.getInstance().addYearMonthPick2(startTimeText.getText().toString().trim(), getContext(), time -> {
                startTimeText.setText(time);
                initViewModel();
            });
        } else {
            PickviewUtils.getInstance().addYearMonthPick2(endTimeText.getText().toString().trim(), getContext(), time -> {
                endTimeText.setText(time);
                initViewModel();
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Parses a date string in GMT+8 with the given format ("yyyy-MM-dd" when empty).
     *
     * @return the parsed date, or null if it cannot be parsed
     */
    public static Date parseServerTime(String date, String format) {
        SimpleDateFormat df;
        Date d = null;
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        // The time zone is fixed to GMT+8, so the same text gives the same instant whatever the
        // device's time zone.
        df = new SimpleDateFormat(format, Locale.CHINESE);
        df.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            d = df.parse(date);
        } catch (Exception e) {
        }
        return d;
    }

    /**
     * 传入date根据间隔时间的到新的时间并转化为格式化的String
     *
     * @param date   date
     * @param addDay 间隔时间的天数
     * @param format 格式
     */
    public static String getOldDateByDay(Date date, int addDay, String format) {
        // A null or empty format falls back to yyyy-MM-dd, which initView relies on by passing "".
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar rolls an out-of-range day into a neighbouring month; for example, day 2 plus -3
        // becomes the second-to-last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + addDay);
        Date date1 = null;
        try {
            // Formatting and then reparsing drops any time fields the format leaves out, and the
            // result is formatted again in the device's default time zone.
            date1 = simpleDateFormat.parse(simpleDateFormat.format(calendar
                    .getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return simpleDateFormat.format(date1);
    }
}
