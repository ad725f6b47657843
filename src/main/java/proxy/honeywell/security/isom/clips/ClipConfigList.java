/*
 * Wraps a list of ClipConfig objects with the same metadata, extension and expansion slots each
 * clip carries, as a plain holder for Gson. The list is kept by reference: setclipConfig stores
 * the caller's list and getclipConfig hands back that same list. The list is therefore null until
 * set, and it shares edits with the caller.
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

public class ClipConfigList implements IClipConfigList , IData
{
	private ArrayList<ClipConfig> clipConfig;

	/**
	 * Gson maps this field to the JSON key $metadata.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Gson serializes this field through ExpansionJsonConverter rather than its default handling,
	 * as it does extension through ExtensionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	//#region IClipConfigList

	@Override
	public ArrayList<ClipConfig> getclipConfig() { return clipConfig; }
	@Override
	public void setclipConfig(ArrayList<ClipConfig> value) { this.clipConfig = value; }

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
