/*
 * Carries a SalvoIdentifierModel's name, id and description through an Android Parcel. Parceler's
 * IdentityCollection lets a shared instance be written in full once and referenced by key
 * afterwards. The config wrapper calls the static write and read with its own collection, while
 * writeToParcel and CREATOR start a new one. The three strings must be read in the order they were
 * written.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable
    implements Parcelable, ParcelWrapper<SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel> {

  /**
   * The wrapped identifier returned by getParcel; it is null-free only if the caller passed a
   * non-null model.
   */
  private SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel salvoIdentifierModel$$0;

  public SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable(SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel salvoIdentifierModel$$2) {
    salvoIdentifierModel$$0 = salvoIdentifierModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(salvoIdentifierModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Emits the identity key, then name, id and description. A repeat instance is written as its key
   * alone.
   */
  public static void write(SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel salvoIdentifierModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(salvoIdentifierModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key from put is written ahead of the fields so that read can recognise later
      // references to this object.
      parcel$$1.writeInt(identityMap$$0.put(salvoIdentifierModel$$1));
      // The order is name, id, description; read assigns the strings positionally, so the two
      // sides must change together.
      parcel$$1.writeString(salvoIdentifierModel$$1.mSalvoName);
      parcel$$1.writeString(salvoIdentifierModel$$1.mSalvoId);
      parcel$$1.writeString(salvoIdentifierModel$$1.mSalvoDescription);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel getParcel() {
    return salvoIdentifierModel$$0;
  }

  public static final Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable> CREATOR = new Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable>() {
    @Override
    public SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable[] newArray(int size) {
      return new SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable[size];
    }
  };

  /**
   * Reads the key and returns the already-built identifier when the key is known, because write
   * sent no strings for a repeat.
   */
  public static SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int id$$1 = parcel$$4.readInt();
    int key$$0 = id$$1;
    if (identityMap$$1.containsKey(key$$0)) {
      // A key that is still reserved means the object is mid-build, and this throws instead of
      // returning a partly filled identifier.
      if (identityMap$$1.isReserved(key$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel) identityMap$$1.get(key$$0);
    }
    // The instance is registered under a reserved key before its fields are read, so the map
    // already holds it during the string reads.
    int key$$1 = identityMap$$1.reserve();
    SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel salvoIdentifierModel$$3 = new SalvoItemParseModel.SalvoConfigModel.SalvoIdentifierModel();
    identityMap$$1.put(key$$1, salvoIdentifierModel$$3);
    salvoIdentifierModel$$3.mSalvoName = parcel$$4.readString();
    salvoIdentifierModel$$3.mSalvoId = parcel$$4.readString();
    salvoIdentifierModel$$3.mSalvoDescription = parcel$$4.readString();
    // Maps the parcel key to the finished object so later references in the same stream resolve to
    // it.
    identityMap$$1.put(id$$1, salvoIdentifierModel$$3);
    return salvoIdentifierModel$$3;
  }
}
