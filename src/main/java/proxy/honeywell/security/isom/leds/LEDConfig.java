/*
 * Holds one LED's configuration as a Gson-mapped data object: its identifiers, its relations and
 * its omit setting, followed by the shared metadata, extension and expand envelope. Unlike
 * KeySwitchConfig, it has no type, subtype, supervision or beep fields. The setters store
 * references without copying them.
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
import proxy.honeywell.security.isom.devices.DeviceOmitType;

public class LEDConfig implements ILEDConfig, IData {
	
	/**
	 * This is null unless it is set. No accessor here creates a default.
	 */
	private LEDIdentifiers identifiers;
	/**
	 * getrelation returns this live list, so changes made through it alter this config.
	 */
	private ArrayList<LEDRelation> relation;
	/**
	 * This uses the same DeviceOmitType as KeySwitchConfig's omit field.
	 */
	private DeviceOmitType omit;

	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * ExtensionJsonConverter handles this field and ExpansionJsonConverter handles expand below,
	 * rather than Gson's field reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public LEDIdentifiers getidentifiers() {
		return identifiers;
	}

	public void setidentifiers(LEDIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	public ArrayList<LEDRelation> getrelation() {
		return relation;
	}

	public void setrelation(ArrayList<LEDRelation> relation) {
		this.relation = relation;
	}

	public DeviceOmitType getomit() {
		return omit;
	}

	public void setomit(DeviceOmitType omit) {
		this.omit = omit;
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
