/*
 * Writes a FavoriteModel to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so that an instance already written in the same pass is sent only as its
 * integer key. Both directions handle the five strings and then the device list in one fixed
 * order, and any change to write must be mirrored in read. Each device goes through
 * SalvoDeviceModel's own wrapper with the same identity collection, so objects shared between
 * entries stay shared after reading.
 */
package com.honeywell.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel$SalvoDeviceModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper that writes and restores a FavoriteModel through Parceler's identity
 * tracking.
 */
public class FavoriteModel$$Parcelable
    implements Parcelable, ParcelWrapper<FavoriteModel>
{

    public static final Parcelable.Creator<FavoriteModel$$Parcelable> CREATOR = new Parcelable.Creator<FavoriteModel$$Parcelable>() {

        @Override
        public FavoriteModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets a fresh identity collection, so keys refer only to objects within
            // that one parcel.
            return new FavoriteModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FavoriteModel$$Parcelable[] newArray(int size) {
            return new FavoriteModel$$Parcelable[size] ;
        }

    }
    ;
    private FavoriteModel favoriteModel$$0;

    public FavoriteModel$$Parcelable(FavoriteModel favoriteModel) {
        favoriteModel$$0 = favoriteModel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(favoriteModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FavoriteModel favoriteModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is written.
        int identity = identityMap .getKey(favoriteModel);
        if ((identity != -1)) {
            parcel .writeInt(identity);
        } else {
            // The new key goes first so the reader can tell a full record from a back-reference.
            parcel .writeInt(identityMap .put(favoriteModel));
            parcel .writeString(favoriteModel .id);
            parcel .writeString(favoriteModel .name);
            parcel .writeString(favoriteModel .salvoDescription);
            parcel .writeString(favoriteModel .totalCamera);
            parcel .writeString(favoriteModel .totalDoor);
            if ((favoriteModel .deviceList == null)) {
                // A count of -1 marks a null list, so that it comes back as null rather than as an
                // empty list.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(favoriteModel .deviceList .size());
                for (SalvoItemModel.SalvoDeviceModel salvoDeviceModel : favoriteModel .deviceList) {
                    // Passing the same collection lets a device that appears twice be written once
                    // and referenced after that.
                    SalvoItemModel$SalvoDeviceModel$$Parcelable.write(salvoDeviceModel, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public FavoriteModel getParcel() {
        return favoriteModel$$0;
    }

    public static FavoriteModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A key that is reserved but has no object yet means the object refers back to itself
            // before it exists, which cannot be rebuilt.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FavoriteModel) identityMap.get(identity));
        } else {
            // The instance is registered before its fields are read, so nested reads that point
            // back to it get this same object.
            int reservedKey = identityMap .reserve();
            FavoriteModel favoriteModel = new FavoriteModel();
            identityMap.put(reservedKey, favoriteModel);
            favoriteModel .id = parcel .readString();
            favoriteModel .name = parcel .readString();
            favoriteModel .salvoDescription = parcel .readString();
            favoriteModel .totalCamera = parcel .readString();
            favoriteModel .totalDoor = parcel .readString();
            ArrayList<SalvoItemModel.SalvoDeviceModel> deviceList;
            int deviceCount = parcel .readInt();
            // Any negative count, including the -1 from write, restores a null list.
            if ((deviceCount < 0)) {
                deviceList = null;
            } else {
                deviceList = (new ArrayList<SalvoItemModel.SalvoDeviceModel>(deviceCount));
                for (int index = 0; (index < deviceCount); index++) {
                    deviceList .add(SalvoItemModel$SalvoDeviceModel$$Parcelable.read(parcel, identityMap));
                }
            }
            favoriteModel .deviceList = deviceList;
            // The key read from the parcel now maps to this instance, so later back-references in
            // the same parcel resolve to it.
            identityMap.put(identity, favoriteModel);
            return favoriteModel;
        }
    }

}
