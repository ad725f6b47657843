/*
 * Gathers many PIRState objects into one Gson-mapped container, with its own $metadata, extension
 * and expand fields alongside the list. The accessors keep the caller's references, so the list is
 * shared rather than copied.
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

public class PIRStateList implements IPIRStateList, IData
{
	/**
	 * Null when the key is absent and empty for an empty JSON array; iterate only after a null
	 * check.
	 */
	private ArrayList<PIRState> state;
	/**
	 * Maps to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * Leaves all fields null.
	 */
	public PIRStateList(){}

	@Override
	public ArrayList<PIRState> getstate()
	{
		return state;
	}

	@Override
	public void setstate(ArrayList<PIRState> value)
	{
		 state = value;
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
