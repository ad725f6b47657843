package com.honeywell.dashboard.common;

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

import com.honeywell.alarms.AlarmCategories;
import com.honeywell.base.BaseFragment;
import com.honeywell.dashboard.DashboardSiteDetailsActivity;
import com.honeywell.dashboard.charts.NewTimeLineChartModel;
import com.honeywell.dashboard.charts.NewTimeLineChartModel.DateCount;
import com.honeywell.dashboard.charts.NewTimeLineChartView;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.dashboard.util.DashboardDataHelper.DashboardHealthTimeLineDataSuccess;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel.SiteHealthGraphItem;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.AlarmTrendsRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SiteHealthGraphDataRequestBody;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows alarm counts over time for a site as a line chart plus horizontal bars, or device status
 * over time when the filter comes from the health tab. Data arrives as EventBus events, received
 * only between onStart and onStop.
 */
public class SiteTimeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int CONSTANT_6 = 6;
    public static final int DATA_COUNT = 100;
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;
    public static final int POSITION_5 = 5;
    /**
     * This instance serves as the logging tag.
     */
    private SiteTimeFragment TAG = this;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.progressbar)
    protected ProgressBar mProgressView;

    @BindView(R.id.dashboard_alarm_overview_error_message)
    protected TextView mErrorTextView;

    @BindView(R.id.alarms_by_type_tv)
    protected TextView mAlarmsByType;

    @BindView(R.id.overview_layout)
    protected LinearLayout mOverviewLayout;

    @BindView(R.id.dashboard_no_alarms)
    protected TextView mDashboardNoAlarms;

    @BindView(R.id.site_alarm_overview_swipe_container)
    protected SwipeRefreshLayout mSwipeView;

    @BindView(R.id.new_time_chart_view)
    protected NewTimeLineChartView newTimeLineChartView;

    private boolean isViewInitiated, isRefresh;
    private String mLastSelectedTime;
    private DashboardSiteDetailsActivity mDashboardSiteDetailsActivity;
    private ArrayList<DashboardHorizontalBarDataModel> mDashboardHorizontalBarDataModelList =
            new ArrayList<>();
    private ArrayList<DashboardAlarmTrendsModel.Alarm> mAlarmsByTime;
    private DashboardDataHelper mDashboardDataHelper;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be DashboardSiteDetailsActivity; any other context makes this cast throw.
        mDashboardSiteDetailsActivity = (DashboardSiteDetailsActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes before onCreateView has bound the views are ignored, because
        // fetchAlarmData touches them.
        if (isViewInitiated && isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Refetches when the selected time changed since the last fetch, or when there are no
            // bars yet; before the first fetch mLastSelectedTime is null, so only the empty-list
            // check applies.
            if ( (mLastSelectedTime != null && !mLastSelectedTime.equalsIgnoreCase(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime()) )|| mDashboardHorizontalBarDataModelList.size() <= 0) {
                fetchAlarmData(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
            }
            // The time selection bar is shown every time this tab becomes visible after view
            // creation.
            mDashboardSiteDetailsActivity.showHideTimeSelectionBar(true);
        }
    }

    //Build the request data and call API
    public void fetchAlarmData(String selectedTime) {
        if (isViewInitiated && null != mDashboardSiteDetailsActivity.mDashboardFilterData) {
            // A swipe refresh keeps the current content shown; a normal fetch hides the overview
            // and error text until the response arrives.
            if(!isRefresh){
                hideView();
            }else{
                showView();
            }
            // Stored so setUserVisibleHint can tell whether the selected time changed while
            // another tab was showing.
            mLastSelectedTime = selectedTime;
            AlarmTrendsRequestBody requestBody = null;
            if (mDashboardSiteDetailsActivity.mDashboardFilterData != null && mDashboardSiteDetailsActivity.mDashboardFilterData.isFromHealth()) {
                requestBody = createHealthRequestParam(mDashboardSiteDetailsActivity.mDashboardFilterData.getSiteID(), "time", selectedTime);
            } else {
                requestBody = createRequestParam(mDashboardSiteDetailsActivity.mDashboardFilterData.getUserDealerID(), mDashboardSiteDetailsActivity.mDashboardFilterData.getCustomerID(), mDashboardSiteDetailsActivity.mDashboardFilterData.getSiteID(), selectedTime);
            }
            fetchSiteAlarms(requestBody);
        }
    }

    //Builds the data for API request for "SystemHealth" tab
    private AlarmTrendsRequestBody createHealthRequestParam(List<String> siteID, String groupBy, String selectedTime) {
        AlarmTrendsRequestBody alarmTrendsRequestBody = new AlarmTrendsRequestBody();
        alarmTrendsRequestBody.mSiteId = siteID;
        alarmTrendsRequestBody.mDuration = selectedTime;
        alarmTrendsRequestBody.mGroupBy = groupBy;
        return alarmTrendsRequestBody;
    }

    //Builds the data for API request for "Installers" and "AlarmReceivers"
    private AlarmTrendsRequestBody createRequestParam(String dealerID, String customerID, List<String> siteID, String selectedTime) {
        // The request takes a list of customers; the single customer is wrapped in one.
        List<String> customers = new ArrayList<>();
        AlarmTrendsRequestBody alarmTrendsRequestBody = new AlarmTrendsRequestBody();
        alarmTrendsRequestBody.mDealerId = dealerID;
        customers.add(customerID);
        alarmTrendsRequestBody.mCustomerId = customers;
        alarmTrendsRequestBody.mSiteId = siteID;
        alarmTrendsRequestBody.mDuration = selectedTime;
        alarmTrendsRequestBody.mGroupBy = "time";
        return alarmTrendsRequestBody;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_site_alarm_overview, container, false);
        ButterKnife.bind(this, view);
        mSwipeView.setOnRefreshListener(this);
        // Set after binding, so code gated on this flag may use the bound views.
        isViewInitiated = true;
        initView();
        return view;
    }


    private void initView() {
        if (mDashboardSiteDetailsActivity.mDashboardFilterData != null && mDashboardSiteDetailsActivity.mDashboardFilterData.isFromHealth()) {
            mAlarmsByType.setText(getString(R.string.controller_status_by_entities));
        } else {
            mAlarmsByType.setText(getString(R.string.dashboard_alarms_by_time));
        }
    }

    /**
     * Set list view adapter of Recycler view
     */
    private void setListAdapter() {
        // A new adapter is built on every call over the same list instance.
        SiteFragmentAdapter siteFragmentAdapter = new SiteFragmentAdapter(getActivity(), mDashboardHorizontalBarDataModelList);
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(siteFragmentAdapter);
        siteFragmentAdapter.setData(mDashboardHorizontalBarDataModelList);
    }

    private void fetchSiteAlarms(AlarmTrendsRequestBody alarmTrendsRequestBody) {
        mDashboardDataHelper = DashboardDataHelper.getInstance();
        // During a swipe refresh the swipe indicator shows progress, so the progress bar is kept
        // invisible instead.
        if (!isRefresh) {
            mProgressView.setVisibility(View.VISIBLE);
        } else {
            mProgressView.setVisibility(View.INVISIBLE);
        }

        /**
         * Below checks for which tab this API call was made and then use Health Api is it is Site Health
         * Dashboard*/
        if (null != mDashboardSiteDetailsActivity.mDashboardFilterData && mDashboardSiteDetailsActivity.mDashboardFilterData.isFromHealth()) {
            SiteHealthGraphDataRequestBody siteHealthGraphDataRequestBody = new SiteHealthGraphDataRequestBody();
            if (null != alarmTrendsRequestBody && alarmTrendsRequestBody.mSiteId != null) {
                // The health request takes one site, so only the first id is sent; the list must
                // hold at least one entry.
                siteHealthGraphDataRequestBody.mSiteId = alarmTrendsRequestBody.mSiteId.get(0);
                siteHealthGraphDataRequestBody.mGroupBy = alarmTrendsRequestBody.mGroupBy;
                siteHealthGraphDataRequestBody.mDuration = alarmTrendsRequestBody.mDuration;
                mDashboardDataHelper.fetchAllSystemHealthOverviewData(siteHealthGraphDataRequestBody);
            }
        } else {
            mDashboardDataHelper.fetchAllAlarmTrendData(alarmTrendsRequestBody);
        }
    }


    /**
     * This subscribing method is called when there is a API response is available for success
     * case of Time selection bar's Chart in Installers,Alarm,Receivers module
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendTimeDataRefresh refresh) {
        isRefresh = false;
        mSwipeView.setRefreshing(false);
        mProgressView.setVisibility(View.GONE);
        // The result is read from the shared helper, not from the event.
        DashboardAlarmTrendsModel dashboardAlarmTrendsModel = mDashboardDataHelper.getAlarmTrendsTimeModels();
        if (null != dashboardAlarmTrendsModel && null != dashboardAlarmTrendsModel.getAlarmGraphs()) {
            if (dashboardAlarmTrendsModel.getAlarmGraphs().isEmpty()) {
                showEmptyTimeChart();
                newTimeLineChartView.setEmptyGraph(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
            } else {
                // Must stay before prepareSiteAlarmsDataModelList, which rewrites alarm counts in
                // place.
                renderChartData(dashboardAlarmTrendsModel.getAlarmGraphs());
            }
            // Runs for an empty graph list too, which produces the single placeholder bar.
            prepareSiteAlarmsDataModelList(dashboardAlarmTrendsModel);
        } else {
            showErrorView(getString(R.string.generic_no_result_found));
        }

    }

    /*
     * set the empty chart if no Alarm Graph
     */
    private void showEmptyTimeChart() {
        mDashboardNoAlarms.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        showView();
    }

    /*
     * Render the Time Chart in case Alarm Graph received
     */
    private void renderChartData(List<DashboardAlarmTrendsModel.AlarmGraph> alarmGraphs) {
        try {
            // The cast needs getAlarmGraphs to return an ArrayList. Sorting is in place, so the
            // model's list stays in date order for later readers; AlarmGraph must be Comparable.
            ArrayList<DashboardAlarmTrendsModel.AlarmGraph> arrayList = (ArrayList) alarmGraphs;

            // sort the data based on date Time to draw the Line Graph properly
            Collections.sort(arrayList);

            // Get the Set of Date Time for X-Axis Values
            Set<String> dateTimeForChart = getDateTimeForXAxis(arrayList);

            // Map<Key, Value>, Key -- is Major Event Code, and Value -- Total count of alarms for that event code
            Map<String, Integer> mapOfEventCode = prepareData(alarmGraphs);
            Logger.get().d(TAG, "Map of Events to Count : " + mapOfEventCode.size());

            // Get the Top 6 Values based on the Count of Number of alarms
            Map<String, Integer> top6Events = getTopSix(sortByValue(mapOfEventCode));

            if (null != top6Events) {
                Logger.get().d(TAG, "Top Six " + top6Events.size());
            }
            Map<String, List<DateCount>> data = prepareDataForChart(dateTimeForChart, top6Events, arrayList);
            Logger.get().d(TAG, "Data to be populated to chart " + data.size());
            newTimeLineChartView.setData(data, mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
        } catch (ParseException e) {
            Logger.get().d(TAG, "ParseException in renderChartData()--> " + e.getMessage());
        }
    }

    // Prepared the data to be populated to chart
    // Map<Key, List<DateCount..>>, Key -- is Major Event Code, and List<DateCount> -- List of Time Period vs Alarms count
    private Map<String, List<DateCount>> prepareDataForChart(Set<String> dateTimeForChart, Map<String, Integer> top6Events, List<DashboardAlarmTrendsModel.AlarmGraph> graphList) {
        // graphList:: AlarmGraph(Date, Time, List<Alarm>..)

        // Prepare the basic basic with Data Time Period and 0 count to all the major events
        Map<String, List<DateCount>> preparedData = prepareBasicData(dateTimeForChart, top6Events);
        Logger.get().d(TAG, "Top Six " + preparedData.size());

        // Now iterate the original Graph Data
        for (DashboardAlarmTrendsModel.AlarmGraph alarmGraph : graphList) {
            // get the list of Alarms from the graph Data
            List<DashboardAlarmTrendsModel.Alarm> alarms = alarmGraph.getAlarms();
            // iterate the Alarm List to get the Major event code and Number of alarms for that event code
            for (DashboardAlarmTrendsModel.Alarm alarm : alarms) {
                // Check, if list of count for time period for that event code is present
                List<DateCount> dateCounts = preparedData.get(alarm.getEventCode());
                // preparedData only has keys for the top six codes, so dateCounts is null for any
                // other code; this check keeps that null list from being iterated.
                if (top6Events.get(alarm.getEventCode()) != null) {
                    // update the count of respective date time of list for that event code
                    updateCountForDate(dateCounts, alarm, alarmGraph);
                }
            }
        }
        Logger.get().d(TAG, "Prepared Data : " + preparedData.size());
        return preparedData;
    }

    // Update the count of specific Time Period entry of the list for the specific event code
    private void updateCountForDate(List<DateCount> dateCounts, DashboardAlarmTrendsModel.Alarm alarm, DashboardAlarmTrendsModel.AlarmGraph alarmGraph) {
        // Iterating the list
        for (DateCount dateCount : dateCounts) {
            // Get the Date from the Graph:: here the date time period is combination of date and time
            String displayDate = alarmGraph.getDisplayDateTime();
            // match the date passed from the Alarm Graph
            if (dateCount.getDate().equalsIgnoreCase(displayDate)) {
                // Update the count for that date
                dateCount.setValue(dateCount.getValue() + alarm.getAlarmCount());
            }
        }
    }

    // Prepare the basic basic with Data Time Period and 0 count to all the major events
    // Map<Key, List<DateCount..>>, Key -- is Major Event Code, and List<DateCount> -- List of Time Period vs Alarms count
    private Map<String, List<DateCount>> prepareBasicData(Set<String> dateTimeForChart, Map<String, Integer> mapOfEventCode) {
        Map<String, List<DateCount>> preparedData = new LinkedHashMap<>();
        // Iterating the map to get the Key as Event code and Value is Number of Alarms
        for (Map.Entry<String, Integer> entry : mapOfEventCode.entrySet()) {
            // Preparing the basic data with Key: Event Code and Value: Time Periods with 0 count
            preparedData.put(entry.getKey(), getDates(dateTimeForChart));
        }
        return preparedData;
    }

    // Get the list of Time Period with Initial Alarm Count as 0
    private List<DateCount> getDates(Set<String> dateTimeForChart) {
        // Copying the LinkedHashSet keeps the x-axis order, so every series lists its dates in the
        // same order with count 0.
        List<String> listDate = new ArrayList<>(dateTimeForChart);
        List<DateCount> dates = new ArrayList<>();
        // Iterating the Time Period List
        for (int i = 0; i < dateTimeForChart.size(); i++) {
            // Each Entry Time Period and 0 count for that Date at the beginning in the List
            dates.add(new DateCount(listDate.get(i).toString(), 0));
        }
        return dates;
    }

    // Prepare the data for the count based on the Major Event Code
    // Map<Key, Value>, Key -- is Major Event Code, and Value -- Total count of Major Event Code
    private Map<String, Integer> prepareData(List<DashboardAlarmTrendsModel.AlarmGraph> graphList) {
        Map<String, Integer> preparedList = new LinkedHashMap<>();
        // Iterating the Alarm Graph List
        for (DashboardAlarmTrendsModel.AlarmGraph alarmGraph : graphList) {
            Logger.get().d(TAG, "Date : " + alarmGraph.getDate() + ", Time : " + alarmGraph.getTime());
            // get the list of Alarms from the graph Data
            List<DashboardAlarmTrendsModel.Alarm> alarms = alarmGraph.getAlarms();
            // iterate the Alarm List to get the Major event code and Number of alarms for that event code
            for (DashboardAlarmTrendsModel.Alarm alarm : alarms) {
                // Check, if entry for that event code is present
                Integer alarmCount = preparedList.get(alarm.getEventCode());
                // Sums counts per event code over all buckets, e.g. code X with 2 in one bucket
                // and 3 in another totals 5.
                if (alarmCount == null) {
                    // Entry not present, so put the entry with initial number of count
                    preparedList.put(alarm.getEventCode(), alarm.getAlarmCount());
                } else {

                    // Entry found; so just add count of new Graph with existing entry count
                    Integer newAlarmCount = alarmCount + alarm.getAlarmCount();

                    // Update the entry of Map with updated count for that event code
                    preparedList.put(alarm.getEventCode(), newAlarmCount);
                }
            }
        }
        return preparedList;
    }

    // Sort the Map by Values in Descending order
    public Map<String, Integer> sortByValue(Map<String, Integer> map) {
        // Entries are sorted by value, highest first; the LinkedHashMap keeps that order for
        // getTopSix.
        List<Entry<String, Integer>> list = new LinkedList<>(map.entrySet());

        // Sort the Map by Value
        Collections.sort(list, (o1, o2) -> o2.getValue().compareTo(o1.getValue()));

        // Prepare the Map in Descending Order of values
        HashMap<String, Integer> sortedMap = new LinkedHashMap<>();
        for (Entry<String, Integer> item : list) {
            sortedMap.put(item.getKey(), item.getValue());
        }
        return sortedMap;
    }

    // Get the Top 6 Values of Map
    private Map<String, Integer> getTopSix(Map<String, Integer> map) {
        // Relies on the incoming map already being in descending order; a map of six or fewer
        // entries is returned as is.
        if (map.size() <= CONSTANT_6) {
            return map;
        } else {
            Map<String, Integer> top6Map = new LinkedHashMap<>();
            // Counting starts at 1 so the loop breaks right after the sixth entry is put.
            int top6 = 1;

            // Iterate the Map, get the value from the top and just iterate first 6 values only
            for (Entry<String, Integer> entry : map.entrySet()) {
                top6Map.put(entry.getKey(), entry.getValue());
                if (top6 == CONSTANT_6) {
                    break;
                } else {
                    top6++;
                }
            }
            return top6Map;
        }
    }

    // Prepare the Set of Date Time for X-Axis Values
    private Set<String> getDateTimeForXAxis(ArrayList<DashboardAlarmTrendsModel.AlarmGraph> graphList) throws ParseException {
        // Used Set, as only unique Time Period values required
        Set<String> dateList = new LinkedHashSet<>();

        // Iterating the Graph
        for (DashboardAlarmTrendsModel.AlarmGraph alarmGraph : graphList) {

            // if Time Period is null then it is per day, get the date and parse the pattern from server patter (yyyy-MM-dd) to "06 Apr 17"
            if (alarmGraph.getTime() == null) {
                String serverDate = alarmGraph.getDate();
                // Parses "yyyy-MM-dd" and reformats with the device default locale, e.g.
                // "2017-04-06" becomes "06 Apr 17" in English. A bad date throws ParseException,
                // which aborts the whole chart in renderChartData.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = simpleDateFormat.parse(serverDate);
                dateList.add(new SimpleDateFormat("dd MMM yy").format(date));
            } else if (alarmGraph.getTime() != null) {
                // Otherwise use Time Period and ":00" for X-Axis Values
                dateList.add(alarmGraph.getTime() + ":00");
            }
        }
        return dateList;
    }

    /***
     * This subscribing method is called when there is an API Error for the
     * Time selection bar's Chart in installers,Alarm,Receivers module
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDataError event) {
        isRefresh = false;
        mProgressView.setVisibility(View.GONE);
        // The overview is hidden so an older chart is not shown beside the error text.
        mOverviewLayout.setVisibility(View.GONE);
        // The error must be an NWError; the pair's second value is a string resource id.
        Integer genericErrorMessage = ErrorManager.getGenericErrorMessage(((NWError) event.mError).getErrorCode()).second;
        showErrorView(getString(genericErrorMessage));
        mSwipeView.setRefreshing(false);
    }


    /***
     * This subscribing method is called when there is a API response is available for success
     * case of Time selection bar's Chart in Health(Site Health) module
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardHealthTimeLineDataSuccess event) {
        isRefresh = false;
        mSwipeView.setRefreshing(false);
        mProgressView.setVisibility(View.GONE);
        DashboardSiteHealthGraphDataResponseModel dashboardSystemHealthOverview = mDashboardDataHelper.getDashboardSystemHealthOverview();
        if (null != dashboardSystemHealthOverview && null != dashboardSystemHealthOverview.getSiteHealthGraph()) {
            // The null check uses the helper's cached model, while emptiness and rendering use the
            // model carried by the event.
            if (event.dashboardSiteHealthGraphDataResponseModel.getSiteHealthGraph().isEmpty()) {
                renderHorizontalBars(event);
                newTimeLineChartView.setEmptyGraph(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
            } else {
                renderData(event);
            }
        } else {
            showErrorView(getString(R.string.generic_no_result_found));
        }
    }

    private void renderHorizontalBars(DashboardHealthTimeLineDataSuccess event) {
        mDashboardHorizontalBarDataModelList.clear();
        // With no health data the three rows still appear, in a fixed order, each as an empty bar.
        addToHorizontalBarDataModels(0, 0, getString(R.string.generic_online), getResources().getColor(R.color.pin_green_color));
        addToHorizontalBarDataModels(0, 0, getString(R.string.generic_offline), getResources().getColor(R.color.pin_red_color));
        addToHorizontalBarDataModels(0, 0, getString(R.string.system_troubles), getResources().getColor(R.color.dashboard_orange));
        mRecyclerView.setVisibility(View.VISIBLE);
        showView();
        setListAdapter();
    }

    private void renderData(DashboardDataHelper.DashboardHealthTimeLineDataSuccess event) {
        mDashboardHorizontalBarDataModelList.clear();
        mDashboardDataHelper = DashboardDataHelper.getInstance();

        /**
         * Prepare the Horizontal Bar list data
         */
        renderStatusByEntities(event);
        /*
          Prepare Health Data for Time Chart and Render the Chart Data
         */
        renderTimeChart(event);
        mRecyclerView.setVisibility(View.VISIBLE);
        showView();
        setListAdapter();

    }

    // Render the Chart for Status vs Date Time
    private void renderTimeChart(DashboardHealthTimeLineDataSuccess event) {
        // Get Site Health Graph List
        List<SiteHealthGraphItem> siteHealthGraph = event.dashboardSiteHealthGraphDataResponseModel.getSiteHealthGraph();

        // sort the list based on Date Time to render the Line chart in proper way
        Collections.sort(siteHealthGraph);

        ArrayList<String> siteHealthLables = new ArrayList<>();

        ArrayList<Number> onlineValues = new ArrayList<>();
        ArrayList<Number> offlineValues = new ArrayList<>();
        ArrayList<Number> troubleValues = new ArrayList<>();

        // Fills the four lists in step: index i of each value list belongs to label i.
        formatData(siteHealthGraph, siteHealthLables, onlineValues, offlineValues, troubleValues);
        updateChart(siteHealthLables, onlineValues, offlineValues, troubleValues);
    }

    // Format the Data for Status and Date Time
    private void formatData(List<SiteHealthGraphItem> siteHealthGraph, ArrayList<String> siteHealthLables, ArrayList<Number> onlineValues, ArrayList<Number> offlineValues, ArrayList<Number> troubleValues) {

        // iterate the site health graph
        for (SiteHealthGraphItem graphItem : siteHealthGraph) {

            Logger.get().d(this, "Health : Time : " + graphItem.getTime() + " Date : " + graphItem.getDate());

            // Time from Graph is null when grouped by day
            // THEN: Date Time for Day: 06 Apr 17
            if (graphItem.getTime() == null) {
                // formatDisplayDate gives "" for a null date and "--" for one that cannot be
                // parsed.
                siteHealthLables.add(formatDisplayDate(graphItem.getDate()));

                // ELSE: Date time for Time: 1:00, 2:00, so on ...
            } else {
                siteHealthLables.add(graphItem.getTime() + ":00");
            }

            // initially, will initialize the count of the status to 0
            int online = 0, offline = 0, trouble = 0;

            // Now Iterate the Device Status List to get each status item
            for (DeviceStatusItem healthItem : graphItem.getDeviceStatus()) {
                // check status, if online, then increase the count of Online by 1

                if (healthItem.getDeviceStatus().equalsIgnoreCase("Online")) {
                    online++;
                }

                // check status, if offline, then increase the count of Offline by 1
                if (healthItem.getDeviceStatus().equalsIgnoreCase("Offline")) {
                    offline++;
                }

                // check status, if trouble, then increase the count of Trouble by 1
                if (healthItem.getDeviceStatus().equalsIgnoreCase("Trouble")) {
                    trouble++;
                }
                Logger.get().d(this, "Health : " + healthItem.getDeviceStatus());
            }

            // Adding count of each status to restective list
            onlineValues.add(online);
            offlineValues.add(offline);
            troubleValues.add(trouble);
        }
    }

    private String formatDisplayDate(Object date) {

        String formattedDate = "";

        // get the date from Graph and parse it from one pattern to another, here from "2017-06-05" to "05 Jun 17"
        try {
            if (date != null) {
                String strDate = date.toString();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date returnedDate = simpleDateFormat.parse(strDate);
                formattedDate = new SimpleDateFormat("dd MMM yy").format(returnedDate);
            }
        } catch (Exception e) {
            formattedDate = "--";
            e.printStackTrace();
        }
        return formattedDate;
    }

    //Draw the Line Graph
    private void updateChart(ArrayList<String> siteHealthLables, ArrayList<Number> onlineValues, ArrayList<Number> offlineValues, ArrayList<Number> troubleValues) {
        NewTimeLineChartModel chartModel = new NewTimeLineChartModel();
        Map<String, NewTimeLineChartModel.StatusValue> yAxisData = new LinkedHashMap<>();

        // Set the Date Time Period for X-Axis
        chartModel.setxAxisLables(siteHealthLables);

        // Adding Online status
        if (isRender(onlineValues)) {
            NewTimeLineChartModel.StatusValue onlineStatusValue = new NewTimeLineChartModel.StatusValue();
            onlineStatusValue.setStatus("Online");
            onlineStatusValue.setValues(onlineValues);
            yAxisData.put("Online", onlineStatusValue);
        }


        // Adding Offline Status
        if (isRender(offlineValues)) {
            NewTimeLineChartModel.StatusValue offlineStatusValue = new NewTimeLineChartModel.StatusValue();
            offlineStatusValue.setStatus("Offline");
            offlineStatusValue.setValues(offlineValues);
            yAxisData.put("Offline", offlineStatusValue);
        }

        // Adding Trouble Status
        if (isRender(troubleValues)) {
            NewTimeLineChartModel.StatusValue troubleStatusValue = new NewTimeLineChartModel.StatusValue();
            troubleStatusValue.setStatus("Trouble");
            troubleStatusValue.setValues(troubleValues);
            yAxisData.put("Trouble", troubleStatusValue);
        }

        chartModel.setyAxisData(yAxisData);
        // Populate the Line Graph

        newTimeLineChartView.setData(chartModel, mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
    }

    /**
     * True only when the values add up to more than zero.
     */
    private boolean isRender(ArrayList<Number> values) {
        boolean isAdd = false;
        int aInt = 0;
        for (Number value : values) {
            aInt = aInt + value.intValue();
        }
        if (aInt > 0) {
            isAdd = true;
        }
        return isAdd;
    }

    /**
     * Prepare the Horizontal Bar list data
     */
    private void renderStatusByEntities(DashboardHealthTimeLineDataSuccess event) {
        // The total is the sum of the three statuses present; a missing key counts as 0. Online 6,
        // Offline 3 and Trouble 1 give a total of 10, so the bars read 6/10, 3/10 and 1/10.
        int totalEntities = 0, onlineEntites = 0, offlineEntites = 0, troubleEntites = 0;
        // Get Count of Status from Response
        Map<String, Integer> countOfStatusMap = event.dashboardSiteHealthGraphDataResponseModel.getCountOfStatus();

        // get the Online Entity
        if (countOfStatusMap.get("Online") != null) {
            onlineEntites = countOfStatusMap.get("Online");
            totalEntities = totalEntities + onlineEntites;
        }

        // get the Offline Entity
        if (countOfStatusMap.get("Offline") != null) {
            offlineEntites = countOfStatusMap.get("Offline");
            totalEntities = totalEntities + offlineEntites;
        }

        // get the Trouble Entity
        if (countOfStatusMap.get("Trouble") != null) {
            troubleEntites = countOfStatusMap.get("Trouble");
            totalEntities = totalEntities + troubleEntites;
        }

        // Adding item to Horizontal bar
        addToHorizontalBarDataModels(totalEntities, onlineEntites, getString(R.string.generic_online), getResources().getColor(R.color.pin_green_color));

        // Adding item to Horizontal bar
        addToHorizontalBarDataModels(totalEntities, offlineEntites, getString(R.string.generic_offline), getResources().getColor(R.color.pin_red_color));

        // Adding item to Horizontal bar
        addToHorizontalBarDataModels(totalEntities, troubleEntites, getString(R.string.system_troubles), getResources().getColor(R.color.dashboard_orange));

    }

    // Add item to Horizontal bar
    private void addToHorizontalBarDataModels(int totalCount, int count, String title, int color) {
        DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel;
        // A zero count still adds a row, with total 0 and green color, so each status keeps its
        // place in the list.
        if (count > 0) {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(
                    title, totalCount, count,
                    color);
            mDashboardHorizontalBarDataModelList.add(dashboardHorizontalBarDataModel);
        } else {
            // Adding blank Bar (0%)
            mDashboardHorizontalBarDataModelList.add(
                    new DashboardHorizontalBarDataModel(title, 0, 0, getResources().getColor(R.color.pin_green_color)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; responses that arrive after onStop are not delivered
        // here.
        Utils.registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    private void showView() {
        mOverviewLayout.setVisibility(View.VISIBLE);
        newTimeLineChartView.setVisibility(View.VISIBLE);
    }

    private void hideView(){
        mOverviewLayout.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
    }

    /**
     * Merges alarms from every time bucket into one entry per event code, compared without case.
     * The first Alarm seen for a code is reused and its count is overwritten with the running sum,
     * so this mutates the model's own objects. It must therefore run after renderChartData, which
     * reads the same counts; swapping the calls at 234 and 236 would chart inflated values.
     */
    private synchronized void prepareSiteAlarmsDataModelList(DashboardAlarmTrendsModel dashboardAlarmTrendsModel) {
        mDashboardHorizontalBarDataModelList.clear();
        mAlarmsByTime = new ArrayList<>();

        if (dashboardAlarmTrendsModel.getAlarmGraphs().isEmpty()) {
            // No alarms: one bar with an empty title, total 0 and count DATA_COUNT (100) stands in
            // for the list.
            DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel("", 0, DATA_COUNT,
                    getResources().getColor(R.color.favorites_row_name_text_color));
            mDashboardHorizontalBarDataModelList.add(dashboardHorizontalBarDataModel);
            //Show no alarms view
            mDashboardNoAlarms.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            int totalCount = 0;
            for (DashboardAlarmTrendsModel.AlarmGraph graph : dashboardAlarmTrendsModel.getAlarmGraphs()) {
                // Each graph's own total is summed and used as the shared denominator for every
                // bar.
                totalCount += graph.getAlarmGraphCount();
                for (DashboardAlarmTrendsModel.Alarm alarm : graph.getAlarms()) {
                    if (mAlarmsByTime.isEmpty()) {
                        mAlarmsByTime.add(alarm);
                    } else {
                        boolean isAdded = false;
                        for (int i = 0; i < mAlarmsByTime.size(); i++) {
                            if (mAlarmsByTime.get(i).getEventCode().equalsIgnoreCase(alarm.getEventCode())) {
                                DashboardAlarmTrendsModel.Alarm alarmUpdated = mAlarmsByTime.get(i);
                                // setAlarmCount takes a String, hence the concatenation with "".
                                alarmUpdated.setAlarmCount("" + (alarmUpdated.getAlarmCount() + alarm.getAlarmCount()));
                                // The merged entry moves to the end; order does not matter here
                                // because sortList runs next.
                                mAlarmsByTime.remove(i);
                                mAlarmsByTime.add(alarmUpdated);
                                isAdded = true;
                                break;
                            }
                        }
                        if (!isAdded) {
                            mAlarmsByTime.add(alarm);
                        }
                    }
                }
            }
            sortList();

            for (DashboardAlarmTrendsModel.Alarm alarm : mAlarmsByTime) {
                String majorEventDescription = AlarmCategories.getDescription(mDashboardSiteDetailsActivity, alarm.getEventCode());
                int alarmCount = alarm.getAlarmCount();
                DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(
                        majorEventDescription, totalCount, alarmCount,
                        Color.BLUE);
                mDashboardHorizontalBarDataModelList.add(dashboardHorizontalBarDataModel);
            }

            int index = 0;
            for (DashboardHorizontalBarDataModel bar : mDashboardHorizontalBarDataModelList) {
                switch (index) {
                    case POSITION_0:
                        bar.setBarColor(getResources().getColor(R.color.dashboard_donut_section_0));
                        break;
                    case POSITION_1:
                        bar.setBarColor(getResources().getColor(R.color.dashboard_donut_section_1));
                        break;
                    case POSITION_2:
                        bar.setBarColor(getResources().getColor(R.color.dashboard_donut_section_2));
                        break;
                    case POSITION_3:
                        bar.setBarColor(getResources().getColor(R.color.dashboard_donut_section_3));
                        break;
                    case POSITION_4:
                        bar.setBarColor(getResources().getColor(R.color.dashboard_donut_section_4));
                        break;
                    case POSITION_5:
                        bar.setBarColor(getResources().getColor(R.color.dashboard_donut_section_5));
                        break;
                    default:
                        break;
                }
                index++;
            }
            mDashboardNoAlarms.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        showView();
        setListAdapter();
    }

    private void sortList() {
        // Highest count first; the stable sort keeps merge order for equal counts.
        Collections.sort(mAlarmsByTime, (lhs, rhs) -> rhs.getAlarmCount() - lhs.getAlarmCount());
    }

    @Override
    public int getMenuLayout() {
        // The same layout that onCreateView inflates.
        return R.layout.fragment_site_alarm_overview;
    }

    public static SiteTimeFragment getSiteAlarmTimeFragment() {
        return new SiteTimeFragment();
    }

    private void showErrorView(String errorMessage) {
        mErrorTextView.setVisibility(View.VISIBLE);
        mErrorTextView.setText(errorMessage);
    }

    @Override
    public void onRefresh() {
        // Set before fetching so fetchAlarmData keeps the views shown; both response handlers
        // clear it.
        isRefresh =  true;
        mErrorTextView.setVisibility(View.GONE);

        // Without the activity or its filter data there is nothing to request, and the swipe
        // indicator is left as is.
        if(null != mDashboardSiteDetailsActivity && null != mDashboardSiteDetailsActivity.mDashboardFilterData){
            fetchAlarmData(mDashboardSiteDetailsActivity.mDashboardFilterData.getSelectedTime());
        }
    }
}
