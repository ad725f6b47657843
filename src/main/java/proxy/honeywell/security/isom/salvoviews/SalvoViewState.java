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
 * <p>POJO class for ISOM SalvoViews.SalvoViewState.</p>
 *
 */
public class SalvoViewState implements ISalvoViewState,IData {
    private SalvoViewDisplayState displayState;
    /**
     * The JSON key is "$metadata", not the field name. Renaming the field leaves the key
     * unchanged; changing the annotation breaks reading existing JSON.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion goes through ExpansionJsonConverter rather than default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * Extension list goes through ExtensionJsonConverter. Like every field here, it is null until
     * set or read.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of SalvoViewDisplayState.</p>
     *
     * @return displayState.
     */
    public SalvoViewDisplayState getdisplayState() {
        // Null when the JSON had no displayState.
        return displayState;
    }

    /**
     * <p>Method for setter of SalvoViewDisplayState.</p>
     *
     * @param   displayState - SalvoViewDisplayState.
     *
     */
    public void setdisplayState(SalvoViewDisplayState displayState) {
        this.displayState = displayState;
    }

    /**
     * <p>Method for getter of IsomMetadata.</p>
     *
     * @return metadata.
     */
    public IsomMetadata getmetadata() {
        // Null when the JSON had no "$metadata" key.
        return metadata;
    }

    /**
     * <p>Method for setter of IsomMetadata.</p>
     *
     * @param   metadata - IsomMetadata.
     *
     */
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * <p>Method for getter of ArrayList of IsomExtension.</p>
     *
     * @return extension.
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the stored list itself, so changes by the caller affect this object.
        return extension;
    }

    /**
     * <p>Method for setter of ArrayList of IsomExtension.</p>
     *
     * @param   extension - ArrayList of IsomExtension.
     *
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * <p>Method for getter of IsomExpansion.</p>
     *
     * @return expand.
     */
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * <p>Method for setter of IsomExpansion.</p>
     *
     * @param   expand - IsomExpansion.
     *
     */
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
