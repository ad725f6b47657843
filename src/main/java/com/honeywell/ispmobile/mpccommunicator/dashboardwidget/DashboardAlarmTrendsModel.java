/*
 * Holds the alarm trend payload that Gson fills through the SerializedName keys: last update and
 * next refresh times plus AlarmGraph entries, each with Alarm counts per event code. Count strings
 * are converted to ints leniently, lob type strings map onto the domain constants, and AlarmGraph
 * orders entries by date and hour so lists can be sorted chronologically. The two annotation types
 * have SOURCE retention and no members, so they are dropped at compile time and enforce nothing.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This class holds the Dashboard Alarm trends data
 */

public class DashboardAlarmTrendsModel {

    /**
     * Alarm trends types
     */
    public static final int SITE_TRENDS_NONE = 0;
    public static final int SITE_TRENDS = 1;
    public static final int SITE_TOP_ALARMS_TRENDS = 2;
    public static final int SITE_DEVICE_TRENDS = 3;
    public static final int SITE_TIME_OCCURRENCE_TRENDS = 4;

    /**
     * Alarm domain types
     */
    public static final int NONE = 0;
    public static final int VIDEO = 1;
    public static final int ACCESS = 2;
    public static final int INTRUSION = 3;

    /**
     * Alarm trends type definition
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_TRENDS_TYPES {
    }
    /**
     * Alarm domain type definition
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_DOMAIN_TYPES {
    }

    @SerializedName("LastUpdatedTime")
    private String mLastUpdatedTime;
    @SerializedName("NextRefreshTime")
    private String mNextRefreshTime;
    /**
     * Starts empty, so a payload without AlarmGraph leaves an empty list when Gson builds the
     * object through the no-argument constructor; an explicit JSON null still replaces it.
     */
    @SerializedName("AlarmGraph")
    private List<AlarmGraph> alarmGraphs = new ArrayList<AlarmGraph>();

    public DashboardAlarmTrendsModel() {

    }
    
    public List<AlarmGraph> getAlarmGraphs() {
        return alarmGraphs;
    }

    public String getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    public String getNextRefreshTime() {
        return mNextRefreshTime;
    }

    /**
     * Matches case-insensitively; Locale.ROOT keeps the lowercase result independent of the device
     * locale. Unknown names give NONE, and a null argument throws NullPointerException.
     */
    private int getAlarmDomain(String domainType) {
        switch (domainType.toLowerCase(Locale.ROOT)) {
            case "video":
                return VIDEO;

            case "access":
                return ACCESS;

            case "intrusion":
                return INTRUSION;

        }
        return NONE;

    }


    /**
     * One event code with its alarm count, kept as the raw string from the payload.
     */
    public
    class Alarm {
        @SerializedName("AlarmCount")
        private String alarmCount;

        @SerializedName("EventCode")
        private String eventCode;

        public Alarm() {
        }

        public Alarm(String eventCode, String alarmCount) {

            this.eventCode = eventCode;
            this.alarmCount = alarmCount;
        }

        public void setAlarmCount(String alarmCount) {
            this.alarmCount = alarmCount;
        }

        /**
         * Null or empty gives 0, and so does any text parseInt rejects: "12" gives 12, while "12a"
         * or " 5" give 0 because parseInt does not trim.
         */
        public int getAlarmCount() {
            String stringCount;
            if (TextUtils.isEmpty(alarmCount)) {
                return 0;
            } else {
                stringCount = Utils.emptyIfNull(alarmCount);
            }
            int stringCountInt;
            try {
                stringCountInt = Integer.parseInt(stringCount);
            } catch (NumberFormatException nfe) {
                return 0;
            }
            return stringCountInt;
        }


        public String getEventCode() {
            return eventCode;
        }
    }

    /**
     * One point on an alarm trend graph for a group, comparable by date and optional hour.
     */
    public
    class AlarmGraph implements Comparable<AlarmGraph> {


        @SerializedName("GroupId")
        private String groupId;

        @SerializedName("Alarms")
        private List<Alarm> alarms;

        @SerializedName("Time")
        private String time;

