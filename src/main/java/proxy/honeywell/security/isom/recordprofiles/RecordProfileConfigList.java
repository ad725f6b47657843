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
 * List of Record Profile Configuration Objects.
 */
public class RecordProfileConfigList implements IRecordProfileConfigList, IData {

    /**
     * List of Record Profile Configurations as defined by RecordProfileConfig
     */
    private ArrayList<RecordProfileConfig> config;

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
     * The $metadata of the entity.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Returns the stored list itself; changes to it change this object, and it is null if never
     * set.
     */
    @Override
    public ArrayList<RecordProfileConfig> getconfig() {
        return config;
    }

    /**
     * Stores the given list by reference, so later changes by the caller show up here.
     */
    @Override
    public void setconfig(ArrayList<RecordProfileConfig> config) {
        this.config = config;
    }
    /**
     * Gson maps this to the "$metadata" JSON key, not the field name.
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
     * Extensions are written and read through ExtensionJsonConverter rather than Gson's default
     * list handling.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
