/*
 * Enum with a single constant, Other, which Gson writes and reads as the string Other.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.SerializedName;

public enum CredentialHolderSubTypes {
    @SerializedName("Other")
    Other
}
