/*
 * Groups one thermostat's configuration and its runtime state into a single Gson-mapped entity,
 * alongside the metadata, expansion and extension blocks. Unlike the list classes, it holds
 * exactly one ThermostatConfig and one ThermostatState. ThermostatEntityList gathers many of these
 * entities. The accessors only read or replace a field.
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

public class ThermostatEntity implements IThermostatEntity, IData {
    /**
     * Typed as the concrete ThermostatConfig rather than IThermostatConfig. That gives Gson a
     * class it can instantiate when reading JSON, which it cannot do for an interface without
     * extra setup.
     */
    private ThermostatConfig config;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Read and written under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Stored independently of config. Nothing here checks that the two describe the same device,
     * for example by comparing ThermostatState's id with the config's identifiers.
     */
    private ThermostatState state;

    /**
     * Returns the held config object itself, so edits made through it are seen by anyone else
     * holding this entity.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public ThermostatConfig getconfig() {
        return this.config;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public void setconfig(ThermostatConfig thermostatConfig) {
        this.config = thermostatConfig;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public ThermostatState getstate() {
        return this.state;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public void setstate(ThermostatState thermostatState) {
        this.state = thermostatState;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public void setmetadata(IsomMetadata isomMetadata) {
        this.metadata = isomMetadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatEntity
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
