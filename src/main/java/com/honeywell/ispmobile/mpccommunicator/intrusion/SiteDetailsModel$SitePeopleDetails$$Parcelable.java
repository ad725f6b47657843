/*
 * Parcels a SitePeopleDetails as an identity key followed by its one people count int. The
 * SiteDetailsModel wrapper calls the static write and read for its People section, between
 * capabilities and controllers, sharing its identity collection. writeToParcel and CREATOR handle
 * the stand-alone case, each with a fresh collection so keys never carry over between parcels. The
 * model reads this count back through getCredentialHolderCount.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SitePeopleDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails> {

  /**
   * The wrapped people details returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails sitePeopleDetails$$0;

  public SiteDetailsModel$SitePeopleDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails sitePeopleDetails$$2) {
    sitePeopleDetails$$0 = sitePeopleDetails$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(sitePeopleDetails$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails sitePeopleDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A people object already written in this pass is emitted as its key only.
    int identityKey = identity$$0.getKey(sitePeopleDetails$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // New object: the key from put, then the count as a plain int.
    parcel$$1.writeInt(identity$$0.put(sitePeopleDetails$$1));
    parcel$$1.writeInt(sitePeopleDetails$$1.mPeopleCount);
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails getParcel() {
    return sitePeopleDetails$$0;
  }

  @Override
  public int describeContents() {
    // Only ints are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // A repeated key returns the earlier instance; a reserved key aborts because no object exists
    // yet.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails sitePeopleDetails$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePeopleDetails();
    // Registered before the count is read, then stored under the parcel's key after filling.
    identity$$1.put(identity$$2, sitePeopleDetails$$3);
    sitePeopleDetails$$3.mPeopleCount = parcel$$2.readInt();
    identity$$1.put(identity$$6, sitePeopleDetails$$3);
    return sitePeopleDetails$$3;
  }

  /**
   * Android's entry point for a people wrapper read on its own, using a fresh identity collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable[size];
    }
  };
}
