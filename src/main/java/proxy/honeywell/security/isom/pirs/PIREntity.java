/*
 * Pairs one PIR device's configuration with its runtime state in a single Gson-mapped object. It
 * also carries the $metadata, extension and expand fields found on PIRConfig and PIRState. Either
 * half may be null on its own, and nothing here checks that config and state describe the same
 * device.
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

public class PIREntity implements IPIREntity, IData
{
	private PIRConfig config;
	private PIRState state;
	/**
	 * Maps to the JSON key "$metadata" rather than the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public PIREntity(){}

	@Override
	public PIRConfig getconfig()
	{
		return config;
	}

	@Override
	public void setconfig(PIRConfig value)
	{
		 // Stores the reference, so later changes to the passed PIRConfig show through this
		 // entity.
		 config = value;
	}

	@Override
	public PIRState getstate()
	{
		return state;
	}

	@Override
	public void setstate(PIRState value)
	{
		 // Stores the reference, so later changes to the passed PIRState show through this entity.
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
