/*
 * Asks the user to confirm, then resets the selected partitions. The dialog lists their alarmed
 * zones and system troubles and stays live while open. doPerformAction first stores, per partition
 * guid, the alarmed detector groups and troubles; the status-change handler reads these stores
 * later. showResetConfirmationDialog registers this object on EventBus, so its three subscribers
 * can add or remove zones, refresh troubles, or close the dialog when a controller goes offline.
 * Confirm runs resetAreas, which sends one request per partition; cancel unregisters and sets
 * state 1006. Replies and status events are then counted as successes or failures.
 */
package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.content.Context;
import android.content.res.Resources;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.intrusion.zonelistdialog.ZoneListDialog;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntrusionResetActionManager extends IntrusionActionManager {

    /**
     * Singleton helper fetched once in the constructor; several methods still call getInstance
     * directly.
     */
    private PartitionListDataHelper mPartitionListDataHelper;
    /**
     * Alarmed detector groups per partition guid, stored before the dialog opens and used as the
     * expected zone count for status events.
     */
    private Map<String, List<DetectorGroupModel>> mAlarmedDGListMap = new HashMap<>();
    /**
     * System troubles per partition guid, stored at the same time and used as an alternative
     * expected zone count.
     */
    private Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> mTroubledDGListMap = new HashMap<>();
    /**
     * Non-null only while the dialog is open; each subscriber returns early when it is null.
     */
    private ZoneListDialog mZoneListDialog;

    /**
     * Constructor for the manager.
     *
     * @param context context passed to the manager.
     * @param listener listener interface to listen the events of this manager.
     */
    public IntrusionResetActionManager(Context context, IntrusionActionListenerInterface listener) {
        // Action type 104 is fixed here.
        super(context, 104, listener);
        this.mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    }

    @Override
    public void doPerformAction(boolean isNoPartitionSelectedInTestMode) {
        // Both maps must be filled before the dialog opens, because status events for these guids
        // read them.
        setAlarmDetectorGroupList();
        setTroubleDetectorGroupList();
        showResetConfirmationDialog(mPartitionListDataHelper.getAlarmedDetectorGroup(mGuids));
    }

    private void setAlarmDetectorGroupList() {
        for (String guid : mGuids) {
            List<DetectorGroupModel> list = mPartitionListDataHelper.getAlarmedDetectorGroup(guid);
            // put replaces any earlier entry for the same guid; entries for guids from earlier
            // calls are not removed.
            mAlarmedDGListMap.put(guid, list);
        }
    }

    private void setTroubleDetectorGroupList() {
        for (String guid : mGuids) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> list = mPartitionListDataHelper.getSystemTroubles(guid);
            mTroubledDGListMap.put(guid, list);
        }
    }

    @Override
    public void close() {
        // The dialog is dismissed before the base class closes.
        dismissZoneListDialog();
        super.close();
    }

    @Override
    protected void handlePartitionStatusChangeEvent(PartitionListDataHelper.PartitionStatusChangeEvent event) {
        // Events for partitions outside the selection are ignored.
        if (!mGuids.contains(event.mPartitionModel.getGuid())) {
            return;
        }

        PartitionModel model = event.mPartitionModel;
        int zoneCount = event.mZoneStatuses.size();
        // A result is recorded only when the event's zone count equals one of the stored sizes,
        // e.g. 3 stored alarmed groups and 3 zone statuses triggers a check, 2 does not. Any
        // alarmed sensor left then means failure.
        if (mAlarmedDGListMap.get(model.getGuid()).size() == zoneCount || mTroubledDGListMap.get(model.getGuid()).size() == zoneCount) {
            if (event.mPartitionStatusModel.getAlarmedSensorCount() > 0) {
                updateFailedOperationCount(Collections.singletonList(model.getGuid()));
            } else {
                updateSuccessOperationCount(Collections.singletonList(model.getGuid()));
            }
        }
    }

    @Override
    protected void handlePartitionActionFailedEvent(Map<String, Integer> partitionErrors) {
        // Every key counts as failed; codes 60005 and 60004 are also tallied separately, and other
        // codes add to neither tally.
        updateFailedOperationCount(new ArrayList<>(partitionErrors.keySet()));
        int noPrivilegeErrors = 0;
        int resetFailurePartitionError = 0;
        for (Map.Entry<String, Integer> entry : partitionErrors.entrySet()) {
            String uid = entry.getKey();
            int errorCode = entry.getValue();
            if (60005 == errorCode) {
                noPrivilegeErrors++;
            }
            if (60004 == errorCode) {
                resetFailurePartitionError++;
            }
        }
        setPartitionNoPrivilegeCount(noPrivilegeErrors);
        setResetFailurePartitionCount(resetFailurePartitionError);
    }

    /**
     * Handle DetectorPartitionStatusChangeEvent to update the zones shown in the dialog.
     *
     * @param event DetectorPartitionStatusChangeEvent object to handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent event) {
        if (mZoneListDialog == null) {
            return;
        }
        DetectorGroupModel detectorModel = event.mDetectorGroupModel;
        // Zones of partitions outside the selection are ignored.
        if (!mGuids.contains(detectorModel.getPartitionGuId())) {
            return;
        }

        // Status 505 adds the zone to the dialog; any other status removes it by detector group
        // guid.
        if (505 == detectorModel.getDetectorStatus()) {
            mZoneListDialog.addZone(detectorModel);
        } else {
            mZoneListDialog.removeZone(detectorModel.getDetectorGroupGuid());
        }
    }

    /**
     * Handle SystemTroubleEvent to refresh the system troubles shown in the dialog.
     *
     * @param event SystemTroubleEvent object to handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.SystemTroubleEvent event) {
        if (mZoneListDialog == null) {
            return;
        }
        // Troubles are reloaded for all selected partitions, not only for the one named by the
        // event.
        mZoneListDialog.refreshSystemTroubles(new HashSet<>(mGuids));
    }

    /**
     * Handle the Controller IsOnlineEvent
     *
     * @param event PartitionListDataHelper.ControllerStatusChangeEvent object to handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent event) {
        // Only offline events are handled.
        if (event.mIsOnline) {
            return;
        }
        PartitionListDataHelper listDataHelper = PartitionListDataHelper.getInstance();
        for (String guid : mGuids) {
            // Matches the event's controller against each selected partition; break makes the
            // alert appear at most once per event.
            if (listDataHelper.getPartitionModelFromPartitionGuid(guid).getControllerId().equals(event.mControllerId)) {
                // Returns before dismissing, so the dialog and state are left unchanged while
                // state is 1002.
                if (mCurrentState == 1002) {
                    // No alert while the reset is in progress.
                    return;
                }
                dismissZoneListDialog();
                showDismissedZoneListDialogAlert();
                break;
            }
        }
    }

    public void resetAreas() {
        updateActionState(1002);

        // One expected response per partition, matching the one request sent for each.
        mTotalApiCount = mGuids.size();

        for (final String partitionGuid : mGuids) {
            PartitionModel model =
                    PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(partitionGuid);
            // Only the part of the id before the first '|' is sent; an id with no '|' is sent
            // whole.
            String[] partitionId = model.getId().split("[|]");
            mCompositeDisposable.add(IntrusionModule.getIntrusionService()
                    .resetPartition(partitionId[0], model.getControllerId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String result) throws Exception {
                            handleApiResponse(Collections.singletonList(partitionGuid), result, null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleApiResponse(Collections.singletonList(partitionGuid), null, throwable);
                        }
                    }));
        }
    }

    private void showResetConfirmationDialog(Map<String, DetectorGroupModel> zoneList) {
        // Registration makes the subscribers above live while the dialog is open; the cancel
        // button unregisters.
        Utils.registerEventBus(this);
        String bodyText = mContext.getResources().getString(R.string.reset_primary_message_zone_list_dialog);
        String primaryButtonText = mContext.getResources().getString(R.string.generic_confirm);
        String secondaryButtonText = mContext.getResources().getString(R.string.generic_cancel);
        Resources resources = mContext.getResources();
        // The count combines zones and partitions, e.g. 4 alarmed zones across 2 partitions gives
        // the plural header for 6.
        String subTitle = resources.getQuantityString(R.plurals.zone_dialog_alert_header, zoneList.size() + mGuids.size(), zoneList.size() + mGuids.size());
        // Check for not Ready to Arm state as well for reset action
        boolean enablePrimaryButton = false;
        int partitionNotReadyCount = 0;
        PartitionListDataHelper dataHelper = PartitionListDataHelper.getInstance();
        for (String guid : mGuids) {
            PartitionModel partitionModel = dataHelper.getPartitionModelFromPartitionGuid(guid);
            if (partitionModel.isPartitionStatusIsNotReadyState()) {
                partitionNotReadyCount++;
            }
        }
        // With no alarmed zones but at least one partition not ready, the header is cleared and
        // the flag passed to the dialog is set.
        if (zoneList.isEmpty() && partitionNotReadyCount > 0) {
            subTitle = "";
            enablePrimaryButton = true;
        }
        mZoneListDialog = new ZoneListDialog(mContext)
                .setPrimaryMessageBody(bodyText)
                .setSubTittleText(subTitle)
                .setPrimaryButtonText(primaryButtonText, new ZoneListDialog.ZoneListDialogButtonActionListener() {
                    @Override
                    public void onButtonClick() {
                        // Requests start before the dialog is dismissed and mZoneListDialog is
                        // nulled.
                        resetAreas();
                        dismissZoneListDialog();
                    }
                })
                .setSecondaryButtonText(secondaryButtonText, new ZoneListDialog.ZoneListDialogButtonActionListener() {
                    @Override
                    public void onButtonClick() {
                        Utils.unregisterEventBus(IntrusionResetActionManager.this);
                        dismissZoneListDialog();
                        updateActionState(1006);
                    }
                })
                .setZoneList(zoneList)
                .setEnablePrimaryButtonInCaseOfNotReadyToArmState(enablePrimaryButton)
                .showSystemTroubles(new HashSet<>(mGuids))
                .setDialogType(ZoneListDialog.DIALOG_TYPE_ALARM_TROUBLE)
                .showDialog();
    }

    /**
     * Setting the field to null makes later subscriber events return early.
     */
    private void dismissZoneListDialog() {
        if (mZoneListDialog != null) {
            mZoneListDialog.dismissDialog();
            mZoneListDialog = null;
        }
    }

    private void showDismissedZoneListDialogAlert() {
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext, mContext.getString(R.string.error_title_generic), mContext.getString(R.string.zone_list_dialog_dismiss_msg),
                mContext.getString(R.string.generic_text_ok), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int i) {
                        // Pressing OK moves the state to 1004.
                        updateActionState(1004);
                    }
                });
    }
}
