/*
 * Shows per-site alarm trends, or system health trends when the launch flag is set, as tabs in a
 * swipeable pager. onCreate reads the dealer id and the flag from the intent, sets the title,
 * wires swipe refresh and search, then asks the shared DashboardDataHelper to fetch. Results and
 * errors come back as EventBus events, which are handled on the main thread only while the
 * activity is registered between onStart and onStop. A success event rebuilds the pager from the
 * helper's fragment map, and an error event shows the no-data view with a message. Search text
 * goes to the helper's filter, and its search event refreshes tab titles and counts and posts
 * DashboardSiteTrendsDataUpdate.
 */
package com.honeywell.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.base.BaseActivity;
import com.honeywell.dashboard.common.TabViewPagerAdapter;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.dashboard.util.DashboardFilterData;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SystemHealthRequestBody;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DashboardSiteActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ISPSearchView.OnQueryTextListener, ISPSearchView.SearchViewListener {

    /**
     * Empty marker event posted by updateFragmentsData so subscribers can reload after the
     * helper's data has been filtered; it carries no payload.
     */
    public static class DashboardSiteTrendsDataUpdate {
    }

    @BindView(R.id.toolbar_container)
    protected View mToolbarContainer;

    // region View injections
    @BindView(R.id.alarm_trends_tab_layout)
    public TabLayout mAlarmTrendsTabLayout;

    @BindView(R.id.alarm_trends_pager)
    protected ViewPager mAlarmTrendsPager;

    @BindView(R.id.layout_loading)
    protected RelativeLayout mLayoutLoading;

    @BindView(R.id.txt_loading)
    protected ISPTextView mLoadingText;

    @BindView(R.id.dashboard_no_alarm_trends_msg)
    protected ISPTextView mNoResultText;

    @BindView(R.id.dashboard_alarm_swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.btn_retry)
    protected ISPTextView btnRetry;

    @BindView(R.id.layout_no_data)
    protected RelativeLayout layoutNoData;

    @BindView(R.id.layout_fragment)
    protected LinearLayout layoutFragment;
    // endregion

    // region private fields
    private static final String ALARM_TRENDS_DEALER_ID = "argAlarmTrendsDealerId";
    /**
     * Intent extra key; when true the health title is used and system health data is requested
     * instead of alarm trends.
     */
    private static final String SITE_TRENDS_IS_FROM_SYSTEMHEALTH = "isFromSystemHealth";

    /**
     * Filter type sent in every system health request built by createRequestParam.
     */
    private static final String FILTER_TYPE = "All";

    /**
     * Stays empty when the intent has no extras; createRequestParam then sends no customer id.
     */
    private String mDealerId = "";

    private DashboardDataHelper mDashboardDataHelper;
    private TabViewPagerAdapter mTabViewPagerAdapter;

    private boolean isFromHealth = false;

    /**
     * Set by onRefresh so fetchSiteAlarmTrendsData skips the full-screen loading overlay while the
     * swipe spinner is showing.
     */
    private boolean isRefreshing = false;

    /**
     * Fragment key to tab index, rebuilt by addFragmentsToPager and used to find which tab's title
     * and count to update.
     */
    private HashMap<String, Integer> mPositionMap = new HashMap<>();

    /**
     * Tab index reapplied after the pager is rebuilt; captured in onResume, onRefresh and
     * refetchData.
     */
    private int mCurrentTabPosition = 0;
    // endregion

    private LinkedHashMap<String, Fragment> mFragmentsMap = new LinkedHashMap<>();

    /**
     * Puts the two extras that onCreate reads back and starts the activity.
     */
    public static void launch(Context context, String dealerId, boolean isSiteTrendsFromHealth) {
        Intent intent = new Intent(context, DashboardSiteActivity.class);
        intent.putExtra(ALARM_TRENDS_DEALER_ID, dealerId);
        intent.putExtra(SITE_TRENDS_IS_FROM_SYSTEMHEALTH, isSiteTrendsFromHealth);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm_trends;
    }

    // region lifecycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mToolbarContainer.setVisibility(View.VISIBLE);
        enableSearchView();
        enableNotification();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDealerId = bundle.getString(ALARM_TRENDS_DEALER_ID);
            isFromHealth = bundle.getBoolean(SITE_TRENDS_IS_FROM_SYSTEMHEALTH);
        }

        if (isFromHealth) {
            setToolbarTitle(getString(R.string.dash_health_trends_title));
        } else {
            setToolbarTitle(getString(R.string.dashboard_alarm_trending_title));
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);
        setUpSearchView();
        // The response arrives later as an EventBus event, which this activity receives only while
        // registered between onStart and onStop.
        fetchSiteAlarmTrendsData();
    }

    private void fetchSiteAlarmTrendsData() {

        // A swipe refresh already shows its own spinner, so the overlay is shown only for first
        // loads and retries.
        if (!isRefreshing) {
            mLayoutLoading.setVisibility(View.VISIBLE);
        }
        mDashboardDataHelper = DashboardDataHelper.getInstance();
        // Clears the singleton's previous data for the selected mode before the new request, so
        // stale rows are not shown with the new results.
        mDashboardDataHelper.clearSiteTrendsData(isFromHealth);
        if (isFromHealth) {

            SystemHealthRequestBody mHealthRequestBody = createRequestParam();
            mDashboardDataHelper.fetchAllSystemHealthStatusData(mHealthRequestBody);
        } else {
            mDashboardDataHelper.fetchDashboardSiteAlarmTrendsData(mDealerId);
        }
    }

    //create request param list
    private SystemHealthRequestBody createRequestParam() {
        // Builds a body whose customer list holds only the dealer id, or is empty when the id is
        // empty; the site list is always empty and the filter is always "All".
        ArrayList<String> customerIdList = new ArrayList<String>();
        if (!mDealerId.equals("")) {
            customerIdList.add(mDealerId);
        }
        SystemHealthRequestBody mHealthRequestBody = new SystemHealthRequestBody();
        mHealthRequestBody.mCustomerId = customerIdList;
        mHealthRequestBody.mSiteId = new ArrayList<>();
        mHealthRequestBody.mFilterType = FILTER_TYPE;
        return mHealthRequestBody;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Remembers the selected tab so the next rebuild in initViewPagerAdapter returns to it.
        if (mAlarmTrendsTabLayout != null) {
            mCurrentTabPosition = mAlarmTrendsTabLayout.getSelectedTabPosition();
        }
        DashboardFragment.mIsLaunchedTrendsScreen = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregistration in onStop, so the data events are handled only while the
        // activity is started.
        Utils.registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmSiteTrendsDataRefresh event) {
        // Success path: stops the swipe spinner, shows the tab area, hides the loading and error
        // views, then rebuilds the pager.
        mSwipeRefreshLayout.setRefreshing(false);
        layoutFragment.setVisibility(View.VISIBLE);
        mLayoutLoading.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);
        initViewPagerAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendSiteDataError event) {
        mLayoutLoading.setVisibility(View.GONE);
        // The event's error is cast to NWError; its code maps through ErrorManager to a pair whose
        // second value is the string resource shown.
        showErrorView(getString(ErrorManager.getGenericErrorMessage(((NWError) event.mError).getErrorCode()).second));
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initViewPagerAdapter() {
        // A new adapter is created on every successful load, so tabs are rebuilt from scratch
        // rather than patched.
        mTabViewPagerAdapter = new TabViewPagerAdapter(this, getSupportFragmentManager(), mAlarmTrendsPager, mAlarmTrendsTabLayout);
        shouldEnableSearchIconTap();
        addFragmentsToPager();
        // Keeps every other tab alive off screen; with four tabs the limit is 3, so switching tabs
        // does not recreate fragments.
        mAlarmTrendsPager.setOffscreenPageLimit(mTabViewPagerAdapter.getCount() - 1);
        mAlarmTrendsPager.setCurrentItem(mCurrentTabPosition);
    }

    /**
     * This method disables search icon tap if the trends list is empty and enables it otherwise
     */
    private void shouldEnableSearchIconTap() {
        if (isFromHealth) {
            // Search is tapped only when the list for the current mode has rows; an empty result
            // disables the icon.
            if (mDashboardDataHelper.getSystemHealthTrendsModels().getSystemHealthGraph().isEmpty()) {
                disableSearchIconTap();
            } else {
                enableSearchIconTap();
            }
        } else {
            if (mDashboardDataHelper.getmDashboardSiteAlarmTrendsModelList().isEmpty()) {
                disableSearchIconTap();
            } else {
                enableSearchIconTap();
            }
        }
    }

    /**
     * Method to dynamically add tab fragments to the pager adapter
     */
    private void addFragmentsToPager() {
        int i = 0;
        // The helper decides which tabs exist and their order; the LinkedHashMap keeps insertion
        // order, so index i follows that order.
        this.mFragmentsMap = mDashboardDataHelper.decideFragmentsToAttach();
        mPositionMap.clear();
        for (String fragKey : mFragmentsMap.keySet()) {
            mTabViewPagerAdapter.addFragment(mFragmentsMap.get(fragKey), i);
            mPositionMap.put(fragKey, i);
            i++;
        }
        // mPositionMap is a HashMap, so iteration order is arbitrary, but each key carries its own
        // index, so each title still lands on its tab.
        for (String key : mPositionMap.keySet()) {
            if (mPositionMap.containsKey(key)) {
                mTabViewPagerAdapter.setAlarmTabText(getTabTitle(key), getTabCount(key), mPositionMap.get(key));
            }
        }
    }

    /**
     * Unknown keys get an empty title rather than failing.
     */
    private String getTabTitle(String fragmentKey) {
        switch (fragmentKey) {
            case "ALARM_TOTAL":
                return getResources().getString(R.string.dashboard_total_alarm_count);
            case "INTRUSION":
                return getResources().getString(R.string.alarm_events_intrusion);
            case "ALARM_ACCESS":
                return getResources().getString(R.string.alarm_events_access);
            case "ALARM_VIDEO":
                return getResources().getString(R.string.alarm_events_video);
            case "ONLINE_STATUS":
                return getResources().getString(R.string.generic_online);
            case "OFFLINE_STATUS":
                return getResources().getString(R.string.generic_offline);
            case "TROUBLE_STATUS":
                return getResources().getString(R.string.system_troubles);
            default:
                return "";
        }
    }

    /**
     * Alarm and health keys share the helper's tab counters by position: INTRUSION and
     * OFFLINE_STATUS both read the first-tab total, ALARM_ACCESS and TROUBLE_STATUS the second,
     * ALARM_VIDEO and ONLINE_STATUS the third; unknown keys count 0.
     */
    private int getTabCount(String fragmentKey) {
        switch (fragmentKey) {
            case "ALARM_TOTAL":
                return mDashboardDataHelper.getTotalAlarmCount();
            case "INTRUSION":
            case "OFFLINE_STATUS":
                return mDashboardDataHelper.getFirstTabTotalCount();
            case "ALARM_ACCESS":
            case "TROUBLE_STATUS":
                return mDashboardDataHelper.getSecondTabTotalCount();
            case "ALARM_VIDEO":
            case "ONLINE_STATUS":
                return mDashboardDataHelper.getThirdTabTotalCount();
            default:
                return 0;
        }
    }

    /**
     * Runs after a search filter: notifies fragments first, then rewrites each existing tab's
     * title and count in place with updateAlarmTabText instead of rebuilding the pager.
     */
    private void updateFragmentsData() {
        EventBus.getDefault().post(new DashboardSiteTrendsDataUpdate());
        for (String key : mFragmentsMap.keySet()) {
            if (mPositionMap.containsKey(key)) {
                mTabViewPagerAdapter.updateAlarmTabText(getTabTitle(key), getTabCount(key), mPositionMap.get(key));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            //Back Arrow has been clicked
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // region Swipe Refresh Container
    @Override
    public void onRefresh() {
        isRefreshing = true;
        // Keeps the current tab so the rebuild after the refresh returns to it.
        mCurrentTabPosition = mAlarmTrendsTabLayout.getSelectedTabPosition();
        fetchSiteAlarmTrendsData();
    }
    // endregion

    // region OnQueryTextListener Interface Implementation
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only hides the keyboard; filtering already happened on each text change.
        hideKeyboard();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (newText != null) {
            // setUpSearchView runs in onCreate before fetchSiteAlarmTrendsData assigns the helper,
            // so the helper can still be null here.
            if (mDashboardDataHelper != null) {
                mDashboardDataHelper.filter(newText);
            }
            // Swipe refresh is off while a query is present; on empty text it comes back only if
            // getSearchStartState() is false.
            if (newText.length() > 0) {
                mSwipeRefreshLayout.setEnabled(false);
            } else if (!getSearchStartState()) {
                mSwipeRefreshLayout.setEnabled(true);
            }
        }
        return true;
    }
    // endregion

    // region SearchViewListener Interface Implementation
    @Override
    public void onSearchViewShown() {
        setSearchStartFragment(false);
    }

    @Override
    public void onSearchViewClosed() {
        if (getSearchStartState())
            setSearchStartFragment(false);
        // Closing the search clears the filter by passing empty text, which also re-enables swipe
        // refresh.
        onQueryTextChange("");
    }
    // endregion

    public void setUpSearchView() {
        enableSearchView();
        setOnQueryTextListener(this);
        setOnSearchViewListener(this);
        enableNotification();

        // Reapplies a stored constraint: always when the search start state is set, otherwise only
        // through triggerSearch when the view is open and the text is non-empty.
        if (getSearchStartState()) {
            onQueryTextChange(getSearchConstraint());
        } else {
            triggerSearch();
        }
    }

    private void triggerSearch() {
        if (isSearchOpen()) {
            String searchStr = getSearchConstraint();
            if (searchStr != null && searchStr.length() > 0) {
                onQueryTextChange(searchStr);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmSiteTrendsDataSearch event) {
        // Raised by the helper after filter; updates tabs without refetching.
        updateFragmentsData();
    }

    // region Start Site Overview Activity
    public void launchAlarmOverviewActivity(DashboardSiteAlarmTrendsModel dashboardSiteAlarmTrendsModel) {
        // Wraps the chosen site's name, single site id, customer id and mode in
        // DashboardFilterData and passes it to the details screen through Parceler.
        DashboardFilterData dashboardFilterData = new DashboardFilterData();
        dashboardFilterData.setSiteName(dashboardSiteAlarmTrendsModel.getSiteName());
        List<String> siteIdList = new ArrayList<>();
        siteIdList.add(dashboardSiteAlarmTrendsModel.getSiteID());
        dashboardFilterData.setSiteID(siteIdList);
        dashboardFilterData.setCustomerID(dashboardSiteAlarmTrendsModel.getCustomerID());
        dashboardFilterData.setIsFromHealth(isFromHealth);
        Intent intent = new Intent(this, DashboardSiteDetailsActivity.class);
        intent.putExtra("selected_site_alarm_trends", Parcels.wrap(dashboardFilterData));
        startActivity(intent);
    }

    private void showErrorView(String message) {
        // Hides the tabs and shows the no-data panel with the message; the retry button inside it
        // calls refetchData.
        layoutFragment.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
        mNoResultText.setText(message);
    }
    // endregion

    @OnClick(R.id.btn_retry)
    public void refetchData() {
        // Shows the overlay itself, because fetchSiteAlarmTrendsData skips it once isRefreshing
        // has been set by an earlier swipe.
        mLayoutLoading.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);

        mCurrentTabPosition = mAlarmTrendsTabLayout.getSelectedTabPosition();

        fetchSiteAlarmTrendsData();
    }
}
