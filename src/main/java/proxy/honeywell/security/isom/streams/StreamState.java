/*
 * Records the runtime state of a stream, an id string and a RecordingState, as a Gson-mapped
 * object with the common metadata, extension and expansion fields. StreamEntity holds one next to
 * the stream's StreamConfig. Setters take any value, including null, without checks.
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
import proxy.honeywell.security.isom.RecordingState;

@SuppressWarnings("all")
public class StreamState implements IStreamState, IData {

    /**
     * Serialized as "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    /**
     * A plain string with no format check; nothing here ties it to the identifiers in the paired
     * StreamConfig.
     */
    private String id;
    private RecordingState recordingState;

    public String getid() { 
          return this.id;
    }
    public void setid(String id) { 
          this.id = id;
    }

    public RecordingState getrecordingState() { 
          return this.recordingState;
    }
    public void setrecordingState(RecordingState recordingState) { 
          this.recordingState = recordingState;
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
