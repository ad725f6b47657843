/*
 * Serializes a WampEventModel.AdditionalInfo with its list of AdditionalInfoValue entries into an
 * Android Parcel and rebuilds it. write emits the identity number, the type string, and then the
 * list as a length prefix followed by each entry through the entry's own Parcelable class. read
 * consumes them in the same order with the shared IdentityCollection, so an entry that appears
 * twice comes back as one object.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.AdditionalInfo;
import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.AdditionalInfo.AdditionalInfoValue;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$AdditionalInfo$$Parcelable implements Parcelable, ParcelWrapper<AdditionalInfo> {

    private AdditionalInfo additionalInfo$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$AdditionalInfo$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$AdditionalInfo$$Parcelable>() {
        @Override
            public WampEventModel$AdditionalInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$AdditionalInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
            public WampEventModel$AdditionalInfo$$Parcelable[] newArray(int size) {
            return new WampEventModel$AdditionalInfo$$Parcelable[size];
        }
    };

    /**
     * Holds the info object for a later writeToParcel; getParcel returns it unchanged.
     */
    public WampEventModel$AdditionalInfo$$Parcelable(AdditionalInfo additionalInfo$$2) {
        additionalInfo$$0 = additionalInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(additionalInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the first occurrence of an instance in this walk writes its fields; later occurrences
     * write just the number.
     */
    public static void write(AdditionalInfo additionalInfo$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(additionalInfo$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(additionalInfo$$1));
            parcel.writeString(additionalInfo$$1.mAdditionalInfoType);
            // -1 stands for a null list; otherwise the size precedes the entries, so an empty list
            // writes only 0.
            if (additionalInfo$$1.mValue == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(additionalInfo$$1.mValue.size());
                for (AdditionalInfoValue additionalInfoValue : additionalInfo$$1.mValue) {
                    WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable.write(additionalInfoValue, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public AdditionalInfo getParcel() {
        return additionalInfo$$0;
    }

    /**
     * Returns the earlier instance for a known identity; otherwise builds a new object, registers
     * it, reads the type and the list, and registers it again under the read identity.
     */
    public static AdditionalInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdditionalInfo) identityCollection.get(identity);
        } else {
            int key = identityCollection.reserve();
            AdditionalInfo additionalInfo$$3 = new AdditionalInfo();
            identityCollection.put(key, additionalInfo$$3);
            ArrayList<AdditionalInfoValue> arrayList$$6;
            // The type string is read before the list count because write put it first.
            additionalInfo$$3.mAdditionalInfoType = parcel.readString();
            // A negative count restores null, a count of 2 reads exactly two entries, and 0 yields
            // an empty list.
            int int$$11 = parcel.readInt();
            if (int$$11 < 0) {
                arrayList$$6 = null;
            } else {
                arrayList$$6 = new ArrayList<AdditionalInfoValue>(int$$11);
                for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
                    AdditionalInfo.AdditionalInfoValue additionalInfoValue$$0;
                    additionalInfoValue$$0 = WampEventModel$AdditionalInfo$AdditionalInfoValue$$Parcelable.read(parcel, identityCollection);
                    arrayList$$6.add(additionalInfoValue$$0);
                }
            }
            additionalInfo$$3.mValue = arrayList$$6;
            // Registering under the read identity lets later references in this parcel return this
            // same object.
            identityCollection.put(identity, additionalInfo$$3);
            return additionalInfo$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
