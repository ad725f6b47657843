/*
 * Holds one row of the door list, either a section header or a door entry, built by two static
 * factories. Headers carry only a name and a type. Door entries copy the id, name and controller
 * data from a DeviceModel and work out the status text, icon and offline flag when created, so
 * these values stay fixed until the list is rebuilt. Panel offline state is the exception and is
 * looked up on each call.
 */
package com.honeywell.mysites.devices.doorlist;

import android.content.Context;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.viewer.utils.ViewerUIUtility;

public class DeviceViewModel {
    /**
     * Marks int parameters that carry a header type; HEADER_TYPE, which is 0, is the only value
     * defined.
     */
    public @interface HEADER_TYPE {}

    private boolean mIsHeader = false;
    int mHeaderType;
    public final static int HEADER_TYPE = 0;
    private String mName;
    private String mId;
    private String mHeaderName;
    private String mControllerType;
    private String mControllerId;
    private String mDoorStatus;
    private int mDoorIcon;
    private boolean mIsDoorOffline;

    public static DeviceViewModel getHeaderViewModel(String headerName, @HEADER_TYPE int headerType) {
        DeviceViewModel viewModel = new DeviceViewModel();
        viewModel.mIsHeader = true;
        viewModel.mHeaderName = headerName;
        viewModel.mHeaderType = headerType;
        return viewModel;
    }

    public static DeviceViewModel getItemViewModel(DeviceModel deviceModel, Context context) {
        DeviceViewModel viewModel = new DeviceViewModel();
        viewModel.mIsHeader = false;
        viewModel.mName = deviceModel.getName();
        viewModel.mId = deviceModel.getId();
        viewModel.mControllerType = deviceModel.getControllerType();
        viewModel.mControllerId = deviceModel.getControllerId();
        // Stays false when the helper singleton is unavailable, so the status and icon are worked
        // out as if no zone alarm exists.
        boolean isZoneAlarmPresent = false;
        if (PartitionListDataHelper.getInstance() != null) {
            isZoneAlarmPresent = PartitionListDataHelper.getInstance().isDoorAssociatedZoneAlarmPresent(deviceModel.getAssociatedDGIds());
        }
        viewModel.mDoorStatus = ViewerUIUtility.getDoorStatus(deviceModel, context, isZoneAlarmPresent);
        viewModel.mDoorIcon = ViewerUIUtility.getDoorIcon(deviceModel, isZoneAlarmPresent);
        // Only "offline", in any case, counts as offline; every other value counts as online.
        viewModel.mIsDoorOffline = deviceModel.getDoorStatusModel().getDoorOfflineStatus().equalsIgnoreCase("offline") ? true : false;
        return viewModel;
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    public String getHeaderName() {
        return mHeaderName;
    }

    public int getHeaderType() {
        return mHeaderType;
    }

    public String getDeviceName() {
        return mName;
    }

    public String getId() {
        return mId;
    }

    public String getControllerType() {
        return mControllerType;
    }

    public String getControllerId() {
        return mControllerId;
    }

    public String getDoorStatus() {
        return mDoorStatus;
    }

    public int getDoorIcon() {
        return mDoorIcon;
    }

    /**
     * Worked out on each call from the controller ID instead of being stored when the entry is
     * created.
     */
    public boolean isPanelOffline() {
        return !ViewerUIUtility.isPanelOnline(mControllerId);
    }

    public boolean isDoorOffline() {
        return mIsDoorOffline;
    }
}
