/*
 * Shows one outbound record, identified by the "ID" intent extra and fetched through
 * WorkViewModel.cyChuKuDetailInfo. On success it fills the header text views and the remark field,
 * and lists the record's detail items in a RecyclerView through CYChuKuGoodAdapter. The fetch
 * callback and the adapter share the list field: the callback clears and refills it, then notifies
 * the adapter. Both timestamps are formatted with TimeChange.timeStamp2Date using the pattern
 * yyyy-MM-dd HH:mm:ss. The back button is the only click handled, and it finishes the activity.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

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

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CYChuKuGoodAdapter;
import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class CYChuKuHistoryDetailActivity extends BaseActivity {
	
	
	@BindView( R.id.back_btn )
	ImageView backBtn;
	@BindView( R.id.include_title )
	TextView includeTitle;
	@BindView( R.id.include_right_text )
	TextView includeRightText;
	@BindView( R.id.include_head )
	RelativeLayout includeHead;
	@BindView( R.id.storeOutRecordInfoUI_codeTx )
	TextView storeOutRecordInfoUICodeTx;
	@BindView( R.id.storeOutRecordInfoUI_whereTx )
	TextView storeOutRecordInfoUIWhereTx;
	@BindView( R.id.storeOutRecordInfoUI_employerTx )
	TextView storeOutRecordInfoUIEmployerTx;
	@BindView( R.id.storeOutRecordInfoUI_deliveryCarTx )
	TextView storeOutRecordInfoUIDeliveryCarTx;
	@BindView( R.id.storeOutRecordInfoUI_deliveryTx )
	TextView storeOutRecordInfoUIDeliveryTx;
	@BindView( R.id.storeOutRecordInfoUI_deliveryPhoneTx )
	TextView storeOutRecordInfoUIDeliveryPhoneTx;
	@BindView( R.id.storeOutRecordInfoUI_deliveryLayout )
	LinearLayout storeOutRecordInfoUIDeliveryLayout;
	@BindView( R.id.storeOutRecordInfoUI_receiverTx )
	TextView storeOutRecordInfoUIReceiverTx;
	@BindView( R.id.storeOutRecordInfoUI_receiverPhoneTx )
	TextView storeOutRecordInfoUIReceiverPhoneTx;
	@BindView( R.id.storeOutRecordInfoUI_receiverAddressTx )
	TextView storeOutRecordInfoUIReceiverAddressTx;
	@BindView( R.id.storeOutRecordInfoUI_receiverLayout )
	LinearLayout storeOutRecordInfoUIReceiverLayout;
	@BindView( R.id.storeOutRecordInfoUI_outDateTx )
	TextView storeOutRecordInfoUIOutDateTx;
	@BindView( R.id.storeOutRecordInfoUI_outDatePersonTx )
	TextView storeOutRecordInfoUIOutDatePersonTx;
	@BindView( R.id.storeOutRecordInfoUI_makeUserTx )
	TextView storeOutRecordInfoUIMakeUserTx;
	@BindView( R.id.storeOutRecordInfoUI_makeTimeTx )
	TextView storeOutRecordInfoUIMakeTimeTx;
	@BindView( R.id.storeOutRecordInfoUI_outDateRemarkEdit )
	EditText storeOutRecordInfoUIOutDateRemarkEdit;
	@BindView( R.id.recycler_view )
	RecyclerView recyclerView;
	@BindView( R.id.storeOutRecordInfoUI_statusLine )
	View storeOutRecordInfoUIStatusLine;
	@BindView( R.id.issue_text )
	TextView issueText;
	
	/**
	 * Intent extra key under which callers pass the record id; init reads it.
	 */
	public static final String ID = "ID";
	private WorkViewModel workViewModel;
	/**
	 * Null when the extra is absent, and it is still passed to cyChuKuDetailInfo as is.
	 */
	private String id;
	private List<CyAddChuKuRequest.DetailDtoListBean> list;
	private CYChuKuGoodAdapter adapter;
	
	@Override
	protected void init() {
		id = getIntent().getStringExtra( CYChuKuHistoryDetailActivity.ID );
		list = new ArrayList<>();
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_cy_chu_ku_detail );
		ButterKnife.bind( this );
		
		workViewModel = ViewModelProviders.of( this ).get( WorkViewModel.class );
		
		initView();
	}
	
	@Override
	protected void initView() {
		setBarMargin(includeHead);
		includeTitle.setText("出库详情");
		
		// Starts the fetch; the observer refills the same list field that is handed to the adapter
		// below.
		initViewModel();
		
		recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
		adapter = new CYChuKuGoodAdapter( this, list );
		recyclerView.setAdapter( adapter );
		// Turned off so the item list does not handle nested scroll gestures itself and leaves
		// scrolling to its parent.
		recyclerView.setNestedScrollingEnabled(false);
		
	}
	
	@Override
	protected void initViewModel() {
		showDialog();
		workViewModel.cyChuKuDetailInfo(id).observe( this, resource -> {
			if( resource.status == com.tang.fx2023.model.Status.SUCCESS ) {
				dialogDismiss();
				// With null data the views keep their layout defaults and only the dialog is
				// closed.
				if( resource.data != null ) {
					list.clear();
					// Replaces the items rather than appending them, so a repeated fetch does not
					// duplicate rows.
					list.addAll( resource.data.detailDtoList );
					adapter.notifyDataSetChanged();
					
					storeOutRecordInfoUICodeTx.setText( resource.data.outBatchNo );
					storeOutRecordInfoUIWhereTx.setText( resource.data.whereOutName );
					storeOutRecordInfoUIEmployerTx.setText( resource.data.collarUserName );
					// outDate is a timestamp, converted to text with the full date-and-time
					// pattern.
					storeOutRecordInfoUIOutDateTx.setText( TimeChange.timeStamp2Date(
							resource.data.outDate,"yyyy-MM-dd HH:mm:ss"
					));
					storeOutRecordInfoUIOutDatePersonTx.setText( resource.data.outUserName );
					storeOutRecordInfoUIOutDateRemarkEdit.setText( resource.data.remark );
					// The creator name is prefixed with its label here; the creation time's label
					// (制单时间) is in the layout.
					storeOutRecordInfoUIMakeUserTx.setText( "制单人：" + resource.data.createUserName );
					// createDate is formatted with the same pattern as outDate, so both times read
					// alike.
					storeOutRecordInfoUIMakeTimeTx.setText( TimeChange.timeStamp2Date(
							resource.data.createDate,"yyyy-MM-dd HH:mm:ss"
					));
					
				}
			}
			// On error only the loading dialog is closed; the screen keeps whatever it already
			// showed.
			if( resource.status == com.tang.fx2023.model.Status.ERROR ) {
				dialogDismiss();
			}
		} );
	}
	
	/**
	 * Back tap closes this screen and returns to the one that opened it.
	 */
	@OnClick( {R.id.back_btn} )
	public void onClick() {
		finish();
	}
	
	
}
