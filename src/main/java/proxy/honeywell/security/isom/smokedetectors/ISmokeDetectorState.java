/*
 * Declares the accessor contract for a smoke detector's runtime status record. It covers an id and
 * one value for each device state kind: trouble, release, omit, bypass, tamper, supervision,
 * discovery and test. It also covers the set of active troubles and the metadata, extension and
 * expansion slots.
 */
package proxy.honeywell.security.isom.smokedetectors;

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
 * Package-private, so only types in this package can name it. SmokeDetectorState implements it and
 * keeps each get/set pair as one plain field.
 */
interface ISmokeDetectorState{
	String getid();
	void setid(String id);
	DeviceTroubleState gettroubleState();
	void settroubleState(DeviceTroubleState troubleState);
	DeviceReleaseState getreleaseState();
	void setreleaseState(DeviceReleaseState releaseState);
	DeviceOmitState getomitState();
	void setomitState(DeviceOmitState omitState);
	DeviceBypassState getbypassState();
	void setbypassState(DeviceBypassState bypassState);
	DeviceTamperState gettamperState();
	void settamperState(DeviceTamperState tamperState);
	DeviceSupervisionState getsupervisionState();
	void setsupervisionState(DeviceSupervisionState supervisionState);
	DeviceDiscoveryState getdiscoveryState();
	void setdiscoveryState(DeviceDiscoveryState discoveryState);
	DeviceTestState gettestState();
	void settestState(DeviceTestState testState);
	SmokeDetectorTroubles getactiveTroubles();
	void setactiveTroubles(SmokeDetectorTroubles activeTroubles);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	/**
	 * Extension and expansion use capitalised accessor names, unlike the lowercase pattern of the
	 * others, so code calling through this interface must match each spelling exactly.
	 */
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
