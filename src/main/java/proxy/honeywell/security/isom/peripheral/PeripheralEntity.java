/*
 * Holds one peripheral as a config part and a state part, plus the metadata, expansion and
 * extension data that travel with it. It has only plain getters and setters, and Gson maps it to
 * and from JSON.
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

public class PeripheralEntity implements IPeripheralEntity, IData
{
	private PeripheralConfig config;
	/**
	 * The expansion and extension fields go through custom Gson adapters instead of default
	 * reflection, so those converters decide their JSON shape.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)	
	private IsomExpansion expand;
	@JsonAdapter(ExtensionJsonConverter.class)	
	private ArrayList<IsomExtension> extension;
	/**
	 * Written and read under the JSON name "$metadata" rather than the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	private PeripheralState state;
	
	public PeripheralConfig getconfig()
	{
		return this.config;
	}
	public void setconfig(PeripheralConfig config)
	{
		this.config = config;
	}
	public PeripheralState getstate()
	{
		return this.state;
	}
	public void setstate(PeripheralState state)
	{
		this.state = state;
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
