/*
 * Writes a UserPermissionDetailsModel.UserRoleModel to a Parcel and reads it back as a Parceler
 * wrapper. The parent model's wrapper calls it once per role with the shared IdentityCollection,
 * and CREATOR calls it on its own with a fresh one. The format is an identity number followed by
 * two strings, the value field before the key field. Both fields are private and are reached by
 * name through InjectionUtil reflection, so renaming either one fails only at run time.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserPermissionDetailsModel$UserRoleModel$$Parcelable implements Parcelable, ParcelWrapper<UserPermissionDetailsModel.UserRoleModel> {

    public static final Parcelable.Creator<UserPermissionDetailsModel$UserRoleModel$$Parcelable> CREATOR = new Parcelable.Creator<UserPermissionDetailsModel$UserRoleModel$$Parcelable>() {
        @Override
        public UserPermissionDetailsModel$UserRoleModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserPermissionDetailsModel$UserRoleModel$$Parcelable(UserPermissionDetailsModel$UserRoleModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserPermissionDetailsModel$UserRoleModel$$Parcelable[] newArray(int size) {
            return new UserPermissionDetailsModel$UserRoleModel$$Parcelable[size];
        }
    };
    private UserPermissionDetailsModel.UserRoleModel userRoleModel$$0;

    public UserPermissionDetailsModel$UserRoleModel$$Parcelable(UserPermissionDetailsModel.UserRoleModel userRoleModel$$2) {
        userRoleModel$$0 = userRoleModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(userRoleModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Repeated instances within one walk collapse to their identity number. New ones get a number
     * plus both strings.
     */
    public static void write(UserPermissionDetailsModel.UserRoleModel userRoleModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(userRoleModel$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(userRoleModel$$1));

            // The value is written before the key, and read sets mUserRoleModelValue first to
            // match. Changing the order on only one side would swap the two strings.
            parcel$$3.writeString(InjectionUtil.getField(String.class, UserPermissionDetailsModel.UserRoleModel.class, userRoleModel$$1, "mUserRoleModelValue"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, UserPermissionDetailsModel.UserRoleModel.class, userRoleModel$$1, "mUserRoleKey"));
        }
    }

    @Override
    public UserPermissionDetailsModel.UserRoleModel getParcel() {
        return userRoleModel$$0;
    }

    /**
     * Returns the already-built role for a repeated identity number. Otherwise it creates one,
     * reserves its slot, fills both strings in write order, and records it under the parcel's
     * number. Null strings stay null here, while the getters turn them into empty strings.
     */
    public static UserPermissionDetailsModel.UserRoleModel read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        UserPermissionDetailsModel.UserRoleModel userRoleModel$$4;
        if (identityMap$$2.containsKey(identity$$2)) {
            // A number that is only reserved stops reading with ParcelerRuntimeException.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userRoleModel$$4 = (UserPermissionDetailsModel.UserRoleModel) identityMap$$2.get(identity$$2);
        } else {
            int key = identityMap$$2.reserve();
            userRoleModel$$4 = new UserPermissionDetailsModel.UserRoleModel();
            identityMap$$2.put(key, userRoleModel$$4);
            InjectionUtil.setField(UserPermissionDetailsModel.UserRoleModel.class, userRoleModel$$4, "mUserRoleModelValue", parcel$$5.readString());
            InjectionUtil.setField(UserPermissionDetailsModel.UserRoleModel.class, userRoleModel$$4, "mUserRoleKey", parcel$$5.readString());
            identityMap$$2.put(identity$$2, userRoleModel$$4);
        }
        return userRoleModel$$4;
    }
}
