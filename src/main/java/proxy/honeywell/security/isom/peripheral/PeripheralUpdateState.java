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
 * Firmware update state of one peripheral with per-file states. The overall state is stored as
 * given and never derived from fileState.
 */
public class PeripheralUpdateState implements IPeripheralUpdateState, IData {
	private String id;
	/**
	 * Peripheral-wide state; each entry in fileState carries its own.
	 */
	private UpdateState state;
	private ArrayList<PeripheralUpdateFileState> fileState;
	/**
	 * The Gson key is "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Entries added by PeripheralUpdateState_OptimusPeripheralsExtension live here. The list stays
	 * null until the first one is added or parsed.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	// * Unique identifier of the peripheral	
	public String getid() {
		return id;
	}
	// * Unique identifier of the peripheral	
	public void setid(String id) {
		this.id = id;
	}
	// Peripheral FW update state	
	public UpdateState getstate() {
		return state;
	}
	// Peripheral FW update state	
	public void setstate( UpdateState state) {
		this.state = state;
	}
	// Peripheral file states	
	public ArrayList<PeripheralUpdateFileState> getfileState() {
		return fileState;
	}
	// Peripheral file states	
	public void setfileState( ArrayList<PeripheralUpdateFileState> fileState) {
		this.fileState = fileState;
	}
	// Metadata containing additional information about the peripheral updated state	
	public IsomMetadata getmetadata() {
		return metadata;
	}
	// Metadata containing additional information about the peripheral updated state	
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
} // PeripheralUpdateState
