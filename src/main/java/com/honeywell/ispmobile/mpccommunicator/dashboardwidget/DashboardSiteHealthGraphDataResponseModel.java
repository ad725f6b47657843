package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dashboard Site Health Graph Data response model
 */

public class DashboardSiteHealthGraphDataResponseModel {

    @SerializedName("LastUpdatedTime")
    private String lastUpdatedTime;

    /**
     * Stays null when "SiteHealthGraph" is absent from the JSON; getLatestDeviceStatus and
     * getCountOfStatus expect it to be set.
     */
    @SerializedName("SiteHealthGraph")
    private List<SiteHealthGraphItem> siteHealthGraph;

    @SerializedName("NextRefreshTime")
    private String nextRefreshTime;

    /**
     * Set Last UpdatedTime
     *
     * @param lastUpdatedTime lastUpdatedTime
     */
    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Get Last UpdatedTime
     *
     * @return lastUpdatedTime
     */
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * Set Site Health Graph
     *
     * @param siteHealthGraph siteHealthGraph
     */
    public void setSiteHealthGraph(List<SiteHealthGraphItem> siteHealthGraph) {
        this.siteHealthGraph = siteHealthGraph;
    }

    /**
     * Get Site Health Graph
     *
     * @return Site Health Graph
     */
    public List<SiteHealthGraphItem> getSiteHealthGraph() {
        return siteHealthGraph;
    }

    /**
     * Set Next Refresh Time
     *
     * @param nextRefreshTime nextRefreshTime
     */
    public void setNextRefreshTime(String nextRefreshTime) {
        this.nextRefreshTime = nextRefreshTime;
    }

    /**
     * Get Next Refresh Time
     *
     * @return Next Refresh Time
     */
    public String getNextRefreshTime() {
        return nextRefreshTime;
    }

    /**
     * Sorts the graph items and returns the latest one
     *
     * @return latest SiteHealthGraphItem, or null if there is none
     */
    public SiteHealthGraphItem getLatestDeviceStatus() {
        // Sorts the list in place, so callers holding getSiteHealthGraph() see the new order
        // afterwards. After the ascending sort the last element is the latest by date and hour.
        if (this.siteHealthGraph.size() > 0) {
            Collections.sort(this.siteHealthGraph);
            return this.siteHealthGraph.get(this.siteHealthGraph.size() - 1);
        }
        return null;
    }

    /**
     * Counts the latest item's devices per status string; statuses Online, Offline, Online give
     * {Online=2, Offline=1}. Expects at least one graph item and a device list on the latest one.
     * A null status is counted under a null key.
     */
    public Map<String, Integer> getCountOfStatus() {
        Map<String, Integer> countHashMap = new HashMap<>();
        for (DeviceStatusItem deviceStatusItem : getLatestDeviceStatus().getDeviceStatus()) {
            // The first sighting of a status stores 1; later ones add 1 to the stored count.
            if (countHashMap.get(deviceStatusItem.deviceStatus) == null) {
                countHashMap.put(deviceStatusItem.deviceStatus, new Integer(1));
            } else {
                int count = countHashMap.get(deviceStatusItem.deviceStatus);
                count = count + 1;
                countHashMap.put(deviceStatusItem.deviceStatus, new Integer(count));
            }
        }
        return countHashMap;
    }



    @Override
    public String toString() {
        return
                "DashboardSiteHealthGraphDataResponseModel{" +
                        "lastUpdatedTime = '" + lastUpdatedTime + '\'' +
                        ",siteHealthGraph = '" + siteHealthGraph + '\'' +
                        ",nextRefreshTime = '" + nextRefreshTime + '\'' +
                        "}";
    }

    public class DeviceStatusItem {

        @SerializedName("DeviceControllerId")
        private String deviceControllerId;

        @SerializedName("DeviceStatus")
        private String deviceStatus;

        @SerializedName("DeviceName")
        private String deviceName;

        /**
         * Set Device Controller Id
         *
         * @param deviceControllerId deviceControllerId
         */
        public void setDeviceControllerId(String deviceControllerId) {
            this.deviceControllerId = deviceControllerId;
        }

        /**
         * Get Device Controller Id
         *
         * @return Device Controller Id
         */
        public String getDeviceControllerId() {
            return deviceControllerId;
        }

        /**
         * Set Device Status
         *
         * @param deviceStatus deviceStatus
         */
        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        /**
         * Get Device Status
         *
         * @return Device Status
         */
        public String getDeviceStatus() {
            return deviceStatus;
        }

