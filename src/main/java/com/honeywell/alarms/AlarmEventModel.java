/*
 * Wraps one AlarmModel for display in an alarm or event list, adding the kind of row, the list it
 * belongs to and a progress flag for work in flight on that row. Most getters simply read the
 * wrapped model, so they throw a NullPointerException until a model is set, as after the
 * no-argument constructor. The wrapped model is held by reference, so setAlarmState changes it for
 * every holder of that instance.
 */
package com.honeywell.alarms;

import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;

import java.util.ArrayList;

public class AlarmEventModel {

    /**
     * ITEM, SECTION and EVENT_SECTION equal the ordinals of the matching ALARM_ITEM_TYPE values,
     * 0, 1 and 2.
     */
    public static final int ITEM = 0;
    public static final int SECTION = 1;
    public static final int EVENT_SECTION = 2;
    public static final int ALARM = 5;
    public static final int EVENT = 6;

    private AlarmModel mAlarmModel;
    private ALARM_ITEM_TYPE mItemType;
    private ALARM_LIST_TYPE mAlarmListType;
    /**
     * False until setProgressStatus is called; it lives on this wrapper, not on the AlarmModel.
     */
    private boolean mIsProgressOn;

    public enum ALARM_LIST_TYPE {
        ALARM,
        EVENT
    }

    public enum ALARM_ITEM_TYPE {
        ITEM,
        SECTION,
        EVENT_SECTION
    }

    public AlarmEventModel() {
        // Do nothing
    }

    /**
     * Sets only the item type; the list type stays null until setAlarmListType is called.
     */
    public AlarmEventModel(AlarmModel alarmModel, ALARM_ITEM_TYPE itemType) {
        this.mAlarmModel = alarmModel;
        mItemType = itemType;
    }

    /**
     * Sets only the list type; the item type stays null.
     */
    public AlarmEventModel(AlarmModel alarmModel, ALARM_LIST_TYPE alarmListType) {
        this.mAlarmModel = alarmModel;
        mAlarmListType = alarmListType;
    }

    public void setAlarmModel(AlarmModel alarmModel) {
        this.mAlarmModel = alarmModel;
    }

    public AlarmModel getAlarmModel() {
        return mAlarmModel;
    }

    public ALARM_ITEM_TYPE getItemType() {
        return mItemType;
    }

    public void setItemType(ALARM_ITEM_TYPE itemType) {
        this.mItemType = itemType;
    }

    public ALARM_LIST_TYPE getAlarmListType() {
        return mAlarmListType;
    }

    public void setAlarmListType(ALARM_LIST_TYPE mAlarmListType) {
        this.mAlarmListType = mAlarmListType;
    }

    private String getEntityType(String message) {
        return mAlarmModel.getEntityType();
    }

    public String getAlarmId() {
        return mAlarmModel.getAlarmId();
    }

    public boolean isAcknowledged() {
        return mAlarmModel.isAcknowledged();
    }

    public boolean isAlarm() {
        return mAlarmModel.mIsAlarm;
    }

    public long getTimestamp() {
        return mAlarmModel.getTimestamp();
    }

    public int getSeverity() {
        return mAlarmModel.getSeverity();
    }

    public String getAlarmCode() {
        return mAlarmModel.getAlarmCode();
    }

    public String getSiteAddress() {
        return mAlarmModel.getSiteAddress();
    }

    public String getEntityId() {
        return mAlarmModel.getEntityId();
    }

    public String getEntityName() {
        return mAlarmModel.getEntityName();
    }

    public String getUserId() {
        return mAlarmModel.getUserId();
    }

    public String getEntityType() {
        return mAlarmModel.getEntityType();
    }

    public String getStatusDescription() {
        return mAlarmModel.getStatusDescription();
    }

    public String getEntityNameInExtension() {
        return mAlarmModel.getEntityNameInExtension();
    }

    public ArrayList<AlarmModel.EntityDetails> getRelatedEntities() {
        return mAlarmModel.getRelatedEntities();
    }

    public void setAlarmState(boolean state){
        // Writes the wrapped model's field directly, so isAlarm on any wrapper of the same
        // AlarmModel reports the new value.
        mAlarmModel.mIsAlarm = state;
    }

    public void setProgressStatus(boolean status) {
        mIsProgressOn = status;
    }

    public boolean isProgressOn() {
        return mIsProgressOn;
    }


    public ArrayList<AlarmModel.ClipModel> getRecordedClipsModel() {
        return mAlarmModel.getClips();
    }
}
