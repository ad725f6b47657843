/*
 * Binds the event tab's header, swipe container, list, progress bar and message view to the
 * fragment's fields by id, and nulls them again on unbind.
 * DashboardEventListTabFragment.onCreateView reaches this class through ButterKnife.bind. Only one
 * unbind call is allowed.
 */
package com.honeywell.dashboard.alarmlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DashboardEventListTabFragment_ViewBinding implements Unbinder
{
	private DashboardEventListTabFragment target;

	public DashboardEventListTabFragment_ViewBinding(DashboardEventListTabFragment target, View source)
	{
		this.target = target;

		// Each lookup is required and type-checked. A missing id or a view of the wrong type makes
		// construction throw with the quoted field name.
		target.mPageHeader = Utils.findRequiredViewAsType(source, R.id.dashboard_event_list_page_header, "field 'mPageHeader'", ViewGroup.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_event_list_swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashboard_event_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.dashboard_event_list_progressbar, "field 'mProgressBar'", ProgressBar.class);
		target.mMessageView = Utils.findRequiredViewAsType(source, R.id.dashboard_event_list_message, "field 'mMessageView'", ISPTextView.class);
	}

	@Override
	public void unbind()
	{
		DashboardEventListTabFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so a second unbind throws.
		this.target = null;

		target.mPageHeader = null;
		target.mSwipeRefreshLayout = null;
		target.mRecyclerView = null;
		target.mProgressBar = null;
		target.mMessageView = null;
	}
}
