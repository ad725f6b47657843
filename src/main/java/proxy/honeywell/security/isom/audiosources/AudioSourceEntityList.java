/*
 * Holds a list of AudioSourceEntity objects, each pairing config and state, with metadata,
 * extension and expansion data, as a container Gson maps by reflection.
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

public class AudioSourceEntityList implements IAudioSourceEntityList, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private ArrayList<AudioSourceEntity> entity;

    /**
     * Gson uses "$metadata" as the JSON key for this field.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Read and written through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Read and written through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public ArrayList<AudioSourceEntity> getentity() {
        // Returns the live list; adding or removing entities through it changes this container
        // directly.
        return entity;
    }

    public void setentity(ArrayList<AudioSourceEntity> entity) {
        // Stores the given reference without copying; null is accepted.
        this.entity = entity;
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
