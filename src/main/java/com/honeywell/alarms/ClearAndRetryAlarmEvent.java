package com.honeywell.alarms;

/**
 * Class Used to pass Alarm Error related data
 */

public class ClearAndRetryAlarmEvent {
    /**
     * Final, so the event cannot change after construction.
     */
    private final String message;

    public ClearAndRetryAlarmEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
