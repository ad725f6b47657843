/*
 * Turns door and camera state objects from the isom proxy layer into plain strings, ints and
 * booleans. Every method is static and keeps no state. Each walks a chain of nullable getters and
 * falls back to a fixed value ("unknown", offline, false or 0) once a link is missing. The door
 * offline state and the pulse width read expanded attributes fetched by key through
 * DoorEntity_IsomDoors_eExtension, and only the first list element is consulted. DoorStatusModel's
 * DoorEntity constructor relies on the four door-status methods here.
 */
package com.honeywell.ispmobile.mpccommunicator.device;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;

import proxy.honeywell.security.isom.CommState;
import proxy.honeywell.security.isom.TroubleState;
import proxy.honeywell.security.isom.cameras.CameraState;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.ReleaseTemplate;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.doors.DoorEntity_IsomDoors_eExtension;
import proxy.honeywell.security.isom.doors.DoorState;
import proxy.honeywell.security.isom.doors.DoorTroubles;
import proxy.honeywell.security.isom.outputs.OutputEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;

public class DeviceStatus {

  /**
   * Keys naming the expanded attributes requested from the extension lookups below.
   */
  public static final String DOOR_LATCH_IS_OUTPUT = "DoorLatchIsOutput";
  public static final String DEVICE_ASSIGNED_TO_PERIPHERAL = "DeviceAssignedToPeripheral";

  /**
   * Camera status codes. getCameraStatus starts from VIDEO_OFFLINE (2) and moves to another code
   * only when the state allows it.
   */
  public static final int CAMERA_STATUS_VIDEO_DISABLED = 0;
  public static final int CAMERA_STATUS_VIDEO_ONLINE = 1;
  public static final int CAMERA_STATUS_VIDEO_OFFLINE = 2;
  public static final int CAMERA_STATUS_RECORDED_ON = 3;

  @Retention(RetentionPolicy.SOURCE) @IntDef({CAMERA_STATUS_VIDEO_DISABLED, CAMERA_STATUS_VIDEO_ONLINE, CAMERA_STATUS_VIDEO_OFFLINE, CAMERA_STATUS_RECORDED_ON})
  public @interface CAMERA_STATUS {
  }

  /**
   * Has three outcomes. It returns "unknown" when the state is null or has neither a latch nor a
   * sense section. It returns a single space when a section exists but the latch value is missing,
   * for example latchState null with doorSenseState present. Otherwise it returns the latch enum's
   * toString. doorEntity must be non-null because getstate is called on it directly.
   */
  public static String getDoorLatchState(DoorEntity doorEntity) {
    String doorLatchState = "unknown";
    DoorState doorState = doorEntity.getstate();
    if (doorState == null || (doorState.getlatchState() == null && doorState.getdoorSenseState() == null))
      return doorLatchState;
    // The space separates "state reported, latch value absent" from the "unknown" fallback.
    doorLatchState = " ";
    if (doorState.getlatchState() != null && doorState.getlatchState().getstate() != null)
      doorLatchState = doorState.getlatchState().getstate().toString();
    return doorLatchState;
  }

  /**
   * Mirrors getDoorLatchState, using the same "unknown" and single-space rules but reading the
   * sense value instead.
   */
  public static String getDoorSenseState(DoorEntity doorEntity) {
    String doorSenseState = "unknown";
    DoorState doorState = doorEntity.getstate();
    if (doorState == null || (doorState.getlatchState() == null && doorState.getdoorSenseState() == null))
      return doorSenseState;
    doorSenseState = " ";
    if (doorState.getdoorSenseState() != null && doorState.getdoorSenseState().getstate() != null)
      doorSenseState = doorState.getdoorSenseState().getstate().toString();
    return doorSenseState;
  }

  /**
   * Calculates whether the door has any active trouble.
   * @param doorEntity - DoorEntity object from isom layers
   *
   * @return boolean - troubles persists or not
   * */
  public static boolean getDoorTroubleState(DoorEntity doorEntity) {
    boolean isTroublePresent = false;//default on any case
    // A null entity or a null state yields false rather than throwing.
    if(doorEntity != null){
      DoorState doorState = doorEntity.getstate();
      if(doorState != null) {
        // A missing activeTroubles section also counts as no trouble. The first trouble
        // flag equal to TroubleState_true returns at once, so the order of checks does not change
        // the result.
        final DoorTroubles doorTroubles = doorState.getactiveTroubles();
        if(doorTroubles == null) {
          return isTroublePresent;
        }
        if(doorTroubles.getdoorHeldOpenPreWarn() != null  && doorTroubles.getdoorHeldOpenPreWarn() == TroubleState.TroubleState_true){
          //----------------------- Door Held open Pre warn switch
          return true;
        }
        if(doorTroubles.getdoorForcedOpen() != null && doorTroubles.getdoorForcedOpen() == TroubleState.TroubleState_true){
          //----------------------- Door Forced open switch
          return true;
        }
        if(doorTroubles.getdoorHeldOpen() != null && doorTroubles.getdoorHeldOpen() == TroubleState.TroubleState_true){
          //----------------------- Door Held open switch
          return true;
        }
        if(doorTroubles.getlockError() != null && doorTroubles.getlockError() == TroubleState.TroubleState_true) {
          //----------------------- Lock Error switch
          return true;
        }
        if(doorTroubles.getdoorBlockSenseFault() != null && doorTroubles.getdoorBlockSenseFault() == TroubleState.TroubleState_true) {
          //----------------------- Door Block sense fault switch
          return true;
        }
        if(doorTroubles.getdoorBoltSenseFault() != null && doorTroubles.getdoorBoltSenseFault() == TroubleState.TroubleState_true) {
          //----------------------- Door Bolt sense fault switch
          return true;
        }
        if(doorTroubles.getdoorLatchSenseFault() != null && doorTroubles.getdoorLatchSenseFault() == TroubleState.TroubleState_true) {
          //----------------------- Door Latch sense fault switch
          return true;
        }
        if(doorTroubles.getdoorSenseFault() != null && doorTroubles.getdoorSenseFault() == TroubleState.TroubleState_true) {
          //----------------------- Door sense fault switch
          return true;
        }
      }
    }
    return isTroublePresent; //default case
  }

