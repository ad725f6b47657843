/*
 * Collects PIREntity objects, each a config plus a state, in one Gson-mapped container with its
 * own $metadata, extension and expand fields. The setters keep the caller's references, so the
 * entity list is shared rather than copied, and it stays null until set or deserialized.
 */
package proxy.honeywell.security.isom.pirs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PIREntityList implements IPIREntityList, IData
{
	/**
	 * An empty JSON array yields an empty list, but a missing key leaves null, so callers
	 * iterating it must check for null first.
	 */
	private ArrayList<PIREntity> entity;
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Leaves all four fields null.
	 */
	public PIREntityList(){}

	@Override
	public ArrayList<PIREntity> getentity()
	{
		return entity;
	}

	@Override
	public void setentity(ArrayList<PIREntity> value)
	{
		 entity = value;
	}

	@Override
	public IsomMetadata getmetadata()
	{
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata value)
	{
		 metadata = value;
	}

	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value)
	{
		 extension = value;
	}

	@Override
	public IsomExpansion getExpand()
	{
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion value)
	{
		 expand = value;
	}
}
