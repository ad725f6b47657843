/*
 * Holds a list of PartitionEntity records with the metadata, extension and expansion fields that
 * go with it, as a bean that Gson fills from JSON or writes out. Each accessor reads or writes one
 * field as is, and every field is null until set or deserialized.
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

public class PartitionEntityList implements IPartitionEntityList, IData {
        @Override
         public  ArrayList<PartitionEntity>  getentity() {
              // Returns the stored list itself, so adding entities to the result changes this
              // object directly.
              return this.entity;
         }
         
        @Override
         public void  setentity( ArrayList<PartitionEntity>  value) {
              this.entity = value;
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
         private  ArrayList<PartitionEntity>  entity;
         
        /**
         * Read and written under the JSON key "$metadata".
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Gson routes this list through ExtensionJsonConverter instead of its default
             * handling.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Gson routes this object through ExpansionJsonConverter instead of its default
             * handling.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         
}
