/*
 * Flattens a SalvoItemModel into an Android Parcel and rebuilds it from one. write and read must
 * handle fields in the same order: name, id, camera count, description, the device list, then door
 * count. An IdentityCollection shared across one pass lets an object already written be sent as
 * just its key. Device entries are delegated to the SalvoDeviceModel counterpart with that same
 * collection, so a device shared within an item stays shared after reading.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalvoItemModel$$Parcelable
    implements Parcelable, ParcelWrapper<SalvoItemModel>
{

    /**
     * createFromParcel starts each top-level item with a fresh identity collection, so keys are
     * never shared between separate parcels.
     */
    public static final Parcelable.Creator<SalvoItemModel$$Parcelable> CREATOR = new Parcelable.Creator<SalvoItemModel$$Parcelable>() {


        @Override
        public SalvoItemModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SalvoItemModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalvoItemModel$$Parcelable[] newArray(int size) {
            return new SalvoItemModel$$Parcelable[size] ;
        }

    }
    ;
    private SalvoItemModel salvoItemModel$$0;

    public SalvoItemModel$$Parcelable(SalvoItemModel salvoItemModel) {
        salvoItemModel$$0 = salvoItemModel;
    }

    @Override
    public int describeContents() {
        // Reports that no file descriptors or other special objects are written.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(salvoItemModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SalvoItemModel salvoItemModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Otherwise only its key is
        // written, and the reader returns the copy it has already built.
        int identity = identityMap .getKey(salvoItemModel);
        if ((identity != -1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(salvoItemModel));
            parcel .writeString(salvoItemModel .mSalvoName);
            parcel .writeString(salvoItemModel .mSalvoId);
            parcel .writeInt(salvoItemModel .cameraCount);
            parcel .writeString(salvoItemModel .mSalvoDescription);
            // -1 marks a null list, kept distinct from an empty list, which writes 0 and no
            // entries.
            if ((salvoItemModel .mDeviceList == null)) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(salvoItemModel .mDeviceList .size());
                for (SalvoItemModel.SalvoDeviceModel salvoDeviceModel : salvoItemModel .mDeviceList) {
                    SalvoItemModel$SalvoDeviceModel$$Parcelable.write(salvoDeviceModel, parcel, flags, identityMap);
                }
            }
            parcel .writeInt(salvoItemModel .doorCount);
        }
    }

    @Override
    public SalvoItemModel getParcel() {
        return salvoItemModel$$0;
    }

    public static SalvoItemModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key means this item was read earlier in the pass. If that key is still reserved,
        // the item is still being built, which means a reference loop that the reader cannot
        // resolve.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SalvoItemModel) identityMap.get(identity));
        } else {
            // The new instance is registered under a reserved key before its fields are read, so
            // nested reads can detect it.
            int reservedKey = identityMap .reserve();
            SalvoItemModel salvoItemModel = new SalvoItemModel();
            identityMap.put(reservedKey, salvoItemModel);
            salvoItemModel .mSalvoName = parcel .readString();
            salvoItemModel .mSalvoId = parcel .readString();
            salvoItemModel .cameraCount = parcel .readInt();
            salvoItemModel .mSalvoDescription = parcel .readString();
            ArrayList<SalvoItemModel.SalvoDeviceModel> deviceList;
            int deviceCount = parcel .readInt();
            // Any negative count restores a null list, mirroring the -1 written for null.
            if ((deviceCount < 0)) {
                deviceList = null;
            } else {
                deviceList = (new ArrayList<SalvoItemModel.SalvoDeviceModel>(deviceCount));
                for (int index = 0; (index < deviceCount); index++) {
                    SalvoItemModel.SalvoDeviceModel salvoDeviceModel;
                    salvoDeviceModel = SalvoItemModel$SalvoDeviceModel$$Parcelable.read(parcel, identityMap);
                    deviceList .add(salvoDeviceModel);
                }
            }
            salvoItemModel .mDeviceList = deviceList;
            salvoItemModel .doorCount = parcel .readInt();
            // Also stored under the key the writer sent, so later references to that key in the
            // same parcel return this instance.
            identityMap.put(identity, salvoItemModel);
            return salvoItemModel;
        }
    }

}
