/*
 * Holds a list of AnalyticsConfig records together with the metadata, extension and expansion
 * fields that the other models in this package also carry. Gson fills and writes it by reflection
 * on the fields, so the JSON keys come from the field names or their annotations, not from the
 * lowercase accessors. Each accessor only reads or assigns one field, so no call order matters,
 * and a key missing from the JSON leaves its field null.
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

public class AnalyticsConfigList implements IAnalyticsConfigList, IData {

    /**
     * Each element is a full AnalyticsConfig, so its own identifiers, relations and metadata nest
     * inside this list when serialized.
     */
    private ArrayList<AnalyticsConfig> config;
    /**
     * The field is named metadata but its JSON key is "$metadata"; renaming the field keeps the
     * key, while editing this annotation changes the wire format.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Read and written through the named converter class instead of Gson's default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get config
     *
     * @return config
     */
    @Override
    public ArrayList<AnalyticsConfig> getconfig() {
        // Returns the stored list itself rather than a copy, so a caller's additions or removals
        // change what this object later serializes.
        return config;
    }

    /**
     * Set config
     *
     * @param config config
     */
    @Override
    public void setconfig(ArrayList<AnalyticsConfig> config) {
        this.config = config;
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
