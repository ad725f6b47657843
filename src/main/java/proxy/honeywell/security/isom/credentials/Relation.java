/*
 * Represents one relation as a mutable Gson bean made of three strings (an id, a name and an
 * objectID) plus the shared extension list and expansion object. RelationList holds these objects
 * in a list.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class Relation implements IRelation, IData
{
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion				expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>	extension;

	private String						id;

	private String						name;

	/**
	 * Gson matches the JSON key "objectID" exactly, with the capital ID, since no SerializedName
	 * annotation renames it.
	 */
	private String						objectID;

	/**
	 * Unlike the id in Identifiers, this id is a String, so it can be null.
	 */
	public String getid()
	{
		return id;
	}

	public void setid(String id)
	{
		this.id = id;
	}

	public String getname()
	{
		return name;
	}

	public void setname(String name)
	{
		this.name = name;
	}

	public String getobjectID()
	{
		return objectID;
	}

	public void setobjectID(String objectID)
	{
		this.objectID = objectID;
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
