/*
 * Declares one setter and one getter for each field of an input's runtime state, which InputState
 * implements: an id, eight device sub-states such as trouble, tamper and bypass, the active
 * troubles, and the metadata, extension and expand slots. The interface is package-private, so
 * only code inside the inputs package can use it; outside code works with the public InputState
 * class instead.
 */
package proxy.honeywell.security.isom.inputs;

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

interface IInputState {

    void setid(String id);

    String getid();

    void settroubleState(DeviceTroubleState troubleState);

    DeviceTroubleState gettroubleState();

    void setreleaseState(DeviceReleaseState releaseState);

    DeviceReleaseState getreleaseState();

    void setomitState(DeviceOmitState omitState);

    DeviceOmitState getomitState();

    void setbypassState(DeviceBypassState bypassState);

    DeviceBypassState getbypassState();

    void settamperState(DeviceTamperState tamperState);

    DeviceTamperState gettamperState();

    void setsupervisionState(DeviceSupervisionState supervisionState);

    DeviceSupervisionState getsupervisionState();

    void setdiscoveryState(DeviceDiscoveryState discoveryState);

    DeviceDiscoveryState getdiscoveryState();

    void settestState(DeviceTestState testState);

    DeviceTestState gettestState();

    /**
     * The active troubles use a type from this package, while the eight device sub-states above
     * use types from the devices package.
     */
    void setactiveTroubles(InputTroubles activeTroubles);

    InputTroubles getactiveTroubles();

    void setmetadata(IsomMetadata metadata);

    IsomMetadata getmetadata();

    /**
     * Each entry in this list is a named extension whose value is a JSON string, as the
     * InputConfig helpers in this package build them.
     */
    void setExtension(ArrayList<IsomExtension> extension);

    ArrayList<IsomExtension> getExtension();

    void setExpand(IsomExpansion expand);

    IsomExpansion getExpand();
}
