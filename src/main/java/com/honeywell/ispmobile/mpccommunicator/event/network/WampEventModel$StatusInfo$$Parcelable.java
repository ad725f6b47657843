/*
 * Serializes a WampEventModel.StatusInfo into an Android Parcel and restores it: an identity
 * number, two nullable Boolean flags each encoded as -1 for null or a 1 marker plus 1 or 0, then
 * the status value, status name and update time strings. read consumes the same values in the same
 * order, sharing one IdentityCollection with the parent model's walk.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.StatusInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$StatusInfo$$Parcelable implements Parcelable, ParcelWrapper<WampEventModel.StatusInfo> {

    private WampEventModel.StatusInfo statusInfo$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$StatusInfo$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$StatusInfo$$Parcelable>() {
        @Override
         public WampEventModel$StatusInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$StatusInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
         public WampEventModel$StatusInfo$$Parcelable[] newArray(int size) {
            return new WampEventModel$StatusInfo$$Parcelable[size];
        }
    };

    public WampEventModel$StatusInfo$$Parcelable(WampEventModel.StatusInfo statusInfo$$2) {
        statusInfo$$0 = statusInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(statusInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number, then the fields only if this object has not been written yet in
     * the current walk.
     */
    public static void write(WampEventModel.StatusInfo statusInfo$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(statusInfo$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(statusInfo$$1));
            // For example a true flag writes 1, 1 and a null one writes -1, so a missing flag is
            // not mistaken for false.
            if (statusInfo$$1.mIsDisarmInitiated == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(statusInfo$$1.mIsDisarmInitiated.booleanValue() ? 1 : 0);
            }
            if (statusInfo$$1.mIsAlarmCanceled == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(statusInfo$$1.mIsAlarmCanceled.booleanValue() ? 1 : 0);
            }
            parcel.writeString(statusInfo$$1.mStatusValue);
            parcel.writeString(statusInfo$$1.mStatusName);
            parcel.writeString(statusInfo$$1.mUpdateTime);
        }
    }

    @Override
    public WampEventModel.StatusInfo getParcel() {
        return statusInfo$$0;
    }

    /**
     * A known identity returns the earlier instance; otherwise a new object is registered and
     * filled in write order.
     */
    public static WampEventModel.StatusInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StatusInfo) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        StatusInfo statusInfo$$3 = new StatusInfo();
        identityCollection.put(key, statusInfo$$3);
        // The second int is read only when the marker is not negative, so each flag consumes one
        // or two ints exactly as written.
        statusInfo$$3.mIsDisarmInitiated = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        statusInfo$$3.mIsAlarmCanceled = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        statusInfo$$3.mStatusValue = parcel.readString();
        statusInfo$$3.mStatusName = parcel.readString();
        statusInfo$$3.mUpdateTime = parcel.readString();
        identityCollection.put(identity, statusInfo$$3);
        return statusInfo$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
