/*
 * Holds one PIR device's configuration as a mutable bean mapped to JSON through Gson. It covers
 * identifiers, relations, device and omit types, sub-type data, supervision interval, beep mode,
 * pulse count, sensitivity, trouble settings and a name, plus the metadata, extension and expand
 * fields. Each accessor reads or replaces one field directly, with no validation or copying.
 * PIREntity pairs it with a PIRState, PIRConfigList collects many of them, and
 * PIRConfig_EaglePIRsExtension appends VPLEXMotionDetectorsInfo data to its extension list.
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
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;

public class PIRConfig implements IPIRConfig, IData
{
	private PIRIdentifiers identifiers;
	private ArrayList<PIRRelation> relation;
	private DeviceType type;
	private DeviceOmitType omit;
	private String subType;
	/**
	 * Primitive, so when the key is absent it stays false and cannot be told apart from an
	 * explicit false.
	 */
	private boolean beepMode;
	private PIRTroubleConfig troubleConfig;
	/**
	 * Read and written under the JSON key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	private String name;
	/**
	 * Converted by ExtensionJsonConverter instead of Gson's default list mapping. Stays null until
	 * it is set, deserialized or created by PIRConfig_EaglePIRsExtension.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Converted by ExpansionJsonConverter instead of Gson's default mapping.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Kept separately from subType; no accessor derives one from the other.
	 */
	private ArrayList<String> _subType_id;
	/**
	 * Both supervision interval fields are Strings that are never parsed or compared here, so
	 * either may hold any text.
	 */
	private String _supervisionInterval_nanoSecs;
	private String supervisionInterval;
	/**
	 * pulseCount and sensitivity are unchecked longs that read as 0 when the key is absent.
	 */
	private long pulseCount;
	private long sensitivity;

	public PIRConfig(){}

	@Override
	public PIRIdentifiers getidentifiers()
	{
		return identifiers;
	}

	@Override
	public void setidentifiers(PIRIdentifiers value)
	{
		 identifiers = value;
	}

	@Override
	public ArrayList<PIRRelation> getrelation()
	{
		return relation;
	}

	@Override
	public void setrelation(ArrayList<PIRRelation> value)
	{
		 relation = value;
	}

	@Override
	public DeviceType gettype()
	{
		return type;
	}

	@Override
	public void settype(DeviceType value)
	{
		 type = value;
	}

	@Override
	public DeviceOmitType getomit()
	{
		return omit;
	}

	@Override
	public void setomit(DeviceOmitType value)
	{
		 omit = value;
	}

	@Override
	public ArrayList<String> get_subType_id()
	{
		return _subType_id;
	}

	@Override
	public void set_subType_id(ArrayList<String> value)
	{
		 _subType_id = value;
	}

	@Override
	public String getsubType()
	{
		return subType;
	}

	@Override
	public void setsubType(String value)
	{
		 subType = value;
	}

	@Override
	public String get_supervisionInterval_nanoSecs()
	{
		return _supervisionInterval_nanoSecs;
	}

	@Override
	public void set_supervisionInterval_nanoSecs(String value)
	{
		 _supervisionInterval_nanoSecs = value;
	}

	@Override
	public String getsupervisionInterval()
	{
		return supervisionInterval;
	}

	@Override
	public void setsupervisionInterval(String value)
	{
		 supervisionInterval = value;
	}

	@Override
	public boolean getbeepMode()
	{
		return beepMode;
	}

	@Override
	public void setbeepMode(boolean value)
	{
		 beepMode = value;
	}

	@Override
	public long getpulseCount()
	{
		return pulseCount;
	}

	@Override
	public void setpulseCount(long value)
	{
		 pulseCount = value;
	}

	@Override
	public long getsensitivity()
	{
		return sensitivity;
	}

	@Override
	public void setsensitivity(long value)
	{
		 sensitivity = value;
	}

	@Override
	public PIRTroubleConfig gettroubleConfig()
	{
		return troubleConfig;
	}

	@Override
	public void settroubleConfig(PIRTroubleConfig value)
	{
		 troubleConfig = value;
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
