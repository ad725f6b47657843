/*
 * Four account kinds whose JSON names @SerializedName pins to the constant names, so renaming a
 * constant in code leaves its serialized text unchanged.
 */
package proxy.honeywell.security.isom.mpc.accounts;

import com.google.gson.annotations.SerializedName;

public enum MPCAccountType {
    @SerializedName("DealerAccountType")
    DealerAccountType,
    @SerializedName("CustomerAccountType")
    CustomerAccountType,
    @SerializedName("SiteAccountType")
    SiteAccountType,
    @SerializedName("GeneralAccountType")
    GeneralAccountType
}
