package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Interface information holding a device pair key and a name. Its JSON mapping goes through Gson.
 */
public class HomekitInterfaceInfo implements IHomekitInterfaceInfo, IData
{
	
	/** id of type devicePairKey. */
	private String devicePairKey;
	
	/** id of type name. */
	private String name;
	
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
* gets data at field devicePairKey 
*/	 
	public String getdevicePairKey( )
	{
		return this.devicePairKey;
	}

/**
* sets data at field devicePairKey
*/	 	
	public void setdevicePairKey(String _devicePairKey)
	{
		this.devicePairKey= _devicePairKey;
	}

/**
* gets data at field name 
*/	 
	public String getname( )
	{
		return this.name;
	}

/**
* sets data at field name
* __required__ this field should be initialized with data
*/	 	
	public void setname(String _name)
	{
		// The name is marked required, but it is stored as given with no null check.
		this.name= _name;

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
