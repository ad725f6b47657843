/*
 * Gathers string constants shared across the app (key names, error codes, user, alarm and status
 * type values), plus three mutable static fields that act as process-wide state any class can read
 * or overwrite.
 */
package com.honeywell.utils;

public class Constants {

    public static final String LIST_SITES = "list_sites";
    /**
     * These three are non-final statics with no synchronization, so each holds whatever the last
     * writer on any thread set, and they return to these defaults only when the process restarts.
     */
    public static int POSITION = 0;
    public static boolean LIST_ITEM_SWIPED = false;
    public static boolean isClickedOnClipId = false;
    public static final String ERROR_4026 = "4026";

    public static final String IS_FROM_NOTIFICATION = "IsFromNotification";
    public static final String IS_ALARM_TYPE = "IsAlarmType";
    public static final String ALARM_ID = "AlarmId";
    public static final String NOTIFICATION_ID = "NotificationId";
    public static final String ALARM_ENTITY_TYPE = "AlarmEntityType";
    public static final String ERROR_4027 = "4027";
    public static final String ERROR_4028 = "4028";
    /**
     * User type values are lower-case words with no separators, so a comparison must use exactly
     * this form.
     */
    public static final String USER_TYPE_APPLICATION_USER = "applicationuser";
    public static final String USER_TYPE_MANAGER = "manager";
    public static final String USER_TYPE_REGULAR_EMPLOYEE = "regularemployee";
    public static final String USER_TYPE_CONTRACT_EMPLOYEE = "contractemployee";
    public static final String USER_TYPE_OWNER = "owner";
    public static final String USER_TYPE_TENATN= "tenant";
    public static final String USER_TYPE_SUPERVISOR= "supervisor";
    public static final String USER_TYPE_PANEL_DEFAULT_USER = "paneldefaultuser";
    public static final String USER_TYPE_PROPERTY_MANAGER = "propertymanager";
    public static final String USER_TYPE_MAINTENANCE= "maintenance";
    public static final String USER_TYPE_VISITOR = "visitor";

    /**
     * Three alarm type values carry an ALARM_ prefix; the intrusion value does not.
     */
    public static final String ALARM_TYPE_TOTAL = "ALARM_TOTAL";
    public static final String ALARM_TYPE_VIDEO = "ALARM_VIDEO";
    public static final String ALARM_TYPE_ACCESS = "ALARM_ACCESS";
    public static final String ALARM_TYPE_INTRUSION = "INTRUSION";

    public static final String STATUS_TYPE_OFFLINE = "OFFLINE_STATUS";
    public static final String STATUS_TYPE_ONLINE = "ONLINE_STATUS";

    public static final String STATUS_TYPE_TROUBLE = "TROUBLE_STATUS";

}
