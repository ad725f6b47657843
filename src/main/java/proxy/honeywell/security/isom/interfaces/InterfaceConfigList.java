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
 * Wraps a list of interface configs together with shared metadata.
 */
public class InterfaceConfigList implements IInterfaceConfigList, IData
{
	
	/** list of type config. */
	private ArrayList<InterfaceConfig> config;
	
	/**
	 * In JSON this field is keyed "$metadata" through the annotation.
	 */
	@SerializedName("$metadata")
	/** id of type metadata. */
	private IsomMetadata metadata;
	
	/**
	 * Gson routes extensions through ExtensionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	/** list of type Extension. */
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Gson routes the expand object through ExpansionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	/** expand object representing the HoneyBadgerExpendableInformation. */
	private IsomExpansion expand;
	
	
/**
* gets data at field config 
*/	 
	public ArrayList<InterfaceConfig> getconfig( )
	{
		return this.config;
	}

/**
* sets data at field config
*/	 	
	public void setconfig(ArrayList<InterfaceConfig> _config)
	{
		// Unlike the other list wrappers, this setter carries no required note. A null list is
		// accepted.
		this.config= _config;

	}

/**
* gets data at field metadata 
*/	 
	public IsomMetadata getmetadata( )
	{
		return this.metadata;
	}

/**
* sets data at field metadata
*/	 	
	public void setmetadata(IsomMetadata _metadata)
	{
		this.metadata= _metadata;

	}

/**
* gets data at field extension 
*/	 
	public ArrayList<IsomExtension> getExtension( )
	{
		return this.extension;
	}

/**
* sets data at field extension
*/	 	
	public void setExtension(ArrayList<IsomExtension> _extension)
	{
		this.extension= _extension;

	}

/**
* gets data at field expand 
*/	 
	public IsomExpansion getExpand( )
	{
		return this.expand;
	}

/**
* sets data at field expand
*/	 	
	public void setExpand(IsomExpansion _expand)
	{
		this.expand= _expand;

	}

}
