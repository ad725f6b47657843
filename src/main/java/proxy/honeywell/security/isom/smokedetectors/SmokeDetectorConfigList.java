/*
 * Wraps a list of SmokeDetectorConfig records for Gson mapping. It also carries the same
 * $metadata, extension and expansion slots that each single record has.
 */
package proxy.honeywell.security.isom.smokedetectors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class SmokeDetectorConfigList implements ISmokeDetectorConfigList,IData{
	/**
	 * The list reference is stored and returned as is, with no copy, so changes made through
	 * getconfig() show up in this object. It stays null until set or read from JSON.
	 */
	private ArrayList<SmokeDetectorConfig> config; 
	/**
	 * Renamed to the $metadata key, matching the single-record classes.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	public ArrayList<SmokeDetectorConfig> getconfig(){
		return config;
	}
	public void setconfig(ArrayList<SmokeDetectorConfig> config){
		this.config = config;
	}
	public IsomMetadata getmetadata(){
		return metadata;
	}
	public void setmetadata(IsomMetadata metadata){
		this.metadata = metadata;
	}
	public ArrayList<IsomExtension> getExtension(){
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension){
		this.extension = extension;
	}
	public IsomExpansion getExpand(){
		return expand;
	}
	public void setExpand(IsomExpansion expand){
		this.expand = expand;
	}
}
