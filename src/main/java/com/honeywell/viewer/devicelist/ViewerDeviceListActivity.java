/*
 * Lets the user browse sites, open a site's cameras and doors, and drag devices into the slot
 * array `mSelectedCameraList`, then save the selection as a new salvo on the server or return it
 * to the caller. The screen has two modes, tracked by `mIsDevicesLoadedForSites`: site mode uses
 * `ViewerSitesAdapter` and device mode uses `ViewerCameraListAdapter`, and clicks, search, back,
 * refresh and drops all branch on that flag. Opening a site chains `fetchCameraList`, then
 * `fetchDoorList`, then `handleDeviceListResponse`. That last step either switches to device mode
 * or, when a whole site was dragged, fills the slots directly. Each subscription except the
 * door-status request goes into the container from `getFragDisposableObject`, which `onDestroy`
 * clears.
 */
package com.honeywell.viewer.devicelist;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoModule;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoService;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.model.FavoriteModel;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.viewer.customview.SalvoCameraCustomView;
import com.honeywell.viewer.model.ViewerDeviceUIModel;
import com.honeywell.viewer.salvos.DeviceSalvoActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class ViewerDeviceListActivity extends ViewerDeviceListBaseActivity implements AbsListView.OnScrollListener, LogDebugInterface {

    /**
     * Extra keys used both as launch input and in the result intent handed back to the caller on
     * save.
     */
    public static final String CAMERA_LIST = "com.honeywell.mpc.cameralist";
    public static final String FAVORITE_NAME = "com.honeywell.mpc.favorite_name";

    /**
     * Boolean extra for the creation flow; when true, saving always creates a salvo on the server.
     */
    private static final String IS_FROM_FAVORITE_SCREEN_EXTRA = "com.honeywell.mpc.edit_viewer_IS_FROM_FAVORITE_SCREEN";
    /**
     * Delay in milliseconds before the drag container is hidden after a device is dropped into a
     * slot.
     */
    private static final int DELAY_MILLIS = 1000;

    /**
     * Set when a site tap starts loading devices and cleared by either outcome of `fetchDoorList`,
     * so a second tap is ignored while one load is running.
     */
    private boolean mAPIFetchGoingOn = false;
    /**
     * Set by a site long-press; when the device fetch finishes, `handleDeviceListResponse` reads
     * it to fill the slots instead of opening the device list. Taps and pull-to-refresh clear it.
     */
    private boolean isSiteDragStarted = false;
    /**
     * Lets `onResume` restart live video only after a real pause, not on the first resume that
     * follows `onCreate`.
     */
    private boolean isOnPauseCalled = false;
    /**
     * Set when an existing viewer is saved under a new name; on success it adds the `is_create`
     * result before finishing.
     */
    private boolean isEditMode = false;

    private ViewerSitesAdapter mSiteListAdapter;
    private ViewerCameraListAdapter mDeviceAdapter;
    private View mDragInitiatedView;
    private View mDragTutorialContainer;

    /**
     * Kept so that pull-to-refresh in device mode can fetch the same site again.
     */
    private String mClickedSiteId;
    private int mClickedSitePosition;
    /**
     * On success these lists are replaced by new instances; they are cleared first so an empty or
     * unauthorised result never keeps the previous site's devices.
     */
    private ArrayList<DeviceModel> mDoorList = new ArrayList<>();
    private ArrayList<DeviceModel> mCameraList = new ArrayList<>();
    /**
     * Stays null until the first site fetch succeeds; while null, `loadSitesList` creates no
     * adapter.
     */
    private ArrayList<SiteModel> mSiteList = null;
    private SalvoService mSalvoService;

    /**
     * Only a capacity hint; `getListByPosition` pads past it with nulls as needed.
     */
    private static final int INITIAL_CAPACITY = 8;

    /**
     * Status string from the server, compared case-insensitively in `handleCreateSalvoError`.
     */
    private static final String DB_DUPLICATE_RECORD = "DB_DUPLICATE_RECORD";

    /**
     * True while the list shows one site's devices, false while it shows sites.
     */
    private boolean mIsDevicesLoadedForSites;
    private boolean isFromFavoriteScreen = false;
    private String selectedSiteName;
    private String favoriteName;

    private boolean isSiteLongClickStarted;

    @BindView(R.id.cancel_action)
    protected ImageView toolbarBack;

    @BindView(R.id.action_apply)
    protected TextView mButtonSave;

    /**
     * Name field for the viewer; its text watcher drives the save button.
     */
    @BindView(R.id.toolbar_add_salvoname)
    protected EditText mViewerTittle;

    @BindView(R.id.device_count)
    protected TextView mTotalDeviceCount;

    @BindView(R.id.search_camera)
    protected SearchView mCameraSearchView;

    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout swipeContainer;

    @BindView(R.id.listView)
    protected ListView mListView;

    @BindView(R.id.help_overlay)
    protected RelativeLayout helpOverlay;

    @BindView(R.id.btn_gotit)
    protected ISPButtonView btnGotIt;

    @BindView(R.id.text_loading)
    protected TextView mTextLoading;

    @BindView(R.id.progress_container)
    protected LinearLayout mProgressBarContainer;

    @BindView(R.id.img_drag)
    protected ImageView imageDrag;

    @BindView(R.id.site_heading_layout)
    protected RelativeLayout siteHeadingLayout;

    @BindView(R.id.site_heading_tv)
    protected TextView siteHeadingTv;

    @BindView(R.id.divider_line)
    protected View mDividerLine;

    @BindView(R.id.img_back)
    protected ImageView imgBack;

    @BindView(R.id.blank_view)
    protected View blankView;

    /**
     * Only `afterTextChanged` acts. It passes the new length to `enableDisableSaveBtn`, so the
     * save button follows whether a name has been typed.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            enableDisableSaveBtn(s.length());
        }
    };

    /**
     * Starts the screen with no extras, so `favoriteName` stays null. Any title typed then differs
     * from it, and saving goes through `createSalvo`.
     */
    public static void launch(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ViewerDeviceListActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * A true value selects the creation flow, where the title starts empty with a hint.
     */
    public static void launch(Context context, boolean fromCreateViewerIntent) {
        Intent intent = new Intent(context, ViewerDeviceListActivity.class);
        intent.putExtra(IS_FROM_FAVORITE_SCREEN_EXTRA, fromCreateViewerIntent);
        context.startActivity(intent);
    }

    /**
     * Edit flow: the camera list is wrapped with Parceler and preloaded into the slots, and the
     * name is prefilled. Saving with the name unchanged returns the selection without a server
     * call.
     */
    public static void launch(Fragment fragment, String favoriteName, ArrayList<ViewerDeviceUIModel> cameraList, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ViewerDeviceListActivity.class);
        Bundle extra = new Bundle();
        extra.putParcelable(CAMERA_LIST, Parcels.wrap(cameraList));
        extra.putString(FAVORITE_NAME, favoriteName);
        intent.putExtras(extra);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `init` binds the views before `fetchSiteList` uses the progress views.
        init();
        fetchSiteList(false);
        enablePullToRefresh();
    }

    private void init() {
        setContentView(R.layout.activity_viewer_favourite_camera_selection);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding must happen before any bound field is used; the lines after it alias this
        // screen's views into the base-class fields the base code works on.
        ButterKnife.bind(this);

        IS_DONE_CLICKED = false;
        mMainLayout = findViewById(R.id.main_layout);
        mDragTutorialContainer = findViewById(R.id.drag_tut_container);
        mListViewContainer = findViewById(R.id.listview_container);
        mSearchView = mCameraSearchView;
        mButtonSaveBase = mButtonSave;
        mDeviceCountText = mTotalDeviceCount;

        // Finds the SearchView's internal text view by its platform resource name so the custom
        // font can be applied to it.
        int searchSrcTextId = mCameraSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView editText = mCameraSearchView.findViewById(searchSrcTextId);
        editText.setTypeface(Typeface.createFromAsset(MPCApp.getContext().getAssets(), "fonts/HoneywellSans-Medium.otf"));

        // Intent data must be read before `setViewerHeader`, which depends on
        // `isFromFavoriteScreen` and `favoriteName`. Search stays disabled until `loadSitesList`
        // enables it.
        retrieveIntentData();
        setSiteSearchHint();
        disableSearchView();
        changeSearchPallate();
        setViewerHeader();
        initialise();
        Utils.hideSoftKey(this);

        mListView.setOnDragListener(new ListDragListener());
        mListView.setOnScrollListener(this);
        // Dismissing the overlay stores a preference, so `loadSitesList` will not show it again.
        btnGotIt.setOnClickListener(v -> {
            MPCPreferences.getInstance().setIsViewerHelpOverlayShown(true);
            helpOverlay.setVisibility(View.GONE);
        });
        mSalvoService = SalvoModule.getSalvoService();
    }

    /**
     * Switching modes clears the query so filter text from one list does not carry over to the
     * other.
     */
    private void setSiteSearchHint() {
        mSearchView.setQuery("", false);
        mCameraSearchView.setQueryHint(getString(R.string.viewer_search_site));
    }

    private void setDeviceSearchHint() {
        mSearchView.setQuery("", false);
        mCameraSearchView.setQueryHint(getString(R.string.viewer_search_devices));
    }

    private void changeSearchPallate() {
        if (mCameraSearchView != null) {
            // Looks up the platform's search plate view by resource name; if it is not found, the
            // background is left unchanged.
            int id = mCameraSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
            View searchPlate = mCameraSearchView.findViewById(id);
            if (searchPlate != null) {
                searchPlate.setBackgroundResource(R.drawable.search_pallate_color);
            }
        }
    }

    private void enablePullToRefresh() {
        swipeContainer.setEnabled(true);
        Utils.setRefreshLayoutColorScheme(swipeContainer);
        // In device mode, a refresh fetches the last clicked site again with `forceRefresh`;
        // otherwise it fetches the sites. Clearing the drag flag makes the result open the list
        // rather than fill the slots.
        swipeContainer.setOnRefreshListener(() -> {
            isSiteDragStarted = false;
            swipeContainer.setRefreshing(true);
            if (mIsDevicesLoadedForSites) {
                fetchCameraList(mClickedSiteId, mClickedSitePosition, true, selectedSiteName);
            } else {
                fetchSiteList(true);
            }
        });
    }

    /**
     * Called from `onScroll` whenever the first row is not at the top, so the swipe gesture cannot
     * start while the list is scrolled.
     */
    private void disablePullToRefresh() {
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(null);
    }

    private void retrieveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();
            isFromFavoriteScreen = extra.getBoolean(IS_FROM_FAVORITE_SCREEN_EXTRA, false);
            // If extras exist but have no name, as from `launch(Context, boolean)`, the default
            // viewer menu title is used.
            favoriteName = extra.getString(FAVORITE_NAME, getResources().getString(R.string.menu_item_title_viewer));
            ArrayList<ViewerDeviceUIModel> camList = Parcels.unwrap(extra.getParcelable(CAMERA_LIST));
            // Only a non-empty list is copied into the slots through `editSelectedCameraList`.
            if (camList != null && !camList.isEmpty()) {
                editSelectedCameraList(camList);
            }
        }
    }

    private void setViewerHeader() {
        // The watcher is attached before `setText` so a prefilled name also updates the save
        // button state.
        mViewerTittle.addTextChangedListener(mTextWatcher);
        if (isFromFavoriteScreen) {
            mViewerTittle.setHint(getResources().getString(R.string.viewer_salvo_addname));
        } else if (!TextUtils.isEmpty(favoriteName)) {
            mViewerTittle.setText(favoriteName);
        }
    }

    private void enableSearchView() {
        // Search and the drag image are turned on and off together; both stay off until a site
        // list has loaded.
        mSearchView.setEnabled(true);
        mSearchView.setInputType(InputType.TYPE_TEXT_VARIATION_FILTER);
        imageDrag.setEnabled(true);
        mSearchView.clearFocus();
    }

    private void disableSearchView() {
        mSearchView.setEnabled(false);
        mSearchView.setInputType(InputType.TYPE_NULL);
        imageDrag.setEnabled(false);
        mSearchView.clearFocus();
    }

    /**
     * Only a site drop passes true to show the loading text; other callers show the bare spinner.
     */
    private void showProgressBar(boolean showText) {
        if (showText)
            mTextLoading.setVisibility(View.VISIBLE);
        mProgressBarContainer.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mTextLoading.setVisibility(View.GONE);
        mProgressBarContainer.setVisibility(View.GONE);
    }

    @Override
    public void onViewerSearchSubmit(String query) {
        // Sends the query to whichever adapter the current mode shows.
        if (mIsDevicesLoadedForSites) {
            if (mDeviceAdapter != null) {
                mDeviceAdapter.getFilter().filter(query);
            }
        } else {
            if (mSiteListAdapter != null) {
                mSiteListAdapter.getFilter().filter(query);
            }
        }
    }

    @Override
    public Boolean onViewerSearchTextChange(String newText) {
        // Returns true when a filter ran, and false when the adapter for the current mode has not
        // been created yet.
        if (mIsDevicesLoadedForSites) {
            if (mDeviceAdapter != null && null != mDeviceAdapter.getFilter()) {
                mDeviceAdapter.getFilter().filter(newText);
                return true;
            }
        } else {
            if (mSiteListAdapter != null && null != mSiteListAdapter.getFilter()) {
                mSiteListAdapter.getFilter().filter(newText);
                return true;
            }
        }
        return false;
    }

    private void handleResponseError(NWError error) {
        // When no error object is present, the dialog gets the fixed code -107.
        int code = error != null ? error.getErrorCode() : -107;
        ErrorManager.showErrorDialog(this, code, R.string.generic_text_ok, null);
    }

    @OnItemClick(R.id.listView)
    public void onListItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Ignored during a refresh and in device mode, so only site rows react to taps.
        if (!swipeContainer.isRefreshing() && !mIsDevicesLoadedForSites) {
            isSiteDragStarted = false;
            handleSiteListClick(position);
        }
    }

    private void handleSiteListClick(int position) {
        mSearchView.setQuery("", false);
        Utils.hideSoftKeyForced(this, mSearchView);
        // Shows a spinner on the tapped row; `fetchDoorList` hides it when the load ends either
        // way.
        if (!mAPIFetchGoingOn) {
            SiteModel site = (SiteModel) mSiteListAdapter.getItem(position);
            mClickedSiteId = site.getAccountId();
            selectedSiteName = site.getAccountName();
            mClickedSitePosition = position;
            mAPIFetchGoingOn = true;
            mSiteListAdapter.setProgressBarVisibility(position, true);
            fetchCameraList(mClickedSiteId, position, false, selectedSiteName);
        }
    }

    @OnClick(R.id.img_back)
    public void onClickBackIcon(View view) {
        // Only acts in device mode and not during a refresh; it returns to the site list.
        if (!swipeContainer.isRefreshing() && mIsDevicesLoadedForSites) {
            handleBackForDeviceList();
        }
    }

    @OnClick(R.id.action_apply)
    public void onClickToolbarSave(View view) {
        // Three outcomes, shown for an edit of "Lobby": in the creation flow a salvo is always
        // created. A title changed to "Lobby 2" sets edit mode and creates a salvo. An unchanged
        // "Lobby" returns the selected cameras and the name as the result and finishes.
        if (isFromFavoriteScreen) {
            createSalvo();
        } else {
            if (!TextUtils.equals(favoriteName, mViewerTittle.getText().toString())) {
                isEditMode = true;
                createSalvo();
            } else {
                ArrayList<ViewerDeviceUIModel> selectedCameras = new ArrayList<>(getSelectedCamera());
                Intent intent = getIntent();
                Bundle extra = new Bundle();
                extra.putParcelable(CAMERA_LIST, Parcels.wrap(selectedCameras));
                extra.putString(FAVORITE_NAME, mViewerTittle.getText().toString());
                intent.putExtras(extra);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void createSalvo() {
        showProgressBar(false);
        // Maps each slot index to a pair of device id and type label; empty slots are skipped, so
        // slots [A, null, B] give keys 0 and 2.
        Map<Integer, Pair<String, String>> cameraList = new HashMap<>();
        for (int index = 0; index < mSelectedCameraList.length; index++) {
            ViewerDeviceUIModel viewerDevice = mSelectedCameraList[index];
            if (viewerDevice != null) {
                // A device type of 10 is labelled "Camera"; every other type is labelled "Door".
                cameraList.put(index, Pair.create(viewerDevice.getDeviceModel().mId, (viewerDevice.getDeviceModel().mDeviceType == 10) ? "Camera" : "Door"));
            }
        }

        // The request runs on the io scheduler and its result arrives on the main thread. Success
        // turns the response into a `FavoriteModel`, opens `DeviceSalvoActivity` and finishes this
        // screen.
        getFragDisposableObject().add(mSalvoService.createSalvo(mViewerTittle.getText().toString(), cameraList)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<SalvoItemModel>() {
                    @Override
                    public void accept(SalvoItemModel obj) throws Exception {
                        Logger.get().d("System out", "Create Salvo Response::Success");
                        FavoriteModel favoriteModel = getMigratedSalvoModel(obj);
                        hideProgressBar();
                        // In edit mode, the flag is reset and `RESULT_OK` is set with `is_create`
                        // true before finishing, so the caller learns a new salvo was made.
                        if (isEditMode) {
                            isEditMode = false;
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.honeywell.mpc.is_create", true);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            DeviceSalvoActivity.launch(ViewerDeviceListActivity.this, favoriteModel);
                            finish();
                        } else {
                            DeviceSalvoActivity.launch(ViewerDeviceListActivity.this, favoriteModel);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.get().d("System out", "Create Salvo Response::Failed");
                        hideProgressBar();
                        NWError error = (NWError) e;
                        handleCreateSalvoError(error);
                    }
                }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both queries are cleared on every key press, not only on back.
        mSearchView.setQuery("", false);
        mCameraSearchView.setQuery("", false);
        // A repeat count of 0 ignores the auto-repeats of a held key. In device mode back returns
        // to the sites; otherwise the screen finishes. Returning true consumes the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (mIsDevicesLoadedForSites) {
                handleBackForDeviceList();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        if (!mIsDevicesLoadedForSites) {
            onSiteListLongClick(v, position);
        } else {
            onDeviceListLongClick(v, position);
        }
        return true;
    }

    private void onSiteListLongClick(View v, int position) {
        // Marks a whole-site drag. The dropped position is later read by `handleDropForSites`.
        isSiteDragStarted = true;
        mListDragItemPosition = position;
        mClickedSitePosition = position;
        Utils.hideSoftKey(this);
        ClipData.Item item = new ClipData.Item("");
        ClipData dragData = new ClipData("", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
        // The divider is hidden while `startDrag` builds the shadow, so it does not appear in the
        // shadow image, then shown again.
        v.findViewById(R.id.divider_line).setVisibility(View.INVISIBLE);
        // The empty plain-text clip only carries the drag; the row view itself is passed as the
        // local state.
        v.startDrag(dragData, new View.DragShadowBuilder(v), v, 0);
        mDragInitiatedView = v;
        showDragContainer(false);
        v.findViewById(R.id.divider_line).setVisibility(View.VISIBLE);
    }

    private void onDeviceListLongClick(View v, int position) {
        isSiteLongClickStarted = false;
        mListDragItemPosition = position;
        Utils.hideSoftKey(this);
        ClipData.Item item = new ClipData.Item("");
        ClipData dragData = new ClipData("", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
        v.findViewById(R.id.divider_line).setVisibility(View.INVISIBLE);
        v.startDrag(dragData, new View.DragShadowBuilder(v), v, 0);
        mDragInitiatedView = v;
        showDragContainer(false);
    }

    private void handleBackForDeviceList() {
        // The flag is cleared first so later taps and drops act in site mode; the list comes from
        // the cached `mSiteList`, with no network call.
        mIsDevicesLoadedForSites = false;
        hideSiteNameForDeviceList();
        loadSitesList();
        setSiteSearchHint();
    }

    private void handleDropForSites() {
        // Fetches the dragged site's devices. Because `isSiteDragStarted` is still set, the
        // response goes to `placeCamerasInDragArea` instead of opening the list.
        SiteModel clickedSite = (SiteModel) mSiteListAdapter.getItem(mListDragItemPosition);
        mClickedSiteId = clickedSite.getAccountId();
        selectedSiteName = clickedSite.getAccountName();
        mSiteId = clickedSite.getAccountId();
        showProgressBar(true);
        fetchCameraList(mClickedSiteId, mListDragItemPosition, false, selectedSiteName);
    }

    private void placeCamerasInDragArea(ArrayList<ViewerDeviceUIModel> camList) {
        // The count is capped at the slot count: a site with 12 devices dropped on 4 slots passes
        // only 4.
        int camCount = camList.size();
        if (camCount > mSelectedCameraList.length)
            camCount = mSelectedCameraList.length;
        // If no slot is filled, the devices go straight into the slots. Otherwise one of two
        // dialogs is shown, depending on `checkAllDevicesExist`.
        if (checkIfAnyDeviceExistsInDragArea()) {
            if (checkAllDevicesExist()) {
                showReplaceDeviceDialogForSiteDrop(camList, camCount);
            } else {
                showReplaceOrAppendDeviceDialogForSiteDrop(camList, camCount);
            }
        } else {
            setDeviceData(camList, camCount, false);
        }
    }

    @Override
    public void handleDropEvent(View view) {
        if (mIsDevicesLoadedForSites) {
            handleDropForDevices(view);
        } else {
            handleDropForSites();
        }
        // Runs after either kind of drop so the save menu matches the new slot contents.
        showHideDoneMenu();
    }

    private void handleDropForDevices(View view) {
        ViewerDeviceUIModel device = (ViewerDeviceUIModel) mDeviceAdapter.getItem(mListDragItemPosition);
        Logger.get().i(this, "Name :" + device.getDeviceModel().getId());

        // The drop target's tag holds the slot index as an `Integer`; the adapter then gets the
        // updated selection so it can mark the device.
        setCameraData(view, device, (Integer) view.getTag());
        addSelectedCameraToAdapter();
        // The drag container is hidden after `DELAY_MILLIS`.
        mHandler.postDelayed(() -> {
            hideDragContainer(false);
        }, DELAY_MILLIS);
    }

    @Override
    public View getDragInitiatedView() {
        return mDragInitiatedView;
    }

    @Override
    public View getDragTutorialContainer() {
        return mDragTutorialContainer;
    }

    @Override
    public void setDragInitiatedViewNull() {
        mDragInitiatedView = null;
    }

    @Override
    public void refreshList() {
        // In device mode the slot selection is pushed to the adapter again; in site mode the site
        // rows are redrawn.
        if (mIsDevicesLoadedForSites) {
            Logger.get().i(this, "Refreshing Device list");
            addSelectedCameraToAdapter();
        } else {
            Logger.get().i(this, "Refreshing Sites list");
            if (mSiteListAdapter != null)
                mSiteListAdapter.notifyDataSetChanged();
        }
    }

    private void fetchSiteList(boolean forceRefresh) {
        // Only the initial load shows the progress bar; a refresh uses the swipe spinner. An error
        // stops both.
        if (!forceRefresh) {
            showProgressBar(false);
        }

        getFragDisposableObject().add(UserAccountData.getInstance().fetchAllSites(forceRefresh)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<SiteModel>>() {
                    @Override
                    public void accept(List<SiteModel> obj) throws Exception {
                        // The result is copied into a new list before it is used for the adapter.
                        mSiteList = new ArrayList<>(obj);
                        loadSitesList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        swipeContainer.setRefreshing(false);
                        hideProgressBar();
                        NWError error = (NWError) e;
                        handleResponseError(error);
                    }
                }));
    }

    private void loadSitesList() {
        if (mSiteList != null) {
            Logger.get().i(this, "Site List size " + mSiteList.size());

            // The help overlay appears only when there is at least one site and it has not been
            // dismissed before.
            if (!mSiteList.isEmpty() && !MPCPreferences.getInstance().isViewerHelpOverlayShown()) {
                helpOverlay.setVisibility(View.VISIBLE);
            }
            mSiteListAdapter = new ViewerSitesAdapter(this, mSiteList);
            mListView.setAdapter(mSiteListAdapter);
            enableSearchView();
        }
        // Both indicators are stopped even when `mSiteList` is null, so a null list still ends the
        // loading state.
        hideProgressBar();
        swipeContainer.setRefreshing(false);
    }

    private void fetchCameraList(final String siteId, final int clickedSitePosition, final boolean forceRefresh, final String siteName) {
        getFragDisposableObject().add(UserAccountData.getInstance().fetchCameras(siteId, forceRefresh)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(obj -> {
                    mCameraList.clear();
                    // Cameras are kept only when the result is non-empty and the user has VIDEO
                    // access.
                    if (obj != null && !obj.isEmpty() && Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO)) {
                        mCameraList = new ArrayList<>(obj);
                    }
                    // Doors are always fetched next, so `handleDeviceListResponse` runs only after
                    // both lists are set.
                    fetchDoorList(siteId, clickedSitePosition, forceRefresh, siteName);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mCameraList.clear();
                        NWError error = (NWError) e;
                        // Error -102 shows the authentication failure dialog and ends the chain.
                        // Any other camera error still goes on to fetch the doors, so the site's
                        // doors can still be shown.
                        if (error != null && error.getErrorCode() == -102) {
                            ErrorManager.showAuthenticationFailureError(ViewerDeviceListActivity.this);
                        } else {
                            fetchDoorList(siteId, clickedSitePosition, forceRefresh, siteName);
                        }
                    }
                }));
    }

    private void fetchDoorList(final String siteId, final int clickedSitePosition, final boolean forceRefresh, final String siteName) {
        getFragDisposableObject().add(UserAccountData.getInstance().fetchDoors(siteId, forceRefresh)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<DeviceModel>>() {
                    @Override
                    public void accept(List<DeviceModel> obj) throws Exception {
                        mDoorList.clear();
                        // Doors are kept only when the result is non-empty and the user has ACCESS
                        // permission; live door status is requested once per site.
                        if (obj != null && !obj.isEmpty() && Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS)) {
                            mDoorList = new ArrayList<>(obj);
                            if (mSiteIdDoorStatusUpdated != null && !mSiteIdDoorStatusUpdated.contains(siteId)) {
                                initiateDoorStatus(mDoorList, siteId);
                            }
                        }

                        // Success builds the device list, then clears the row spinner and the
                        // fetch guard.
                        handleDeviceListResponse(siteId, siteName);
                        mSiteListAdapter.setProgressBarVisibility(clickedSitePosition, false);
                        mAPIFetchGoingOn = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mSiteListAdapter.setProgressBarVisibility(clickedSitePosition, false);
                        mAPIFetchGoingOn = false;
                        swipeContainer.setRefreshing(false);
                        // On failure both lists are emptied, so neither leaks into the next site's
                        // load.
                        mDoorList.clear();
                        mCameraList.clear();
                        NWError error = (NWError) e;
                        handleResponseError(error);
                    }
                }));
    }

    /**
     * Site ids whose door status was already requested. It is set to null in `onDestroy`, and the
     * null check before use then skips the request.
     */
    private ArrayList<String> mSiteIdDoorStatusUpdated = new ArrayList<>();

    private void initiateDoorStatus(List<DeviceModel> doorList, String siteId) {
        // The site is marked before filtering, so a site with no live-capable doors is not tried
        // again.
        mSiteIdDoorStatusUpdated.add(siteId);

        List<String> onLineDeviceList = new ArrayList<>();
        for (DeviceModel deviceModel : doorList) {
            if (deviceModel != null && deviceModel.canInitiateLiveStatus()) {
                onLineDeviceList.add(deviceModel.getId());
            }
        }

        // With no live-capable door, no request is sent.
        if (onLineDeviceList.size() <= 0) {
            return;
        }

        // This subscription is not added to the disposable container; its result is only logged.
        DeviceModule.getDeviceService().initiateDoorStatus(onLineDeviceList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean obj) throws Exception {
                        Logger.get().i("Status result for initiateDoorStatus : ", obj.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.get().i("Status result for initiateDoorStatus : ", e.getMessage());
                    }
                });
    }

    private void handleDeviceListResponse(String siteId, String siteName) {
        swipeContainer.setRefreshing(false);
        ArrayList<DeviceModel> deviceList = new ArrayList<>();
        // When both lists are empty, a dialog names the site and the screen stays in site mode.
        if (mCameraList.isEmpty() && mDoorList.isEmpty()) {
            hideProgressBar();
            showNoDeviceDialog(siteName);
            return;
        }

        // Cameras come before doors, so 2 cameras and 3 doors give list positions 0–1 for cameras
        // and 2–4 for doors.
        if (!mCameraList.isEmpty()) {
            deviceList.addAll(mCameraList);
        }

        if (!mDoorList.isEmpty()) {
            deviceList.addAll(mDoorList);
        }

        if (!deviceList.isEmpty()) {
            ArrayList<ViewerDeviceUIModel> deviceUiList = new ArrayList<>();
            for (DeviceModel deviceModel : deviceList) {
                // Each device is wrapped with the site id and name so it keeps its site when
                // placed in a slot.
                ViewerDeviceUIModel deviceUIModel = new ViewerDeviceUIModel();
                deviceUIModel.setDeviceModel(deviceModel);
                deviceUIModel.setSiteId(siteId);
                deviceUIModel.setSiteName(siteName);
                deviceUiList.add(deviceUIModel);
            }

            // A site drag puts the devices into the slots and stays in site mode; a tap opens the
            // device list.
            if (isSiteDragStarted) {
                isSiteDragStarted = false;
                placeCamerasInDragArea(deviceUiList);
                hideProgressBar();
            } else {
                loadDeviceList(deviceUiList);
            }
        }
    }

    private void loadDeviceList(ArrayList<ViewerDeviceUIModel> deviceUiList) {
        // The flag is set before the adapter so searches and clicks that follow go to the device
        // path; the existing slot selection is then marked in the new adapter.
        mIsDevicesLoadedForSites = true;
        mDeviceAdapter = new ViewerCameraListAdapter(this, deviceUiList);
        mListView.setAdapter(mDeviceAdapter);
        addSelectedCameraToAdapter();
        showSiteNameForDeviceList();
        setDeviceSearchHint();
    }

    private void showSiteNameForDeviceList() {
        // The heading is shown only when the site name is non-empty; otherwise it and the divider
        // are hidden.
        if (!TextUtils.isEmpty(selectedSiteName)) {
            siteHeadingTv.setText(selectedSiteName);
            siteHeadingLayout.setVisibility(View.VISIBLE);
            mDividerLine.setVisibility(View.VISIBLE);
        } else {
            siteHeadingTv.setText("");
            siteHeadingLayout.setVisibility(View.GONE);
            mDividerLine.setVisibility(View.GONE);
        }
    }

    private void hideSiteNameForDeviceList() {
        siteHeadingTv.setText("");
        siteHeadingLayout.setVisibility(View.GONE);
        mDividerLine.setVisibility(View.GONE);
    }

    private void showNoDeviceDialog(String siteName) {
        // With an empty site name no dialog is shown.
        if (!TextUtils.isEmpty(siteName)) {
            String desc = getString(R.string.my_site_devices_not_found);
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getString(R.string.error_title_generic),
                    desc + " " + "'" + siteName + "'", getString(R.string.generic_text_ok), null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.get().i(this, " -- - - onResume - -- - -- ");
        if (isOnPauseCalled) {
            isOnPauseCalled = false;
            // After a pause, live video restarts in every slot that has both a device and a
            // layout.
            refreshDevice();
        }
        showHideDoneMenu();
        clearFocusOfSearchView();
        // Focus is cleared at once and again by the posted runnable in `clearFocusOfSearchView`,
        // so focus gained during resume is also dropped.
        mSearchView.clearFocus();
        Utils.hideSoftKeyForced(this, mSearchView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPauseCalled = true;
        // Pauses the video of each filled slot; `onResume` restarts it.
        pauseHis();
    }

    private void refreshDevice() {
        // A slot is skipped unless it has both a selected device and a layout holding its
        // `cam_view`.
        for (int index = 0; index < mSelectedCameraList.length; index++) {
            if (mSelectedCameraList[index] != null && mVideoLayouts[index] != null) {
                ((SalvoCameraCustomView) mVideoLayouts[index].findViewById(R.id.cam_view)).startLive();
            }
        }
    }

    private void pauseHis() {
        for (int index = 0; index < mSelectedCameraList.length; index++) {
            if (mSelectedCameraList[index] != null && mVideoLayouts[index] != null) {
                ((SalvoCameraCustomView) mVideoLayouts[index].findViewById(R.id.cam_view)).pause();
            }
        }
    }

    @Override
    public RelativeLayout getSiteHeaderLayout() {
        return siteHeadingLayout;
    }

    @OnClick(R.id.img_drag)
    public void onClickImageDrag(View view) {
        Logger.get().i(this, "Onclick image Drag");
        showDragContainer(true);
    }

    @OnClick(R.id.cancel_action)
    public void onClickToolbarBack(View view) {
        // Closing sets `RESULT_OK` without data, so the caller gets no camera list from this path.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void addSelectedCameraToAdapter() {
        // `Arrays.asList` keeps the empty slots as nulls, so the list is the size of the slot
        // array and is empty only for a zero-length array.
        ArrayList<ViewerDeviceUIModel> mSelCamList = new ArrayList<>(Arrays.asList(mSelectedCameraList));
        if (!mSelCamList.isEmpty()) {
            mDeviceAdapter.setSelectedCameraList(mSelCamList);
        }
    }

    private void clearFocusOfSearchView() {
        // Posting runs the clear after the current main-thread work finishes.
        mHandler.post(() -> {
            mSearchView.clearFocus();
        });
    }

    @Override
    public ListView getCameraListView() {
        return mListView;
    }

    @Override
    public View getBlankView() {
        return blankView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Refresh is enabled only while the first row is visible and disabled otherwise. The
        // listener is set again on each scroll event.
        if (firstVisibleItem == 0) {
            enablePullToRefresh();
        } else {
            disablePullToRefresh();
        }
    }

    /**
     * Copies the created salvo into the `FavoriteModel` used to open `DeviceSalvoActivity`; camera
     * and door counts are stored as strings.
     */
    private FavoriteModel getMigratedSalvoModel(SalvoItemModel salvo) {
        FavoriteModel favoriteModel = new FavoriteModel();
        favoriteModel.setId(salvo.getSalvoId());
        favoriteModel.setName(salvo.getSalvoName());
        // the description picks the layout and goes back to the server on an update
        favoriteModel.setSalvoDescription(salvo.getSalvoDescription());
        // Devices are reordered by their slot position, so the list index matches the position.
        favoriteModel.setDeviceList(getListByPosition(salvo.getDevices()));
        favoriteModel.setTotalCamera(String.valueOf(salvo.cameraCount));
        favoriteModel.setTotalDoor(String.valueOf(salvo.doorCount));

        return favoriteModel;
    }

    private ArrayList<SalvoItemModel.SalvoDeviceModel> getListByPosition(List<SalvoItemModel.SalvoDeviceModel> salvoList) {
        // The list is padded with nulls up to each device's position. Positions 2 and 0 give
        // [dev0, null, dev2]; input order does not matter, and the size is the highest position
        // plus one.
        ArrayList<SalvoItemModel.SalvoDeviceModel> mSelCamList = new ArrayList<>(INITIAL_CAPACITY);
        for (SalvoItemModel.SalvoDeviceModel model : salvoList) {
            while (model.mPosition >= mSelCamList.size()) {
                mSelCamList.add(null);
            }
            mSelCamList.set(model.mPosition, model);
        }
        return mSelCamList;
    }

    private void handleCreateSalvoError(NWError error) {
        // If the code or response cannot be read, `errorCode` stays 0 and `responseModel` stays
        // null.
        int errorCode = 0;
        GenericResponseModel responseModel = null;
        try {
            errorCode = error.getErrorCode();
            responseModel = (GenericResponseModel) error.getErrorResponse();
        } catch (Exception e) {
            Logger.get().e(this, "Exception in handleCreateSalvoError");
        }

        // A duplicate-record status replaces the code with 1007 before the dialog is shown.
        if (responseModel != null && !TextUtils.isEmpty(responseModel.mStatusString)
                && responseModel.mStatusString.equalsIgnoreCase(DB_DUPLICATE_RECORD)) {
            errorCode = 1007;
        }

        ErrorManager.showErrorDialog(this, errorCode, R.string.generic_text_ok, null);
    }

    @Override
    public boolean isDebuggable() {
        // Ties this screen's debug logging to the config's developer mode.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending subscriptions, then drops the container and the door-status site set.
        getFragDisposableObject().clear();
        mCompositeDisposable = null;
        mSiteIdDoorStatusUpdated = null;
    }
}
