/*
 * Describes one permission association entry as a mutable Gson bean: a string id, a flag for
 * whether it is part of an account, account information held as an IsomString, and the shared
 * extension list and expansion object. It is the element type of the list in
 * PermissionAssociationInfo.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomString;

public class PermissionAssociationInfoDetails implements IPermissionAssociationInfoDetails, IData
{
	private IsomString							accountInfo;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion						expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>			extension;

	private String								id;

	/**
	 * Gson uses the field name, so the JSON key is "isPartOfAccount". Being a primitive, the flag
	 * reads false when that key is absent.
	 */
	private boolean								isPartOfAccount;

	public String getid()
	{
		return id;
	}

	public void setid(String id)
	{
		this.id = id;
	}

	/**
	 * The accessor name keeps the "is" prefix, giving getisPartOfAccount rather than a bean-style
	 * isPartOfAccount.
	 */
	public boolean getisPartOfAccount()
	{
		return isPartOfAccount;
	}

	public void setisPartOfAccount(boolean isPartOfAccount)
	{
		this.isPartOfAccount = isPartOfAccount;
	}

	public IsomString getaccountInfo()
	{
		return accountInfo;
	}

	public void setaccountInfo(IsomString accountInfo)
	{
		this.accountInfo = accountInfo;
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
