/*
 * Carries a mains power-supply extension record for a peripheral as a Gson-mapped bean: two float
 * aux2 readings, a name, and extension and expansion slots. Every accessor reads or writes one
 * field directly, with no unit conversion, range check or shared state.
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
 * Tag: pnl-peripheral.mainspsustate.extn
 */
public class EaglePeripheralMainsPSUStateExtn implements IEaglePeripheralMainsPSUStateExtn, IData {

	/**
	 * This is a primitive float, so a reading that is never set stays 0.0f and looks the same as a
	 * measured zero.
	 */
	private float aux2VoltageReadingInVolts;

	private float aux2CurrentReadingInAmps;

	/**
	 * The aux2 reading in volts.
	 */
	 /*Required*/
	public float getaux2VoltageReadingInVolts() {
		return aux2VoltageReadingInVolts;
	}
	public void setaux2VoltageReadingInVolts(float aux2VoltageReadingInVolts) {
		this.aux2VoltageReadingInVolts = aux2VoltageReadingInVolts;
	}

	/**
	 * The aux2 reading in amps.
	 */
	 /*Required*/
	public float getaux2CurrentReadingInAmps() {
		return aux2CurrentReadingInAmps;
	}
	public void setaux2CurrentReadingInAmps(float aux2CurrentReadingInAmps) {
		this.aux2CurrentReadingInAmps = aux2CurrentReadingInAmps;
	}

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
	 * Gson hands this list to ExtensionJsonConverter, and the expand field below to
	 * ExpansionJsonConverter, rather than mapping them by reflection.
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
