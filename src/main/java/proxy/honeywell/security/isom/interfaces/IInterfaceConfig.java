package proxy.honeywell.security.isom.interfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.ipinterfaces.IpInterfaceAddress;

/** interface IInterfaceConfig. */
interface IInterfaceConfig
{

/**
* gets data at field identifiers 
* @return the get data at field identifiers
*/	 
	 public InterfaceIdentifiers getidentifiers( );

/**
* sets data at field identifiers
* @param _identifiers  The set data at field identifiers
*/	 	
	public void setidentifiers(InterfaceIdentifiers _identifiers);

/**
* gets data at field relation 
* @return the get data at field relation
*/	 
	 public ArrayList<InterfaceRelation> getrelation( );

/**
* sets data at field relation
* @param _relation  The set data at field relation
*/	 	
	public void setrelation(ArrayList<InterfaceRelation> _relation);

/**
* gets data at field omit 
* @return the get data at field omit
*/	 
	 public DeviceOmitType getomit( );

/**
* sets data at field omit
* @param _omit  The set data at field omit
*/	 	
	public void setomit(DeviceOmitType _omit);

/**
* gets data at field type 
* @return the get data at field type
*/	 
	 public InterfaceType gettype( );

/**
* sets data at field type
* @param _type  The set data at field type
*/	 	
	public void settype(InterfaceType _type);

/**
* gets data at field _subType_id 
* @return the get data at field _subType_id
*/	 
	 public ArrayList<String> get_subType_id( );

/**
* sets data at field _subType_id
* @param __subType_id  The set data at field _subType_id
*/	 	
	public void set_subType_id(ArrayList<String> __subType_id);

/**
* gets data at field subType 
* @return the get data at field subType
*/	 
	 public String getsubType( );

/**
* sets data at field subType
* @param _subType  The set data at field subType
*/	 	
	public void setsubType(String _subType);

/**
* gets data at field powerMode 
* @return the get data at field powerMode
*/	 
	 public InterfacePowerMode getpowerMode( );

/**
* sets data at field powerMode
* @param _powerMode  The set data at field powerMode
*/	 	
	public void setpowerMode(InterfacePowerMode _powerMode);

/**
* gets data at field secConfig 
* @return the get data at field secConfig
*/	 
	 public InterfaceSecurityConfiguration getsecConfig( );

/**
* sets data at field secConfig
* @param _secConfig  The set data at field secConfig
*/	 	
	public void setsecConfig(InterfaceSecurityConfiguration _secConfig);

/**
* gets data at field channelFreq 
* @return the get data at field channelFreq
*/	 
	 public long getchannelFreq( );

/**
* sets data at field channelFreq
* @param _channelFreq  The set data at field channelFreq
*/	 	
	public void setchannelFreq(long _channelFreq);

/**
* gets data at field priorityLevel 
* @return the get data at field priorityLevel
*/	 
	 public String getpriorityLevel( );

/**
* sets data at field priorityLevel
* @param _priorityLevel  The set data at field priorityLevel
*/	 	
	public void setpriorityLevel(String _priorityLevel);

/**
* gets data at field address 
* @return the get data at field address
*/	 
	 public IpInterfaceAddress getaddress( );

/**
* sets data at field address
* @param _address  The set data at field address
*/	 	
	public void setaddress(IpInterfaceAddress _address);

/**
* gets data at field metadata 
* @return the get data at field metadata
*/	 
	 public IsomMetadata getmetadata( );

/**
* sets data at field metadata
* @param _metadata  The set data at field metadata
*/	 	
	public void setmetadata(IsomMetadata _metadata);

/**
* gets data at field extension 
* @return the get data at field extension
*/	 
	 public ArrayList<IsomExtension> getExtension( );

/**
* sets data at field extension
* @param _extension  The set data at field extension
*/	 	
	public void setExtension(ArrayList<IsomExtension> _extension);

/**
* gets data at field expand 
* @return the get data at field expand
*/	 
	 public IsomExpansion getExpand( );

/**
* sets data at field expand
* @param _expand  The set data at field expand
*/	 	
	public void setExpand(IsomExpansion _expand);

 
}
