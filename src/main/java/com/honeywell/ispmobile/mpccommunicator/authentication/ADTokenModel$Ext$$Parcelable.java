/*
 * Parcels the Ext claim group of an access token and rebuilds it: an identity int, then
 * customer_sub, the groups array and customer, in that order on both sides.
 * ADTokenModel$AccessBody$$Parcelable calls the static write and read with its own
 * IdentityCollection, so an Ext reached through an AccessBody shares identities with it.
 * writeToParcel and CREATOR start a fresh map when an Ext is parceled on its own. Private fields
 * are read and set by name through InjectionUtil.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel.Ext;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ADTokenModel$Ext$$Parcelable implements Parcelable, ParcelWrapper<Ext> {

    private Ext ext;

    public ADTokenModel$Ext$$Parcelable(Ext ext) {
        this.ext = ext;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ext, parcel, flags, new IdentityCollection());
    }

    public static void write(Ext ext, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Ext has not been written in the current pass; otherwise only its earlier
        // key is emitted.
        int identity = identityMap.getKey(ext);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(ext));
            parcel.writeString(InjectionUtil.getField(String.class, Ext.class, ext, "customer_sub"));
            // groups is length-prefixed with -1 for null; an empty array writes 0 and reads back
            // as an empty array, not null.
            if (InjectionUtil.getField(String[].class, Ext.class, ext, "groups") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(String[].class, Ext.class, ext, "groups").length);
                for (String value : InjectionUtil.getField(String[].class, Ext.class, ext, "groups")) {
                    parcel.writeString(value);
                }
            }
            parcel.writeString(InjectionUtil.getField(String.class, Ext.class, ext, "customer"));
        }
    }

    @Override
    public Ext getParcel() {
        return ext;
    }

    public static final Creator<ADTokenModel$Ext$$Parcelable> CREATOR = new Creator<ADTokenModel$Ext$$Parcelable>() {
        @Override
        public ADTokenModel$Ext$$Parcelable createFromParcel(Parcel parcel) {
            return new ADTokenModel$Ext$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ADTokenModel$Ext$$Parcelable[] newArray(int size) {
            return new ADTokenModel$Ext$$Parcelable[size];
        }
    };

    public static Ext read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved but unfinished identity means the reader came back to an Ext still under
        // construction, so it throws rather than return a half-built object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Ext) identityMap.get(identity);
        }
        // Reserve and store the bare instance first, so the identity counts as in progress while
        // its fields are read.
        int reservation = identityMap.reserve();
        Ext ext = new Ext();
        identityMap.put(reservation, ext);
        InjectionUtil.setField(Ext.class, ext, "customer_sub", parcel.readString());
        int length = parcel.readInt();
        String[] groups = null;
        // Any negative length yields null, mirroring the -1 written for a null array.
        if (length < 0) {
            groups = null;
        } else {
            groups = new String[length];
            for (int index = 0; index < length; index++) {
                groups[index] = parcel.readString();
            }
        }
        InjectionUtil.setField(Ext.class, ext, "groups", groups);
        InjectionUtil.setField(Ext.class, ext, "customer", parcel.readString());
        // Registering under the parcel's identity lets later references to the same Ext in this
        // pass return this instance.
        identityMap.put(identity, ext);
        return ext;
    }

    /**
     * Zero: no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
