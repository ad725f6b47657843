/*
 * Groups a list of AudioSourceConfig objects with metadata, extension and expansion data in one
 * Gson-mapped container; its accessors only read or replace field references.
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

/**
 * A list containing audio source configurations.
 */
public class AudioSourceConfigList implements IAudioSourceConfigList, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private ArrayList<AudioSourceConfig> AudioSourceConfig;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Converted by ExtensionJsonConverter when Gson reads or writes it.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public ArrayList<AudioSourceConfig> getAudioSourceConfig() {
        // The field shares its name with the element type; in expressions the field wins, so this
        // returns the list, and with no @SerializedName Gson's naming policy derives its JSON key
        // from that name.
        return AudioSourceConfig;
    }

    public void setAudioSourceConfig(ArrayList<AudioSourceConfig> value) {
        // Keeps the caller's list itself, not a copy; null is stored as is and then no
        // configurations are held.
        this.AudioSourceConfig = value;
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
