/*
 * Holds privacy settings as a mutable Gson bean: a privacy mode flag, a trace notification flag,
 * an ISOM metadata block, and the shared extension list and expansion object. PhysicalAccessConfig
 * stores an instance of this class in its tracking field, so in that JSON these settings appear
 * under the key "tracking".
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

public class PrivacyConfig implements IPrivacyConfig, IData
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
	 * Both flags are primitive booleans, so they read false when they are absent from the JSON or
	 * never set. The class does not tie the two flags together in any way.
	 */
	private boolean						privacyModeEnabled;

	private boolean						traceNotificationEnabled;

	public boolean getprivacyModeEnabled()
	{
		return privacyModeEnabled;
	}

	public void setprivacyModeEnabled(boolean privacyModeEnabled)
	{
		this.privacyModeEnabled = privacyModeEnabled;
	}

	public boolean gettraceNotificationEnabled()
	{
		return traceNotificationEnabled;
	}

	public void settraceNotificationEnabled(boolean traceNotificationEnabled)
	{
		this.traceNotificationEnabled = traceNotificationEnabled;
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
