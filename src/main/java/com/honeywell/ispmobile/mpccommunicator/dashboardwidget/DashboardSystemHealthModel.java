package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * Response of the system health request, filled by Gson from the capitalised JSON keys below.
 * Fields absent from the JSON stay null.
 */
public class DashboardSystemHealthModel {

    /**
     * Lint-checked set of status codes. getStatusType only returns one of these four values.
     */
    @IntDef({NONE, ONLINE, OFFLINE, TROUBLE})
    public @interface STATUS_TYPES {}
    public static final int NONE = 0;
    public static final int ONLINE = 1;
    public static final int OFFLINE = 2;
    public static final int TROUBLE = 3;

    @SerializedName("SystemHealthGraph")
    private List<SystemHealthGraphItem> systemHealthGraph;
    @SerializedName("LastUpdatedTime")
    private String lastUpdatedTime;
    @SerializedName("NextRefreshTime")
    private String nextRefreshTime;

    public void setSystemHealthGraph(List<SystemHealthGraphItem> systemHealthGraph) {
        this.systemHealthGraph = systemHealthGraph;
    }

    public List<SystemHealthGraphItem> getSystemHealthGraph() {
        return systemHealthGraph;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setNextRefreshTime(String nextRefreshTime) {
        this.nextRefreshTime = nextRefreshTime;
    }

    public String getNextRefreshTime() {
        return nextRefreshTime;
    }

    /**
     * Maps status text to a STATUS_TYPES code, ignoring case, so "Online" and "ONLINE" both give
     * ONLINE. Any other text, including an empty string, gives NONE. statusText must not be null,
     * because toLowerCase is called on it directly.
     */
    @STATUS_TYPES
    public int getStatusType(String statusText){

        switch (statusText.toLowerCase(Locale.ROOT)){
            case "online":
                return ONLINE;
            case "offline":
                return OFFLINE;
            case "trouble":
                return TROUBLE;
            default:
                return NONE;
        }
    }

    /**
     * One entry of the health graph list. count is a primitive, so it reads as 0 when the JSON
     * omits it.
     */
    public class SystemHealthGraphItem {

        @SerializedName("GroupName")
        private String groupName;
        @SerializedName("ParentGroupName")
        private String parentGroupName;
        @SerializedName("DeviceStatus")
        private List<DeviceStatusItem> deviceStatus;
        @SerializedName("Count")
        private int count;
        @SerializedName("ParentGroupId")
        private String parentGroupId;
        @SerializedName("GroupId")
        private String groupId;

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setParentGroupName(String parentGroupName) {
            this.parentGroupName = parentGroupName;
        }

        public String getParentGroupName() {
            return parentGroupName;
        }

        public void setDeviceStatus(List<DeviceStatusItem> deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public List<DeviceStatusItem> getDeviceStatus() {
            return deviceStatus;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setParentGroupId(String parentGroupId) {
            this.parentGroupId = parentGroupId;
        }

        public String getParentGroupId() {
            return parentGroupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }
    }

    /**
     * Device tally for one status inside a graph item. deviceCount is 0 when absent, and status is
     * text that getStatusType can map to a code.
     */
    public class DeviceStatusItem {

        @SerializedName("DeviceCount")
        private int deviceCount;
        @SerializedName("Status")
        private String status;

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
