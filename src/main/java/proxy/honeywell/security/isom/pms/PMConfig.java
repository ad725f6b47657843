/*
 * Holds the configuration of one pm item, alongside the shared metadata, extension and expansion
 * fields. It covers identifiers, type, relations, omit type, alert types for part and full set,
 * two delays, clear flags and several PartitionSetType lists. It is a passive record: each getter
 * returns its field and each setter overwrites it, with no validation and no link between fields.
 * Keeping related values consistent is therefore up to the caller. PMEntity carries one of these
 * next to a PMState, and PMConfigList holds a list of them.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.ac.PartitionSetType;

public class PMConfig implements IPMConfig, IData {

	private PMIdentifiers identifiers;
	private PMType pmType;
	private ArrayList<PMRelation>  relation;
	private PMOmitType omit;
	/**
	 * This and the other PartitionSetType lists are stored and returned by reference. Null means
	 * never set, which differs from an empty list, and Gson leaves null fields out of its output
	 * by default.
	 */
	private ArrayList<PartitionSetType> releaseEffectOnReadyState;	
	private PMAlertType alertingTypePartSet;
	private PMAlertType alertingTypeFullSet;
	/**
	 * Primitive booleans start as false. A JSON document that lacks alarmRepeat,
	 * enableAutomaticClear or enableActiveReleaseClear therefore leaves them false rather than
	 * marking them unset.
	 */
	private boolean alarmRepeat;
	/**
	 * Each delay is kept as two Strings, one named with a _nanoSecs suffix and one plain, and Gson
	 * uses these field names as JSON keys as written. Nothing here derives one from the other:
	 * setting releaseDelay leaves _releaseDelay_nanoSecs untouched, so a writer that needs both
	 * must set both.
	 */
	private String _releaseDelay_nanoSecs;
	private String releaseDelay;
	private String _normalDelay_nanoSecs;
	private String normalDelay;
	private boolean enableAutomaticClear;
	private boolean enableActiveReleaseClear;
	private ArrayList<PartitionSetType> bypassedAllowed;
	private ArrayList<PartitionSetType> autoBypass;
	private ArrayList<PartitionSetType> releaseAnnounciation;


	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson serializes this list through ExtensionJsonConverter, and expand below through
	 * ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public PMIdentifiers getidentifiers() {
		return identifiers;
	}


	@Override
	public void setidentifiers(PMIdentifiers identifiers) {
		this.identifiers = identifiers;
	}


	@Override
	public ArrayList<PMRelation> getrelation() {
		return relation;
	}


	@Override
	public void setrelation(ArrayList<PMRelation> relation) {
		this.relation = relation;
	}


	@Override
	public PMType getpmType() {
		return pmType;
	}


	@Override
	public void setpmType(PMType pmType) {
		this.pmType = pmType;
	}


	@Override
	public PMOmitType getomit() {
		return omit;
	}


	@Override
	public void setomit(PMOmitType omit) {
		this.omit = omit;
	}


	@Override
	public ArrayList<PartitionSetType> getreleaseEffectOnReadyState() {
		return releaseEffectOnReadyState;
	}


	@Override
	public void setreleaseEffectOnReadyState(ArrayList<PartitionSetType> releaseEffectOnReadyState) {
		this.releaseEffectOnReadyState = releaseEffectOnReadyState;
	}


	@Override
	public PMAlertType getalertingTypePartSet() {
		return alertingTypePartSet;
	}


	@Override
	public void setalertingTypePartSet(PMAlertType alertingTypePartSet) {
		this.alertingTypePartSet = alertingTypePartSet;
	}


	@Override
	public PMAlertType getalertingTypeFullSet() {
		return alertingTypeFullSet;
	}


	@Override
	public void setalertingTypeFullSet(PMAlertType alertingTypeFullSet) {
		this.alertingTypeFullSet = alertingTypeFullSet;
	}


	@Override
	public boolean getalarmRepeat() {
		return alarmRepeat;
	}


	@Override
	public void setalarmRepeat(boolean alarmRepeat) {
		this.alarmRepeat = alarmRepeat;
	}


	/**
	 * Returns the raw string; no number is parsed here, so any text that was set comes back
	 * unchanged.
	 */
	@Override
	public String get_releaseDelay_nanoSecs() {
		return _releaseDelay_nanoSecs;
	}


	@Override
	public void set_releaseDelay_nanoSecs(String _releaseDelay_nanoSecs) {
		this._releaseDelay_nanoSecs = _releaseDelay_nanoSecs;
	}


	@Override
	public String getreleaseDelay() {
		return releaseDelay;
	}


	/**
	 * Only the plain delay field changes; the _nanoSecs companion keeps whatever value it had.
	 */
	@Override
	public void setreleaseDelay(String releaseDelay) {
		this.releaseDelay = releaseDelay;
	}


	@Override
	public String get_normalDelay_nanoSecs() {
		return _normalDelay_nanoSecs;
	}


	@Override
	public void set_normalDelay_nanoSecs(String _normalDelay_nanoSecs) {
		this._normalDelay_nanoSecs = _normalDelay_nanoSecs;
	}


	@Override
	public String getnormalDelay() {
		return normalDelay;
	}


	@Override
	public void setnormalDelay(String normalDelay) {
		this.normalDelay = normalDelay;
	}


	@Override
	public boolean getenableAutomaticClear() {
		return enableAutomaticClear;
	}


	/**
	 * Stored independently of enableActiveReleaseClear; no rule here stops both from being true at
	 * once.
	 */
	@Override
	public void setenableAutomaticClear(boolean enableAutomaticClear) {
		this.enableAutomaticClear = enableAutomaticClear;
	}


	@Override
	public boolean getenableActiveReleaseClear() {
		return enableActiveReleaseClear;
	}


	@Override
	public void setenableActiveReleaseClear(boolean enableActiveReleaseClear) {
		this.enableActiveReleaseClear = enableActiveReleaseClear;
	}


	@Override
	public ArrayList<PartitionSetType> getbypassedAllowed() {
		return bypassedAllowed;
	}


	@Override
	public void setbypassedAllowed(ArrayList<PartitionSetType> bypassedAllowed) {
		this.bypassedAllowed = bypassedAllowed;
	}


	@Override
	public ArrayList<PartitionSetType> getautoBypass() {
		return autoBypass;
	}


	@Override
	public void setautoBypass(ArrayList<PartitionSetType> autoBypass) {
		this.autoBypass = autoBypass;
	}


	@Override
	public ArrayList<PartitionSetType> getreleaseAnnounciation() {
		return releaseAnnounciation;
	}


	@Override
	public void setreleaseAnnounciation(ArrayList<PartitionSetType> releaseAnnounciation) {
		this.releaseAnnounciation = releaseAnnounciation;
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
