/*
 * Shows one camera passed in through the launching intent: a live video player with a status line,
 * a button that opens a clip search for this camera, its recent activities, and a list of doors
 * associated with it. Video parts appear only with video permission and the door list only with
 * access permission, checked on create, on resume and on return to portrait. A live stream URL is
 * fetched on demand and cached in mStreamUrl until a pause or a player error clears it. The door
 * list is reloaded on every resume, and door callbacks, the door status helper and the
 * door-completed event handler all find rows in the shared wrapper list by door id before
 * refreshing that single row.
 */
package com.honeywell.mysites.devices.cameradetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.alarms.alarmdetails.DoorActionHelper;
import com.honeywell.alarms.alarmdetails.DoorActionResponseInterface;
import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.clipsearch.MultipleSitesCameraModel;
import com.honeywell.clipsearch.SelectedCameraListModel;
import com.honeywell.clipsearch.clipfilter.FilterActivity;
import com.honeywell.clipsearch.cliplist.ClipSearchResultActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.video.VideoModule;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.DoorAction;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.videoplayer.VideoPlayerBaseActivity;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;
import com.honeywell.viewer.utils.ViewerUIUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Extends the shared video player base, whose player view and orientation hooks are overridden
 * here, and implements both door callback interfaces so door action dialogs and DoorActionHelper
 * report their progress and results back to this screen.
 */
public class DeviceCameraDetailActivity extends VideoPlayerBaseActivity implements DoorAction.DoorActionStatus, DoorActionResponseInterface {

