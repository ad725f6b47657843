/*
 * Groups a name with a list of PermissionAssociationInfoDetails entries, plus the shared extension
 * list and expansion object, as a mutable Gson bean. The accessors hand fields in and out
 * directly.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PermissionAssociationInfo implements IPermissionAssociationInfo, IData
{
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion						expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>			extension;

	private String								name;

	/**
	 * The list stays null until it is set or is present in the JSON. Gson builds the
	 * PermissionAssociationInfoDetails elements from the nested JSON objects.
	 */
	private ArrayList<PermissionAssociationInfoDetails>	permissionAssociationInfoDetails;

	/**
	 * Returns the stored list itself, so changes made through it are visible to this object.
	 */
	public ArrayList<PermissionAssociationInfoDetails> getpermissionAssociationInfoDetails()
	{
		return permissionAssociationInfoDetails;
	}

	public void setpermissionAssociationInfoDetails(ArrayList<PermissionAssociationInfoDetails> permissionAssociationInfoDetails)
	{
		this.permissionAssociationInfoDetails = permissionAssociationInfoDetails;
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
