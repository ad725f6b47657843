/*
 * Holds a list of PMEntity objects with metadata, extension and expansion fields. Getters return
 * the stored references and setters replace them without copying, so unset fields read as null.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMEntityList implements IPMEntityList, IData {

	private ArrayList<PMEntity> entity;
	/**
	 * Gson uses the JSON key "$metadata" for this field.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Gson delegates this field and expand to the named converter classes.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public ArrayList<PMEntity> getentity() {
		return entity;
	}
	
	@Override
	public void setentity(ArrayList<PMEntity> entity) {
		// The list is stored as given; null clears it, and nothing is copied.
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
