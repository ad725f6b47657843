/*
 * Base fragment for the salvo viewer screens. Each subclass names its layout through getSalvoId
 * and supplies its adapter, playback and orientation hooks; this class runs the shared lifecycle,
 * the layout picker and favorite editing. A layout switch carries state forward: getBundle packs
 * the fields into a Bundle, and onCreate of the next fragment unpacks it. The switch also sets
 * mIsSalvoModeChanged, so that onPause and onDestroy skip the subclass teardown hooks. When no
 * display list is passed in, onResume adds placeholder slots and sends one detail request per
 * device, counting responses down in handleCameraDoorResponse before it builds the adapter.
 * Results from the device list screen come back through onActivityResult, which rebuilds the list,
 * reopens the matching layout and sends the edited favorite to the salvo service.
 */
package com.honeywell.viewer.salvos;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.honeywell.MPCConfig;
import com.honeywell.base.HomeActivity;
import com.honeywell.gestures.PinchGestureDetector;
import com.honeywell.gestures.listeners.PinchGestureListener;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoModule;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.DatabaseManager;
import com.honeywell.storage.model.FavoriteModel;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.MPCConstants;
import com.honeywell.utils.Utils;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.view.VerticalViewPager;
import com.honeywell.viewer.customview.SalvoCameraCustomView;
import com.honeywell.viewer.devicelist.ViewerDeviceListActivity;
import com.honeywell.viewer.devicelist.ViewerDeviceListBaseActivity;
import com.honeywell.viewer.model.ViewerDeviceUIModel;
import com.honeywell.viewer.utils.ViewerUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Implements the pinch callback, the debuggable flag used for logging, and the edit-salvo callback
 * that the host activity reaches through setOnEditSalvoListener in onCreate.
 */
abstract public class SalvoBaseFragment extends Fragment implements PinchGestureListener, LogDebugInterface, OnSalvoEventListener {

    /**
     * Layout ids that getSalvoId and getSalvoDescriptionMapping return; they choose the subclass
     * fragment to open and the picker icon to highlight.
     */
    public static final int SALVO_FOUR = 0;
    public static final int SALVO_EIGHT = 1;
    public static final int SALVO_SINGLE = 2;
    public static final int SALVO_LIST = 3;
    /**
     * When getSalvoId returns this value, onCreate replaces the camera count read from the
     * arguments with 4.
     */
    private static final int SALVO_ID_4 = 4;

    // Fields
    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * Cast from getActivity() and stored in initialise during the first onCreateView; its toolbar,
     * title view and grid icon are shared with this fragment.
     */
    protected DeviceSalvoActivity mActivity;

    /**
     * Cached root view; later onCreateView calls return it instead of inflating and binding again.
     */
    private View mParentView;
    /**
     * Request codes passed to ViewerDeviceListActivity.launch and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_NEW_FAVORITE = 101;
    private static final int REQUEST_EDIT_FAVORITE = 102;

    /**
     * Stays -1 until the arguments supply a value; loadCameraObjects resets it to 0, and getBundle
     * passes it on.
     */
    private int mCameraCount = -1;
    /**
     * Pager positions carried between layout fragments through the bundle; both default to 0 when
     * the argument is missing.
     */
    protected int mSinglePagerPosition = 0;
    protected int mPagerPosition = 0;
    /**
     * True for a single-view fragment opened by a double tap, so the next callBackFromFragment
     * returns to the favorite's own layout instead of opening single view again.
     */
    protected Boolean mIsDoubleClickedFragment = false;
    private int mLastRequestApiId = -1;
    /**
     * Set when onCreate received another salvo fragment's state; onResume then builds the adapter
     * from the passed list and clears the flag.
     */
    private Boolean mSalvoSwitch = false;
    /**
     * Cached from getSalvoId in onCreate; the picker handlers compare against it to decide whether
     * a switch is needed.
     */
    private int mCurrentSalvoId;
    private FavoriteModel mFavourite;
    /**
     * One slot per favorite device, indexed like the favorite's device list; slots stay null until
     * that device's fetch fills them.
     */
    protected ArrayList<ViewerDeviceUIModel> mViewerDeviceDisplayList = new ArrayList<>();
    private static final String PAGER_POSITION = "PagerPosition";

    private String mListOfCameraIds;
    private Boolean mIsNewFavCreated = false;
    private Boolean mIsFavoriteModified = false;
    private Boolean mIsOnActivityResultCalled = false;
    /**
     * Set once this fragment has replaced itself with another layout; while true, onPause and
     * onDestroy leave playback to the next fragment.
     */
    private Boolean mIsSalvoModeChanged = false;
    private Boolean mIsInLandscapeOrientation = false;
    /**
     * Outstanding detail requests: set by updateTotalNumberOfApiCount and decremented once per
     * response in handleCameraDoorResponse.
     */
    private int mTotalNoOfAPICount;
    private String mFavoriteId;
    private SalvoService mSalvoService;
    protected DatabaseManager mDatabaseManager = null;
    private DeviceService mDeviceService = null;
    /**
     * Device list currently being loaded; handleCameraDoorResponse compares its size with the
     * display list before it finishes loading.
     */
    private List<SalvoItemModel.SalvoDeviceModel> mDeviceDBModelsList = new ArrayList<>();
    private Unbinder mViewUnBinder;
    /**
     * Makes sure an empty favorites event opens the device list screen at most once per fragment
     * instance.
     */
    private boolean isViewerSiteListCalledFirstTime = false;
    /**
     * Set in onPause and cleared in onResume; handleUpdateFavoritesList shows no toast while it is
     * true.
     */
    private boolean isPaused = false;

