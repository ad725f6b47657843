/*
 * Hosts the site and customer selection flow. It reads any earlier selection from the launching
 * intent, then shows a customer list for dealer sessions or a sites list for other sessions. The
 * fragments return a choice through setAllSiteList or setCustomerModelAndAllSiteList, which put it
 * into the intent as a RESULT_OK result and finish. Back presses close search first, then pop
 * fragments, and finish once only the first list remains.
 */
package com.honeywell.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.base.BaseActivity;
import com.honeywell.dashboard.site.selection.DashboardCustomersListFragment;
import com.honeywell.dashboard.site.selection.DashboardSitesListFragment;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserSessionData;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * This class will manage site selection and data load
 */

public class DashboardActivity extends BaseActivity {

    /**
     * Extra keys used both to read the incoming selection and to write the result, so the caller
     * reads its answer under the same names.
     */
    public static final String SELECTED_CUSTOMER = "selected_customer";
    public static final String SELECTED_SITES = "selected_sites";
    public static final String IS_ALL_SITES_SELECTED = "all_sites";
    @BindView(R.id.toolbar_container)
    protected View mToolbarContainer;
    /**
     * Starts empty, but Init replaces it with whatever the selected-sites extra unwraps to.
     */
    private List<SiteModel> mSelectedSiteList = new ArrayList<>();
    private CustomerModel mCustomerData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must happen before the toolbar container is used on the next line.
        ButterKnife.bind(this);
        mToolbarContainer.setVisibility(View.VISIBLE);

        Init();

        // Sets a static flag on DashboardFragment before any selection fragment is added.
        DashboardFragment.mIsLaunchedTrendsScreen = true;

        launchSitesOrCustomerFragment();

    }

    private void Init() {
        // Both extras are expected to hold Parceler-wrapped objects, matching how the result
        // methods write them.
        mSelectedSiteList = Parcels.unwrap(getIntent().getParcelableExtra(SELECTED_SITES));
        mCustomerData = Parcels.unwrap(getIntent().getParcelableExtra(SELECTED_CUSTOMER));
    }

    private void launchSitesOrCustomerFragment() {
        // Dealer sessions get the customer list along with both the customer and the sites; other
        // sessions get only the site list.
        if (UserSessionData.getInstance().isDealer()) {

            DashboardCustomersListFragment dashboardCustomersListFragment = DashboardCustomersListFragment.getDashboardCustomersListFragment();
            dashboardCustomersListFragment.setContext(this);
            dashboardCustomersListFragment.setData(mCustomerData, mSelectedSiteList);
            replaceFragment(this, dashboardCustomersListFragment, "dashboard_customer_list");

        } else {

            DashboardSitesListFragment dashboardSitesListFragment = DashboardSitesListFragment.getDashboardSitesListFragment();
            dashboardSitesListFragment.setContext(this);
            dashboardSitesListFragment.setCustomerIDAndAllSites(mSelectedSiteList);
            replaceFragment(this, dashboardSitesListFragment, "dashboard_sites_list");
        }
    }

    /**
     * Each fragment is added to the back stack under its tag, so the first list shown is itself
     * one back-stack entry, which onBackPressed relies on.
     */
    public void replaceFragment(Activity activity, Fragment fragment, String tagName) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.fragment_container, fragment, tagName);
        mFragmentTransaction.addToBackStack(tagName);
        mFragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An open search is closed first. With more than one entry, only the top fragment is popped.
     * With one entry, it is popped and the activity finishes without setting a result here.
     */
    @Override
    public void onBackPressed() {
        if (isSearchOpen()) {
            closeSearch();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            getSupportFragmentManager().popBackStack();
            super.onBackPressed();
            finish();
        }

    }

    /**
     * Reuses the launching intent as the result, so its original extras go back too. The boolean
     * is Parceler-wrapped, so the receiver must unwrap it rather than call getBooleanExtra.
     */
    public void setAllSiteList(List<SiteModel> siteModel, boolean isAllSitesSelected) {
        Intent intent = getIntent();
        intent.putExtra(SELECTED_SITES, Parcels.wrap(siteModel));
        intent.putExtra(IS_ALL_SITES_SELECTED, Parcels.wrap(isAllSitesSelected));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same as setAllSiteList but also returns the chosen customer, overwriting the incoming
     * customer extra.
     */
    public void setCustomerModelAndAllSiteList(List<SiteModel> selectedSites , CustomerModel customerModel,boolean isAllSitesSelected) {
        Intent intent = getIntent();
        intent.putExtra(SELECTED_SITES, Parcels.wrap(selectedSites));
        intent.putExtra(SELECTED_CUSTOMER, Parcels.wrap(customerModel));
        intent.putExtra(IS_ALL_SITES_SELECTED, Parcels.wrap(isAllSitesSelected));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dashboard_activity;
    }
}
