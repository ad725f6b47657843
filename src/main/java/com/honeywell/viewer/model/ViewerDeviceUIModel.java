package com.honeywell.viewer.model;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

import org.parceler.Parcel;

/**
 * A camera or door in a viewer slot: the device, the site it belongs to, and whether fetching
 * the device failed.
 */
@Parcel
public class ViewerDeviceUIModel {

    public DeviceModel deviceModel;
    public String siteName;
    public String siteId;
    public boolean deviceError;

    /**
     * Empty constructor used by Parceler
     */
    public ViewerDeviceUIModel() {
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public boolean isDeviceError() {
        return deviceError;
    }

    public void setDeviceError(boolean deviceError) {
        this.deviceError = deviceError;
    }
}
