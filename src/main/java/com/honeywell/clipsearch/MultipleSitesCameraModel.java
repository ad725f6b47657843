/*
 * Wraps one list of SelectedCameraListModel entries; the getter returns the live list, not a copy,
 * and the setter replaces it with the caller's list, which may be null.
 */
package com.honeywell.clipsearch;

import java.util.ArrayList;
import java.util.List;

public class MultipleSitesCameraModel {

    private List<SelectedCameraListModel> mClipSearchMultipleSitesCameraList = new ArrayList<>();

    public MultipleSitesCameraModel() {
    }

    public List<SelectedCameraListModel> getmClipSearchSelectedCameraList() {
        return mClipSearchMultipleSitesCameraList;
    }

    public void setmClipSearchSelectedCameraList(List<SelectedCameraListModel> clipSearchMultipleSitesCameraList) {
        this.mClipSearchMultipleSitesCameraList = clipSearchMultipleSitesCameraList;
    }
}
