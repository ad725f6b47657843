/*
 * Describes the trouble status of one interface as an id, a single InterfaceTroubleType in state
 * and a list of InterfaceTroubleType values in activeTroubles, with metadata, extension entries
 * and expansion data. InterfaceState holds one of these as troubleState.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Class implementation of the ISOM Interfaces InterfaceTroubleState object.<br>
 */
public class InterfaceTroubleState implements IInterfaceTroubleState, IData {

	private String id;
	/**
	 * Nothing in this class ties state to the contents of activeTroubles; setting one does not
	 * update the other.
	 */
	private InterfaceTroubleType state;
	/**
	 * Returned and replaced by reference, so adding to the list from getactiveTroubles changes
	 * this object. It stays null until it is set or read from JSON.
	 */
	private ArrayList<InterfaceTroubleType> activeTroubles;
	/**
	 * Serialized under "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * Custom-converted by ExtensionJsonConverter in both directions.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getid() { return id;	}
	public void setid(String id) { this.id = id; }
	
	public InterfaceTroubleType getstate() { return state;	}
	public void setstate(InterfaceTroubleType state) { this.state = state; }
	
	public ArrayList<InterfaceTroubleType> getactiveTroubles() { return activeTroubles;	}
	public void setactiveTroubles(ArrayList<InterfaceTroubleType> activeTroubles) { this.activeTroubles = activeTroubles; }
	
	public IsomMetadata getmetadata() { return metadata; }
	public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }
	
	public ArrayList<IsomExtension> getExtension() { return extension;	}
	public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension;	}
	
	public IsomExpansion getExpand() { return expand;	}
	public void setExpand(IsomExpansion expand) {this.expand = expand; }
}
