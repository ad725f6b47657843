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
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.ipinterfaces.IpInterfaceAddress;

/**
 * Configuration of one interface: identifiers, relations, omit, type and subtype, power mode,
 * security settings, channel frequency, priority and address.
 */
public class InterfaceConfig implements IInterfaceConfig, IData
{
	
	/** id of type identifiers. */
	private InterfaceIdentifiers identifiers;
	
	/** list of type relation. */
	private ArrayList<InterfaceRelation> relation;
	
	/** id of type omit. */
	private DeviceOmitType omit;
	
	/** id of type type. */
	private InterfaceType type;
	
	/** list of type _subType_id. */
	private ArrayList<String> _subType_id;
	
	/** id of type subType. */
	private String subType;
	
	/** id of type powerMode. */
	private InterfacePowerMode powerMode;
	
	/** id of type secConfig. */
	private InterfaceSecurityConfiguration secConfig;
	
	/** id of type channelFreq. */
	private long channelFreq;
	
	/** id of type priorityLevel. */
	private String priorityLevel;
	
	/** id of type address. */
	private IpInterfaceAddress address;
	
	/**
	 * In JSON this field is keyed "$metadata". Removing the annotation would change the wire key
	 * to "metadata".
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
* gets data at field identifiers 
*/	 
	public InterfaceIdentifiers getidentifiers( )
	{
		return this.identifiers;
	}

/**
* sets data at field identifiers
* __required__ this field should be initialized with data
*/	 	
	public void setidentifiers(InterfaceIdentifiers _identifiers)
	{
		// Identifiers, relation, omit and type are marked required, but none of their setters
		// checks for null.
		this.identifiers= _identifiers;

	}

/**
* gets data at field relation 
*/	 
	public ArrayList<InterfaceRelation> getrelation( )
	{
		return this.relation;
	}

/**
* sets data at field relation
* __required__ this field should be initialized with data
*/	 	
	public void setrelation(ArrayList<InterfaceRelation> _relation)
	{
		// The caller's list is held by reference, so later changes made through it show up here.
		this.relation= _relation;

	}

/**
* gets data at field omit 
*/	 
	public DeviceOmitType getomit( )
	{
		return this.omit;
	}

/**
* sets data at field omit
* __required__ this field should be initialized with data
*/	 	
	public void setomit(DeviceOmitType _omit)
	{
		this.omit= _omit;

	}

/**
* gets data at field type 
*/	 
	public InterfaceType gettype( )
	{
		return this.type;
	}

/**
* sets data at field type
* __required__ this field should be initialized with data
*/	 	
	public void settype(InterfaceType _type)
	{
		this.type= _type;

	}

/**
* gets data at field _subType_id 
*/	 
	public ArrayList<String> get_subType_id( )
	{
		return this._subType_id;
	}

/**
* sets data at field _subType_id
*/	 	
	public void set_subType_id(ArrayList<String> __subType_id)
	{
		// This list and the subType string are set independently. Nothing keeps them consistent.
		this._subType_id= __subType_id;
	}

/**
* gets data at field subType 
*/	 
	public String getsubType( )
	{
		return this.subType;
	}

/**
* sets data at field subType
*/	 	
	public void setsubType(String _subType)
	{
		this.subType= _subType;
	}

/**
* gets data at field powerMode 
*/	 
	public InterfacePowerMode getpowerMode( )
	{
		return this.powerMode;
	}

/**
* sets data at field powerMode
*/	 	
	public void setpowerMode(InterfacePowerMode _powerMode)
	{
		this.powerMode= _powerMode;
	}

/**
* gets data at field secConfig 
*/	 
	public InterfaceSecurityConfiguration getsecConfig( )
	{
		return this.secConfig;
	}

/**
* sets data at field secConfig
*/	 	
	public void setsecConfig(InterfaceSecurityConfiguration _secConfig)
	{
		this.secConfig= _secConfig;
	}

/**
* gets data at field channelFreq 
*/	 
	public long getchannelFreq( )
	{
		// This is a primitive long, so it reads 0 when the JSON omits it. Unset cannot be told
		// apart from 0.
		return this.channelFreq;
	}

/**
* sets data at field channelFreq
*/	 	
	public void setchannelFreq(long _channelFreq)
	{
		this.channelFreq= _channelFreq;
	}

/**
* gets data at field priorityLevel 
*/	 
	public String getpriorityLevel( )
	{
		return this.priorityLevel;
	}

/**
* sets data at field priorityLevel
*/	 	
	public void setpriorityLevel(String _priorityLevel)
	{
		this.priorityLevel= _priorityLevel;
	}

/**
* gets data at field address 
*/	 
	public IpInterfaceAddress getaddress( )
	{
		return this.address;
	}

/**
* sets data at field address
*/	 	
	public void setaddress(IpInterfaceAddress _address)
	{
		this.address= _address;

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
