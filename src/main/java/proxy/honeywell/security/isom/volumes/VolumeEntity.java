/*
 * Pairs a volume's configuration with its state in one Gson data object, alongside the metadata,
 * extension and expand fields. The accessors store and return references without copying or
 * checks.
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

@SuppressWarnings("all")
public class VolumeEntity implements IVolumeEntity, IData{

    /**
     * Either part may be null, for example when the JSON held only one of the keys config and
     * state.
     */
    private VolumeConfig config;
    private VolumeState state;
    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata") private IsomMetadata metadata;

    /**
     * Gson hands this field to ExtensionJsonConverter for both reading and writing instead of
     * mapping the list itself.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    public VolumeConfig getconfig(){ return this.config;}
    public void setconfig(VolumeConfig value){ this.config = value;}
    public VolumeState getstate(){ return this.state;}
    public void setstate(VolumeState value){ this.state = value;}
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
