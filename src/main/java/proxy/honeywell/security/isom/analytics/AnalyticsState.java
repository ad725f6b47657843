/*
 * Carries only an id plus the metadata, extension and expansion fields shared across this package.
 * AnalyticsEntity holds one of these next to its config, and AnalyticsStateList gathers several of
 * them into a list. Each accessor reads or assigns a single field, so the object stays a plain
 * data holder with no rules of its own.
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

public class AnalyticsState implements IAnalyticsState, IData {

    /**
     * Mapped to the JSON key "$metadata" by this annotation, whatever the field is called.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * A String id; empty or null values pass through unchecked.
     */
    private String id;
    /**
     * Converted through the named class rather than by Gson's reflective default.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get id
     *
     * @return id
     */
    @Override
    public String getid() {
        return id;
    }

    /**
     * Set id
     *
     * @param id id
     */
    @Override
    public void setid(String id) {
        this.id = id;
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
        // Returns the live list, not a copy.
        return extension;
    }

    /**
     * Set extension.
     *
     * @param extension extension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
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
        // Overwrites any earlier value.
        this.expand = expand;
    }
}
