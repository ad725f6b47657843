/*
 * Mutable Gson bean for one entry in a StateUpdateTime list, holding a state name and the time
 * that state was updated.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class StateUpdateTimeInformation implements IStateUpdateTimeInformation, IData {
	/**
	 * The time and the state name are both plain strings with no parsing or format check, and stay
	 * null until set.
	 */
	private String stateUpdateTime;
	private String stateName;
	/**
	 * Gson serializes the extension list and the expansion through the named converters rather
	 * than by default field mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	public String getstateName() {
		return stateName;
	}
	public void setstateName( String stateName) {
		this.stateName = stateName;
	}
	public String getstateUpdateTime() {
		return stateUpdateTime;
	}
	public void setstateUpdateTime( String stateUpdateTime) {
		this.stateUpdateTime = stateUpdateTime;
	}
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension( ArrayList<IsomExtension> extension ) {
		this.extension = extension;
	}
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand( IsomExpansion expand) {
		this.expand = expand;
	}
} // StateUpdateTimeInformation
