/*
 * Lazily creates one shared DeviceService backed by DeviceNWService; synchronization makes racing
 * first callers receive the same instance.
 */
package com.honeywell.ispmobile.mpccommunicator.device;

import com.honeywell.ispmobile.mpccommunicator.device.network.DeviceNWService;

public class DeviceModule {

    private static DeviceService mDeviceService;

    public static synchronized DeviceService getDeviceService() {
        if(mDeviceService == null) {
            mDeviceService = new DeviceNWService();
        }

        return mDeviceService;
    }
}
