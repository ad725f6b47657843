/*
 * Alarm tab of the dashboard. After the view is inflated and bound, a swipe-to-refresh posts a
 * refresh request on the EventBus. The fragment is registered only between onStart and onStop, and
 * while registered it receives DashboardAlarmDataEvent on the main thread. Each event clears the
 * loading indicators and then shows one of several states: a network error message, a "not
 * created" message, an empty-list message, or the critical and major totals with the alarm rows.
 * The adapter is created on the first non-empty list and reused for later events.
 */
package com.honeywell.dashboard.alarmlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DashboardAlarmListTabFragment extends Fragment
		implements AlarmListItemClickListener
{
	@BindView(R.id.dashboard_alarm_list_alarm_header)
	protected ISPTextView mAlarmHeaderView;

	@BindView(R.id.dashboard_alarm_count_layout)
	protected ViewGroup mAlarmCountLayout;

	@BindView(R.id.dashboard_alarm_list_critical_alarm_count)
	protected TextView mCriticalAlarmCountTextView;

	@BindView(R.id.dashboard_alarm_list_major_alarm_count)
	protected TextView mMajorAlarmCountTextView;

	@BindView(R.id.dashboard_alarm_list_header)
	protected ViewGroup mAlarmListHeaderView;

	@BindView(R.id.dashboard_alarm_list_swipe_container)
	protected SwipeRefreshLayout mSwipeRefreshLayout;

	@BindView(R.id.dashboard_alarm_list_recyclerview)
	protected RecyclerView mRecyclerView;

	@BindView(R.id.dashboard_alarm_list_progressbar)
	protected ProgressBar mProgressBar;

	@BindView(R.id.dashboard_alarm_list_message)
	protected ISPTextView mMessageView;

	/**
	 * Replaced by the list in each data event. It can become null, and in that case updateUI is
	 * skipped.
	 */
	private ArrayList<DashboardAlarmListModel.DashboardAlarmModel> mAlarmList = new ArrayList<>();
	/**
	 * Created lazily with isAlarm true. It outlives view recreation because it is a fragment
	 * field.
	 */
	private DashboardAlarmEventListAdapter mAlarmListAdapter;

	public static DashboardAlarmListTabFragment getFragment()
	{
		return new DashboardAlarmListTabFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.dashboard_alarm_list_page_layout, container, false);
		ButterKnife.bind(this, rootView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The swipe does not load data itself; its spinner keeps running until a data event
		// reaches onEventMainThread.
		mSwipeRefreshLayout.setOnRefreshListener(() -> EventBus.getDefault().post(new DashboardMainPageFragment.DashboardRefreshRequestEvent()));
		return rootView;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Registering here and unregistering in onStop means events posted while the fragment is
		// stopped are not delivered to it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop()
	{
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Called only after mAlarmList has been checked for null. The totals are written before the
	 * empty check, even though an empty list hides the count layout.
	 */
	private void updateUI(DashboardAlarmListModel model)
	{
		mCriticalAlarmCountTextView.setText(Integer.toString(model.getTotalCriticalAlarmCount()));
		mMajorAlarmCountTextView.setText(Integer.toString(model.getTotalMajorAlarmCount()));
		if (mAlarmList.isEmpty())
		{
			mAlarmHeaderView.setVisibility(View.GONE);
			mAlarmCountLayout.setVisibility(View.GONE);
			mAlarmListHeaderView.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.GONE);
			mMessageView.setVisibility(View.VISIBLE);
			mMessageView.setText(R.string.dashboard_empty_alarm_list_message);
		}
		else
		{
			mAlarmHeaderView.setVisibility(View.VISIBLE);
			mAlarmCountLayout.setVisibility(View.VISIBLE);
			mAlarmListHeaderView.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.VISIBLE);
			mMessageView.setVisibility(View.GONE);
			// When the adapter already exists it receives the new list. It is reattached if the
			// RecyclerView holds a different adapter, for instance a freshly inflated view that
			// has none.
			if (mAlarmListAdapter == null)
			{
				mAlarmListAdapter = new DashboardAlarmEventListAdapter(getContext(), this, true, mAlarmList);
				mRecyclerView.setAdapter(mAlarmListAdapter);
			}
			else
			{
				mAlarmListAdapter.setAlarmList(mAlarmList);
				if (mRecyclerView.getAdapter() != mAlarmListAdapter)
				{
					mRecyclerView.setAdapter(mAlarmListAdapter);
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DashboardMainPageFragment.DashboardAlarmDataEvent eventData)
	{
		// Both indicators are cleared before the null check, so they also stop for a null event.
		mSwipeRefreshLayout.setRefreshing(false);
		mProgressBar.setVisibility(View.GONE);
		if (eventData == null)
		{
			return;
		}
		DashboardAlarmListModel alarmListModel = eventData.mAlarmListModel;
		// The error branch runs only when no model arrived and an error is present. The error is
		// treated as an NWError, and the second element of the pair is used as a string resource
		// id.
		if (alarmListModel == null && eventData.mError != null)
		{
			Pair errorMessage =
					ErrorManager.getGenericErrorMessage(((NWError)eventData.mError).getErrorCode());
			mAlarmHeaderView.setVisibility(View.GONE);
			mAlarmCountLayout.setVisibility(View.GONE);
			mAlarmListHeaderView.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.GONE);
			mMessageView.setVisibility(View.VISIBLE);
			mMessageView.setText((Integer)errorMessage.second);
		}
		else
		{
			mAlarmList = alarmListModel.mAlarmList;
			if (mAlarmList == null)
			{
				mAlarmHeaderView.setVisibility(View.GONE);
				mAlarmCountLayout.setVisibility(View.GONE);
				mAlarmListHeaderView.setVisibility(View.GONE);
				mRecyclerView.setVisibility(View.GONE);
				mMessageView.setVisibility(View.VISIBLE);
				mMessageView.setText(R.string.dashboard_not_created_message);
			}
			else
			{
				// These views are made visible before updateUI, which hides them again if the list
				// is empty.
				mAlarmHeaderView.setVisibility(View.VISIBLE);
				mAlarmCountLayout.setVisibility(View.VISIBLE);
				mAlarmListHeaderView.setVisibility(View.VISIBLE);
				mRecyclerView.setVisibility(View.VISIBLE);
				updateUI(alarmListModel);
			}
		}
	}

	@Override
	public void onItemClicked() {}
}
