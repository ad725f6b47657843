/*
 * Per-site alarm trend record filled by Gson from the SerializedName keys and made parcelable by
 * the Parceler @Parcel annotation, handled by the $$Parcelable wrapper. Besides the site and
 * customer ids and names, lob type and alarm count, it has two public fields with no JSON key,
 * trendsModelHashMap and mTotalAlarmTrendCount, which callers and the wrapper set directly. The
 * site getters return the account fields and the customer getters return the parent account
 * fields.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * This class holds the Dashboard Alarm trends data of a site
 */

@Parcel
public class DashboardSiteAlarmTrendsModel {
    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("LobType")
    private String lOBType;
    @SerializedName("AlarmCount")
    private int alarmCount;

    @SerializedName("ParentAccountId")
    private String parentAccountId;

    @SerializedName("ParentAccountName")
    private String parentAccountName;

    @SerializedName("AccountName")
    private String accountName;

    /**
     * Holds nested records of the same type keyed by string, so records can form a tree; it starts
     * empty but can be null after unparcelling.
     */
    public HashMap<String, DashboardSiteAlarmTrendsModel> trendsModelHashMap = new HashMap<>();

    /**
     * No method here derives it from the map; code that fills trendsModelHashMap has to set it as
     * well.
     */
    public int mTotalAlarmTrendCount;


    /**
     * Alarm domain types
     */
    public static final int NONE = 0;
    public static final int VIDEO = 1;
    public static final int ACCESS = 2;
    public static final int INTRUSION = 3;


    /**
     * Alarm domain type definition
     */
    public @interface ALARM_DOMAIN_TYPES {
    }


    public DashboardSiteAlarmTrendsModel() {

    }

    public String getSiteID() {
        return accountId;
    }

    public String getSiteName() {
        return accountName;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public String getCustomerID() {
        return parentAccountId;
    }

    public String getCustomerName() {
        return parentAccountName;
    }

    public String getLOBType() {
        return lOBType;
    }

    public void setSiteID(String id) {
        accountId = id;

    }

    public void setSiteName(String name) {
        accountName = name;

    }

    public void setAlarmCount(int count) {
        alarmCount = count;
    }

    public int getTotalAlarmTrendCount() {

        return mTotalAlarmTrendCount;
    }

    /**
     * Case-insensitive under Locale.ROOT; unknown names give NONE, and null throws
     * NullPointerException.
     */
    public int getAlarmDomain(String domainType) {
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

    public HashMap<String, DashboardSiteAlarmTrendsModel> getTrendsModelHashMap(){
        return trendsModelHashMap;
    }

}
