/*
 * Maps alarm data to what the alarm screens show: localized description text, drawable ids for
 * icons and string ids for severity labels. It also finds the first door among an alarm's related
 * entities and builds a filter that starts at midnight six days before today. getAlarmIcon chooses
 * by entity type first and hands intrusion alarms, and controller alarms with unlisted codes, to
 * getAlarmCategoryIcon, which chooses by category. All members are static and the class cannot be
 * instantiated.
 */
package com.honeywell.alarms;

import android.content.Context;
import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.mpc.R;

import java.util.Calendar;
import java.util.Iterator;

/**
 * Contains Alarm Severity used from alarm related units like quick access, Live Alarm
 */
public final class AlarmUtilities {
    /**
     * Alarm codes whose description gets the circuit status appended by getAlarmDescription.
     */
    public static final String EVENT_STRING_23065 = "23065";
    public static final String EVENT_STRING_23066 = "23066";


    public static final int ALARM_PAGE = 1;
    public static final int EVENT_PAGE = 2;

    /**
     * Number of days getResetAlarmFilter steps back from today's midnight.
     */
    private static final int CALENDAR_DATE_CONST = 6;

    private static final String CRITICAL = "Critical";
    private static final String NORMAL = "Normal";
    /**
     * Controller alarm codes: 5035 and 5039 select the online icon, and 5036 and 5063 select the
     * offline icon.
     */
    private static final String ALARM_CODE_5035 = "5035";
    private static final String ALARM_CODE_5039 = "5039";
    private static final String ALARM_CODE_5036 = "5036";
    private static final String ALARM_CODE_5063 = "5063";

    private AlarmUtilities() {
    }

    /**
     * Prefers the localized text that AlarmCategories gives for the alarm code, and falls back to
     * the model's own description when that text is null or empty.
     */
    public static String getAlarmDescription(Context context, AlarmModel alarmModel) {
        String description = AlarmCategories.getDescription(context, alarmModel.getAlarmCode());
        if (TextUtils.isEmpty(description)) {
            description = alarmModel.getAlarmDescription();
        }
        // For codes 23065 and 23066 a matched circuit status is appended, e.g. description D with
        // status shortcircuit gives D, a spaced dash, then the short-circuit string; an unmatched
        // status returns D unchanged.
        if (alarmModel.getAlarmCode().equalsIgnoreCase(EVENT_STRING_23065) || alarmModel.getAlarmCode().equalsIgnoreCase(EVENT_STRING_23066)) {
            String statusDescription = getStatusDescription(context, alarmModel.getStatusDescription());
            if (!statusDescription.trim().isEmpty()) {
                String result = String.format("%s - %s", description, statusDescription);
                return result;
            }
        }
        return description;
    }

    /**
     * Maps circuit status words, ignoring case, to a localized string: closeCircuit or
     * shortcircuit give the short-circuit text, opencircuit or circuitbreak give the circuit-break
     * text, and any other value gives an empty string. The argument is dereferenced, so it must
     * not be null.
     */
    public static String getStatusDescription(Context context, String alarmStatusDescription) {
        if ((alarmStatusDescription.equalsIgnoreCase("closeCircuit") || alarmStatusDescription.equalsIgnoreCase("shortcircuit"))) {
            return context.getString(R.string.system_trouble_shortrcuit);
        } else if ((alarmStatusDescription.equalsIgnoreCase("opencircuit") || alarmStatusDescription.equalsIgnoreCase("circuitbreak"))) {
            return context.getString(R.string.system_trouble_circuitBreak);
        }
        return "";
    }

    /**
     * Returns the id of the first related entity that is a door, or an empty string when the model
     * is null or no entity is a door; any later doors are ignored.
     */
    public static String getDoorIdFromAlarm(AlarmModel alarmModel) {
        String doorId = "";
        if (alarmModel != null) {
            Iterator<AlarmModel.EntityDetails> iterator = alarmModel.getRelatedEntities().iterator();
            while (iterator.hasNext()) {
                AlarmModel.EntityDetails entityDetails = iterator.next();
                if (entityDetails.isDoor()) {
                    doorId = entityDetails.mEntityId;
                    break;
                }
            }
        }
        return doorId;
    }

