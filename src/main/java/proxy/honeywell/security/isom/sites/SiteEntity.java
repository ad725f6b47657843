/*
 * Represents one site as a plain data object: a SiteConfig plus expansion, metadata and extension
 * slots, with no state field as ScheduleEntity has. SiteEntity_Sites_eExtension puts related
 * entity lists, as JSON strings, into the expand object's map. It creates an IsomExpansion here
 * when none is set.
 */
package proxy.honeywell.security.isom.sites;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

// Type:<br> ISOM<br> Data Model:<br> SiteEntity
public class SiteEntity implements ISiteEntity, IData
{
	private SiteConfig config;
	
	/**
	 * Map entries are keyed by relation name, for example "SiteOwnsDoor". ExpansionJsonConverter
	 * handles the JSON form of this field.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@Override
	public SiteConfig getconfig() {
		return config;
	}

	@Override
	public void setconfig(SiteConfig config) {
		this.config = config;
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
