/*
 * Wraps a list of CellularInterfaceCommState objects together with metadata, extension and
 * expansion fields, so a batch of interface statuses passes through Gson as one object. The
 * getters return the held references, and the setters replace them without copying.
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

public class CellularInterfaceCommStateList
implements ICellularInterfaceCommStateList, IData {

	/**
	 * A null list and an empty list are each kept as set, and by default Gson leaves a null field
	 * out of its output.
	 */
	private ArrayList<CellularInterfaceCommState> commState;

	
	/**
	 * Read and written as "$metadata". The two fields below go through their custom converter
	 * classes.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	
	@Override
	public ArrayList<CellularInterfaceCommState> getcommState()
	{
		return commState;
	}

	@Override
	public void setcommState(ArrayList<CellularInterfaceCommState> commState) 
	{
		this.commState = commState;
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
