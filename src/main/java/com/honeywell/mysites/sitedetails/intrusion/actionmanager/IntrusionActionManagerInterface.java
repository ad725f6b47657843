package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import java.util.ArrayList;

/**
 * This interface defines the methods needed for performing actions to be performed on various
 * partitions, like, arm, disarm, reset, etc. , so all the implementing objects should implement
 * these methods to avoid coupling and repetitive code.
 */
public interface IntrusionActionManagerInterface {
    /**
     * Method to trigger asynchronous method call for performing action for corresponding list of
     * partition guids.
     *
     * @param guids           partition guid array list on which action needs to be performed by
     *                        implementing object.
     * @param isRefreshAction pass true if you want to perform a refresh action at the time of
     *                        performing other actions like bypass and unbypass.
     * @return boolean indicating whether the current action can be started or not.
     */
    boolean performAction(ArrayList<String> guids, boolean isRefreshAction);

    /**
     * Method can be used to cancel the action currently being actively performed by the object
     * without altering its action compltion status.
     */
    void cancel();

    /**
     * Method can be used to cancel the action status and forcefully move the action to cancelled state.
     */
    void close();
}
