/*
 * Wraps a list of SystemConfig entries with the same metadata, extension and expansion containers
 * that each entry carries, so a batch of configurations maps to one JSON object.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class SystemConfigList implements ISystemConfigList, IData
{

	/**
	 * Stays null when the JSON has no config key. The getter returns the stored list itself, not a
	 * copy.
	 */
	private ArrayList<SystemConfig> config;
	@Override
	public ArrayList<SystemConfig> getconfig() 
	{
		return this.config;
	}

	@Override
	public void setconfig(ArrayList<SystemConfig> value) 
	{
		this.config = value;
	}
	
	/**
	 * Maps the JSON key $metadata, which no Java field name can spell.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@Override
	public IsomMetadata getmetadata() 
	{
		return this.metadata;
	}

	@Override
	public void setmetadata(IsomMetadata value) 
	{
		this.metadata = value;
	}
	
	/**
	 * Uses ExtensionJsonConverter, the same adapter as SystemConfig's extension list, so both
	 * serialize extensions the same way.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@Override
	public ArrayList<IsomExtension> getExtension() 
	{
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) 
	{
		this.extension = value;
	}

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@Override
	public IsomExpansion getExpand() 
	{
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion value) 
	{
		this.expand = value;
	}
}
