/*
 * Holds a list of AnalyticsState records with the usual metadata, extension and expansion fields,
 * for Gson to read and write as one document. The accessors only read or assign fields; nothing
 * checks the states, removes duplicate ids or keeps an order beyond that of the list itself.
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

public class AnalyticsStateList implements IAnalyticsStateList, IData {

    /**
     * Each entry is a full AnalyticsState, so its own "$metadata" and extension fields nest inside
     * every element.
     */
    private ArrayList<AnalyticsState> state;
    /**
     * The JSON key is "$metadata" rather than the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get state
     *
     * @return state
     */
    @Override
    public ArrayList<AnalyticsState> getstate() {
        // Returns the stored list itself, so changes the caller makes to it are shared with this
        // object.
        return state;
    }

    /**
     * Set state
     *
     * @param state state
     */
    @Override
    public void setstate(ArrayList<AnalyticsState> state) {
        // A null argument leaves the list unset, and getstate then returns null.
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
