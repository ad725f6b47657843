/*
 * Writes a CredentialModel into an Android Parcel and reads it back, following the same Parceler
 * wrapper pattern as the credential holder wrapper. write emits a key, then the card id, expiry,
 * status, valid-from and credential id, and read must take them in exactly that order, so changing
 * one side alone shifts every later field. An IdentityCollection kept for each pass lets a model
 * already seen be sent as just its key and restored as the same object.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CredentialModel$$Parcelable implements Parcelable, ParcelWrapper<CredentialModel> {

    private CredentialModel credentialModel;

    public CredentialModel$$Parcelable(CredentialModel credentialModel) {
        this.credentialModel = credentialModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(credentialModel, parcel, flags, new IdentityCollection());
    }

    public static void write(CredentialModel credentialModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the model has not been written in this pass; it then gets a new key followed by
        // its fields.
        int identity = identityCollection.getKey(credentialModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(credentialModel));
            parcel.writeString(credentialModel.mCardId);
            // The two timestamps travel as longs, so a model that never had validity set arrives
            // with both at 0.
            parcel.writeLong(credentialModel.mExpiryInGMT);
            parcel.writeString(credentialModel.mStatus);
            parcel.writeLong(credentialModel.mValidFrom);
            parcel.writeString(credentialModel.mCredentialId);
        }
    }

    @Override
    public CredentialModel getParcel() {
        return credentialModel;
    }

    public static final Parcelable.Creator<CredentialModel$$Parcelable> CREATOR = new Parcelable.Creator<CredentialModel$$Parcelable>() {


        @Override
        public CredentialModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CredentialModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CredentialModel$$Parcelable[] newArray(int size) {
            return new CredentialModel$$Parcelable[size];
        }
    };


    @SuppressWarnings("unchecked")
    public static CredentialModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key seen again means a reference back into a model still under
            // construction, which read cannot satisfy, so it throws.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CredentialModel) identityCollection.get(identity);
        }
        int itemIdentity = identityCollection.reserve();
        CredentialModel credentialModel = new CredentialModel();
        identityCollection.put(itemIdentity, credentialModel);
        credentialModel.mCardId = parcel.readString();
        credentialModel.mExpiryInGMT = parcel.readLong();
        credentialModel.mStatus = parcel.readString();
        credentialModel.mValidFrom = parcel.readLong();
        credentialModel.mCredentialId = parcel.readString();
        // Storing the finished model under the parcel's key lets later occurrences of that key
        // resolve to this instance.
        identityCollection.put(identity, credentialModel);
        return credentialModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
