/*
 * Describes a tag by id and name with a list of TagProperties name-value pairs, mapped to JSON by
 * Gson with extension and expansion parts and no metadata field.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import proxy.data.IData;

public class TagDetails implements ITagDetails, IData {

	private String id;
	private String name;
	/**
	 * Each element is a TagProperties. Because this is a list, duplicate names are kept as
	 * separate entries, and the field is null when absent.
	 */
	private java.util.ArrayList<TagProperties> properties;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public TagDetails() {
	}

	public String getid() {
		return id;
	}

	public void setid(String value) {
		this.id = value;
	}

	/**
	 * Returns the live list, so edits through it change this object.
	 */
	public java.util.ArrayList<TagProperties> getproperties() {
		return properties;
	}

	public void setproperties(java.util.ArrayList<TagProperties> value) {
		this.properties = value;
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		this.name = value;
	}

	public java.util.ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(java.util.ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
