/*
 * Writes a WampEventModel.AdditionalInfo.AdditionalInfoValue to an Android Parcel as an identity
 * number followed by its id and name strings, and reads it back in the same order. The shared
 * IdentityCollection makes a second occurrence of the same instance in one parcel travel as just
 * its number and come back as the same object.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.AdditionalInfo.AdditionalInfoValue;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable implements Parcelable, ParcelWrapper<AdditionalInfoValue> {

    private AdditionalInfoValue additionalInfoValue$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable>() {
        @Override
                public WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
                public WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable[] newArray(int size) {
            return new WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable[size];
        }
    };

    public WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable(AdditionalInfoValue additionalInfoValue$$2) {
        additionalInfoValue$$0 = additionalInfoValue$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(additionalInfoValue$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Called by the AdditionalInfo writer for each list entry; the id must precede the name
     * because read takes them in that order.
     */
    public static void write(AdditionalInfoValue additionalInfoValue$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(additionalInfoValue$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(additionalInfoValue$$1));
            parcel.writeString(additionalInfoValue$$1.mId);
            parcel.writeString(additionalInfoValue$$1.mName);
        }
    }

    @Override
    public AdditionalInfoValue getParcel() {
        return additionalInfoValue$$0;
    }

    /**
     * Known identities return the entry already built; new ones are registered before and after
     * their two strings are read.
     */
    public static AdditionalInfoValue read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdditionalInfoValue) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        AdditionalInfoValue additionalInfoValue$$3 = new AdditionalInfoValue();
        identityCollection.put(key, additionalInfoValue$$3);
        // writeString and readString carry null as well, so a missing id or name comes back as
        // null.
        additionalInfoValue$$3.mId = parcel.readString();
        additionalInfoValue$$3.mName = parcel.readString();
        identityCollection.put(identity, additionalInfoValue$$3);
        return additionalInfoValue$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
