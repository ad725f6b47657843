/*
 * Flattens a CredentialHolderModel into an Android Parcel and rebuilds it, using Parceler's
 * wrapper pattern. write and read are a matched pair: both walk the same nine fields in the same
 * fixed order, so every step in one must have its mirror in the other, or each later field is read
 * from the wrong place. An IdentityCollection shared across one pass records each model already
 * handled, so a repeated instance travels as just its integer key and comes back as the same
 * object. writeToParcel and CREATOR each start a fresh collection, so keys only mean something
 * within one parcel.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CredentialHolderModel$$Parcelable implements Parcelable, ParcelWrapper<CredentialHolderModel> {

    private CredentialHolderModel credentialHolderModel;

    public CredentialHolderModel$$Parcelable(CredentialHolderModel credentialHolderModel) {
        this.credentialHolderModel = credentialHolderModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(credentialHolderModel, parcel, flags, new IdentityCollection());
    }

    public static void write(CredentialHolderModel credentialHolderModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not been written in the current pass; any other value is the
        // key it was given the first time.
        int identity = identityCollection.getKey(credentialHolderModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the fields so that read can take it first and decide
            // whether fields follow.
            parcel.writeInt(identityCollection.put(credentialHolderModel));
            parcel.writeString(credentialHolderModel.mMiddleName);
            parcel.writeParcelable(credentialHolderModel.mProfileImage, flags);
            parcel.writeString(credentialHolderModel.mLastName);
            // The boolean goes out as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(credentialHolderModel.mIsBlocked ? 1 : 0);
            parcel.writeString(credentialHolderModel.mRole);
            parcel.writeString(credentialHolderModel.mDisplayName);
            parcel.writeString(credentialHolderModel.mId);
            parcel.writeString(credentialHolderModel.mFirstName);
            parcel.writeString(credentialHolderModel.mRoleSubtype);
        }
    }

    @Override
    public CredentialHolderModel getParcel() {
        return credentialHolderModel;
    }

    public static final Parcelable.Creator<CredentialHolderModel$$Parcelable> CREATOR = new Parcelable.Creator<CredentialHolderModel$$Parcelable>() {
        @Override
        public CredentialHolderModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CredentialHolderModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CredentialHolderModel$$Parcelable[] newArray(int size) {
            return new CredentialHolderModel$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    public static CredentialHolderModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled means the parcel points back at a model
            // still being built, which cannot be resolved, so reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CredentialHolderModel) identityCollection.get(identity);
        }
        // An empty model takes the reserved slot first, and once all fields are read it is also
        // stored under the key from the parcel, so later back-references to that key return this
        // same object.
        int itemIdentity = identityCollection.reserve();
        CredentialHolderModel credentialHolderModel = new CredentialHolderModel();
        identityCollection.put(itemIdentity, credentialHolderModel);
        credentialHolderModel.mMiddleName = parcel.readString();
        credentialHolderModel.mProfileImage = (Bitmap) parcel.readParcelable(CredentialHolderModel$$Parcelable.class.getClassLoader());
        credentialHolderModel.mLastName = parcel.readString();
        credentialHolderModel.mIsBlocked = parcel.readInt() == 1;
        credentialHolderModel.mRole = parcel.readString();
        credentialHolderModel.mDisplayName = parcel.readString();
        credentialHolderModel.mId = parcel.readString();
        credentialHolderModel.mFirstName = parcel.readString();
        credentialHolderModel.mRoleSubtype = parcel.readString();
        identityCollection.put(identity, credentialHolderModel);
        return credentialHolderModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
