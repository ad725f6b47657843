/*
 * Holds one schedule as a plain data object: a ScheduleConfig, a ScheduleState, and the expansion,
 * extension and metadata slots shared by the ISOM data classes here. Every getter returns the
 * stored reference, or null if it was never set. Every setter keeps the reference it is given,
 * without copying or checking it. Gson maps the fields to and from JSON, and the annotated fields
 * take custom converters or a renamed key.
 */
package proxy.honeywell.security.isom.schedules;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class ScheduleEntity implements IScheduleEntity, IData
{
	private ScheduleConfig config;
	
	/**
	 * Gson uses ExpansionJsonConverter for this field instead of its default reflective mapping.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Written and read under the JSON key "$metadata" rather than the field name, so renaming this
	 * field does not change the JSON.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	private ScheduleState state;

	@Override
	public ScheduleConfig getconfig() {
		return config;
	}

	@Override
	public void setconfig(ScheduleConfig config) {
		this.config = config;
	}

	@Override
	public ScheduleState getstate() {
		return state;
	}

	@Override
	public void setstate(ScheduleState state) {
		this.state = state;
	}

	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
