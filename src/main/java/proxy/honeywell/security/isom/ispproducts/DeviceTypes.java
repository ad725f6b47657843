package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson data object for one device type supported by a product. Each field name is its JSON key,
 * with the mixed case kept as written, so "deviceTypeID" and "deviceDisplayName" must not be
 * renamed.
 */
public class DeviceTypes implements IDeviceTypes, IData {
    private String deviceType;
    /**
     * Held as text, so leading zeros or non-digits pass through unchanged.
     */
    private String deviceTypeID;
    private String deviceName;
    private String deviceDisplayName;
    /**
     * List of the same Attributes type that ProductConfig uses. It is null when the JSON omits it
     * and empty when the JSON sends [].
     */
    private ArrayList<Attributes> deviceAttributes;

    /**
     * Converted by ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * @return the device type
     */
    @Override
    public String getdeviceType() {
        return deviceType;
    }

    /**
     * @param deviceType the device type
     */
    @Override
    public void setdeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @return the device type id
     */
    @Override
    public String getdeviceTypeID() {
        return deviceTypeID;
    }

    /**
     * @param deviceTypeID the device type id
     */
    @Override
    public void setdeviceTypeID(String deviceTypeID) {
        this.deviceTypeID = deviceTypeID;
    }

    /**
     * @return the name of the device
     */
    @Override
    public String getdeviceName() {
        return deviceName;
    }

    /**
     * @param deviceName the name of the device
     */
    @Override
    public void setdeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * @return the display name of the device
     */
    @Override
    public String getdeviceDisplayName() {
        return deviceDisplayName;
    }

    /**
     * @param deviceDisplayName the display name of the device
     */
    @Override
    public void setdeviceDisplayName(String deviceDisplayName) {
        this.deviceDisplayName = deviceDisplayName;
    }

    /**
     * @return attributes of the deviceTypes object
     */
    @Override
    public ArrayList<Attributes> getdeviceAttributes() {
        return deviceAttributes;
    }

    /**
     * @param deviceAttributes attributes of the deviceTypes object
     */
    @Override
    public void setdeviceAttributes(ArrayList<Attributes> deviceAttributes) {
        // Keeps the caller's list, so later changes to that list show up here.
        this.deviceAttributes = deviceAttributes;
    }

    /**
     * @return list of (name, value) pairs
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @param extension list of (name, value) pairs
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * @return expansion element
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @param expand expansion element
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
