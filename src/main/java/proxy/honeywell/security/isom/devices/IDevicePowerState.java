/*
 * Declares accessors for one device power entry: an id, BatteryState and MainsState values,
 * metadata, extensions and an expansion, visible only within this package.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.BatteryState;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.MainsState;

interface IDevicePowerState {
	/**
	 * Metadata associated with the state properties
	 */
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	/**
	 * @defaultType String
	 */
	String getid();
	void setid(String id);
	/**
	 * @defaultType BatteryState
	 */
	BatteryState getbatteryState();
	/**
	 * Battery and mains states are set through separate accessors, so an implementation can report
	 * both at once.
	 */
	void setbatteryState(BatteryState batteryState);
	/**
	 * @defaultType MainsState
	 */
	MainsState getmainsState();
	void setmainsState(MainsState mainsState);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
