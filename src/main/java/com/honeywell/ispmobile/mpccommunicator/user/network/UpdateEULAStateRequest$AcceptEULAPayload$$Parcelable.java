/*
 * Wraps an UpdateEULAStateRequest.AcceptEULAPayload so Android can pass it in a Parcel, using
 * Parceler's identity scheme. Writing records an integer identity and, the first time an instance
 * appears, its mAcceptanceState string; reading rebuilds the instance or reuses one already read
 * under that identity. CREATOR and writeToParcel each start a fresh IdentityCollection, so
 * identities are only shared within one read or write. The read order must match the write order
 * exactly: identity int first, then the string.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unused", "unchecked"})
public class UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable implements Parcelable, ParcelWrapper<UpdateEULAStateRequest.AcceptEULAPayload> {
    // Android calls this to rebuild the wrapper from a Parcel, then newArray to size arrays of it.
    public static final Parcelable.Creator<UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable> CREATOR = new Parcelable.Creator<UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable>() {
        @Override
        public UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable createFromParcel(Parcel parcel) {
            return new UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable[] newArray(int size) {
            return new UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable[size];
        }
    };
    // The wrapped payload, set in the constructor and handed back unchanged by getParcel.
    private UpdateEULAStateRequest.AcceptEULAPayload acceptEULAPayload$$0;

    public UpdateEULAStateRequest$AcceptEULAPayload$$Parcelable(UpdateEULAStateRequest.AcceptEULAPayload payload) {
        acceptEULAPayload$$0 = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(acceptEULAPayload$$0, parcel, flags, new IdentityCollection());
    }

    // Static so other generated wrappers can write a nested payload while sharing their own
    // IdentityCollection.
    public static void write(UpdateEULAStateRequest.AcceptEULAPayload payload, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this collection. Otherwise only its
        // id is written, and read returns the same object for it.
        int identity = identityCollection.getKey(payload);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new id, which is written ahead of the fields so the reader can
            // register the instance before reading them.
            parcel.writeInt(identityCollection.put(payload));
            parcel.writeString(payload.mAcceptanceState);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UpdateEULAStateRequest.AcceptEULAPayload getParcel() {
        return acceptEULAPayload$$0;
    }

    // Consumes exactly what write produced: one int, plus a string only when the id is new.
    public static UpdateEULAStateRequest.AcceptEULAPayload read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved id means the instance is still being built, so returning it would hand
            // back a half-read object.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UpdateEULAStateRequest.AcceptEULAPayload) identityCollection.get(identity);
        }
        UpdateEULAStateRequest.AcceptEULAPayload payload = new UpdateEULAStateRequest.AcceptEULAPayload();
        // The instance is first stored under a reserved key, marking it as under construction
        // while its field is read.
        int key = identityCollection.reserve();
        identityCollection.put(key, payload);
        payload.mAcceptanceState = parcel.readString();
        // Registering under the parcel's id lets a later occurrence of the same id resolve to this
        // instance.
        identityCollection.put(identity, payload);
        return payload;
    }
}
