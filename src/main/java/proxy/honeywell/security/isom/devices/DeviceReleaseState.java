/*
 * Holds the release state of one device along with a present value, its units and the time it was
 * last updated, plus ISOM metadata, extension and expansion data. Gson fills the private fields by
 * name. The three reading fields are plain strings, so no number or time parsing happens here and
 * whatever text the JSON carries is kept as it is. DeviceState nests one of these, and
 * DeviceReleaseStateList holds many.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceReleaseState implements IDeviceReleaseState, IData {
    private String id;
    private DeviceReleaseType state;
    /**
     * This is kept as text and paired with units. For example, a value of 12.5 with units V stays
     * the two strings 12.5 and V, so any arithmetic must parse the value first.
     */
    private String presentValue;
    private String units;
    /**
     * This is stored unparsed, so a malformed time passes through unchanged.
     */
    private String lastUpdatedTime;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public String getid() {
        return this.id;
    }

    public void setid(String data) {
        this.id = data;

    }

    public DeviceReleaseType getstate() {
        return this.state;
    }

    public void setstate(DeviceReleaseType data) {
        this.state = data;

    }

    public String getpresentValue() {
        return this.presentValue;
    }

    public void setpresentValue(String data) {
        this.presentValue = data;

    }

    public String getunits() {
        return this.units;
    }

    public void setunits(String data) {
        this.units = data;

    }

    public String getlastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    public void setlastUpdatedTime(String data) {
        this.lastUpdatedTime = data;

    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata data) {
        this.metadata = data;

    }

    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension) {
        this.extension = extension;

    }

    public honeywell.security.isom.common.IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(honeywell.security.isom.common.IsomExpansion expand) {
        this.expand = expand;

    }

}
