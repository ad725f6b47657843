/*
 * Represents one system's configuration as a Gson-mapped bean: identifiers, relations, time
 * configuration, mode and connection details, plus metadata, an extension list and an expansion.
 * The helper classes in this package attach vendor-specific data to it in two ways. They append
 * JSON strings to the extension list or put them into the expansion, and they create either
 * container on first use.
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
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.IsomMetadata;

public class SystemConfig implements ISystemConfig, IData
{

	private SystemIdentifiers identifiers;
	@Override
	public SystemIdentifiers getidentifiers() 
	{
		return this.identifiers;
	}

	@Override
	public void setidentifiers(SystemIdentifiers value) 
	{
		this.identifiers = value;
	}

	/**
	 * Lists are held by reference. Getters return the stored list and setters keep the caller's
	 * list, so changes made through either side show up in this object.
	 */
	private ArrayList<SystemRelation> relation;
	@Override
	public ArrayList<SystemRelation> getrelation() 
	{
		return this.relation;
	}

	@Override
	public void setrelation(ArrayList<SystemRelation> value) 
	{
		this.relation = value;
	}

	private SystemTimeConfiguration timeConfig;
	@Override
	public SystemTimeConfiguration gettimeConfig() 
	{
		return this.timeConfig;
	}

	@Override
	public void settimeConfig(SystemTimeConfiguration value) 
	{
		this.timeConfig = value;
	}

	private SystemMode mode;
	@Override
	public SystemMode getmode() 
	{
		return this.mode;
	}

	@Override
	public void setmode(SystemMode value) 
	{
		this.mode = value;
	}

	private ArrayList<ConnectionDetail> connection;
	@Override
	public ArrayList<ConnectionDetail> getconnection() 
	{
		return this.connection;
	}

	@Override
	public void setconnection(ArrayList<ConnectionDetail> value) 
	{
		this.connection = value;
	}
	
	/**
	 * Stored under the JSON key $metadata, which is not a legal Java identifier, so the field name
	 * differs from the key.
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
	 * Starts null. SetExtension in the helper classes creates the list on first write, and their
	 * getters return null until then.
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
