/*
 * Shows one site's summary screen: door, camera, people, output and alarm tiles, an intrusion
 * widget, and an SOS control that can lock down or open all doors. Each resume fetches site
 * details through the intrusion service, and the success handler fills the tiles and records
 * controller details in PartitionListDataHelper. When a partition sits on an Eagle-type controller
 * and the site has doors, it then fetches doors, requests their status and starts a ten-second
 * countdown; the countdown sets the static mIsTimerDone flag and notifies mDoorStatusInterface.
 * SOS choices live in mListSosActionModel, which is rebuilt and then trimmed by the action already
 * in effect. SosApiHelper runs the SOS requests and reports back through the SosApiCallback
 * methods.
 */
package com.honeywell.mysites.sitedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.honeywell.alarms.alarmlist.AlarmListActivity;
import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.cameralist.DeviceCameraListActivity;
import com.honeywell.mysites.devices.doorlist.DeviceDoorListActivity;
import com.honeywell.mysites.devices.doorlist.InitiateDoorStatusInterface;
import com.honeywell.mysites.outputcontrol.OutputControlActivity;
import com.honeywell.mysites.sitedetails.intrusion.SiteIntrusionWidget;
import com.honeywell.mysites.sitedetails.intrusion.utils.ControllerMonitor;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.sos.SosActionAdapter;
import com.honeywell.mysites.sitedetails.sos.SosActionModel;
import com.honeywell.mysites.sitedetails.sos.SosApiHelper;
import com.honeywell.people.peoplelist.PeopleListActivity;
import com.honeywell.permission.UserPermission;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * To be used to display the landing page for Devices management.
 */
public class SiteDetailsActivity extends BaseActivity implements SosApiHelper.SosApiCallback {

