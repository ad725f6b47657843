/*
 * Serializes a WampEventModel.AccountLevelSetting.AccountValue into an Android Parcel and restores
 * it. After the identity number come severity and event type as strings, the nullable priority as
 * a marker int followed by the value when present, and finally the account id. read mirrors that
 * order exactly, and the shared IdentityCollection makes a repeated instance come back as the same
 * object.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$AccountLevelSetting$AccountValue$$Parcelable implements Parcelable, ParcelWrapper<WampEventModel.AccountLevelSetting.AccountValue> {

    private WampEventModel.AccountLevelSetting.AccountValue accountValue$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$AccountLevelSetting$AccountValue$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$AccountLevelSetting$AccountValue$$Parcelable>() {
        @Override
        public WampEventModel$AccountLevelSetting$AccountValue$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$AccountLevelSetting$AccountValue$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WampEventModel$AccountLevelSetting$AccountValue$$Parcelable[] newArray(int size) {
            return new WampEventModel$AccountLevelSetting$AccountValue$$Parcelable[size];
        }
    };

    public WampEventModel$AccountLevelSetting$AccountValue$$Parcelable(WampEventModel.AccountLevelSetting.AccountValue accountValue$$2) {
        accountValue$$0 = accountValue$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(accountValue$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number, then the fields only if this object has not yet been written in
     * the current walk.
     */
    public static void write(WampEventModel.AccountLevelSetting.AccountValue accountValue$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(accountValue$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(accountValue$$1));
            parcel.writeString(accountValue$$1.mSeverity);
            parcel.writeString(accountValue$$1.mEventType);
            // Priority is a boxed Integer: null becomes a single -1, while for example 3 becomes
            // the pair 1, 3.
            if (accountValue$$1.mPriority == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(accountValue$$1.mPriority.intValue());
            }
            parcel.writeString(accountValue$$1.mAccountId);
        }
    }

    @Override
    public WampEventModel.AccountLevelSetting.AccountValue getParcel() {
        return accountValue$$0;
    }

    /**
     * Consumes values in the order write produced them; a known identity returns the earlier
     * instance without reading any fields.
     */
    public static WampEventModel.AccountLevelSetting.AccountValue read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WampEventModel.AccountLevelSetting.AccountValue) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        WampEventModel.AccountLevelSetting.AccountValue accountValue$$3 = new WampEventModel.AccountLevelSetting.AccountValue();
        // Registered before its fields are read, so a repeat of this identity resolves to this
        // object.
        identityCollection.put(key, accountValue$$3);
        accountValue$$3.mSeverity = parcel.readString();
        accountValue$$3.mEventType = parcel.readString();
        // The value int is read only when the marker is not negative, so a null priority consumes
        // one int and a present one consumes two.
        accountValue$$3.mPriority = (parcel.readInt() < 0) ? null : parcel.readInt();
        accountValue$$3.mAccountId = parcel.readString();
        // Stores the finished object under the identity read at the start.
        identityCollection.put(identity, accountValue$$3);
        return accountValue$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
