/*
 * Holds one sounder's configuration as a mutable bean that Gson maps to and from JSON through its
 * private fields, while callers go through the ISounderConfig getters and setters. Each setter
 * only stores the reference or value it receives and each getter returns it, so nothing is
 * validated, copied or kept in step between related fields. Object fields stay null until they are
 * set or filled from JSON.
 */
package proxy.honeywell.security.isom.sounders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;
import proxy.honeywell.security.isom.devices.ReleasePattern;

public class SounderConfig implements ISounderConfig, IData {

	private ArrayList<String> _subType_id;
	/**
	 * Text held separately from supervisionInterval; nothing here converts between the two or
	 * checks that they agree.
	 */
	private String _supervisionInterval_nanoSecs;
	/**
	 * Primitive, so it reads false when never set or when the JSON leaves it out, and it cannot
	 * express an absent value.
	 */
	private boolean beepMode;
	/**
	 * Converted by ExpansionJsonConverter instead of Gson's reflective field mapping.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	private SounderIdentifiers identifiers;
	/**
	 * Written and read under the JSON key "$metadata", not the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	private String name;
	private DeviceOmitType omit;
	private ArrayList<SounderRelation> relation;
	private ReleasePattern sounderReleasePattern;
	private String subType;
	private String supervisionInterval;
	private DeviceType type;
	/**
	 * Starts at 0, and setvolumeLevel stores any long as given, negatives included.
	 */
	private long volumeLevel;

	@Override
	public SounderIdentifiers getidentifiers() {
		return identifiers;
	}

	@Override
	public void setidentifiers(SounderIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	/**
	 * Returns the stored list itself, so entries added or removed through it change this object.
	 */
	@Override
	public ArrayList<SounderRelation> getrelation() {
		return relation;
	}

	@Override
	public void setrelation(ArrayList<SounderRelation> relation) {
		this.relation = relation;
	}

	@Override
	public DeviceType gettype() {
		return type;
	}

	@Override
	public void settype(DeviceType type) {
		this.type = type;
	}

	@Override
	public DeviceOmitType getomit() {
		return omit;
	}

	@Override
	public void setomit(DeviceOmitType omit) {
		this.omit = omit;
	}

	@Override
	public ArrayList<String> get_subType_id() {
		return _subType_id;
	}

	@Override
	public void set_subType_id(ArrayList<String> _subType_id) {
		this._subType_id = _subType_id;
	}

	@Override
	public String getsubType() {
		return subType;
	}

	@Override
	public void setsubType(String subType) {
		this.subType = subType;
	}

	@Override
	public String get_supervisionInterval_nanoSecs() {
		return _supervisionInterval_nanoSecs;
	}

	@Override
	public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs) {
		this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;
	}

	@Override
	public String getsupervisionInterval() {
		return supervisionInterval;
	}

	@Override
	public void setsupervisionInterval(String supervisionInterval) {
		this.supervisionInterval = supervisionInterval;
	}

	@Override
	public boolean getbeepMode() {
		return beepMode;
	}

	@Override
	public void setbeepMode(boolean beepMode) {
		this.beepMode = beepMode;
	}

	@Override
	public ReleasePattern getsounderReleasePattern() {
		return sounderReleasePattern;
	}

	@Override
	public void setsounderReleasePattern(ReleasePattern sounderReleasePattern) {
		this.sounderReleasePattern = sounderReleasePattern;
	}

	@Override
	public long getvolumeLevel() {
		return volumeLevel;
	}

	@Override
	public void setvolumeLevel(long volumeLevel) {
		this.volumeLevel = volumeLevel;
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
	public String getname() {
		return name;
	}

	@Override
	public void setname(String name) {
		this.name = name;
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
