/*
 * Holds one user's permission data as Gson maps it from the JSON names in SerializedName, and
 * answers role, account-type and action-permission questions from it. Role checks compare only the
 * first entry of mUserRole against fixed strings, ignoring case. Action checks go through
 * isAllowedActionFor, which builds the private mLimitations map from the mUserLimitation list on
 * demand and treats unrestricted users, missing data and unknown categories as allowed. The
 * @Parcel annotation pairs the class with the wrapper classes that copy its fields, including
 * mLimitations, to and from a Parcel.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

@Parcel
public class UserPermissionDetailsModel {
    /**
     * Each role string is compared with equalsIgnoreCase against the first role value, so
     * "OPERATOR" also matches.
     */
    private static final String ROLE_STRING_OPERATOR = "Operator";
    private static final String ROLE_STRING_SYSTEM_INSTALLER = "Installer";
    private static final String ROLE_STRING_TECH_SUPPORT = "techsupport";
    private static final String ROLE_STRING_BADGE_OPERATOR = "operator+cards";
    private static final String ROLE_STRING_SYSTEM_ADMIN = "systemadmin";
    private static final String ROLE_STRING_DEVICE_USER = "deviceuser";

    @SerializedName("UserId") public String mUserId;
    @SerializedName("Roles") public ArrayList<UserRoleModel> mUserRole;
    @SerializedName("IsRestrictedAccess") public boolean mIsRestrictedAccess;
    @SerializedName("ActionCategoryMap") public ArrayList<UserLimitation> mUserLimitation;
    @SerializedName("Country") public String mRegion;
    @SerializedName("LastCredentialChangedDate") public String mLastCredentialChangedDate;
    @SerializedName("AccountType") public MPCAccountType mAccountType;
    @SerializedName("AccountId") public String mAccountId;
    @SerializedName("IsNewPasswordRequired") public Boolean mIsNewPasswordRequired;
    @SerializedName("HasMobileAccess") public boolean mHasMobileAccess;

    /**
     * Maps an upper-cased limitation key to its allowed flag. It stays empty until
     * initializeLimitation runs while mUserLimitation is non-null.
     */
    private Map<String, Boolean> mLimitations = new HashMap<>();

    /**
     * Constant names are the lookup keys in mLimitations, so a limitation applies only when its
     * upper-cased key equals one of these names.
     */
    public enum Limitation {
        ACCESS,
        VIDEO,
        COMMON,
        OTHERS,
        USERMANAGEMENT,
        INTRUSION
    }

    /**
     * mUserLimitation is still null when the constructor runs, so this call returns without adding
     * entries. The map is filled on the first isAllowedActionFor call instead.
     */
    public UserPermissionDetailsModel() {
        initializeLimitation();
    }

    /**
     * Keys are upper-cased with Locale.ROOT, so "Video" becomes "VIDEO" whatever the device
     * locale. A later duplicate key overwrites an earlier one, and a null Value is stored as true.
     * Each key must be non-null, because toUpperCase is called on it.
     */
    private void initializeLimitation() {
        // User Limitation data is not available
        if (mUserLimitation == null) {
            return;
        }

        for (UserLimitation limitation : mUserLimitation) {
            mLimitations.put(limitation.mUserLimitationKey.toUpperCase(Locale.ROOT), limitation.getUserLimitationValue());
        }
    }

    public String getUserId() {
        return Utils.emptyIfNull(mUserId);
    }

    /**
     * A missing flag counts as false.
     */
    public Boolean isNewPasswordRequired() {
        return mIsNewPasswordRequired == null ? false : mIsNewPasswordRequired;
    }

    public String getRegion() {
        return Utils.emptyIfNull(mRegion);
    }

    /**
     * Returns 0 both when the date is absent and when Utils.getTimestampInMilliseconds throws, so
     * callers cannot tell the two cases apart from the result.
     */
    public Long getLastCredentialChangedDate() {
        if (mLastCredentialChangedDate == null) return 0L;
        long timeStampMillis = 0;
        try {
            timeStampMillis = Utils.getTimestampInMilliseconds(mLastCredentialChangedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStampMillis;
    }

    public boolean hasMobileAccess() {
        return mHasMobileAccess;
    }

    public String getAccountId() {
        return Utils.emptyIfNull(mAccountId);
    }

    /**
     * Only the first role counts. A null or empty list yields "", which matches none of the role
     * strings.
     */
    private String getUserRole() {
        if (mUserRole != null && mUserRole.size() > 0) {
            return mUserRole.get(0).getUserRoleValue();
        }
        return "";
    }

    public boolean isDealer() {
        return mAccountType == MPCAccountType.DealerAccountType;
    }

    public boolean isCustomer() {
        return mAccountType == MPCAccountType.CustomerAccountType;
    }

    public boolean isSite() {
        return mAccountType == MPCAccountType.SiteAccountType;
    }

    public boolean isGeneral() {
        return mAccountType == MPCAccountType.GeneralAccountType;
    }

    public boolean isOperator() {
        return ROLE_STRING_OPERATOR.equalsIgnoreCase(getUserRole());
    }

    public boolean isBadgeOperator() {
        return ROLE_STRING_BADGE_OPERATOR.equalsIgnoreCase(getUserRole());
    }

    public boolean isTechSupport() {
        return ROLE_STRING_TECH_SUPPORT.equalsIgnoreCase(getUserRole());
    }

    public boolean isInstaller() {
        return ROLE_STRING_SYSTEM_INSTALLER.equalsIgnoreCase(getUserRole());
    }

    public boolean isSystemAdmin() {
        return ROLE_STRING_SYSTEM_ADMIN.equalsIgnoreCase(getUserRole());
    }

    public boolean isDeviceUser() {
        return ROLE_STRING_DEVICE_USER.equalsIgnoreCase(getUserRole());
    }

    /**
     * Checks run in order: an unrestricted user or a null limitation list allows everything, and
     * otherwise the enum name is looked up. For example, a restricted user with the list [{Key:
     * "video", Value: false}] gets false for VIDEO and true for ACCESS, whose key is absent.
     */
    public boolean isAllowedActionFor(Limitation limitation) {

        if(!mIsRestrictedAccess) {
            return true;
        }

        // User Limitation data is not available thus a full access is granted
        if (mUserLimitation == null) {
            return true;
        }

        // In case Map is not initialized, try to initialize
        if(mLimitations.size() == 0) {
            initializeLimitation();
        }

        Boolean isAllowed = mLimitations.get(limitation.name());
        if(isAllowed == null)
            return true;
        return isAllowed;
    }

    @Parcel
    public static class UserRoleModel {
        @SerializedName("Key") private String mUserRoleKey;
        @SerializedName("Value") private String mUserRoleModelValue;

        public String getUserRoleKey() {
            return Utils.emptyIfNull(mUserRoleKey);
        }

        public String getUserRoleValue() {
            return Utils.emptyIfNull(mUserRoleModelValue);
        }
    }

    @Parcel
    public static class UserLimitation {
        @SerializedName("Key")
        private String mUserLimitationKey;

        @SerializedName("Value") private Boolean mUserLimitationValue;

        /**
         * A missing Value counts as allowed.
         */
        public boolean getUserLimitationValue() {
            return mUserLimitationValue != null ? mUserLimitationValue : true;
        }
    }
}
