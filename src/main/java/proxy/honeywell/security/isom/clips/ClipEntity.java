/*
 * Pairs one clip's configuration with its state, alongside metadata, extension and expansion
 * slots, for Gson to read and write as one object. Config and state are separate objects, set
 * independently, and nothing here checks that the ClipState id matches the clip's identifiers.
 * Getters return the stored references, so changes to the returned config or state show in this
 * entity.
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

public class ClipEntity implements IClipEntity , IData
{
	/**
	 * Null until setconfig is called or Gson fills it, like state below.
	 */
	private ClipConfig config;

	private ClipState state;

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

	//#region IClipEntity

	@Override
	public ClipConfig getconfig() { return config; }
	@Override
	public void setconfig(ClipConfig value) { this.config = value; }

	@Override
	public ClipState getstate() { return state; }
	@Override
	public void setstate(ClipState value) { this.state = value; }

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
