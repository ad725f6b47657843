/*
 * Maps a textual partition action failure description to one of sixteen integer status codes in
 * the range 60000 to 60015. The IntDef annotation restricts, at source level, which ints lint
 * accepts where PARTITION_ERROR_STATUS is used, and getFailedPartitionActionError carries it on
 * its return type. Matching strips every space and ignores case before comparing the text against
 * fixed phrases, so spacing and capitalization in the description do not change the result.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PartitionActionUtils {

    /**
     * Source retention means the annotation serves only compile-time lint checks and is not
     * present at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PARTITION_ACTION_ERROR_STATUS_SUCCESS, PARTITION_ACTION_ERROR_STATUS_FAIL, PARTITION_ACTION_ERROR_STATUS_FAIL_FIRE_ALARM_EXIST,
            PARTITION_ACTION_ERROR_STATUS_FAIL_ARMED, PARTITION_ACTION_ERROR_STATUS_FAIL_PENDING_ALARM, PARTITION_ACTION_ERROR_STATUS_NO_PRIVILEGE,
            PARTITION_ACTION_ERROR_STATUS_NO_MATCH, PARTITION_ACTION_ERROR_STATUS_ALREADY_REQUESTED, PARTITION_ACTION_ERROR_STATUS_NOT_READY_ALARM_EXIST,
            PARTITION_ACTION_ERROR_STATUS_NOT_READY_FAULT_EXIST, PARTITION_ACTION_ERROR_STATUS_NOT_READY_RELEASE_EXIST, PARTITION_ACTION_ERROR_STATUS_NOT_READY_BYPASS_FAILED,
            PARTITION_ACTION_ERROR_STATUS_ALREADY_BYPASS, PARTITION_ACTION_ERROR_STATUS_ALREADY_UN_BYPASS, PARTITION_ACTION_ERROR_STATUS_UN_BYPASSABLE,
            PARTITION_ACTION_ERROR_STATUS_NO_PRIVILEGE_TO_ARM})
    public @interface PARTITION_ERROR_STATUS {
    }

    /**
     * Codes run consecutively from 60000. SUCCESS is never returned by
     * getFailedPartitionActionError, which maps failures only.
     */
    public static final int PARTITION_ACTION_ERROR_STATUS_SUCCESS = 60000;
    public static final int PARTITION_ACTION_ERROR_STATUS_FAIL = 60001;
    public static final int PARTITION_ACTION_ERROR_STATUS_FAIL_FIRE_ALARM_EXIST = 60002;
    public static final int PARTITION_ACTION_ERROR_STATUS_FAIL_ARMED = 60003;
    public static final int PARTITION_ACTION_ERROR_STATUS_FAIL_PENDING_ALARM = 60004;
    public static final int PARTITION_ACTION_ERROR_STATUS_NO_PRIVILEGE = 60005;
    public static final int PARTITION_ACTION_ERROR_STATUS_NO_MATCH = 60006;
    public static final int PARTITION_ACTION_ERROR_STATUS_ALREADY_REQUESTED = 60007;
    public static final int PARTITION_ACTION_ERROR_STATUS_NOT_READY_ALARM_EXIST = 60008;
    public static final int PARTITION_ACTION_ERROR_STATUS_NOT_READY_FAULT_EXIST = 60009;
    public static final int PARTITION_ACTION_ERROR_STATUS_NOT_READY_RELEASE_EXIST = 60010;
    public static final int PARTITION_ACTION_ERROR_STATUS_NOT_READY_BYPASS_FAILED = 60011;
    public static final int PARTITION_ACTION_ERROR_STATUS_ALREADY_BYPASS = 60012;
    public static final int PARTITION_ACTION_ERROR_STATUS_ALREADY_UN_BYPASS = 60013;
    public static final int PARTITION_ACTION_ERROR_STATUS_UN_BYPASSABLE = 60014;
    /**
     * NO_PRIVILEGE_TO_ARM takes the next free number after UN_BYPASSABLE, although its branch sits
     * between NO_PRIVILEGE and NO_MATCH in the matching chain.
     */
    public static final int PARTITION_ACTION_ERROR_STATUS_NO_PRIVILEGE_TO_ARM = 60015;

    public static
    @PARTITION_ERROR_STATUS
    int getFailedPartitionActionError(String errorDesc) {
        // Removing every space first lets "Failed: Fire Alarms Exist" become
        // "Failed:FireAlarmsExist" and match. errorDesc must be non-null, because replaceAll is
        // called on it directly.
        errorDesc = errorDesc.replaceAll(" ", "");
        // Each branch compares the whole compacted string, so a prefix alone never matches:
        // "Failed:Armed" does not satisfy this "Fail" test and reaches its own branch.
        if (errorDesc.equalsIgnoreCase("Fail")) {
            return PARTITION_ACTION_ERROR_STATUS_FAIL;
        } else if (errorDesc.equalsIgnoreCase("Failed:FireAlarmsExist")) {
            return PARTITION_ACTION_ERROR_STATUS_FAIL_FIRE_ALARM_EXIST;
        } else if (errorDesc.equalsIgnoreCase("Failed:Armed")) {
            return PARTITION_ACTION_ERROR_STATUS_FAIL_ARMED;
        } else if (errorDesc.equalsIgnoreCase("Failed:PendingAlarms/FaultsExist")) {
            return PARTITION_ACTION_ERROR_STATUS_FAIL_PENDING_ALARM;
        } else if (errorDesc.equalsIgnoreCase("NoPrivilege")) {
            return PARTITION_ACTION_ERROR_STATUS_NO_PRIVILEGE;
        } else if (errorDesc.equalsIgnoreCase("NoPrivilege:ATMRe-Armperiodisinprogress")) {
            return PARTITION_ACTION_ERROR_STATUS_NO_PRIVILEGE_TO_ARM;
        } else if (errorDesc.equalsIgnoreCase("NoMatch")) {
            return PARTITION_ACTION_ERROR_STATUS_NO_MATCH;
        } else if (errorDesc.equalsIgnoreCase("AlreadyinRequestedState")) {
            return PARTITION_ACTION_ERROR_STATUS_ALREADY_REQUESTED;
        } else if (errorDesc.equalsIgnoreCase("NotReady:AlarmsExist")) {
            return PARTITION_ACTION_ERROR_STATUS_NOT_READY_ALARM_EXIST;
        } else if (errorDesc.equalsIgnoreCase("NotReady:FaultsExist")) {
            return PARTITION_ACTION_ERROR_STATUS_NOT_READY_FAULT_EXIST;
        } else if (errorDesc.equalsIgnoreCase("NotReady:ReleasesExist")) {
            return PARTITION_ACTION_ERROR_STATUS_NOT_READY_RELEASE_EXIST;
        } else if (errorDesc.equalsIgnoreCase("NotReady:Bypassfailed")) {
            return PARTITION_ACTION_ERROR_STATUS_NOT_READY_BYPASS_FAILED;
        } else if (errorDesc.equalsIgnoreCase("AlreadyBypassed")) {
            return PARTITION_ACTION_ERROR_STATUS_ALREADY_BYPASS;
        } else if (errorDesc.equalsIgnoreCase("AlreadyUnBypassed")) {
            return PARTITION_ACTION_ERROR_STATUS_ALREADY_UN_BYPASS;
        } else if (errorDesc.equalsIgnoreCase("UnBypassable")) {
            return PARTITION_ACTION_ERROR_STATUS_UN_BYPASSABLE;
        }
        // Any text not listed above falls through to FAIL (60001).
        return PARTITION_ACTION_ERROR_STATUS_FAIL;
    }

}
