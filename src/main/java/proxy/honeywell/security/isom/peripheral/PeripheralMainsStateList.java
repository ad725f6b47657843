/*
 * Wraps a collection of PeripheralMainsState entries for Gson, alongside the same "$metadata",
 * extension and expansion fields the single-entry type has. The getters and setters store and
 * return references without copying, so edits made through the list from getmainsState affect this
 * wrapper directly.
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

public class PeripheralMainsStateList implements IPeripheralMainsStateList, IData {
    /**
     * Null until set or filled by Gson. Its JSON key is "mainsState", and each element is parsed
     * with PeripheralMainsState's own field mappings and converters.
     */
    private ArrayList<PeripheralMainsState> mainsState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * Serialized through ExpansionJsonConverter rather than Gson's default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /// <summary>
/// mainsState attribute of entity
/// </summary>
    @Override
    public ArrayList<PeripheralMainsState> getmainsState() {
        return mainsState;
    }

    @Override
    public void setmainsState(ArrayList<PeripheralMainsState> value) {
        this.mainsState = value;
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
