/*
 * Gson model for one message entry inside an announcement reply. Each field is filled from the
 * JSON key named in its annotation and is only read back through getters.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow.network;

import com.google.gson.annotations.SerializedName;

public class AnnouncementMessageItem {

    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("AnnouncementId")
    private int announcementId;
    @SerializedName("AnnouncementMessageId")
    private int announcementMessageId;
    @SerializedName("MessageHeader")
    private String messageHeader;
    @SerializedName("IsDefault")
    private boolean isDefault;
    /**
     * Typed as Object, so any JSON value is accepted; Gson supplies a map, list, string, Double,
     * boolean or null depending on the reply.
     */
    @SerializedName("UpdatedByUserId")
    private Object updatedByUserId;
    /**
     * Primitive fields such as this one read as 0 or false when their key is missing from the
     * JSON.
     */
    @SerializedName("LanguageId")
    private int languageId;
    @SerializedName("MessageText")
    private String messageText;

    public int getAnnouncementMessageId() {
        return announcementMessageId;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public int getAnnouncementId() {
        return announcementId;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public String getMessageHeader() {
        return messageHeader;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getLanguageId() {
        return languageId;
    }

    public Object getUpdatedByUserId() {
        return updatedByUserId;
    }

}
