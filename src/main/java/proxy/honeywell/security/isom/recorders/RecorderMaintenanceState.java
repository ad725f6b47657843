/*
 * Holds one recorder's maintenance state, keyed by id, in a bean that Gson maps to and from JSON,
 * with the common ISOM metadata, extension and expansion slots. Accessors store and return values
 * directly, with no validation. A state that is never set, or is missing from parsed JSON, stays
 * null.
 */
package proxy.honeywell.security.isom.recorders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class RecorderMaintenanceState implements IRecorderMaintenanceState, IData {
    /**
     * The field name is lowercase, so the JSON key is "id" under default naming, as in
     * RecorderEnableState; RecorderIntercomState uses "ID".
     */
    private String id;
    /**
     * Holds a RecorderMaintenanceStateType value; its JSON key "recorderMaintenanceState" follows
     * the field name.
     */
    private RecorderMaintenanceStateType recorderMaintenanceState;

    /**
     * Gson writes this field under "$metadata", not "metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Delegated to ExpansionJsonConverter rather than Gson's reflective mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getid() {
        return this.id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public RecorderMaintenanceStateType getrecorderMaintenanceState() {
        return recorderMaintenanceState;
    }

    @Override
    public void setrecorderMaintenanceState(RecorderMaintenanceStateType recorderMaintenanceState) {
        this.recorderMaintenanceState = recorderMaintenanceState;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
