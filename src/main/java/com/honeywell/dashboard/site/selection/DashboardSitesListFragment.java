/*
 * Shows the sites of the selected customer, or of the signed-in user, in a swipe-to-refresh
 * RecyclerView. The user picks sites through the adapter, and Apply hands the picked list to the
 * DashboardActivity. onCreateView binds the views, disables Apply and starts the site fetch. The
 * fetch result fills mSitesList, loads it into the adapter with the current selection, and
 * refreshes the title. Search text from the activity's search view goes through onQueryTextChange
 * to the adapter's filter, which calls back into showErrorPage. Item clicks come back through
 * onSitesItemClicked, which stores the selection and enables Apply. setContext must be given the
 * DashboardActivity before Apply is pressed, because onApplyClicked casts mContext to it.
 */
package com.honeywell.dashboard.site.selection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.honeywell.dashboard.DashboardFragment;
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

/**
 * Class will display the sites list for selection on the dashboard
 */

public class DashboardSitesListFragment extends BaseFragment implements ISPSearchView.SearchViewListener,
        SwipeRefreshLayout.OnRefreshListener,
        ISPSearchView.OnQueryTextListener,
        DashboardSitesListAdapter.CustomerListEventListener,
        DashboardSitesListAdapter.SitesItemClickAdapterCallback {
    /**
     * These Objects will hold the apply action
     */
    @BindView(R.id.apply_button)
    protected Button mApplyButton;
    @BindView(R.id.apply_layout)
    protected RelativeLayout mApplyLayout;
    @BindView(R.id.list_sites)
    protected RecyclerView sitesListView;
    /**
     * These Objects will handle the swipe refresh of the sites list view
     */
    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout swipeLayout;
    @BindView(R.id.progress_container)
    protected LinearLayout mProgressBarContainer;
    @BindView(R.id.error_container)
    protected LinearLayout mErrorContainer;
    @BindView(R.id.site_search_result_text1)
    protected TextView mErrLine1;
    @BindView(R.id.searh_result_band)
    protected TextView mSearchResultBand;
    private Context mContext;
    /**
     * Adapter for loading the sites list into the View.
     */
    private DashboardSitesListAdapter mDashboardSitesListAdapter;
    /**
     * Composite object responsible for de-registering Disposable objects in this case Observers
     */
    private CompositeDisposable mCompositeDisposableInstance = new CompositeDisposable();
    /**
     * Customer model object to store data about customer.
     */
    private CustomerModel mSelectedCustomerModel;
    /**
     * The last fetched site list. setTitle reads its size for the count in the title.
     */
    private List<SiteModel> mSitesList = new ArrayList<>();
    /**
     * Passed to the adapter as its selection list. When it is not null, the adapter keeps this
     * same object and edits it in place as rows are ticked.
     */
    private List<SiteModel> mSelectedSites = new ArrayList<>();
    /**
     * View Un-Binder object
     */
    private Unbinder mViewUnBinder;

    /**
     * The latest query text. The no-result message quotes it, so onQueryTextChange sets it before
     * calling filter.
     */
    private String mSearchString;
    /**
     * The selection the adapter reported on the last item click. It stays null until the first
     * click, and Apply passes it to the activity as it is.
     */
    private List<SiteModel> mSitesListReturnTemp;

    //Set the context
    public void setContext(Context pContext) {
        mContext = pContext;
    }


    /**
     * New instance for Fragment
     */
    public static DashboardSitesListFragment getDashboardSitesListFragment() {
        return new DashboardSitesListFragment();
    }

    /**
     * OnCreateView here we manage the view of this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = pInflater.inflate(R.layout.fragment_dashboard_customers_list_layout, container, false);

        mViewUnBinder = ButterKnife.bind(this, mView);

        // Runs before the fetch, so it uses whatever mSitesList holds now (empty on a new
        // instance). It runs again once the fetch returns.
        setTitle();

        mApplyLayout.setVisibility(View.VISIBLE);
        // Apply stays disabled until onSitesItemClicked reports a selection.
        applyButtonStatus(false);


        fetchSitesList();

        //enable swipe to refresh method
        createSwipeRefreshLayout();
        return mView;
    }

    /**
     * Method for setting the Title of this fragment
     */
    private void setTitle() {
        // Only a dealer with a chosen customer gets the account name and site count. For example,
        // 3 sites gives the name, then "(3" and the plural site string. A single site uses the
        // singular string, and an empty or null list falls back to the My Sites title with "(0)".
        if (UserSessionData.getInstance().isDealer() && mSelectedCustomerModel != null) {
            //Set Title here
            if ((mSitesList != null) && (!mSitesList.isEmpty())) {
                int mSites = mSitesList.size();
                if (mSites > 1) {
                    String mCustomerStringFormatted = String.format("%s (%d %s)", mSelectedCustomerModel.getAccountName(), mSites, mContext.getString(R.string.generic_sites));
                    setTitle(mCustomerStringFormatted);
                } else {
                    String mCustomerStringFormatted = String.format("%s (%d %s)", mSelectedCustomerModel.getAccountName(), mSites, mContext.getString(R.string.generic_site));
                    setTitle(mCustomerStringFormatted);
                }
            } else {
                setTitle(getString(R.string.menu_item_title_mysites) + " (0)");
            }
        } else {
            setTitle(getString(R.string.menu_item_title_mysites));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSearchView != null) {
            mSearchView.clearFocus();
        }
        // If the activity's search-start flag is set, its constraint is re-applied. Otherwise
        // triggerSearch re-applies it only when the search view is open and the text is not empty.
        setUpSearchView();
        hideSoftKeyboardOnListScroll();

    }

    public void setUpSearchView() {
        DashboardActivity pRootActivity = (DashboardActivity) (getActivity());
        pRootActivity.setOnQueryTextListener(this);
        pRootActivity.setOnSearchViewListener(this);

        //disable the notifications click
        pRootActivity.disableNotification();

        if (pRootActivity.getSearchStartState()) {
            onQueryTextChange(pRootActivity.getSearchConstraint());
        } else {
            triggerSearch();
        }
    }

    /**
     * Method will fetch the sites list of the selected customer or of the current user
     */
    private void fetchSitesList() {

        mProgressBarContainer.setVisibility(View.VISIBLE);
        String mCustomerID;
        // A dealer with a chosen customer loads that customer's sites; everyone else loads their
        // own account's sites.
        if (mSelectedCustomerModel != null && UserSessionData.getInstance().isDealer()) {
            mCustomerID = mSelectedCustomerModel.getAccountId();
        } else {
            mCustomerID = UserSessionData.getInstance().userAccountId();
        }
        // The result is delivered on the main thread, and the subscription is held in the
        // composite so onDestroyView can clear it.
        mCompositeDisposableInstance.add(AccountModule.getAccountService().getSiteListWithAlarmCount(mCustomerID).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SiteModel>>() {
            @Override
            public void accept(List<SiteModel> pSiteModelList) throws Exception {
                Logger.get().d(this, "Get sites List API success.");

                // Skips all view work when the fragment is no longer added, since the bound views
                // may be gone.
                if (!isAdded()) {
                    return;
                }
                if (swipeLayout.isRefreshing()) {
                    finishRefresh();
                }

                // The list is stored first, so that the adapter and the title both read the new
                // data.
                DashboardSitesListFragment.this.mSitesList = pSiteModelList;
                setCustomerListAdapter();
                setTitle();
                mProgressBarContainer.setVisibility(View.GONE);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mProgressBarContainer.setVisibility(View.GONE);
                finishRefresh();
                Logger.get().d(this, "Get sites List API failed.", throwable);
                // The dialog is chosen by the error code read from the NWError.
                ErrorManager.showErrorDialog(mContext, ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
            }
        }));
    }

    /**
     * Set the list adapter and load the list items in the adapter
     */
    private void setCustomerListAdapter() {
        // On the first load this creates the adapter, wires both callbacks and attaches it with a
        // layout manager. Later loads reuse it: setSitesList rebuilds the rows, with the All Sites
        // row first, and drops the search snapshot so the next filter searches the new list.
        if (mDashboardSitesListAdapter == null) {
            mDashboardSitesListAdapter = new DashboardSitesListAdapter(getActivity());
            mDashboardSitesListAdapter.setSitesList(mSitesList, mSelectedSites);
            mDashboardSitesListAdapter.setCallback(this);
            mDashboardSitesListAdapter.setCustomerListEventListener(this);
            //set layout manage to recycle view
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            sitesListView.setLayoutManager(linearLayoutManager);
            sitesListView.setAdapter(mDashboardSitesListAdapter);
        } else {
            mDashboardSitesListAdapter.setSitesList(mSitesList, mSelectedSites);
            // Attaches the adapter again when the RecyclerView does not hold it, as with a newly
            // inflated view.
            if (sitesListView.getAdapter() != mDashboardSitesListAdapter) {
                sitesListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                sitesListView.setAdapter(mDashboardSitesListAdapter);
            }
            mDashboardSitesListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This method will set the customer model and the selected sites
     *
     * @param pCustomerModel inject customer model to this class to store
     * @param pSiteModel selected sites
     */
    public void setCustomerModelData(CustomerModel pCustomerModel, List<SiteModel> pSiteModel) {
        // To affect the first fetch and title, this must be called before onCreateView, which
        // reads mSelectedCustomerModel for both.
        mSelectedCustomerModel = pCustomerModel;
        mSelectedSites = pSiteModel;
    }

    /**
     * This method will set the selected sites
     *
     * @param pSiteModel selected sites
     */
    public void setCustomerIDAndAllSites(List<SiteModel> pSiteModel) {

        mSelectedSites = pSiteModel;
    }

    /**
     * Enabled state, background and text colour change together, so the button looks disabled
     * exactly when it is.
     */
    public void applyButtonStatus(boolean pIsEnabled) {

        mApplyButton.setEnabled(pIsEnabled);
        mApplyButton.setBackgroundResource(pIsEnabled ? R.drawable.button_shape : R.drawable.button_shape_disabled);
        mApplyButton.setTextColor(ContextCompat.getColor(getActivity(), pIsEnabled ? R.color.white : R.color.greyish));
    }

    /**
     * Method will finish the refresh action and reset the SwipeRefreshLayout
     */
    private void finishRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(true);
        }
    }

    @OnClick(R.id.apply_button)
    public void onApplyClicked() {
        if (UserSessionData.getInstance().isDealer()){
            // For a dealer, an empty returned selection also drops the chosen customer, so the
            // activity gets a null customer. A null selection takes the else branch and keeps the
            // customer.
            if ((mSitesListReturnTemp != null) && mSitesListReturnTemp.size() < 1){
                mSelectedCustomerModel = null;
                ((DashboardActivity)mContext).setCustomerModelAndAllSiteList(mSitesListReturnTemp,null,mDashboardSitesListAdapter.getIsAllSitesSelectedStatus());
            } else {
                ((DashboardActivity)mContext).setCustomerModelAndAllSiteList(mSitesListReturnTemp,mSelectedCustomerModel,mDashboardSitesListAdapter.getIsAllSitesSelectedStatus());
            }
        } else {
            ((DashboardActivity)mContext).setAllSiteList(mSitesListReturnTemp,mDashboardSitesListAdapter.getIsAllSitesSelectedStatus());
        }

        // Empties the adapter's row list without notifying it, so the list is refilled by the next
        // setSitesList.
        mDashboardSitesListAdapter.clearData();

    }

    /**
     * Site item on list view select listener
     *
     * @param pSitesModelList selected sites
     */
    @Override
    public void onSitesItemClicked(List<SiteModel> pSitesModelList) {
        DashboardFragment.mIsLaunchedTrendsScreen = false;
        mSitesListReturnTemp = pSitesModelList;
        // Points mSelectedSites at the adapter's selection list, so a later refresh passes the
        // same ticks back into setSitesList.
        mSelectedSites = mSitesListReturnTemp;
        applyButtonStatus(true);
    }

    @Override
    public void onRefresh() {
        // Posts the fetch with zero delay, so it runs after the current message rather than inside
        // the refresh callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchSitesList();
            }
        }, 0);
    }

    /**
     * Create swipe refresh layout
     */
    private void createSwipeRefreshLayout() {
        // Returns false, so touches still reach the layout's normal pull handling.
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        swipeLayout.setOnRefreshListener(this);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
    }


    /**
     * Site list fragment call back from the adapter
     *
     * @param pSearchError true when the search has no result
     * @param pQueryLength is the query length
     */
    @Override
    public void showErrorPage(boolean pSearchError, int pQueryLength) {
        mErrorContainer.setVisibility(pSearchError ? View.VISIBLE : View.GONE);
        // Pan mode is the default. Resize mode applies only while the no-result panel is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (pSearchError) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Quotes mSearchString, which onQueryTextChange set just before filtering.
            String mStringFormated = String.format("%s '%s'", getActivity().getString(R.string.generic_no_result_found), mSearchString);
            mErrLine1.setText(mStringFormated);
        }
        if (pQueryLength > 0) {
            // The count is the adapter's current row count, which includes the All Sites row
            // whenever its name matches the query. Two rows use the clip_search string and one row
            // uses clip_search_result. The band is hidden whenever there is no result.
            mSearchResultBand.setText((mDashboardSitesListAdapter.getItemCount() > 1) ? mDashboardSitesListAdapter.getItemCount() + " " + getActivity().getResources().getString(R.string.clip_search) : mDashboardSitesListAdapter.getItemCount() + " " + getActivity().getResources().getString(R.string.clip_search_result));
            mSearchResultBand.setVisibility(pSearchError ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Method to run the search again if the search view is open with a non-empty constraint.
     */
    private void triggerSearch() {
        BaseActivity pRootActivity = ((BaseActivity) getActivity());
        if (pRootActivity.isSearchOpen()) {
            String mSearchConstraints = pRootActivity.getSearchConstraint();
            if (mSearchConstraints != null) {
                if (mSearchConstraints.length() > 0) {
                    onQueryTextChange(mSearchConstraints);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // View bindings are released only when the fragment itself is destroyed.
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Dispose all the call's observers here
        getFragDisposableObject().dispose();
        mCompositeDisposableInstance.clear();
    }

    @OnClick(R.id.error_container)
    public void dismissKeyBoardOnClickOnErrorPage() {
        Utils.hideSoftKey(getActivity());
    }

    private RecyclerView.OnScrollListener mHideKeyboardScrollListener;

    private void hideSoftKeyboardOnListScroll() {
        // Removes the listener added by the previous onResume before adding a new one, so repeated
        // resumes do not stack listeners.
        sitesListView.removeOnScrollListener(mHideKeyboardScrollListener);
        mHideKeyboardScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The keyboard is hidden on both dragging and settling, since both states differ
                // from idle.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    Utils.hideSoftKey(getActivity());
                }
            }
        };
        sitesListView.addOnScrollListener(mHideKeyboardScrollListener);
    }

    @Override
    public void onSearchViewShown() {
        BaseActivity pRootActivity = (BaseActivity) getActivity();
        if (pRootActivity != null) {
            pRootActivity.setSearchStartFragment(false);
        }
    }

    @Override
    public void onSearchViewClosed()
    {
        BaseActivity pRootActivity = (BaseActivity) getActivity();
        if (pRootActivity != null)
        {
            if (pRootActivity.getSearchStartState()) {
                pRootActivity.setSearchStartFragment(false);
            }
        }
        mSearchResultBand.setVisibility(View.GONE);
        // An empty query restores the full list in the adapter. It also re-enables swipe when the
        // search-start flag is clear.
        onQueryTextChange("");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Utils.hideSoftKey(getActivity());
        return false;
    }

    @Override
    public boolean onQueryTextChange(String pNewText) {
        // Ignored until the first fetch has created the adapter, and for null text.
        if (mDashboardSitesListAdapter != null && pNewText != null) {
            mSearchString = pNewText;
            mDashboardSitesListAdapter.filter(pNewText);

            MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Search_Customer_List_Event));
            // Refresh is disabled while a query is active, because setSitesList rebuilds the rows
            // and would show the unfiltered list under the search text.
            if (pNewText.length() > 0) {
                swipeLayout.setEnabled(false);
            } else {
                BaseActivity pRootActivity = (BaseActivity) getActivity();
                if (pRootActivity != null) {
                    if (!pRootActivity.getSearchStartState()) {
                        swipeLayout.setEnabled(true);
                        mSearchResultBand.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Always reports the text change as handled, even when it was ignored above.
        return true;
    }

    @Override
    public int getMenuLayout() {
        return R.menu.mysite_menu;
    }
}
