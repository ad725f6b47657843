/*
 * Wraps a list of DeviceDiscoveryState records together with list-level metadata, extension
 * entries and expansion, as a Gson-mapped data object behind IDeviceDiscoveryStateList.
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

  public class DeviceDiscoveryStateList implements IDeviceDiscoveryStateList, IData {
    /// <summary>
    /// List of device states
    /// </summary>
    private ArrayList<DeviceDiscoveryState> discoveryState;


    /// <summary>
    /// Meta data for Entity
    /// </summary>
    @SerializedName(value="$metadata")
    private IsomMetadata metadata;

    /// <summary>
    /// Extension member
    /// </summary>
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /// <summary>
    /// Expand member
    /// </summary>
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the list itself, not a copy; it is null until set, so callers iterating over it must
     * check for null first.
     */
    @Override
    public ArrayList<DeviceDiscoveryState> getdiscoveryState()
    {
        return this.discoveryState;
    }

    @Override
    public void setdiscoveryState(ArrayList<DeviceDiscoveryState> value)
    {
        this.discoveryState = value;
    }

    /**
     * Gson maps this field to the JSON name "$metadata".
     */
    @Override
    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }


    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    /**
     * These list-level extension entries are separate from the extension list inside each
     * DeviceDiscoveryState; their JSON goes through ExtensionJsonConverter.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    /**
     * Null until set; the expansion's JSON form is handled by ExpansionJsonConverter.
     */
    @Override
    public IsomExpansion getExpand()
    {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand= value;
    }

}