        @SerializedName("AlarmCount")
        private String alarmGraphCount;

        @SerializedName("LobType")
        private String lOBType;

        @SerializedName("GroupName")
        private String groupName;

        @SerializedName("Date")
        private String date;

        @SerializedName("ParentGroupName")
        private String parentGroupName;


        private int alarmDomainType;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getParentGroupName() {
            return parentGroupName;
        }

        public String getLOBType() {
            return lOBType;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public List<Alarm> getAlarms() {
            return alarms;
        }

        /**
         * Same lenient conversion as Alarm.getAlarmCount: missing or non-numeric text yields 0.
         */
        public int getAlarmGraphCount() {

            String stringCount;
            if (TextUtils.isEmpty(alarmGraphCount)) {
                return 0;
            } else {
                stringCount = Utils.emptyIfNull(alarmGraphCount);
            }
            int stringCountInt;
            try {
                stringCountInt = Integer.parseInt(stringCount);
            } catch (NumberFormatException nfe) {
                return 0;
            }
            return stringCountInt;

        }

        /**
         * Derived from lOBType on every call rather than read from alarmDomainType; "ACCESS" gives
         * 2, an unknown name gives NONE, and a null lOBType throws NullPointerException.
         */
        public int getAlarmDomainType() {
            int type = NONE;
            String lobType = lOBType.toLowerCase(Locale.ROOT);
            switch (lobType) {
                case "video":
                    type = VIDEO;
                    break;
                case "access":
                    type = ACCESS;
                    break;
                case "intrusion":
                    type = INTRUSION;
                    break;
            }
            return type;
        }

        /**
         * Event codes match ignoring case; a null alarm list gives false, and an Alarm with a null
         * event code throws NullPointerException.
         */
        public boolean isEventPresent(String eventCode) {
            if (alarms == null) {
                return false;
            }
            for (Alarm trendData : alarms) {
                if (trendData.getEventCode().equalsIgnoreCase(eventCode)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * With a Time of "14" the result is "14:00". Without a Time, a yyyy-MM-dd date is
         * reformatted as day, short month name and two-digit year in the default locale; an
         * unparseable date falls back to the date, " : " and "null".
         */
        public String getDisplayDateTime() {

            try {
                if (getTime() != null) {
                    return getTime() + ":00";
                }
                else if (getTime() == null) {
                    Date dt = new SimpleDateFormat("yyyy-MM-dd").parse(getDate());
                    return new SimpleDateFormat("dd MMM yy").format(dt);
                }
            } catch (ParseException e1) {
                return getDate() + " : " + getTime();
            }

            return getDate() + " : " + getTime();

        }

        /**
         * Dates are parsed as yyyy-MM-dd. If this item has no Time, only dates are compared;
         * otherwise each Time is parsed as an hour of day, so equal dates with "8" and "17" give a
         * negative result. A missing or unparseable value on either side lands in the catch.
         */
        @Override
        public int compareTo(AlarmGraph secondItem) {
            final String FORMAT = "yyyy-MM-dd";

            SimpleDateFormat sdt = new SimpleDateFormat(FORMAT);
            try {
                Date date1 = sdt.parse(getDate());
                Date date2 = sdt.parse(secondItem.getDate());

                if (getTime() == null) {
                    return date1.compareTo(date2);
                }

                if (getTime() != null) {
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(date1);
                    cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(getTime()));

                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTime(date2);
                    cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(secondItem.getTime()));

                    return cal1.compareTo(cal2);

                }

            } catch (Exception e) {

                Logger.get().e(DashboardAlarmTrendsModel.AlarmGraph.class,
                        "Invalid Date/Time Received @ DashboardSiteHealthGraphDataResponseModel.SiteHealthGraphItem.compareTo");
            }

            // Reached after any failure, so a failed comparison logs both messages and returns 0,
            // which sorting treats as equal.
            Logger.get().e(DashboardAlarmTrendsModel.AlarmGraph.class,
                    "Sorting Failed @ DashboardSiteHealthGraphDataResponseModel.SiteHealthGraphItem.compareTo");

            return 0;
        }

    }

}
