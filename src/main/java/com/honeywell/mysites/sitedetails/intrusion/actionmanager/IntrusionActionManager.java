package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class serves as an abstract base class for implementing manager classes for various actions
 * performed on partitions, like, arm, disarm, reset, etc.
 */
public abstract class IntrusionActionManager implements IntrusionActionManagerInterface {
    /**
     * Action type codes. The INTRUSION_ACTION_TYPE annotation below marks the int fields and
     * parameters that hold one of these values.
     */
    public static final int INTRUSION_ACTION_TYPE_NONE = 100;
    public static final int INTRUSION_ACTION_TYPE_ARM = 101;
    public static final int INTRUSION_ACTION_TYPE_FORCED_ARM = 102;
    public static final int INTRUSION_ACTION_TYPE_DISARM = 103;
    public static final int INTRUSION_ACTION_TYPE_RESET = 104;
    public static final int INTRUSION_ACTION_TYPE_ALARM_CANCEL = 105;
    public static final int INTRUSION_ACTION_TYPE_BYPASS = 106;
    public static final int INTRUSION_ACTION_TYPE_UNBYPASS = 107;
    public static final int INTRUSION_ACTION_TYPE_OUTPUT_RELEASE = 108;
    public static final int INTRUSION_ACTION_TYPE_OUTPUT_NORMAL = 109;
    public static final int INTRUSION_ACTION_TYPE_ARM_RESET = 110;
    public static final int INTRUSION_ACTION_TYPE_REFRESH = 111;

    /**
     * Source retention means the annotation is only checked at compile time and is not kept at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface INTRUSION_ACTION_TYPE {
    }

    /**
     * States of one action run. COMPLETED, TIMED_OUT and CANCELLED are the terminal states tested
     * by isCompleted(). performAction only starts a run from INITIALIZED.
     */
    public static final int ACTION_STATE_INITIALIZED = 1001;
    public static final int ACTION_STATE_SENDING_REQUEST = 1002;
    public static final int ACTION_STATE_WAITING_FOR_EVENTS = 1003;
    public static final int ACTION_STATE_COMPLETED = 1004;
    public static final int ACTION_STATE_TIMED_OUT = 1005;
    public static final int ACTION_STATE_CANCELLED = 1006;
    public static final int ACTION_STATE_START_TIMED_ARM = 1007;
    public static final int ACTION_STATE_OUTPUT_CANCELLED_BY_USER = 1008;
    public static final int ACTION_STATE_REFRESH_START = 1009;
    public static final int ACTION_STATE_REFRESH_COMPLETE = 1010;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ACTION_STATE {
    }

    /**
     * Interface to be implemented by entities who are interested in knowing when the status of action performed
     * by implementing objects change and also let them know about the progress count of each action performed
     * by the implementing object.
     */
    public interface IntrusionActionListenerInterface {
        /**
         * Method will be invoked by an object when the state of action performed by it changes.
         *
         * @param actionManager
         */
        void onActionStatusChange(IntrusionActionManager actionManager);

        /**
         * Method will be invoked by an object to let the listener know about progress update of the action.
         *
         * @param actionManager
         */
        void onProgressUpdate(IntrusionActionManager actionManager);
    }

    protected Context mContext;
    @INTRUSION_ACTION_TYPE
    protected int mActionType;
    @ACTION_STATE
    protected int mCurrentState = ACTION_STATE_INITIALIZED;
    protected IntrusionActionListenerInterface mActionListener;
    /**
     * Number of API responses still expected. Subclasses set it before sending requests, and
     * handleApiResponse decrements it once per response.
     */
    protected int mTotalApiCount = 0;

    private int mTotalOperationCount = 0;
    private int mFailedOperationCount = 0;
    private int mSuccessOperationCount = 0;
    protected int mPartitionNoPrivilegeCount = 0;
    protected int mNoPrivilegeToArmAtmAreaCount = 0;
    protected int mResetFailurePartitionCount = 0;
    private long mMillisUntilFinished = 0;
    private Throwable mLastKnownError;
    protected boolean mIsCancellingAction = false;
    protected boolean refreshAction = false;
    /**
     * There is at most one timer, because startProgressTimer stops any previous timer before it
     * schedules a new one.
     */
    private Timer mActionTimer;
    protected boolean isCountDownTimerRunning;
    protected boolean isATMAreaDisarmPeriodInitiated;
    /**
     * Cleared whenever the action reaches a terminal state.
     */
    private boolean excludedCommonLobby;
    /**
     * partition guids for which API call to perform action are made but partition status changed event
     * for respective partition guid is not received.
     * mWaitingGuids.size() + mSuccessOperationCount + mFailedOperationCount = number of API call made for action
     */
    protected ArrayList<String> mWaitingGuids;

