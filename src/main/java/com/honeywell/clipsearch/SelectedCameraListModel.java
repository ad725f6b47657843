/*
 * Holds the cameras chosen for a clip search together with the id and name of their site. It has
 * plain accessors and no checks.
 */
package com.honeywell.clipsearch;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

import java.util.ArrayList;

/**
 * The cameras chosen for a clip search in one site.
 */
public class SelectedCameraListModel {

    /**
     * Starts empty, not null. The setter stores the caller's list as is.
     */
    private ArrayList<DeviceModel> mClipSearchSelectedCameraList = new ArrayList<>();
    private String mSiteId;
    private String mSiteName;

    public ArrayList<DeviceModel> getmClipSearchSelectedCameraList() {
        return mClipSearchSelectedCameraList;
    }

    public void setmClipSearchSelectedCameraList(ArrayList<DeviceModel> clipSearchSelectedCameraList) {
        mClipSearchSelectedCameraList = clipSearchSelectedCameraList;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public void setSiteId(String siteId) {
        mSiteId = siteId;
    }

    public String getSiteName() {
        return mSiteName;
    }

    public void setSiteName(String siteName) {
        mSiteName = siteName;
    }
}
