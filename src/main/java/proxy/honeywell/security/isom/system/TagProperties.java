/*
 * Holds one name-and-value string pair of a tag, as used in TagDetails.properties, mapped to JSON
 * by Gson with extension and expansion parts.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import proxy.data.IData;

public class TagProperties implements ITagProperties, IData {

	private String name;
	/**
	 * Kept as plain text, and any typed meaning is left to the code that reads it.
	 */
	private String value;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public TagProperties() {
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		this.name = value;
	}

	public String getvalue() {
		return value;
	}

	/**
	 * The parameter shadows the field, so this.value is needed to assign the field.
	 */
	public void setvalue(String value) {
		this.value = value;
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
