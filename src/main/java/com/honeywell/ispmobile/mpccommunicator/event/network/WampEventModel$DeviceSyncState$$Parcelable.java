/*
 * Serializes a WampEventModel.DeviceSyncState, five nullable Boolean flags, into an Android Parcel
 * and restores it. Each flag is encoded so that null stays apart from false: a single -1 for null,
 * otherwise a 1 marker followed by 1 for true or 0 for false. write and read handle the flags in
 * the same fixed order after an identity number, and the shared IdentityCollection turns a
 * repeated instance into a back-reference.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel.DeviceSyncState;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WampEventModel$DeviceSyncState$$Parcelable implements Parcelable, ParcelWrapper<DeviceSyncState> {

    private DeviceSyncState deviceSyncState$$0;
    /**
     * Required by Android to rebuild the wrapper; each rebuild starts with a fresh identity table.
     */
    public static final Parcelable.Creator<WampEventModel$DeviceSyncState$$Parcelable> CREATOR = new Parcelable.Creator<WampEventModel$DeviceSyncState$$Parcelable>() {
        @Override
         public WampEventModel$DeviceSyncState$$Parcelable createFromParcel(Parcel parcel) {
            return new WampEventModel$DeviceSyncState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
         public WampEventModel$DeviceSyncState$$Parcelable[] newArray(int size) {
            return new WampEventModel$DeviceSyncState$$Parcelable[size];
        }
    };

    public WampEventModel$DeviceSyncState$$Parcelable(DeviceSyncState deviceSyncState$$2) {
        deviceSyncState$$0 = deviceSyncState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(deviceSyncState$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number, then the five flags in the order peripheral, area, API error,
     * zone, controller, which read must follow.
     */
    public static void write(DeviceSyncState deviceSyncState$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(deviceSyncState$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(deviceSyncState$$1));
            // For example true writes 1, 1, false writes 1, 0 and null writes -1, keeping a
            // missing flag distinct from false.
            if (deviceSyncState$$1.mIsPeripheralSyncState == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(deviceSyncState$$1.mIsPeripheralSyncState.booleanValue() ? 1 : 0);
            }
            if (deviceSyncState$$1.mIsAreaSyncState == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(deviceSyncState$$1.mIsAreaSyncState.booleanValue() ? 1 : 0);
            }
            if (deviceSyncState$$1.mIsAPIError == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(deviceSyncState$$1.mIsAPIError.booleanValue() ? 1 : 0);
            }
            if (deviceSyncState$$1.mIsZoneSyncState == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(deviceSyncState$$1.mIsZoneSyncState.booleanValue() ? 1 : 0);
            }
            if (deviceSyncState$$1.mIsControllerSyncState == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(deviceSyncState$$1.mIsControllerSyncState.booleanValue() ? 1 : 0);
            }
        }
    }

    @Override
    public DeviceSyncState getParcel() {
        return deviceSyncState$$0;
    }

    /**
     * A known identity returns the earlier instance; otherwise a new object is registered and
     * filled flag by flag.
     */
    public static DeviceSyncState read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceSyncState) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        DeviceSyncState deviceSyncState$$3 = new DeviceSyncState();
        identityCollection.put(key, deviceSyncState$$3);
        // The second int is read only when the marker is not negative, so null consumes one int
        // and a set flag two; any second value other than 1 restores false.
        deviceSyncState$$3.mIsPeripheralSyncState = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        deviceSyncState$$3.mIsAreaSyncState = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        deviceSyncState$$3.mIsAPIError = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        deviceSyncState$$3.mIsZoneSyncState = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        deviceSyncState$$3.mIsControllerSyncState = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
        // Registering under the read identity lets later references in this parcel return this
        // same object.
        identityCollection.put(identity, deviceSyncState$$3);
        return deviceSyncState$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
