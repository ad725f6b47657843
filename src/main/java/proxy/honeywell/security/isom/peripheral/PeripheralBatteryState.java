/*
 * Holds one peripheral's battery report as a Gson-mapped record. It carries an id, a list of
 * BatteryState values, a numeric level and paired string fields for standby and charge time, plus
 * the metadata, extension and expansion blocks. Every accessor reads or writes its field directly,
 * with no validation or copying, so callers share the lists they pass in or get back.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.BatteryState;
import proxy.honeywell.security.isom.IsomMetadata;

public class PeripheralBatteryState implements IPeripheralBatteryState,IData{
	private String id;
	private ArrayList<BatteryState> state;
	/**
	 * A primitive long, so JSON without this key leaves it at 0, and a reported 0 cannot be told
	 * apart from a missing one.
	 */
	private long batteryLevel;
	/**
	 * Held as a String beside batteryStandbyTime. The two are separate fields and nothing here
	 * keeps them in step.
	 */
	private String _batteryStandbyTime_nanoSecs;
	private String batteryStandbyTime;
	private String _batteryChargeTime_nanoSecs;
	private String batteryChargeTime;
	/**
	 * Gson reads and writes this field under the JSON key "$metadata", which is not a legal Java
	 * identifier.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Gson passes this list to ExtensionJsonConverter instead of using its own reflective list
	 * handling. The PeripheralBatteryState_EaglePeripheralExtension helpers append to and search
	 * this same list.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getid() {
		return this.id;
	}

	public void setid(String id) {
		this.id = id;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this record. It is null when the
	 * JSON lacked the key.
	 */
	public ArrayList<BatteryState> getstate() {
		return this.state;
	}

	public void setstate(ArrayList<BatteryState> state) {
		this.state = state;
	}

	public long getbatteryLevel() {
		return this.batteryLevel;
	}

	public void setbatteryLevel(long batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public String get_batteryStandbyTime_nanoSecs() {
		return this._batteryStandbyTime_nanoSecs;
	}

	public void set_batteryStandbyTime_nanoSecs(String _batteryStandbyTime_nanoSecs) {
		this._batteryStandbyTime_nanoSecs = _batteryStandbyTime_nanoSecs;
	}

	public String getbatteryStandbyTime() {
		return this.batteryStandbyTime;
	}

	public void setbatteryStandbyTime(String batteryStandbyTime) {
		this.batteryStandbyTime = batteryStandbyTime;
	}

	public String get_batteryChargeTime_nanoSecs() {
		return this._batteryChargeTime_nanoSecs;
	}

	public void set_batteryChargeTime_nanoSecs(String _batteryChargeTime_nanoSecs) {
		this._batteryChargeTime_nanoSecs = _batteryChargeTime_nanoSecs;
	}

	public String getbatteryChargeTime() {
		return this.batteryChargeTime;
	}

	public void setbatteryChargeTime(String batteryChargeTime) {
		this.batteryChargeTime = batteryChargeTime;
	}

	public  IsomMetadata getmetadata() {
		return this.metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	public IsomExpansion getExpand() {
		return this.expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
