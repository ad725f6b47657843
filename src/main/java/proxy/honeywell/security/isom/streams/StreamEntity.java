/*
 * Pairs a stream's configuration with its current state in one Gson-mapped object, alongside the
 * common metadata, extension and expansion fields. StreamEntityList collects these. The config and
 * state are independent references; nothing here checks that they describe the same stream, and
 * either may be null.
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
public class StreamEntity implements IStreamEntity, IData {

    /**
     * Read and written under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    /**
     * Held by reference, so changes made through getconfig() are seen by every holder of that
     * StreamConfig.
     */
    private StreamConfig config;
    private StreamState state;

    public StreamConfig getconfig() { 
          return this.config;
    }
    public void setconfig(StreamConfig config) { 
          this.config = config;
    }

    public StreamState getstate() { 
          return this.state;
    }
    public void setstate(StreamState state) { 
          this.state = state;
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
