/*
 * Holds one alarm-state record as a plain data object for JSON mapping: an id, a State value, and
 * the metadata, extension and expansion fields shared by the pm types. Each accessor reads or
 * writes its field directly, with no checks and no copying. A null passed in stays null, and a
 * list given to setExtension is the same list that getExtension later returns.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

public class PMAlarmState implements IPMAlarmState, IData {

	private String id;
	private State state;
	/**
	 * Gson reads and writes this field under the JSON key "$metadata", which is not a legal Java
	 * identifier and so cannot be the field name itself.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson serializes this list through ExtensionJsonConverter rather than its default collection
	 * handling.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Gson hands this field to ExpansionJsonConverter rather than mapping it field by field.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public String getid() {
		return id;
	}
	
	@Override
	public void setid(String id) {
		this.id = id;
	}
	
	@Override
	public State getstate() {
		return state;
	}
	
	@Override
	public void setstate(State state) {
		this.state = state;
	}
	
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}
	
	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
	
}
