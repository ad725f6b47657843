/*
 * Wraps a list of logical group configurations with ISOM metadata, extension entries and an
 * expansion map, as a Gson data object. The accessors only read or replace fields. They hold
 * whatever references are passed in, nulls included.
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

public class LogicalGroupConfigList implements ILogicalGroupConfigList, IData{
   /**
    * The field name starts with an upper-case letter and has no SerializedName. Under Gson's
    * default naming it maps to the JSON key LogicalGroupConfig exactly as written, so renaming the
    * field changes that key.
    */
   private ArrayList<LogicalGroupConfig> LogicalGroupConfig;
   @SerializedName("$metadata")
   private IsomMetadata metadata;
   @JsonAdapter(ExtensionJsonConverter.class)
   private ArrayList<IsomExtension> extension;
   /**
    * Serialized through ExpansionJsonConverter instead of Gson's default field handling, just as
    * the extension list goes through ExtensionJsonConverter. The JSON shape of both depends on
    * those classes.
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
		 * get method for attribute LogicalGroupConfig
		 */
   public ArrayList<LogicalGroupConfig> getLogicalGroupConfig(){
      return LogicalGroupConfig;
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
	* Set method for attribute LogicalGroupConfig
	*/
  public void setLogicalGroupConfig(ArrayList<LogicalGroupConfig> LogicalGroupConfig){
     this.LogicalGroupConfig=LogicalGroupConfig;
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
