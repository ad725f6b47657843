/*
 * Holds a list of LED states with ISOM metadata, extension entries and an expansion map, as a
 * plain data object that Gson reads and writes field by field. Each accessor only reads or
 * replaces one field, with no checks and no copying.
 */
package proxy.honeywell.security.isom.leds;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class LEDStateList implements ILEDStateList, IData{
   /**
    * The getter and setter share this list by reference, so changes a caller makes to the returned
    * list show up here. A null is kept as given.
    */
   private ArrayList<LEDState> state;
   /**
    * Gson reads and writes this field under the JSON key $metadata, not under the field name.
    */
   @SerializedName("$metadata")
   private IsomMetadata metadata;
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
		 * get method for attribute state
		 */
   public ArrayList<LEDState> getstate(){
      return state;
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
	* Set method for attribute state
	*/
  public void setstate(ArrayList<LEDState> state){
     this.state=state;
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
