/*
 * Holds the generic status reply that AsyncRequestBase parses, with Gson field names set by
 * @SerializedName. The @Parcel marks let it and its InstanceStatus entries be written to Android
 * parcels.
 */
package com.honeywell.ispmobile.mpccommunicator.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.ResponseStatusCode;

@Parcel
public class GenericResponseModel {
    @SerializedName("instanceStatus")
    public List<InstanceStatus> mInstanceStatus;

    @SerializedName("jobId")
    public String mJobId;

    @SerializedName("statusCode")
    public ResponseStatusCode mStatusCode;

    @SerializedName("statusString")
    public String mStatusString;

    @Parcel
    public static class InstanceStatus {
        @SerializedName("id")
        public String mId;
    }

}
