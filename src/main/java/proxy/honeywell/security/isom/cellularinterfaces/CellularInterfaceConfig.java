/*
 * Describes how one cellular interface is set up: its identifiers, its relations, name, omit
 * state, subtype fields, channel number and APN settings, along with metadata, extension and
 * expansion slots. Gson maps it field by field. The static helpers in
 * CellularInterfaceConfig_EagleCellularInterfacesExtension and
 * CellularInterfaceConfig_CellularInterfaces_eExtension add to and read from its extension list
 * and its expand map. Accessors store and return values directly, with no checks.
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
import proxy.honeywell.security.isom.devices.DeviceOmitType;

public class CellularInterfaceConfig
implements ICellularInterfaceConfig, IData {
	
	private CellularInterfaceIdentifiers identifiers;
	
	private ArrayList<CellularInterfaceRelation> relation;
	
	private String name;
	
	private DeviceOmitType omit;
	
	/**
	 * _subType_id is a list of strings kept alongside the single subType string, and the code does
	 * not keep the two in step, so setting one leaves the other unchanged.
	 */
	private ArrayList<String> _subType_id;
	
	private String subType;
	
	/**
	 * This is a primitive long, so a channel number absent from the JSON reads back as 0.
	 */
	private long channelNumber;
	
	/**
	 * A nested CellularAPNConfig object, serialized inline as a JSON object under the key
	 * apnConfig.
	 */
	private CellularAPNConfig apnConfig;
	
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * The extension list starts out null. SetExtension in the Eagle helper creates it on first
	 * use, so readers must handle null until then.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public CellularInterfaceIdentifiers getidentifiers()
	{
		return identifiers;
	}

	@Override
	public void setidentifiers(CellularInterfaceIdentifiers identifiers) 
	{
		this.identifiers = identifiers;
	}
	
	
	@Override
	public ArrayList<CellularInterfaceRelation> getrelation()
	{
		return relation;
	}

	@Override
	public void setrelation(ArrayList<CellularInterfaceRelation> relation) 
	{
		this.relation = relation;
	}	
	
	
	
	@Override
	public DeviceOmitType getomit()
	{
		return omit;
	}

	@Override
	public void setomit(DeviceOmitType omit) 
	{
		this.omit = omit;
	}

	
	@Override
	public ArrayList<String> get_subType_id()
	{
		return _subType_id;
	}

	@Override
	public void set_subType_id(ArrayList<String> value) 
	{
		this._subType_id = value;
	}

	

	@Override
	public String getsubType()
	{
		return subType;
	}

	@Override
	public void setsubType(String subType) 
	{
		this.subType = subType;
	}
	
	@Override
	public long getchannelNumber() 
	{ 
		return channelNumber; 
	}

	@Override
	public void setchannelNumber(long value) 
	{ 
		this.channelNumber = value; 
	}
	
	@Override
	public CellularAPNConfig getapnConfig()
	{
		return apnConfig;
	}

	@Override
	public void setapnConfig(CellularAPNConfig apnConfig) 
	{
		this.apnConfig = apnConfig;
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
