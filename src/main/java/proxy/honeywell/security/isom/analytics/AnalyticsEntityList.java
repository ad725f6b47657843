/*
 * Wraps a list of AnalyticsEntity records, each pairing a config with a state, together with the
 * metadata, extension and expansion fields used across this package. Gson maps the fields
 * directly, and the accessors do nothing beyond reading or assigning them: no validation, copying
 * or ordering rules apply.
 */
package proxy.honeywell.security.isom.analytics;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class AnalyticsEntityList implements IAnalyticsEntityList, IData {

    /**
     * Entries keep the order of the list as given or parsed; duplicates are not filtered out.
     */
    private ArrayList<AnalyticsEntity> entity;
    /**
     * JSON key "$metadata" rather than the field name, fixed by this annotation.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get entity
     *
     * @return entity
     */
    @Override
    public ArrayList<AnalyticsEntity> getentity() {
        // Returns the live list; appending to it changes what this object serializes next.
        return entity;
    }

    /**
     * Set entity
     *
     * @param entity entity
     */
    @Override
    public void setentity(ArrayList<AnalyticsEntity> entity) {
        // A null argument is stored as is, so getentity can then return null and callers that loop
        // over it must check first.
        this.entity = entity;
    }

    /**
     * Get metadata
     *
     * @return metadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * Set metadata
     *
     * @param metadata metadata
     */
    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Get extension.
     *
     * @return extension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * Set extension.
     *
     * @param extension extension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        // The same list object the caller passed is kept, with no copy.
        this.extension = extension;
    }

    /**
     * Get expand.
     *
     * @return expand
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * Set expand.
     *
     * @param expand expand
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
