/*
 * Pairs one partition's configuration (PartitionConfig) with its state (PartitionState) in a
 * single record, alongside metadata, extension and expansion fields, for Gson to read from or
 * write to JSON. Accessors read and write fields directly without copying. The nested config keeps
 * its own extension and expansion, separate from the ones on this record.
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

public class PartitionEntity implements IPartitionEntity, IData {
        @Override
         public PartitionConfig getconfig() {
              // Returns the nested config object itself, so the PartitionConfig extension and
              // expansion helpers can be applied to it and their changes appear when this entity
              // is serialized.
              return this.config;
         }
         
        @Override
         public void setconfig(PartitionConfig value) {
              this.config = value;
         }
         
        @Override
         public PartitionState getstate() {
              // Null until a state is set or the JSON supplies one.
              return this.state;
         }
         
        @Override
         public void setstate(PartitionState value) {
              this.state = value;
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
         private PartitionState state;
         
        /**
         * Gson uses the JSON key "$metadata" for this field.
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Handled by ExtensionJsonConverter rather than Gson's default reflection.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Handled by ExpansionJsonConverter rather than Gson's default reflection.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         /**
          * Has no annotation, so the JSON key is "config".
          */
         private PartitionConfig config;
         
}
