/*
 * A mutable holder with no validation; the activity sets the entity details at creation and the
 * device model only when its fetch succeeds.
 */
package com.honeywell.view.associateddevices;

import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

/**
 * Pairs an alarm's entity details with the device model fetched for it.
 */
public class AssociatedDevicesModel {
    private EntityDetails entityDetails;
    private DeviceModel deviceModel;

    public EntityDetails getEntityDetails() {
        return entityDetails;
    }

    public void setEntityDetails(EntityDetails entityDetails) {
        this.entityDetails = entityDetails;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }
}
