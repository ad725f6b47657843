/*
 * Groups PeripheralCommState records into one Gson-mapped list together with the metadata,
 * extension and expansion blocks. The getters and setters exchange the list reference itself, so
 * callers and this object share one list.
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

public class PeripheralCommStateList implements IPeripheralCommStateList,IData{
	/**
	 * Null rather than empty when the JSON lacks a commState key, so callers that iterate it must
	 * check it first.
	 */
	private ArrayList<PeripheralCommState> commState;
	
	/**
	 * Read and written under the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * This field and expand below are converted by ExtensionJsonConverter and
	 * ExpansionJsonConverter instead of by reflective mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<PeripheralCommState> getcommState() {
		return this.commState;
	}

	public void setcommState(ArrayList<PeripheralCommState> commState) {
		this.commState = commState;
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
