/*
 * Shows the second alarm-trends tab as a list of red horizontal bars, one per site, built from the
 * second-tab site list and total held by the DashboardDataHelper singleton. onCreateView binds the
 * views, init stores the context and builds the bars, and fillAdapter sets a fresh ListAdapter on
 * the RecyclerView. While started it listens on the event bus: a trends update rebuilds the whole
 * list, and a search error shows or hides the no-result line. A tapped row opens the alarm
 * overview for the site at that position through the host DashboardSiteActivity.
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
 * Implements ListAdapter.ItemClickCallback so the adapter built in fillAdapter reports row taps to
 * onItemClicked.
 */
public class TabTwoFragment extends Fragment implements ListAdapter.ItemClickCallback {

    /**
     * Bound by ButterKnife in onCreateView and nulled when onDestroyView unbinds, so the views can
     * only be used in between.
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.dashboard_no_alarm_trends_msg)
    protected ISPTextView mNoResultText;

    /**
     * Stored in init; onItemClicked casts it to DashboardSiteActivity, so that activity must host
     * the fragment.
     */
    private Context mContext;

    /**
     * Sites in the same order as the bars, so an adapter position selects the matching site.
     */
    private List<DashboardSiteAlarmTrendsModel> mAllAlarmTrendsModelList;

    /**
     * A new list on each fetch, handed to a new adapter.
     */
    private ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList;
    private Unbinder mUnbinder;

    @BindView(R.id.error_container)
    protected LinearLayout mErrorContainer;

    @BindView(R.id.site_search_result_text1)
    protected TextView mErrLine1;

    /**
     * Fetch the access fragment
     * @return
     */
    public static Fragment getAlarmTrendsAccessFragment() {
        // No arguments bundle is attached, so getArguments() returns null for this instance.
        return new TabTwoFragment();
    }

    /**
     * method to create the layout for the fragment
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_alarmtrends_all, container, false);
        // Binding comes first because fillAdapter, reached from init, sets the layout manager and
        // adapter on mRecyclerView.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * init method to initialize the fragment state
     */
    private void init(){

        // Set before fetchAllAlarmList, as fillAdapter builds the adapter and layout manager from
        // it.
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
     * method to get the site alarm trend list
     */
    private void fetchAllAlarmList() {

        singleHorizontalBarList = new ArrayList<>();

        mAllAlarmTrendsModelList =  new ArrayList<>();
        DashboardDataHelper dashboardDataHelper = DashboardDataHelper.getInstance();
        // The field takes the helper's second-tab list; the loop needs it non-null and adds no
        // bars if it is empty.
        mAllAlarmTrendsModelList = dashboardDataHelper.getSecondTabModelList();
        //Initialize and set data of DashboardHorizontalBarDataModel
        for (int k = 0; k < mAllAlarmTrendsModelList.size(); k++) {
            // Each bar combines one site's count with the shared second-tab total; a total of 80
            // and a site count of 20 give a red bar built from 20 against 80.
            DashboardHorizontalBarDataModel horizontalBarDataModel = new DashboardHorizontalBarDataModel
                    (mAllAlarmTrendsModelList.get(k).getSiteName(), dashboardDataHelper.getSecondTabTotalCount(),
                            mAllAlarmTrendsModelList.get(k).getAlarmCount(), Color.RED);
            horizontalBarDataModel.setShowPercentage(true);
            singleHorizontalBarList.add(horizontalBarDataModel);
        }
        fillAdapter();
    }

    /**
     * method to call a adapter class to fill in the list
     */
    private void fillAdapter() {
        // A new adapter each fetch means an update replaces the whole list at once.
        final ListAdapter listAdapter = new ListAdapter(mContext, singleHorizontalBarList);
        listAdapter.setCallback(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * method to update the ui
     * @param dashboardSiteTrendsDataUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardSiteActivity.DashboardSiteTrendsDataUpdate dashboardSiteTrendsDataUpdate) {
        // ThreadMode.MAIN runs this on the main thread, so the rebuild may touch views.
        updateData();
    }

    /**
     * method to reload data
     */
    private void updateData() {
        fetchAllAlarmList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop, which ends before onDestroyView clears
        // the bound views.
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
        // Resetting the field stops a second unbind call, which the binding rejects by throwing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * shows or hides the no result message for a search
     * @param allAlarmTrendSiteDataSearchError
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendSiteDataSearchError allAlarmTrendSiteDataSearchError) {
        boolean isSearchResultError = allAlarmTrendSiteDataSearchError.status;
        String searchtext = allAlarmTrendSiteDataSearchError.mSearchText;
        // The keyboard mode is reset to pan on every event, so only an error leaves the window in
        // resize mode.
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
     * to handle the adapter click function
     * @param p
     */
    @Override
    public void onItemClicked(int p) {

        // The position indexes the site list directly in bar order; a null or empty list ignores
        // the tap.
        if (mAllAlarmTrendsModelList != null && (!mAllAlarmTrendsModelList.isEmpty())) {
            ((DashboardSiteActivity) mContext).launchAlarmOverviewActivity
                    (mAllAlarmTrendsModelList.get(p));
        }
    }
}
