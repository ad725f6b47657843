/*
 * Shows a paged list of credential holders for one site, grouped under letter rows, with
 * pull-to-refresh, scroll-to-load-more, a debounced search and a block action on each row. Every
 * fetch goes through makeApiCall, which checks connectivity and calls getPeopleList. Results come
 * back on the main thread to handlePeopleListSuccess or handlePeopleListFailure, and createData
 * replaces or extends peopleList before setPeopleListAdapter rebuilds the letter rows.
 * mStartCount, mIsLoading and isRequestIsInProgress are shared by the scroll, refresh and search
 * paths, and mIsLoading decides whether a response replaces or extends the list. onCreateView must
 * run before any fetch, because it binds the views and obtains the service.
 */
package com.honeywell.people.peoplelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModel;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModule;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.listeners.ViewTouchListener;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.people.PeopleBlockUnblockEvent;
import com.honeywell.people.PeopleEventModel;
import com.honeywell.people.peopledetails.PeopleDetailsActivity;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.NetworkManager;
import com.honeywell.utils.Utils;

import de.halfbit.pinnedsection.PinnedSectionListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for refresh, scroll, row-touch, search-view and query-text callbacks,
 * so all of them work on the same paging and search fields below.
 */
public class PeopleListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,
        ViewTouchListener, ISPSearchView.SearchViewListener, ISPSearchView.OnQueryTextListener, LogDebugInterface {
    public static final String ARGUMENT_SITE_ID = "argSiteId";
    public static final String ARGUMENT_LAUNCHED_FROM_MY_SITE = "argIsLaunchedFromMySite";

    /**
     * Read only by onScroll: while true, the swipe layout stays disabled so a row gesture does not
     * start a refresh.
     */
    public boolean isTouching = false;
    /**
     * Set when a pull-to-refresh starts and cleared when a response or a connectivity failure
     * arrives; while set, onScrollStateChanged skips its idle redraw.
     */
    protected boolean isRefreshing = false;
    /**
     * Debounce in milliseconds between the last accepted search keystroke and the fetch.
     */
    final int TYPING_DELAY = 1000;
    @BindView(R.id.peoplelist_swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.peoplelist_listview)
    PinnedSectionListView peopleListView;
    @BindView(R.id.layout_loading)
    RelativeLayout layoutLoading;
    @BindView(R.id.layout_no_people)
    RelativeLayout layoutNoPeople;
    @BindView(R.id.people_list_retry)
    TextView mPeopleListRetry;
    @BindView(R.id.no_ppl_available)
    TextView mNoPeopleAvailable;
    @BindView(R.id.try_again_text)
    TextView mTryAgainText;
    @BindView(R.id.help_overlay)
    RelativeLayout helpOverlay;
    @BindView(R.id.btn_gotit)
    ISPButtonView btnGotIt;
    @BindView(R.id.people_Search_clear)
    ImageButton peopleSearchClear;
    @BindView(R.id.people_Search_div1)
    View peopleSearchClearDiv;
    /**
     * Index found by setHeaders, or -1 when no name starts with the header letter.
     */
    private int position = -1;
    /**
     * Filled from the arguments or intent extras in getData; keeps its previous value when those
     * are absent.
     */
    private String mSiteId = "";
    private View mParentView;
    private ArrayList<PeopleEventModel> peopleList;
    private PeopleListAdapter mAdapter;
    private CredentialHolderService mCredentialHolderService;
    private View mFooterView;
    private TextView tvFooterText;
    private ProgressBar footerProgress;
    private int selectedPosition = -1;
    /**
     * Offset of the next page. It is reset to 0 before each fresh load and advanced by the size of
     * every non-empty page in createData, so after two pages of 20 people it is 40.
     */
    private int mStartCount = 0;
    /**
     * Passed as the second paging argument on every call, so each request asks for the same amount
     * whatever the offset; onScroll also uses it as the minimum item count before loading more.
     */
    private final int mEndCount = 20;
    /**
     * Becomes true on the first touch-scroll and is never reset, so load-more cannot fire from
     * layout-driven scroll callbacks before the user has dragged the list.
     */
    private boolean mUserScrolled = false;
    /**
     * True while a load-more request is outstanding; createData appends instead of replacing while
     * it is set.
     */
    private boolean mIsLoading = false;
    /**
     * Makes makeApiCall send the activity's search text and selects the search wording when a
     * result is empty.
     */
    private boolean isSearchEnable = false;
    private Handler mHandler = new Handler();
    private int tempSearchTextSize = 0;
    /**
     * Stops a second load-more from starting before the first response arrives; it is cleared
     * together with mIsLoading.
     */
    private boolean isRequestIsInProgress = false;
    /**
     * Total item count at the last load-more trigger. If a page adds no rows, the total stays
     * equal, so the same bottom position cannot trigger again.
     */
    private int mScrolledPrevTotalItemCount = 0;
    private Unbinder mViewUnBinder;
    /**
     * Prefix for the key written by addKeyToCachedList; read from the extras in getData.
     */
    private String currentUniqueId;
    /**
     * Slot in the shared cache map used by addKeyToCachedList; read from the extras in getData.
     */
    private int currentScreenIndex;
    private Handler typingCheckHandler;
    private Runnable typingCheckRunnable;
    /**
     * Holds the list and count subscriptions so onDestroyView can cancel them together.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Filter of the latest list request, quoted back in the no-results message.
     */
    private String mSearchConstraint = "";
    /**
     * Row callbacks handed to every adapter this fragment creates.
     */
    private PeopleListItemClickListener mPeopleListItemClickListener = new PeopleListItemClickListener() {
        @Override
        public void onListItemClicked(int position) {
            /*Item clicks are ignored while the list is refreshing.*/
            if (!swipeLayout.isRefreshing()) {
                // Only rows of item type 0 open details; entries of other types, such as the
                // type-1 rows the header logic inserts, are ignored.
                PeopleEventModel model = peopleList.get(position);
                if (model.getItemType() == 0) {
                    selectedPosition = position;
                    // The model is posted sticky so the details screen can pick it up after it
                    // starts; selectedPosition records where onActivityResult writes it back.
                    EventBus.getDefault().postSticky(peopleList.get(position));
                    Intent intent = new Intent(getActivity().getApplicationContext(), PeopleDetailsActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        }

        @Override
        public void onBlock(View view, PeopleEventModel person, int position) {
            // The row's model is updated in place by the resulting event, so the position is not
            // needed.
            blockPerson(person);
        }
    };

    public PeopleListFragment() {
    }

    /**
     * The launched-from-my-site flag is always false here, which picks the plain people-list
     * screen tag in getData.
     */
    public static Fragment newFragment(String siteId) {
        Fragment fragment = new PeopleListFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_SITE_ID, siteId);
        args.putBoolean(ARGUMENT_LAUNCHED_FROM_MY_SITE, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_people_list, container, false);
        // Every @BindView field is null until this bind, and all later methods assume the fields
        // are set; the binding is released in onDestroy.
        mViewUnBinder = ButterKnife.bind(this, mParentView);
        // The typing check and listeners must exist before the host activity can deliver search
        // callbacks.
        initTypingCheck();
        initListener();
        // -1 shows the title without a count until getPeopleCount answers.
        setToolbarTitle(-1);
        swipeLayout.setEnabled(true);
        createSwipeRefreshLayout();
        // Obtained here, so every fetch, starting with the one in onActivityCreated, must come
        // after view creation.
        mCredentialHolderService = CredentialHolderModule.getCredentialHolderService();
        peopleListView.setOnScrollListener(this);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated once; the same footer view is added and removed around each load-more request.
        mFooterView = layoutInflater.inflate(R.layout.footer, null, false);
        tvFooterText = (ISPTextView) mFooterView.findViewById(R.id.txtViewNoMoreData);
        footerProgress = mFooterView.findViewById(R.id.progressBar1);
        return mParentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void resetAdapter() {
        // Posted to the UI thread because it is reached from the debounce handler and search
        // callbacks; when already on the UI thread, Android runs it at once.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peopleListView.setVisibility(View.GONE);
                layoutLoading.setVisibility(View.VISIBLE);
                layoutNoPeople.setVisibility(View.GONE);
                // Clears peopleList, then replaces it with a new empty instance. A new adapter is
                // built only when one existed before; on a first load, setPeopleListAdapter
                // creates it later.
                if (peopleList != null) {
                    peopleList.clear();
                    peopleList = new ArrayList<>(peopleList);
                    if (mAdapter != null) {
                        mAdapter = new PeopleListAdapter(getActivity(),peopleList, mPeopleListItemClickListener);
                        peopleListView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        removeFooter();
                    }
                }
            }
        });
    }

    private void initTypingCheck() {
        /*Handler for delayed search*/
        typingCheckHandler = new Handler();
        // Runs TYPING_DELAY ms after the last accepted query. It restarts paging at offset 0 and
        // fetches with the activity's current search text, which makeApiCall reads because
        // isSearchEnable is already set.
        typingCheckRunnable = new Runnable() {
            @Override
            public void run() {
                resetAdapter();
                mStartCount = 0;
                makeApiCall(mStartCount, mEndCount);
                typingCheckHandler.removeCallbacks(typingCheckRunnable);
            }
        };
    }

    /**
     * The host must be a BaseActivity, or these casts throw ClassCastException.
     */
    private void initListener() {
        ((BaseActivity) getActivity()).setOnSearchViewListener(this);
        ((BaseActivity) getActivity()).setOnQueryTextListener(this);
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores that the help overlay was acknowledged before hiding it.
                MPCPreferences.getInstance().setIsPeopleHelpOverlayShown(true);
                helpOverlay.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onEventMainThread receives block results only between this registration and onStop.
        Utils.registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page, at offset 0 with size 20, is loaded here rather than in onCreateView.
        getData(mStartCount, mEndCount);
        ((BaseActivity) getActivity()).enableSearchView();
    }

    /*
     * Reads the site arguments and loads the first page of people.
     * */
    private void getData(int mStartCount, int mEndCount) {
        Bundle extras = null;
        // When hosted in HomeActivity, the site comes from this fragment's arguments (set by
        // newFragment); in any other host, it comes from the activity's intent extras.
        if (getActivity() instanceof HomeActivity) {
            extras = getArguments();
        } else {
            extras = getActivity().getIntent().getExtras();
        }
        // Without extras, mSiteId keeps its previous value and no screen is tagged, but the fetch
        // still runs.
        if (extras != null) {
            layoutLoading.setVisibility(View.GONE);
            mSiteId = extras.getString(ARGUMENT_SITE_ID);
            currentScreenIndex = extras.getInt("currentScreenIndex");
            currentUniqueId = extras.getString("currentUniqueId");
            // Chooses the screen tag from the launched-from-my-site flag, which defaults to false.
            String localyticsScreenName = getString(extras.getBoolean(ARGUMENT_LAUNCHED_FROM_MY_SITE, false) ? R.string.Localytics_People_List_From_MySite_Screen : R.string.Localytics_People_List_Screen);
            MPCLocalytics.tagScreen(localyticsScreenName);
        }
        // If the first attempt throws, the same call is made once more; an exception from that
        // retry propagates.
        try {
            layoutLoading.setVisibility(View.VISIBLE);
            makeApiCall(mStartCount, mEndCount);
        } catch (Exception e) {
            layoutLoading.setVisibility(View.VISIBLE);
            makeApiCall(mStartCount, mEndCount);
        }
    }

    private void makeApiCall(int start, int end) {
        // Connectivity is checked before every request. When offline, the request is skipped and
        // the loading state is unwound much as a failed response would unwind it.
        boolean isConnected = new NetworkManager(getActivity()).isInternetConnected();
        if (isConnected) {
            // Pull-to-refresh stays blocked until a response handler re-enables it.
            swipeLayout.setEnabled(false);
            if (isSearchEnable) {
                // The search text is taken from the host activity at call time, not from the query
                // passed to triggerPeopleSearch.
                getPeopleList(start, end, ((BaseActivity) getActivity()).getSearchConstraint());
            } else {
                getPeopleList(start, end, "");
            }
        } else {
            ErrorManager.showErrorDialog(getActivity(), -103, R.string.generic_text_ok, null);
            layoutLoading.setVisibility(View.GONE);
            swipeLayout.setRefreshing(false);
            isRefreshing = false;
            // The no-people screen appears only when nothing is already listed, so an offline
            // load-more keeps the existing rows.
            if (peopleList == null || peopleList.size() == 0) {
                layoutNoPeople.setVisibility(View.VISIBLE);
                peopleListView.setVisibility(View.GONE);
            }
            if (mIsLoading) {
                removeFooter();
            }
            mIsLoading = false;
            isRequestIsInProgress = false;
        }
    }

    /**
     * Inserts a header before the first person whose upper-cased name starts with headerTitle.
     * Example: for [Ann, Bob] and "B", i=0 fails and leaves position at -1, then i=1 matches, so
     * the header goes in at index 1. position is reset to -1 after each mismatch, so it ends at -1
     * when no name matches and nothing is inserted.
     */
    private void setHeaders(String headerTitle) {
        for (int i = 0; i < peopleList.size(); i++) {
            PeopleEventModel person = peopleList.get(i);
            if (!TextUtils.isEmpty(person.getName()) && person.getName().toUpperCase(Locale.getDefault()).startsWith(headerTitle)) {
                position = i;
                break;
            }
            position = -1;
        }

        if (position != -1)
            peopleList.add(position, new PeopleEventModel(headerTitle));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the count on every resume; the result updates the title through
        // setToolbarTitle.
        getPeopleCount();
        Utils.hideSoftKey(getActivity());
    }

    protected void createSwipeRefreshLayout() {
        swipeLayout.setOnRefreshListener(this);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
    }

    @OnItemClick(R.id.peoplelist_listview)
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Taps at or past the data size, such as on the footer row, are ignored.
        if (i >= peopleList.size()) {
            return;
        }
        // Same rule as the adapter's click callback: only type-0 rows open details.
        PeopleEventModel model = peopleList.get(i);
        if (model.getItemType() == 0) {
            selectedPosition = i;
            EventBus.getDefault().postSticky(peopleList.get(i));
            Intent intent = new Intent(getActivity().getApplicationContext(), PeopleDetailsActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the details screen started from a row click.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            PeopleEventModel person;
            // Takes the sticky PeopleEventModel and clears it, so no stale model remains for the
            // next click; it replaces the entry at selectedPosition.
            person = EventBus.getDefault().removeStickyEvent(PeopleEventModel.class);
            if (person != null) {
                peopleList.set(selectedPosition, person);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Marks the row busy, then calls the block service on an IO thread. Both outcomes are posted
     * as a sticky PeopleBlockUnblockEvent that carries the same model object, and
     * onEventMainThread applies the result to that object.
     */
    public void blockPerson(final PeopleEventModel peopleModel) {
        blockRequestStart(peopleModel);
        mCredentialHolderService.blockCredentialHolder(peopleModel.getCredentialHolder().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(true, true, null, peopleModel);
                                   EventBus.getDefault().postSticky(peopleBlockUnblockEvent);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Treats the failure as an NWError; its code selects the error
                                   // dialog.
                                   NWError error = (NWError) throwable;
                                   PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(false, false, error, peopleModel);
                                   EventBus.getDefault().postSticky(peopleBlockUnblockEvent);
                                   Logger.get().d(this, "Block Person API failed.", throwable);
                                   handlePeopleListFragmentError(error);
                               }
                           }
                );
    }

    private void handlePeopleListFragmentError(NWError error) {
        // Error code -108 is shown with dialog code 1004; any other code is shown as it is.
        if (error.getErrorCode() == -108) {
            ErrorManager.showErrorDialog(getActivity(), 1004, R.string.generic_text_ok, null);
        } else {
            int errorCode = error.getErrorCode();
            ErrorManager.showErrorDialog(getActivity(), errorCode, R.string.generic_text_ok, null);
        }
    }

    /**
     * Runs on the main thread because it changes list models and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleBlockUnblockEvent peopleBlockUnblockEvent) {
        Logger.get().i(this, "onEventMainThread for PeopleList");
        PeopleEventModel peopleEventModel = peopleBlockUnblockEvent.getPeopleEventModel();
        // Clears the busy flag set by blockRequestStart and applies the blocked state from the
        // event. The model is the instance held in peopleList, so notifying the adapter redraws
        // that row.
        peopleEventModel.setIsBlockUnblockInProgress(false);
        peopleEventModel.setBlockStatus(peopleBlockUnblockEvent.isBlocked());
        mAdapter.notifyDataSetChanged();
    }

    private void blockRequestStart(PeopleEventModel peopleModel) {
        // The busy flag is set and drawn before the request starts, so the row shows progress at
        // once.
        peopleModel.setIsBlockUnblockInProgress(true);
        mAdapter.notifyDataSetChanged();
        MPCLocalytics.tagEvent(getString(R.string.Localytics_People_List_Block_People_Event));
    }

    @Override
    public void onDestroy() {
        // View bindings are released here; the subscriptions were already cleared in
        // onDestroyView.
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Merges a response into peopleList. A non-empty page replaces the list on a fresh load
     * (mIsLoading false) and is appended on load-more; in both cases mStartCount advances by the
     * page size. Example: a fresh page of 20 empties the list, adds 20 and moves the offset from 0
     * to 20, and a following load-more page of 5 brings it to 25.
     */
    private void createData(ArrayList<PeopleEventModel> peopleObjects) {

        if (peopleObjects != null && peopleObjects.size() > 0) {
            if (peopleList == null) {
                peopleList = new ArrayList<>();
            }
            peopleListView.setVisibility(View.VISIBLE);
            if (!mIsLoading) {
                if (peopleList != null) {
                    peopleList.clear();
                    peopleList = new ArrayList<>(peopleList);
                }
            }
            peopleList.addAll(peopleObjects);
            mStartCount += peopleObjects.size();
            layoutNoPeople.setVisibility(View.GONE);
            setPeopleListAdapter();
        } else if (!isSearchEnable && !mIsLoading) {
            layoutNoPeople.setEnabled(true);
            layoutNoPeople.setVisibility(View.VISIBLE);
            peopleListView.setVisibility(View.GONE);
            if (!swipeLayout.isRefreshing()) {
                swipeLayout.setEnabled(false);
            }
        } else if (!mIsLoading) {
            layoutNoPeople.setVisibility(View.VISIBLE);
            layoutNoPeople.setEnabled(false);
            peopleListView.setVisibility(View.GONE);
            if (isSearchEnable) {
                mNoPeopleAvailable.setText(getString(R.string.generic_no_result_found_for) + "  " + "'" + mSearchConstraint + "'" + "  ");
                mTryAgainText.setText(getString(R.string.generic_try_diff_search));
                mPeopleListRetry.setVisibility(View.GONE);
            } else {
                mNoPeopleAvailable.setText(getString(R.string.no_people_available));
                mTryAgainText.setText(getString(R.string.generic_please_try_again));
                mPeopleListRetry.setVisibility(View.GONE);
            }

        } else {
            // Empty load-more page: the existing rows stay visible.
            layoutNoPeople.setVisibility(View.GONE);
            peopleListView.setVisibility(View.VISIBLE);
        }
        // Both flags must be set for this to end a load-more; a fresh load leaves them untouched.
        if (mIsLoading && isRequestIsInProgress) {
            removeFooter();
            isRequestIsInProgress = false;
            mIsLoading = false;
        }


    }

    private void setPeopleListAdapter() {

        // Letter rows are stripped and rebuilt over the whole list each time, because an appended
        // page can continue a letter from the previous page.
        prepareListToShow(peopleList);
        if (mAdapter == null) {
            mAdapter = new PeopleListAdapter(getActivity(), peopleList, mPeopleListItemClickListener);
            // The footer is added before setAdapter, which older Android versions require for
            // footers to be shown later, and then removed until a load-more needs it.
            addFooter();
            mAdapter.setOnViewTouchListener(this);
            peopleListView.setAdapter(mAdapter);
            removeFooter();
        } else {
            mAdapter.refreshData(peopleList);
        }
    }

    @OnClick(R.id.people_list_retry)
    public void refetchPeople() {
        // A retry fetches from offset 0; during a search, the adapter is reset first.
        layoutLoading.setVisibility(View.VISIBLE);
        layoutNoPeople.setVisibility(View.GONE);
        if (isSearchEnable) {
            resetAdapter();
        }
        makeApiCall(0, mEndCount);
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        final Handler handler = new Handler();
        // The offset and the load-more trigger memory are reset on the next message-loop pass, so
        // the refreshed first page replaces the list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStartCount = 0;
                mScrolledPrevTotalItemCount = 0;
                makeApiCall(mStartCount, mEndCount);
            }
        }, 0);
    }

    /**
     * Appends currentUniqueId plus key to the shared list stored under currentScreenIndex,
     * creating the list when it is missing. The key is added again on each successful load, so
     * duplicates can build up. Example: unique id "u" and site "7" add "u7".
     */
    private void addKeyToCachedList(String key) {

        ArrayList<String> mList = MPCApp.People.peopleCachedIdList.get(currentScreenIndex);
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(currentUniqueId + key);
        MPCApp.People.peopleCachedIdList.put(currentScreenIndex, mList);

    }

    public void disablePullToRefresh() {
        Logger.get().i(this, "disabling pull to refresh");
        swipeLayout.setEnabled(false);
    }

    public void enablePullToRefresh() {
        Logger.get().i(this, "enabling pull to refresh");
        swipeLayout.setEnabled(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Sets the shared pause flag while the list moves and clears it when the list settles; the
        // idle redraw is skipped during a refresh.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                MPCApp.People.PAUSE_API_CALLS = false;
                if (!isRefreshing) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                MPCApp.People.PAUSE_API_CALLS = true;
                // Records the first real drag, which load-more requires.
                mUserScrolled = true;
                break;
            case SCROLL_STATE_FLING:
                MPCApp.People.PAUSE_API_CALLS = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        Logger.get().d(this, "onScroll firstVisibleItem:" + firstVisibleItem);

        // Pull-to-refresh is allowed only when rows are visible, no row is being touched and no
        // load-more is running.
        if (visibleItemCount > 0) {
            if (!isTouching && !mIsLoading) {
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }


        } else {
            swipeLayout.setEnabled(false);
        }

        // Load-more fires when at least mEndCount items exist, the last item is visible, the user
        // has dragged, nothing is loading and the total has changed since the last trigger.
        // Example: 20 people plus 3 letter rows give a total of 23; showing items 15 to 22 gives
        // 15 + 8 = 23, so the page at offset 20 is requested and 23 is remembered.
        if (totalItemCount >= mEndCount) {
            if ((firstVisibleItem + visibleItemCount >= totalItemCount) && mUserScrolled && !mIsLoading && !isRequestIsInProgress) {
                if (!swipeLayout.isRefreshing()) {
                    if (mScrolledPrevTotalItemCount != totalItemCount) {
                        mIsLoading = true;
                        isRequestIsInProgress = true;
                        swipeLayout.setEnabled(false);
                        addFooter();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        makeApiCall(mStartCount, mEndCount);
                        mScrolledPrevTotalItemCount = totalItemCount;
                    }
                } else {
                    // During a pull-to-refresh, reaching the bottom ends any load-more footer
                    // instead of requesting a page.
                    if (mIsLoading) {
                        removeFooter();
                    }
                    mIsLoading = false;
                }
            }
        }
    }

    @Override
    public void onViewTouch() {
        // Pull-to-refresh is blocked while a row is being touched, so the row gesture is not taken
        // as a refresh.
        disablePullToRefresh();

    }

    @Override
    public void onViewUntouch() {
        enablePullToRefresh();
    }

    private void removeFooter() {
        // Posted to the UI thread because it is called from network callbacks; peopleListView is
        // checked because the bindings are released in onDestroy.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peopleListView != null) {
                    peopleListView.removeFooterView(mFooterView);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted query skips the three-character minimum.
        triggerPeopleSearch(query, false);
        MPCLocalytics.tagEvent(getString(R.string.Localytics_People_List_Search_People_List_Event));
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typed text is searched only from three characters on.
        triggerPeopleSearch(newText, true);
        return true;
    }

    @Override
    public void onSearchViewShown() {
        // Set as soon as the search view opens, so later fetches send the activity's search text.
        isSearchEnable = true;
    }

    @Override
    public void onSearchViewClosed() {
        // Closing the search view reloads the unfiltered list from offset 0.
        resetSearch();
    }

    private void prepareListToShow(ArrayList<PeopleEventModel> peopleEventModel) {
        // Removal must come first, or old letter rows would be walked again as data when the rows
        // are rebuilt.
        removeHeaderFromList(peopleEventModel);
        setHeadersForList(peopleEventModel);
    }

    private void removeHeaderFromList(ArrayList<PeopleEventModel> pplObjectList) {
        // i steps back after each removal, so the element shifted into the same index is checked
        // too. Example: [H, H, P] removes index 0 twice and keeps P.
        for (int i = 0; i < pplObjectList.size(); i++) {
            PeopleEventModel ppl = pplObjectList.get(i);
            if (ppl.getItemType() == 1) {
                pplObjectList.remove(i);
                i--;
            }
        }
    }

    /**
     * Walks the list in the order received and inserts an upper-cased letter row wherever the
     * initial changes, comparing case-insensitively. Example: [Alice, amy, Bob] gets A at index 0;
     * the loop then meets Alice again at index 1 and adds nothing, amy matches A, and Bob differs
     * and gets B at index 3, giving [A, Alice, amy, B, Bob]. A person whose first and last names
     * are both empty keeps the previous letter.
     */
    private void setHeadersForList(ArrayList<PeopleEventModel> peopleEventModel) {
        String prevHeader = null;

        for (int i = 0; i < peopleEventModel.size(); i++) {

            PeopleEventModel eventModel = peopleEventModel.get(i);
            String firstName;

            if ((eventModel.getCredentialHolder().getLastName() != null && eventModel.getCredentialHolder().getLastName().length() > 0) || (eventModel.getCredentialHolder().getFirstName() != null && eventModel.getCredentialHolder().getFirstName().length() > 0)) {

                // The initial comes from the first name when there is one, otherwise from the last
                // name.
                if (eventModel.getCredentialHolder().getFirstName() != null && eventModel.getCredentialHolder().getFirstName().length() > 0) {
                    firstName = getFirstCharInFirstName(eventModel);
                } else {
                    firstName = String.valueOf(eventModel.getCredentialHolder().getLastName().charAt(0));
                }

                // A type-1 entry never gets a letter row before it, but its letter still becomes
                // the base for the next comparison.
                if (eventModel.getItemType() != 1) {
                    if (prevHeader == null) {
                        peopleEventModel.add(i, new PeopleEventModel(firstName.toUpperCase()));
                    } else if (!prevHeader.equalsIgnoreCase(firstName)) {
                        peopleEventModel.add(i, new PeopleEventModel(firstName.toUpperCase()));
                    }
                }
                prevHeader = firstName;
            } else {
                if (eventModel.getItemType() == 1) {
                    prevHeader = eventModel.getHeader();
                }
            }

        }
    }

    private String getFirstCharInFirstName(PeopleEventModel people) {
        // Installer and master entries are grouped under the first letter of their localized role
        // label rather than their own name; installer wins when both flags are set.
        if (people.isInstaller()) {
            return String.valueOf(getString(R.string.people_installer).charAt(0));
        } else if (people.isMaster()) {
            return String.valueOf(getString(R.string.people_master).charAt(0));
        }
        return String.valueOf(people.getCredentialHolder().getFirstName().charAt(0));
    }

    private void setToolbarTitle(long peopleCount) {
        String tempString = getResources().getString(R.string.app_tour_people);

        // A negative count shows the title alone; otherwise the count is appended, so 12 gives the
        // title followed by " (12)".
        if (peopleCount >= 0) {
            tempString += " (" + peopleCount + ")";
        }
        ((BaseActivity) getActivity()).setToolbarTitle(tempString);
    }

    private void resetSearch() {
        // Search state is cleared before the fetch, so makeApiCall sends an empty filter and
        // paging restarts at 0.
        isSearchEnable = false;
        mSearchConstraint = "";
        resetAdapter();
        mStartCount = 0;
        makeApiCall(0, mEndCount);
    }

    private void triggerPeopleSearch(String query, boolean isTyping) {
        // Any pending debounced fetch is cancelled first, so only the last accepted query within
        // TYPING_DELAY runs. Example: typing "jo" cancels and schedules nothing, while "joh"
        // schedules a fetch 1000 ms later.
        typingCheckHandler.removeCallbacks(typingCheckRunnable);
        if (query.length() >= 3 || !isTyping) {
            isSearchEnable = true;
            tempSearchTextSize = query.length();
            typingCheckHandler.postDelayed(typingCheckRunnable, TYPING_DELAY);
        }
    }

    private void getPeopleList(int start, int end, String filter) {
        // The filter is recorded before the request so the no-result message can quote it.
        mSearchConstraint = filter;
        swipeLayout.setEnabled(false);
        // observeOn makes both handlers run on the main thread, where they touch views and list
        // state.
        mCompositeDisposable.add(mCredentialHolderService.searchCredentialHolders(mSiteId, start, end, filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CredentialHolderModel>>() {
                               @Override
                               public void accept(List<CredentialHolderModel> credentialHolderModels) throws Exception {
                                   handlePeopleListSuccess(credentialHolderModels);
                                   swipeLayout.setEnabled(true);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.get().d(this, "Get People List API failed.", throwable);
                                   // Treats the failure as an NWError for the shared failure
                                   // handling.
                                   handlePeopleListFailure((NWError) throwable);
                                   swipeLayout.setEnabled(true);
                               }
                           }
                ));
    }

    private void getPeopleCount() {
        // Fetches the person count for the toolbar; on failure, the title falls back to showing no
        // count.
        mCompositeDisposable.add(mCredentialHolderService.getCredentialHolderCount(mSiteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   setToolbarTitle(aLong);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.get().d(this, "Get People Count API failed.", throwable);
                                   setToolbarTitle(-1);
                                   // Code -102 also triggers the authentication-failure handling.
                                   if (-102 == ((NWError) throwable).getErrorCode()) {
                                       ErrorManager.showAuthenticationFailureError(getContext());
                                   }
                               }
                           }
                ));
    }

    /**
     * Hides the spinner, records the cache key and ends any refresh, then converts the page and
     * merges it through createData.
     */
    private void handlePeopleListSuccess(List<CredentialHolderModel> peopleCountResponse) {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
        addKeyToCachedList(mSiteId);
        swipeLayout.setRefreshing(false);
        isRefreshing = false;
        swipeLayout.setEnabled(true);
        createData(preparePeopleModel(peopleCountResponse));
    }

    /**
     * Ends the refresh and any load-more before deciding on the empty view, which appears only
     * when no rows are listed; the error dialog is shown in every case.
     */
    private void handlePeopleListFailure(NWError error) {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        isRefreshing = false;
        if (mIsLoading) {
            removeFooter();
        }
        mIsLoading = false;
        isRequestIsInProgress = false;
        if (!swipeLayout.isRefreshing() && (peopleList == null || peopleList.size() == 0)) {
            peopleListView.setVisibility(View.GONE);
            layoutNoPeople.setVisibility(View.VISIBLE);
            swipeLayout.setEnabled(false);
            if (isSearchEnable) {
                mNoPeopleAvailable.setText(getString(R.string.generic_no_result_found_for) + "  " + "'" + mSearchConstraint + "'" + "  ");
                mTryAgainText.setText(getString(R.string.generic_try_diff_search));
                mPeopleListRetry.setVisibility(View.GONE);
            } else {
                mNoPeopleAvailable.setText(getString(R.string.no_people_available));
                mTryAgainText.setText(getString(R.string.generic_please_try_again));
                mPeopleListRetry.setVisibility(View.GONE);
            }
        }
        handlePeopleListFragmentError(error);
    }

    /**
     * Wraps each model one to one and keeps their order; an empty response yields an empty list,
     * which createData treats as no data.
     */
    private ArrayList<PeopleEventModel> preparePeopleModel(List<CredentialHolderModel> credentialHolderModels) {
        ArrayList<PeopleEventModel> peopleList = new ArrayList<>();
        for (CredentialHolderModel credentialHolderModel : credentialHolderModels) {
            peopleList.add(new PeopleEventModel(credentialHolderModel));
        }
        return peopleList;
    }

    private void addFooter() {
        // Posted to the UI thread; called from onScroll and setPeopleListAdapter.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peopleListView.addFooterView(mFooterView);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Utils.unregisterEventBus(this);
        // clear disposes the list and count subscriptions so their callbacks cannot reach released
        // views, and it leaves the composite usable if the view is created again.
        mCompositeDisposable.clear();
    }

    @Override
    public boolean isDebuggable() {
        // Debug logging follows the developer-mode flag in the app configuration.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
