/*
 * Records a volume's storage usage as free and used byte counts plus a StorageSpaceState, in a
 * Gson data object with the shared metadata, extension and expand fields. Nothing here derives one
 * of these values from another.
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

// Volume storage state.
@SuppressWarnings("all")
public class VolumeStorageState implements IVolumeStorageState, IData{

    /**
     * Both counts are primitive longs, so they read 0 when unset or missing from the JSON; free
     * and used are stored independently, and no sum or limit is checked.
     */
    private long freeBytes;
    private long usedBytes;
    /**
     * Held as a separate object, not computed from the byte counts, so it can disagree with them
     * if set that way.
     */
    private StorageSpaceState state;
    @SerializedName("$metadata") private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    public long getfreeBytes(){ return this.freeBytes;}
    public void setfreeBytes(long value){ this.freeBytes = value;}
    public long getusedBytes(){ return this.usedBytes;}
    public void setusedBytes(long value){ this.usedBytes = value;}
    public StorageSpaceState getstate(){ return this.state;}
    public void setstate(StorageSpaceState value){ this.state = value;}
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
