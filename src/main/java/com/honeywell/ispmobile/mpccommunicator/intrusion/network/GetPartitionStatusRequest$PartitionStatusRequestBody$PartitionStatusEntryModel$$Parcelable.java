/*
 * Copies one partition entry, an id plus a list of key/value status models, into an Android Parcel
 * and back, using Parceler's IdentityCollection to write each instance only once per pass. The
 * body wrapper calls the static write and read for each element of its list and passes in its own
 * collection. This wrapper in turn hands each status model to the status-model wrapper with that
 * same collection. The byte order is identity key, status count or -1 for null, the status models,
 * then the id string, and read must follow that order exactly.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable
        implements Parcelable, ParcelWrapper<GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel>
{
    /**
     * Entry held for writeToParcel and returned unchanged by getParcel.
     */
    private GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$0;

    public GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable(
            GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$2)
    {
        partitionStatusEntryModel$$0 = partitionStatusEntryModel$$2;
    }

    @Override public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A top-level write from this wrapper gets its own collection; nested calls from the body
        // wrapper arrive through the static write instead.
        write(partitionStatusEntryModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$1,
                             Parcel parcel$$1,
                             int flags, IdentityCollection identityMap$$0)
    {
        // -1 means this entry has not yet been written in this pass; otherwise only its earlier
        // key is emitted and no fields follow.
        int identity$$0 = identityMap$$0.getKey(partitionStatusEntryModel$$1);
        if (identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            // The key goes out before any field, matching read, which takes an int first to decide
            // between a back-reference and a new object.
            parcel$$1.writeInt(identityMap$$0.put(partitionStatusEntryModel$$1));
            if (partitionStatusEntryModel$$1.mStatus == null)
            {
                // Null status list is sent as -1 so read can give back null rather than an empty
                // list; a list of two models writes 2 followed by two model records.
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(partitionStatusEntryModel$$1.mStatus.size());
                for (GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$0 : partitionStatusEntryModel$$1.mStatus)
                {
                    GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable.write(partitionStatusModel$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // The id is written after the statuses, so read sets mStatus before mId.
            parcel$$1.writeString(partitionStatusEntryModel$$1.mId);
        }
    }

    @Override public GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel getParcel()
    {
        return partitionStatusEntryModel$$0;
    }

    /**
     * Returns the already-built entry when the key is known. Otherwise it reserves a slot, creates
     * an entry, reads the status list and id, and files the entry under the parcel's key.
     */
    public static GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel read(Parcel parcel$$2,
                                                                                                      IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1))
        {
            // A reserved key found again means the parcel refers back to an entry still being
            // built, which this reader cannot complete.
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel) identityMap$$1.get(identity$$1);
        }
        // The entry is registered before the nested status reads, which share this collection and
        // may add their own keys.
        int reserve$$0 = identityMap$$1.reserve();
        GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel partitionStatusEntryModel$$0 = new GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusEntryModel();
        identityMap$$1.put(reserve$$0, partitionStatusEntryModel$$0);
        // A negative count restores a null list; zero or more gives an ArrayList presized to that
        // count.
        int size$$0 = parcel$$2.readInt();
        java.util.List<GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel> list$$1;
        if (size$$0 < 0)
        {
            list$$1 = null;
        } else
        {
            list$$1 = new java.util.ArrayList<GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++)
            {
                list$$1.add(GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        partitionStatusEntryModel$$0.mStatus = list$$1;
        partitionStatusEntryModel$$0.mId = parcel$$2.readString();
        // Later references to the parcel's key in the same read resolve to this instance.
        identityMap$$1.put(identity$$1, partitionStatusEntryModel$$0);
        return partitionStatusEntryModel$$0;
    }

    @Override public int describeContents()
    {
        return 0;
    }

    /**
     * Rebuilds the wrapper from a parcel with a fresh identity collection; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable> CREATOR = new Creator<GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable>()
    {
        @Override public GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable createFromParcel(
                Parcel parcel$$3)
        {
            return new GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override public GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable[] newArray(
                int size)
        {
            return new GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusEntryModel$$Parcelable[size];
        }
    };
}
