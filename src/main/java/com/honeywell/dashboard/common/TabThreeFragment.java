/*
 * Shows the third alarm-trends tab as a list of red horizontal bars, one per site, built from the
 * third-tab site list and total held by the DashboardDataHelper singleton. onCreateView binds the
 * views and init builds the bars, with fillAdapter installing a new ListAdapter each time. While
 * started, the fragment reacts to two event-bus events: a trends update rebuilds the list, and a
 * search error toggles the no-result line and also hides or shows the tab layout of the host
 * DashboardSiteActivity. A tapped row opens the alarm overview for the site at that position.
 */
package com.honeywell.dashboard.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.honeywell.dashboard.DashboardSiteActivity;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ListAdapter.ItemClickCallback so row taps in the adapter made by fillAdapter come
 * back to onItemClicked.
 */
public class TabThreeFragment extends Fragment implements ListAdapter.ItemClickCallback {

    /**
     * Set by ButterKnife in onCreateView and nulled when onDestroyView unbinds; the views are only
     * valid between those calls.
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.dashboard_no_alarm_trends_msg)
    protected ISPTextView mNoResultText;
 /**
  * Read in init; both onItemClicked and the search-error handler cast it to DashboardSiteActivity,
  * so that activity must host this fragment.
  */
 private Context mContext;

    /**
     * Holds the sites in the same order as singleHorizontalBarList, so an adapter position indexes
     * the matching site.
     */
    private List<DashboardSiteAlarmTrendsModel> mAllAlarmTrendsModelList;
    /**
     * Built fresh on every fetch and handed to a new adapter.
     */
    private ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList;
    private Unbinder mUnbinder;

    @BindView(R.id.error_container)
    protected LinearLayout mErrorContainer;

    @BindView(R.id.site_search_result_text1)
    protected TextView mErrLine1;

    /**
     * Fetch the video fragment
     * @return    fetch the video fragment
     */
    public static Fragment getAlarmTrendsVideoFragment() {
        // No arguments bundle is attached, so getArguments() returns null here.
        return new TabThreeFragment();
    }

    /**
     * method to create the layout for the third fragment
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_alarmtrends_all, container, false);
        // Views must be bound before init, since fillAdapter sets the layout manager and adapter
        // on mRecyclerView.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * init method to initialize the values
     */
    private void init(){
        // Needed before fetchAllAlarmList, because fillAdapter creates the adapter and layout
        // manager from it.
        mContext = getContext();
        retrieveIntentData();
        fetchAllAlarmList();
    }

    /**
     * Reads the fragment arguments
     */
    private void retrieveIntentData() {

        getArguments();
    }

    /**
     * method to fetch the list
     */
    private void fetchAllAlarmList() {

        singleHorizontalBarList = new ArrayList<>();

        mAllAlarmTrendsModelList =  new ArrayList<>();
        DashboardDataHelper dashboardDataHelper = DashboardDataHelper.getInstance();
        // The field is replaced by the helper's third-tab list; the loop needs it non-null and
        // adds no bars when it is empty.
        mAllAlarmTrendsModelList = dashboardDataHelper.getThirdTabModelList();
        //Initialize and set data of DashboardHorizontalBarDataModel
        for (int k = 0; k < mAllAlarmTrendsModelList.size(); k++) {
            // Every bar uses the same third-tab total with its own site count; a total of 120 and
            // a count of 30 give a red bar built from 30 against 120.
            DashboardHorizontalBarDataModel horizontalBarDataModel = new DashboardHorizontalBarDataModel
                    (mAllAlarmTrendsModelList.get(k).getSiteName(), dashboardDataHelper.getThirdTabTotalCount(),
                            mAllAlarmTrendsModelList.get(k).getAlarmCount(), Color.RED);
            horizontalBarDataModel.setShowPercentage(true);
            singleHorizontalBarList.add(horizontalBarDataModel);
        }

        fillAdapter();
    }

    /**
     * method to fill the adapters in to the recycler view
     */
    private void fillAdapter() {
        // Creating a new adapter on each fetch means an update redraws the full list instead of
        // single rows.
        final ListAdapter listAdapter = new ListAdapter(mContext, singleHorizontalBarList);
        listAdapter.setCallback(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * interface method to update the data
     * @param dashboardSiteTrendsDataUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardSiteActivity.DashboardSiteTrendsDataUpdate dashboardSiteTrendsDataUpdate) {
        // Delivered on the main thread by ThreadMode.MAIN, so the rebuild may touch the views.
        updateData();
    }

    /**
     * method to update the list adapters
     */
    private void updateData() {
        fetchAllAlarmList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop, which ends before onDestroyView
        // clears the bound views.
        Utils.registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the field keeps unbind from being called twice, which the binding rejects by
        // throwing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    //no result found
    /**
     * interface method for the UI to sync data
     *param allAlarmTrendSiteDataSearchError
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendSiteDataSearchError allAlarmTrendSiteDataSearchError) {
        boolean isSearchResultError = allAlarmTrendSiteDataSearchError.status;
        String searchtext = allAlarmTrendSiteDataSearchError.mSearchText;
        mErrorContainer.setVisibility(isSearchResultError ? View.VISIBLE : View.GONE);
        // Each event resets the keyboard mode to pan and shows the host tab layout, so the error
        // branch below decides the final state.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ((DashboardSiteActivity) mContext).mAlarmTrendsTabLayout.setVisibility(View.VISIBLE);
        // On an error the tab layout shown just above is hidden again and the window switches to
        // resize mode; a later event with no error shows the tabs again.
        if(isSearchResultError){
            ((DashboardSiteActivity) mContext).mAlarmTrendsTabLayout.setVisibility(View.GONE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // With a search text of abc the line reads the no-result string, a space, then 'abc'
            // in single quotes.
            mErrLine1.setText(String.format("%s '%s'", getActivity().getString(R.string.generic_no_result_found), searchtext));
        }
    }

    /**
     * list interface adapter to handle clicks
     * @param p
     */
    @Override
    public void onItemClicked(int p) {
        // The position indexes the site list directly, in the order the bars were built; a null or
        // empty list ignores the tap.
        if (mAllAlarmTrendsModelList != null && (!mAllAlarmTrendsModelList.isEmpty())) {
            ((DashboardSiteActivity) mContext).launchAlarmOverviewActivity
                    (mAllAlarmTrendsModelList.get(p));
        }
    }
}
