/*
 * Describes the current condition of one volume: an id, its trouble state, its active troubles,
 * its storage state and its mount state, each kept as its own field. Like the other classes here,
 * it is a Gson data holder whose getters and setters pass references through with no copying or
 * validation.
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

// Volume entity state.
@SuppressWarnings("all")
public class VolumeState implements IVolumeState, IData{

    /**
     * The id is a plain string, with no format or non-null check here.
     */
    private String id;
    /**
     * troubleState and activeTroubles are separate fields of different types, VolumeTroubleState
     * and VolumeTroubles, and nothing here keeps them consistent with each other.
     */
    private VolumeTroubleState troubleState;
    private VolumeTroubles activeTroubles;
    /**
     * A nested VolumeStorageState with its own byte counts and its own metadata, extension and
     * expand fields, serialized as a child JSON object.
     */
    private VolumeStorageState storageState;
    private VolumeMountState mountState;
    @SerializedName("$metadata") private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    public String getid(){ return this.id;}
    public void setid(String value){ this.id = value;}
    public VolumeTroubleState gettroubleState(){ return this.troubleState;}
    public void settroubleState(VolumeTroubleState value){ this.troubleState = value;}
    public VolumeTroubles getactiveTroubles(){ return this.activeTroubles;}
    public void setactiveTroubles(VolumeTroubles value){ this.activeTroubles = value;}
    public VolumeStorageState getstorageState(){ return this.storageState;}
    public void setstorageState(VolumeStorageState value){ this.storageState = value;}
    public VolumeMountState getmountState(){ return this.mountState;}
    public void setmountState(VolumeMountState value){ this.mountState = value;}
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
