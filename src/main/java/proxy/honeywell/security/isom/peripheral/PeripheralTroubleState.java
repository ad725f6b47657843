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
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

/**
 * Trouble state of one device plus its active troubles. Fields are null until set or parsed, and
 * state is never checked against activeTrouble.
 */
public class PeripheralTroubleState implements IPeripheralTroubleState, IData {
	private String id;
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * ExpansionJsonConverter handles this field in place of default Gson conversion.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	private DeviceTroubleState state;
	private ArrayList<PeripheralTroubles> activeTrouble;

	
	// * Unique identifier of the device	
	public String getid() {
		return id;
	}
	// * Unique identifier of the device	
	public void setid(String id) {
		this.id = id;
	}
	// Trouble state of the device	
	public DeviceTroubleState getstate() {
		return state;
	}
	// Trouble state of the device	
	public void setstate( DeviceTroubleState state) {
		this.state = state;
	}
	// * A list of active troubles	
	public ArrayList<PeripheralTroubles> getactiveTrouble() {
		// Returns the live list, not a copy. It is null when no troubles were set or parsed.
		return activeTrouble;
	}
	// * A list of active troubles	
	public void setactiveTrouble( ArrayList<PeripheralTroubles> activeTrouble) {
		// Keeps the caller's list by reference, so later changes to it are seen here.
		this.activeTrouble = activeTrouble;
	}
	// Metadata containing additional information about the peripheral trouble state	
	public IsomMetadata getmetadata() {
		return metadata;
	}
	// Metadata containing additional information about the peripheral trouble state	
	public void setmetadata( IsomMetadata metadata) {
		this.metadata = metadata;
	}
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension( ArrayList<IsomExtension> extension ) {
		this.extension = extension;
	}
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand( IsomExpansion expand) {
		this.expand = expand;
	}
} // PeripheralTroubleState
