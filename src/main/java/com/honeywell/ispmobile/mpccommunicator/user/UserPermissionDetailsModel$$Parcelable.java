/*
 * Flattens a UserPermissionDetailsModel into an Android Parcel and rebuilds it, acting as the
 * Parceler wrapper for that model. write emits the fields in a fixed order and hands each role and
 * limitation element to the UserRoleModel and UserLimitation wrappers, passing one
 * IdentityCollection through the whole walk. read consumes the same order and shares its
 * collection with those wrappers. The format carries no field tags, so read must mirror write
 * exactly: adding, removing or reordering a field on one side only shifts every later value.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

public class UserPermissionDetailsModel$$Parcelable implements Parcelable, ParcelWrapper<UserPermissionDetailsModel> {

    /**
     * The Android framework uses this to unparcel. Each top-level read starts a fresh
     * IdentityCollection, so identity numbers from one parcel are never matched against another.
     */
    public static final Parcelable.Creator<UserPermissionDetailsModel$$Parcelable> CREATOR = new Parcelable.Creator<UserPermissionDetailsModel$$Parcelable>() {
        @Override
        public UserPermissionDetailsModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserPermissionDetailsModel$$Parcelable(UserPermissionDetailsModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserPermissionDetailsModel$$Parcelable[] newArray(int size) {
            return new UserPermissionDetailsModel$$Parcelable[size];
        }
    };
    /**
     * The model this wrapper carries; set by the constructor and returned by getParcel.
     */
    private UserPermissionDetailsModel userPermissionDetailsModel$$0;

    public UserPermissionDetailsModel$$Parcelable(UserPermissionDetailsModel userPermissionDetailsModel$$2) {
        userPermissionDetailsModel$$0 = userPermissionDetailsModel$$2;
    }

    /**
     * Zero because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new IdentityCollection per call means repeated references are collapsed only within one
     * model graph.
     */
    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(userPermissionDetailsModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes an identity number first. If this instance was already written in the current walk,
     * getKey returns its number and only that int is emitted, so the reader can resolve it to the
     * object it already built. Otherwise put assigns a new number, which is written before the
     * full field sequence. Flags pass unchanged to the nested wrappers.
     */
    public static void write(UserPermissionDetailsModel userPermissionDetailsModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(userPermissionDetailsModel$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(userPermissionDetailsModel$$1));

            parcel$$3.writeString(userPermissionDetailsModel$$1.mUserId);
            // Lists are encoded as a count followed by each element, with -1 standing for null, so
            // an empty list (0) and a null list stay distinct after a round trip.
            if (userPermissionDetailsModel$$1.mUserRole == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(userPermissionDetailsModel$$1.mUserRole.size());
                Iterator userRoleModel$$iterator$$0 = userPermissionDetailsModel$$1.mUserRole.iterator();
                while (userRoleModel$$iterator$$0.hasNext()) {
                    UserPermissionDetailsModel.UserRoleModel userRoleModel = (UserPermissionDetailsModel.UserRoleModel) userRoleModel$$iterator$$0.next();
                    UserPermissionDetailsModel$UserRoleModel$$Parcelable.write(userRoleModel, parcel$$3, flags, identityMap$$0);
                }
            }
            // The primitive boolean is stored as 1 or 0; read treats only 1 as true.
            parcel$$3.writeInt(userPermissionDetailsModel$$1.mIsRestrictedAccess ? 1 : 0);
            if (userPermissionDetailsModel$$1.mUserLimitation == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(userPermissionDetailsModel$$1.mUserLimitation.size());
                Iterator userLimitation$$iterator$$0 = userPermissionDetailsModel$$1.mUserLimitation.iterator();
                while (userLimitation$$iterator$$0.hasNext()) {
                    UserPermissionDetailsModel.UserLimitation userLimitation = (UserPermissionDetailsModel.UserLimitation) userLimitation$$iterator$$0.next();
                    UserPermissionDetailsModel$UserLimitation$$Parcelable.write(userLimitation, parcel$$3, flags, identityMap$$0);
                }
            }
            parcel$$3.writeString(userPermissionDetailsModel$$1.mRegion);
            parcel$$3.writeString(userPermissionDetailsModel$$1.mLastCredentialChangedDate);
            // The enum travels as its constant name, or as a null string. read turns it back with
            // Enum.valueOf, so a parcel holding a name that MPCAccountType no longer declares
            // cannot be read.
            MPCAccountType mPCAccountType$$2 = userPermissionDetailsModel$$1.mAccountType;
            parcel$$3.writeString(mPCAccountType$$2 == null ? null : mPCAccountType$$2.name());
            parcel$$3.writeString(userPermissionDetailsModel$$1.mAccountId);
            // A nullable Boolean uses two ints: -1 for null, otherwise 1 followed by the value. So
            // null writes -1, true writes 1 then 1, and false writes 1 then 0.
            if (userPermissionDetailsModel$$1.mIsNewPasswordRequired == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(userPermissionDetailsModel$$1.mIsNewPasswordRequired ? 1 : 0);
            }
            parcel$$3.writeInt(userPermissionDetailsModel$$1.mHasMobileAccess ? 1 : 0);
            // The map is private on the model, so it is fetched by field name through
            // InjectionUtil reflection, and renaming that field fails only at run time. Each entry
            // is its key string followed by the same nullable-Boolean encoding used above.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, Boolean>>(), UserPermissionDetailsModel.class, userPermissionDetailsModel$$1, "mLimitations") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, Boolean>>(), UserPermissionDetailsModel.class, userPermissionDetailsModel$$1, "mLimitations").size());
                for (Map.Entry<String, Boolean> entry$$0 : ((Map<String, Boolean>) InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, Boolean>>(), UserPermissionDetailsModel.class, userPermissionDetailsModel$$1, "mLimitations")).entrySet()) {
                    parcel$$3.writeString(entry$$0.getKey());
                    if (entry$$0.getValue() == null) {
                        parcel$$3.writeInt(-1);
                    } else {
                        parcel$$3.writeInt(1);
                        parcel$$3.writeInt(entry$$0.getValue() ? 1 : 0);
                    }
                }
            }
        }
    }

    @Override
    public UserPermissionDetailsModel getParcel() {
        return userPermissionDetailsModel$$0;
    }

    /**
     * Mirrors write. The leading int is either a number already seen in this parcel, which returns
     * the instance built earlier, or a new number followed by the full field sequence. Nested role
     * and limitation reads share identityMap$$2, so a repeated element comes back as the same
     * object.
     */
    public static UserPermissionDetailsModel read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5.readInt();
        UserPermissionDetailsModel userPermissionDetailsModel$$4;
        if (identityMap$$2.containsKey(identity$$2)) {
            // A number that is reserved but not yet filled is treated as an instance loop, and
            // reading stops with ParcelerRuntimeException instead of returning an incomplete
            // object.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userPermissionDetailsModel$$4 = (UserPermissionDetailsModel) identityMap$$2.get(identity$$2);
        } else {
            // Builds the instance with the no-arg constructor and stores it in a reserved slot
            // before the nested reads that follow.
            int key = identityMap$$2.reserve();
            userPermissionDetailsModel$$4 = new UserPermissionDetailsModel();
            identityMap$$2.put(key, userPermissionDetailsModel$$4);
            userPermissionDetailsModel$$4.mUserId = parcel$$5.readString();
            int int$$2 = parcel$$5.readInt();
            ArrayList arrayList$$0;
            // A negative count restores null. Otherwise exactly that many elements are read into a
            // list presized to the count.
            if (int$$2 < 0) {
                arrayList$$0 = null;
            } else {
                arrayList$$0 = new ArrayList(int$$2);
                for (int int$$0 = 0; int$$0 < int$$2; int$$0++) {
                    arrayList$$0.add(UserPermissionDetailsModel$UserRoleModel$$Parcelable.read(parcel$$5, identityMap$$2));
                }
            }
            userPermissionDetailsModel$$4.mUserRole = arrayList$$0;
            userPermissionDetailsModel$$4.mIsRestrictedAccess = parcel$$5.readInt() == 1;
            int int$$3 = parcel$$5.readInt();
            ArrayList arrayList$$1;
            if (int$$3 < 0) {
                arrayList$$1 = null;
            } else {
                arrayList$$1 = new ArrayList(int$$3);
                for (int int$$1 = 0; int$$1 < int$$3; int$$1++) {
                    arrayList$$1.add(UserPermissionDetailsModel$UserLimitation$$Parcelable.read(parcel$$5, identityMap$$2));
                }
            }
            userPermissionDetailsModel$$4.mUserLimitation = arrayList$$1;
            userPermissionDetailsModel$$4.mRegion = parcel$$5.readString();
            userPermissionDetailsModel$$4.mLastCredentialChangedDate = parcel$$5.readString();
            String string$$0 = parcel$$5.readString();
            // Enum.valueOf throws IllegalArgumentException for a name MPCAccountType does not
            // declare.
            userPermissionDetailsModel$$4.mAccountType = string$$0 == null ? null : (MPCAccountType) Enum.valueOf(MPCAccountType.class, string$$0);
            userPermissionDetailsModel$$4.mAccountId = parcel$$5.readString();
            int int$$4 = parcel$$5.readInt();
            // Only the sign of the first int is checked: any non-negative flag causes a second int
            // to be read as the value, where 1 means true and anything else false.
            userPermissionDetailsModel$$4.mIsNewPasswordRequired = int$$4 < 0 ? null : parcel$$5.readInt() == 1;
            userPermissionDetailsModel$$4.mHasMobileAccess = parcel$$5.readInt() == 1;
            int int$$5 = parcel$$5.readInt();
            Map map$$0;
            if (int$$5 < 0) {
                map$$0 = null;
            } else {
                map$$0 = new HashMap(MapsUtil.initialHashMapCapacity(int$$5));
                for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                    // Within one entry the key is read before its flag and value, matching write.
                    // Java evaluates put's arguments left to right, which keeps this single
                    // expression in that sequence.
                    map$$0.put(parcel$$5.readString(), parcel$$5.readInt() < 0 ? null : parcel$$5.readInt() == 1);
                }
            }
            // Replaces the map the constructor created, so the unparceled model keeps exactly the
            // limitations that were written, including a null map.
            InjectionUtil.setField(UserPermissionDetailsModel.class, userPermissionDetailsModel$$4, "mLimitations", map$$0);
            // Records the instance under the number read from the parcel, so later occurrences of
            // that number in this parcel return this object.
            identityMap$$2.put(identity$$2, userPermissionDetailsModel$$4);
        }
        return userPermissionDetailsModel$$4;
    }
}