    /**
     * List containing guids on which last action was performed.
     */
    protected ArrayList<String> mGuids;

    protected CompositeDisposable mCompositeDisposable;

    /**
     * The listener must be non-null, because updateActionState notifies it on every state change.
     */
    public IntrusionActionManager(Context context, @INTRUSION_ACTION_TYPE int actionType,
                                  IntrusionActionListenerInterface actionListener) {
        // mWaitingGuids will be list containing guids for which API calls are made but for which partition update status
        // event is not received.
        mWaitingGuids = new ArrayList<>();
        mGuids = new ArrayList<>();
        mCompositeDisposable = new CompositeDisposable();
        mContext = context;
        mActionType = actionType;
        mActionListener = actionListener;
    }

    /**
     * Returns false and changes nothing unless the state is INITIALIZED. The guid list is copied,
     * so later changes to the caller's list do not affect this run. Duplicate guids are counted
     * twice in the total. An empty list gives a total of zero.
     */
    @Override
    public boolean performAction(ArrayList<String> guids, boolean isRefreshAction) {
        // check whether any action is already performed, if yes then return false as new action
        // cannot be started before previous action is complete.
        if (ACTION_STATE_INITIALIZED != mCurrentState) {
            return false;
        }
        mGuids = new ArrayList<>(guids);
        mTotalOperationCount = mGuids.size();
        // The subclass runs synchronously on the caller's thread.
        doPerformAction(isRefreshAction);
        return true;
    }

    /**
     * Method will be called by implementing objects to perform specific actions on partition(s).
     *
     * @param isRefreshAction
     */
    protected abstract void doPerformAction(boolean isRefreshAction);

    /**
     * No-op here. The state and the counters are left untouched.
     */
    @Override
    public void cancel() {
    }

    /**
     * Forces CANCELLED. That also counts every unfinished operation as failed, stops the progress
     * timer and unregisters from the event bus.
     */
    @Override
    public void close() {
        updateActionState(ACTION_STATE_CANCELLED);
    }

    /**
     * Method to get intrusion action being performed by this object.
     *
     * @return intrusion action type.
     */
    @INTRUSION_ACTION_TYPE
    public int getActionType() {
        return mActionType;
    }

    /**
     * Only the type and the state are reset. Counters, mGuids and mWaitingGuids keep their values
     * from the previous run unless they are reset through the setters.
     */
    public void setActionTypeAndCurrentStatus(@INTRUSION_ACTION_TYPE int mActionType) {
        this.mActionType = mActionType;
        mCurrentState = ACTION_STATE_INITIALIZED;
    }

    /**
     * Method to get current status of intrusion action being performed by this object.
     *
     * @return current status of action.
     */
    @ACTION_STATE
    public int getActionStatus() {
        return mCurrentState;
    }

    /**
     * This method can be used to know whether last action performed by this manager is complete or
     * still in progress.
     *
     * @return indicating whether last action performed by this manager is complete or not.
     */
    public boolean isCompleted() {
        return ((ACTION_STATE_COMPLETED == mCurrentState) || (ACTION_STATE_CANCELLED == mCurrentState)
                || (ACTION_STATE_TIMED_OUT == mCurrentState));
    }

    /**
     * This method will return true if the last action performed by this object completed successfully
     * otherwise false. This method will always return false if the latest action is not complete.
     *
     * @return boolean indicating whether last operation completed successfully or not.
     */
    public boolean isAllOperationSuccessful() {
        // Also true for a completed run with zero operations.
        return (isCompleted() && (0 == mFailedOperationCount));
    }

    /**
     * Method to get the count operations for which the current action is performed
     * by the implementing object.
     *
     * @return total operations count.
     */
    public int getTotalOperationCount() {
        return mTotalOperationCount;
    }

    public void setTotalOperationCount(int totalOperationCount) {
        this.mTotalOperationCount = totalOperationCount;
    }

    /**
     * Method to get the count operations performed successfully for the current action by the implementing object.
     *
     * @return successful operation count.
     */
    public int getSuccessfulOperationCount() {
        return mSuccessOperationCount;
    }

    public void setSuccessOperationCount(int successOperationCount) {
        this.mSuccessOperationCount = successOperationCount;
    }

    public void setFailedOperationCount(int failedOperationCount) {
        this.mFailedOperationCount = failedOperationCount;
    }

