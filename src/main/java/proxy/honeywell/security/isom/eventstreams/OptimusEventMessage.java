/*
 * Carries a battery level string, an ONDJobStatus, a name and the shared extension and expansion
 * data as a Gson-mapped bean whose getters and setters pass references straight through without
 * checks.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class OptimusEventMessage implements IOptimusEventMessage, IData {

	/**
	 * Kept as text, not a number, so Gson copies whatever string the JSON holds without parsing or
	 * range checks.
	 */
	private String batteryLevel;

	private ONDJobStatus jobStatus;

	private String name;

	/**
	 * Serialized through ExtensionJsonConverter; getExtension returns this live list, not a copy.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getbatteryLevel() {
		return batteryLevel;
	}

	public void setbatteryLevel(String value) {
		batteryLevel = value;
	}

	public ONDJobStatus getjobStatus() {
		return jobStatus;
	}

	public void setjobStatus(ONDJobStatus value) {
		jobStatus = value;
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		name = value;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		expand = value;
	}
}
