/*
 * Shows one tab of the alarm screen: a paged, pull-to-refresh list of either alarms (page 1) or
 * events (page 2), picked by the ARG_PAGE argument that getFragment stores. Every full reload goes
 * through fetchAlarmEventList, which calls getAlarm for the rows and getAlarmCount for the tab
 * badge. Results arrive on the main thread in handleAlarmListSuccess or handleAlramListFailure,
 * and the endless scroll listener asks for later pages through getAlarm. mAlarmList is shared with
 * AlarmRecyclerAdapter, and on the alarm tab critical alarms sit in front of
 * majorAlarmStartingIndex, so every insert, removal and clear must keep that index in step.
 * EventBus delivers clear/retry requests, acknowledge results and live alarms only between onStart
 * and onStop, where pending list and count requests are also disposed.
 */
package com.honeywell.alarms.alarmlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.honeywell.alarms.AcknowledgeAlarmEvent;
import com.honeywell.alarms.AlarmEventModel;
import com.honeywell.alarms.AlarmLiveEvent;
import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.alarms.ClearAndRetryAlarmEvent;
import com.honeywell.alarms.alarmdetails.CameraAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.DoorAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.IntrusionAlarmDetailsActivity;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModule;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmService;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.listeners.EndlessRecyclerOnScrollListener;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Serves as the adapter's callback for row taps and acknowledge taps and as the swipe container's
 * refresh listener, so both list gestures come back into this fragment's shared list state.
 */
