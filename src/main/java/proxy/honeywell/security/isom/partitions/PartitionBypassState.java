/*
 * Records the bypass state of one partition as an id string and a PartitionBypassType value, plus
 * the metadata, extension and expansion fields these records share. Gson fills and writes the
 * fields by reflection, and each accessor reads or writes one field with no checks, so a field
 * missing from the JSON stays null.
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

public class PartitionBypassState implements IPartitionBypassState, IData {
        @Override
         public String getid() {
              return this.id;
         }
         
        @Override
         public void setid(String value) {
              this.id = value;
         }
         
        @Override
         public PartitionBypassType getstate() {
              // Null until setstate runs or the JSON supplies a "state" value.
              return this.state;
         }
         
        @Override
         public void setstate(PartitionBypassType value) {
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
              // Keeps the caller's list by reference rather than copying it, so later changes the
              // caller makes to that list show up here.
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
         private PartitionBypassType state;
         
        /**
         * Gson uses the JSON key "$metadata" for this field, not "metadata".
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Serialized and parsed through ExtensionJsonConverter instead of Gson's reflective
             * default.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Serialized and parsed through ExpansionJsonConverter instead of Gson's reflective
             * default.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         /**
          * Has no SerializedName, so its JSON key is the field name "id".
          */
         private String id;
         
}
