/*
 * Writes DoorStatusModel to an Android Parcel and reads it back using the Parceler runtime,
 * getting and setting its private fields by reflection through InjectionUtil. Each object is
 * written as an identity int followed by its six fields in a fixed order, and read consumes the
 * same order, so the two methods must change together. IdentityCollection tracks objects already
 * handled, so a repeated reference is written once and read back as the same instance. CREATOR is
 * the hook Android uses to rebuild the wrapper, and getParcel unwraps the model.
 */
package com.honeywell.ispmobile.mpccommunicator.device;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DoorStatusModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel> {

  /**
   * Each top-level read starts with a fresh IdentityCollection, so identities never carry over
   * between parcels.
   */
  public static final Parcelable.Creator<DoorStatusModel$$Parcelable> CREATOR = new Parcelable.Creator<DoorStatusModel$$Parcelable>() {
    public DoorStatusModel$$Parcelable createFromParcel(Parcel parcel) {
      return new DoorStatusModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public DoorStatusModel$$Parcelable[] newArray(int size) {
      return new DoorStatusModel$$Parcelable[size];
    }
  };
  private com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel doorStatusModel$$2;

  public DoorStatusModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel doorStatusModel$$2) {
    this.doorStatusModel$$2 = doorStatusModel$$2;
  }

  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(doorStatusModel$$2, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * If the model is already in the map, only its identity int is written. Otherwise put assigns a
   * new identity, which is written first and then followed by the fields. For example, the same
   * model written twice with one map produces the full record once and then a single int.
   */
  public static void write(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel doorStatusModel$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(doorStatusModel$$3);
    if(identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(doorStatusModel$$3));
      // The boolean is stored as 1 or 0, matching the == 1 test in read.
      parcel$$3.writeInt((((Boolean)InjectionUtil.getField(boolean.class, com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$3, "mIsDoorAlarmPresent")).booleanValue())?1:0);
      parcel$$3.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$3, "mLatchState"));
      parcel$$3.writeInt(((Integer)InjectionUtil.getField(int.class, com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$3, "mDoorErrorStatus")).intValue());
      parcel$$3.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$3, "mDoorErrorStatusString"));
      parcel$$3.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$3, "mDoorSenseState"));
      parcel$$3.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$3, "mDoorOfflineState"));
    }
  }

  public int describeContents() {
    return 0;
  }

  public com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel getParcel() {
    return doorStatusModel$$2;
  }

  /**
   * The identity int comes first. A known id that is still reserved means an object is being
   * rebuilt inside itself, so the loop exception is thrown. A known, finished id returns the
   * cached instance. A new id reserves a key and builds an empty model, then fills the fields in
   * write order.
   */
  public static com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
    int identity$$3 = parcel$$4.readInt();
    if(identityMap$$3.containsKey(Integer.valueOf(identity$$3))) {
      if(identityMap$$3.isReserved(Integer.valueOf(identity$$3))) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel)identityMap$$3.get(Integer.valueOf(identity$$3));
      }
    } else {
      int key$$3 = identityMap$$3.reserve();
      com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel doorStatusModel$$1;
      doorStatusModel$$1 = new com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel();
      // The model is registered under the reserved key before any field is read, so nested lookups
      // of the same object find it rather than recursing.
      identityMap$$3.put(Integer.valueOf(key$$3), doorStatusModel$$1);
      boolean mIsDoorAlarmPresent$$1;
      // Any value other than 1 reads as false.
      mIsDoorAlarmPresent$$1 = parcel$$4.readInt() == 1;
      InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$1, "mIsDoorAlarmPresent", Boolean.valueOf(mIsDoorAlarmPresent$$1));
      InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$1, "mLatchState", parcel$$4.readString());
      InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$1, "mDoorErrorStatus", Integer.valueOf(parcel$$4.readInt()));
      InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$1, "mDoorErrorStatusString", parcel$$4.readString());
      InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$1, "mDoorSenseState", parcel$$4.readString());
      InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel.class, doorStatusModel$$1, "mDoorOfflineState", parcel$$4.readString());
      // Also maps the instance under the identity taken from the parcel, so later records carrying
      // that id return this same object.
      identityMap$$3.put(Integer.valueOf(identity$$3), doorStatusModel$$1);
      return doorStatusModel$$1;
    }
  }
}
