/*
 * Carries one keypad's configuration between Java and JSON as a Gson-mapped bean, grouping
 * identity and relations, device type and omit state, subtype, supervision timing, beep mode, and
 * nested display and sound settings. Accessors read and write fields directly, with no validation
 * or copying, so any call order works and lists passed in or out are shared with the caller.
 * Expansion data written by KeyPadConfig_KeyPads_eExtension is stored in the expand field.
 */
package proxy.honeywell.security.isom.keypads;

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

public class KeyPadConfig implements IKeyPadConfig, IData {
	/**
	 * Gson reads and writes this field under the JSON key "$metadata", which could not be used as
	 * a Java identifier.
	 */
	@SerializedName("$metadata") private IsomMetadata metadata;
    /**
     * Gson hands this field to ExtensionJsonConverter instead of using its default list handling;
     * expand below follows the same pattern with its own converter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

// Interface Functions

	public KeyPadIdentifiers getidentifiers() {return this.identifiers;}
	public void setidentifiers(KeyPadIdentifiers identifiers) {this.identifiers = identifiers;}

	/**
	 * Returns the stored list itself, not a copy, so edits by the caller change this config.
	 */
	public ArrayList<KeyPadRelation> getrelation() {return this.relation;}
	public void setrelation(ArrayList<KeyPadRelation> relation) {this.relation = relation;}

	public DeviceType gettype() {return this.type;}
	public void settype(DeviceType type) {this.type = type;}

	public DeviceOmitType getomit() {return this.omit;}
	public void setomit(DeviceOmitType omit) {this.omit = omit;}

	public ArrayList<String> get_subType_id() {return this._subType_id;}
	public void set_subType_id(ArrayList<String> _subType_id) {this._subType_id = _subType_id;}

	public String getsubType() {return this.subType;}
	public void setsubType(String subType) {this.subType = subType;}

	/**
	 * Both interval forms are kept as independent strings; nothing here converts one into the
	 * other or keeps them in step.
	 */
	public String get_supervisionInterval_nanoSecs() {return this._supervisionInterval_nanoSecs;}
	public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs) {this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;}

	public String getsupervisionInterval() {return this.supervisionInterval;}
	public void setsupervisionInterval(String supervisionInterval) {this.supervisionInterval = supervisionInterval;}

	/**
	 * Because the field is a primitive, a JSON document without this key leaves it false rather
	 * than null.
	 */
	public boolean getbeepMode() {return this.beepMode;}
	public void setbeepMode(boolean beepMode) {this.beepMode = beepMode;}

	public KeyPadDisplayConfig getdisplayConfig() {return this.displayConfig;}
	public void setdisplayConfig(KeyPadDisplayConfig displayConfig) {this.displayConfig = displayConfig;}

	public KeyPadSoundOptions getsoundOptions() {return this.soundOptions;}
	public void setsoundOptions(KeyPadSoundOptions soundOptions) {this.soundOptions = soundOptions;}

	public IsomMetadata getmetadata() {return this.metadata;}
	public void setmetadata(IsomMetadata metadata) {this.metadata = metadata;}

	public ArrayList<IsomExtension> getExtension() {return this.extension;}
	public void setExtension(ArrayList<IsomExtension> extension) {this.extension = extension;}

	public IsomExpansion getExpand() {return this.expand;}
	public void setExpand(IsomExpansion expand) {this.expand = expand;}

// Fields...
	private KeyPadIdentifiers identifiers;
	private ArrayList<KeyPadRelation> relation;
	private DeviceType type;
	private DeviceOmitType omit;
	private ArrayList<String> _subType_id;
	private String subType;
	private String _supervisionInterval_nanoSecs;
	private String supervisionInterval;
	private boolean beepMode;
	private KeyPadDisplayConfig displayConfig;
	private KeyPadSoundOptions soundOptions;
}
