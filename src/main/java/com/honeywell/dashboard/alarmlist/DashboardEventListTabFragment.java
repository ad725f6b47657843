/*
 * Event tab of the dashboard. It works like the alarm tab but reads mEventList from the same
 * DashboardAlarmDataEvent, does not keep the list in a field, and builds the adapter with isAlarm
 * false. Swiping posts a refresh request, and data events arrive on the main thread only between
 * onStart and onStop. Each event chooses between an error message, a "not created" message, an
 * empty-list message, and the event rows.
 */
package com.honeywell.dashboard.alarmlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public class DashboardEventListTabFragment extends Fragment
		implements AlarmListItemClickListener
{
	@BindView(R.id.dashboard_event_list_page_header)
	protected ViewGroup mPageHeader;

	@BindView(R.id.dashboard_event_list_swipe_container)
	protected SwipeRefreshLayout mSwipeRefreshLayout;

	@BindView(R.id.dashboard_event_list_recyclerview)
	protected RecyclerView mRecyclerView;

	@BindView(R.id.dashboard_event_list_progressbar)
	protected ProgressBar mProgressBar;

	@BindView(R.id.dashboard_event_list_message)
	protected ISPTextView mMessageView;

	/**
	 * Created on the first non-empty event list and reused for later events.
	 */
	private DashboardAlarmEventListAdapter mEventListAdapter;

	public static DashboardEventListTabFragment getFragment()
	{
		return new DashboardEventListTabFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.dashboard_event_list_page_layout, container, false);
		ButterKnife.bind(this, rootView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The swipe only posts a request; its spinner stops when the next data event arrives.
		mSwipeRefreshLayout.setOnRefreshListener(() -> EventBus.getDefault().post(new DashboardMainPageFragment.DashboardRefreshRequestEvent()));
		return rootView;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Paired with the unregister in onStop, so events posted while the fragment is stopped are
		// not delivered to it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop()
	{
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DashboardMainPageFragment.DashboardAlarmDataEvent eventData)
	{
		// Both indicators are cleared before anything else, so they stop even for a null event.
		mSwipeRefreshLayout.setRefreshing(false);
		mProgressBar.setVisibility(View.GONE);
		if (eventData == null)
		{
			return;
		}
		DashboardAlarmListModel alarmListModel = eventData.mAlarmListModel;
		// The error branch runs only when the model is null and an error is set. Its message id
		// comes from the second element of the ErrorManager pair.
		if (alarmListModel == null && eventData.mError != null)
		{
			Pair errorMessage =
					ErrorManager.getGenericErrorMessage(((NWError)eventData.mError).getErrorCode());
			mPageHeader.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.GONE);
			mMessageView.setVisibility(View.VISIBLE);
			mMessageView.setText((Integer)errorMessage.second);
		}
		else
		{
			ArrayList<DashboardAlarmListModel.DashboardAlarmModel> eventList = alarmListModel.mEventList;
			if (eventList == null)
			{
				mPageHeader.setVisibility(View.GONE);
				mRecyclerView.setVisibility(View.GONE);
				mMessageView.setVisibility(View.VISIBLE);
				mMessageView.setText(R.string.dashboard_not_created_message);
			}
			else if (eventList.isEmpty())
			{
				mPageHeader.setVisibility(View.GONE);
				mRecyclerView.setVisibility(View.GONE);
				mMessageView.setVisibility(View.VISIBLE);
				mMessageView.setText(R.string.dashboard_empty_event_list_message);
			}
			else
			{
				mPageHeader.setVisibility(View.VISIBLE);
				mRecyclerView.setVisibility(View.VISIBLE);
				mMessageView.setVisibility(View.GONE);
				if (mEventListAdapter == null)
				{
					mEventListAdapter = new DashboardAlarmEventListAdapter(getContext(), this, false, eventList);
					mRecyclerView.setAdapter(mEventListAdapter);
				}
				else
				{
					// Reattaching covers a freshly inflated RecyclerView that has no adapter while
					// this field still holds the earlier one.
					mEventListAdapter.setAlarmList(eventList);
					if (mRecyclerView.getAdapter() != mEventListAdapter)
					{
						mRecyclerView.setAdapter(mEventListAdapter);
					}
				}
			}
		}
	}

	@Override
	public void onItemClicked() {}
}
