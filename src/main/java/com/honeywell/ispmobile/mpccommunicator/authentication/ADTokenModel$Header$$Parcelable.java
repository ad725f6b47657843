/*
 * Parcels a decoded JWT Header as an identity int followed by the kid, typ and alg strings, and
 * rebuilds it in the same order. That order differs from the order the fields are declared in
 * Header; read must follow write, not the declaration. A shared IdentityCollection makes a Header
 * seen twice in one pass be written once and then referenced by key.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel.Header;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ADTokenModel$Header$$Parcelable implements Parcelable, ParcelWrapper<Header> {

    private Header header;

    public ADTokenModel$Header$$Parcelable(Header header) {
        this.header = header;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(header, parcel, flags, new IdentityCollection());
    }

    public static void write(Header header, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an unseen header; only then are its three strings written.
        int identity = identityMap.getKey(header);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(header));
            // kid, typ, alg: read below consumes them in exactly this sequence.
            parcel.writeString(InjectionUtil.getField(String.class, Header.class, header, "kid"));
            parcel.writeString(InjectionUtil.getField(String.class, Header.class, header, "typ"));
            parcel.writeString(InjectionUtil.getField(String.class, Header.class, header, "alg"));
        }
    }

    @Override
    public Header getParcel() {
        return header;
    }

    public static final Creator<ADTokenModel$Header$$Parcelable> CREATOR = new Creator<ADTokenModel$Header$$Parcelable>() {
        @Override
        public ADTokenModel$Header$$Parcelable createFromParcel(Parcel parcel) {
            return new ADTokenModel$Header$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ADTokenModel$Header$$Parcelable[] newArray(int size) {
            return new ADTokenModel$Header$$Parcelable[size];
        }
    };

    public static Header read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved identity here means the same Header is being read while still unfinished,
        // which cannot be resolved, so it throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Header) identityMap.get(identity);
        }
        // The bare Header is stored under a reserved key before its strings are read, marking it
        // as in progress.
        int reservation = identityMap.reserve();
        Header header = new Header();
        identityMap.put(reservation, header);
        InjectionUtil.setField(Header.class, header, "kid", parcel.readString());
        InjectionUtil.setField(Header.class, header, "typ", parcel.readString());
        InjectionUtil.setField(Header.class, header, "alg", parcel.readString());
        // Storing under the identity from the parcel lets a later back-reference in this pass
        // return this instance.
        identityMap.put(identity, header);
        return header;
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
