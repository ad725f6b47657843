/*
 * Bean that Gson fills from and writes to JSON: gop, h264Profile, iFrameOnly, a metadata block,
 * and extension and expand slots handled by their own converters. Gson reads and writes the fields
 * directly, so the field names and annotations decide the JSON keys, not the lowercase accessors.
 * Renaming a field changes its key.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class H264ProfileConfig implements IH264ProfileConfig, IData{
	/**
	 * Maps this field to the JSON key "$metadata" instead of "metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Primitive long, like iFrameOnly. A missing key leaves 0, so an absent value and an explicit
	 * 0 cannot be told apart.
	 */
	private long gop;
	private H264Profile h264Profile;
	private long iFrameOnly;
	/**
	 * Serialization of this list goes through ExtensionJsonConverter instead of Gson's default
	 * list handling.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	public long getgop() {
		 return this.gop; 
	}
	public void setgop(long gop) {  
		this.gop = gop;  
	}
	public H264Profile geth264Profile() {
		 return this.h264Profile; 
	}
	public void seth264Profile(H264Profile h264Profile) {  
		this.h264Profile = h264Profile;  
	}
	public long getiFrameOnly() {
		 return this.iFrameOnly; 
	}
	public void setiFrameOnly(long iFrameOnly) {  
		this.iFrameOnly = iFrameOnly;  
	}



	public IsomMetadata getmetadata() {
		 return this.metadata; 
	}
	public void setmetadata(IsomMetadata metadata) {  
		this.metadata = metadata;  
	}



	public ArrayList<IsomExtension> getExtension() {
		 return this.extension; 
	}
	public void setExtension(ArrayList<IsomExtension> extension) {  
		this.extension = extension;  
	}


	public IsomExpansion getExpand() {
		 return this.expand; 
	}
	public void setExpand(IsomExpansion expand) {  
		this.expand = expand;  
	}

}
