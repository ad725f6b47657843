/*
 * Describes one scheduled permission entry as a mutable Gson bean: a string id, a ValidityOptions
 * object from the usermgmt package, and the shared extension list and expansion object. It is the
 * element type of the list in ScheduledPermission.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

public class ScheduledPermissionDetails implements IScheduledPermissionDetails, IData
{
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion						expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>			extension;

	private String								id;

	/**
	 * This stays null unless it is set or present in the JSON. Gson fills it from a nested object
	 * whose structure ValidityOptions defines.
	 */
	private ValidityOptions						validity;

	public String getid()
	{
		return id;
	}

	public void setid(String id)
	{
		this.id = id;
	}

	public ValidityOptions getvalidity()
	{
		return validity;
	}

	public void setvalidity(ValidityOptions validity)
	{
		this.validity = validity;
	}

	public ArrayList<IsomExtension> getExtension()
	{
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension)
	{
		this.extension = extension;
	}

	public IsomExpansion getExpand()
	{
		return expand;
	}

	public void setExpand(IsomExpansion expand)
	{
		this.expand = expand;
	}

}
