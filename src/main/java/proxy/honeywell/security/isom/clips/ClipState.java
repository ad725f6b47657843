/*
 * Records the state of one clip as an id and a ClipStateType value, with metadata, extension and
 * expansion slots, for Gson to read and write. ClipEntity holds one of these next to its
 * ClipConfig, and ClipStateList holds many. Fields stay null until set, and the accessors neither
 * check nor copy their values.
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

public class ClipState implements IClipState , IData
{
	private String id;

	/**
	 * Null until set, so callers reading getclipState must handle a missing state.
	 */
	private ClipStateType clipState;

	/**
	 * Gson writes this field under the JSON key $metadata.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	//#region IClipState

	@Override
	public String getid() { return id; }
	@Override
	public void setid(String value) { this.id = value; }

	@Override
	public ClipStateType getclipState() { return clipState; }
	@Override
	public void setclipState(ClipStateType value) { this.clipState = value; }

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
