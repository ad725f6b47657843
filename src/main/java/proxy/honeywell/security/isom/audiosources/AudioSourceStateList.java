/*
 * Gathers a list of AudioSourceState objects with metadata, extension and expansion data into one
 * container that Gson maps by reflection.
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

public class AudioSourceStateList implements IAudioSourceStateList, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private ArrayList<AudioSourceState> state;

    /**
     * The annotation makes "$metadata" the JSON key for this field.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter reads and writes this list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExpansionJsonConverter reads and writes this value.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public ArrayList<AudioSourceState> getstate() {
        // Returns the stored list itself; callers that modify it modify this container's states.
        return state;
    }

    public void setstate(ArrayList<AudioSourceState> state) {
        // No copy and no null check: the given list becomes the held list.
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
