/*
 * Wraps a list of ThermostatEntity objects, each pairing a config with a state, together with the
 * metadata, expansion and extension blocks used across this package. Getters return the stored
 * references, and setters replace them without copying or checks.
 */
package proxy.honeywell.security.isom.thermostats;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class ThermostatEntityList implements IThermostatEntityList, IData {
    /**
     * The element type is the concrete ThermostatEntity, so Gson knows which class to build for
     * each array item. The list stays null if it is never set or is absent from the JSON.
     */
    private ArrayList<ThermostatEntity> entity;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Handled by ExtensionJsonConverter rather than Gson's default list mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Read and written under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public ArrayList<ThermostatEntity> getentity() {
        return this.entity;
    }

    /**
     * Replaces the whole list. Entries from the old list are not merged in.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public void setentity(ArrayList<ThermostatEntity> arrayList) {
        this.entity = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public void setmetadata(IsomMetadata isomMetadata) {
        this.metadata = isomMetadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntityList
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
