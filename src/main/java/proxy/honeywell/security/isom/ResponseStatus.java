/*
 * Holds the status of one REST response as a Gson-mapped bean. Every field starts null and is set
 * through its setter or filled by Gson from JSON under the field's own name. The exceptions are
 * extension and expand, which are read and written by ExtensionJsonConverter and
 * ExpansionJsonConverter. The setters store the reference they are given without copying it. The
 * extension helper classes in this package add named entries to the list that getExtension
 * returns, and they create that list first when it is null.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 *  Status of a response on a REST interface
 * 
 *  Classes implementing IResponseStatus must also implement IData
 */
public class ResponseStatus implements IResponseStatus, IData
{

	/**
	 * Gson can build an instance through this no-argument constructor before it fills the fields
	 * from JSON.
	 */
	public ResponseStatus()
	{
	}
	
	/**
	 * This is the URI class of this package, not java.net.URI, because no import replaces it.
	 */
	private URI reqUri;
	@Override
	public URI getreqUri() 
	{
		return this.reqUri;
	}
	@Override
	public void setreqUri(URI value) 
	{
		this.reqUri = value;
		
	}
	
	/**
	 * Gson writes this enum by its SerializedName, so DeviceBusy appears as the string
	 * "DeviceBusy" rather than its value 12. ResponseOk (11) and ReponseOk (22) are separate
	 * constants.
	 */
	private ResponseStatusCode statusCode;
	@Override
	public ResponseStatusCode getstatusCode() 
	{
		return this.statusCode;
	}
	@Override
	public void setstatusCode(ResponseStatusCode value)
	{
		this.statusCode = value;	
	}
	
	private String statusString;
	@Override
	public String getstatusString()
	{
		return this.statusString;
	}
	@Override
	public void setstatusString(String value) 
	{
		this.statusString = value;
	}
	
	private String id;
	@Override
	public String getid() 
	{
		return this.id;
	}
	@Override
	public void setid(String value) 
	{
		this.id = value;
	}
	
	private ArrayList<IsomMessageStatus> instanceStatus;
	@Override
	public ArrayList<IsomMessageStatus> getinstanceStatus() 
	{
		return this.instanceStatus;
	}
	@Override
	public void setinstanceStatus(ArrayList<IsomMessageStatus> value)
	{
		this.instanceStatus = value;
		
	}
	
	/**
	 * This is stored apart from estDurNextUpdate, and neither setter updates the other, so a
	 * caller that needs both must set both.
	 */
	private String _estDurNextUpdate_nanoSecs;
	@Override
	public String get_estDurNextUpdate_nanoSecs() 
	{
		return this._estDurNextUpdate_nanoSecs;
	}
	@Override
	public void set_estDurNextUpdate_nanoSecs(String value) 
	{
		this._estDurNextUpdate_nanoSecs = value;
	}
	
	private String estDurNextUpdate;
	@Override
	public String getestDurNextUpdate() 
	{
		return this.estDurNextUpdate;
	}
	@Override
	public void setestDurNextUpdate(String value) 
	{
		this.estDurNextUpdate = value;
		
	}
	
	private String jobId;
	@Override
	public String getjobId()
	{
		return this.jobId;
	}
	@Override
	public void setjobId(String value) 
	{
		this.jobId = value;
		
	}
	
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
	
} //end ResponseStatus
