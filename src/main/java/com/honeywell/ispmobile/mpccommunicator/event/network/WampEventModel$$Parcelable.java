/*
 * Turns a WampEventModel into a flat Android Parcel and back, so the whole event, with its lists
 * and nested objects, can be carried in an Intent or Bundle. The static write walks each field of
 * the model in a fixed order and hands every nested object to the matching nested Parcelable
 * class; the static read consumes the same values in the same order. One IdentityCollection is
 * shared by the whole walk, so an object reached twice is written once and afterwards referred to
 * by its identity number, and reading restores that sharing. Any change to the field order in one
 * method must be mirrored in the other.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel$PartitionStatus$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one WampEventModel; Parceler's ParcelWrapper interface lets callers get the model back
 * through getParcel after Android rebuilds the wrapper from a parcel.
 */
public class WampEventModel$$Parcelable implements Parcelable, ParcelWrapper<WampEventModel> {

    /**
     * The wrapped model, set once by the constructor and returned unchanged by getParcel.
     */
    private WampEventModel wampEventModel$$0;
    /**
     * Android looks up this static CREATOR by reflection to rebuild the wrapper on the receiving
     * side, so it must keep this exact name and stay public static final.
     */
    public static final Parcelable.Creator<WampEventModel$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$$Parcelable>() {
        @Override
        public WampEventModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection, just as writeToParcel
            // starts with an empty one, so identity numbers are resolved only against objects read
            // from this same parcel.
            return new WampEventModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WampEventModel$$Parcelable[] newArray(int size) {
            return new WampEventModel$$Parcelable[size];
        }
    };

