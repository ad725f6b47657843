/*
 * Mutable Gson bean with one peripheral's Zwave details: three flags, a numeric type, a name, and
 * the common extension and expansion fields. Getters and setters pass values straight through with
 * no checks.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ZwavePeripheralInfo implements IZwavePeripheralInfo, IData {
	/**
	 * These flags are primitives, so they read false when absent from the JSON or never set, and
	 * absence cannot be told apart from an explicit false.
	 */
	private boolean routercapability;
	private boolean devicesecurity;
	private boolean associationstate;
	/**
	 * Held as a long, so values beyond the int range fit; a missing JSON value leaves it at 0.
	 */
	private long specifictype;
	private String name;
	/**
	 * These two fields take their JSON form from the named converters, not from Gson's defaults.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	public boolean getroutercapability() {
		return routercapability;
	}
	public void setroutercapability( boolean routercapability) {
		this.routercapability = routercapability;
	}
	public boolean getdevicesecurity() {
		return devicesecurity;
	}
	public void setdevicesecurity( boolean devicesecurity) {
		this.devicesecurity = devicesecurity;
	}
	public boolean getassociationstate() {
		return associationstate;
	}
	public void setassociationstate( boolean associationstate) {
		this.associationstate = associationstate;
	}
	public long getspecifictype() {
		return specifictype;
	}
	public void setspecifictype( long specifictype) {
		this.specifictype = specifictype;
	}
	public String getname() {
		return name;
	}
	public void setname( String name) {
		this.name = name;
	}
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension( ArrayList<IsomExtension> extension ) {
		this.extension = extension;
	}
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand( IsomExpansion expand) {
		this.expand = expand;
	}
} // ZwavePeripheralInfo
