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
 * State of a recorder system: an id plus a list of RecorderSystemStateType values. Under Gson's
 * default naming the field names are the JSON keys; metadata maps to "$metadata".
 */
public class RecorderSystemState implements IRecorderSystemState, IData {
    /**
     * ISOM unique id for the object.
     */
    private String id;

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
     * Read and written by ExpansionJsonConverter. The javadoc above extension covers this field
     * too.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * array for the type of system state.
     */
    private ArrayList<RecorderSystemStateType> recorderSystemState;

    /**
     * Gets ISOM unique id for the object.
     * 
     * @return id ISOM unique id for the object.
     */
    @Override
    public String getid()
    {
        // Null when the parsed JSON had no id, because nothing assigns a default.
        return id;
    }

    /**
     * Sets ISOM unique id for the object.
     * 
     * @param id
     *            ISOM unique id for the object.
     */
    @Override
    public void setid(String id)
    {
        this.id = id;
    }

    /**
     * Gets array for the type of system state.
     * 
     * @return recorderSystemState array for the type of
     *         system state.
     */
    @Override
    public ArrayList<RecorderSystemStateType> getrecorderSystemState()
    {
        // Returns the stored list itself. It is null rather than empty when the payload omits the
        // key.
        return recorderSystemState;
    }

    /**
     * Sets array for the type of system state.
     * 
     * @param recorderSystemState
     *            array for the type of system state.
     */
    @Override
    public void setrecorderSystemState(ArrayList<RecorderSystemStateType> recorderSystemState)
    {
        // Keeps the caller's list by reference, so edits after this call reach this object and its
        // serialized form.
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
     *            JSON Object: Meta data for the object.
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
        return extension;
    }

    /**
     * Sets <code>extension</code> fields for HSP array.
     * 
     * @param extension
     *            <code>extension</code> fields for HSP array.
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Gets <code>expand</code> fields for HSP array.
     * 
     * @return expand <code>expand</code> fields for HSP array.
     */
    @Override
    public IsomExpansion getExpand() {
        // Null until set, since no field initializer creates an expansion.
        return expand;
    }

    /**
     * Sets <code>expand</code> fields for HSP array.
     * 
     * @param expand
     *            <code>expand</code> fields for HSP array.
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
