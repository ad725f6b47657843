package proxy.honeywell.security.isom.ispproducts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for one device type entry. deviceType, deviceTypeID, deviceName and deviceDisplayName
 * are four separate strings, and nothing here derives one from another or checks that they agree.
 * deviceAttributes uses the concrete Attributes class, not IAttributes.
 */
interface IDeviceTypes {

    /**
     * @return the device type
     */
    String getdeviceType();

    /**
     * @param deviceType the device type
     */
    void setdeviceType(String deviceType);

    /**
     * @return the device type id
     */
    String getdeviceTypeID();

    /**
     * @param deviceTypeID the device type id
     */
    void setdeviceTypeID(String deviceTypeID);

    /**
     * @return the name of the device
     */
    String getdeviceName();

    /**
     * @param deviceName the name of the device
     */
    void setdeviceName(String deviceName);

    /**
     * @return the display name of the device
     */
    String getdeviceDisplayName();

    /**
     * @param deviceDisplayName the display name of the device
     */
    void setdeviceDisplayName(String deviceDisplayName);

    /**
     * @return the Attributes of the device
     */
    ArrayList<Attributes> getdeviceAttributes();

    /**
     * @param deviceAttributes the Attributes of the device
     */
    void setdeviceAttributes(ArrayList<Attributes> deviceAttributes);

    /**
     * @return list of (name, value) pairs
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * @param extension list of (name, value) pairs
     */
    void setExtension(ArrayList<IsomExtension> extension);

    /**
     * @return expansion element
     */
    IsomExpansion getExpand();

    /**
     * @param expand expansion element
     */
    void setExpand(IsomExpansion expand);
}
