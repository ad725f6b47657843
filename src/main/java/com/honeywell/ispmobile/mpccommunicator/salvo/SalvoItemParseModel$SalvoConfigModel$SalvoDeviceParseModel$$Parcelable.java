/*
 * Moves a SalvoDeviceParseModel, which holds two strings, through an Android Parcel, using
 * Parceler's IdentityCollection so a device instance that appears more than once is written in
 * full only once. The layout-pane wrapper calls the static write and read for each device in its
 * list and shares its own collection with them. writeToParcel and CREATOR start a new collection
 * for a standalone device.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable
    implements Parcelable, ParcelWrapper<SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel> {

  private SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel salvoDeviceParseModel$$0;

  public SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable(SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel salvoDeviceParseModel$$2) {
    salvoDeviceParseModel$$0 = salvoDeviceParseModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(salvoDeviceParseModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key, then the entity type and entity id; an instance already in
   * identityMap gets only its key.
   */
  public static void write(SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel salvoDeviceParseModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(salvoDeviceParseModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the key for this new instance, and the key is written before the strings so
      // read can register the object first.
      parcel$$1.writeInt(identityMap$$0.put(salvoDeviceParseModel$$1));
      // Type is written before id. read takes them in this same order, so changing the order on
      // only one side swaps the two fields.
      parcel$$1.writeString(salvoDeviceParseModel$$1.mEntityType);
      parcel$$1.writeString(salvoDeviceParseModel$$1.mEntityId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel getParcel() {
    return salvoDeviceParseModel$$0;
  }

  public static final Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable> CREATOR = new Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable>() {
    @Override
    public SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable[] newArray(int size) {
      return new SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable[size];
    }
  };

  /**
   * Reads the key first. If the key is already present, the earlier device is returned without
   * reading any strings, because write emitted none for a repeat.
   */
  public static SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int id$$1 = parcel$$4.readInt();
    int key$$0 = id$$1;
    if (identityMap$$1.containsKey(key$$0)) {
      // A reserved key means that object is still being built, so returning it would hand back a
      // half-filled instance.
      if (identityMap$$1.isReserved(key$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel) identityMap$$1.get(key$$0);
    }
    // The instance is reserved and registered before its strings are read, which matches the order
    // used by the other wrappers.
    int key$$1 = identityMap$$1.reserve();
    SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel salvoDeviceParseModel$$3 = new SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel();
    identityMap$$1.put(key$$1, salvoDeviceParseModel$$3);
    salvoDeviceParseModel$$3.mEntityType = parcel$$4.readString();
    salvoDeviceParseModel$$3.mEntityId = parcel$$4.readString();
    // Stores the object under the key taken from the parcel so later references in the stream find
    // it.
    identityMap$$1.put(id$$1, salvoDeviceParseModel$$3);
    return salvoDeviceParseModel$$3;
  }
}
