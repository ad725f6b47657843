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
 * Gson data holder for a list of peripheral test states; every field stays null until it is set or
 * present in the parsed JSON.
 */
public class PeripheralTestStateList implements IPeripheralTestStateList, IData {
	private ArrayList<PeripheralTestState> testState;
	/**
	 * Gson reads and writes this field under the JSON key "$metadata", not "metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * ExtensionJsonConverter converts this list instead of Gson's reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	// * A list of Peripheral test state details	
	public ArrayList<PeripheralTestState> gettestState() {
		// Returns the stored list itself, so changes made by the caller show up here.
		return testState;
	}
	// * A list of Peripheral test state details	
	public void settestState( ArrayList<PeripheralTestState> testState) {
		this.testState = testState;
	}
	// Metadata containing additional information about the peripheral test state list
	public IsomMetadata getmetadata() {
		return metadata;
	}
	// Metadata containing additional information about the peripheral test state list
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
} // PeripheralTestStateList
