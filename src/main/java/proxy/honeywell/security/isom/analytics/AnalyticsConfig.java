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

/**
 * Gson fills this class through its fields directly, and the accessors play no part in the JSON
 * mapping.
 */
public class AnalyticsConfig implements IAnalyticsConfig, IData {

    /**
     * enableState is a primitive boolean, so a JSON body without that key yields false, and a
     * missing value cannot be told from an explicit false.
     */
    private boolean enableState;
    /**
     * Pins the JSON key to "$metadata". Renaming the field leaves the key unchanged, and dropping
     * the annotation would make the key follow the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    private AnalyticsIdentifiers identifiers;
    private ArrayList<AnalyticsRelation> relation;
    private String algorithmName;
    /**
     * ExtensionJsonConverter handles this list in place of Gson's default collection handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get identifiers
     *
     * @return identifiers
     */
    @Override
    public AnalyticsIdentifiers getidentifiers() {
        return identifiers;
    }

    /**
     * Set identifiers
     *
     * @param identifiers identifiers
     */
    @Override
    public void setidentifiers(AnalyticsIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * Get relation
     *
     * @return relation
     */
    @Override
    public ArrayList<AnalyticsRelation> getrelation() {
        // Returns the stored list, which is null when no relation was read or set.
        return relation;
    }

    /**
     * Set relation
     *
     * @param relation relation
     */
    @Override
    public void setrelation(ArrayList<AnalyticsRelation> relation) {
        this.relation = relation;
    }

    /**
     * Get algorithmName
     *
     * @return algorithmName
     */
    @Override
    public String getalgorithmName() {
        return algorithmName;
    }

    /**
     * Set algorithmName
     *
     * @param algorithmName algorithmName
     */
    @Override
    public void setalgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    /**
     * Get enableState
     *
     * @return enableState
     */
    @Override
    public boolean getenableState() {
        // Never null; this is false when unset.
        return enableState;
    }

    /**
     * Set enableState
     *
     * @param enableState enableState
     */
    @Override
    public void setenableState(boolean enableState) {
        this.enableState = enableState;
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
