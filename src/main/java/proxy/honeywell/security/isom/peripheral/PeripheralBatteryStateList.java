/*
 * Wraps a collection of PeripheralBatteryState records together with the metadata, extension and
 * expansion blocks, all mapped field by field by Gson. The accessors pass the list reference in
 * and out unchanged, so edits to a returned list show up in this object.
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

public class PeripheralBatteryStateList implements IPeripheralBatteryStateList,IData{
	/**
	 * Each element is deserialized as a full PeripheralBatteryState, including its own metadata
	 * and extensions. The field stays null if the JSON has no batteryState key.
	 */
	private ArrayList<PeripheralBatteryState> batteryState;
	/**
	 * Mapped to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<PeripheralBatteryState> getbatteryState() {
		return this.batteryState;
	}

	public void setbatteryState(ArrayList<PeripheralBatteryState> batteryState) {
		this.batteryState = batteryState;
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
