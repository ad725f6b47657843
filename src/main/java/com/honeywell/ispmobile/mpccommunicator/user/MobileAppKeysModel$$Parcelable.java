/*
 * Lets a MobileAppKeysModel travel through an Android Parcel. The wrapper holds one model, and
 * writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and read move
 * the eighteen string fields in one fixed order. The IdentityCollection gives each model an
 * integer key, so a model met twice in one pass is written only as its key and read back as the
 * same instance.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileAppKeysModel$$Parcelable implements Parcelable, ParcelWrapper<MobileAppKeysModel> {

  private MobileAppKeysModel mobileAppKeysModel$$0;

  public MobileAppKeysModel$$Parcelable(MobileAppKeysModel model) {
    mobileAppKeysModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(mobileAppKeysModel$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The key is always written first. A key of -1 from getKey means this model is not yet in the
   * collection, so it is registered and its fields follow the key.
   */
  public static void write(MobileAppKeysModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      key = identityCollection.put(model);
      parcel.writeInt(key);
      // This order is the wire format, because read takes the strings back in exactly the same
      // sequence. Adding, removing or reordering a field here needs the same change in read, or
      // every later field shifts.
      parcel.writeString(model.mAppSignatureProd);
      parcel.writeString(model.mAdClientIdQAEU);
      parcel.writeString(model.mBaseUrlNaQa);
      parcel.writeString(model.mBaseUrlNaProd);
      parcel.writeString(model.mBaseUrlEuProd);
      parcel.writeString(model.mAppCenterQa);
      parcel.writeString(model.mAppCenterProd);
      parcel.writeString(model.mIsomClientSecret);
      parcel.writeString(model.mAdClientIdProdEU);
      parcel.writeString(model.mLocalyticsQa);
      parcel.writeString(model.mLaunchdarklyQa);
      parcel.writeString(model.mIsomClientId);
      parcel.writeString(model.mLocalyticsProd);
      parcel.writeString(model.mLaunchdarklyProd);
      parcel.writeString(model.mAdClientIdQa);
      parcel.writeString(model.mAdClientIdProd);
      parcel.writeString(model.mBaseUrlEuQa);
      parcel.writeString(model.mAppSignatureQa);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MobileAppKeysModel getParcel() {
    return mobileAppKeysModel$$0;
  }

  public static final Parcelable.Creator<MobileAppKeysModel$$Parcelable> CREATOR = new Parcelable.Creator<MobileAppKeysModel$$Parcelable>() {
    @Override
    public MobileAppKeysModel$$Parcelable createFromParcel(Parcel parcel) {
      return new MobileAppKeysModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MobileAppKeysModel$$Parcelable[] newArray(int size) {
      return new MobileAppKeysModel$$Parcelable[size];
    }
  };

  /**
   * Reads the key first. A key already present returns the stored instance without reading any
   * fields, since write emitted only the key for that model.
   */
  public static MobileAppKeysModel read(Parcel parcel, IdentityCollection identityCollection) {
    MobileAppKeysModel model;
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      // A key that is still only reserved means the model is being asked for while its own fields
      // are being read, and that cannot be resolved.
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MobileAppKeysModel) identityCollection.get(key);
    }
    // The new model is stored under a fresh reservation before its fields are read, then filed
    // under the key from the parcel at the end.
    int reservation = identityCollection.reserve();
    model = new MobileAppKeysModel();
    identityCollection.put(reservation, model);
    model.mAppSignatureProd = parcel.readString();
    model.mAdClientIdQAEU = parcel.readString();
    model.mBaseUrlNaQa = parcel.readString();
    model.mBaseUrlNaProd = parcel.readString();
    model.mBaseUrlEuProd = parcel.readString();
    model.mAppCenterQa = parcel.readString();
    model.mAppCenterProd = parcel.readString();
    model.mIsomClientSecret = parcel.readString();
    model.mAdClientIdProdEU = parcel.readString();
    model.mLocalyticsQa = parcel.readString();
    model.mLaunchdarklyQa = parcel.readString();
    model.mIsomClientId = parcel.readString();
    model.mLocalyticsProd = parcel.readString();
    model.mLaunchdarklyProd = parcel.readString();
    model.mAdClientIdQa = parcel.readString();
    model.mAdClientIdProd = parcel.readString();
    model.mBaseUrlEuQa = parcel.readString();
    model.mAppSignatureQa = parcel.readString();
    identityCollection.put(key, model);
    return model;
  }
}
