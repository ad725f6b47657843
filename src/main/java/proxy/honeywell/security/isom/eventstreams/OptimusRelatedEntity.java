/*
 * Describes a related entity by a list of Description items, a DeviceType and a name, plus
 * extension and expansion data. RelatedEntity_OptimusEventStreamsExtension serializes it into a
 * RelatedEntity extension and parses it back.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.devices.DeviceType;

public class OptimusRelatedEntity implements IOptimusRelatedEntity, IData {

	/**
	 * May be null or empty; the setter keeps the caller's list rather than copying it, so edits to
	 * that list appear here.
	 */
	private ArrayList<Description> description;

	private DeviceType deviceType;

	/**
	 * SetExtension overwrites this with the extension name before serializing.
	 */
	private String name;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<Description> getdescription() {
		return description;
	}

	public void setdescription(ArrayList<Description> value) {
		description = value;
	}

	public DeviceType getdeviceType() {
		return deviceType;
	}

	public void setdeviceType(DeviceType value) {
		deviceType = value;
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		name = value;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		expand = value;
	}
}
