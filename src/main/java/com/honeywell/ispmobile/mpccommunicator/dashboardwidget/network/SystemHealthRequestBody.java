/*
 * Carries site and customer id lists and a filter type, written by Gson as SiteId, CustomerId and
 * FilterType; default Gson drops null fields.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemHealthRequestBody {
    @SerializedName("SiteId")
    public List<String> mSiteId;

    @SerializedName("CustomerId")
    public List<String> mCustomerId;

    @SerializedName("FilterType")
    public String mFilterType;

}
