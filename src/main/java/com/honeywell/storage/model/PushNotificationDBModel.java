/*
 * Maps one received push notification to one ORMLite table row with a generated integer key. Most
 * columns are public strings with plain getters and setters. EXTRA_COL1 stores the notification
 * kind as a text tag, written by setAlarmType and read by isAlarm. shouldShowAcknowledgeProgress
 * has no column, so it exists only in memory.
 */
package com.honeywell.storage.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class PushNotificationDBModel {

    /**
     * Written into EXTRA_COL1 by setAlarmType and compared case-insensitively by isAlarm.
     */
    public final static String NOTIFICATION_TYPE_ALARM = "Alarm";
    public final static String NOTIFICATION_TYPE_EVENT = "Event";

    /**
     * ORMLite assigns this key when the row is inserted.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    public String message;

    @DatabaseField
    public String alarmId;

    @DatabaseField
    public String title;

    @DatabaseField
    public String eventTime;

    @DatabaseField
    public String isomEventType;

    @DatabaseField
    public String severity;

    @DatabaseField
    public String siteName;

    @DatabaseField
    public String partitionId;

    @DatabaseField
    public String eventCode;

    @DatabaseField
    public String user;

    /**
     * Holds NOTIFICATION_TYPE_ALARM or NOTIFICATION_TYPE_EVENT; it has no getter and is reached
     * only through setAlarmType and isAlarm.
     */
    @DatabaseField
    private String EXTRA_COL1;

    /**
     * Persisted, but nothing in this class reads or writes it.
     */
    @DatabaseField
    private String EXTRA_COL2;

    private boolean shouldShowAcknowledgeProgress = false;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getIsomEventType() {
        return this.isomEventType;
    }

    public void setIsomEventType(String isomEventType) {
        this.isomEventType = isomEventType;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPartitionId() {
        return partitionId;
    }

    public void setPartitionId(String partitionId) {
        this.partitionId = partitionId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * E.g. true stores "Alarm", and false stores "Event".
     */
    public void setAlarmType(boolean isAlarmType) {
        this.EXTRA_COL1 = isAlarmType ? NOTIFICATION_TYPE_ALARM : NOTIFICATION_TYPE_EVENT;
    }

    /**
     * Only "Event" in any case counts as non-alarm: "EVENT" gives false, while null, when
     * setAlarmType was never called, gives true because equalsIgnoreCase(null) is false.
     */
    public boolean isAlarm() {
        return !NOTIFICATION_TYPE_EVENT.equalsIgnoreCase(EXTRA_COL1);
    }

    public boolean isShouldShowAcknowledgeProgress() {
        return shouldShowAcknowledgeProgress;
    }

    public void setShouldShowAcknowledgeProgress(boolean shouldShowAcknowledgeProgress) {
        this.shouldShowAcknowledgeProgress = shouldShowAcknowledgeProgress;
    }

    @Override
    public String toString() {
        // EXTRA_COL1 is printed under the label eventType; EXTRA_COL2 and
        // shouldShowAcknowledgeProgress are left out.
        return "PushNotificationDBModel{" +
                "id=" + id +
                ", message='" + message + '\'' +
                ", alarmId='" + alarmId + '\'' +
                ", title='" + title + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", isomEventType='" + isomEventType + '\'' +
                ", severity='" + severity + '\'' +
                ", siteName='" + siteName + '\'' +
                ", partitionId='" + partitionId + '\'' +
                ", eventCode='" + eventCode + '\'' +
                ", user='" + user + '\'' +
                ", eventType='" + EXTRA_COL1 + '\'' +
                '}';
    }
}
