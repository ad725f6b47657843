package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Classes implementing IURI must also implement IData
 */
public class URI implements IURI, IData
{

	/**
	 * Every list starts null rather than empty and commandId starts at 0, so callers must
	 * null-check before iterating.
	 */
	public URI()
	{
		
	}
	/**
	 * The HTTP method
	 */
	private IsomMethod verb;
	@Override
	public IsomMethod getverb() 
	{
		return this.verb;
	}
	@Override
	public void setverb(IsomMethod value)
	{
		this.verb = value;
	}
	
	/**
	 * The type of the entity resource as defined by Device Interoperability
	 */
	private ArrayList<Long> entityTypeId;
	/**
	 * entityTypeId and entityInstance are separate lists. Nothing here keeps their lengths or
	 * orders aligned.
	 */
	@Override
	public ArrayList<Long> getentityTypeId() 
	{
		return this.entityTypeId;
	}
	@Override
	public void setentityTypeId(ArrayList<Long> value)
	{
		this.entityTypeId = value;
		
	}
	
	/**
	 * The instance identifier for the entity type as defined by vendor
	 */
	private ArrayList<String> entityInstance;
	@Override
	public ArrayList<String> getentityInstance() 
	{
		return this.entityInstance;
	}
	@Override
	public void setentityInstance(ArrayList<String> value) 
	{
		this.entityInstance = value;
	}
	
	/**
	 * The ID of the URI command as defined by the Device Interoperability commandId path
	 */
	private long commandId;
	/**
	 * commandId is primitive, so a missing JSON value reads back as 0, the same as an explicit 0.
	 */
	@Override
	public long getcommandId()
	{
		return this.commandId;
	}
	@Override
	public void setcommandId(long value) 
	{
		this.commandId = value;	
	}
	
	/**
	 * The specific ID of the resources as defined by the Device Interoperability resourceIds path
	 */
	private ArrayList<String> resourceIds;
	@Override
	public ArrayList<String> getresourceIds()
	{
		return this.resourceIds;
	}
	@Override
	public void setresourceIds(ArrayList<String> value)
	{
		this.resourceIds = value;
	}
	
	/**
	 * Query string parameters
	 */
	private ArrayList<QSP> qsp;
	/**
	 * qsp and isomQSP are stored independently. Setting one does not fill in the other.
	 */
	@Override
	public ArrayList<QSP> getqsp()
	{
		return this.qsp;
	}
	@Override
	public void setqsp(ArrayList<QSP> value)
	{
		this.qsp = value;
	}

	/**
	 * The path part of the URI
	 */
	private String path;
	@Override
	public String getpath() 
	{
		return this.path;
	}
	@Override
	public void setpath(String value) 
	{
		this.path = value;		
	}
	
	/**
	 * isomQSP has no default and stays null until set or deserialized.
	 */
	private IsomQSP isomQSP;
	@Override
	public IsomQSP getisomQSP() 
	{
		return this.isomQSP;
	}
	@Override
	public void setisomQSP(IsomQSP value) 
	{
		this.isomQSP = value;
		
	}
	
	/**
	 * resource is separate from path. Neither is derived from the other or from the id lists.
	 */
	private String resource;
	@Override
	public String getresource() 
	{
		return this.resource;
	}
	@Override
	public void setresource(String value) 
	{
		this.resource = value;
	}
	
	/**
	 * The extension list goes through ExtensionJsonConverter. The getter returns the stored list
	 * itself.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@Override
	public ArrayList<IsomExtension> getExtension() 
	{
		return this.extension;
	}
	@Override
	public void setExtension(ArrayList<IsomExtension> value)
	{
		this.extension = value;
	}
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion value)
	{
		this.expand = value;
		
	}


}
