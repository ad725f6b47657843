/*
 * Package-private getter and setter contract for a clip's configuration, usable only by types in
 * this package. It covers identifiers, relations, time bounds, recording type, remote storage,
 * segments, and the metadata, extension and expansion accessors. Times and durations are plain
 * strings. Lists are typed as concrete ArrayList, so an implementation must store and return that
 * class.
 */
package proxy.honeywell.security.isom.clips;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.RecordingSegmentConfig;
import proxy.honeywell.security.isom.RecordingState;

interface IClipConfig {
	ClipIdentifiers getidentifiers();
	void setidentifiers(ClipIdentifiers value);
	ArrayList<ClipRelation> getrelation();
	void setrelation(ArrayList<ClipRelation> value);
	String getclipStartTime();
	void setclipStartTime(String value);
	String getclipEndTime();
	void setclipEndTime(String value);
	/**
	 * Duration has two accessor pairs, a nanoseconds string and a plain string. Nothing in this
	 * contract ties them together, so setting one does not change the other.
	 */
	String get_clipDuration_nanoSecs();
	void set_clipDuration_nanoSecs(String value);
	String getclipDuration();
	void setclipDuration(String value);
	RecordingState getrecordingType();
	void setrecordingType(RecordingState value);
	/**
	 * A primitive boolean, so there is no absent value: an unset implementation field reads as
	 * false.
	 */
	boolean getisStoredOnRemoteLocation();
	void setisStoredOnRemoteLocation(boolean value);
	ArrayList<RecordingSegmentConfig> getsegments();
	void setsegments(ArrayList<RecordingSegmentConfig> value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
