/*
 * Customer account model that is filled in three ways. Gson fills it from JSON by the
 * SerializedName keys, the AccountEntity constructor builds it from an account response, and the
 * Parceler wrappers copy its public fields to and from a Parcel. equals compares the id and the
 * name, while hashCode uses the id alone. getHighestSeverityAlarmCount reduces the nested alarm
 * counts to the most severe level that has a non-zero count.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountIdentifiers;
import proxy.honeywell.security.isom.mpc.accounts.AccountConfig_MPCAccountExtension;
import proxy.honeywell.security.isom.mpc.accounts.MPCAccountConfig;
import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

@Parcel
public class CustomerModel {

    /**
     * Per-severity alarm totals, kept as ints and written to a Parcel by their own wrapper.
     */
    @Parcel
    public static class AlarmCountModel {

        @SerializedName("major")
        public int mMajorCount;

        @SerializedName("normal")
        public int mNormalCount;

        @SerializedName("moderate")
        public int mModerateCount;

        @SerializedName("critical")
        public int mCriticalCount;
    }

    /**
     * Contact details; the coordinates are kept as strings, not parsed numbers.
     */
    @Parcel
    public static class ContactModel {

        @SerializedName("phoneNumber")
        public String mPhoneNumber;

        @SerializedName("emailAddress")
        public String mEmailAddress;

        @SerializedName("address")
        public AddressModel mAddressModel;

        @SerializedName("longitude")
        public String mLongitude;

        @SerializedName("latitude")
        public String mLatitude;
    }

    /**
     * Postal address; mPin holds the JSON pinCode value.
     */
    @Parcel
    public static class AddressModel {

        @SerializedName("addressLine1")
        public String mStreetName;

        @SerializedName("city")
        public String mCity;

        @SerializedName("state")
        public String mState;

        @SerializedName("pinCode")
        public String mPin;
    }

    /**
     * Null when the account config has no mpcAccountConfig extension; the Parcel wrapper writes it
     * by constant name.
     */
    @SerializedName("accountType")
    public MPCAccountType mAccountType;

    @SerializedName("id")
    public String mId;

    @SerializedName("name")
    public String mAccountName;

    @SerializedName("alarm")
    public AlarmCountModel mAlarmCountModel;

    @SerializedName("contact")
    public ContactModel mContactModel;

    /**
     * Needed by the Parcel wrapper's read, which calls new CustomerModel() before filling the
     * fields.
     */
    public CustomerModel(){}

    /**
     * Throws JsonSyntaxException when the entity, its config or its identifiers are missing or the
     * id is empty, so a caller parsing a response sees a parse failure. The name may still be
     * null.
     */
    public CustomerModel(AccountEntity accountEntity) {
        if(accountEntity == null
                || accountEntity.getconfig() == null
                || accountEntity.getconfig().getidentifiers() == null
                || TextUtils.isEmpty(accountEntity.getconfig().getidentifiers().getid())) {
            throw new JsonSyntaxException("Response Parsing Error");
        }

        AccountIdentifiers accountIdentifiers = accountEntity.getconfig().getidentifiers();
        this.mId = accountIdentifiers.getid();
        this.mAccountName = accountIdentifiers.getname();

        // Looks up the extension by the key mpcAccountConfig; when it is absent, mAccountType
        // stays null and the model is still built.
        MPCAccountConfig mpcAccountConfig = AccountConfig_MPCAccountExtension
                .GetExtensionDataOnMPCAccountConfig(accountEntity.getconfig(), "mpcAccountConfig");
        if(mpcAccountConfig != null) {
            this.mAccountType = mpcAccountConfig.getaccountType();

        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (object == null || object.getClass() != getClass())
            return false;
        CustomerModel customerModel = (CustomerModel) object;
        // A null id never matches, so two separate objects with null ids are unequal; only the
        // same reference returns true at the first check.
        if (this.mId == null || !this.mId.equals(customerModel.mId))
            return false;
        // The other model's name goes through getAccountName, which is compared against this
        // model's raw non-null name.
        if (this.mAccountName == null || !this.mAccountName.equals(customerModel.getAccountName()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the id only, which fits equals because equal models share the same non-null id; a
        // null id hashes to 0.
        return mId == null ? 0 : mId.hashCode();
    }

    public String getAccountId() {
        return Utils.emptyIfNull(mId);
    }

    public String getAccountName() {
        return Utils.emptyIfNull(mAccountName);
    }

    public MPCAccountType getAccountType() {
        return mAccountType;
    }

    // First value is the severity code, second the alarm count for that severity
    public Pair<Integer, Integer> getHighestSeverityAlarmCount() {
        // Checks critical, then major, then moderate, and takes the first non-zero count; if all
        // three are zero it returns normal with its count, which can be 0. Example: critical 0,
        // major 3, moderate 5, normal 9 gives (MAJOR, 3); all zero gives (NORMAL, 0); no counts
        // object gives (NONE, 0).
        if(mAlarmCountModel == null) {
            return new Pair<Integer, Integer>(AlarmFilter.ALARM_SEVERITY_NONE, 0);
        } else if(mAlarmCountModel.mCriticalCount != 0) {
            return new Pair<Integer, Integer>(AlarmFilter.ALARM_SEVERITY_CRITICAL, mAlarmCountModel.mCriticalCount);
        } else if(mAlarmCountModel.mMajorCount != 0) {
            return new Pair<Integer, Integer>(AlarmFilter.ALARM_SEVERITY_MAJOR, mAlarmCountModel.mMajorCount);
        } else if(mAlarmCountModel.mModerateCount != 0) {
            return new Pair<Integer, Integer>(AlarmFilter.ALARM_SEVERITY_MODERATE, mAlarmCountModel.mModerateCount);
        } else {
            return new Pair<Integer, Integer>(AlarmFilter.ALARM_SEVERITY_NORMAL, mAlarmCountModel.mNormalCount);
        }
    }

    public ContactModel getContactModel() {
        return mContactModel;
    }
}
