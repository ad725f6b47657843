/*
 * Shows the cameras of one or more sites as a sectioned, filterable list so the user can pick
 * cameras for a clip search. The intent supplies a site-id-to-name map, which is ordered by site
 * name; each site gets a CameraListSection, kept in sectionMap by site id, and its camera list is
 * fetched through RxJava on an IO thread with results delivered on the main thread. Each result is
 * routed back to its section by site id and the whole adapter is redrawn. Adapter selection events
 * recount the picks across all sections to update the title and the search button. A search click
 * gathers each section's picks into a sticky EventBus model and opens the result screen with the
 * current ClipsFilter, which FilterActivity can replace through onActivityResult.
 */
package com.honeywell.clipsearch.cameralist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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

import com.honeywell.MPCApp;
import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.clipsearch.MultipleSitesCameraModel;
import com.honeywell.clipsearch.SelectedCameraListModel;
import com.honeywell.clipsearch.clipfilter.FilterActivity;
import com.honeywell.clipsearch.cliplist.ClipSearchResultActivity;
import com.honeywell.event.FilterClipsEvent;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.NetworkManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClipSearchCameraActivity extends ClipSearchBaseActivity implements ISPSearchView.SearchViewListener,
        ISPSearchView.OnQueryTextListener {
    /**
     * Bound by ButterKnife.bind(this) in onCreate through the generated binding class; each id
     * must exist in the activity's layout or binding throws.
     */
    @BindView(R.id.clip_search)
    protected Button clipSearch;
    @BindView(R.id.swipe)
    protected SwipeRefreshLayout mSwipeView;
    @BindView(R.id.recyclerview)
    protected RecyclerView recyclerview;
    @BindView(R.id.layout_loading)
    protected RelativeLayout mProgressLayout;
    @BindView(R.id.ic_filter)
    protected ImageView filterIcon;
    @BindView(R.id.rl_loading_sites_failed)
    protected RelativeLayout mLoadingCamerasFailed;
    @BindView(R.id.search_error_container)
    protected LinearLayout mErrorContainer;
    @BindView(R.id.search_result_text1)
    protected TextView mErrLine1;
    @BindView(R.id.filter_layout)
    protected LinearLayout filterIconLayout;
    @BindView(R.id.help_overlay)
    protected RelativeLayout helpOverlay;
    @BindView(R.id.btn_gotit)
    protected ISPButtonView btnGotIt;

    /**
     * Reassigned in onClick to each section's selection list in turn, so after a click it refers
     * to whichever section was iterated last; setCameraData appends to it.
     */
    private ArrayList<DeviceModel> mSelectedCameraArrayList = new ArrayList<>();

    public ClipSearchSectionedAdapter mAdapter;
    /**
     * Rebuilt on each search click with one entry per site that has at least one selected camera.
     */
    private ArrayList<SelectedCameraListModel> allSelectedCameras = new ArrayList<>();
    public int totalCameraCount = 0;
    private String mSiteId;
    private String mLocation;
    private String mSiteName;
    private ClipsFilter mClipsFilter;
    /**
     * True between requestStart and requestEnd; while set, onTextChange ignores typed queries. It
     * is one flag shared by every site's request, so the first request to finish clears it.
     */
    private boolean mAPIFetchGoingOn = false;
    /**
     * Site ids ordered by ascending site name; fixes the section order and which sites a
     * pull-to-refresh refetches.
     */
    Map<String, String> sortedSectionMap;
    /**
     * Site id to section, used to find the right section when an asynchronous result or error
     * arrives; as a HashMap its iteration order is not the display order.
     */
    Map<String, CameraListSection> sectionMap = new HashMap<String, CameraListSection>();
    /**
     * Site id to site name, read from the launching intent.
     */
    HashMap<String, String> selectedSiteIds = new HashMap<>();
    String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initialize(), which uses filterIcon, mSwipeView, btnGotIt and
        // other bound views.
        ButterKnife.bind(this);
        initialize();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Clipsearch_CameraList_Screen));
    }

    private void initialize() {
        // The extra is expected to be a HashMap of site id to site name.
        selectedSiteIds = (HashMap<String, String>) getIntent().getSerializableExtra("com.honeywell.mpc.siteid");
        mAdapter = new ClipSearchSectionedAdapter(this);
        // For {"s1": "Zeta", "s2": "Alpha"} this yields the order s2, s1, so sections appear
        // alphabetically by name.
        sortedSectionMap = sortByValues(selectedSiteIds);
        for (String key : sortedSectionMap.keySet()) {
            String siteName = selectedSiteIds.get(key);
            CameraListSection section = new CameraListSection(this,key, siteName);
            Logger.get().e(this, "hashmap put  " +section.sectionSiteId);
            // The section is stored before fetchCameras runs because fetchCameras looks it up by
            // id to mark it LOADING.
            sectionMap.put(section.sectionSiteId,section);
            fetchCameras(key, false);
            mAdapter.addSection(section);
        }

        // On first creation there is no filter yet, so the default one from FilterActivity is
        // used.
        if (mClipsFilter == null) mClipsFilter = FilterActivity.initializeFilter();
        filterIcon.setImageResource(R.drawable.clip_filter_icon);
        setToolbarTitle(getResources().getString(R.string.clip_search_title_to_select));
        mSwipeView.setOnRefreshListener(new RefreshListener());
        // The search button starts disabled; the selection event enables it once at least one
        // camera is picked.
        searchButtonStatus(false);
        setOnQueryTextListener(this);
        setOnSearchViewListener(this);

        // Looks up the same view id as the bound recyclerview field.
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(MPCApp.getContext()));
        recyclerview.setAdapter(mAdapter);

        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisting the flag stops loadCameraList from showing the overlay again.
                MPCPreferences.getInstance().setIsClipsHelpOverlayShown(true);
                helpOverlay.setVisibility(View.GONE);
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or settle hides the soft keyboard; only the idle state leaves it up.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    hideKeyboard();
            }

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mErrorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
    }

    /**
     * Only enables the swipe gesture when online; it never disables it.
     */
    private void enablePullToRefresh() {
        NetworkManager networkManager = new NetworkManager(this);
        if (networkManager.isInternetConnected()) {
            mSwipeView.setEnabled(true);
            Utils.setRefreshLayoutColorScheme(mSwipeView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart(){
        super.onStart();
        setToolbar();
    }

    @Override
    protected void onStop() {
        resetToolbar();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing after super cancels pending camera fetches so their callbacks do not reach
        // this destroyed activity's views.
        getDisposableObject().dispose();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    /**
     * Paired with resetToolbar: onStart shows the search view and hides notifications, onStop
     * reverses both.
     */
    private void setToolbar() {
        disableNotification();
        enableSearchView();
    }

    private void resetToolbar() {
        enableNotification();
        disableSearchView();
    }

    /**
     * A null or empty list puts the section in FAILED with the no-camera message; a non-empty one
     * fills it, marks it LOADED and shows the help overlay until it has been dismissed once. The
     * section lookup expects siteId to be present in sectionMap.
     */
    private void loadCameraList(String siteId,List<DeviceModel> cameras) {
        CameraListSection section = sectionMap.get(siteId);
        Logger.get().d(this, "hashmap get " + siteId);
        if (cameras != null && cameras.size() > 0) {
            if(!MPCPreferences.getInstance().isClipsHelpOverlayShown()){
                helpOverlay.setVisibility(View.VISIBLE);
            }
            section.setList(cameras);
            section.setState(Section.State.LOADED);
        } else {
            String errorText = getString(R.string.clip_search_no_camera_found);
            section.setErrorText(errorText);
            section.setState(Section.State.FAILED);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike loadCameraList, a site id with no section is tolerated and only the adapter is
     * refreshed.
     */
    private void loadCameraError(String siteId,String errorText) {
        CameraListSection section = sectionMap.get(siteId);
        Logger.get().d(this, "hashmap get " + siteId);
       if(section!=null) {
           section.setState(Section.State.FAILED);
           section.setErrorText(errorText);
       }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts the site's cameras in place by name ignoring case, e.g. "cam B", "Cam a" becomes "Cam
     * a", "cam B"; also appends any prior selection and records the site's id, name and city.
     */
    private List<DeviceModel> setCameraData(SiteModel siteModel, SelectedCameraListModel selectedCameraListModel) {

        List<DeviceModel> cameraList = siteModel.getCameras();
        //sorting camera list by name
        Collections.sort(cameraList, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
        if (selectedCameraListModel != null && selectedCameraListModel.getmClipSearchSelectedCameraList()!= null) {
            mSelectedCameraArrayList.addAll(selectedCameraListModel.getmClipSearchSelectedCameraList());
        }
        mLocation = getCameraSiteAddress(siteModel);
        mSiteName = siteModel.getAccountName();
        mSiteId = siteModel.getAccountId();
        return cameraList;
    }

    /**
     * Returns the contact city, or "" when there is no site or no contact.
     */
    private String getCameraSiteAddress(SiteModel siteModel) {
        if (siteModel != null && siteModel.getContactModel() != null)
            return siteModel.getContactModel().mAddressModel.mCity;
        else
            return "";
    }

    /**
     * Example: site A with two picked cameras and site B with none gives one
     * SelectedCameraListModel for A, so the result screen opens; with no picks anywhere the
     * select-device dialog appears instead.
     */
    @OnClick(R.id.clip_search)
    public void onClick(View view) {
        allSelectedCameras.clear();
        for (String key : sectionMap.keySet()) {
            CameraListSection cameraListSection = sectionMap.get(key);
            mSelectedCameraArrayList = cameraListSection.getmSelectedCameraArrayList();
            if (mSelectedCameraArrayList.size() > 0) {
                SelectedCameraListModel selectedCameraListModel = new SelectedCameraListModel();
                selectedCameraListModel.setmClipSearchSelectedCameraList(mSelectedCameraArrayList);
                selectedCameraListModel.setSiteName(cameraListSection.sectionSiteName);
                selectedCameraListModel.setSiteId(cameraListSection.sectionSiteId);
                allSelectedCameras.add(selectedCameraListModel);
            }
        }

        if (allSelectedCameras.size() > 0) {
            NetworkManager networkManager = new NetworkManager(this);
            if (networkManager.isInternetConnected()) {
                MultipleSitesCameraModel multipleSitesCameraModel = new MultipleSitesCameraModel();
                multipleSitesCameraModel.setmClipSearchSelectedCameraList(allSelectedCameras);
                Intent intent = new Intent(this, ClipSearchResultActivity.class);
                // The camera model travels by sticky EventBus post rather than in the intent;
                // EventBus keeps the last sticky event so a subscriber registering later still
                // receives it.
                EventBus.getDefault().postSticky(multipleSitesCameraModel);
                intent.putExtra("argClipFilter", mClipsFilter);
                intent.putExtra("argLaunchedFromCameraDetails", false);
                // Uses request code 105, the same as the filter screen, so onActivityResult treats
                // a returned filter from either screen alike.
                startActivityForResult(intent, 105);
            }
            else {
                // Shown instead of launching when there is no internet connection.
                ErrorManager.showErrorDialog(this, -103, R.string.generic_text_ok, null);
            }
        } else {
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getResources().getString(R.string.error_title_generic),
                    getResources().getString(R.string.clip_search_select_device_message),
                    getResources().getString(R.string.generic_text_ok), null);
        }
    }

    /**
     * Unlike onTextChange, this filters even while a fetch is running and does not tag an
     * analytics event.
     */
    @Override
    public Boolean onSearchTextChange(final String text) {
        if (mAdapter != null && mAdapter.getFilter() != null) {
            mAdapter.getFilter().filter(text);
            return true;
        }
        return false;
    }

    /**
     * Recounts picks across all sections rather than tracking changes, so any section's event
     * keeps the total correct; e.g. 2 in one site and 1 in another gives the title suffix " (3)"
     * and enables search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ClipSearchSectionedAdapter.ClipSearchCameraSelectedEvent cameraSelectedEvent) {
        int selectedCameraCount = 0;
        for (String key : sectionMap.keySet()) {
            CameraListSection cameraListSection = sectionMap.get(key);
            selectedCameraCount += cameraListSection.getmSelectedCameraArrayList().size();
        }
        if (selectedCameraCount > 0) {
            setToolbarTitle(getResources().getString(R.string.clip_search_title_to_select) + " (" + selectedCameraCount + ")");
            searchButtonStatus(true);
        } else {
            setToolbarTitle(getResources().getString(R.string.clip_search_title_to_select));
            searchButtonStatus(false);
        }
    }

    @OnClick(R.id.ic_filter)
    public void filterClick(View view) {
        // Handled by onEventMainThread(FilterClipsEvent) on the main thread while this activity is
        // registered with EventBus.
        EventBus.getDefault().post(new FilterClipsEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FilterClipsEvent filterClipsEvent) {
        Intent intent = new Intent(this, FilterActivity.class);
        intent.putExtra("argClipFilter", mClipsFilter);
        startActivityForResult(intent, 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from request 105 replaces the filter; a cancelled screen
        // keeps the current filter.
        if (resultCode == RESULT_OK && data != null && requestCode == 105) {
            ClipsFilter clipsFilterParams = data.getExtras().getParcelable("argClipFilter");
            mClipsFilter = clipsFilterParams;
            // A true isFilterIconChange shows the plain icon and false shows the selected icon.
            if (clipsFilterParams.isFilterIconChange()) {
                filterIcon.setImageResource(R.drawable.clip_filter_icon);
            } else {
                filterIcon.setImageResource(R.drawable.clip_filter_selected);
            }
            // Drops selections gathered by the last search click; the next click rebuilds them
            // from the sections.
            allSelectedCameras = new ArrayList<>();
        }
    }

    /**
     * Enabled state, background and text colour change together so the button's look always
     * matches whether it can be pressed.
     */
    public void searchButtonStatus(boolean status) {
        clipSearch.setEnabled(status);
        clipSearch.setBackgroundResource(status ? R.drawable.button_shape : R.drawable.button_shape_disabled);
        clipSearch.setTextColor(ContextCompat.getColor(this, status ? R.color.white : R.color.greyish));
    }

    /**
     * Offline, the section keeps its previous state, an error dialog is shown and any refresh
     * spinner is stopped; online, the section is marked LOADING before the request is sent.
     */
    private void fetchCameras(String siteId,boolean isPullToRefresh) {
        NetworkManager networkManager = new NetworkManager(this);
        if (networkManager.isInternetConnected()) {
            CameraListSection cameraListSection =  sectionMap.get(siteId);
            cameraListSection.setState(Section.State.LOADING);
            getCameras(siteId, isPullToRefresh);
            mAdapter.notifyDataSetChanged();
        } else {
            ErrorManager.showErrorDialog(this, -103, R.string.generic_text_ok, null);
            mSwipeView.setRefreshing(false);
        }
    }
    /**
     * Values must be Comparable. Collections.sort is stable, so equal names keep the input map's
     * iteration order, and the returned LinkedHashMap keeps the sorted insertion order for later
     * iteration.
     */
    private static HashMap sortByValues(HashMap map) {
        List list = new LinkedList(map.entrySet());
        Collections.sort(list, (o1, o2) -> ((Comparable) ((Map.Entry) (o1)).getValue())
                .compareTo(((Map.Entry) (o2)).getValue()));
        HashMap sortedHashMap = new LinkedHashMap();
        for (Object entry : list) {
            sortedHashMap.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return sortedHashMap;
    }

    /**
     * The network call runs on the IO scheduler and both callbacks run on the main thread; the
     * subscription is added to the disposable so onDestroy cancels it. Success ends the loading UI
     * and fills the section; failure ends it and shows an error in the section.
     */
    private void getCameras(final String siteId,boolean isPullToRefresh) {
        requestStart(isPullToRefresh);
        getDisposableObject().add(
                UserAccountData.getInstance().fetchCameras(siteId, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<List<DeviceModel>>() {
                                    @Override
                                    public void accept(List<DeviceModel> cameraList) throws Exception {
                                        requestEnd(true);
                                        handleCameraListSuccess(siteId, cameraList);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Logger.get().d(this, "get Camera  failed: " + throwable.getMessage());
                                        requestEnd(false);
                                        int errorCode;
                                        NWError error = (NWError) throwable;
                                        if (error != null) {
                                            errorCode = error.getErrorCode();
                                            // Error code -102 shows the authentication-failure
                                            // dialog and returns, so handleCameraListFailure is
                                            // not called and the section's state is not updated.
                                            if (errorCode == -102) {
                                                ErrorManager.showAuthenticationFailureError(ClipSearchCameraActivity.this);
                                                return;
                                            }
                                        } else {
                                            // Reached only when the throwable is null; -107 then
                                            // selects the generic error message.
                                            errorCode = -107;
                                        }
                                        handleCameraListFailure(siteId, errorCode);


                                    }
                                }
                        ));
    }

    /**
     * On pull-to-refresh the swipe spinner is stopped because the progress layout shows loading
     * instead; the search button is hidden while the request runs.
     */
    private void requestStart(boolean isPullToRefresh) {
        mAPIFetchGoingOn = true;
        if(isPullToRefresh)
            mSwipeView.setRefreshing(false);
        mProgressLayout.setVisibility(View.VISIBLE);
        clipSearch.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses requestStart whatever the outcome.
     */
    private void requestEnd(boolean isSuccess) {
        mAPIFetchGoingOn = false;
        mProgressLayout.setVisibility(View.GONE);
        clipSearch.setVisibility(View.VISIBLE);
    }

    private void handleCameraListSuccess(String siteId,List<DeviceModel> cameraList) {
        loadCameraList(siteId, cameraList);
    }

    private void handleCameraListFailure(String siteId,int errorCode) {
        // The pair's second element is the string resource for the message shown in the failed
        // section.
        int genericErrMsg = ErrorManager.getGenericErrorMessage(errorCode).second;
        String errMessage = getString(genericErrMsg);
        loadCameraError(siteId,errMessage);
    }


    @Override
    public void onSearchSubmit(String query) {
    }

    /**
     * Hides the filter icon while searching and filters with an empty query so every camera is
     * listed.
     */
    @Override
    public void onSearchViewShown() {
        filterIconLayout.setVisibility(View.GONE);
        if (mAdapter != null) mAdapter.getFilter().filter("");
    }

    /**
     * Restores the filter icon and clears the text filter so the full list comes back.
     */
    @Override
    public void onSearchViewClosed() {
        filterIconLayout.setVisibility(View.VISIBLE);
        if (mAdapter != null) mAdapter.getFilter().filter("");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
       return onTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
       return onTextChange(newText);
    }

    /**
     * Returns false and leaves the list unfiltered while a camera fetch is in progress or the
     * adapter has no filter.
     */
    private boolean onTextChange(String newText){
        if(!mAPIFetchGoingOn) {
            if (mAdapter != null && mAdapter.getFilter() != null) {
                MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_Search_CameraList_Event));
                mAdapter.getFilter().filter(newText);
                return true;
            }
        }
        return false;
    }
    /**
     * Method to display the page when search query results are empty
     *
     */
        public void showErrorPage(boolean showEmptySearch, String searchKey) {
        mErrorContainer.setVisibility(showEmptySearch ? View.VISIBLE : View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (showEmptySearch) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mErrLine1.setText(getString(R.string.generic_no_result_found_for) + "  '" + searchKey + "'  ");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_clip_search;
    }

    /**
     * Listener to handle pull to refresh behavior
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Refetches every site in sortedSectionMap with isPullToRefresh true; with no sites the
         * loop does nothing and the spinner is stopped at once.
         */
        @Override
        public void onRefresh() {
            boolean isRefresh=false;
            for (String key : sortedSectionMap.keySet()) {
                isRefresh=true;
                enablePullToRefresh();
                fetchCameras(key,true);
            }

            if(!isRefresh)
                mSwipeView.setRefreshing(false);

        }

    }

}
