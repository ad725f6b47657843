/*
 * Lets a GetOutputStatusRequest.OutputStatusRequestBody travel through an Android Parcel by
 * writing and reading its entity list with Parceler identity tracking. write puts an identity int
 * first. A body already recorded in the IdentityCollection is written as that int alone. A new
 * body gets a new id, then the list size (-1 for null), then each entity through the entities
 * wrapper's static write, which shares the same collection. read consumes the values in exactly
 * that order. writeToParcel and CREATOR each start a fresh IdentityCollection, so identity sharing
 * lasts for one top-level parcel operation.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable implements Parcelable, ParcelWrapper<GetOutputStatusRequest.OutputStatusRequestBody> {
    /**
     * The body handed to the constructor, or the one rebuilt by read when CREATOR restores the
     * wrapper.
     */
    private GetOutputStatusRequest.OutputStatusRequestBody outputStatusRequestBody$$0;

    public GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable(GetOutputStatusRequest.OutputStatusRequestBody outputStatusRequestBody$$2) {
        outputStatusRequestBody$$0 = outputStatusRequestBody$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per top-level write restarts the id numbering for every
        // parcel.
        write(outputStatusRequestBody$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetOutputStatusRequest.OutputStatusRequestBody outputStatusRequestBody$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means this body has not been written yet in the current collection.
        int identity$$0 = identityMap$$0.getKey(outputStatusRequestBody$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the body and returns its new id. The id goes out before the fields so
            // read can register the instance before it reads nested entities.
            parcel$$1.writeInt(identityMap$$0.put(outputStatusRequestBody$$1));
            if (outputStatusRequestBody$$1.mOutputStatusRequestEntities == null) {
                // -1 marks a null list, which is distinct from a size of 0. read turns size 0 back
                // into an empty list.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(outputStatusRequestBody$$1.mOutputStatusRequestEntities.size());
                for (GetOutputStatusRequest.OutputStatusRequestEntities outputStatusRequestEntities : outputStatusRequestBody$$1.mOutputStatusRequestEntities) {
                    // The same identityMap is passed down, so an entity object that appears twice
                    // is written in full once and then only by its id.
                    GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable.write(outputStatusRequestEntities, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public GetOutputStatusRequest.OutputStatusRequestBody getParcel() {
        return outputStatusRequestBody$$0;
    }

    public static final Parcelable.Creator<GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable> CREATOR = new Parcelable.Creator<GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable>() {
        @Override
        public GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable createFromParcel(Parcel parcel$$2) {
            // The read side also starts from a fresh IdentityCollection, matching writeToParcel.
            return new GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable[] newArray(int size) {
            return new GetOutputStatusRequest$OutputStatusRequestBody$$Parcelable[size];
        }
    };

    public static GetOutputStatusRequest.OutputStatusRequestBody read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // An id already present refers to a body that was built earlier in this parcel, so that
        // same instance is returned instead of a copy.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A still-reserved id means its instance is being built and is not finished, so the
            // read throws instead of returning a partial object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetOutputStatusRequest.OutputStatusRequestBody) identityMap$$1.get(identity$$1);
        }
        GetOutputStatusRequest.OutputStatusRequestBody outputStatusRequestBody$$3;
        int reservation$$1 = identityMap$$1.reserve();
        outputStatusRequestBody$$3 = new GetOutputStatusRequest.OutputStatusRequestBody();
        // Registers the new body under its reservation before the entities are read, so nested
        // reads that refer back can find it.
        identityMap$$1.put(reservation$$1, outputStatusRequestBody$$3);
        int size$$0 = parcel$$3.readInt();
        ArrayList<GetOutputStatusRequest.OutputStatusRequestEntities> list$$0;
        // A negative size restores a null list, mirroring the -1 written by write.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<GetOutputStatusRequest.OutputStatusRequestEntities>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        outputStatusRequestBody$$3.mOutputStatusRequestEntities = list$$0;
        // Records the finished body under the id read from the parcel, so later references to that
        // id resolve to this instance.
        identityMap$$1.put(identity$$1, outputStatusRequestBody$$3);
        return outputStatusRequestBody$$3;
    }
}
