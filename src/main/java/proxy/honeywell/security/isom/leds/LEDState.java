/*
 * Captures an LED's runtime status as a Gson-mapped data object. It has an id, one field for each
 * device condition type from the devices package, and a release value for each of the red, green
 * and yellow indicators. Like the other data classes here, it ends with the metadata, extension
 * and expand envelope and stores whatever references its setters receive. No method derives one
 * field from another, so each value reflects only what was last set or read from JSON.
 */
package proxy.honeywell.security.isom.leds;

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

public class LEDState implements ILEDState, IData {
	
	/**
	 * This is plain text with no format check. Like every other field here, it is null until it is
	 * set.
	 */
	private String id;
	/**
	 * Each condition field is read and written independently. Setting one never changes another,
	 * even when they describe related conditions.
	 */
	private DeviceTroubleState troubleState;
	private DeviceReleaseState releaseState;
	private DeviceOmitState omitState;
	private DeviceBypassState bypassState;
	private DeviceTamperState tamperState;
	private DeviceSupervisionState supervisionState;
	private DeviceDiscoveryState discoveryState;
	private DeviceTestState testState;
	/**
	 * red, green and yellow reuse DeviceReleaseState, the same type as releaseState. Each colour
	 * therefore holds its own release value, separate from the overall releaseState.
	 */
	private DeviceReleaseState red;
	private DeviceReleaseState green;
	private DeviceReleaseState yellow;
	
	/**
	 * Serialized under "$metadata", apart from the envelope on the LEDEntity or LEDConfig that
	 * sits beside this state.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * ExtensionJsonConverter handles this field and ExpansionJsonConverter handles expand below,
	 * instead of Gson's field reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getid() {
		return id;
	}

	public void setid(String id) {
		this.id = id;
	}

	public DeviceTroubleState gettroubleState() {
		return troubleState;
	}

	public void settroubleState(DeviceTroubleState troubleState) {
		this.troubleState = troubleState;
	}

	/**
	 * This returns the overall release value only. The per-colour getters further down are read
	 * separately and are not merged into it.
	 */
	public DeviceReleaseState getreleaseState() {
		return releaseState;
	}

	public void setreleaseState(DeviceReleaseState releaseState) {
		this.releaseState = releaseState;
	}

	public DeviceOmitState getomitState() {
		return omitState;
	}

	public void setomitState(DeviceOmitState omitState) {
		this.omitState = omitState;
	}

	public DeviceBypassState getbypassState() {
		return bypassState;
	}

	public void setbypassState(DeviceBypassState bypassState) {
		this.bypassState = bypassState;
	}

	public DeviceTamperState gettamperState() {
		return tamperState;
	}

	public void settamperState(DeviceTamperState tamperState) {
		this.tamperState = tamperState;
	}

	public DeviceSupervisionState getsupervisionState() {
		return supervisionState;
	}

	public void setsupervisionState(DeviceSupervisionState supervisionState) {
		this.supervisionState = supervisionState;
	}

	public DeviceDiscoveryState getdiscoveryState() {
		return discoveryState;
	}

	public void setdiscoveryState(DeviceDiscoveryState discoveryState) {
		this.discoveryState = discoveryState;
	}

	public DeviceTestState gettestState() {
		return testState;
	}

	public void settestState(DeviceTestState testState) {
		this.testState = testState;
	}

	/**
	 * This returns only the red indicator's value, stored on its own. getgreen and getyellow work
	 * the same way for their colours.
	 */
	public DeviceReleaseState getred() {
		return red;
	}

	public void setred(DeviceReleaseState red) {
		this.red = red;
	}

	public DeviceReleaseState getgreen() {
		return green;
	}

	public void setgreen(DeviceReleaseState green) {
		this.green = green;
	}

	public DeviceReleaseState getyellow() {
		return yellow;
	}

	public void setyellow(DeviceReleaseState yellow) {
		this.yellow = yellow;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
