/*
 * Lets the user pick up to three sites for an alarm filter and returns the chosen account ids and
 * names to the caller. The incoming filter is unwrapped from the intent and cloned; the clone is
 * edited as rows are toggled, and the unwrapped one is kept as the baseline that Done is compared
 * against. Sites come from an Rx subscription on the account cache, and loadSites turns them into
 * adapter rows, pre-checking ids already in the filter; pull-to-refresh repeats the same fetch.
 * Row toggles arrive as bus events that update the selection, the filter ids and the Done and
 * Reset buttons. Search text filters the adapter on every keystroke.
 */
package com.honeywell.alarms.alarmfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AlarmSiteListFilterActivity extends BaseActivity implements ISPSearchView.SearchViewListener, ISPSearchView.OnQueryTextListener{
    @BindView(R.id.reset_text)
    protected ISPTextView mResetText;
    @BindView(R.id.filter_layout)
    protected LinearLayout resetFilterLayout;
    @BindView(R.id.listView)
    protected ListView mListView;
    @BindView(R.id.done)
    protected ISPButtonView mDone;
    @BindView(R.id.layout_loading)
    protected RelativeLayout mProgressLayout;
    @BindView(R.id.rl_loading_sites_failed)
    protected RelativeLayout mLoadingSitesFailed;
    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeView;
    @BindView(R.id.search_error_container)
    protected LinearLayout mErrorContainer;
    @BindView(R.id.search_result_text1)
    protected TextView mErrLine1;
    @BindView(R.id.border_line)
    protected View mBorderLine;
    @BindView(R.id.done_button_layout)
    protected RelativeLayout mDoneButtonLayout;
    @BindView(R.id.site_search_view)
    protected EditText mSearchView;
    @BindView(R.id.cancel_action)
    protected ImageView mClearSearch;
    @BindView(R.id.master_overlay)
    protected View mMasterView;




    /**
     * Replaced by the list from each successful fetch.
     */
    private List<SiteModel> mSites = new ArrayList<>();

    private AlarmSiteListFilterAdapter mAdapter;
    private boolean mAPIFetchGoingOn = false;
    /**
     * Sites checked during this visit; merged into selectedSiteName when Done is pressed.
     */
    private ArrayList<SiteModel> mAlarmSelectedSiteList = new ArrayList<>(); //list of selected site
    private String mUserQuery;
    private boolean mIsSearchShown;
    /**
     * Working filter whose site ids follow every check and uncheck; its ids decide whether Done
     * and Reset are enabled.
     */
    private AlarmFilter mCurrentAlarmFilter;
    /**
     * Filter as passed in by the caller; the shown code only reads it, as the baseline for
     * enableDoneButton.
     */
    private AlarmFilter mTempAlarmFilter;
    /**
     * Account id to account name map sent back as the result; filled from pre-checked sites in
     * loadSites and from new selections in selectedAlarmSites.
     */
    private HashMap<String,String> selectedSiteName = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initialize and the button helpers touch the bound
        // views.
        ButterKnife.bind(this);
        setToolbarTitle(getResources().getString(R.string.generic_sites));
        initialize();
        // Runs after initialize because it reads both filters, which initialize assigns.
        checkForDoneAndReset();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_Filter_SiteList_Screen));
    }

    @Override
    protected void onStart() {
        super.onStart();
        disableNotification();
    }

    @Override
    protected void onResume() {
        // The adapter exists only after the first successful load, so an early resume skips the
        // refresh.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the fetch subscriptions so a late result or error does not touch views of a
        // destroyed activity.
        getDisposableObject().dispose();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm_sites_layout;

    }



    private void initialize() {
        fetchSites();
        hideSoftKeyboardOnListScroll();
        initSearchView();
        // The same extra key is reused by selectedAlarmSites for the result map. The fetch started
        // above delivers through the main-thread scheduler, so its callbacks run after these two
        // assignments.
        mTempAlarmFilter = (AlarmFilter) Parcels.unwrap(getIntent().getParcelableExtra("com.honeywell.mpc.alarms.sites"));
        mCurrentAlarmFilter = (AlarmFilter)mTempAlarmFilter.clone();
    }

    /**
     * Called on every load; while mIsSearchShown is true a pull only cancels the spinner and
     * fetches nothing.
     */
    private void enablePullToRefresh() {
        mSwipeView.setEnabled(true);
        Utils.setRefreshLayoutColorScheme(mSwipeView);
        mSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!mIsSearchShown) {
                    mSwipeView.setRefreshing(true);
                    mBorderLine.setVisibility(View.VISIBLE);
                    mDoneButtonLayout.setVisibility(View.VISIBLE);
                    // Same fetch as fetchSites, and a refresh result goes through
                    // handleSiteListSuccess exactly like the first load.
                    getDisposableObject().add(UserAccountData.getInstance().fetchAllSites(false).observeOn(AndroidSchedulers.mainThread()).subscribe(AlarmSiteListFilterActivity.this::handleSiteListSuccess, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            requestEnd();
                            Logger.get().d(this, "get Site  failed: " + throwable.getMessage());
                            // The failure handler reads the error code, so it needs the throwable
                            // as an NWError.
                            handleSiteListFailure((NWError) throwable);
                        }
                    }));
                } else {
                    mSwipeView.setRefreshing(false);
                }

            }
        });
    }

    /**
     * Builds a new adapter on every load. A row is checked when its account id is in the working
     * filter, and such sites are also recorded in selectedSiteName so Done returns them even if
     * the user never touches them. Example: filter ids {A, C}, sites A, B, C give rows flagged
     * true, false, true, and the map gets the names for A and C.
     */
    private void loadSites() {
        //set adapter
        enablePullToRefresh();
        // Stops the spinner that onRefresh started.
        mSwipeView.setRefreshing(false);
        mAdapter = new AlarmSiteListFilterAdapter(this);
        ArrayList<AlarmSiteSelectedModel> alarmSiteSelectedArrayList = new ArrayList<>();
        for (int i = 0; i < mSites.size(); i++) {
            AlarmSiteSelectedModel alarmSiteSelectedModel = new AlarmSiteSelectedModel();
            alarmSiteSelectedModel.setAlarmSiteModel(mSites.get(i));
            String siteId = mSites.get(i).getAccountId();
            if(mCurrentAlarmFilter.getSiteIds().size() > 0 && mCurrentAlarmFilter.getSiteIds().contains(siteId)){
                alarmSiteSelectedModel.setFlag(true);
               selectedSiteName.put(siteId,alarmSiteSelectedModel.getAlarmSiteModel().getAccountName());
            }else{
                alarmSiteSelectedModel.setFlag(false);
            }
            alarmSiteSelectedArrayList.add(alarmSiteSelectedModel);
        }
        mAdapter.setData(alarmSiteSelectedArrayList);
        mListView.setAdapter(mAdapter);
    }

    //GET Site List
    private void fetchSites() {
        // Until data arrives the list footer is hidden and pull-to-refresh is off, so a pull
        // cannot start a second fetch.
        setLoadingView();
        mSwipeView.setEnabled(false);
        mBorderLine.setVisibility(View.GONE);
        mDoneButtonLayout.setVisibility(View.GONE);
        requestStart();
        getDisposableObject().add(UserAccountData.getInstance().fetchAllSites(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SiteModel>>() {
            @Override
            public void accept(List<SiteModel> sitesModels) throws Exception {
                handleSiteListSuccess(sitesModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestEnd();
                Logger.get().d(this, "get Site  failed: " + throwable.getMessage());
                handleSiteListFailure((NWError)throwable);
            }
        }));
    }

    /**
     * A null list leaves the loading view as it is. loadSites must run before clearSelectedSites
     * and setAPICallStatus, because those use the adapter it creates. Clearing empties only this
     * visit's selection list; the working filter ids stay, so pre-checked rows survive a refresh.
     */
    private void handleSiteListSuccess(List<SiteModel> sitesModels) {
        this.mSites = sitesModels;
        if (null != this.mSites) {
            resetLoadingView();
            loadSites();
            setDoneButton(enableDoneButton());
            mBorderLine.setVisibility(View.VISIBLE);
            mDoneButtonLayout.setVisibility(View.VISIBLE);
            clearSelectedSites();
            mAdapter.setAPICallStatus(mAPIFetchGoingOn);
        }
    }

    /**
     * Shows the failure layout in place of the spinner, stops any pull-to-refresh, and shows a
     * dialog chosen by the error code.
     */
    private void handleSiteListFailure(NWError nwError) {
        mLoadingSitesFailed.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);
        mSwipeView.setRefreshing(false);
        ErrorManager.showErrorDialog(this, nwError.getErrorCode(),
                R.string.generic_text_ok,
                null);
    }

    private void requestStart() {
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    private void requestEnd() {
        // Guarded because error callbacks can arrive when the bound view is no longer set.
        if (mProgressLayout != null) {
            mProgressLayout.setVisibility(View.GONE);
        }
    }
    //toolbar home navigates back
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setLoadingView() {
        mProgressLayout.setVisibility(View.VISIBLE);
        mDone.setVisibility(View.INVISIBLE);
    }

    private void resetLoadingView() {
        mProgressLayout.setVisibility(View.GONE);
        mDone.setVisibility(View.VISIBLE);
    }

    private void setPullToRefreshStatus() {
        mSwipeView.setRefreshing(false);
    }

    private void hideSoftKeyboardOnListScroll() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scrolling state, whether touch or fling, hides the keyboard; idle does
                // nothing.
                if (scrollState != SCROLL_STATE_IDLE) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    protected void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Acts only when some view has focus; focus is cleared as well, so the search field stops
        // holding the cursor.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
            view.clearFocus();
        }
    }

    //tapping the error page hides the keyboard
    @OnClick(R.id.search_error_container)
    public void dismissKeyBoardOnClickOnErrorPage() {
        hideKeyboard();
    }

    //return the selected sites to the caller
    @OnClick(R.id.done)
    public void selectedAlarmSites(View view) {
        // Rows unchecked earlier were already removed from both stores by the event handler, so
        // the map holds only currently checked sites.
        for (SiteModel siteModel : mAlarmSelectedSiteList) {
            selectedSiteName.put(siteModel.getAccountId(),siteModel.getAccountName());
        }
        MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Filter_SiteList_Filter_Applied_Event));
        Intent intent = getIntent();
        // The launching intent is reused, and the map replaces the parcel stored under the same
        // key.
        intent.putExtra("com.honeywell.mpc.alarms.sites",selectedSiteName);
        this.setResult(Activity.RESULT_OK, intent);
        finish();

    }

    //clear all site selections
    @OnClick(R.id.reset_text)
    public void resetSites() {
        // Unflags every row and clears all three stores. Done then enables whenever the original
        // filter had ids. Example: original {A}, after reset {}, sizes 0 and 1 differ, so Done
        // turns on.
        if (null != mAdapter) {
            ArrayList<AlarmSiteSelectedModel> list = mAdapter.getData();
            for (AlarmSiteSelectedModel siteModel : list) {
                siteModel.setFlag(false);
            }
            mAdapter.setData(list);
            mAdapter.notifyDataSetChanged();
        }
        mAlarmSelectedSiteList.clear();
        selectedSiteName.clear();
        mCurrentAlarmFilter.getSiteIds().clear();
        checkForDoneAndReset();
        MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Filter_SiteList_Filter_Reset_Event));
    }

    //clear the selected site list

    private void clearSelectedSites() {
        // The adapter receives the list while it still holds entries; emptying it first would pass
        // an empty list.
        mAdapter.clearSelectedSitesList(mAlarmSelectedSiteList);
        mAlarmSelectedSiteList.clear();
        setActionbarTitle(getResources().getString(R.string.generic_sites));
    }

    /**
     * Posted when an adapter row is toggled, and handled on the main thread because it changes
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmSiteListFilterAdapter.AlarmSiteSelectedEvent event) {
        Logger.get().d(this, "selected site event main thread" + event.alarmSiteModel);
        if (event.flag) {
            // At most three site ids. A fourth check only shows the warning and changes neither
            // the selection list nor the filter.
            if(mCurrentAlarmFilter.getSiteIds().size()<3){
                mAlarmSelectedSiteList.add(event.alarmSiteModel);
                mCurrentAlarmFilter.addSiteId(event.alarmSiteModel.getAccountId());
            }else{
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(this,
                        getString(R.string.error_warning),
                        getString(R.string.error_select_site_warning),
                        getString(R.string.generic_text_ok), null);
            }
        } else {
            // An uncheck removes the site from the selection list, the name map and the working
            // filter.
            mAlarmSelectedSiteList.remove(event.alarmSiteModel);
            selectedSiteName.remove(event.alarmSiteModel.getAccountId());
            mCurrentAlarmFilter.removeSiteId(event.alarmSiteModel.getAccountId());
        }
        // Example: original {A}. Unchecking A gives {}, sizes differ, so Done enables; checking A
        // again gives {A}, so Done disables.
        checkForDoneAndReset();
    }

    private void initSearchView() {
        //enter action event of the search view keyboard
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Enter repeats the search with the last typed text, then hides the keyboard.
                triggerSearch(mUserQuery);
                hideKeyboard();
                mSearchView.clearFocus();
                return true;
            }
        });

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke refilters; mUserQuery keeps the text for the editor action.
                mUserQuery = charSequence.toString();
                triggerSearch(mUserQuery);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field holds text.
                if (editable.length() == 0) {
                    mClearSearch.setVisibility(View.GONE);
                } else {
                    mClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
    }

    @Override
    public void onSearchViewShown() {

    }

    @Override
    public void onSearchViewClosed() {

    }



    /**
     * mAdapter is created only in loadSites, after the sites arrive. Until then nothing is filtered.
     */
    private void triggerSearch(String userQuery) {
        if (null != mAdapter) {
            mAdapter.getFilter().filter(userQuery);
        }
    }

    //clear search of search view
    @OnClick(R.id.cancel_action)
    public void clearSearch() {
        // Setting empty text fires the text watcher, which refilters with an empty query and hides
        // the clear icon.
        mSearchView.setText("");
    }

    //show error page format for no data found in search view
    public void showErrorPage(boolean isShow , String query, int number) {
        // With a query, the overlay and the error block follow isShow, and the window resizes for
        // the keyboard only while the error shows. With an empty query the error block is always
        // hidden and only the overlay follows isShow.
        if (query.length() > 0) {
            mMasterView.setVisibility(isShow? View.VISIBLE : View.GONE);
            mErrorContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if(isShow){
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Example: query north gives the no-result text followed by two spaces, 'north'
                // and two more spaces.
                mErrLine1.setText(getString(R.string.generic_no_result_found) + "  '" + query + "'  ");
            }else{
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }

        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            mErrorContainer.setVisibility(View.GONE);
            mMasterView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }


    private void checkForDoneAndReset() {
        setDoneButton(enableDoneButton());
        setResetButton(enableResetButton());

    }


    private boolean enableDoneButton() {

        // True when the ids differ from the original regardless of order: either the counts differ
        // or an original id is missing. Example: original {A, B}, current {A, C}: the counts
        // match, but containsAll is false, so Done is enabled.
        return mCurrentAlarmFilter.getSiteIds().size() != mTempAlarmFilter.getSiteIds().size() || !mCurrentAlarmFilter.getSiteIds().containsAll(mTempAlarmFilter.getSiteIds());

    }

    private boolean enableResetButton() {

        // Reset is offered whenever at least one site id is selected.
        return !mCurrentAlarmFilter.getSiteIds().isEmpty();
    }

    private void setDoneButton(boolean enableDone) {
        mDone.setEnabled(enableDone);
        // The colour and background change together with the enabled state, so a disabled Done
        // also looks greyed.
        if (enableDone) {
            mDone.setTextColor(ContextCompat.getColor(this, R.color.white));
            mDone.setBackgroundResource(R.drawable.button_shape);

        } else {
            mDone.setTextColor(ContextCompat.getColor(this, R.color.greyish));
            mDone.setBackgroundResource(R.drawable.button_shape_disabled);

        }
    }

    private void setResetButton(boolean enableReset) {
        // INVISIBLE keeps the view's space in the layout, and the text is blanked too.
        mResetText.setVisibility(enableReset ? View.VISIBLE : View.INVISIBLE);
        mResetText.setText(enableReset ? getString(R.string.alarm_reset_text) : "");
    }



}
