/*
 * Gson-mapped data holder for a credential's enabled flag, together with its id, disable details
 * and the metadata, extension and expansion slots found on the other credential types. The
 * accessors read and write the fields directly with no checks or copies, so a list or expansion
 * returned by a getter is the one stored.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class CredentialEnableState implements ICredentialEnableState,IData  {
    private String id;
    /**
     * Primitive, so it reads false until set, including when the JSON omits it.
     */
    private boolean state;
    private CredentialDisableDetails disableDetails;
    /**
     * Serialized under the JSON name $metadata instead of the field name.
     */
    @SerializedName(value ="$metadata")
    private IsomMetadata metadata;
    /**
     * Read and written through ExtensionJsonConverter rather than Gson's default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Read and written through ExpansionJsonConverter. It stays null until set.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String getid() {
        return id;
    }

    public void setid(final String id) {
        this.id = id;
    }

    public boolean getstate() {
        return state;
    }

    public void setstate(final boolean state) {
        this.state = state;
    }

    public CredentialDisableDetails getdisableDetails() {
        return disableDetails;
    }

    public void setdisableDetails(final CredentialDisableDetails disableDetails) {
        this.disableDetails = disableDetails;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
