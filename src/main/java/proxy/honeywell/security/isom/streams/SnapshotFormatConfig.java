/*
 * Wraps a single SnapshotFormat value in the same Gson-mapped envelope of metadata, extension and
 * expansion fields that the other stream data classes carry. StreamConfig keeps its own
 * snapshotFormat field directly rather than using this wrapper. Accessors read and write fields
 * with no checks. Under Gson's default settings, a null field is left out of the written JSON.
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
public class SnapshotFormatConfig implements ISnapshotFormatConfig, IData {

    /**
     * Serialized under the key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    /**
     * The only payload field; it is null until set or read from JSON.
     */
    private SnapshotFormat snapshotFormat;

    public SnapshotFormat getsnapshotFormat() { 
          return this.snapshotFormat;
    }
    public void setsnapshotFormat(SnapshotFormat snapshotFormat) { 
          this.snapshotFormat = snapshotFormat;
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
