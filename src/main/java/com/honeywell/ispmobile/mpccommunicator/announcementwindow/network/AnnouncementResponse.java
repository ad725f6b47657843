/*
 * Gson model of the reply from the announcements endpoint. It holds announcement metadata and the
 * list of localized AnnouncementMessageItem entries, each field mapped from the JSON key in its
 * annotation. Most fields are exposed through read-only getters, and none are converted after
 * parsing.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnouncementResponse {

    @SerializedName("AnnouncementTypeID")
    private int announcementTypeID;
    @SerializedName("AnnouncementID")
    private int announcementID;
    /**
     * Object-typed fields accept any JSON shape. Gson fills them with maps, lists, strings, Double
     * numbers, booleans or null, so callers must check the runtime type before casting.
     */
    @SerializedName("Description")
    private Object description;
    @SerializedName("AccountIdentifier")
    private Object accountIdentifier;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("AnnouncementMessage")
    private List<AnnouncementMessageItem> announcementMessage;
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("AccountType")
    private String accountType;
    /**
     * Start, end and update dates are kept as the raw strings from the reply; nothing here parses
     * or validates them.
     */
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("Name")
    private Object name;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("DownloadInfo")
    private Object downloadInfo;
    @SerializedName("ApplicableControllerIdentifiers")
    private Object applicableControllerIdentifiers;
    /**
     * Like the other primitive fields, this reads as false, and the int ids read as 0, when the
     * key is missing.
     */
    @SerializedName("IsSystemEntity")
    private boolean isSystemEntity;
    @SerializedName("UpdatedOn")
    private String updatedOn;
    @SerializedName("Features")
    private Object features;
    @SerializedName("AccountIdentifiers")
    private Object accountIdentifiers;
    @SerializedName("DefaultSystemEntityKey")
    private Object defaultSystemEntityKey;
    @SerializedName("ID")
    private Object iD;
    @SerializedName("DownloadRecordId")
    private Object downloadRecordId;
    @SerializedName("UpdatedByUserId")
    private Object updatedByUserId;

    public int getAnnouncementTypeID() {
        return announcementTypeID;
    }

    public int getAnnouncementID() {
        return announcementID;
    }

    public Object getDescription() {
        return description;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Object getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isIsSystemEntity() {
        return isSystemEntity;
    }

    public List<AnnouncementMessageItem> getAnnouncementMessage() {
        return announcementMessage;
    }

    public Object getAccountIdentifier() {
        return accountIdentifier;
    }

    public Object getDownloadInfo() {
        return downloadInfo;
    }

    public Object getApplicableControllerIdentifiers() {return applicableControllerIdentifiers;}

    public String getUpdatedOn() {
        return updatedOn;
    }

    public Object getFeatures() {
        return features;
    }

    public Object getAccountIdentifiers() {
        return accountIdentifiers;
    }

    public Object getDefaultSystemEntityKey() {
        return defaultSystemEntityKey;
    }

    public Object getID() {
        return iD;
    }

    public Object getDownloadRecordId() {
        return downloadRecordId;
    }

    public Object getUpdatedByUserId() {
        return updatedByUserId;
    }

}
