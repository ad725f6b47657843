/*
 * Shows the signed-in user's customers in a pull-to-refresh list with search, and opens the site
 * list for a tapped customer. onCreateView binds the views, then either loads customers from the
 * account service or rebuilds the adapter from a list it already holds. The activity's search view
 * sends query text here; each change goes to the adapter's filter, which calls back into
 * showErrorPage to toggle the no-result page and the result-count band. A customer and sites
 * handed in through setData are marked in the list and forwarded to the sites screen when that
 * same customer is tapped.
 */
package com.honeywell.dashboard.site.selection;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.dashboard.DashboardActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.mpccommunicator.account.AccountModule;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DashboardCustomersListFragment extends BaseFragment implements ISPSearchView.OnQueryTextListener,
        ISPSearchView.SearchViewListener, SwipeRefreshLayout.OnRefreshListener,
        DashboardCustomerListAdapter.CustomerListEventListener, DashboardCustomerListAdapter.CustomerItemClickAdapterCallback {

    private DashboardActivity mContext;
    private Unbinder mViewUnBinder;
    private DashboardCustomerListAdapter mDashboardCustomerListAdapter;

    // used for filtering
    private String mSearchString;

    // list of all customer models.
    private List<CustomerModel> mCustomerModelList = null;

    // selected customer model
    private CustomerModel mSelectedCustomer = null;

    // list of selected site models.
    private List<SiteModel> mSelectedSites = null;

    // result overlay
    @BindView(R.id.searh_result_band)
    protected TextView mSearchResultBand;

    /**
     * progress bar to show on screen while
     * the customer list API fetches
     * data.
     */
    @BindView(R.id.progress_container)
    protected LinearLayout mProgressBarContainer;

    /**
     * Recycler view
     */
    @BindView(R.id.list_sites)
    protected RecyclerView sitesListView;

    // Swipe layout
    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout swipeLayout;

    /**
     * Error container is the
     * layout container which shows
     * the error on the screen when a
     * search does not return any result
     */
    @BindView(R.id.error_container)
    protected LinearLayout mErrorContainer;

    // line 1 of error text
    @BindView(R.id.site_search_result_text1)
    protected TextView mErrLine1;

    /**
     * Holds the customer list request; clearing it in onDestroyView disposes the subscription so
     * its callbacks no longer run.
     */
    private CompositeDisposable mCompositeDisposableInstance = new CompositeDisposable();

    public void setContext(DashboardActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Creates a bare instance; context and selection are supplied afterwards through setContext
     * and setData.
     */
    public static DashboardCustomersListFragment getDashboardCustomersListFragment() {
        return new DashboardCustomersListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_dashboard_customers_list_layout, container, false);
        mViewUnBinder = ButterKnife.bind(this, mView);
        createSwipeRefreshLayout();
        // The title shows a count of zero until setCustomerListAdapter replaces it with the real
        // size.
        setTitle(getString(R.string.menu_item_title_mycustomers) + " (0)");
        // The same instance keeps its fields while its view is destroyed and recreated, so a list
        // already loaded is reused instead of fetched again.
        if (mCustomerModelList == null) {
            fetchCustomerList(UserSessionData.getInstance().userAccountId());
        } else {
            setCustomerListAdapter();
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mSearchView != null) {
            mSearchView.clearFocus();
        }
        // Search listeners are attached again on every resume, then any text already held by the
        // activity's search view is re-applied to the list.
        setUpSearchView();
        hideSoftKeyboardOnListScroll();
    }

    private void setUpSearchView() {
        DashboardActivity mActivity = ((DashboardActivity) getActivity());
        mActivity.setOnQueryTextListener(this);
        mActivity.setOnSearchViewListener(this);
        mActivity.disableNotification();
        // In search-start state the activity's constraint is applied even if empty; otherwise
        // triggerSearch re-applies only non-empty text of an open search view.
        if (mActivity.getSearchStartState()) {
            onQueryTextChange(mActivity.getSearchConstraint());
        } else {
            triggerSearch();
        }
    }

    /**
     * Fetches the customer list with alarm counts.
     * In case of error it shows the error dialog box.
     */
    private void fetchCustomerList(String pAPartIdAsAccountId) {
        // The progress overlay stays visible until one of the callbacks below hides it; on success
        // it is hidden only if the fragment is still added.
        mProgressBarContainer.setVisibility(View.VISIBLE);
        mCompositeDisposableInstance.add(AccountModule.getAccountService().getCustomerListWithAlarmCount(pAPartIdAsAccountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CustomerModel>>() {
                    @Override
                    public void accept(List<CustomerModel> mCustomerModels) throws Exception {
                        Logger.get().d(this, "Get Customer List API success.");
                        // An ongoing pull-to-refresh is stopped on success and on failure, before
                        // the isAdded check, so the spinner stops even if the fragment has left.
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {
                            finishRefresh();
                        }
                        // The result is stored even when the fragment is detached, so a later
                        // onCreateView can show it without fetching.
                        mCustomerModelList = new ArrayList<>();
                        mCustomerModelList = mCustomerModels;
                        if (!isAdded()) {
                            return;
                        }
                        setCustomerListAdapter();
                        mProgressBarContainer.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable pThrowable) throws Exception {
                        mProgressBarContainer.setVisibility(View.GONE);
                        Logger.get().d(this, "Get Customer List API failed.", pThrowable);
                        if (swipeLayout != null && swipeLayout.isRefreshing()) {
                            finishRefresh();
                        }
                        if (!isAdded()) {
                            return;
                        }
                        ErrorManager.showErrorDialog(getContext(), ((NWError) pThrowable).getErrorCode(),
                                R.string.generic_text_ok, null);
                    }
                }));
    }

    /**
     * sets up the customer list view with adapter
     */
    private void setCustomerListAdapter() {
        // Guards getString and getActivity below, which need the fragment attached.
        if (!isAdded()) {
            return;
        }
        // The title shows the full count, e.g. 12 customers give the title text followed by "
        // (12)"; filtering does not change it.
        setTitle(getString(R.string.menu_item_title_mycustomers) + " (" + mCustomerModelList.size() + ")");
        // A new adapter is built each time, so any filter snapshot held by the previous adapter is
        // discarded until search text is applied again.
        mDashboardCustomerListAdapter = new DashboardCustomerListAdapter();
        // The selection must be set through setData before this point for the selected row to show
        // its site count.
        mDashboardCustomerListAdapter.setCustomerList(getActivity(), mCustomerModelList, mSelectedCustomer, mSelectedSites);
        mDashboardCustomerListAdapter.setCustomerListEventListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        sitesListView.setLayoutManager(linearLayoutManager);
        sitesListView.setAdapter(mDashboardCustomerListAdapter);
        mDashboardCustomerListAdapter.setCallback(this);
        mDashboardCustomerListAdapter.setSearchView(mSearchView);
    }

    @Override
    public void onCustomerItemClicked(CustomerModel mCustomerModel) {
        DashboardSitesListFragment mDashboardSitesListFragment = DashboardSitesListFragment.getDashboardSitesListFragment();
        // Previously selected sites are passed on only when the tapped customer has the same
        // account id, compared case-sensitively here; any other customer starts with no sites.
        if (mSelectedCustomer != null && mSelectedCustomer.getAccountId().equals(mCustomerModel.getAccountId())) {
            mDashboardSitesListFragment.setCustomerModelData(mCustomerModel, mSelectedSites);
        } else {
            mDashboardSitesListFragment.setCustomerModelData(mCustomerModel, null);
        }
        mDashboardSitesListFragment.setContext(mContext);
        FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces this fragment in the shared container and adds it to the back stack, so Back
        // returns to this instance with the loaded list still held.
        mFragmentTransaction.replace(R.id.fragment_container, mDashboardSitesListFragment, "dashboard_sites_list");
        mFragmentTransaction.addToBackStack("dashboard_sites_list");
        mFragmentTransaction.commit();
        ((BaseActivity) getActivity()).closeSearch();
    }

    /**
     * Stores the selection only; it takes effect the next time setCustomerListAdapter builds an
     * adapter.
     */
    public void setData(CustomerModel pSelectedCustomer, List<SiteModel> pSelectedSites) {
        this.mSelectedCustomer = pSelectedCustomer;
        this.mSelectedSites = pSelectedSites;
    }

    /**
     * completes the swipe refresh motion
     */
    private void finishRefresh() {
        if (swipeLayout != null) {
            // Also re-enables the swipe gesture, whether or not a search with text is open.
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only hides the keyboard; returning false marks the submit as not handled here.
        Utils.hideSoftKey(getActivity());
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes that arrive before the adapter exists are dropped; searches typed during
        // the first load apply only on the next change or resume.
        if (mDashboardCustomerListAdapter != null) {
            if (newText != null) {
                // Saved before filter runs so showErrorPage can quote it in the no-result text.
                mSearchString = newText;
                mDashboardCustomerListAdapter.filter(newText);
                MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Search_Customer_List_Event));
                // Pull-to-refresh is off while any query text is present; empty text turns it back
                // on and hides the band only when the activity is not in search-start state.
                if (newText.length() > 0) {
                    swipeLayout.setEnabled(false);
                } else if (!((BaseActivity) getActivity()).getSearchStartState()) {
                    swipeLayout.setEnabled(true);
                    mSearchResultBand.setVisibility(View.GONE);
                }
            }
        }
        return true;
    }

    @Override
    public void onSearchViewShown() {
        ((BaseActivity) getActivity()).setSearchStartFragment(false);
    }

    @Override
    public void onSearchViewClosed() {
        BaseActivity mActivity = ((BaseActivity) getActivity());
        // The search-start flag is reset first so the empty-query call below re-enables refresh
        // and hides the band.
        if (mActivity.getSearchStartState()) {
            mActivity.setSearchStartFragment(false);
        }
        mSearchResultBand.setVisibility(View.GONE);
        // clear the filter with an empty string
        onQueryTextChange("");
    }

    private void triggerSearch() {
        // if the search view is already open, re-apply its text
        BaseActivity mActivity = (BaseActivity) getActivity();
        // Only an open search view with non-empty text changes the list; otherwise the list stays
        // as built.
        if(mActivity.isSearchOpen()) {
            String mSearchQuery = mActivity.getSearchConstraint();
            if(mSearchQuery != null && mSearchQuery.length() > 0) {
                onQueryTextChange(mSearchQuery);
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view bindings are released in onDestroy, so the bound fields stay set until the
        // fragment itself is destroyed.
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the container usable for a fetch started from the next
        // onCreateView.
        getFragDisposableObject().dispose();
        mCompositeDisposableInstance.clear();
    }

    /**
     * Dismiss keyboard when error page is clicked
     */
    @OnClick(R.id.error_container)
    public void dismissKeyBoardOnClickOnErrorPage(){
        Utils.hideSoftKey(getActivity());
    }

    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener mHideKeyboardScrollListener;

    /**
     * To hide the soft keyboard when the list is being scrolled
     */
    private void hideSoftKeyboardOnListScroll() {
        // Removing the old listener first stops each resume from stacking another one on the list;
        // on the first resume it is still null.
        sitesListView.removeOnScrollListener(mHideKeyboardScrollListener);
        mHideKeyboardScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or settle hides the keyboard; returning to idle does not.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    Utils.hideSoftKey(getActivity());
                }
            }
        };
        sitesListView.addOnScrollListener(mHideKeyboardScrollListener);
    }

    /**
     * Interface Implementation for customer list adapter
     * On Search, and no result found case, below function is called
     */
    @Override
    public void showErrorPage(boolean val, int count) {
        // val is true when the search matched nothing.
        mErrorContainer.setVisibility(val ? View.VISIBLE : View.GONE);
        // Pan mode is set on every call and switched to resize only while the error page shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (val) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Quotes the query saved in onQueryTextChange, e.g. the no-result text followed by
            // 'xyz'.
            mErrLine1.setText(String.format("%s '%s'", getActivity().getString(R.string.generic_no_result_found), mSearchString));
        }

        // result overlay

        if (count > 0) {
            // More than one match takes the plural string and one or zero the singular, e.g. 4
            // matches give "4 " plus the plural text; an empty query (count 0) leaves the band as
            // it was.
            mSearchResultBand.setText(mDashboardCustomerListAdapter.getItemCount() > 1 ? mDashboardCustomerListAdapter.getItemCount() + " " + getActivity().getResources().getString(R.string.clip_search) : mDashboardCustomerListAdapter.getItemCount() + " " + getActivity().getResources().getString(R.string.clip_search_result));
            // The band shows only when there are matches.
            mSearchResultBand.setVisibility(val ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * creates Swipe Layout.
     */
    protected void createSwipeRefreshLayout() {
        // touch events are never consumed here
        swipeLayout.setOnTouchListener((view, motionEvent) ->
                false
        );
        // This fragment's onRefresh reloads the list when the user pulls down.
        swipeLayout.setOnRefreshListener(this);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
    }

    @Override
    public void onRefresh() {

        // Posting with zero delay runs the fetch on a later pass of this thread's looper, after
        // onRefresh has returned.
        new Handler().postDelayed(() -> fetchCustomerList(UserSessionData.getInstance().userAccountId()), 0);
    }

    @Override
    public int getMenuLayout() {

        return R.menu.mysite_menu;
    }
}
