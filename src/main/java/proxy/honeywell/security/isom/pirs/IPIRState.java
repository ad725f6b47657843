/*
 * Declares getter and setter pairs for a PIR device's runtime state. The state covers an id, one
 * status object per condition (trouble, release, omit, bypass, tamper, supervision, discovery,
 * test), the active troubles, metadata, extensions and an expansion. PIRState implements the
 * interface with plain fields, so each of its setters replaces the stored value and each getter
 * returns it as stored.
 */
package proxy.honeywell.security.isom.pirs;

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

/**
 * Package-private, so only types in this package can name it; code outside the package reaches the
 * same members through PIRState.
 */
interface IPIRState {

    String            getid();
    void              setid(String _value);

    DeviceTroubleState gettroubleState();
    void               settroubleState(DeviceTroubleState _value);

    DeviceReleaseState getreleaseState();
    void               setreleaseState(DeviceReleaseState _value);

    DeviceOmitState  getomitState();
    void             setomitState(DeviceOmitState _value);

    DeviceBypassState getbypassState();
    void              setbypassState(DeviceBypassState _value);

    DeviceTamperState gettamperState();
    void               settamperState(DeviceTamperState _value);

    DeviceSupervisionState getsupervisionState();
    void                   setsupervisionState(DeviceSupervisionState _value);

    DeviceDiscoveryState getdiscoveryState();
    void                 setdiscoveryState(DeviceDiscoveryState _value);

    DeviceTestState gettestState();
    void              settestState(DeviceTestState _value);

    /**
     * The per-condition states above come from the devices package, but the active troubles use
     * PIRTroubles from this package.
     */
    PIRTroubles getactiveTroubles();
    void        setactiveTroubles(PIRTroubles _value);

    IsomMetadata getmetadata();
    void           setmetadata(IsomMetadata _value);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
