/*
 * Groups many ClipState entries in one list with metadata, extension and expansion slots, as a
 * Gson data holder. setstate stores the given list itself and getstate returns it, so the list is
 * null until set and changes through either reference are shared. No code here checks for
 * duplicate ids among the states.
 */
package proxy.honeywell.security.isom.clips;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class ClipStateList implements IClipStateList , IData
{
	private ArrayList<ClipState> state;

	/**
	 * Gson uses the JSON key $metadata for this field.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Gson handles this field with ExpansionJsonConverter, and extension with
	 * ExtensionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	//#region IClipStateList

	@Override
	public ArrayList<ClipState> getstate() { return state; }
	@Override
	public void setstate(ArrayList<ClipState> value) { this.state = value; }

	@Override
	public IsomMetadata getmetadata() { return metadata; }
	@Override
	public void setmetadata(IsomMetadata value) { this.metadata = value; }

	@Override
	public ArrayList<IsomExtension> getExtension() { return extension; }
	@Override
	public void setExtension(ArrayList<IsomExtension> value) { this.extension = value; }

	@Override
	public IsomExpansion getExpand() { return expand; }
	@Override
	public void setExpand(IsomExpansion value) { this.expand = value; }

	//#endregion
}
