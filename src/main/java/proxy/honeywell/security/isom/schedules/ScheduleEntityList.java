/*
 * Wraps a list of ScheduleEntity objects with the expansion, extension and metadata slots, for
 * Gson to convert to and from JSON. setentity keeps the list reference it is given, so changes the
 * caller makes to that list later show up here. getentity returns null until a list is set.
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

public class ScheduleEntityList implements IScheduleEntityList, IData
{
	/**
	 * Gson builds each element as a ScheduleEntity from this declared element type, applying that
	 * class's own field annotations.
	 */
	private ArrayList<ScheduleEntity> entity;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@Override
	public ArrayList<ScheduleEntity> getentity() {
		return entity;
	}

	@Override
	public void setentity(ArrayList<ScheduleEntity> entity) {
		this.entity = entity;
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
