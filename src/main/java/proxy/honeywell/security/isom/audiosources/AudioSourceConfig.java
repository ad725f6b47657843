/*
 * Carries the configuration of one audio source as a plain data object that Gson maps field by
 * field through reflection: identifiers, relations, communication type and an enable flag, plus
 * metadata, extension and expansion data. Each getter returns the stored reference and each setter
 * replaces it, with no validation, copying or required call order, so nulls are accepted
 * everywhere except the primitive flag.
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
 * The AudioSource configuration.
 */
public class AudioSourceConfig implements IAudioSourceConfig, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private AudioSourceIdentifiers identifiers;

    /**
     * The list object is shared, not copied: whatever list Gson builds or a caller passes to
     * setrelation is the one getrelation hands out, so edits through it change this config.
     */
    private ArrayList<AudioSourceRelation> relation;


    private AudioCommunicationType communicationType;

    /**
     * [Field] Description: Enable state, set to true when the AudioSource entity is enabled. Set to false when it is disabled.
     */
    private boolean enableState;

    /**
     * Gson reads and writes this field under the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson delegates this list to ExtensionJsonConverter for both reading and writing instead of
     * its own reflective list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Serialized and parsed through ExpansionJsonConverter rather than Gson's default mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public AudioSourceIdentifiers getidentifiers() {
        return identifiers;
    }

    public void setidentifiers(AudioSourceIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public ArrayList<AudioSourceRelation> getrelation() {
        return relation;
    }

    public void setrelation(ArrayList<AudioSourceRelation> relation) {
        this.relation = relation;
    }

    public AudioCommunicationType getcommunicationType() {
        return communicationType;
    }

    public void setcommunicationType(AudioCommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    /**
     * As a primitive, enableState is never null; when incoming JSON omits it, the value stays
     * false, the Java default for a new instance.
     */
    public boolean getenableState() {
        return enableState;
    }

    public void setenableState(boolean enableState) {
        this.enableState = enableState;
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
