/*
 * Parcels the decoded ID-token claims held in IDBody and rebuilds them: an identity int, nine
 * strings, the aud array, then six more strings. Both sides follow this one order, which is not
 * the order the fields are declared in IDBody, so adding or moving a field means editing write and
 * read together. A shared IdentityCollection lets a repeated IDBody be written once and then
 * referenced by its key. Private fields are accessed by name through InjectionUtil, so each name
 * string must equal a declared field name.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel.IDBody;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ADTokenModel$IDBody$$Parcelable implements Parcelable, ParcelWrapper<IDBody> {

    private IDBody idBody;

    public ADTokenModel$IDBody$$Parcelable(IDBody idBody) {
        this.idBody = idBody;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(idBody, parcel, flags, new IdentityCollection());
    }

    public static void write(IDBody idBody, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an IDBody not yet written in this pass; a known one is written as its key
        // alone.
        int identity = identityMap.getKey(idBody);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(idBody));
            // Null strings survive: Parcel.writeString accepts null and readString returns null.
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "at_hash"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "sub"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "rat"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "iss"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "avatar"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "preferred_username"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "nonce"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "sid"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "customer_sub"));
            // aud is the only array here: -1 for null, otherwise its length then each element; for
            // example {"app"} writes 1, "app".
            if (InjectionUtil.getField(String[].class, IDBody.class, idBody, "aud") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(String[].class, IDBody.class, idBody, "aud").length);
                for (String value : InjectionUtil.getField(String[].class, IDBody.class, idBody, "aud")) {
                    parcel.writeString(value);
                }
            }
            // The remaining strings follow aud, so read must take aud before auth_time.
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "auth_time"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "exp"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "iat"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "jti"));
            parcel.writeString(InjectionUtil.getField(String.class, IDBody.class, idBody, "customer"));
        }
    }

    @Override
    public IDBody getParcel() {
        return idBody;
    }

    public static final Creator<ADTokenModel$IDBody$$Parcelable> CREATOR = new Creator<ADTokenModel$IDBody$$Parcelable>() {
        @Override
        public ADTokenModel$IDBody$$Parcelable createFromParcel(Parcel parcel) {
            return new ADTokenModel$IDBody$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ADTokenModel$IDBody$$Parcelable[] newArray(int size) {
            return new ADTokenModel$IDBody$$Parcelable[size];
        }
    };

    public static IDBody read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is either a finished instance, returned as is, or one still being
        // built, which signals a loop and throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IDBody) identityMap.get(identity);
        }
        // Reserving a key and storing the empty IDBody first marks it as in progress during the
        // reads that follow.
        int reservation = identityMap.reserve();
        IDBody idBody = new IDBody();
        identityMap.put(reservation, idBody);
        // Same order as write: at_hash through customer_sub, then aud, then auth_time through
        // customer.
        InjectionUtil.setField(IDBody.class, idBody, "at_hash", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "sub", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "rat", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "iss", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "avatar", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "preferred_username", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "nonce", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "sid", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "customer_sub", parcel.readString());
        // The length read here is the value write emitted for aud; a negative one restores null,
        // while 0 gives an empty array.
        int length = parcel.readInt();
        String[] aud = null;
        if (length < 0) {
            aud = null;
        } else {
            aud = new String[length];
            for (int index = 0; index < length; index++) {
                aud[index] = parcel.readString();
            }
        }
        InjectionUtil.setField(IDBody.class, idBody, "aud", aud);
        InjectionUtil.setField(IDBody.class, idBody, "auth_time", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "name", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "exp", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "iat", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "jti", parcel.readString());
        InjectionUtil.setField(IDBody.class, idBody, "customer", parcel.readString());
        // The finished instance is registered under the parcel's identity so later references
        // resolve to it.
        identityMap.put(identity, idBody);
        return idBody;
    }

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
