/*
 * Bypasses or unbypasses a single detector group, chosen by the action type given at construction
 * and taken from the first selected guid. After the user confirms a dialog, one request carrying
 * that group's id goes to the bypass or unbypass service, and its reply feeds handleApiResponse.
 * The outcome then comes from detector status events received on the main thread and compared
 * against status 504. Partition status events are ignored. Fail events mark the group failed and
 * refresh the no-privilege count.
 */
package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.content.Context;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class serves the purpose of performing bypass/unbypass action on a detector group.
 */
public class IntrusionBypassUnbypassActionManager extends IntrusionActionManager {
    /**
     * Set from the first guid in doPerformAction and read again when the request is built, so
     * performBypassUnbypassAction relies on the dialog having been prepared first.
     */
    private DetectorGroupModel detectorGroupModel;

    public IntrusionBypassUnbypassActionManager(Context context, @INTRUSION_ACTION_TYPE int actionType,
                                                IntrusionActionListenerInterface actionListener) {
        super(context, actionType, actionListener);
    }

    @Override
    protected void doPerformAction(boolean isRefreshAction) {
        // Only the first guid is looked up, and both the dialog text and the request describe this
        // one detector group.
        detectorGroupModel = PartitionListDataHelper.getInstance().getDGModelFromDGguid(mGuids.get(0));

        String title;
        String message;
        // Any action type other than bypass gets the unbypass title and message.
        if (IntrusionActionManager.INTRUSION_ACTION_TYPE_BYPASS == mActionType) {
            title = mContext.getString(R.string.intrusion_title_dialog_bypass);
            message = mContext.getString(R.string.zone_list_bypass_confirmation) +
                    " '" + detectorGroupModel.getDetectorGroupId() + " - " + detectorGroupModel.getDetectorGroupName() +
                    "' " + mContext.getString(R.string.zone_list_zone);
        } else {
            title = mContext.getString(R.string.intrusion_title_dialog_unbypass);
            message = mContext.getString(R.string.zone_list_unbypass_confirmation) +
                    " '" + detectorGroupModel.getDetectorGroupId() + " - " + detectorGroupModel.getDetectorGroupName() +
                    "' " + mContext.getString(R.string.zone_list_zone);
        }
        // The cancel button has no listener, so dismissing the dialog leaves the state at
        // initialized and performAction can be called again.
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext, title, message,
                mContext.getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int ispAlertDialog) {
                        performBypassUnbypassAction();
                    }
                }, mContext.getString(R.string.generic_cancel), null);
    }

    @Override
    protected void handlePartitionActionFailedEvent(Map<String, Integer> errorMap) {
        // Each guid in the error map that is still waiting is counted as failed, and guids whose
        // call has not yet succeeded are skipped.
        updateFailedOperationCount(new ArrayList<>(errorMap.keySet()));
        updatePrivilegeCount(errorMap);
    }

    /**
     * This method will calculate count of guids for which current user has no privilege to perform source action.
     *
     * @param errorMap error map to be used for calculation of privilege count.
     */
    private void updatePrivilegeCount(Map<String, Integer> errorMap) {
        int privilegeCount = 0;
        for (Map.Entry<String, Integer> entry : errorMap.entrySet()) {
            int errorStatus = entry.getValue();
            // 60005: no privilege error
            if (60005 == errorStatus) {
                privilegeCount++;
            }
        }
        // This replaces any earlier count with the number of no-privilege entries in this map
        // alone.
        setPartitionNoPrivilegeCount(privilegeCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent detectorStatusChangeEvent) {
        DetectorGroupModel detectorGroupModel = detectorStatusChangeEvent.mDetectorGroupModel;
        // Events for detector groups outside this action are dropped. The updates below also
        // ignore the group until its API call has returned success and put it in the waiting list.
        if (!mGuids.contains(detectorGroupModel.getDetectorGroupGuid())) {
            return;
        }
        // detector status 504 is treated as bypassed.
        if (mActionType == IntrusionActionManager.INTRUSION_ACTION_TYPE_UNBYPASS) {
            if (504 != detectorGroupModel.getDetectorStatus()) {
                updateSuccessOperationCount(Collections.singletonList(detectorStatusChangeEvent.mDetectorGroupModel.getDetectorGroupGuid()));
            } else {
                updateFailedOperationCount(Collections.singletonList(detectorStatusChangeEvent.mDetectorGroupModel.getDetectorGroupGuid()));
            }

        } else {
            if (504 == detectorGroupModel.getDetectorStatus()) {
                // notify listening entity of success operation.
                updateSuccessOperationCount(Collections.singletonList(detectorStatusChangeEvent.mDetectorGroupModel.getDetectorGroupGuid()));
            } else {
                // notify listening entity of failed operation.
                updateFailedOperationCount(Collections.singletonList(detectorStatusChangeEvent.mDetectorGroupModel.getDetectorGroupGuid()));
            }
        }

    }

    /**
     * Method to perform bypass/unbypass action.
     */
    private void performBypassUnbypassAction() {
        // Registers for events before the request is sent, so the detector status event that
        // confirms the change can be received.
        updateActionState(ACTION_STATE_SENDING_REQUEST);
        //perform bypass/unbypass.
        mTotalApiCount = mGuids.size();
        ArrayList<String> detectorGroupIdList = new ArrayList<>();
        detectorGroupIdList.add(detectorGroupModel.getDetectorGroupId());

        Single<String> single;
        // This mirrors the dialog choice: bypass uses the bypass service and every other type uses
        // unbypass, both with a one-element id list for the group's controller.
        if (IntrusionActionManager.INTRUSION_ACTION_TYPE_BYPASS == mActionType) {
            single = IntrusionModule.getIntrusionService().bypassDetectorGroups(
                    detectorGroupModel.getControllerId(), detectorGroupIdList);
        } else {
            single = IntrusionModule.getIntrusionService().unbypassDetectorGroups(
                    detectorGroupModel.getControllerId(), detectorGroupIdList);
        }

        mCompositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String success) throws Exception {
                        // The reply is credited to the first guid, the same one the detector group
                        // was loaded from, so the later detector event can match it in the waiting
                        // list.
                        handleApiResponse(Collections.singletonList(mGuids.get(0)), success, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleApiResponse(Collections.singletonList(mGuids.get(0)), null, throwable);
                    }
                }));
    }

    @Override
    protected void handlePartitionStatusChangeEvent(PartitionListDataHelper.PartitionStatusChangeEvent partitionStatusChangeEvent) {
    }
}
