/*
 * Shows a detail screen for one site, with tab fragments in a ViewPager and a day/week/month
 * selector above them. onCreate unwraps the filter data from the launching intent and titles the
 * toolbar from the site name. It then resets the selected period to day, records the session's
 * dealer ID and builds the pager. The shared mDashboardFilterData holds the current period.
 * onResume maps that period to a selector code, selector clicks pass a code in, and RefreshData
 * turns the code back into a period name and asks the visible tab's fragment to fetch data for it.
 */
package com.honeywell.dashboard;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.base.BaseActivity;
import com.honeywell.dashboard.alarm.SiteDeviceFragment;
import com.honeywell.dashboard.common.SiteOverviewFragment;
import com.honeywell.dashboard.common.SiteTimeFragment;
import com.honeywell.dashboard.common.SiteViewPagerAdapter;
import com.honeywell.dashboard.util.DashboardFilterData;
import com.honeywell.ispmobile.dashboard.timeselectionview.DashboardDateSelectionCustomView;
import com.honeywell.ispmobile.dashboard.timeselectionview.DateSelectionViewDataModel;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserSessionData;

import org.parceler.Parcels;

/**
 * Receives selector clicks through DashboardTimeSelectionListener; mTimeSelectLayout is given this
 * activity as its listener in setTimeSelectionView.
 */
