/*
 * Wraps a list of ThermostatConfig objects together with the metadata, expansion and extension
 * blocks, giving the Gson-mapped shape of a configuration collection. Each getter hands back the
 * stored reference and each setter replaces it, with no copying or validation.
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

public class ThermostatConfigList implements IThermostatConfigList, IData {
    /**
     * Stays null until it is set or JSON containing a config array is read, because no initializer
     * creates an empty list. The concrete element type lets Gson build each item.
     */
    private ArrayList<ThermostatConfig> config;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Serialized under the key "$metadata" because of the annotation, not under the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Returns the live list, so adding to it changes this object. A null result means no list has
     * been set.
     */
    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public ArrayList<ThermostatConfig> getconfig() {
        return this.config;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public void setconfig(ArrayList<ThermostatConfig> arrayList) {
        this.config = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public void setmetadata(IsomMetadata isomMetadata) {
        this.metadata = isomMetadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatConfigList
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
