/*
 * Shows a paged list of records from WorkViewModel.cyCaiGouList, filtered by a department id and
 * the year-month shown in the time label. Pull-to-refresh reloads the first page and load-more
 * appends later pages. The two share pageIndex, list and adapter: a refresh resets paging, and
 * only a full page lets load-more continue and advance pageIndex. Choosing a new month or
 * receiving a RefreshHistoryEventBus event reruns the first-page query. Tapping a row opens
 * CYCaiGouHistoryDetailActivity with that row's id as the "FID" extra.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.tang.fx2023.adpter.recycle.HistoryAdapter;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CYCaiGouHistoryListActivity extends BaseActivity {
	
	
	@BindView( R.id.back_btn )
	ImageView backBtn;
	@BindView( R.id.include_title )
	TextView includeTitle;
	@BindView( R.id.include_right_text )
	TextView includeRightText;
	@BindView( R.id.include_head )
	RelativeLayout includeHead;
	@BindView( R.id.recycler_view )
	RecyclerView recyclerView;
	@BindView( R.id.smart_refresh_ly )
	SmartRefreshLayout smartRefreshLy;
	@BindView( R.id.time )
	TextView time;
	@BindView( R.id.time_ly )
	LinearLayout timeLy;
	
	/**
	 * Next page number that loadMore requests; a refresh sets it to 1, then to 2 when the first
	 * page came back full.
	 */
	private int pageIndex = 1;
	private int pageSize  = 10;
	private WorkViewModel workViewModel;
	/**
	 * Changed in place with clear and addAll, with the adapter notified after each change; the row
	 * click handler reads items from it by position.
	 */
	private List<HistoryEntity> list;
	private HistoryAdapter adapter;
	private String depId = "";
	
	@Override
	protected void init() {
		list = new ArrayList<>();
		// A missing or empty "depId" extra falls back to the deptId of the stored user info.
		depId = getIntent().getStringExtra("depId");
		if( TextUtils.isEmpty(depId) ) {
			depId = AppInfo.getInstance().getUserInfoEntity().deptId;
		}
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_huan_jing_xiao_du_history_list );
		ButterKnife.bind(this);
		
		workViewModel = ViewModelProviders.of(this).get( WorkViewModel.class );
		
		initView();
	}
	
	@Override
	protected void initView() {
		setBarMargin( includeHead );
		includeTitle.setText("历史记录");
		
		recyclerView.setLayoutManager( new LinearLayoutManager(this) );
		
		// The label's trimmed text is read back as the date argument of every query, so this
		// starting value and later picker choices set the filter.
		time.setText( TimeChange.SystemYearMonthToData());
		adapter =  new HistoryAdapter(this,list,"CAI_GOU_RU_KU");
		adapter.setOnItemClickListen((view, pos) -> {
			startActivity(
					new Intent( this,CYCaiGouHistoryDetailActivity.class)
							.putExtra("FID",list.get(pos).id)
			);
		});
		recyclerView.setAdapter( adapter );
		
		smartRefreshLy.setEnableRefresh( true );
		// Load-more stays off until a refresh returns a full page of pageSize rows.
		smartRefreshLy.setEnableLoadMore( false );
		smartRefreshLy.setOnRefreshListener(refreshLayout -> {
			initViewModel();
		});
		smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
			loadMore();
		});
		
		initViewModel();
	}
	
	@Override
	protected void initViewModel() {
		showDialog();
		// Always asks for page 1; with pageSize 10, 10 records enable load-more and leave
		// pageIndex at 2, while 7 records disable it and keep pageIndex at 1.
		workViewModel.cyCaiGouList( depId , time.getText().toString().trim(),1,pageSize ).observe(this, resource -> {
			if( resource.status == com.tang.fx2023.model.Status.SUCCESS ) {
				dialogDismiss();
				smartRefreshLy.finishRefresh();
				pageIndex = 1;
				// Null data or zero records clears the list and switches the adapter to its
				// no-data state.
				if( resource.data != null && resource.data.records.size() > 0 ) {
					list.clear();
					list.addAll( resource.data.records );
					adapter.setNoData(false);
					if( list.size() < pageSize ) {
						smartRefreshLy.setEnableLoadMore(false);
					}else {
						smartRefreshLy.setEnableLoadMore(true);
						pageIndex++;
					}
				}else {
					list.clear();
					adapter.setNoData(true);
					smartRefreshLy.setEnableLoadMore(false);
				}
				adapter.notifyDataSetChanged();
			}
			// On error the dialog and refresh spinner are stopped, and the list is left as it was.
			if( resource.status == com.tang.fx2023.model.Status.ERROR ) {
				dialogDismiss();
				smartRefreshLy.finishRefresh();
			}
		});
	}
	
	private void loadMore() {
		showDialog();
		// Appends rather than replaces; pageIndex advances only when a full page came back, so 10
		// of 10 records moves paging from 2 to 3, and a short or empty page turns load-more off.
		workViewModel.cyCaiGouList( depId ,time.getText().toString().trim(),pageIndex,pageSize ).observe(this, resource -> {
			if( resource.status == com.tang.fx2023.model.Status.SUCCESS ) {
				dialogDismiss();
				smartRefreshLy.finishLoadMore();
				if( resource.data != null && resource.data.records.size() > 0 ) {
					list.addAll( resource.data.records );
					if( resource.data.records.size() < pageSize ) {
						smartRefreshLy.setEnableLoadMore(false);
					}else {
						smartRefreshLy.setEnableLoadMore(true);
						pageIndex++;
					}
				}else {
					smartRefreshLy.setEnableLoadMore(false);
				}
				adapter.notifyDataSetChanged();
			}
			if( resource.status == com.tang.fx2023.model.Status.ERROR ) {
				dialogDismiss();
				smartRefreshLy.finishLoadMore();
			}
		});
	}
	
	private void chooseTime() {
		// The picker opens at the current label text; choosing a month replaces the label and
		// reloads from the first page.
		PickviewUtils.getInstance().addYearMonthPick( time.getText().toString().trim(), this,s -> {
			time.setText( s );
			initViewModel();
			
		});
	}
	
	@OnClick( {R.id.back_btn, R.id.time_ly} )
	public void onViewClicked( View view ) {
		switch( view.getId() ) {
			case R.id.back_btn:
				this.finish();
				break;
			case R.id.time_ly:
				chooseTime();
				break;
			default:
				
				break;
		}
	}
	
	/**
	 * Delivered on the main thread, so the first-page reload can update views directly.
	 */
	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onMessageEvent( RefreshHistoryEventBus event ) {
		initViewModel();
	}
}
