/*
 * Holds one key switch's configuration as a plain data object that Gson maps to and from JSON
 * through its fields. Each getter returns the stored reference and each setter keeps the caller's
 * object without copying it, so lists and nested objects are shared with whoever supplied or read
 * them. The last three fields form the envelope that the list and entity wrappers also carry:
 * metadata under the JSON key "$metadata", and extension and expand, which go through their own
 * converter classes.
 */
package proxy.honeywell.security.isom.keyswitches;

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

/**
 * Implementing both IKeySwitchConfig and IData lets one instance be passed wherever either
 * interface is expected.
 */
public class KeySwitchConfig implements IKeySwitchConfig, IData {
	
	private KeySwitchIdentifiers identifiers;
	/**
	 * getrelation returns this live list, so adding or removing entries through it changes this
	 * config directly.
	 */
	private ArrayList<KeySwitchRelation> relation;
	private DeviceType type;
	private DeviceOmitType omit;
	/**
	 * _subType_id and subType are stored separately and nothing here keeps them in step, so a
	 * caller that changes one must update the other itself.
	 */
	private ArrayList<String> _subType_id;
	private String subType;
	/**
	 * Both supervision interval values stay as text. Nothing here parses them or checks their
	 * range, so malformed text passes through unchanged.
	 */
	private String _supervisionInterval_nanoSecs;
	private String supervisionInterval;
	/**
	 * Because this is a primitive, it reads false rather than null when it was never set or is
	 * missing from incoming JSON.
	 */
	private boolean beepMode;
	private ReleasePattern keySwitchReleasePattern;
	
	/**
	 * Gson reads and writes this field under the literal key "$metadata" instead of the field
	 * name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Gson hands this field to ExtensionJsonConverter instead of mapping it reflectively. expand
	 * below does the same with ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * This is the map that the KeySwitchConfig_KeySwitches_eExtension helpers fill and read. It
	 * stays null until one of them, or a caller, sets it.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public KeySwitchIdentifiers getidentifiers() {
		return identifiers;
	}

	public void setidentifiers(KeySwitchIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	public ArrayList<KeySwitchRelation> getrelation() {
		return relation;
	}

	public void setrelation(ArrayList<KeySwitchRelation> relation) {
		this.relation = relation;
	}

	public DeviceType gettype() {
		return type;
	}

	public void settype(DeviceType type) {
		this.type = type;
	}

	public DeviceOmitType getomit() {
		return omit;
	}

	public void setomit(DeviceOmitType omit) {
		this.omit = omit;
	}

	public ArrayList<String> get_subType_id() {
		return _subType_id;
	}

	public void set_subType_id(ArrayList<String> _subType_id) {
		this._subType_id = _subType_id;
	}

	public String getsubType() {
		return subType;
	}

	public void setsubType(String subType) {
		this.subType = subType;
	}

	public String get_supervisionInterval_nanoSecs() {
		return _supervisionInterval_nanoSecs;
	}

	public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs) {
		this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;
	}

	public String getsupervisionInterval() {
		return supervisionInterval;
	}

	public void setsupervisionInterval(String supervisionInterval) {
		this.supervisionInterval = supervisionInterval;
	}

	public boolean getbeepMode() {
		return beepMode;
	}

	public void setbeepMode(boolean beepMode) {
		this.beepMode = beepMode;
	}

	public ReleasePattern getkeySwitchReleasePattern() {
		return keySwitchReleasePattern;
	}

	public void setkeySwitchReleasePattern(ReleasePattern keySwitchReleasePattern) {
		this.keySwitchReleasePattern = keySwitchReleasePattern;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
	
}
