/*
 * Fills CYCaiGouHistoryListActivity's view fields with views found by id under a source view,
 * which is the activity's decor view by default. Taps on the back button and the time layout go
 * through debouncing listeners to the activity's onViewClicked. unbind reverses this: it nulls
 * every bound field and clears both click listeners and the held views, and it can succeed only
 * once.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class CYCaiGouHistoryListActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null target means the bindings were already released.
	 */
	private CYCaiGouHistoryListActivity target;
	
	/**
	 * Holds the back button so unbind can remove its click listener.
	 */
	private View view2131362027;
	
	/**
	 * Holds the time layout so unbind can remove its click listener.
	 */
	private View view2131364757;
	
	public CYCaiGouHistoryListActivity_ViewBinding( CYCaiGouHistoryListActivity target ) {
		// Searches from the window's decor view, so the content view must already be set when this
		// runs.
		this( target, target.getWindow().getDecorView() );
	}
	
	public CYCaiGouHistoryListActivity_ViewBinding( final CYCaiGouHistoryListActivity target, View source ) {
		this.target = target;
		
		View view;
		// findRequiredView throws when the id is absent, and the description string names the
		// field and method in that error.
		view = Utils.findRequiredView( source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'" );
		target.backBtn = Utils.castView( view, R.id.back_btn, "field 'backBtn'", ImageView.class );
		view2131362027 = view;
		// The debouncing listener drops clicks that arrive too close together, so a double tap
		// does not run onViewClicked twice.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View p0 ) {
				target.onViewClicked( p0 );
			}
		} );
		target.includeTitle = Utils.findRequiredViewAsType( source, R.id.include_title, "field 'includeTitle'", TextView.class );
		target.includeRightText = Utils.findRequiredViewAsType( source, R.id.include_right_text, "field 'includeRightText'", TextView.class );
		target.includeHead = Utils.findRequiredViewAsType( source, R.id.include_head, "field 'includeHead'", RelativeLayout.class );
		target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
		target.smartRefreshLy = Utils.findRequiredViewAsType( source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class );
		target.time = Utils.findRequiredViewAsType( source, R.id.time, "field 'time'", TextView.class );
		view = Utils.findRequiredView( source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'" );
		target.timeLy = Utils.castView( view, R.id.time_ly, "field 'timeLy'", LinearLayout.class );
		view2131364757 = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View p0 ) {
				target.onViewClicked( p0 );
			}
		} );
	}
	
	@Override
	public void unbind() {
		CYCaiGouHistoryListActivity target = this.target;
		// A second unbind throws instead of passing silently.
		if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;
		
		target.backBtn = null;
		target.includeTitle = null;
		target.includeRightText = null;
		target.includeHead = null;
		target.recyclerView = null;
		target.smartRefreshLy = null;
		target.time = null;
		target.timeLy = null;
		
		// Listeners are removed before the view references are dropped, so the views no longer
		// call back into the activity.
		view2131362027.setOnClickListener( null );
		view2131362027 = null;
		view2131364757.setOnClickListener( null );
		view2131364757 = null;
	}
}
