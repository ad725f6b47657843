/*
 * Wraps a list of Relation objects together with the shared extension list and expansion object,
 * so that the list can be written as one JSON object under the key "relation".
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class RelationList implements IRelationList, IData
{
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion				expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>	extension;

	/**
	 * The list is null until it is set or deserialized, and the getter returns this stored list
	 * itself rather than a copy.
	 */
	private ArrayList<Relation>			relation;

	public ArrayList<Relation> getrelation()
	{
		return relation;
	}

	public void setrelation(ArrayList<Relation> relation)
	{
		this.relation = relation;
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
