/*
 * Holds a dashboard alarm-chart API response mapped from JSON, where each @SerializedName key
 * fills the field below it. The top level has a list of AlarmGraph entries plus last-updated and
 * next-refresh time strings. Each AlarmGraph carries a date, a time, a count, a line-of-business
 * type, group names and a nested list of Alarm entries with their own counts. Counts arrive as
 * strings and are parsed only when read, falling back to 0. Type strings are turned into the
 * ALARM_DOMAIN_TYPES constants by a case-insensitive match.
 */
package com.honeywell.ispmobile.dashboard.timelinechart;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeAlarmGraphModel
{
    /**
     * Domain constants returned by the lowercase string matches below, with NONE as the fallback
     * for any unrecognised text.
     */
    public static final int NONE      = 0;

   public static final  int VIDEO = 1;

    public static final  int ACCESS      = 2;

    public static final   int INTRUSION       = 3;


    /**
     * Trend constants reuse the values 0 to 4, which overlap the domain constants, so only the
     * IntDef annotations can help lint tell an int of one set from the other.
     */
    public static final int SITE_TRENDS_NONE = 0;

    public static final int SITE_TRENDS = 1;

    public static final int SITE_TOP_ALARMS_TRENDS = 2;

    public static final int SITE_DEVICE_TRENDS = 3;

    public static final int SITE_TIME_OCCURRENCE_TRENDS = 4;

    /**
     * Allowed values for the alarm domain type.
     */
    @IntDef(
            {
                    NONE,
                    VIDEO,
                    ACCESS,
                    INTRUSION
            })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_DOMAIN_TYPES {
    }

    /**
     * Allowed values for the alarm trends type.
     */
    @IntDef(
            {
                    SITE_TRENDS_NONE,
                    SITE_TRENDS,
                    SITE_TOP_ALARMS_TRENDS,
                    SITE_DEVICE_TRENDS,
                    SITE_TIME_OCCURRENCE_TRENDS
            })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_TRENDS_TYPES {
    }


    /**
     * Starts as an empty list, so a model built without this key returns an empty list rather than
     * null.
     */
    @SerializedName("AlarmGraph")
    private List<AlarmGraph> alarmGraphs = new ArrayList<>();

    @SerializedName("LastUpdatedTime")
    private String mLastUpdatedTime;

    @SerializedName("NextRefreshTime")
    private String mNextRefreshTime;

    public List<AlarmGraph> getAlarmGraphs()
    {
        return alarmGraphs;
    }

    public String getLastUpdatedTime()
    {
        return mLastUpdatedTime;
    }

    public String getNextRefreshTime()
    {
        return mNextRefreshTime;
    }

    /**
     * Lowercases with Locale.ROOT so "VIDEO", "Video" and "video" all give VIDEO (1), and a device
     * locale with different casing rules for "i" cannot break "video" or "intrusion". For example,
     * "Access" gives 2 and "cctv" gives NONE (0). A null domain would throw before the switch.
     */
    private @ALARM_DOMAIN_TYPES  int getAlarmDomain(@NonNull String domain)
    {
        switch (domain.toLowerCase(Locale.ROOT)){
                case "video":
                    return VIDEO;
                  case "access":
                    return ACCESS;
                case "intrusion" :
                    return INTRUSION;
            default:
                return NONE;
        }
    }

    /*Chart Sub Model
    *
    * API Response JSON model sub class
    * */
    public class AlarmGraph
    {

        @SerializedName("Date")
        private String date;

        @SerializedName("Time")
        private String time;

        /**
         * Kept as the raw JSON string; getAlarmGraphCount turns it into a number.
         */
        @SerializedName("AlarmCount")
        private String alarmGraphCount;

        @SerializedName("LOBType")
        private String lOBType;

        @SerializedName("GroupName")
        private String groupName;

        @SerializedName("ParentGroupName")
        private String parentGroupName;

        @SerializedName("Alarms")
        private List<Alarm> alarms;

        public String getGroupName()
        {
            return groupName;
        }

        public String getParentGroupName()
        {
            return parentGroupName;
        }

        public String getLOBType()
        {
            return lOBType;
        }

        public String getDate()
        {
            return date;
        }

        public String getTime()
        {
            return time;
        }

        public List<Alarm> getAlarms()
        {
            return alarms;
        }

        /**
         * Gives 0 for null or empty text, and also when parsing fails. For example, "12" gives 12,
         * "" gives 0, "12a" gives 0, and "99999999999" overflows int, throws NumberFormatException
         * and so gives 0.
         */
        public int getAlarmGraphCount()
        {
            try
            {
                return TextUtils.isEmpty(alarmGraphCount) ? 0 : Integer.parseInt(TextUtils.isEmpty(alarmGraphCount) ? "" : alarmGraphCount);
            } catch (NumberFormatException e)
            {
                return 0;
            }
        }

        private int alarmDomainType;

        /**
         * Applies the same mapping as getAlarmDomain to lOBType, working it out again on each
         * call. For example, "Intrusion" gives INTRUSION (3). A null lOBType throws
         * NullPointerException at toLowerCase.
         */
        public int getAlarmDomainType()
        {

            switch (lOBType.toLowerCase(Locale.ROOT)){
                case "video":
                       return VIDEO;
                case "access":
                    return ACCESS;
                case "intrusion" :
                    return INTRUSION;
                default:
                    return NONE;

            }

        }
    }


    /**
     * Alarm Sub Class
     */
    public class Alarm
    {
        /**
         * Raw string count, parsed by getAlarmCount.
         */
        @SerializedName("AlarmCount")
        private String alarmCount;

        @SerializedName("EventCode")
        private String eventCode;

        /**
         * Leaves both fields null, so getAlarmCount returns 0 and getEventCode returns null until
         * values are set.
         */
        public Alarm()
        {
        }

        public Alarm(
                String eventCode, String alarmCount)
        {
            this.eventCode = eventCode;
            this.alarmCount = alarmCount;
        }

        public void setAlarmCount(String alarmCount)
        {
            this.alarmCount = alarmCount;
        }

        /**
         * Uses the same rules as getAlarmGraphCount: null, empty, non-numeric or out-of-range text
         * all give 0.
         */
        public int getAlarmCount()
        {
            try
            {
                return TextUtils.isEmpty(alarmCount) ? 0 : Integer.parseInt(TextUtils.isEmpty(alarmCount) ? "" : alarmCount);
            } catch (NumberFormatException e)
            {
                return 0;
            }
        }

        public String getEventCode()
        {
            return eventCode;
        }
    }


}
