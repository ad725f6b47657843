package proxy.honeywell.security.isom.interfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;

/** interface IInterfaceState. */
interface IInterfaceState
{

/**
* gets data at field id 
* @return the get data at field id
*/	 
	 public String getid( );

/**
* sets data at field id
* @param _id  The set data at field id
*/	 	
	public void setid(String _id);

/**
* gets data at field bypassState 
* @return the get data at field bypassState
*/	 
	 public DeviceBypassState getbypassState( );

/**
* sets data at field bypassState
* @param _bypassState  The set data at field bypassState
*/	 	
	public void setbypassState(DeviceBypassState _bypassState);

/**
* gets data at field commState 
* @return the get data at field commState
*/	 
	 public InterfaceCommState getcommState( );

/**
* sets data at field commState
* @param _commState  The set data at field commState
*/	 	
	public void setcommState(InterfaceCommState _commState);

/**
* gets data at field omitState 
* @return the get data at field omitState
*/	 
	 public DeviceOmitState getomitState( );

/**
* sets data at field omitState
* @param _omitState  The set data at field omitState
*/	 	
	public void setomitState(DeviceOmitState _omitState);

/**
* gets data at field testState 
* @return the get data at field testState
*/	 
	 public InterfaceTestState gettestState( );

/**
* sets data at field testState
* @param _testState  The set data at field testState
*/	 	
	public void settestState(InterfaceTestState _testState);

/**
* gets data at field troubleState 
* @return the get data at field troubleState
*/	 
	 public InterfaceTroubleState gettroubleState( );

/**
* sets data at field troubleState
* @param _troubleState  The set data at field troubleState
*/	 	
	public void settroubleState(InterfaceTroubleState _troubleState);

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
