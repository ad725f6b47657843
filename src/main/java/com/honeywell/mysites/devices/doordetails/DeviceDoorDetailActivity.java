/*
 * Shows one door device: its name, a status icon and text, a tabbed pager of door details, and an
 * action button that opens door actions or, when an associated intrusion partition is armed, first
 * runs a disarm. The door model arrives as a Parceler-wrapped intent extra, is fetched again from
 * the device service on every resume, and each refresh recomputes the zone-alarm flag, redraws the
 * header and posts the model as a sticky EventBus event. EventBus subscriptions, live only between
 * onStart and onStop, react to door-action completion, controller online changes, detector-group
 * changes and no-privilege replies. DoorAction reports back through the DoorActionStatus and
 * DoorActionResponseInterface callbacks, which drive the spinner, countdown and button state.
 * Disarm progress comes from an IntrusionDisarmActionManager through the inner listener, which
 * re-posts every update onto mUiHandler.
 */
package com.honeywell.mysites.devices.doordetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.honeywell.alarms.alarmdetails.DoorActionResponseInterface;
import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.mpccommunicator.device.network.DoorPendingActions;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.DoorAction;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManagerInterface;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionDisarmActionManager;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.viewer.utils.ViewerUIUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceDoorDetailActivity extends BaseActivity implements DoorAction.DoorActionStatus, DoorActionResponseInterface {

    public final String TAG = getClass().getSimpleName();
    /**
     * Intent extra key under which launchActivity stores the Parceler-wrapped DeviceModel and
     * onCreate reads it back.
     */
    public static final String ACTIVITY_ARGUMENT_DOOR_MODEL = "argDoorModel";

    /**
     * Shown only when the user has the ACCESS limitation; its enabled state, background and text
     * colour are switched together by enableActionButton.
     */
    @BindView(R.id.door_details_action_button)
    ISPButtonView mEventActionButton;

    @BindView(R.id.door_details_door_name)
    ISPTextView mDeviceName;

    @BindView(R.id.door_details_door_status)
    ISPTextView mDeviceStatus;

    @BindView(R.id.door_details_door_status_icon)
    ImageView mDeviceStatusIcon;

    @BindView(R.id.progress_acknowledge)
    ProgressBar mProgressBar;

    @BindView(R.id.door_details_viewpager)
    ViewPager mDoorDetailsViewPager;

    @BindView(R.id.door_details_tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.door_details_relative_layout_container)
    RelativeLayout mDoorDetailsLayout;

    /**
     * Hidden at start; setActionStatus shows it for a timed action, and the countdown's onFinish
     * hides it again.
     */
    @BindView(R.id.momentary_unlock_container)
    RelativeLayout mMomentaryUnlockContainer;

    @BindView(R.id.momentary_unlock_container_progress)
    ProgressBar mMomentaryUnlockContainerProgress;

    @BindView(R.id.momentart_unlock_time_text)
    TextView mMomentaryUnlockTimeText;

    /**
     * A click calls onBackToNormal; setActionStatus decides whether it is visible.
     */
    @BindView(R.id.back_to_normal)
    TextView mBackToNormal;

    /**
     * Holds the action status text; it is shown when a countdown-type status arrives and again
     * when the pulse timer finishes.
     */
    @BindView(R.id.door_action_container)
    RelativeLayout mDoorActionContainer;

    @BindView(R.id.door_action_status)
    TextView mDoorActionStatus;

    @BindView(R.id.door_action_status_master_container)
    View mDoorActionStatusMaster;



    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main looper; the intrusion listener uses it to move callbacks onto the UI thread.
     */
    private Handler mUiHandler = new Handler();
    /**
     * Set only by handleDisarmOption; onPause calls close on it when it is present.
     */
    private IntrusionActionManagerInterface mCurrentActionManager;

    /**
     * Replaced wholesale by the model fetched in onResume; updateDeviceModel changes only its
     * nested door status model.
     */
    private DeviceModel mDoorModel;
    private DoorDetailsViewPagerAdapter mPagerAdapter;

    /**
     * At most one countdown is kept: startTimerTick cancels any old one before creating another,
     * and onBackToNormal and onDestroy cancel and drop it.
     */
    private CountDownTimer mDoorPulseTimer;
    /**
     * Set true only when the controller type equals "Eagle" ignoring case; if the type is null the
     * field keeps its default false. It is passed to the pager adapter.
     */
    private boolean mIsControllerTypeEagle;

    //Intrusion related changes
    private PartitionListDataHelper mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    /**
     * Filled once in onCreate from the launch model; the model fetched in onResume does not change
     * it, so the alarm and armed checks use the launch-time partitions.
     */
    private ArrayList<String> mAssociatedPartitionIds;

    @BindView(R.id.layout_progress_areas)
    RelativeLayout mPartitionLayoutLoading;

    @BindView(R.id.progress_areas_text)
    TextView mProgressAreaText;

    @BindView(R.id.progress_intrusion)
    ProgressBar mProgressIntrusion;

    /**
     * Name of the armed partition found by checkForArmedPartitions, handed to the disarm manager;
     * it starts empty and keeps its last value when no partition is armed.
     */
    private String mAreaName = "";
    /**
     * Null until the first door action dialog is opened, so DoorActionCompletedEvent is ignored
     * before that; each tap that reaches the dialog replaces it.
     */
    private DoorAction mDoorAction;
    /**
     * Chooses the icon and status text through ViewerUIUtility; recomputed by
     * initializeUIforZoneAlarm.
     */
    private boolean isZoneAlarmPresent;

    /**
     * True from the moment the door action dialog is opened until a no-privilege reply is handled;
     * DoorActionNoPrivilege events are ignored while it is false.
     */
    private boolean isDoorAction = false;

    /**
     * Created lazily by addToDisposables and cleared in onDestroy, which disposes every
     * subscription it holds.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Wraps the model with Parceler because DeviceModel is passed as a Parcelable extra; onCreate
     * unwraps it with the same key.
     */
    public static void launchActivity(Activity activity, DeviceModel doorModel) {
        Intent intent = new Intent(activity, DeviceDoorDetailActivity.class);
        intent.putExtra(ACTIVITY_ARGUMENT_DOOR_MODEL, Parcels.wrap(doorModel));
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mysite_door_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Views are bound before initializeUI, which uses them straight away.
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            // mDoorModel is used right after this block, so the screen depends on being started
            // with the model extra, as launchActivity does.
            mDoorModel = Parcels.unwrap(getIntent().getParcelableExtra(ACTIVITY_ARGUMENT_DOOR_MODEL));
        }
        // The ids are copied into a new list owned by this activity rather than kept as the
        // model's own collection.
        mAssociatedPartitionIds = new ArrayList<>();
        mAssociatedPartitionIds.addAll(mDoorModel.getAssociatedPartitions());
        initializeUI();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Door_Details_Screen));
    }

    private void initializeUI() {
        disableNotification();
        setToolbarTitle(mDoorModel.getName());


        // A door with no controller type keeps mIsControllerTypeEagle false, so the pager is built
        // as for any other controller.
        if (mDoorModel.getControllerType() != null) {
            if (mDoorModel.getControllerType().equalsIgnoreCase("Eagle")) {
                mIsControllerTypeEagle = true;
            } else {
                mIsControllerTypeEagle = false;
            }
        }
        mDeviceName.setText(mDoorModel.getName());
        setDoorIcon();
        setDoorStatusText();
        // Hidden until a timed door action calls setActionStatus with a non-countdown status.
        mMomentaryUnlockContainer.setVisibility(View.GONE);
        mPagerAdapter = new DoorDetailsViewPagerAdapter(getSupportFragmentManager(), this, mDoorModel.mId, mIsControllerTypeEagle);
        mDoorDetailsViewPager.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current tab alive, so switching tabs does not
        // rebuild their fragments.
        mDoorDetailsViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mDoorDetailsViewPager);
        Utils.setTabFont(mTabLayout);
        // Null-checked before attaching the listener that runs onBackToNormal.
        if (mBackToNormal != null) {
            mBackToNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackToNormal();
                }
            });
        }
        // Without the ACCESS limitation the action button is removed from the layout, so
        // onActionClicked cannot be reached from it.
        if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS)) {
            mEventActionButton.setVisibility(View.VISIBLE);
        } else {
            mEventActionButton.setVisibility(View.GONE);
        }
    }

    /**
     * The icon depends on both the model and isZoneAlarmPresent, so callers refresh the flag
     * before calling this when alarms may have changed.
     */
    private void setDoorIcon() {
        mDeviceStatusIcon.setImageResource(ViewerUIUtility.getDoorIcon(mDoorModel,isZoneAlarmPresent));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the subscriber methods below receive
        // events only while the screen is started.
        EventBus.getDefault().register(this);
    }
    /**
     * Fetches the door again on each resume; the work runs on the io scheduler and the result is
     * delivered on the main thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NWError error = (NWError) throwable;
                // A null throwable falls back to error code -107; the dialog's OK button finishes
                // the activity, so a failed fetch closes the screen.
                int nErrorCode = ((error!=null)?error.getErrorCode():-107);
                ErrorManager.showErrorDialog(DeviceDoorDetailActivity.this, nErrorCode, R.string.generic_text_ok, new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        finish();
                    }
                });
            }
        };
        // The subscription goes into the composite so onDestroy disposes it if it is still
        // running.
        addToDisposables(DeviceModule.getDeviceService().getDoorDetails(mDoorModel.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceModel>() {
                    @Override
                    public void accept(DeviceModel deviceModel) throws Exception {
                        // The fetched model replaces the launch copy before the zone-alarm flag is
                        // recomputed and the header redrawn and posted.
                        mDoorModel = deviceModel;
                            initializeUIforZoneAlarm();
                    }
                }, errorConsumer));


    }

    @Override
    protected void onPause() {
        if (mCurrentActionManager != null) {
            // Closes the disarm manager as the screen leaves the foreground; it stays referenced
            // and is replaced on the next disarm.
            mCurrentActionManager.close();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        // Drops the sticky door model posted by updateUI before unregistering, so the last model
        // is not handed to subscribers that register later.
        EventBus.getDefault().removeStickyEvent(mDoorModel);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown here keeps its onTick and onFinish from touching views after
        // the activity is destroyed.
        if (mDoorPulseTimer != null) {
            mDoorPulseTimer.cancel();
            mDoorPulseTimer = null;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }

    /**
     * Acts only for this door and only after a DoorAction exists; the new status comes back
     * through setDoorActionState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeviceService.DoorActionCompletedEvent event) {
        if (mDoorModel.getId().equalsIgnoreCase(event.mDoorId) && mDoorAction != null) {
            getDoorStatus(event.mDoorId);
        }
    }

    /**
     * Acts only when the event's controller id matches the door's controller id, ignoring case.
     * Offline shows the offline icon and text and disables the button; online rebuilds icon and
     * text from the model and re-enables it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent event) {
        if (mDoorModel.getControllerId().equalsIgnoreCase(event.mControllerId)) {
            if(!event.mIsOnline)
            {
                mDeviceStatusIcon.setImageResource(R.drawable.ic_door_offline);
                mDeviceStatus.setText(R.string.viewer_panel_offline);
                enableActionButton(false);
            }
            else
            {
                setDoorIcon();
                setDoorStatusText();
                enableActionButton(true);
            }
        }
    }

    /**
     * Posts the model as a sticky event so subscribers, including ones that register later, get
     * the latest door state; onStop removes it.
     */
    private void updateUI() {
        setDoorIcon();
        setDoorStatusText();
        EventBus.getDefault().postSticky(mDoorModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Recomputes the zone-alarm flag from the door's detector-group ids before redrawing; if the
     * helper were null the previous flag would be kept.
     */
    private void initializeUIforZoneAlarm() {
        if (mPartitionListDataHelper != null) {
            isZoneAlarmPresent = mPartitionListDataHelper.isDoorAssociatedZoneAlarmPresent(mDoorModel.getAssociatedDGIds());
        }
        updateUI();
    }

    /**
     * Refreshes only when the changed detector group belongs to this door, and returns on the
     * first match so the refresh runs once per event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent e) {
        for (String dgId : mDoorModel.getAssociatedDGIds()) {
            if (dgId.equals(e.mDetectorGroupModel.getDetectorGroupGuid())) {
                initializeUIforZoneAlarm();
                return;
            }
        }
    }


    /**
     * Handled only while a door action started here is outstanding and the event carries a door
     * id. It drops the pending action for that id, re-enables the button, hides the status area,
     * shows the access-denied dialog and clears isDoorAction, so the same reply shows no second
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DoorActionNoPrivilege event) {
        String doorId = null;
        Logger.get().d(this,"No Privilege Door Action Received.");
        DoorPendingActions doorActions = DoorPendingActions.getInstance();
        if(!TextUtils.isEmpty(event.doorId) && isDoorAction){
            Logger.get().d(this,"No Privilege Dialog will be shown");
            doorId = event.doorId;
            doorActions.removeItemFromAction(doorId);
            updateUIBasedOnActionPerformed(true);
            mDoorActionStatusMaster.setVisibility(View.GONE);
            showNoPrivilegeDialog();
            isDoorAction = false;
        }
    }

    /**
     * Builds both strings first, then shows a single-button dialog whose OK button has no
     * listener, so it only dismisses.
     */
    private void showNoPrivilegeDialog() {

        final String noPrivilegeMsg = getString(R.string.door_action_permission_denied);
        final String dialogTitle = getString(R.string.error_title_access_denied);
        DeviceDoorDetailActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(DeviceDoorDetailActivity.this,
                        dialogTitle,
                        noPrivilegeMsg,
                        getString(R.string.str_ok),
                        null);
            }
        });
    }



    /**
     * Order matters: a life-safety alarm on any associated partition blocks the action with an
     * alert; otherwise an armed partition starts a disarm instead of the door dialog; only when
     * neither applies is the door action dialog opened. A disarm does not open the dialog
     * afterwards; a later tap runs these checks again.
     */
    public void onActionClicked(View view) {
            if (checkForLifeSafetyAlarms()) {
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(this,
                        getString(R.string.generic_text_alert),
                        getString(R.string.device_door_action_alarm_dialog_msg),
                        getString(R.string.generic_text_ok),
                        null);
            } else if (checkForArmedPartitions()) {
                handleDisarmOption();
            } else {
                DeviceDoorDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the dialog opens so a no-privilege reply for this action is
                        // accepted.
                        isDoorAction = true;
                        mDoorAction = new DoorAction(DeviceDoorDetailActivity.this, mDoorModel, false);
                        mDoorAction.showDoorActionDialog();
                    }
                });

            }
    }

    /**
     * Returns true at the first partition whose detector-group counts report life-safety alarms;
     * an empty id list returns false.
     */
    private boolean checkForLifeSafetyAlarms() {
        if (mPartitionListDataHelper != null) {
            for (String id : mAssociatedPartitionIds) {
                if (mPartitionListDataHelper.getDetectorGroupStatusCount(id).hasLifeSafetyAlarms()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first partition whose status is 601 and records its name for the disarm
     * manager; partitions the helper does not know (null model) are skipped.
     */
    private boolean checkForArmedPartitions() {
        if (mPartitionListDataHelper != null) {
            for (String id : mAssociatedPartitionIds) {
                PartitionModel partitionModel = mPartitionListDataHelper.getPartitionModelFromPartitionGuid(id);
                if (partitionModel != null) {
                    // 601: partition is armed
                    if (partitionModel.getPartitionStatus() == 601) {
                        mAreaName = partitionModel.getName();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A new disarm manager is built for every call and receives all associated partition ids, not
     * only the armed one.
     */
    private void handleDisarmOption() {
        if (mAssociatedPartitionIds.size() == 0) {
            return;
        }

        mCurrentActionManager = new IntrusionDisarmActionManager(this, new IntrusionActionListener(mAssociatedPartitionIds));
        ((IntrusionDisarmActionManager) mCurrentActionManager).setAreaName(mAreaName);
        mCurrentActionManager.performAction(mAssociatedPartitionIds, true);
    }

    /**
     * True means the action is idle, so the loading overlay is hidden; false shows it.
     */
    private void showIntrusionProgressView(boolean isIdle) {
        if (isIdle) {
            mPartitionLayoutLoading.setVisibility(View.GONE);
        } else {
            mPartitionLayoutLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only action type 103 has text; any other type yields an empty string, which then becomes an
     * empty dialog title or label.
     */
    private String getCurrentOperationText(IntrusionActionManager actionManager) {
        String description = "";
        switch (actionManager.getActionType()) {
            case 103: // disarm
                description = getString(R.string.intrusion_text_disarm_unset);
                break;
            default:
                description = "";
                break;
        }
        return description;
    }

    /**
     * Status 1005 without cancelling shows the generic failure dialog. Status 1004 with every
     * operation successful shows the success snackbar and returns early, skipping the reset of the
     * cancelling flag at the end. With 1004 and zero successes plus a known error, the NWError's
     * code goes to ErrorManager; otherwise, for example 2 of 3 partitions disarmed, the generic
     * failure dialog is shown. Any other status shows nothing.
     */
    private void handleActionCompletion(final IntrusionActionManager actionManager) {
        if (actionManager.getActionStatus() == 1005
                && !actionManager.isCancellingAction()) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String description = getCurrentOperationText(actionManager);
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(
                            DeviceDoorDetailActivity.this,
                            description,
                            getString(R.string.error_intrusion_action_failed),
                            getString(R.string.str_ok),
                            null);

                }
            });

        } else if (actionManager.getActionStatus() == 1004) {

            if (actionManager.isAllOperationSuccessful()) {
                Snackbar.make(mDoorDetailsLayout, R.string.door_disarm_success,Snackbar.LENGTH_SHORT).show();
                return;
            } else {
                if (actionManager.getSuccessfulOperationCount() <= 0
                        && actionManager.getLastKnownError() != null) {
                    ErrorManager.showErrorDialog(this,
                                    ((NWError) actionManager.getLastKnownError()).getErrorCode(),
                            R.string.generic_text_ok, null);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String description = getCurrentOperationText(actionManager);
                            ISPAlertDialogBuilder.showGenericDialogWithOneButton(
                                    DeviceDoorDetailActivity.this,
                                    description,
                                    getString(R.string.error_intrusion_action_failed),
                                    getString(R.string.str_ok),
                                    null);

                        }
                    });

                }
            }
        }
        // Clears the cancelling flag so the next action's progress text is not shown as a cancel.
        actionManager.setIsCancellingAction(false);
    }

    /**
     * Remote user types 1, 2 and 3 each fill the permission-denied text with a different role
     * string; any other type, or a zero no-privilege count, leaves the message empty while the
     * dialog still shows with the operation text as title.
     */
    private void showNoPrivilegeDialog(final IntrusionActionManager actionManager) {
        String description = getCurrentOperationText(actionManager);
        String failedText = "";
        actionManager.getSuccessfulOperationCount();
        actionManager.getFailedOperationCount();
        if (actionManager.getPartitionNoPrivilegeCount() > 0) {
            int remoteUserType = mPartitionListDataHelper.getmRemoteUserType();
            if (remoteUserType == 1) {
                failedText = getString(R.string.intrusion_action_permission_denied,
                        description, getString(R.string.intrusion_customer_or_master));
            } else if (remoteUserType == 2) {
                failedText = getString(R.string.intrusion_action_permission_denied,
                        description, getString(R.string.intrusion_dealer_or_installer));
            } else if (remoteUserType == 3) {
                failedText = getString(R.string.intrusion_action_permission_denied,
                        description, getString(R.string.intrusion_administrator));
            }
        }
        final String finalFailedText = failedText;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(
                        DeviceDoorDetailActivity.this,
                        description,
                        finalFailedText,
                        getString(R.string.str_ok),
                        null);

            }
        });

    }


    /**
     * Each callback re-posts its work to mUiHandler so view changes run on the main thread
     * whatever thread the manager calls from.
     */
    private class IntrusionActionListener implements IntrusionActionManager.IntrusionActionListenerInterface {

        private final ArrayList<String> mPartitionGuids;

        public IntrusionActionListener(ArrayList<String> partitionGuids) {
            mPartitionGuids = partitionGuids;
        }

        @Override
        public void onActionStatusChange(final IntrusionActionManager actionManager) {
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Statuses 1004 and 1005 hide the overlay and show either the no-privilege
                    // dialog or the completion result; 1006 does the same only when not
                    // cancelling; 1002 shows the overlay with a cancel or operation label and tags
                    // analytics; 1003 shows the progress count. Other values are ignored.
                    switch (actionManager.getActionStatus()) {
                        case 1004:
                        case 1005:
                            showIntrusionProgressView(true);
                            if (actionManager != null
                                    && actionManager.getPartitionNoPrivilegeCount() > 0) {
                                showNoPrivilegeDialog(actionManager);
                            } else {
                                handleActionCompletion(actionManager);
                            }
                            break;
                        case 1006:
                            if (!actionManager.isCancellingAction()) {
                                showIntrusionProgressView(true);
                                if (actionManager != null
                                        && actionManager.getPartitionNoPrivilegeCount() > 0) {
                                    showNoPrivilegeDialog(actionManager);
                                } else {
                                    handleActionCompletion(actionManager);
                                }
                            }
                            break;
                        case 1002:
                            showIntrusionProgressView(false);
                            if (actionManager.isCancellingAction()) {
                                mProgressAreaText.setText(getString(
                                        R.string.intrusion_action_all_areas_text,
                                        getString(R.string.zone_list_dialog_cancel)));
                            } else {
                                mProgressAreaText.setText(getString(
                                        R.string.intrusion_action_all_areas_text,
                                        getCurrentOperationText(actionManager)));
                            }
                            fireLocalyticsEvent(actionManager.getActionType());
                            break;
                        case 1003:
                            mProgressIntrusion.setVisibility(View.VISIBLE);
                            if (!actionManager.isCancellingAction()) {
                                // The format gets the success count, the total count and the
                                // operation text, for example 1, 3 and the disarm text while the
                                // first of three partitions is done.
                                mProgressAreaText.setText(getString(
                                        R.string.intrusion_action_progress_count_text,
                                        actionManager.getSuccessfulOperationCount(),
                                        actionManager.getTotalOperationCount(),
                                        getCurrentOperationText(actionManager)));
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgressUpdate(final IntrusionActionManager actionManager) {
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // While a cancel is in progress the text set at status 1002 is kept instead of
                    // being replaced by the count.
                    if (!actionManager.isCancellingAction()) {
                        mProgressAreaText.setText(getString(
                                R.string.intrusion_action_progress_count_text,
                                actionManager.getSuccessfulOperationCount(),
                                actionManager.getTotalOperationCount(),
                                getCurrentOperationText(actionManager)));
                    }
                }
            });
        }

        /**
         * Only action type 103 is tagged; other types send no analytics event.
         */
        private void fireLocalyticsEvent(int actionType) {
            switch (actionType) {
                case 103: // disarm
                    MPCLocalytics.tagEvent(getString(R.string.Localytics_MySites_SiteDetails_Disarm_All_Partition_Event));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * A countdown status shows the action container with timeUnit as its text. Otherwise the
     * momentary container shows a spinner with its time text hidden until startTimerTick shows it,
     * and the back-to-normal link is shown unless isBackToNormalInVisible is true.
     */
    @Override
    public void setActionStatus(boolean isTimerDownCount, String timeUnit, String textStatus, boolean isBackToNormalInVisible) {
        if (isTimerDownCount) {
            mMomentaryUnlockContainer.setVisibility(View.GONE);
            mDoorActionContainer.setVisibility(View.VISIBLE);
            mDoorActionStatusMaster.setVisibility(View.VISIBLE);
            mDoorActionStatus.setText(timeUnit);
        } else {
            mDoorActionContainer.setVisibility(View.GONE);
            mMomentaryUnlockContainer.setVisibility(View.VISIBLE);
            mMomentaryUnlockTimeText.setVisibility(View.GONE);
            mMomentaryUnlockContainerProgress.setVisibility(View.VISIBLE);
            if (isBackToNormalInVisible) {
                mBackToNormal.setVisibility(View.GONE);
            } else {
                mBackToNormal.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setPulseWidth(int PulseWidth, int PulseDelay, String textStatus) {

    }


    /**
     * The timer is cancelled first so its onFinish cannot later overwrite the status after the
     * door is sent action 904.
     */
    private void onBackToNormal() {
        if (mDoorPulseTimer != null) {
            mDoorPulseTimer.cancel();
            mDoorPulseTimer = null;
        }
        // 904: return the door to its normal state
        mDoorAction.performDoorAction(904, null);
    }

    /**
     * Replaces any running countdown with one that ticks every second. With millisInFuture 10000
     * the text starts at "10" plus the seconds unit; a tick at 9999 ms left shows 9, because of
     * integer division. The button stays disabled until onFinish shows the completion text and
     * re-enables it.
     */
    @Override
    public void startTimerTick(int millisInFuture, String timerText) {
        if (mDoorPulseTimer != null) {
            mDoorPulseTimer.cancel();
        }
        mDoorPulseTimer = null;
        mDoorPulseTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mMomentaryUnlockTimeText.setText(String.valueOf(millisUntilFinished / 1000) + " " + getString(R.string.clip_search_seconds_short));
            }

            @Override
            public void onFinish() {

                mMomentaryUnlockContainer.setVisibility(View.GONE);
                mDoorActionContainer.setVisibility(View.VISIBLE);
                mDoorActionStatus.setText(DeviceDoorDetailActivity.this.getString(R.string.act_timed_pulse_complete));
                updateUIBasedOnActionPerformed(true);
            }
        }.start();

        mMomentaryUnlockTimeText.setVisibility(View.VISIBLE);
        // Disables the button and swaps the icon for the spinner for the length of the countdown.
        updateUIBasedOnActionPerformed(false);
        mMomentaryUnlockTimeText.setText(String.valueOf(millisInFuture / 1000) + " " + getString(R.string.clip_search_seconds_short));
    }

    @Override
    public void updateDoorActionOperationStatus(int error, Throwable th, String opeartion) {

    }

    /**
     * True enables the button, hides the spinner and redraws the icon from the model; false
     * disables the button and shows the spinner in place of the icon.
     */
    public void updateUIBasedOnActionPerformed(boolean showActionButton) {
        enableActionButton(showActionButton);
        if (showActionButton) {
            mProgressBar.setVisibility(View.GONE);
            mDeviceStatusIcon.setVisibility(View.VISIBLE);
            setDoorIcon();
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mDeviceStatusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Enabled state, background drawable and text colour always change together, so a disabled
     * button also looks disabled.
     */
    private void enableActionButton(boolean showActionButton) {
        mEventActionButton.setEnabled(showActionButton);
        mEventActionButton.setBackground(showActionButton?getResources().getDrawable(R.drawable.button_normal, null):getResources().getDrawable(R.drawable.button_disabled, null));
        mEventActionButton.setTextColor(showActionButton?ContextCompat.getColor(this,R.color.water_blue):ContextCompat.getColor(this,R.color.greyish));
    }

    /**
     * DoorAction calls this when an operation begins, so the button is disabled while it runs.
     */
    @Override
    public void doorOperationStart(String operationName) {
         updateUIBasedOnActionPerformed(false);
    }

    /**
     * Re-enables the button when a door operation ends, whatever its result.
     */
    @Override
    public void doorOperationEnd(Throwable mThrowable, String operationName, int mDoorStatus) {
        updateUIBasedOnActionPerformed(true);
    }

    /**
     * Delegates to mDoorAction, which the callers only reach after checking it is not null; the
     * result returns through setDoorActionState.
     */
    private void getDoorStatus(String doorId) {
        mDoorAction.getDoorStatus(doorId);
    }

    /**
     * Statuses for other door ids are ignored; a match updates the nested status model, redraws
     * the header and posts the model again.
     */
    private void updateDeviceModel(String doorId, DoorStatusModel doorStatusModel) {
        if (mDoorModel.getId().equalsIgnoreCase(doorId)) {
            mDoorModel.setDoorStatusModel(doorStatusModel);
            updateUI();
        }
    }

    @Override
    public void setDoorActionState(String doorId, DoorStatusModel doorStatusModel) {
        updateDeviceModel(doorId, doorStatusModel);
    }


    /**
     * Creates the composite on first use, so subscriptions added before onDestroy are all disposed
     * together there.
     */
    public void addToDisposables(Disposable disposable) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = new CompositeDisposable();

        mCompositeDisposable.add(disposable);
    }

    /**
     * Like the icon, the status text reads isZoneAlarmPresent, so it reflects whatever the last
     * zone-alarm check found.
     */
    public void setDoorStatusText() {
        mDeviceStatus.setText(ViewerUIUtility.getDoorStatus(mDoorModel,this,isZoneAlarmPresent));
    }



}
