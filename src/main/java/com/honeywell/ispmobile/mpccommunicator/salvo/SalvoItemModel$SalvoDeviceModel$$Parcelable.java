/*
 * Writes and reads a single SalvoDeviceModel to and from an Android Parcel: first a key from an
 * IdentityCollection, then position, entity id and device type, in that order on both sides. It
 * works on its own through CREATOR and writeToParcel. It is also called by the SalvoItemModel
 * counterpart, which passes its own collection, so a device referenced twice in one item is
 * written once.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalvoItemModel$SalvoDeviceModel$$Parcelable
    implements Parcelable, ParcelWrapper<SalvoItemModel.SalvoDeviceModel>
{

    /**
     * Each top-level unparcel starts with an empty identity collection.
     */
    public static final Parcelable.Creator<SalvoItemModel$SalvoDeviceModel$$Parcelable> CREATOR = new Parcelable.Creator<SalvoItemModel$SalvoDeviceModel$$Parcelable>() {


        @Override
        public SalvoItemModel$SalvoDeviceModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SalvoItemModel$SalvoDeviceModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalvoItemModel$SalvoDeviceModel$$Parcelable[] newArray(int size) {
            return new SalvoItemModel$SalvoDeviceModel$$Parcelable[size] ;
        }

    }
    ;
    private SalvoItemModel.SalvoDeviceModel salvoDeviceModel$$0;

    public SalvoItemModel$SalvoDeviceModel$$Parcelable(SalvoItemModel.SalvoDeviceModel salvoDeviceModel) {
        salvoDeviceModel$$0 = salvoDeviceModel;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(salvoDeviceModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SalvoItemModel.SalvoDeviceModel salvoDeviceModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the device has not been written in this pass yet; a device seen again writes
        // only its key.
        int identity = identityMap .getKey(salvoDeviceModel);
        if ((identity != -1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(salvoDeviceModel));
            // This order must match read exactly, since swapping position and type would silently
            // misassign two ints.
            parcel .writeInt(salvoDeviceModel .mPosition);
            parcel .writeString(salvoDeviceModel .mEntityId);
            parcel .writeInt(salvoDeviceModel .mDeviceType);
        }
    }

    @Override
    public SalvoItemModel.SalvoDeviceModel getParcel() {
        return salvoDeviceModel$$0;
    }

    public static SalvoItemModel.SalvoDeviceModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key means the device is still being built, so a reference back to it
            // cannot be resolved.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SalvoItemModel.SalvoDeviceModel) identityMap.get(identity));
        } else {
            // Reserving first registers the instance while its fields are read. It is then also
            // stored under the writer's key for later lookups.
            int reservedKey = identityMap .reserve();
            SalvoItemModel.SalvoDeviceModel salvoDeviceModel = new SalvoItemModel.SalvoDeviceModel();
            identityMap.put(reservedKey, salvoDeviceModel);
            salvoDeviceModel .mPosition = parcel .readInt();
            salvoDeviceModel .mEntityId = parcel .readString();
            salvoDeviceModel .mDeviceType = parcel .readInt();
            identityMap.put(identity, salvoDeviceModel);
            return salvoDeviceModel;
        }
    }

}
