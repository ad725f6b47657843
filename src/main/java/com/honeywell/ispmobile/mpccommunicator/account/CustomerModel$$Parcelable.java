/*
 * Parceler wrapper that writes a CustomerModel into an Android Parcel and rebuilds it. write and
 * read walk the same field order and pass the contact and alarm-count objects to their own
 * wrappers with the same IdentityCollection. An instance met twice in one graph is therefore
 * written once and afterwards referenced by its identity number. Each top-level writeToParcel or
 * createFromParcel starts a fresh IdentityCollection.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

public class CustomerModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.account.CustomerModel> {

    private com.honeywell.ispmobile.mpccommunicator.account.CustomerModel customerModel;

    public CustomerModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.account.CustomerModel model) {
        this.customerModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(customerModel, parcel, flags, new IdentityCollection());
    }

    public static void write(com.honeywell.ispmobile.mpccommunicator.account.CustomerModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this model has not yet been written to this parcel. Any other value means only
        // the identity int is written, and the reader returns the earlier instance.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        identity = identityMap.put(model);
        parcel.writeInt(identity);

        // read takes these values back in exactly this order: name, contact, account type, id,
        // alarm counts. Changing one side without the other misreads every later field.
        parcel.writeString(model.mAccountName);
        CustomerModel$ContactModel$$Parcelable.write(model.mContactModel, parcel, flags, identityMap);
        // The enum is written as its constant name, and null is kept as a null string.
        parcel.writeString(model.mAccountType == null ? null : model.mAccountType.name());
        parcel.writeString(model.mId);
        CustomerModel$AlarmCountModel$$Parcelable.write(model.mAlarmCountModel, parcel, flags, identityMap);
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.account.CustomerModel getParcel() {
        return customerModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.honeywell.ispmobile.mpccommunicator.account.CustomerModel read(Parcel parcel, IdentityCollection identityMap) {
        com.honeywell.ispmobile.mpccommunicator.account.CustomerModel model;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is still only reserved belongs to an object whose read has not
            // finished, so returning it would hand back a half-built instance; the code throws
            // instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.honeywell.ispmobile.mpccommunicator.account.CustomerModel) identityMap.get(identity);
        }

        model = new com.honeywell.ispmobile.mpccommunicator.account.CustomerModel();
        // The new instance is registered under a reserved key before its nested objects are read,
        // then stored under the parcel's identity at the end.
        int reservation = identityMap.reserve();
        identityMap.put(reservation, model);

        model.mAccountName = parcel.readString();
        model.mContactModel = CustomerModel$ContactModel$$Parcelable.read(parcel, identityMap);
        String accountTypeName;
        accountTypeName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no MPCAccountType
        // constant.
        model.mAccountType = accountTypeName == null ? null : (MPCAccountType) Enum.valueOf(MPCAccountType.class, accountTypeName);
        model.mId = parcel.readString();
        model.mAlarmCountModel = CustomerModel$AlarmCountModel$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, model);
        return model;
    }

    public static final android.os.Parcelable.Creator<CustomerModel$$Parcelable> CREATOR = new Creator<CustomerModel$$Parcelable>() {

        @Override
        public CustomerModel$$Parcelable[] newArray(int size) {
            return new CustomerModel$$Parcelable[size];
        }

        @Override
        public CustomerModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomerModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };
}
