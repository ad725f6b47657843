/*
 * Describes one fuse state of a peripheral as a Gson-mapped bean: an id, a fuseOk flag, metadata
 * under the "$metadata" key, and extension and expansion slots, each with a direct getter and
 * setter.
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

/**
 * Defines the FuseState for a Peripheral.
 */
public class FuseState implements IFuseState, IData{

	/**
	 * Identifier of the fuse state.
	 */
	 /*Required*/
	private String id;
	public String getid() {
		return id;
	}
	public void setid(String id) {
		this.id = id;
	}

	/**
	 * Detection of fuse blown.
	 */
	 /*Optional*/
	private boolean fuseOk;
	/**
	 * fuseOk is a primitive boolean, so when the optional value is missing it reads back as false,
	 * the same as an explicit false.
	 */
	public boolean getfuseOk() {
		return fuseOk;
	}
	public void setfuseOk(boolean fuseOk) {
		this.fuseOk = fuseOk;
	}

	/**
	 * Gson uses the key "$metadata" for this field when both reading and writing JSON.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	public IsomMetadata getmetadata() {
		return metadata;
	}
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
