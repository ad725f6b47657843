/*
 * Drives the arming of a set of selected intrusion partitions from the user's selection through to
 * a final result. doPerformAction first adds common-lobby partitions whose children allow it. When
 * some selected partitions sit on controllers that pass isPartitionEagle, it requests a status
 * refresh and waits until every listed detector group reports an event or 30 seconds pass.
 * performArmAction then filters the armable partitions and takes one path: an infinite-exit-delay
 * confirmation, a trouble zone list dialog, a fault zone list dialog, or direct arming. armAreas
 * sends arm or forceArm requests one group at a time, and handleApiResponse tallies the results
 * before an exit-delay countdown or progress timer starts; cancelArmAreas disarms the same groups
 * instead. mGuids, mSelectedGuids, mActionType and mZoneListDialogType are shared by these steps
 * and by the EventBus handlers, which run on the main thread.
 */
package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.SiteIntrusionWidget;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.intrusion.zonelistdialog.ZoneListDialog;
import com.honeywell.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Arm-specific action manager; the superclass supplies mGuids, mActionType, mCurrentState, the
 * operation counters and the progress timer that these methods drive.
 */
public class IntrusionArmActionManager extends IntrusionActionManager {
    /**
     * Holds whichever two-button dialog is showing (cancel-arming or infinite-delay caution) so
     * dismissAlertDialog and close can dismiss it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Exit-delay countdown, created in startCountDownTimer and cancelled by stopCountDownTimer
     * from close and cancelArmAreas.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Length of the next countdown in milliseconds, derived from the largest exit delay in
     * seconds; a 45 s delay gives 45000.
     */
    private long timeCountInMilliSeconds = 0L;
    /**
     * Contains detector groups for all eagle partitions in the arm list.
     */
    private final ArrayList<DetectorGroupModel> mListOfDetectorGroups;

    /**
     * ZoneListDialog object for handling different UI scenario's.
     */
    private ZoneListDialog mZoneListDialog;

    /**
     * Map of detector groups shown in the zone list dialog.
     */
    private Map<String, DetectorGroupModel> mSensorListByPartitionModel = new HashMap<>();

    /**
     * Type of dialog to be displayed.
     */
    private int mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_NONE;

    /**
     * Cached helper singleton; several methods call PartitionListDataHelper.getInstance() directly
     * instead, reaching the same instance.
     */
    private PartitionListDataHelper mPartitionListDataHelper;

    /**
     * Set once a response to the arm-cancel (disarm) request has been received.
     */
    private boolean isArmCancelRequestSent = false;
    /**
     * Status-change events collected while arming; once a cancel response has arrived, this list
     * is topped up to mGuids.size() before any event counts as a cancel result.
     */
    private List<PartitionModel> mReceivedArmedPartitionEvent;
    /**
     * Events counted as outcomes of the disarm that cancelArmAreas sends, capped at mGuids.size().
     */
    private List<PartitionModel> mReceivedCancelPartitionEvent;

    /**
     * No-arg Handler bound to the Looper of the constructing thread; it carries only the refresh
     * timeout and is cleared by close, REFRESH_COMPLETE and the StopTimer event.
     */
    private final Handler handler = new Handler();

    /**
     * Keys switched on in reportProgress; any other string does nothing there.
     */
    public static final String REFRESH_BEGIN = "REFRESH_BEGIN";
    public static final String REFRESH_COMPLETE = "REFRESH_COMPLETE";

    /**
     * Refresh timeout in milliseconds (30 seconds), after which arming continues even if
     * detector-group events are still missing.
     */
    private final long REFRESH_WAIT_TIME = 30000L;

    /**
     * Scratch list refilled by each getDisarmCount call; callers read its size right after the
     * call, so it is only meaningful for the most recent lobby checked.
     */
    private final List<String> mListOfDisarmedGuids;
    /**
     * Common-lobby GUIDs pulled in by addCommonLobbyPartition; they join mSelectedGuids for
     * refresh and fault checks but are removed from mGuids before requests are sent in armAreas.
     */
    private List<String> mCommonAreaListAddedOnlyForRefresh;
    /**
     * The user's selection plus any added common lobbies; refresh preparation, fault lookups and
     * system-trouble dialogs read this list rather than mGuids.
     */
    private ArrayList<String> mSelectedGuids  = new ArrayList<>();
    /**
     * Number of common lobbies blocked by non-bypassable faults, their own or a child's; reset in
     * doPerformAction and initFaultZoneList, and read by armAreas to decide the excluded-lobby
     * flag.
     */
    int countOfCommonLobbyHasNonBypassableFaults;
    /**
     * Every GUID included in the arm requests; after the last response, entries not echoed back
     * into mWaitingGuids are counted as failed.
     */
    protected List<String> mTotalWaitingGuids;

    /**
     * Posted on the default EventBus with state 1010 when a refresh completes, whether through
     * detector events or the timeout.
     */
    public static class RefreshState {
        public int state;
    }

    /**
     * Passes 101 to the superclass, the same code that armAreas and updatePrimaryButtonText use
     * for a plain arm rather than forceArm.
     */
    public IntrusionArmActionManager(Context context, IntrusionActionListenerInterface actionListener) {
        super(context, 101, actionListener);
        mPartitionListDataHelper = PartitionListDataHelper.getInstance();
        mReceivedArmedPartitionEvent = new ArrayList<>();
        mReceivedCancelPartitionEvent = new ArrayList<>();
        mCommonAreaListAddedOnlyForRefresh = new ArrayList<>();
        mListOfDetectorGroups = new ArrayList<>();
        mListOfDisarmedGuids = new ArrayList<>();
        mTotalWaitingGuids = new ArrayList<>();
    }

    @Override
    protected void doPerformAction(boolean isDialogConfirmed) {
        // Starts each run with the excluded-lobby flag cleared; armAreas sets it again once it
        // knows whether lobbies were added.
        setExcludedCommonLobby(false);
        // mSelectedGuids is rebuilt from mGuids on every run, so lobbies added by an earlier run
        // do not carry over.
        mSelectedGuids.clear();
        mSelectedGuids.addAll(mGuids);
        // Must run after the copy, because addCommonLobbyPartition iterates mSelectedGuids and
        // removes lobby GUIDs from mGuids.
        addCommonLobbyPartition();
        // Counted after lobby removal, so only the partitions left in mGuids count as operations.
        setTotalOperationCount(mGuids.size());
        // Only partitions that pass isPartitionEagle appear in the map; building it also fills
        // mListOfDetectorGroups with the detector groups to wait for.
        Map<String, List<PartitionModel>> partitionsTobeRefreshed = prepareSelectedPartitionsForRefresh(mSelectedGuids);
        countOfCommonLobbyHasNonBypassableFaults = 0;
        // A non-empty map means arming waits for the refresh to finish (last detector event or
        // timeout); otherwise the arm checks start at once.
        if (partitionsTobeRefreshed.size() > 0) {
            setRefreshAction(true);
            refreshPartitions(partitionsTobeRefreshed);
        } else {
            performArmAction();
        }
    }

