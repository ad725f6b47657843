/*
 * Serializes a PartitionStatusEntryModel to and from a Parcel. It is reached through its own
 * Parcelable methods and also from the body wrapper's write and read, which pass their
 * IdentityCollection down. The layout is an identity int, the status list length (-1 when null),
 * each status through the PartitionStatusModel wrapper, then the id string. For an entry holding
 * an armStatus pair and an alarmStatus pair, a first write emits the identity, 2, both key/value
 * pairs, then mId.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable implements Parcelable, ParcelWrapper<RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel> {

    /**
     * The wrapped entry, serialized by writeToParcel and returned as is by getParcel.
     */
    private RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$0;

    public RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable(RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$2) {
        partitionStatusEntryModel$$0 = partitionStatusEntryModel$$2;
    }

    @Override
public void writeToParcel(Parcel parcel$$2, int flags) {
        // Top-level writes start their own identity map; writes nested in a body reuse the body's
        // map through the static write.
        write(partitionStatusEntryModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0.getKey(partitionStatusEntryModel$$1);
        // This instance was written earlier in the same pass, so only its identity is emitted and
        // none of its fields are written again.
        if (identity$$1 != -1) {
parcel$$3.writeInt(identity$$1);
        } else {
parcel$$3.writeInt(identityMap$$0.put(partitionStatusEntryModel$$1));
if (partitionStatusEntryModel$$1.mStatus == null) {
// A null status list is encoded as length -1, which read maps back to null instead of an empty
// list.
parcel$$3.writeInt(-1);
} else {
parcel$$3.writeInt(partitionStatusEntryModel$$1.mStatus.size());
for (RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel : partitionStatusEntryModel$$1.mStatus) {
// The shared identity map is passed on, so a status object that appears in two entries is written
// in full only the first time.
RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable.write(partitionStatusModel, parcel$$3, flags$$1, identityMap$$0);
}
}
// Parcel.writeString accepts null and readString returns it as null, so a missing id survives the
// round trip.
parcel$$3.writeString(partitionStatusEntryModel$$1.mId);
        }
    }

    @Override
public int describeContents() {
        return 0;
    }

    @Override
public RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel getParcel() {
        return partitionStatusEntryModel$$0;
    }

    public static final Parcelable.Creator<RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable> CREATOR = new Parcelable.Creator<RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable>() {
        @Override
        public RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable[] newArray(int size) {
            return new RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable[size];
        }
    };

    /**
     * Reads fields in the same order write emitted them: identity, list length, statuses, id.
     */
    public static RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // The identity is known but only reserved, meaning its object is still under
            // construction, so deserialization stops with an exception.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel) identityMap$$1.get(identity$$2);
        }
        RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$3;
        // Registering the empty instance before reading nested statuses keeps the identity map
        // consistent while the inner reads add their own objects.
        int reservation$$0 = identityMap$$1.reserve();
        partitionStatusEntryModel$$3 = new RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel();
        identityMap$$1.put(reservation$$0, partitionStatusEntryModel$$3);
        int length$$0 = parcel$$5.readInt();
        java.util.List<RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel> list$$2;
// Any negative length, not just -1, yields a null list.
if (length$$0 < 0) {
list$$2 = null;
} else {
list$$2 = new java.util.ArrayList<RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel>(length$$0);
for (int i$$1 = 0; i$$1 < length$$0; i$$1++) {
RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel = RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable.read(parcel$$5, identityMap$$1);
list$$2.add(partitionStatusModel);
}
}
partitionStatusEntryModel$$3.mStatus = list$$2;
partitionStatusEntryModel$$3.mId = parcel$$5.readString();
        // The completed entry is stored under its written identity so later back-references in the
        // same parcel return this instance.
        identityMap$$1.put(identity$$2, partitionStatusEntryModel$$3);
        return partitionStatusEntryModel$$3;
    }

}
