/*
 * Groups RecorderDiscoveryState entries under the "discovery" key (default naming) for Gson, with
 * the list-level ISOM metadata, extension and expansion slots. It only stores references. The list
 * given to setdiscovery is the same object getdiscovery returns, so edits made through either show
 * up in the next serialization.
 */
package proxy.honeywell.security.isom.recorders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class RecorderDiscoveryStateList implements IRecorderDiscoveryStateList, IData {
    private ArrayList<RecorderDiscoveryState> discovery;
    /**
     * The "$metadata" key of the list object is separate from each entry's own "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Gson delegates this field to ExtensionJsonConverter rather than reflecting over
     * IsomExtension.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<RecorderDiscoveryState> getdiscovery() {
        return this.discovery;
    }

    @Override
    public void setdiscovery(ArrayList<RecorderDiscoveryState> discovery) {
        this.discovery = discovery;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
