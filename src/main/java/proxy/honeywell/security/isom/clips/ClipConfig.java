/*
 * Holds one clip's configuration as a mutable holder that Gson reads and writes: identifiers,
 * related items, start and end time strings, the duration in two string forms, recording type,
 * remote-storage flag and segment list, plus metadata, extension and expansion slots. Each getter
 * returns the stored reference and each setter replaces it, with no checks or copying, so a caller
 * that edits a returned list edits this clip's list. ClipConfig_Clips_eExtension writes camera
 * data into the expand field and reads it back.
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
import proxy.honeywell.security.isom.RecordingSegmentConfig;
import proxy.honeywell.security.isom.RecordingState;

public class ClipConfig implements IClipConfig , IData
{
	private ClipIdentifiers identifiers;

	private ArrayList<ClipRelation> relation;

	private String clipStartTime;

	private String clipEndTime;

	/**
	 * Kept apart from clipDuration: neither setter updates the other, and no code here checks that
	 * either agrees with the span from clipStartTime to clipEndTime.
	 */
	private String _clipDuration_nanoSecs;

	private String clipDuration;

	private RecordingState recordingType;

	/**
	 * A primitive, so it reads false until set, including when Gson finds no value for it.
	 */
	private boolean isStoredOnRemoteLocation;

	private ArrayList<RecordingSegmentConfig> segments;

	/**
	 * Gson reads and writes this field under the JSON key $metadata, whatever the field name or
	 * naming policy.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * SetExpandViewOnClipAssociatedWithCamera creates this expansion when it is null and stores
	 * the cameras as a JSON string under ClipAssociatedWithCamera.
	 * GetExpandAttributeForClipAssociatedWithCamera returns null while this field is null.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	//#region IClipConfig

	@Override
	public ClipIdentifiers getidentifiers() { return identifiers; }
	@Override
	public void setidentifiers(ClipIdentifiers value) { this.identifiers = value; }

	@Override
	public ArrayList<ClipRelation> getrelation() { return relation; }
	@Override
	public void setrelation(ArrayList<ClipRelation> value) { this.relation = value; }

	@Override
	public String getclipStartTime() { return clipStartTime; }
	@Override
	public void setclipStartTime(String value) { this.clipStartTime = value; }

	@Override
	public String getclipEndTime() { return clipEndTime; }
	@Override
	public void setclipEndTime(String value) { this.clipEndTime = value; }

	@Override
	public String get_clipDuration_nanoSecs() { return _clipDuration_nanoSecs; }
	@Override
	public void set_clipDuration_nanoSecs(String value) { this._clipDuration_nanoSecs = value; }

	@Override
	public String getclipDuration() { return clipDuration; }
	@Override
	public void setclipDuration(String value) { this.clipDuration = value; }

	@Override
	public RecordingState getrecordingType() { return recordingType; }
	@Override
	public void setrecordingType(RecordingState value) { this.recordingType = value; }

	@Override
	public boolean getisStoredOnRemoteLocation() { return isStoredOnRemoteLocation; }
	@Override
	public void setisStoredOnRemoteLocation(boolean value) { this.isStoredOnRemoteLocation = value; }

	@Override
	public ArrayList<RecordingSegmentConfig> getsegments() { return segments; }
	@Override
	public void setsegments(ArrayList<RecordingSegmentConfig> value) { this.segments = value; }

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
