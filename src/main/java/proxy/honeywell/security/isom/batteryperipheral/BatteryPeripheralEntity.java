/*
 * Combines one battery peripheral's configuration and its state into a single Gson-mapped entity,
 * with metadata, extension and expansion data. Config and state are stored and replaced
 * independently; nothing checks that both are set or that they describe the same peripheral.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * A battery based device configuration and its state.
 */
public class BatteryPeripheralEntity implements IBatteryPeripheralEntity, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    /**
     * [Field] Description: Battery based configuration.
     */
    private BatteryPeripheralConfig config;

    /**
     * [Field] Description: State flags and details for this entity.
     */
    private BatteryPeripheralState state;

    /**
     * Gson reads and writes this under "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter converts this list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExpansionJsonConverter converts this value.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public BatteryPeripheralConfig getconfig() {
        // Returns the nested config object itself; changing it changes what this entity
        // serializes.
        return config;
    }

    public void setconfig(BatteryPeripheralConfig config) {
        this.config = config;
    }

    public BatteryPeripheralState getstate() {
        // Null until set or parsed from JSON, so callers must check before reading state fields.
        return state;
    }

    public void setstate(BatteryPeripheralState state) {
        // Replaces the whole state object; it is not merged with the previous one.
        this.state = state;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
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

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
