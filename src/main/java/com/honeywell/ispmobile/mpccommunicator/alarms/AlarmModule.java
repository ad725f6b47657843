/*
 * Lazily creates one shared AlarmService, backed by AlarmNWService, and returns it to every
 * caller.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms;

import com.honeywell.ispmobile.mpccommunicator.alarms.network.AlarmNWService;

public class AlarmModule {
    private static AlarmService mAlarmService;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static AlarmService getAlarmService() {
        if (mAlarmService == null) {
            mAlarmService = new AlarmNWService();
        }
        return mAlarmService;
    }
}
