/*
 * Binds the alarm tab's nine views, including the header, count labels, list, progress bar and
 * message, to the fragment's fields by id. It also nulls those fields again on unbind.
 * DashboardAlarmListTabFragment.onCreateView reaches this class through ButterKnife.bind, and
 * every field must be set before the fragment's lifecycle and event handlers touch them.
 */
package com.honeywell.dashboard.alarmlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DashboardAlarmListTabFragment_ViewBinding implements Unbinder
{
	private DashboardAlarmListTabFragment target;

	/**
	 * Each lookup is required and type-checked. If the page layout has no view with the id, or the
	 * view has another type, construction throws and the quoted field name is included in the
	 * message.
	 */
	public DashboardAlarmListTabFragment_ViewBinding(DashboardAlarmListTabFragment target, View source)
	{
		this.target = target;

		target.mAlarmHeaderView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_alarm_header, "field 'mAlarmHeaderView'", ISPTextView.class);
		target.mAlarmCountLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_count_layout, "field 'mAlarmCountLayout'", ViewGroup.class);
		target.mCriticalAlarmCountTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_critical_alarm_count, "field 'mCriticalAlarmCountTextView'", TextView.class);
		target.mMajorAlarmCountTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_major_alarm_count, "field 'mMajorAlarmCountTextView'", TextView.class);
		target.mAlarmListHeaderView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_header, "field 'mAlarmListHeaderView'", ViewGroup.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_progressbar, "field 'mProgressBar'", ProgressBar.class);
		target.mMessageView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_message, "field 'mMessageView'", ISPTextView.class);
	}

	@Override
	public void unbind()
	{
		DashboardAlarmListTabFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first so that a repeated unbind hits the check and throws. It
		// cannot clear the fields twice.
		this.target = null;

		// Nulling the fields releases the view references. Using them after unbind therefore
		// throws a NullPointerException.
		target.mAlarmHeaderView = null;
		target.mAlarmCountLayout = null;
		target.mCriticalAlarmCountTextView = null;
		target.mMajorAlarmCountTextView = null;
		target.mAlarmListHeaderView = null;
		target.mSwipeRefreshLayout = null;
		target.mRecyclerView = null;
		target.mProgressBar = null;
		target.mMessageView = null;
	}
}
