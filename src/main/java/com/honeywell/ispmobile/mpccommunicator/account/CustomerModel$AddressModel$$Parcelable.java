/*
 * Parceler wrapper that flattens a CustomerModel.AddressModel into a Parcel and back. The contact
 * wrapper calls write and read with its own IdentityCollection, so an address already seen in the
 * same parcel is written as just its identity int. Standalone use through writeToParcel and
 * CREATOR starts a new collection each time.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerModel$AddressModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel> {

    private com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel addressModel;

    public CustomerModel$AddressModel$$Parcelable(
            com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel model) {
        this.addressModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(addressModel, parcel, flags, new IdentityCollection());
    }

    public static void write(
            com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel model,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // A known identity means the address was already written to this parcel, so only the int
        // is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        identity = identityMap.put(model);
        parcel.writeInt(identity);

        // The order is street, city, pin, state, which differs from the field declaration order in
        // CustomerModel; read must keep this same sequence. Each string may be null, since
        // Parcel.writeString accepts null.
        parcel.writeString(model.mStreetName);
        parcel.writeString(model.mCity);
        parcel.writeString(model.mPin);
        parcel.writeString(model.mState);
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel getParcel() {
        return addressModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel read(
            Parcel parcel, IdentityCollection identityMap) {
        com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel model;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks an address whose read is still under way, so reusing it
            // would return an unfinished object; the read stops with an exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                                "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel) identityMap.get(identity);
        }

        model = new com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.AddressModel();
        // Registered before the fields are read and stored again under the parcel identity once
        // complete, so later references in the same parcel resolve to this instance.
        int reservation = identityMap.reserve();
        identityMap.put(reservation, model);

        model.mStreetName = parcel.readString();
        model.mCity = parcel.readString();
        model.mPin = parcel.readString();
        model.mState = parcel.readString();
        identityMap.put(identity, model);
        return model;
    }

    /**
     * Android uses CREATOR to rebuild the wrapper; it reads with a fresh IdentityCollection.
     */
    public static final android.os.Parcelable.Creator<CustomerModel$AddressModel$$Parcelable> CREATOR =
            new Creator<CustomerModel$AddressModel$$Parcelable>() {

        @Override
        public CustomerModel$AddressModel$$Parcelable[] newArray(int size) {
            return new CustomerModel$AddressModel$$Parcelable[size];
        }

        @Override
        public CustomerModel$AddressModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomerModel$AddressModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };
}