    /**
     * Method to get the total operation operations which failed while performing the current active action.
     *
     * @return failed operation count.
     */
    public int getFailedOperationCount() {
        return mFailedOperationCount;
    }

    /**
     * Method to check whether the cancel is request performed or not.
     *
     * @return true if cancel is performed else false.
     */
    public boolean isCancellingAction() {
        return mIsCancellingAction;
    }

    /**
     * Method to set cancelling the action.
     *
     * @param mIsCancellingAction on cancel action this is true else false.
     */
    public void setIsCancellingAction(boolean mIsCancellingAction) {
        this.mIsCancellingAction = mIsCancellingAction;
    }

    public boolean isRefreshAction() {
        return refreshAction;
    }

    public void setRefreshAction(boolean refreshAction) {
        this.refreshAction = refreshAction;
    }

    /**
     * Method can be used to know remaining time until next check for completion of current action. If no action is being
     * performed or if last performed action finished complete then 0 is returned always.
     *
     * @return time in milliseconds until which current action is expected to complete.
     */
    public long getMillisUntilFinished() {
        return mMillisUntilFinished;
    }

    /**
     * Returns the internal list, not a copy.
     */
    public ArrayList<String> getGuids() {
        return mGuids;
    }

    /**
     * Method can be used to know the count of partitions for which no access privilege error was received.
     *
     * @return number of partitions for which user lacks privilege to perform current operation on panel.
     */
    public int getPartitionNoPrivilegeCount() {
        return mPartitionNoPrivilegeCount;
    }

    public void setPartitionNoPrivilegeCount(int privilegeCount) {
        this.mPartitionNoPrivilegeCount = privilegeCount;
    }

    public int getPartitionNoPrivilegeToArmATMAreaCount() {
        return mNoPrivilegeToArmAtmAreaCount;
    }

    public void setPartitionNoPrivilegeToArmATMAreaCount(int ATMAreaNoPrivilegeCount) {
        this.mNoPrivilegeToArmAtmAreaCount = ATMAreaNoPrivilegeCount;
    }

    /**
     * Method can be used to know the count of partitions for which reset failed.
     *
     * @return number of partitions for which verification failure was received.
     */
    public int getResetFailurePartitionCount() {
        return mResetFailurePartitionCount;
    }

    public void setResetFailurePartitionCount(int resetFailCount) {
        this.mResetFailurePartitionCount = resetFailCount;
    }

    /**
     * Method to get the last error received while performing the current action.
     *
     * @return last known error, or null if none was received.
     */
    public Throwable getLastKnownError() {
        return mLastKnownError;
    }


    ////////////////////////////////////////// protected methods //////////////////////////////////////////

    protected void updateActionState(@ACTION_STATE int actionState) {
        // The state is stored before the side effects, so the listener sees the new state.
        mCurrentState = actionState;
        switch (mCurrentState) {
            case ACTION_STATE_COMPLETED:
            case ACTION_STATE_TIMED_OUT:
            case ACTION_STATE_CANCELLED:
                // If any operation is not completed when the action ends, then those operations
                // will be marked as failed.
                mFailedOperationCount = mTotalOperationCount - mSuccessOperationCount;
                excludedCommonLobby = false;
                stopProgressTimer();
                // Paired with the registration made on entering SENDING_REQUEST, so partition
                // events stop reaching this manager once it is finished.
                Utils.unregisterEventBus(this);
                break;
            case ACTION_STATE_SENDING_REQUEST:
                // Registration happens before the requests are sent, so status events that arrive
                // right after an API call are not missed.
                Utils.registerEventBus(this);
                break;

            default:
                break;
        }
        // Runs on whichever thread changed the state. After a timeout that is the Timer thread,
        // not the main thread.
        mActionListener.onActionStatusChange(this);
    }

    /**
     * Method can be called to handle response for the API call made for any partition action.
     *
     * @param guids       list of guids for which API call is being made.
     * @param successJson Pass the response json string in case API call is success else null.
     * @param e           Pass the error in case API call fails else null.
     */
    protected synchronized void handleApiResponse(List<String> guids, String successJson, Throwable e) {
        // reduce the total api count by 1 as reduction needs to be done irrespective of response
        // from this current API call whether it is success or failed.
        mTotalApiCount--;
        // A null or empty response marks every guid of that call as failed at once. A non-empty
        // response puts the guids on the waiting list until their status event arrives.
        if (TextUtils.isEmpty(successJson)) {
            updateFailedOperationCount(guids.size(), e);
        } else {
            mWaitingGuids.addAll(guids);
        }
        // Reached after the last expected response. The test uses <= so a count below zero still
        // takes this path. The run may already be complete if every call failed, or if status
        // events arrived first.
        if (0 >= mTotalApiCount) {
            // since API calls made for this action are made, following steps will be needed if current
            // action is not already completed. It would be already completed if all operation were successful
            // or if all operations failed.
            if (!isCompleted()) {
                updateActionState(ACTION_STATE_WAITING_FOR_EVENTS);
                startProgressTimer();
            }
        }
    }

