/*
 * Carries PeripheralConfig records in two separate lists, peripherals and config, together with
 * the metadata, extension and expansion blocks, all mapped by Gson. The lists are independent:
 * filling one leaves the other untouched, and each is null when its key is missing from the JSON.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PeripheralConfigList implements IPeripheralConfigList,IData{
	/**
	 * Gson fills this from the peripherals key and config below from the config key. Having the
	 * same element type does not make them share data.
	 */
	private ArrayList<PeripheralConfig> peripherals;
	private ArrayList<PeripheralConfig> config;
	/**
	 * Mapped to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Returns the stored list itself, so changes a caller makes are seen by this object.
	 */
	public ArrayList<PeripheralConfig> getperipherals() {
		return this.peripherals;
	}

	public void setperipherals(ArrayList<PeripheralConfig> peripherals) {
		this.peripherals = peripherals;
	}

	public ArrayList<PeripheralConfig> getconfig() {
		return this.config;
	}

	public void setconfig(ArrayList<PeripheralConfig> config) {
		this.config = config;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}


	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	public IsomExpansion getExpand() {
		return this.expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