    /**
     * Turns the model's entity type string into the int form that the switch below expects, via
     * AlarmUtils.
     */
    public static int getAlarmIcon(AlarmModel alarmModel) {
        return getAlarmIcon(alarmModel.getAlarmCode(), alarmModel.getAlarmCategory(), AlarmUtils.getEntityType(alarmModel.getEntityType()));
    }

    public static int getAlarmIcon(String alarmCode, int alarmCategory, int entityType) {
        // Kept for entity types that the switch does not list.
        int iconId = R.drawable.rules;
        switch (entityType) {
            case AlarmFilter.ALARM_ENTITY_CONTROLLER:
                if (alarmCode.equalsIgnoreCase(ALARM_CODE_5035) || alarmCode.equalsIgnoreCase(ALARM_CODE_5039)) {
                    iconId = R.drawable.controller_online_grey;
                } else if (alarmCode.equalsIgnoreCase(ALARM_CODE_5036) || alarmCode.equalsIgnoreCase(ALARM_CODE_5063)) {
                    iconId = R.drawable.controller_offline_grey;
                } else {
                    // Controller codes outside the four listed fall back to the category icon,
                    // using the non-recorder choices for restore and unknown categories.
                    iconId = AlarmUtilities.getAlarmCategoryIcon(alarmCategory, false);
                }
                break;
            case AlarmFilter.ALARM_ENTITY_DOOR:
                iconId = R.drawable.forceddoor;
                break;
            case AlarmFilter.ALARM_ENTITY_CAMERA:
                iconId = R.drawable.camera_icon;
                break;
            case AlarmFilter.ALARM_ENTITY_INTRUSION:
                // Intrusion alarms pass true, so a restore category gets the intrusion restore
                // icon and an unknown category gets the recorder icon.
                iconId = AlarmUtilities.getAlarmCategoryIcon(alarmCategory, true);
                break;
        }
        return iconId;
    }

    /**
     * Returns a string resource id, not text. Critical and Normal match ignoring case, and
     * anything else, including null, gives the major heading, because the constant is the receiver
     * of equalsIgnoreCase.
     */
    public static int getSeverity(String severity) {
        if (CRITICAL.equalsIgnoreCase(severity)) {
            return R.string.alarm_critical;
        } else if (NORMAL.equalsIgnoreCase(severity)) {
            return R.string.zone_list_normal;
        }
        return R.string.dashboard_major_heading;
    }

