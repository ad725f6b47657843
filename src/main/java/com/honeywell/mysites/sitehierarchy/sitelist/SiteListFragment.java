/*
 * Shows the sites of one account in a searchable, pull-to-refresh list with an embedded map, and
 * hands off to full-screen map, site details and alarm list screens. onCreateView binds the views
 * and builds the adapter over mSiteModelList. Each onResume registers the host activity's search
 * callbacks and, unless a search is already open, fetches the sites with alarm counts. A fetch
 * result replaces the list, refreshes the adapter, title and embedded map. Search text goes
 * through onQueryTextChange, which filters the adapter and switches between map and result
 * layouts. The adapter calls back into showErrorPage to show or hide the no-results page.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.honeywell.MPCApp;
import com.honeywell.alarms.alarmlist.AlarmListActivity;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.mpccommunicator.account.AccountModule;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * This Class implements Site List Page of Mysites Fragment.
 */
public class SiteListFragment extends BaseFragment
        implements ISPSearchView.OnQueryTextListener, ISPSearchView.SearchViewListener,
        ToolTip.MapClickListener, SwipeRefreshLayout.OnRefreshListener, SiteListRecyclerAdapter.ItemClickAdapterCallback,
        AppBarLayout.OnOffsetChangedListener, SiteListRecyclerAdapter.SiteListEventListener {

    @BindView(R.id.list_sites) RecyclerView sitesListView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Shared list: the adapter starts with this reference, each fetch replaces it and pushes it
     * through setSiteList, and the embedded and full-screen maps read it. While it is empty,
     * onQueryTextChange does nothing.
     */
    private List<SiteModel> mSiteModelList = new ArrayList<>();
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeLayout;
    /**
     * Set to true when a swipe refresh starts.
     */
    protected boolean isRefreshing = false;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.map_list_toggle) ImageView mMapIcon;
    @BindView(R.id.maps_layout) FrameLayout mMapslayout;
    @BindView(R.id.error_container) LinearLayout mErrorContainer;
    @BindView(R.id.searh_result_band) TextView mSearchResultBand;
    @BindView(R.id.site_search_result_text1) TextView mErrLine1;
    @BindView(R.id.progress_container) LinearLayout mProgressBarContainer;
    /**
     * Read from the arguments on each onResume; when null, the fetch uses the account id of the
     * unwrapped customer model instead, and onRefresh makes the same choice.
     */
    private String mUserAccountTypeModelId;
    /**
     * Set only on the customer path; when non-null, the title uses its account name instead of the
     * generic My Sites string.
     */
    private CustomerModel mCustomerModel;
    private Unbinder mViewUnBinder;
    /**
     * Last non-null query seen by onQueryTextChange, quoted in the no-results message.
     */
    private String mSearchString;
    View mListHeader;
    private SiteListRecyclerAdapter siteListRecyclerAdapter;
    /**
     * Puts the id under "USER_ACCOUNT_TYPE_ID", the key onResume reads; a null id makes onResume
     * look for a "CUSTOMER_MODEL" argument instead.
     */
    public static Fragment getSiteListFragment(String userAccountTypeId) {
            Fragment siteListFragment = new SiteListFragment();
            Bundle args = new Bundle();
            args.putString("USER_ACCOUNT_TYPE_ID", userAccountTypeId);
            siteListFragment.setArguments(args);
            return siteListFragment;
    }

    //Enables swipe to refresh only while the app bar is fully expanded.
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // A zero offset means the bar is fully expanded; any collapse gives a non-zero offset and
        // disables the pull gesture.
        swipeLayout.setEnabled(verticalOffset == 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.get().i(this,"::NoDataIssue:: onCreateView of MySites Called ");
        View view = inflater.inflate(R.layout.fragment_mysites_siteslist, container, false);
        // Views must be bound before any of the setup below touches them; the unbinder is kept for
        // onDestroy.
        mViewUnBinder = ButterKnife.bind(this, view);
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Site_List_Screen));
        hideKeyboard();
        mLayoutManager = new LinearLayoutManager(getContext());
        createSwipeRefreshLayout();
        // The adapter holds the current list reference, and a later fetch swaps it through
        // setSiteList. The two setters route item clicks, alarm-list launches and showErrorPage
        // back to this fragment.
        siteListRecyclerAdapter = new SiteListRecyclerAdapter(MPCApp.getContext(), R.layout.sites_row, mSiteModelList);
        siteListRecyclerAdapter.setCallback(this);
        siteListRecyclerAdapter.setSiteListEventListener(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sitesListView.setLayoutManager(mLayoutManager);
        sitesListView.setItemAnimator(new DefaultItemAnimator());
        sitesListView.setAdapter(siteListRecyclerAdapter);
        siteListRecyclerAdapter.setSearchView(mSearchView);
        hideSoftKeyboardOnListScroll();
        return view;
    }

    @OnClick(R.id.map_list_toggle)
    public void mapToggleClicked() {
        navigateToFSMapFragment(true);
    }

    /**
     * Builds a new MapHelper over the current list and hands it the child map fragment with id
     * sites_map. It runs after every successful fetch, so the map matches the latest list.
     */
    private void setUpMap(){
        MapHelper mapHelper = new MapHelper();
        mapHelper.setContext(getActivity());
        mapHelper.setSiteList(mSiteModelList);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.sites_map);
        mapHelper.setUpMap(supportMapFragment);
    }

    /**
     * Does nothing unless hosted by HomeActivity; passes the current list, the status flag and
     * true.
     */
    public void navigateToFSMapFragment(boolean status) {
        if(getActivity() instanceof  HomeActivity) {
            ((HomeActivity)getActivity()).showFullScreenMap(mSiteModelList, status, true);
        }
    }

    /**
     * Re-enables the activity's search view and passes the status to mapBtnStatus.
     * onQueryTextChange calls it with true for a non-empty query and with false when clearing;
     * showErrorPage passes the inverse of its status.
     */
    private void EnableMap(boolean status) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.enableSearchView();
        ((HomeActivity) baseActivity).mapBtnStatus(status);
    }

    @Override
    public void onMapClicked() {
        navigateToFSMapFragment(true);
    }

    /**
     * The subscription is added to the fragment's disposable container, which onDestroyView
     * disposes. Results are observed on the main thread because both callbacks touch views.
     */
    private void fetchSiteListWithAlarmCount(String userAccountTypeId){
        getFragDisposableObject().add(AccountModule.getAccountService().getSiteListWithAlarmCount(userAccountTypeId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SiteModel>>() {
            @Override
            public void accept(List<SiteModel> siteModelList) throws Exception {
                // Stops the spinner only when this fetch came from a pull-to-refresh.
                if(swipeLayout.isRefreshing()) {
                    finishRefresh();
                }
                mSiteModelList = siteModelList;
                siteListRecyclerAdapter.setSiteList(mSiteModelList);
                siteListRecyclerAdapter.notifyDataSetChanged();
                if(mCustomerModel != null){
                    // The title comes from Utils.setTitleText with the name passed twice and the
                    // site count, for example the account name with 12 for a 12-site result.
                    setTitle(Utils.setTitleText(mCustomerModel.getAccountName(),mCustomerModel.getAccountName(),mSiteModelList.size()));
                }else{
                    setTitle(Utils.setTitleText(getString(R.string.menu_item_title_mysites),getString(R.string.menu_item_title_mysites),mSiteModelList.size()));
                }
                mProgressBarContainer.setVisibility(View.GONE);
                setUpMap();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(swipeLayout.isRefreshing()) {
                    finishRefresh();
                }
                mProgressBarContainer.setVisibility(View.GONE);
                Logger.get().d(this, "get Site  failed: ", throwable);
                // The throwable is cast to NWError so its error code can choose the dialog text,
                // shown with an OK button.
                ErrorManager.showErrorDialog(getContext(), ((NWError) throwable).getErrorCode(),
                        R.string.generic_text_ok, null);
            }
        }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger.get().i(this,"::NoDataIssue:: onActivityCreated of MySites Called ");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The offset listener is added here and removed in onPause, so it is registered at most once
     * while resumed. The search callbacks are set up before the fetch. A fetch, with its progress
     * view, runs on each resume only while no search is open, so a resume with an open search
     * keeps the current list and filter.
     */
    @Override
    public void onResume() {
        Logger.get().i(this,"::NoDataIssue:: onResume of MySites Called ");
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
        if(mSearchView != null) {
            mSearchView.clearFocus();
        }
        Logger.get().i(this," -  MySiteFragment  -  onResume  -    --    ");
        setUpSearchView();
        if(!((HomeActivity)getActivity()).isSearchOpen()) {
            mProgressBarContainer.setVisibility(View.VISIBLE);
            mUserAccountTypeModelId = getArguments().getString("USER_ACCOUNT_TYPE_ID");
            if (mUserAccountTypeModelId != null) {
                fetchSiteListWithAlarmCount(mUserAccountTypeModelId);
            } else {
                // The customer model is stored Parceler-wrapped and is unwrapped here; its account
                // id drives the fetch.
                mCustomerModel = (CustomerModel) Parcels.unwrap(getArguments().getParcelable("CUSTOMER_MODEL"));
                fetchSiteListWithAlarmCount(mCustomerModel.getAccountId());
            }
        }
    }

    protected void createSwipeRefreshLayout() {
        // Returning false leaves the touch unconsumed, so the layout's own swipe handling still
        // runs.
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        swipeLayout.setOnRefreshListener(this);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
    }

    /**
     * Registers this fragment as the host's query, search-view and map-click listener. If the
     * activity's search start state is set, it reapplies the stored constraint; otherwise
     * triggerSearch decides between the open query and an empty one.
     */
    public void setUpSearchView() {
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.enableSearchView();
        homeActivity.setOnQueryTextListener(this);
        homeActivity.setOnSearchViewListener(this);
        homeActivity.setOnMapClickListener(this);
        homeActivity.enableNotification();
        if(homeActivity.getSearchStartState()) {
            onQueryTextChange(homeActivity.getSearchConstraint());
        } else {
            triggerSearch();
        }
    }

    private void hideSoftKeyboardOnListScroll() {
        sitesListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // Dragging or settling both hide the keyboard; only the idle state is ignored.
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE)
                    hideKeyboard();
            }
        });
    }

    /**
     * Does nothing when detached or when no view has focus; hides the keyboard using the focused
     * view's window token, then clears its focus.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            }
        }
    }

    @Override
    public int getMenuLayout() {
        return R.menu.mysite_menu;
    }

    @Override
    public void onPause() {
        Logger.get().i(this,"::NoDataIssue:: onPause of MySites Called ");
        super.onPause();
        // Undoes the registration made in onResume.
        appBarLayout.removeOnOffsetChangedListener(this);
        //Disable Search view while leaving the site list.
        ((BaseActivity) getActivity()).disableSearchView();
    }

    @Override
    public void onItemClicked(SiteModel siteModel) {
        // The site's own account id and name go to the details screen as customer id and name.
        String customerId = siteModel.getAccountId();
        String customerName = siteModel.getAccountName();
        SiteDetailsActivity.launch(getActivity(), customerName, customerId, siteModel);
    }

    @Override
    public void launchAlarmListForSite(SiteModel siteModel) {
        // Opens the alarm list for this site with 1 as the third argument, then tags the event.
        AlarmListActivity.launch((HomeActivity)getActivity(), siteModel, 1);
        MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Show_Site_Alarm_List_Event));
    }

    //Call on swiping to refresh.
    @Override
    public void onRefresh() {
        // Posting with a zero delay queues the fetch on the current thread's looper instead of
        // running it inside the refresh callback. It chooses the account-type id or the customer
        // account id the same way onResume does.
        isRefreshing = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mUserAccountTypeModelId != null) {
                    fetchSiteListWithAlarmCount(mUserAccountTypeModelId);
                } else {
                    fetchSiteListWithAlarmCount(mCustomerModel.getAccountId());
                }
            }
        }, 0);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unbinding clears every bound view field, so bound views must not be used after this.
        if(mViewUnBinder !=null){
            mViewUnBinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any spinner and disposes all pending subscriptions, so a fetch finishing later
        // cannot update the views being destroyed.
        swipeLayout.setRefreshing(false);
        swipeLayout.destroyDrawingCache();
        swipeLayout.clearAnimation();
        getFragDisposableObject().dispose();
    }

    //Handles additional UI operations after swipe to refresh is done.
    private void finishRefresh(){
        // Skips the work once the view bindings are cleared. Re-enabling swipe undoes the disable
        // that a query applies.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(true);
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        hideKeyboard();
        // Returns false so the search view's default submit handling still runs.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String searchString) {
        // Ignored until sites are loaded. A query such as "ab" filters the adapter, hides the
        // embedded map, disables pull-to-refresh and enables the map button. An empty query either
        // returns to the full-screen map with false, when the activity's search start state is
        // set, or restores the map, refresh and toggle and hides the result band.
        if(mSiteModelList.size() > 0) {
            if (searchString != null) {
                mSearchString = searchString;
                siteListRecyclerAdapter.filter(searchString);
                MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Search_Site_List_Event));
                if (searchString.length() > 0) {
                    mMapslayout.setVisibility(View.GONE);
                    swipeLayout.setEnabled(false);
                    mapListToggleContainerStatus(true);
                    EnableMap(true);
                } else {
                    if(((BaseActivity) getActivity()).getSearchStartState()) {
                        navigateToFSMapFragment(false);
                    } else {
                        mMapslayout.setVisibility(View.VISIBLE);
                        swipeLayout.setEnabled(true);
                        mapListToggleContainerStatus(false);
                        EnableMap(false);
                        mSearchResultBand.setVisibility(View.GONE);
                   }
                }
            }
        }
        return true;    //true - bypass default action.
    }

    @Override
    public void onSearchViewShown() {
        ((BaseActivity) getActivity()).setSearchStartFragment(false);
    }

    @Override
    public void onSearchViewClosed() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // The flag is cleared before onQueryTextChange(""), so the empty query restores this list
        // layout instead of navigating to the full-screen map.
        if(baseActivity.getSearchStartState()) {
            baseActivity.setSearchStartFragment(false);
        }
        mSearchResultBand.setVisibility(View.GONE);
        onQueryTextChange("");
    }

    /**
     * With the search open, it reapplies the activity's constraint when non-null. With it closed,
     * it applies an empty query to reset the layout.
     */
    private void triggerSearch() {
        BaseActivity homeActivity = (BaseActivity) getActivity();
        if(homeActivity.isSearchOpen()) {
            String query = homeActivity.getSearchConstraint();
            if(query != null) {
                onQueryTextChange(query);
            }
        } else {
            onQueryTextChange("");
        }
    }

    /**
     * The adapter calls this with whether the filter found nothing and the query length. Soft
     * input is set to pan, then to resize only while the error page shows. The map toggle, map
     * button and result band change only for a non-empty query: the band shows when results exist
     * and hides with the error page.
     */
    @Override
    public void showErrorPage(boolean status, int constraintLength) {
        if (mErrorContainer != null) {
            mErrorContainer.setVisibility(status ? View.VISIBLE : View.GONE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            if(status) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mErrLine1.setText(getActivity().getString(R.string.generic_no_result_found) + " '" + mSearchString + "'");
            }

            if(constraintLength > 0) {
                mapListToggleContainerStatus(!status);
                EnableMap(!status);
                mSearchResultBand.setVisibility(status ? View.GONE:View.VISIBLE);
            }
        } else { Logger.get().i(this, "mErrorContainer is null  status: "+ status +" Constraintlength : "+constraintLength); }
    }

    @OnClick(R.id.error_container)
    public void dismissKeyBoardOnClickOnErrorPage() {
        // Tapping the error page area only dismisses the keyboard.
        hideKeyboard();
    }
}
