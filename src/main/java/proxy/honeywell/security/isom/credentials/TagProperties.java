/*
 * Holds one name/value string pair of a tag, plus the ISOM extension and expansion slots, as a
 * mutable Gson bean with plain accessors.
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
 * This is class corresponds to TagProperties entity complex type as described in the ISOM specification.
 */
public class TagProperties implements ITagProperties, IData {

	private String name;
	/**
	 * Stored as a string whatever the value means, so reading it as a number or a boolean is left
	 * to the caller.
	 */
	private String value;
	
	/**
	 * Both this field and expand are written and read by the named custom converters instead of
	 * Gson's field-by-field reflection.
	 */
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	

	@Override
	public String getname() {
		return this.name;
	}


	@Override
	public void setname(String value) {
		this.name = value;

	}


	@Override
	public String getvalue() {
		return this.value;
	}


	@Override
	public void setvalue(String value) {
		this.value = value;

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
