/*
 * Holds one interface as a Gson-mapped bean: its config and state, plus metadata, extension
 * entries and expansion data. Gson maps the fields directly, so JSON keys follow field names
 * unless annotated. The accessors hand out and replace the stored references without copying.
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
 * Class implementation of the ISOM Interfaces InterfaceEntity object.<br>
 */
public class InterfaceEntity implements IInterfaceEntity, IData {

	private InterfaceConfig config;
	private InterfaceState state;
	/**
	 * Mapped to the JSON key "$metadata", a name no Java field can carry.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * InterfaceEntity_IsomInterfaces_eExtension creates this when it is null and stores lists in
	 * it as JSON strings keyed by expansion name.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public InterfaceConfig getconfig() { return config;	}
	public void setconfig(InterfaceConfig config) { this.config = config; }
	
	public InterfaceState getstate() { return state;	}
	public void setstate(InterfaceState state) { this.state = state; }
	
	public IsomMetadata getmetadata() { return metadata; }
	public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }
	
	public ArrayList<IsomExtension> getExtension() { return extension;	}
	public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension;	}
	
	public IsomExpansion getExpand() { return expand;	}
	public void setExpand(IsomExpansion expand) {this.expand = expand; }
}
