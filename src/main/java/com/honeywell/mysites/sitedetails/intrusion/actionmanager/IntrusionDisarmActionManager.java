/*
 * Asks the user to confirm and then sends disarm requests for the selected partitions. The
 * selection is held in two lists: mGuids, inherited from the base class, gets plain disarm calls,
 * and mListOfATMGuidsForDisarmInitiation gets initiate-disarm calls. doPerformAction picks the
 * dialog text according to which of the two lists is empty. Its confirm button runs disarmAreas,
 * which groups the guids and fires one reactive request per group; every reply reaches
 * handleApiResponse on the main thread. Status-change and failure events, dispatched by the base
 * class, feed the success and failure counters. setAreaName, setCountOfGuidsExcluded and
 * updateATMGuidsForDisarmPeriodInitiation are read in doPerformAction, so they must be called
 * before it.
 */
package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.content.Context;
import android.util.Pair;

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
import java.util.List;
import java.util.Map;

public class IntrusionDisarmActionManager extends IntrusionActionManager {

    /**
     * Area name substituted into the test-mode confirmation text; it is read nowhere else.
     */
    private String mAreaName = "";
    /**
     * Added to mGuids.size() only for the area count shown in the dialog; it changes neither the
     * operation total nor the requests sent.
     */
    private int mCountOfGuidsExcluded;
    /**
     * Guids that go through initiateDisarm instead of disarm; its size is part of the operation
     * total set in doPerformAction.
     */
    private List<String> mListOfATMGuidsForDisarmInitiation = new ArrayList<>();

    public IntrusionDisarmActionManager(Context context,
            IntrusionActionListenerInterface listener) {
        // Action type 103 is fixed here, so callers only supply the context and listener.
        super(context, 103, listener);
    }

