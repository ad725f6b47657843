/*
 * Wraps a list of PartitionConfig objects with the metadata, extension and expansion fields that
 * go with it, as a bean for Gson to read or write. Accessors hand fields in and out unchanged, and
 * each field is null until it is set or found in the JSON.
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

public class PartitionConfigList implements IPartitionConfigList, IData {
        @Override
         public  ArrayList<PartitionConfig>  getconfig() {
              // Returns the list itself rather than a copy, so edits through the result change
              // this object.
              return this.config;
         }
         
        @Override
         public void  setconfig( ArrayList<PartitionConfig>  value) {
              this.config = value;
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
         private  ArrayList<PartitionConfig>  config;
         
        /**
         * Mapped to the JSON key "$metadata".
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Converted by ExtensionJsonConverter instead of Gson's default reflection.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Converted by ExpansionJsonConverter instead of Gson's default reflection.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         
}
