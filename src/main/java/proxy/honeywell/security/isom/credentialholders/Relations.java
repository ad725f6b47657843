/*
 * Enum of relation kinds with one constant, which Gson serializes under the identical name
 * CredentialHolderAssignedCredential.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.SerializedName;

public enum Relations {
    @SerializedName("CredentialHolderAssignedCredential")
    CredentialHolderAssignedCredential
}
