/*
 * Pairs one cellular interface's configuration with its state object, plus metadata, extension and
 * expansion fields, as a single Gson-mapped entity.
 * CellularInterfaceEntity_CellularInterfaces_eExtension writes peripheral lists into its expand
 * map, and CellularInterfaceEntityList groups several entities.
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

public class CellularInterfaceEntity
implements ICellularInterfaceEntity, IData {

	/**
	 * config and state are independent references: setting one does not touch the other, and
	 * either may be null.
	 */
	private CellularInterfaceConfig config;
	
	private CellularInterfaceState state;
	
	/**
	 * Uses the JSON key "$metadata". The extension and expand fields are handled by their
	 * converter classes rather than by default Gson mapping.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	
	@Override
	public CellularInterfaceConfig getconfig()
	{
		return config;
	}

	@Override
	public void setconfig(CellularInterfaceConfig config) 
	{
		this.config = config;
	}
	
	@Override
	public CellularInterfaceState getstate()
	{
		return state;
	}

	@Override
	public void setstate(CellularInterfaceState state) 
	{
		this.state = state;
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

	/**
	 * Returns null until an expansion is set, which the peripheral helper does on its first write
	 * of a non-null list.
	 */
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
