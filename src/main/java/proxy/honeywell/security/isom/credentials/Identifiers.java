/*
 * Holds one entity's identifiers (a numeric id, a guid, a name, a description, a number and a uri)
 * as a mutable bean that Gson fills from JSON or writes back to it. Each accessor reads or writes
 * its field directly with no checks, so null strings and a zero id pass through unchanged. The
 * expand and extension fields go through the converter classes named in their annotations instead
 * of Gson's default field handling.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class Identifiers implements IIdentifiers, IData
{
	private String						description;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion				expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>	extension;

	private String						guid;

	/**
	 * This is a primitive long, so it reads 0 when never set or absent from the JSON, unlike the
	 * String ids used by the other types here.
	 */
	private long							id;

	private String						name;

	private String						number;

	private String						uri;

	public long getid()
	{
		return id;
	}

	public void setid(long id)
	{
		this.id = id;
	}

	public String getguid()
	{
		return guid;
	}

	public void setguid(String guid)
	{
		this.guid = guid;
	}

	public String getname()
	{
		return name;
	}

	public void setname(String name)
	{
		this.name = name;
	}

	public String getdescription()
	{
		return description;
	}

	public void setdescription(String description)
	{
		this.description = description;
	}

	public String getnumber()
	{
		return number;
	}

	public void setnumber(String number)
	{
		this.number = number;
	}

	public String geturi()
	{
		return uri;
	}

	public void seturi(String uri)
	{
		this.uri = uri;
	}

	/**
	 * The stored list itself is returned, not a copy, so a caller that adds to it changes this
	 * object.
	 */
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
