/*
 * Holds one device's discovery record as a plain data object behind IDeviceDiscoveryState: an id,
 * a DeviceDiscoveryType state, metadata, and the extension and expansion slots. Gson maps the
 * fields by annotation.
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

/**
 * Every field starts null, and the accessors neither copy nor check values, so
 * DeviceDiscoveryState_OptimusDevicesExtension creates the extension list itself before adding to
 * it.
 */
public class DeviceDiscoveryState  implements IDeviceDiscoveryState, IData
{
    /// <summary>
    /// ID for device
    /// </summary>
    private String id;

    /// <summary>
    /// State of device
    /// </summary>
    private DeviceDiscoveryType state;

    /// <summary>
    /// $metadata member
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

    @Override
    public String getid() {
        return this.id;
    }

    @Override
    public void setid(String value) {
        this.id = value;
    }

    @Override
    public DeviceDiscoveryType getstate() {
        return this.state;
    }

    @Override
    public void setstate(DeviceDiscoveryType value) {
        this.state = value;
    }

    /**
     * Because of the SerializedName annotation, Gson reads and writes this field under the JSON
     * name "$metadata".
     */
    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    /**
     * Returns the live list, so adding to it changes this object. The field's JsonAdapter sends
     * its JSON form through ExtensionJsonConverter instead of Gson's default list handling.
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
     * Null until set; the expansion's JSON form passes through ExpansionJsonConverter.
     */
    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