    /**
     * This method can be used by subclasses to obtain controller id wise partition id and guid lists for configured
     * list of guids available in the subclass object.
     *
     * @return map grouping partition id and guid lists per controller id.
     */
    protected Map<String, Pair<ArrayList<String>, ArrayList<String>>> getGroupedPartitions() {
        return getGroupedPartitionsForSelectedGuids(mGuids);
    }

    /**
     * This method can be used by subclasses to obtain grouped partition id and guid lists for given list of guids
     * per controller.
     *
     * @return map grouping partition id and guid lists per controller id.
     */
    protected Map<String, Pair<ArrayList<String>, ArrayList<String>>> getGroupedPartitionsForSelectedGuids(List<String> guids) {
        // Keys are controller ids. In each pair, first holds partition ids and second holds guids,
        // added in the same order so that the indexes line up. For example, g1 and g2 on
        // controller C give {C: ([id1, id2], [g1, g2])}. Every guid must resolve to a partition
        // model.
        Map<String, Pair<ArrayList<String>, ArrayList<String>>> map = new HashMap<>();
        for (String partitionGuid : guids) {
            PartitionModel partition = PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(partitionGuid);
            Pair<ArrayList<String>, ArrayList<String>> pair = map.get(partition.getControllerId());
            if (null == pair) {
                pair = new Pair<>(new ArrayList<String>(), new ArrayList<String>());
            }

            pair.first.add(partition.getId());
            pair.second.add(partition.getGuid());
            // Needed for a newly created pair. For an existing pair it re-puts the same object.
            map.put(partition.getControllerId(), pair);
        }

        return map;
    }

    /**
     * This method can be called to update the success operation count when an operation is performed
     * successfully on list of partitions.
     *
     * @param completedOperationGuidList
     */
    protected synchronized void updateSuccessOperationCount(List<String> completedOperationGuidList) {
        // Only guids still on the waiting list are counted, so a repeated or late event for the
        // same guid is not counted twice. The listener gets one progress update per counted guid.
        for (String guid : completedOperationGuidList) {
            if (mWaitingGuids.contains(guid)) {
                mWaitingGuids.remove(guid);
                mSuccessOperationCount++;
                mActionListener.onProgressUpdate(this);
            }
        }
        // Completion is checked even when no guid was counted.
        checkForCompletion();
    }

    /**
     * This method can be called to add to the failed operation count and store the last known error.
     *
     * @param failedOperationCount
     * @param lastKnownError
     */
    protected synchronized void updateFailedOperationCount(int failedOperationCount, Throwable lastKnownError) {
        // The stored error is overwritten, even with null. This overload does not touch
        // mWaitingGuids, so it suits guids whose API call failed and that never entered the
        // waiting list.
        this.mLastKnownError = lastKnownError;
        this.mFailedOperationCount += failedOperationCount;
        checkForCompletion();
    }

    /**
     * This method marks the given waiting guids as failed operations.
     *
     * @param failedOperationGuidList
     */
    protected synchronized void updateFailedOperationCount(List<String> failedOperationGuidList) {
        // As with successes, only guids still waiting are counted, each with its own progress
        // update.
        for (String guid : failedOperationGuidList) {
            if (mWaitingGuids.contains(guid)) {
                mWaitingGuids.remove(guid);
                mFailedOperationCount++;
                mActionListener.onProgressUpdate(this);
            }
        }
        checkForCompletion();
    }

    /**
     * The run completes once successes plus failures reach the total. For example, a total of 4
     * with 3 successes and 1 failure completes. A total of zero completes on the first check.
     */
    protected synchronized void checkForCompletion() {
        /**
         * Check whether all completion events are received for sent commands. If all events are received
         * then fall in the if block else return.
         */
        if (mTotalOperationCount > mSuccessOperationCount + mFailedOperationCount) {
            // If fail/success events are yet to be received from some entity then return.
            return;
        }
        // In the timed-arm state, completion is held back while isCountDownTimerRunning is set.
        if ((ACTION_STATE_START_TIMED_ARM == mCurrentState) || (INTRUSION_ACTION_TYPE_ARM == mCurrentState)) {
            // complete only if countdown timer is not running.
            if (!isCountDownTimerRunning) {
                updateActionState(ACTION_STATE_COMPLETED);
            }
        } else {
            updateActionState(ACTION_STATE_COMPLETED);
        }
    }

