/*
 * Gson-mapped bean holding a list of IsomSchema models and a count, plus extension and expand
 * slots. H264ProfileConfig carries it under the "$metadata" key.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class IsomMetadata implements IIsomMetadata, IData{
	private ArrayList<IsomSchema> model;
	/**
	 * count is stored on its own and is not derived from model.size(), so the two can disagree. An
	 * absent count reads as 0.
	 */
	private long count;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	public ArrayList<IsomSchema> getmodel() {
		 return this.model; 
	}
	/**
	 * Keeps the caller's list itself, so adding to that list afterwards changes this object's
	 * model.
	 */
	public void setmodel(ArrayList<IsomSchema> model) {  
		this.model = model;  
	}



	public long getcount() {
		 return this.count; 
	}
	public void setcount(long count) {  
		this.count = count;  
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
