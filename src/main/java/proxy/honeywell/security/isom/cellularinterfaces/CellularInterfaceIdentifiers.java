/*
 * Holds the identifying values of one cellular interface as a Gson-mapped object referenced from
 * CellularInterfaceConfig: an id, a guid, a name, a description, a MAC address string, several
 * equipment and card identifier strings, and a list of number strings. Unlike
 * CellularInterfaceConfig, it has no "$metadata" field, only extension and expansion slots.
 * Accessors store and return each value unchanged, with no format checks.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CellularInterfaceIdentifiers
implements ICellularInterfaceIdentifiers, IData {

	/**
	 * id and guid are separate strings, and nothing here derives one from the other or checks that
	 * either is set.
	 */
	private String id;
	
	private String guid;
	
	private String name;
	
	private String description;
	
	/**
	 * Every identifier is kept as a plain String, so no format such as separators or length is
	 * enforced, and any text Gson reads is stored as it is.
	 */
	private String macAddress;
	
	private String internationalMobEquipId;
	
	private String electronicSerialNumber;
	
	private String mobileEquipmentId;
	
	private String integratedCircuitCardID;
	
	/**
	 * This is a list, so one interface can carry several entries, and the getter returns the
	 * stored list itself rather than a copy.
	 */
	private ArrayList<String> mobileStationISDNNumber;
	
	
	/**
	 * Extension entries are converted by ExtensionJsonConverter and the expansion by
	 * ExpansionJsonConverter, instead of by default field mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public String getid()
	{
		return id;
	}

	@Override
	public void setid(String id) 
	{
		this.id = id;
	}
	
	@Override
	public String getguid()
	{
		return guid;
	}

	@Override
	public void setguid(String guid) 
	{
		this.guid = guid;
	}	
	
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
	public String getdescription()
	{
		return description;
	}

	@Override
	public void setdescription(String description) 
	{
		this.description = description;
	}
	
	@Override
	public String getmacAddress()
	{
		return macAddress;
	}

	@Override
	public void setmacAddress(String macAddress) 
	{
		this.macAddress = macAddress;
	}	
	
	@Override
	public String getinternationalMobEquipId()
	{
		return internationalMobEquipId;
	}

	@Override
	public void setinternationalMobEquipId(String internationalMobEquipId) 
	{
		this.internationalMobEquipId = internationalMobEquipId;
	}
	
	@Override
	public String getelectronicSerialNumber()
	{
		return electronicSerialNumber;
	}

	@Override
	public void setelectronicSerialNumber(String electronicSerialNumber) 
	{
		this.electronicSerialNumber = electronicSerialNumber;
	}
	
	@Override
	public String getmobileEquipmentId()
	{
		return mobileEquipmentId;
	}

	@Override
	public void setmobileEquipmentId(String mobileEquipmentId) 
	{
		this.mobileEquipmentId = mobileEquipmentId;
	}	
	
	@Override
	public String getintegratedCircuitCardID()
	{
		return integratedCircuitCardID;
	}

	@Override
	public void setintegratedCircuitCardID(String integratedCircuitCardID) 
	{
		this.integratedCircuitCardID = integratedCircuitCardID;
	}
	
	@Override
	public ArrayList<String> getmobileStationISDNNumber()
	{
		return mobileStationISDNNumber;
	}

	@Override
	public void setmobileStationISDNNumber(ArrayList<String> mobileStationISDNNumber) 
	{
		this.mobileStationISDNNumber = mobileStationISDNNumber;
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
