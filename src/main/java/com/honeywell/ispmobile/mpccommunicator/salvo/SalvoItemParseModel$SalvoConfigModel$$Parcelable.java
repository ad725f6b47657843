/*
 * Converts a SalvoConfigModel to and from an Android Parcel, using Parceler's IdentityCollection
 * so each object instance is written in full once and referenced by its integer key after that.
 * writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection and hand off to
 * the static write and read. Those methods recurse into the layout-pane and identifier wrappers
 * with the same collection. read must consume values in exactly the order write emits them: the
 * identity key, the pane count or -1, each pane, then the identifier.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalvoItemParseModel$SalvoConfigModel$$Parcelable
    implements Parcelable, ParcelWrapper<SalvoItemParseModel.SalvoConfigModel> {

  /**
   * The wrapped model, set by the constructor or rebuilt by CREATOR; getParcel returns this same
   * reference.
   */
  private SalvoItemParseModel.SalvoConfigModel salvoConfigModel$$0;

  public SalvoItemParseModel$SalvoConfigModel$$Parcelable(SalvoItemParseModel.SalvoConfigModel salvoConfigModel$$2) {
    salvoConfigModel$$0 = salvoConfigModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(salvoConfigModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Always writes a key first. A model already in identityMap is emitted only as that key, so
   * repeated instances take one full entry. The same map must be passed to every nested write so
   * keys stay consistent across the whole tree.
   */
  public static void write(SalvoItemParseModel.SalvoConfigModel salvoConfigModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(salvoConfigModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // For a new instance, put assigns the key written here before any field is written. A nested
      // write that meets this same object again then emits only the key.
      parcel$$1.writeInt(identityMap$$0.put(salvoConfigModel$$1));
      if (salvoConfigModel$$1.mSalvoLayoutPanes == null) {
        // -1 marks a null list so read can restore null rather than an empty list; an empty list
        // writes 0 and reads back empty.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(salvoConfigModel$$1.mSalvoLayoutPanes.size());
        for (SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes salvoLayoutPanes$$0 : salvoConfigModel$$1.mSalvoLayoutPanes) {
          com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable.write(salvoLayoutPanes$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // The identifier follows all panes, and read relies on this order.
      com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable.write(salvoConfigModel$$1.mSalvoIdentifier, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SalvoItemParseModel.SalvoConfigModel getParcel() {
    return salvoConfigModel$$0;
  }

  public static final Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$$Parcelable> CREATOR = new Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$$Parcelable>() {
    @Override
    public SalvoItemParseModel$SalvoConfigModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level unparcel gets its own collection, so keys from one Parcel never match
      // objects from another.
      return new SalvoItemParseModel$SalvoConfigModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SalvoItemParseModel$SalvoConfigModel$$Parcelable[] newArray(int size) {
      return new SalvoItemParseModel$SalvoConfigModel$$Parcelable[size];
    }
  };

  public static SalvoItemParseModel.SalvoConfigModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int id$$1 = parcel$$4.readInt();
    int key$$0 = id$$1;
    // A known key means write emitted only a reference, so the earlier object is returned without
    // reading fields. A key that is still reserved belongs to an object whose build has not
    // finished, and that is reported as a loop.
    if (identityMap$$1.containsKey(key$$0)) {
      if (identityMap$$1.isReserved(key$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalvoItemParseModel.SalvoConfigModel) identityMap$$1.get(key$$0);
    }
    // The empty instance is reserved and registered before its fields are read, so nested reads
    // can resolve back-references to it.
    int key$$1 = identityMap$$1.reserve();
    SalvoItemParseModel.SalvoConfigModel salvoConfigModel$$3 = new SalvoItemParseModel.SalvoConfigModel();
    identityMap$$1.put(key$$1, salvoConfigModel$$3);
    int size$$0 = parcel$$4.readInt();
    ArrayList<SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes> list$$0;
    // A negative size is the -1 null marker. Otherwise, for example, a size of 3 reads three panes
    // in sequence through the pane wrapper.
    if (size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++)  {
        list$$0.add(com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    salvoConfigModel$$3.mSalvoLayoutPanes = list$$0;
    salvoConfigModel$$3.mSalvoIdentifier = com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel$SalvoConfigModel$SalvoIdentifierModel$$Parcelable.read(parcel$$4, identityMap$$1);
    // Registers the object under the key read from the parcel, so later references in the same
    // stream resolve to this instance.
    identityMap$$1.put(id$$1, salvoConfigModel$$3);
    return salvoConfigModel$$3;
  }
}
