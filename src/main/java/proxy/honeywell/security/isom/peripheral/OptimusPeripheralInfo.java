/*
 * Holds an info extension record for an Optimus peripheral as a Gson-mapped bean: a MACCRC hex
 * string, a name, and extension and expansion slots, each set and read through one direct accessor
 * pair.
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
 * State transaction for Optimus Peripherals.
 * Tag: pnl-peripheral.info.extn
 */
public class OptimusPeripheralInfo implements IOptimusPeripheralInfo, IData{

	/**
	 * The field name is all capitals, so under Gson's default field naming the JSON key is exactly
	 * MACCRC.
	 */
	private String MACCRC;

	/**
	 * Hex string of MAC-CRC address presented in Optimus.
	 */
	 /*Required*/
	public String getMACCRC() {
		return MACCRC;
	}
	/**
	 * The parameter is named mACCRC, so it does not shadow the field, and the plain MACCRC on the
	 * next line writes the field without needing this.
	 */
	public void setMACCRC(String mACCRC) {
		MACCRC = mACCRC;
	}

	/**
	 * Name of the system connected to the Optimus peripheral.
	 */
	 /*Required*/
	private String name;
	public String getname() {
		return name;
	}
	public void setname(String name) {
		this.name = name;
	}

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