public class AlarmEventTabFragment extends BaseFragment implements AlarmRecyclerAdapter.IAlarmRecyclerAdapterInterface,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key of the tab-number argument; its value is compared with PAGE_NUMBER_1 and PAGE_NUMBER_2
     * throughout, and any other value skips every tab-specific fetch and list branch.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Read once in onCreate from the arguments and never changed afterwards.
     */
    private int mAlarmPage;
    @BindView(R.id.alarm_swipe_container)
    SwipeRefreshLayout mSwipeView;
    @BindView(R.id.layout_loading)
    protected RelativeLayout mLayoutLoading;
    @BindView(R.id.alarm_list_layout)
    protected RelativeLayout mAlarmListLayout;
    @BindView(R.id.alarm_clear_filter)
    protected ISPTextView mAlarmClearFilter;
    @BindView(R.id.live_filter_alarm_count)
    protected ISPTextView mLiveFilterAlarmCountTxt;
    @BindView(R.id.alarm_list)
    protected RecyclerView mAlarmRecyclerView;
    @BindView(R.id.layout_no_alarms)
    protected RelativeLayout mLayoutNoAlarmFound;
    @BindView(R.id.no_alarms_clear_filter_container)
    protected RelativeLayout mClearFilterLayout;
    @BindView(R.id.txt_loading)
    protected ISPTextView mLoadingText;
    @BindView(R.id.txt_no_alarms_yet)
    protected ISPTextView mNoAlarmFoundText;
    @BindView(R.id.btn_gotit)
    protected ISPButtonView btnGotIt;
    @BindView(R.id.help_overlay)
    protected RelativeLayout helpOverlay;
    /**
     * Released in onDestroy; stays null if the view was never created.
     */
    private Unbinder mViewUnBinder;
    /**
     * Parent fragment that keeps the shared filter and shows the tab badges; the cast in onCreate
     * fails if the parent is another type.
     */
    private AlarmsMainFragment mAlarmsMainFragment;
    /**
     * Set once the views are bound, so setUserVisibleHint can't touch null views if the pager
     * calls it before onCreateView.
     */
    private boolean isViewInitiated;

    /**
     * When the tab becomes visible after its views exist, clears the rows and starts a fresh fetch
     * with the current filter; the loading overlay shown here is hidden again by getAlarm's
     * callbacks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewInitiated && isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            manageViewsAndFetchData();
            mLayoutLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resetting the scroll listener and the rows before fetching makes the reload start again from
     * mStartCount instead of appending to old rows. Pagination is turned back on because an
     * earlier short or empty page may have switched it off. The adapter is not notified here;
     * handleAlarmListSuccess notifies it once data arrives.
     */
    @Override
    public void onRefresh() {
        mOnScrollListener.reset();
        resetListAndIndices();
        isPaginationRequired = true;
        fetchAlarmEventList();
    }

    /**
     * Hides the list and both empty-state layouts so that nothing but the loading state shows
     * until a result comes back.
     */
    private void manageViewsAndFetchData() {
        resetAlarmList();
        mAlarmRecyclerView.setVisibility(View.GONE);
        mLayoutNoAlarmFound.setVisibility(View.GONE);
        mClearFilterLayout.setVisibility(View.GONE);
        fetchAlarmEventList();
    }

    /**
     * Adds the tab number to a copy of args rather than to args itself, so one caller bundle can
     * build both tabs.
     */
    public static AlarmEventTabFragment getFragment(Bundle args, int _AlarmTabReference) {
        Bundle bundle = new Bundle(args);
        bundle.putInt(ARG_PAGE, _AlarmTabReference);
        AlarmEventTabFragment fragment = new AlarmEventTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built by getFragment; without arguments this call has
        // nothing to read from.
        mAlarmPage = getArguments().getInt(ARG_PAGE);
        mAlarmsMainFragment = (AlarmsMainFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inside HomeActivity the site data comes from the fragment arguments copied in
        // getFragment; in any other host it comes from the launching activity's intent extras.
        Intent intent = getActivity().getIntent();
        Bundle bundle = getActivity() instanceof HomeActivity ? getArguments() : intent.getExtras();
        if (bundle != null) {
            mSiteModel = Parcels.unwrap(bundle.getParcelable("argSiteModel"));
            if (mSiteModel != null) {
                mSiteId = mSiteModel.getAccountId();
            }
            // The launch source defaults to 2 when absent; any other value marks the list as
            // opened for one site, which turns off the site test in doesMatchAlarm and keeps the
            // filter icon on in onResume.
            mLaunchingMode = bundle.getInt("arglaunchSource", 2);
            if (mLaunchingMode != 2) {
                mIsLaunchingFromMysite = true;
            }
        }
        View view = inflater.inflate(R.layout.fragment_alarms_alarmlist, container, false);
        // Binding must happen before any annotated view field is used below, and isViewInitiated
        // is set only after it.
        mViewUnBinder = ButterKnife.bind(this, view);
        isViewInitiated = true;
        mSwipeView.setOnRefreshListener(this);
        mAlarmService = AlarmModule.getAlarmService();
        // When a site is known, seeds a fresh filter limited to that site and hands it to the
        // parent before any fetch runs.
        if (mSiteId != null) {
            setSiteId(mSiteId);
        }
        if (mAlarmPage == PAGE_NUMBER_1) {
            mLoadingText.setText(getString(R.string.alarm_text_loading_alarms, getString(R.string.alarm_loading)));
            mNoAlarmFoundText.setText(getString(R.string.alarm_no_alarms_found, getString(R.string.alarm_loading)));
        }
        if (mAlarmPage == PAGE_NUMBER_2) {
            mLoadingText.setText(getString(R.string.alarm_text_loading_alarms, getString(R.string.event_loading)));
            mNoAlarmFoundText.setText(getString(R.string.alarm_no_alarms_found, getString(R.string.event_loading)));
        }
        mLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is given the same mAlarmList instance that this fragment mutates; later
        // setAlarmList calls pass that same list back.
        mAlarmAdapter = new AlarmRecyclerAdapter(getActivity(), mAlarmList, this);
        mAlarmRecyclerView.setLayoutManager(mLayoutManager);
        mAlarmRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAlarmRecyclerView.setAdapter(mAlarmAdapter);
        // Dismissing the help overlay records that it was seen, so the preference can keep it
        // hidden later, and restores the toolbar filter icon and opacity.
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MPCPreferences.getInstance().setIsAlarmsHelpOverlayShown(true);
                helpOverlay.setVisibility(View.GONE);
                ((BaseActivity)getActivity()).enableAlamFilterIcon();
                ((BaseActivity)getActivity()).removeToolbarTransparency();
            }
        });
        // Adds a null row as the loading footer before asking for the next page; getAlarm and
        // handleAlramListFailure remove the last row only while isNextPageLoadInProgress is true,
        // so the flag and the placeholder must always be set together. The start index is supplied
        // by the listener.
        mOnScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int startIndex) {
                // Turns false once a page comes back shorter than mPageSize or empty, which stops
                // further page loads until a reset.
                if (isPaginationRequired) {
                    isNextPageLoadInProgress = true;
                    mAlarmList.add(null);
                    mAlarmAdapter.setAlarmList(mAlarmList);
                    mAlarmAdapter.notifyItemInserted(mAlarmList.size() - 1);
                    if (mAlarmPage == PAGE_NUMBER_1) {
                        getAlarm(mAlarmFilter, true, startIndex, mPageSize);
                    }
                    if (mAlarmPage == PAGE_NUMBER_2) {
                        getAlarm(mAlarmFilter, false, startIndex, mPageSize);
                    }
                }
            }
        };
        mAlarmRecyclerView.addOnScrollListener(mOnScrollListener);
        // Tags the analytics screen by launch source; mode 2 is the default when no source was
        // passed.
        switch (mLaunchingMode){
            case 0 :
                MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_From_SiteDetails_Screen));
                break;
            case 1:
                MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_From_MySite_Screen));
                break;
            case 2:
                MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_Screen));
                break;
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregistration in onStop, so bus events only reach a
        // started fragment.
        Utils.registerEventBus(this);
    }

    /**
     * Builds a fresh reset filter holding mSiteId, shares it with the parent, and marks a filter
     * as active so live alarms are screened by doesMatchAlarm.
     */
    private void setSiteId(String siteId) {
        mAlarmFilter = AlarmUtilities.getResetAlarmFilter();
        mAlarmFilter.addSiteId(mSiteId);
        mAlarmsMainFragment.setAlarmFilter(mAlarmFilter);
        isFilterIconStatus = true;
        mIsLaunchingFromMysite = true;
    }

    /**
     * Reloads from scratch on every resume, including after returning from the detail and filter
     * screens. The scroll listener is marked busy so onLoadMore can't fire while the first page is
     * pending; the success and failure handlers clear that flag. Setting isPaginationRequired
     * after starting the fetch still takes effect first, because the result is delivered later on
     * the main thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetAlarmList();
        mOnScrollListener.reset();
        mLayoutNoAlarmFound.setVisibility(View.GONE);
        mClearFilterLayout.setVisibility(View.GONE);
        mLayoutLoading.setVisibility(View.VISIBLE);
        mOnScrollListener.isRequestIsInProgress = true;
        fetchAlarmEventList();
        if (mIsLaunchingFromMysite)
            isFilterIconStatus = true;
        ((BaseActivity) getActivity()).changeAlarmFilterIcon(isFilterIconStatus);
        isPaginationRequired = true;
    }

    /**
     * The alarm tab requests alarms (isAlarm true) and the event tab requests events (false); both
     * begin at mStartCount and also refresh the badge count.
     */
    private void fetchAlarmEventList(){
        if (mAlarmPage == PAGE_NUMBER_1) {
            getAlarm(mAlarmFilter, true, mStartCount, mPageSize);
            getAlarmCount(mAlarmFilter, true);
        }
        if (mAlarmPage == PAGE_NUMBER_2) {
            getAlarm(mAlarmFilter, false, mStartCount, mPageSize);
            getAlarmCount(mAlarmFilter, false);
        }
    }

    /**
     * Disposing the fragment's container stops the list and count subscriptions added by getAlarm
     * and getAlarmCount, so their callbacks can't touch views after the fragment stops; the
     * next-page flag is cleared for the same reason.
     */
    @Override
    public void onStop() {
        ((BaseActivity) getActivity()).disableAlamFilterIcon();
        super.onStop();
        isNextPageLoadInProgress = false;
        Utils.unregisterEventBus(this);
        getFragDisposableObject().dispose();
    }

    @Override
    public void onDestroy() {
        ((BaseActivity) getActivity()).removeToolbarTransparency();
        // Null when onCreateView never ran, so the unbind is guarded.
        if (mViewUnBinder != null)
            mViewUnBinder.unbind();
        super.onDestroy();
    }

    /**
     * Posts an event instead of acting directly, so every started instance of this fragment, on
     * either tab, handles the clear.
     */
    @OnClick({R.id.alarm_clear_filter, R.id.no_alarms_clear_filter_container})
    public void onResetFilter() {
        EventBus.getDefault().post(new ClearAndRetryAlarmEvent(CLEAR_FILTER));
    }

    @OnClick(R.id.btn_retry)
    public void refetchAlarms() {
        EventBus.getDefault().post(new ClearAndRetryAlarmEvent(RETRY));
    }

    /**
     * CLEAR_FILTER drops the filter but keeps a site-only filter when a site id is set; RETRY
     * keeps the current filter. Both paths then clear the rows, the scroll state and the live
     * out-of-filter count, show the loading state and refetch.
     */
    @Subscribe
    public void onEvent(ClearAndRetryAlarmEvent clearAndRetryAlarmEvent) {
        if (clearAndRetryAlarmEvent.getMessage().equalsIgnoreCase(CLEAR_FILTER)) {
            mAlarmFilter = null;
            if (!TextUtils.isEmpty(mSiteId)) {
                mAlarmFilter = AlarmUtilities.getResetAlarmFilter();
                mAlarmFilter.addSiteId(mSiteId);
            }
            mAlarmsMainFragment.setAlarmFilter(mAlarmFilter);
            // With no active filter, live alarms are no longer screened and an empty result shows
            // the plain no-alarms layout instead of the clear-filter layout.
            isFilterIconStatus = false;
            isPaginationRequired = true;
            resetAlarmList();
            mOnScrollListener.reset();
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).changeAlarmFilterIcon(false);
            }
            mClearFilterLayout.setVisibility(View.GONE);
            mLayoutNoAlarmFound.setVisibility(View.GONE);
            mAlarmRecyclerView.setVisibility(View.VISIBLE);
            mLiveFilterAlarmCount = 0;
            mLiveFilterAlarmCountTxt.setVisibility(View.GONE);
            mLayoutLoading.setVisibility(View.VISIBLE);
            fetchAlarmEventList();
        }

        if (clearAndRetryAlarmEvent.getMessage().equalsIgnoreCase(RETRY)) {
            isPaginationRequired = true;
            resetAlarmList();
            mOnScrollListener.reset();
            mClearFilterLayout.setVisibility(View.GONE);
            mLayoutNoAlarmFound.setVisibility(View.GONE);
            mAlarmRecyclerView.setVisibility(View.VISIBLE);
            mLiveFilterAlarmCount = 0;
            mLiveFilterAlarmCountTxt.setVisibility(View.GONE);
            mLayoutLoading.setVisibility(View.VISIBLE);
            fetchAlarmEventList();
        }
    }

    /**
     * The result is observed on the main thread because both callbacks change views. A null or
     * empty list is handled as a failure with no error, which shows the empty state and stops
     * pagination; an error is passed on as an NWError.
     */
    private void getAlarm(AlarmFilter filter, final boolean isAlarm, final int startIndex, final int pageSize) {
        getFragDisposableObject().add(mAlarmService.getAlarms(filter, isAlarm, startIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        mLayoutLoading.setVisibility(View.GONE);
                        mSwipeView.setRefreshing(false);
                        if (list != null && list.size() > 0) {
                            if (isNextPageLoadInProgress) {
                                isNextPageLoadInProgress = false;
                                // The placeholder is the last row, so after removing it the new
                                // size is its old position: with 51 rows, index 50 is removed and
                                // position 50 is reported.
                                mAlarmList.remove(mAlarmList.size() - 1);
                                mAlarmAdapter.notifyItemRemoved(mAlarmList.size());
                            }
                            handleAlarmListSuccess(list);
                        } else {
                            handleAlramListFailure(null);
                            isPaginationRequired = false;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mLayoutLoading.setVisibility(View.GONE);
                            mSwipeView.setRefreshing(false);
                            handleAlramListFailure((NWError)e);
                        }
                    }));
    }

    /**
     * On the alarm tab each critical alarm goes in at majorAlarmStartingIndex, which then grows.
     * For example, with the index at 2 and rows [C1, C2, N1], a page [C3, N2] gives [C1, C2, C3,
     * N1, N2] and an index of 3. Event rows are always appended.
     */
    private void handleAlarmListSuccess(List<AlarmModel> list) {
        mOnScrollListener.isRequestIsInProgress = false;
        if (mAlarmPage == PAGE_NUMBER_1) {
            for (final AlarmModel model : list) {
                final AlarmEventModel eventModel = new AlarmEventModel(model, AlarmEventModel.ALARM_LIST_TYPE.ALARM);
                // Major alarms are kept together at the top of the list
                if (model.getSeverity() == AlarmFilter.ALARM_SEVERITY_CRITICAL){
                    mAlarmList.add(majorAlarmStartingIndex, eventModel);
                    majorAlarmStartingIndex++;
                } else {
                    mAlarmList.add(eventModel);
                }
            }
        }

        if (mAlarmPage == PAGE_NUMBER_2) {
            for (AlarmModel model : list) {
                final AlarmEventModel eventModel = new AlarmEventModel(model, AlarmEventModel.ALARM_LIST_TYPE.EVENT);
                mAlarmList.add(eventModel);
            }
        }
        // Advances the listener's running count by the rows received on this page.
        mOnScrollListener.mCurrentPageCount += list.size();
        // A page shorter than 50, such as 37 rows, is taken as the last one.
        if (list.size() < mPageSize) {
            isPaginationRequired = false;
        }
        mAlarmRecyclerView.setVisibility(View.VISIBLE);
        mAlarmAdapter.setAlarmList(mAlarmList);
        // A full refresh is used because critical rows can be inserted mid-list, not only at the
        // end.
        mAlarmAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the busy flag and removes a pending footer placeholder. With no rows left, shows the
     * clear-filter prompt when a filter is active, otherwise the no-alarms layout. A null error
     * means an empty result, which only the alarm tab reports with a toast; a real error opens a
     * dialog for its code.
     */
    private void handleAlramListFailure(NWError e) {
        mOnScrollListener.isRequestIsInProgress = false;
        if (isNextPageLoadInProgress && mAlarmList != null && mAlarmList.size() > 0) {
            isNextPageLoadInProgress = false;
            mAlarmList.remove(mAlarmList.size() - 1);
            mAlarmAdapter.notifyItemRemoved(mAlarmList.size());
        }
        if (mAlarmList != null && mAlarmList.size() == 0) {
            mAlarmRecyclerView.setVisibility(View.GONE);
            if (isFilterIconStatus)
                mClearFilterLayout.setVisibility(View.VISIBLE);
            else
                mLayoutNoAlarmFound.setVisibility(View.VISIBLE);
        }

        if (null == e) {
            if (mAlarmPage == PAGE_NUMBER_1) {
                Utils.toaster(getActivity(), R.string.no_alarms);
            }
        } else {
            ErrorManager.showErrorDialog(getActivity(), e.getErrorCode(), R.string.generic_text_ok, null);
        }
    }

    /**
     * Stores the server count in mAlarmCount, which acknowledgements and live alarms then change
     * locally until the next fetch. Errors are ignored, so the badge keeps its last value.
     */
    private void getAlarmCount(AlarmFilter filter, boolean isAlarm) {
        getFragDisposableObject().add(mAlarmService.getAlarmCount(filter, isAlarm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long alarmCount) throws Exception {
                        mAlarmCount = alarmCount.intValue();
                        updateAlarmCount(alarmCount.intValue());
                    }
                }, e -> {
                }));
    }

    /**
     * The alarm tab updates tab 0 and the event tab updates tab 1 of the parent.
     */
    private void updateAlarmCount(int alarmCount){
        if (mAlarmPage == PAGE_NUMBER_1)
            mAlarmsMainFragment.setAlarmTabWithCount(0, alarmCount);
        if (mAlarmPage == PAGE_NUMBER_2){
            mAlarmsMainFragment.setEventTabWithCount(1, alarmCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ALARM_DETAIL_REQUEST_CODE:
                    // Only the alarm tab reacts; if the returned alarm is acknowledged, the row
                    // removed is mSelectedItemModel, stored by onItemClicked, not the returned
                    // object.
                    if (mAlarmPage == 1) {
                        AlarmModel mAlarmModel = (Parcels.unwrap(data.getParcelableExtra(ALARM_MODEL)));
                        if (mAlarmModel != null && mAlarmModel.isAcknowledged())
                            onAlarmAcknowledged(mSelectedItemModel);
                    }
                    break;
                // Result of the alarm filter screen
                case 105:
                    // Stores the chosen filter, shares it with the parent and takes the
                    // active-filter flag from the result. On a non-null filter the rows and scroll
                    // state are cleared, and the fetch itself is left to onResume, which runs
                    // after the result is delivered.
                    mAlarmFilter = Parcels.unwrap(data.getParcelableExtra("com.honeywell.mpc.alarms.filter"));
                    mAlarmsMainFragment.setAlarmFilter(mAlarmFilter);
                    isFilterIconStatus = data.getBooleanExtra("com.honeywell.mpc.alarms.icon", false);
                    if (mAlarmFilter != null) {
                        resetAlarmList();
                        mOnScrollListener.reset();
                        ((BaseActivity) getActivity()).changeAlarmFilterIcon(isFilterIconStatus);
                        mLayoutNoAlarmFound.setVisibility(View.GONE);
                        mClearFilterLayout.setVisibility(View.GONE);
                        mAlarmRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Clears the rows and also tells the adapter, unlike resetListAndIndices alone.
     */
    private void resetAlarmList() {
        resetListAndIndices();
        mAlarmAdapter.notifyDataSetChanged();
    }

    /**
     * On an already empty list nothing is touched, including the critical-row index and the
     * live-count label.
     */
    private void resetListAndIndices() {
        if (mAlarmList != null && mAlarmList.size() > 0) {
            mAlarmList.clear();
            majorAlarmStartingIndex = 0;
            mLiveFilterAlarmCount = 0;
            mLiveFilterAlarmCountTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Camera is tested first, then door; any other alarm opens the intrusion screen. The tapped
     * row is remembered so onActivityResult can remove it if it comes back acknowledged.
     */
    @Override
    public void onItemClicked(AlarmEventModel alarmEventModel, int clickedItemPosition) {
        if (alarmEventModel.getAlarmModel().isCamera()) {
            startActivityForResult(CameraAlarmDetailsActivity.getIntent(getActivity(), alarmEventModel.getAlarmModel().getAlarmId(), alarmEventModel.isProgressOn(), alarmEventModel.isAcknowledged(), mIsLaunchingFromMysite), ALARM_DETAIL_REQUEST_CODE);
        } else if (alarmEventModel.getAlarmModel().isDoor()) {
            startActivityForResult(DoorAlarmDetailsActivity.getIntent(getActivity(), alarmEventModel.getAlarmModel().getAlarmId(), alarmEventModel.isProgressOn(), alarmEventModel.isAcknowledged(), mIsLaunchingFromMysite), ALARM_DETAIL_REQUEST_CODE);
        } else {
            startActivityForResult(IntrusionAlarmDetailsActivity.getIntent(getActivity(), alarmEventModel.getAlarmModel().getAlarmId(), alarmEventModel.isProgressOn(), alarmEventModel.isAcknowledged(), mIsLaunchingFromMysite), ALARM_DETAIL_REQUEST_CODE);
        }
        mSelectedItemModel = alarmEventModel;
    }

    @Override
    public void onAcknowledgeClicked(AlarmEventModel alarmEventModel) {
        // A stored preference decides whether the user is asked for a note; otherwise a fixed note
        // is sent straight away.
        if (MPCPreferences.getInstance(mActivity).shouldSetNoteWhileAcknowledgeAlarm()) {
            getAckNoteDialog(alarmEventModel);
        } else {
            onAcknowledgeAlarm(alarmEventModel, "ack from android mobile");
            MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Acknowledge_Event));
        }
    }


    /**
     * Cancel only closes the dialog; confirm closes it and sends whatever text was typed, which
     * may be empty.
     */
    private void getAckNoteDialog(final AlarmEventModel alarmEventModel) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.ack_confirm_note);
        final EditText noteInput = (EditText) dialog.findViewById(R.id.ack_note_input);
        Button acknowledgeCancel = (Button) dialog.findViewById(R.id.ack_note_cancel);
        acknowledgeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button acknowledgeConfirm = (Button) dialog.findViewById(R.id.ack_note_confirm);
        acknowledgeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String ackNote = noteInput.getEditableText().toString();
                onAcknowledgeAlarm(alarmEventModel, ackNote);
                MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Acknowledge_With_Note_Event));
            }
        });

        dialog.show();

        // The window is adjusted after show(): full width, centred, and resized when the soft
        // keyboard opens.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAttributes(wlp);
    }



    /**
     * Marks the row busy before the request so its progress state shows at once. The request runs
     * on the io scheduler and both outcomes are posted on EventBus as an AcknowledgeAlarmEvent, so
     * onEventMainThread does the list update on the main thread.
     */
    private void onAcknowledgeAlarm(final AlarmEventModel alarmModel, String ackNote) {
        alarmModel.setProgressStatus(true);
        mAlarmAdapter.notifyItemChanged(mAlarmAdapter.mPosition);

        mAlarmService.acknowledgeAlarm(alarmModel.getAlarmId(), ackNote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    AcknowledgeAlarmEvent acknowledgeAlarmEvent = new AcknowledgeAlarmEvent(true, null, alarmModel);
                    EventBus.getDefault().postSticky(acknowledgeAlarmEvent);

                }, e -> {
                    AcknowledgeAlarmEvent acknowledgeAlarmEvent = new AcknowledgeAlarmEvent(false, (NWError) e, alarmModel);
                    EventBus.getDefault().postSticky(acknowledgeAlarmEvent);
                });
    }

    /**
     * Only the alarm tab acts. The row's progress is cleared on either outcome; on success the row
     * is removed and, if exactly ALARM_SIZE rows remain (for example 11 before and 10 after), the
     * first page is reloaded from mStartCount. On failure an error dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AcknowledgeAlarmEvent alarmEvent) {
        if (mAlarmPage == PAGE_NUMBER_1) {
            alarmEvent.getAlarmEventModel().setProgressStatus(false);
            mAlarmAdapter.notifyItemChanged(mAlarmAdapter.mPosition);
            if (alarmEvent.isSuccess()) {
                onAlarmAcknowledged(alarmEvent.getAlarmEventModel());
                if (mAlarmAdapter.getAlarmList().size() == ALARM_SIZE) {
                    resetAlarmList();
                    mOnScrollListener.reset();
                    getAlarm(mAlarmFilter, true, mStartCount, mPageSize);
                }
            } else {
                ErrorManager.showErrorDialog(getActivity(), alarmEvent.getNWError().getErrorCode(), R.string.generic_text_ok, null);
            }
        }
    }

    @Override
    public int getMenuLayout() {
        return 0;
    }

    /**
     * Removal uses the list's equality test; the critical-row index only shrinks when a critical
     * row was really removed. The count is lowered but never below 0 before the badge is updated.
     */
    private void onAlarmAcknowledged(AlarmEventModel alarmModel) {
        boolean isItemRemoved = mAlarmList.remove(alarmModel);
        if (isItemRemoved && alarmModel.getSeverity() == AlarmFilter.ALARM_SEVERITY_CRITICAL){
            majorAlarmStartingIndex--;
        }
        mAlarmAdapter.notifyDataSetChanged();
        if (isItemRemoved) {
            if (0 < mAlarmCount) {
                mAlarmCount--;
            }
            updateAlarmCount(mAlarmCount);
        }
    }

    /**
     * Live updates reach only the alarm tab, and only for models that are alarms.
     */
    @Subscribe
    public void onEvent(AlarmLiveEvent alarmLiveEvent) {
        AlarmModel model = alarmLiveEvent.getAlarmModel();
        if (mAlarmPage == PAGE_NUMBER_1 && model.isAlarm()) {
            addLiveAlarmOrEventToList(model);
        }
    }

    /**
     * A null filter matches everything. The site test is skipped for a single-site launch, for an
     * alarm without a site, or when the filter names no sites. Empty entity-type or alarm-type
     * lists accept any value.
     */
    private boolean doesMatchAlarm(AlarmModel model) {
        AlarmFilter filter = mAlarmFilter;
        if (null != filter) {
            if (!mIsLaunchingFromMysite && null != model.getSiteId() && !filter.getSiteIds().isEmpty() && !filter.getSiteIds().contains(model.getSiteId())) {
                return false;
            }
            if (!filter.getAlarmEntityTypes().isEmpty() && !filter.getAlarmEntityTypes().contains(AlarmUtils.getEntityType(model.getEntityType()))) {
                return false;
            }
            if (!filter.getAlarmTypes().isEmpty() && !filter.getCuratedAlarmTypes().contains(model.getAlarmCode())) {
                return false;
            }
            // The time window applies only when the end time isn't -1, and both bounds are
            // inclusive: with start 1000 and end 2000, a timestamp of 2000 passes and 2001 fails.
            if (filter.getEndTimeInGMT() != -1) {
                Long alarmTimestamp = model.getTimestamp();
                if (filter.getStartTimeInGMT() > alarmTimestamp || alarmTimestamp > filter.getEndTimeInGMT()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With a filter active, a non-matching alarm isn't added; it only raises the out-of-filter
     * count shown as a plural label on the alarm tab.
     */
    private void addLiveAlarmOrEventToList(AlarmModel model) {
        if (model != null) {
            if (isFilterIconStatus && !doesMatchAlarm(model)) {
                mLiveFilterAlarmCount++;
                if (mAlarmPage == PAGE_NUMBER_1) {
                    mLiveFilterAlarmCountTxt.setVisibility(View.VISIBLE);
                    Resources resources = getResources();
                    String liveFilterAlarmCount = resources.getQuantityString(R.plurals.liveAlarmOutOfFilterCount, mLiveFilterAlarmCount, mLiveFilterAlarmCount);
                    mLiveFilterAlarmCountTxt.setText(liveFilterAlarmCount);
                }
                if (mAlarmPage == PAGE_NUMBER_2) {
                    mLiveFilterAlarmCountTxt.setVisibility(View.GONE);
                }
                return;
            }

            // The first live row after an empty result brings the list back and hides both
            // empty-state layouts.
            if (mAlarmRecyclerView.getVisibility() == View.GONE) {
                mLayoutNoAlarmFound.setVisibility(View.GONE);
                mClearFilterLayout.setVisibility(View.GONE);
                mAlarmRecyclerView.setVisibility(View.VISIBLE);
            }

            if (mAlarmPage == PAGE_NUMBER_1){
                final AlarmEventModel eventModel = new AlarmEventModel(model, AlarmEventModel.ALARM_LIST_TYPE.ALARM);
                // A new critical alarm goes to the very front and grows the index; other alarms go
                // to the head of the non-critical part. With rows [C1, C2, N1] and the index at 2,
                // a new N lands at position 2, while a new C makes [C, C1, C2, N1] and an index of
                // 3.
                if (model.getSeverity() == AlarmFilter.ALARM_SEVERITY_CRITICAL){
                    mAlarmList.add(0, eventModel);
                    majorAlarmStartingIndex++;
                } else {
                    mAlarmList.add(majorAlarmStartingIndex, eventModel);
                }
            }
            if (mAlarmPage == PAGE_NUMBER_2){
                final AlarmEventModel eventModel = new AlarmEventModel(model, AlarmEventModel.ALARM_LIST_TYPE.EVENT);
                mAlarmList.add(0, eventModel);
            }
            mAlarmAdapter.setAlarmList(mAlarmList);
            mAlarmAdapter.notifyDataSetChanged();
            // The local count is raised first and the new value is shown on the badge.
            updateAlarmCount(++mAlarmCount);
        }
    }

    /**
     * Taken from the site model's account id; when non-null it limits the filter to this site.
     */
    public String mSiteId;
    private AlarmService mAlarmService;
    private EndlessRecyclerOnScrollListener mOnScrollListener;
    private AlarmRecyclerAdapter mAlarmAdapter;
    public SiteModel mSiteModel;
    private AlarmEventModel mSelectedItemModel;
    private AlarmFilter mAlarmFilter;
    /**
     * Bus messages compared case-insensitively in onEvent.
     */
    public final String CLEAR_FILTER = "CLEAR_FILTER";
    public final String RETRY = "RETRY";
    /**
     * Start index of every first-page request; no shown code changes it.
     */
    private int mStartCount = 0;
    /**
     * Used both as the request size and as the short-page threshold that ends pagination.
     */
    private final int mPageSize = 50;
    /**
     * Number of critical rows at the head of mAlarmList and the point where the next non-critical
     * live row goes in.
     */
    private int majorAlarmStartingIndex = 0;
    /**
     * True while a filter counts as active; it decides live-alarm screening and which empty-state
     * layout shows.
     */
    public boolean isFilterIconStatus = false;
    private boolean mIsLaunchingFromMysite = false;
    /**
     * Analytics launch source; 2 is the default when none is passed.
     */
    private int mLaunchingMode = 2;
    private LinearLayoutManager mLayoutManager;
    /**
     * Shared with the adapter; it can hold one trailing null while a next page is loading.
     */
    private ArrayList<AlarmEventModel> mAlarmList = new ArrayList<>();
    private ArrayList<AlarmEventModel> mEventAcknowledgedList = new ArrayList<>();
    public static final int PAGE_NUMBER_1 = 1;
    public static final int PAGE_NUMBER_2 = 2;
    /**
     * Row count that triggers a first-page reload after an acknowledgement.
     */
    public static final int ALARM_SIZE = 10;
    public static final String ALARM_MODEL = "Alarm";
    /**
     * Request code for the detail screens, matched in onActivityResult.
     */
    public static final int ALARM_DETAIL_REQUEST_CODE = 123;
    /**
     * Badge count: set from the server, then changed locally by acknowledgements and live alarms.
     */
    private int mAlarmCount;
    /**
     * Live alarms that didn't match the active filter since the last reset.
     */
    private int mLiveFilterAlarmCount;
    /**
     * True only while a footer placeholder row is at the end of mAlarmList.
     */
    private boolean isNextPageLoadInProgress = false;
    /**
     * Starts false and is set true by onResume, refresh, and clear or retry before page loads are
     * allowed.
     */
    private boolean isPaginationRequired;
}