    /**
     * Intent extra keys written by launch and read back in onCreate; both sides must use the same
     * constants or the extras come back null.
     */
    private static final String ARGUMENT_CAMERA_MODEL = "argCameraModel";
    private static final String ARGUMENT_SITE_ID = "argSiteId";
    private static final String ARGUMENT_SITE_NAME = "argSiteName";
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.camera_details_page_container)
    ViewGroup mPageContainer;

    @BindView(R.id.camera_details_video_player_container)
    RelativeLayout mVideoPlayerContainer;

    @BindView(R.id.camera_details_camera_status)
    ISPTextView mCameraStatusTextView;

    @BindView(R.id.camera_details_view_clips_action_button)
    ISPButtonView mViewClipsActionButtonView;

    @BindView(R.id.camera_details_dummy_divider)
    View mDummyDivider;

    @BindView(R.id.associated_device_list_container)
    ViewGroup mAssociatedDevicesSection;

    @BindView(R.id.associated_device_list)
    RecyclerView mAssociatedDeviceListView;

    @BindView(R.id.camera_details_recent_activities)
    ISPRecentActivitiesView mRecentActivitiesView;

    @BindView(R.id.recent_activity_dummy_divider)
    View mRecentActivityDummyDivider;

    @BindView(R.id.camera_details_toolbar_container)
    ViewGroup mToolbarLayout;

    /**
     * Created together with deviceModelWrapperList in prepareAssociatedDeviceList, so whenever
     * that list is non-null this adapter is set as well.
     */
    private AssociatedDoorListAdapter mDoorListAdapter;

    @BindView(R.id.list_loading_progress)
    ProgressBar mListProgressBar;

    @BindView(R.id.txt_loading)
    TextView mLoadingText;


    /**
     * Camera taken from the intent; later methods read its id, name and status, so onCreate needs
     * the camera extra to be present.
     */
    private DeviceModel mCameraModel;

    private String mSiteId;

    /**
     * Cached live URL; null or empty means the next play request fetches a new one instead of
     * replaying.
     */
    private String mStreamUrl;
    /**
     * Held apart from the base class's composite, so onStop does not cancel a running URL fetch;
     * only onDestroy disposes it.
     */
    private Disposable mStreamUrlDisposable;
    /**
     * Rows for the associated devices, replaced on each successful load; door callbacks and status
     * updates locate rows in it by door id.
     */
    List<DeviceModelWrapper> deviceModelWrapperList;
    private String mSiteName;

    /**
     * The camera is wrapped with Parceler so it can travel as a Parcelable extra; siteId and
     * siteName are only used later when opening the clip search.
     */
    public static void launch(Context context, DeviceModel cameraModel, String siteId, String siteName) {

        Intent intent = new Intent(context, DeviceCameraDetailActivity.class);
        intent.putExtra(ARGUMENT_CAMERA_MODEL, Parcels.wrap(cameraModel));
        intent.putExtra(ARGUMENT_SITE_ID, siteId);
        intent.putExtra(ARGUMENT_SITE_NAME, siteName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the translucent status bar flag so this screen draws with an opaque status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding must happen before any view field below is used; it depends on the content view
        // already being set.
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            mCameraModel = Parcels.unwrap(getIntent().getParcelableExtra(ARGUMENT_CAMERA_MODEL));
            mSiteId = getIntent().getStringExtra(ARGUMENT_SITE_ID);
            mSiteName = getIntent().getStringExtra(ARGUMENT_SITE_NAME);
        }
        disableNotification();
        setToolbarTitle(mCameraModel.getName());

        // The video permission gates the player, clips button and status text;
        // prepareUIForPortrait repeats the same check so rotation does not bring back hidden
        // views.
        if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO)) {
            mVideoPlayerContainer.setVisibility(View.VISIBLE);
            mViewClipsActionButtonView.setVisibility(View.VISIBLE);
            mCameraStatusTextView.setVisibility(View.VISIBLE);
            mCameraStatusTextView.setText(ViewerUIUtility.getCameraStatusText(this, mCameraModel.getCameraStatus()));
        } else {
            mVideoPlayerContainer.setVisibility(View.GONE);
            mViewClipsActionButtonView.setVisibility(View.GONE);
            mCameraStatusTextView.setVisibility(View.GONE);
        }
        // Scopes the recent activities view to this camera's id.
        mRecentActivitiesView.setDeviceId(mCameraModel.getId(), 2003);

        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Camera_Details_Screen));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mysite_camera_details_activity;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The door list is fetched again on every resume, so returning from another screen shows
        // current data; without access permission the whole section stays hidden and no request is
        // made.
        if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS)) {
            mAssociatedDevicesSection.setVisibility(View.VISIBLE);
            getAssociatedDeviceList(mCameraModel.getId());
        } else {
            mAssociatedDevicesSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPulseWidth(int pulseWidth, int timeWidth, String doorId) {

    }

    @Override
    public void updateDoorActionOperationStatus(int errorcode, Throwable error, String doorId) {

    }

    /**
     * Runs on the main thread and reacts only when the finished door is one of the rows shown
     * here, then asks for its status, which arrives through setDoorActionState; events for other
     * doors are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeviceService.DoorActionCompletedEvent doorActionCompletedEvent) {
        Logger.get().i(this, "onEventMainThread Camera detail  page  DoorActionCompletedEvent ");
        boolean mIsSubscriberDoor = false;
        if(deviceModelWrapperList!= null){

            for (DeviceModelWrapper deviceModelWrapper: deviceModelWrapperList) {
                // Rows with a null device model are skipped, and ids match case-insensitively, so
                // an event id "D2" matches a row with id "d2".
                if((deviceModelWrapper.getDeviceModel()!= null) && (deviceModelWrapper.getDeviceModel().getId().equalsIgnoreCase(doorActionCompletedEvent.mDoorId))){
                    mIsSubscriberDoor = true;
                    break;
                }
            }

        }
        if(mIsSubscriberDoor) {
            getDoorStatus(doorActionCompletedEvent.mDoorId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Disposes the base class's composite, which holds the associated-device request, so a
        // late response does not update views after the screen is hidden.
        getDisposableObject().dispose();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The stream URL request is tracked separately and cancelled only when the activity is
        // destroyed.
        if (mStreamUrlDisposable != null) {
            mStreamUrlDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void startPlayer() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Camera_Details_Action_Play_Video_Event));
        if (TextUtils.isEmpty(mStreamUrl)) {
            fetchStreamUrl();
        } else {
            mVideoPlayerView.playUrl(mStreamUrl);
        }
    }

    @Override
    public void onVideoPlayerError(int errorCode) {
        // Dropping the cached URL makes the next play request fetch a fresh one instead of
        // retrying the URL that failed.
        mStreamUrl = null;
        super.onVideoPlayerError(errorCode);
    }

    @Override
    public void onVideoPlayerPaused() {
        // Pausing also drops the cached URL, so resuming playback always goes through
        // fetchStreamUrl for a new live URL.
        mStreamUrl = null;
        mVideoPlayerView.pause();
        super.onVideoPlayerPaused();
        MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Camera_Details_Action_Pause_Video_Event));
    }

    @Override
    public void onVideoPlayerTap() {
        // After the base class handles the tap, follows the same cache-or-fetch path as
        // startPlayer.
        super.onVideoPlayerTap();
        MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Camera_Details_Action_Play_Video_Event));
        if (TextUtils.isEmpty(mStreamUrl)) {
            fetchStreamUrl();
        } else {
            mVideoPlayerView.playUrl(mStreamUrl);
        }
    }


    @Override
    public void prepareUIForLandscape() {

        mToolbarLayout.setVisibility(View.GONE);
        mCameraStatusTextView.setVisibility(View.GONE);
        mViewClipsActionButtonView.setVisibility(View.GONE);
        mDummyDivider.setVisibility(View.GONE);
        mAssociatedDevicesSection.setVisibility(View.GONE);
        mRecentActivityDummyDivider.setVisibility(View.GONE);
        mRecentActivitiesView.setVisibility(View.GONE);
    }

    @Override
    public void prepareUIForPortrait() {

        mToolbarLayout.setVisibility(View.VISIBLE);
        // Visibility is recomputed from permissions instead of set to VISIBLE, matching onCreate
        // and onResume, so rotating back does not reveal sections the user may not see.
        int videoVisibility = Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO) ? View.VISIBLE : View.GONE;
        mCameraStatusTextView.setVisibility(videoVisibility);
        mViewClipsActionButtonView.setVisibility(videoVisibility);
        mDummyDivider.setVisibility(View.VISIBLE);
        mAssociatedDevicesSection.setVisibility(Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS) ? View.VISIBLE : View.GONE);
        mRecentActivityDummyDivider.setVisibility(View.VISIBLE);
        mRecentActivitiesView.setVisibility(View.VISIBLE);
    }


    private void fetchStreamUrl() {
        // Requests the URL on an io thread and handles the answer on the main thread; only the
        // first value of the returned pair is used as the playable URL, and the second is ignored.
        mStreamUrlDisposable = VideoModule.getVideoService().getLiveStreamUrl(mCameraModel.getId(), 1003)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> urlPair) throws Exception {
                        mStreamUrl = urlPair.first;
                        Logger.get().d(this, "Live URL in camera details ...." + mStreamUrl);
                        mVideoPlayerView.playUrl(mStreamUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the camera's own status already counts as offline, that status text
                        // is shown instead of any network error message.
                        if (isCameraOffline()) {
                            mVideoPlayerView.showError(ViewerUIUtility.getCameraStatusText(DeviceCameraDetailActivity.this, mCameraModel.getCameraStatus()));
                        } else {
                            final NWError error = (NWError) throwable;
                            // -102: authentication failure, -107: no error object
                            if (-102 == (error != null ? error.getErrorCode() : -107)) {
                                ErrorManager.showAuthenticationFailureError(DeviceCameraDetailActivity.this);
                            } else {
                                // Any code other than authentication failure becomes an on-player
                                // message built by ErrorManager from the error.
                                mVideoPlayerView.showError(ErrorManager.getVideoUrlErrorString(DeviceCameraDetailActivity.this, error));
                            }

                        }
                    }
                });
    }

    /**
     * Status values 0 and 2 both count as offline here; any other value lets the network error
     * decide the message shown.
     */
    private boolean isCameraOffline() {
        return (mCameraModel.getCameraStatus() == 0 || mCameraModel.getCameraStatus() == 2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home button behaves exactly like the back button; other items go to the
        // base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the camera's details only to get its associated devices; the request is added to the
     * base composite so onStop cancels it.
     */
    private void getAssociatedDeviceList(String cameraId) {

        DeviceService deviceService = DeviceModule.getDeviceService();
        getDisposableObject().add(deviceService
                .getCameraDetails(cameraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mListProgressBar.setVisibility(View.GONE);
                    }
                })
                .subscribe(new Consumer<DeviceModel>() {
                    @Override
                    public void accept(DeviceModel responseDeviceModelList) throws Exception {

                        List<DeviceModel> associatedDeviceList = responseDeviceModelList.getAssociatedDevices();
                        // Door status start-up is requested before the rows are built; an empty
                        // list shows the no-associated-device text in place of the list.
                        if (associatedDeviceList.size() > 0) {
                            mAssociatedDeviceListView.setVisibility(View.VISIBLE);
                            mLoadingText.setVisibility(View.GONE);
                            initiateDoorStatus(associatedDeviceList);
                            prepareAssociatedDeviceList(associatedDeviceList);
                        } else {
                            mAssociatedDeviceListView.setVisibility(View.GONE);
                            mLoadingText.setVisibility(View.VISIBLE);
                            mLoadingText.setText(getString(R.string.device_text_no_associated_device_found));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the list is always hidden; an authentication failure shows
                        // the global error, and every other error shows the same
                        // no-associated-device text as an empty result.
                        mAssociatedDeviceListView.setVisibility(View.GONE);
                        mLoadingText.setVisibility(View.VISIBLE);
                        final NWError error = (NWError) throwable;
                        // A null error maps to -107, so it never counts as an authentication
                        // failure.
                        if (-102 == (error != null ? error.getErrorCode() : -107)) {
                            ErrorManager.showAuthenticationFailureError(DeviceCameraDetailActivity.this);
                        } else {
                            mLoadingText.setText(getString(R.string.device_text_no_associated_device_found));
                        }
                    }
                }));
    }

    /**
     * Collects ids of non-null devices that can start live status and sends them in one request
     * whose outcome is only logged. For three devices where one is null and one cannot start live
     * status, one id is sent; with no eligible device no request is made.
     */
    private void initiateDoorStatus(List<DeviceModel> deviceModels) {
        List<String> deviceIds = new ArrayList<>();
        for (DeviceModel devicemodel : deviceModels) {
            if (devicemodel != null && devicemodel.canInitiateLiveStatus()) {
                deviceIds.add(devicemodel.getId());
            }

        }

        if (deviceIds.size() <= 0) return;
        DeviceModule.getDeviceService().initiateDoorStatus(deviceIds).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean booleanResult) throws Exception {
                        Logger.get().i("Status result for initiateDoorStatus : ", booleanResult.toString());
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().i("Status result for initiateDoorStatus : ", throwable.getMessage());
                    }
                });
    }


    /**
     * Builds a new adapter and wrapper list on each load; a door action click opens a door action
     * dialog for that device, and the end of a momentary unlock clears its flag and re-reads the
     * door's status.
     */
    private void prepareAssociatedDeviceList(List<DeviceModel> deviceModelList) {

        mDoorListAdapter = new AssociatedDoorListAdapter(this, new AssociatedDoorListAdapter.DoorActionInterface() {
            @Override
            public void onDoorActionClick(DeviceModel deviceModel, View view) {
                DoorAction doorAction = new DoorAction(DeviceCameraDetailActivity.this, deviceModel, true);
                doorAction.showDoorActionDialog();
            }

            @Override
            public void onMomentoryUnlockFinished(String doorId) {
                // Clears the momentary-unlock flag that startTimerTick set on this row, then asks
                // for the door's current status.
                int position = DeviceUtility.getPositionBasedOnEntityList(deviceModelWrapperList, doorId);
                deviceModelWrapperList.get(position).setIsMomentoryUnlockInProgress(false);
                getDoorStatus(doorId);

            }
        });

        // The wrapper list is stored in the field before setData so the adapter and the callbacks
        // below share the same list instance.
        deviceModelWrapperList = DeviceUtility.prepareDeviceModel(deviceModelList);
        mDoorListAdapter.setData(deviceModelWrapperList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Nested scrolling is turned off so the list does not scroll on its own inside the page.
        mAssociatedDeviceListView.setNestedScrollingEnabled(false);
        mAssociatedDeviceListView.setLayoutManager(linearLayoutManager);
        mAssociatedDeviceListView.setAdapter(mDoorListAdapter);

    }

    @OnClick(R.id.camera_details_view_clips_action_button)
    public void onViewClipActionButtonClick() {
        DeviceModel camera = new DeviceModel();
        camera.mId = mCameraModel.getId();
        camera.mName = mCameraModel.getName();
        ArrayList<DeviceModel> selectedCameraList = new ArrayList<>();
        selectedCameraList.add(camera);

        SelectedCameraListModel selectedCameraListModel = new SelectedCameraListModel();
        selectedCameraListModel.setmClipSearchSelectedCameraList(selectedCameraList);
        selectedCameraListModel.setSiteId(mSiteId);
        selectedCameraListModel.setSiteName(mSiteName);

        ArrayList<SelectedCameraListModel> siteList = new ArrayList<>();
        ClipsFilter clipsFilter = FilterActivity.initializeFilter();
        siteList.add(selectedCameraListModel);
        MultipleSitesCameraModel multipleSitesCameraModel = new MultipleSitesCameraModel();
        multipleSitesCameraModel.setmClipSearchSelectedCameraList(siteList);
        // The post is sticky because the clip results screen does not exist yet; it can still read
        // the selection once it subscribes after starting.
        EventBus.getDefault().postSticky(multipleSitesCameraModel);
        Intent intent = new Intent(this, ClipSearchResultActivity.class);
        intent.putExtra("argClipFilter", clipsFilter);
        intent.putExtra("argLaunchedFromCameraDetails", true);
        startActivityForResult(intent, 105);
        MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_Camera_Details_Action_View_Clips_Event));
    }

    private void showLoadingWhileFetchingClips() {

    }

    private void showNoClipsInfo() {

    }

    private void showNoDeviceInfo() {

    }

    private void showLoadingWhileFetchingAssociatedDevice() {

    }
    /**
     * Points the shared DoorActionHelper instance's callback at this activity before the request,
     * so the answer comes back through setDoorActionState here.
     */
    private void getDoorStatus(String iotDeviceElementId){
        DoorActionHelper doorActionHelper;
        doorActionHelper = DoorActionHelper.getInstance();
        doorActionHelper.setCallback(this);
        doorActionHelper.getDoorStatus(iotDeviceElementId);

    }

    @Override
    public void setDoorActionState(String doorId,DoorStatusModel doorStatus) {
        updateDoorList(doorId,doorStatus);
    }

    /**
     * Finds the row by case-insensitive id, stores the new status on its device model, clears the
     * status-changed flag that setActionStatus sets, and refreshes only that row. With rows [A, B,
     * C] and doorId "b", position becomes 1 and only item 1 is redrawn; an unknown id changes
     * nothing.
     */
    private void updateDoorList(String doorId,DoorStatusModel doorStatus ) {
        int position = -1;
        if(deviceModelWrapperList!= null){

            // index counts every row, including those with a null model, so it stays equal to the
            // row's list position.
            int index = -1;
            for (DeviceModelWrapper deviceModelWrapper: deviceModelWrapperList) {
                ++index;
                if((deviceModelWrapper.getDeviceModel()!= null) && (deviceModelWrapper.getDeviceModel().getId().equalsIgnoreCase(doorId))){
                    deviceModelWrapper.getDeviceModel().setDoorStatusModel(doorStatus);
                    position = index;
                    break;
                }
            }

        }
        if (position != -1) {
            Logger.get().i(this, "updateDoorList position found  pos :: "+ position);
            deviceModelWrapperList.get(position).setDoorStatusChanged(false);
            mDoorListAdapter.setData(deviceModelWrapperList);
            mDoorListAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setActionStatus(boolean showProgress, String progressText, String doorId, boolean showToast) {
        int position= DeviceUtility.getPositionBasedOnEntityList(deviceModelWrapperList, doorId);
        deviceModelWrapperList.get(position).setDoorStatusChanged(true);
        deviceModelWrapperList.get(position).setProgressText(progressText);
        mDoorListAdapter.notifyItemChanged(position);
    }

    @Override
    public void startTimerTick(int time, String doorId) {
        Logger.get().e(this,""+time);
        int position= DeviceUtility.getPositionBasedOnEntityList(deviceModelWrapperList, doorId);
        deviceModelWrapperList.get(position).setIsMomentoryUnlockInProgress(true);
        deviceModelWrapperList.get(position).setPulseWidth(time);
        mDoorListAdapter.notifyItemChanged(position);

    }

    @Override
    public void doorOperationStart(String doorId) {
        int position= DeviceUtility.getPositionBasedOnEntityList(deviceModelWrapperList, doorId);
        deviceModelWrapperList.get(position).setDoorActionInProgress(true);
        mDoorListAdapter.notifyItemChanged(position);
    }

    @Override
    public void doorOperationEnd(Throwable throwable, String doorId, int errorCode) {
        int position= DeviceUtility.getPositionBasedOnEntityList(deviceModelWrapperList, doorId);
        deviceModelWrapperList.get(position).setDoorActionInProgress(false);
        mDoorListAdapter.notifyItemChanged(position);

        if (errorCode != 905) {
            getDoorStatus(doorId);
        }

    }
}
