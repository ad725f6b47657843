/*
 * Wraps an AlarmModel.ClipModel for Parcel transport, writing and reading its clip id and URL
 * behind an integer identity key. The AlarmModel wrapper also calls the static write and read with
 * its own identity map. Because of this, a clip appearing more than once in one alarm's clip list
 * is stored once and restored as a single instance. writeToParcel and CREATOR start a fresh map
 * for a clip sent on its own.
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
public class AlarmModel$ClipModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel> {

    private com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel clipModel$$0;

    public AlarmModel$ClipModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel clipModel$$2) {
        clipModel$$0 = clipModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(clipModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel clipModel$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // -1 means this clip has not been written in this pass; otherwise only its key is written
        // and the strings are skipped.
        int identity$$0 = identityMap$$0.getKey(clipModel$$1);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            parcel$$2.writeInt(identityMap$$0.put(clipModel$$1));
            // The id goes before the URL, and read consumes them in this same order, so the two
            // methods must change together.
            parcel$$2.writeString(clipModel$$1.mClipId);
            parcel$$2.writeString(clipModel$$1.mClipUrl);
        }
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel getParcel() {
        return clipModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // An identity already read returns the stored clip without consuming anything; one still
        // reserved means the clip is under construction and is rejected as a loop.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel)identityMap$$1.get(identity$$1);
        }
        // The empty clip is placed in a reserved slot before its strings are read, then stored
        // again under the identity taken from the parcel.
        int i$$0 = identityMap$$1.reserve();
        com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel clipModel$$4 = new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.ClipModel();
        identityMap$$1.put(i$$0, clipModel$$4);
        clipModel$$4.mClipId = parcel$$3.readString();
        clipModel$$4.mClipUrl = parcel$$3.readString();
        identityMap$$1.put(identity$$1, clipModel$$4);
        return clipModel$$4;
    }

    public static final Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable> CREATOR = new Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable>() {
        @Override
        public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read gets a new identity map, so keys from another parcel never
            // resolve here.
            return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable[] newArray(int size) {
            return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel$ClipModel$$Parcelable[size];
        }
    };
}
