/*
 * Row model for the group list: either a header holding only a name or an item copied from a
 * DetectorGroupModel. The two static factories build each kind. updateDetectorGroup refreshes the
 * copied status and identity fields in place. It leaves the bypassable flag, controller id and
 * switch flags as they were at creation.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist;

import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;

public class ZoneViewModel {

    /**
     * Decides which fields are meaningful. A header keeps the item fields at their defaults: null,
     * 0 and false.
     */
    private boolean mIsHeader;
    private String mHeaderName;
    private String mDGuId;
    private String mDGName;
    private int mDgStatus;
    private String mDetectorGroupId;
    private int mType;
    private boolean mIsZoneBypassable;
    private int mOutputStatus;
    private int mOutputType;
    private String mControllerId;
    /**
     * Both switch flags start false in the item factory and change only through their setters.
     */
    private boolean mSwitchOff;
    private boolean mSwitchOn;

    public static ZoneViewModel getHeaderViewModel(String headerName) {
        ZoneViewModel model = new ZoneViewModel();
        model.mIsHeader = true;
        model.mHeaderName = headerName;
        return model;
    }

    public boolean isSwitchOff() {
        return mSwitchOff;
    }

    public void setSwitchOff(boolean mSwitchOff) {
        this.mSwitchOff = mSwitchOff;
    }

    public boolean isSwitchOn() {
        return mSwitchOn;
    }

    public void setSwitchOn(boolean mSwitchOn) {
        this.mSwitchOn = mSwitchOn;
    }

    /**
     * Values are copied once, so later changes to the DetectorGroupModel reach this row only
     * through updateDetectorGroup.
     */
    public static ZoneViewModel getItemViewModel(DetectorGroupModel detectorGroupModel) {
        ZoneViewModel model = new ZoneViewModel();
        model.mIsHeader = false;
        model.mDGuId = detectorGroupModel.getDetectorGroupGuid();
        model.mDGName = detectorGroupModel.getDetectorGroupName();
        model.mDgStatus = detectorGroupModel.getDetectorStatus();
        model.mDetectorGroupId = detectorGroupModel.getDetectorGroupId();
        model.mType = detectorGroupModel.getType();
        model.mIsZoneBypassable = detectorGroupModel.isZoneBypassable();
        model.mOutputStatus = detectorGroupModel.getOutputStatus();
        model.mOutputType = detectorGroupModel.getOutputType();
        model.mControllerId = detectorGroupModel.getControllerId();
        model.mSwitchOff = false;
        model.mSwitchOn = false;
        return model;
    }

    /**
     * mIsHeader is left unchanged, so calling this on a header fills the item fields but the model
     * stays a header.
     */
    public void updateDetectorGroup(DetectorGroupModel detectorGroupModel) {
        mDGuId = detectorGroupModel.getDetectorGroupGuid();
        mDGName = detectorGroupModel.getDetectorGroupName();
        mDgStatus = detectorGroupModel.getDetectorStatus();
        mDetectorGroupId = detectorGroupModel.getDetectorGroupId();
        mType = detectorGroupModel.getType();
        mOutputStatus = detectorGroupModel.getOutputStatus();
        mOutputType = detectorGroupModel.getOutputType();
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    public String getHeaderName() {
        return mHeaderName;
    }

    public String getDGUid() {
        return mDGuId;
    }

    public String getDGName() {
        return mDGName;
    }

    public int getDGStatus() {
        return mDgStatus;
    }

    public String getDetectorGroupId() {
        return mDetectorGroupId;
    }

    public int getType() {
        return mType;
    }

    public boolean isZoneBypassable() {
        return mIsZoneBypassable;
    }

    public int getOutputStatus() {
        return mOutputStatus;
    }

    public int getOutputType() {
        return mOutputType;
    }

    public String getControllerId() {
        return mControllerId;
    }
}
