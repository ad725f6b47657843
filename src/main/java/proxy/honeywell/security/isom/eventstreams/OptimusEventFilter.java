/*
 * Holds one FilterType setting per event category, plus a name and extension and expansion data,
 * as a plain Gson-mapped bean. Each getter returns its field and each setter stores the given
 * reference without copying or checking, so null is accepted. Every field is a reference type and
 * starts as null until set or filled by Gson. Gson reads and writes the fields directly, so the
 * JSON keys are the field names as written, such as rfJam or releasess, not the lowercase-prefixed
 * accessor names. Nothing here ties one category's setting to another; any combination is stored
 * as given.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class OptimusEventFilter implements IOptimusEventFilter, IData {

	/**
	 * Gson maps each FilterType field by its own name, so renaming any of these fields, releasess
	 * included, changes the JSON key this class reads and writes and breaks round trips with
	 * existing JSON.
	 */
	private FilterType rfJam;

	private FilterType fullSet;

	private FilterType partSet;

	private FilterType unSet;

	private FilterType alarms;

	private FilterType alarmRestores;

	private FilterType alarmCancel;

	private FilterType releasess;

	private FilterType normals;

	private FilterType troubles;

	private FilterType troubleRestores;

	private FilterType tests;

	private FilterType testRestores;

	private FilterType bypasses;

	private FilterType bypassRestores;

	private FilterType exitErrors;

	private FilterType recentClosing;

	private FilterType eventLogFull;

	private FilterType acLoss;

	private FilterType acRestore;

	private FilterType lowBattery;

	private FilterType lowBatteryRestore;

	private FilterType rfLowBattery;

	private FilterType rfLowBatteryRestore;

	private FilterType nonSecurityEvents;

	/**
	 * A free-form label stored as given; Gson writes it under the key name, and it stays null
	 * unless set.
	 */
	private String name;

	/**
	 * Gson hands this list to ExtensionJsonConverter instead of its default list handling, so the
	 * JSON shape of the extensions depends on that converter, not on IsomExtension's fields.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Likewise serialized through ExpansionJsonConverter rather than by plain field reflection.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Returns the stored reference itself; null means no value was set or the JSON held none for
	 * this key.
	 */
	public FilterType getrfJam() {
		return rfJam;
	}

	/**
	 * Accepts any value, null included, and replaces the previous one without validation; every
	 * other category setter below behaves the same way.
	 */
	public void setrfJam(FilterType value) {
		rfJam = value;
	}

	public FilterType getfullSet() {
		return fullSet;
	}

	public void setfullSet(FilterType value) {
		fullSet = value;
	}

	public FilterType getpartSet() {
		return partSet;
	}

	public void setpartSet(FilterType value) {
		partSet = value;
	}

	public FilterType getunSet() {
		return unSet;
	}

	public void setunSet(FilterType value) {
		unSet = value;
	}

	public FilterType getalarms() {
		return alarms;
	}

	public void setalarms(FilterType value) {
		alarms = value;
	}

	public FilterType getalarmRestores() {
		return alarmRestores;
	}

	public void setalarmRestores(FilterType value) {
		alarmRestores = value;
	}

	public FilterType getalarmCancel() {
		return alarmCancel;
	}

	public void setalarmCancel(FilterType value) {
		alarmCancel = value;
	}

	public FilterType getreleasess() {
		return releasess;
	}

	public void setreleasess(FilterType value) {
		releasess = value;
	}

	public FilterType getnormals() {
		return normals;
	}

	public void setnormals(FilterType value) {
		normals = value;
	}

	public FilterType gettroubles() {
		return troubles;
	}

	public void settroubles(FilterType value) {
		troubles = value;
	}

	public FilterType gettroubleRestores() {
		return troubleRestores;
	}

	public void settroubleRestores(FilterType value) {
		troubleRestores = value;
	}

	public FilterType gettests() {
		return tests;
	}

	public void settests(FilterType value) {
		tests = value;
	}

	public FilterType gettestRestores() {
		return testRestores;
	}

	public void settestRestores(FilterType value) {
		testRestores = value;
	}

	public FilterType getbypasses() {
		return bypasses;
	}

	public void setbypasses(FilterType value) {
		bypasses = value;
	}

	public FilterType getbypassRestores() {
		return bypassRestores;
	}

	public void setbypassRestores(FilterType value) {
		bypassRestores = value;
	}

	public FilterType getexitErrors() {
		return exitErrors;
	}

	public void setexitErrors(FilterType value) {
		exitErrors = value;
	}

	public FilterType getrecentClosing() {
		return recentClosing;
	}

	public void setrecentClosing(FilterType value) {
		recentClosing = value;
	}

	public FilterType geteventLogFull() {
		return eventLogFull;
	}

	public void seteventLogFull(FilterType value) {
		eventLogFull = value;
	}

	public FilterType getacLoss() {
		return acLoss;
	}

	public void setacLoss(FilterType value) {
		acLoss = value;
	}

	public FilterType getacRestore() {
		return acRestore;
	}

	public void setacRestore(FilterType value) {
		acRestore = value;
	}

	public FilterType getlowBattery() {
		return lowBattery;
	}

	public void setlowBattery(FilterType value) {
		lowBattery = value;
	}

	public FilterType getlowBatteryRestore() {
		return lowBatteryRestore;
	}

	public void setlowBatteryRestore(FilterType value) {
		lowBatteryRestore = value;
	}

	public FilterType getrfLowBattery() {
		return rfLowBattery;
	}

	public void setrfLowBattery(FilterType value) {
		rfLowBattery = value;
	}

	public FilterType getrfLowBatteryRestore() {
		return rfLowBatteryRestore;
	}

	public void setrfLowBatteryRestore(FilterType value) {
		rfLowBatteryRestore = value;
	}

	public FilterType getnonSecurityEvents() {
		return nonSecurityEvents;
	}

	public void setnonSecurityEvents(FilterType value) {
		nonSecurityEvents = value;
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		name = value;
	}

	/**
	 * Returns the live list, not a copy, so a caller that adds to it changes this object's
	 * extensions directly.
	 */
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * Stores the caller's list itself; later changes made through that list show up here.
	 */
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
