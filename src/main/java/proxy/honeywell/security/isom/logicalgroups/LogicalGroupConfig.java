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

/**
 * Gson-mapped configuration of one logical group. JSON keys follow the field names, so renaming a
 * field changes what is read and written.
 */
public class LogicalGroupConfig implements ILogicalGroupConfig, IData{
   private LogicalGroupIdentifiers identifiers;
   private ArrayList<LogicalGroupRelation> relation;
   private LogicalGroupType type;
   private String subType;
   /**
    * "$metadata" is not a legal Java name, so the key is mapped here.
    */
   @SerializedName("$metadata")
   private IsomMetadata metadata;
   @JsonAdapter(ExtensionJsonConverter.class)
   private ArrayList<IsomExtension> extension;
   /**
    * Holds the related records that LogicalGroupConfig_LogicalGroup_eExtension stores as JSON
    * strings. It stays null until one of its Set methods runs with non-null data.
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
		 * get method for attribute identifiers
		 */
   public LogicalGroupIdentifiers getidentifiers(){
      return identifiers;
   }
	/**
		 * get method for attribute relation
		 */
   public ArrayList<LogicalGroupRelation> getrelation(){
      // Returns the stored list itself, not a copy, and null when the JSON had no "relation" key.
      return relation;
   }
	/**
		 * get method for attribute type
		 */
   public LogicalGroupType gettype(){
      return type;
   }
	/**
		 * get method for attribute subType
		 */
   public String getsubType(){
      return subType;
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
	* Set method for attribute identifiers
	*/
  public void setidentifiers(LogicalGroupIdentifiers identifiers){
     this.identifiers=identifiers;
  } 
   /**
	* Set method for attribute relation
	*/
  public void setrelation(ArrayList<LogicalGroupRelation> relation){
     this.relation=relation;
  } 
   /**
	* Set method for attribute type
	*/
  public void settype(LogicalGroupType type){
     this.type=type;
  } 
  /**
	  * Set method for attribute subType
	  */
  public void setsubType (String subType){
	this.subType=subType;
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
