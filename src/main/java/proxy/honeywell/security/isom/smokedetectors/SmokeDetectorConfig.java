/*
 * Holds one smoke detector's configuration as a Gson-mapped record. It covers identifiers,
 * relations, device and omit types, subtype data, supervision interval, two switches, trouble
 * settings and a name, plus the shared metadata, extension and expansion slots. Gson reads and
 * writes the fields directly, so JSON keys follow the field names except where an annotation
 * renames a field or routes it through a converter. The get/set pairs only expose the same
 * references.
 */
package proxy.honeywell.security.isom.smokedetectors;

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

/**
 * Instances are nested inside SmokeDetectorEntity and collected in SmokeDetectorConfigList. No
 * field is validated or defaulted, so anything absent from the input stays null, or false for the
 * two booleans.
 */
public class SmokeDetectorConfig implements ISmokeDetectorConfig,IData{
	private SmokeDetectorIdentifiers identifiers; 
	private ArrayList<SmokeDetectorRelation> relation; 
	private DeviceType type; 
	private DeviceOmitType omit; 
	/**
	 * Kept beside subType as a separate list; nothing here links the two, so setting one leaves
	 * the other unchanged.
	 */
	private ArrayList<String> _subType_id; 
	private String subType; 
	/**
	 * Both interval fields are plain strings with no parsing or range check, and each is set
	 * independently of the other.
	 */
	private String _supervisionInterval_nanoSecs; 
	private String supervisionInterval; 
	/**
	 * Primitive booleans cannot express absence, so a missing JSON value reads as false, the same
	 * as an explicit false.
	 */
	private boolean beepMode; 
	private boolean oneGoAllGo; 
	private SmokeDetectorTroubleConfig troubleConfig; 
	/**
	 * Maps this field to the JSON key $metadata instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	private String name; 
	/**
	 * Extension and expand are converted by the named custom adapters rather than by Gson's
	 * default reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	public SmokeDetectorIdentifiers getidentifiers(){
		return identifiers;
	}
	public void setidentifiers(SmokeDetectorIdentifiers identifiers){
		this.identifiers = identifiers;
	}
	public ArrayList<SmokeDetectorRelation> getrelation(){
		return relation;
	}
	public void setrelation(ArrayList<SmokeDetectorRelation> relation){
		this.relation = relation;
	}
	public DeviceType gettype(){
		return type;
	}
	public void settype(DeviceType type){
		this.type = type;
	}
	public DeviceOmitType getomit(){
		return omit;
	}
	public void setomit(DeviceOmitType omit){
		this.omit = omit;
	}
	public ArrayList<String> get_subType_id(){
		return _subType_id;
	}
	public void set_subType_id(ArrayList<String> _subType_id){
		this._subType_id = _subType_id;
	}
	public String getsubType(){
		return subType;
	}
	public void setsubType(String subType){
		this.subType = subType;
	}
	public String get_supervisionInterval_nanoSecs(){
		return _supervisionInterval_nanoSecs;
	}
	public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs){
		this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;
	}
	public String getsupervisionInterval(){
		return supervisionInterval;
	}
	public void setsupervisionInterval(String supervisionInterval){
		this.supervisionInterval = supervisionInterval;
	}
	public boolean getbeepMode(){
		return beepMode;
	}
	public void setbeepMode(boolean beepMode){
		this.beepMode = beepMode;
	}
	public boolean getoneGoAllGo(){
		return oneGoAllGo;
	}
	public void setoneGoAllGo(boolean oneGoAllGo){
		this.oneGoAllGo = oneGoAllGo;
	}
	public SmokeDetectorTroubleConfig gettroubleConfig(){
		return troubleConfig;
	}
	public void settroubleConfig(SmokeDetectorTroubleConfig troubleConfig){
		this.troubleConfig = troubleConfig;
	}
	public IsomMetadata getmetadata(){
		return metadata;
	}
	public void setmetadata(IsomMetadata metadata){
		this.metadata = metadata;
	}
	public String getname(){
		return name;
	}
	public void setname(String name){
		this.name = name;
	}
	public ArrayList<IsomExtension> getExtension(){
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension){
		this.extension = extension;
	}
	public IsomExpansion getExpand(){
		return expand;
	}
	public void setExpand(IsomExpansion expand){
		this.expand = expand;
	}
}
