/*
 * Groups a name with a list of ScheduledPermissionDetails entries, plus the shared extension list
 * and expansion object, as a mutable Gson bean.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ScheduledPermission implements IScheduledPermission, IData
{
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion						expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>			extension;

	private String								name;
	
	/**
	 * Gson builds each ScheduledPermissionDetails element from the nested JSON objects. The field
	 * stays null when the key is absent, so an empty list and a missing list can be told apart.
	 */
	private ArrayList<ScheduledPermissionDetails>	scheduledPermissionDetails;

	/**
	 * Returns the stored list itself, so adding to it changes this object.
	 */
	public ArrayList<ScheduledPermissionDetails> getscheduledPermissionDetails()
	{
		return scheduledPermissionDetails;
	}

	public void setscheduledPermissionDetails(ArrayList<ScheduledPermissionDetails> scheduledPermissionDetails)
	{
		this.scheduledPermissionDetails = scheduledPermissionDetails;
	}

	public String getname()
	{
		return name;
	}

	public void setname(String name)
	{
		this.name = name;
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