        /**
         * Set Device Name
         *
         * @param deviceName deviceName
         */
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * Get Device Name
         *
         * @return Device Name
         */
        public String getDeviceName() {
            return deviceName;
        }



        @Override
        public String toString() {
            return
                    "DeviceStatusItem{" +
                            "deviceControllerId = '" + deviceControllerId + '\'' +
                            ",deviceStatus = '" + deviceStatus + '\'' +
                            ",deviceName = '" + deviceName + '\'' +
                            "}";
        }
    }

    /**
     * Items sort oldest first through compareTo; getLatestDeviceStatus relies on that order.
     */
    public class SiteHealthGraphItem implements Comparable<SiteHealthGraphItem>{

        @SerializedName("LobType")
        private String lobType;

        @SerializedName("DeviceStatus")
        private List<DeviceStatusItem> deviceStatus;

        /**
         * Time and Date are untyped; compareTo uses their toString() form, so Date must print as
         * yyyy-MM-dd and Time as a whole hour number.
         */
        @SerializedName("Time")
        private Object time;

        @SerializedName("Count")
        private int count;



        @SerializedName("Date")
        private Object date;


        /**
         * Set LobType
         *
         * @param lobType lobType
         */
        public void setLobType(String lobType) {
            this.lobType = lobType;
        }

        /**
         * Get LobType
         *
         * @return LobType
         */
        public String getLobType() {
            return lobType;
        }

        /**
         * Set DeviceStatus in SiteHealthGraph
         *
         * @param deviceStatus DeviceStatus in SiteHealthGraph
         */
        public void setDeviceStatus(List<DeviceStatusItem> deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        /**
         * Get DeviceStatus in SiteHealthGraph
         *
         * @return DeviceStatus in SiteHealthGraph
         */
        public List<DeviceStatusItem> getDeviceStatus() {
            return deviceStatus;
        }

        /**
         * Set Time in SiteHealthGraph
         *
         * @param time Time in SiteHealthGraph
         */
        public void setTime(Object time) {
            this.time = time;
        }

        /**
         * Get Time in SiteHealthGraph
         *
         * @return Time in SiteHealthGraph
         */
        public Object getTime() {
            return time;
        }

        /**
         * Set Count in SiteHealthGraph
         *
         * @param count Count in SiteHealthGraph
         */
        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Get Count in SiteHealthGraph
         *
         * @return Count in SiteHealthGraph
         */
        public int getCount() {
            return count;
        }

        /**
         * Set Date in SiteHealthGraph
         *
         * @param date Date in SiteHealthGraph
         */
        public void setDate(Object date) {
            this.date = date;
        }

        /**
         * Get Date in SiteHealthGraph
         *
         * @return Date in SiteHealthGraph
         */
        public Object getDate() {
            return date;
        }

        @Override
        public String toString() {
            return
                    "SiteHealthGraphItem{" +
                            "lobType = '" + lobType + '\'' +
                            ",deviceStatus = '" + deviceStatus + '\'' +
                            ",time = '" + time + '\'' +
                            ",count = '" + count + '\'' +
                            ",date = '" + date + '\'' +
                            "}";
        }

        /**
         * Orders by date, then by hour when both items have a Time.
         * Example: equal dates with hours "8" and "17" give a negative result.
         * A null or unparseable value is logged and the items are treated as equal.
         */
        @Override
        public int compareTo(SiteHealthGraphItem secondItem) {
            final String FORMAT = "yyyy-MM-dd";

            SimpleDateFormat sdt = new SimpleDateFormat(FORMAT);

            try {
                Date date1 = sdt.parse(getDate().toString());
                Date date2 = sdt.parse(secondItem.getDate().toString());

                // Hours take part in the comparison only when both items have a Time.
                if (getTime() == null || secondItem.getTime() == null) {
                    return date1.compareTo(date2);
                }

                if (getTime() != null) {
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(date1);
                    cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(getTime().toString()));

                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTime(date2);
                    cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(secondItem.getTime().toString()));

                    return cal1.compareTo(cal2);

                }

            } catch (Exception e) {

                // Reached only on a parse or null failure, so both error lines are logged before 0
                // is returned.
                Logger.get().e(SiteHealthGraphItem.class,
                        "Invalid Date/Time Received @ DashboardSiteHealthGraphDataResponseModel.SiteHealthGraphItem.compareTo");
            }

            Logger.get().e(SiteHealthGraphItem.class,
                    "Sorting Failed @ DashboardSiteHealthGraphDataResponseModel.SiteHealthGraphItem.compareTo");

            return 0;
        }
    }

}
