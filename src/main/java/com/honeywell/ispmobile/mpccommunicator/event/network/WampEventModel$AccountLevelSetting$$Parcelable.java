/*
 * Moves a WampEventModel.AccountLevelSetting through an Android Parcel: write emits an identity
 * number, the site id string and then the nested AccountValue through its own Parcelable class,
 * and read consumes the same three parts in that order. The shared IdentityCollection lets a
 * setting that occurs twice in one parcel be written once and restored as one instance.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.AccountLevelSetting;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$AccountLevelSetting$$Parcelable implements Parcelable, ParcelWrapper<AccountLevelSetting> {

    private AccountLevelSetting accountLevelSetting$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$AccountLevelSetting$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$AccountLevelSetting$$Parcelable>() {
        @Override
                public WampEventModel$AccountLevelSetting$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$AccountLevelSetting$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
                public WampEventModel$AccountLevelSetting$$Parcelable[] newArray(int size) {
            return new WampEventModel$AccountLevelSetting$$Parcelable[size];
        }
    };

    /**
     * Holds the setting for a later writeToParcel; getParcel returns it unchanged.
     */
    public WampEventModel$AccountLevelSetting$$Parcelable(AccountLevelSetting accountLevelSetting$$2) {
        accountLevelSetting$$0 = accountLevelSetting$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(accountLevelSetting$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Called by the parent model's writer with its identity table, so a setting shared across the
     * walk keeps a single identity.
     */
    public static void write(AccountLevelSetting accountLevelSetting$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(accountLevelSetting$$1);
        // Already written in this walk, so only the number goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(accountLevelSetting$$1));
            parcel.writeString(accountLevelSetting$$1.mSiteId);
            // The nested value is written inline with the same table, so read must call the
            // AccountValue reader at the same point.
            WampEventModel$AccountLevelSetting$AccountValue$$Parcelable.write(accountLevelSetting$$1.mValue, parcel, flags, identityCollection);
        }
    }

    @Override
    public AccountLevelSetting getParcel() {
        return accountLevelSetting$$0;
    }

    /**
     * Returns the stored instance for a known identity; otherwise builds a new setting, registers
     * it before reading its fields, and registers it again under the read identity once filled.
     */
    public static AccountLevelSetting read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountLevelSetting) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        AccountLevelSetting accountLevelSetting$$3 = new AccountLevelSetting();
        identityCollection.put(key, accountLevelSetting$$3);
        accountLevelSetting$$3.mSiteId = parcel.readString();
        // Must come after mSiteId, matching the order in write.
        accountLevelSetting$$3.mValue = WampEventModel$AccountLevelSetting$AccountValue$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, accountLevelSetting$$3);
        return accountLevelSetting$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
