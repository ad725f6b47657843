/*
 * Parcels a SitePartitionStatusDetails as an identity key followed by two strings, the status and
 * its last-update time. The SitePartitionDetails wrapper calls the static write and read once per
 * status entry, sharing its identity collection. writeToParcel and CREATOR serve the stand-alone
 * case, each with a fresh collection. Both strings go through Parcel.writeString and readString,
 * which carry null as well as text. The time stays as raw text and is parsed only by
 * getAreaUpdateTimestampInGMTMS in the model.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SitePartitionStatusDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails> {

  /**
   * The wrapped status entry returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails sitePartitionStatusDetails$$0;

  public SiteDetailsModel$SitePartitionStatusDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails sitePartitionStatusDetails$$2) {
    sitePartitionStatusDetails$$0 = sitePartitionStatusDetails$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(sitePartitionStatusDetails$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails sitePartitionStatusDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A status entry already written in this pass is emitted as its key only.
    int identityKey = identity$$0.getKey(sitePartitionStatusDetails$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // Key, then status, then timestamp. Swapping these lines on only one side would put the status
    // text in the timestamp field and vice versa.
    parcel$$1.writeInt(identity$$0.put(sitePartitionStatusDetails$$1));
    parcel$$1.writeString(sitePartitionStatusDetails$$1.mPartitionStatus);
    parcel$$1.writeString(sitePartitionStatusDetails$$1.mPartitionLastUpdateTimestamp);
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails getParcel() {
    return sitePartitionStatusDetails$$0;
  }

  @Override
  public int describeContents() {
    // Only ints and strings are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // A repeated key yields the earlier entry; a reserved key stops decoding with an exception.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails sitePartitionStatusDetails$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails();
    // The new entry is registered before its strings are read.
    identity$$1.put(identity$$2, sitePartitionStatusDetails$$3);
    // Status must be read before timestamp, matching write.
    sitePartitionStatusDetails$$3.mPartitionStatus = parcel$$2.readString();
    sitePartitionStatusDetails$$3.mPartitionLastUpdateTimestamp = parcel$$2.readString();
    // The entry is stored again under the parcel's key so later references to it resolve.
    identity$$1.put(identity$$6, sitePartitionStatusDetails$$3);
    return sitePartitionStatusDetails$$3;
  }

  /**
   * Android's entry point for a status entry wrapper read on its own, using a fresh identity
   * collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable[size];
    }
  };
}
