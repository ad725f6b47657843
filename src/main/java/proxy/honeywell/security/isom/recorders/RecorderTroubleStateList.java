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
 * List of RecorderTroubleState. The field is named with a capital R, so under Gson's default
 * naming the JSON key is "RecorderTroubleState", unlike the lower-case keys of the other lists.
 */
public class RecorderTroubleStateList implements IRecorderTroubleStateList, IData {

    /**
     * array of RecorderTroubleState objects
     */
    private ArrayList<RecorderTroubleState> RecorderTroubleState;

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
     * Serialized by ExpansionJsonConverter. The javadoc above extension covers this field too.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Gets array of RecorderTroubleState objects.
     * 
     * @return RecorderTroubleState array of RecorderTroubleState objects.
     */
    @Override
    public ArrayList<RecorderTroubleState> getRecorderTroubleState()
    {
        // The bare name here resolves to the field, not to the class of the same name. Returns the
        // held list, not a copy.
        return RecorderTroubleState;
    }

    /**
     * Sets array of RecorderTroubleState objects.
     * 
     * @param recorderTroubleState
     *            array of RecorderTroubleState objects.
     */
    @Override
    public void setRecorderTroubleState(ArrayList<RecorderTroubleState> recorderTroubleState)
    {
        // Stores the reference without copying, and null is kept as is.
        this.RecorderTroubleState = recorderTroubleState;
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
        // Returns the list itself, so changes made by the caller reach the serialized form.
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
