/*
 * Flattens an AccessBody into an Android Parcel and rebuilds it, so the decoded access-token
 * claims can be passed wherever a Parcelable is accepted. write and read walk one fixed order: an
 * identity int, then the nested Ext through ADTokenModel$Ext$$Parcelable, the aud and scp arrays,
 * then seven strings. Any change on one side must be mirrored on the other. One IdentityCollection
 * is threaded through a whole pass, so an object already seen is written or read as just its
 * identity int. Private fields are reached by name through InjectionUtil, so the name strings must
 * match the fields declared in AccessBody.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel.AccessBody;
import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel.Ext;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ADTokenModel$AccessBody$$Parcelable implements Parcelable, ParcelWrapper<AccessBody> {

    /**
     * The wrapped instance, returned unchanged by getParcel and serialized by writeToParcel.
     */
    private AccessBody accessBody;

    public ADTokenModel$AccessBody$$Parcelable(AccessBody accessBody) {
        this.accessBody = accessBody;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level call means identities are only shared within
        // this single parcel pass.
        write(accessBody, parcel, flags, new IdentityCollection());
    }

    /**
     * Public and static so a caller serializing a larger object graph can pass its own identityMap
     * and keep identities consistent across every wrapper it calls.
     */
    public static void write(AccessBody accessBody, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in the map; a repeat writes only its key, which
        // read then resolves to the instance it already built.
        int identity = identityMap.getKey(accessBody);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key; the key goes out before the
            // fields so read meets it first.
            parcel.writeInt(identityMap.put(accessBody));
            // The nested Ext is written with the same identityMap, so an Ext object already
            // written earlier in this pass costs only its key.
            ADTokenModel$Ext$$Parcelable.write(InjectionUtil.getField(Ext.class, AccessBody.class, accessBody, "ext"), parcel, flags, identityMap);
            // Arrays are length-prefixed and -1 marks null, which keeps null distinct from an
            // empty array; for example aud {"x","y"} writes 2, "x", "y", and an empty aud writes
            // just 0.
            if (InjectionUtil.getField(String[].class, AccessBody.class, accessBody, "aud") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(String[].class, AccessBody.class, accessBody, "aud").length);
                for (String value : InjectionUtil.getField(String[].class, AccessBody.class, accessBody, "aud")) {
                    parcel.writeString(value);
                }
            }
            if (InjectionUtil.getField(String[].class, AccessBody.class, accessBody, "scp") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(String[].class, AccessBody.class, accessBody, "scp").length);
                for (String value : InjectionUtil.getField(String[].class, AccessBody.class, accessBody, "scp")) {
                    parcel.writeString(value);
                }
            }
            // Parcel.writeString accepts null and readString gives it back as null, so a missing
            // claim round-trips as null.
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "sub"));
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "nbf"));
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "iss"));
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "exp"));
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "iat"));
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "client_id"));
            parcel.writeString(InjectionUtil.getField(String.class, AccessBody.class, accessBody, "jti"));
        }
    }

    @Override
    public AccessBody getParcel() {
        return accessBody;
    }

    /**
     * The static CREATOR field is what the Android framework uses to rebuild this wrapper from a
     * Parcel.
     */
    public static final Creator<ADTokenModel$AccessBody$$Parcelable> CREATOR = new Creator<ADTokenModel$AccessBody$$Parcelable>() {
        @Override
        public ADTokenModel$AccessBody$$Parcelable createFromParcel(Parcel parcel) {
            // Starts a fresh identity map, matching the fresh map writeToParcel uses on the
            // writing side.
            return new ADTokenModel$AccessBody$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ADTokenModel$AccessBody$$Parcelable[] newArray(int size) {
            return new ADTokenModel$AccessBody$$Parcelable[size];
        }
    };

    /**
     * Must consume values in exactly the order write produced them; reading a field out of order
     * shifts every value after it.
     */
    public static AccessBody read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is either finished, and returned as the shared instance, or only
        // reserved, meaning this object is still being built further up the call chain, which
        // cannot be resolved and so throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccessBody) identityMap.get(identity);
        }
        // The empty instance is stored under a reserved key before any field is read, so nested
        // reads that run meanwhile see this identity as in progress.
        int reservation = identityMap.reserve();
        AccessBody accessBody = new AccessBody();
        identityMap.put(reservation, accessBody);
        // Ext is read first because write emits it first.
        InjectionUtil.setField(AccessBody.class, accessBody, "ext", ADTokenModel$Ext$$Parcelable.read(parcel, identityMap));
        int audLength = parcel.readInt();
        String[] aud = null;
        // Any negative length, not only -1, is taken as a null array.
        if (audLength < 0) {
            aud = null;
        } else {
            aud = new String[audLength];
            for (int index = 0; index < audLength; index++) {
                aud[index] = parcel.readString();
            }
        }
        InjectionUtil.setField(AccessBody.class, accessBody, "aud", aud);
        int scpLength = parcel.readInt();
        String[] scp = null;
        if (scpLength < 0) {
            scp = null;
        } else {
            scp = new String[scpLength];
            for (int index = 0; index < scpLength; index++) {
                scp[index] = parcel.readString();
            }
        }
        InjectionUtil.setField(AccessBody.class, accessBody, "scp", scp);
        InjectionUtil.setField(AccessBody.class, accessBody, "sub", parcel.readString());
        InjectionUtil.setField(AccessBody.class, accessBody, "nbf", parcel.readString());
        InjectionUtil.setField(AccessBody.class, accessBody, "iss", parcel.readString());
        InjectionUtil.setField(AccessBody.class, accessBody, "exp", parcel.readString());
        InjectionUtil.setField(AccessBody.class, accessBody, "iat", parcel.readString());
        InjectionUtil.setField(AccessBody.class, accessBody, "client_id", parcel.readString());
        InjectionUtil.setField(AccessBody.class, accessBody, "jti", parcel.readString());
        // Once every field is set, the instance is stored under the identity read from the parcel,
        // so later references in this pass resolve to it.
        identityMap.put(identity, accessBody);
        return accessBody;
    }

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
