/*
 * Writes a UserPermissionDetailsModel.UserLimitation to a Parcel and reads it back as a Parceler
 * wrapper. The parent model's wrapper calls it once per element with the shared
 * IdentityCollection, and CREATOR calls it on its own with a fresh one. Both fields are private,
 * so they are read and set by name through InjectionUtil reflection. The format is an identity
 * number, the key string, then the nullable Boolean value, and read must consume it in that order.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserPermissionDetailsModel$UserLimitation$$Parcelable implements Parcelable, ParcelWrapper<UserPermissionDetailsModel.UserLimitation> {

    public static final Parcelable.Creator<UserPermissionDetailsModel$UserLimitation$$Parcelable> CREATOR = new Parcelable.Creator<UserPermissionDetailsModel$UserLimitation$$Parcelable>() {
        @Override
        public UserPermissionDetailsModel$UserLimitation$$Parcelable createFromParcel(Parcel parcel) {
            return new UserPermissionDetailsModel$UserLimitation$$Parcelable(UserPermissionDetailsModel$UserLimitation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserPermissionDetailsModel$UserLimitation$$Parcelable[] newArray(int size) {
            return new UserPermissionDetailsModel$UserLimitation$$Parcelable[size];
        }
    };
    private UserPermissionDetailsModel.UserLimitation userLimitation$$0;

    public UserPermissionDetailsModel$UserLimitation$$Parcelable(UserPermissionDetailsModel.UserLimitation userLimitation$$2) {
        userLimitation$$0 = userLimitation$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(userLimitation$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An instance already written in this walk is emitted as its identity number alone. A new one
     * gets a fresh number followed by its fields.
     */
    public static void write(UserPermissionDetailsModel.UserLimitation userLimitation$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(userLimitation$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(userLimitation$$1));

            parcel$$3.writeString(InjectionUtil.getField(String.class, UserPermissionDetailsModel.UserLimitation.class, userLimitation$$1, "mUserLimitationKey"));
            // A null value writes -1; otherwise the code writes 1, then the value as 1 or 0. Null
            // survives the round trip as null here, while getUserLimitationValue reports a null
            // value as true.
            if (InjectionUtil.getField(Boolean.class, UserPermissionDetailsModel.UserLimitation.class, userLimitation$$1, "mUserLimitationValue") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(InjectionUtil.getField(Boolean.class, UserPermissionDetailsModel.UserLimitation.class, userLimitation$$1, "mUserLimitationValue") ? 1 : 0);
            }
        }
    }

    @Override
    public UserPermissionDetailsModel.UserLimitation getParcel() {
        return userLimitation$$0;
    }

    /**
     * Returns the earlier instance when the identity number repeats. Otherwise it builds a new one
     * with the no-arg constructor, stores it in a reserved slot, fills it, and records it under
     * the parcel's number.
     */
    public static UserPermissionDetailsModel.UserLimitation read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        UserPermissionDetailsModel.UserLimitation userLimitation$$4;
        if (identityMap$$2.containsKey(identity$$2)) {
            // A number that is only reserved stops reading with ParcelerRuntimeException rather
            // than returning an incomplete object.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userLimitation$$4 = (UserPermissionDetailsModel.UserLimitation) identityMap$$2.get(identity$$2);
        } else {
            int key = identityMap$$2.reserve();
            userLimitation$$4 = new UserPermissionDetailsModel.UserLimitation();
            identityMap$$2.put(key, userLimitation$$4);
            InjectionUtil.setField(UserPermissionDetailsModel.UserLimitation.class, userLimitation$$4, "mUserLimitationKey", parcel$$5.readString());
            int int$$2 = parcel$$5.readInt();
            // The presence flag is read first. The second int is read only when the flag is
            // non-negative, and only 1 becomes true.
            InjectionUtil.setField(UserPermissionDetailsModel.UserLimitation.class, userLimitation$$4, "mUserLimitationValue", int$$2 < 0 ? null : parcel$$5.readInt() == 1);
            identityMap$$2.put(identity$$2, userLimitation$$4);
        }
        return userLimitation$$4;
    }
}
