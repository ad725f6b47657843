/*
 * Callback contract reporting a door request's start, its end and status with a null or non-null
 * throwable, plus door-state and pulse-width results.
 */
package com.honeywell.alarms.alarmdetails;

import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;

public interface DoorActionResponseInterface {

    void doorOperationStart(String mEntityId);

    void doorOperationEnd(Throwable throwable, String entityID, int operationID);

    void setDoorActionState(String mEntityId, DoorStatusModel state);

    void setPulseWidth(int pulseWidth, int operationID, String entityID);

    void updateDoorActionOperationStatus(int actionId, Throwable throwable, String entityId);

}
