/*
 * Mutable Gson bean that groups a named list of StateUpdateTimeInformation entries, each pairing a
 * state name with its update time.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class StateUpdateTime implements IStateUpdateTime, IData {
	/**
	 * The getter and setter share this list reference directly: entries a caller adds to the
	 * returned list appear here, and setting null leaves it null.
	 */
	private ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation;
	private String name;
	/**
	 * ExtensionJsonConverter and ExpansionJsonConverter, not Gson's default handling, decide the
	 * JSON form of these two fields.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	
	public ArrayList<StateUpdateTimeInformation> getstateUpdateTimeInformation() {
		return stateUpdateTimeInformation;
	}
	public void setstateUpdateTimeInformation( ArrayList<StateUpdateTimeInformation> stateUpdateTimeInformation) {
		this.stateUpdateTimeInformation = stateUpdateTimeInformation;
	}
	public String getname() {
		return name;
	}
	public void setname( String name) {
		this.name = name;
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
} // StateUpdateTime
