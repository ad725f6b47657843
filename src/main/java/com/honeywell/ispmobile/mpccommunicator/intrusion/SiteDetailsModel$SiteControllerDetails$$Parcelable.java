/*
 * Parcels a SiteControllerDetails as an identity key, five strings, and a length-prefixed list of
 * partitions. Each partition is handed to the SitePartitionDetails wrapper, which in turn writes
 * status entries, troubles and sync status. The whole controller subtree therefore shares the one
 * identity collection passed in from the SiteDetailsModel wrapper. read rebuilds the same tree in
 * the same order. writeToParcel and CREATOR handle a controller parcelled on its own, each
 * starting a fresh collection.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SiteControllerDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails> {

  /**
   * The wrapped controller returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails siteControllerDetails$$0;

  public SiteDetailsModel$SiteControllerDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails siteControllerDetails$$2) {
    siteControllerDetails$$0 = siteControllerDetails$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(siteControllerDetails$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails siteControllerDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // If this controller was already written in this pass, only its key is emitted.
    int identityKey = identity$$0.getKey(siteControllerDetails$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // Key first, then type, status, name, id and mode. read takes the five strings in this same
    // order, so swapping two here would silently swap their values on read.
    parcel$$1.writeInt(identity$$0.put(siteControllerDetails$$1));
    parcel$$1.writeString(siteControllerDetails$$1.mControllerType);
    parcel$$1.writeString(siteControllerDetails$$1.mControllerStatus);
    parcel$$1.writeString(siteControllerDetails$$1.mControllerName);
    parcel$$1.writeString(siteControllerDetails$$1.mControllerId);
    parcel$$1.writeString(siteControllerDetails$$1.mControllerMode);
    // A null partition list is marked with -1. Otherwise the size comes first and each partition
    // is then written in full, or as a key if already seen.
    if (siteControllerDetails$$1.mPartitionDetails == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(siteControllerDetails$$1.mPartitionDetails.size());
      for (java.lang.Object object$$0 : siteControllerDetails$$1.mPartitionDetails) {
        com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable.write((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails) object$$0, parcel$$1, flags$$0, identity$$0);
      }
    }
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails getParcel() {
    return siteControllerDetails$$0;
  }

  @Override
  public int describeContents() {
    // Only ints and strings are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // The identity key decides between returning an earlier instance, aborting on a reserved key,
    // or building a new controller.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails siteControllerDetails$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails();
    // The controller is registered before its partitions are read, so the nested reads run with it
    // already in the collection.
    identity$$1.put(identity$$2, siteControllerDetails$$3);
    siteControllerDetails$$3.mControllerType = parcel$$2.readString();
    siteControllerDetails$$3.mControllerStatus = parcel$$2.readString();
    siteControllerDetails$$3.mControllerName = parcel$$2.readString();
    siteControllerDetails$$3.mControllerId = parcel$$2.readString();
    siteControllerDetails$$3.mControllerMode = parcel$$2.readString();
    // -1 gives a null list and 0 an empty one. Otherwise that many partitions are read through the
    // partition wrapper, which consumes its own nested status, trouble and sync data before the
    // next partition starts.
    int nPartitionDetails = parcel$$2.readInt();
    java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails> mPartitionDetails = null;
    if (nPartitionDetails >= 0) {
      mPartitionDetails = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails>(nPartitionDetails);
      for (int i = 0; i < nPartitionDetails; i++) {
        java.lang.Object object$$4 = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable.read(parcel$$2, identity$$1);
        mPartitionDetails.add((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails) object$$4);
      }
    }
    // Stored under the parcel's key only after the whole partition subtree is consumed.
    siteControllerDetails$$3.mPartitionDetails = mPartitionDetails;
    identity$$1.put(identity$$6, siteControllerDetails$$3);
    return siteControllerDetails$$3;
  }

  /**
   * Android's entry point for a controller wrapper read on its own; a fresh identity collection is
   * used per call.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable[size];
    }
  };
}
