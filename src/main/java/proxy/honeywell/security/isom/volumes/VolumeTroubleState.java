/*
 * Holds one trouble entry for a volume: a string id and a VolumeTroubleType value, in a Gson data
 * object with the shared metadata, extension and expand fields. The accessors store and return
 * values exactly as given.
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

// Volume trouble state.
@SuppressWarnings("all")
public class VolumeTroubleState implements IVolumeTroubleState, IData{

    private String id;
    /**
     * The JSON key is "state", taken from the field name, even though the type is
     * VolumeTroubleType.
     */
    private VolumeTroubleType state;
    /**
     * Uses the JSON key "$metadata".
     */
    @SerializedName("$metadata") private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter reads and writes this list in place of Gson's default mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    public String getid(){ return this.id;}
    public void setid(String value){ this.id = value;}
    public VolumeTroubleType getstate(){ return this.state;}
    public void setstate(VolumeTroubleType value){ this.state = value;}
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
