package com.honeywell.mysites.devices.doorlist;

/**
 * Interface to initiate all the doors/devices status.
 */
public interface InitiateDoorStatusInterface {
    /**
     * Starts loading status for all doors and devices.
     */
    void initiatedDoorStatus();
}
