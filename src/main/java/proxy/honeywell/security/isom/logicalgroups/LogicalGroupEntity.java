/*
 * Wraps one logical group configuration with ISOM metadata, extension entries and an expansion
 * map, as a Gson data object. The getters and setters hand out and store the same references,
 * without copying or null checks.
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

public class LogicalGroupEntity implements ILogicalGroupEntity, IData{
   /**
    * getconfig returns this by reference, so edits made through it change this entity's
    * configuration in place.
    */
   private LogicalGroupConfig config;
   @SerializedName("$metadata")
   private IsomMetadata metadata;
   @JsonAdapter(ExtensionJsonConverter.class)
   private ArrayList<IsomExtension> extension;
   /**
    * The LogicalGroupEntity_LogicalGroup_eExtension helpers fill this map. It stays null until a
    * helper or setExpand supplies one, and Gson writes it through ExpansionJsonConverter.
    */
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
		 * get method for attribute config
		 */
   public LogicalGroupConfig getconfig(){
      return config;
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
	* Set method for attribute config
	*/
  public void setconfig(LogicalGroupConfig config){
     this.config=config;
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
