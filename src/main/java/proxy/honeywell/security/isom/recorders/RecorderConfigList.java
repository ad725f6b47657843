/*
 * Wraps a list of RecorderConfig objects, together with the list-level ISOM metadata, extension
 * and expansion slots, in a bean that Gson maps to and from JSON. Accessors store and return
 * references unchanged, so the list a caller passes to setrecorderConfig is the same one later
 * returned and serialized.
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
 * List of recorders configuration model class.
 */
public class RecorderConfigList implements IRecorderConfigList, IData {
    /**
     * Under Gson's default naming the JSON array key is "recorderConfig". Each element is mapped
     * as a full RecorderConfig, including its own "$metadata" and converter-handled fields.
     */
    private ArrayList<RecorderConfig> recorderConfig;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<RecorderConfig> getrecorderConfig() {
        return this.recorderConfig;
    }

    @Override
    public void setrecorderConfig(ArrayList<RecorderConfig> recorderConfig) {
        this.recorderConfig = recorderConfig;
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
    public void setExtension(ArrayList<IsomExtension> v) {
        this.extension = v;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion v) {
        this.expand = v;
    }

}
