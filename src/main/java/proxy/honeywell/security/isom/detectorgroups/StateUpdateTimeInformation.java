/*
 * One entry, stored inside a StateUpdateTime list, that records as strings which state changed and
 * when; nothing here parses or checks either value.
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
 * class for State UpdateTime Information
 *
 */

public class StateUpdateTimeInformation implements IStateUpdateTimeInformation, IData {

    private String stateName;

    public String getstateName() {
        return this.stateName;
    }

    public void setstateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Kept as a string, so whatever time format the JSON carries passes through Gson unchanged.
     */
    private String stateUpdateTime;

    public String getstateUpdateTime() {
        return this.stateUpdateTime;
    }

    public void setstateUpdateTime(String stateUpdateTime) {
        this.stateUpdateTime = stateUpdateTime;
    }

    /**
     * Serialized through ExtensionJsonConverter; null until set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Serialized through ExpansionJsonConverter. The getters return the stored objects, so changes
     * made through them affect this entry.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
