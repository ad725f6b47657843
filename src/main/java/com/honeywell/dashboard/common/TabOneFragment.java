/*
 * Shows one alarm-trends tab as a vertical list of red horizontal bars, one per site, built from
 * the first-tab site list and total held by the DashboardDataHelper singleton. onCreateView binds
 * the views, then init stores the context and builds the bars, and fillAdapter installs a fresh
 * ListAdapter on the RecyclerView. While the fragment is started it listens on the event bus: a
 * trends-update event rebuilds the whole list, and a search-error event shows or hides the
 * no-result line. A tapped row opens the alarm overview for the site at that position through the
 * host DashboardSiteActivity.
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
 * Implements ListAdapter.ItemClickCallback so the adapter built in fillAdapter can report row taps
 * back to onItemClicked.
 */
public class TabOneFragment extends Fragment implements ListAdapter.ItemClickCallback {

    /**
     * Filled by ButterKnife in onCreateView and set back to null when onDestroyView unbinds, so
     * the bound views are only usable between those two calls.
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.dashboard_no_alarm_trends_msg)
    protected ISPTextView mNoResultText;
    /**
     * Taken from getContext() in init; onItemClicked casts it to DashboardSiteActivity, so the
     * fragment must be hosted by that activity.
     */
    private Context mContext;

    /**
     * Site models behind the bars, in the same order as singleHorizontalBarList, so a row position
     * from the adapter picks the matching site here.
     */
    private List<DashboardSiteAlarmTrendsModel> mAllAlarmTrendsModelList;
    /**
     * Replaced by a new list on each fetch and handed to a new adapter rather than changed in
     * place.
     */
    private ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList;
    private Unbinder mUnbinder;

    @BindView(R.id.error_container)
    protected LinearLayout mErrorContainer;

    @BindView(R.id.site_search_result_text1)
    protected TextView mErrLine1;

    /**
     * Fetch the intrusion alarm trends fragment
     * @return    fetch intrusion trends
     */
    public static Fragment getAlarmTrendsIntrusionFragment() {
        // No arguments bundle is attached, so getArguments() returns null for this instance.
        return new TabOneFragment();
    }

    /**
     * method to create the first tab layout
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_alarmtrends_all, container, false);
        // Binding must come before init, because fillAdapter at the end of init sets the layout
        // manager and adapter on mRecyclerView.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;

    }

    /**
     * init method for initialization
     */
    private void init(){

        // Must be set before fetchAllAlarmList, since fillAdapter builds the adapter and layout
        // manager from this context.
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
     * method to create the list for the first tab
     */
    private void fetchAllAlarmList() {

        singleHorizontalBarList = new ArrayList<>();

        mAllAlarmTrendsModelList =  new ArrayList<>();
        DashboardDataHelper dashboardDataHelper = DashboardDataHelper.getInstance();
        // The field ends up holding the helper's list, not the empty list above; the loop needs a
        // non-null list and adds no bars when it is empty.
        mAllAlarmTrendsModelList = dashboardDataHelper.getFirstTabModelList();
        //Initialize and set data of DashboardHorizontalBarDataModel
        for (int k = 0; k < mAllAlarmTrendsModelList.size(); k++) {
            // Each bar pairs one site's alarm count with the shared first-tab total; for example,
            // a total of 200 and a site count of 50 give a red bar built from 50 against 200.
            DashboardHorizontalBarDataModel horizontalBarDataModel = new DashboardHorizontalBarDataModel
                    (mAllAlarmTrendsModelList.get(k).getSiteName(), dashboardDataHelper.getFirstTabTotalCount(),
                            mAllAlarmTrendsModelList.get(k).getAlarmCount(), Color.RED);
            horizontalBarDataModel.setShowPercentage(true);
            singleHorizontalBarList.add(horizontalBarDataModel);
        }
        fillAdapter(); // call adapter method
    }

    /**
     * Method for filling adapter with data
     */
    private void fillAdapter() {

        // A new adapter and layout manager are made on every fetch, so an update event replaces
        // the whole list rather than changing single rows.
        final ListAdapter listAdapter = new ListAdapter(mContext, singleHorizontalBarList);
        listAdapter.setCallback(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * interface method to sync the data with the ui
     * @param dashboardSiteTrendsDataUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardSiteActivity.DashboardSiteTrendsDataUpdate dashboardSiteTrendsDataUpdate) {
        // ThreadMode.MAIN delivers this on the main thread, so rebuilding the adapter here may
        // touch the views.
        updateData(); // method to update the data
    }

    /**
     * method to update widget data
     */
    public void updateData() {
        fetchAllAlarmList(); // call to get the list data
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events only arrive while the
        // fragment is started, which ends before onDestroyView clears the bound views.
        Utils.registerEventBus(this); // event bus instance
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);// unregister from the event bus while the fragment is stopped
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second pass from calling unbind again, which the binding
        // rejects with an exception.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * interface method to get search data
     * @param allAlarmTrendSiteDataSearchError
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendSiteDataSearchError allAlarmTrendSiteDataSearchError) {
        boolean isSearchResultError = allAlarmTrendSiteDataSearchError.status;
        String searchtext = allAlarmTrendSiteDataSearchError.mSearchText;
        // Each event first resets the keyboard mode to pan, so only an error event leaves the
        // window in resize mode.
        mErrorContainer.setVisibility(isSearchResultError ? View.VISIBLE : View.GONE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if(isSearchResultError){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // With a search text of abc the line reads the no-result string, a space, then 'abc'
            // in single quotes.
            mErrLine1.setText(String.format("%s '%s'", getActivity().getString(R.string.generic_no_result_found), searchtext));
        }
    }

    /**
     * method to handle list item clicks
     * @param p
     */
    @Override
    public void onItemClicked(int p) {

        // The position is used directly as an index into the site list, matching the bar order
        // built in fetchAllAlarmList; a null or empty list ignores the tap.
        if (mAllAlarmTrendsModelList != null && (!mAllAlarmTrendsModelList.isEmpty())) {
            ((DashboardSiteActivity) mContext).launchAlarmOverviewActivity
                    (mAllAlarmTrendsModelList.get(p));
        }
    }
}
