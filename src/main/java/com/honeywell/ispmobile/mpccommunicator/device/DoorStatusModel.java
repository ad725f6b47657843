/*
 * Holds one door's status as plain values: latch, sense and offline strings, an alarm flag, and an
 * error code with optional text. A model is built either from a DoorEntity through DeviceStatus or
 * from a DoorStatus code and optional text alone. The @Parcel annotation lets the companion
 * Parcelable class serialize it, which uses the public no-argument constructor and the exact
 * private field names. The string getters return an empty string in place of null.
 */
package com.honeywell.ispmobile.mpccommunicator.device;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import org.parceler.Parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import proxy.honeywell.security.isom.doors.DoorEntity;

/**
 * The field names are read by reflection in DoorStatusModel$$Parcelable, so renaming a field
 * breaks parceling unless the strings there change as well.
 */
@Parcel public class DoorStatusModel {
  private boolean mIsDoorAlarmPresent;
  private String mLatchState;
  private int mDoorErrorStatus;
  private String mDoorErrorStatusString;
  private String mDoorSenseState;
  private String mDoorOfflineState;

  public int getDoorErrorStatus() {
    return mDoorErrorStatus;
  }

  public String getDoorErrorStatusString() {
    return mDoorErrorStatusString;
  }

  /**
   * Equals the "unknown" fallback returned by the DeviceStatus door methods.
   */
  public static final String DOOR_STATUS_STRING_UNKNOWN  = "unknown";

  @IntDef({
      DOOR_STATUS_PANEL_OFFLINE,
      DOOR_STATUS_UNKNOWN
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface DoorStatus {
  }

  /**
   * Error codes used by the code-only constructors. The value 0, left by the DoorEntity
   * constructor, is neither of these codes.
   */
  public static final int DOOR_STATUS_PANEL_OFFLINE = 2;
  public static final int DOOR_STATUS_UNKNOWN = 1;

  public static final String DOOR_STATUS_STRING_CLOSE = "closed";
  public static final String DOOR_STATUS_STRING_OPEN = "open";
  /**
   * These two match the values DeviceStatus.getDoorOfflineState returns for a first comm state
   * that is normal and not normal.
   */
  public static final String DOOR_STATUS_STRING_OFFLINE = "offline";
  public static final String DOOR_STATUS_STRING_ONLINE = "online";
  public static final String DOOR_STATUS_STRING_LATCH = "latch";
  public static final String DOOR_STATUS_STRING_UNLATCH = "unlatch";
  public static final String DOOR_STATUS_STRING_PERMANENT_UNLATCH = "permanentunlatch";
  public static final String DOOR_STATUS_STRING_PERMANENT_LATCH = "permanentlatch";

  /**
   * Needed by DoorStatusModel$$Parcelable.read, which creates an empty instance and then injects
   * each field.
   */
  public DoorStatusModel() {
  }

  public DoorStatusModel(@DoorStatus int doorEntityStatus) {
    mDoorErrorStatus = doorEntityStatus;
  }

  public DoorStatusModel(@DoorStatus int doorEntityStatus, String doorErrorStatusString) {
    mDoorErrorStatus = doorEntityStatus;
    mDoorErrorStatusString = doorErrorStatusString;
  }

  /**
   * Leaves mDoorErrorStatus at 0 and mDoorErrorStatusString null. Code-built models leave the
   * three state strings null and the alarm flag false.
   */
  public DoorStatusModel(DoorEntity doorEntity) {
    mDoorOfflineState = DeviceStatus.getDoorOfflineState(doorEntity);
    mLatchState = DeviceStatus.getDoorLatchState(doorEntity);
    mDoorSenseState = DeviceStatus.getDoorSenseState(doorEntity);
    mIsDoorAlarmPresent = DeviceStatus.getDoorTroubleState(doorEntity);
  }

  @NonNull public String getDoorOfflineStatus() {
    return Utils.emptyIfNull(mDoorOfflineState);
  }

  @NonNull
  public String getDoorLatchState() {
    return Utils.emptyIfNull(mLatchState);
  }

  @NonNull public String getDoorSenseState() {
    return Utils.emptyIfNull(mDoorSenseState);
  }

  public boolean getIsDoorAlarmPresent() {
    return mIsDoorAlarmPresent;
  }

  /**
   * Ignores this instance's fields and returns a separate model built from the given entity.
   */
  public DoorStatusModel getDoorStatusModel( DoorEntity doorEntity){
    return new DoorStatusModel(doorEntity);
  }
}