    @Override
    public void doPerformAction(boolean isNoPartitionSelectedInTestMode) {
        // Cleared on every call so the flag is true only when this run takes the initiate-only
        // branch below.
        isATMAreaDisarmPeriodInitiated = false;
        String title, message;
        // Both lists count toward the total, e.g. 2 regular guids and 1 initiate guid expect 3
        // operations.
        setTotalOperationCount(mGuids.size() + mListOfATMGuidsForDisarmInitiation.size());
        if (isNoPartitionSelectedInTestMode) {
            title = mContext.getString(R.string.generic_text_alert);
            message =
                    mContext.getResources().getString(R.string.dialog_door_action_disarm_confirm, mAreaName)
                            + mContext.getResources()
                            .getString(R.string.dialog_door_action_disarm_confirm_msg);
        } else {
            title = mContext.getString(R.string.intrusion_title_dialog_disarm);
            // Three cases: no initiate guids, only initiate guids, or both kinds, where the
            // regular confirmation gets the initiate note appended.
            if (mListOfATMGuidsForDisarmInitiation.isEmpty()) {
                message =
                        mContext.getResources().getString(R.string.dialog_intrusion_action_confirm_disarm)
                                + " "
                                + mContext.getResources().getQuantityString(
                                R.plurals.dialog_intrusion_action_confirm_area, mGuids.size()
                                        + mCountOfGuidsExcluded, mGuids.size() + mCountOfGuidsExcluded);
            } else if (mGuids.isEmpty()) {
                // Set only when every selected guid goes through initiateDisarm.
                isATMAreaDisarmPeriodInitiated = true;
                message = mContext.getString(R.string.intrusion_text_initiate_disarm_message);
            } else {
                // Example: 3 guids with 2 excluded gives the plural text for 5 areas, although
                // only 3 are disarmed.
                int selectedPartitionsCount = (mGuids.size() + mCountOfGuidsExcluded);
                String confirmationMsg =
                        mContext.getResources().getString(R.string.dialog_intrusion_action_confirm_disarm)
                                + " "
                                + mContext.getResources().getQuantityString(
                                R.plurals.dialog_intrusion_action_confirm_area, selectedPartitionsCount,
                                mGuids.size() + mCountOfGuidsExcluded);

                message = String.format("%s \n%s", confirmationMsg,
                        mContext.getString(R.string.intrusion_text_initiate_disarm_message_note));
            }
        }

        // Confirm starts the requests; cancel only moves the state to 1006, and no request is
        // sent.
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext, title, message,
                mContext.getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int buttonNo) {
                        disarmAreas();
                    }
                }, mContext.getString(R.string.generic_cancel), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int buttonNo) {
                        updateActionState(1006);
                    }
                });
    }

    /**
     * Handle partition status change events.
     *
     * @param event Partition status change event object.
     */
    @Override
    protected void handlePartitionStatusChangeEvent(PartitionListDataHelper.PartitionStatusChangeEvent event) {
        PartitionModel model = event.mPartitionModel;
        // Order matters: an ATM partition reporting 601 counts as success, any other partition
        // reporting 601 counts as failure, and every other status counts as success.
        if (601 == model.getPartitionStatus() && model.isPartitionTypeATM()) {
            updateSuccessOperationCount(Collections.singletonList(model.getGuid()));
        } else if (601 == model.getPartitionStatus()) {
            updateFailedOperationCount(Collections.singletonList(model.getGuid()));
        } else {
            updateSuccessOperationCount(Collections.singletonList(model.getGuid()));
        }
    }

    /**
     * Handle partition action failure events.
     *
     * @param partitionErrors a map of partition guid and error code.
     */
    @Override
    protected void handlePartitionActionFailedEvent(Map<String, Integer> partitionErrors) {
        // Every key is counted as failed first; the loop then counts only the entries whose code
        // is 60005.
        updateFailedOperationCount(new ArrayList<>(partitionErrors.keySet()));
        int noPrivilegeErrors = 0;
        for (Map.Entry<String, Integer> entry : partitionErrors.entrySet()) {
            String uid = entry.getKey();
            int errorCode = entry.getValue();
            if (60005 == errorCode) {
                noPrivilegeErrors++;
            }
        }
        // Called even when the count is 0.
        setPartitionNoPrivilegeCount(noPrivilegeErrors);
    }

    /**
     * Perform disarm action for the selected partitions.
     */
    public void disarmAreas() {
        // State 1002 is set before any request is built.
        updateActionState(1002);
        // disarmGroup refers to the same list as mGuids, not a copy.
        final List<String> disarmGroup = mGuids;
        Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedPartitions;
        if (mListOfATMGuidsForDisarmInitiation.isEmpty()) {
            groupedPartitions = getGroupedPartitionsForSelectedGuids(disarmGroup);
            // The total is the number of groups, not guids, e.g. 5 guids falling into 2 groups
            // expect 2 responses.
            mTotalApiCount = groupedPartitions.size();
            performDisarmAction(groupedPartitions);
        } else if (mGuids.isEmpty()) {
            groupedPartitions =
                    getGroupedPartitionsForSelectedGuids(mListOfATMGuidsForDisarmInitiation);
            mTotalApiCount = groupedPartitions.size();
            performInitiateDisarmAction(groupedPartitions);
        } else {
            groupedPartitions = getGroupedPartitionsForSelectedGuids(mGuids);
            Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedATMPartitions =
                    getGroupedPartitionsForSelectedGuids(mListOfATMGuidsForDisarmInitiation);
            // Both group counts are summed, because both request batches answer through the same
            // handleApiResponse path.
            mTotalApiCount = groupedPartitions.size() + groupedATMPartitions.size();
            performDisarmAction(groupedPartitions);
            // The two batches start back to back; neither waits for the other.
            performInitiateDisarmAction(groupedATMPartitions);
        }
    }

    private void performDisarmAction(
            Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedPartitions) {
        // Each group's first list goes to disarm; its second list is what handleApiResponse is
        // told the result applies to.
        for (final Pair<ArrayList<String>, ArrayList<String>> partitionIdGroup : groupedPartitions.values()) {
            // The call runs on the io scheduler, its callbacks run on the Android main thread, and
            // the subscription is kept in mCompositeDisposable with the others.
            mCompositeDisposable.add(IntrusionModule.getIntrusionService()
                    .disarm(partitionIdGroup.first)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<String>() {
                                @Override
                                public void accept(String result) throws Exception {
                                    handleApiResponse(partitionIdGroup.second, result, null);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    handleApiResponse(partitionIdGroup.second, null, throwable);
                                }
                            }));
        }
    }

    private void performInitiateDisarmAction(
            final Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedPartitions) {
        for (final Pair<ArrayList<String>, ArrayList<String>> partitionIdGroup : groupedPartitions.values()) {
            // initiateDisarm receives both lists of the pair, unlike disarm, which receives only
            // the first.
            mCompositeDisposable.add(IntrusionModule.getIntrusionService()
                    .initiateDisarm(partitionIdGroup.first, partitionIdGroup.second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> result) throws Exception {
                                    // Only the first element of the returned list is forwarded as
                                    // the result.
                                    handleApiResponse(partitionIdGroup.second, result.get(0), null);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    handleApiResponse(partitionIdGroup.second, null, throwable);
                                }
                            }));
        }
    }

    public void setAreaName(String areaName) {
        this.mAreaName = areaName;
    }

    public void setCountOfGuidsExcluded(int countOfGuidsExcluded) {
        this.mCountOfGuidsExcluded = countOfGuidsExcluded;
    }

    /**
     * null empties the current list in place; any other list replaces the field by reference, so
     * later changes the caller makes to it show up here.
     */
    public void updateATMGuidsForDisarmPeriodInitiation(List<String> guids) {
        if (guids == null) {
            this.mListOfATMGuidsForDisarmInitiation.clear();
            return;
        }
        this.mListOfATMGuidsForDisarmInitiation = guids;
    }

}
