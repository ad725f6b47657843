/*
 * Holds voice-related settings for a system as a Gson-mapped bean: an enable flag, two
 * sensitivities, a trigger phrase and its feedback phrase, a feedback volume and a name. Unlike
 * the state classes here it has no metadata field, only extension and expansion parts.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import proxy.data.IData;

public class SystemVoiceConfig implements ISystemVoiceConfig, IData {

	/**
	 * A primitive, so an omitted enable key deserializes as false.
	 */
	private boolean enable;
	/**
	 * Stored as a long with no range check, so any value from the JSON or a setter is kept, and an
	 * absent key reads 0.
	 */
	private long cmdSensitivity;
	private long triggerSensitivity;
	/**
	 * These strings stay null when absent, and no length or content rule is applied here.
	 */
	private String triggerPhrase;
	private String triggerFeedbackPhrase;
	/**
	 * Follows the same rules as the sensitivities: an unchecked long that reads 0 when absent.
	 */
	private long feedbackVolume;
	private String name;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private java.util.ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public SystemVoiceConfig() {
	}

	public boolean getenable() {
		return enable;
	}

	public void setenable(boolean value) {
		this.enable = value;
	}

	public long getcmdSensitivity() {
		return cmdSensitivity;
	}

	public void setcmdSensitivity(long value) {
		this.cmdSensitivity = value;
	}

	public long gettriggerSensitivity() {
		return triggerSensitivity;
	}

	public void settriggerSensitivity(long value) {
		this.triggerSensitivity = value;
	}

	public String gettriggerPhrase() {
		return triggerPhrase;
	}

	public void settriggerPhrase(String value) {
		this.triggerPhrase = value;
	}

	public String gettriggerFeedbackPhrase() {
		return triggerFeedbackPhrase;
	}

	public void settriggerFeedbackPhrase(String value) {
		this.triggerFeedbackPhrase = value;
	}

	public long getfeedbackVolume() {
		return feedbackVolume;
	}

	public void setfeedbackVolume(long value) {
		this.feedbackVolume = value;
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		this.name = value;
	}

	public java.util.ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(java.util.ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
