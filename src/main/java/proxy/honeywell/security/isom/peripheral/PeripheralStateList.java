/*
 * Wraps a list of PeripheralState objects, each with its own nested sub-states, for Gson transport
 * together with "$metadata", extension and expansion fields. The accessors pass the list reference
 * straight through, with no copies or null checks.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PeripheralStateList implements IPeripheralStateList, IData {
    /**
     * Serialized under the JSON key "state". Each element expands to a full nested
     * PeripheralState, so the document grows with every sub-state set on each entry.
     */
    private ArrayList<PeripheralState> state;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson uses ExtensionJsonConverter for this list instead of its default handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * Gson uses ExpansionJsonConverter for this field instead of plain reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /// <summary>
/// state attribute of entity
/// </summary>
    @Override
    public ArrayList<PeripheralState> getstate() {
        return state;
    }

    @Override
    public void setstate(ArrayList<PeripheralState> value) {
        this.state = value;
    }

/// <summary>
/// $metadata attribute of entity
/// </summary>
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
