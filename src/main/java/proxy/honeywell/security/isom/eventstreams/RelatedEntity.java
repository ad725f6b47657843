/*
 * Identifies an entity linked to an event by type, id, name and location, and carries metadata
 * plus a list of named extensions that RelatedEntity_OptimusEventStreamsExtension appends to and
 * searches.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomEntityType;
import proxy.honeywell.security.isom.IsomMetadata;

public class RelatedEntity implements IRelatedEntity, IData {

	private IsomEntityType entityType;

	private String entityId;

	private String entityName;

	private String entityLocation;

	/**
	 * The JSON key is $metadata, not metadata, because SerializedName overrides the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Starts null; the extension helper creates the list on first append, and its lookup treats
	 * null as no extensions. Entries are kept in insertion order and may share a name.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public IsomEntityType getentityType() {
		return entityType;
	}

	public void setentityType(IsomEntityType value) {
		entityType = value;
	}

	public String getentityId() {
		return entityId;
	}

	public void setentityId(String value) {
		entityId = value;
	}

	public String getentityName() {
		return entityName;
	}

	public void setentityName(String value) {
		entityName = value;
	}

	public String getentityLocation() {
		return entityLocation;
	}

	public void setentityLocation(String value) {
		entityLocation = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		metadata = value;
	}

	/**
	 * Returns the live list, which the extension helper mutates via add, so returning a copy here
	 * would make those appends disappear.
	 */
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		expand = value;
	}
}