    @BindView(R.id.camera_title)
    ISPTextView mCameraTitle;
    @BindView(R.id.doors_status)
    ISPTextView mDoorStatus;
    @BindView(R.id.camera_status)
    ISPTextView mCameraStatus;
    @BindView(R.id.door_title)
    ISPTextView mDoorTitle;
    @BindView(R.id.people_title)
    ISPTextView mPeopleTitle;
    @BindView(R.id.alarm_count)
    ISPTextView mAlarmCount;
    @BindView(R.id.output_title)
    ISPTextView mOutputTitle;
    @BindView(R.id.rel_camera)
    RelativeLayout mRelCameraContainer;
    @BindView(R.id.rel_doors)
    RelativeLayout mRelDoorsContainer;
    @BindView(R.id.rel_alarm_container)
    RelativeLayout mRelAlarmsContainer;
    @BindView(R.id.rel_output)
    RelativeLayout mOutputLayout;
    @BindView(R.id.rel_people)
    RelativeLayout mRelPeopleContainer;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.camera_selector)
    ImageView mCameraSelectorIcon;
    @BindView(R.id.door_selector)
    ImageView mDoorSelectorIcon;
    @BindView(R.id.output_selector)
    ImageView outputSelector;
    @BindView(R.id.sos_action)
    ImageView mSosAction;
    @BindView(R.id.devices_load_retry_view)
    RelativeLayout mRelDoorsLoadRetryView;
    @BindView(R.id.devices_site_details_layout)
    LinearLayout mSiteDetailsView;
    @BindView(R.id.layout_no_devices_error)
    RelativeLayout mDeviceLoadingErrorView;
    @BindView(R.id.device_loading_view)
    LinearLayout mDeviceLoadingView;
    @BindView(R.id.site_details_recent_activities)
    ISPRecentActivitiesView mRecentActivitiesView;


    /**
     * Static, so the site id and name read in initialize are shared by every instance of this
     * activity. onResume, the click handler and every request read them from here.
     */
    private static String mSiteId;
    private static String mSiteName;
    /**
     * Set false on create and at the start of each fetchDoorIds run. Set true when door-status
     * waiting ends: no partition helper exists, no partition is on an Eagle-type controller, a
     * door request fails, or the countdown finishes. It is public and static so code outside this
     * class can read it.
     */
    public static boolean mIsTimerDone;
    private SiteModel mSiteModel;
    private SiteDetailsModel mSiteDetailsModel;
    /**
     * Public static callback assigned from outside this class. When it is non-null, it is told
     * that door status is ready, either after the countdown finishes or after a door request
     * fails.
     */
    public static InitiateDoorStatusInterface mDoorStatusInterface;
    /**
     * Built once by initCountDownTimer and reused on later loads; timerRunning keeps startTimer
     * from starting it again while it runs.
     */
    private CountDownTimer countDownTimer = null;
    private boolean timerRunning = false;
    /**
     * Marks that an SOS request went out from this screen. A no-privilege event from the event bus
     * produces a dialog only while this is true.
     */
    private boolean isSOSActionPerformed = false;

    private BottomSheetDialog mBottomSheetDialog;
    private SosApiHelper mSosApiHelper;
    /**
     * The SOS action currently in effect. Going by the strings used, 0 shows lock-down texts and 1
     * shows open-all texts. The event action button sends this value back to SosApiHelper as a
     * counter operation.
     */
    private int mSosActionTypePerformed;
    /**
     * Rows of the SOS bottom sheet. setStaticSosBottomSheetData fills it with both actions, then
     * the action already in effect is removed by index, so only the other one can be chosen.
     */
    private ArrayList<SosActionModel> mListSosActionModel;
    private SosActionAdapter mSosActionAdapter;

    @BindView(R.id.site_operation_type_text)
    TextView mSiteOperationType;
    @BindView(R.id.locked_icon)
    ImageView mSosOperationIcon;
    @BindView(R.id.sos_operation_in_Progress_text)
    TextView mSosOperationProgressText;
    @BindView(R.id.rel_sos_operation_successfull)
    RelativeLayout mRelSosCounterOperationSuccesfull;
    @BindView(R.id.frame_site_lockdown)
    FrameLayout mFrameSiteLockdown;
    @BindView(R.id.rel_site_lock_down)
    RelativeLayout mRelSiteLockLayout;
    @BindView(R.id.no_event_view)
    LinearLayout mNoEventView;
    @BindView(R.id.divider_doors)
    View mDoorsDivider;

    @BindView(R.id.intrusion_widget)
    SiteIntrusionWidget mSiteIntrusionWidget;

    @BindView(R.id.panel_not_supported_layout)
    RelativeLayout mPanelNotSupportedLayout;

    @BindView(R.id.panel_not_supported_text)
    ISPTextView mPanelNotSupportedText;
    private boolean isNoPrivilageShown = false;
    /**
     * Recomputed by isAnyEaglePartitionArmed on each SOS tap, before the checks that read it.
     */
    private boolean mIsAnyEaglePartitionsArmed;
    /**
     * Set from each site details result: true when the total door count differs from the offline
     * door count.
     */
    private boolean mIsSiteDoorsOnline;
    /**
     * This flag and the one below are set to true in handleIntrusionWidget when any controller
     * reports that kind. They are only ever assigned true in this class, so once set they stay set
     * for this instance.
     */
    private boolean mIsNetAXSPanelPresent;
    private boolean mIsFalconPanelPresent;

    /**
     * Puts the three extras that initialize reads back. The site model is wrapped with
     * Parcels.wrap so it can travel in the intent, and it is unwrapped with Parcels.unwrap.
     */
    public static void launch(Context context, String strDeviceSiteName, String strSiteId, SiteModel siteData) {
        Intent intent = new Intent(context, SiteDetailsActivity.class);
        intent.putExtra("deviceSiteName", strDeviceSiteName);
        intent.putExtra("deviceSiteId", strSiteId);
        intent.putExtra("deviceSiteData", Parcels.wrap(siteData));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mysite_site_details_landing_page_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the translucent status flag makes the status bar draw opaque instead of letting
        // the layout show through it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding must come before initialize, which uses the bound swipe layout and lockdown
        // frame.
        ButterKnife.bind(this);
        initialize();

        //Localytic Setup
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_SiteDetails_Screen));

        // Starts this screen with the shared door-status flag cleared; fetchDoorIds resets it
        // again after each load.
        mIsTimerDone = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means no-privilege events reach this screen
        // only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched on every resume, not only in onCreate, so returning from a child
        // screen refreshes the counts.
        mSiteIntrusionWidget.onActivityResume();
        callSiteDetailsApi();
        mRecentActivitiesView.setSiteId(mSiteId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts a StopTimer event on the event bus and then pauses the intrusion widget, matching
        // onActivityResume in onResume.
        EventBus.getDefault().post(new SiteIntrusionWidget.StopTimer());
        mSiteIntrusionWidget.onActivityPaused();
    }

    @Override
    protected void onStop() {
        // SOS helper work is cleared on stop. Site details and door subscriptions are disposed
        // only in onDestroy.
        mSosApiHelper.clearDisposable();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared partition data and stops the controller monitor's timer, so
        // handleIntrusionWidget creates a fresh helper for the next site opened.
        PartitionListDataHelper.clear();
        ControllerMonitor.getInstance().stopTimer();
        closeCurrentApiRequests();
        stopTimer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Initialization for the components
     */
    public void initialize() {
        // Expects the extras put by launch. getExtras returns null when the intent carries no
        // extras.
        Bundle extras = getIntent().getExtras();
        mSiteId = extras.getString("deviceSiteId");
        mSiteName = extras.getString("deviceSiteName");
        mSiteModel = (SiteModel) Parcels.unwrap(getIntent().getParcelableExtra("deviceSiteData"));
        // Pull-to-refresh reruns the same request as onResume; the success and failure handlers
        // stop the spinner.
        mSwipeLayout.setOnRefreshListener(() -> callSiteDetailsApi());
        Utils.setRefreshLayoutColorScheme(mSwipeLayout);
        mSwipeLayout.setEnabled(true);
        // The list object is created once here. setStaticSosBottomSheetData clears and refills
        // this same list rather than replacing it, so any adapter built on it sees the changes.
        mListSosActionModel = new ArrayList<SosActionModel>();
        mSosApiHelper = new SosApiHelper(this);
        setToolbarTitle(mSiteName);
        setToolbarColorToWhite();
        // The lockdown banner stays hidden until door counts or an SOS request show it.
        mFrameSiteLockdown.setVisibility(View.GONE);
    }

    /**
     * To perform Onclick actions on the device landing page object.
     *
     * @param view View selected
     */
    @OnClick({R.id.devices_retry, R.id.rel_people, R.id.rel_output, R.id.rel_camera, R.id.rel_alarm_container, R.id.rel_doors, R.id.sos_action, R.id.event_action_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rel_people:
                //Localytic for the People Tab on device in clicking.
                MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_SiteDetails_Show_People_List_Event));
                PeopleListActivity.launchFromMySite(this, mSiteId);
                break;

            case R.id.rel_output:
                OutputControlActivity.launch(this);
                break;

            case R.id.rel_camera:
                DeviceCameraListActivity.launch(this, mSiteName, mSiteId);
                break;

            case R.id.rel_alarm_container:
                AlarmListActivity.launch(this, mSiteModel, 0);
                break;

            case R.id.rel_doors:
                DeviceDoorListActivity.launch(this, mSiteId);
                break;

            case R.id.sos_action:
                // Refreshes mIsAnyEaglePartitionsArmed from the current partition data before the
                // checks below read it.
                isAnyEaglePartitionArmed();
                // Checks run in order. Offline doors block SOS entirely. Armed Eagle partitions
                // block it when neither a NetAXS nor a Falcon panel is present; when one is
                // present, a warning with OK and cancel appears and OK opens the sheet. Example:
                // doors online, one Eagle partition armed, Falcon present gives the two-button
                // dialog.
                if (!mIsSiteDoorsOnline) {
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getString(R.string.error_warning),
                            getString(R.string.sos_operation_doors_offline_dialog_error),
                            getString(R.string.generic_text_ok), null);
                    return;
                } else if (mIsAnyEaglePartitionsArmed && !mIsNetAXSPanelPresent && !mIsFalconPanelPresent) {
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getString(R.string.error_warning), getString(R.string.sos_armed_area),
                            getString(R.string.str_ok), null);
                    return;
                }
                if ((mIsNetAXSPanelPresent || mIsFalconPanelPresent) && mIsAnyEaglePartitionsArmed) {
                    ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(this,
                            getString(R.string.error_warning),
                            getString(R.string.sos_armed_area),
                            getString(R.string.str_ok), dialog -> showSosOperationDialog(), getString(R.string.generic_cancel), null);
                } else {
                    showSosOperationDialog();
                }
                break;

            case R.id.devices_retry:
                callSiteDetailsApi();
                break;

            case R.id.event_action_btn:
                // Sends the recorded action type as a counter operation; success comes back
                // through counterSosActionSuccess.
                mSosApiHelper.callCounterOperationApi(mSosActionTypePerformed, mSiteId);

            default:
                break;
        }
    }

    /**
     * To perform Intrusion summary api call to get the Site Details Model
     */

    public void callSiteDetailsApi() {
        // The request runs on the IO scheduler and is observed on the main thread, so the handlers
        // can touch views. The subscription joins the activity's composite, which
        // closeCurrentApiRequests disposes. doFinally hides the loading view after both success
        // and failure.
        getDisposableObject().add(IntrusionModule.getIntrusionService()
                .getSiteDetails(mSiteId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> requestSiteDetailsApiStart())
                .doFinally(() -> mDeviceLoadingView.setVisibility(View.GONE))
                .subscribe(this::handleSiteDetailsApiSuccess, this::handleSiteDetailsApiFailure));
    }

    public void requestSiteDetailsApiStart() {
        // Only the first load, before any model is stored, shows the full loading view. Later
        // refreshes keep the old content on screen and rely on the swipe spinner.
        if (mSiteDetailsModel == null) {
            mDeviceLoadingView.setVisibility(View.VISIBLE);
            mRelDoorsLoadRetryView.setVisibility(View.VISIBLE);
            mDeviceLoadingErrorView.setVisibility(View.GONE);
        }
    }

    public void handleSiteDetailsApiFailure(Throwable exception) {
        // Shows the retry area with its error view and stops the spinner.
        mRelDoorsLoadRetryView.setVisibility(View.VISIBLE);
        mDeviceLoadingErrorView.setVisibility(View.VISIBLE);
        mSwipeLayout.setRefreshing(false);
        Logger.get().d(this, "Site Details Fetch API failed.", exception);
        // Casts the failure to NWError to pass its error code to the ErrorManager dialog, so the
        // request is expected to fail with that type.
        handleIntrusionActionFailure(((NWError)exception).getErrorCode());
    }

    private void handleSiteDetailsApiSuccess(SiteDetailsModel siteDetailsModel) {
        mRelPeopleContainer.setVisibility(View.VISIBLE);
        mDeviceLoadingView.setVisibility(View.GONE);
        // Stored so the SOS door-state logic, the alarm checks and fetchDoorIds read the latest
        // result.
        mSiteDetailsModel = siteDetailsModel;
        mSiteDetailsView.setVisibility(View.VISIBLE);
        mRelDoorsLoadRetryView.setVisibility(View.GONE);
        mPeopleTitle.setText(getString(R.string.device_text_people, siteDetailsModel.getCredentialHolderCount()));

        // The people tile was made visible above, so each refresh decides again. It is hidden when
        // the site has zero credential holders or the user may not access that data.
        if (mSiteDetailsModel.getCredentialHolderCount() == 0 || !UserPermission.shouldAccessCredentialHolderData()) {
            mRelPeopleContainer.setVisibility(View.GONE);
        }

        if (!siteDetailsModel.supportsIntrusion()) {
            mSiteIntrusionWidget.setVisibility(View.GONE);
        }

        if (!siteDetailsModel.supportsVideo()) {
            mRelCameraContainer.setVisibility(View.GONE);
        }

        // The SOS button follows access support. When access is supported, it is shown only if the
        // user has the ACCESS limitation.
        if (!siteDetailsModel.supportsAccess()) {
            mRelDoorsContainer.setVisibility(View.GONE);
            if(mSosAction != null)
                mSosAction.setVisibility(View.GONE);
        } else {
            if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS)) {
                if(mSosAction != null) {
                    mSosAction.setVisibility(View.VISIBLE);
                }
            } else {
                if(mSosAction != null) {
                    mSosAction.setVisibility(View.GONE);
                }
            }
        }

        //alarm Count
        if (siteDetailsModel.getAlarmCount() != 0) {
            mRelAlarmsContainer.setVisibility(View.VISIBLE);
            // Counts above 500 show a fixed string followed by the alarms title instead of the
            // exact number. For example, 612 alarms uses the fixed text, while 3 alarms uses the
            // plural resource with quantity 3 and argument 3.
            if (siteDetailsModel.getAlarmCount() > 500) {
                mAlarmCount.setText(getString(R.string.five_hundred_string) + getString(R.string.menu_item_title_alarms));
            } else
                mAlarmCount.setText(getResources().getQuantityString(R.plurals.alarmCount_site,
                        siteDetailsModel.getAlarmCount(), siteDetailsModel.getAlarmCount()));
            mNoEventView.setVisibility(View.GONE);
        } else {
            mNoEventView.setVisibility(View.VISIBLE);
        }

        // Doors count as online when the total differs from the offline count. Total 4 with 1
        // offline builds the SOS list and trims it by door state. Total 4 with 4 offline, or 0
        // with 0 offline, dims the SOS button to half opacity.
        if ((siteDetailsModel.getTotalDoorCount() != siteDetailsModel.getOfflineDoorCount())) {
            mIsSiteDoorsOnline = true;
            setStaticSosBottomSheetData();
            handleSosBottomSheetDataBasedOnDoorStatus();
        } else {
            mIsSiteDoorsOnline = false;
            if(mSosAction != null) {
                mSosAction.setAlpha((float) 0.5);
            }
        }
        // handleIntrusionWidget must run before fetchDoorIds, because it creates or updates the
        // PartitionListDataHelper that fetchDoorIds reads.
        setDoorStatus(siteDetailsModel);
        setCameraStatus(siteDetailsModel);
        mSwipeLayout.setRefreshing(false);
        handleIntrusionWidget(siteDetailsModel);
        setOutputStatus(siteDetailsModel);
        fetchDoorIds();
    }

    public void fetchDoorIds() {
        mIsTimerDone = false;
        boolean isDoorsPresent = false;
        // Marks doors present when any device entry of type door, matched ignoring case, has a
        // positive total count.
        for (SiteDetailsModel.SiteDeviceDetails siteDeviceDetails : mSiteDetailsModel.mDeviceDetails) {
            if ((siteDeviceDetails.mDeviceType).equalsIgnoreCase("door")) {
                if (siteDeviceDetails.mTotalDeviceCount > 0) {
                    isDoorsPresent = true;
                }
            }
        }
        // The helper is created in handleIntrusionWidget only when an intrusion panel is present.
        // Without it nothing needs door status, so the wait ends at once.
        if (PartitionListDataHelper.getInstance() == null) {
            mIsTimerDone = true;
            return;
        } else if ((PartitionListDataHelper.getInstance() != null)) {
            boolean isSitePrisitentPresent = false;
            Map<String, PartitionListDataHelper.ControllerDetails> controllerDetailsMap = PartitionListDataHelper.getInstance().getControllers();
            // The first partition on an Eagle-type controller triggers fetchDoors if doors exist,
            // and the loop stops there. A partition on an Eagle controller without doors only
            // records that such a controller exists. Partitions whose controller id is not in the
            // map are skipped.
            for (PartitionModel partitionModel : PartitionListDataHelper.getInstance().getPartitionList()) {
                PartitionListDataHelper.ControllerDetails controller = controllerDetailsMap.get(partitionModel.getControllerId());
                if (controller != null && controller.mControllerType.equalsIgnoreCase("Eagle") && isDoorsPresent) {
                    isSitePrisitentPresent = true;
                    fetchDoors();
                    break;
                } else if (controller != null && controller.mControllerType.equalsIgnoreCase("Eagle")) {
                    isSitePrisitentPresent = true;
                }
            }
            // The wait ends here only when no partition belongs to an Eagle-type controller.
            if (!isSitePrisitentPresent) {
                mIsTimerDone = true;
            }
        }
    }

    /**
     * To set the door status
     *
     * @param siteDetailsModel
     */
    public void setDoorStatus(SiteDetailsModel siteDetailsModel) {
        // The plural door title takes the total both as quantity and as format argument.
        mDoorTitle.setText(getResources().getQuantityString(R.plurals.doorCount,
                siteDetailsModel.getTotalDoorCount(), siteDetailsModel.getTotalDoorCount()));

        // With zero doors the status text is hidden and the title is centred and replaced with the
        // no-doors text. The tile is disabled and its arrow hidden, so it no longer opens the door
        // list.
        if (siteDetailsModel.getTotalDoorCount() == 0) {
            mDoorStatus.setVisibility(View.GONE);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mDoorTitle.getLayoutParams();
            param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            mDoorTitle.setLayoutParams(param);
            mDoorTitle.setText(R.string.device_no_doors_found);
            mDoorSelectorIcon.setVisibility(View.GONE);
            mRelDoorsContainer.setEnabled(false);
        } else if (siteDetailsModel.getTotalDoorCount() > 0) {

            // Status is chosen in order: none offline gives online, all offline gives offline, and
            // otherwise the offline count is formatted in. Example: 5 doors with 2 offline shows
            // device_door_status with 2.
            if (siteDetailsModel.getOfflineDoorCount() == 0) {
                mDoorStatus.setText(R.string.device_text_door_camera_status_online);
            } else if (siteDetailsModel.getTotalDoorCount() == siteDetailsModel.getOfflineDoorCount()) {
                mDoorStatus.setText(R.string.device_text_door_camera_status_offline);
            } else {
                int offlineDoors = siteDetailsModel.getOfflineDoorCount();
                mDoorStatus.setText(getString(R.string.device_door_status, offlineDoors));
            }
        }
    }

    /**
     * To set the camera status
     *
     * @param siteDetailsModel SIte Details Model
     */
    public void setCameraStatus(SiteDetailsModel siteDetailsModel) {
        mCameraTitle.setText(getResources().getQuantityString(R.plurals.cameraCount,
                siteDetailsModel.getTotalCameraCount(), siteDetailsModel.getTotalCameraCount()));

        // A site without cameras must reach the "no cameras found" branch below, not show "offline".
        if (siteDetailsModel.getTotalCameraCount() > 0 && siteDetailsModel.getOfflineCameraCount() == siteDetailsModel.getTotalCameraCount()) {
            mCameraStatus.setText(R.string.device_text_door_camera_status_offline);
        } else if (siteDetailsModel.getTotalCameraCount() == 0) {
            mCameraStatus.setVisibility(View.GONE);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mCameraTitle.getLayoutParams();
            param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            mCameraTitle.setLayoutParams(param);
            mCameraTitle.setText(R.string.device_no_cameras_found);
            mCameraSelectorIcon.setVisibility(View.GONE);
            mRelCameraContainer.setEnabled(false);
        } else if (siteDetailsModel.getOfflineCameraCount() == 0 && siteDetailsModel.getTotalCameraCount() > 0) {
            mCameraStatus.setText(R.string.device_text_door_camera_status_online);
        } else {
            int offlineCameras = siteDetailsModel.getOfflineCameraCount();
            mCameraStatus.setText(getString(R.string.device_camera_status, offlineCameras));
        }

    }

    /**
     * Runs when SosApiHelper reports a request has started. It disables and dims the SOS button
     * and hides the no-event view. It shows the lockdown frame with its content at alpha 0, until
     * success or the end callback raises it to 1.
     */
    private void requestSosOperationStart(int actionType) {
        isSOSActionPerformed = true;
        mSosAction.setEnabled(false);
        mNoEventView.setVisibility(View.GONE);
        mRelSiteLockLayout.setAlpha(0);
        mSosAction.setAlpha((float) 0.5);
        mFrameSiteLockdown.setVisibility(View.VISIBLE);
        // Type 0 sets lock-down icon and texts, type 1 sets open-all icon and texts, and type 2
        // sets only the progress text.
        switch (actionType) {
            case 0:
                mSosOperationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_lock_operation));
                mSosOperationProgressText.setText(getResources().getText(R.string.sos_lock_down));
                mSiteOperationType.setText(getResources().getString(R.string.sos_operation_locked_down));
                break;

            case 1:
                mSosOperationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlatch_open_alarm));
                mSosOperationProgressText.setText(getResources().getText(R.string.sos_open_all_doors));
                mSiteOperationType.setText(getResources().getString(R.string.sos_operation_opened_all));
                break;

            case 2:
                mSosOperationProgressText.setText(getResources().getText(R.string.alarm_back_to_normal));
                break;

            default:
                break;
        }
    }

    /**
     * Restores the button and content opacity but leaves the frame as it is; the success or
     * failure handlers decide whether it stays visible.
     */
    private void requestSosOperationEnd() {
        mSosAction.setEnabled(true);
        mRelSiteLockLayout.setAlpha(1);
        mSosAction.setAlpha((float) 1);
    }

    /**
     * After a no-privilege event, this hides the frame and re-enables the button. It rebuilds the
     * SOS list and banner from the last fetched door counts.
     */
    private void requestSosOperationEndNoPrivilege() {
        mSosAction.setEnabled(true);
        mFrameSiteLockdown.setVisibility(View.GONE);
        handleSosBottomSheetDataBasedOnDoorStatus();
        mSosAction.setAlpha((float) 1);
    }

    /**
     * Shows the success layout, restores both SOS actions and hides the lockdown frame. After 3000
     * ms a posted runnable hides the success layout, and shows the no-event view if the last
     * fetched alarm count is zero.
     */
    private void handleCounterSosActionSuccess() {
        mRelSosCounterOperationSuccesfull.setVisibility(View.VISIBLE);
        setStaticSosBottomSheetData();
        mFrameSiteLockdown.setVisibility(View.GONE);
        mSosActionAdapter.notifyDataSetChanged();
        mRelSosCounterOperationSuccesfull.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSiteDetailsModel.getAlarmCount() == 0) {
                    mNoEventView.setVisibility(View.VISIBLE);
                }
                mRelSosCounterOperationSuccesfull.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * Derives the site-wide state from door counts, where online equals total minus offline. If
     * every online door is open, the state becomes type 1 and open all is removed, leaving lock
     * down. If every online door is blocked instead, it becomes type 0. Otherwise the frame stays
     * hidden with both options. Example: total 6, offline 2, open 4 gives open all. The open check
     * comes first.
     */
    private void handleSosBottomSheetDataBasedOnDoorStatus() {
        int blockedDoorsCount = mSiteDetailsModel.getBlockedDoorCount();
        int openDoorsCount = mSiteDetailsModel.getOpenDoorCount();
        int onlineDoorCount = mSiteDetailsModel.getTotalDoorCount() - mSiteDetailsModel.getOfflineDoorCount();

        setStaticSosBottomSheetData();
        mFrameSiteLockdown.setVisibility(View.GONE);
        mSosActionAdapter.notifyDataSetChanged();
        mRelSiteLockLayout.setAlpha(0);
        if (onlineDoorCount == openDoorsCount) {
            mFrameSiteLockdown.setVisibility(View.VISIBLE);
            mSosActionTypePerformed = 1;
            mRelSiteLockLayout.setAlpha(1);
            // Removal by index relies on setStaticSosBottomSheetData having just put lock down at
            // index 0 and open all at index 1.
            mListSosActionModel.remove(1);
            if (mSosActionAdapter != null)
                mSosActionAdapter.notifyDataSetChanged();
            mSosOperationProgressText.setText(getResources().getText(R.string.sos_open_all_doors));
            mSiteOperationType.setText(getResources().getString(R.string.sos_operation_opened_all));
            mSosOperationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlatch_open_alarm));

        } else if (onlineDoorCount == blockedDoorsCount) {
            mFrameSiteLockdown.setVisibility(View.VISIBLE);
            mSosActionTypePerformed = 0;
            mRelSiteLockLayout.setAlpha(1);
            mListSosActionModel.remove(0);
            if (mSosActionAdapter != null)
                mSosActionAdapter.notifyDataSetChanged();
            mSosOperationProgressText.setText(getResources().getText(R.string.sos_lock_down));
            mSiteOperationType.setText(getResources().getString(R.string.sos_operation_locked_down));
            mSosOperationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_lock_operation));
        }
    }

    /**
     * Records the new state and removes the action just performed from the rebuilt list, so the
     * next sheet offers only the other action. Other type values leave the list untouched.
     */
    private void handleSosOperationSuccess(int sosActionType) {
        mSosActionTypePerformed = sosActionType;
        mRelSiteLockLayout.setAlpha(1);
        switch (sosActionType) {
            case 0:
                setStaticSosBottomSheetData();
                mListSosActionModel.remove(0);
                mSosActionAdapter.notifyDataSetChanged();
                break;

            case 1:
                setStaticSosBottomSheetData();
                mListSosActionModel.remove(1);
                mSosActionAdapter.notifyDataSetChanged();
                break;

            default:
                break;

        }

    }

    /**
     * Hides the lockdown frame and shows the no-event view again if the site has no alarms.
     */
    private void handleSosOperationFailure(Throwable exception, int actionType) {
        if (mSiteDetailsModel.getAlarmCount() == 0) {
            mNoEventView.setVisibility(View.VISIBLE);
        }
        mFrameSiteLockdown.setVisibility(View.GONE);

        NWError error = null;
        // Error code -108 gets a permission-denied dialog and skips the per-action message. A
        // throwable that is not an NWError throws ClassCastException inside the try; that is
        // logged and the per-action dialog follows.
        try {
            error = (NWError) exception;
            if (error != null && error.getErrorCode() == -108) {
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(SiteDetailsActivity.this, getString(R.string.error_title_generic),
                        getString(R.string.door_action_permission_denied), getString(R.string.generic_text_ok), null);
                return;
            }
        } catch (Exception e) {
            Logger.get().e(SiteDetailsActivity.this, "Error while performing door action " + e.getMessage());
        }

        // Types 3 and 4 share the back-to-normal failure message, and values not listed show no
        // dialog.
        switch (actionType) {
            case 0:
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(SiteDetailsActivity.this, getString(R.string.error_title_generic),
                        getString(R.string.sos_operation_lock_down_failed), getString(R.string.generic_text_ok), null);
                break;

            case 1:
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(SiteDetailsActivity.this, getString(R.string.error_title_generic),
                        getString(R.string.sos_operation_open_all_failed), getString(R.string.generic_text_ok), null);
                break;

            case 3:
            case 4:
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(SiteDetailsActivity.this, getString(R.string.error_title_generic),
                        getString(R.string.sos_operation_back_to_normal_failed), getString(R.string.generic_text_ok), null);
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds both rows in a fixed order and a new adapter over the same list. Each row's
     * operation type is the value later sent to callSosOperationApi.
     */
    private void setStaticSosBottomSheetData() {
        mListSosActionModel.clear();
        mListSosActionModel.add(new SosActionModel(R.drawable.ic_lock, R.string.sos_lock_down,
                R.string.sos_lock_down_sub_header, 0));
        mListSosActionModel.add(new SosActionModel(R.drawable.ic_unlock, R.string.sos_open_all_doors,
                R.string.sos_open_all_doors_sub_header, 1));
        mSosActionAdapter = new SosActionAdapter(SiteDetailsActivity.this, mListSosActionModel);
    }

    /**
     * The position indexes mListSosActionModel, the list the sheet's adapter was built on, so the
     * confirmed row matches the one tapped.
     */
    private void showSosOperationConfirmationDialog(int position) {
        Dialog dialog = new Dialog(SiteDetailsActivity.this);
        dialog.setContentView(R.layout.dialog_genric_confirm);
        Button cancel = (Button) dialog.findViewById(R.id.dialog_cancel);
        ISPTextView tvHeader = (ISPTextView) dialog.findViewById(butterknife.R.id.title);
        ISPTextView tvSubHeader = (ISPTextView) dialog.findViewById(R.id.dialog_body);
        ImageView ivTroubleIcon = (ImageView) dialog.findViewById(R.id.trouble_icon);

        ivTroubleIcon.setVisibility(View.VISIBLE);

        switch (mListSosActionModel.get(position).getSosOperationType()) {
            case 0:
                tvHeader.setText(R.string.sos_operation_confirmation_dialog_header_lock_down);
                tvSubHeader.setText(R.string.sos_lock_down_sub_header);
                break;

            case 1:
                tvHeader.setText(R.string.sos_operation_confirmation_dialog_header_open_all);
                tvSubHeader.setText(R.string.sos_open_all_doors_sub_header);
                break;

            default:
                break;
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button confirm = (Button) dialog.findViewById(R.id.dialog_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the chosen row's type and sets isSOSActionPerformed, so a later
                // no-privilege event shows its dialog.
                mSosApiHelper.callSosOperationApi(mListSosActionModel.get(position).getSosOperationType(), mSiteId);
                isSOSActionPerformed = true;
                dialog.dismiss();
            }
        });

        // The window attributes are changed after show, stretching the dialog to full width and
        // pinning it to the bottom.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Opens a bottom sheet with a fresh adapter over the current list; picking a row dismisses the
     * sheet and opens the confirmation dialog.
     */
    private void showSosOperationDialog() {
        mBottomSheetDialog = new BottomSheetDialog(SiteDetailsActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.device_site_status_sos, null);
        TextView cancel = sheetView.findViewById(R.id.cancel_action);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        mSosActionAdapter = new SosActionAdapter(SiteDetailsActivity.this, mListSosActionModel);
        ListView listView = (ListView) sheetView.findViewById(R.id.sos_action_list);
        listView.setAdapter(mSosActionAdapter);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBottomSheetDialog.dismiss();
                isNoPrivilageShown = false;
                showSosOperationConfirmationDialog(position);

            }
        });
    }

    /**
     * Each SosApiCallback method forwards to its matching handler in this class.
     */
    @Override
    public void sosOperationStart(int sosActionType) {
        requestSosOperationStart(sosActionType);
    }

    @Override
    public void sosOperationEnd() {
        requestSosOperationEnd();
    }

    @Override
    public void counterSosActionSuccess() {
        handleCounterSosActionSuccess();
    }

    @Override
    public void sosOperationFailure(Throwable exception, int actionType) {
        handleSosOperationFailure(exception, actionType);
    }

    @Override
    public void sosOperationSuccess(int sosActionType) {
        handleSosOperationSuccess(sosActionType);
    }

    /**
     * The output tile is hidden at zero outputs; otherwise it shows the plural count and is made
     * visible again.
     */
    private void setOutputStatus(SiteDetailsModel siteDetailsModel) {
        if (siteDetailsModel.getOutputCount() == 0) {
            mOutputLayout.setVisibility(View.GONE);
        } else {
            mOutputTitle.setText(getResources().getQuantityString(R.plurals.output_title_list_text_count,
                    siteDetailsModel.getOutputCount(), siteDetailsModel.getOutputCount()));
            mOutputLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a map of controller details keyed by controller id, stamped with the current time;
     * null entries are skipped, and a repeated id overwrites the earlier entry. Without an
     * intrusion panel the widget and door divider are hidden. With one, the helper is created on
     * first use, or updated with the new controllers and its sync restarted. The widget then
     * reloads.
     */
    private void handleIntrusionWidget(SiteDetailsModel siteDetailsModel) {
        Map<String, PartitionListDataHelper.ControllerDetails> controllerDetailsMap = new HashMap<>();
        boolean intrusionPanelPresent = false;
        for (SiteDetailsModel.SiteControllerDetails siteControllerDetails : siteDetailsModel.mControllerDetails) {
            if (siteControllerDetails != null) {
                PartitionListDataHelper.ControllerDetails controllerDetails = new PartitionListDataHelper.ControllerDetails();
                controllerDetails.mIsOnline = !siteControllerDetails.isOffline();
                controllerDetails.mTimestamp = System.currentTimeMillis();
                controllerDetails.mControllerType = siteControllerDetails.mControllerType;
                controllerDetails.mControllerMode = siteControllerDetails.mControllerMode;
                controllerDetails.mControllerSyncStatus = siteControllerDetails.getControllerStatus();
                controllerDetails.mFetchPartialPartitionStatus = siteControllerDetails.isNeedToFetchPartialPartitionStatus();
                controllerDetailsMap.put(siteControllerDetails.getControllerId(), controllerDetails);
                if (siteControllerDetails.isIntrusionPanel()) {
                    intrusionPanelPresent = true;
                }

                if (siteControllerDetails.isNetAXS()) {
                    mIsNetAXSPanelPresent = true;
                }

                if (siteControllerDetails.isFalcon()) {
                    mIsFalconPanelPresent = true;
                }
            }
        }

        if (!intrusionPanelPresent) {
            mSiteIntrusionWidget.setVisibility(View.GONE);
            mDoorsDivider.setVisibility(View.GONE);
        } else {
            if (PartitionListDataHelper.getInstance() == null) {
                PartitionListDataHelper.createInstance(mSiteId, controllerDetailsMap, siteDetailsModel);
            } else {
                PartitionListDataHelper.getInstance().setControllers(controllerDetailsMap);
                PartitionListDataHelper.getInstance().doStartSyncOperation();
            }
            mSiteIntrusionWidget.reload();
            mPanelNotSupportedLayout.setVisibility(View.GONE);

        }


    }

    /**
     * Sets the flag when any partition on an Eagle-type controller has status 601. It stays false
     * when no helper exists or no partition matches.
     */
    private void isAnyEaglePartitionArmed() {
        mIsAnyEaglePartitionsArmed = false;
        if (PartitionListDataHelper.getInstance() != null) {
            Map<String, PartitionListDataHelper.ControllerDetails> controllerDetailsMap = PartitionListDataHelper.getInstance().getControllers();
            for (PartitionModel partitionModel : PartitionListDataHelper.getInstance().getPartitionList()) {
                PartitionListDataHelper.ControllerDetails controller = controllerDetailsMap.get(partitionModel.getControllerId());
                if (controller != null && controller.mControllerType.equalsIgnoreCase("Eagle") && partitionModel.getPartitionStatus() == 601) {
                    mIsAnyEaglePartitionsArmed = true;
                }
            }
        }
    }

    /**
     * Disposing the composite cancels any pending site details, door list and door status
     * requests.
     */
    public void closeCurrentApiRequests() {
        getDisposableObject().dispose();
    }

    public void handleIntrusionActionFailure(int errorCode) {
        ErrorManager.showErrorDialog(this, errorCode, R.string.generic_text_ok, null);
    }

    /**
     * Fetches the site's door list; success goes to handleDoorListSuccess and failure ends the
     * wait.
     */
    private void fetchDoors() {
        getDisposableObject().add(DeviceModule.getDeviceService().getDoors(mSiteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDoorListSuccess, this::handleDoorListFailure));
    }

    // A door list or door status failure ends the door-status wait, so the door list does not
    // wait for a countdown that never starts.
    private void handleDoorListFailure(Throwable throwable) {
        mIsTimerDone = true;
        if (mDoorStatusInterface != null)
            mDoorStatusInterface.initiatedDoorStatus();
    }

    /**
     * Collects ids of devices whose controller type is Eagle, ignoring case, and skips null types.
     * An empty list is still sent to initiateDoorStatus.
     */
    private void handleDoorListSuccess(List<DeviceModel> deviceModelList) {
        List<String> panelIds_list = new ArrayList<String>();
        for (DeviceModel homeDeviceModel : deviceModelList) {
            if (homeDeviceModel.getControllerType() != null && homeDeviceModel.getControllerType().equalsIgnoreCase("Eagle")) {
                panelIds_list.add(homeDeviceModel.getId());
            }
        }
        initiateDoorStatus(panelIds_list);
    }

    /**
     * On success it starts the ten-second countdown. An error is logged and handled like a door
     * list failure, ending the wait at once.
     */
    private void initiateDoorStatus(List<String> panelsList) {

        getDisposableObject().add(DeviceModule.getDeviceService().initiateDoorStatus(panelsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Logger.get().i("Status result for initiateDoorStatus : ", result.toString());
                    initCountDownTimer(this);
                    startTimer();
                }, error -> {
                    Logger.get().i("Status result for initiateDoorStatus : ", error.getMessage());
                    handleDoorListFailure(error);
                }));
    }

    /**
     * 10000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish acts. Created only
     * when null, so later loads reuse the same timer.
     */
    private void initCountDownTimer(final Context context) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    // Clears timerRunning through stopTimer so a later startTimer can run the
                    // countdown again, then notifies the listener.
                    mIsTimerDone = true;
                    stopTimer();
                    if (mDoorStatusInterface != null)
                        mDoorStatusInterface.initiatedDoorStatus();
                }
            };
        }
    }

    private void startTimer() {
        // Starts the countdown only when it exists and is not already running.
        if (countDownTimer != null && !timerRunning) {
            timerRunning = true;
            countDownTimer.start();
        }
    }

    /**
     * Does nothing when no countdown was created; otherwise it cancels and marks it stopped.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
        }
    }

    /**
     * Delivered on the main thread. It acts only after an SOS request from this screen, and clears
     * the flag so repeated events show one dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DoorActionNoPrivilege event) {
        Logger.get().d(this, "No Privilege received ..");
        if (isSOSActionPerformed) {
            showNoPrivilegeDialog();
            isSOSActionPerformed = false;
        }
    }

    private void showNoPrivilegeDialog() {
        final String noPrivilegeMsg = getString(R.string.door_action_permission_denied);
        final String dialogTitle = getString(R.string.error_title_access_denied);

        // The event subscriber already runs on the main thread, where runOnUiThread runs the
        // dialog at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(SiteDetailsActivity.this, dialogTitle,
                        noPrivilegeMsg, getString(R.string.str_ok), null);
            }
        });
        isNoPrivilageShown = true;
        // Ends the SOS state after the dialog, rebuilding the sheet and banner from the stored
        // door counts.
        requestSosOperationEndNoPrivilege();
    }
}
