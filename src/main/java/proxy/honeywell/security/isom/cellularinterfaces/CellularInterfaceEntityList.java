/*
 * Collects CellularInterfaceEntity objects into one Gson-mapped container with metadata, extension
 * and expansion fields. This lets a set of interfaces, each with its config and state, be sent or
 * received as one JSON object.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class CellularInterfaceEntityList
implements ICellularInterfaceEntityList, IData {

	/**
	 * The getter returns this list itself, so adding to it changes the container, and a null list
	 * stays null.
	 */
	private ArrayList<CellularInterfaceEntity> entity;
	
	/**
	 * Serialized under "$metadata". The two fields after it pass through their custom JsonAdapter
	 * converters.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	
	@Override
	public ArrayList<CellularInterfaceEntity> getentity()
	{
		return entity;
	}

	@Override
	public void setentity(ArrayList<CellularInterfaceEntity> entity) 
	{
		this.entity = entity;
	}
	
	@Override
	public IsomMetadata getmetadata()
	{
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) 
	{
		this.metadata = metadata;
	}	
		
	
	
	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion expand)
	{
		this.expand = expand;
	}	
}
