/*
 * Wraps a list of PMCollectionConfig objects together with the same metadata, extension and
 * expansion fields the single config carries. A batch of configurations can then map to one JSON
 * object whose config array holds them. The accessors only store and return references, so the
 * list and its elements stay shared with whoever set or reads them.
 */
package proxy.honeywell.security.isom.pmcollections;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMCollectionConfigList implements IPMCollectionConfigList, IData{
    /**
     * Null until set or read from JSON; callers that iterate it must handle that case.
     */
    private ArrayList<PMCollectionConfig> config;
    /**
     * Mapped to the JSON key "$metadata" rather than the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Conversion of this list is handed to ExtensionJsonConverter.
     */
    @JsonAdapter(value = ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Conversion of this field is handed to ExpansionJsonConverter.
     */
    @JsonAdapter(value = ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<PMCollectionConfig>  getconfig() {
        return this.config;
    }
    @Override
    public void setconfig(ArrayList<PMCollectionConfig> config) { this.config=config; }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata metadata){this.metadata=metadata;}

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> extension){this.extension=extension;}

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }
    @Override
    public void setExpand(IsomExpansion expand){this.expand=expand;}
}
