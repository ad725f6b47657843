/*
 * Groups a set of per-state update times under one name as a Gson data object; the detector group
 * extension helper serializes this object into an extension value. Accessors assign and return
 * fields directly.
 */
package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * class for State UpdateTime
 *
 */

public class StateUpdateTime implements IStateUpdateTime, IData {

    /**
     * Null until set or parsed; Gson builds each element as a StateUpdateTimeInformation.
     */
    private ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation;

    public ArrayList<StateUpdateTimeInformation> getstateUpdateTimeInformation() {
        return this.stateUpdateTimeInformation;
    }

    public void setstateUpdateTimeInformation(ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation) {
        this.stateUpdateTimeInformation = stateUpdateTimeInformation;
    }

    /**
     * SetExtension sets this to the extension name before serializing, so the name round-trips
     * with the stored JSON.
     */
    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }

    /**
     * Uses the same extension and expansion converters as the detector group classes.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
