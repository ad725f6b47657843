/*
 * Declares the get/set contract for a device's state record: an id, a separately typed value for
 * each state aspect of the device, a metadata object, and the extension list and expansion that
 * the other record interfaces here also carry. Each pair is independent, so an implementation can
 * be filled field by field in any order.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IDeviceState {
    //property
    String getid();
    void setid(String value);

    DeviceDiscoveryState getdiscoveryState();
    void setdiscoveryState(DeviceDiscoveryState value);

    DeviceTamperState gettamperState();
    void settamperState(DeviceTamperState value);

    DeviceTroubleState gettroubleState();
    void settroubleState(DeviceTroubleState value);

    DeviceTestState gettestState();
    void settestState(DeviceTestState value);

    DeviceBypassState getbypassState();
    void setbypassState(DeviceBypassState value);

    DeviceSupervisionState getsupervisionState();
    void setsupervisionState(DeviceSupervisionState value);

    DeviceAlarmState getalarmState();
    void setalarmState(DeviceAlarmState value);

    DevicePowerState getpowerState();
    void setpowerState(DevicePowerState value);

    DeviceReleaseState getreleaseState();
    void setreleaseState(DeviceReleaseState value);

    DeviceOmitState getomitState();
    void setomitState(DeviceOmitState value);

    IsomMetadata getmetadata();
    void setmetadata(IsomMetadata value);

    //meta
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion value);
}
