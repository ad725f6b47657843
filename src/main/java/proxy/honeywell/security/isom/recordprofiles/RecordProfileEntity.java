package proxy.honeywell.security.isom.recordprofiles;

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
 * RecordProfileEntity has only a config.
 * RecordProfileConfig describes the pre and post recording time information
 */
public class RecordProfileEntity implements IRecordProfileEntity, IData {

    /**
     * This should have the config
     */
    private RecordProfileConfig config;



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
     * Returns the stored config itself; it is null if never set, and changes to it change this
     * entity.
     */
    @Override
    public RecordProfileConfig getconfig() {
        return config;
    }

    /**
     * Stores the reference as given; null is accepted and clears the config.
     */
    @Override
    public void setconfig(RecordProfileConfig config) {
        this.config = config;
    }

    /**
     * Serialized under "$metadata" by its annotation, so renaming the field keeps the JSON key.
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }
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
