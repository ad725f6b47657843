/*
 * Wraps a list of SmokeDetectorEntity records, each holding config and state together, for Gson
 * mapping with the shared $metadata, extension and expansion slots.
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

public class SmokeDetectorEntityList implements ISmokeDetectorEntityList,IData{
	/**
	 * Held by reference: setentity() keeps the caller's list and getentity() hands back the same
	 * one, so edits on either side are shared. An absent JSON array leaves it null rather than
	 * empty.
	 */
	private ArrayList<SmokeDetectorEntity> entity; 
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	public ArrayList<SmokeDetectorEntity> getentity(){
		return entity;
	}
	public void setentity(ArrayList<SmokeDetectorEntity> entity){
		this.entity = entity;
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
