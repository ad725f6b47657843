/*
 * Copies one key/value status model into an Android Parcel and back, and is the innermost step of
 * the partition-status parcel chain. The entry wrapper calls the static write and read for each
 * model and passes its shared IdentityCollection, so one instance placed in several lists is
 * written once and restored as a single object. A new record is an identity key followed by the
 * key string and the value string, and read takes them in that order.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable
        implements Parcelable, ParcelWrapper<GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel>
{
    /**
     * Model held for writeToParcel and returned as is by getParcel.
     */
    private GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$0;

    public GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable(
            GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$2)
    {
        partitionStatusModel$$0 = partitionStatusModel$$2;
    }

    @Override public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // Used when this model is parcelled on its own, so it starts its own identity collection
        // rather than sharing one with a parent.
        write(partitionStatusModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$1,
                             Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // A model already recorded in this pass is written as its key alone, and read returns the
        // instance it built earlier.
        int identity$$0 = identityMap$$0.getKey(partitionStatusModel$$1);
        if (identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            // put returns the new key, which precedes the two strings so read can tell a new
            // record from a back-reference.
            parcel$$1.writeInt(identityMap$$0.put(partitionStatusModel$$1));
            // Strings may be null; the reader gets them back with readString in the same order,
            // key before value.
            parcel$$1.writeString(partitionStatusModel$$1.mKey);
            parcel$$1.writeString(partitionStatusModel$$1.mValue);
        }
    }

    @Override public GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel getParcel()
    {
        return partitionStatusModel$$0;
    }

    /**
     * Resolves a known key to the existing model. Otherwise it reserves a slot, creates the model,
     * reads mKey then mValue and registers it under the parcel's key.
     */
    public static GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel read(Parcel parcel$$2,
                                                                                                 IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1))
        {
            // Seeing a key that is reserved but not yet filled means a loop back to an unfinished
            // object, so read stops with an exception.
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel) identityMap$$1.get(identity$$1);
        }
        // The slot is taken before the fields are read so the collection's keys line up with the
        // order in which the objects were created.
        int reserve$$0 = identityMap$$1.reserve();
        GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel partitionStatusModel$$0 = new GetPartitionStatusRequest.PartitionStatusRequestBody.PartitionStatusModel();
        identityMap$$1.put(reserve$$0, partitionStatusModel$$0);
        partitionStatusModel$$0.mKey = parcel$$2.readString();
        partitionStatusModel$$0.mValue = parcel$$2.readString();
        // From here on, a back-reference to this key in the same parcel returns this same model.
        identityMap$$1.put(identity$$1, partitionStatusModel$$0);
        return partitionStatusModel$$0;
    }

    @Override public int describeContents()
    {
        return 0;
    }

    /**
     * Each createFromParcel reads with a fresh collection; newArray just sizes a wrapper array.
     */
    public static final Creator<GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable> CREATOR = new Creator<GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable>()
    {
        @Override public GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable createFromParcel(
                Parcel parcel$$3)
        {
            return new GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override public GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable[] newArray(
                int size)
        {
            return new GetPartitionStatusRequest$PartitionStatusRequestBody$PartitionStatusModel$$Parcelable[size];
        }
    };
}
