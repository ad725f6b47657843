package proxy.honeywell.security.isom.recorders;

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
 * List of RecorderSystemState. Its key "recorderSystemState" matches the inner list key in
 * RecorderSystemState, which holds RecorderSystemStateType values instead, so the nesting level
 * decides the element type.
 */
public class RecorderSystemStateList implements IRecorderSystemStateList, IData {

    /**
     * array of recorder system states
     */
    private ArrayList<RecorderSystemState> recorderSystemState;

    /**
     * JSON Object: Meta data for the object.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * <code>extension</code>, <code>expand</code> fields for HSP array
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Handled by ExpansionJsonConverter, just as extension is handled by ExtensionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    /**
     * Gets array of recorder system states.
     *
     * @return recorderSystemState array of recorder system states.
     */
    @Override
    public ArrayList<RecorderSystemState> getrecorderSystemState()
    {
        // Returns the held list, not a copy. It is null when the key was absent.
        return recorderSystemState;
    }

    /**
     * Sets array of recorder system states.
     *
     * @param recorderSystemState
     *          array of recorder system states.
     */
    @Override
    public void setrecorderSystemState(ArrayList<RecorderSystemState> recorderSystemState)
    {
        // No copy is made, so the caller and this object share the list afterwards.
        this.recorderSystemState = recorderSystemState;
    }

    /**
     * Gets JSON Object: Meta data for the object.
     *
     * @return metadata JSON Object: Meta data for the object.
     */
    @Override
    public IsomMetadata getmetadata()
    {
        return metadata;
    }

    /**
     * Sets JSON Object: Meta data for the object.
     *
     * @param metadata
     *          JSON Object: Meta data for the object.
     */
    @Override
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }

    /**
     * Gets <code>extension</code> fields for HSP array.
     *
     * @return extension <code>extension</code> fields for HSP array.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // Returns the list itself, so adding to it changes what is serialized.
        return extension;
    }

    /**
     * Sets <code>extension</code> fields for HSP array.
     *
     * @param extension
     *          <code>extension</code> fields for HSP array.
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Null is stored as given, which clears any previous extensions.
        this.extension = extension;
    }

    /**
     * Gets <code>expand</code> fields for HSP array.
     *
     * @return expand <code>expand</code> fields for HSP array.
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * Sets <code>expand</code> fields for HSP array.
     *
     * @param expand
     *          <code>expand</code> fields for HSP array.
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
