/*
 * Holds a named tag record, with an id and an ordered list of name/value properties, as a mutable
 * Gson bean whose accessors only read or replace fields.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * This is class corresponds to {@link proxy.honeywell.security.isom.credentials.TagDetails} entity complex type as described in the ISOM specification.
 */
public class TagDetails implements ITagDetails, IData {

	private String id;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Each element is a TagProperties pair, and the list keeps the order of the JSON array. The
	 * field is null when the JSON omits it, so callers should check it before iterating.
	 */
	private ArrayList<TagProperties> properties;
	private String name;

	@Override
	public String getid() {
		return this.id;
	}


	@Override
	public void setid(String value) {
		this.id = value;
	}


	@Override
	public ArrayList<TagProperties> getproperties() {
		return this.properties;
	}


	/**
	 * Keeps the given list reference rather than a copy, so the caller and this object share one
	 * list.
	 */
	@Override
	public void setproperties(ArrayList<TagProperties> value) {
		this.properties = value;
	}


	@Override
	public String getname() {
		return this.name;
	}


	@Override
	public void setname(String value) {
		this.name = value;
	}


	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}


	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;

	}


	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}


	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;

	}
}
