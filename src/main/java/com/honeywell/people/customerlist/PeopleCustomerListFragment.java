/*
 * Shows the signed-in user's customer accounts in a pull-to-refresh list. The list is searched
 * through the host activity's search view, and tapping a row opens the people list for that
 * account. onCreateView binds the views, attaches an adapter over an empty list and starts a fetch
 * from UserAccountData; results come back on the main thread. A successful fetch replaces the
 * adapter with one holding the new list, while a failed fetch shows the no-people layout and an
 * error dialog. Search text goes to the adapter's filter, whose callbacks here switch between the
 * list and the no-result page. mIsPullRefresh decides whether a fetch shows the loading layout or
 * the swipe spinner.
 */
package com.honeywell.people.customerlist;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.honeywell.MPCConfig;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.people.peoplelist.PeopleListActivity;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PeopleCustomerListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ISPSearchView.SearchViewListener,
        ISPSearchView.OnQueryTextListener, PeopleCustomerListAdapter.PeopleAdapterListener, LogDebugInterface {
    /**
     * Set by onRefresh and cleared again by fetchCustomerList when the pull path is taken.
     */
    protected boolean isRefreshing = false;
    /**
     * While true, row taps and search input are ignored.
     */
    protected boolean mIsAPICallGoingOn = false;
    @BindView(R.id.people_main_view)
    LinearLayout mMainView;
    @BindView(R.id.layout_no_people)
    RelativeLayout layoutNoPeople;
    @BindView(R.id.layout_loading)
    RelativeLayout layoutLoading;
    @BindView(R.id.people_listview)
    ListView peopleList;
    @BindView(R.id.people_swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.people_list_retry)
    TextView mPeopleListRetry;
    @BindView(R.id.sites_cam_count_tv)
    TextView mSiteCount;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.site_search_result_text1)
    TextView mErrLine1;
    /**
     * Created in setPeopleListAdapter and replaced on every successful non-null fetch.
     */
    private PeopleCustomerListAdapter mAdapter;
    private CompositeDisposable mCompositeDisposable;
    /**
     * The last fetched list. It starts empty, and a null fetch result leaves it null, which blocks
     * search until the next successful fetch.
     */
    private List<CustomerModel> entities;
    private View mParentView;
    private boolean mIsPullRefresh = false;
    private boolean mIsSearchShown;
    private Unbinder mViewUnBinder;
    /**
     * Row last tapped; showNoDeviceDialog reads it back.
     */
    private int position;
    /**
     * Handler built with the constructing thread's looper; handleCustomerListSuccess posts its
     * null-list dialog through it.
     */
    private Handler mHandler;

    public PeopleCustomerListFragment() {
        entities = new ArrayList<>();
        mHandler = new Handler();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before anything touches them. The adapter is attached before the
        // fetch starts, so the success path finds mAdapter non-null and swaps in the new list.
        mParentView = inflater.inflate(R.layout.fragment_people_customer_list, container, false);
        Logger.get().i(this, " ---people-  oncreateview -- ---- ");
        mViewUnBinder = ButterKnife.bind(this, mParentView);
        MPCLocalytics.tagScreen(getString(R.string.Localytics_People_Customer_List_Screen));
        swipeLayout.setEnabled(true);
        createSwipeRefreshLayout();
        setPeopleListAdapter();
        // Cleared so that this first fetch shows the loading layout, not the swipe spinner.
        mIsPullRefresh = false;
        fetchCustomerList(UserSessionData.getInstance().userAccountId(), mIsPullRefresh);
        return mParentView;
    }

    @Override
    public void onStop() {
        // Undoes setToolbar from onResume, so the search view and notifications are off while this
        // screen is hidden.
        resetToolbar();
        super.onStop();
    }

    private void fetchCustomerList(String userId, boolean isPullToRefresh) {
        // This tests the field, not the parameter. onRefresh sets both to true, and the pull path
        // clears the flag at once, so the next plain fetch shows the loading view again. The
        // spinner stops when the request completes.
        if (!mIsPullRefresh) {
            setLoadingView();
        } else {
            mIsPullRefresh = false;
            isRefreshing = false;
        }
        // The subscription goes into the shared container so it can be cleared with the view.
        // observeOn moves both callbacks to the main thread, where they can touch views.
        mCompositeDisposable.add(UserAccountData.getInstance().fetchCustomerList(userId, isPullToRefresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<CustomerModel>>() {
                            @Override
                            public void accept(List<CustomerModel> response) throws Exception {
                                // Stops the spinner only when a pull started this fetch; a plain
                                // fetch used the loading layout instead.
                                if (swipeLayout.isRefreshing()) {
                                    finishRefresh();
                                }
                                handleCustomerListSuccess(response);
                                mAdapter.hideProgress();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Hides the loading layout and re-enables swipe before showing the
                                // failure layout and dialog.
                                resetLoadingView();
                                Logger.get().d(this, "Get Customer List API failed.", throwable);
                                NWError err = (NWError) throwable;
                                handleCustomerListFailure(err.getErrorCode());
                            }
                        }
                )
        );
    }

    /**
     * A null list shows a generic error dialog through the handler. Any other list gets a fresh
     * adapter. showSiteCount runs either way, but it changes the label text only when entities is
     * non-empty.
     */
    private void handleCustomerListSuccess(List<CustomerModel> accountCustomerList) {
        entities = accountCustomerList;
        if (entities == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(getActivity(),
                            getActivity().getString(R.string.error_title_generic),
                            getActivity().getString(R.string.people_failed_to_load_sub_accounts) + " '",
                            getActivity().getString(R.string.generic_text_ok),
                            dialog -> {
                                if (isVisible()) {
                                    mAdapter.hideProgress();
                                }
                            });
                    mAdapter.hideProgress();
                }
            });
        } else {
            if (mAdapter != null) {
                resetLoadingView();
                // Building a new adapter instead of calling setSiteList on the old one drops the
                // old filter's copy, so the next search runs over the fresh list.
                mAdapter = new PeopleCustomerListAdapter(getActivity(), PeopleCustomerListFragment.this);
                mAdapter.setSiteList(entities);
                peopleList.setAdapter(mAdapter);
            }
        }
        showSiteCount();
    }

    /**
     * Shows the no-people layout with its retry action, hides the loading layout and stops the
     * spinner. The error code decides what the dialog says.
     */
    private void handleCustomerListFailure(int errorCode) {
        layoutNoPeople.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        ErrorManager.showErrorDialog(getActivity(), errorCode, R.string.generic_text_ok,
                dialog -> {
                    if (isVisible()) {
                        mAdapter.hideProgress();
                    }
                });
    }

    protected void createSwipeRefreshLayout() {
        swipeLayout.setOnRefreshListener(PeopleCustomerListFragment.this);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
    }

    /**
     * Builds the adapter on the first call and only redraws it on later calls; the count label is
     * refreshed in both cases.
     */
    private void setPeopleListAdapter() {
        if (mAdapter == null) {
            mAdapter = new PeopleCustomerListAdapter(getActivity(), PeopleCustomerListFragment.this);
            mAdapter.setSiteList(entities);
            peopleList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        showSiteCount();
    }

    /**
     * The guard checks the fetched list, but the text counts the adapter's rows, which may be
     * filtered. For example, 3 customers filtered down to 1 gives "1 " followed by the
     * one-customer string. An empty list leaves the label visible with its old text.
     */
    private void showSiteCount() {
        mSiteCount.setVisibility(View.VISIBLE);
        if (entities != null && entities.size() > 0) {
            mSiteCount.setText(
                    mAdapter.getCount() + " " + (mAdapter.getCount() > 1 ? getActivity().getResources().getString(R.string.people_customers) : getActivity().getResources().getString(R.string.people_one_customer)));
        }
    }

    /**
     * Uses the search-result wording and requires the host to be a HomeActivity with its search
     * open.
     */
    private void showResultSiteCount() {
        if (((HomeActivity) getActivity()).isSearchOpen() && ((HomeActivity) getActivity()).getSearchConstraint().length() >= 0) {
            mSiteCount.setVisibility(View.VISIBLE);
            mSiteCount.setText(
                    mAdapter.getCount() + " " + (mAdapter.getCount() > 1 ? getActivity().getResources().getString(R.string.clip_search) : getActivity().getResources().getString(R.string.clip_search_result)));
        }
    }

    /**
     * Reads the first entry, so an empty list throws IndexOutOfBoundsException.
     */
    private String getSiteType(List<CustomerModel> site) {
        return site.get(0).getAccountType().toString();
    }

    /**
     * Taps are ignored during a pull refresh or while mIsAPICallGoingOn is set. Otherwise the row
     * is recorded and the people list opens for that account's id.
     */
    @OnItemClick(R.id.people_listview)
    public void onItemClick(AdapterView<?> adapter, View v, final int position, long arg3) {

        if (!swipeLayout.isRefreshing()) {
            if (!mIsAPICallGoingOn) {
                this.position = position;
                CustomerModel entity =  mAdapter.getItem(position) ;
                if ( entity != null ) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PeopleListActivity.launch(getActivity() , entity.getAccountId());
                        }
                    });
                }
            }
        }
    }
    /**
     * Clears the pull flag so fetchCustomerList shows the loading layout, and asks the data layer
     * for a non-pull fetch of the given id.
     */
    private void fetchNextLevelData(String customerId) {
        swipeLayout.setEnabled(false);
        mIsPullRefresh = false;
        fetchCustomerList(customerId, false);
    }

    /**
     * Hides adapter progress only while the fragment is still visible, since the dialog can
     * outlive the screen.
     */
    DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (isVisible()) {
                mAdapter.hideProgress();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        setToolbar();
        hideSoftKeyboardOnListScroll();
    }

    /**
     * The host must be a BaseActivity; this fragment registers as its query and search-view
     * listener.
     */
    private void setToolbar() {
        ((BaseActivity) getActivity()).enableNotification();
        ((BaseActivity) getActivity()).enableSearchView();
        ((BaseActivity) getActivity()).setOnQueryTextListener(this);
        ((BaseActivity) getActivity()).setOnSearchViewListener(this);
    }

    private void resetToolbar() {
        ((BaseActivity) getActivity()).disableNotification();
        ((BaseActivity) getActivity()).disableSearchView();
    }


    @Override
    public void onDestroy() {
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending fetch callbacks are dropped once the view is gone. The container is cleared
        // rather than disposed, so a recreated view can start a new fetch.
        mCompositeDisposable.clear();
    }

    /**
     * Only stops a running spinner. Swipe itself is disabled once query text is typed.
     */
    @Override
    public void onSearchViewShown() {
        disablePullToRefresh();
        mIsSearchShown = true;
    }

    @Override
    public void onSearchViewClosed() {
        mIsSearchShown = false;
        if (mAdapter != null) {
            // An empty query makes the filter restore its full copy and show the list again.
            mAdapter.getFilter().filter("");
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering runs asynchronously, and its result reaches this fragment through the adapter
        // listener callbacks. Returns false when the query was not handled.
        if (!(mIsAPICallGoingOn || mAdapter == null || mAdapter.getFilter() == null || entities == null)) {
            mAdapter.getFilter().filter(query);

            MPCLocalytics.tagEvent(getString(R.string.Localytics_People_Search_Customer_List_Event));
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!(mIsAPICallGoingOn || mAdapter == null || mAdapter.getFilter() == null || entities == null)) {
            mAdapter.getFilter().filter(newText);
            // Pull-to-refresh stays off while a query is typed and comes back when the text is
            // cleared.
            if (newText.length() > 0) {
                swipeLayout.setEnabled(false);
            } else {
                swipeLayout.setEnabled(true);
            }
            return true;
        }
        return false;
    }

    private void disablePullToRefresh() {
        swipeLayout.setRefreshing(false);
    }


    /**
     * Builds the message from the tapped row's name when the list has rows. If filtering has since
     * shrunk the list below the stored position (for example row 5 tapped, 2 rows left), getItem
     * throws. The catch then logs the error and no dialog is shown.
     */
    private void showNoDeviceDialog() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String siteName = "";
                    if (mAdapter.getCount() > 0) {
                        siteName = mAdapter.getItem(position).getAccountName();
                    }
                    StringBuilder builder = new StringBuilder();
                    if (getActivity() != null) {
                        builder.append(getActivity().getString(R.string.my_site_devices_not_found));
                        if (!TextUtils.isEmpty(siteName)) {
                            builder.append(" '").append(siteName).append("'");
                        }
                        mAdapter.hideProgress();
                        ISPAlertDialogBuilder.showGenericDialogWithOneButton(getActivity(),
                                getActivity().getString(R.string.error_title_generic),
                                builder.toString(),
                                getActivity().getString(R.string.generic_text_ok),
                                null);
                    }
                } catch (IndexOutOfBoundsException e) {
                    Logger.get().d(this, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Swaps the no-people layout for the loading layout and fetches the signed-in account again.
     */
    @OnClick(R.id.people_list_retry)
    public void refetchPeople() {
        layoutLoading.setVisibility(View.VISIBLE);
        layoutNoPeople.setVisibility(View.GONE);
        fetchNextLevelData(UserSessionData.getInstance().userAccountId());
    }

    /**
     * Posts the reset to the UI thread and turns swipe back on after the spinner stops.
     */
    protected void finishRefresh() {
        if (swipeLayout != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(true);
                }
            });
        }
    }

    /**
     * Sets both flags so fetchCustomerList takes the pull path: it skips the loading layout and
     * passes true to the data layer.
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;
        swipeLayout.setRefreshing(true);
        mIsPullRefresh = true;
        fetchCustomerList(UserSessionData.getInstance().userAccountId(), mIsPullRefresh);
    }

    /**
     * Swaps the list for the no-result page naming the query. Resize mode keeps that page clear of
     * the keyboard.
     */
    @Override
    public void showErrorPage(String constraint) {
        mMainView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mErrLine1.setText(getActivity().getString(R.string.generic_no_result_found_for) + "  '" + constraint + "'  ");
        showSiteCount();
    }

    /**
     * Brings the list back with pan mode and shows the search-result count.
     */
    @Override
    public void hideErrorPage(String constraint) {
        mMainView.setVisibility(View.VISIBLE);
        mErrorContainer.setVisibility(View.GONE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        showResultSiteCount();
    }

    @Override
    public void updatePeopleCount() {
        showSiteCount();
    }

    @OnClick(R.id.error_container)
    public void dismissKeyBoardOnClickOnErrorPage() {
        hideKeyboard();
    }

    /**
     * Any move away from idle, whether a drag or a fling, hides the keyboard.
     */
    private void hideSoftKeyboardOnListScroll() {
        peopleList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //when starting scrolling, hide the keyboard from screen
                if (scrollState != SCROLL_STATE_IDLE) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // ignore this scroll callback
            }
        });
    }

    /**
     * Hides the keyboard for the focused view, then clears focus. Does nothing if the fragment is
     * detached or nothing has focus.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            }
        }
    }

    /**
     * Swipe is disabled while the loading layout shows, so a pull cannot start a second fetch over
     * it.
     */
    private void setLoadingView() {
        layoutLoading.setVisibility(View.VISIBLE);
        swipeLayout.setEnabled(false);
    }

    private void resetLoadingView() {
        layoutLoading.setVisibility(View.GONE);
        swipeLayout.setEnabled(true);
    }

    /**
     * Debug logging follows the developer-mode setting in the app config.
     */
    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