    /**
     * Holds the given model for a later writeToParcel; nothing is checked here.
     */
    public WampEventModel$$Parcelable(WampEventModel wampEventModel$$2) {
        wampEventModel$$0 = wampEventModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a fresh identity table for this parcel and delegates to the static write, which
        // the nested writers then share.
        write(wampEventModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the model's identity number first; only the first time an object is met in this walk
     * are its fields written too, in the order read expects.
     */
    public static void write(WampEventModel wampEventModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(wampEventModel$$1);
        // The object was already written earlier in this walk, so only its number goes out and
        // read hands back the instance it already built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object and returns its new number, which is written before the
            // fields so that read can register the rebuilt instance under it.
            parcel.writeInt(identityCollection.put(wampEventModel$$1));
            // Lists use a length prefix: -1 marks null, otherwise the size is followed by each
            // element written by its own Parcelable class. An empty list writes 0 and nothing
            // more, so null and empty stay distinct.
            if (wampEventModel$$1.mFeatures == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(wampEventModel$$1.mFeatures.size());
                for (WampEventModel.Feature feature : wampEventModel$$1.mFeatures) {
                    WampEventModel$Feature$$Parcelable.write(feature, parcel, flags, identityCollection);
                }
            }
            if (wampEventModel$$1.mAdditionalInfo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(wampEventModel$$1.mAdditionalInfo.size());
                for (WampEventModel.AdditionalInfo additionalInfo : wampEventModel$$1.mAdditionalInfo) {
                    WampEventModel$AdditionalInfo$$Parcelable.write(additionalInfo, parcel, flags, identityCollection);
                }
            }
            // Plain strings go through writeString, which records null as well, so they need no
            // marker here.
            parcel.writeString(wampEventModel$$1.mMasterSourceEntityType);
            parcel.writeString(wampEventModel$$1.mEventId);
            parcel.writeString(wampEventModel$$1.mSourceEntityId);
            if (wampEventModel$$1.mPartitionWithSystemEventList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(wampEventModel$$1.mPartitionWithSystemEventList.size());
                for (WampEventModel.PartitionWithSystemEventList partitionWithSystemEventList : wampEventModel$$1.mPartitionWithSystemEventList) {
                    WampEventModel$PartitionWithSystemEventList$$Parcelable.write(partitionWithSystemEventList, parcel, flags, identityCollection);
                }
            }
            // Nested single objects are written inline by their own class with the same identity
            // table, so a shared instance becomes a back-reference.
            WampEventModel$DeviceSyncState$$Parcelable.write(wampEventModel$$1.mDeviceSyncState, parcel, flags, identityCollection);
            parcel.writeString(wampEventModel$$1.mSiteAddress);
            // This field is private in the model, so it is read by name through reflection;
            // renaming it in WampEventModel breaks this line at run time, not at compile time.
            parcel.writeString(InjectionUtil.<String>getField(String.class, WampEventModel.class, wampEventModel$$1, "mEntityNameInPayload"));
            // A boxed Integer takes two ints when present, a 1 marker then the value, and a single
            // -1 when null; for example 42 writes 1, 42 and null writes -1.
            if (wampEventModel$$1.mEventCode == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(wampEventModel$$1.mEventCode.intValue());
            }
            // Also private and read by name, so the same renaming rule as for mEntityNameInPayload
            // applies.
            parcel.writeString(InjectionUtil.<String>getField(String.class, WampEventModel.class, wampEventModel$$1, "mStatusDescriptionInPayload"));
            parcel.writeString(wampEventModel$$1.mPayloadXml);
            parcel.writeString(wampEventModel$$1.mSourceEntityType);
            if (wampEventModel$$1.mPartitionStatuses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(wampEventModel$$1.mPartitionStatuses.size());
                for (IntrusionStatusEventModel.PartitionStatus partitionStatus : wampEventModel$$1.mPartitionStatuses) {
                    IntrusionStatusEventModel$PartitionStatus$$Parcelable.write(partitionStatus, parcel, flags, identityCollection);
                }
            }
            WampEventModel$StatusInfo$$Parcelable.write(wampEventModel$$1.mStatusInfo, parcel, flags, identityCollection);
            parcel.writeString(wampEventModel$$1.mSourceEntityName);
            parcel.writeString(wampEventModel$$1.mMasterSourceEntityName);
            if (wampEventModel$$1.mAccountLevelSettings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(wampEventModel$$1.mAccountLevelSettings.size());
                for (WampEventModel.AccountLevelSetting accountLevelSetting : wampEventModel$$1.mAccountLevelSettings) {
                    WampEventModel$AccountLevelSetting$$Parcelable.write(accountLevelSetting, parcel, flags, identityCollection);
                }
            }
            parcel.writeString(wampEventModel$$1.mMasterSourceEntityId);
            parcel.writeString(wampEventModel$$1.mPayloadString);
            parcel.writeString(wampEventModel$$1.mStatusNotes);
            // The timestamp is the last value written, and read finishes with the same field.
            WampEventModel$OriginTime$$Parcelable.write(wampEventModel$$1.mEventTimestamp, parcel, flags, identityCollection);
        }
    }

    /**
     * Returns the wrapped model; after createFromParcel this is the instance built by read.
     */
    @Override
    public WampEventModel getParcel() {
        return wampEventModel$$0;
    }

    /**
     * Rebuilds a model by consuming values in exactly the order write produced them; reading one
     * value too many or too few shifts every later field.
     */
    public static WampEventModel read(Parcel parcel, IdentityCollection identityCollection) {
        // The leading int is the identity number written by write.
        int identity = parcel.readInt();
        // A known identity means this object was already read from this parcel, so the stored
        // instance is returned and shared instead of being rebuilt.
        if (identityCollection.containsKey(identity)) {
            // A number that is still only reserved, with no finished instance behind it, cannot be
            // resolved, so reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WampEventModel) identityCollection.get(identity);
        }
        // The empty model is stored under a reserved key before any field is read, so nested reads
        // that meet this object again get this instance instead of building a second one.
        int key = identityCollection.reserve();
        WampEventModel wampEventModel$$3 = new WampEventModel();
        identityCollection.put(key, wampEventModel$$3);
        ArrayList<WampEventModel.Feature> arrayList$$0;
        // Count prefix for the features list: a negative value restores null, otherwise exactly
        // that many elements follow; for example 2 reads two Feature entries and 0 gives an empty
        // list.
        int int$$0 = parcel.readInt();
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            // The list is sized to the count up front; each element read may itself be a
            // back-reference to an object read earlier.
            arrayList$$0 = new ArrayList<WampEventModel.Feature>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                WampEventModel.Feature feature$$0;
                feature$$0 = WampEventModel$Feature$$Parcelable.read(parcel, identityCollection);
                arrayList$$0.add(feature$$0);
            }
        }
        wampEventModel$$3.mFeatures = arrayList$$0;
        ArrayList<WampEventModel.AdditionalInfo> arrayList$$1;
        int int$$2 = parcel.readInt();
        if (int$$2 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new ArrayList<WampEventModel.AdditionalInfo>(int$$2);
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                WampEventModel.AdditionalInfo additionalInfo$$0;
                additionalInfo$$0 = WampEventModel$AdditionalInfo$$Parcelable.read(parcel, identityCollection);
                arrayList$$1.add(additionalInfo$$0);
            }
        }
        wampEventModel$$3.mAdditionalInfo = arrayList$$1;
        wampEventModel$$3.mMasterSourceEntityType = parcel.readString();
        wampEventModel$$3.mEventId = parcel.readString();
        wampEventModel$$3.mSourceEntityId = parcel.readString();
        ArrayList<WampEventModel.PartitionWithSystemEventList> arrayList$$2;
        int int$$4 = parcel.readInt();
        if (int$$4 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new ArrayList<WampEventModel.PartitionWithSystemEventList>(int$$4);
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                WampEventModel.PartitionWithSystemEventList partitionWithSystemEventList$$0;
                partitionWithSystemEventList$$0 = WampEventModel$PartitionWithSystemEventList$$Parcelable.read(parcel, identityCollection);
                arrayList$$2.add(partitionWithSystemEventList$$0);
            }
        }
        wampEventModel$$3.mPartitionWithSystemEventList = arrayList$$2;
        wampEventModel$$3.mDeviceSyncState = WampEventModel$DeviceSyncState$$Parcelable.read(parcel, identityCollection);
        wampEventModel$$3.mSiteAddress = parcel.readString();
        // Private field, so it is set by name through reflection, matching the getField call in
        // write.
        InjectionUtil.setField(WampEventModel.class, wampEventModel$$3, "mEntityNameInPayload", parcel.readString());
        // Reads the marker first and reads a second int only when the marker is not negative; for
        // 1, 42 the field becomes 42, for -1 it becomes null and no value int is consumed.
        wampEventModel$$3.mEventCode = (parcel.readInt() < 0) ? null : parcel.readInt();
        InjectionUtil.setField(WampEventModel.class, wampEventModel$$3, "mStatusDescriptionInPayload", parcel.readString());
        wampEventModel$$3.mPayloadXml = parcel.readString();
        wampEventModel$$3.mSourceEntityType = parcel.readString();
        ArrayList<IntrusionStatusEventModel.PartitionStatus> arrayList$$3;
        int int$$6 = parcel.readInt();
        if (int$$6 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new ArrayList<IntrusionStatusEventModel.PartitionStatus>(int$$6);
            for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                IntrusionStatusEventModel.PartitionStatus partitionStatus$$0;
                partitionStatus$$0 = IntrusionStatusEventModel$PartitionStatus$$Parcelable.read(parcel, identityCollection);
                arrayList$$3.add(partitionStatus$$0);
            }
        }
        wampEventModel$$3.mPartitionStatuses = arrayList$$3;
        wampEventModel$$3.mStatusInfo = WampEventModel$StatusInfo$$Parcelable.read(parcel, identityCollection);
        wampEventModel$$3.mSourceEntityName = parcel.readString();
        wampEventModel$$3.mMasterSourceEntityName = parcel.readString();
        ArrayList<WampEventModel.AccountLevelSetting> arrayList$$4;
        int int$$8 = parcel.readInt();
        if (int$$8 < 0) {
            arrayList$$4 = null;
        } else {
            arrayList$$4 = new ArrayList<WampEventModel.AccountLevelSetting>(int$$8);
            for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                WampEventModel.AccountLevelSetting accountLevelSetting$$0;
                accountLevelSetting$$0 = WampEventModel$AccountLevelSetting$$Parcelable.read(parcel, identityCollection);
                arrayList$$4.add(accountLevelSetting$$0);
            }
        }
        wampEventModel$$3.mAccountLevelSettings = arrayList$$4;
        wampEventModel$$3.mMasterSourceEntityId = parcel.readString();
        wampEventModel$$3.mPayloadString = parcel.readString();
        wampEventModel$$3.mStatusNotes = parcel.readString();
        wampEventModel$$3.mEventTimestamp = WampEventModel$OriginTime$$Parcelable.read(parcel, identityCollection);
        // Registers the finished model under the identity number read at the start, so later
        // references to that number in this parcel return this same object.
        identityCollection.put(identity, wampEventModel$$3);
        return wampEventModel$$3;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }
}
