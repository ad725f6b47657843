/*
 * Holds a site id, grouping and duration that Gson writes under the keys SiteId, GroupBy and
 * Duration, plus a readable toString.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.annotations.SerializedName;

public class SiteHealthGraphDataRequestBody {

    @SerializedName("SiteId")
    public String mSiteId;

    @SerializedName("GroupBy")
    public String mGroupBy;

    @SerializedName("Duration")
    public String mDuration;

    @Override
    public String toString() {
        return "Site Id : " + mSiteId + " GroupBy : " + mGroupBy +
                " Duration : " + mDuration;
    }


}
