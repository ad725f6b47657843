/*
 * Parcels a SiteDeviceDetails as an identity key followed by total count, device type and closed
 * count, in that order. The SiteDetailsModel wrapper calls the static write and read once per
 * element of its device list, sharing its identity collection. writeToParcel and CREATOR cover the
 * stand-alone case with a fresh collection. The type string sits between the two ints, so read
 * must take int, string, int.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SiteDeviceDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails> {

  /**
   * The wrapped device entry returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails siteDeviceDetails$$0;

  public SiteDetailsModel$SiteDeviceDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails siteDeviceDetails$$2) {
    siteDeviceDetails$$0 = siteDeviceDetails$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(siteDeviceDetails$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails siteDeviceDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A device entry already written in this pass is emitted as its key only.
    int identityKey = identity$$0.getKey(siteDeviceDetails$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // Key, then the total count, the type string and the closed count. Parcel.writeString lets a
    // null type pass through as null.
    parcel$$1.writeInt(identity$$0.put(siteDeviceDetails$$1));
    parcel$$1.writeInt(siteDeviceDetails$$1.mTotalDeviceCount);
    parcel$$1.writeString(siteDeviceDetails$$1.mDeviceType);
    parcel$$1.writeInt(siteDeviceDetails$$1.mClosedDeviceCount);
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails getParcel() {
    return siteDeviceDetails$$0;
  }

  @Override
  public int describeContents() {
    // No special objects are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // A repeated key returns the earlier device entry; a reserved key aborts because no instance
    // exists yet.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails siteDeviceDetails$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails();
    // The entry is placed in the collection before its fields are read.
    identity$$1.put(identity$$2, siteDeviceDetails$$3);
    // The same int, string, int order as write. If the two counts were swapped here, total and
    // closed values would be exchanged without any error.
    siteDeviceDetails$$3.mTotalDeviceCount = parcel$$2.readInt();
    siteDeviceDetails$$3.mDeviceType = parcel$$2.readString();
    siteDeviceDetails$$3.mClosedDeviceCount = parcel$$2.readInt();
    identity$$1.put(identity$$6, siteDeviceDetails$$3);
    return siteDeviceDetails$$3;
  }

  /**
   * Android's entry point when a device wrapper is read on its own, using a fresh identity
   * collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable[size];
    }
  };
}
