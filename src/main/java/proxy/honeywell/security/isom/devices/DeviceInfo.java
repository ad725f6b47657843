/*
 * Groups a device's identifiers, its relation list and its type into one Gson-mapped object,
 * alongside ISOM extension and expansion data. Each getter returns the stored nested object itself
 * and each setter replaces it, so no value is copied on the way in or out.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;

import proxy.data.IData;

public class DeviceInfo implements IDeviceInfo, IData {
    /**
     * This stays null until it is set or read from JSON. Gson leaves any field whose key is
     * missing at its default, so callers must check the nested objects for null.
     */
    private DeviceIdentifiers identifiers;
    private RelationList relations;
    private DeviceType type;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public DeviceIdentifiers getidentifiers() {
        return this.identifiers;
    }

    public void setidentifiers(DeviceIdentifiers data) {
        this.identifiers = data;

    }

    public RelationList getrelations() {
        return this.relations;
    }

    public void setrelations(RelationList data) {
        this.relations = data;

    }

    public DeviceType gettype() {
        return this.type;
    }

    public void settype(DeviceType data) {
        this.type = data;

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
