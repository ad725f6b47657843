/*
 * Shows a searchable, swipe-to-refresh list of customers for a dealer account and opens the site
 * list for a tapped customer. onCreateView binds the views, sets up refresh and starts the load
 * chain: the user permissions are fetched first, and for a dealer the customers with alarm counts
 * are fetched next. Each successful fetch replaces mCustomerModelList and hands it to the adapter,
 * which is created on the first load and refreshed on later ones. Search text from the host
 * activity's search view reaches onQueryTextChange, which filters the adapter, and the
 * showErrorPage callback then shows either a no-result message or a result-count band. Both
 * fetches are added to the fragment's disposable container, which onDestroyView disposes, and a
 * swipe refresh re-runs the whole chain.
 */
package com.honeywell.mysites.sitehierarchy.customerlist;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.mpccommunicator.account.AccountModule;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitehierarchy.sitelist.SiteListFragment;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 *
 *  MySites customer list fragment
 *
 */
public class CustomerListFragment extends BaseFragment
        implements ISPSearchView.OnQueryTextListener,ISPSearchView.SearchViewListener,SwipeRefreshLayout.OnRefreshListener,
        CustomerListRecyclerAdapter.ItemClickAdapterCallback,CustomerListRecyclerAdapter.CustomerListEventListener {

    /**
     * Holds the latest list from the service. Each successful fetch replaces it as a whole rather
     * than merging into it, and it is then passed to the adapter.
     */
    private List<CustomerModel> mCustomerModelList = new ArrayList<>();
    private CustomerListRecyclerAdapter customerListRecyclerAdapter;
    private Unbinder                    mViewUnBinder;

    /**
     * Set by the permission fetch and read in its callback to decide whether customers are loaded
     * at all.
     */
    private UserPermissionDetailsModel  mUserPermissionDetailsModel;


    private View rootView;


    // Swipe to refresh
    protected boolean isRefreshing = false;
    /**
     * The last query that onQueryTextChange accepted while an adapter existed. showErrorPage
     * quotes it in the no-result message, and it is null until the first such query.
     */
    private String mSearchString ;
    /**
     * A new manager is made in each onCreateView, but it is attached to the RecyclerView only when
     * setCustomerListAdapter creates a new adapter.
     */
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.list_sites)
    RecyclerView sitesListView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;

    @BindView(R.id.site_search_result_text1)
    TextView mErrLine1;


    @BindView(R.id.progress_container)
    LinearLayout mProgressBarContainer;

    @BindView(R.id.searh_result_band)
    TextView mSearchResultBand;

    /**
     * Returns a fresh instance with no arguments bundle.
     */
    public static Fragment getCutomerListFragment() {
      CustomerListFragment mMyCustomerListFragment = new CustomerListFragment();
       return mMyCustomerListFragment;
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.get().i(this, "::NoDataIssue:: onCreateView of MySites Called ");
        // Inflated without a parent, so the view is not attached here; the fragment framework
        // attaches the returned view.
        rootView             = inflater.inflate(R.layout.fragment_mysites_customerlist, null);

        // A retained instance keeps its fields, such as the customer list, across configuration
        // changes while its views are inflated again.
        setRetainInstance(true);
        mViewUnBinder = ButterKnife.bind(this, rootView);

        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Customer_List_Screen));

       setNullValues();
        mLayoutManager = new LinearLayoutManager(getContext());
        // Must run after ButterKnife.bind, because it uses swipeLayout.
        createSwipeRefreshLayout();
        fetchUserAccountType();

        return rootView;


    }

    /**
     * Get users login type
     */
    private void fetchUserAccountType()
    {
        // The subscription goes into the fragment's disposable container so onDestroyView can
        // cancel it, and results are observed on the main thread because the callbacks touch
        // views.
        getFragDisposableObject().add(UserSessionData.getInstance()
                .fetchUserPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (new Consumer<WeakReference<UserPermissionDetailsModel>>() {
                    @Override
                    public void accept (WeakReference<UserPermissionDetailsModel> userPermissionDetailsModelRef)
                            throws Exception {
                        // The weak reference is read once, and the model is then held strongly in
                        // the field.
                        mUserPermissionDetailsModel = userPermissionDetailsModelRef.get();

                        // Only a dealer account triggers the customer fetch, and the progress
                        // container stays visible until that fetch succeeds or fails.
                        if(mUserPermissionDetailsModel.isDealer()) {

                            mProgressBarContainer.setVisibility(View.VISIBLE);

                            fetchCustomerListWithAlarmCount( mUserPermissionDetailsModel.getAccountId());

                        }
                        else if(mUserPermissionDetailsModel.isCustomer())
                        {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept (Throwable e) throws Exception {

                        Logger.get().d(this, "User Type failed: ", e);
                        // Stops any running swipe refresh so its spinner does not stay on screen
                        // after the failure.
                        finishRefresh();
                        ErrorManager.showErrorDialog(getContext(), ((NWError) e).getErrorCode(), R.string.generic_text_ok, null);
                    }
                }));
    }

    /**
     * Get List of customers associated to users login
     * @param accountId
     */

    private void fetchCustomerListWithAlarmCount(final String accountId)
    {
        // Fetches the customers of the dealer's account ID. Success replaces the list, builds or
        // refreshes the adapter and updates the title.
        getFragDisposableObject().add(AccountModule.getAccountService()
                .getCustomerListWithAlarmCount(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CustomerModel>>() {
                    @Override
                    public void accept(List<CustomerModel> mCustomersDataFetchedFromRestAPIModel) throws Exception {

                        // The spinner is stopped only when a swipe refresh is running, because the
                        // first load uses the progress container instead.
                        if(swipeLayout.isRefreshing())
                            finishRefresh();

                        mCustomerModelList = mCustomersDataFetchedFromRestAPIModel;
                        setCustomerListAdapter();

                        // The title shows the full count, independent of any active search filter.
                        // For example, 12 customers give "<title> (12)".
                        setTitle(getString(R.string.menu_item_title_mycustomers) + " (" + mCustomerModelList.size() + ")");
                        mProgressBarContainer.setVisibility(View.GONE);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        // On failure both the progress container and the refresh spinner are
                        // cleared before the error dialog shows the error's code.
                        mProgressBarContainer.setVisibility(View.GONE);
                        finishRefresh();
                        Logger.get().d(this, "get customer  failed: ", e);
                        ErrorManager.showErrorDialog(getContext(), ((NWError) e).getErrorCode(), R.string.generic_text_ok, null);
                    }
                }));



    }

    @Override

    public void onActivityCreated (Bundle savedInstanceState) {
        Logger.get().i(this, "::NoDataIssue:: onActivityCreated of MySites Called ");
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Sets up the search view and hides the keyboard while the list scrolls
     */
    @Override
    public void onResume() {
        Logger.get().i(this, "::NoDataIssue:: onResume of MySites Called ");
        super.onResume();
        // mSearchView is held by the base class, and its focus is cleared before the search is set
        // up again.
        if(mSearchView != null)
        {
          mSearchView.clearFocus();
        }

        Logger.get().i(this, " -  MySiteFragment  -  onResume  -    --    ");
        // The fragment is registered again as the activity's search listener on every resume,
        // because onPause disables the search view.
        setUpSearchView();

        hideSoftKeyboardOnListScroll();

    }

    /**
     * Dropping the adapter makes the next fetch build a new one bound to the freshly inflated
     * RecyclerView, rather than updating an adapter that a retained instance kept from the old
     * view.
     */
    private void setNullValues()
    {

        customerListRecyclerAdapter = null;

    }

    /**
     * Creates swipe to refresh contrller - This wil reinitiate READ service call
     */
    protected void createSwipeRefreshLayout() {


        // The touch listener returns false, so it consumes no events and the layout still handles
        // swipe gestures itself.
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Pull-to-refresh gestures are delivered to onRefresh.
        swipeLayout.setOnRefreshListener(this);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
    }

        /**
         * This is the main method which creates the search view in the action bar
         */

    public void setUpSearchView() {
        HomeActivity homeActivity = ((HomeActivity) getActivity());
        // Casts the host to HomeActivity, so the cast fails under any other host activity.
        homeActivity.enableSearchView();

        homeActivity.setOnQueryTextListener(this);
        homeActivity.setOnSearchViewListener(this);
        homeActivity.enableNotification();
        // When the activity reports a search start state, its stored constraint is applied
        // directly; otherwise triggerSearch applies it only when the search is open and non-empty.
        // Both paths do nothing before the first fetch has created the adapter.
        if((homeActivity.getSearchStartState()))
        {
            onQueryTextChange(homeActivity.getSearchConstraint());

        } else
        {
            triggerSearch();

        }

    }

    /**
     * this method is to hide the keyboard on scrolling
     */
    private void hideSoftKeyboardOnListScroll(){
        // The same listener is registered once; a resume replaces the earlier registration.
        sitesListView.removeOnScrollListener(mScrollListener);
        sitesListView.addOnScrollListener(mScrollListener);
    }

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged (RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides the keyboard. This runs once per change of scroll state,
                // not once for every scrolled pixel.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) // on scroll state not idle
                {
                    hideKeyboard();

                }
            }
    };

    private void hideKeyboard(){

        // Scroll callbacks can arrive while the fragment has no activity.
        if(getActivity() == null){
            return;
        }

        // The keyboard is hidden only when some view has focus, because hiding it needs that
        // view's window token.
        View view = getActivity().getCurrentFocus();
        //if keyboard has been opened, clear focus
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    /**
     * Disables the activity's search view when the fragment pauses
     */
    @Override
    public void onPause() {
        // setUpSearchView in onResume enables the search view again after this disables it.
        Logger.get().i(this, "::NoDataIssue:: onPause of MySites Called ");
        super.onPause();
        ((BaseActivity) getActivity()).disableSearchView();

    }


    /**
     *
     * @param mCustomerModel call back providing selected customer model
     */
    @Override
    public void onItemClicked(CustomerModel mCustomerModel)
    {
        SiteListFragment siteListFragment = new SiteListFragment();
        Bundle mFleetBundle = new Bundle();
        // The selected customer is wrapped with Parceler and passed to SiteListFragment as its
        // arguments under the key "CUSTOMER_MODEL".
        mFleetBundle.putParcelable("CUSTOMER_MODEL",Parcels.wrap(mCustomerModel));
        siteListFragment.setArguments(mFleetBundle);

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the content of the fragment container and adds the transaction to the back
        // stack, so Back returns to this list; the tag is the site-list title string.
        fragmentTransaction.replace(R.id.layout_fragment, siteListFragment, getResources()
                .getString(R.string.menu_item_title_mysites));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        ((BaseActivity) getActivity()).closeSearch();
        ((HomeActivity) getActivity()).drillDown();

    }

    /**
     * Set the user site custmer list adapter for set view
     */
    private void setCustomerListAdapter(){
        // The first load, or the first load after the views are created again, makes the adapter
        // and attaches it together with the layout manager. Later loads swap in the new list and
        // signal that the whole data set changed.
        if (customerListRecyclerAdapter == null)
        {
            customerListRecyclerAdapter = new CustomerListRecyclerAdapter(getActivity(), R.layout.sites_row,
                    mCustomerModelList);
            customerListRecyclerAdapter.setCallback(this);
            customerListRecyclerAdapter.setCustomerListEventListener(this);
            sitesListView.setLayoutManager(mLayoutManager);
            sitesListView.setAdapter(customerListRecyclerAdapter);

        }

        else {
            customerListRecyclerAdapter.setSiteList(mCustomerModelList);
            customerListRecyclerAdapter.notifyDataSetChanged();
        }
        // The search view is handed to the adapter on both paths, so a new adapter also receives
        // it.
        customerListRecyclerAdapter.setSearchView(mSearchView);



    }


    /**
     * Swipe to refresh call back
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;
        // A Handler made here uses the main thread's looper, and with a zero delay the fetch runs
        // on a later pass of that looper rather than inside the refresh callback.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                fetchUserAccountType();
            }
        }, 0);

    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Clears the view fields that ButterKnife bound; in the lifecycle this runs after
        // onDestroyView.
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels any pending permission or customer fetch, so its callbacks do not
        // touch views after they are gone.
        getFragDisposableObject().dispose();


    }

    /**
     * Stops the swipe to refresh indicator and re-enables swiping
     */
    private void finishRefresh() {

        // swipeLayout can already be null here, after the bindings were cleared.
        if(swipeLayout!=null) {
            swipeLayout.setRefreshing(false);
            // Also turns swiping back on, which onQueryTextChange turns off while a query is
            // non-empty.
            swipeLayout.setEnabled(true);


        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // On submit the keyboard is only hidden, because the filter was already applied as the
        // text changed.
        hideKeyboard();
        return false;
    }

    /**
     *
     * @param queryStr
     * @return
     * Search view call back
     */
    @Override
    public boolean onQueryTextChange(String queryStr) {



        // Does nothing until the adapter exists, and nothing for null text. Each accepted call
        // stores the query, filters the adapter and records an analytics event.
        if ((customerListRecyclerAdapter != null)&&(queryStr != null)) {
            mSearchString = queryStr;

            customerListRecyclerAdapter.filter(queryStr);

            MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Search_Customer_List_Event));

            // A non-empty query such as "ab" disables swipe refresh. Clearing it to "" turns
            // swiping back on and hides the result band, unless the activity still reports a
            // search start state.
            if(queryStr.length() > 0) {
                swipeLayout.setEnabled(false);
            }

            else
            {

                if(!((BaseActivity)getActivity()).getSearchStartState())
                {
                    swipeLayout.setEnabled(true);
                    mSearchResultBand.setVisibility(View.GONE);
                }
            }

        }
        // Returns true whether or not any filtering happened.
        return true;
    }

    @Override
    public int getMenuLayout() {
        return R.menu.mysite_menu;
    }



    /**
     * Opening the search view clears the activity's search-start flag.
     */
    @Override
    public void onSearchViewShown() {

        ((BaseActivity)getActivity()).setSearchStartFragment(false);
    }

    @Override
    public void onSearchViewClosed() {

        BaseActivity baseActivity = (BaseActivity) getActivity();

        // Clearing the flag first lets the onQueryTextChange("") call below pass its start-state
        // check, so the filter is reset and swiping is enabled again.
        if(baseActivity.getSearchStartState()) {
            ((BaseActivity) getActivity()).setSearchStartFragment(false);
        }
        mSearchResultBand.setVisibility(View.GONE);
        onQueryTextChange("");


    }

    /**
     * Re-applies the search that is currently open in the activity
     */
    private void triggerSearch()
    {

        BaseActivity baseActivity = (BaseActivity) getActivity();

        // Only an open search with a non-empty constraint is applied again.
        if(baseActivity.isSearchOpen())
        {
            String queryStr = baseActivity.getSearchConstraint();
            if(queryStr != null && queryStr.length() > 0)
            {

               onQueryTextChange(queryStr);
            }

        }

    }

    /***
     * error view controller
     */
    @Override
    public void showErrorPage(boolean isTrue, int count)
    {
        // The input mode is set to pan first and changed to resize only while the no-result
        // container is shown. The message then reads "<no result text> 'abc'" for the query abc.
        mErrorContainer.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (isTrue)
        {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            String nodata_error = getActivity().getString(R.string.generic_no_result_found)
                    + " "+ "'" +mSearchString + "'";
            mErrLine1.setText(nodata_error);
        }

        // count only decides whether the band is updated, and its text uses the adapter's item
        // count. For example, 3 items give "3 <clip_search>" and 1 item gives "1
        // <clip_search_result>"; the band is visible only while the no-result container is hidden.
        if(count > 0)
        {
            String strSearch = (customerListRecyclerAdapter.getItemCount() > 1)
                    ? (customerListRecyclerAdapter.getItemCount() + " "
                    + getActivity().getResources().getString(R.string.clip_search))
                    :(customerListRecyclerAdapter.getItemCount() + " "
                    + getActivity().getResources().getString(R.string.clip_search_result));
            mSearchResultBand.setText(strSearch);
            mSearchResultBand.setVisibility(isTrue ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * To dismiss keypad on click on the error page
     */
    @OnClick(R.id.error_container) public void dismissKeyBoardOnClickOnErrorPage()
    {
        // Called through the debounced click listener that the generated binding sets on the error
        // container.
        hideKeyboard();
    }
}