  /**
   * Looks only at the first assigned peripheral and its first comm state. Any null link or an
   * empty list yields "unknown". Otherwise it returns "online" only when that state equals
   * CommState_normal, and any other value yields "offline".
   */
  public static String getDoorOfflineState(DoorEntity doorEntity) {
    // The anonymous TypeToken subclass keeps the generic element type Collection<PeripheralEntity>
    // at runtime, which a plain class literal cannot express.
    final ArrayList<PeripheralEntity> deviceAssignedToPeripheral = DoorEntity_IsomDoors_eExtension.GetExpandAttributeForDeviceAssignedToPeripheral(doorEntity, DEVICE_ASSIGNED_TO_PERIPHERAL, new TypeToken<Collection<PeripheralEntity>>() {
    }.getType());

    String doorOfflineState;
    if (deviceAssignedToPeripheral == null || deviceAssignedToPeripheral.size() == 0 ||
            deviceAssignedToPeripheral.get(0) == null ||
            deviceAssignedToPeripheral.get(0).getstate() == null ||
            deviceAssignedToPeripheral.get(0).getstate().getcommState() == null ||
            deviceAssignedToPeripheral.get(0).getstate().getcommState().getstate() == null ||
            deviceAssignedToPeripheral.get(0).getstate().getcommState().getstate().size() == 0) {
      doorOfflineState = "unknown";
    }
    else {
      if(CommState.CommState_normal != deviceAssignedToPeripheral.get(0).getstate().getcommState().getstate().get(0)) {
        doorOfflineState = "offline";
      } else {
        doorOfflineState = "online";
      }
    }

    return doorOfflineState;
  }

  //Camera by default can be assumed to be offline, if not available
  public static @CAMERA_STATUS int getCameraStatus(CameraState cameraState, boolean isVideoEnabled) {
    int cameraStatus = CAMERA_STATUS_VIDEO_OFFLINE;
    if(cameraState != null && cameraState.getomitState() != null && cameraState.getomitState().getstate() != null && cameraState.getomitState().getstate() == DeviceOmitType.unOmit ) {//camera is unOmitted
      if(isVideoEnabled) {
        cameraStatus = CAMERA_STATUS_VIDEO_ONLINE;
        if (cameraState.getactiveTroubles() != null && (cameraState.getactiveTroubles().getvideoLoss() == TroubleState.TroubleState_true ||
                cameraState.getactiveTroubles().getvideoFormat() == TroubleState.TroubleState_true)) {//check for video errors
          cameraStatus = CAMERA_STATUS_VIDEO_OFFLINE;
        }
        // Boolean.TRUE.equals treats a null enable flag as false without unboxing.
        if(cameraState.getrecordingState() != null && Boolean.TRUE.equals(cameraState.getrecordingState().getenable())){//recording on true
          cameraStatus = CAMERA_STATUS_RECORDED_ON;
        }
      }
      else {
        cameraStatus = CAMERA_STATUS_VIDEO_DISABLED;
      }
    }
    return cameraStatus;
  }

  /**
   * Returns true for exactly the same inputs that reach the VIDEO_ONLINE branch of
   * getCameraStatus: unOmit together with isVideoEnabled.
   */
  public static boolean getCameraIsNonEmpty(CameraState cameraState, boolean isVideoEnabled){//device is marked as empty unless unOmitted with video enabled
    boolean isNonEmpty = false;
    if(cameraState != null && cameraState.getomitState() != null && cameraState.getomitState().getstate() != null && cameraState.getomitState().getstate() == DeviceOmitType.unOmit ) {//camera is unOmitted
      if(isVideoEnabled) {
        isNonEmpty = true;
      }
    }
    return isNonEmpty;
  }

  /**
   * Reads the pulse width from the first latch output's custom release template. It returns 0 when
   * the list, the config, the release pattern or the template is missing, or when the width text
   * is null or empty. Text such as "5" parses to 5, and non-numeric text makes Integer.parseInt
   * throw NumberFormatException to the caller.
   */
  public static int getDoorPulseWidth(DoorEntity doorEntity) {
    final ArrayList<OutputEntity> doorLatchIsOutput = DoorEntity_IsomDoors_eExtension.GetExpandAttributeForDoorLatchIsOutput(doorEntity, DOOR_LATCH_IS_OUTPUT, new TypeToken<Collection<OutputEntity>>() {
    }.getType());

    int pulseWidth = 0;
    // The empty branch leaves pulseWidth at its default of 0.
    if (doorLatchIsOutput == null || doorLatchIsOutput.size() == 0 ||
            doorLatchIsOutput.get(0).getconfig() == null ||
            doorLatchIsOutput.get(0).getconfig().getoutputReleasePattern() == null ||
            doorLatchIsOutput.get(0).getconfig().getoutputReleasePattern().getcustomTemplate() == null) {
    }
    else {
      final ReleaseTemplate customTemplate = doorLatchIsOutput.get(0).getconfig().getoutputReleasePattern().getcustomTemplate();
      // TextUtils.isEmpty treats both null and "" as empty, so neither is passed to parseInt.
      if (!TextUtils.isEmpty(customTemplate.getpulseWidth())) {
        pulseWidth = Integer.parseInt(customTemplate.getpulseWidth());
      }
    }

    return pulseWidth;
  }
}
