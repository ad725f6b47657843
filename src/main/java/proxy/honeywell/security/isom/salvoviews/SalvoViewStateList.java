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
 * <p>POJO class for ISOM SalvoViews.SalvoViewStateList.</p>
 *
 */
public class SalvoViewStateList implements ISalvoViewStateList,IData {
    /**
     * The key "state" comes from the field name, so renaming this field changes the JSON. The list
     * is null, not empty, when absent.
     */
    private ArrayList<SalvoViewState> state;
    /**
     * Read and written under "$metadata", independent of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion uses ExpansionJsonConverter; extension below uses ExtensionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of SalvoViewState.</p>
     *
     * @return state.
     */
    public ArrayList<SalvoViewState> getstate() {
        // Returns the stored list, not a copy; may be null.
        return state;
    }

    /**
     * <p>Method for setter of SalvoViewState.</p>
     *
     * @param   state - SalvoViewState.
     *
     */
    public void setstate(ArrayList<SalvoViewState> state) {
        // Keeps the caller's list by reference.
        this.state = state;
    }

    /**
     * <p>Method for getter of IsomMetadata.</p>
     *
     * @return metadata.
     */
    public IsomMetadata getmetadata() {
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
