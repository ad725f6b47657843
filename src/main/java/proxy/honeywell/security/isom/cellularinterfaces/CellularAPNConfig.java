/*
 * Holds one cellular APN setting, a name and an apnUrl string, as a Gson-mapped data object that a
 * CellularInterfaceConfig carries in its apnConfig field. Each accessor reads or writes one field
 * with no checks, so a null is stored and returned as given.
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

public class CellularAPNConfig
implements ICellularAPNConfig, IData {

	private String name;
	
	private String apnUrl;
	
	/**
	 * Gson writes and reads this field under the JSON key "$metadata" rather than under its Java
	 * name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * Extension entries are serialized through ExtensionJsonConverter instead of Gson's default
	 * list handling, and the getter returns the stored list itself, so a caller's edits change
	 * this object.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public String getname()
	{
		return name;
	}

	@Override
	public void setname(String name) 
	{
		this.name = name;
	}
	
	@Override
	public String getapnUrl()
	{
		return apnUrl;
	}

	@Override
	public void setapnUrl(String apnUrl) 
	{
		this.apnUrl = apnUrl;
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
