/*
 * Copies a PartitionStatus into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track object identity. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so identities only apply within one parcel. The static write and read walk
 * the fields in exactly the same order. Zone entries are handed to the ZoneStatus wrapper with the
 * same collection, so a zone referenced twice in one parcel is written once and read back as one
 * shared instance.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IntrusionStatusEventModel$PartitionStatus$$Parcelable implements Parcelable, ParcelWrapper<IntrusionStatusEventModel.PartitionStatus> {

    private IntrusionStatusEventModel.PartitionStatus partitionStatus;

    public IntrusionStatusEventModel$PartitionStatus$$Parcelable(IntrusionStatusEventModel.PartitionStatus partitionStatus) {
        this.partitionStatus = partitionStatus;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means nothing seen in an earlier parcel is
        // treated as already written.
        IntrusionStatusEventModel$PartitionStatus$$Parcelable.write(partitionStatus, parcel, flags, new IdentityCollection());
    }

    /**
     * Record layout: identity, zone count then zones, disarm flag, alarm-canceled flag, partition
     * id, status count then strings, update time. The read method below depends on this exact
     * order.
     */
    public static void write(IntrusionStatusEventModel.PartitionStatus partitionStatus, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written; any other value means only that key is
        // emitted as a back-reference.
        int identity = identityCollection.getKey(partitionStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key and it is written before the fields, so the reader can register
            // the instance before reading nested zones.
            parcel.writeInt(identityCollection.put(partitionStatus));
            if (partitionStatus.mZoneStatuses == null) {
                // -1 marks a null list, so a reader can tell it apart from an empty list, which
                // writes 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(partitionStatus.mZoneStatuses.size());
                for (IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus : partitionStatus.mZoneStatuses) {
                    IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable.write(zoneStatus, parcel, flags, identityCollection);
                }
            }
            if (partitionStatus.mIsDisarmInitiated == null) {
                parcel.writeInt(-1);
            } else {
                // A boxed Boolean takes a presence marker and then 1 or 0. For example, true
                // writes 1,1 while null writes only -1, and read takes the second int only when
                // the first is not negative.
                parcel.writeInt(1);
                parcel.writeInt(partitionStatus.mIsDisarmInitiated ? 1 : 0);
            }
            if (partitionStatus.mIsAlarmCanceled == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(partitionStatus.mIsAlarmCanceled ? 1 : 0);
            }
            parcel.writeString(partitionStatus.mPartitionId);
            if (partitionStatus.mStatuses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(partitionStatus.mStatuses.size());
                for (String string : partitionStatus.mStatuses) {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(partitionStatus.mLastUpdateTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IntrusionStatusEventModel.PartitionStatus getParcel() {
        return partitionStatus;
    }

    /**
     * Returns the instance already built for a repeated identity; otherwise it builds a new one,
     * consuming the fields in write order.
     */
    public static IntrusionStatusEventModel.PartitionStatus read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key belongs to an object still being built further up this read, so
            // returning it would hand back a half-filled instance.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IntrusionStatusEventModel.PartitionStatus) identityCollection.get(identity);
        }
        // The new object is stored under a reservation before its fields are read, so nested reads
        // that see the same key hit the loop check above.
        int reservation = identityCollection.reserve();
        com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel.PartitionStatus partitionStatus = new com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel.PartitionStatus();
        identityCollection.put(reservation, partitionStatus);
        int zoneStatusCount = parcel.readInt();
        java.util.ArrayList<IntrusionStatusEventModel.PartitionStatus.ZoneStatus> zoneStatuses;
        if (zoneStatusCount < 0) {
            zoneStatuses = null;
        } else {
            zoneStatuses = new java.util.ArrayList<IntrusionStatusEventModel.PartitionStatus.ZoneStatus>(zoneStatusCount);
            for (int index = 0; index < zoneStatusCount; index++) {
                com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus = IntrusionStatusEventModel$PartitionStatus$ZoneStatus$$Parcelable.read(parcel, identityCollection);
                zoneStatuses.add(zoneStatus);
            }
        }
        partitionStatus.mZoneStatuses = zoneStatuses;
        int disarmInitiatedFlag = parcel.readInt();
        // The second int is read only when the marker is not negative, mirroring the one or two
        // ints the writer emits.
        partitionStatus.mIsDisarmInitiated = disarmInitiatedFlag < 0 ? null : parcel.readInt() == 1;
        int alarmCanceledFlag = parcel.readInt();
        partitionStatus.mIsAlarmCanceled = alarmCanceledFlag < 0 ? null : parcel.readInt() == 1;
        partitionStatus.mPartitionId = parcel.readString();
        java.util.ArrayList<String> statuses;
        int statusCount = parcel.readInt();
        if (statusCount < 0) {
            statuses = null;
        } else {
            statuses = new java.util.ArrayList<String>(statusCount);
            for (int index = 0; index < statusCount; index++) {
                String status = parcel.readString();
                statuses.add(status);
            }
        }
        partitionStatus.mStatuses = statuses;
        partitionStatus.mLastUpdateTime = parcel.readString();
        // Registering under the identity that was written lets later back-references in this
        // parcel resolve to this instance.
        identityCollection.put(identity, partitionStatus);
        return partitionStatus;
    }

    public static final Parcelable.Creator<IntrusionStatusEventModel$PartitionStatus$$Parcelable> CREATOR = new Parcelable.Creator<IntrusionStatusEventModel$PartitionStatus$$Parcelable>() {
        @Override
        public IntrusionStatusEventModel$PartitionStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new IntrusionStatusEventModel$PartitionStatus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IntrusionStatusEventModel$PartitionStatus$$Parcelable[] newArray(int size) {
            return new IntrusionStatusEventModel$PartitionStatus$$Parcelable[size];
        }
    };
}