    /**
     * This method starts a timer for a period of time for which the current active action is supposed to take to
     * update the partition status based active partition count performing the action
     */
    protected void startProgressTimer() {
        // Any earlier timer is stopped first, so two timeouts never compete.
        stopProgressTimer();
        mActionTimer = new Timer();
        // calculating delay based on number of operations needed to be performed to succeed.
        mActionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (IntrusionActionManager.this) {
                    if (!isCompleted()) {
                        updateActionState(ACTION_STATE_TIMED_OUT);
                    }
                    mActionTimer = null;
                }
            }
        }, getDelayInMilliseconds(mTotalOperationCount - mFailedOperationCount));
    }

    /**
     * Method can be used to stop the ongoing progress timer.
     */
    private void stopProgressTimer() {
        if (null == mActionTimer) {
            return;
        }
        mActionTimer.cancel();
        mActionTimer = null;
    }

    /**
     * Method to get the delay in Millis.
     *
     * @param API_COUNT is used for calculation of delay.
     * @return calculated delay in milliseconds.
     */
    private long getDelayInMilliseconds(int API_COUNT) {
        // Fewer than 8 gives 45 s. Otherwise the delay is 45 s plus 10 s for each started block of
        // 8 beyond the first, that is (ceil(n / 8) - 1) * 10 s. So 8 gives 45 s, 9 and 16 give 55
        // s, and 17 gives 65 s. Zero or negative counts also give 45 s.
        int decider = 8;
        int delay = 10;
        if (API_COUNT < decider) {
            return 45000L;
        } else {
            int minDelay = 45;
            int factor = API_COUNT / decider;
            factor = factor - 1;
            if (API_COUNT % decider > 0) {
                factor = factor + 1;
            }
            int totalDelay = minDelay + (factor * delay);
            return ((long) totalDelay * 1000L);
        }
    }

    /**
     * @param millisUntilFinished
     */
    protected void getMillisUntilFinished(long millisUntilFinished) {
        // Despite its name, this method stores the remaining time and pushes a progress update to
        // the listener.
        this.mMillisUntilFinished = millisUntilFinished;
        // notify listening entity to update the UI with time remaining for current action.
        mActionListener.onProgressUpdate(this);
    }

    /**
     * Method return the guid list with non eagle panel from the selected guid list
     *
     * @return nonEaglePanelGuid
     */
    protected ArrayList<String> getNonEaglePanelGuid() {
        // Keeps, in mGuids order, the guids whose controller reports isNonEaglePanelAvailable.
        ArrayList<String> nonEaglePanelGuid = new ArrayList<>();
        for (String guid : mGuids) {
            PartitionModel partition = PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(guid);
            if (PartitionListDataHelper.getInstance().isNonEaglePanelAvailable(partition.getControllerId())) {
                nonEaglePanelGuid.add(guid);
            }
        }
        return nonEaglePanelGuid;
    }

    /**
     * EventBus delivers these events on the main thread, and only while this manager is
     * registered.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionStatusChangeEvent partitionStatusChangeEvent) {
        // handle event as per sub-class implementation.
        handlePartitionStatusChangeEvent(partitionStatusChangeEvent);
    }

    /**
     * The payload maps each failed guid to its error code.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionActionFailEvent partitionActionFailEvent) {
        // handle event as per sub-class implementation.
        handlePartitionActionFailedEvent(partitionActionFailEvent.mPartitionActionStatusError);
    }

    protected abstract void handlePartitionActionFailedEvent(Map<String, Integer> errorMap);

    protected abstract void handlePartitionStatusChangeEvent(PartitionListDataHelper.PartitionStatusChangeEvent partitionStatusChangeEvent);

    public boolean isExcludedCommonLobby() {
        return excludedCommonLobby;
    }

    public void setExcludedCommonLobby(boolean excludedCommonLobby) {
        this.excludedCommonLobby = excludedCommonLobby;
    }

    /**
     * This method is used to return the boolean value to check ATM area Disarm Idle Period Initiated or not
     *
     * @return returns boolean value
     */
    public boolean isATMAreaDisarmPeriodInitiated() {
        return isATMAreaDisarmPeriodInitiated;
    }
}
