/*
 * Holds one PIR device's runtime status as a mutable bean mapped to JSON through Gson. It keeps an
 * id, a separate status object for each condition the device can report, the currently active
 * troubles, and the metadata, extension and expand fields. Each accessor reads or replaces one
 * field directly, with no validation and no link between fields; for example, setting troubleState
 * does not touch activeTroubles. PIREntity pairs a state with a PIRConfig, and PIRStateList
 * gathers many states.
 */
package proxy.honeywell.security.isom.pirs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceDiscoveryState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceReleaseState;
import proxy.honeywell.security.isom.devices.DeviceSupervisionState;
import proxy.honeywell.security.isom.devices.DeviceTamperState;
import proxy.honeywell.security.isom.devices.DeviceTestState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

public class PIRState implements IPIRState, IData
{
	/**
	 * Not checked for null or uniqueness.
	 */
	private String id;
	/**
	 * Each status field from here through testState is an object from the devices package. It
	 * stays null until it is set or present in the JSON, so readers must null-check it before use.
	 */
	private DeviceTroubleState troubleState;
	private DeviceReleaseState releaseState;
	private DeviceOmitState omitState;
	private DeviceBypassState bypassState;
	private DeviceTamperState tamperState;
	private DeviceSupervisionState supervisionState;
	private DeviceDiscoveryState discoveryState;
	private DeviceTestState testState;
	private PIRTroubles activeTroubles;
	/**
	 * Written and read under the JSON key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Uses ExtensionJsonConverter instead of Gson's default mapping for this list.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Uses ExpansionJsonConverter instead of Gson's default mapping.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Leaves every field null; Gson then sets the fields present in the input.
	 */
	public PIRState(){}

	@Override
	public String getid()
	{
		return id;
	}

	@Override
	public void setid(String value)
	{
		 id = value;
	}

	@Override
	public DeviceTroubleState gettroubleState()
	{
		return troubleState;
	}

	@Override
	public void settroubleState(DeviceTroubleState value)
	{
		 troubleState = value;
	}

	@Override
	public DeviceReleaseState getreleaseState()
	{
		return releaseState;
	}

	@Override
	public void setreleaseState(DeviceReleaseState value)
	{
		 releaseState = value;
	}

	@Override
	public DeviceOmitState getomitState()
	{
		return omitState;
	}

	@Override
	public void setomitState(DeviceOmitState value)
	{
		 omitState = value;
	}

	@Override
	public DeviceBypassState getbypassState()
	{
		return bypassState;
	}

	@Override
	public void setbypassState(DeviceBypassState value)
	{
		 bypassState = value;
	}

	@Override
	public DeviceTamperState gettamperState()
	{
		return tamperState;
	}

	@Override
	public void settamperState(DeviceTamperState value)
	{
		 tamperState = value;
	}

	@Override
	public DeviceSupervisionState getsupervisionState()
	{
		return supervisionState;
	}

	@Override
	public void setsupervisionState(DeviceSupervisionState value)
	{
		 supervisionState = value;
	}

	@Override
	public DeviceDiscoveryState getdiscoveryState()
	{
		return discoveryState;
	}

	@Override
	public void setdiscoveryState(DeviceDiscoveryState value)
	{
		 discoveryState = value;
	}

	@Override
	public DeviceTestState gettestState()
	{
		return testState;
	}

	@Override
	public void settestState(DeviceTestState value)
	{
		 testState = value;
	}

	@Override
	public PIRTroubles getactiveTroubles()
	{
		return activeTroubles;
	}

	@Override
	public void setactiveTroubles(PIRTroubles value)
	{
		 activeTroubles = value;
	}

	@Override
	public IsomMetadata getmetadata()
	{
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata value)
	{
		 metadata = value;
	}

	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		// Returns the stored list itself, so adding to it changes this state.
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value)
	{
		 extension = value;
	}

	@Override
	public IsomExpansion getExpand()
	{
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion value)
	{
		 expand = value;
	}
}
