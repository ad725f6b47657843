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

/**
 * Wrapper for many peripheral trouble states. Gson leaves absent fields null, so an empty list and
 * a missing one differ.
 */
public class PeripheralTroubleStateList implements IPeripheralTroubleStateList, IData {
	private ArrayList<PeripheralTroubleState> troubleState;
	/**
	 * Serialized under the key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * ExtensionJsonConverter converts this list rather than Gson's default reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	// * A list of peripheral trouble states	
	public ArrayList<PeripheralTroubleState> gettroubleState() {
		// Hands back the stored list itself, so a caller that modifies it modifies this object.
		return troubleState;
	}
	// * A list of peripheral trouble states	
	public void settroubleState( ArrayList<PeripheralTroubleState> troubleState) {
		this.troubleState = troubleState;
	}
	// Metadata containing additional information about the peripheral trouble state list	
	public IsomMetadata getmetadata() {
		return metadata;
	}
	// Metadata containing additional information about the peripheral trouble state list	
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
} // PeripheralTroubleStateList
