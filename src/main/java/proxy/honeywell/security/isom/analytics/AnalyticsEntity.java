/*
 * Pairs one AnalyticsConfig with one AnalyticsState in a single record, plus the shared metadata,
 * extension and expansion fields, so a caller can carry both halves of an analytics item in one
 * Gson-mapped object. Each accessor only reads or assigns its own field. Nothing checks the config
 * against the state, so either can be set on its own or left null.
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

public class AnalyticsEntity implements IAnalyticsEntity, IData {

    /**
     * A single config object here, unlike AnalyticsConfigList, which holds a list of them.
     */
    private AnalyticsConfig config;
    private AnalyticsState state;
    /**
     * Serialized under the key "$metadata"; keep this annotation if the field is renamed, or the
     * JSON key changes with it.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Both this field and expand use the converter classes named in their annotations, so any
     * change to how they appear in JSON belongs in those converters, not here.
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
    public AnalyticsConfig getconfig() {
        return config;
    }

    /**
     * Set config
     *
     * @param config config
     */
    @Override
    public void setconfig(AnalyticsConfig config) {
        // Keeps the passed reference, so later changes to that AnalyticsConfig show through
        // getconfig.
        this.config = config;
    }

    /**
     * Get state
     *
     * @return state
     */
    @Override
    public AnalyticsState getstate() {
        return state;
    }

    /**
     * Set state
     *
     * @param state state
     */
    @Override
    public void setstate(AnalyticsState state) {
        // Not matched against config; for example, the state's id and the config's identifiers may
        // disagree without any error here.
        this.state = state;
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
