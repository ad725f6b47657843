package proxy.honeywell.security.isom.salvoviews;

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
 * SalvoViewEntity holds the configuration and the state of a Salvo View.
 */
public class SalvoViewEntity implements ISalvoViewEntity, IData {



    /**
     * A Salvo View configuration
     */
    private SalvoViewConfig config;

    /**
     * A Salvo View State
     */
    private SalvoViewState state;

    /**
     * The $metadata of the entity.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * A list of extensions for this entity as defined by honeywell.security.isom.common.IsomExtension
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * an expansion object as defined by ISOM common.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * config and state are held separately; setting one never changes the other.
     */
    @Override
    public SalvoViewConfig getconfig() {
        return config;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    @Override
    public void setconfig(SalvoViewConfig config) {
        this.config = config;
    }

    /**
     * Returns the stored state object itself; it is null if never set.
     */
    @Override
    public SalvoViewState getstate() {
        return state;
    }

    @Override
    public void setstate(SalvoViewState state) {
        this.state = state;
    }

    /**
     * Read and written under the "$metadata" key by its annotation.
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Returns the stored extension list itself, not a copy.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Expand is written and read through ExpansionJsonConverter.
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
