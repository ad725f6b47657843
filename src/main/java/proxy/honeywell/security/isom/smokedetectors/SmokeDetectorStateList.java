/*
 * Wraps a list of SmokeDetectorState records for Gson mapping, with the shared $metadata,
 * extension and expansion slots.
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

public class SmokeDetectorStateList implements ISmokeDetectorStateList,IData{
	/**
	 * Stored and returned as the same ArrayList reference. An empty JSON array gives an empty
	 * list, while a missing key leaves it null, so callers must handle both.
	 */
	private ArrayList<SmokeDetectorState> state; 
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	/**
	 * Expansion goes through ExpansionJsonConverter instead of default reflection.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	public ArrayList<SmokeDetectorState> getstate(){
		return state;
	}
	public void setstate(ArrayList<SmokeDetectorState> state){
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
