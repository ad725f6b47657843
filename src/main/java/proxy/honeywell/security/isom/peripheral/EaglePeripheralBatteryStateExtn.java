/*
 * Holds a battery-state extension record for a peripheral as a plain Gson-mapped bean. It has a
 * name plus generic extension and expansion slots, each reached through one getter and setter pair
 * with no checks and no shared state.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * State transaction for Eagle Peripherals.
 * Tag: pnl-peripheral.batterystate.extn
 */
public class EaglePeripheralBatteryStateExtn implements IEaglePeripheralBatteryStateExtn, IData{
	/**
	 * Name of the system connected to the eagle peripheral.
	 */
	 /*Required*/
	private String name;
	public String getname() {
		return name;
	}
	public void setname(String name) {
		this.name = name;
	}

	/**
	 * Gson reads and writes this list through ExtensionJsonConverter instead of its default
	 * reflection mapping. The setter keeps the caller's list reference, so later edits to that
	 * list show up here.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
