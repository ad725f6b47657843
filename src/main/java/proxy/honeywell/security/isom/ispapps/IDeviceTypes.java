/*
 * Package-private accessor contract for DeviceTypes, covering four descriptive strings, a list of
 * Attributes and the shared extension and expansion accessors.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IDeviceTypes {
    String getdeviceType();
    void setdeviceType(String deviceType);

    String getdeviceTypeID();
    void setdeviceTypeID(String deviceTypeID);

    String getdeviceName();
    void setdeviceName(String deviceName);

    String getdeviceDisplayName();
    void setdeviceDisplayName(String deviceDisplayName);

    /**
     * Typed with the concrete Attributes class rather than IAttributes, so implementers must store
     * that class.
     */
    ArrayList<Attributes> getdeviceAttributes();
    void setdeviceAttributes(ArrayList<Attributes> deviceAttributes);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}
