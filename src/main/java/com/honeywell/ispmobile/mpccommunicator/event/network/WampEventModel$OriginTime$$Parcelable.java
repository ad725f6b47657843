/*
 * Stores a WampEventModel.OriginTime in an Android Parcel as an identity number followed by its
 * single date-time string, and rebuilds it from the same two values. The raw string is carried
 * unchanged; the model turns it into a number only when getDateTime is called.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.OriginTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$OriginTime$$Parcelable implements Parcelable, ParcelWrapper<WampEventModel.OriginTime> {

    private WampEventModel.OriginTime originTime$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$OriginTime$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$OriginTime$$Parcelable>() {
        @Override
         public WampEventModel$OriginTime$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$OriginTime$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
         public WampEventModel$OriginTime$$Parcelable[] newArray(int size) {
            return new WampEventModel$OriginTime$$Parcelable[size];
        }
    };

    public WampEventModel$OriginTime$$Parcelable(WampEventModel.OriginTime originTime$$2) {
        originTime$$0 = originTime$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(originTime$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Written once per walk; a second reference to the same object writes only its number.
     */
    public static void write(WampEventModel.OriginTime originTime$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(originTime$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(originTime$$1));
            parcel.writeString(originTime$$1.mDateTime);
        }
    }

    @Override
    public WampEventModel.OriginTime getParcel() {
        return originTime$$0;
    }

    /**
     * A known identity returns the stored instance; otherwise one string is read into a new object
     * registered under the identity.
     */
    public static WampEventModel.OriginTime read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OriginTime) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        OriginTime originTime$$3 = new OriginTime();
        identityCollection.put(key, originTime$$3);
        originTime$$3.mDateTime = parcel.readString();
        identityCollection.put(identity, originTime$$3);
        return originTime$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
