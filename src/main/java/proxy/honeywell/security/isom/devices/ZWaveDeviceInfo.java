/*
 * Holds device details as a Gson-mapped record: a tiedWithObject flag, an OnHold value and a name,
 * plus extension and expansion data routed through their annotated converter classes. Setters
 * store what they are given and getters return it unchanged, with no validation.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ZWaveDeviceInfo implements IZWaveDeviceInfo, IData {

    //properties
    private boolean tiedWithObject;
    /**
     * Being a primitive, tiedWithObject cannot be null; it holds false until set, and a JSON
     * payload without this key leaves it false.
     */
    @Override
    public boolean gettiedWithObject() {
        return this.tiedWithObject;
    }
    @Override
    public void settiedWithObject(boolean value) {
        this.tiedWithObject = value;
    }

    private OnHold onHold;
    @Override
    public OnHold getonHold() {
        return this.onHold;
    }
    @Override
    public void setonHold(OnHold value) {
        this.onHold = value;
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
     * Gson uses ExpansionJsonConverter here instead of reflective mapping.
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
