/*
 * Writes a WampEventModel.Feature to an Android Parcel as an identity number followed by its name,
 * its int repeat index and two strings, and reads them back in the same order. The shared
 * IdentityCollection lets the parent model write a feature met twice only once and restore it as
 * one object.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.Feature;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$Feature$$Parcelable implements Parcelable, ParcelWrapper<WampEventModel.Feature> {

    private WampEventModel.Feature feature$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$Feature$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$Feature$$Parcelable>() {
        @Override
            public WampEventModel$Feature$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$Feature$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
            public WampEventModel$Feature$$Parcelable[] newArray(int size) {
            return new WampEventModel$Feature$$Parcelable[size];
        }
    };

    public WampEventModel$Feature$$Parcelable(WampEventModel.Feature feature$$2) {
        feature$$0 = feature$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(feature$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Fields are written only on the first occurrence of this instance in the walk; later
     * occurrences write just the number.
     */
    public static void write(WampEventModel.Feature feature$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(feature$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(feature$$1));
            parcel.writeString(feature$$1.mFeatureName);
            // The repeat index is a primitive int and goes out directly with no null marker, while
            // the strings around it may be null.
            parcel.writeInt(feature$$1.mRepeatIndex);
            parcel.writeString(feature$$1.mClipId);
            parcel.writeString(feature$$1.mClipUrl);
        }
    }

    @Override
    public WampEventModel.Feature getParcel() {
        return feature$$0;
    }

    /**
     * A known identity returns the earlier feature; otherwise a new one is registered, filled in
     * write order and registered again under the read identity.
     */
    public static WampEventModel.Feature read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Feature) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        Feature feature$$3 = new Feature();
        identityCollection.put(key, feature$$3);
        feature$$3.mFeatureName = parcel.readString();
        feature$$3.mRepeatIndex = parcel.readInt();
        feature$$3.mClipId = parcel.readString();
        feature$$3.mClipUrl = parcel.readString();
        identityCollection.put(identity, feature$$3);
        return feature$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
