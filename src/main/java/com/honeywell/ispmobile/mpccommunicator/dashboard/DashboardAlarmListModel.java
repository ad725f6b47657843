/*
 * Holds the dashboard's alarm and event summary, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components by the generated Parceler wrappers.
 * The outer model holds the critical and major totals and two lists of DashboardAlarmModel. Each
 * item carries a severity string, an event code and name, and counts for today, the previous day
 * and affected sites.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class DashboardAlarmListModel {

    /**
     * Compared without case, so "critical" and "CRITICAL" also count as critical.
     */
    private static final String ALARM_SEVERITY_STRING_CRITICAL = "Critical";

    /**
     * Fields stay public and the classes keep no-argument constructors because the generated
     * wrappers set the fields directly; a missing JSON array stays null.
     */
    @SerializedName("Events")
    public ArrayList<DashboardAlarmModel> mEventList;

    @SerializedName("CriticalAlarms")
    public int mCriticalAlarmCount;

    @SerializedName("MajorAlarms")
    public int mMajorAlarmCount;

    @SerializedName("Alarms")
    public ArrayList<DashboardAlarmModel> mAlarmList;

    public int getTotalCriticalAlarmCount() {
        return mCriticalAlarmCount;
    }

    public int getTotalMajorAlarmCount() {
        return mMajorAlarmCount;
    }

    public ArrayList<DashboardAlarmModel> getAlarms() {
        return mAlarmList;
    }

    public ArrayList<DashboardAlarmModel> getEvents() {
        return mEventList;
    }

    @Parcel
    public static class DashboardAlarmModel{

        @SerializedName("Severity")
        public String mSeverity;

        @SerializedName("EventCode")
        public String mEventCode;

        @SerializedName("TodayEvents")
        public int mTodaysCount;

        @SerializedName("EventName")
        public String mEventName;

        @SerializedName("Sites")
        public int mAffectedSiteCount;

        @SerializedName("PrvDayEvents")
        public int mYesterdaysCount;

        public String getEventCode(){
            return Utils.emptyIfNull(mEventCode);
        }

        public String getEventName(){
            return mEventName;
        }

        // 1004 = critical, 1003 = major
        public int getSeverity(){
            // equalsIgnoreCase returns false for a null mSeverity, so both a null severity and any
            // other text, such as "Minor", fall through to major.
            if (ALARM_SEVERITY_STRING_CRITICAL.equalsIgnoreCase(mSeverity)){
                return AlarmFilter.ALARM_SEVERITY_CRITICAL;
            }
            return AlarmFilter.ALARM_SEVERITY_MAJOR;
        }

        public int getAffectedSiteCount(){
            return mAffectedSiteCount;
        }

        public int getTodaysEventCount(){
            return mTodaysCount;
        }

        public int getYesterdaysEventCount(){
            return mYesterdaysCount;
        }
    }
}
