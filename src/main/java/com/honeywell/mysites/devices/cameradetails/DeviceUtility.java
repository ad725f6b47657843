/*
 * Static helpers that wrap raw device models for list use and find a wrapped device's position by
 * its id.
 */
package com.honeywell.mysites.devices.cameradetails;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceUtility
{
    /**
     * @return preparedList
     */
    public static List<DeviceModelWrapper> prepareDeviceModel(
        List<DeviceModel> list)
    {
        List<DeviceModelWrapper> preparedList = new ArrayList<>();
        // Each model gets a fresh wrapper with every flag false and no progress text, and the
        // input order is preserved in the result.
        for (DeviceModel model : list)
        {
            DeviceModelWrapper wrapper = new DeviceModelWrapper();
            wrapper.setPartitionModel(model);
            preparedList.add(wrapper);
        }
        return preparedList;
    }

    /**
     * @return position, or -1 if no device has the given id
     */
    public static int getPositionBasedOnEntityList(
        List<DeviceModelWrapper> entityModelList,
        String deviceId)
    {
        // Linear scan that returns the first match; for wrapped ids "a" and "b" and the id "b" it
        // returns 1.
        for (int index = 0; index < entityModelList.size(); index++)
        {
            if (entityModelList.get(index).getDeviceModel().mId.equals(
                deviceId))
            {
                return index;
            }
        }
        return -1;
    }
}
