/*
 * Copies an ISPRecentActivityModel into an Android Parcel and rebuilds it from one, writing ten
 * fields in a fixed order and reading them back in that same order. Each model is preceded by an
 * identity key. A model already seen in the same IdentityCollection is written as that key alone,
 * and on reading that key returns the instance built earlier. CREATOR and writeToParcel each start
 * a new IdentityCollection, so this sharing covers only one top-level write or read.
 */
package com.honeywell.view.recentactivities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ISPRecentActivityModel$$Parcelable
    implements Parcelable, ParcelWrapper<ISPRecentActivityModel>
{

    /**
     * Model passed to the constructor; writeToParcel serializes it and getParcel returns it.
     */
    private ISPRecentActivityModel recentActivityModel$$0;
    public final static Parcelable.Creator<ISPRecentActivityModel$$Parcelable> CREATOR = new Creator<ISPRecentActivityModel$$Parcelable>() {


        public ISPRecentActivityModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ISPRecentActivityModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public ISPRecentActivityModel$$Parcelable[] newArray(int size) {
            return new ISPRecentActivityModel$$Parcelable[(size)] ;
        }

    }
    ;

    public ISPRecentActivityModel$$Parcelable(ISPRecentActivityModel recentActivityModel$$2) {
        recentActivityModel$$0 = recentActivityModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(recentActivityModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ISPRecentActivityModel recentActivityModel$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // A result other than -1 means this model was already written through this collection, so
        // only its key goes out.
        int identity$$1 = identity$$0 .getKey(recentActivityModel$$1);
        if (identity$$1 != (- 1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The key from put goes out before the fields so that read can register the new
            // instance under that same key.
            parcel$$1 .writeInt(identity$$0 .put(recentActivityModel$$1));
            // Read must consume the fields in exactly this order and with the same types. Swapping
            // two writes would shift every later value into the wrong field.
            parcel$$1 .writeString(recentActivityModel$$1 .mDeviceName);
            parcel$$1 .writeInt(recentActivityModel$$1 .mAlarmSeverityIcon);
            parcel$$1 .writeInt(recentActivityModel$$1 .mDeviceTypeIcon);
            parcel$$1 .writeInt(recentActivityModel$$1 .mEntityType);
            parcel$$1 .writeLong(recentActivityModel$$1 .mTimestampInMS);
            parcel$$1 .writeString(recentActivityModel$$1 .mClipId);
            parcel$$1 .writeString(recentActivityModel$$1 .mAlarmDescription);
            parcel$$1 .writeString(recentActivityModel$$1 .mClipUrl);
            parcel$$1 .writeString(recentActivityModel$$1 .mClipSiteAddress);
            parcel$$1 .writeString(recentActivityModel$$1 .mCameraId);
        }
    }

    public int describeContents() {
        return  0;
    }

    public ISPRecentActivityModel getParcel() {
        return recentActivityModel$$0;
    }

    public static ISPRecentActivityModel read(Parcel parcel$$2, IdentityCollection identity$$2) {
        // The key comes first, as written by write; a known key means this model was already
        // rebuilt in this read.
        int key$$102 = parcel$$2 .readInt();
        if (identity$$2 .containsKey(key$$102)) {
            // A reserved key belongs to a model whose fields are still being read, so the parcel
            // refers back into an unfinished object.
            if (identity$$2 .isReserved(key$$102)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ISPRecentActivityModel) identity$$2 .get(key$$102));
        } else {
            // The reserved slot is filled before any fields are read, so a nested read of the same
            // parcel sees it as reserved.
            int key$$103 = identity$$2 .reserve();
            ISPRecentActivityModel recentActivityModel$$3 = new ISPRecentActivityModel();
            identity$$2 .put(key$$103, recentActivityModel$$3);
            recentActivityModel$$3 .mDeviceName = parcel$$2 .readString();
            recentActivityModel$$3 .mAlarmSeverityIcon = parcel$$2 .readInt();
            recentActivityModel$$3 .mDeviceTypeIcon = parcel$$2 .readInt();
            recentActivityModel$$3 .mEntityType = parcel$$2 .readInt();
            recentActivityModel$$3 .mTimestampInMS = parcel$$2 .readLong();
            recentActivityModel$$3 .mClipId = parcel$$2 .readString();
            recentActivityModel$$3 .mAlarmDescription = parcel$$2 .readString();
            recentActivityModel$$3 .mClipUrl = parcel$$2 .readString();
            recentActivityModel$$3 .mClipSiteAddress = parcel$$2 .readString();
            recentActivityModel$$3 .mCameraId = parcel$$2 .readString();
            // Registering under the key read from the parcel lets later occurrences of that key
            // resolve to this same instance.
            identity$$2 .put(key$$102, recentActivityModel$$3);
            return recentActivityModel$$3;
        }
    }

}
