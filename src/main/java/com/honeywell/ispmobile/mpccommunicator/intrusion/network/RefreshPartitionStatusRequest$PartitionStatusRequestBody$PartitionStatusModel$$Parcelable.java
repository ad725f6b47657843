/*
 * Serializes a PartitionStatusModel key/value pair to and from a Parcel. It is the innermost step,
 * reached from the entry wrapper's write and read with their shared IdentityCollection, and it
 * calls no other wrapper. A first write emits a new identity followed by mKey and mValue; a repeat
 * of the same instance in one pass emits only its identity.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable implements Parcelable, ParcelWrapper<RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel> {

    private RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$0;

    public RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable(RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$2) {
        partitionStatusModel$$0 = partitionStatusModel$$2;
    }

    @Override
public void writeToParcel(Parcel parcel$$2, int flags) {
        // Called for a standalone parcel, so a new identity map is started rather than one shared
        // with an entry.
        write(partitionStatusModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0.getKey(partitionStatusModel$$1);
        // A non-negative key means this exact instance was already written, so only the
        // back-reference is stored.
        if (identity$$1 != -1) {
parcel$$3.writeInt(identity$$1);
        } else {
parcel$$3.writeInt(identityMap$$0.put(partitionStatusModel$$1));
// Key is written before value, and read depends on that order; either string may be null.
parcel$$3.writeString(partitionStatusModel$$1.mKey);
parcel$$3.writeString(partitionStatusModel$$1.mValue);
        }
    }

    @Override
public int describeContents() {
        return 0;
    }

    @Override
public RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel getParcel() {
        return partitionStatusModel$$0;
    }

    /**
     * Rebuilds the wrapper by reading one status from a parcel with a fresh identity map.
     */
    public static final Parcelable.Creator<RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable> CREATOR = new Parcelable.Creator<RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable>() {
        @Override
        public RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable[] newArray(int size) {
            return new RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable[size];
        }
    };

    /**
     * Reads the identity first, then either returns the earlier instance or builds a new one from
     * the two strings.
     */
    public static RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                // Hitting a reserved identity means a status refers to itself while still being
                // built, which cannot be resolved.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel) identityMap$$1.get(identity$$2);
        }
        RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$3;
        // The instance is reserved and stored before its strings are read, following the same
        // pattern as the outer wrappers.
        int reservation$$0 = identityMap$$1.reserve();
        partitionStatusModel$$3 = new RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel();
        identityMap$$1.put(reservation$$0, partitionStatusModel$$3);
        partitionStatusModel$$3.mKey = parcel$$5.readString();
        partitionStatusModel$$3.mValue = parcel$$5.readString();
        // Storing under the read identity lets any later repeat of this pair in the parcel resolve
        // to the same object.
        identityMap$$1.put(identity$$2, partitionStatusModel$$3);
        return partitionStatusModel$$3;
    }

}
