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
 * Wraps a list of interface comm states together with shared metadata.
 */
public class InterfaceCommStateList implements IInterfaceCommStateList, IData
{
	
	/** list of type commState. */
	private ArrayList<InterfaceCommState> commState;
	
	/**
	 * In JSON this field is keyed "$metadata". The annotation, not the field name, sets the wire
	 * key.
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
* gets data at field commState 
*/	 
	public ArrayList<InterfaceCommState> getcommState( )
	{
		return this.commState;
	}

/**
* sets data at field commState
* __required__ this field should be initialized with data
*/	 	
	public void setcommState(ArrayList<InterfaceCommState> _commState)
	{
		// The list is marked required, but it is stored as given. A null is kept and, by Gson's
		// default, left out of the output.
		this.commState= _commState;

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
