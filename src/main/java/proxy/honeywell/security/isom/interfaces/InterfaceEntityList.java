/*
 * Wraps a list of InterfaceEntity records with list-level metadata, extension entries and
 * expansion data, in the same Gson-mapped layout as a single entity. Getters return the live
 * lists, so adding to them changes this object.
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
 * Class implementation of the ISOM Interfaces InterfaceEntityList object.<br>
 */
public class InterfaceEntityList implements IInterfaceEntityList, IData {

	/**
	 * Null until it is set or read from JSON; a JSON array of entity objects maps here element by
	 * element.
	 */
	private ArrayList<InterfaceEntity> entity;
	
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * Read and written through ExtensionJsonConverter rather than Gson's default list handling,
	 * because of the adapter annotation.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public ArrayList<InterfaceEntity> getentity() { return entity;	}
	public void setentity(ArrayList<InterfaceEntity> entity) { this.entity = entity; }
	
	public IsomMetadata getmetadata() { return metadata; }
	public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }
	
	public ArrayList<IsomExtension> getExtension() { return extension;	}
	public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension;	}
	
	public IsomExpansion getExpand() { return expand;	}
	public void setExpand(IsomExpansion expand) {this.expand = expand; }
}
