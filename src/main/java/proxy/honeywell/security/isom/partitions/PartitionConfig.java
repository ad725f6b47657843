/*
 * Gathers the configuration of one partition: its identifiers, relation list, type, omit setting,
 * set, notification and test configurations and anti-passback settings, along with metadata,
 * extension and expansion fields. It is a bean that Gson fills from JSON or writes out. The helper
 * classes PartitionConfig_EaglePartitionsExtension, PartitionConfig_OptimusPartitionsExtension and
 * PartitionConfig_IsomPartitions_eExtension read and add to its extension list and expansion
 * object through getExtension and getExpand. Every field starts null and each accessor passes its
 * value through unchanged.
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
import proxy.honeywell.security.isom.ac.PartitionAntiPassback;

public class PartitionConfig implements IPartitionConfig, IData {
        @Override
         public PartitionIdentifiers getidentifiers() {
              return this.identifiers;
         }
         
        @Override
         public void setidentifiers(PartitionIdentifiers value) {
              this.identifiers = value;
         }
         
        @Override
         public  ArrayList<PartitionRelation>  getrelation() {
              // Returns the stored list itself, so relations added to the result become part of
              // this config without calling setrelation.
              return this.relation;
         }
         
        @Override
         public void  setrelation( ArrayList<PartitionRelation>  value) {
              this.relation = value;
         }
         
        @Override
         public PartitionType gettype() {
              return this.type;
         }
         
        @Override
         public void settype(PartitionType value) {
              this.type = value;
         }
         
        @Override
         public PartitionOmitType getomit() {
              return this.omit;
         }
         
        @Override
         public void setomit(PartitionOmitType value) {
              this.omit = value;
         }
         
        @Override
         public PartitionSetConfig getsetConfig() {
              return this.setConfig;
         }
         
        @Override
         public void setsetConfig(PartitionSetConfig value) {
              this.setConfig = value;
         }
         
        @Override
         public PartitionNotificationConfig getnotificationConfig() {
              return this.notificationConfig;
         }
         
        @Override
         public void setnotificationConfig(PartitionNotificationConfig value) {
              this.notificationConfig = value;
         }
         
        @Override
         public PartitionAntiPassback getantiPassback() {
              // The PartitionAntiPassback type comes from the ac package, not this one, so a
              // change there changes what this field serializes to.
              return this.antiPassback;
         }
         
        @Override
         public void setantiPassback(PartitionAntiPassback value) {
              this.antiPassback = value;
         }
         
        @Override
         public PartitionTestConfig gettestConfig() {
              return this.testConfig;
         }
         
        @Override
         public void settestConfig(PartitionTestConfig value) {
              this.testConfig = value;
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
              // The extension helpers create this list when it is null and then append to it in
              // place, so replacing it later with setExtension drops every entry they added.
              return this.extension;
         }
         
        @Override
         public void  setExtension( ArrayList<IsomExtension>  value) {
              this.extension = value;
         }         
         
        @Override
         public IsomExpansion getExpand() {
              // The expansion helpers write into this object's hashMap and create a new
              // IsomExpansion only when this returns null, so replacing it with setExpand discards
              // their stored views.
              return this.expand;
         }
         
        @Override
         public void setExpand(IsomExpansion value) {
              this.expand = value;
         }
         /**
          * Has no annotation, so Gson uses "relation" as its JSON key.
          */
         private  ArrayList<PartitionRelation>  relation;
         
        /**
         * Read and written under the JSON key "$metadata", not "metadata".
         */
        @SerializedName("$metadata")
          
         private IsomMetadata metadata;
         
            /**
             * Gson passes this list through ExtensionJsonConverter instead of reflecting over
             * IsomExtension.
             */
            @JsonAdapter(ExtensionJsonConverter.class)
         private  ArrayList<IsomExtension>   extension;
         
            /**
             * Gson passes this object through ExpansionJsonConverter instead of reflecting over
             * IsomExpansion.
             */
            @JsonAdapter(ExpansionJsonConverter.class)
          
         private IsomExpansion expand;
         /**
          * These fields carry no annotations, so their JSON keys are the field names, and a key
          * missing from the JSON leaves the matching field null.
          */
         private PartitionAntiPassback antiPassback;
         private PartitionType type;
         private PartitionSetConfig setConfig;
         private PartitionIdentifiers identifiers;
         private PartitionOmitType omit;
         private PartitionTestConfig testConfig;
         private PartitionNotificationConfig notificationConfig;
         
}
