/*
 * Combines a recorder's configuration and its state into one entity that Gson maps to and from
 * JSON, with ISOM metadata, extension and expansion slots of its own. Config and state are held by
 * reference, so changing the RecorderConfig returned by getconfig changes this entity. Either part
 * may be null when absent.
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

/**
 * Recorder entity model.
 */
public class RecorderEntity implements IRecorderEntity, IData {
    /**
     * Serialized as a nested object carrying its own "$metadata", extension and expand fields,
     * separate from this entity's.
     */
    private RecorderConfig config;
    private RecorderState state;
    /**
     * Entity-level metadata, written under the key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public RecorderConfig getconfig() {
        return this.config;
    }

    @Override
    public void setconfig(RecorderConfig config) {
        this.config = config;
    }

    @Override
    public RecorderState getstate() {
        return this.state;
    }

    @Override
    public void setstate(RecorderState state) {
        this.state = state;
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
