/*
 * Copies a PartitionStatusRequestBody into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an object met twice in one pass is written once and then referred to by
 * its integer key. writeToParcel and the CREATOR each start a new collection, and the static write
 * and read then walk the body field by field. They pass each list element, with the same
 * collection, to the entry-model wrapper's write and read. Read must consume values in exactly the
 * order write emits them: identity key, list size or -1, the elements, then the sync-all flag.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable
        implements Parcelable, ParcelWrapper<GetPartitionStatusRequest.PartitionStatusRequestBody>
{
    private GetPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$0;

    public GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable(
            GetPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$2)
    {
        partitionStatusRequestBody$$0 = partitionStatusRequestBody$$2;
    }

    @Override public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A new collection per top-level write means identity keys are shared only within this one
        // parcel, across the body and every nested entry and status model.
        write(partitionStatusRequestBody$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$1,
                             Parcel parcel$$1,
                             int flags, IdentityCollection identityMap$$0)
    {
        // getKey gives -1 for an object not yet recorded in this pass; a repeated instance writes
        // only its key, and read resolves it from its own map.
        int identity$$0 = identityMap$$0.getKey(partitionStatusRequestBody$$1);
        if (identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            // put records the object and returns its new key, which is written ahead of the fields
            // so read meets it first.
            parcel$$1.writeInt(identityMap$$0.put(partitionStatusRequestBody$$1));
            if (partitionStatusRequestBody$$1.mPartitionStatusModel == null)
            {
                // -1 marks a null list, which read restores as null; a size of 0 instead comes
                // back as an empty ArrayList.
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(partitionStatusRequestBody$$1.mPartitionStatusModel.size());
                for (GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$0 : partitionStatusRequestBody$$1.mPartitionStatusModel)
                {
                    GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable.write(partitionStatusEntryModel$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // The flag travels as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(partitionStatusRequestBody$$1.mIsSyncAll ? 1 : 0);
        }
    }

    @Override public GetPartitionStatusRequest.PartitionStatusRequestBody getParcel()
    {
        return partitionStatusRequestBody$$0;
    }

    /**
     * Reads the key first; a key already in the map returns that same instance, so shared
     * references stay shared after the round trip. Otherwise it builds a fresh body, fills it in
     * write's order and registers it under the key.
     */
    public static GetPartitionStatusRequest.PartitionStatusRequestBody read(Parcel parcel$$2,
                                                                            IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1))
        {
            // A key that is still only reserved points back to an object whose fields are not
            // finished, so reading cannot go on.
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetPartitionStatusRequest.PartitionStatusRequestBody) identityMap$$1.get(identity$$1);
        }
        // The new body is registered before its list is read, because the entry reads below use
        // this same collection.
        int reserve$$0 = identityMap$$1.reserve();
        GetPartitionStatusRequest.PartitionStatusRequestBody partitionStatusRequestBody$$0 = new GetPartitionStatusRequest.PartitionStatusRequestBody();
        identityMap$$1.put(reserve$$0, partitionStatusRequestBody$$0);
        int size$$0 = parcel$$2.readInt();
        java.util.List<GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel> list$$1;
        if (size$$0 < 0)
        {
            list$$1 = null;
        } else
        {
            list$$1 = new java.util.ArrayList<GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++)
            {
                list$$1.add(GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        partitionStatusRequestBody$$0.mPartitionStatusModel = list$$1;
        partitionStatusRequestBody$$0.mIsSyncAll = parcel$$2.readInt() == 1;
        // Stores the finished body under the key taken from the parcel, so any later
        // back-reference to that key resolves to it.
        identityMap$$1.put(identity$$1, partitionStatusRequestBody$$0);
        return partitionStatusRequestBody$$0;
    }

    @Override public int describeContents()
    {
        return 0;
    }

    /**
     * Android calls this to rebuild the wrapper; each createFromParcel starts a new collection so
     * keys from one parcel never leak into another.
     */
    public static final Creator<GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable> CREATOR = new Creator<GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable>()
    {
        @Override public GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable createFromParcel(Parcel parcel$$3)
        {
            return new GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override public GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable[] newArray(int size)
        {
            return new GetPartitionStatusRequest$PartitionStatusRequestBody$$Parcelable[size];
        }
    };
}
