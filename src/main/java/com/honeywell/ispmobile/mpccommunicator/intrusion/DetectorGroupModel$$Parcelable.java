/*
 * Wraps one DetectorGroupModel so it can be passed through an Android Parcel. writeToParcel calls
 * the static write, and CREATOR calls the static read, each with a new IdentityCollection. Every
 * record starts with an identity int. A model already in the collection is written as that id
 * alone; otherwise a new id is written, followed by every field in a fixed order. read consumes
 * the same values in the same order, so the two sequences must always be changed together. The two
 * private booleans are reached through InjectionUtil by field name rather than by direct access.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import proxy.honeywell.security.isom.devices.DeviceType;

public class DetectorGroupModel$$Parcelable
    implements Parcelable, ParcelWrapper<DetectorGroupModel>
{

  /**
   * Android finds this static field to rebuild the wrapper; each unparcel starts from an empty
   * IdentityCollection, so identities are only shared within that one read.
   */
  public static final Parcelable.Creator<DetectorGroupModel$$Parcelable> CREATOR = new Parcelable.Creator<DetectorGroupModel$$Parcelable>() {
    @Override
    public DetectorGroupModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new DetectorGroupModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public DetectorGroupModel$$Parcelable[] newArray(int size) {
      return new DetectorGroupModel$$Parcelable[size];
    }
  };

  private DetectorGroupModel detectorGroupModel$$0;

  /**
   * getParcel hands back this same reference, so the caller and the wrapper share one model
   * instance.
   */
  public DetectorGroupModel$$Parcelable(DetectorGroupModel detectorGroupModel$$2) {
    detectorGroupModel$$0 = detectorGroupModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity collection per write means repeated references are collapsed only within this
    // one parcel.
    write(detectorGroupModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A key other than -1 means this instance was already written into the same parcel, so only its
   * id is emitted and the reader resolves it to the existing object.
   */
  public static void write(DetectorGroupModel detectorGroupModel$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(detectorGroupModel$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new id, which must come first so read can tell
      // a new record from a back reference.
      parcel$$1 .writeInt(identityMap$$0.put(detectorGroupModel$$1));
      // Order and kind here must match read exactly: each writeInt pairs with readInt, writeString
      // with readString and writeLong with readLong. Any mismatch shifts every later field.
      parcel$$1 .writeInt(detectorGroupModel$$1.mDetectorStatus);
      parcel$$1 .writeString(detectorGroupModel$$1.mPeripheralId);
      parcel$$1 .writeInt(detectorGroupModel$$1.mOutputStatus);
      parcel$$1 .writeString(detectorGroupModel$$1.mId);
      // Booleans travel as 1 or 0; the private field is looked up by its name string, so renaming
      // it in the model breaks this at runtime.
      parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, DetectorGroupModel.class, detectorGroupModel$$1, "mIsFloorPlanAssociated")?1 : 0));
      parcel$$1 .writeString(detectorGroupModel$$1.mLoopNumber);
      parcel$$1 .writeInt(detectorGroupModel$$1.mOutputType);
      parcel$$1 .writeString(detectorGroupModel$$1.mControllerId);
      parcel$$1 .writeLong(detectorGroupModel$$1.mLastUpdateTimestampInGMTMS);
      parcel$$1 .writeInt(detectorGroupModel$$1.mType);
      parcel$$1 .writeString(detectorGroupModel$$1.mGuid);
      parcel$$1 .writeString(detectorGroupModel$$1.mPartitionId);
      parcel$$1 .writeString(detectorGroupModel$$1.mPartitionGuId);
      parcel$$1 .writeString(detectorGroupModel$$1.mBusId);
      parcel$$1 .writeString(detectorGroupModel$$1.mInputOutputType);
      parcel$$1 .writeLong(detectorGroupModel$$1.mOutputLastUpdateTimestampInGMTMS);
      parcel$$1 .writeString(detectorGroupModel$$1.mName);
      // The enum is sent by its constant name, or null; read turns it back with Enum.valueOf,
      // which throws if the name is not a DeviceType constant.
      parcel$$1 .writeString(((detectorGroupModel$$1.mDeviceType == null)?null:detectorGroupModel$$1.mDeviceType.name()));
      parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, DetectorGroupModel.class, detectorGroupModel$$1, "mIsRemoteControl")?1 : 0));
      parcel$$1 .writeInt((detectorGroupModel$$1.mIsZoneBypassable? 1 : 0));
      parcel$$1 .writeString(detectorGroupModel$$1.mZoneType);
    }
  }

  @Override
  public DetectorGroupModel getParcel() {
    return detectorGroupModel$$0;
  }

  /**
   * The first int is the identity: a known id returns the instance already built from this parcel,
   * and an unknown id starts a new record.
   */
  public static DetectorGroupModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // Per the exception text, a reserved but unfilled id is an instance loop, which
      // deserialization cannot resolve.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetectorGroupModel) identityMap$$1 .get(identity$$1));
    } else {
      // The empty instance is registered under a reserved key before any field is read, so it is
      // recorded while it is still being filled.
      int key$$2 = identityMap$$1 .reserve();
      DetectorGroupModel detectorGroupModel$$6 = new DetectorGroupModel();
      identityMap$$1 .put(key$$2, detectorGroupModel$$6);
      detectorGroupModel$$6.mDetectorStatus = parcel$$3 .readInt();
      detectorGroupModel$$6.mPeripheralId = parcel$$3 .readString();
      detectorGroupModel$$6.mOutputStatus = parcel$$3 .readInt();
      detectorGroupModel$$6.mId = parcel$$3 .readString();
      // Only exactly 1 decodes to true; any other int gives false.
      InjectionUtil.setField(DetectorGroupModel.class, detectorGroupModel$$6, "mIsFloorPlanAssociated", ((parcel$$3 .readInt()) == 1));
      detectorGroupModel$$6.mLoopNumber = parcel$$3 .readString();
      detectorGroupModel$$6.mOutputType = parcel$$3 .readInt();
      detectorGroupModel$$6.mControllerId = parcel$$3 .readString();
      detectorGroupModel$$6.mLastUpdateTimestampInGMTMS = parcel$$3 .readLong();
      detectorGroupModel$$6.mType = parcel$$3 .readInt();
      detectorGroupModel$$6.mGuid = parcel$$3 .readString();
      detectorGroupModel$$6.mPartitionId = parcel$$3 .readString();
      detectorGroupModel$$6.mPartitionGuId = parcel$$3 .readString();
      detectorGroupModel$$6.mBusId = parcel$$3 .readString();
      detectorGroupModel$$6.mInputOutputType = parcel$$3 .readString();
      detectorGroupModel$$6.mOutputLastUpdateTimestampInGMTMS = parcel$$3 .readLong();
      detectorGroupModel$$6.mName = parcel$$3 .readString();
      String deviceType = parcel$$3 .readString();
      // A null name restores a null device type rather than failing.
      detectorGroupModel$$6.mDeviceType = ((deviceType == null)?null:Enum.valueOf(DeviceType.class, deviceType));
      InjectionUtil.setField(DetectorGroupModel.class, detectorGroupModel$$6, "mIsRemoteControl", ((parcel$$3 .readInt()) == 1));
      detectorGroupModel$$6.mIsZoneBypassable = ((parcel$$3 .readInt()) == 1);
      detectorGroupModel$$6.mZoneType = parcel$$3 .readString();
      // Also filed under the id read from the parcel, so a later back reference to this id returns
      // this object, not a copy.
      identityMap$$1 .put(identity$$1, detectorGroupModel$$6);
      return detectorGroupModel$$6;
    }
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel holds no special objects such as file descriptors.
    return  0;
  }

}
