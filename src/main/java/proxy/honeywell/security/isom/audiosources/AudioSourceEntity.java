/*
 * Bundles an audio source's configuration and its state into one Gson-mapped entity, with the same
 * metadata, extension and expansion fields as its parts. Config and state are set independently;
 * nothing ties one to the other or checks that both are present.
 */
package proxy.honeywell.security.isom.audiosources;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class AudioSourceEntity implements IAudioSourceEntity, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private AudioSourceConfig config;

    /**
     * Holds the AudioSourceState object as given; Gson writes it nested inside this entity's JSON
     * rather than as a reference.
     */
    private AudioSourceState state;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter handles this list when Gson parses or writes the entity.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public AudioSourceConfig getconfig() {
        // Returns the stored config object, so changes made to it are seen through this entity
        // too.
        return config;
    }

    public void setconfig(AudioSourceConfig config) {
        this.config = config;
    }

    public AudioSourceState getstate() {
        return state;
    }

    public void setstate(AudioSourceState state) {
        this.state = state;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