    /**
     * Holds the detail-fetch subscriptions; onDestroy clears it and sets it to null, and
     * getFragDisposableObject makes a new one when needed.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The views below are bound by ButterKnife in onCreateView and released by the unbinder in
     * onDestroy, which is why several helpers check them for null.
     */
    @BindView(R.id.gridview)
    protected GridView mGridView;
    @BindView(R.id.listView)
    protected ListView mListView;
    @BindView(R.id.salvo_eight_parent)
    protected LinearLayout mSalvoEightParent;
    @BindView(R.id.pager)
    protected VerticalViewPager mPager;
    @BindView(R.id.customgrid_layout)
    protected LinearLayout mLinearCustomgridLayout;
    @BindView(R.id.viewer_progressbar)
    protected ProgressBar mProgressBar;
    @BindView(R.id.progress_container)
    protected LinearLayout mProgressBarContainer;
    @BindView(R.id.single)
    protected TextView mImgOne;
    @BindView(R.id.four)
    protected TextView mImgFour;
    @BindView(R.id.eight)
    protected TextView mImgEight;
    @BindView(R.id.continous)
    protected TextView mImgContinuous;
    @BindView(R.id.viewer)
    protected RelativeLayout mViewerTransparentLayout;

    /**
     * Reads the launch arguments in one of two shapes and caches the services and layout id used
     * later in the lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabaseManager = DatabaseManager.getInstance(mActivity);
        mDeviceService = DeviceModule.getDeviceService();
        mCurrentSalvoId = getSalvoId();
        mSalvoService = SalvoModule.getSalvoService();
        ((DeviceSalvoActivity) getActivity()).setOnEditSalvoListener(this);
        if (getArguments() != null) {
            // Launch from the favorites screen: only the favorite is read, and onResume later
            // fetches its devices.
            if (getArguments().getBoolean("com.honeywell.isp.viewer.isFavorites_screen")) {
                mFavourite = Parcels.unwrap(getArguments().getParcelable("com.honeywell.nvr.viewer.favorite"));
            } else {
                // Any other launch is a switch from another salvo fragment and carries every key
                // that getBundle writes.
                mCameraCount = getArguments().getInt("com.honeywell.nvr.viewer.cameracalled");
                if (mCurrentSalvoId == SALVO_ID_4) {
                    mCameraCount = 4;
                }
                //getting last request APIId from arguments
                mLastRequestApiId = getArguments().getInt("com.honeywell.nvr.viewer.lastrequestapiid");
                //getting favorite Id from arguments
                mFavoriteId = getArguments().getString("com.honeywell.nvr.viewer.favoriteid");
                //set the list of camera ids
                mListOfCameraIds = getArguments().getString("com.honeywell.nvr.viewer.listofcameraid");
                //get was the new fav created
                mIsNewFavCreated = getArguments().getBoolean("com.honeywell.nvr.viewer.isnewfavoritecreated");
                //get was new fav modified
                mIsFavoriteModified = getArguments().getBoolean("com.honeywell.nvr.viewer.isnewfavoritemodified");
                //get onActivityresultCalled
                mIsOnActivityResultCalled = getArguments().getBoolean("com.honeywell.nvr.viewer.isonactivituresultcalled");
                //Getting Favourite list
                mFavourite = Parcels.unwrap(getArguments().getParcelable("com.honeywell.nvr.viewer.favorite"));
                //Getting CameraDisplayList
                mViewerDeviceDisplayList = Parcels.unwrap(getArguments().getParcelable("com.honeywell.nvr.viewer.cameradisplaylist"));
                // Tells onResume to use the display list unwrapped above instead of fetching
                // device details again.
                mSalvoSwitch = true;
                mSinglePagerPosition = getArguments().getInt("SinglePagerPosition", 0);
                // This key is absent from getBundle's output, so only the double-tap path in
                // callBackFromFragment sets it to true.
                mIsDoubleClickedFragment = getArguments().getBoolean("isDoubleClickedFragment", false);
                mPagerPosition = getArguments().getInt(PAGER_POSITION, 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A later call reuses the same view and bindings instead of inflating the layout again.
        if (mParentView != null) {
            return mParentView;
        }
        mParentView = inflater.inflate(R.layout.viewer, container, false);
        mViewUnBinder = ButterKnife.bind(this, mParentView);
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Viewer_Salvo_Screen));
        // initialise needs the bound views and the host activity, so it runs after binding.
        initialise();
        return mParentView;
    }

    @Override
    public boolean isDebuggable() {
        // Reports the app's developer-mode setting as this fragment's debuggable state.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Handles a double tap reported with pager positions. In a double-tap single view it returns
     * to the favorite's layout. In any other multi-view layout it opens single view carrying both
     * positions and the fragment type. In an ordinary single view it only hides the picker.
     */
    public void callBackFromFragment(int singlePagerPosition, int pagerPosition, int fragmentType) {
        if (mIsDoubleClickedFragment) {
            startRespectiveFragment();
        } else {
            if (mCurrentSalvoId != SalvoBaseFragment.SALVO_SINGLE) {
                mIsSalvoModeChanged = true;
                Fragment salvoOneFragment = new SalvoOneFragment();
                Bundle bundle = getBundle();
                bundle.putBoolean("isDoubleClickedFragment", true);
                bundle.putInt(PAGER_POSITION, pagerPosition);
                bundle.putInt("SinglePagerPosition", singlePagerPosition);
                bundle.putInt("FragmentType", fragmentType);
                salvoOneFragment.setArguments(bundle);
                replaceFragment(mActivity, salvoOneFragment, "viewer_1");
            } else {
                mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_single);
            }
        }
    }

    /**
     * Reopens the layout named by the favorite's salvo description; for example "Salvo2x2" maps to
     * SALVO_FOUR and opens SalvoFourFragment tagged viewer_4. The bundle carries mPagerPosition
     * but no double-tap flag, so the new fragment starts as an ordinary layout. mFavourite must be
     * non-null.
     */
    private void startRespectiveFragment() {
        // Open the fragment matching the favorite's salvo layout
        Bundle bundle = getBundle();
        bundle.putInt(PAGER_POSITION, mPagerPosition);
        int salvoTypeIndex = getSalvoDescriptionMapping(mFavourite.getSalvoDescription());
        // Each branch sets mIsSalvoModeChanged before replacing, so this instance skips
        // onActivityPause and onActivityDestroy as it is removed.
        switch (salvoTypeIndex) {
            case SALVO_FOUR:
                mIsSalvoModeChanged = true;
                Fragment fragFour = SalvoFourFragment.getSalvoFourFragment();
                fragFour.setArguments(bundle);
                replaceFragment(mActivity, fragFour, "viewer_4");
                break;
            case SALVO_EIGHT:
                mIsSalvoModeChanged = true;
                Fragment frag = SalvoEightFragment.getSalvoEightFragment();
                frag.setArguments(bundle);
                replaceFragment(mActivity, frag, "viewer_8");
                break;
            case SALVO_SINGLE:
                mIsSalvoModeChanged = true;
                Fragment salvoOneFragment = SalvoOneFragment.getSalvoOneFragment();
                salvoOneFragment.setArguments(bundle);
                replaceFragment(mActivity, salvoOneFragment, "viewer_1");
                break;
            case SALVO_LIST:
                mIsSalvoModeChanged = true;
                Fragment ListFragment = SalvoListFragment.getSalvoListFragment();
                ListFragment.setArguments(bundle);
                replaceFragment(mActivity, ListFragment, "viewer_progressive");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Registered only while resumed, so events such as a stream connection success reach this
        // fragment only then.
        Utils.registerEventBus(this);
        // Landscape is checked here as well as in onConfigurationChanged, because a fragment
        // created in landscape gets no change callback for that first state.
        mIsInLandscapeOrientation = (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (mIsInLandscapeOrientation) {
            hideDefaultControls();
        }
        // salvoGrid toggles the picker and refreshes the highlighted icon; the next line hides the
        // picker again, so the lasting effect is the refreshed highlight.
        salvoGrid();
        mLinearCustomgridLayout.setVisibility(View.INVISIBLE);

        if (mSalvoSwitch) {
            setSalvoAdapter();
            mSalvoSwitch = false;
        } else {
            // An empty list gets one null per favorite device first, because the fetch callbacks
            // write their results with set(index), which needs the slot to exist. A null or
            // non-empty list goes straight to the adapter.
            if (mViewerDeviceDisplayList != null && mViewerDeviceDisplayList.isEmpty()) {
                for (int i = 0; i < mFavourite.deviceList.size(); i++) {
                    mViewerDeviceDisplayList.add(null);
                }
                handleDeviceListResult(mFavourite.getDeviceList());
            } else {
                setSalvoAdapter();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventService.EventStreamConnectionEstablishSucceededEvent event) {
        // Rebuilds the adapter when the event stream reports a connection, so the views are bound
        // again after the connection comes up.
        Logger.get().d(this, "Calling from event *************************");
        setSalvoAdapter();
    }

    @Override
    public void onPause() {
        // The flag is set before the bus is unregistered so that late update results stop showing
        // toasts.
        isPaused = true;
        Utils.unregisterEventBus(this);
        Logger.get().d(this, "mIsSalvoModeChanged :  " + mIsSalvoModeChanged);
        // On a layout switch, playback is left for the next fragment; otherwise the subclass stops
        // it.
        if (!mIsSalvoModeChanged) {
            onActivityPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings; the bound view fields are null after this point.
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }

        // On a real teardown, the subclass releases its resources and each loaded device's stream
        // URL is cleared; null placeholder slots are skipped.
        if (!mIsSalvoModeChanged) {
            onActivityDestroy();
            for (int i = 0; i < mViewerDeviceDisplayList.size(); i++) {
                if (mViewerDeviceDisplayList.get(i) != null) {
                    mViewerDeviceDisplayList.get(i).getDeviceModel().setStreamUrl(null);
                }
            }
        }
        super.onDestroy();
        // Drops any pending fetch subscriptions; getFragDisposableObject creates a new container
        // if it is called after the field is set to null.
        getFragDisposableObject().clear();
        mCompositeDisposable = null;
        // Removes the window's not-touchable flag, so the activity takes touches again after this
        // fragment goes.
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Every touch on the overlay goes to the pinch detector and hides the picker; returning true
     * consumes the event.
     */
    @OnTouch(R.id.viewer)
    public boolean onTouch(View v, MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        hideDefaultControls();
        return true;
    }

    private void hideDefaultControls() {
        mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Landscape hides the picker and toolbar and calls the subclass landscape hook; portrait shows
     * the toolbar again. Any other orientation value changes nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        MPCLocalytics.tagEvent(getString(R.string.Localytics_Viewer_Change_Orientation_Event));

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsInLandscapeOrientation = true;
            Logger.get().d(this, "onConfigurationChanged ORIENTATION_LANDSCAPE");
            hideDefaultControls();
            onLandscapeMode();
            mActivity.toolbar.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.get().d(this, "onConfigurationChanged ORIENTATION_PORTRAIT");
            mIsInLandscapeOrientation = false;
            onPortraitMode();
            mActivity.toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mActivity must be set first, because the gesture detector and the grid icon both use it; the
     * subclass view setup runs last.
     */
    private void initialise() {
        mActivity = (DeviceSalvoActivity) getActivity();
        // The detector reports pinches back to pinchGesture on this fragment.
        mScaleGestureDetector = new ScaleGestureDetector(mActivity, new PinchGestureDetector(this));
        showTheCurrentGrid();
        initialiseSalvoView();
    }

    @OnClick(R.id.favorite_add)
    public void addNewFavorite(View view) {

        // Tag Add Favourite
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Create_Favourite_Event));

        startViewerDeviceListActivity();
    }

    private void startViewerDeviceListActivity() {
        // The result comes back to onActivityResult with REQUEST_NEW_FAVORITE.
        ViewerDeviceListActivity.launch(this, REQUEST_NEW_FAVORITE);
    }

    @OnClick(R.id.favorite_edit)
    public void editFavorite(View view) {
        // Tag Edit Favourite
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Edit_Favourite_Event));

        editFavoriteList();
    }

    private void editFavoriteList() {
        // Opens the editor with the favorite's name and the current display list, null slots
        // included; the result returns with REQUEST_EDIT_FAVORITE.
        ViewerDeviceListActivity.launch(this, mFavourite.getName(), mViewerDeviceDisplayList, REQUEST_EDIT_FAVORITE);
    }

    @Override
    public void salvoGrid() {

        // Toggle Visibility of Grid
        if (mLinearCustomgridLayout.getVisibility() != View.VISIBLE) {
            // Making the Layout Visible
            mLinearCustomgridLayout.setVisibility(View.VISIBLE);
        } else {
            // Making the Layout Invisible
            mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
        }


        showTheSelectedGrid();


    }

    /**
     * Each picker button works the same way: it switches to its layout unless that layout is
     * already showing, in which case it hides the picker and sets the toolbar's hover icon.
     */
    @OnClick(R.id.single)
    public void salvoSingleView(View view) {
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Change_SingleView_Salve_Mode_Event));
        if (mCurrentSalvoId != SalvoBaseFragment.SALVO_SINGLE) {
            mIsSalvoModeChanged = true;
            Fragment salvoOneFragment = SalvoOneFragment.getSalvoOneFragment();
            salvoOneFragment.setArguments(getBundle());
            replaceFragment(mActivity, salvoOneFragment, "viewer_1");
        } else {
            mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
            mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_singlehover);
        }
    }

    /**
     * Opens the four-camera layout, or hides the picker if it is already the current one.
     */
    @OnClick(R.id.four)
    public void salvoFourView(View view) {
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Change_FourView_Salve_Mode_Event));
        if (mCurrentSalvoId != SalvoBaseFragment.SALVO_FOUR) {
            mIsSalvoModeChanged = true;
            Fragment salvoFourFragment = SalvoFourFragment.getSalvoFourFragment();
            salvoFourFragment.setArguments(getBundle());
            replaceFragment(mActivity, salvoFourFragment, "viewer_4");
        } else {
            mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
            mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_four4hover);
        }
    }

    /**
     * Opens the continuous list layout, or hides the picker if it is already the current one.
     */
    @OnClick(R.id.continous)
    public void salvoListView(View view) {
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Change_ContinuousView_Salve_Mode_Event));
        if (mCurrentSalvoId != SalvoBaseFragment.SALVO_LIST) {
            mIsSalvoModeChanged = true;
            Fragment salvoListFragment = SalvoListFragment.getSalvoListFragment();
            salvoListFragment.setArguments(getBundle());
            replaceFragment(mActivity, salvoListFragment, "viewer_progressive");
        } else {
            mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
            mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_singlelisthover);
        }
    }

    /**
     * Opens the eight-camera layout, or hides the picker if it is already the current one.
     */
    @OnClick(R.id.eight)
    public void salvoEightView(View view) {
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Change_EightView_Salve_Mode_Event));
        if (mCurrentSalvoId != SalvoBaseFragment.SALVO_EIGHT) {
            mIsSalvoModeChanged = true;
            Fragment frag = SalvoEightFragment.getSalvoEightFragment();
            frag.setArguments(getBundle());
            replaceFragment(mActivity, frag, "viewer_8");
        } else {
            mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
            mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_eighthover);
        }
    }

    /**
     * Replaces whatever fills layout_salvo_fragment with the given fragment under its layout tag
     * (viewer_1, viewer_4, viewer_8 or viewer_progressive) and resets the viewer's back-pressed
     * flag. The activity argument is used only for the final call that runs pending transactions.
     */
    public void replaceFragment(Activity activity, Fragment fragment, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        MPCConstants.Viewer.IS_VIEWER_BACK_PRESSED = false;
        transaction.replace(R.id.layout_salvo_fragment, fragment, tag);
        transaction.commit();
        activity.getFragmentManager().executePendingTransactions();
    }

    @Override
    public void pinchGesture() {
        // Hides the transparent touch overlay once a pinch is detected.
        mViewerTransparentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; the fragment registers on the bus
        // again first, because onPause unregistered it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Utils.registerEventBus(this);
            if (requestCode == REQUEST_EDIT_FAVORITE) {
                boolean isFromCreate = data.getBooleanExtra("com.honeywell.mpc.is_create", false);
                // The editor reports that it created a new favorite instead of editing this one,
                // so the host activity is closed.
                if (isFromCreate) {
                    mActivity.finish();
                } else {
                    // The order of the next steps matters. loadCameraObjects rebuilds the display
                    // list and reopens the layout, and updateDevicesForUpdate rewrites
                    // mFavourite's device list. The name and title are set next, and only then
                    // does updateSalvo send the favorite, so the service receives the edited
                    // devices and name.
                    mIsOnActivityResultCalled = true;
                    mIsFavoriteModified = true;

                    ArrayList<ViewerDeviceUIModel> cameraList = Parcels.unwrap(data.getExtras().getParcelable("com.honeywell.mpc.cameralist"));
                    // loadCameraObjects replaces this fragment on screen, but the rest of this
                    // branch still runs on this instance and its mFavourite.
                    loadCameraObjects(cameraList, REQUEST_EDIT_FAVORITE);
                    // Update the device list on editing the favorite
                    updateDevicesForUpdate(cameraList);

                    // Falls back to the viewer menu title when the editor returns no name.
                    String tittle = data.getExtras().getString("com.honeywell.mpc.favorite_name", getResources().getString(R.string.menu_item_title_viewer));
                    mFavourite.setName(tittle);
                    mActivity.mViewerTittle.setText(tittle);

                    updateSalvo(mFavourite);
                }
            } else if (requestCode == 104) {
                mIsOnActivityResultCalled = true;
                playVisibleCameras();
            }
        }

        // The picker is hidden whatever the result; the null check covers a call after onDestroy
        // has unbound the views.
        if (mLinearCustomgridLayout != null) {
            mLinearCustomgridLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the toolbar icon to the plain variant for the current layout; any other id leaves the
     * icon unchanged.
     */
    private void showTheCurrentGrid() {
        switch (getSalvoId()) {
            case SalvoBaseFragment.SALVO_FOUR:
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_four);
                break;
            case SalvoBaseFragment.SALVO_EIGHT:
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_eight);
                break;
            case SalvoBaseFragment.SALVO_SINGLE:
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_single);
                break;
            case SalvoBaseFragment.SALVO_LIST:
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_singlelist);
                break;
        }
    }

    /**
     * Maps a stored salvo description to a layout id: "Salvo2x2" gives SALVO_FOUR, "Salvo1x1"
     * gives SALVO_SINGLE, and "Salvo2x3" and "Salvo2x4" both give SALVO_EIGHT. A null or any other
     * string also falls back to SALVO_EIGHT.
     */
    private int getSalvoDescriptionMapping(String salvoDescription) {
        if (salvoDescription != null) {
            switch (salvoDescription) {
                case "Salvo2x2":
                    return SALVO_FOUR;
                case "Salvo2x3":
                    return SALVO_EIGHT;
                case "Salvo2x4":
                    return SALVO_EIGHT;
                case "Salvo1x1":
                    return SALVO_SINGLE;
            }
        }
        return SALVO_EIGHT;
    }

    /**
     * Resets all four picker buttons to their plain icons. It then gives the current layout's
     * button its hover icon plus a right-side check drawable and shows the same hover icon in the
     * toolbar.
     */
    private void showTheSelectedGrid() {
        mImgOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_single, 0, 0, 0);
        mImgFour.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_four, 0, 0, 0);
        mImgEight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_eight, 0, 0, 0);
        mImgContinuous.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_singlelist, 0, 0, 0);
        switch (getSalvoId()) {
            case SalvoBaseFragment.SALVO_FOUR:
                Logger.get().d(this, "four salvo clicked");
                mImgFour.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_four4hover, 0, R.drawable.ic_acknowledge_alarm, 0);
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_four4hover);
                break;

            case SalvoBaseFragment.SALVO_EIGHT:
                Logger.get().d(this, "eight salvo clicked");
                mImgEight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_eighthover, 0, R.drawable.ic_acknowledge_alarm, 0);
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_eighthover);
                break;
            case SalvoBaseFragment.SALVO_SINGLE:
                Logger.get().d(this, "single salvo clicked");
                mImgOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_singlehover, 0, R.drawable.ic_acknowledge_alarm, 0);
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_singlehover);
                break;
            case SalvoBaseFragment.SALVO_LIST:
                Logger.get().d(this, "continious salvo clicked");
                mImgContinuous.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_singlelisthover, 0, R.drawable.ic_acknowledge_alarm, 0);
                mActivity.mImgCustomGrid.setImageResource(R.drawable.ic_view_singlelisthover);
                break;
        }
    }

    /**
     * Subclass hooks. initialiseSalvoView runs at the end of the first onCreateView, and
     * getSalvoId must return one of the SALVO_ constants so that the picker, the icons and the
     * switch checks agree.
     */
    public abstract void initialiseSalvoView();

    public abstract int getSalvoId();

    public abstract void onResetSalvoPagePosition();

    /**
     * Called from onResume, from the stream-connected event and once the last device fetch has
     * answered, so it may run several times on one instance.
     */
    public abstract void setSalvoAdapter();

    /**
     * These two teardown hooks run only when the fragment is leaving for a reason other than a
     * layout switch.
     */
    public abstract void onActivityPause();

    public abstract void onActivityDestroy();

    public abstract void onPortraitMode();

    public abstract void onLandscapeMode();

    /**
     * Called after a RESULT_OK result for request code 104.
     */
    public abstract void playVisibleCameras();

    /**
     * Writes every key that onCreate reads on its non-favorites path, so the next layout fragment
     * starts with the same favorite, display list and flags. Callers add pager positions and the
     * double-tap flag where needed.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.honeywell.nvr.viewer.cameracalled", mCameraCount);
        bundle.putInt("com.honeywell.nvr.viewer.lastrequestapiid", mLastRequestApiId);
        bundle.putString("com.honeywell.nvr.viewer.favoriteid", mFavoriteId);
        bundle.putString("com.honeywell.nvr.viewer.listofcameraid", mListOfCameraIds);
        bundle.putBoolean("com.honeywell.nvr.viewer.isnewfavoritecreated", mIsNewFavCreated);
        bundle.putBoolean("com.honeywell.nvr.viewer.isnewfavoritemodified", mIsFavoriteModified);
        bundle.putBoolean("com.honeywell.nvr.viewer.isonactivituresultcalled", mIsOnActivityResultCalled);
        bundle.putParcelable("com.honeywell.nvr.viewer.favorite", Parcels.wrap(mFavourite));
        bundle.putParcelable("com.honeywell.nvr.viewer.cameradisplaylist", Parcels.wrap(mViewerDeviceDisplayList));
        bundle.putBoolean("com.honeywell.fromhomeactivity", false);
        return bundle;
    }

    /**
     * Loads every device in a favorite. Door ids (type 11) are first sent together in one initiate
     * call. The outstanding count is then set from the whole list before any request goes out.
     * Type 10 devices fetch camera details, and any other non-null type fetches door status. Null
     * entries are skipped and not counted. For example, [camera, null, door] sets the count to 2
     * and fills slots 0 and 2.
     */
    private void handleDeviceListResult(final List<SalvoItemModel.SalvoDeviceModel> deviceDBModelsList) {

        // collect the entity ids of the door devices.
        List<String> entityIds = new ArrayList<String>();
        for (SalvoItemModel.SalvoDeviceModel device : deviceDBModelsList) {
            if (device != null) {
                // 11 is the door device type
                if (device.mDeviceType == 11) {
                    entityIds.add(device.mEntityId);
                }
            }
        }
        // The initiate call is skipped when the favorite has no doors.
        if (!entityIds.isEmpty()) {
            initiateDoorStatus(entityIds);
        }
        mDeviceDBModelsList = deviceDBModelsList;

        updateTotalNumberOfApiCount();

        for (int index = 0; index < deviceDBModelsList.size(); index++) {
            SalvoItemModel.SalvoDeviceModel deviceModel = deviceDBModelsList.get(index);
            if (deviceModel != null) {
                // Shown once per request; repeated calls only keep the progress container visible.
                showProgressBar();
                // 10 is the camera device type
                if (deviceModel.mDeviceType == 10) {
                    fetchCameraDetails(index, deviceModel);
                } else {
                    fetchDoorStatus(index, deviceModel);
                }
            }
        }
    }

    private void updateTotalNumberOfApiCount() {
        mTotalNoOfAPICount = 0;

        for (int index = 0; index < mDeviceDBModelsList.size(); index++) {
            SalvoItemModel.SalvoDeviceModel deviceModel = mDeviceDBModelsList.get(index);
            if (deviceModel != null) {
                mTotalNoOfAPICount++;
            }
        }
    }

    /**
     * Sends all door ids in one call; the result is only logged and any error is dropped, so the
     * per-door fetches go ahead either way.
     */
    private void initiateDoorStatus(List<String> deviceIds) {
        DeviceModule.getDeviceService().initiateDoorStatus(deviceIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> Logger.get().i("Status result for initiateDoorStatus : ", status.toString()),
                        error -> {
                            // errors are ignored
                        });
    }

    /**
     * Fetches one camera's details on the io scheduler and handles them on the main thread. A null
     * result still fills the slot with an error model coded -107, so the countdown can finish.
     */
    private void fetchCameraDetails(final int index, final SalvoItemModel.SalvoDeviceModel deviceModel) {
        getFragDisposableObject().add(mDeviceService.getCameraDetails(deviceModel.mEntityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            ViewerDeviceUIModel viewerDeviceUIModel = null;
                            // fill success details
                            if (result != null) {
                                viewerDeviceUIModel = ViewerUtility.getFilledViewerCameraList(result);
                            } else {
                                viewerDeviceUIModel = ViewerUtility.getFilledViewerCameraListForError(result, deviceModel,
                                        -107);
                            }
                            // Writes into the placeholder slot that onResume added for this index.
                            mViewerDeviceDisplayList.set(index, viewerDeviceUIModel);
                            handleCameraDoorResponse();
                        }, error -> {
                            NWError nwError = (NWError) error;
                            int errorCode;
                            // Error code -102 shows the authentication failure dialog and returns
                            // before the countdown, so this request is never counted as answered.
                            // A missing error object is reported as -107.
                            if (nwError != null) {
                                errorCode = nwError.getErrorCode();
                                if (errorCode == -102) {
                                    ErrorManager.showAuthenticationFailureError(mActivity);
                                    return;
                                }
                            } else {
                                errorCode = -107;
                            }

                            ViewerDeviceUIModel viewerDeviceUIModel = ViewerUtility.getFilledViewerCameraListForError(null, deviceModel, errorCode);
                            mViewerDeviceDisplayList.set(index, viewerDeviceUIModel);

                            handleCameraDoorResponse();

                        }));
    }

    /**
     * Fetches one door's state as a pair and needs both halves for a normal model;
     * getFilledViewerDoorList takes the second half first. Anything else fills the slot with an
     * error model coded -107 and an empty description.
     */
    private void fetchDoorStatus(final int index, final SalvoItemModel.SalvoDeviceModel deviceModel) {
        getFragDisposableObject().add(mDeviceService.getDoorState(deviceModel.mEntityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            ViewerDeviceUIModel viewerDeviceUIModel = null;

                            // fill success details
                            if (result != null && result.first != null && result.second != null) {
                                viewerDeviceUIModel = ViewerUtility.getFilledViewerDoorList(result.second, result.first);
                            } else {
                                viewerDeviceUIModel = ViewerUtility.getFilledViewerDoorListForError(deviceModel,
                                        -107, "");
                            }
                            mViewerDeviceDisplayList.set(index, viewerDeviceUIModel);
                            handleCameraDoorResponse();
                        }, error -> {
                            NWError nwError = (NWError) error;
                            int errorCode;
                            String description = "";
                            // As for cameras, -102 shows the authentication dialog and returns
                            // without counting down. Other errors use the server's status string
                            // as the description when it is present and not empty.
                            if (nwError != null) {
                                errorCode = nwError.getErrorCode();
                                if (errorCode == -102) {
                                    ErrorManager.showAuthenticationFailureError(mActivity);
                                    return;
                                } else {
                                    GenericResponseModel genericResponseModel = (GenericResponseModel) nwError.getErrorResponse();
                                    if (genericResponseModel != null && genericResponseModel.mStatusString != null && !genericResponseModel.mStatusString.isEmpty()) {
                                        description = genericResponseModel.mStatusString;
                                    }

                                }
                            } else {
                                errorCode = -107;
                            }

                            ViewerDeviceUIModel viewerDeviceUIModel = ViewerUtility.getFilledViewerDoorListForError(deviceModel, errorCode, description);
                            mViewerDeviceDisplayList.set(index, viewerDeviceUIModel);
                            handleCameraDoorResponse();

                        }));
    }

    /**
     * Counts one response down; loading finishes only when the count reaches zero and the display
     * list has one slot per loaded device. For example, with 3 requests the third response brings
     * the count to 0, then the progress bar is hidden, the adapter is built and the orientation
     * follows the sensor again.
     */
    private void handleCameraDoorResponse() {
        mTotalNoOfAPICount--;
        if (mViewerDeviceDisplayList.size() == mDeviceDBModelsList.size() && mTotalNoOfAPICount == 0) {
            hideProgressBar();
            setSalvoAdapter();
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Subclasses resolve the player or camera view for a device index within a given item layout.
     */
    public abstract ISPVideoPlayerView getHisView(View mHISLayout, int index);

    public abstract SalvoCameraCustomView getCameraView(View mHISLayout, int index);

    /**
     * Starts live playback on the resolved camera view; nothing happens if the subclass returns no
     * view for that index.
     */
    protected void playLiveHISVideo(View mHISLayout, final int index) {
        SalvoCameraCustomView mHISView = getCameraView(mHISLayout, index);
        if (mHISView == null) {
            return;
        }
        mHISView.startLive();
    }

    /**
     * Pauses the resolved camera view; nothing happens when no view is found.
     */
    protected void pauseHISVideo(View mHISLayout, final int index) {
        SalvoCameraCustomView mHISView = getCameraView(mHISLayout, index);
        if (mHISView == null) {
            return;
        }
        mHISView.pause();
    }

    /**
     * Stops the resolved camera view; nothing happens when no view is found.
     */
    protected void stopHISVideo(View mHISLayout, final int index) {
        SalvoCameraCustomView mHISView = getCameraView(mHISLayout, index);
        if (mHISView == null) {
            return;
        }
        mHISView.stop();
    }

    /**
     * loadCameraObject(required to create a list of parceleble camera objects
     *
     * @param cameraDetailsList
     * @param requestCode*/
    private void loadCameraObjects(ArrayList<ViewerDeviceUIModel> cameraDetailsList, int requestCode) {
        // Resets the camera count and id list. A new favorite replaces the display list only when
        // the returned list is non-empty. An edit keeps the same list object and swaps its
        // contents, so anything holding that list sees the new devices. Both paths then reopen the
        // favorite's layout.
        mCameraCount = 0;
        mListOfCameraIds = "";
        ArrayList<ViewerDeviceUIModel> tempList = new ArrayList<>(cameraDetailsList);
        if (requestCode == REQUEST_NEW_FAVORITE) {
            if (!tempList.isEmpty()) {
                mViewerDeviceDisplayList = tempList;
                mIsNewFavCreated = true;
            } else {
                mIsNewFavCreated = false;
            }
            mIsFavoriteModified = false;
        } else {
            Logger.get().i(this, "both lists are not equal :");
            mViewerDeviceDisplayList.clear();
            mViewerDeviceDisplayList.addAll(tempList);
            mIsNewFavCreated = false;
            mIsFavoriteModified = false;
        }
        startRespectiveFragment();
    }

    /**
     * Acts only while the fragment has a host activity and is not paused. On success it unlocks
     * the orientation, shows the saved toast and clears the created and modified flags; otherwise
     * it reports that the name is already in use.
     */
    private void handleUpdateFavoritesList(Boolean added) {
        if (mActivity != null && !isPaused) {
            if (added) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                Utils.toaster(mActivity, mFavourite.getName() + " " + getString(R.string.viewer_favorite_saved));
                mIsNewFavCreated = false;
                mIsFavoriteModified = false;
            } else {
                Utils.toaster(mActivity, mFavourite.getName() + " " + getString(R.string.viewer_favorite_name_already_used));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavouriteListQueryEvent favouriteListQueryEvent) {
        Logger.get().i(this, "On Event Main Thread:FavouriteListQueryEvent");
        // A null event or an empty favorites list opens the device list screen once, unless that
        // screen has already recorded a Done click.
        if ((favouriteListQueryEvent == null || favouriteListQueryEvent.favorites.isEmpty())) {
            Logger.get().i(this, " Fav list is empty - Create a list");
            if (!isViewerSiteListCalledFirstTime) {
                isViewerSiteListCalledFirstTime = true;
                if (!ViewerDeviceListBaseActivity.IS_DONE_CLICKED) {
                    startViewerDeviceListActivity();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeActivity.UnRegisterEventBus unRegisterEventBus) {
        Utils.unregisterEventBus(this);
    }

    protected CompositeDisposable getFragDisposableObject() {
        // Creates a new container when the old one was set to null in onDestroy or has been
        // disposed, so new fetches always have a live container.
        if ((mCompositeDisposable == null) || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }


    /**
     * Shows progress, converts the favorite to a salvo item and sends the update. Success hides
     * progress and reports the save. Failure hides progress and shows an error dialog with the
     * error's code.
     */
    private void updateSalvo(FavoriteModel favoriteModel) {
        Logger.get().d(this, "Calling Update salvo API.");
        showProgressBar();
        SalvoItemModel salvoItemModel = getMigratedFavoriteModel(favoriteModel);
        mSalvoService.updateSalvo(salvoItemModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {Logger.get().d(this, "Update salvo success.");
                hideProgressBar();
                handleUpdateFavoritesList(true);}, error -> {Logger.get().d(this, "Update salvo failed.", error);
                    hideProgressBar();
                    ErrorManager.showErrorDialog(mActivity, ((NWError) error).getErrorCode(), R.string.generic_text_ok, null);});
    }

    /**
     * Device list should be updated before update salvo API called
     * if the deviceModel object is null when recieved from VDLA then don't add that to the list
     * @param cameraList */
    private void updateDevicesForUpdate(ArrayList<ViewerDeviceUIModel> cameraList) {
        // Rebuilds the favorite's device list from the editor's result. The index i passed to each
        // entry counts null slots too, so [camera, null, door] gives entries at 0 and 2, typed
        // "Camera" for device type 10 and "Door" for anything else.
        mFavourite.deviceList.clear();
        for (int i = 0; i < cameraList.size(); i++) {
            ViewerDeviceUIModel deviceUIModel = cameraList.get(i);
            if (deviceUIModel != null) {
                // 10 is the camera device type
                SalvoItemModel.SalvoDeviceModel deviceModel = new SalvoItemModel.SalvoDeviceModel(i,
                        deviceUIModel.getDeviceModel().mId,
                        deviceUIModel.getDeviceModel().mDeviceType == 10 ? "Camera" : "Door");
                mFavourite.deviceList.add(deviceModel);
            }
        }
    }


    /**
     * Copies the favorite's id, name, device list and salvo description into a new salvo item. The
     * total camera and door strings are parsed with Integer.parseInt, which throws
     * NumberFormatException if either is not numeric.
     */
    private static SalvoItemModel getMigratedFavoriteModel(FavoriteModel favoriteModel) {
        SalvoItemModel salvoItemModel = new SalvoItemModel();
        salvoItemModel.mSalvoId = favoriteModel.getId();
        salvoItemModel.mSalvoName = favoriteModel.getName();
        salvoItemModel.mDeviceList = favoriteModel.getDeviceList();
        salvoItemModel.cameraCount = Integer.parseInt(favoriteModel.getTotalCamera());
        salvoItemModel.doorCount = Integer.parseInt(favoriteModel.getTotalDoor());
        salvoItemModel.mSalvoDescription = favoriteModel.getSalvoDescription();
        return salvoItemModel;
    }

    private void showProgressBar() {
        // The container can be null once the views are unbound, so both progress helpers check it
        // first.
        if (mProgressBarContainer != null) {
            mProgressBarContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (mProgressBarContainer != null) {
            mProgressBarContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEditSalvo() {
        //Tag Edit Favourite
        MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Viewer_Edit_Favourite_Event));
        editFavoriteList();
    }

}
