/*
 * Wraps a list of DeviceAlarmState entries so that several devices' alarm states travel as one
 * JSON object under the key "alarmState". That object also holds the "$metadata" key and the
 * extension and expansion parts, which are handled by their converters. Every accessor reads or
 * replaces its field directly with no checks, and a field never set stays null.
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
 * Used as the list of devices with an alarm state.
 */
public class DeviceAlarmStateList implements IDeviceAlarmStateList, IData {

    /**
     * The alarm state for a list of devices.
     */
    private ArrayList<DeviceAlarmState> alarmState;

    /**
     * System-managed field. Used to indicate metadata associated with a 'configured device'
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<DeviceAlarmState> getalarmState() {
        return this.alarmState;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so entries added to it afterwards also
     * become part of this object; passing null leaves the object with no alarm state list.
     */
    @Override
    public void setalarmState(ArrayList<DeviceAlarmState> alarmState) {
        this.alarmState = alarmState;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
