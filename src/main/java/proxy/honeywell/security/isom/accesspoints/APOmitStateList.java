/*
 * Wraps a list of APOmitState entries, together with the expansion, extension and "$metadata"
 * fields, so that Gson can map the group as one JSON document.
 */
package proxy.honeywell.security.isom.accesspoints;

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
 * List of access point omit states
 */
public class APOmitStateList implements IAPOmitStateList, IData {
	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Serialized under "$metadata". This is separate from the metadata on each APOmitState entry.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;


	/**
	 * Null until set. Duplicate ids are not detected here.
	 */
	private ArrayList<APOmitState> omitState;

	/**
	 * Returns the list itself, so changes made through it change this object.
	 */
	@Override
	public ArrayList<APOmitState> getomitState() {
		return this.omitState;
	}

	@Override
	public void setomitState(ArrayList<APOmitState> value) {
		this.omitState = value;
	}

	@Override
    public IsomMetadata getmetadata() {
    	return this.metadata;
    }
	@Override
    public void setmetadata(IsomMetadata value) {
    	this.metadata = value;
    }

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
