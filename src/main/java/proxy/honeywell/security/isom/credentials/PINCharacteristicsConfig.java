/*
 * Holds PIN settings as a mutable Gson bean: a PIN length, two timeout values kept as strings, an
 * ISOM metadata block, and the shared extension list and expansion object. Each accessor reads or
 * writes its own field with no validation or conversion.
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

public class PINCharacteristicsConfig implements IPINCharacteristicsConfig, IData
{
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion				expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>	extension;

	/**
	 * Gson reads and writes this field under the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata				metadata;

	/**
	 * This is a primitive long, so it defaults to 0 when absent, and the setter accepts any value,
	 * including negative ones.
	 */
	private long							pinLength;

	/**
	 * Both timeout fields are stored as plain text and are never parsed. The class does not derive
	 * one from the other, so each is set and read on its own.
	 */
	private String						_pinTimeOut_nanoSecs;

	private String						pinTimeOut;

	public long getpinLength()
	{
		return pinLength;
	}

	public void setpinLength(long pinLength)
	{
		this.pinLength = pinLength;
	}

	/**
	 * Gson matches the JSON key "_pinTimeOut_nanoSecs" exactly, leading underscore included,
	 * because the field has no SerializedName annotation.
	 */
	public String get_pinTimeOut_nanoSecs()
	{
		return _pinTimeOut_nanoSecs;
	}

	public void set_pinTimeOut_nanoSecs(String _pinTimeOut_nanoSecs)
	{
		this._pinTimeOut_nanoSecs = _pinTimeOut_nanoSecs;
	}

	public String getpinTimeOut()
	{
		return pinTimeOut;
	}

	public void setpinTimeOut(String pinTimeOut)
	{
		this.pinTimeOut = pinTimeOut;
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
