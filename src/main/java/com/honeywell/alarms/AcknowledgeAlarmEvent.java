/*
 * Carries the result of acknowledging an alarm: a success flag, the network error and the alarm
 * row it concerns. All three are fixed at construction and have no setters.
 */
package com.honeywell.alarms;

import com.honeywell.ispmobile.network.NWError;

public class AcknowledgeAlarmEvent {
    private boolean mIsSuccess;
    private NWError mNWError;
    private AlarmEventModel mAlarmEventModel;

    public AcknowledgeAlarmEvent(boolean success, NWError nwError, AlarmEventModel alarmEventModel) {
        mIsSuccess = success;
        mNWError = nwError;
        mAlarmEventModel = alarmEventModel;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public NWError getNWError() {
        return mNWError;
    }

    public AlarmEventModel getAlarmEventModel() {
        return mAlarmEventModel;
    }

}
