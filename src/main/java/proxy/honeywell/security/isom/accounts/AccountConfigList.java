/*
 * Wraps a list of AccountConfig objects together with its own "$metadata" block, extensions and
 * expansion, as one data object serialized by Gson. Each AccountConfig in the list also carries
 * its own separate metadata, extension and expand fields.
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

public class AccountConfigList implements IAccountConfigList, IData {

	/**
	 * May be null or empty: nothing here fills or checks it, and the getter returns this same
	 * list, not a copy.
	 */
	private ArrayList<AccountConfig>	config;

	/**
	 * Serialized under the JSON key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public ArrayList<AccountConfig> getconfig() {
		return config;
	}

	@Override
	public void setconfig(ArrayList<AccountConfig> values) {
		config = values;
	}

	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata values) {
		metadata = values;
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
