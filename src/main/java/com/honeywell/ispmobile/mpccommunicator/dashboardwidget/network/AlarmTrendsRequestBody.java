package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * Sent as JSON using the keys below. The wrapper class reads and writes these public fields
 * directly, so any renamed, added or removed field must be matched there.
 */
@Parcel
public class AlarmTrendsRequestBody {

    @SerializedName("duration")
    public String mDuration;
    @SerializedName("dealerId")
    public String mDealerId;
    @SerializedName("customerId")
    public List<String> mCustomerId;
    @SerializedName("SiteId")
    public List<String> mSiteId;
    @SerializedName("groupBy")
    public String mGroupBy;

}
