/*
 * Wraps an UpgradeVersionModel so it can be passed through an Android Parcel. It writes and reads
 * the two version strings behind an integer identity key, kept in an IdentityCollection that lasts
 * for one write or one read.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpgradeVersionModel$$Parcelable implements Parcelable, ParcelWrapper<UpgradeVersionModel> {

  private UpgradeVersionModel upgradeVersionModel$$0;

  public UpgradeVersionModel$$Parcelable(UpgradeVersionModel model) {
    upgradeVersionModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(upgradeVersionModel$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A repeat of the same model in one pass writes only its key. A new model gets a key from put,
   * then the latest version and the forced-upgrade version follow in that order.
   */
  public static void write(UpgradeVersionModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      key = identityCollection.put(model);
      parcel.writeInt(key);
      parcel.writeString(model.mLatestMobileAppVersion);
      parcel.writeString(model.mForceUpgradeRequiredVersion);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public UpgradeVersionModel getParcel() {
    return upgradeVersionModel$$0;
  }

  public static final Parcelable.Creator<UpgradeVersionModel$$Parcelable> CREATOR = new Parcelable.Creator<UpgradeVersionModel$$Parcelable>() {
    @Override
    public UpgradeVersionModel$$Parcelable createFromParcel(Parcel parcel) {
      return new UpgradeVersionModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UpgradeVersionModel$$Parcelable[] newArray(int size) {
      return new UpgradeVersionModel$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: the key comes first and a known key returns the stored model. A key that is
   * still reserved means a loop and throws ParcelerRuntimeException.
   */
  public static UpgradeVersionModel read(Parcel parcel, IdentityCollection identityCollection) {
    UpgradeVersionModel model;
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UpgradeVersionModel) identityCollection.get(key);
    }
    // The empty model is held under a reservation while the two strings are read in the order
    // write used. It is then stored under the parcel's key.
    int reservation = identityCollection.reserve();
    model = new UpgradeVersionModel();
    identityCollection.put(reservation, model);
    model.mLatestMobileAppVersion = parcel.readString();
    model.mForceUpgradeRequiredVersion = parcel.readString();
    identityCollection.put(key, model);
    return model;
  }
}
