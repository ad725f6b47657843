/*
 * Describes one device type an app supports: a type string, a type id, an internal name, a display
 * name and a list of Attributes, plus the extension and expansion fields. AppConfig keeps these in
 * its supportedDevices list. Reading a configuration therefore means walking AppConfig, then each
 * DeviceTypes entry, then each of its Attributes entries. All accessors only store and return
 * references.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class DeviceTypes implements IDeviceTypes, IData {
    private String deviceType;
    /**
     * Kept as a string apart from deviceType, and nothing here ties the two together or checks
     * that they agree.
     */
    private String deviceTypeID;
    private String deviceName;
    private String deviceDisplayName;
    /**
     * The getter returns this exact list, so adding Attributes through it changes this device
     * entry; the list is null until set.
     */
    private ArrayList<Attributes> deviceAttributes;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public DeviceTypes() {
    }

    @Override
    public String getdeviceType() {
        return deviceType;
    }

    @Override
    public void setdeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String getdeviceTypeID() {
        return deviceTypeID;
    }

    @Override
    public void setdeviceTypeID(String deviceTypeID) {
        this.deviceTypeID = deviceTypeID;
    }

    @Override
    public String getdeviceName() {
        return deviceName;
    }

    @Override
    public void setdeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String getdeviceDisplayName() {
        return deviceDisplayName;
    }

    @Override
    public void setdeviceDisplayName(String deviceDisplayName) {
        this.deviceDisplayName = deviceDisplayName;
    }

    @Override
    public ArrayList<Attributes> getdeviceAttributes() {
        return deviceAttributes;
    }

    /**
     * Replaces the whole list reference rather than merging the new entries with the previous
     * ones.
     */
    @Override
    public void setdeviceAttributes(ArrayList<Attributes> deviceAttributes) {
        this.deviceAttributes = deviceAttributes;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
