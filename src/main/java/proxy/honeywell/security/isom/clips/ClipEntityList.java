/*
 * Carries a list of ClipEntity objects, each holding a clip's config and state, plus metadata,
 * extension and expansion slots, as a Gson data holder. setentity keeps the caller's list itself
 * rather than a copy, and getentity returns it. The list is therefore null until set, and edits
 * made by either side are shared.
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

public class ClipEntityList implements IClipEntityList , IData
{
	private ArrayList<ClipEntity> entity;

	/**
	 * Serialized by Gson under the key $metadata, matching the other clip types.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	//#region IClipEntityList

	@Override
	public ArrayList<ClipEntity> getentity() { return entity; }
	@Override
	public void setentity(ArrayList<ClipEntity> value) { this.entity = value; }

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
