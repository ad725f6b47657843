/*
 * Converts a SalvoLayoutPanes object, made up of an int pane id and a device list, to and from an
 * Android Parcel. Parceler's IdentityCollection is shared with the config wrapper above it and the
 * device wrapper below it. The config wrapper's write and read call this class's static write and
 * read for each pane, and these in turn call the device wrapper for each entry in mDevices. The
 * layout on the wire is: the identity key, the pane id, the device count or -1, then each device.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable
    implements Parcelable, ParcelWrapper<SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes> {

  /**
   * The pane given to the constructor or rebuilt by CREATOR; getParcel returns this reference.
   */
  private SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes salvoLayoutPanes$$0;

  public SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable(SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes salvoLayoutPanes$$2) {
    salvoLayoutPanes$$0 = salvoLayoutPanes$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(salvoLayoutPanes$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first. A pane already in identityMap is emitted only as that key, with
   * no id or devices.
   */
  public static void write(SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes salvoLayoutPanes$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(salvoLayoutPanes$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put gives this new pane its key, written before the fields so that nested writes referring
      // back to this pane emit only the key.
      parcel$$1.writeInt(identityMap$$0.put(salvoLayoutPanes$$1));
      // The pane id is written before the device list because read takes the int first.
      parcel$$1.writeInt(salvoLayoutPanes$$1.mLayoutPaneId);
      if (salvoLayoutPanes$$1.mDevices == null) {
        // -1 stands for a null device list, and 0 for an empty one; read turns these into null and
        // an empty list respectively.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(salvoLayoutPanes$$1.mDevices.size());
        for (SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel salvoDeviceParseModel$$0 : salvoLayoutPanes$$1.mDevices) {
          // Devices are written with the shared map, so one device object placed in two panes is
          // written fully once and then as a key.
          com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable.write(salvoDeviceParseModel$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes getParcel() {
    return salvoLayoutPanes$$0;
  }

  public static final Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable> CREATOR = new Parcelable.Creator<SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable>() {
    @Override
    public SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable[] newArray(int size) {
      return new SalvoItemParseModel$SalvoConfigModel$SalvoLayoutPanes$$Parcelable[size];
    }
  };

  /**
   * Reads the key first. A known key returns the earlier pane at once, because write wrote no
   * fields for it.
   */
  public static SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int id$$1 = parcel$$4.readInt();
    int key$$0 = id$$1;
    if (identityMap$$1.containsKey(key$$0)) {
      // A reserved key means that pane has not finished building, and this aborts instead of
      // returning a partial pane.
      if (identityMap$$1.isReserved(key$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes) identityMap$$1.get(key$$0);
    }
    // The empty pane is registered before its fields are read, so nested device reads can see it
    // in the map.
    int key$$1 = identityMap$$1.reserve();
    SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes salvoLayoutPanes$$3 = new SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes();
    identityMap$$1.put(key$$1, salvoLayoutPanes$$3);
    salvoLayoutPanes$$3.mLayoutPaneId = parcel$$4.readInt();
    int size$$0 = parcel$$4.readInt();
    ArrayList<SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel> list$$0;
    // A negative count is the -1 null marker. For example, a count of 2 reads two devices, each of
    // which may be a full entry or a key.
    if (size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++)  {
        list$$0.add(com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel$SalvoConfigModel$SalvoDeviceParseModel$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    salvoLayoutPanes$$3.mDevices = list$$0;
    // Registers the pane under the key that came from the parcel so later references to it resolve
    // to this instance.
    identityMap$$1.put(id$$1, salvoLayoutPanes$$3);
    return salvoLayoutPanes$$3;
  }
}
