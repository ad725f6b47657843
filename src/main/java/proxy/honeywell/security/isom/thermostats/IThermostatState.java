/*
 * Declares the accessor contract for a thermostat's runtime state. It has one getter and one
 * setter per property: the active set point, the mode, the id, the metadata, the expansion and
 * extension data, and eight device status values taken from the devices package. ThermostatState
 * implements it in this package. The interface has no public modifier, so only code in this
 * package can refer to this type.
 */
package proxy.honeywell.security.isom.thermostats;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceDiscoveryState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceReleaseState;
import proxy.honeywell.security.isom.devices.DeviceSupervisionState;
import proxy.honeywell.security.isom.devices.DeviceTamperState;
import proxy.honeywell.security.isom.devices.DeviceTestState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

interface IThermostatState {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    /**
     * The lowercase p matches the activeSetpoint field in ThermostatState. Gson uses that field
     * name as the JSON key, so the field and this accessor should be renamed together.
     */
    ThermostatSetPoint getactiveSetpoint();

    DeviceBypassState getbypassState();

    DeviceDiscoveryState getdiscoveryState();

    String getid();

    IsomMetadata getmetadata();

    ThermostatMode getmode();
    DeviceOmitState getomitState();

    DeviceReleaseState getreleaseState();

    DeviceSupervisionState getsupervisionState();

    DeviceTamperState gettamperState();

    DeviceTestState gettestState();

    DeviceTroubleState gettroubleState();

    /**
     * In ThermostatState every setter stores its argument as given, with no null check and no
     * copy, so passing null clears the property.
     */
    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setactiveSetpoint(ThermostatSetPoint thermostatSetPoint);

    void setbypassState(DeviceBypassState deviceBypassState);

    void setdiscoveryState(DeviceDiscoveryState deviceDiscoveryState);

    void setid(String str);

    void setmetadata(IsomMetadata isomMetadata);

    void setmode(ThermostatMode thermostatMode);

    void setomitState(DeviceOmitState deviceOmitState);

    void setreleaseState(DeviceReleaseState deviceReleaseState);

    void setsupervisionState(DeviceSupervisionState deviceSupervisionState);

    void settamperState(DeviceTamperState deviceTamperState);

    void settestState(DeviceTestState deviceTestState);

    void settroubleState(DeviceTroubleState deviceTroubleState);
}
