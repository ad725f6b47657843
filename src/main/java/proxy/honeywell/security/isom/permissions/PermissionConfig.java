/*
 * Represents one permission's configuration as a Gson-mapped bean, with its own metadata,
 * extension list and expansion. PermissionEntity wraps one of these, and PermissionConfigList
 * collects many. The helpers in PermissionConfig_ProwatchPermissionExtension add to and search its
 * extension list, creating the list when it is null, so callers can extend a freshly built config
 * without setting the list up first.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PermissionConfig implements IPermissionConfig, IData {
    private PermissionIdentifiers identifiers;
    public PermissionIdentifiers getidentifiers() {
        return this.identifiers;
    }

    public void setidentifiers(PermissionIdentifiers value) {
        this.identifiers = value;
    }

    /**
     * Null until it is set or read from JSON. The getter returns the live list, so adding to the
     * returned list changes this object.
     */
    private ArrayList<PermissionRelation> relation;
    public ArrayList<PermissionRelation> getrelation() {
        return this.relation;
    }

    public void setrelation(ArrayList<PermissionRelation> value) {
        this.relation = value;
    }

    private ArrayList<PrivilegeBlock> privilege;
    public ArrayList<PrivilegeBlock> getprivilege() {
        return this.privilege;
    }

    public void setprivilege(ArrayList<PrivilegeBlock> value) {
        this.privilege = value;
    }

    private PermissionType type;
    public PermissionType gettype() {
        return this.type;
    }

    public void settype(PermissionType value) {
        this.type = value;
    }

    private PermissionClassification classification;
    public PermissionClassification getclassification() {
        return this.classification;
    }

    public void setclassification(PermissionClassification value) {
        this.classification = value;
    }

    /**
     * This is a primitive, so it reads false when the JSON leaves it out, rather than null.
     */
    private boolean enable;
    public boolean getenable() {
        return this.enable;
    }

    public void setenable(boolean value) {
        this.enable = value;
    }

    /**
     * The JSON key is "$metadata", not "metadata", so a payload must use that name for Gson to
     * fill this field.
     */
    @SerializedName(value="$metadata")
    private IsomMetadata metadata;
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    /**
     * Gson maps this list through ExtensionJsonConverter. SetExtension in
     * PermissionConfig_ProwatchPermissionExtension appends entries here, creating the list first
     * when it is null.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }

}
