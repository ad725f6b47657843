/*
 * Describes one stream's configuration as a Gson-mapped data object. It covers what the stream is
 * and how to reach it: its identity, relations, protocol and format, retrieval and playback
 * settings, locations and snapshot format. StreamEntity pairs one of these with a StreamState, and
 * StreamConfigList gathers many. The expand field also serves as the store that
 * StreamConfig_Streams_eExtension writes JSON lists into, so those helpers change instances of
 * this class in place. Accessors do no copying or validation.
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
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.IsomMetadata;

@SuppressWarnings("all")
public class StreamConfig implements IStreamConfig, IData {

    /**
     * Written and read under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Serialized through ExpansionJsonConverter; the static helpers in
     * StreamConfig_Streams_eExtension create this object on demand and put JSON strings into its
     * hashMap.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    private StreamIdentifiers identifiers;
    /**
     * Lists are held as given; a null list and an empty list stay distinct, and neither is
     * replaced with a default here.
     */
    private ArrayList<StreamRelation> relation;
    private StreamProtocol protocol;
    private StreamFileFormat fileFormat;
    private RetrievalType retrievalType;
    /**
     * The nested PlaybackParamsConfig has its own metadata, extension and expansion fields, so it
     * serializes as a full object inside this one.
     */
    private PlaybackParamsConfig playbackParams;
    private ArrayList<ConnectionDetail> location;
    /**
     * The same SnapshotFormat type that SnapshotFormatConfig wraps, held directly here.
     */
    private SnapshotFormat snapshotFormat;

    public StreamIdentifiers getidentifiers() { 
          return this.identifiers;
    }
    public void setidentifiers(StreamIdentifiers identifiers) { 
          this.identifiers = identifiers;
    }

    /**
     * Returns the live list; adding or removing elements through it changes this config.
     */
    public ArrayList<StreamRelation> getrelation() {
          return this.relation;
    }
    public void setrelation(ArrayList<StreamRelation> relation) {

          this.relation = relation;
    }

    public StreamProtocol getprotocol() { 
          return this.protocol;
    }
    public void setprotocol(StreamProtocol protocol) { 
          this.protocol = protocol;
    }

    public StreamFileFormat getfileFormat() { 
          return this.fileFormat;
    }
    public void setfileFormat(StreamFileFormat fileFormat) { 
          this.fileFormat = fileFormat;
    }

    public RetrievalType getretrievalType() { 
          return this.retrievalType;
    }
    public void setretrievalType(RetrievalType retrievalType) { 
          this.retrievalType = retrievalType;
    }

    public PlaybackParamsConfig getplaybackParams() { 
          return this.playbackParams;
    }
    public void setplaybackParams(PlaybackParamsConfig playbackParams) { 
          this.playbackParams = playbackParams;
    }

    public ArrayList<ConnectionDetail> getlocation() {
          return this.location;
    }
    public void setlocation(ArrayList<ConnectionDetail> location) {

          this.location = location;
    }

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
