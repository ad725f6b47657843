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
 * Trouble flag of one recorder, with its id. Under Gson's default naming the field names are the
 * JSON keys, except metadata, which maps to "$metadata".
 */
public class RecorderTroubleState implements IRecorderTroubleState, IData {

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
     * Serialized through ExpansionJsonConverter, like extension above.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * trouble state of the recorder.
     */
    private boolean state;

    /**
     * Gets ISOM unique id for the object.
     * 
     * @return id ISOM unique id for the object.
     */
    @Override
    public String getid()
    {
        // Null when the JSON had no id, because no default is set.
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
     * Gets trouble state of the recorder.
     * 
     * @return state trouble state of the recorder.
     */
    @Override
    public boolean getstate()
    {
        // Primitive, so never null. A payload without "state" reads as false, which cannot be told
        // apart from an explicit false.
        return state;
    }

    /**
     * Sets trouble state of the recorder.
     * 
     * @param state
     *            trouble state of the recorder.
     */
    @Override
    public void setstate(boolean state)
    {
        // Gson writes primitives even when false, so this field is always present in serialized
        // output.
        this.state = state;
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
        // Null until set, because nothing creates an expansion by default.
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
