/*
 * Holds a device's discovery-state details for Gson: a ZwaveProcessModes value and a name, plus
 * extension and expansion data that Gson routes through the converter classes named on those
 * fields. There is no validation; each setter replaces the stored reference and each getter
 * returns it, null included.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ZWaveDiscoveryStateInfo implements IZWaveDiscoveryStateInfo, IData {

    //properties
    private ZwaveProcessModes zwaveProcessModes;
    /**
     * Returns whatever ZwaveProcessModes value was last set or deserialized, or null if none was.
     */
    @Override
    public ZwaveProcessModes getzwaveProcessModes() {
        return this.zwaveProcessModes;
    }
    @Override
    public void setzwaveProcessModes(ZwaveProcessModes value) {
        this.zwaveProcessModes = value;
    }

    private String name;
    @Override
    public String getname() {
        return this.name;
    }
    @Override
    public void setname(String value) {
        this.name = value;
    }

    //meta
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    /**
     * Gson serializes and deserializes this field through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
