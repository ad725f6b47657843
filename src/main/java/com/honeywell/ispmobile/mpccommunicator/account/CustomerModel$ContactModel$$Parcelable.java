/*
 * Parceler wrapper for CustomerModel.ContactModel. It writes the coordinates, then the nested
 * address through the address wrapper, then email and phone, and read rebuilds them in the same
 * order. The IdentityCollection passed in goes on to the address wrapper. An address object shared
 * by several contacts in one parcel is therefore written once and restored as a single shared
 * instance.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerModel$ContactModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel> {

    private com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel contactModel;

    public CustomerModel$ContactModel$$Parcelable(
            com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel model) {
        this.contactModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(contactModel, parcel, flags, new IdentityCollection());
    }

    public static void write(
            com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel model,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        // An identity other than -1 means the contact is already in this parcel, so only the
        // reference is written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        identity = identityMap.put(model);
        parcel.writeInt(identity);

        // Latitude and longitude stay strings, and null values pass through writeString unchanged.
        parcel.writeString(model.mLatitude);
        parcel.writeString(model.mLongitude);
        // The address sits between longitude and email in the stream. read must call the address
        // reader at the same point, or email and phone would be read from address data.
        CustomerModel$AddressModel$$Parcelable.write(model.mAddressModel, parcel, flags, identityMap);
        parcel.writeString(model.mEmailAddress);
        parcel.writeString(model.mPhoneNumber);
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel getParcel() {
        return contactModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel read(
            Parcel parcel, IdentityCollection identityMap) {
        com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel model;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved means this identity points back into a contact whose read has not finished,
            // so the code throws rather than return a partial object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                                "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel) identityMap.get(identity);
        }

        model = new com.honeywell.ispmobile.mpccommunicator.account.CustomerModel.ContactModel();
        // Registered before the nested address is read, then stored under the parcel identity once
        // all fields are set.
        int reservation = identityMap.reserve();
        identityMap.put(reservation, model);

        model.mLatitude = parcel.readString();
        model.mLongitude = parcel.readString();
        model.mAddressModel =
                CustomerModel$AddressModel$$Parcelable.read(parcel, identityMap);
        model.mEmailAddress = parcel.readString();
        model.mPhoneNumber = parcel.readString();
        identityMap.put(identity, model);
        return model;
    }

    /**
     * Android uses CREATOR to rebuild the wrapper; it reads with a fresh IdentityCollection.
     */
    public static final android.os.Parcelable.Creator<CustomerModel$ContactModel$$Parcelable> CREATOR =
            new Creator<CustomerModel$ContactModel$$Parcelable>() {

        @Override
        public CustomerModel$ContactModel$$Parcelable[] newArray(int size) {
            return new CustomerModel$ContactModel$$Parcelable[size];
        }

        @Override
        public CustomerModel$ContactModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomerModel$ContactModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };
}
