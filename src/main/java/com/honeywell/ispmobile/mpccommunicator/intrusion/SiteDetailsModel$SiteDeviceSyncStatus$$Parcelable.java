/*
 * Parcels a SiteDeviceSyncStatus, whose four flags are nullable Booleans. Each flag is encoded as
 * -1 for null, or as 1 followed by 1 or 0 for true or false, so null, true and false all survive
 * the round trip. The SiteDetailsModel partition wrapper calls the static write and read for each
 * partition's sync status, sharing its identity collection. writeToParcel and CREATOR handle the
 * stand-alone case with a fresh collection. Flag order on the wire is peripheral, zone,
 * controller, area.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus> {

  /**
   * The wrapped sync status returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus siteDeviceSyncStatus$$0;

  public SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus siteDeviceSyncStatus$$2) {
    siteDeviceSyncStatus$$0 = siteDeviceSyncStatus$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(siteDeviceSyncStatus$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus siteDeviceSyncStatus$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A sync status already written in this pass is emitted as its key only.
    int identityKey = identity$$0.getKey(siteDeviceSyncStatus$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    parcel$$1.writeInt(identity$$0.put(siteDeviceSyncStatus$$1));
    // Null takes one int (-1). A set flag takes two: the marker 1, then 1 for true or 0 for false.
    // For example, false becomes 1, 0.
    if (siteDeviceSyncStatus$$1.mPeripheralSyncState == null) {
      parcel$$1.writeInt(-1);
    } else {
      // The marker value 1 only says a value follows; read tests it with < 0, so any non-negative
      // marker counts as present.
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(siteDeviceSyncStatus$$1.mPeripheralSyncState ? 1 : 0);
    }
    if (siteDeviceSyncStatus$$1.mZoneSyncState == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(siteDeviceSyncStatus$$1.mZoneSyncState ? 1 : 0);
    }
    if (siteDeviceSyncStatus$$1.mControllerSyncState == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(siteDeviceSyncStatus$$1.mControllerSyncState ? 1 : 0);
    }
    if (siteDeviceSyncStatus$$1.mAreaSyncState == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(siteDeviceSyncStatus$$1.mAreaSyncState ? 1 : 0);
    }
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus getParcel() {
    return siteDeviceSyncStatus$$0;
  }

  @Override
  public int describeContents() {
    // Only ints are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // A known key returns the earlier instance, and a reserved key aborts decoding.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus siteDeviceSyncStatus$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceSyncStatus();
    // The instance is registered before the flags are read.
    identity$$1.put(identity$$2, siteDeviceSyncStatus$$3);
    // The second readInt runs only when the marker is non-negative, so a null flag consumes one
    // int and a set flag two. This matches exactly what write produced. Only a stored 1 reads back
    // as true.
    siteDeviceSyncStatus$$3.mPeripheralSyncState = parcel$$2.readInt() < 0
        ? null : parcel$$2.readInt() == 1;
    // Zone follows peripheral; this order has to match write, or flags would land in the wrong
    // fields.
    siteDeviceSyncStatus$$3.mZoneSyncState = parcel$$2.readInt() < 0
        ? null : parcel$$2.readInt() == 1;
    siteDeviceSyncStatus$$3.mControllerSyncState = parcel$$2.readInt() < 0
        ? null : parcel$$2.readInt() == 1;
    siteDeviceSyncStatus$$3.mAreaSyncState = parcel$$2.readInt() < 0
        ? null : parcel$$2.readInt() == 1;
    identity$$1.put(identity$$6, siteDeviceSyncStatus$$3);
    return siteDeviceSyncStatus$$3;
  }

  /**
   * Android's entry point for a sync status wrapper read on its own, using a fresh identity
   * collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceSyncStatus$$Parcelable[size];
    }
  };
}
