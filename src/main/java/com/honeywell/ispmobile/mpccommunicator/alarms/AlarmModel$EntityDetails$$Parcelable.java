/*
 * Moves an AlarmModel.EntityDetails through an Android Parcel as an identity key followed by name,
 * type and id strings. The AlarmModel wrapper calls the static write and read for the main, parent
 * and related entities with its own identity map. So one EntityDetails instance referenced from
 * several of those places is stored once, and every such reference comes back as one object.
 * writeToParcel and CREATOR start a fresh map when an entity is sent alone.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Auto-generated file by Parceler
 */
public class AlarmModel$EntityDetails$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails> {

    /**
     * Held so getParcel can return it; the constructor keeps the reference it is given.
     */
    private com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails entityDetails$$0;

    public AlarmModel$EntityDetails$$Parcelable(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails entityDetails$$2) {
        entityDetails$$0 = entityDetails$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(entityDetails$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails entityDetails$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // An entity already in the map is written as its key alone, so a repeated reference costs
        // one int.
        int identity$$0 = identityMap$$0.getKey(entityDetails$$1);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            parcel$$2.writeInt(identityMap$$0.put(entityDetails$$1));
            // Name, type, id: read expects this exact order, and any field added here must be read
            // back at the same position.
            parcel$$2.writeString(entityDetails$$1.mEntityName);
            parcel$$2.writeString(entityDetails$$1.mEntityType);
            parcel$$2.writeString(entityDetails$$1.mEntityId);
        }
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails getParcel() {
        return entityDetails$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A key seen earlier in this pass returns the same instance and reads nothing further; a
        // key still reserved signals a cycle and throws.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails)identityMap$$1.get(identity$$1);
        }
        // The empty entity is registered before its strings are read, the same way the AlarmModel
        // reader works, and is then stored under the parcel's identity as well.
        int i$$0 = identityMap$$1.reserve();
        com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails entityDetails$$4 = new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails();
        identityMap$$1.put(i$$0, entityDetails$$4);
        entityDetails$$4.mEntityName = parcel$$3.readString();
        entityDetails$$4.mEntityType = parcel$$3.readString();
        entityDetails$$4.mEntityId = parcel$$3.readString();
        identityMap$$1.put(identity$$1, entityDetails$$4);
        return entityDetails$$4;
    }

    public static final Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable> CREATOR = new Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable>() {
        @Override
        public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh identity map per top-level read keeps keys from other parcels out of this
            // one.
            return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable[] newArray(int size) {
            return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable[size];
        }
    };
}