    /**
     * Decides which common lobbies to arm along with the selection. Example: lobby L with children
     * A and B, both with status 602 or 603, and L, A and B all selected, gives a disarmed count of
     * 2 equal to 2 children with all of them selected, so L joins the refresh list and leaves
     * mGuids.
     */
    private void addCommonLobbyPartition() {
        mCommonAreaListAddedOnlyForRefresh.clear();
        mListOfDisarmedGuids.clear();
        List<String> guidsToBeRemoved = new ArrayList<>();
        PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        // The loop only reads mSelectedGuids; additions are deferred until after it, so the list
        // is not changed while being iterated.
        for (String guid : mSelectedGuids) {
            PartitionModel selectedGuidModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(guid);
            if (selectedGuidModel.mIsCommonLobby) {
                String commonLobbyGuid = selectedGuidModel.getGuid();
                // Looks up the lobby's model again by its own GUID to get its child GUIDs.
                List<String> commonLobbyChildGuids = partitionListDataHelper.getPartitionModelFromPartitionGuid(commonLobbyGuid).getAssociatedPartitionsGuid();
                getDisarmCount(commonLobbyChildGuids, partitionListDataHelper);
                /*Add common lobby to the list which needs to be armed if all child's are disarmed */
                if (mListOfDisarmedGuids.size() == commonLobbyChildGuids.size() && mSelectedGuids.containsAll(commonLobbyChildGuids)) {
                    mCommonAreaListAddedOnlyForRefresh.add(commonLobbyGuid);
                    guidsToBeRemoved.add(commonLobbyGuid);
                }
            } else if (selectedGuidModel.mParentPartitions != null && !selectedGuidModel.mParentPartitions.isEmpty()) {
                for (String parentId : selectedGuidModel.mParentPartitions) {
                    String parentGuid = partitionListDataHelper.convertPartitionIdToPartitionGuid(parentId);
                    // A lobby shared by several selected children is evaluated only the first time
                    // it is reached.
                    if (mCommonAreaListAddedOnlyForRefresh.contains(parentGuid)) {
                        continue;
                    }
                    List<String> commonLobbyChildGuids = partitionListDataHelper.getPartitionModelFromPartitionGuid(parentGuid).getAssociatedPartitionsGuid();
                    getDisarmCount(commonLobbyChildGuids, partitionListDataHelper);
                    int disarmCount = mListOfDisarmedGuids.size();
                    /*Add common lobby to the list if exactly 1 child needs to be armed */
                    if (disarmCount == 1) {
                        mCommonAreaListAddedOnlyForRefresh.add(parentGuid);
                        guidsToBeRemoved.add(parentGuid);
                    } else if (disarmCount == commonLobbyChildGuids.size() && mSelectedGuids.containsAll(commonLobbyChildGuids)) {
                        /*Add common lobby to the list which needs to be armed if all child's are disarmed */
                        mCommonAreaListAddedOnlyForRefresh.add(parentGuid);
                        guidsToBeRemoved.add(parentGuid);
                    } else {
                        // Children of this lobby that the user did not select; if all of them have
                        // status 601 the parent is added. With A and B at 602, C at 601 and A and
                        // B selected, the count is 2, which matches neither earlier case, and [C]
                        // passes the check.
                        List<String> nonSelectedAssociatedChildList = new ArrayList<>();
                        nonSelectedAssociatedChildList.addAll(commonLobbyChildGuids);
                        nonSelectedAssociatedChildList.removeAll(mSelectedGuids);
                        /*Add common lobby to the list if all non selected areas are armed */
                        if (isAllNonSelectedAssociatedChildsAreArmed(nonSelectedAssociatedChildList, partitionListDataHelper)) {
                            mCommonAreaListAddedOnlyForRefresh.add(parentGuid);
                            guidsToBeRemoved.add(parentGuid);
                        }
                    }
                }
            }
        }

        // Merges the lobby GUIDs into the selection so refresh, fault and trouble lookups cover
        // them.
        for (String commonGuids : mCommonAreaListAddedOnlyForRefresh) {
            if (!mSelectedGuids.contains(commonGuids)) {
                mSelectedGuids.addAll(mCommonAreaListAddedOnlyForRefresh);
            }
        }

        // Lobbies leave mGuids here, but performArmAction rebuilds mGuids from mSelectedGuids, so
        // they return there until armAreas removes them again.
        mGuids.removeAll(guidsToBeRemoved);
    }

    /**
     * Add GUIDs of partitions who are disarmed
     *
     * @param commonLobbyChildGuids GUIDs which needs to be check the disarm status
     * @param partitionListDataHelper Object of partitionListDataHelper
     */
    private void getDisarmCount(List<String> commonLobbyChildGuids, PartitionListDataHelper partitionListDataHelper) {
        // Clears mListOfDisarmedGuids and refills it. Callers read its size afterwards.
        mListOfDisarmedGuids.clear();
        for (String guid : commonLobbyChildGuids) {
            PartitionModel selectedGuidModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(guid);
            if(selectedGuidModel.getPartitionStatus() == 602 || selectedGuidModel.getPartitionStatus() == 603) {
                mListOfDisarmedGuids.add(selectedGuidModel.getGuid());
            }
        }
    }

    /**
     * Check if all non selected areas are armed
     *
     * @param nonSelectedAssociatedChildList Non selected GUIDs which needs to check the status
     * @param partitionListDataHelper Object of partitionListDataHelper
     * @return true if all non selected areas are armed
     */
    private boolean isAllNonSelectedAssociatedChildsAreArmed(List<String> nonSelectedAssociatedChildList, PartitionListDataHelper partitionListDataHelper) {
        // Counts non-selected children with status 601; an empty list returns true.
        int armedCount = 0;
        for(String guid: nonSelectedAssociatedChildList) {
            PartitionModel selectedGuidModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(guid);
            if(selectedGuidModel.getPartitionStatus() == 601) {
                armedCount++;
            }
        }
        return armedCount == nonSelectedAssociatedChildList.size();
    }

    private void performArmAction() {
        // Replaces mGuids with the armable subset of mSelectedGuids, which now includes any common
        // lobbies added for this run.
        mGuids = PartitionListDataHelper.getInstance().filterArmAblePartitions(mSelectedGuids);

        // With nothing armable, a one-button error dialog is shown and the flow stops without
        // changing the action state.
        if (mGuids.size() == 0) {
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext, mContext.getString(R.string.intrusion_text_arm_set)
                    , mContext.getString(R.string.error_intrusion_action_failed), mContext.getString(R.string.str_ok), null);
            return;
        }

        ArrayList<PartitionModel> partitionModelList;
        // Partitions among mGuids whose exit delay is infinite; any such partition diverts the
        // flow to a caution dialog.
        partitionModelList = mPartitionListDataHelper.getInfiniteExitDelayPartition(mGuids);

