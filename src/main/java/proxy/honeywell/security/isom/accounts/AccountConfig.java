/*
 * Carries one account's configuration as a mutable data object serialized by Gson: identifiers,
 * relations, mode, sync and supervision timing, type, validity date, a "$metadata" block, an
 * extension list and an expansion map. The helper classes beside it change an instance in place.
 * They append named IsomExtension entries to the list returned by getExtension and put JSON text
 * into the expansion returned by getExpand, so those getters must hand back the live objects and
 * not copies.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class AccountConfig implements IAccountConfig, IData {

	private 	AccountIdentifiers			identifiers;
	private 	ArrayList<AccountRelation> 	relation;
	private 	AccountStateType			mode;

	/**
	 * Each timing value is a pair of Strings, this one and minSyncDelay below, stored
	 * independently with no conversion between them here; the supervisionInterval pair follows the
	 * same pattern.
	 */
	private   String		 				_minSyncDelay_nanoSecs;
	private   String 	 					minSyncDelay ;

	private   String		 				_supervisionInterval_nanoSecs;
	private   String 	 					supervisionInterval ;
	private   String  						type;

	/**
	 * Held as raw text: no date parsing or format check happens here, so the value goes to JSON
	 * exactly as it was set.
	 */
	private	  String 					    validToDate;

	/**
	 * Gson writes and reads this field under the JSON key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Null until it is set or until a helper's SetExtension creates it on first use; after that,
	 * each helper call appends one entry.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Created on demand by the expansion helpers the first time a non-null list is stored, and
	 * null on an instance that never had one.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public AccountIdentifiers getidentifiers() {
		return identifiers;
	}

	@Override
	public void setidentifiers(AccountIdentifiers values) {
		identifiers = values;
	}

	@Override
	public ArrayList<AccountRelation> getrelation() {
		return relation;
	}

	@Override
	public void setrelation(ArrayList<AccountRelation> values) {
		relation = values;
	}

	@Override
	public AccountStateType getmode() {
		return mode;
	}

	@Override
	public void setmode(AccountStateType values) {
		mode = values;
	}

	@Override
	public String get_minSyncDelay_nanoSecs() {
		return _minSyncDelay_nanoSecs;
	}

	@Override
	public void set_minSyncDelay_nanoSecs(String values) {
		_minSyncDelay_nanoSecs = values;
	}

	@Override
	public String getminSyncDelay() {
		return minSyncDelay;
	}

	@Override
	public void setminSyncDelay(String values) {
		minSyncDelay = values;
	}

	@Override
	public String get_supervisionInterval_nanoSecs() {
		return _supervisionInterval_nanoSecs;
	}

	@Override
	public void set_supervisionInterval_nanoSecs(String values) {
		_supervisionInterval_nanoSecs = values;
	}

	@Override
	public String getsupervisionInterval() {
		return supervisionInterval;
	}

	@Override
	public void setsupervisionInterval(String values) {
		supervisionInterval = values;
	}

	@Override
	public String gettype() {
		return type;
	}

	@Override
	public void settype(String values) {
		type = values;
	}

	@Override
	public String getvalidToDate() {
		return validToDate;
	}

	@Override
	public void setvalidToDate(String values) {
		validToDate = values;
	}

	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata values) {
		metadata = values;
	}

	/**
	 * Returns the stored list itself; the extension helpers rely on this, because they call add on
	 * the result.
	 */
	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> values) {
		extension = values;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion values) {
		expand = values;
	}
}
