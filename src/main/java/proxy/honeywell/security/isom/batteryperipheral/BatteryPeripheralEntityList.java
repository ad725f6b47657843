/*
 * Wraps a list of BatteryPeripheralEntity objects, each pairing config and state, with metadata,
 * extension and expansion data, as a container Gson maps through reflection.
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

public class BatteryPeripheralEntityList implements IBatteryPeripheralEntityList, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    /**
     * [Field] Description: A list of battery peripheral device entities
     */
    private ArrayList<BatteryPeripheralEntity> entity;

    /**
     * "$metadata" is the JSON key Gson uses for this field.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Read and written through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Read and written through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public ArrayList<BatteryPeripheralEntity> getentity() {
        // Returns the live list; additions or removals through it change this container.
        return entity;
    }

    public void setentity(ArrayList<BatteryPeripheralEntity> entities) {
        // The list passed in becomes the held list without copying; null is stored as is.
        this.entity = entities;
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
        // Returns the stored expansion object, or null when none was set or parsed.
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
