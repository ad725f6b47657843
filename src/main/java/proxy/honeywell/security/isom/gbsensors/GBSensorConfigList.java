/*
 * Wraps a list of per-sensor configurations together with metadata, extension and expansion data,
 * as a Gson-mapped bean whose accessors store and return references unchanged. The "$metadata" key
 * and the converter classes work as they do on each GBSensorConfig element.
 */
package proxy.honeywell.security.isom.gbsensors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class GBSensorConfigList implements IGBSensorConfigList, IData {

    /**
     * Stays null, not empty, when the JSON omits the key, so looping over the result of
     * getconfig() then throws NullPointerException.
     */
    private ArrayList<GBSensorConfig> config;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<GBSensorConfig> getconfig() {
        return config;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * are visible through this object.
     */
    public void setconfig(ArrayList<GBSensorConfig> config) {
        this.config = config;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
