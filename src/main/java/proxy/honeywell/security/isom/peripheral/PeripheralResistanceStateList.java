/*
 * Collects PeripheralResistanceState entries into one Gson document together with "$metadata",
 * extension and expansion fields. The accessors keep and return the caller's list object itself,
 * so later changes to that list show up here, and an unset list reads as null.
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

public class PeripheralResistanceStateList implements IPeripheralResistanceStateList, IData {
    /**
     * Each element is parsed with PeripheralResistanceState's own mappings, so that class's
     * "$metadata" key and converters apply to every entry.
     */
    private ArrayList<PeripheralResistanceState> resistanceState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson routes this list through ExtensionJsonConverter for both reading and writing.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * Gson routes this field through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /// <summary>
/// resistanceState attribute of entity
/// </summary>
    @Override
    public ArrayList<PeripheralResistanceState> getresistanceState() {
        return resistanceState;
    }

    @Override
    public void setresistanceState(ArrayList<PeripheralResistanceState> value) {
        this.resistanceState = value;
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
