/*
 * Wraps a list of DeviceConfig records so that several device configurations are sent or received
 * as one JSON object under the key "config". The list sits next to "$metadata" and the extension
 * and expansion parts, which are handled by their converters.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceConfigList implements IDeviceConfigList, IData {
    /**
     * The elements are the concrete DeviceConfig class, which Gson can build directly when reading
     * JSON; the list stays null until it is set or read.
     */
    private ArrayList<DeviceConfig> config;

    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<DeviceConfig> getconfig() {
        return this.config;
    }

    /**
     * Keeps the caller's list without copying it, so later edits to that list change this object.
     */
    @Override
    public void setconfig(ArrayList<DeviceConfig> config) {
        this.config = config;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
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
