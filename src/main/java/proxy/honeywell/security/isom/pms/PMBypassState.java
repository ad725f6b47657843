/*
 * Holds one bypass record, pairing an id with a PMBypassType value, plus the shared metadata,
 * extension and expansion fields. Apart from the type of state, it has the same shape as
 * PMAlarmState and PMReleaseState. Accessors store nulls and list references exactly as given.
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

public class PMBypassState implements IPMBypassState, IData {

	private String id;
	private PMBypassType state;
	/**
	 * Gson reads and writes this field under "$metadata", a key that cannot be a Java field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson delegates this list to ExtensionJsonConverter instead of mapping each element itself.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Gson delegates this field to ExpansionJsonConverter.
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
	public PMBypassType getstate() {
		return state;
	}
	
	@Override
	public void setstate(PMBypassType state) {
		// No check is made on the value, so null clears the bypass type.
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