    public static AlarmFilter getResetAlarmFilter() {
        AlarmFilter filter = new AlarmFilter();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        // Zeroing milliseconds here matters because the six-argument set below resets hours,
        // minutes and seconds but leaves milliseconds untouched.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),
                0, 0, 0);
        // Steps back six days from local midnight, e.g. a call at 14:30 on the 10th gives
        // 00:00:00.000 on the 4th; add rolls across month and year boundaries.
        calendar.add(Calendar.DATE, -CALENDAR_DATE_CONST);
        filter.setStartTimeInGMT(calendar.getTimeInMillis());
        return filter;
    }

    /**
     * Chooses an icon by category. Gas shares the CO icon, duress and panic share one icon,
     * burglary and intruder share one, and user and generic alarms both give the red alarm icon;
     * isRecorder changes only the restore and default results.
     */
    public static int getAlarmCategoryIcon(int alarmCategory, boolean isRecorder) {
        switch (alarmCategory) {
            case AlarmUtils.INTRUSION_CATEGORY_AC_DISCONNECTED:
                return R.drawable.ac_disconnected;
            case AlarmUtils.INTRUSION_CATEGORY_ARM:
                return R.drawable.armed_grey;
            case AlarmUtils.INTRUSION_CATEGORY_BATTERY_LOW:
                return R.drawable.battery_low;
            case AlarmUtils.INTRUSION_CATEGORY_BURGLARY:
                return R.drawable.burglary_alarm;
            case AlarmUtils.INTRUSION_CATEGORY_BYPASS:
                return R.drawable.sensor_bypass_dialog;
            case AlarmUtils.INTRUSION_CATEGORY_CO:
                return R.drawable.co;
            case AlarmUtils.INTRUSION_CATEGORY_DISARM:
                return R.drawable.disarmed_grey;
            case AlarmUtils.INTRUSION_CATEGORY_DURESS:
                return R.drawable.duress_panic_hold_up;
            case AlarmUtils.INTRUSION_CATEGORY_EMERGENCY:
                return R.drawable.medical_emergency;
            case AlarmUtils.INTRUSION_CATEGORY_EQUIPMENT_FAULT:
                return R.drawable.equipment_fault;
            case AlarmUtils.INTRUSION_CATEGORY_FIRE:
                return R.drawable.fire_sprinkler;
            case AlarmUtils.INTRUSION_CATEGORY_FREEZE:
                return R.drawable.freeze;
            case AlarmUtils.INTRUSION_CATEGORY_GAS:
                return R.drawable.co;
            case AlarmUtils.INTRUSION_CATEGORY_HEAT:
                return R.drawable.heat;
            case AlarmUtils.INTRUSION_CATEGORY_PANIC:
                return R.drawable.duress_panic_hold_up;
            case AlarmUtils.INTRUSION_CATEGORY_INTRUDER:
                return R.drawable.burglary_alarm;
            case AlarmUtils.INTRUSION_CATEGORY_RESTORE:
                if (isRecorder) {
                    return R.drawable.ic_intrusion_restore_icon;
                }
                return R.drawable.ic_alarm_restore;
            case AlarmUtils.INTRUSION_CATEGORY_TAMPER:
                return R.drawable.tamper;
            case AlarmUtils.INTRUSION_CATEGORY_TROUBLE:
                return R.drawable.sensor_error;
            case AlarmUtils.INTRUSION_CATEGORY_USER_ALARM:
            case AlarmUtils.INTRUSION_CATEGORY_GENERIC_ALARM:
                return R.drawable.red_alarm;
            case AlarmUtils.INTRUSION_CATEGORY_WALK_TEST:
                return R.drawable.walk_test;
            case AlarmUtils.INTRUSION_CATEGORY_WATER:
                return R.drawable.water;
            case AlarmUtils.INTRUSION_CATEGORY_USER_EVENT:
                return R.drawable.alarms_icon_menu;
            case AlarmUtils.INTRUSION_CATEGORY_FIRMWARE:
                return R.drawable.firmware;
            case AlarmUtils.ACCESS_CATEGORY:
                return R.drawable.forceddoor;
            case AlarmUtils.VIDEO_CATEGORY:
                return R.drawable.camera_icon;
            default:
                // Unlisted categories get the recorder icon when isRecorder is true, and the
                // general alarm icon otherwise.
                return isRecorder ? R.drawable.recorder : R.drawable.alarms_icon_menu;
        }
    }

    /**
     * Gets alarm severity icon.
     *
     * @param alarmSeverity alarm severity info.
     * @param isAcknowledged whether the alarm is acknowledged.
     * @return respective icon drawable resource id.
     */

    public static int getAlarmSeverityIcon(int alarmSeverity, boolean isAcknowledged) {
        // Each severity has an acknowledged and an unacknowledged icon; any value other than
        // normal, major or critical gets the moderate pair.
        switch (alarmSeverity) {
            case AlarmFilter.ALARM_SEVERITY_NORMAL:
                return isAcknowledged ? R.drawable.alarm_type_normal_acked : R.drawable.alarm_type_normal;
            case AlarmFilter.ALARM_SEVERITY_MAJOR:
                return isAcknowledged ? R.drawable.alarm_type_major_acked : R.drawable.alarm_type_major;
            case AlarmFilter.ALARM_SEVERITY_CRITICAL:
                return isAcknowledged ? R.drawable.alarm_type_critical_acked : R.drawable.alarm_type_critical;
            default:
                return isAcknowledged ? R.drawable.alarm_type_moderate_acked : R.drawable.alarm_type_moderate;
        }
    }
}
