/*
 * Mutable Gson bean for one peripheral's RF6 details: four text fields plus the common extension
 * list and expansion. Unlike the nearby state classes it has no metadata field, and Gson by
 * default skips JSON keys that match no field, so a "$metadata" key is dropped.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class RF6PeripheralInfo implements IRF6PeripheralInfo, IData {
	/**
	 * All four values are raw strings; nothing here parses or checks them, and each stays null
	 * until set or read from JSON.
	 */
	private String profileData;
	private String childStatus;
	private String sleepingEndDevice;
	private String name;
	/**
	 * Gson hands this field to ExtensionJsonConverter rather than its default list handling, so
	 * the JSON shape depends on that converter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	// RF6 profile data	
	public String getprofileData() {
		return profileData;
	}
	// RF6 profile data	
	public void setprofileData( String profileData) {
		this.profileData = profileData;
	}
	// Child status field	
	public String getchildStatus() {
		return childStatus;
	}
	// Child status field	
	public void setchildStatus( String childStatus) {
		this.childStatus = childStatus;
	}
	// Sleeping end-device field	
	public String getsleepingEndDevice() {
		return sleepingEndDevice;
	}
	// Sleeping end-device field	
	public void setsleepingEndDevice( String sleepingEndDevice) {
		this.sleepingEndDevice = sleepingEndDevice;
	}
	// Device name	
	public String getname() {
		return name;
	}
	// Device name	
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
} // RF6PeripheralInfo
