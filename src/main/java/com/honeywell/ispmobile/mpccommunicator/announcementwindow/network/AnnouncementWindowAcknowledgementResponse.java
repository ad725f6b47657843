/*
 * Gson model of the acknowledgement reply, holding status code and status string as strings mapped
 * from keys of the same names.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow.network;

import com.google.gson.annotations.SerializedName;

public class AnnouncementWindowAcknowledgementResponse
{
    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getStatusString() {
        return statusString;
    }

    @SerializedName("statusString")
    private String statusString;

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @SerializedName("statusCode")
    private String statusCode;

    /**
     * Produces a readable summary of both fields for logging; null fields print as "null".
     */
    @Override
    public String toString()
    {
        return
                "AnnouncementWindowAcknowledgementResponse{" +
                        "statusString = '" + statusString + '\'' +
                        ",statusCode = '" + statusCode + '\'' +
                        "}";
    }
}
