/*
 * Parceler wrapper for CustomerModel.AlarmCountModel that stores its four severity counts as ints.
 * CustomerModel's wrapper calls the static write and read with the shared IdentityCollection, so a
 * counts object referenced twice in one parcel is written once and then by identity. writeToParcel
 * and CREATOR handle a standalone wrapper with a new collection.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerModel$AlarmCountModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel> {

    private com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel alarmCountModel;

    public CustomerModel$AlarmCountModel$$Parcelable(
            com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel model) {
        this.alarmCountModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(alarmCountModel, parcel, flags, new IdentityCollection());
    }

    public static void write(
            com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel model,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 signals the first time this object is seen; otherwise the identity alone stands in
        // for the whole object.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        identity = identityMap.put(model);
        parcel.writeInt(identity);

        // Counts are written as major, normal, moderate, critical, and read assigns them in that
        // order. Swapping the order on one side moves values between severities: for example,
        // major 2 and normal 7 would come back as major 7 and normal 2. The fields are primitive
        // ints, so there is no null case.
        parcel.writeInt(model.mMajorCount);
        parcel.writeInt(model.mNormalCount);
        parcel.writeInt(model.mModerateCount);
        parcel.writeInt(model.mCriticalCount);
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel getParcel() {
        return alarmCountModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel read(
            Parcel parcel, IdentityCollection identityMap) {
        com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel model;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity means this counts object is still being read, so the code throws
            // rather than return a partial instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                                "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel) identityMap.get(identity);
        }

        model = new com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AlarmCountModel();
        // Registered before the counts are read and stored again under the parcel identity
        // afterwards, so later references to the same identity return this instance.
        int reservation = identityMap.reserve();
        identityMap.put(reservation, model);

        model.mMajorCount = parcel.readInt();
        model.mNormalCount = parcel.readInt();
        model.mModerateCount = parcel.readInt();
        model.mCriticalCount = parcel.readInt();
        identityMap.put(identity, model);
        return model;
    }

    /**
     * Android uses CREATOR to rebuild the wrapper; it reads with a fresh IdentityCollection.
     */
    public static final android.os.Parcelable.Creator<CustomerModel$AlarmCountModel$$Parcelable> CREATOR =
            new Creator<CustomerModel$AlarmCountModel$$Parcelable>() {

        @Override
        public CustomerModel$AlarmCountModel$$Parcelable[] newArray(int size) {
            return new CustomerModel$AlarmCountModel$$Parcelable[size];
        }

        @Override
        public CustomerModel$AlarmCountModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomerModel$AlarmCountModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };
}
