/*
 * Serializes a WampEventModel.PartitionWithSystemEventList into an Android Parcel and restores it.
 * After the identity number come the stored trouble status int, the group name, the restored flag
 * as 1 or 0, and six strings, and read takes them back in that exact order. The shared
 * IdentityCollection makes an entry referenced twice in one parcel travel once and come back as
 * one object.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.PartitionWithSystemEventList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$PartitionWithSystemEventList$$Parcelable implements Parcelable, ParcelWrapper<PartitionWithSystemEventList> {

    private PartitionWithSystemEventList partitionWithSystemEventList$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$PartitionWithSystemEventList$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$PartitionWithSystemEventList$$Parcelable>() {
        @Override
         public WampEventModel$PartitionWithSystemEventList$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$PartitionWithSystemEventList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
         public WampEventModel$PartitionWithSystemEventList$$Parcelable[] newArray(int size) {
            return new WampEventModel$PartitionWithSystemEventList$$Parcelable[size];
        }
    };

    public WampEventModel$PartitionWithSystemEventList$$Parcelable(PartitionWithSystemEventList partitionWithSystemEventList$$2) {
        partitionWithSystemEventList$$0 = partitionWithSystemEventList$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(partitionWithSystemEventList$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes fields only on the first occurrence of this instance in the walk; later occurrences
     * write just the identity number.
     */
    public static void write(PartitionWithSystemEventList partitionWithSystemEventList$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(partitionWithSystemEventList$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(partitionWithSystemEventList$$1));
            // The stored mTroubleStatus value is carried as is; getTroubleStatus in the model
            // derives its answer from the status name and restored flag instead of reading this
            // field.
            parcel.writeInt(partitionWithSystemEventList$$1.mTroubleStatus);
            parcel.writeString(partitionWithSystemEventList$$1.mGroupName);
            // A primitive boolean needs no null marker: true is 1 and false is 0.
            parcel.writeInt(partitionWithSystemEventList$$1.mIsRestored ? 1 : 0);
            parcel.writeString(partitionWithSystemEventList$$1.mEventCode);
            parcel.writeString(partitionWithSystemEventList$$1.mPartitionGuid);
            parcel.writeString(partitionWithSystemEventList$$1.mParentName);
            parcel.writeString(partitionWithSystemEventList$$1.mEventTrouble);
            parcel.writeString(partitionWithSystemEventList$$1.mStatusChangedTime);
            parcel.writeString(partitionWithSystemEventList$$1.mStatusName);
        }
    }

    @Override
    public PartitionWithSystemEventList getParcel() {
        return partitionWithSystemEventList$$0;
    }

    /**
     * A known identity returns the earlier entry; otherwise a new one is registered, filled in
     * write order and registered again under the read identity.
     */
    public static PartitionWithSystemEventList read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PartitionWithSystemEventList) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        PartitionWithSystemEventList partitionWithSystemEventList$$3 = new PartitionWithSystemEventList();
        identityCollection.put(key, partitionWithSystemEventList$$3);
        partitionWithSystemEventList$$3.mTroubleStatus = parcel.readInt();
        partitionWithSystemEventList$$3.mGroupName = parcel.readString();
        // Only exactly 1 restores true; any other int gives false.
        partitionWithSystemEventList$$3.mIsRestored = parcel.readInt() == 1;
        partitionWithSystemEventList$$3.mEventCode = parcel.readString();
        partitionWithSystemEventList$$3.mPartitionGuid = parcel.readString();
        partitionWithSystemEventList$$3.mParentName = parcel.readString();
        partitionWithSystemEventList$$3.mEventTrouble = parcel.readString();
        partitionWithSystemEventList$$3.mStatusChangedTime = parcel.readString();
        partitionWithSystemEventList$$3.mStatusName = parcel.readString();
        identityCollection.put(identity, partitionWithSystemEventList$$3);
        return partitionWithSystemEventList$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
