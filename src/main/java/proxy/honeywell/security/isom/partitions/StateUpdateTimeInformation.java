/*
 * Holds one named state and the time it was last updated, as plain strings, plus the ISOM
 * extension and expand fields, as a Gson-mapped record that StateUpdateTime collects in a list.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class StateUpdateTimeInformation implements IStateUpdateTimeInformation, IData {

	/**
	 * StateUpdateTimeInformation class
	 * 
	 */

	/**
	 * This represents the stateName
	 */
	private String stateName;

	/**
	 * This represents the stateUpdateTime
	 */
	private String stateUpdateTime;

	/**
	 * This is the extension
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * This represents Partition Expand property
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * This is the setter and getter functions
	 */

	@Override
	public String getstateName() {
		return stateName;
	}

	@Override
	public void setstateName(String stateName) {
		// No check is made here, so a null or empty name is stored as given.
		this.stateName = stateName;
	}

	@Override
	public String getstateUpdateTime() {
		return stateUpdateTime;
	}

	@Override
	public void setstateUpdateTime(String stateUpdateTime) {
		// The time stays an unparsed string, so whatever format the sender used passes through
		// unchanged.
		this.stateUpdateTime = stateUpdateTime;
	}

	/**
	 * ============================ ISOM property Expansion extension
	 * definitions ============================
	 */

	@Override
	public ArrayList<IsomExtension> getExtension() {
		// Returns the same list instance, not a copy, so a caller's changes to it change this
		// object.
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		// Keeps the caller's list by reference; null is stored as null.
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		// Gson reads and writes this field through ExpansionJsonConverter, as its field annotation
		// sets.
		this.expand = expand;
	}

}
