/*
 * Holds the update state of one file as a mutable bean that Gson reads and writes field by field,
 * and that PeripheralUpdateState collects in its file-state list. Each getter returns the stored
 * reference and each setter replaces it with no checks, so null is kept, and a list changed by a
 * caller changes this object too.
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

public class PeripheralUpdateFileState implements IPeripheralUpdateFileState, IData {
	private String fileId;
	private String fileType;
	/**
	 * Uses the same UpdateState type as PeripheralUpdateState's own state, so a file and its
	 * peripheral draw on one set of values.
	 */
	private UpdateState state;
	/**
	 * Kept as plain text; nothing here parses the time or checks its format.
	 */
	private String lastUpdate;
	/**
	 * Gson reads and writes this field under the JSON key "$metadata", not under the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * ExtensionJsonConverter and ExpansionJsonConverter, not Gson's default mapping, decide the
	 * JSON shape of these two fields.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	// File ID	
	public String getfileId() {
		return fileId;
	}
	// File ID	
	public void setfileId( String fileId) {
		this.fileId = fileId;
	}
	// File type	
	public String getfileType() {
		return fileType;
	}
	// File type	
	public void setfileType( String fileType) {
		this.fileType = fileType;
	}
	// Update state	
	public UpdateState getstate() {
		return state;
	}
	// Update state	
	public void setstate( UpdateState state) {
		this.state = state;
	}
	// Last update time	
	public String getlastUpdate() {
		return lastUpdate;
	}
	// Last update time	
	public void setlastUpdate( String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	// Metadata containing additional information about the peripheral updated file state 	
	public IsomMetadata getmetadata() {
		return metadata;
	}
	// Metadata containing additional information about the peripheral updated file state 	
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
} // PeripheralUpdateFileState
