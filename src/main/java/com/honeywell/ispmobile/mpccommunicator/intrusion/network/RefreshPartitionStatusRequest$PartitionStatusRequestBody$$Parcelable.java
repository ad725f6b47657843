/*
 * Serializes a PartitionStatusRequestBody to and from an Android Parcel so the body can travel
 * inside a Parcelable. The write and read methods share one field order: an identity int, the
 * entry list length (or -1 for null), each entry through the PartitionStatusEntryModel wrapper,
 * then the sync-all flag. One IdentityCollection is passed down to the nested wrappers on both
 * sides, so an object met twice in one pass is written once and afterwards referenced by its
 * identity. For example, a first write of a body with two entries and mIsSyncAll true emits a new
 * identity, 2, both entries, then 1.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable implements Parcelable, ParcelWrapper<RefreshPartitionStatusRequest.PartitionStatusRequestBody> {

    /**
     * The wrapped body; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private RefreshPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$0;

    public RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable(RefreshPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$2) {
        partitionStatusRequestBody$$0 = partitionStatusRequestBody$$2;
    }

    @Override
public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh identity map for each top-level write means identities are shared only within
        // this one parcel.
        write(partitionStatusRequestBody$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(RefreshPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0.getKey(partitionStatusRequestBody$$1);
        // The object was already written in this pass, so only its identity goes out, and read
        // hands back the instance it built earlier.
        if (identity$$1 != -1) {
parcel$$3.writeInt(identity$$1);
        } else {
// put records the object and returns its new identity, which read uses to recognise later repeats.
parcel$$3.writeInt(identityMap$$0.put(partitionStatusRequestBody$$1));
if (partitionStatusRequestBody$$1.mPartitionStatusModel == null) {
// -1 marks a null list, and read turns any negative length back into null; an empty list writes 0
// and reads back as an empty list.
parcel$$3.writeInt(-1);
} else {
parcel$$3.writeInt(partitionStatusRequestBody$$1.mPartitionStatusModel.size());
for (RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel : partitionStatusRequestBody$$1.mPartitionStatusModel) {
RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable.write(partitionStatusEntryModel, parcel$$3, flags$$1, identityMap$$0);
}
}
// The flag is written as 1 or 0, and read treats only 1 as true.
parcel$$3.writeInt(partitionStatusRequestBody$$1.mIsSyncAll ? 1 : 0);
        }
    }

    @Override
public int describeContents() {
        return 0;
    }

    @Override
public RefreshPartitionStatusRequest.PartitionStatusRequestBody getParcel() {
        return partitionStatusRequestBody$$0;
    }

    public static final Parcelable.Creator<RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable> CREATOR = new Parcelable.Creator<RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable>() {
        @Override
        public RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable[] newArray(int size) {
            return new RefreshPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable[size];
        }
    };

    /**
     * Must consume values in exactly the order write produced them; changing one side alone shifts
     * every later field.
     */
    public static RefreshPartitionStatusRequest.PartitionStatusRequestBody read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                // A reserved identity belongs to an object still being built higher up in this
                // same read, so returning it would hand out a half-filled instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RefreshPartitionStatusRequest.PartitionStatusRequestBody) identityMap$$1.get(identity$$2);
        }
        RefreshPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$3;
        // Reserving a slot and storing the empty instance first lets the nested entry reads run
        // before this body is complete.
        int reservation$$0 = identityMap$$1.reserve();
        partitionStatusRequestBody$$3 = new RefreshPartitionStatusRequest.PartitionStatusRequestBody();
        identityMap$$1.put(reservation$$0, partitionStatusRequestBody$$3);
        int length$$0 = parcel$$5.readInt();
        java.util.List<RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel> list$$2;
if (length$$0 < 0) {
list$$2 = null;
} else {
list$$2 = new java.util.ArrayList<RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel>(length$$0);
for (int i$$1 = 0; i$$1 < length$$0; i$$1++) {
RefreshPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel = RefreshPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable.read(parcel$$5, identityMap$$1);
list$$2.add(partitionStatusEntryModel);
}
}
partitionStatusRequestBody$$3.mPartitionStatusModel = list$$2;
partitionStatusRequestBody$$3.mIsSyncAll = parcel$$5.readInt() == 1;
        // Only now is the finished body stored under the identity read at the start, so later
        // back-references to that identity resolve to it.
        identityMap$$1.put(identity$$2, partitionStatusRequestBody$$3);
        return partitionStatusRequestBody$$3;
    }

}
