/*
 * Wraps a list of ThermostatState objects with the metadata, expansion and extension blocks,
 * giving the Gson-mapped shape of a state collection. Each accessor reads or replaces one field
 * without copying or validation.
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

public class ThermostatStateList implements IThermostatStateList, IData {

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Serialized under "$metadata" rather than under the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Declared with the concrete ThermostatState element type so Gson can build each item. It is
     * null until it is set or present in the JSON.
     */
    private ArrayList<ThermostatState> state;

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public ArrayList<ThermostatState> getstate() {
        return this.state;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public void setstate(ArrayList<ThermostatState> arrayList) {
        // Takes the list as given. The previous list is dropped, not merged.
        this.state = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public void setmetadata(IsomMetadata isomMetadata) {
        this.metadata = isomMetadata;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IThermostatStateList
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
