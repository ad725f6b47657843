/*
 * Wraps an AlarmModel so Android can pass it in a Parcel, writing every public field, including
 * its nested entity and clip objects, in one fixed order and rebuilding them in that same order.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, which the static write and read
 * methods pass down to the EntityDetails and ClipModel wrappers. As a result, an instance seen
 * twice in one alarm is written once and read back as one shared object. Booleans travel as 1 or
 * 0, and lists travel as a count, with -1 standing for null.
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
public class AlarmModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel> {

    /**
     * The wrapped model, set by the constructor before writing or by CREATOR after reading, and
     * handed back by getParcel.
     */
    private com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel alarmModel$$0;

    public AlarmModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel alarmModel$$2) {
        alarmModel$$0 = alarmModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        // A new identity map for each top-level write means identities are shared only within this
        // one alarm's object graph.
        write(alarmModel$$0, parcel$$5, flags, new IdentityCollection());
    }

    /**
     * Writes the model's identity key first; only on its first appearance in the map do all fields
     * follow. For example, if mEntityDetails and mParentEntityDetails are the same instance, the
     * second nested write emits only that instance's key, and read then sets both fields to one
     * object.
     */
    public static void write(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel alarmModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet in the map, which selects the full write below.
        int identity$$0 = identityMap$$0.getKey(alarmModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the model and returns its new key, which read uses to find this
            // instance again.
            parcel$$1.writeInt(identityMap$$0.put(alarmModel$$1));
            // The parcel carries no field names, so from here on the order must match read
            // exactly; swapping two writes would shift every later value.
            parcel$$1.writeInt((alarmModel$$1.mIsAcknowledged) ? 1:0);
            parcel$$1.writeInt(alarmModel$$1.mAlarmCategory);
            parcel$$1.writeString(alarmModel$$1.mUserId);
            parcel$$1.writeLong(alarmModel$$1.mCredentialNumber);
            parcel$$1.writeString(alarmModel$$1.mStatusDescription);
            com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable.write(alarmModel$$1.mEntityDetails, parcel$$1, flags$$0, identityMap$$0);
            com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable.write(alarmModel$$1.mParentEntityDetails, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(alarmModel$$1.mSiteId);
            parcel$$1.writeLong(alarmModel$$1.mTimestamp);
            parcel$$1.writeString(alarmModel$$1.mAlarmDescription);
            // A null list is written as -1 so read can restore null, while an empty list writes 0
            // and comes back as an empty ArrayList.
            if (alarmModel$$1.mRelatedEntityDetails == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(alarmModel$$1.mRelatedEntityDetails.size());
                for (java.util.Iterator iterator$$1 = alarmModel$$1.mRelatedEntityDetails.iterator(); iterator$$1.hasNext();) {
                    com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable.write(((com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails)iterator$$1.next()), parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeString(alarmModel$$1.mAlarmType);
            parcel$$1.writeInt((alarmModel$$1.mIsAlarm) ? 1:0);
            parcel$$1.writeInt(alarmModel$$1.mSeverity);
            parcel$$1.writeString(alarmModel$$1.mSiteAddress);
            parcel$$1.writeString(alarmModel$$1.mAlarmId);
            if (alarmModel$$1.mClips == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(alarmModel$$1.mClips.size());
                for (java.util.Iterator iterator$$2 = alarmModel$$1.mClips.iterator(); iterator$$2.hasNext();) {
                    com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable.write(((com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel)iterator$$2.next()), parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeString(alarmModel$$1.mPartitionId);
            parcel$$1.writeString(alarmModel$$1.mPayload);
            parcel$$1.writeString(alarmModel$$1.mAlarmCode);
            parcel$$1.writeString(alarmModel$$1.mPartitionName);
            parcel$$1.writeString(alarmModel$$1.mCredentialHolderName);
            parcel$$1.writeString(alarmModel$$1.mEntityNameInExtension);
        }
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel getParcel() {
        return alarmModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a model by consuming values in the order write produced them, using the shared
     * identity map to resolve repeated references.
     */
    public static com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel read(Parcel parcel$$6, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$6.readInt();
        // A known identity means the object was already read in this pass, so the stored instance
        // is returned and no fields are consumed.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity points to an object still being built, which is treated as a
            // loop and stopped with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel)identityMap$$1.get(identity$$1);
        }
        // The new empty instance fills a reserved slot before any field is read, so it is already
        // in the map while nested objects are decoded.
        int i$$0 = identityMap$$1.reserve();
        // The no-arg constructor creates default details and lists, but the reads below overwrite
        // each of them, including setting a list to null when -1 was written.
        com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel alarmModel$$4 = new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel();
        identityMap$$1.put(i$$0, alarmModel$$4);
        alarmModel$$4.mIsAcknowledged = parcel$$6.readInt() == 1;
        alarmModel$$4.mAlarmCategory = parcel$$6.readInt();
        alarmModel$$4.mUserId = parcel$$6.readString();
        alarmModel$$4.mCredentialNumber = parcel$$6.readLong();
        alarmModel$$4.mStatusDescription = parcel$$6.readString();
        alarmModel$$4.mEntityDetails = com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable.read(parcel$$6, identityMap$$1);
        alarmModel$$4.mParentEntityDetails = com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable.read(parcel$$6, identityMap$$1);
        alarmModel$$4.mSiteId = parcel$$6.readString();
        alarmModel$$4.mTimestamp = parcel$$6.readLong();
        alarmModel$$4.mAlarmDescription = parcel$$6.readString();
        int int$$0 = parcel$$6.readInt();
        java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails> list$$0;
        // A negative count restores null and 0 gives an empty list; a count of 2 reads two
        // EntityDetails in turn.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails>(int$$0);
            for (int i$$1 = 0; i$$1 < int$$0; i$$1++) {
                list$$0.add(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$EntityDetails$$Parcelable.read(parcel$$6, identityMap$$1));
            }
        }
        alarmModel$$4.mRelatedEntityDetails = list$$0;
        alarmModel$$4.mAlarmType = parcel$$6.readString();
        alarmModel$$4.mIsAlarm = parcel$$6.readInt() == 1;
        alarmModel$$4.mSeverity = parcel$$6.readInt();
        alarmModel$$4.mSiteAddress = parcel$$6.readString();
        alarmModel$$4.mAlarmId = parcel$$6.readString();
        int int$$2 = parcel$$6.readInt();
        java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel> list$$2;
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel>(int$$2);
            for (int i$$3 = 0; i$$3 < int$$2; i$$3++) {
                list$$2.add(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable.read(parcel$$6, identityMap$$1));
            }
        }
        alarmModel$$4.mClips = list$$2;
        alarmModel$$4.mPartitionId = parcel$$6.readString();
        alarmModel$$4.mPayload = parcel$$6.readString();
        alarmModel$$4.mAlarmCode = parcel$$6.readString();
        alarmModel$$4.mPartitionName = parcel$$6.readString();
        alarmModel$$4.mCredentialHolderName = parcel$$6.readString();
        alarmModel$$4.mEntityNameInExtension = parcel$$6.readString();
        // The finished instance is also stored under the identity read from the parcel, so later
        // references to that identity return it.
        identityMap$$1.put(identity$$1, alarmModel$$4);
        return alarmModel$$4;
    }

    /**
     * Android rebuilds the wrapper through this static CREATOR, and each createFromParcel starts
     * its own identity map to match the fresh map used by writeToParcel.
     */
    public static final Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$$Parcelable> CREATOR = new Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$$Parcelable>() {
        @Override
        public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$$Parcelable[size];
        }
    };
}
