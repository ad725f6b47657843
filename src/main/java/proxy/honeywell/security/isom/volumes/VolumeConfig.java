/*
 * Holds one volume's configuration as a Gson data object: identifiers, relations, type,
 * file-system type, capacity, and the read-only and archive flags, plus metadata, extension and
 * expand fields. Getters return stored references unchanged and setters replace them without
 * checks, so any object field may be null until it is set or parsed.
 */
package proxy.honeywell.security.isom.volumes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

// Volume Config.
@SuppressWarnings("all")
public class VolumeConfig implements IVolumeConfig, IData{

    private VolumeIdentifiers identifiers;
    /**
     * The relation list is returned by reference, so a caller that edits it changes this object.
     */
    private ArrayList<VolumeRelation> relation;
    private VolumeType type;
    private VolumeFileSystemType fileSystem;
    /**
     * This is a primitive, so it reads 0 rather than null when never set or absent from the parsed
     * JSON, and a zero capacity cannot be told apart from a missing one.
     */
    private long capacityInBytes;
    /**
     * Both flags default to false when unset, so an absent value reads the same as an explicit
     * false.
     */
    private boolean readOnly;
    private boolean archive;
    /**
     * Read and written under the JSON key "$metadata" instead of "metadata".
     */
    @SerializedName("$metadata") private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    public VolumeIdentifiers getidentifiers(){ return this.identifiers;}
    public void setidentifiers(VolumeIdentifiers value){ this.identifiers = value;}
    public ArrayList<VolumeRelation> getrelation(){ return this.relation;}
    public void setrelation(ArrayList<VolumeRelation> value){ this.relation = value;}
    public VolumeType gettype(){ return this.type;}
    public void settype(VolumeType value){ this.type = value;}
    public VolumeFileSystemType getfileSystem(){ return this.fileSystem;}
    public void setfileSystem(VolumeFileSystemType value){ this.fileSystem = value;}
    public long getcapacityInBytes(){ return this.capacityInBytes;}
    public void setcapacityInBytes(long value){ this.capacityInBytes = value;}
    public boolean getreadOnly(){ return this.readOnly;}
    public void setreadOnly(boolean value){ this.readOnly = value;}
    public boolean getarchive(){ return this.archive;}
    public void setarchive(boolean value){ this.archive = value;}
    @Override
    public IsomMetadata getmetadata() {return metadata;}
    @Override
    public void setmetadata(IsomMetadata metadata) {this.metadata = metadata;}
    @Override
    public ArrayList<IsomExtension> getExtension() {return extension;}
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {this.extension = extension;}
    @Override
    public IsomExpansion getExpand() {return expand;}
    @Override
    public void setExpand(IsomExpansion expand) {this.expand = expand;}
}
