/*
 * Shows history records for the depId passed in the intent as a paged, pull-to-refresh list,
 * filtered by a date range and a search term. onCreate binds the views, gets a WorkViewModel and
 * runs initView, which sets a default range ending today and triggers the first load.
 * initViewModel fetches page one and replaces the list. loadMore appends the next page, and both
 * decide from the page size whether load-more stays enabled. Changing either date or pressing
 * search reloads from page one, and tapping a row opens AMDetailActivity with that record's id.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tang.fx2023.adpter.AM.AMHistoryAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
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

public class AMHistoryActivity extends BaseActivity {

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

	@BindView(R.id.time_ly)
	LinearLayout timeLy;// 时间
	@BindView(R.id.start_time_text)
	TextView startTimeText;// 开始时间
	@BindView(R.id.end_time_text)
	TextView endTimeText;// 结束时间
	@BindView(R.id.gong_ying_shang_et)
	EditText gongYingShangEt;
	@BindView(R.id.search_btn)
	TextView searchBtn;// 查询

	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;

	@BindView(R.id.search_ly)
	RelativeLayout searchLy;// 搜索框
	@BindView(R.id.start_time_ly)
	RelativeLayout startTimeLy;
	@BindView(R.id.end_time_ly)
	RelativeLayout endTimeLy;
	@BindView(R.id.smart_refresh_ly)
	SmartRefreshLayout smartRefreshLy;

	private AMHistoryAdapter adapter;
	/**
	 * Handed to the adapter and read by the row click handler; the load methods clear or append to
	 * this same object before calling notifyDataSetChanged.
	 */
	private List<AMHistoryListEntity> list;
	private String searchString = "";// 搜索词

	/**
	 * Next page to request: initViewModel resets it to 1, and it advances only after a full page
	 * arrives, so loadMore asks for the page after the last full one.
	 */
	private int pageIndex = 1;
	/**
	 * A page with fewer records than this is treated as the last one.
	 */
	private int pageSize = 10;

	private WorkViewModel workViewModel;

	private String depId;// 部门ID

	@Override
	protected void init() {
		list = new ArrayList<>();
		// getStringExtra yields null when the intent has no such extra; the value is passed
		// unchanged to every request.
		depId = getIntent().getStringExtra("depId");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, and bind must run before initView, which
		// uses the bound views.
		setContentView(R.layout.activity_history);
		ButterKnife.bind(this);
		workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

		initView();
	}

	@Override
	protected void initView() {
		setBarMargin(includeHead);
		includeTitle.setText("进货管理");

		timeLy.setVisibility(View.VISIBLE);
		startTimeText.setText(getOldDateByDay(new Date(), -3, ""));
		endTimeText.setText(TimeChange.SystemTimeToData3());

		smartRefreshLy.setEnableRefresh(true);
		// Load-more stays off until a load returns a full page.
		smartRefreshLy.setEnableLoadMore(false);
		smartRefreshLy.setOnRefreshListener(refreshlayout -> initViewModel());
		smartRefreshLy.setOnLoadMoreListener(refreshlayout -> loadMore());

		recyclerview.setLayoutManager(new LinearLayoutManager(this));
		recyclerview.setHasFixedSize(true);
		recyclerview.setNestedScrollingEnabled(false);
		adapter = new AMHistoryAdapter(this, list);
		adapter.setOnItemClickListen((view, position) -> {
			startActivity(new Intent(this, AMDetailActivity.class)
					.putExtra("ID", list.get(position).id));
		});
		recyclerview.setAdapter(adapter);

		initViewModel();
	}

	@Override
	protected void initViewModel() {
		showDialog();
		pageIndex = 1;
		// Each request reads both dates from the text views, so a picked date takes effect without
		// any other state.
		workViewModel.AMhistoryList(depId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize, "1", searchString).observe(this, resource -> {
			if (resource.status == Status.SUCCESS) {
				dialogDismiss();
				smartRefreshLy.finishRefresh();
				if (resource.data != null && resource.data.records.size() > 0) {
					list.clear();
					list.addAll(resource.data.records);
					adapter.setNoData(false);
					// With pageSize 10, a page of 7 records disables load-more, while 10 records
					// enables it and moves pageIndex to 2.
					if (list.size() < pageSize) {
						smartRefreshLy.setEnableLoadMore(false);
					} else {
						smartRefreshLy.setEnableLoadMore(true);
						pageIndex++;
					}
				} else {
					list.clear();
					adapter.setNoData(true);
					smartRefreshLy.setEnableLoadMore(false);
				}
				adapter.notifyDataSetChanged();
			}
			// On error the rows already shown stay in place; only the dialog and the refresh state
			// are reset.
			if (resource.status == Status.ERROR) {
				dialogDismiss();
				smartRefreshLy.finishRefresh();
				smartRefreshLy.setEnableLoadMore(false);
			}
		});
	}

	private void loadMore() {
		showDialog();
		// Requests the current pageIndex, which the previous successful load already advanced.
		workViewModel.AMhistoryList(depId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize, "1", searchString).observe(this, resource -> {
			if (resource.status == Status.SUCCESS) {
				dialogDismiss();
				smartRefreshLy.finishLoadMore();
				if (resource.data != null && resource.data.records.size() > 0) {
					list.addAll(resource.data.records);
					if (resource.data.records.size() < pageSize) {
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
			// pageIndex is not advanced on error and load-more keeps its state, so the next
			// load-more asks for the same page again.
			if (resource.status == Status.ERROR) {
				dialogDismiss();
				smartRefreshLy.finishLoadMore();
			}
		});
	}

	@OnClick({R.id.back_btn, R.id.search_btn, R.id.start_time_ly, R.id.end_time_ly})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.start_time_ly:
				chooseTime(1);
				break;
			case R.id.end_time_ly:
				chooseTime(2);
				break;
			case R.id.search_btn:
				// The term is stored only when search is pressed, so later date changes reuse the
				// last searched term rather than text that was typed but not submitted.
				searchString = gongYingShangEt.getText().toString().trim();
				initViewModel();
				break;
			case R.id.back_btn:
				finish();
				break;
		}
	}

	/**
	 * A value of 1 edits the start date and any other value edits the end date; the picker opens
	 * at the current text, and a pick reloads from page one.
	 */
	private void chooseTime(int data) {
		if (data == 1) {
			PickviewUtils.getInstance().addYearMonthPick2(startTimeText.getText().toString().trim(), this, str -> {
				startTimeText.setText(str);
				initViewModel();
			});
		} else {
			PickviewUtils.getInstance().addYearMonthPick2(endTimeText.getText().toString().trim(), this, str -> {
				endTimeText.setText(str);
				initViewModel();
			});
		}
	}

	/**
	 * Parses with the pattern yyyy-MM-dd when none is given, in the GMT+8 zone; returns null when
	 * parsing fails.
	 */
	public static Date parseServerTime(String strTime, String zoneString) {
		if (zoneString == null || zoneString.isEmpty()) {
			zoneString = "yyyy-MM-dd";
		}
		SimpleDateFormat format = new SimpleDateFormat(zoneString, Locale.CHINESE);
		format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		Date date = null;
		try {
			date = format.parse(strTime);
		} catch (Exception e) {
		}
		return date;
	}

	/**
	 * Moves the date by day days (negative goes back) and formats it in the default zone with
	 * yyyy-MM-dd unless a pattern is given.
	 */
	public static String getOldDateByDay(Date currentDate, int day, String zoneString) {
		if (zoneString == null || zoneString.isEmpty()) {
			zoneString = "yyyy-MM-dd";
		}
		SimpleDateFormat sdft = new SimpleDateFormat(zoneString);
		Calendar date = Calendar.getInstance();
		date.setTime(currentDate);
		// Calendar normalizes an out-of-range day: day 2 plus -3 gives day -1, the second-to-last
		// day of the previous month.
		date.set(Calendar.DATE, date.get(Calendar.DATE) + day);
		Date targetDate = null;
		try {
			targetDate = sdft.parse(sdft.format(date.getTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sdft.format(targetDate);
	}
}
