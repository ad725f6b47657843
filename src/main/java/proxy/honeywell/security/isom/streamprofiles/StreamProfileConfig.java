/*
 * Describes one stream profile, with its identifiers, relations, profile type and video and audio
 * codec settings, as a mutable bean that Gson maps through its private fields. The accessors only
 * store and return references, with no validation or copying.
 * StreamProfileConfig_StreamProfile_eExtension adds a camera list to its expand field as a JSON
 * string.
 */
package proxy.honeywell.security.isom.streamprofiles;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.AudioCodecConfig;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.VideoCodecConfig;

public class StreamProfileConfig implements IStreamProfileConfig, IData {

	/**
	 * Null until set or parsed. A profile may carry video details, audio details, both or neither,
	 * and nothing here requires either one.
	 */
	private AudioCodecConfig audioCodecDetails;
	/**
	 * Converted by ExpansionJsonConverter. The extension helper creates this object when it is
	 * absent before writing a camera list into it.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	private StreamProfileIdentifiers identifiers;
	/**
	 * Uses the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Left null when the JSON omits it; no default profile type is assumed.
	 */
	private StreamProfileType profileType;
	/**
	 * getrelation returns this same list, so edits made through it change the profile.
	 */
	private ArrayList<StreamProfileRelation> relation;
	private VideoCodecConfig videoCodecDetails;

	@Override
	public StreamProfileIdentifiers getidentifiers() {
		return identifiers;
	}

	@Override
	public void setidentifiers(StreamProfileIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	@Override
	public ArrayList<StreamProfileRelation> getrelation() {
		return relation;
	}

	@Override
	public void setrelation(ArrayList<StreamProfileRelation> relation) {
		this.relation = relation;
	}

	@Override
	public StreamProfileType getprofileType() {
		return profileType;
	}

	@Override
	public void setprofileType(StreamProfileType profileType) {
		this.profileType = profileType;
	}

	@Override
	public VideoCodecConfig getvideoCodecDetails() {
		return videoCodecDetails;
	}

	@Override
	public void setvideoCodecDetails(VideoCodecConfig videoCodecDetails) {
		this.videoCodecDetails = videoCodecDetails;
	}

	@Override
	public AudioCodecConfig getaudioCodecDetails() {
		return audioCodecDetails;
	}

	@Override
	public void setaudioCodecDetails(AudioCodecConfig audioCodecDetails) {
		this.audioCodecDetails = audioCodecDetails;
	}

	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
