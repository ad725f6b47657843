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
 * List of Salvo View Entity Objects.
 */
public class SalvoViewEntityList implements ISalvoViewEntityList, IData {

    /**
     * An array of SalvoViewEntity as defined by SalvoViewEntity
     */
    private ArrayList<SalvoViewEntity> entity;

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
     * Returns the stored list, not a copy; it is null if never set.
     */
    @Override
    public ArrayList<SalvoViewEntity> getentity() {
        return entity;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show up here.
     */
    @Override
    public void setentity(ArrayList<SalvoViewEntity> entity) {
        this.entity = entity;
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
     * Extensions go through ExtensionJsonConverter; this getter returns the stored list itself.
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
