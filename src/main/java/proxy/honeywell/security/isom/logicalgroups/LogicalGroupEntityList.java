/*
 * Wraps a list of logical group entities with ISOM metadata, extension entries and an expansion
 * map, as a Gson data object. Each accessor reads or replaces a single field.
 */
package proxy.honeywell.security.isom.logicalgroups;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class LogicalGroupEntityList implements ILogicalGroupEntityList, IData{
   /**
    * Each element carries its own config, metadata and expansion, separate from the list-level
    * fields below. getentity and setentity share this list with callers by reference.
    */
   private ArrayList<LogicalGroupEntity> entity;
   @SerializedName("$metadata")
   private IsomMetadata metadata;
   /**
    * Converted through ExtensionJsonConverter, so its JSON shape is whatever that class produces
    * and accepts, not Gson's default list form.
    */
   @JsonAdapter(ExtensionJsonConverter.class)
   private ArrayList<IsomExtension> extension;
   @JsonAdapter(ExpansionJsonConverter.class)
   private IsomExpansion expand;
   @Override
   public void setExpand(IsomExpansion expand) {
   this.expand=expand;
   }
   @Override
	public IsomExpansion getExpand() {
		return expand;
	}
	/**
		 * get method for attribute entity
		 */
   public ArrayList<LogicalGroupEntity> getentity(){
      return entity;
   }
	/**
		 * get method for attribute $metadata
		 */
   public IsomMetadata getmetadata(){
      return metadata;
   }
	/**
		 * get method for attribute array Extension
		 */
      public ArrayList<IsomExtension> getExtension(){
         return extension;
      }
   /**
	* Set method for attribute entity
	*/
  public void setentity(ArrayList<LogicalGroupEntity> entity){
     this.entity=entity;
  } 
  /**
	  * Set method for attribute $metadata
	  */
  public void setmetadata(IsomMetadata metadata){
	this.metadata=metadata;
  }
  public void setExtension(ArrayList<IsomExtension> extension){
   this.extension=extension;
	  }
}
