/*
 * Holds the fields of one site-identifier record as a mutable bean that Gson can read from and
 * write to JSON. Each getter returns the stored field and each setter replaces it with no checks
 * or copies, so any field never set stays null.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomLocation;

/**
 * This is class corresponds to SiteIdentifiersExtension entity complex type as described in the ISOM specification.
 */
public class SiteIdentifiersExtension implements ISiteIdentifiersExtension, IData {

	private String id;
	private String entityName;
	private String description;
	private IsomLocation location;
	private String name;
	/**
	 * Gson hands this list to ExtensionJsonConverter instead of using its default field-by-field
	 * reflection, so changing how extensions look in JSON means changing that converter.
	 */
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Serialized through ExpansionJsonConverter, and null until a caller sets it or the JSON
	 * supplies it.
	 */
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public String getid() {
		return this.id;
	}

	@Override
	public void setid(String value) {
		this.id = value;
	}

	@Override
	public String getentityName() {
		return this.entityName;
	}

	@Override
	public void setentityName(String value) {
		this.entityName = value;
	}

	@Override
	public String getdescription() {
		return this.description;
	}

	@Override
	public void setdescription(String value) {
		this.description = value;
	}

	@Override
	public IsomLocation getlocation() {
		return this.location;
	}

	@Override
	public void setlocation(IsomLocation value) {
		this.location = value;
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

	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show up in this object too.
	 */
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
