/*
 * Copies a ZoneStatus into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * to track object identity. The static write and read are also called by the PartitionStatus
 * wrapper, sharing its collection, so a zone repeated inside one partition is encoded once. Field
 * order is the status count and strings, then zone id, then update time, and both methods must
 * keep it.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable implements Parcelable, ParcelWrapper<IntrusionStatusEventModel.PartitionStatus.ZoneStatus> {

    private IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus;

    public IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable(IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus) {
        this.zoneStatus = zoneStatus;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable.write(zoneStatus, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes only the key when this zone was already written with the same collection; otherwise
     * it writes a new key followed by all fields.
     */
    public static void write(IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(zoneStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(zoneStatus));
            // -1 encodes a null status list, and 0 encodes an empty one.
            if (zoneStatus.mStatuses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(zoneStatus.mStatuses.size());
                for (String string : zoneStatus.mStatuses) {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(zoneStatus.mZoneId);
            parcel.writeString(zoneStatus.mLastUpdateTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IntrusionStatusEventModel.PartitionStatus.ZoneStatus getParcel() {
        return zoneStatus;
    }

    /**
     * A key already present returns the earlier instance, unless it is still reserved, which means
     * this zone would contain itself.
     */
    public static IntrusionStatusEventModel.PartitionStatus.ZoneStatus read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IntrusionStatusEventModel.PartitionStatus.ZoneStatus) identityCollection.get(identity);
        }
        // Storing the blank object under a reservation before filling it is what lets the reserved
        // check above detect a loop.
        int reservation = identityCollection.reserve();
        com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus = new com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel.PartitionStatus.ZoneStatus();
        identityCollection.put(reservation, zoneStatus);
        java.util.ArrayList<String> statuses;
        int statusCount = parcel.readInt();
        // A negative count restores a null list, matching the -1 the writer emits.
        if (statusCount < 0) {
            statuses = null;
        } else {
            statuses = new java.util.ArrayList<String>(statusCount);
            for (int index = 0; index < statusCount; index++) {
                String status = parcel.readString();
                statuses.add(status);
            }
        }
        zoneStatus.mStatuses = statuses;
        zoneStatus.mZoneId = parcel.readString();
        zoneStatus.mLastUpdateTime = parcel.readString();
        // Filed under the written identity so later back-references in the same parcel return this
        // same object.
        identityCollection.put(identity, zoneStatus);
        return zoneStatus;
    }

    public static final Parcelable.Creator<IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable> CREATOR = new Parcelable.Creator<IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable>() {
        @Override
        public IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts with an empty collection, matching writeToParcel.
            return new IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable[] newArray(int size) {
            return new IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable[size];
        }
    };
}
