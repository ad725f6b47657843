/*
 * Holds one access point's configuration as a mutable bean that Gson maps to and from JSON. Each
 * getter returns the stored reference and each setter stores the given value as is, with no checks
 * or copying. The expand and extension fields are handled by the named converter classes, and
 * metadata uses the JSON key "$metadata". Nested settings are held as separate objects and lists.
 * Each duration is kept twice, as a plain string and as a separate _nanoSecs string, and nothing
 * in this class keeps the two in step.
 */
package proxy.honeywell.security.isom.accesspoints;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.ac.PartitionAntiPassback;
import proxy.honeywell.security.isom.credentials.CredentialFormatConfig;
import proxy.honeywell.security.isom.pms.PMAlertType;
import proxy.honeywell.security.isom.pms.PMOmitType;

/**
 * Configuration of the access point
 */
public class APConfig implements IAPConfig, IData {

	/**
	 * Expansion (rich property bag)
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	/**
	 * Gson reads and writes this field under the key "$metadata", not under the field name, so
	 * renaming the field does not change the JSON.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;


	/**
	 * Extension (IsomExtension list)
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Null until it is set or supplied by JSON. Callers must check for null before reading it.
	 */
	private PartitionAntiPassback antiPassback;

	/**
	 * This is independent of releaseDelay. Setting one leaves the other unchanged, so code that
	 * reads both must set both.
	 */
	private String _releaseDelay_nanoSecs;

	/**
	 * This is a primitive, so it reads false when absent from the JSON and cannot tell "not given"
	 * apart from false. The same holds for enableAutomaticClear and enableActiveReleaseClear.
	 */
	private boolean alarmRepeat;

	private PMOmitType omitType;

	/**
	 * This list is shared with callers through getrelation and setrelation. Adding to the returned
	 * list changes this config directly.
	 */
	private ArrayList<APRelation> relation;

	private APOccupancyConfig occupancy;

	private APGrantedEventConfig grantedEventConfig;

	/**
	 * This has the same type as alertingTypeFullSet but is stored and serialized separately.
	 * Setting one never fills in the other.
	 */
	private PMAlertType alertingTypePartSet;

	private ArrayList<CredentialFormatConfig> credentialFormats;

	private APLockOut lockOut;

	/**
	 * This is free text with no parsing or range check here. Its partner is
	 * _releaseDelay_nanoSecs.
	 */
	private String releaseDelay;

	private boolean enableAutomaticClear;

	/**
	 * This is the partner of _doorUnlockDuration_nanoSecs, and the two are set separately.
	 */
	private String doorUnlockDuration;

	private String _normalDelay_nanoSecs;

	private String extendedDoorUnlockDuration;

	private PMAlertType alertingTypeFullSet;
	
	/**
	 * This is null until set. getidentifiers hands out this same object, so edits made through it
	 * show up in this config.
	 */
	private APIdentifiers identifiers;

	/**
	 * The _nanoSecs strings for transientDuration, doorUnlockDuration and
	 * extendedDoorUnlockDuration follow the same rule as releaseDelay: each is written only
	 * through its own setter.
	 */
	private String _transientDuration_nanoSecs;

	private String _doorUnlockDuration_nanoSecs;

	private String _extendedDoorUnlockDuration_nanoSecs;

	private String normalDelay;

	private boolean enableActiveReleaseClear;
	
	/**
	 * This is an ArrayList, so the same policy may appear more than once. No deduplication happens
	 * here.
	 */
	private ArrayList<AuthenticationPolicy> authPolicy;

	private String transientDuration;



	public APIdentifiers getidentifiers() {
		return this.identifiers;
	}

	public void setidentifiers(APIdentifiers value) {
		this.identifiers = value;
	}

	/**
	 * Returns the list object itself, not a copy, or null if none was ever set.
	 */
	public ArrayList<APRelation> getrelation() {
		return this.relation;
	}

	public void setrelation(ArrayList<APRelation> value) {
		this.relation = value;
	}

	public PMOmitType getomitType() {
		return this.omitType;
	}

	public void setomitType(PMOmitType value) {
		this.omitType = value;
	}

	public PMAlertType getalertingTypePartSet() {
		return this.alertingTypePartSet;
	}

	public void setalertingTypePartSet(PMAlertType value) {
		this.alertingTypePartSet = value;
	}

	public PMAlertType getalertingTypeFullSet() {
		return this.alertingTypeFullSet;
	}

	public void setalertingTypeFullSet(PMAlertType value) {
		this.alertingTypeFullSet = value;
	}

	public boolean getalarmRepeat() {
		return this.alarmRepeat;
	}

	public void setalarmRepeat(boolean value) {
		this.alarmRepeat = value;
	}


