/*
 * Holds the motion-detector data that PIRConfig_EaglePIRsExtension turns into a JSON string,
 * stores in a PIRConfig's extension list and parses back on read. Unlike the other beans here, it
 * has no $metadata field.
 */
package proxy.honeywell.security.isom.pirs;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class VPLEXMotionDetectorsInfo implements IVPLEXMotionDetectorsInfo, IData
{
	/**
	 * Primitive, so a payload without this key parses as false.
	 */
	private boolean smartContact;
	/**
	 * SetExtension overwrites it with the extension name just before serializing, so it matches
	 * the entry's extensionName.
	 */
	private String name;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public VPLEXMotionDetectorsInfo(){}

	@Override
	public boolean getsmartContact()
	{
		return smartContact;
	}

	@Override
	public void setsmartContact(boolean value)
	{
		 smartContact = value;
	}

	@Override
	public String getname()
	{
		return name;
	}

	@Override
	public void setname(String value)
	{
		 name = value;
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
