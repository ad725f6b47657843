/*
 * Holds a list of PartitionAntiPassbackState records with the metadata, extension and expansion
 * fields that travel with it, as a plain bean that Gson fills from JSON or writes back out. Each
 * accessor reads or writes one field directly, with no copying, checks or defaults, so every field
 * stays null until it is set or found in the JSON.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PartitionAntiPassbackStateList implements IPartitionAntiPassbackStateList, IData {
        @Override
         public  ArrayList<PartitionAntiPassbackState>  getantiPassbackState() {
              // Returns the stored list itself, so adding to or removing from the result changes
              // this object, and a null result means no list was ever set or read.
              return this.antiPassbackState;
         }
         
        @Override
         public void  setantiPassbackState( ArrayList<PartitionAntiPassbackState>  value) {
              this.antiPassbackState = value;
         }
         
        @Override
         public IsomMetadata getmetadata() {
              return this.metadata;
         }
         
        @Override
         public void setmetadata(IsomMetadata value) {
              this.metadata = value;
         }
         
           @Override
         public  ArrayList<IsomExtension>  getExtension() {
              return this.extension;
         }
         
        @Override
         public void  setExtension( ArrayList<IsomExtension>  value) {
              this.extension = value;
         }         
         
        @Override
         public IsomExpansion getExpand() {
              return this.expand;
         }
         
        @Override
         public void setExpand(IsomExpansion value) {
              this.expand = value;
         }
         private  ArrayList<PartitionAntiPassbackState>  antiPassbackState;
         
        /**
         * Gson reads and writes this field under the JSON key "$metadata" instead of the field
         * name.
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Gson hands this list to ExtensionJsonConverter instead of its default reflection
             * when reading or writing.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Likewise handled by ExpansionJsonConverter rather than Gson's default handling.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         
}
