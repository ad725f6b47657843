/*
 * Lets a GetOutputStatusRequest.OutputStatusRequestEntities travel through an Android Parcel.
 * write emits an identity int, then busId, peripheralId, entityType, deviceControllerId, then the
 * id list as a size (-1 for null) followed by each string. read must consume the values in that
 * same order. The body wrapper calls write and read directly with its own IdentityCollection, so
 * an entity shared between bodies in one parcel is restored as one instance. writeToParcel and
 * CREATOR start a new collection for a standalone entity.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable implements Parcelable, ParcelWrapper<GetOutputStatusRequest.OutputStatusRequestEntities> {
    /**
     * The entity passed to the constructor, or the one produced by read when CREATOR restores the
     * wrapper.
     */
    private GetOutputStatusRequest.OutputStatusRequestEntities outputStatusRequestEntities$$0;

    public GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable(GetOutputStatusRequest.OutputStatusRequestEntities outputStatusRequestEntities$$2) {
        outputStatusRequestEntities$$0 = outputStatusRequestEntities$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starts numbering from a new IdentityCollection, because nothing else is written into
        // this parcel alongside it.
        write(outputStatusRequestEntities$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetOutputStatusRequest.OutputStatusRequestEntities outputStatusRequestEntities$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(outputStatusRequestEntities$$1);
        // An entity already written with this collection is sent as its id only, and none of its
        // fields are repeated.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Reserves and writes a new id before the fields. read expects the id first.
            parcel$$1.writeInt(identityMap$$0.put(outputStatusRequestEntities$$1));
            // The field order here (bus, peripheral, entity type, controller) is the contract with
            // read. Reordering either side alone shifts every later value.
            parcel$$1.writeString(outputStatusRequestEntities$$1.busId);
            parcel$$1.writeString(outputStatusRequestEntities$$1.peripheralId);
            parcel$$1.writeString(outputStatusRequestEntities$$1.entityType);
            parcel$$1.writeString(outputStatusRequestEntities$$1.deviceControllerId);
            if (outputStatusRequestEntities$$1.outputIdentifierIds == null) {
                // -1 stands for a null id list. A list of size 0 is written as 0 and comes back as
                // an empty list.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(outputStatusRequestEntities$$1.outputIdentifierIds.size());
                for (String string$$0 : outputStatusRequestEntities$$1.outputIdentifierIds) {
                    parcel$$1.writeString(string$$0);
                }
            }
        }
    }

    @Override
    public GetOutputStatusRequest.OutputStatusRequestEntities getParcel() {
        return outputStatusRequestEntities$$0;
    }

    public static final Parcelable.Creator<GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable> CREATOR = new Parcelable.Creator<GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable>() {
        @Override
        public GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Unwraps to a new IdentityCollection for each standalone restore.
            return new GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable[] newArray(int size) {
            return new GetOutputStatusRequest$OutputStatusRequestEntities$$Parcelable[size];
        }
    };

    public static GetOutputStatusRequest.OutputStatusRequestEntities read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known id returns the earlier instance, so two references written for one object stay
        // one object after reading.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id means its object is still being read. The code throws rather than hand
            // back a half-filled entity.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetOutputStatusRequest.OutputStatusRequestEntities) identityMap$$1.get(identity$$1);
        }
        GetOutputStatusRequest.OutputStatusRequestEntities outputStatusRequestEntities$$3;
        int reservation$$1 = identityMap$$1.reserve();
        outputStatusRequestEntities$$3 = new GetOutputStatusRequest.OutputStatusRequestEntities();
        // The instance is registered under its reservation before its fields are read.
        identityMap$$1.put(reservation$$1, outputStatusRequestEntities$$3);
        // Strings are read in exactly the order write wrote them. Android's Parcel round-trips
        // null strings, so null fields stay null.
        outputStatusRequestEntities$$3.busId = parcel$$3.readString();
        outputStatusRequestEntities$$3.peripheralId = parcel$$3.readString();
        outputStatusRequestEntities$$3.entityType = parcel$$3.readString();
        outputStatusRequestEntities$$3.deviceControllerId = parcel$$3.readString();
        int size$$0 = parcel$$3.readInt();
        ArrayList<String> list$$0;
        // A negative size restores null, matching the -1 sentinel from write.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<String>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(parcel$$3.readString());
            }
        }
        outputStatusRequestEntities$$3.outputIdentifierIds = list$$0;
        // Also files the finished entity under the id read from the parcel, so later
        // back-references return it.
        identityMap$$1.put(identity$$1, outputStatusRequestEntities$$3);
        return outputStatusRequestEntities$$3;
    }
}