	/**
	 * These _nanoSecs accessors override IAPConfig methods, so their names and signatures are
	 * fixed by that interface.
	 */
	@Override
	public String get_releaseDelay_nanoSecs() {
		return _releaseDelay_nanoSecs;
	}

	@Override
	public void set_releaseDelay_nanoSecs(String nanoSecs) {
		_releaseDelay_nanoSecs = nanoSecs;
	}

	public String getreleaseDelay() {
		return this.releaseDelay;
	}

	public void setreleaseDelay(String value) {
		this.releaseDelay = value;
	}

	@Override
	public String get_normalDelay_nanoSecs() {
		return _normalDelay_nanoSecs;
	}

	@Override
	public void set_normalDelay_nanoSecs(String nanoSecs) {
		_normalDelay_nanoSecs = nanoSecs;

	}

	public String getnormalDelay() {
		return this.normalDelay;
	}

	public void setnormalDelay(String value) {
		this.normalDelay = value;
	}

	public boolean getenableAutomaticClear() {
		return this.enableAutomaticClear;
	}

	public void setenableAutomaticClear(boolean value) {
		this.enableAutomaticClear = value;
	}

	public boolean getenableActiveReleaseClear() {
		return this.enableActiveReleaseClear;
	}

	public void setenableActiveReleaseClear(boolean value) {
		this.enableActiveReleaseClear = value;
	}

	@Override
	public String get_doorUnlockDuration_nanoSecs() {
		return _doorUnlockDuration_nanoSecs;
	}

	@Override
	public void set_doorUnlockDuration_nanoSecs(String nanoSecs) {
		_doorUnlockDuration_nanoSecs = nanoSecs;
	}

	public String getdoorUnlockDuration() {
		return this.doorUnlockDuration;
	}

	public void setdoorUnlockDuration(String value) {
		this.doorUnlockDuration = value;
	}

	/**
	 * This pair works like the other _nanoSecs accessors: it reads and writes only its own field,
	 * leaving extendedDoorUnlockDuration untouched.
	 */
	public String get_extendedDoorUnlockDuration_nanoSecs() {
		return _extendedDoorUnlockDuration_nanoSecs;
	}

	public void set_extendedDoorUnlockDuration_nanoSecs(String nanoSecs) {
		_extendedDoorUnlockDuration_nanoSecs = nanoSecs;
	}

	public String getextendedDoorUnlockDuration() {
		return this.extendedDoorUnlockDuration;
	}

	public void setextendedDoorUnlockDuration(String value) {
		this.extendedDoorUnlockDuration = value;
	}

	/**
	 * Returns the stored lock-out object, or null. No default instance is created.
	 */
	public APLockOut getlockOut() {
		return this.lockOut;
	}

	public void setlockOut(APLockOut value) {
		this.lockOut = value;
	}


	@Override
	public String get_transientDuration_nanoSecs() {
		return _transientDuration_nanoSecs;
	}

	@Override
	public void set_transientDuration_nanoSecs(String nanoSecs) {
		_transientDuration_nanoSecs = nanoSecs;
	}

	public String gettransientDuration() {
		return this.transientDuration;
	}

	public void settransientDuration(String value) {
		this.transientDuration = value;
	}

	public APOccupancyConfig getoccupancy() {
		return this.occupancy;
	}

	public void setoccupancy(APOccupancyConfig value) {
		this.occupancy = value;
	}

	/**
	 * Changes made to the returned list are seen by every holder of this config, because the list
	 * is shared.
	 */
	public ArrayList<AuthenticationPolicy> getauthPolicy() {
		return this.authPolicy;
	}

	public void setauthPolicy(ArrayList<AuthenticationPolicy> value) {
		this.authPolicy = value;
	}

	public PartitionAntiPassback getantiPassback() {
		return this.antiPassback;
	}

	public void setantiPassback(PartitionAntiPassback value) {
		this.antiPassback = value;
	}

	public APGrantedEventConfig getgrantedEventConfig() {
		return this.grantedEventConfig;
	}

	public void setgrantedEventConfig(APGrantedEventConfig value) {
		this.grantedEventConfig = value;
	}

	public ArrayList<CredentialFormatConfig> getcredentialFormats() {
		return this.credentialFormats;
	}

	public void setcredentialFormats(ArrayList<CredentialFormatConfig> value) {
		this.credentialFormats = value;
	}

	/**
	 * metadata, extension and expand are the members common to each data class in this package.
	 * They implement interface methods shared across those types.
	 */
	@Override
    public IsomMetadata getmetadata() {
    	return this.metadata;
    }
	@Override
    public void setmetadata(IsomMetadata value) {
    	this.metadata = value;
    }

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	/**
	 * APConfig_IsomAccessPoints_eExtension reads this through the getter and creates it through
	 * setExpand when it is null.
	 */
	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}

}
