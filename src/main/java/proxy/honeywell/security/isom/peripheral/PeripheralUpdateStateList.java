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
 * Top-level list of peripheral update states. Gson leaves missing fields null, so check
 * updateState before iterating.
 */
public class PeripheralUpdateStateList implements IPeripheralUpdateStateList, IData {
	private ArrayList<PeripheralUpdateState> updateState;
	/**
	 * Uses the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * ExpansionJsonConverter converts this field instead of default Gson reflection.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	// * A list of the peripheral updated state details	
	public ArrayList<PeripheralUpdateState> getupdateState() {
		// Returns the stored list by reference, not a copy.
		return updateState;
	}
	// * A list of the peripheral updated state details	
	public void setupdateState( ArrayList<PeripheralUpdateState> updateState) {
		// Stores the given list by reference; null is accepted.
		this.updateState = updateState;
	}
	// Metadata containing additional information about the peripheral updated state list	
	public IsomMetadata getmetadata() {
		return metadata;
	}
	// Metadata containing additional information about the peripheral updated state list	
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
} // PeripheralUpdateStateList
