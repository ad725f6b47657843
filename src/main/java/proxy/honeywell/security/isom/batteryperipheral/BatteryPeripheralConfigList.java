/*
 * Holds battery peripheral configurations for Gson mapping in two separate lists, peripherals and
 * config, both of BatteryPeripheralConfig, alongside metadata, extension and expansion data. Each
 * accessor pair reads or replaces only its own field.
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
 * A list of battery based device configurations.
 */
public class BatteryPeripheralConfigList implements IBatteryPeripheralConfigList, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    /**
     * [Field] Description: A list of device configurations
     */
    private ArrayList<BatteryPeripheralConfig> peripherals;

    /**
     * Independent of peripherals: a list set here is not visible through getperipherals, and Gson
     * fills each from its own JSON key.
     */
    private ArrayList<BatteryPeripheralConfig> config;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter handles this list in both directions.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExpansionJsonConverter handles this value in both directions.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public ArrayList<BatteryPeripheralConfig> getperipherals() {
        // Returns the stored list itself, so edits through it change this container.
        return peripherals;
    }

    public void setperipherals(ArrayList<BatteryPeripheralConfig> peripherals) {
        this.peripherals = peripherals;
    }

    public ArrayList<BatteryPeripheralConfig> getconfig() {
        return config;
    }

    public void setconfig(ArrayList<BatteryPeripheralConfig> config) {
        // Stores the reference as given; null is accepted, and null is also what remains when Gson
        // finds no matching key.
        this.config = config;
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
