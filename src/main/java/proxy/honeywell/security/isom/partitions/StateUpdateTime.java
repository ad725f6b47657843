package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson-bound pairing of a name with its list of per-state update times. Unlike the partition state
 * classes it has no $metadata field, so such a key in the JSON has no field to land in.
 */
public class StateUpdateTime implements IStateUpdateTime, IData {

	/**
	 * The stateUpdateTime class
	 * 
	 */

	/**
	 * This is the state update time property.
	 */
	private ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation;

	/**
	 * This is the name.
	 */
	private String name;

	/**
	 * This represents Partition extension property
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

	/**
	 * setstateUpdateTimeInformation and getstateUpdateTimeInformation methods
	 * gets and sets the value of the stateUpdateTimeInformation
	 */

	@Override
	public ArrayList<StateUpdateTimeInformation> getstateUpdateTimeInformation() {
		return stateUpdateTimeInformation;
	}

	/**
	 * Keeps the caller's list by reference. An absent key leaves it null rather than empty.
	 */
	@Override
	public void setstateUpdateTimeInformation(ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation) {
		this.stateUpdateTimeInformation = stateUpdateTimeInformation;
	}

	/**
	 * setname and getname methods gets and sets the value of the name
	 */

	@Override
	public String getname() {
		return name;
	}

	@Override
	public void setname(String name) {
		this.name = name;
	}

	/**
	 * ============================ ISOM property Expansion extension
	 * definitions ============================
	 */

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * Written and read through ExpansionJsonConverter rather than Gson's default handling.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
