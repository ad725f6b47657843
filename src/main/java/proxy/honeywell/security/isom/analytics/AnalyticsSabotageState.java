/*
 * Records an id together with a list of AnalyticsSabotageType values, plus the metadata, extension
 * and expansion fields, as a bean that Gson fills from or writes to JSON. The list may hold any
 * number of entries, including none, and nothing here removes duplicates, sorts them or checks the
 * id. Accessors are plain reads and writes of single fields.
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

public class AnalyticsSabotageState implements IAnalyticsSabotageState, IData {

    /**
     * Carried in JSON under "$metadata"; the annotation, not the field name, sets that key.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * The id is a String, unlike the long ids in DetectAction, and an empty or null value is not
     * rejected.
     */
    private String id;
    /**
     * Although it is named like a single state, this field holds a list; Gson builds an ArrayList
     * for it because that is the declared type.
     */
    private ArrayList<AnalyticsSabotageType> sabotageState;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get id.
     *
     * @return id
     */
    @Override
    public String getid() {
        return id;
    }

    /**
     * Set id.
     *
     * @param id id
     */
    @Override
    public void setid(String id) {
        this.id = id;
    }

    /**
     * Get sabotageState
     *
     * @return sabotageState
     */
    @Override
    public ArrayList<AnalyticsSabotageType> getsabotageState() {
        // Returns the stored list without copying, so edits by the caller change this object.
        return sabotageState;
    }

    /**
     * Set sabotageState
     *
     * @param sabotageState sabotageState
     */
    @Override
    public void setsabotageState(ArrayList<AnalyticsSabotageType> sabotageState) {
        // Stores the reference as given; passing null clears the list and leaves the getter
        // returning null.
        this.sabotageState = sabotageState;
    }

    /**
     * Get metadata.
     *
     * @return metadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * Set metadata.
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
        // Replaces any earlier expansion value; no merge takes place.
        this.expand = expand;
    }
}
