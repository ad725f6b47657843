/*
 * Declares package-private getter and setter pairs for a stream profile's configuration:
 * identifiers, a relation list, a profile type, separate video and audio codec settings, metadata,
 * extensions and an expansion.
 */
package proxy.honeywell.security.isom.streamprofiles;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.AudioCodecConfig;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.VideoCodecConfig;

interface IStreamProfileConfig {
	StreamProfileIdentifiers getidentifiers();
	void setidentifiers(StreamProfileIdentifiers identifiers);
	ArrayList<StreamProfileRelation> getrelation();
	void setrelation(ArrayList<StreamProfileRelation> relation);
	/**
	 * StreamProfileType declares no constants, so getprofileType can only return null and
	 * setprofileType can only take null.
	 */
	StreamProfileType getprofileType();
	void setprofileType(StreamProfileType profileType);
	/**
	 * The video and audio codec settings are independent fields, so nothing here stops both being
	 * set or both being null.
	 */
	VideoCodecConfig getvideoCodecDetails();
	void setvideoCodecDetails(VideoCodecConfig videoCodecDetails);
	AudioCodecConfig getaudioCodecDetails();
	void setaudioCodecDetails(AudioCodecConfig audioCodecDetails);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
