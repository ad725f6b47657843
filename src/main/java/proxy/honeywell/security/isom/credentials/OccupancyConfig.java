/*
 * Holds occupancy settings as a mutable Gson bean: a flag that exempts the holder from tracking,
 * an ISOM metadata block, and the shared extension list and expansion object. The accessors read
 * and write the fields directly, without validation.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class OccupancyConfig implements IOccupancyConfig, IData
{
	/**
	 * This is a primitive boolean, so it reads false when it is never set or is absent from the
	 * JSON.
	 */
	private boolean						exemptedFromTracking;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion				expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>	extension;

	/**
	 * Gson maps this field to and from the JSON key "$metadata", a name that is not a legal Java
	 * identifier.
	 */
	@SerializedName("$metadata")
	private IsomMetadata				metadata;

	public boolean getexemptedFromTracking()
	{
		return exemptedFromTracking;
	}

	public void setexemptedFromTracking(boolean exemptedFromTracking)
	{
		this.exemptedFromTracking = exemptedFromTracking;
	}

	public IsomMetadata getmetadata()
	{
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata)
	{
		this.metadata = metadata;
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
