/*
 * Shows a site's alarms grouped by device as a donut chart and a ranked list, and fetches them
 * again when the selected time range changes or on swipe-to-refresh. fetchAlarmData builds a
 * request from the host activity's filter data and passes it to the shared DashboardDataHelper.
 * The answer comes back as an EventBus event, which this fragment receives only between onStart
 * and onStop. The success handler turns each alarm graph into a bar model, merges entries with the
 * same id, sorts them by count, colours the first six and cuts longer lists to six before it sets
 * up the chart and the adapter. isRefresh is set by onRefresh and cleared by either event, and it
 * decides whether the old content stays visible and whether the progress bar shows while a request
 * is pending.
 */
package com.honeywell.dashboard.alarm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.base.BaseFragment;
import com.honeywell.dashboard.DashboardSiteDetailsActivity;
import com.honeywell.dashboard.charts.NewDonutChartView;
import com.honeywell.dashboard.common.DashboardWidgetUIModel;
import com.honeywell.dashboard.common.SiteFragmentAdapter;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.AlarmTrendsRequestBody;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Site alarm overview grouped by device.
 */
public class SiteDeviceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bar count given to the placeholder entry that stands in for an empty alarm list; that
     * placeholder's total is 0.
     */
    public static final int DATA_COUNT_100 = 100;
    /**
     * Largest number of device entries kept for the chart and the list; longer lists are cut to
     * this many after sorting.
     */
    public static final int TOP_SIX_ALARMS = 6;
    /**
     * Rank indexes for the six donut colours, matched by the switch in
     * prepareSiteAlarmsDataModelList; POSITION_0 is the highest count.
     */
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;
    public static final int POSITION_5 = 5;
    public static final int POSITION_0 = 0;
    //View declarations
    @BindView(R.id.donut_chart_view)
    protected NewDonutChartView mDonutChartView;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.progressbar)
    protected ProgressBar mProgressView;
    @BindView(R.id.site_alarm_overview_swipe_container)
    protected SwipeRefreshLayout mSwipeView;
    @BindView(R.id.dashboard_alarm_overview_error_message)
    protected TextView mErrorTextView;
    @BindView(R.id.overview_layout)
    protected LinearLayout mOverviewLayout;
    @BindView(R.id.dashboard_no_alarms)
    protected TextView mDashboardNoAlarms;
    @BindView(R.id.alarms_by_type_tv)
    protected TextView mAlarmsByType;
    //object declarations
    private DashboardSiteDetailsActivity mDashboardSiteDetailsActivity;
    /**
     * Working list of bar models, shared by the chart, the adapter and the refetch check in
     * setUserVisibleHint. It is cleared on each successful load and is replaced by a new list when
     * entries are merged or trimmed, so a reference taken earlier can go stale.
     */
    private ArrayList<DashboardHorizontalBarDataModel> mDashboardHorizontalBarDataModelList = new ArrayList<>();
    /**
     * Time range of the most recent request. It is null until the first fetch and is compared with
     * the activity's current selection to decide whether to fetch again.
     */
    private String mLastSelectedTime;
    /**
     * isViewInitiated becomes true once views are bound in onCreateView and gates every fetch;
     * isRefresh is true from a swipe refresh until a success or error event arrives.
     */
    private boolean isViewInitiated, isRefresh = false;
    /**
     * Set in fetchSiteAlarms and read by the success handler to get the device results.
     */
    private DashboardDataHelper mDashboardDataHelper;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DashboardSiteDetailsActivity, or this cast throws ClassCastException;
        // its filter data supplies every request.
        mDashboardSiteDetailsActivity = (DashboardSiteDetailsActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before onCreateView the views are not bound, so nothing happens until then, and a page
        // that is not visible does not load. The superclass is told about the hint only when both
        // conditions hold.
        if (isViewInitiated && isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Fetches when the range chosen in the activity differs, ignoring case, from the last
            // requested one, or when nothing is loaded yet. A null last time with a non-empty list
            // does not trigger a fetch.
            if ((mLastSelectedTime != null && !mLastSelectedTime.equalsIgnoreCase(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime())) || (mDashboardHorizontalBarDataModelList.size() <= 0)) {
                fetchAlarmData(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
            }
        }
    }

    /**
     * Fetch alarm data.
     *
     * @param time the time
     */
    public void fetchAlarmData(String time) {
        // Does nothing until the views are bound and the host's filter data exists. On a swipe
        // refresh the current chart stays visible; on a normal load the overview is hidden until
        // the result arrives.
        if (isViewInitiated && mDashboardSiteDetailsActivity != null && mDashboardSiteDetailsActivity.mDashboardFilterData != null) {
            if (isRefresh) {
                showView();
            } else {
                hideView();
            }
            // Recorded before the request is sent, so a later visibility change compares against
            // the requested range even if the request fails.
            mLastSelectedTime = time;
            fetchSiteAlarms(createRequestParam(mDashboardSiteDetailsActivity.mDashboardFilterData.getUserDealerID(), mDashboardSiteDetailsActivity.mDashboardFilterData.getCustomerID(), mDashboardSiteDetailsActivity.mDashboardFilterData.getSiteID(), time));
        }
    }

    /**
     * Prepare the request object.
     *
     * @param pDealerId   the Dealer id
     * @param pCustomerId the Customer id
     * @param pSiteId     the Site ids
     * @param pDuration   the time
     * @return the request object
     */
    private AlarmTrendsRequestBody createRequestParam(String pDealerId, String pCustomerId, List<String> pSiteId, String pDuration) {
        AlarmTrendsRequestBody alarmTrendsRequestBody = new AlarmTrendsRequestBody();
        //params in AlarmTrendsRequestBody
        List<String> cutsomer = new ArrayList<>();
        alarmTrendsRequestBody.mDealerId = pDealerId;
        // The single customer id is wrapped in a one-element list because the body holds a list of
        // customers; the site ids are passed through unchanged.
        cutsomer.add(pCustomerId);
        alarmTrendsRequestBody.mCustomerId = cutsomer;
        alarmTrendsRequestBody.mSiteId = pSiteId;
        alarmTrendsRequestBody.mDuration = pDuration;
        // Asks for results grouped by device, which is the grouping this fragment displays.
        alarmTrendsRequestBody.mGroupBy = "device";
        return alarmTrendsRequestBody;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_site_alarm_overview, container, false);
        // Binding must come first, since mSwipeView is null until ButterKnife.bind runs.
        ButterKnife.bind(this, view);
        mSwipeView.setOnRefreshListener(this);
        // From here on, fetchAlarmData and setUserVisibleHint pass their view check.
        isViewInitiated = true;
        initView();
        return view;
    }

    private void initView() {
        mAlarmsByType.setText(getString(R.string.dashboard_alarms_by_device));
        // Relies on onAttach having stored the host activity; in the fragment lifecycle onAttach
        // runs before onCreateView.
        mDashboardSiteDetailsActivity.showHideTimeSelectionBar(true);
    }


    private void setListAdapter() {
        // A new adapter and layout manager replace the old ones on every load. This runs after
        // setDonutChart, so the list shows the same trimmed entries as the chart.
        SiteFragmentAdapter mAdapter = new SiteFragmentAdapter(getActivity(), mDashboardHorizontalBarDataModelList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mDashboardHorizontalBarDataModelList);
    }

    private void setDonutChart() {
        // May replace the list field with its first six entries, so the chart, and the adapter set
        // after it, see the trimmed list.
        getTopSix();
        mDonutChartView.setData(mDashboardHorizontalBarDataModelList,
                getString(R.string.dashboard_total_alarm_count));
    }

    private void getTopSix() {
        ArrayList<DashboardHorizontalBarDataModel> mTempDashboardHorizontalBarDataModelList = new ArrayList<>();
        // Only lists longer than six are trimmed, and because the list is sorted with the largest
        // first, the six kept are the highest counts. Example: counts 10, 8, 5, 4, 3, 2, 1 keep 10
        // through 2 and drop 1.
        if (mDashboardHorizontalBarDataModelList.size() > TOP_SIX_ALARMS) {
            for (int i = 0; i < TOP_SIX_ALARMS; i++) {
                mTempDashboardHorizontalBarDataModelList.add(mDashboardHorizontalBarDataModelList.get(i));
            }
            mDashboardHorizontalBarDataModelList = mTempDashboardHorizontalBarDataModelList;
            // Each kept bar's total becomes the sum of the six kept counts, in the example
            // 10+8+5+4+3+2 = 32. Shorter lists keep the total taken from the widget model.
            setTotalOfTopSix();
        }
    }

    private void setTotalOfTopSix() {
        // Two passes are needed because the sum must be complete before any bar receives it.
        int total = 0;
        for (DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel : mDashboardHorizontalBarDataModelList) {
            total = total + dashboardHorizontalBarDataModel.getBarDataCount();
        }
        for (DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel : mDashboardHorizontalBarDataModelList) {
            dashboardHorizontalBarDataModel.setBarTotalCount(total);
            dashboardHorizontalBarDataModel.setBarTotalCount(total);
        }
    }

    /**
     * API call to get the Alarm data.
     *
     * @param pAlarmTrendsRequestBody the request object
     */
    private void fetchSiteAlarms(AlarmTrendsRequestBody pAlarmTrendsRequestBody) {
        // The helper comes from getInstance, and the field keeps it for the success handler.
        mDashboardDataHelper = DashboardDataHelper.getInstance();
        // Show loader
        if (!isRefresh) {
            // A swipe refresh shows its own spinner, so the progress bar is shown only on normal
            // loads; INVISIBLE keeps its layout space.
            mProgressView.setVisibility(View.VISIBLE);
        } else {
            mProgressView.setVisibility(View.INVISIBLE);
        }
        // Fetch data for Alarm Trends
        mDashboardDataHelper.fetchAllAlarmTrendData(pAlarmTrendsRequestBody);
    }

    /**
     * called when data refresh is complete..
     *
     * @param dashboardAllAlarmTrendDataRefresh event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDeviceDataRefresh dashboardAllAlarmTrendDataRefresh) {
        // Clears the refresh state and both spinners, so the next fetch starts as a normal load.
        isRefresh= false;
        mSwipeView.setRefreshing(false);
        //Hide loader
        mProgressView.setVisibility(View.GONE);

        // Get device alarm data
        DashboardAlarmTrendsModel allAlarmTrendsModels = mDashboardDataHelper.getAlarmTrendsDeviceModels();
        // A null model or a null graph list is shown as no results. An empty graph list is a valid
        // answer and leads to the no-alarms placeholder.
        if (allAlarmTrendsModels != null && allAlarmTrendsModels.getAlarmGraphs() != null) {
            prepareSiteAlarmsDataModelList(allAlarmTrendsModels);
        } else {
            showErrorView(getString(R.string.generic_no_result_found));
        }
    }

    /**
     * called when fetching alarm trend data fails.
     *
     * @param dashboardALLAlarmTrendDataError event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDataError dashboardALLAlarmTrendDataError) {
        isRefresh = false;
        mProgressView.setVisibility(View.GONE);
        // The overview is hidden so old data is not shown beside the error message.
        mOverviewLayout.setVisibility(View.GONE);
        // The event's error is cast to NWError. Its code maps to a pair whose second element is
        // the string resource shown.
        NWError nwError = (NWError) dashboardALLAlarmTrendDataError.mError;
        showErrorView(getString(ErrorManager.getGenericErrorMessage(nwError.getErrorCode()).second));
        mSwipeView.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing only while started means events posted while the fragment is stopped are not
        // delivered to it.
        Utils.registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    private void showView() {
        // Used for refreshes and successful loads; hideView, unlike this, leaves the donut chart's
        // visibility as it was.
        mOverviewLayout.setVisibility(View.VISIBLE);
        mDonutChartView.setVisibility(View.VISIBLE);
        mErrorTextView.setVisibility(View.GONE);
    }

    private void hideView() {
        mOverviewLayout.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
    }

    /**
     * Setup adapter for alarm list.
     *
     * @param allAlarmTrendsModels alarms model object
     */
    private void prepareSiteAlarmsDataModelList(DashboardAlarmTrendsModel allAlarmTrendsModels) {
        // Cleared first so repeated loads do not add to old entries.
        mDashboardHorizontalBarDataModelList.clear();
        DashboardWidgetUIModel dashboardWidgetUIModel = new DashboardWidgetUIModel(getActivity(), allAlarmTrendsModels);
        // One total shared by all bars; getTopSix replaces it for lists cut to six.
        int totalCount = dashboardWidgetUIModel.getTotalAlarmTrendCount();
        if (allAlarmTrendsModels.getAlarmGraphs().isEmpty()) {
            // Placeholder for an empty result: empty name, total 0 and count DATA_COUNT_100.
            // Position -1 puts it outside the six ranked colours, and the no-alarms text replaces
            // the list.
            DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel("",
                    0, DATA_COUNT_100, getResources().getColor(R.color.favorites_row_name_text_color));
            dashboardHorizontalBarDataModel.setmPosition(-1);
            // The merge step does not run for this entry, so its id is not read.
            mDashboardHorizontalBarDataModelList.add(dashboardHorizontalBarDataModel);
            mDashboardNoAlarms.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            for (DashboardAlarmTrendsModel.AlarmGraph alarmsDeviceStatusModel : dashboardWidgetUIModel.getAlarmTrendsModels().getAlarmGraphs()) {
                String name = alarmsDeviceStatusModel.getGroupName();
                int barDataCount = alarmsDeviceStatusModel.getAlarmGraphCount();
                int barTotalCount = totalCount;
                // Every bar starts with the same total and blue as a provisional colour; the group
                // id is stored for the merge step.
                DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(name, barTotalCount, barDataCount, Color.BLUE);
                dashboardHorizontalBarDataModel.setId(alarmsDeviceStatusModel.getGroupId());
                mDashboardHorizontalBarDataModelList.add(dashboardHorizontalBarDataModel);
            }

            // Entries with the same id are merged before sorting, so merged counts take part in
            // the order. The first occurrence is kept and later duplicates are dropped.
            setUniqueGroupNameModelList();
            sortList();
            int pos = 0;

            for (DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel : mDashboardHorizontalBarDataModelList) {

                // Ranks 0 to 5 get the donut section colour and the position of that rank. Entries
                // from rank 6 on keep blue, but they exist only in lists longer than six, which
                // getTopSix trims.
                switch (pos) {
                    case POSITION_0:
                        dashboardHorizontalBarDataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_0));
                        dashboardHorizontalBarDataModel.setmPosition(POSITION_0);
                        break;
                    case POSITION_1:
                        dashboardHorizontalBarDataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_1));
                        dashboardHorizontalBarDataModel.setmPosition(POSITION_1);
                        break;
                    case POSITION_2:
                        dashboardHorizontalBarDataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_2));
                        dashboardHorizontalBarDataModel.setmPosition(POSITION_2);
                        break;
                    case POSITION_3:
                        dashboardHorizontalBarDataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_3));
                        dashboardHorizontalBarDataModel.setmPosition(POSITION_3);
                        break;
                    case POSITION_4:
                        dashboardHorizontalBarDataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_4));
                        dashboardHorizontalBarDataModel.setmPosition(POSITION_4);
                        break;
                    case POSITION_5:
                        dashboardHorizontalBarDataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_5));
                        dashboardHorizontalBarDataModel.setmPosition(POSITION_5);
                        break;
                }
                pos = pos + 1;
            }
            mDashboardNoAlarms.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }


        // Runs for the placeholder too, so in the empty case the chart receives the single
        // placeholder entry.
        showView();
        setDonutChart();
        setListAdapter();
    }

    /**
     * Merges entries whose ids match, ignoring case, by adding the later entry's count to the
     * first one's, and keeps first-seen order. Example: ids A(3), b(2), a(4) become A(7), b(2).
     * The first model object is changed in place, and each entry's id must be non-null because
     * equalsIgnoreCase is called on it.
     */
    private void setUniqueGroupNameModelList() {
        ArrayList<DashboardHorizontalBarDataModel> mDashboardHorizontalBarDataModelListTemp = new ArrayList<>();

        for (DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel : mDashboardHorizontalBarDataModelList) {
            boolean found = false;
            int i = 0;
            // After a break, i holds the index of the match, which the merge below uses.
            for (i = 0; i < mDashboardHorizontalBarDataModelListTemp.size(); i++) {
                if (dashboardHorizontalBarDataModel.getId().equalsIgnoreCase(mDashboardHorizontalBarDataModelListTemp.get(i).getId())) {
                    found = true;
                    break;
                }
            }

            if (found) {
                // Same GroupName exists
                // So set new barCount
                int newBarCount = dashboardHorizontalBarDataModel.getBarDataCount() + mDashboardHorizontalBarDataModelListTemp.get(i).getBarDataCount();
                mDashboardHorizontalBarDataModelListTemp.get(i).setBarDataCount(newBarCount);
            } else {
                // Set data as it is to mDashboardHorizontalBarDataModelListTemp list
                mDashboardHorizontalBarDataModelListTemp.add(dashboardHorizontalBarDataModel);
            }
        }

        mDashboardHorizontalBarDataModelList = mDashboardHorizontalBarDataModelListTemp;
    }

    private void sortList() {
        // Sorts by bar count with the largest first. Collections.sort is stable, so equal counts
        // keep their merged order; counts 4, 9, 9 become 9, 9, 4 with the earlier 9 first.
        Collections.sort(mDashboardHorizontalBarDataModelList, (lhs, rhs) -> rhs.getBarDataCount() - lhs.getBarDataCount());
    }

    private void showErrorView(String errorMessage) {
        // Only shows the message; callers decide which other views to hide.
        mErrorTextView.setVisibility(View.VISIBLE);
        mErrorTextView.setText(errorMessage);
    }

    @Override
    public void onRefresh() {
        // Set before fetching so that fetchAlarmData keeps the current chart visible and
        // fetchSiteAlarms keeps the progress bar hidden.
        isRefresh = true;
        mErrorTextView.setVisibility(View.GONE);
        if (mDashboardSiteDetailsActivity != null && mDashboardSiteDetailsActivity.mDashboardFilterData != null)
            fetchAlarmData(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
    }

    public static SiteDeviceFragment getSiteAlarmDeviceFragment() {
        // Creates the fragment without arguments; all inputs come from the host activity.
        return new SiteDeviceFragment();
    }

    @Override
    public int getMenuLayout() {
        // Same layout that onCreateView inflates.
        return R.layout.fragment_site_alarm_overview;
    }
}
