/*
 * Carries an OND status extension record for an Optimus peripheral as a Gson-mapped bean: a job
 * status, a name, and extension and expansion slots. Each accessor pair reads or replaces one
 * field with no checks, so a null job status passes through unchanged.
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
 * Tag: pnl-peripheral.ondstatus.extn
 */
public class OptimusPeripheralONDStatus implements IOptimusPeripheralONDStatus, IData {

	/**
	 * Stored by reference, so the getter hands back the same PeripheralONDJobStatus object that
	 * the setter received.
	 */
	private PeripheralONDJobStatus jobStatus;

	/**
	 * ONDStatus
	 */
	 /*Required*/
	public PeripheralONDJobStatus getjobStatus() {
		return jobStatus;
	}
	public void setjobStatus(PeripheralONDJobStatus jobStatus) {
		this.jobStatus = jobStatus;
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

	/**
	 * Gson routes this list through ExtensionJsonConverter, and the expand field through
	 * ExpansionJsonConverter, instead of its default reflection.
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