        if (partitionModelList.size() > 0) {
            //Infinite exit delay found, so show confirmation dialog
            String dialogTitle = mContext.getString(R.string.caution_text);
            String dialogMessage;
            String partitionNamesList;
            // Message wording: one partition gives its quoted name plus the area word; all of
            // mGuids gives the "all" wording; otherwise a count, so 3 of 5 gives "3 areas".
            if (partitionModelList.size() == 1) {
                partitionNamesList = "\"" + partitionModelList.get(0).mName + "\" " + mContext.getString(R.string.area_list_area).toLowerCase();
                dialogMessage = mContext.getString(R.string.area_list_infinite_delay_caution_msg, partitionNamesList);
            } else if (partitionModelList.size() == mGuids.size()) {
                partitionNamesList = mContext.getString(R.string.area_list_area_all).toLowerCase();
                dialogMessage = mContext.getString(R.string.area_list_infinite_delay_caution_msg, partitionNamesList);

            } else {
                partitionNamesList = partitionModelList.size() + " " + mContext.getString(R.string.intrusion_text_areas).toLowerCase();
                dialogMessage = mContext.getString(R.string.area_list_infinite_delay_caution_msg, partitionNamesList);
            }

            // The dialog is shown first, but removeInfiniteExitDelay runs right away, so when the
            // user confirms, armAreas works on mGuids without those partitions.
            showArmConfirmationDialog(dialogTitle, dialogMessage);
            removeInfiniteExitDelay(partitionModelList);
            // Returns so trouble and fault checks run only when no infinite delay was found; this
            // path reaches armAreas from the confirm button instead.
            return;
        }

