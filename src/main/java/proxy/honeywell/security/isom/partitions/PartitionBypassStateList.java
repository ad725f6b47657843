/*
 * Carries a list of PartitionBypassState records with the metadata, extension and expansion fields
 * that go with it, as a bean for Gson to fill from JSON or write out. The accessors pass each
 * field through unchanged, and every field is null until it is set or read.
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

public class PartitionBypassStateList implements IPartitionBypassStateList, IData {
        @Override
         public  ArrayList<PartitionBypassState>  getbypassState() {
              // Returns the live list, not a copy, so callers that add entries to the result
              // change this object.
              return this.bypassState;
         }
         
        @Override
         public void  setbypassState( ArrayList<PartitionBypassState>  value) {
              this.bypassState = value;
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
         private  ArrayList<PartitionBypassState>  bypassState;
         
        /**
         * Mapped to the JSON key "$metadata" instead of the field name.
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Gson delegates this list to ExtensionJsonConverter rather than its default handling.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Gson delegates this object to ExpansionJsonConverter rather than its default
             * handling.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         
}
