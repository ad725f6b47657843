/*
 * Pairs one smoke detector's configuration with its runtime state in a single Gson-mapped record,
 * alongside $metadata, extension and expansion slots.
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

public class SmokeDetectorEntity implements ISmokeDetectorEntity,IData{
	/**
	 * Config and state are independent references. Nothing checks that they describe the same
	 * detector, and either may be null if missing from the JSON.
	 */
	private SmokeDetectorConfig config; 
	private SmokeDetectorState state; 
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	/**
	 * The custom converters replace Gson's default handling for these two fields only; every other
	 * field is mapped by reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	public SmokeDetectorConfig getconfig(){
		return config;
	}
	public void setconfig(SmokeDetectorConfig config){
		this.config = config;
	}
	public SmokeDetectorState getstate(){
		return state;
	}
	public void setstate(SmokeDetectorState state){
		this.state = state;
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