        //No infinite exit delay, so check for troubles and faults before arming
        if (partitionModelList.size() == 0)
            showForceArmConfirmationDialog();
    }

    @Override
    public void cancel() {
        // Confirmation before cancelling; only the confirm button acts, and the cancel button
        // leaves the arming in progress.
        String message, title;
        title = mContext.getString(R.string.intrusion_action_cancel_arming_title_text);
        message = mContext.getString(R.string.intrusion_action_cancel_arming_text);
        mAlertDialog = ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext, title, message
                , mContext.getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        // Disarms the groups that are arming and reuses handleApiResponse to tally
                        // the results.
                        cancelArmAreas();
                    }
                }
                , mContext.getString(R.string.generic_cancel), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {

                    }
                });
    }

    /**
     * Display force arm alert dialog
     */
    private void showForceArmConfirmationDialog() {
        // Chooses the next step. Any troubled detector groups or system troubles lead to the
        // trouble dialog. Otherwise, faulted detector groups lead to the fault dialog. Otherwise
        // the partitions are armed directly.
        Map<String, DetectorGroupModel> detectorGuidMap = new HashMap<>();
        Map<String, DetectorGroupModel> faultedDetectorMap = new HashMap<>();
        Map<String, DetectorGroupModel> tempDetectorGuidMap = new HashMap<>();
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroublePartition;

        // Troubled detector groups are looked up only for the GUIDs from getNonEaglePanelGuid,
        // while system troubles use all of mSelectedGuids.
        ArrayList<String> nonBypasableGuid = getNonEaglePanelGuid();
        detectorGuidMap = mPartitionListDataHelper.getTroubledDetectorGroup(nonBypasableGuid);
        systemTroublePartition = PartitionListDataHelper.getInstance().getSystemTroubles(mSelectedGuids);

        if (detectorGuidMap.size() > 0 || systemTroublePartition.size() > 0) {
            String primaryButtonText = "";
            String instructionBodyText = "";

            // When faults exist beside troubles, the button reads "continue" and an instruction
            // body is set, because the primary click then opens the fault dialog instead of
            // arming.
            tempDetectorGuidMap = mPartitionListDataHelper.getFaultedDetectorGroup(mSelectedGuids);
            if (tempDetectorGuidMap.size() > 0) {
                primaryButtonText = mContext.getResources().getString(R.string.zone_list_dialog_continue_button_text);
                instructionBodyText = mContext.getResources().getString(R.string.zone_list_dialog_acknowledge_instruction_text);
            } else {
                primaryButtonText = mContext.getResources().getString(R.string.intrusion_text_arm_set);
            }
            // The instruction body stays empty when there are no faults.
            initSystemTroubleAndZoneTroubleList(detectorGuidMap, primaryButtonText, instructionBodyText);
        } else {
            faultedDetectorMap = mPartitionListDataHelper.getFaultedDetectorGroup(mSelectedGuids);
            if (faultedDetectorMap.size() > 0) {
                String primaryButtonText = mContext.getResources().getString(R.string.zone_list_dialog_bypass_arm_button_text);
                initFaultZoneList(faultedDetectorMap, primaryButtonText);
            } else {
                armAreas();
            }
        }
    }

    /**
     * Initialize zone list and system trouble dialog.
     *
     * @param sensorList        Map of troubled detector groups
     * @param primaryButtonText text for the primary button
     * @param instructionsBody  instruction text of the dialog
     */
    private void initSystemTroubleAndZoneTroubleList(
            Map<String, DetectorGroupModel> sensorList
            , String primaryButtonText, String instructionsBody) {
        mSensorListByPartitionModel.clear();
        // The field now refers to the caller's map, which the dialog is given as its zone list.
        mSensorListByPartitionModel = sensorList;
        // DIALOG_TYPE_TROUBLE marks the trouble dialog and DIALOG_TYPE_FAULT the fault dialog, and the detector event
        // handler branches on this value.
        mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_TROUBLE;
        // The dialog is built with the type just set, and the detector-event handler reads the
        // same field to route updates.
        showZoneListDialog(primaryButtonText, instructionsBody);
    }

    /**
     * Initialize intrusion zone list dialog click listeners and bypassing logic.
     *
     * @param sensorList        Map of faulted detector groups
     * @param primaryButtonText String
     */
    private void initFaultZoneList(
            Map<String, DetectorGroupModel> sensorList
            , String primaryButtonText) {
        mSensorListByPartitionModel.clear();
        mSensorListByPartitionModel = sensorList;
        // Fault type makes the detector-event handler keep zones with detector status 502 in the
        // dialog.
        mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_FAULT;

        // Reset because getListOfCommonLobbyGuidsWhichCannotArmed, called below, adds to the same
        // counter.
        countOfCommonLobbyHasNonBypassableFaults = 0;
        StringBuilder nameofAreaHavingNonBypasableFault = new StringBuilder();
        List<String> listOfGuidHavingUnbypasableFault = new ArrayList<>();
        PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        List<String> listOfGuidTobeArmed = new ArrayList<>();
        listOfGuidTobeArmed.addAll(mSelectedGuids);

        // Collects each partition that has at least one non-bypassable zone, once per partition,
        // and appends its name with a trailing comma; zones in "Lobby" and "Shop" build
        // "Lobby,Shop,".
        for (DetectorGroupModel module : sensorList.values()) {
            PartitionModel partitionModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(module.mPartitionGuId);
            if (!module.mIsZoneBypassable) {
                if (!listOfGuidHavingUnbypasableFault.contains(module.mPartitionGuId)) {
                    // A lobby with its own non-bypassable zone counts toward the counter that
                    // stops armAreas from setting the excluded-lobby flag.
                    if (partitionModel.mIsCommonLobby) {
                        countOfCommonLobbyHasNonBypassableFaults++;
                    }
                    listOfGuidHavingUnbypasableFault.add(module.mPartitionGuId);
                    nameofAreaHavingNonBypasableFault.append(partitionModel.getName());
                    nameofAreaHavingNonBypasableFault.append(",");
                }
            }
        }

        // What remains could be bypass-armed.
        listOfGuidTobeArmed.removeAll(listOfGuidHavingUnbypasableFault);
        // Lobbies whose children carry non-bypassable faults are dropped as well.
        List<String> listOfCommonLobbyCannotArmed = getListOfCommonLobbyGuidsWhichCannotArmed(partitionListDataHelper, listOfGuidTobeArmed, listOfGuidHavingUnbypasableFault);
        listOfGuidTobeArmed.removeAll(listOfCommonLobbyCannotArmed);

        boolean disablePrimary = false;
        // If nothing is left to arm, the primary button is disabled so the dialog only offers
        // cancel.
        if (listOfGuidTobeArmed.isEmpty()) {
            disablePrimary = true;
        }

        // An empty name list yields an empty message.
        String primaryMessage = getPrimaryMessageHavingAreaName(nameofAreaHavingNonBypasableFault);
        showZoneListDialogForFaults(primaryButtonText, primaryMessage, disablePrimary);
    }

    /**
     * Return list of common lobby areas having non bypassable fault in disarmed child's
     *
     * @param partitionListDataHelper Object of partitionListDataHelper
     * @param partitionGuidList List of GUIDs to be armed
     * @param listOfGuidHavingUnbypasableFault List of GUIDs having non bypassable fault
     * @return list of common lobby areas having non bypassable fault in disarmed child's
     */
    private List<String> getListOfCommonLobbyGuidsWhichCannotArmed(PartitionListDataHelper partitionListDataHelper, List<String> partitionGuidList, List<String> listOfGuidHavingUnbypasableFault) {
        // Checks only the lobbies present in the given list; the contains check stops a GUID
        // listed twice from being counted twice.
        List<String> listOfCommonLobbyHavingNonBypassableFaultsInChild = new ArrayList<>();
        for (String guid : partitionGuidList) {
            PartitionModel partitionModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(guid);
            if (!listOfCommonLobbyHavingNonBypassableFaultsInChild.contains(guid) && (partitionModel.mIsCommonLobby)) {
                if (isChildHavingNonBypassableFault(partitionListDataHelper, listOfGuidHavingUnbypasableFault, partitionModel.getAssociatedPartitionsGuid())) {
                    // Shares the counter with initFaultZoneList, so a lobby blocked through a
                    // child also prevents the excluded-lobby flag in armAreas.
                    countOfCommonLobbyHasNonBypassableFaults++;
                    listOfCommonLobbyHavingNonBypassableFaultsInChild.add(guid);
                }
            }
        }
        return listOfCommonLobbyHavingNonBypassableFaultsInChild;
    }

    /**
     * Check if any child contain any non bypassable fault
     * @param partitionListDataHelper Object of partitionListDataHelper
     * @param listOfGuidHavingUnbypasableFault List of GUIDs having unbypassable fault
     * @param commonLobbyChildGuidsList List of GUIDs of child under common lobby
     * @return true if child having non bypassable fault
     */
    private boolean isChildHavingNonBypassableFault(PartitionListDataHelper partitionListDataHelper, List<String> listOfGuidHavingUnbypasableFault, List<String> commonLobbyChildGuidsList) {
        // Returns on the first child found among the faulted partitions; an empty child list
        // returns false.
        for (String child : commonLobbyChildGuidsList) {
            PartitionModel partitionModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(child);
            if (listOfGuidHavingUnbypasableFault.contains(partitionModel.getGuid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the trailing comma; "Lobby,Shop," becomes "Lobby,Shop" inside the formatted message,
     * and an empty builder yields "".
     */
    private String getPrimaryMessageHavingAreaName(StringBuilder nameofAreaHavingNonBypasableFault) {
        String primaryMessage = "";
        if (nameofAreaHavingNonBypasableFault.length() > 0) {
            String zoneName = nameofAreaHavingNonBypasableFault.toString();
            if (zoneName.length() > 0) {
                zoneName = zoneName.substring(0, zoneName.length() - 1);
            }
            primaryMessage = mContext.getResources().getString(R.string.commonarea_non_bypassable_msg, zoneName);
        }
        return primaryMessage;
    }

    @Override
    public void close() {
        // Tears down both dialogs, the countdown and any pending refresh timeout before the
        // superclass closes.
        dismissZoneListDialog();
        dismissAlertDialog();
        stopCountDownTimer();
        handler.removeCallbacksAndMessages(null);
        super.close();
    }

    @Override
    protected void handlePartitionStatusChangeEvent(PartitionListDataHelper.PartitionStatusChangeEvent event) {
        // Ignores partitions outside this action and status changes that originate from detector
        // groups.
        if (!mGuids.contains(event.mPartitionModel.getGuid())) {
            return;
        }

        if (event.mIsEventFromDetectorGroup) {
            return;
        }

        PartitionModel partitionModel = event.mPartitionModel;

        // Before any cancel response, every matching event counts as a successful arm.
        if (!isArmCancelRequestSent) {
            mReceivedArmedPartitionEvent.add(partitionModel);
            updateSuccessOperationCount(Collections.singletonList(partitionModel.getGuid()));
            return;
        }

        // After a cancel response, events first top up the arm list to mGuids.size(); later ones
        // count as cancel results. With 2 GUIDs and 1 arm event so far, the next event fills the
        // arm list and the following two are judged as cancel outcomes.
        if (mReceivedArmedPartitionEvent.size() < mGuids.size()) {
            mReceivedArmedPartitionEvent.add(partitionModel);
        } else if (mReceivedCancelPartitionEvent.size() < mGuids.size()) {
            mReceivedCancelPartitionEvent.add(partitionModel);
            // A partition still reporting status 601 after the disarm counts as a failed cancel;
            // any other status counts as success.
            if (partitionModel.getPartitionStatus() == 601) {
                updateFailedOperationCount(Collections.singletonList(partitionModel.getGuid()));
            } else {
                updateSuccessOperationCount(Collections.singletonList(partitionModel.getGuid()));
            }
        }
    }

    @Override
    protected void handlePartitionActionFailedEvent(Map<String, Integer> failedPartitions) {
        // Every key in the map counts as failed, whatever its error code.
        updateFailedOperationCount(new ArrayList<>(failedPartitions.keySet()));

        int noAccessCount = 0;
        int noArmATMCount = 0;
        for (Map.Entry<String, Integer> entry : failedPartitions.entrySet()) {
            String partitionId = entry.getKey();
            int errorCode = entry.getValue();
            // Codes 60005 and 60015 are tallied separately and passed to the no-privilege
            // counters.
            if (60005 == errorCode) {
                noAccessCount++;
            }
            if (60015 == errorCode) {
                noArmATMCount++;
            }
        }

        setPartitionNoPrivilegeCount(noAccessCount);
        setPartitionNoPrivilegeToArmATMAreaCount(noArmATMCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PartitionListDataHelper.DetectorPartitionStatusChangeEvent event) {
        // While refreshing, each detector event removes its group from the pending list. The
        // transition to empty completes the refresh and starts the arm checks, the same sequence
        // the timeout runs.
        if (isRefreshAction()) {
            // State 1006, set by the dialog cancel buttons, stops refresh handling.
            if(mCurrentState == 1006) {
                return;
            }
            Logger.get().d(this, "Refresh: ****** Event Received for DetectorPartitionStatusChangeEvent");
            DetectorGroupModel detectorGroupModel = event.mDetectorGroupModel;
            // The size guard means completion runs only on the transition to empty, not for later
            // events.
            if (mListOfDetectorGroups.size() > 0) {
                mListOfDetectorGroups.remove(detectorGroupModel);

                if (mListOfDetectorGroups.size() == 0) {
                    Logger.get().d(this, "Refresh: Received events for all Detector Groups");
                    setRefreshAction(false);
                    reportProgress(REFRESH_COMPLETE);
                    performArmAction();
                }
            }
        } else if (mZoneListDialog != null && ZoneListDialog.DIALOG_TYPE_NONE != mZoneListDialogType) {
            DetectorGroupModel detectorGroupModel = event.mDetectorGroupModel;
            if (!mGuids.contains(detectorGroupModel.getPartitionGuId())) {
                return;
            }
            if (ZoneListDialog.DIALOG_TYPE_TROUBLE == mZoneListDialogType) {
                // The trouble dialog keeps groups with status 503 whose controller passes
                // isNonEaglePanelAvailable and removes all others.
                if (503 == detectorGroupModel.getDetectorStatus()
                        && PartitionListDataHelper.getInstance().isNonEaglePanelAvailable(detectorGroupModel.getControllerId())) {
                    mZoneListDialog.addZone(detectorGroupModel);
                } else {
                    mZoneListDialog.removeZone(detectorGroupModel.getDetectorGroupGuid());
                }
            } else if (ZoneListDialog.DIALOG_TYPE_FAULT == mZoneListDialogType) {
                // The fault dialog keeps groups with status 502 and removes all others.
                if (502 == detectorGroupModel.getDetectorStatus()) {
                    mZoneListDialog.addZone(detectorGroupModel);
                } else {
                    mZoneListDialog.removeZone(detectorGroupModel.getDetectorGroupGuid());
                }
            }
            // Recomputed after every change, because each change can also change mActionType.
            updatePrimaryButtonText();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PartitionListDataHelper.SystemTroubleEvent event) {
        if (mZoneListDialog == null) {
            return;
        }
        // Rebuilds the system-trouble section for the current selection; without an open dialog
        // the event is ignored.
        mZoneListDialog.refreshSystemTroubles(new HashSet<>(mSelectedGuids));
    }

    /**
     * Subscribe to ControllerStatusChangeEvent event to know if the controller status or comm status has changed.
     * If any associated area is offline then we dismiss dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent event) {
        // Online events need no action.
        if (event.mIsOnline) { // If controller & partitions are online no need to handle event.
            return;
        }

        PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        for (String partitionGuid : mGuids) {
            PartitionModel partitionModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(partitionGuid);
            if (!partitionModel.getControllerId().equals(event.mControllerId)) {
                continue;
            }

            // Once arming has begun (state 1002), an offline controller does not dismiss anything.
            if(mCurrentState == 1002) {
                return;
            }

            // The first partition on the offline controller dismisses the dialog and shows one
            // alert; the break keeps it to one alert.
            dismissZoneListDialog();
            showDismissedZoneListDialogAlert();
            break;
        }
    }

    /**
     * Update the primary button text
     */
    private void updatePrimaryButtonText() {
        // Besides the button text, this sets mActionType from the live state of mGuids: faults
        // give 102 with a label that depends on dialog type, troubles alone give 102 with the arm
        // label, and none gives 101.
        Map<String, DetectorGroupModel> detectorGuidMap;
        Map<String, DetectorGroupModel> tempDetectorGuidMap;
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroublesPartition;
        String primaryButtonText = "";
        detectorGuidMap = new HashMap<>();
        tempDetectorGuidMap = new HashMap<>();

        tempDetectorGuidMap = mPartitionListDataHelper.getFaultedDetectorGroup(mGuids);
        systemTroublesPartition = mPartitionListDataHelper.getSystemTroublesCL(mGuids);
        detectorGuidMap = mPartitionListDataHelper.getTroubledDetectorGroupCL(mGuids);

        if (tempDetectorGuidMap.size() > 0) {
            mActionType = 102;

            if (mZoneListDialogType == ZoneListDialog.DIALOG_TYPE_TROUBLE) {
                primaryButtonText = mContext.getResources().getString(R.string.zone_list_dialog_continue_button_text);
            } else if (mZoneListDialogType == ZoneListDialog.DIALOG_TYPE_FAULT) {
                primaryButtonText = mContext.getResources().getString(R.string.zone_list_dialog_bypass_arm_button_text);
            }

        } else if (systemTroublesPartition.size() > 0 || detectorGuidMap.size() > 0) {
            mActionType = 102;
            primaryButtonText = mContext.getResources().getString(R.string.intrusion_text_arm_set);

        } else {
            mActionType = 101;
            primaryButtonText = mContext.getResources().getString(R.string.intrusion_text_arm_set);
        }

        mZoneListDialog.updatePrimaryButtonText(primaryButtonText);
    }

    public void armAreas() {
        // State 1002 is set before any request goes out, which also stops the offline-controller
        // handler from dismissing dialogs.
        updateActionState(1002);
        // A plain arm becomes forceArm (102) if any common lobby in mGuids reports a not-ready
        // state.
        if (mActionType == 101 && isCommonLobbyAreaHasNotReadyToArmStatus()) {
            mActionType = 102;
        }
        // The excluded-lobby flag is set only when lobbies were added and none is blocked by a
        // non-bypassable fault.
        if (!mCommonAreaListAddedOnlyForRefresh.isEmpty() && countOfCommonLobbyHasNonBypassableFaults <= 0) {
            setExcludedCommonLobby(true);
        } else {
            setExcludedCommonLobby(false);
        }
        if (!mCommonAreaListAddedOnlyForRefresh.isEmpty()) {
            // Added lobbies are never sent in the arm requests themselves.
            mGuids.removeAll(mCommonAreaListAddedOnlyForRefresh);
        }
        // The total is recounted after lobby removal so the counters match the GUIDs actually
        // sent.
        setTotalOperationCount(mGuids.size());
        // From its use below, each value pairs the identifier sent as the request's first argument
        // with the list of GUIDs that request covers.
        Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedPartitions = getGroupedPartitions();
        // One response is expected per group; handleApiResponse counts this down to decide when
        // all have arrived.
        mTotalApiCount = groupedPartitions.size();
        sendArmApiRequest(groupedPartitions);
    }

    /**
     * Arm list of areas
     * @param groupedPartitionsMap Map of Partition GUIDs
     */
    private void sendArmApiRequest(Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedPartitionsMap) {
        // concatMapSingle sends the groups strictly one after another. Each result, success or
        // error, reaches handleApiResponse on the main thread.
        mTotalWaitingGuids.clear();
        Observable<Pair<ArrayList<String>, ArrayList<String>>> observable = Observable.fromIterable(groupedPartitionsMap.values());
        Logger.get().d(this, "Size of groupedPartitions      " + groupedPartitionsMap.size());
        Observable<Pair<List<String>, Throwable>> arm = observable.concatMapSingle(new Function<Pair<ArrayList<String>, ArrayList<String>>, SingleSource<Pair<List<String>, Throwable>>>() {
            @Override
            public SingleSource<Pair<List<String>, Throwable>> apply(final Pair<ArrayList<String>, ArrayList<String>> partitionIdGroup) throws Exception {
                // GUIDs are recorded before their request is sent, so a failed group's GUIDs can
                // still be found missing after the last response.
                mTotalWaitingGuids.addAll(partitionIdGroup.second);
                Logger.get().d(IntrusionArmActionManager.this, "GUIDS to arm    Second Id-  " + mTotalWaitingGuids.toString() + "  First Id -  " + String.valueOf(partitionIdGroup.first));
                SingleSource<List<String>> request;
                // Action type 102 uses forceArm and tags the force-arm event; any other value uses
                // arm.
                if (mActionType == 102) {

                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_PartitionList_Force_Arm_Partition_Event));
                    request = IntrusionModule.getIntrusionService().forceArm(partitionIdGroup.first, partitionIdGroup.second);
                } else {
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_PartitionList_Arm_Partition_Event));
                    request = IntrusionModule.getIntrusionService().arm(partitionIdGroup.first, partitionIdGroup.second);
                }
                // An error becomes a Pair with a null list, so one failing group does not end the
                // stream and later groups are still sent.
                return Single.wrap(request)
                        .map(list -> new Pair<List<String>, Throwable>(list, null))
                        .onErrorReturn(throwable -> new Pair<List<String>, Throwable>(null, throwable));
            }
        });


        // Requests run on the io scheduler and results are handled on the main thread; the
        // disposable joins mCompositeDisposable with the other subscriptions.
        mCompositeDisposable.add(arm.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<List<String>, Throwable>>() {
                    @Override
                    public void accept(Pair<List<String>, Throwable> result) throws Exception {
                        if (result.second != null) {
                            handleApiResponse(null, null, result.second);
                        } else {
                            // On success, the first list element is passed as the partition id
                            // that handleApiResponse strips before adding the rest to
                            // mWaitingGuids.
                            handleApiResponse(result.first, result.first.get(0), null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that escape onErrorReturn still count as one response.
                        handleApiResponse(null, null, throwable);
                    }
                }));
    }

    @Override
    protected synchronized void handleApiResponse(List<String> partitionIdList, String partitionId, Throwable exception) {
        //Decrement total api count with each call back
        mTotalApiCount--;
        //If partition id present then add rest of guids in waiting list
        if (!TextUtils.isEmpty(partitionId)) {
            // The first element is the partition ID echoed by the API. It is removed from the
            // caller's list.
            partitionIdList.remove(0);
            // The GUIDs echoed back are the ones now awaiting a status change.
            mWaitingGuids.addAll(partitionIdList);
        }
        if (mTotalApiCount <= 0) {
            mTotalWaitingGuids.removeAll(mWaitingGuids);

            if (!mTotalWaitingGuids.isEmpty())
                updateFailedOperationCount(mTotalWaitingGuids.size(), exception);
        }
        //Check if all the api response received
        if (mTotalApiCount <= 0 && !isCompleted()) {
            // A cancel goes straight to the progress timer; an arm first runs the exit-delay
            // countdown when any partition has a positive delay.
            if (mIsCancellingAction) {
                startApiTimer();
            } else {
                int delayCount = PartitionListDataHelper.getInstance().getPartitionMaxExitDelay(mGuids);
                if (delayCount > 0) {
                    updateActionState(1007);
                    // Seconds to milliseconds in int arithmetic before widening; a 30 s delay
                    // gives 30000.
                    timeCountInMilliSeconds = delayCount * 1000; //in millisecond
                    startCountDownTimer();
                    isCountDownTimerRunning = true;
                } else {
                    startApiTimer();
                }
            }
        }
    }

    /**
     * Verify whether the common lobby areas are non ready to arm status
     *
     * @return true if the common area is non ready to arm status
     */
    private boolean isCommonLobbyAreaHasNotReadyToArmStatus() {
        // Returns true on the first common lobby in mGuids whose model reports a not-ready state.
        PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        for(String guid : mGuids) {
            PartitionModel partitionModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(guid);
            if(partitionModel.mIsCommonLobby && partitionModel.isPartitionStatusIsNotReadyState()) {
                return true;
            }
        }
        return false;
    }

    public void cancelArmAreas() {
     /* Unset excluded common lobby flag*/
        setExcludedCommonLobby(false);
        // This flag makes handleApiResponse start the progress timer instead of an exit-delay
        // countdown.
        mIsCancellingAction = true;
        stopCountDownTimer();
        updateActionState(1002);
        // Clear previous data if any.
        mWaitingGuids.clear();
        // Counters restart at zero so the result shown reflects only the disarm.
        setSuccessOperationCount(0);
        setFailedOperationCount(0);
        setPartitionNoPrivilegeCount(0);
        setPartitionNoPrivilegeToArmATMAreaCount(0);
        // The total still counts the GUIDs that were being armed, after lobby removal.
        setTotalOperationCount(mGuids.size());

        Map<String, Pair<ArrayList<String>, ArrayList<String>>> groupedPartitions = getGroupedPartitions();
        mTotalApiCount = groupedPartitions.size();

        for (final Pair<ArrayList<String>, ArrayList<String>> partitionIdGroup : groupedPartitions.values()) {
            // Unlike arming, one disarm request per group is subscribed at once, so responses may
            // arrive in any order.
            mCompositeDisposable.add(IntrusionModule.getIntrusionService().disarm(partitionIdGroup.first)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String partitionId) throws Exception {
                            // Set on success or error, so later status events are judged by the
                            // cancel branch.
                            isArmCancelRequestSent = true;
                            // A copy with the partition id prepended, so handleApiResponse's
                            // remove(0) strips the id without altering the group's own list.
                            List<String> responseIdList = new ArrayList<>(partitionIdGroup.second);
                            responseIdList.add(0, partitionId);
                            handleApiResponse(responseIdList, partitionId, null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isArmCancelRequestSent = true;
                            // With a null id, handleApiResponse adds nothing to mWaitingGuids for
                            // this group.
                            handleApiResponse(partitionIdGroup.second, null, throwable);
                        }
                    }));
        }
    }

    private void showArmConfirmationDialog(String dialogTitle, String dialogMessage) {
        String negativeButtonText = mContext.getString(R.string.generic_cancel);
        String positiveButtonText = mContext.getString(R.string.generic_confirm);
        mAlertDialog = ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext, dialogTitle, dialogMessage
                , positiveButtonText, new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        // Confirm arms the remaining mGuids, from which the infinite-delay
                        // partitions were already removed.
                        armAreas();
                    }
                }
                , negativeButtonText, new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        dismissAlertDialog();
                        // Declining sets state 1006, which the zone-list cancel buttons set as
                        // well.
                        updateActionState(1006);
                    }
                });
    }

    /**
     * Dismiss the alert dialog if shown
     */
    private void dismissAlertDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            // Cleared after dismissal so repeated calls do nothing.
            mAlertDialog = null;
        }
    }

    /**
     * Start progress timer after API call complete
     */
    private void startApiTimer() {
        // State 1003 is set before startProgressTimer.
        updateActionState(1003);
        startProgressTimer();
    }

    /***************************************************************************************************************************************
     *
     * To Show and handle zone list dialog
     *
     **************************************************************************************************************************************/
    private void showZoneListDialog(String primaryButtonText, String instructionsBody) {
        // Registers for detector, system-trouble and controller events before showing, so the open
        // dialog follows live changes.
        Utils.registerEventBus(this);
        String secondaryButtonText = mContext.getResources().getString(R.string.generic_cancel);
        // The trouble dialog shows system troubles for the whole selection plus the instruction
        // body; its primary button leads to handleDialogPrimaryButtonClick.
        mZoneListDialog = new ZoneListDialog(mContext).setPrimaryButtonText(primaryButtonText,
                new ZoneListDialog.ZoneListDialogButtonActionListener() {
                    @Override
                    public void onButtonClick() {
                        Utils.unregisterEventBus(this);
                        handleDialogPrimaryButtonClick();
                    }
                })
                .setSecondaryButtonText(secondaryButtonText,
                        new ZoneListDialog.ZoneListDialogButtonActionListener() {
                            @Override
                            public void onButtonClick() {
                                Utils.unregisterEventBus(this);
                                // The cancel button sets state 1006 and does not arm.
                                updateActionState(1006);
                            }
                        }).setDialogType(mZoneListDialogType)
                .setZoneList(mSensorListByPartitionModel).showSystemTroubles(new HashSet<>(mSelectedGuids))
                .setInstructionsBody(instructionsBody).showDialog();

    }

    /**
     * Shows ZoneListDialog for bypass arming.
     *
     * @param primaryButtonText    text for the primary button.
     * @param primaryMessageBody   text above the list of zones.
     * @param disablePrimaryButton Boolean, true if primary button needs to be disabled.
     */
    private void showZoneListDialogForFaults(String primaryButtonText, String primaryMessageBody, boolean disablePrimaryButton) {
        // The fault dialog shows the non-bypassable-area message and can start with the primary
        // button disabled.
        Utils.registerEventBus(this);
        String secondaryButtonText = mContext.getResources().getString(R.string.generic_cancel);
        mZoneListDialog = new ZoneListDialog(mContext).setPrimaryButtonText(primaryButtonText,
                new ZoneListDialog.ZoneListDialogButtonActionListener() {
                    @Override
                    public void onButtonClick() {
                        Utils.unregisterEventBus(this);
                        handleDialogPrimaryButtonClick();
                    }
                })
                .setSecondaryButtonText(secondaryButtonText,
                        new ZoneListDialog.ZoneListDialogButtonActionListener() {
                            @Override
                            public void onButtonClick() {
                                Utils.unregisterEventBus(this);
                                updateActionState(1006);
                            }
                        }).setDialogType(mZoneListDialogType)
                .setZoneList(mSensorListByPartitionModel).setPrimaryMessageBody(primaryMessageBody)
                .setDisablePrimaryButton(disablePrimaryButton).showDialog();
    }

    /**
     * Handle click event on primary button.
     */
    private void handleDialogPrimaryButtonClick() {
        // Re-reads the current faults and troubles at click time rather than using what the dialog
        // was built from.
        Map<String, DetectorGroupModel> faultedDetectorMap = mPartitionListDataHelper.getFaultedDetectorGroup(mSelectedGuids);
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroublePartition = mPartitionListDataHelper.getSystemTroublesCL(mGuids);
        Map<String, DetectorGroupModel> detectorGuidMap = mPartitionListDataHelper.getTroubledDetectorGroupCL(mGuids);

        // Faults make a two-step path: from the trouble dialog the click opens the fault dialog,
        // and from the fault dialog it force-arms. Example: troubles plus faults give Continue,
        // then Bypass and arm, then forceArm.
        if (faultedDetectorMap.size() > 0) {
            mActionType = 102;
            if (mZoneListDialogType == ZoneListDialog.DIALOG_TYPE_TROUBLE) {
                // Dismissing first matters: it resets the dialog type to none, and
                // initFaultZoneList then sets it to fault for the new dialog.
                dismissZoneListDialog();
                String primaryButtonText = mContext.getResources().getString(R.string.zone_list_dialog_bypass_arm_button_text);
                initFaultZoneList(faultedDetectorMap, primaryButtonText);
            } else {
                dismissZoneListDialog();
                armAreas();
            }
        } else if (systemTroublePartition.size() > 0 || detectorGuidMap.size() > 0) {
            dismissZoneListDialog();
            mActionType = 102;

            armAreas();
        } else {
            dismissZoneListDialog();
            // With nothing outstanding, a plain arm (101) is sent.
            mActionType = 101;

            armAreas();
        }
    }

    /**
     Dismiss zone list dialog
     */
    private void dismissZoneListDialog() {
        if (mZoneListDialog != null) {
            // The type is reset so the detector-event handler stops updating a dismissed dialog.
            mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_NONE;
            mZoneListDialog.dismissDialog();
            mZoneListDialog = null;
        }
    }

    /**
     Show generic alert dialog to tell user that the zone list dialog has been dismissed.
     */
    private void showDismissedZoneListDialogAlert() {
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext, mContext.getString(R.string.error_title_generic),
                mContext.getString(R.string.zone_list_dialog_dismiss_msg), mContext.getString(R.string.generic_text_ok),
                new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int whichButton) {
                        // State 1004 also stops the countdown's onFinish from starting the
                        // progress timer.
                        updateActionState(1004);
                    }
                });
    }

    /**
     To start exit delay countdown timer to display state and progress
     */
    private void startCountDownTimer() {
        // Ticks every second; each tick passes the remaining time on through
        // getMillisUntilFinished.
        mCountDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                isCountDownTimerRunning = true;
                getMillisUntilFinished(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // At the end of the exit delay, completion is checked, and the progress timer
                // starts unless the state is 1004.
                isCountDownTimerRunning = false;
                checkForCompletion();
                if (mCurrentState != 1004)
                    startApiTimer();
            }
        }.start();
    }

    /**
     * Handle stopping of the countdown timer
     */
    private void stopCountDownTimer() {
        // The flag is cleared even when no timer exists.
        isCountDownTimerRunning = false;
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    /**
     * Removes partitions with infinite exit delay from the list of guids
     *
     * @param partitionModelList ArrayList<PartitionModel> list of partition with infinite delay time
     */
    private void removeInfiniteExitDelay(ArrayList<PartitionModel> partitionModelList) {
        // Works on a copy so mGuids is not changed while iterated, matching GUIDs without regard
        // to case; [A, B] with B infinite becomes [A].
        ArrayList<String> guidsList = new ArrayList<>(mGuids);
        for (String mGuid : mGuids) {
            for (PartitionModel partitionModel : partitionModelList) {
                if (partitionModel.mGuid.equalsIgnoreCase(mGuid)) {
                    guidsList.remove(mGuid);
                }
            }
        }
        // If every GUID had an infinite delay, the copy is empty and mGuids is left unchanged.
        if (guidsList.size() > 0) {
            mGuids.clear();
            mGuids = new ArrayList<>(guidsList);
        }
    }

    /**
     * Reports the refresh begin state and sends refresh requests for the given partitions.
     *
     */
    private void refreshPartitions(Map<String, List<PartitionModel>> partitionsTobeRefreshed) {
        // Progress states and the 30-second timeout start before any request is sent.
        reportProgress(REFRESH_BEGIN);
        Logger.get().d(this, "Refresh: reportProgress(REFRESH_BEGIN)");
        Observable<List<PartitionModel>> partitionModelObservable = Observable.fromIterable(partitionsTobeRefreshed.values());
        // One refresh request per controller group, sent one after another.
        Completable result = partitionModelObservable.concatMapCompletable(new Function<List<PartitionModel>, Completable>() {
            @Override
            public Completable apply(List<PartitionModel> partitionModelList) throws Exception {
                for (PartitionModel model : partitionModelList) {
                    Logger.get().d(IntrusionArmActionManager.this, "Refresh: GUIDS  to refresh       " + model.getGuid() + "    " + model.getName());
                }
                return IntrusionModule.getIntrusionService().refreshPartitionStatus(new ArrayList<>(partitionModelList), false);
            }
        });

        // Completion and errors are only logged; arming continues from detector events or the
        // timeout, not from this result.
        mCompositeDisposable.add(result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.get().d(IntrusionArmActionManager.this, "Refreshing request sent successfully for list of size : ");
                    }

                }, error -> {
                    Logger.get().d(IntrusionArmActionManager.this, "Error on Refresh request");
                }));

    }

    /**
     * This method is responsible to shortlist the controlle id's belonging to the given partition guids and prepare a map.
     *
     * @param listOfGuids partition guids to check
     * @return Map whose key is controllers id and value is list of partitions belonging to that controller.
     */
    private Map<String, List<PartitionModel>> prepareSelectedPartitionsForRefresh(List<String> listOfGuids) {
        // Example: A and B on controller X and C on Y, all passing isPartitionEagle, give {X: [A,
        // B], Y: [C]}. Partitions that fail the check are left out, so an empty map means no
        // refresh.
        mListOfDetectorGroups.clear();
        Map<String, List<PartitionModel>> controllerIdMap = new HashMap<>();
        for (String guid : listOfGuids) {
            if (isPartitionEagle(guid)) {
                addDetectorGroupIds(guid);
                List<PartitionModel> tobeRefreshedList;
                PartitionListDataHelper instance = PartitionListDataHelper.getInstance();
                PartitionModel partitionModel = instance.getPartitionModelFromPartitionGuid(guid);
                tobeRefreshedList = controllerIdMap.get(partitionModel.getControllerId());
                if (tobeRefreshedList == null) {
                    List<PartitionModel> modelList = new ArrayList<>();
                    modelList.add(partitionModel);
                    controllerIdMap.put(partitionModel.getControllerId(), modelList);
                } else {
                    tobeRefreshedList.add(partitionModel);
                    controllerIdMap.put(partitionModel.getControllerId(), tobeRefreshedList);
                }
            }
        }
        return controllerIdMap;
    }

    private void addDetectorGroupIds(String partitionGuid) {
        // Adds every input detector group of the partition to the pending list that the
        // detector-event handler empties.
        ArrayList<DetectorGroupModel> detectorGroupModelList = PartitionListDataHelper.getInstance().getAllInputDetectorGroup(partitionGuid);
        if (detectorGroupModelList.size() > 0) {
            mListOfDetectorGroups.addAll(new ArrayList<>(detectorGroupModelList));
        }
    }

    private boolean isPartitionEagle(String partitionGuid) {
        PartitionListDataHelper instance = PartitionListDataHelper.getInstance();
        PartitionModel partitionModel = instance.getPartitionModelFromPartitionGuid(partitionGuid);
        // Compares the controller type without regard to case.
        if (instance.getControllerDetail(partitionModel.getControllerId()).mControllerType.equalsIgnoreCase("Eagle")) {
            return true;
        }
        return false;
    }

    private void reportProgress(String state) {
        switch (state) {
            case REFRESH_BEGIN:
                // Begin sets state 1002 then 1009 and starts the timeout.
                updateActionState(1002);
                updateActionState(1009);
                startTimer();
                break;

            case REFRESH_COMPLETE:
                // Completion sets state 1010, announces it through RefreshState, and clears the
                // handler so a pending timeout cannot run the arm checks a second time.
                updateActionState(1010);
                RefreshState refreshState = new RefreshState();
                refreshState.state = 1010;
                EventBus.getDefault().post(refreshState);
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }

    /**
     * Refresh timeout 30 seconds
     */
    private void startTimer() {
        // The timeout runs the same completion sequence as the last detector event; clearing the
        // refresh flag first sends later detector events to the dialog branch.
        handler.postDelayed(() -> {
            setRefreshAction(false);
            reportProgress(REFRESH_COMPLETE);
            performArmAction();
        }, REFRESH_WAIT_TIME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final SiteIntrusionWidget.StopTimer event) {
        // Drops the pending refresh timeout without completing the refresh, so the arm checks then
        // start only if every detector event arrives.
        handler.removeCallbacksAndMessages(null);
    }
}
