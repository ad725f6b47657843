/*
 * Parcels a SitePartitionDetails, the richest nested object in the site model. It holds two nested
 * lists, a nested sync status, nullable Boolean flags, strings, an int and two string lists.
 * Nested objects go through the SitePartitionStatusDetails, SitePartitionSystemTroubles and
 * SiteDeviceSyncStatus wrappers. All of them share the identity collection handed in by the
 * controller wrapper. read consumes everything in the exact order write emitted it. The wire order
 * differs from the declaration order in the model, so both sides must be changed together.
 * writeToParcel and CREATOR cover the stand-alone case, each with a fresh collection.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SitePartitionDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails> {

  /**
   * The wrapped partition returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails sitePartitionDetails$$0;

  public SiteDetailsModel$SitePartitionDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails sitePartitionDetails$$2) {
    sitePartitionDetails$$0 = sitePartitionDetails$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(sitePartitionDetails$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails sitePartitionDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A partition already written in this pass is emitted as its key only, and none of its fields
    // are repeated.
    int identityKey = identity$$0.getKey(sitePartitionDetails$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // Wire order after the key: status list, disarm flag, sync status, GUID, exit delay, area
    // type, troubles, common lobby list, associated areas, area id, alarm-cancelled flag, name.
    parcel$$1.writeInt(identity$$0.put(sitePartitionDetails$$1));
    // Length-prefixed list: -1 for null, otherwise the size and then each status entry through its
    // wrapper.
    if (sitePartitionDetails$$1.mAreaStatusDetails == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(sitePartitionDetails$$1.mAreaStatusDetails.size());
      for (java.lang.Object object$$0 : sitePartitionDetails$$1.mAreaStatusDetails) {
        com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable.write((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails) object$$0, parcel$$1, flags$$0, identity$$0);
      }
    }
    // A nullable Boolean is written as -1 when null, or as 1 followed by 1 or 0. For example, true
    // becomes 1, 1.
    if (sitePartitionDetails$$1.mIsDisarmInitiated == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(sitePartitionDetails$$1.mIsDisarmInitiated ? 1 : 0);
    }
    // The sync status is written inline through its own wrapper, so it carries its own identity
    // key within the shared collection.
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable.write(sitePartitionDetails$$1.mSiteDeviceSyncStatus, parcel$$1, flags$$0, identity$$0);
    parcel$$1.writeString(sitePartitionDetails$$1.mPartitionGuid);
    parcel$$1.writeString(sitePartitionDetails$$1.mExitDelay);
    // The area type is a primitive int, so 0 is written when the JSON had no AreaType.
    parcel$$1.writeInt(sitePartitionDetails$$1.mAreaType);
    // Troubles use the same -1 or size prefix, and each item is written through the troubles
    // wrapper.
    if (sitePartitionDetails$$1.mAreaSystemTroubles == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(sitePartitionDetails$$1.mAreaSystemTroubles.size());
      for (java.lang.Object object$$1 : sitePartitionDetails$$1.mAreaSystemTroubles) {
        com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable.write((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles) object$$1, parcel$$1, flags$$0, identity$$0);
      }
    }
    // String lists use the same prefix, followed by the raw strings.
    if (sitePartitionDetails$$1.mAssociatedCommonLobby == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(sitePartitionDetails$$1.mAssociatedCommonLobby.size());
      for (java.lang.Object object$$2 : sitePartitionDetails$$1.mAssociatedCommonLobby) {
        parcel$$1.writeString((java.lang.String) object$$2);
      }
    }
    if (sitePartitionDetails$$1.mAssociatedAreas == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(sitePartitionDetails$$1.mAssociatedAreas.size());
      for (java.lang.Object object$$3 : sitePartitionDetails$$1.mAssociatedAreas) {
        parcel$$1.writeString((java.lang.String) object$$3);
      }
    }
    // The area id comes after both string lists on the wire, even though it is the first field
    // declared in the model.
    parcel$$1.writeString(sitePartitionDetails$$1.mAreaId);
    if (sitePartitionDetails$$1.mIsAlarmCancelled == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(sitePartitionDetails$$1.mIsAlarmCancelled ? 1 : 0);
    }
    parcel$$1.writeString(sitePartitionDetails$$1.mAreaName);
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails getParcel() {
    return sitePartitionDetails$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Decoding mirrors write step for step; any mismatch would misalign every later value in the
   * enclosing controller and site.
   */
  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    int identity$$6 = parcel$$2.readInt();
    // A known key returns the earlier partition, and a reserved key aborts because no instance
    // exists yet.
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails sitePartitionDetails$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionDetails();
    // Registered before any nested reads, so the status, trouble and sync readers run with this
    // partition already in the collection.
    identity$$1.put(identity$$2, sitePartitionDetails$$3);
    java.util.ArrayList<java.lang.String> mAssociatedCommonLobby = null;
    // A negative count restores null and 0 gives an empty list. Otherwise that many status entries
    // are read with the shared collection.
    int nAreaStatusDetails = parcel$$2.readInt();
    java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails> mAreaStatusDetails = null;
    if (nAreaStatusDetails >= 0) {
      mAreaStatusDetails = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails>(nAreaStatusDetails);
      for (int i = 0; i < nAreaStatusDetails; i++) {
        java.lang.Object object$$4 = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionStatusDetails$$Parcelable.read(parcel$$2, identity$$1);
        mAreaStatusDetails.add((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionStatusDetails) object$$4);
      }
    }
    sitePartitionDetails$$3.mAreaStatusDetails = mAreaStatusDetails;
    // The second int is read only when the first is non-negative, so null takes one int and a set
    // value two, as write produced them.
    sitePartitionDetails$$3.mIsDisarmInitiated = parcel$$2.readInt() < 0
        ? null : parcel$$2.readInt() == 1;
    sitePartitionDetails$$3.mSiteDeviceSyncStatus = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable.read(parcel$$2, identity$$1);
    sitePartitionDetails$$3.mPartitionGuid = parcel$$2.readString();
    sitePartitionDetails$$3.mExitDelay = parcel$$2.readString();
    // A plain int with no null marker, matching write.
    sitePartitionDetails$$3.mAreaType = parcel$$2.readInt();
    // Each trouble is read through its wrapper, which also restores that object's private
    // event-code fields.
    int nAreaSystemTroubles = parcel$$2.readInt();
    java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles> mAreaSystemTroubles = null;
    if (nAreaSystemTroubles >= 0) {
      mAreaSystemTroubles = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles>(nAreaSystemTroubles);
      for (int i = 0; i < nAreaSystemTroubles; i++) {
        java.lang.Object object$$6 = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable.read(parcel$$2, identity$$1);
        mAreaSystemTroubles.add((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles) object$$6);
      }
    }
    sitePartitionDetails$$3.mAreaSystemTroubles = mAreaSystemTroubles;
    // Read in write's order: common lobby strings before associated areas.
    int nAssociatedCommonLobby = parcel$$2.readInt();
    if (nAssociatedCommonLobby >= 0) {
      mAssociatedCommonLobby = new java.util.ArrayList<java.lang.String>(nAssociatedCommonLobby);
      for (int i = 0; i < nAssociatedCommonLobby; i++) {
        java.lang.Object object$$8 = parcel$$2.readString();
        mAssociatedCommonLobby.add((java.lang.String) object$$8);
      }
    }
    sitePartitionDetails$$3.mAssociatedCommonLobby = mAssociatedCommonLobby;
    java.util.ArrayList<java.lang.String> mAssociatedAreas = null;
    int nAssociatedAreas = parcel$$2.readInt();
    if (nAssociatedAreas >= 0) {
      mAssociatedAreas = new java.util.ArrayList<java.lang.String>(nAssociatedAreas);
      for (int i = 0; i < nAssociatedAreas; i++) {
        java.lang.Object object$$10 = parcel$$2.readString();
        mAssociatedAreas.add((java.lang.String) object$$10);
      }
    }
    sitePartitionDetails$$3.mAssociatedAreas = mAssociatedAreas;
    sitePartitionDetails$$3.mAreaId = parcel$$2.readString();
    // Same nullable Boolean layout as the disarm flag.
    sitePartitionDetails$$3.mIsAlarmCancelled = parcel$$2.readInt() < 0
        ? null : parcel$$2.readInt() == 1;
    sitePartitionDetails$$3.mAreaName = parcel$$2.readString();
    // Stored under the parcel's key after every field, including nested lists, is filled.
    identity$$1.put(identity$$6, sitePartitionDetails$$3);
    return sitePartitionDetails$$3;
  }

  /**
   * Android's entry point for a partition wrapper read on its own, using a fresh identity
   * collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionDetails$$Parcelable[size];
    }
  };
}
