/*
 * Groups InterfaceState records with list-level metadata, extension entries and expansion data for
 * Gson mapping. All fields start null, and the accessors store and return references directly.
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
 * Class implementation of the ISOM Interfaces InterfaceStateList object.<br>
 */
public class InterfaceStateList implements IInterfaceStateList, IData {

	/**
	 * Serialized under the JSON key "state"; each element is mapped as a full InterfaceState,
	 * nested sub-states included.
	 */
	private ArrayList<InterfaceState> state;
	
	/**
	 * Uses the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Handled by ExpansionJsonConverter through the adapter annotation rather than by Gson's
	 * reflection over IsomExpansion.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<InterfaceState> getstate() { return state;	}
	public void setstate(ArrayList<InterfaceState> state) { this.state = state; }
	
	public IsomMetadata getmetadata() { return metadata; }
	public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }
	
	public ArrayList<IsomExtension> getExtension() { return extension;	}
	public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension;	}
	
	public IsomExpansion getExpand() { return expand;	}
	public void setExpand(IsomExpansion expand) {this.expand = expand; }
}
