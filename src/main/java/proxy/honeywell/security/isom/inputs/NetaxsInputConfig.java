package proxy.honeywell.security.isom.inputs;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Configuration of an input, with a name and an autorelock flag paired with the output it acts on.
 * Its JSON mapping goes through Gson.
 */
public class NetaxsInputConfig implements INetaxsInputConfig, IData
{
	
	/** id of type name. */
	private String name;
	
	/** id of type isAutorelockEnabled. */
	private boolean isAutorelockEnabled;
	
	/** id of type autorelockOutputId. */
	private String autorelockOutputId;
	
	/**
	 * Gson routes extensions through ExtensionJsonConverter rather than its default list handling.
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
* gets data at field isAutorelockEnabled 
*/	 
	public boolean getisAutorelockEnabled( )
	{
		// This is a primitive, so it reads false when the JSON omits it and is always written out.
		// Unset cannot be told apart from disabled.
		return this.isAutorelockEnabled;
	}

/**
* sets data at field isAutorelockEnabled
* __required__ this field should be initialized with data
*/	 	
	public void setisAutorelockEnabled(boolean _isAutorelockEnabled)
	{
		this.isAutorelockEnabled= _isAutorelockEnabled;

	}

/**
* gets data at field autorelockOutputId 
*/	 
	public String getautorelockOutputId( )
	{
		return this.autorelockOutputId;
	}

/**
* sets data at field autorelockOutputId
*/	 	
	public void setautorelockOutputId(String _autorelockOutputId)
	{
		// Nothing ties this id to the autorelock flag. Either can be set without the other.
		this.autorelockOutputId= _autorelockOutputId;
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
*/	 	
	public void setname(String _name)
	{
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
