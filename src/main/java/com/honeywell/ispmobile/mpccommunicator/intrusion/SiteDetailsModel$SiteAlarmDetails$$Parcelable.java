/*
 * Parcels a SiteAlarmDetails as an identity key, then the alarm count int, then the last-update
 * timestamp string. The SiteDetailsModel wrapper calls the static write and read first in its
 * field sequence, using its shared identity collection. writeToParcel and CREATOR serve the
 * stand-alone case, each with its own fresh collection. The timestamp travels as the raw text; it
 * is converted to milliseconds only later, by SiteDetailsModel.getAlarmTimestampInGMTMS.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SiteAlarmDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails> {

  /**
   * The wrapped alarm details returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails siteAlarmDetails$$0;

  public SiteDetailsModel$SiteAlarmDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails siteAlarmDetails$$2) {
    siteAlarmDetails$$0 = siteAlarmDetails$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(siteAlarmDetails$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails siteAlarmDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A repeated instance in the same pass is written as its key alone.
    int identityKey = identity$$0.getKey(siteAlarmDetails$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // New object: key, count, then timestamp. Parcel.writeString accepts null, so a missing
    // timestamp survives as null.
    parcel$$1.writeInt(identity$$0.put(siteAlarmDetails$$1));
    parcel$$1.writeInt(siteAlarmDetails$$1.mAlarmCount);
    parcel$$1.writeString(siteAlarmDetails$$1.mLastUpdateTimestamp);
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails getParcel() {
    return siteAlarmDetails$$0;
  }

  @Override
  public int describeContents() {
    // No file descriptors or similar objects are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // A known key yields the earlier instance, and a reserved key aborts because its object is not
    // built yet.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails siteAlarmDetails$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteAlarmDetails();
    // The new instance is stored before its fields are read. It is then stored under the parcel's
    // key, so later back-references find it.
    identity$$1.put(identity$$2, siteAlarmDetails$$3);
    // The int must be read before the string, matching the order write used.
    siteAlarmDetails$$3.mAlarmCount = parcel$$2.readInt();
    siteAlarmDetails$$3.mLastUpdateTimestamp = parcel$$2.readString();
    identity$$1.put(identity$$6, siteAlarmDetails$$3);
    return siteAlarmDetails$$3;
  }

  /**
   * Android's entry point for rebuilding this wrapper; each call uses a fresh identity collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable[size];
    }
  };
}
