/*
 * Declares the asynchronous contract for loading door and camera data and for sending door
 * commands. Queries return RxJava Single values, and commands return Completable, which only
 * signals success or failure. Integer codes for door operations and stream protocols are grouped
 * by source-only IntDef annotations, so lint can check any parameter typed with them. Two small
 * event classes carry either a door's model or just its id.
 */
package com.honeywell.ispmobile.mpccommunicator.device;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

public interface DeviceService {

  /**
   * Limits ints annotated with DOOR_OPERATION to the eight codes below. SOURCE retention means
   * nothing is checked at runtime, so a new operation needs both a constant and an entry in this
   * list.
   */
  @Retention(RetentionPolicy.SOURCE) @IntDef({DOOR_OPERATION_ENERGIZE, DOOR_OPERATION_DEENERGIZE, DOOR_OPERATION_PERMANENT_LOCK, DOOR_OPERATION_PERMANENT_UNLOCK, DOOR_OPERATION_MOMENTARY_UNLOCK, DOOR_OPERATION_SHUNT, DOOR_OPERATION_UNSHUNT, DOOR_OPERATION_RESTORE_TIMEZONE}) @interface DOOR_OPERATION {
  }

  /**
   * Same pattern for stream protocols: three codes, checked only by lint.
   */
  @Retention(RetentionPolicy.SOURCE) @IntDef({STREAM_PROTOCOL_HIS, STREAM_PROTOCOL_RTMP, STREAM_PROTOCOL_WSS}) @interface STREAM_PROTOCOL {
  }

  int DOOR_OPERATION_ENERGIZE = 901;
  int DOOR_OPERATION_DEENERGIZE = 902;
  int DOOR_OPERATION_PERMANENT_LOCK = 903;
  int DOOR_OPERATION_PERMANENT_UNLOCK = 904;
  int DOOR_OPERATION_MOMENTARY_UNLOCK = 905;
  int DOOR_OPERATION_SHUNT= 906;
  int DOOR_OPERATION_UNSHUNT = 907;
  int DOOR_OPERATION_RESTORE_TIMEZONE = 908;

  int STREAM_PROTOCOL_HIS = 1001;
  int STREAM_PROTOCOL_RTMP = 1002;
  int STREAM_PROTOCOL_WSS = 1003;

  Single<DeviceModel> getDoorDetails(String doorId);

  Single<List<DeviceModel>> getDoors(String siteId);

  Single<List<DeviceModel>> getCameras(String siteId);

  Single<DeviceModel> getCameraDetails(String cameraId);

  Single<DeviceModel> getCameraStatus(String cameraId);

  /**
   * One call yields both the door's status and its device model, paired together.
   */
  Single<Pair<DoorStatusModel, DeviceModel>> getDoorState(String doorId);

  /**
   * A Set is returned, so each Integer appears at most once.
   */
  Single<Set<Integer>> getDoorActions(String siteId, String doorId, String role);

  Single<Integer> getDoorPulse(String doorId);

  Completable unlockDoor(String doorId);

  Completable lockDoor(String doorId);

  Completable deenergizeDoor(String doorId);

  Completable energizeDoor(String doorId);

  Completable momentaryUnlockDoor(String doorId);

  Completable shuntDoor(String doorId);

  Completable unshuntDoor(String doorId);

  Completable restoreDoor(String doorId, boolean isToResumeSchedule);

  Completable restoreAllDoorsUnderSite(String doorId);

  Completable permanentLatchAlldoorsUnderSite(String doorId);

  Completable unlatchAlldoorsUnderSite(String doorId);

  Completable permanentHoldReleaseAllDoorsUnderSite(String doorId);

  /**
   * Initiates a status request for the given doors.
   * @param doorIds ids of the doors
   */
  Single<Boolean> initiateDoorStatus(List<String> doorIds);

  /**
   * Has no constructor, and its public field is assigned after creation, so it can be null until
   * filled in.
   */
  class DoorStatusEvent {
    public DeviceModel mDoorModel;
  }

  /**
   * Identifies the finished door only by its id. Receivers must look up anything else they need.
   */
  class DoorActionCompletedEvent {
    public String mDoorId;

    public DoorActionCompletedEvent(String doorId) {
      mDoorId = doorId;
    }
  }
}
