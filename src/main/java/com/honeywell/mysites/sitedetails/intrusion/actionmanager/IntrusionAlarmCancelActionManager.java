/*
 * Clears alarms on the selected partitions after the user confirms a yes/no dialog. Confirming
 * sends one cancel-alarm request per partition guid on an IO thread and passes each reply to
 * handleApiResponse on the main thread. The base class then waits for partition status events,
 * which mark waiting guids successful, or fail events, which mark them failed. It finishes when
 * every operation is counted or the progress timer runs out. Declining moves the action straight
 * to the cancelled state.
 */
package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.content.Context;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * This class serves the purpose of performing action for clear alarm
 */
public class IntrusionAlarmCancelActionManager extends IntrusionActionManager {

    public IntrusionAlarmCancelActionManager(Context context, IntrusionActionListenerInterface actionListener) {
        super(context, IntrusionActionManager.INTRUSION_ACTION_TYPE_ALARM_CANCEL, actionListener);
    }

    @Override
    public void doPerformAction(boolean isRefreshAction) {
        String title = mContext.getString(R.string.area_list_cancel);
        String message = mContext.getString(R.string.intrusion_cancel_alarm);

        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext, title, message,
                mContext.getString(R.string.setting_logout_text_yes), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int ispAlertDialog) {
                        clearAlarms();
                    }
                }, mContext.getString(R.string.generic_no), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int ispAlertDialog) {
                        // Cancelling counts every guid not yet successful as failed, which on this
                        // path is all of them, and notifies the listener.
                        updateActionState(ACTION_STATE_CANCELLED);
                    }
                });
    }

    @Override
    protected void handlePartitionStatusChangeEvent(PartitionListDataHelper.PartitionStatusChangeEvent partitionStatusChangeEvent) {
        // Any status change of a partition counts as success, but updateSuccessOperationCount
        // skips guids whose API call has not returned success yet, so early events or events for
        // other partitions change no count.
        updateSuccessOperationCount(Collections.singletonList(partitionStatusChangeEvent.mPartitionModel.getGuid()));
    }

    @Override
    protected void handlePartitionActionFailedEvent(Map<String, Integer> errorMap) {
        updateFailedOperationCount(new ArrayList<>(errorMap.keySet()));
        // The privilege count is recomputed from this map alone and replaces, rather than adds to,
        // the value left by any earlier fail event.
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
        setPartitionNoPrivilegeCount(privilegeCount);
    }

    /**
     * Method to perform alarm clear.
     */
    public void clearAlarms() {
        // Entering the sending state registers this object on the event bus before any request
        // goes out, so status events that follow early replies are not missed.
        updateActionState(ACTION_STATE_SENDING_REQUEST);
        // perform alarm clear
        mTotalApiCount = mGuids.size();
        for (final String guid : mGuids) {
            PartitionModel partitionModel = PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(guid);
            // Only the part of the id before the first '|' is sent to the service, and an id
            // without '|' is sent whole.
            String[] partitionIntrusionId = partitionModel.getId().split("[|]");
            mCompositeDisposable.add(IntrusionModule.getIntrusionService().cancelAlarm(partitionIntrusionId[0],
                    partitionModel.getControllerId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String success) throws Exception {
                            // Each callback captures its own final guid, so every reply is matched
                            // to the partition it was sent for.
                            handleApiResponse(Collections.singletonList(guid), success, null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleApiResponse(Collections.singletonList(guid), null, throwable);
                        }
                    }));
        }
    }
}
