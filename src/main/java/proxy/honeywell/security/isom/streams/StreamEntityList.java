/*
 * Gson-mapped container for a list of StreamEntity objects, each pairing a stream's config and
 * state, plus the common metadata, extension and expansion fields.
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
public class StreamEntityList implements IStreamEntityList, IData {

    /**
     * Uses the "$metadata" JSON key.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    /**
     * Null until set or read from JSON, while Gson turns an empty array into an empty list, so
     * both cases can reach callers. The getter returns this same list, not a copy.
     */
    private ArrayList<StreamEntity> entity;

    public ArrayList<StreamEntity> getentity() {
          return this.entity;
    }
    public void setentity(ArrayList<StreamEntity> entity) {

          this.entity = entity;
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
