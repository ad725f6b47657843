/*
 * Carries a list of StreamConfig objects together with the common metadata, extension and
 * expansion fields, as a Gson-mapped container. The list is stored and returned by reference, so
 * the caller and this object share it.
 */
package proxy.honeywell.security.isom.streams;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

@SuppressWarnings("all")
public class StreamConfigList implements IStreamConfigList, IData {

    /**
     * Mapped to the JSON key "$metadata" by Gson.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    /**
     * Null until set or parsed, while an empty JSON array gives an empty list, so callers should
     * handle both cases.
     */
    private ArrayList<StreamConfig> streamConfig;

    public ArrayList<StreamConfig> getstreamConfig() {
          return this.streamConfig;
    }
    public void setstreamConfig(ArrayList<StreamConfig> streamConfig) {

          this.streamConfig = streamConfig;
    }
    public IsomMetadata getmetadata() { 
          return this.metadata;
    }
    public void setmetadata(IsomMetadata metadata) { 
          this.metadata = metadata;
    }
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }

}
