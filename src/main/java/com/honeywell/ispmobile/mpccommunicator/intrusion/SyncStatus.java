package com.honeywell.ispmobile.mpccommunicator.intrusion;

/**
 * Sync Status enums
 */
public enum SyncStatus {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    IN_SYNC, OUT_OF_SYNC, FETCHING;
}
