/*
 * Shows one site's alarm breakdown, or its controller health breakdown, as a donut chart above a
 * list of horizontal bars; the host activity's filter flag isFromHealth picks the mode.
 * onCreateView binds the views, sets the header and starts a "day" fetch. fetchAlarmData builds a
 * request body, and fetchSiteAlarms hands it to the DashboardDataHelper singleton. Results come
 * back as EventBus events on the main thread, and they are delivered only between onStart and
 * onStop. The success handlers rebuild the shared mDashboardHorizontalBarDataModelList, which
 * feeds both the chart and the recycler adapter. Swipe-to-refresh sets isRefresh, so the old
 * content stays visible and the spinner stays hidden while the data reloads.
 */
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.alarms.AlarmCategories;
import com.honeywell.base.BaseFragment;
import com.honeywell.dashboard.DashboardSiteDetailsActivity;
import com.honeywell.dashboard.charts.NewDonutChartView;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.AlarmTrendsRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SiteHealthGraphDataRequestBody;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiteOverviewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ranks given to the six largest alarm rows after sorting. Each rank maps to its own donut
     * section colour in prepareSiteAlarmsDataModelList.
     */
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;
    public static final int POSITION_5 = 5;
    /**
     * Cap on the number of rows that getTopSix keeps for the donut chart in alarm mode.
     */
    public static final int BAR_LIST_SIZE = 6;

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

    /**
     * Host activity, cast in onAttach. Its mDashboardFilterData supplies the ids, the selected
     * time range and the health/alarm mode used everywhere below.
     */
    private DashboardSiteDetailsActivity mContext;
    private DashboardDataHelper mDashboardDataHelper;
    /**
     * Time range of the last request. setUserVisibleHint compares it with the activity's current
     * range and refetches only when they differ.
     */
    private String mLastSelectedTime;
    /**
     * Set in onCreateView after the views are bound. It keeps fetchAlarmData and
     * setUserVisibleHint from touching views before they exist.
     */
    private boolean isViewInitiated;
    /**
     * True from onRefresh until one of the three event handlers resets it. It decides whether
     * fetchAlarmData hides the old content and whether the spinner shows.
     */
    private boolean isRefresh = false;
    /**
     * Rows shown by both the donut and the list. The success paths clear and refill this list, and
     * getTopSix may swap in a shorter list.
     */
    private ArrayList<DashboardHorizontalBarDataModel> mDashboardHorizontalBarDataModelList = new ArrayList<>();

    public static SiteOverviewFragment getSiteAlarmOverviewFragment() {
        return new SiteOverviewFragment();
    }

    @Override
    public int getMenuLayout() {
        return R.layout.fragment_site_alarm_overview;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        if (isViewInitiated && isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!mLastSelectedTime.equalsIgnoreCase(mContext.mDashboardFilterData.getSelectedTime())) {
                fetchAlarmData(mContext.mDashboardFilterData.getSelectedTime());
            }
            if (mContext.mDashboardFilterData != null && mContext.mDashboardFilterData.isFromHealth()) {
                mContext.showHideTimeSelectionBar(false);
            } else {
                mContext.showHideTimeSelectionBar(true);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (DashboardSiteDetailsActivity) context;
    }

    /**
     * Does nothing until the view is created and filter data is present. On a refresh, showView
     * keeps the chart on screen; otherwise hideView blanks the overview until the result event
     * arrives.
     */
    public void fetchAlarmData(String selectedTime) {
        if (isViewInitiated && mContext != null && mContext.mDashboardFilterData != null) {
            if (isRefresh) {
                showView();
            } else {
                hideView();
            }
            mLastSelectedTime = selectedTime;
            // Health mode sends only the site ids, grouped by "lob". Alarm mode sends the dealer,
            // the customer and the site ids, grouped by "site".
            AlarmTrendsRequestBody mAlarmTrendsRequestBody = mContext.mDashboardFilterData != null &&
                    mContext.mDashboardFilterData.isFromHealth() ?
                    createHealthRequestParam(mContext.mDashboardFilterData.getSiteID(), "lob", selectedTime) :
                    createRequestParam(
                            mContext.mDashboardFilterData.getUserDealerID(),
                            mContext.mDashboardFilterData.getCustomerID(),
                            mContext.mDashboardFilterData.getSiteID(),
                            selectedTime);
            fetchSiteAlarms(mAlarmTrendsRequestBody);
        }
    }

    private AlarmTrendsRequestBody createHealthRequestParam(final List<String> siteIDs, final String groupBy, final String duration) {
        final AlarmTrendsRequestBody params = new AlarmTrendsRequestBody();
        params.mSiteId = siteIDs;
        params.mDuration = duration;
        params.mGroupBy = groupBy;
        return params;
    }

    /**
     * The single customer ID is wrapped in a one-element list, because the body's mCustomerId
     * field holds a list.
     */
    private AlarmTrendsRequestBody createRequestParam(final String userDealerID, final String customerID, final List<String> siteIds, final String selectedTime) {
        List<String> customerList = new ArrayList<>();
        final AlarmTrendsRequestBody params = new AlarmTrendsRequestBody();
        params.mDealerId = userDealerID;
        customerList.add(customerID);
        params.mCustomerId = customerList;
        params.mSiteId = siteIds;
        params.mDuration = selectedTime;
        params.mGroupBy = "site";
        return params;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_site_alarm_overview, container, false);
        // Views must be bound before the listener is set. isViewInitiated must be true before
        // fetchAlarmData runs, or its guard would skip this first load.
        ButterKnife.bind(this, view);
        mSwipeView.setOnRefreshListener(this);
        isViewInitiated = true;
        initView();
        // The first load always asks for "day", so mLastSelectedTime becomes "day". If the
        // activity holds another range, setUserVisibleHint fetches again when the page becomes
        // visible.
        fetchAlarmData("day");
        return view;
    }

    /**
     * Sets the header text and the time bar visibility for the current mode, the same way
     * setUserVisibleHint does later.
     */
    private void initView() {
        if (mContext.mDashboardFilterData != null && mContext.mDashboardFilterData.isFromHealth()) {
            mAlarmsByType.setText(getString(R.string.controller_health_by_status));
            mContext.showHideTimeSelectionBar(false);
        } else {
            mAlarmsByType.setText(getString(R.string.dashboard_alarms_by_event_types));
            mContext.showHideTimeSelectionBar(true);
        }
    }

    /**
     * Creates a new adapter on every call, using the current list object. It must run after
     * setDonutChart, because getTopSix may replace the list there.
     */
    private void setListAdapter() {
        SiteFragmentAdapter siteAlarmRecyclerOverviewAdapter = new SiteFragmentAdapter(getActivity(), mDashboardHorizontalBarDataModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(siteAlarmRecyclerOverviewAdapter);
        siteAlarmRecyclerOverviewAdapter.setData(mDashboardHorizontalBarDataModelList);
    }

    private void setDonutChart() {
        // Health mode, or missing filter data, passes the list unchanged. Alarm mode first trims
        // it to the six largest rows.
        if (mContext.mDashboardFilterData == null || mContext.mDashboardFilterData.isFromHealth()) {
            mDonutChartView.setHealthData(mDashboardHorizontalBarDataModelList, getString(R.string.dashboard_total_alarm_count));
        } else {
            getTopSix();
            mDonutChartView.setData(mDashboardHorizontalBarDataModelList, getString(R.string.dashboard_total_alarm_count));
        }
    }

    /**
     * Acts only when there are more than six rows. It takes the first six of the already sorted
     * list into a new list and recomputes their shared total. For example, nine rows become the
     * six largest. With six or fewer rows, the list and the totals are left unchanged.
     */
    private void getTopSix() {
        ArrayList<DashboardHorizontalBarDataModel> topSix = new ArrayList<>();
        if (mDashboardHorizontalBarDataModelList.size() > BAR_LIST_SIZE) {
            for (int i = 0; i < BAR_LIST_SIZE; i++) {
                topSix.add(mDashboardHorizontalBarDataModelList.get(i));
            }
            mDashboardHorizontalBarDataModelList = topSix;
            setIndividualTotalOfTopSix();
        }
    }

    /**
     * Sums the kept rows' counts and stores that sum as each row's total, so the shares add up
     * within the top six. For example, counts 5, 4, 3, 2, 1, 1 give every row a total of 16.
     */
    private void setIndividualTotalOfTopSix() {
        int total = 0;
        for (DashboardHorizontalBarDataModel model : mDashboardHorizontalBarDataModelList) {
            total += model.getBarDataCount();
        }
        for (DashboardHorizontalBarDataModel model : mDashboardHorizontalBarDataModelList) {
            model.setBarTotalCount(total);
        }
    }

    private void fetchSiteAlarms(AlarmTrendsRequestBody data) {
        mDashboardDataHelper = DashboardDataHelper.getInstance();
        // On a first load the spinner shows. On a refresh it stays invisible, because the swipe
        // indicator already shows progress.
        if (!isRefresh) {
            mProgressView.setVisibility(View.VISIBLE);
        } else {
            mProgressView.setVisibility(View.INVISIBLE);
        }
        // Health mode converts the body into a SiteHealthGraphDataRequestBody that carries only
        // the first site id. It skips the request when the body or its site list is null.
        if (mContext.mDashboardFilterData != null && mContext.mDashboardFilterData.isFromHealth()) {
            SiteHealthGraphDataRequestBody siteHealthGraphDataRequestBody = new SiteHealthGraphDataRequestBody();
            if (data != null && data.mSiteId != null) {
                siteHealthGraphDataRequestBody.mSiteId = data.mSiteId.get(0);
                siteHealthGraphDataRequestBody.mGroupBy = data.mGroupBy;
                siteHealthGraphDataRequestBody.mDuration = data.mDuration;
                mDashboardDataHelper.fetchAllSystemHealthOverviewData(siteHealthGraphDataRequestBody);
            }
        } else {
            mDashboardDataHelper.fetchAllAlarmTrendData(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDataRefresh event) {
        isRefresh = false;
        mSwipeView.setRefreshing(false);
        mProgressView.setVisibility(View.GONE);
        DashboardAlarmTrendsModel alarmTrendsModels = mDashboardDataHelper.getAlarmTrendsModels();
        if (alarmTrendsModels != null && alarmTrendsModels.getAlarmGraphs() != null) {
            prepareSiteAlarmsDataModelList(alarmTrendsModels);
        } else {
            showErrorView(getString(R.string.generic_no_result_found));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardHealthOverviewDataSuccess event) {
        isRefresh = false;
        mSwipeView.setRefreshing(false);
        mProgressView.setVisibility(View.GONE);
        DashboardSiteHealthGraphDataResponseModel dashboardSiteHealthData = mDashboardDataHelper.getDashboardSystemHealthOverview();
        if (dashboardSiteHealthData != null && dashboardSiteHealthData.getSiteHealthGraph() != null) {
            updateDataModelAndView();
        } else {
            showErrorView(getString(R.string.generic_no_result_found));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDataError event) {
        isRefresh = false;
        mProgressView.setVisibility(View.GONE);
        mOverviewLayout.setVisibility(View.GONE);
        mSwipeView.setRefreshing(false);
        showErrorView(getString(ErrorManager.getGenericErrorMessage(((NWError) event.mError).getErrorCode()).second));
    }

    private void showView() {
        mOverviewLayout.setVisibility(View.VISIBLE);
        mDonutChartView.setVisibility(View.VISIBLE);
        mErrorTextView.setVisibility(View.GONE);
    }

    private void hideView() {
        mOverviewLayout.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means results that arrive while the
        // fragment is stopped are not delivered to it.
        Utils.registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    /**
     * Builds one row per alarm across all graphs. Each row takes its description from
     * AlarmCategories by event code, uses the overall total from DashboardWidgetUIModel, and
     * starts as blue before rank colouring.
     */
    private void prepareSiteAlarmsDataModelList(DashboardAlarmTrendsModel data) {
        mDashboardHorizontalBarDataModelList.clear();
        int total = 0;
        DashboardWidgetUIModel dehumidifierUIModel = new DashboardWidgetUIModel(getActivity(), data);
        DashboardHorizontalBarDataModel model;
        total = dehumidifierUIModel.getTotalAlarmTrendCount();
        // With no graphs, one placeholder row (empty description, total 0, count 100, position -1)
        // keeps the list non-empty, and the "no alarms" label replaces the list.
        if (data.getAlarmGraphs().isEmpty()) {

            model = new DashboardHorizontalBarDataModel("", 0,
                    100, getResources().getColor(R.color.favorites_row_name_text_color));
            model.setmPosition(-1);
            mDashboardHorizontalBarDataModelList.add(model);
            mDashboardNoAlarms.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            int count;
            String description;
            for (DashboardAlarmTrendsModel.AlarmGraph alarmGraph : dehumidifierUIModel.getAlarmTrendsModels().getAlarmGraphs()) {
                for (DashboardAlarmTrendsModel.Alarm alarm : alarmGraph.getAlarms()) {
                    description = AlarmCategories.getDescription(mContext, alarm.getEventCode());
                    count = alarm.getAlarmCount();
                    model = new DashboardHorizontalBarDataModel(description, total,
                            count, Color.BLUE);
                    mDashboardHorizontalBarDataModelList.add(model);
                }
            }
            // Sorting in descending order before ranking makes positions 0 to 5 and their colours
            // go to the largest counts.
            sortList();
            int itemPosition = 0;
            // Rows past index 5 match no case, so they keep blue and get no position. getTopSix
            // then drops them from the donut.
            for (DashboardHorizontalBarDataModel dataModel : mDashboardHorizontalBarDataModelList) {

                switch (itemPosition) {

                    case POSITION_0:
                        dataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_0));
                        dataModel.setmPosition(POSITION_0);
                        break;
                    case POSITION_1:
                        dataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_1));
                        dataModel.setmPosition(POSITION_1);
                        break;
                    case POSITION_2:
                        dataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_2));
                        dataModel.setmPosition(POSITION_2);
                        break;
                    case POSITION_3:
                        dataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_3));
                        dataModel.setmPosition(POSITION_3);
                        break;
                    case POSITION_4:
                        dataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_4));
                        dataModel.setmPosition(POSITION_4);
                        break;
                    case POSITION_5:
                        dataModel.setBarColor(getResources().getColor(R.color.dashboard_donut_section_5));
                        dataModel.setmPosition(POSITION_5);
                        break;
                }
                itemPosition++;
            }

            mDashboardNoAlarms.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // The order matters: show the overview first, then setDonutChart, which may trim the list,
        // and then set the adapter over the same list.
        showView();
        setDonutChart();
        setListAdapter();
    }

    /**
     * Builds three fixed rows (online, offline, trouble) at positions 0 to 2, each using the
     * health total. For example, counts 7, 2 and 1 with a total of 10 give rows of 7/10, 2/10 and
     * 1/10.
     */
    private void updateDataModelAndView() {
        mDashboardHorizontalBarDataModelList.clear();

        int totalSystemHealthCount = mDashboardDataHelper.getHealthOverTotalCount();

        if (mDashboardDataHelper.getOnlineDeviceHealth() > 0) {
            int onlineTotalCount = mDashboardDataHelper.getOnlineDeviceHealth();
            addToHorizontalBarDataModelList(getString(R.string.generic_online),
                    totalSystemHealthCount, onlineTotalCount, getResources().getColor(R.color.pin_green_color), POSITION_0);
        } else {
            addToHorizontalBarDataModelList(getString(R.string.generic_online),
                    0, 0, getResources().getColor(R.color.pin_green_color), POSITION_0);
        }
        if (mDashboardDataHelper.getOfflineDeviceHealth() > 0) {
            int offlineTotalCount = mDashboardDataHelper.getOfflineDeviceHealth();
            addToHorizontalBarDataModelList(getString(R.string.generic_offline),
                    totalSystemHealthCount, offlineTotalCount, getResources().getColor(R.color.pin_red_color), POSITION_1);
        } else {
            addToHorizontalBarDataModelList(getString(R.string.generic_offline),
                    0, 0, getResources().getColor(R.color.pin_red_color), POSITION_1);
        }
        if (mDashboardDataHelper.getTroubleDeviceHealth() > 0) {
            int troubleTotalCount = mDashboardDataHelper.getTroubleDeviceHealth();
            addToHorizontalBarDataModelList(getString(R.string.system_troubles),
                    totalSystemHealthCount, troubleTotalCount, getResources().getColor(R.color.dashboard_orange), POSITION_2);

        } else {
            addToHorizontalBarDataModelList(getString(R.string.system_troubles),
                    0, 0, getResources().getColor(R.color.dashboard_orange), POSITION_2);
        }
        mDashboardNoAlarms.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // When the total is zero or less, all rows are dropped. The chart and the adapter then get
        // an empty list, and the "no alarms" label shows instead.
        if (totalSystemHealthCount <= 0) {
            mDashboardHorizontalBarDataModelList.clear();
            mDashboardNoAlarms.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        showView();
        setDonutChart();
        setListAdapter();

    }

    /**
     * Same as the five-argument overload but leaves the row's position unset.
     */
    private void addToHorizontalBarDataModelList(final String alarmDescription,
                                                 int totalSystemHealthCount, int onlineTotalCount, int color) {
        DashboardHorizontalBarDataModel healthModel;
        if (onlineTotalCount > 0) {
            healthModel = new DashboardHorizontalBarDataModel(alarmDescription, totalSystemHealthCount,
                    onlineTotalCount, color);
            mDashboardHorizontalBarDataModelList.add(healthModel);
        } else {
            healthModel = new DashboardHorizontalBarDataModel(alarmDescription, 0,
                    0, getResources().getColor(R.color.pin_green_color));
            mDashboardHorizontalBarDataModelList.add(healthModel);
        }
    }

    /**
     * A count of zero or less produces a 0/0 row coloured green, whatever colour was passed. The
     * position is set either way, so each status keeps its slot.
     */
    private void addToHorizontalBarDataModelList(final String alarmDescription,
                                                 int totalSystemHealthCount, int onlineTotalCount,
                                                 int color, int position) {
        DashboardHorizontalBarDataModel healthModel;
        if (onlineTotalCount > 0) {
            healthModel = new DashboardHorizontalBarDataModel(alarmDescription, totalSystemHealthCount,
                    onlineTotalCount, color);
            healthModel.setmPosition(position);
            mDashboardHorizontalBarDataModelList.add(healthModel);
        } else {
            healthModel = new DashboardHorizontalBarDataModel(alarmDescription, 0,
                    0, getResources().getColor(R.color.pin_green_color));
            healthModel.setmPosition(position);
            mDashboardHorizontalBarDataModelList.add(healthModel);
        }
    }

    private void sortList() {
        // Subtracting lhs from rhs sorts in descending order of count; for example, 3, 9, 5
        // becomes 9, 5, 3.
        Collections.sort(mDashboardHorizontalBarDataModelList, (lhs, rhs) -> rhs.getBarDataCount() - lhs.getBarDataCount());
    }

    /**
     * Only reveals the message. The callers decide whether the overview stays visible.
     */
    private void showErrorView(String message) {
        mErrorTextView.setVisibility(View.VISIBLE);
        mErrorTextView.setText(message);
    }

    @Override
    public void onRefresh() {
        // Set before fetching, so fetchAlarmData keeps the current chart visible and
        // fetchSiteAlarms hides the spinner. The request uses the activity's current time range.
        isRefresh = true;
        mErrorTextView.setVisibility(View.GONE);
        if (mContext != null && mContext.mDashboardFilterData != null) {
            fetchAlarmData(mContext.mDashboardFilterData.getSelectedTime());
        }
    }
}
