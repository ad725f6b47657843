package com.honeywell.alarms;

import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;

/**
 * AlarmLiveEvent Class used to pass the Live alarm events to other classes
 * in the Application
 */
public class AlarmLiveEvent {

    /**
     * Holds the given AlarmModel reference. This class makes no copy.
     */
    private AlarmModel mAlarmModel;

    public AlarmLiveEvent(AlarmModel alarmModel) {
        this.mAlarmModel = alarmModel;
    }

    public AlarmModel getAlarmModel() {
        return mAlarmModel;
    }
}
