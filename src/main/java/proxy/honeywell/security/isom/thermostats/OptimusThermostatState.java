/*
 * Holds extra thermostat state, a control mode and a name, that travels inside a standard
 * ThermostatState as a named extension. ThermostatState_OptimusThermostatExtension stamps the
 * name, turns an instance into a JSON string with Gson and appends it to the state's extension
 * list. It later parses the object back from that string. The object's own expand and extension
 * fields are carried inside that same JSON string.
 */
package proxy.honeywell.security.isom.thermostats;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class OptimusThermostatState implements IOptimusThermostatState, IData {
    private ControlMode control;

    /**
     * Gson reads and writes this field through ExpansionJsonConverter rather than its default
     * field mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Handled by ExtensionJsonConverter instead of Gson's default list mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * The extension helper sets this to the extension's name just before serializing, so the
     * embedded JSON also carries the key it was stored under.
     */
    private String name;

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public ControlMode getcontrol() {
        return this.control;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public void setcontrol(ControlMode controlMode) {
        this.control = controlMode;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public String getname() {
        return this.name;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public void setname(String str) {
        this.name = str;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public void setExtension(ArrayList<IsomExtension> arrayList) {
        this.extension = arrayList;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override // proxy.honeywell.security.isom.thermostats.IOptimusThermostatState
    public void setExpand(IsomExpansion isomExpansion) {
        this.expand = isomExpansion;
    }
}