public class DashboardSiteDetailsActivity extends BaseActivity implements
        DashboardDateSelectionCustomView.DashboardTimeSelectionListener {

    @BindView(R.id.toolbar_container)
    protected View mToolbarContainer;
    @BindView(R.id.site_alarm_overview_tab_layout)
    protected TabLayout mSiteAlarmOverviewTabLayout;
    @BindView(R.id.site_alarm_overview_pager)
    protected ViewPager mSiteAlarmOverviewPager;
    @BindView(R.id.time_selection_layout)
    protected DashboardDateSelectionCustomView mTimeSelectLayout;
    /**
     * Stays null when the intent has no extras, and then the title, period and dealer-ID steps in
     * onCreate are skipped.
     */
    public DashboardFilterData mDashboardFilterData;
    private SiteViewPagerAdapter mViewPagerAdapter;
    public static final int POSITION = 2;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_site_alarm_overview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle getBundle = this.getIntent().getExtras();
        if (getBundle != null) {
            // The key must match the one the launching screen uses when it wraps the filter data
            // with Parceler.
            mDashboardFilterData =  Parcels.unwrap(getBundle.getParcelable("selected_site_alarm_trends"));
        }
        mToolbarContainer.setVisibility(View.VISIBLE);
        if(mDashboardFilterData != null){
            // A site opened from the health view gets the health-trends title, and any other site
            // gets the alarms title, both prefixed with the site name.
            if(mDashboardFilterData.getSiteName() != null && mDashboardFilterData.isFromHealth() == false) {
                setToolbarTitle(String.format("%s: %s", mDashboardFilterData.getSiteName(), getString(R.string.menu_item_title_alarms)));
            }
            else {
                setToolbarTitle(String.format("%s: %s", mDashboardFilterData.getSiteName(), getString(R.string.dash_health_trends_title)));
            }
            // Each new screen starts on the day period, matching the selector's initial 10001
            // selection, so the first onResume refreshes with day.
            mDashboardFilterData.setSelectedTime("day");
            mDashboardFilterData.setUserDealerID(UserSessionData.getInstance().userDealerId());
        }
        disableNotification();
        setUpViewPager();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar also gives up its space in the layout.
     */
    public void showHideTimeSelectionBar(boolean value) {
        if (value) {
            mTimeSelectLayout.setVisibility(View.VISIBLE);
        } else {
            mTimeSelectLayout.setVisibility(View.GONE);
        }
    }

    private void setTimeSelectionView() {
        // 10001 = day, 10002 = week, otherwise month
        DateSelectionViewDataModel dateSelectionViewDataModel = new
                DateSelectionViewDataModel.DateSelectionViewDataModelBuilder()
                .setDayRangeViewText(getString(R.string.last_24_hrs))
                .setDayViewText(getString(R.string.day))
                .setWeekViewText(getString(R.string.week))
                .setMonthViewText(getString(R.string.month))
                .setCurrentSelectionTimeFilter(10001)
                .build();
        mTimeSelectLayout.init(this, dateSelectionViewDataModel);
    }

    /**
     * Fragments must be added before the adapter is set on the pager, and the tab layout is wired
     * last so it can read the adapter's tab titles.
     */
    private void setUpViewPager() {
        mViewPagerAdapter = new SiteViewPagerAdapter(getSupportFragmentManager(), this);
        addFragmentsToPager();
        mSiteAlarmOverviewPager.setAdapter(mViewPagerAdapter);
        // With the limit equal to the page count (2 for health sites, 3 otherwise), every tab's
        // fragment is kept alive while swiping.
        mSiteAlarmOverviewPager.setOffscreenPageLimit(mViewPagerAdapter.getCount());
        mSiteAlarmOverviewTabLayout.setupWithViewPager(mSiteAlarmOverviewPager);
        setTimeSelectionView();
    }

    /**
     * Health sites get Overview and Time tabs, and other sites get Overview, Device and Time. The
     * last argument is the tab position, so Time sits at 1 or at 2 depending on the branch.
     */
    private void addFragmentsToPager() {
        if (mDashboardFilterData != null && mDashboardFilterData.isFromHealth() == true) {
            mViewPagerAdapter.addFragment(SiteOverviewFragment.getSiteAlarmOverviewFragment(),
                    getString(R.string.dashboard_site_alarm_tab_overview), 0);
            mViewPagerAdapter.addFragment(SiteTimeFragment.getSiteAlarmTimeFragment(),
                    getString(R.string.dashboard_site_alarm_tab_time), 1);
        } else {
            mViewPagerAdapter.addFragment(SiteOverviewFragment.getSiteAlarmOverviewFragment(),
                    getString(R.string.dashboard_site_alarm_tab_overview), 0);
            mViewPagerAdapter.addFragment(SiteDeviceFragment.getSiteAlarmDeviceFragment(),
                    getString(R.string.dashboard_site_alarm_tab_device), 1);
            mViewPagerAdapter.addFragment(SiteTimeFragment.getSiteAlarmTimeFragment(),
                    getString(R.string.dashboard_site_alarm_tab_time), 2);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume with the stored period. For example, "week" becomes 10002, and
        // anything other than day or week, such as "month", becomes 10003, which RefreshData
        // treats as month.
        if (mDashboardFilterData != null && mDashboardFilterData.getSelectedTime() != null) {

            if (mDashboardFilterData.getSelectedTime().equalsIgnoreCase("day")) {
                RefreshData(10001);

            } else if (mDashboardFilterData.getSelectedTime().equalsIgnoreCase("week")) {
                RefreshData(10002);

            } else {
                RefreshData(10003);
            }
        }
    }

    @Override
    public void onDateFilterClickListener(int value) {
        // The selector's code is passed through unchanged, so clicks and resumes share the same
        // refresh path.
        RefreshData(value);
    }


    /**
     * Stores the period name for the code in the shared filter data, then asks only the fragment
     * of the visible page to fetch. For example, 10002 gives "week", and 10003 or any other
     * unknown code gives "month".
     */
    public void RefreshData(int value) {

        // Only the fragment at the pager's current position is refreshed by this call.
        Fragment fragment = mViewPagerAdapter.getItem(mSiteAlarmOverviewPager.getCurrentItem());

        if(fragment instanceof SiteOverviewFragment) {
            if (value == 10001) {
                mDashboardFilterData.setSelectedTime("day");
                ((SiteOverviewFragment) fragment).fetchAlarmData("day");

            } else if (value == 10002) {
                mDashboardFilterData.setSelectedTime("week");
                ((SiteOverviewFragment) fragment).fetchAlarmData("week");

            } else {
                mDashboardFilterData.setSelectedTime("month");
                ((SiteOverviewFragment) fragment).fetchAlarmData("month");
            }
        }

        else if(fragment instanceof SiteDeviceFragment) {
            if (value == 10001) {
                mDashboardFilterData.setSelectedTime("day");
                ((SiteDeviceFragment) fragment).fetchAlarmData("day");

            } else if (value == 10002) {
                mDashboardFilterData.setSelectedTime("week");
                ((SiteDeviceFragment) fragment).fetchAlarmData("week");

            } else {
                mDashboardFilterData.setSelectedTime("month");
                ((SiteDeviceFragment) fragment).fetchAlarmData("month");
            }
        }

        else {
            // A page that is neither an overview nor a device fragment is handled as the time
            // fragment.
            if (value == 10001) {
                mDashboardFilterData.setSelectedTime("day");
                ((SiteTimeFragment) fragment).fetchAlarmData("day");

            } else if (value == 10002) {
                mDashboardFilterData.setSelectedTime("week");
                ((SiteTimeFragment) fragment).fetchAlarmData("week");

            } else {
                mDashboardFilterData.setSelectedTime("month");
                ((SiteTimeFragment) fragment).fetchAlarmData("month");
            }
        }

    }


}
