/*
 * Wraps a list of PeripheralEntity objects together with list-level metadata, expansion and
 * extension data. It uses the same Gson annotations as PeripheralEntity, so both shapes serialize
 * alike, and it holds no logic beyond getters and setters.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PeripheralEntityList implements IPeripheralEntityList, IData
{
	/**
	 * May be null until setentity is called. The getter returns the stored list itself, so changes
	 * made through it affect this object.
	 */
	private ArrayList<PeripheralEntity> entity;
	@JsonAdapter(ExpansionJsonConverter.class)	
	private IsomExpansion expand;
	@JsonAdapter(ExtensionJsonConverter.class)	
	private ArrayList<IsomExtension> extension;
	/**
	 * Gson reads and writes this field under the JSON name "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	public ArrayList<PeripheralEntity> getentity()
	{
		return this.entity;
	}
	public void setentity(ArrayList<PeripheralEntity> entity)
	{
		this.entity = entity;
	}
	public IsomMetadata getmetadata()
	{
		return this.metadata;
	}
	public void setmetadata(IsomMetadata metadata)
	{
		this.metadata = metadata;
	}
    public ArrayList<IsomExtension> getExtension()
	{
   		return this.extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension)
	{
    	this.extension = extension;
	}
	public IsomExpansion getExpand()
	{
   		return this.expand;
	}
	public void setExpand(IsomExpansion expand)
	{
    	this.expand = expand;
	}


}
