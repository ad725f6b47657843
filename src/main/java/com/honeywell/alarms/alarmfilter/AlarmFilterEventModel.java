package com.honeywell.alarms.alarmfilter;

/**
 * One row of the event filter list: an event code, the group it belongs to (access, video or
 * intrusion, see AlarmFilterEventType) and whether it is ticked.
 */
public class AlarmFilterEventModel {
    private boolean mSelected;
    /**
     * Kept as an Integer, so removing it from a list of ids removes the id, not an index.
     */
    private Integer mEventId;
    private int mEventType;

    public boolean getSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public Integer getEventId() {
        return mEventId;
    }

    public void setEventId(Integer eventId) {
        mEventId = eventId;
    }

    public int getEventType() {
        return mEventType;
    }

    public void setEventType(int eventType) {
        mEventType = eventType;
    }
}
