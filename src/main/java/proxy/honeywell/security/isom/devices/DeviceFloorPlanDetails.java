/*
 * Records whether a device is tied to a floor plan, plus a name and the ISOM extension and
 * expansion fields, as a Gson-mapped data object with plain getters and setters.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;

import proxy.data.IData;

public class DeviceFloorPlanDetails implements IDeviceFloorPlanDetails, IData {
    /**
     * This is a primitive, so when the JSON has no floorPlanAssociated key Gson leaves it false.
     * An absent value cannot be told apart from an explicit false.
     */
    private boolean floorPlanAssociated;
    private String name;
    /**
     * Gson reads and writes this list through the named converter instead of its own list
     * handling.
     */
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public boolean getfloorPlanAssociated() {
        return this.floorPlanAssociated;
    }

    public void setfloorPlanAssociated(boolean data) {
        this.floorPlanAssociated = data;

    }

    public String getname() {
        return this.name;
    }

    public void setname(String data) {
        this.name = data;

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
