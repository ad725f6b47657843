/*
 * Holds event detail values as a flat Gson-mapped bean: two int fields, one boolean and several
 * strings kept exactly as received, plus extension and expansion data. Accessors are plain field
 * reads and writes with no parsing or validation.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ProwatchEventDetailExtension implements IProwatchEventDetailExtension, IData {

	/**
	 * Primitive fields cannot hold null, so a key absent from the JSON leaves 0 here (and false
	 * for isReturn) on a freshly constructed instance, which cannot be told apart from an explicit
	 * 0 or false.
	 */
	private int rollOver;

	/**
	 * The timestamp stays a string; no date parsing or format check happens here, so any text Gson
	 * finds is kept.
	 */
	private String systemTimeStamp;

	private String eventTypeDesc;

	private String eventTypeId;

	/**
	 * Gson writes this under the key isReturn, taken from the field name, not from the getisReturn
	 * accessor.
	 */
	private boolean isReturn;

	private int inExit;

	/**
	 * flags, vdata and alarmpagemask are opaque strings to this class; nothing here splits or
	 * decodes them.
	 */
	private String flags;

	private String vdata;

	private String alarmpagemask;

	private String logicalDeviceAlternateDescription;

	private String name;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public int getrollOver() {
		return rollOver;
	}

	public void setrollOver(int value) {
		rollOver = value;
	}

	public String getsystemTimeStamp() {
		return systemTimeStamp;
	}

	public void setsystemTimeStamp(String value) {
		systemTimeStamp = value;
	}

	public String geteventTypeDesc() {
		return eventTypeDesc;
	}

	public void seteventTypeDesc(String value) {
		eventTypeDesc = value;
	}

	public String geteventTypeId() {
		return eventTypeId;
	}

	public void seteventTypeId(String value) {
		eventTypeId = value;
	}

	public boolean getisReturn() {
		return isReturn;
	}

	public void setisReturn(boolean value) {
		isReturn = value;
	}

	public int getinExit() {
		return inExit;
	}

	public void setinExit(int value) {
		inExit = value;
	}

	public String getflags() {
		return flags;
	}

	public void setflags(String value) {
		flags = value;
	}

	public String getvdata() {
		return vdata;
	}

	public void setvdata(String value) {
		vdata = value;
	}

	public String getalarmpagemask() {
		return alarmpagemask;
	}

	public void setalarmpagemask(String value) {
		alarmpagemask = value;
	}

	public String getlogicalDeviceAlternateDescription() {
		return logicalDeviceAlternateDescription;
	}

	public void setlogicalDeviceAlternateDescription(String value) {
		logicalDeviceAlternateDescription = value;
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
