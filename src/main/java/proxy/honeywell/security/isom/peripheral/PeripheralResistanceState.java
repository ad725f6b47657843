/*
 * Models a peripheral's resistance reading for Gson: a PeripheralResistanceType state, a numeric
 * resistance value and the common metadata, extension and expansion fields. Each accessor reads or
 * overwrites a single field with no validation, so any long value, negative ones included, is
 * accepted as given.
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

public class PeripheralResistanceState implements IPeripheralResistanceState, IData {
    private String id;
    /**
     * Null when the JSON has no "state" key or when the value was never set; nothing here supplies
     * a default.
     */
    private PeripheralResistanceType state;
    /**
     * An absent "resistance" key leaves this at 0, which looks the same as a measured zero. The
     * setter stores the value unchanged, with no range check.
     */
    private long resistance;
    /**
     * Mapped to the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson uses ExtensionJsonConverter for this list instead of its default collection handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * Gson uses ExpansionJsonConverter for this field instead of plain reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /// <summary>
/// top-level id attribute of entity
/// </summary>
    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String value) {
        this.id = value;
    }

/// <summary>
/// state attribute of entity
/// </summary>
    @Override
    public PeripheralResistanceType getstate() {
        return state;
    }

    @Override
    public void setstate(PeripheralResistanceType value) {
        this.state = value;
    }

/// <summary>
/// resistance attribute of entity
/// </summary>
    @Override
    public long getresistance() {
        return resistance;
    }

    @Override
    public void setresistance(long value) {
        this.resistance = value;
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
