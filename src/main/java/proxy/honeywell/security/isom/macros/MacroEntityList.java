package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/*
 * This Data Model provides list of macro entity.
 * */
public class MacroEntityList implements IMacroEntityList, IData {

	/**
	 * Gson fills this from the JSON key "entity". When that key is missing the list stays null,
	 * not empty.
	 */
	private ArrayList<MacroEntity> entity;

	/**
	 * The annotation supplies the key "$metadata", which cannot be written as a Java field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Serialized through ExtensionJsonConverter in place of Gson's default list handling.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the entity
	 */
	public ArrayList<MacroEntity> getentity() {
		// Returns the stored list rather than a copy.
		return entity;
	}

	/**
	 * @param entity
	 *            the entity to set
	 */
	public void setentity(ArrayList<MacroEntity> entity) {
		this.entity = entity;
	}

	/**
	 * @return the metadata
	 */
	public IsomMetadata getmetadata() {
		return metadata;
	}

	/**
	 * @param metadata
	 *            the metadata to set
	 */
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * @return the extension
	 */
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * @param extension
	 *            the extension to set
	 */
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	/**
	 * @return the expand
	 */
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * @param expand
	 *            the expand to set
	 */
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
