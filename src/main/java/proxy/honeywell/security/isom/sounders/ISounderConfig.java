/*
 * Declares package-private getter and setter pairs for a sounder's configuration, reusing
 * DeviceType, DeviceOmitType and ReleasePattern from the devices package alongside sounder
 * identifiers and relations. Sub-type and supervision interval each come in two forms. For
 * sub-type, one is a String and the other a String list under an underscore-prefixed name. For the
 * interval, one is a String and the other a _nanoSecs String. No method here keeps either pair in
 * step.
 */
package proxy.honeywell.security.isom.sounders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;
import proxy.honeywell.security.isom.devices.ReleasePattern;

interface ISounderConfig {
	SounderIdentifiers getidentifiers();
	void setidentifiers(SounderIdentifiers identifiers);
	ArrayList<SounderRelation> getrelation();
	void setrelation(ArrayList<SounderRelation> relation);
	DeviceType gettype();
	void settype(DeviceType type);
	DeviceOmitType getomit();
	void setomit(DeviceOmitType omit);
	/**
	 * The underscore-prefixed list pair sits beside getsubType; either one can be set without
	 * touching the other.
	 */
	ArrayList<String> get_subType_id();
	void set_subType_id(ArrayList<String> _subType_id);
	String getsubType();
	void setsubType(String subType);
	/**
	 * Both interval forms are Strings, so no duration parsing or unit check happens at this level.
	 */
	String get_supervisionInterval_nanoSecs();
	void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs);
	String getsupervisionInterval();
	void setsupervisionInterval(String supervisionInterval);
	/**
	 * beepMode is a primitive boolean, so an unset value reads as false and cannot be told apart
	 * from an explicit false.
	 */
	boolean getbeepMode();
	void setbeepMode(boolean beepMode);
	ReleasePattern getsounderReleasePattern();
	void setsounderReleasePattern(ReleasePattern sounderReleasePattern);
	/**
	 * volumeLevel is a primitive long with no range check in the signature, so negatives and 0 are
	 * accepted here, and an unset level reads as 0.
	 */
	long getvolumeLevel();
	void setvolumeLevel(long volumeLevel);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	String getname();
	void setname(String name);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
