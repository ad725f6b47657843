/*
 * Holds the trouble settings nested in SmokeDetectorConfig: a single maintenance switch plus the
 * shared $metadata, extension and expansion slots, all mapped by Gson.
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

public class SmokeDetectorTroubleConfig implements ISmokeDetectorTroubleConfig,IData{
	/**
	 * A primitive boolean, so a missing maintenance key deserialises as false and cannot be told
	 * apart from an explicit false.
	 */
	private boolean maintenance; 
	/**
	 * Renamed to the $metadata key in JSON.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	/**
	 * Named getmaintenance rather than ismaintenance. Gson maps the field itself, so the
	 * accessor's name does not change the JSON.
	 */
	public boolean getmaintenance(){
		return maintenance;
	}
	public void setmaintenance(boolean maintenance){
		this.maintenance = maintenance;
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
