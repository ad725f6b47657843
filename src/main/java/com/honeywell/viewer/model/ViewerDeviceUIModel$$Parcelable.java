/*
 * Flattens a ViewerDeviceUIModel into a Parcel and builds it back, using an identity map so that
 * an instance already written in the same pass goes out as just its integer key. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand it to the static write or read, which can
 * also be called with a shared map. Write and read must keep the same field order: device model,
 * site name, site id, then the error flag.
 */
package com.honeywell.viewer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper that writes and restores a ViewerDeviceUIModel through Parceler's identity
 * tracking.
 */
public class ViewerDeviceUIModel$$Parcelable
    implements Parcelable, ParcelWrapper<ViewerDeviceUIModel>
{

    /**
     * Rebuilds the wrapper from a parcel, with a new identity map for each top-level read.
     */
    public static final Parcelable.Creator<ViewerDeviceUIModel$$Parcelable> CREATOR = new Parcelable.Creator<ViewerDeviceUIModel$$Parcelable>() {

        @Override
        public ViewerDeviceUIModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ViewerDeviceUIModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ViewerDeviceUIModel$$Parcelable[] newArray(int size) {
            return new ViewerDeviceUIModel$$Parcelable[size] ;
        }

    }
    ;
    private ViewerDeviceUIModel viewerDeviceUIModel$$0;

    public ViewerDeviceUIModel$$Parcelable(ViewerDeviceUIModel viewerDeviceUIModel) {
        viewerDeviceUIModel$$0 = viewerDeviceUIModel;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(viewerDeviceUIModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A model already in the map is written as its key alone, so a shared instance is written
     * once; otherwise the key from put goes first, then the four fields.
     */
    public static void write(ViewerDeviceUIModel viewerDeviceUIModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(viewerDeviceUIModel);
        if ((identity != -1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(viewerDeviceUIModel));
            DeviceModel$$Parcelable.write(viewerDeviceUIModel .deviceModel, parcel, flags, identityMap);
            parcel .writeString(viewerDeviceUIModel .siteName);
            parcel .writeString(viewerDeviceUIModel .siteId);
            // The boolean travels as an int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel .writeInt((viewerDeviceUIModel .deviceError? 1 : 0));
        }
    }

    @Override
    public ViewerDeviceUIModel getParcel() {
        return viewerDeviceUIModel$$0;
    }

    /**
     * Reads the key first; a key that is already mapped returns the stored instance, so shared
     * references come back as one object.
     */
    public static ViewerDeviceUIModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key marks an object whose read has not finished, so the loop cannot be
            // resolved and reading stops with an exception.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ViewerDeviceUIModel) identityMap.get(identity));
        } else {
            // The empty model is stored under a reserved key before its fields are read, so nested
            // reads that point back at it find it.
            int reservedKey = identityMap .reserve();
            ViewerDeviceUIModel viewerDeviceUIModel = new ViewerDeviceUIModel();
            identityMap.put(reservedKey, viewerDeviceUIModel);
            viewerDeviceUIModel .deviceModel = DeviceModel$$Parcelable.read(parcel, identityMap);
            viewerDeviceUIModel .siteName = parcel .readString();
            viewerDeviceUIModel .siteId = parcel .readString();
            viewerDeviceUIModel .deviceError = (parcel .readInt() == 1);
            // Maps the key read from the parcel to the finished model, so later occurrences of
            // that key resolve to this instance.
            identityMap.put(identity, viewerDeviceUIModel);
            return viewerDeviceUIModel;
        }
    }

}
