/*
 * Holds an account's extra expiry settings and a name as a mutable data object that Gson reads and
 * writes field by field. The Prowatch account helper sets the name to the extension name,
 * serializes the whole object into an IsomExtension entry on an AccountConfig, and later rebuilds
 * it from that JSON.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class AccountAdditionalInfo implements IAccountAdditionalInfo, IData {

	/**
	 * Stored as its own String beside expiryMonths, and nothing here converts one into the other,
	 * so callers must set each value they need.
	 */
	private   String		 _expiryMonths_nanoSecs;

	/**
	 * A primitive, so it is never null: it is false until set, and stays false when Gson reads
	 * JSON that lacks this key.
	 */
	private	  boolean 		isExpireMethodInMonths ;

	private   String 		expiryMonths ;

	private  String  		name;

	/**
	 * Gson passes this list, and expand below, to the named converter classes instead of using its
	 * default field mapping, both when writing and when reading.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public String get_expiryMonths_nanoSecs() {
		return _expiryMonths_nanoSecs;
	}

	@Override
	public void set_expiryMonths_nanoSecs(String values) {
		_expiryMonths_nanoSecs = values;
	}

	@Override
	public String getexpiryMonths() {
		return expiryMonths;
	}

	@Override
	public void setexpiryMonths(String values) {
		expiryMonths = values;
	}

	@Override
	public boolean getisExpireMethodInMonths() {
		return isExpireMethodInMonths;
	}

	@Override
	public void setisExpireMethodInMonths(boolean values) {
		isExpireMethodInMonths = values;
	}

	@Override
	public String getname() {
		return name;
	}

	@Override
	public void setname(String values) {
		name = values;
	}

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
